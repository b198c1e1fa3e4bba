/*
 * Holds the system notification manager and builds the ongoing notification for the lock service.
 * From Android 8 it first creates the channel that the notification is posted on.
 */
package app.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.applock.fingerprint.password.locker.lockapp.R

/** The app's notifications: the system manager and the lock service's ongoing notification. */
class NotificationHelper(private val context: Context) {
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun serviceNotification(): Notification {
        // Notification channels exist only from API 26. Creating an existing channel again does
        // not change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_MIN)
            )
        }
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.logo)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.lock_service_running))
            .setOngoing(true)
            .build()
    }

    companion object {
        const val CHANNEL_ID = "app_lock_service"
        /**
         * A fixed id, so posting again replaces the same notification.
         */
        const val SERVICE_NOTIFICATION_ID = 1001
    }
}
