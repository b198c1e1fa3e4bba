package app.util;

import com.dortalor.begamob.fingerprintapplock.model.pattern.PatternDot;

import java.util.ArrayList;

/** Told by PatternLockView when a drawn pattern is finished (the finger lifted). */
public abstract class PatternListener {

    /** The dots in the order they were drawn; the list is the listener's own copy. */
    public abstract void onPatternComplete(ArrayList<PatternDot> pattern);
}
