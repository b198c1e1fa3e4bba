/*
 * Exposes the fragment from a FragmentProvider as a view-model store owner, fetched on each call.
 */
package app.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(provider: FragmentProvider) :
    () -> ViewModelStoreOwner {
    private val provider: () -> Fragment = provider

    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke()
    }
}
