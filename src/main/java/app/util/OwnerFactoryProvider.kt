/*
 * Picks a view-model factory for the lazily resolved owner, falling back to the fragment's default
 * factory.
 */
package app.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class OwnerFactoryProvider(private val fragment: Fragment,private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        // Owners offering a default factory supply it; any other owner falls back to the
        // fragment's factory.
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            else -> fragment.defaultViewModelProviderFactory
        }
    }
}
