/*
 * Wraps a coroutine context as a scope that can be closed.
 */
package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.io.Closeable
import kotlin.coroutines.CoroutineContext

class ClosableCoroutineScope(
    private val context: CoroutineContext
) : Closeable, CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = context

    override fun close() {
        // Cancels the context's Job and its children. If there is no Job, this has no effect.
        context.cancel()
    }
}
