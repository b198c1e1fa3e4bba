// Stand-in for the maker's ads SDK internals (sdk.internal.shared, not published): remote config, attribution
// and billing start-up that do nothing here, and an error report that logs.
package sdk.internal.shared

import android.content.Context
import android.util.Log
import kotlin.coroutines.CoroutineContext

interface AppLifecycleCallback

fun Throwable.reportException() {
    Log.w("SdkShared", this)
}

object SdkInitHelper {
    @JvmStatic
    fun createInitAdjust(context: Context) {}

    @JvmStatic
    fun initBilling(context: Context) {}
}

class ConfigManager {
    fun initConfig(context: Context) {}

    fun checkUpdateRemoteConfig(context: Context, interval: Long) {}

    fun fetchRemoteConfig(context: CoroutineContext, typeFetch: String) {}

    companion object {
        private val instance = ConfigManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
