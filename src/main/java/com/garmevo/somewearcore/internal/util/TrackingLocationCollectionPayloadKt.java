/*
 * Converts a tracking location's latitude and longitude into a Coordinate through
 * CoordinateMapper's coordinateFromDegreeMinuteDto.
 */
package com.garmevo.somewearcore.internal.util;

import com.garmevo.somewearcore.util.CoordinateMapper;
import com.garmevo.somewearshared.core.common.Coordinate;
import com.garmevo.somewearshared.core.internal.util.MTTrackingLocation;

public final class TrackingLocationCollectionPayloadKt {

     static final Coordinate toCoordinate(MTTrackingLocation location) {
        return CoordinateMapper.INSTANCE.coordinateFromDegreeMinuteDto(location.getLatitude(), location.getLongitude());
    }
}
