package app.util

import kotlinx.coroutines.flow.FlowCollector

// Forwards only true values to the downstream collector.
class TrueFilterCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Suspends the upstream emitter until downstream has handled each true value.
        if (value) downstream.emit(value)
    }
}
