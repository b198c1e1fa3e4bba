/*
 * Sends a named event to Firebase Analytics, with the string pairs packed into a Bundle.
 */
package app.util

import androidx.core.os.bundleOf
import com.dortalor.begamob.fingerprintapplock.AppLockApplication
import com.google.firebase.analytics.FirebaseAnalytics

/** Sends the app's events to Firebase Analytics. */
object AnalyticsLogger {
    @JvmStatic
    fun logEvent(name: String, vararg params: Pair<String, String?>) {
        // Each call fetches the instance through the application context; null values go into the
        // Bundle as they are.
        FirebaseAnalytics.getInstance(AppLockApplication.appContext).logEvent(name, bundleOf(*params))
    }
}
