/*
 * Keeps the lock data in step with app installs and removals. For a removed package, its entry is
 * deleted from the app-info table and the running service reloads its locked list. An added
 * package is passed to the service's showLockNewApp. Data-cleared broadcasts are accepted but do
 * nothing.
 */
package com.dortalor.begamob.fingerprintapplock.service.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.util.ServiceConnectionHolder;

import com.dortalor.begamob.fingerprintapplock.data.AppLockDataBase;
import com.dortalor.begamob.fingerprintapplock.service.AppLockService;

public final class PackageInstallReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action;
        String packageName = null;
        Log.i("PackageInstallReceiver", "intent action: " + (intent != null ? intent.getAction() : null));
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                // For a "package:com.example.app" uri, the scheme-specific part is
                // "com.example.app".
                packageName = data.getSchemeSpecificPart();
            }
        }
        // EXTRA_REPLACING marks the remove and add broadcasts sent during an update, so an upgrade
        // neither deletes the entry nor prompts again.
        if (intent == null || (action = intent.getAction()) == null || packageName == null
                || intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            return;
        }
        AppLockService service = ServiceConnectionHolder.service;
        // Each case matches the action's hash and then confirms it with equals, because different
        // strings can share a hash.
        switch (action.hashCode()) {
            case 267468725:
                if (!action.equals("android.intent.action.PACKAGE_DATA_CLEARED")) {
                    return;
                }
                break;
            case 525384130:
                if (!action.equals("android.intent.action.PACKAGE_REMOVED")) {
                    return;
                }
                AppLockDataBase.provider.getInstance(context).appInfoDao().delete(packageName);
                if (service != null) {
                    service.reloadLockedApps();
                }
                break;
            case 1544582882:
                if (!action.equals("android.intent.action.PACKAGE_ADDED")) {
                    return;
                }
                if (service != null) {
                    service.showLockNewApp(packageName);
                }
                break;
            default:
                return;
        }
    }
}
