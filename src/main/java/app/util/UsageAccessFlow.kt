/*
 * Turns each Unit signal into a Boolean saying whether usage access is granted.
 */
package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UsageAccessFlow(private val upstream: Flow<Unit>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(UsageAccessCollector(collector))
    }
}
