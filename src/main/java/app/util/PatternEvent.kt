package app.util

/** The steps of entering a new password twice: the first entry taken, both entries matched, a mismatch. */
enum class PatternEvent {
    FIRST_COMPLETED,
    SECOND_COMPLETED,
    ERROR
}
