/*
 * Wraps the inflated fragment_header layout in a FrameLayout so it can be placed as a single view;
 * the one-argument constructor hands on to the two-argument one.
 */
package com.dortalor.begamob.fingerprintapplock.base.widget.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dortalor.begamob.fingerprintapplock.databinding.FragmentHeaderBinding;

/** The title bar of the crash screen: the fragment_header layout (back, title, custom and right buttons). */
public final class BaseHeaderView extends FrameLayout {

    public BaseHeaderView(Context context) {
        this(context, null);
    }

    public BaseHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with no parent, so the root's size comes only from the addView call below: full
        // width, with its height wrapping its content.
        FragmentHeaderBinding binding = FragmentHeaderBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
