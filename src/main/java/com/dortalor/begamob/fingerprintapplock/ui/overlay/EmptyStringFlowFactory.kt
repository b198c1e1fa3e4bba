package com.dortalor.begamob.fingerprintapplock.ui.overlay

import kotlinx.coroutines.flow.MutableStateFlow

/** Factory top-level để tạo MutableStateFlow rỗng */
object EmptyStringFlowFactory: () -> MutableStateFlow<String> {
    /**
     * Each call returns a new flow, so callers never share state.
     */
    override fun invoke(): MutableStateFlow<String> = MutableStateFlow("")
}
