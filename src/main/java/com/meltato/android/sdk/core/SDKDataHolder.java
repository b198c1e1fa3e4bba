/*
 * Exposes flag, string and JSON-to-object lookups whose bodies live in a native library loaded
 * once during class initialization. A failed load is reported instead of thrown, so the native
 * methods then throw UnsatisfiedLinkError when called.
 */
package com.meltato.android.sdk.core;

import sdk.internal.shared.SdkSharedKt;

import java.lang.reflect.Type;

public final class SDKDataHolder {

    public static final SDKDataHolder INSTANCE = new SDKDataHolder();

    static {
        try {
            System.loadLibrary("nativelib");
        } catch (Throwable th) {
            SdkSharedKt.reportException(th);
        }
    }

    public final native String getBnnFlag();

    public final native String getDefaultString(String key);

    public final native <T> T getObject(String json, Class<T> clazz) throws Throwable;

    public final native <T> T getObject(String json, Type type) throws Throwable;

    public final native String getPosFlag(String key);
}
