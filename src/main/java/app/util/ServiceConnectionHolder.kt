package app.util

import android.app.Service
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.dortalor.begamob.fingerprintapplock.service.AppLockService
import com.dortalor.begamob.fingerprintapplock.service.AppLockServiceConnection

/** The app's one binding to AppLockService: the connection, whether it is bound, and the service once connected. */
object ServiceConnectionHolder {
    @JvmField
    var connection: AppLockServiceConnection? = null

    @JvmField
    var isBound = false

    @JvmField
    var service: AppLockService? = null
}

/** Starts the service [T] in the foreground. */
inline fun <reified T : Service> Context.startServiceLock() {
    // From API 26 the service must call startForeground soon after it starts, or the system stops
    // the app.
    ContextCompat.startForegroundService(this, Intent(this, T::class.java))
}

inline fun <reified T : Service> Context.stopServiceLock() {
    // Does nothing if the service is not running.
    stopService(Intent(this, T::class.java))
}
