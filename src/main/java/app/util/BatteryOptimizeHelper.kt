package app.util

import android.content.Context
import android.os.PowerManager

/**
 * Needs API 23 or later, where isIgnoringBatteryOptimizations exists.
 */
object BatteryOptimizeHelper {
    /** Whether the system leaves this app out of battery optimisation (null without a PowerManager). */
    fun isIgnoringBatteryOptimizations(context: Context): Boolean? =
        (context.getSystemService(Context.POWER_SERVICE) as? PowerManager)
            ?.isIgnoringBatteryOptimizations(context.packageName)
}
