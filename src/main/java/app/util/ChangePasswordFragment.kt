/*
 * Runs the new-password steps. setupViews picks the pattern view or a PIN pad of 4 or 6 digits
 * from passType, and the listeners pass each entry to ChangePasswordViewModel as the first or
 * second attempt. observeViewModel turns each PatternEvent into a new prompt and hands the success
 * LiveData to ChangeSuccessCallback. The back press always leaves the screen.
 */
package app.util

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.fragment.app.viewModels
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.base.customView.PassCodeView
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentChangePasswordBinding
import com.dortalor.begamob.fingerprintapplock.model.pattern.PatternDot
import com.dortalor.begamob.fingerprintapplock.ui.setting.change_pass.ChangePasswordViewModel

/**
 * Takes the new password twice, as a PIN of 4 or 6 digits or as a pattern ([newInstance]'s type,
 * else the current one); when both match it is stored, the type saved and ChangeSuccessCallback runs.
 */
class ChangePasswordFragment : BaseFragment<FragmentChangePasswordBinding>(), PassCodeView.PasscodeListener {

    companion object {
        @JvmStatic
        fun newInstance(passType: String?): ChangePasswordFragment = ChangePasswordFragment().apply {
            // A null type is stored as null, so passType falls back to the view model's current
            // type.
            arguments = Bundle().apply { putString("pass_type", passType) }
        }
    }

    private val viewModel: ChangePasswordViewModel by viewModels()

    private val passType: String
        get() = arguments?.getString("pass_type") ?: viewModel.passwordType

    override val layoutId = R.layout.fragment_change_password

    override fun setupViews() {
        val b = binding ?: return
        val isPattern = passType == "Pattern"
        b.patternLockView.visibility = if (isPattern) View.VISIBLE else View.GONE
        b.passCodeView.visibility = if (isPattern) View.GONE else View.VISIBLE
        b.passCodeView.setPasscodeLength(if (passType == "PassCode6Digit") 6 else 4)
        // Stealth mode is on when isShowDrawPattern is false.
        b.patternLockView.setInStealthMode(!viewModel.isShowDrawPattern)
        showStep(if (isPattern) R.string.draw_new_pattern else R.string.enter_new_password)
    }

    override fun setupListeners() {
        val b = binding ?: return
        b.passCodeView.listener = this
        b.patternLockView.setPatternListener(object : PatternListener() {
            override fun onPatternComplete(pattern: ArrayList<PatternDot>) {
                // The view model decides whether this drawing is the first or the second; the view
                // is cleared after each, so the next drawing starts empty.
                if (viewModel.drawFirstValidate()) viewModel.setFirstDrawPattern(pattern)
                else viewModel.setSecondDrawPattern(pattern)
                b.patternLockView.clearPattern()
            }
        })
        b.tvReset.setViewClickListener {
            // Clears the view model's entries, then setupViews brings back the first prompt.
            viewModel.resetPassWord()
            setupViews()
        }
    }

    override fun observeViewModel() {
        val isPattern = passType == "Pattern"
        viewModel.getPatternEventLiveData().observe(viewLifecycleOwner) { event ->
            when (event) {
                PatternEvent.FIRST_COMPLETED ->
                    showStep(if (isPattern) R.string.confirm_new_pattern else R.string.confirm_new_password)
                // After both entries, the type is saved; success comes through
                // isCreateOrChangePassSuccess rather than here.
                PatternEvent.SECOND_COMPLETED -> viewModel.setPasswordType(passType)
                PatternEvent.ERROR ->
                    showStep(if (isPattern) R.string.pattern_not_match else R.string.password_not_match)
            }
        }
        viewModel.isCreateOrChangePassSuccess.observe(viewLifecycleOwner, ChangeSuccessCallback(this))
    }

    private fun showStep(text: Int) {
        binding?.tvDescription?.setText(text)
        // Clears the PIN entry on every prompt change, even in pattern mode, so the confirm step
        // starts empty.
        binding?.passCodeView?.clearInput()
    }

    override fun onPasscodeEntered(passcode: String) {
        // The second entry also gets passType, which the first does not.
        if (viewModel.inputFirstPass()) viewModel.setFirstInputPass(passcode)
        else viewModel.setSecondInputPass(passcode, passType)
    }

    override fun onNumberPress(v: View) {
        // Haptic feedback happens only while the vibration setting is on.
        if (viewModel.isVibratorOn) v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_PRESS)
    }

    override fun onBackPressed(): Boolean {
        // Returns true, so BaseFragment's back callback does not also forward the press to the
        // activity.
        navigateBack()
        return true
    }
}
