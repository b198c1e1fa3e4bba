/*
 * Publishes the bound AppLockService and the bound flag in ServiceConnectionHolder on connect, and
 * clears both on disconnect.
 */
package com.dortalor.begamob.fingerprintapplock.service

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import app.util.ServiceConnectionHolder

/** Keeps the bound AppLockService in ServiceConnectionHolder while the binding lasts. */
class AppLockServiceConnection(val context: Context) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        // A binder of any other type yields a null service, though isBound still becomes true.
        ServiceConnectionHolder.service = (binder as? AppLockService.LocalBinder)?.service
        ServiceConnectionHolder.isBound = true
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        ServiceConnectionHolder.service = null
        ServiceConnectionHolder.isBound = false
    }
}
