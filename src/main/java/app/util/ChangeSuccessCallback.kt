/*
 * On a successful password change, shows a success dialog and then launches ChangePasswordDelayJob
 * with that dialog. A failed change does nothing.
 */
package app.util

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ChangeSuccessCallback(
    private val fragment: ChangePasswordFragment
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (!success) return

        val dialog = ChangeSuccessDialog().apply {
            arguments = Bundle()
        }
        dialog.show(
            fragment.childFragmentManager,
            "ChangeSuccessDialog"
        )

        // lifecycleScope ties the job to the fragment's lifecycle, so it is cancelled when the
        // fragment is destroyed.
        fragment.lifecycleScope.launch(block = ChangePasswordDelayJob(fragment, dialog))
    }
}
