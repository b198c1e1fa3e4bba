/*
 * Tracks decryption progress for one file by writing each percentage into the view model's
 * progress map under this file's index and recomputing overall progress. On completion it marks
 * the slot as done, then restores the file and removes it from the vault. Other event types are
 * ignored.
 */
package com.dortalor.begamob.fingerprintapplock.ui.home.vault.private_album.detail_album

import com.dortalor.begamob.fingerprintapplock.model.album.CryptoProcess
import com.dortalor.begamob.fingerprintapplock.model.album.FileData
import kotlinx.coroutines.flow.FlowCollector

class CryptoProgressCollector(
    private val model: DetailAlbumVaultViewModel,
    private val index: Int,
    private val data: FileData
) : FlowCollector<CryptoProcess> {
    override suspend fun emit(value: CryptoProcess) {
        when (value) {
            is CryptoProcess.Complete -> {
                model.progressHashMap[index] = DetailAlbumVaultViewModel.COMPLETED_PERCENT
                model.calculatorProgress()

                // Copy runs before delete, so the vault copy still exists while the original is
                // being restored.
                model.copyToOriginal(data)

                model.deleteFileVault(data)
            }
            is CryptoProcess.Processing -> {
                model.progressHashMap[index] = value.percentage
                model.calculatorProgress()
            }
            else -> {}
        }
    }
}
