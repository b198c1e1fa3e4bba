/*
 * Restarts the app-lock service after the device boots, but only when the stored "keyIsLockApps"
 * flag is true. AppLockViewModel.setLockApp writes a flag under the same key name. Other broadcast
 * actions are ignored.
 */
package com.dortalor.begamob.fingerprintapplock.service.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import app.util.ServiceConnectionHolder;

import com.dortalor.begamob.fingerprintapplock.service.AppLockService;
import com.dortalor.begamob.fingerprintapplock.service.AppLockServiceConnection;

public final class BootCompleteReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        SharedPreferences sharedPreferences = context.getSharedPreferences("AppLockerSharePreferences", Context.MODE_PRIVATE);
        if (Intrinsics.areEqual("android.intent.action.BOOT_COMPLETED", intent.getAction())) {
            try {
                boolean isLockApp = sharedPreferences.getBoolean("keyIsLockApps", false);
                if (isLockApp) {
                    // The connection is stored in the shared holder before the service is started,
                    // so it is already set when the service runs.
                    ServiceConnectionHolder.connection = new AppLockServiceConnection(context);
                    Intent serviceIntent = new Intent(context, AppLockService.class);
                    // a manifest receiver may not bind: the service is started, in the foreground
                    ContextCompat.startForegroundService(context, serviceIntent);
                }
            } catch (Exception e) {
                // Any exception, whether from reading preferences or from starting the service, is
                // printed and swallowed, so onReceive still returns normally.
                e.printStackTrace();
            }
        }
    }
}
