/*
 * Copies each BackgroundData emitted by a collected flow into the view model's _background state.
 */
package com.dortalor.begamob.fingerprintapplock.ui.validate_pass

import com.dortalor.begamob.fingerprintapplock.model.theme.BackgroundData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class BackgroundCollector(private val viewModel: ValidatePasswordViewModel) :
    FlowCollector<BackgroundData> {
    override suspend fun emit(value: BackgroundData) {
        // update ignores the previous state and replaces it with the newest emitted value.
        viewModel._background.update { value }
    }
}
