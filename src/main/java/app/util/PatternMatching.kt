package app.util

import com.dortalor.begamob.fingerprintapplock.model.pattern.PatternDot

/** The same dots in the same order. */
infix fun List<PatternDot>.isSamePattern(other: List<PatternDot>): Boolean = this == other
