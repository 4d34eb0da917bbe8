package com.garmevo.somewearshared.util;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.CoroutineScope;

/**
 * A view model with its own coroutine scope.
 */
public interface ViewModelInterface {
    @NotNull
    CoroutineScope getScope();

    void onCleared();

    void onCreate();
}
