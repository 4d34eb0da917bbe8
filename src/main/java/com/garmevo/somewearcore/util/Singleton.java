package com.garmevo.somewearcore.util;

import androidx.annotation.NonNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public abstract class Singleton<T> {
    public abstract @NonNull Function0<T> getInstanceProvider();
    public abstract void setInstanceProvider(@NonNull Function0<? extends T> provider);


    @NonNull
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
