package app.util

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values that are true.
internal class FilterCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // Emit suspends until downstream handles the value, so a slow collector also slows the
            // source.
            collector.emit(value)
        }
    }
}
