package app.util

/** What a password check is for: 2 confirms the password before it is changed, 1 opens the app from the splash. */
object ValidateTypes {
    /**
     * Any type other than 2, not just 1, gives "open_app".
     */
    fun keyOf(type: Int): String = if (type == 2) "confirm" else "open_app"
}
