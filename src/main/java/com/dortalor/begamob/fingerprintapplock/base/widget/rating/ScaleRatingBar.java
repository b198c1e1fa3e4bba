/*
 * Builds a row of five 40 dp ImageViews and turns touches on the row into a whole-star rating. The
 * row takes every touch from its children. starAt maps the finger's x position to a star count,
 * updateRating stores it, and showRating repaints. The picking flag is set on down and cleared on
 * up or cancel; while it is set, the filled stars are drawn larger. The rating starts at 0, so no
 * star is filled until the first touch.
 */
package com.dortalor.begamob.fingerprintapplock.base.widget.rating;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The rate sheet's five stars. Tapping or dragging across the row fills the stars up to the one
 * under the finger (at least one); each star grows a little while it is picked.
 */
public final class ScaleRatingBar extends LinearLayout {
    private static final int NUM_STARS = 5;
    private static final float PICKED_SCALE = 1.2f;

    private float rating;
    private boolean picking;

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
        for (int i = 0; i < NUM_STARS; i++) {
            ImageView star = new ImageView(context);
            star.setScaleType(ImageView.ScaleType.FIT_CENTER);
            addView(star, new LayoutParams(size, size));
        }
        showRating();
    }

    public float getRating() {
        return rating;
    }

    /**
     * Returning true routes every touch on the row to onTouchEvent instead of to the star
     * ImageViews.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = getParent();
                if (parent != null) {
                    // Stops a scrolling parent from taking over once a drag has started on the
                    // stars.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                picking = true;
                updateRating(starAt(event.getX()));
                // Needed even when the rating is unchanged, since updateRating then returns early,
                // yet picking has just turned on and the filled stars must grow.
                showRating();
                return true;
            case MotionEvent.ACTION_MOVE:
                updateRating(starAt(event.getX()));
                return true;
            case MotionEvent.ACTION_UP:
                picking = false;
                updateRating(starAt(event.getX()));
                // Repaints even when the rating did not change, so the stars shrink back now that
                // picking is off.
                showRating();
                return true;
            case MotionEvent.ACTION_CANCEL:
                picking = false;
                showRating();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The 1-based number of the star under {@code x}: every star whose left edge lies before it. */
    private int starAt(float x) {
        // Starts at 1, so a touch left of the second star, even outside the row, counts as one
        // star. Lefts rise from star to star, so the last match wins: x just past the third star's
        // left edge gives 3.
        int stars = 1;
        for (int i = 1; i < getChildCount(); i++) {
            if (x >= getChildAt(i).getLeft()) {
                stars = i + 1;
            }
        }
        return stars;
    }

    private void updateRating(float newRating) {
        // Keeps the stored rating within 0 to NUM_STARS.
        float clamped = Math.max(0, Math.min(NUM_STARS, newRating));
        // A move that stays over the same star returns here without repainting.
        if (clamped == rating) {
            return;
        }
        rating = clamped;
        showRating();
    }

    private void showRating() {
        for (int i = 0; i < getChildCount(); i++) {
            ImageView star = (ImageView) getChildAt(i);
            // Stars fill from the left: a rating of 3 fills children 0, 1 and 2.
            boolean on = i < Math.round(rating);
            star.setImageResource(on ? android.R.drawable.btn_star_big_on
                    : android.R.drawable.btn_star_big_off);
            float scale = picking && on ? PICKED_SCALE : 1f;
            star.setScaleX(scale);
            star.setScaleY(scale);
        }
    }
}
