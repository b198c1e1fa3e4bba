/*
 * Lets the user pick a whole number. Four radio options stand for fixed counts, and a fifth takes
 * the count from a text field. The sheet opens on the option that matches the current value, and
 * OK reports the choice through onChosen before closing.
 */
package app.util

import androidx.databinding.DataBindingUtil
import com.applock.fingerprint.password.locker.lockapp.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortalor.begamob.fingerprintapplock.databinding.BottomSheetChooseTimeIntruderSelfieBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

// How many wrong attempts before the intruder photo is taken: 1, 2, 3, 5 or a number typed in
class ChooseTimeIntruderSelfieBottomSheet(private val current: Int = 3) : BottomSheetDialogFragment() {
    var onChosen: ((Int) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<BottomSheetChooseTimeIntruderSelfieBinding>(inflater, R.layout.bottom_sheet_choose_time_intruder_selfie, container, false)
        // option5 is left out of the map, so it stands for the typed value.
        val options = mapOf(binding.option1 to 1, binding.option2 to 2, binding.option3 to 3, binding.option4 to 5)
        val preset = options.entries.find { it.value == current }?.key
        // A current value with no preset, for example 4, checks option5 and fills the field with
        // "4".
        if (preset != null) preset.isChecked = true else {
            binding.option5.isChecked = true
            binding.edtTime.setText(current.toString())
        }
        binding.btnOk.setViewClickListener {
            // A checked preset wins; otherwise the typed text is parsed, and text that is not a
            // number gives null.
            val chosen = options.entries.find { it.key.isChecked }?.value
                ?: binding.edtTime.text.toString().toIntOrNull()
            // Null, zero or negative values never reach onChosen, but the sheet still closes.
            if (chosen != null && chosen > 0) onChosen?.invoke(chosen)
            dismiss()
        }
        return binding.root
    }
}
