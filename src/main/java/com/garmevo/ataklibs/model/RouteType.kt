/*
 * Converts a protobuf route response type into the local route kind.
 */
package com.garmevo.ataklibs.model

import com.aldanex.gen.RouteProto

enum class RouteType {
    Tracking, Waypoint;

    companion object {
        fun fromRouteResponseType(routeResponseType: RouteProto.RouteResponse.Type): RouteType? =
            when (routeResponseType) {
                RouteProto.RouteResponse.Type.Tracking -> Tracking
                RouteProto.RouteResponse.Type.Waypoint -> Waypoint
                // Unknown wire values map to null, so callers must handle a missing type.
                RouteProto.RouteResponse.Type.UNRECOGNIZED -> null
            }
    }
}
