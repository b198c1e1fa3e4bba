/*
 * Feeds crypto progress for one file, identified by its index in the batch, into
 * DetailFileInAlbumViewModel. A Processing event stores the file's percentage. A Complete event
 * also records the file, its result path and its album. Both then recompute the overall progress,
 * and other events are ignored.
 */
package com.dortalor.begamob.fingerprintapplock.ui.home.vault.select_album.detail_album

import com.dortalor.begamob.fingerprintapplock.model.album.CryptoProcess
import com.dortalor.begamob.fingerprintapplock.model.album.FileData
import com.dortalor.begamob.fingerprintapplock.ui.home.vault.private_album.detail_album.DetailAlbumVaultViewModel.Companion.COMPLETED_PERCENT
import kotlinx.coroutines.flow.FlowCollector

class CryptoProgressCollector(
    private val model: DetailFileInAlbumViewModel,
    private val data: FileData,
    private val index: Int
) : FlowCollector<CryptoProcess> {
    override suspend fun emit(process: CryptoProcess) {
        with(model) {
            when (process) {

                is CryptoProcess.Complete -> {
                    currentFile = data
                    saveFileCache = process.file.absolutePath
                    createAlbumIfMissing(data)
                    // Sets the slot to COMPLETED_PERCENT instead of keeping the last Processing
                    // value, so a finished file counts in full toward the average.
                    progressHashMap[index] = COMPLETED_PERCENT
                    calculatorProgress()
                }

                is CryptoProcess.Processing -> {
                    progressHashMap[index] = process.percentage
                    calculatorProgress()
                }
                else -> Unit
            }
        }
    }
}
