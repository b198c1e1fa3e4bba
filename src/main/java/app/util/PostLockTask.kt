package app.util

import android.content.Intent
import com.dortalor.begamob.fingerprintapplock.ui.model.ItemApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** After "Lock now" on the sensitive apps: once [apps] are recorded locked, asks the lock service to reload. */
class PostLockTask(private val owner: AppLockFragment, private val apps: List<ItemApp>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until every app in apps appears in the locked list. An empty apps list passes
        // on the first list.
        owner.homeViewModel.listAppLock.first { locked -> apps.all { app -> locked.any { it.packageName == app.packageName } } }
        // A detached fragment has no context, so no broadcast is sent.
        owner.context?.sendBroadcast(Intent("RELOAD_LIST_APP_LOCK"))
    }
}
