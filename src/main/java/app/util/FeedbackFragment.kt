/*
 * Runs the feedback screen, where chips pick topics, a text field edits feedback held in
 * FeedBackViewModel, and a send button submits both. The view model's feedback flow drives the
 * field and the button's selected state. Each edit writes back to that flow, so the field and the
 * flow stay in step. Sending goes ahead only while the button is selected, that is, while the
 * feedback is not blank.
 */
package app.util

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import androidx.core.view.children
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.applock.fingerprint.password.locker.lockapp.R
import com.google.android.material.chip.Chip
import com.dortalor.begamob.fingerprintapplock.base.mvvm.BaseViewModel
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentFeedbackBinding
import com.dortalor.begamob.fingerprintapplock.ui.feedback.FeedBackViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FeedbackFragment : BaseFragment<FragmentFeedbackBinding>() {


    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val baseViewModel by viewModels<BaseViewModel>()

    private val feedbackViewModel by viewModels<FeedBackViewModel>()

    override val layoutId = R.layout.fragment_feedback

    override fun onBackPressed(): Boolean {
        // Handles the back press here and returns true, so it is not passed on.
        navigateBack()
        return true
    }

    override fun setupViews() {
        AnalyticsLogger.logEvent(
            "screen_active",
            "action_type" to "screen",
            "action_name" to "feedback"
        )


        // Each child is cast to Chip, so any other kind of view in the group would throw.
        binding?.chipGroup?.children?.forEach { view ->
            val chip = view as Chip
            chip.setOnCheckedChangeListener { _, isSelected ->
                    if (isSelected) {
                        Log.d("ChipText", chip.text.toString())
                    }
                }
            val selectedColor = Color.parseColor("#024CE7")
            val unselectedColor = Color.parseColor("#FFFFFF")

            // The first matching state set wins: checked takes selectedColor, and any unchecked
            // state takes unselectedColor.
            val colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)
                ),
                intArrayOf(
                    selectedColor,
                    unselectedColor
                )
            )

            chip.chipBackgroundColor = colorStateList
        }

        setView()

    }

    override fun initData() {

        lifecycleScope.launch {
            feedbackViewModel.getFeedback()
                .collectLatest { feedback ->
                    binding?.btnSendFeedback?.isSelected = feedback.isNotBlank()
                    // Text is set only when it differs, so an emission caused by typing does not
                    // reset the cursor or fire the text listener again.
                    if (binding?.edt?.text?.toString() != feedback) binding?.edt?.setText(
                        feedback
                    )
                }
        }
    }

    override fun setupListeners() {
        binding?.edt?.doAfterTextChanged { feedbackViewModel.updateFeedback(it.toString()) }
        binding?.btnSendFeedback?.setOnClickListener {
            // Clicks while the feedback is blank are ignored.
            if (binding?.btnSendFeedback?.isSelected == true) {
                // Uses joinToString's default ", " separator, so chips "A" and "B" give "A, B". If
                // no chips are checked, the result is an empty string.
                val topics = binding?.chipGroup?.children?.filter { (it as Chip).isChecked }
                    ?.joinToString { (it as Chip).text } ?: ""
                // Reads the view model's current value rather than the field, which matches
                // because every edit updates the view model.
                val text = feedbackViewModel.getFeedback().value
                feedbackViewModel.sendFeedback(topics, text)

                showToast(resources.getString(R.string.send_feed_back))
            }
        }
    }

    private fun setView() {

        binding?.ivBack?.setOnClickListener {
            navigateBack()
        }
    }
}
