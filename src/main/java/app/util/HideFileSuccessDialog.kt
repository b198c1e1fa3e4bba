/*
 * A dialog whose single button only closes it. Its message is set through the binding.
 */
package app.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dortalor.begamob.fingerprintapplock.databinding.DialogHideFileSuccessBinding

/** Tells that the chosen files are now in the vault. */
class HideFileSuccessDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogHideFileSuccessBinding.inflate(inflater)
        binding.setText("Hidden in the vault")
        // Bindings normally apply on the next frame; running them now puts the text in place
        // before the view is returned.
        binding.executePendingBindings()
        binding.btnCheck.setViewClickListener { dismiss() }
        return binding.root
    }
}
