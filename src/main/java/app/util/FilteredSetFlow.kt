package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the non-empty sets emitted by [upstream]. */
class FilteredSetFlow(
    val upstream : SetFlowSource
) : Flow<Set<SetItem>> {

    override suspend fun collect(collector: FlowCollector<Set<SetItem>>) {
        // Empty sets are dropped, so collectors never receive an empty set.
        upstream.collect { set ->
            if (set.isNotEmpty()){
                collector.emit(set)
            }
        }
    }
}
