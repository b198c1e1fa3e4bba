/*
 * Draws a spinner of eight round-capped spokes spaced evenly around the centre of a square view,
 * each painted with a different alpha. initLoading precomputes each spoke's sine and cosine,
 * styles the paint and starts an endless linear 0-to-255 animator whose updates go to a listener
 * built with this view. onMeasure fixes size, spoke thickness and radius; onDraw reads alphaOffset
 * to rotate the fade.
 */
package com.meltato.android.sdk.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.shared.common.CircleLoadingUpdateListener;

import com.applock.fingerprint.password.locker.lockapp.R;

import java.util.ArrayList;

public final class CommonCircleLoading extends View {

    public float radius;
    /**
     * A negative value means not yet sized; onMeasure fills it in once and keeps it on later
     * measures.
     */
    public float dotSize = -1F;
    public float centerX;
    public float centerY;
    /**
     * onDraw shifts every spoke's alpha by 255 minus this value, so 255 means no shift.
     */
    public float alphaOffset = 255;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ArrayList<Pair> spokes = new ArrayList<Pair>();
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 255f);

    public CommonCircleLoading(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, defaultZero);
    }

    public CommonCircleLoading(@NonNull Context context, @Nullable AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLoading(context);
    }

    public final void initLoading(Context context) {
        // Configure the paint for drawing the spokes.
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, R.color.color_ads));
        spokes.clear();
        // Add the Spokes, the sin & Cos combinations
        int increment = 45;
        // A 45-degree step gives eight spokes at 0, 45, ..., 315 degrees; sine is stored first as
        // the x factor and cosine second as the y factor.
        for (int i = defaultZero; i < 360; i = i + increment) {
            double sin = Math.sin((float) Math.toRadians(i));
            double cos = Math.cos((float) Math.toRadians(i));
            spokes.add(new Pair(sin, cos));
        }
        animator.setDuration(500);
        animator.addUpdateListener(new CircleLoadingUpdateListener(this));
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    @Override public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the animator that onDetachedFromWindow cancelled when the view is attached
        // again.
        if (!animator.isStarted()) animator.start();
    }

    @Override public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animator.cancel();
    }

    @Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Use the smaller side so the view is square
        int minWidth = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(minWidth, minWidth);
        if (dotSize < 0) {
            // Integer division: a 100-pixel side gives dotSize 12, radius 50 - 6 = 44 and centre
            // 50, so each spoke runs from 44 to 32 pixels out.
            dotSize = minWidth / 8;
        }
        // Calc the radius
        radius = minWidth / 2 - dotSize / 2;
        paint.setStrokeWidth(dotSize);
        // Calc the dot position
        centerY = centerX = minWidth / 2F;
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float offset = 255 - alphaOffset;
        // Step each spoke around and set the relevant alpha
        int alphaPosition = 8;
        for (Pair spoke : spokes) {
            float startX = (float)(centerX + radius * ((Number) spoke.first).doubleValue());
            // y is subtracted, so 0 degrees points up and the spokes advance clockwise; 90 degrees
            // lands at the right.
            float startY = (float)(centerY - radius * ((Number) spoke.second).doubleValue());
            float stopX =
                (float)(centerX + (radius - dotSize) * ((Number) spoke.first).doubleValue());
            float stopY =
                (float)(centerY - (radius - dotSize) * ((Number) spoke.second).doubleValue());
            // alphaPosition counts 8 down to 1, giving base alphas 0, 31.875, ..., 223.125 around
            // the circle; adding the offset and subtracting 255 on overflow wraps the brightest
            // spoke round, so offset 100 turns the sixth spoke's 159.375 into 4.375.
            double alpha = 255 - alphaPosition * 255 * 0.125;
            alpha = alpha + offset;
            if (alpha > 255) {
                alpha = alpha - 255;
            }
            alphaPosition--;
            // Set alpha
            paint.setAlpha((int)alpha);
            canvas.drawLine(startX, startY, stopX, stopY, paint);
        }
    }

    public static final int defaultZero = 0;
}
