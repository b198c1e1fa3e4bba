/*
 * Turns process-wide lifecycle events into SDK actions: onStart calls the application's
 * onAppStart, and onPause asks ConfigManager to recheck remote config and fetch the in_app config
 * on the main dispatcher. Every handler recovers the application by casting the callback to
 * CoreAdsApplication.ApplicationCallback, so passing any other AppLifecycleCallback fails with
 * ClassCastException on the first event.
 */
package com.meltato.android.sdk.listener

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.meltato.android.sdk.core.CoreAdsApplication
import kotlinx.coroutines.Dispatchers
import sdk.internal.shared.AppLifecycleCallback
import sdk.internal.shared.ConfigManager
import sdk.internal.shared.reportException

class SDKLifecycleObserver(
    val callback: AppLifecycleCallback
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val application = (callback as CoreAdsApplication.ApplicationCallback).application
        checkNotNull(application)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        val application = (callback as CoreAdsApplication.ApplicationCallback).application
        checkNotNull(application)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        val application = (callback as CoreAdsApplication.ApplicationCallback).application
        // 600000 ms is the 10-minute interval; a failure here is reported and does not stop the
        // fetch below.
        try {
            // Re-check remote config at most every 10 minutes
            ConfigManager.getInstance().checkUpdateRemoteConfig(
                application.applicationContext,
                600000L
            )
        } catch (e: Throwable) {
            e.reportException()
        }

        checkNotNull(application)
        // Runs on every process pause, whatever the outcome of the interval check above.
        ConfigManager.getInstance().fetchRemoteConfig(context = Dispatchers.Main, typeFetch = "in_app")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val application = (callback as CoreAdsApplication.ApplicationCallback).application
        checkNotNull(application)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        val application = (callback as CoreAdsApplication.ApplicationCallback).application
        // Called before the null check, on each transition of the whole process to started, not
        // once per activity.
        application.onAppStart()
        checkNotNull(application)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        val application = (callback as CoreAdsApplication.ApplicationCallback).application
        checkNotNull(application)
    }
}
