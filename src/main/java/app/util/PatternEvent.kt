package app.util

/** Where drawing or typing a new password stands: first entry done, confirmed, or the two differ. */
enum class PatternEvent { FIRST_COMPLETED, SECOND_COMPLETED, ERROR }
