/*
 * Returns, each time it is called, the default view-model creation extras of the fragment's host
 * activity.
 */
package app.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentActivityExtrasProvider(private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
