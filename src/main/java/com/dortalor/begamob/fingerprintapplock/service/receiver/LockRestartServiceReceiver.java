/*
 * Brings the running app-lock service back to the foreground when a broadcast's "type" extra
 * equals "lockservice". It works only through the instance in ServiceConnectionHolder.service.
 * With no instance it logs and returns, and if that instance is already in the foreground it only
 * logs.
 */
package com.dortalor.begamob.fingerprintapplock.service.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import app.util.ServiceConnectionHolder;

import com.dortalor.begamob.fingerprintapplock.service.AppLockService;

public final class LockRestartServiceReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String extra = intent.getStringExtra("type");
        if (extra != null && extra.contentEquals("lockservice")) {
            AppLockService service = ServiceConnectionHolder.service;
            if (service != null) {
                if (!service.isForeground) {
                    Intent serviceIntent = new Intent(context, AppLockService.class);
                    // The start intent carries the "foreground" action. API 26 and up use the
                    // foreground start call, and older versions use a plain startService.
                    serviceIntent.setAction("foreground");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ContextCompat.startForegroundService(context, serviceIntent);
                    } else {
                        context.startService(serviceIntent);
                    }
                    // The holder is read a second time here, and checkNotNull throws if it was
                    // cleared since the first read.
                    AppLockService service2 = ServiceConnectionHolder.service;
                    Intrinsics.checkNotNull(service2);
                    service2.setupService();
                } else {
                    Log.d("BackgroundManager", "Service is already in foreground");
                }
            } else {
                Log.d("BackgroundManager", "Service is null");
            }
        }
    }
}
