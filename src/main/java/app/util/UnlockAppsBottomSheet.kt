/*
 * Puts appName into the message and wires Cancel to close, Unlock to run onUnlock and then close.
 * Both properties are read when the view is created, so they take effect only when set before
 * that.
 */
package app.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.databinding.BottomSheetUnlockAppsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Asks before unlocking [appName]; "Unlock" runs [onUnlock]. */
class UnlockAppsBottomSheet : BottomSheetDialogFragment() {
    var appName = ""
    var onUnlock: (() -> Unit)? = null

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomSheetUnlockAppsBinding.inflate(inflater)
        binding.textMessage.text = getString(R.string.unlock_app_message, appName)
        binding.buttonCancel.setViewClickListener { dismiss() }
        // The 500 ms guard of setViewClickListener keeps a quick double tap from running onUnlock
        // twice.
        binding.buttonUnlock.setViewClickListener {
            onUnlock?.invoke()
            dismiss()
        }
        return binding.root
    }
}
