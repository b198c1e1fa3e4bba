package app.util

/** Decides whether a back press goes on to the normal handling (the top screen, then the back stack). */
interface BackPressHandler {
    /**
     * True lets the press go on; false stops it here.
     */
    fun shouldExitApp(): Boolean
}
