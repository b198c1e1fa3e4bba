/*
 * Creates a new MutableStateFlow for password text on each invocation, starting as an empty
 * string.
 */
package com.dortalor.begamob.fingerprintapplock.ui.validate_pass

import kotlinx.coroutines.flow.MutableStateFlow

internal object PasswordStateFactory : () -> MutableStateFlow<String> {
    override fun invoke(): MutableStateFlow<String> {
        return MutableStateFlow("")
    }
}
