/*
 * Emits a running reduction of source: the first value unchanged, then operation(previous result,
 * value), so 1, 2, 3 under addition emits 1, 3, 6.
 */
package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private object Uninitialized

class RunningReduceFlow<T>(
    private val source: Flow<T>,
    private val operation: suspend (accumulator: T, value: T) -> T
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val accumulator = Uninitialized
        // This state is local to each collect, so every collector starts over from the first
        // value.
        var tempAccumulator: Any? = accumulator

        source.collect { value ->
            tempAccumulator = if (tempAccumulator === Uninitialized) {
                @Suppress("UNCHECKED_CAST")
                value as T
            } else {
                operation(tempAccumulator as T, value)
            }

            @Suppress("UNCHECKED_CAST")
            collector.emit(tempAccumulator as T)
        }
    }
}
