/*
 * VideoView subclass whose start and pause pass straight through to the platform VideoView. It
 * also declares a nested listener type for play and pause.
 */
package com.dortalor.begamob.fingerprintapplock.base.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public final class CustomVideoView extends VideoView {
    public CustomVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void setPlayPauseListener(CustomVideoView.PlayPauseListener listener) {
    }

    @Override
    public final void start() {
        super.start();
    }

    @Override
    public final void pause() {
        super.pause();
    }

    public interface PlayPauseListener {
    }
}
