/*
 * Accepts a Boolean value and ignores it; a do-nothing callback.
 */
package app.util

internal object NoOpBooleanConsumer : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
