/*
 * Shows a non-cancellable dialog with icons for up to four of the given apps, a "+N" label
 * counting the rest, a close button and a lock-now button. bindViews builds the icon row inside
 * the lApps container of the binding. onStart then stops the back key and outside touches from
 * closing the dialog.
 */
package app.util

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import com.dortalor.begamob.fingerprintapplock.databinding.DialogAutoLockAppBinding
import com.dortalor.begamob.fingerprintapplock.model.app_lock.parsePackageName
import com.dortalor.begamob.fingerprintapplock.ui.model.ItemApp

class SensitiveAppsDialog(
    private val sensitiveApps: List<ItemApp>,
    private val onLockNow: () -> Unit,
) : BaseBindingDialog<DialogAutoLockAppBinding>() {
    override fun createBinding(): DialogAutoLockAppBinding {
        return DialogAutoLockAppBinding.inflate(layoutInflater)
    }

    override fun bindViews() {
        // Each icon is inserted at index 0, so icons land in reverse list order ahead of the views
        // already in lApps, which keeps tvMoreApp after them.
        sensitiveApps.take(4).forEach { item ->
            val img = ImageView(context)
            val ctx = img.context
            img.setImageDrawable(
                try {
                    // If the icon lookup throws, the error is printed and the view gets a null
                    // drawable, leaving an empty 40dp slot.
                    ctx.packageManager.getApplicationIcon(item.packageName.parsePackageName())
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            )
            binding?.lApps?.addView(img, 0)
            // addView without params gives the image the container's default layout params, which
            // the cast below requires to be margin params.
            val params = img.layoutParams
            params.width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                40f,
                requireContext().resources.displayMetrics
            )
                .toInt()
            params.height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                40f,
                requireContext().resources.displayMetrics
            )
                .toInt()
            val right = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4f,
                requireContext().resources.displayMetrics
            ).toInt()
            (params as ViewGroup.MarginLayoutParams).setMargins(0, 0, right, 0)
            img.layoutParams = params
        }
        // With six apps, four icons show and the label reads +2; with four or fewer apps the label
        // is removed from lApps.
        if (sensitiveApps.size <= 4) {
            binding?.lApps?.removeView(binding?.tvMoreApp)
        } else {
            binding?.tvMoreApp?.text = "+${sensitiveApps.size - 4}"
        }
        binding?.apply {
            btnClose.setViewClickListener {
                dismiss()
            }
            btnLockNow.setViewClickListener {
                // The callback runs before dismissNow, which removes the dialog immediately rather
                // than through a queued transaction.
                onLockNow()
                dismissNow()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }
}
