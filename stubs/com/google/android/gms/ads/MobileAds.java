// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): initialises nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public interface OnInitializationCompleteListener {
        void onInitializationComplete(Object status);
    }

    /**
     * The listener is never called here, unlike the real SDK, which reports when initialisation
     * completes.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}
