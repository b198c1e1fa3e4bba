/*
 * Round-trips an AlbumsData with several null fields through a Parcel and requires the copy read
 * back through Creator to equal the original.
 */
package com.dortalor.begamob.fingerprintapplock.model

import android.os.Parcel
import com.dortalor.begamob.fingerprintapplock.model.album.AlbumsData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AlbumsDataTest {
    @Test
    fun albumCrossesAParcelWithItsNullsKept() {
        val album = AlbumsData("Trip", null, "/a/b.jpg", "Video", 0, null, "x", null, "2 MB", isChecked = true)
        val parcel = Parcel.obtain()
        album.writeToParcel(parcel, 0)
        // Writing leaves the read position at the end, so it must be moved back to the start
        // before reading.
        parcel.setDataPosition(0)
        assertEquals(album, AlbumsData.Creator().createFromParcel(parcel))
    }
}
