/*
 * Shows a bottom sheet of permission switches. Before showing it, a caller sets the enabled flags
 * and the grant callbacks. onViewCreated reads them once to set switch icons, hide rows whose
 * callback is null and attach click listeners. A switch click only forwards to its callback, so
 * the caller does the actual permission request and may call an icon setter afterwards to show
 * that row as granted. Every dismissal, including the settings button, runs onDismissCallback.
 */
package app.util

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.applock.fingerprint.password.locker.lockapp.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dortalor.begamob.fingerprintapplock.databinding.BottomSheetPermissionBinding

class PermissionBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetPermissionBinding
    var onUsageStatGranted: (() -> Unit)? = null
    var onOverlayGranted: (() -> Unit)? = null
    var onNotificationGranted: (() -> Unit)? = null
    var onDisplayPopupGranted: (() -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null

    /**
     * True when the system property read through reflection is non-empty. Any lookup failure
     * yields false. It is evaluated once, when the fragment is constructed.
     */
    private val isMiuiDevice: Boolean =
        try {
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getMethod("get", String::class.java)
            val miuiProp = (get.invoke(null, "ro.miui.ui.version.name") as String)
            !TextUtils.isEmpty(miuiProp)
        } catch (ex: Exception) {
            false
        }

    /**
     * These flags are read only in onViewCreated, so a change after the view exists needs the
     * matching set...Icon call.
     */
    var overlayEnabled = true
    var usageStatEnabled = true
    var displayPopupEnabled = true
    var notificationEnabled = true

    /**
     * Only true swaps in the enabled drawable; false leaves whatever the layout already shows. It
     * uses the binding, so it works only after onCreateView.
     */
    fun setDisplayPopupIcon(isEnabled: Boolean) {
        if (isEnabled) {
            binding.switchDisplayPopup.setImageDrawable(
                this.context?.let { ContextCompat.getDrawable(it, R.drawable.ic_switch_enable) }
            )
        }
    }

    fun setOverlayIcon(isEnabled: Boolean) {
        if (isEnabled) {
            binding.switchOverlay.setImageDrawable(
                this.context?.let { ContextCompat.getDrawable(it, R.drawable.ic_switch_enable) }
            )
        }
    }

    fun setNotificationIcon(isEnabled: Boolean) {
        if (isEnabled) {
            binding.switchPostNotification.setImageDrawable(
                this.context?.let { ContextCompat.getDrawable(it, R.drawable.ic_switch_enable) }
            )
        }
    }

    fun setUsageStatIcon(isEnabled: Boolean) {
        if (isEnabled) {
            binding.switchUsageStat.setImageDrawable(
                this.context?.let { ContextCompat.getDrawable(it, R.drawable.ic_switch_enable) }
            )
        }
    }


    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun getTheme(): Int =
        R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the dialog window background so only the inflated layout draws; the safe calls
        // skip this if no dialog or window exists.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = BottomSheetPermissionBinding.inflate(inflater)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsLogger.logEvent(
            "screen_active",
            Pair("action_type", "bottom_sheet"),
            Pair("action_name", "permission")
        )

        // Every flag defaults to true, so unless the caller cleared one, each switch starts with
        // the enabled drawable.
        setUsageStatIcon(usageStatEnabled)
        setOverlayIcon(overlayEnabled)
        setDisplayPopupIcon(displayPopupEnabled)
        setNotificationIcon(notificationEnabled)

        // Config UI
        if (onUsageStatGranted == null) binding.switchUsageStat.visibility = View.GONE
        if (onOverlayGranted == null) binding.switchOverlay.visibility = View.GONE

        // The display-popup switch and its label appear only when a callback exists and the device
        // check is true.
        if (onDisplayPopupGranted == null || !isMiuiDevice) {
            binding.switchDisplayPopup.visibility = View.GONE
            binding.tvDisplayPopup.visibility = View.GONE
        }

        // On those devices an already enabled display-popup permission hides its whole container
        // row.
        if (isMiuiDevice && displayPopupEnabled) {
            binding.clDisplayPopupPermission.visibility = View.GONE
        }

        // The notification container is made visible only on API 33 and above while
        // POST_NOTIFICATIONS is not granted; otherwise it keeps its layout visibility.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU
            && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            binding.clPostNotificationPermission.visibility = View.VISIBLE
        }

        // Setup click listeners
        binding.switchUsageStat.setOnClickListener { onUsageStatGranted?.invoke() }
        binding.switchOverlay.setOnClickListener { onOverlayGranted?.invoke() }
        binding.switchDisplayPopup.setOnClickListener { onDisplayPopupGranted?.invoke() }
        binding.switchPostNotification.setOnClickListener { onNotificationGranted?.invoke() }
        // The settings button just dismisses, which goes through onDismiss and so runs
        // onDismissCallback.
        binding.buttonGoToSetting.setOnClickListener { dismiss() }
    }

    companion object {
        const val START_MODE = 0
    }
}
