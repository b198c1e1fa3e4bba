/*
 * Expands a BottomSheetDialog fully when it is shown; it is set as the dialog's show listener.
 */
package app.util

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Opens a bottom sheet fully when it shows. */
class BottomSheetShowListener : DialogInterface.OnShowListener {
    /**
     * The safe cast makes other kinds of dialog a no-op.
     */
    override fun onShow(dialog: DialogInterface) {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
