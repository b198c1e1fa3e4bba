/*
 * Pairs an integer id with two optional passcode strings; either may be null, which is the
 * default.
 */
package com.dortalor.begamob.fingerprintapplock.model.passcode

data class PasscodeEntity(val id : Int ,val passcode4Digit : String? = null , val passcode6Digit : String? = null) {
}
