package com.dortalor.begamob.fingerprintapplock.base.customView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The in-screen toast that the lock, vault, theme and intruder screens place over their content:
 * a rounded dark pill with white text. It starts hidden; its text and visibility are the
 * TextView's own.
 */
public final class ToastView extends AppCompatTextView {

    /**
     * Delegates to the two-argument constructor with no attributes, so code-built toasts get the
     * same look.
     */
    public ToastView(Context context) {
        this(context, null);
    }

    public ToastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each instance builds its own background, so changing one toast's color or radius never
        // touches another.
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(dp(20));
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setGravity(Gravity.CENTER);
        int horizontal = (int) dp(16);
        int vertical = (int) dp(10);
        setPadding(horizontal, vertical, horizontal, vertical);
        // Hidden and out of the layout until a screen sets it visible.
        setVisibility(GONE);
    }

    /**
     * Converts dp to pixels for this display; at density 2.0, 16dp gives 32px. Callers cast to
     * int, which drops the fraction.
     */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
