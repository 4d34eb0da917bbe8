package com.garmevo.somewearcore.util;

import atak.core.aqp;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public abstract class Singleton<T> {
    public abstract @aqp Function0<T> getInstanceProvider();
    public abstract void setInstanceProvider(@aqp Function0<? extends T> provider);


    @aqp
    private final Lazy instanceDelegate = LazyKt.lazy(() -> getInstanceProvider().invoke());

    public final T build() {
        // Invokes the provider on every call, so each call builds a new instance, unlike
        // getInstance.
        return getInstanceProvider().invoke();
    }

    public final T getInstance() {
        return (T) instanceDelegate.getValue();
    }
}
