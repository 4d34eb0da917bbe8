package com.garmevo.somewearshared.core.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

public interface TrackingCoordinateProvider {
    /**
     * A suspending call that resumes through the continuation with the coordinate.
     */
    @Nullable
    Object provideCoordinate(@NonNull Continuation<? super TrackingCoordinate> continuation);
}
