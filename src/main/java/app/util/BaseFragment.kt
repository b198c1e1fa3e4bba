package app.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dortalor.begamob.fingerprintapplock.AppLockApplication

/**
 * The fragments' base: inflates [layoutId] through data binding, then runs the hooks in order
 * (setupViews, setupListeners, observeViewModel, initData). A back press asks [onBackPressed] first.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {
    var binding: B? = null

    abstract val layoutId: Int

    open fun setupViews() {}

    open fun setupListeners() {}

    open fun observeViewModel() {}

    open fun initData() {}

    /** True when the fragment handled the back press itself. */
    open fun onBackPressed(): Boolean = false

    fun handleBack(): Boolean = onBackPressed()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppLockApplication.viewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the root itself.
        val inflated = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed with the view and not added twice
        // when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!handleBack()) {
                    // Disabled during the re-dispatch; otherwise this callback would get the same
                    // press again and loop.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    // Re-enabled so the next press reaches onBackPressed again.
                    isEnabled = true
                }
            }
        })
        // Views are set up before their listeners, and the observers are attached before initData
        // runs.
        setupViews()
        setupListeners()
        observeViewModel()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Leaves this screen: pops the back stack it was added to. */
    fun navigateBack() {
        parentFragmentManager.popBackStack()
    }
}
