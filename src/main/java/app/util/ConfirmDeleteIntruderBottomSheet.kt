/*
 * A two-button sheet: Cancel only closes it, and Delete runs onDelete and then closes it. The
 * companion show() shows the sheet under a fixed tag and returns it. The caller can set onDelete
 * after showing it, because the field is read only when Delete is tapped.
 */
package app.util

import androidx.databinding.DataBindingUtil
import com.applock.fingerprint.password.locker.lockapp.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.dortalor.begamob.fingerprintapplock.databinding.BottomSheetConfirmDeleteFileIntruderBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

// Asks before intruder photos are deleted; Delete calls onDelete
class ConfirmDeleteIntruderBottomSheet : BottomSheetDialogFragment() {
    var onDelete: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<BottomSheetConfirmDeleteFileIntruderBinding>(inflater, R.layout.bottom_sheet_confirm_delete_file_intruder, container, false)
        binding.btnCancel.setViewClickListener { dismiss() }
        binding.btnDelete.setViewClickListener {
            // onDelete runs before dismiss, so the callback starts while the sheet is still
            // attached.
            onDelete?.invoke()
            dismiss()
        }
        return binding.root
    }

    companion object {
        fun show(fragmentManager: FragmentManager): ConfirmDeleteIntruderBottomSheet =
            ConfirmDeleteIntruderBottomSheet().also { it.show(fragmentManager, "ConfirmDeleteIntruderBottomSheet") }
    }
}
