package app.util

import android.content.Intent
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope

/** After "Lock now" on the sensitive apps: asks the lock service to reload the locked apps. */
class PostLockTask(private val owner: Fragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.context?.sendBroadcast(Intent("RELOAD_LIST_APP_LOCK"))
    }
}
