/*
 * Serves as an abstract Application base that ties ad, analytics and config setup to process
 * creation. onCreate runs a fixed sequence: a WebView directory suffix for secondary processes,
 * SDK setup with a process lifecycle observer and activity callbacks, the native library load, ads
 * and Firebase, a first-launch-aware helper init, then the subclass's initAds, billing and config.
 * The observer reaches back through ApplicationCallback to call onAppStart when the app comes to
 * the foreground.
 */
package com.meltato.android.sdk.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.WebView
import androidx.annotation.Keep
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import com.meltato.android.sdk.listener.SDKLifecycleObserver
import com.meltato.android.sdk.model.dto.TrackingEventName
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import com.google.sdk_bmik.ActivityLifecycleHandler
import com.google.sdk_bmik.FirstInitHelper
import com.google.sdk_bmik.PrefsManager
import com.google.sdk_bmik.SdkLogger
import sdk.internal.shared.AppLifecycleCallback
import sdk.internal.shared.ConfigManager
import sdk.internal.shared.SdkInitHelper
import sdk.internal.shared.reportException
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class CoreAdsApplication : MultiDexApplication() {

    /**
     * onCreate reads this value and hands it to initAdsApplicationSdk; it stays false unless a
     * subclass sets it before onCreate runs.
     */
    var adsEnabled = false
    var activityRef: WeakReference<Activity>? = null
    /**
     * Computed on first access, which is the Firebase user property call in onCreate.
     */
    private val deviceModel by lazy {
        getDeviceModel(this)
    }
    private val supervisorJob = SupervisorJob()
    private val mainScope = CoroutineScope(Dispatchers.Main + supervisorJob)

    var initialized = false
    private val lifecycleCallback = ApplicationCallback()

    private var map = hashMapOf<Int, Any?>()
    var activityCallbacks = arrayListOf<Application.ActivityLifecycleCallbacks>()

    @Keep
    private fun initAdsApplicationSdk(context: Context, enableAds: Boolean) {
        this.adsEnabled = enableAds
        // Lets the observer reach this instance through ApplicationCallback and call onAppStart on
        // each process start.
        ProcessLifecycleOwner.get().lifecycle.addObserver(SDKLifecycleObserver(lifecycleCallback))
        PrefsManager.getInstance(context).init(context)
        SdkInitHelper.createInitAdjust(context)
        // The handler receives the Boolean by value, so later changes to adsEnabled do not reach
        // it.
        val lifecycleHandler = ActivityLifecycleHandler(this, adsEnabled)
        registerActivityLifecycleCallbacks(lifecycleHandler)
    }

    /**
     * Uppercases each letter that starts the string or follows whitespace; null or empty input
     * comes back unchanged. Non-letters do not clear the flag, so "1st place" becomes "1St Place".
     */
    fun toTitleCase(data: String?): String? {
        if (TextUtils.isEmpty(data)) return data
        val arr = data!!.toCharArray()
        var capitalizeNext = true
        val phrase = StringBuilder()
        try {
            for (c in arr) {
                if (capitalizeNext && Character.isLetter(c)) {
                    phrase.append(Character.toUpperCase(c))
                    capitalizeNext = false
                    continue
                } else if (Character.isWhitespace(c)) {
                    capitalizeNext = true
                }
                //put current to phrase
                phrase.append(c)
            }
        } catch (_: Exception) {

        }
        return phrase.toString()
    }

    abstract fun initAds()

    abstract fun onAppStart()

    override fun onCreate() {
        super.onCreate()
        SdkLogger.log("start Init")
        // Avoid WebView data directory conflicts between processes on Android 9+
        try {
            // Application.getProcessName needs API 28; only processes whose name differs from the
            // package get a suffix, so the main process keeps the default directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = Application.getProcessName()
                if (processName != null && packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        } catch (t: Throwable) {
            t.reportException()
        }
        initAdsApplicationSdk(this, adsEnabled)
        // Native library load (guarded)
        try { System.loadLibrary("nativelib") } catch (t: Throwable) { t.reportException() }
        // Ads & Firebase
        try { MobileAds.initialize(this) {} } catch (t: Throwable) { t.reportException() }
        Firebase.initialize(this)
        FirebaseAnalytics.getInstance(this).setUserProperty("model_device", deviceModel)
        FirebaseAnalytics.getInstance(this).setUserProperty(TrackingEventName.SDK_VERSION.value, "2.2.17")
        // Prefs & Helper first init
        val prefsManager = PrefsManager.getInstance(this)
        // The flag is false only until the write below, so the first launch defers FirstInitHelper
        // by 10 seconds on the main thread and later launches init it at once; the flag is stored
        // before that delayed call runs.
        if (prefsManager.getBoolean("key_first_init_app", false)) {
            FirstInitHelper.getInstance().init(this)
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                FirstInitHelper.getInstance().init(this)
            }, 10000)
        }
        prefsManager.putBoolean("key_first_init_app", true)
        // Custom initAds()
        initAds()
        SdkInitHelper.initBilling(this)
        // App config
        ConfigManager.getInstance().initConfig(this)
        try {
            UUID.randomUUID().toString()
        } catch (t: Throwable) { t.reportException() }
    }

    /**
     * Exposes the enclosing application so SDKLifecycleObserver can cast its callback back to it.
     */
    inner class ApplicationCallback : AppLifecycleCallback {
        val application: CoreAdsApplication
            get() = this@CoreAdsApplication
    }

    companion object {
        @JvmField
        val DEFAULT_ID = 0
    }
}
