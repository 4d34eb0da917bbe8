/*
 * Supplies one tracking coordinate on request, or null.
 */
package com.garmevo.somewearshared.core.api


interface TrackingCoordinateProvider {
    /**
     * A suspending call that resumes through the continuation with the coordinate.
     */
    suspend fun provideCoordinate(): TrackingCoordinate?
}
