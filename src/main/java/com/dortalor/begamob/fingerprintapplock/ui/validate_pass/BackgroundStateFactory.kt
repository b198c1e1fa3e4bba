/*
 * Acts as a no-argument factory that returns a MutableStateFlow of BackgroundData, starting at
 * DefaultBackground.
 */
package com.dortalor.begamob.fingerprintapplock.ui.validate_pass

import app.util.DefaultBackground
import com.dortalor.begamob.fingerprintapplock.model.theme.BackgroundData
import kotlinx.coroutines.flow.MutableStateFlow

internal object BackgroundStateFactory : () -> MutableStateFlow<BackgroundData> {
    override fun invoke(): MutableStateFlow<BackgroundData> {
        // Each invoke builds a separate flow, so holders never share state.
        return MutableStateFlow(DefaultBackground)
    }
}
