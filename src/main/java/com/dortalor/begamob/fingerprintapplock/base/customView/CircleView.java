/*
 * Custom view that draws one circle: a filled white dot when highlighted, or a thin outlined dot
 * in the lock-screen color otherwise. Both paints are built once at construction and reused on
 * each draw, and the highlighted flag picks which paint and which position and radius are used.
 */
package com.dortalor.begamob.fingerprintapplock.base.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

import com.applock.fingerprint.password.locker.lockapp.R;

public final class CircleView extends View {
    public Paint strokePaint;
    public Paint thickPaint;
    public boolean highlighted;

    public CircleView(Context context) {
        super(context);
        initPaints();
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Both paints are anti-aliased. The stroke paint draws a 3 px outline, while the thick paint
     * keeps the default fill style, so its 30 px stroke width does not change the filled circle.
     */
    public final void initPaints() {
        Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(3.0F);
        this.strokePaint = stroke;
        Paint thick = new Paint(Paint.ANTI_ALIAS_FLAG);
        thick.setStrokeWidth(30.0F);
        this.thickPaint = thick;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Padding is subtracted so the circle is placed within the content area. For example,
        // width 100 with left and right padding of 10 gives contentWidth 80 and center x = 10 + 40
        // = 50.
        int contentWidth = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
        int contentHeight = this.getHeight() - this.getPaddingTop() - this.getPaddingBottom();
        float mCenterX = (float) ((double) this.getPaddingLeft() + (double) contentWidth * 0.5D);
        float mCenterY = (float) ((double) this.getPaddingTop() + (double) contentHeight * 0.5D);
        // The outlined dot sits 40% into the content, offset by padding plus 3 px; with width 100
        // and no padding, x = 3 + 40 = 43.
        float mLockMarginX = (float) ((double) (this.getPaddingLeft() + 3) + (double) contentWidth * 0.4D);
        float mLockMarginY = (float) ((double) (this.getPaddingTop() + 3) + (double) contentHeight * 0.4D);
        float dotRadius;
        int maxRadius;
        if (this.highlighted) {
            // The radius is 40% of content height, capped by content width. Height 100 and width
            // 30 give min(40, 30) = 30.
            maxRadius = (int) ((double) contentHeight * 0.4D);
            dotRadius = (float) (contentWidth > maxRadius ? maxRadius : contentWidth);
            if (this.thickPaint != null) {
                this.thickPaint.setColor(Color.WHITE);
            }

            if (this.thickPaint != null) {
                canvas.drawCircle(mCenterX, mCenterY, dotRadius, this.thickPaint);
            }
        } else {
            // The outlined dot uses 25% of height instead, so height 100 and width 100 give a
            // radius of 25.
            maxRadius = (int) ((double) contentHeight * 0.25D);
            dotRadius = (float) (contentWidth > maxRadius ? maxRadius : contentWidth);
            if (this.strokePaint != null) {
                this.strokePaint.setColor(ContextCompat.getColor(this.getContext(), R.color.lock_screen_dot));
            }

            if (this.strokePaint != null) {
                // y lies halfway between mLockMarginY and the center. With height 100 and no
                // padding, mLockMarginY = 43 and mCenterY = 50, so y = 3.5 + 43 = 46.5.
                canvas.drawCircle(mLockMarginX, (mCenterY - mLockMarginY) / (float) 2 + mLockMarginY, dotRadius, this.strokePaint);
            }
        }

    }

    public final void setColor(int color) {
        this.invalidate();
    }
}
