package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

data class ActionData(val action: String, val data: Any?)

fun interface ActionListener {
    fun onAction(actionData: ActionData)
}

// Hands a screen's actions to its listener on the main thread, one at a time: while one is pending
// (until clear()), further actions are dropped. The ads that once ran before an action are not shown here.
class ActionDispatcher {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    var listener: ActionListener? = null
    private var pending = false

    fun dispatch(action: String) = dispatch(ActionData(action, null))

    fun dispatch(actionData: ActionData) {
        // Actions arriving before clear() are dropped, not queued.
        if (pending) return
        pending = true
        // On the main dispatcher this runs after the call returns, and pending stays true until
        // clear().
        scope.launch { listener?.onAction(actionData) }
    }

    fun clear() {
        pending = false
    }

    /**
     * An alias of clear(): lets the next action through.
     */
    fun resetAdsOnDetailClicked() = clear()
}
