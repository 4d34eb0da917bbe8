package com.garmevo.somewearcore.tools;

import atak.core.aqp;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class GsonUtil {
    @aqp
    private final static Lazy gsonDelegate;
    @aqp
    public static final GsonUtil INSTANCE;

    private GsonUtil() {}

    @aqp
    public final Gson getGson() {
        return (Gson) gsonDelegate.getValue();
    }

    private static Gson gsonDelegate$lambda$0() {
        return new Gson();
    }

    static {
        GsonUtil gsonUtil = new GsonUtil();
        INSTANCE = gsonUtil;
        // The Gson instance is built on first getGson call, not at class load, and the same
        // instance is returned afterwards.
        gsonDelegate = LazyKt.lazy(GsonUtil::gsonDelegate$lambda$0);
    }
}
