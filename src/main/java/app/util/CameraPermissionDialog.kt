/*
 * A bottom sheet showing a title and a description from its arguments. Tapping the switch marks
 * the permission allowed, dismisses the sheet and calls onAllowed; every other dismissal calls
 * onDenied from onDismiss. withText builds the sheet with both texts.
 */
package app.util

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortalor.begamob.fingerprintapplock.databinding.BottomSheetSinglePermissionBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Explains why a permission is needed; its switch allows it ([onAllowed]), closing the sheet declines ([onDenied]). */
class CameraPermissionDialog : BottomSheetDialogFragment() {
    var onAllowed: (() -> Unit)? = null
    var onDenied: (() -> Unit)? = null
    /**
     * Set before dismiss(), so the onDismiss that follows skips onDenied.
     */
    private var allowed = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomSheetSinglePermissionBinding.inflate(inflater)
        // Without arguments, both texts stay empty.
        binding.titleSinglePermission.text = arguments?.getString("title")
        binding.descSinglePermission.text = arguments?.getString("description")
        binding.switchUsageStat.setViewClickListener {
            allowed = true
            dismiss()
            onAllowed?.invoke()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reached by back, an outside tap or a swipe, or after the switch; allowed keeps the
        // switch case from also reporting a denial.
        if (!allowed) onDenied?.invoke()
    }

    companion object {
        fun withText(title: String, description: String) = CameraPermissionDialog().apply {
            // The texts live in arguments, so they survive recreation; the callbacks do not.
            arguments = Bundle().apply {
                putString("title", title)
                putString("description", description)
            }
        }
    }
}
