package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

data class ActionData(val action: String, val data: Any?)

fun interface ActionListener {
    fun onAction(actionData: ActionData)
}

/** Delivers one action at a time to [listener] on the main thread; others are ignored until [clear]. */
class ActionDispatcher {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    var listener: ActionListener? = null
    private var pending = false

    fun dispatch(action: String) = dispatch(ActionData(action, null))

    fun dispatch(actionData: ActionData) {
        if (pending) return
        pending = true
        scope.launch { listener?.onAction(actionData) }
    }

    fun clear() {
        pending = false
    }
}
