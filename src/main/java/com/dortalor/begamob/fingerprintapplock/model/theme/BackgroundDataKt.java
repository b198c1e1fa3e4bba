/*
 * Converts theme background data into the Background model, passing 0 as the first argument and
 * copying the category, id, url and checked state.
 */
package com.dortalor.begamob.fingerprintapplock.model.theme;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.begamob.fingerprintapplock.model.background.Background;

public final class BackgroundDataKt {
    public static final Background toBackground(BackgroundData backgroundData) {
        Intrinsics.checkNotNullParameter(backgroundData, "<this>");
        // A null url becomes an empty string.
        String url = backgroundData.getUrl();
        return new Background(
                0,
                backgroundData.getCategory(),
                backgroundData.getId(),
                url != null ? url : "",
                backgroundData.isChecked());
    }
}
