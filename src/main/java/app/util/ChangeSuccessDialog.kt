/*
 * Shows a fixed confirmation view with no buttons or listeners of its own. It stays up until the
 * code that showed it dismisses it or the user cancels the dialog.
 */
package app.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dortalor.begamob.fingerprintapplock.databinding.DialogChangeSuccessSettingBinding

/** "Changed successfully", shown over ChangePasswordFragment until ChangePasswordDelayJob closes both. */
class ChangeSuccessDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogChangeSuccessSettingBinding.inflate(inflater).root
}
