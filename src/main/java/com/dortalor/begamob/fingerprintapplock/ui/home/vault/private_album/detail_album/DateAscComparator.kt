/*
 * Sorts FileData by dateString in ascending string order; compareValues places a null value before
 * any non-null one.
 */
package com.dortalor.begamob.fingerprintapplock.ui.home.vault.private_album.detail_album

import com.dortalor.begamob.fingerprintapplock.model.album.FileData
import java.util.Comparator

class DateAscComparator : Comparator<FileData> {
    override fun compare(p0: FileData, p1: FileData): Int {
        return compareValues(p0.dateString, p1.dateString)
    }
}
