/*
 * Waits the holder's timeoutMillis, then calls its dispatchTimeout.
 */
package app.util

import kotlinx.coroutines.delay

class SequenceTimeoutJob(
    private val action: ActionDispatcherHolder,
) {
    private suspend fun runTimeout() {
        delay(action.timeoutMillis)
        action.dispatchTimeout()
    }

}
