package com.dortalor.begamob.fingerprintapplock.ui.feedback;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.begamob.fingerprintapplock.base.mvvm.BaseViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FeedBackViewModel extends BaseViewModel {
    private final MutableStateFlow<String> _feedback = StateFlowKt.MutableStateFlow("");
    private final StateFlow<String> feedback = _feedback;

    public final StateFlow<String> getFeedback() {
        return this.feedback;
    }

    public final void updateFeedback(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        MutableStateFlow<String> mutableStateFlow = this._feedback;
        do {
        } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), value));
    }
}
