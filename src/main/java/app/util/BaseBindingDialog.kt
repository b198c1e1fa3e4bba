/*
 * A base for dialog fragments. onCreateView stores createBinding's result in binding and returns
 * its root, onViewCreated then runs bindViews, and onDestroyView clears binding. Subclasses can
 * rely on binding only between those calls.
 */
package app.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/** A dialog whose view is [createBinding]'s; [bindViews] fills it once shown. */
abstract class BaseBindingDialog<B : ViewDataBinding> : DialogFragment() {
    var binding: B? = null

    abstract fun createBinding(): B

    abstract fun bindViews()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createBinding().also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after binding has been set in onCreateView.
        bindViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
