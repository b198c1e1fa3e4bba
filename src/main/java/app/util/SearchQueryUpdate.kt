/*
 * Waits half a second, then sends the typed text to the home view model's search.
 */
package app.util

import android.text.Editable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.Locale

class SearchQueryUpdate(
    private val fragment: SearchAppsFragment,
    private val editable: Editable
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Wait briefly after typing before running the search.
        delay(500L)
        // Read after the wait, trimmed and lowercased: " Mail " becomes "mail".
        fragment.homeViewModel.searchApp(editable.trim().toString().lowercase(Locale.getDefault()))
    }
}
