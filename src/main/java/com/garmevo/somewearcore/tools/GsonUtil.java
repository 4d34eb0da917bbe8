/*
 * Hands out one shared Gson instance, which is built on the first getGson call rather than when
 * the class loads.
 */
package com.garmevo.somewearcore.tools;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class GsonUtil {
    @NonNull
    private final static Lazy gsonDelegate;
    @NonNull
    public static final GsonUtil INSTANCE;

    private GsonUtil() {}

    @NonNull
    public final Gson getGson() {
        return (Gson) gsonDelegate.getValue();
    }

    private static Gson gsonDelegate$lambda$0() {
        return new Gson();
    }

    static {
        GsonUtil gsonUtil = new GsonUtil();
        INSTANCE = gsonUtil;
        // kotlin.lazy defaults to synchronized mode, so concurrent first calls still build only
        // one Gson.
        gsonDelegate = LazyKt.lazy(GsonUtil::gsonDelegate$lambda$0);
    }
}
