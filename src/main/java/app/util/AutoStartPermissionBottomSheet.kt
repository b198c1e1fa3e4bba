/*
 * A bottom sheet that shows two switch images for whether auto-start and the battery exemption are
 * granted, taken as booleans from its arguments. The button dismisses the sheet and then calls
 * onPositive; cancelling it calls onNegative.
 */
package app.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.databinding.BottomSheetAutoPermissionBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Shows whether auto-start and the battery exemption are granted; "go to setting" runs [onPositive]. */
class AutoStartPermissionBottomSheet : BottomSheetDialogFragment() {
    /**
     * Plain fields, not arguments: after the system recreates the fragment they stay null until
     * the owner sets them again.
     */
    var onPositive: (() -> Unit)? = null
    var onNegative: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomSheetAutoPermissionBinding.inflate(inflater)
        fun switchArt(granted: Boolean) = if (granted) R.drawable.ic_switch_enable else R.drawable.ic_switch_disable
        // A missing bundle or key reads as not granted, because == true turns null into false.
        binding.switchAutoStart.setImageResource(switchArt(arguments?.getBoolean("KEY_AUTO_START") == true))
        binding.switchBatteryOptimize.setImageResource(switchArt(arguments?.getBoolean("KEY_BATTERY_OPTIMIZE") == true))
        binding.btnGoToSetting.setViewClickListener {
            dismiss()
            onPositive?.invoke()
        }
        return binding.root
    }

    /**
     * The button's dismiss() does not cancel the dialog, so onNegative fires only on back or an
     * outside tap, never after the button.
     */
    override fun onCancel(dialog: android.content.DialogInterface) {
        super.onCancel(dialog)
        onNegative?.invoke()
    }
}
