package app.util

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

/** Emits Unit once after [initialDelay], then again every [delay] milliseconds. */
fun tickerFlow(initialDelay: Long, delay: Long) = flow {
    delay(initialDelay)
    emit(Unit)
    while (true) {
        // Qualified so the call is not confused with the Long parameter delay.
        kotlinx.coroutines.delay(delay)
        emit(Unit)
    }
}
