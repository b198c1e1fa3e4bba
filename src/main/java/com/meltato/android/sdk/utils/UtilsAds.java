package com.meltato.android.sdk.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.TypedValue;

import androidx.annotation.Keep;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import shaded.common.internal.RemoteConfigStore;
import shaded.common.internal.SdkSettingsStore;

import com.meltato.android.sdk.model.dto.SDKNetworkType;
import com.meltato.android.sdk.model.dto.SdkRemoteConfigDto;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.sdk_bmik.PrefsManager;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Utility class for ads.
 */
public final class UtilsAds {

    /**
     * The singleton instance of [UtilsAds].
     */
    public static final UtilsAds instance = new UtilsAds();

    /**
     * Returns true when remote ads are enabled and ads have not been removed, otherwise false.
     * @param context The context to be used.
     * @return A boolean indicating whether ads can be shown or not.
     */
    public static final boolean canShowAds(Context context) {
        // The remote flag is checked first, so PrefsManager is only looked up or created when
        // remote ads are enabled. Either check failing gives false.
        if (isRemoteAdsEnabled()) {
            // Lazily creates the shared PrefsManager when none is set yet and stores it for later
            // calls. The same pattern repeats in the methods below.
            PrefsManager prefsManager = PrefsManager.instance;
            if (prefsManager == null) {
                prefsManager = new PrefsManager();
                PrefsManager.instance = prefsManager;
            }
            if (!prefsManager.isAdsRemoved()) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return a boolean indicating whether ads are allowed to be shown.
     */
    public static final boolean isAdsAllowed() {
        PrefsManager prefsManager = PrefsManager.instance;
        if (prefsManager == null) {
            prefsManager = new PrefsManager();
            PrefsManager.instance = prefsManager;
        }
        return !prefsManager.isAdsRemoved();
    }

    /**
     * Converts a dp value to pixels with the given device's display density.
     * @param dp The dp size to convert to pixels.
     * @param context The application context to use for retrieving the device's display density.
     * @return The integer value of the converted pixels value, or 0 on failure.
     */
    public static final int dpToPx(int dp, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // The cast truncates toward zero: 10 dp at density 2.75 gives 27.5, returned as 27.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Retrieves information about the device's memory usage and reports the total RAM as an analytics user property.
     * @param context The context of the app.
     * @return The current memory information, or null on failure.
     */
    public static final ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager activityManager;
        try {
            // With a null context or no ActivityManager, an unfilled MemoryInfo (totalMem 0) is
            // returned rather than null. Null comes only from an exception.
            Object systemService = context != null ? context.getSystemService("activity") : null;
            if (systemService instanceof ActivityManager) {
                activityManager = (ActivityManager) systemService;
            } else {
                activityManager = null;
            }
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            if (activityManager != null) {
                activityManager.getMemoryInfo(memoryInfo);
            }
            if (context != null) {
                // As a side effect, every call with a context reports totalMem as the "total_ram"
                // user property, even when the value was never filled.
                FirebaseAnalytics.getInstance(context).setUserProperty("total_ram", String.valueOf(memoryInfo.totalMem));
            }
            return memoryInfo;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * If RemoteAds is enabled, [isRemoteAdsEnabled] will return true, otherwise it will return false.
     */
    public static final boolean isRemoteAdsEnabled() {
        // The settings are read on every call, so the result follows the current stored flag.
        return SdkSettingsStore.Companion.getSettings().enabled;
    }

    /**
     * <p>Checks if first ads are disabled</p>
     * @return A boolean state indicating whether the first ad should be disabled.
     */
    public static final boolean isFirstAdsDisabled() {
        PrefsManager prefsManager = PrefsManager.instance;
        if (prefsManager == null) {
            prefsManager = new PrefsManager();
            PrefsManager.instance = prefsManager;
        }
        return prefsManager.getBoolean("ADS_KEY_DISABLE_SHOW_FIRST_ADS", false);
    }

    /**
     * @return A shared preferences instance.
     */
    @Keep
    public static final SharedPreferences getBasePreferences() {
        PrefsManager prefsManager = PrefsManager.instance;
        if (prefsManager == null) {
            prefsManager = new PrefsManager();
            PrefsManager.instance = prefsManager;
        }
        return prefsManager.getPreferences();
    }

    /**
     * Retrieves the current network connection type for the given context.
     * @param context The context in which to retrieve the network connection type.
     * @return A SDKNetworkType indicating the current network connection type.
     */
    @SuppressLint("MissingPermission")
    public static final SDKNetworkType getNetworkType(Context context) {
        NetworkCapabilities networkCapabilities;
        // A null context is reported as no connection rather than as an error.
        if (context == null) {
            return SDKNetworkType.NotConnect;
        }
        try {
            Object systemService = context.getSystemService("connectivity");
            ConnectivityManager connectivityManager = null;
            if (systemService instanceof ConnectivityManager) {
                connectivityManager = (ConnectivityManager) systemService;
            }
            // Below Android Q the classification comes entirely from getLegacyNetworkType.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return instance.getLegacyNetworkType(connectivityManager);
            }
            if (connectivityManager != null) {
                networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            } else {
                networkCapabilities = null;
            }
            // Cellular is tested before Wi-Fi and Ethernet, so a network reporting several
            // transports is classified as mobile.
            if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                Object systemService2 = context.getSystemService("phone");
                TelephonyManager telephonyManager;
                if (systemService2 instanceof TelephonyManager) {
                    telephonyManager = (TelephonyManager) systemService2;
                } else {
                    telephonyManager = null;
                }
                try {
                    // A missing TelephonyManager leaves valueOf null, which matches no group and
                    // falls through to TypeMobileOther.
                    Integer valueOf = telephonyManager != null ? Integer.valueOf(telephonyManager.getDataNetworkType()) : null;
                    // These code groups match the subtype switch in getLegacyNetworkType, so both
                    // paths classify a given code the same way. Keep them in step.
                    if ((valueOf != null && valueOf.intValue() == 16) || ((valueOf != null && valueOf.intValue() == 4) || ((valueOf != null && valueOf.intValue() == 7) || ((valueOf != null && valueOf.intValue() == 11) || ((valueOf != null && valueOf.intValue() == 1) || (valueOf != null && valueOf.intValue() == 2)))))) {
                        return SDKNetworkType.TypeMobile2G;
                    }
                    if ((valueOf != null && valueOf.intValue() == 17) || ((valueOf != null && valueOf.intValue() == 3) || ((valueOf != null && valueOf.intValue() == 5) || ((valueOf != null && valueOf.intValue() == 6) || ((valueOf != null && valueOf.intValue() == 12) || ((valueOf != null && valueOf.intValue() == 10) || ((valueOf != null && valueOf.intValue() == 8) || ((valueOf != null && valueOf.intValue() == 9) || ((valueOf != null && valueOf.intValue() == 14) || (valueOf != null && valueOf.intValue() == 15)))))))))) {
                        return SDKNetworkType.TypeMobile3G;
                    }
                    if ((valueOf != null && valueOf.intValue() == 18) || (valueOf != null && valueOf.intValue() == 13)) {
                        return SDKNetworkType.TypeMobile4G;
                    }
                    if (valueOf != null && valueOf.intValue() == 20) {
                        return SDKNetworkType.TypeMobile5G;
                    }
                    return SDKNetworkType.TypeMobileOther;
                } catch (Exception e) {
                    try {
                        return instance.getLegacyNetworkType(connectivityManager);
                    } catch (Exception e2) {
                        return SDKNetworkType.TypeMobileAndroidQ;
                    }
                }
            } else if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return SDKNetworkType.TypeWifi;
            } else {
                if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    return SDKNetworkType.TypeEthernet;
                }
            }
            // Also reached when there is no active network or it has none of the three checked
            // transports.
            return SDKNetworkType.NotConnect;
        } catch (Exception unused) {
            return SDKNetworkType.NotConnect;
        }
    }

    /**
     * Returns true if the downstream bandwidth is at least 5 Mbps or the check fails.
     */
    public static final boolean hasEnoughBandwidth(Context context) {
        NetworkCapabilities networkCapabilities;
        Object systemService;
        try {
            ConnectivityManager connectivityManager = null;
            if (context != null) {
                systemService = context.getSystemService("connectivity");
            } else {
                systemService = null;
            }
            if (systemService instanceof ConnectivityManager) {
                connectivityManager = (ConnectivityManager) systemService;
            }
            // Below Android M, or without a ConnectivityManager, capabilities stay null and the
            // result is false, not the failure default of true.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || connectivityManager == null) {
                networkCapabilities = null;
            } else {
                networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            }
            int i = 0;
            if (networkCapabilities != null) {
                try {
                    // Integer division turns Kbps into whole Mbps: 4999 Kbps gives 4 and fails the
                    // check, while 5000 gives 5 and passes.
                    i = networkCapabilities.getLinkDownstreamBandwidthKbps() / 1000;
                } catch (Throwable th) {
                    // A throw here leaves i at 0, so the method returns false. The failure object
                    // is discarded.
                    ResultKt.createFailure(th);
                }
            }
            if (i < 5) {
                return false;
            }
            return true;
        } catch (Exception e) {
            // Only an exception outside the bandwidth read yields true.
            return true;
        }
    }

    /**
     * Returns the current GMT date and time in a specific format.
     * @return A string representing the current date and time, or an empty string on failure.
     */
    public final String getCurrentDateTime() {
        try {
            // The pattern gives day/month/four-digit year and 24-hour time to the minute, without
            // seconds. Locale.US keeps the digits ASCII whatever the device locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US);
            // TimeZone.getTimeZone returns GMT for any ID it does not recognise, so the zone is
            // GMT whatever the spelling.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("gmt"));
            String format = simpleDateFormat.format(new Date());
            Intrinsics.checkNotNullExpressionValue(format, "df.format(Date())");
            return format;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
            return "";
        }
    }

    /**
     * Retrieves a list of strings from a remote configuration data source based on the given key.
     * @param str The key of the remote configuration data to retrieve.
     * @return A list of strings representing the remote configuration data. If the data cannot be retrieved, an empty list is returned.
     */
    public final List<String> getRemoteConfigList(String str) {
        Object result;
        Object obj;
        List list;
        try {
            String string = null;
            // A missing key and a null string both become "". Gson.fromJson returns null for "",
            // which gives an empty list.
            SdkRemoteConfigDto sdkRemoteConfigDto = (SdkRemoteConfigDto) RemoteConfigStore.Companion.getInstance().getRemoteConfigData().get(str);
            if (sdkRemoteConfigDto != null) {
                string = sdkRemoteConfigDto.getString();
            }
            if (string == null) {
                string = "";
            }
            result = new Gson().fromJson(string, (Type) List.class);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Any throwable, including malformed JSON, becomes a Failure and ends as an empty list, so
        // the method never throws or returns null.
        if (!(result instanceof Result.Failure)) {
            obj = result;
        } else {
            obj = null;
        }
        List list2 = (List) obj;
        if (list2 != null) {
            list = list2;
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    /**
     * <p>Gets the network type of a connection through the legacy network info API, used below Android Q and as a fallback. It determines the type of mobile network based on the network subtype. The possible return values are:</p>
     * - NotConnect: No network connection.
     * - TypeWifi: Wi-Fi connection.
     * - TypeEthernet: Ethernet connection.
     * - TypeMobile2G: Mobile network (2G).
     * - TypeMobile3G: Mobile network (3G).
     * - TypeMobile4G: Mobile network (4G).
     * - TypeMobile5G: Mobile network (5G).
     * - TypeMobileOther: Other or unknown mobile network.
     * - TypeOther: Unknown network type.
     * @return The network type as a [SDKNetworkType].
     */
    public final SDKNetworkType getLegacyNetworkType(ConnectivityManager connectivityManager) {
        int i;
        Integer num;
        SDKNetworkType sDKNetworkType;
        SDKNetworkType sDKNetworkType2;
        NetworkInfo networkInfo2;
        if (connectivityManager != null) {
            networkInfo2 = connectivityManager.getActiveNetworkInfo();
        } else {
            networkInfo2 = null;
        }
        // A null manager or no active network gives NotConnect. The type default of 0 is then
        // never read.
        if (networkInfo2 != null) {
            i = networkInfo2.getType();
        } else {
            i = 0;
        }
        if (networkInfo2 != null) {
            num = Integer.valueOf(i);
        } else {
            num = null;
        }
        if (num == null) {
            sDKNetworkType = SDKNetworkType.NotConnect;
        } else if (num != null && i == ConnectivityManager.TYPE_WIFI) {
            sDKNetworkType = SDKNetworkType.TypeWifi;
        } else if (num != null && i == ConnectivityManager.TYPE_ETHERNET) {
            sDKNetworkType = SDKNetworkType.TypeEthernet;
        } else if (num == null || i != ConnectivityManager.TYPE_MOBILE) {
            sDKNetworkType = SDKNetworkType.TypeOther;
        } else {
            // Uses the same code groups as getNetworkType. Unlisted subtypes give TypeMobileOther.
            switch (networkInfo2.getSubtype()) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                case 16:
                    sDKNetworkType2 = SDKNetworkType.TypeMobile2G;
                    break;
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                case 17:
                    sDKNetworkType2 = SDKNetworkType.TypeMobile3G;
                    break;
                case 13:
                case 18:
                    sDKNetworkType2 = SDKNetworkType.TypeMobile4G;
                    break;
                case 20:
                    sDKNetworkType2 = SDKNetworkType.TypeMobile5G;
                    break;
                default:
                    sDKNetworkType2 = SDKNetworkType.TypeMobileOther;
                    break;
            }
            sDKNetworkType = sDKNetworkType2;
        }
        return sDKNetworkType;
    }
}
