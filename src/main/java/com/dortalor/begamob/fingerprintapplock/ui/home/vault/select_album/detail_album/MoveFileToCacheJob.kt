/*
 * Runs one flow built from the view model's vaultRepository and a FileData, handing each emitted
 * value, with the item's index, to CryptoProgressCollector.
 */
package com.dortalor.begamob.fingerprintapplock.ui.home.vault.select_album.detail_album

import app.util.MoveFileToCacheErrorHandler
import app.util.MoveFileToCacheFlow
import com.dortalor.begamob.fingerprintapplock.model.album.FileData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class MoveFileToCacheJob(
    private val model: DetailFileInAlbumViewModel,
    private val data: FileData,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = model.vaultRepository
        // catch comes before collect, so it handles only exceptions from MoveFileToCacheFlow, not
        // ones thrown inside CryptoProgressCollector.
        flow(MoveFileToCacheFlow(repository, data))
            .catch(MoveFileToCacheErrorHandler())
            .collect(CryptoProgressCollector(model, data, index))
    }
}
