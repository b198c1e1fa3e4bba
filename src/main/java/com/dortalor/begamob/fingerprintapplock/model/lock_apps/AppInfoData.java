/*
 * Holds one installed app's entry for the lock list: its label, package name, lock and system
 * flags, size, creation time and icon, with Gson names for JSON. Instances move between Android
 * components as Parcelables. writeToParcel writes six fields in a fixed order, and the creator
 * reads them back in that same order and rebuilds the object with mask 64, so the icon comes back
 * null. equals and hashCode both cover all seven fields. Of the flags, only isLockApp has a
 * setter, and changing it changes the hash.
 */
package com.dortalor.begamob.fingerprintapplock.model.lock_apps;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppInfoData implements Parcelable {
    /**
     * Android finds the unparcelling factory through this public static field, which must be named
     * CREATOR.
     */
    public static final AppInfoDataCreator CREATOR = new AppInfoDataCreator();
    @SerializedName("is_lock_app")
    private boolean isLockApp;

    @SerializedName("app_info_name")
    private final String appInfoName;

    @SerializedName("package_name")
    private final String packageName;

    @SerializedName("is_system_app")
    private boolean isSystemApp;

    @SerializedName("size")
    private final Long size;

    @SerializedName("create_date")
    private final Long createDate;

    @SerializedName("app_info_icon")
    private final Drawable appInfoIcon;

    // Each set bit of mask replaces the matching argument with its default value.
    public AppInfoData(String appInfoName, String packageName, boolean isLockApp, boolean isSystemApp, Long size, Long createDate, Drawable appInfoIcon, int mask) {
        // Bit values: 1 name, 2 package, 4 lock flag, 8 system flag, 16 size, 32 create date, 64
        // icon. For example, mask 64 keeps the first six arguments and nulls only the icon.
        appInfoName = (mask & 1) != 0 ? null : appInfoName;
        packageName = (mask & 2) != 0 ? null : packageName;
        isLockApp = (mask & 4) != 0 ? false : isLockApp;
        isSystemApp = (mask & 8) != 0 ? false : isSystemApp;
        size = (mask & 16) != 0 ? null : size;
        createDate = (mask & 32) != 0 ? null : createDate;
        appInfoIcon = (mask & 64) != 0 ? null : appInfoIcon;
        // The fields are assigned only after every argument has been masked, so they only ever
        // hold the defaulted values.
        this.appInfoName = appInfoName;
        this.packageName = packageName;
        this.isLockApp = isLockApp;
        this.isSystemApp = isSystemApp;
        this.size = size;
        this.createDate = createDate;
        this.appInfoIcon = appInfoIcon;
    }

    public AppInfoData() {
        // 127 sets all seven bits, so every field takes its default: null for objects and false
        // for flags.
        this(null, null, false, false, null, null, null, 127);
    }

    public Drawable getAppInfoIcon() {
        return appInfoIcon;
    }

    public String getAppInfoName() {
        return appInfoName;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isLockApp() {
        return isLockApp;
    }

    public boolean isSystemApp() {
        return isSystemApp;
    }

    @Override
    public String toString() {
        return "AppInfoData(appInfoName=" + appInfoName + ", packageName=" + packageName + ", isLockApp=" + isLockApp + ", isSystemApp=" + isSystemApp + ", size=" + size + ", createDate=" + createDate + ", appInfoIcon=" + appInfoIcon + ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // The icon is not written to the parcel.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here must match the read order in createFromParcel exactly: name,
        // package, lock byte, system byte, size, date.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(appInfoName);
        parcel.writeString(packageName);
        parcel.writeByte(isLockApp ? (byte) 1 : (byte) 0);
        parcel.writeByte(isSystemApp ? (byte) 1 : (byte) 0);
        // writeValue tags each value with its type, so a null size or date is read back as null
        // rather than zero.
        parcel.writeValue(size);
        parcel.writeValue(createDate);
    }

    public static final class AppInfoDataCreator implements Creator<AppInfoData> {
        @Override
        public AppInfoData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String appInfoName = parcel.readString();
            String packageName = parcel.readString();
            boolean isLockApp = parcel.readByte() != 0;
            boolean isSystemApp = parcel.readByte() != 0;
            // readValue returns the boxed Long that writeValue stored, or null. The instanceof
            // check turns anything else into null as well.
            Object sizeValue = parcel.readValue(Long.TYPE.getClassLoader());
            Long size = sizeValue instanceof Long ? (Long) sizeValue : null;
            Object createDateValue = parcel.readValue(Long.TYPE.getClassLoader());
            // Mask 64 nulls the icon argument, which matches writeToParcel never writing it.
            return new AppInfoData(appInfoName, packageName, isLockApp, isSystemApp, size, createDateValue instanceof Long ? (Long) createDateValue : null, null, 64);
        }

        @Override
        public AppInfoData[] newArray(int size) {
            return new AppInfoData[size];
        }
    }

    /**
     * Returns the part before the first "/", so "com.a.b/.Main" gives "com.a.b". A name without
     * "/" comes back whole, and a null package gives "".
     */
    public String getBasePackageName() {
        if (packageName != null) {
            String name = packageName;
            if (!name.contains("/")) return name;
            // The index here is never -1, because the contains check above has already returned
            // for names without "/".
            String substring = name.substring(0, StringsKt.indexOf(name, "/", 0, false));
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            return substring;
        }
        return "";
    }

    public void setLockApp(boolean lockApp) {
        isLockApp = lockApp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppInfoData)) {
            return false;
        }
        AppInfoData appInfoData = (AppInfoData) obj;
        if (!Intrinsics.areEqual(appInfoName, appInfoData.appInfoName)) {
            return false;
        }
        if (!Intrinsics.areEqual(packageName, appInfoData.packageName)) {
            return false;
        }
        if (isLockApp != appInfoData.isLockApp) {
            return false;
        }
        if (isSystemApp != appInfoData.isSystemApp) {
            return false;
        }
        if (!Intrinsics.areEqual(size, appInfoData.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(createDate, appInfoData.createDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(appInfoIcon, appInfoData.appInfoIcon)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = appInfoName;
        int hashCode = (name == null ? 0 : name.hashCode()) * 31;
        String pkg = packageName;
        int hashCode2 = (hashCode + (pkg == null ? 0 : pkg.hashCode())) * 31;
        boolean lockApp = isLockApp;
        // systemAppHash starts at 1 and is set to 0 only when isSystemApp is false, so it ends up
        // as 1 for true and 0 for false, the same as lockAppHash.
        int systemAppHash = 1;
        int lockAppHash = lockApp ? 1 : 0;
        int hashCode3 = (hashCode2 + lockAppHash) * 31;
        boolean systemApp = isSystemApp;
        if (!systemApp) {
            systemAppHash = systemApp ? 1 : 0;
        }
        int hashCode4 = (hashCode3 + systemAppHash) * 31;
        Long sizeValue = size;
        int hashCode5 = (hashCode4 + (sizeValue == null ? 0 : sizeValue.hashCode())) * 31;
        Long createDateValue = createDate;
        int hashCode6 = (hashCode5 + (createDateValue == null ? 0 : createDateValue.hashCode())) * 31;
        Drawable icon = appInfoIcon;
        return hashCode6 + (icon != null ? icon.hashCode() : 0);
    }
}
