/*
 * One sheet class with two layouts, picked by the arguments the companion factories set. delete()
 * gives the trash confirmation, and unlock(action) gives the layout whose confirm button shows the
 * action word. Both confirm buttons run onConfirm and then dismiss. onDismissCallback runs on
 * every dismissal, confirmed or not.
 */
package app.util

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.databinding.BottomSheetConfirmDeleteFileBinding
import com.dortalor.begamob.fingerprintapplock.databinding.BottomSheetUnlockFileBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Confirms a viewer action: unhiding or hiding the file, or moving it to the trash. */
class FileActionSheet : BottomSheetDialogFragment() {
    var onConfirm: (() -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null

    override fun getTheme() = R.style.CustomBottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val confirm = { onConfirm?.invoke(); dismiss() }
        // Arguments without KEY_DELETE, or no arguments at all, give the unlock layout.
        return if (arguments?.getBoolean(KEY_DELETE) == true) {
            BottomSheetConfirmDeleteFileBinding.inflate(inflater).apply {
                btnCancel.setViewClickListener { dismiss() }
                btnDelete.setViewClickListener { confirm() }
            }.root
        } else {
            BottomSheetUnlockFileBinding.inflate(inflater).apply {
                secondaryText.text = arguments?.getString(KEY_ACTION)
                // For example, unlock("Unhide") shows "Unhide this file?".
                tertiaryText.text = "${arguments?.getString(KEY_ACTION)} this file?"
                // In the unlock layout primaryText is the cancel button and secondaryText the
                // confirm button.
                primaryText.setViewClickListener { dismiss() }
                secondaryText.setViewClickListener { confirm() }
            }.root
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal, whether the sheet was confirmed, cancelled or tapped
        // outside.
        onDismissCallback?.invoke()
    }

    companion object {
        private const val KEY_DELETE = "key_delete"
        private const val KEY_ACTION = "key_action"

        fun delete() = FileActionSheet().apply { arguments = bundleOf(KEY_DELETE to true) }

        fun unlock(action: String) = FileActionSheet().apply { arguments = bundleOf(KEY_ACTION to action) }
    }
}
