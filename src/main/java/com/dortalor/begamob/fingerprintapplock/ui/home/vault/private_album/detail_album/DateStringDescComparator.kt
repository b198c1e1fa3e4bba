package com.dortalor.begamob.fingerprintapplock.ui.home.vault.private_album.detail_album

import com.dortalor.begamob.fingerprintapplock.model.album.FileData
import java.util.Comparator

class DateStringDescComparator<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        return compareValues((p1 as FileData).dateString, (p0 as FileData).dateString)
    }
}
