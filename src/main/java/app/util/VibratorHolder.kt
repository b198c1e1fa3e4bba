/*
 * Fetches the system vibrator on first use and keeps it in a process-wide field; each vibrate call
 * buzzes for 250 ms, through a VibrationEffect on API 26 and later and through the older
 * millisecond call below that.
 */
package app.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

/** The device's vibrator, looked up once. */
object VibratorHolder {
    var vibrator: Vibrator? = null

    /** One short buzz. */
    fun vibrate(context: Context) {
        // A null lookup is retried on the next call, and no buzz happens meanwhile.
        if (vibrator == null) vibrator = ContextCompat.getSystemService(context, Vibrator::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffectFactory.createEffect())
        } else {
            @Suppress("DEPRECATION") vibrator?.vibrate(250L)
        }
    }
}

object VibrationEffectFactory {
    @RequiresApi(Build.VERSION_CODES.O)
    fun createEffect(): VibrationEffect = VibrationEffect.createOneShot(250L, VibrationEffect.DEFAULT_AMPLITUDE)
}
