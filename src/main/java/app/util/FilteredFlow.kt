/*
 * Wraps a Boolean flow so its collectors receive only true values, skipping every false.
 */
package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(FilterCollector(collector))
    }
}
