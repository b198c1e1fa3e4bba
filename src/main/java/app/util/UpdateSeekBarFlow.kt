/*
 * Emits one tick at once and then one every 250 ms, until the collecting coroutine is cancelled.
 */
package app.util

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Unit>.updateSeekBarFlow() {
    emit(Unit)
    while (true) {
        delay(250)
        emit(Unit)
    }
}
