package com.dortalor.begamob.fingerprintapplock.service.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public final class PackageInstallReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String str2;
        Log.i("PackageInstallReceiver", "intent action: " + (intent != null ? intent.getAction() : null));
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                data.getSchemeSpecificPart();
            }
        }
        if (intent == null || (str2 = intent.getAction()) == null) {
            return;
        }
        switch (str2.hashCode()) {
            case 267468725:
                if (!str2.equals("android.intent.action.PACKAGE_DATA_CLEARED")) {
                    return;
                }
                break;
            case 525384130:
                if (!str2.equals("android.intent.action.PACKAGE_REMOVED")) {
                    return;
                }
                break;
            case 1544582882:
                if (!str2.equals("android.intent.action.PACKAGE_ADDED")) {
                    return;
                }
                break;
            default:
                return;
        }
    }
}
