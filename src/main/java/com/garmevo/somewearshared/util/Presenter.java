/*
 * present is a Kotlin suspend function as seen from Java: the Continuation resumes the caller, and
 * the return value may be the suspension marker rather than a result.
 */
package com.garmevo.somewearshared.util;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Presenter {
    @Nullable
    Object present(@NotNull Presentable presentable, @NotNull Continuation<? super Unit> continuation);
}
