/*
 * A sheet with a single exit button. Backing out is left to the usual bottom sheet cancel, by back
 * press or by a tap outside.
 */
package app.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortalor.begamob.fingerprintapplock.databinding.BottomSheetConfirmExitAppBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Asks before leaving the app from the root screen; [onExit] runs when the user confirms. */
class ConfirmExitDialog : BottomSheetDialogFragment() {
    var onExit: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomSheetConfirmExitAppBinding.inflate(inflater)
        binding.btnExit.setViewClickListener {
            // Dismissed first, so the sheet is already closing when onExit runs.
            dismiss()
            onExit?.invoke()
        }
        return binding.root
    }

    companion object {
        fun newInstance() = ConfirmExitDialog()
    }
}
