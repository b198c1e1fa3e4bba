/*
 * Wraps a Runnable as an animator listener that runs it from onAnimationEnd, which an Animator
 * also calls after a cancel; other callbacks keep the adapter's empty bodies, and a null action
 * does nothing.
 */
package com.dortalor.begamob.fingerprintapplock.base.customView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.NonNull;

public final class EndAnimationListener extends AnimatorListenerAdapter {

    public final Runnable endAction;

    @Override public final void onAnimationEnd(@NonNull Animator animation) {
        if (endAction != null) {
            endAction.run();
        }
    }

    public EndAnimationListener(Runnable endAction) {
        this.endAction = endAction;
    }
}
