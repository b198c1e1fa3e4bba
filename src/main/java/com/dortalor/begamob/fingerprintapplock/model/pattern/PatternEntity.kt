/*
 * Wraps one PatternDotMetadata; equality and hashing delegate to that wrapped value.
 */
package com.dortalor.begamob.fingerprintapplock.model.pattern

data class PatternEntity(val patternMetadata: PatternDotMetadata)
