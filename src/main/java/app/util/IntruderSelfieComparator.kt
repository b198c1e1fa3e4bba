package app.util

import com.dortalor.begamob.fingerprintapplock.model.intruder_selfie.IntruderSelfieData
import java.text.SimpleDateFormat
import java.util.Locale

// Newest photo first, by the day (dd-MM-yyyy) and time (HH:mm) the lock screen wrote
class IntruderSelfieComparator : Comparator<IntruderSelfieData?> {
    private val format = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US)

    /**
     * A null item, or a date and time that won't parse, counts as 0 and so sorts after every dated
     * photo.
     */
    private fun time(item: IntruderSelfieData?): Long =
        runCatching { format.parse("${item?.createAt} ${item?.hourAt}")!!.time }.getOrDefault(0L)

    override fun compare(a: IntruderSelfieData?, b: IntruderSelfieData?): Int = time(b).compareTo(time(a))
}
