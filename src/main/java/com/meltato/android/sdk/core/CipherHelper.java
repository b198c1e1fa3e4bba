package com.meltato.android.sdk.core;

import kotlin.jvm.internal.Intrinsics;

import javax.crypto.Cipher;

public final class CipherHelper {

    public static final CipherHelper INSTANCE = new CipherHelper();

    private CipherHelper() {
    }

    // Returns an empty array instead of throwing when the cipher fails.
    public static final byte[] doFinal(Cipher cipher, byte[] input) {
        Intrinsics.checkNotNullParameter(cipher, "cipher");
        try {
            return cipher.doFinal(input);
        } catch (Throwable unused) {
            // The exception is discarded, so callers cannot tell a failure from an empty result by
            // length alone.
            return new byte[0];
        }
    }
}
