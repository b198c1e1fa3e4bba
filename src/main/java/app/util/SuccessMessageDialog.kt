/*
 * Builds a plain alert dialog around the success layout and puts the message from the arguments
 * into its title; newInstance stores the message there, so the text is kept when the fragment is
 * recreated.
 */
package app.util

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.databinding.DialogChangeSuccessSettingBinding

// A short confirmation with a tick and a message, e.g. "Downloaded successfully"
class SuccessMessageDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogChangeSuccessSettingBinding.inflate(layoutInflater)
        // The safe call leaves the title alone when the layout has no tv_title view, and a missing
        // message sets empty text.
        binding.root.findViewById<TextView>(R.id.tv_title)?.text = arguments?.getString("message")
        return AlertDialog.Builder(requireContext()).setView(binding.root).create()
    }

    companion object {
        fun newInstance(message: String): SuccessMessageDialog = SuccessMessageDialog().apply { arguments = bundleOf("message" to message) }
    }
}
