package app.util

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.dortalor.begamob.fingerprintapplock.databinding.DialogSwitchPasswordTypeBinding

/** Told the password type picked in PasswordTypeDialog: "PassCode4Digit", "PassCode6Digit" or "Pattern". */
fun interface PasswordTypeListener {
    fun onTypeSelected(type: String)
}

/** Offers the three password types with [selectedType] checked; picking another one tells [listener] and closes. */
class PasswordTypeDialog(activity: Activity) : Dialog(activity) {
    /**
     * Must be set before show(), because onCreate reads it once when the dialog is first shown.
     */
    var selectedType: String = "PassCode4Digit"
    var listener: PasswordTypeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogSwitchPasswordTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val options = mapOf(
            binding.option4 to "PassCode4Digit",
            binding.option6 to "PassCode6Digit",
            binding.optionPattern to "Pattern"
        )
        options.forEach { (option, type) ->
            option.isChecked = type == selectedType
            option.setViewClickListener {
                // Picking the current type only closes the dialog and does not call the listener.
                if (type != selectedType) listener?.onTypeSelected(type)
                dismiss()
            }
        }
    }
}
