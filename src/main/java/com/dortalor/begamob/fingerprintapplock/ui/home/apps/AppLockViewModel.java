/*
 * Reads and writes lock settings through SharePref and passes the sensitive-app list through
 * CommonStorage. The "keyIsLockApps" flag set here uses the same key name that
 * BootCompleteReceiver reads when it decides whether to start the service after a reboot.
 */
package com.dortalor.begamob.fingerprintapplock.ui.home.apps;

import app.util.CommonStorage;
import kotlin.jvm.internal.Intrinsics;
import app.util.PrefsUtils;
import app.util.SharePref;

import com.dortalor.begamob.fingerprintapplock.base.mvvm.BaseViewModel;
import com.dortalor.begamob.fingerprintapplock.ui.model.ItemApp;

import java.util.List;

public final class AppLockViewModel extends BaseViewModel {
    private final SharePref sharePref;
    private final CommonStorage commonStorage;

    public final void setLockApp(boolean isLock) {
        PrefsUtils.putBoolean(this.sharePref.getPreferences(), "keyIsLockApps", isLock);
    }

    /**
     * This only ever stores true, and nothing in this class sets the flag back.
     */
    public final void setShowAutoStartPermissionDialogNextTime() {
        PrefsUtils.putBoolean(this.sharePref.getPreferences(), "key_show_dialog_auto_start", true);
    }

    /**
     * Returns true until setFirstTimeGrantPermissionFalse stores false, because an absent key
     * defaults to true.
     */
    public final boolean isFirstTimeGrantAllPermission() {
        return this.sharePref.getPreferences().getBoolean("key_first_time_full_permission", true);
    }

    public final void setFirstTimeGrantPermissionFalse() {
        PrefsUtils.putBoolean(this.sharePref.getPreferences(), "key_first_time_full_permission", false);
    }

    public final void insertSensitiveApps() {
        this.commonStorage.insertAll(this.listSensitiveApps());
    }

    public final List<ItemApp> listSensitiveApps() {
        return this.commonStorage.getAll();
    }

    /**
     * Both dependencies are required, and a null one throws at construction.
     */
    public AppLockViewModel(SharePref sharePref, CommonStorage commonStorage) {
        super();
        Intrinsics.checkNotNullParameter(sharePref, "sharePref");
        Intrinsics.checkNotNullParameter(commonStorage, "commonStorage");
        this.sharePref = sharePref;
        this.commonStorage = commonStorage;
    }
}
