/*
 * Loads one album's files of a given type from the repository and rebuilds the view model's file
 * list from them. It then sorts the list by the view model's chosen direction and field and posts
 * it to the list LiveData. Any exception posts null instead.
 */
package com.dortalor.begamob.fingerprintapplock.ui.home.vault.private_album.detail_album

import com.dortalor.begamob.fingerprintapplock.model.album.FileData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ListFileInAlbumContinuation(
    private val model: DetailAlbumVaultViewModel,
    private val fileType: String,
    private val albumName: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // first() takes only the first emission, so later changes to the stored files don't
            // reach this call.
            val listData = model.vaultFilesRepository.getFiles(fileType, albumName)
                .first()
            // Clearing before refilling stops repeated calls from duplicating entries; a null
            // result leaves the list empty.
            model.arrFileData.clear()
            listData?.forEach {
                model.arrFileData.add(
                    FileData(
                        path = it.filePath,
                        originalPath = it.originalPath,
                        title = it.nameFile,
                        sizeFile = it.sizeFile ?: 0L,
                        dateString = it.createAt,
                        duration = it.duration,
                        bucketName = it.bucketName,
                        fileType = it.fileType
                    )
                )
            }
            // This is the same list object, so sorting reorders the view model's list in place and
            // that instance is posted.
            val currentList = model.arrFileData
            // Any sortIn other than "Descending" sorts ascending; an unknown sortType falls back
            // to the DateString comparators.
            val sortComparator: Comparator<FileData> = if ((model.sortIn() == "Descending")) {
                when (model.sortType()) {
                    "name" -> {
                        TitleDescComparator()
                    }
                    "last_modified" -> {
                        DateDescComparator()
                    }
                    "size" -> {
                        SizeDescComparator()
                    }
                    else -> DateStringDescComparator()
                }
            } else {
                when (model.sortType()) {
                    "name" -> {
                        TitleAscComparator()
                    }
                    "last_modified" -> {
                        DateAscComparator()
                    }
                    "size" -> {
                        SizeAscComparator()
                    }
                    else -> DateStringAscComparator()
                }
            }
            if (currentList.size > 1) {
                currentList.sortWith(sortComparator)
            }
            model._listFile.postValue(currentList)
        }
        catch (e: Exception) {
            model._listFile.postValue(null)
        }
    }
}
