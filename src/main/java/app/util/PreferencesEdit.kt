package app.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/** Applies [transform] to a mutable copy of these preferences and returns that copy. */
suspend inline fun Preferences.edit(
    crossinline transform: suspend MutablePreferences.() -> Unit,
): MutablePreferences {
    // The receiver stays unchanged; only the returned copy carries the edits.
    return this.toMutablePreferences().apply { transform() }
}
