/*
 * Holds the feedback text being typed in a state flow that observers see only through the
 * read-only getFeedback view. Sent feedback is reported through the analytics logger.
 */
package com.dortalor.begamob.fingerprintapplock.ui.feedback;

import app.util.AnalyticsLogger;
import kotlin.Pair;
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
        // Retries the compare-and-set until it succeeds. The new value does not depend on the old
        // one, so the result is the same as a plain assignment.
        do {
        } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), value));
    }

    /** Sends the feedback: the picked topics as its title and the typed text, as an analytics event. */
    public final void sendFeedback(String title, String content) {
        AnalyticsLogger.logEvent("send_feedback", new Pair<>("title", title), new Pair<>("content", content));
    }
}
