package app.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.databinding.BottomSheetRateBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The rate sheet: with "show_question" it first asks whether the user likes the app; "Yes" shows the
 * stars, "No" hands [listener] a score of 0. "Rate" hands it the stars picked.
 */
class ShowQuestionDialog : BottomSheetDialogFragment() {
    var listener: ((Float) -> Unit)? = null

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomSheetRateBinding.inflate(inflater)
        // With no arguments, or no "show_question", the stars show straight away.
        val askFirst = arguments?.getBoolean("show_question") == true
        binding.layoutQuestion.visibility = if (askFirst) View.VISIBLE else View.GONE
        binding.layoutRate.visibility = if (askFirst) View.GONE else View.VISIBLE
        binding.layoutYes.setViewClickListener {
            binding.layoutQuestion.hide()
            binding.layoutRate.show()
        }
        binding.layoutNo.setViewClickListener { answer(0f) }
        binding.buttonRate.setViewClickListener {
            // With no star picked (rating 0), Rate keeps the sheet open. So a score of 0 only ever
            // comes from "No".
            if (binding.scaleRating.rating > 0) answer(binding.scaleRating.rating)
        }
        binding.buttonClose.setViewClickListener { dismiss() }
        return binding.root
    }

    private fun answer(rating: Float) {
        // The sheet is dismissed before the listener runs. Close reports nothing at all.
        dismiss()
        listener?.invoke(rating)
    }
}
