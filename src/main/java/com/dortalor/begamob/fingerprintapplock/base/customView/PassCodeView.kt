/*
 * Numeric keypad view that collects tapped digits and lights one dot per digit. It reports the
 * full code to a listener once the configured length is reached. The constructor reads styled
 * attributes for colours and length. It also wires the backspace button: a tap removes the last
 * digit and a long press clears all input. Each digit button is tagged with its digit, and one dot
 * per allowed digit is built. A digit tap records the digit in enteredDigits and copies it onto
 * the matching dot, and the final code is read back from those dot tags. onLayout shrinks the
 * digit buttons when the view is too short for the full keypad.
 */
package com.dortalor.begamob.fingerprintapplock.base.customView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.util.animateClick
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.R.styleable
import com.dortalor.begamob.fingerprintapplock.databinding.LayoutPassCodeViewBinding

@SuppressLint("CustomViewStyleable")
class PassCodeView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), View.OnClickListener {

    /**
     * Receives the completed code and every digit tap; while null, those events are dropped.
     */
    var listener: PasscodeListener? = null
    /**
     * Number of dots and of digits accepted; the passcodeLength attribute or setPasscodeLength
     * replaces it.
     */
    private var passcodeLength: Int = 4 //max passcode length
    /**
     * Status colours; init lets each one be overridden by its styled attribute.
     */
    var correctStatusColor = -0x9e3aa0
    var wrongStatusColor = -0xdbfab
    var normalStatusColor = Color.parseColor("#3D5BFC")
    /**
     * Digits entered so far, in tap order; its size is the index of the next dot to light and
     * never exceeds passcodeLength.
     */
    private val enteredDigits = ArrayList<Int>()
    /**
     * These dimension getters recompute from display metrics on every read.
     */
    private val dotIndicatorHeight: Int
        get() = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            24f,
            context.resources.displayMetrics
        ).toInt()
    /**
     * Height reserved above the keypad: the 24dp dot row plus 16dp, 40dp in all, which onLayout
     * subtracts from the view height.
     */
    private val headerHeight: Int
        get() = dotIndicatorHeight + TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            context.resources.displayMetrics
        ).toInt()
    var passcodeType = 0
        private set
    /**
     * Builds the code from the tags onClick stores on each dot, not from enteredDigits. Every dot
     * must carry an Int tag. That holds here because onClick reads this only once all
     * passcodeLength dots are filled.
     */
    private val passcodeFromView: String
        get() {
            val sb = StringBuilder()
            val count = binding.layoutPsd.childCount
            for (i in 0 until count) {
                val child = binding.layoutPsd.getChildAt(i)
                sb.append(child.tag as Int)
            }
            return sb.toString()
        }
    private val numberItemViewHeight: Int
        get() = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            62f,
            context.resources.displayMetrics
        ).toInt()

    private val numberItemViewPadding: Int
        get() = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f,
            context.resources.displayMetrics
        ).toInt()
    /**
     * Full keypad height: four 62dp rows plus five 8dp gaps, 288dp.
     */
    private val numberViewHeight: Int
        get() = numberItemViewHeight * 4 + numberItemViewPadding * 5

    /**
     * A new list on each read; the list position equals the digit, and init turns that position
     * into each button's tag.
     */
    private val listNumber: List<TextView>
        get() =
            listOf(
                binding.number0,
                binding.number1,
                binding.number2,
                binding.number3,
                binding.number4,
                binding.number5,
                binding.number6,
                binding.number7,
                binding.number8,
                binding.number9,
            )

    /**
     * Must stay declared above init, since Kotlin runs property initializers and init blocks in
     * order and init uses binding.
     */
    private val binding =
        LayoutPassCodeViewBinding.inflate(LayoutInflater.from(context))

    init {
        passcodeType = DEFAULT_PASSCODE_TYPE
        addView(binding.root)
        // Reading inside try lets finally always recycle the TypedArray.
        context.obtainStyledAttributes(attrs, styleable.PasscodeView).apply {
            try {
                passcodeType = getInt(styleable.PasscodeView_passcodeViewType, passcodeType)
                passcodeLength = getInt(styleable.PasscodeView_passcodeLength, passcodeLength)

                normalStatusColor =
                    getColor(styleable.PasscodeView_normalStateColor, normalStatusColor)
                wrongStatusColor =
                    getColor(styleable.PasscodeView_wrongStateColor, wrongStatusColor)
                correctStatusColor =
                    getColor(styleable.PasscodeView_correctStateColor, correctStatusColor)

                val rippleColor = getColor(
                    styleable.PasscodeView_numberTextColor,
                    -0x8b8b8c
                )

                binding.numberB.apply {
                    // Backspace: removes the last entered digit
                    setOnClickListener {
                        if (enteredDigits.isNotEmpty()) {
                            // After removal the size equals the index of the dot that held the
                            // last digit; for example, three digits drop to two and dot 2 is
                            // unlit.
                            enteredDigits.removeAt(enteredDigits.size - 1)
                            (binding.layoutPsd.getChildAt(enteredDigits.size) as? CircleView)?.let { dot ->
                                dot.highlighted = false
                                dot.invalidate()
                            }
                            binding.numberB.setImageResource(
                                if (enteredDigits.isNotEmpty()) R.drawable.ic_backspace_enable_62x62
                                else R.drawable.ic_backspace_disable_62x62
                            )
                            // The button hides once nothing is left to delete.
                            binding.numberB.visibility =
                                if (enteredDigits.isNotEmpty()) View.VISIBLE else View.GONE
                        }
                    }
                    setOnLongClickListener {
                        // The long press forces haptic feedback regardless of view settings, then
                        // wipes all input.
                        binding.numberB.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
                        clearInput()
                        true
                    }
                    // Mutating first keeps the SRC_ATOP filter from reaching other users of the
                    // same drawable.
                    val backspaceImage = drawable?.mutate()
                    backspaceImage?.setColorFilter(rippleColor, PorterDuff.Mode.SRC_ATOP)
                    setImageResource(R.drawable.ic_backspace_disable_62x62)
                }

            } finally {
                recycle()
            }
        }
        // Each digit button's tag is its digit, which onClick reads back.
        listNumber.forEachIndexed { index, view ->
            view.tag = index
            view.setOnClickListener(this)
        }
        addDotIndicators()
    }

    private fun setPSDViewBackgroundResource(color: Int) {
        val count = binding.layoutPsd.childCount
        for (i in 0 until count) {
            val psdCodeView = binding.layoutPsd.getChildAt(i) as CircleView

            psdCodeView.setColor(color)
        }
    }


    fun clearInput() {
        // With nothing entered the dots are already unlit, so they aren't rebuilt.
        if (enteredDigits.isEmpty()) {
            return
        }
        // Rebuilding drops highlights and digit tags together. With the list now empty, the
        // backspace shows its disabled image and is hidden.
        binding.layoutPsd.removeAllViews()
        enteredDigits.clear()
        binding.numberB.setImageResource(
            if (enteredDigits.isNotEmpty()) R.drawable.ic_backspace_enable_62x62
            else R.drawable.ic_backspace_disable_62x62
        )

        binding.numberB.visibility =
            if (enteredDigits.isNotEmpty()) View.VISIBLE else View.GONE

        addDotIndicators()
    }

    fun addDotIndicators() {
        // Only appends dots; clearInput and setPasscodeLength empty layoutPsd first. That leaves
        // exactly passcodeLength dots, which onClick and passcodeFromView index by position.
        for (i in 0 until passcodeLength) {
            val psdCodeView =
                CircleView(context)
            val defaultSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24f,
                context.resources.displayMetrics
            ).toInt()

            val defaultMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                6f,
                context.resources.displayMetrics
            ).toInt()

            psdCodeView.layoutParams = LinearLayout.LayoutParams(defaultSize, defaultSize).apply {
                setMargins(defaultMargin, 0, defaultMargin, 0)
            }
            psdCodeView.setColor(normalStatusColor)
            binding.layoutPsd.addView(psdCodeView)
        }
    }

    override fun onClick(v: View) {
        v.animateClick({}, 1.2f, 20L)
        val tag = v.tag as Int
        // Taps beyond passcodeLength add nothing, though onNumberPress still fires for them.
        if (enteredDigits.size < passcodeLength) { // passcodeLength: max passcode length

            enteredDigits.add(tag)
            binding.numberB.setImageResource(
                if (enteredDigits.isNotEmpty()) R.drawable.ic_backspace_enable_62x62
                else R.drawable.ic_backspace_disable_62x62
            )

            binding.numberB.visibility =
                if (enteredDigits.isNotEmpty()) View.VISIBLE else View.GONE

            binding.layoutPsd.getChildAt(enteredDigits.size - 1)?.let {
                if (it is CircleView) {
                    // The dot keeps the digit as its tag for passcodeFromView.
                    it.tag = tag
                    it.highlighted = true
                    it.invalidate()
                }
            }
            // Fires once per fill: with length 4, taps 1, 2, 3, 4 send "1234". Input stays until
            // backspace or clearInput, so further taps change nothing.
            if (enteredDigits.size == passcodeLength) { //passCodeLength: max passcode length
                listener?.onPasscodeEntered(passcodeFromView)
            }
        }
        listener?.onNumberPress(v)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // For example, at 1x density a 264px-tall view gives (264-40)/288 ≈ 0.78, so buttons
        // become 48px square; 328px or more keeps them at 62dp.
        val scaleRate = (bottom - top - headerHeight) / numberViewHeight.toFloat()
        val fixedScale = if (1f > scaleRate) {
            scaleRate
        } else {
            1f
        }
        // Buttons are only shrunk here, never grown back to full size.
        if (fixedScale < 1.0F) {
            listNumber.forEach {
                // only a new size asks for layout again: asking each time re-lays the view out on every frame
                if (it.layoutParams.height != (numberItemViewHeight * fixedScale).toInt()) it.layoutParams.apply {
                    height = (numberItemViewHeight * fixedScale).toInt()
                    width = (numberItemViewHeight * fixedScale).toInt()
                    it.requestLayout()
                }
            }
        }
    }

    /**
     * onPasscodeEntered gets the digits joined into one string; onNumberPress gets the tapped
     * button view.
     */
    interface PasscodeListener {
        fun onPasscodeEntered(passcode: String)
        fun onNumberPress(v: View)
    }

    /**
     * Resets input and rebuilds the dots for the new length; unlike clearInput, it runs even when
     * nothing was entered.
     */
    fun setPasscodeLength(passcodeLength: Int) {
        enteredDigits.clear()
        this.passcodeLength = passcodeLength
        binding.layoutPsd.removeAllViews()
        addDotIndicators()
    }

    companion object {
        const val DEFAULT_PASSCODE_TYPE = 0
    }
}
