/*
 * ScrollView whose scrolling can be switched off with the scrollEnabled flag. When the flag is
 * false, it neither intercepts touches from its children nor takes the down event that starts its
 * own scroll gesture.
 */
package com.dortalor.begamob.fingerprintapplock.base.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {
    public boolean scrollEnabled;

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.scrollEnabled = true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent evt) {
        // Only the down event is gated; later events of a gesture still go to the ScrollView.
        if (evt.getAction() == MotionEvent.ACTION_DOWN) {
            return this.scrollEnabled && super.onTouchEvent(evt);
        } else {
            return super.onTouchEvent(evt);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return this.scrollEnabled && super.onInterceptTouchEvent(ev);
    }
}
