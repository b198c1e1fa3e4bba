package app.util

import com.dortalor.begamob.fingerprintapplock.model.pattern.PatternDot

/**
 * Uses list equality, so the result depends on PatternDot's equals.
 */
object PatternMatcher {
    /** Two patterns are the same when they pass through the same dots in the same order. */
    fun isSamePattern(first: List<PatternDot>, second: List<PatternDot>): Boolean = first == second
}
