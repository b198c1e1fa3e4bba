/*
 * Shows one radio option per password type and checks the one matching currentType; a tap hands
 * that option's key to onTypeChosen and closes the sheet. Both properties are read when the view
 * is made, so they count only if set before then.
 */
package app.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortalor.begamob.fingerprintapplock.databinding.BottomSheetSwitchPasswordTypeBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The create screen's choice of password type: 4 digits, 6 digits or a pattern. */
class SwitchPasswordTypeBottomSheet : BottomSheetDialogFragment() {
    var currentType: String? = null
    var onTypeChosen: ((String) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomSheetSwitchPasswordTypeBinding.inflate(inflater)
        val options = mapOf(
            "PassCode4Digit" to binding.radioOption4,
            "PassCode6Digit" to binding.radioOption6,
            "Pattern" to binding.radioOptionPattern
        )
        // With currentType null or matching none of the three keys, every option starts unchecked;
        // the key passed on is the map key, e.g. "Pattern" for radioOptionPattern.
        options.forEach { (type, radio) ->
            radio.isChecked = type == currentType
            radio.setViewClickListener {
                onTypeChosen?.invoke(type)
                dismiss()
            }
        }
        return binding.root
    }
}
