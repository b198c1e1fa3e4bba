// Stand-in for the maker's ads SDK internals (com.google.sdk_bmik, not published): preferences kept in
// SharedPreferences, a log line, and lifecycle hooks that load no ads.
package com.google.sdk_bmik

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log

class PrefsManager private constructor() {
    private var prefs: SharedPreferences? = null

    fun init(context: Context) {
        prefs = context.getSharedPreferences("sdk_prefs", Context.MODE_PRIVATE)
    }

    fun getBoolean(key: String, default: Boolean): Boolean = prefs?.getBoolean(key, default) ?: default

    fun putBoolean(key: String, value: Boolean) {
        prefs?.edit()?.putBoolean(key, value)?.apply()
    }

    companion object {
        private var instance: PrefsManager? = null

        @JvmStatic
        fun getInstance(context: Context): PrefsManager =
            instance ?: PrefsManager().also { it.init(context); instance = it }
    }
}

object SdkLogger {
    @JvmStatic
    fun log(message: String) {
        Log.d("SdkLogger", message)
    }
}

class FirstInitHelper {
    fun init(context: Context) {}

    companion object {
        private val instance = FirstInitHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}

/** Tracks the resumed activity; shows no ads. */
class ActivityLifecycleHandler(private val application: Application, private val adsEnabled: Boolean) :
    Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
