package com.dortalor.begamob.fingerprintapplock.model.pattern

/** One dot of the 3x3 unlock grid; patterns compare by data-class equality, dot by dot in order. */
data class PatternDot(val column: Int, val row: Int)
