/*
 * Runs the two-entry flow through the view model. Each finished PIN or pattern goes to the first
 * or second slot, depending on which step the view model reports. The view model's LiveData then
 * drive the screen. A type change from the switch sheet resets both entries and swaps the PIN and
 * pattern views. An ERROR event resets and returns to the first step. Success marks first init,
 * opens Home in a cleared task and finishes this activity.
 */
package app.util

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.base.customView.PassCodeView
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentCreateNewPasswordBinding
import com.dortalor.begamob.fingerprintapplock.model.pattern.PatternDot
import com.dortalor.begamob.fingerprintapplock.ui.create_password.CreateNewPasswordViewModel
import com.dortalor.begamob.fingerprintapplock.ui.home.HomeActivity

/** The first run's password: a PIN of 4 or 6 digits or a pattern, entered twice, then Home. */
class CreateNewPasswordFragment : BaseFragment<FragmentCreateNewPasswordBinding>(), PassCodeView.PasscodeListener {
    private val viewModel by viewModels<CreateNewPasswordViewModel>()

    override val layoutId = R.layout.fragment_create_new_password

    override fun setupViews() {
        binding?.passCodeView?.listener = this
        binding?.patternLockView?.setPatternListener(object : PatternListener() {
            override fun onPatternComplete(pattern: ArrayList<PatternDot>) {
                // The drawing is cleared before the view model is told, so the view is empty for
                // the next attempt.
                binding?.patternLockView?.clearPattern()
                if (viewModel.drawFirstValidate()) viewModel.setFirstDrawPattern(pattern)
                else viewModel.setSecondDrawPattern(pattern)
            }
        })
    }

    override fun setupListeners() {
        binding?.tvSwitchPass?.setViewClickListener {
            SwitchPasswordTypeBottomSheet().apply {
                // The sheet opens on the current type; a chosen type resets both entries before it
                // is set.
                currentType = viewModel.passwordType.value
                onTypeChosen = { type ->
                    viewModel.resetPassWord()
                    viewModel.setPasswordType(type)
                }
            }.show(childFragmentManager, SwitchPasswordTypeBottomSheet::class.java.simpleName)
        }
    }

    override fun observeViewModel() {
        viewModel.passwordType.observe(viewLifecycleOwner) { type ->
            val isPattern = type == "Pattern"
            binding?.patternLockView?.visibility = if (isPattern) View.VISIBLE else View.GONE
            binding?.passCodeView?.visibility = if (isPattern) View.GONE else View.VISIBLE
            // "PassCode6Digit" gives 6 digits and every other type gives 4.
            binding?.passCodeView?.setPasscodeLength(if (type == "PassCode6Digit") 6 else 4)
            // Each type change puts the titles back at the first step and clears typed digits.
            showStep(getString(R.string.create_password), "")
        }
        viewModel.patternEventLiveData.observe(viewLifecycleOwner) { event ->
            when (event) {
                PatternEvent.FIRST_COMPLETED -> showStep(getString(R.string.confirm_password), "")
                PatternEvent.ERROR -> {
                    viewModel.resetPassWord()
                    showStep(getString(R.string.create_password), getString(R.string.password_not_match))
                }
                else -> {}
            }
        }
        viewModel.isCreatePassSuccess.observe(viewLifecycleOwner) { success ->
            if (success) {
                viewModel.setFirstInit()
                startActivity(
                    Intent(requireContext(), HomeActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
                requireActivity().finish()
            }
        }
    }

    private fun showStep(title: String, description: String) {
        binding?.tvTitle?.text = title
        binding?.tvDescription?.text = description
        binding?.passCodeView?.clearInput()
    }

    override fun onPasscodeEntered(passcode: String) {
        // The view model decides whether this PIN is the first entry or the confirmation.
        if (viewModel.inputFirstPass()) viewModel.setFirstInputPass(passcode)
        else viewModel.setSecondInputPass(passcode)
    }

    override fun onNumberPress(v: View) {}

    companion object {
        fun newInstance() = CreateNewPasswordFragment()
    }
}
