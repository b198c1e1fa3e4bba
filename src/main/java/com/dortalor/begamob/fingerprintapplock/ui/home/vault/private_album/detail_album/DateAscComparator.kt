package com.dortalor.begamob.fingerprintapplock.ui.home.vault.private_album.detail_album

import com.dortalor.begamob.fingerprintapplock.model.album.FileData
import java.util.Comparator

class DateAscComparator<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        return compareValues((p0 as FileData).dateString, (p1 as FileData).dateString)
    }
}
