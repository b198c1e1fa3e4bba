/*
 * Starts decryption of one file and sends each progress event to a CryptoProgressCollector bound
 * to its index, so restoring happens only when the flow reports completion.
 */
package com.dortalor.begamob.fingerprintapplock.ui.home.vault.private_album.detail_album

import com.dortalor.begamob.fingerprintapplock.model.album.FileData
import kotlinx.coroutines.CoroutineScope

class UnlockFileFlowContinuation(
    private val data: FileData?,
    private val model: DetailAlbumVaultViewModel,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (data == null) return
        model.vaultRepository.decryptFile(data)
            .collect(
                CryptoProgressCollector(model, index, data)
            )
    }
}
