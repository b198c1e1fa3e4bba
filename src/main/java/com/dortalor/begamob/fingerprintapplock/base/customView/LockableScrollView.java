/*
 * ScrollView that can be locked through setScrollingEnabled. While disabled, it stops intercepting
 * child touches and refuses the down event that would start its own scroll; while enabled, it
 * behaves as a plain ScrollView.
 */
package com.dortalor.begamob.fingerprintapplock.base.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class LockableScrollView extends ScrollView {
    public boolean scrollingEnabled;


    public LockableScrollView(Context context, AttributeSet attrs) {
        // Passes 0 as defStyleAttr, so no default style attribute is applied.
        this(context, attrs, 0);
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.scrollingEnabled = true;
    }

    public final void setScrollingEnabled(boolean scrollingEnabled) {
        this.scrollingEnabled = scrollingEnabled;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        // Later events of a gesture are still passed on when disabled; only the down event is
        // gated.
        return ev.getAction() == MotionEvent.ACTION_DOWN ? this.scrollingEnabled && super.onTouchEvent(ev) : super.onTouchEvent(ev);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        return this.scrollingEnabled && super.onInterceptTouchEvent(ev);
    }
}
