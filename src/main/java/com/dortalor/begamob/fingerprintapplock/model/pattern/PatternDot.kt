package com.dortalor.begamob.fingerprintapplock.model.pattern

data class PatternDot(val column: Int, val row: Int)
