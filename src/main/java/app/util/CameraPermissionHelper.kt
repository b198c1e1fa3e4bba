package app.util

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** Asks for [permissions] on behalf of [fragment]; reports all granted to [onGranted], else [onDenied]. */
class CameraPermissionHelper(
    private val fragment: Fragment,
    private val permissions: Array<String>,
    private val onGranted: () -> Unit,
    private val onDenied: () -> Unit
) {
    /**
     * Registered at construction, so the helper must be made before the fragment is started.
     */
    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // An empty result, as when the request is interrupted, counts as denied.
        if (it.isNotEmpty() && it.values.all { granted -> granted }) onGranted() else onDenied()
    }

    /** Null when every permission is held already (then [onGranted] has run); else the request to launch. */
    fun requestPermissions(): (() -> Unit)? {
        val context = fragment.requireContext()
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return null
        }
        // Nothing is asked until the caller runs this lambda.
        return { launcher.launch(permissions) }
    }
}
