package app.util

/**
 * Calls after a screen change land here and do nothing.
 */
object MediaUtils {
    /** The ads SDK's hook after a screen change (it counted clicks toward a popup ad); this build shows no ads. */
    fun clickPopupAdView() {}
}
