package app.util

/** An action a screen asks for, with what it needs. */
data class ActionData(val action: String, val data: Any? = null)

fun interface ActionListener {
    fun handleAction(actionData: ActionData)
}

/** Hands one action at a time to the screen's handler; taps that come while one is pending are dropped until [clear]. */
class ActionDispatcher {
    private var handler: ActionListener? = null
    private var pending = false

    fun setHandler(listener: ActionListener) {
        handler = listener
    }

    fun dispatch(action: String) = dispatch(ActionData(action))

    fun dispatch(actionData: ActionData) {
        val current = handler ?: return
        if (pending) return
        pending = true
        current.handleAction(actionData)
    }

    fun clear() {
        pending = false
    }
}
