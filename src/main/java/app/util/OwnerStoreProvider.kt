/*
 * Returns the view-model store of the lazily held owner, reading the lazy only when invoked.
 */
package app.util

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class OwnerStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
