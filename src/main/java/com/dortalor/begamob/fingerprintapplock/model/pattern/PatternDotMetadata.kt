/*
 * Wraps a list of PatternDot values; data-class equality compares lists element by element, so
 * order matters.
 */
package com.dortalor.begamob.fingerprintapplock.model.pattern

data class PatternDotMetadata(val pattern: List<PatternDot>)
