package com.garmevo.somewearshared.core.api;

import atak.core.aqp;
import atak.core.aqq;

import kotlin.coroutines.Continuation;

public interface TrackingCoordinateProvider {
    /**
     * A suspending call that resumes through the continuation with the coordinate.
     */
    @aqq
    Object provideCoordinate(@aqp Continuation<? super TrackingCoordinate> continuation);
}
