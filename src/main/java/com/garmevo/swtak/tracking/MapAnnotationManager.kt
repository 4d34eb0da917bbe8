package com.garmevo.swtak.tracking

import android.content.Context

import com.atakmap.android.maps.ar
import com.atakmap.android.user.i
import com.atakmap.coremap.maps.coords.GeoPoint
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.tracking.IMapManager
import com.garmevo.ataklibs.tracking.RouteViewModel
import com.garmevo.somewearcore.api.Log

class MapAnnotationManager(
    private val pluginContext: Context
) : IMapManager {

    companion object : Log()

    private var previousSelfMarker: ar? = null

    /**
     * Only self routes are drawn; routes with isSelfRoute false are skipped without any marker.
     */
    override fun reloadAnnotations(routes: List<RouteViewModel>, defaultColor: Int) {
        for (route in routes) {
            if (route.isSelfRoute) {
                drawSelfRoute(route, defaultColor)
            }
        }
    }

    private fun drawSelfRoute(route: RouteViewModel, color: Int) {
        logger.debug("drawing selfRoute: start")
        // An empty location list leaves any existing marker where it was.
        val loc = route.locations.firstOrNull() ?: return
        val start = loc.coordinate.run { GeoPoint(latitude, longitude) }
        // After the first marker is built it is reused: later calls move it to the new first
        // location and give it the color; the title stays as first set.
        if (previousSelfMarker != null) {
            previousSelfMarker?.point = start
            previousSelfMarker?.setColor(color)
            return
        }

        val title = pluginContext.getString(R.string.self_head_point_title)
        previousSelfMarker = i.a(start)
            .a("b-m-r")
            .e(title)
            .a(color)
            .b(route.id)
            .g(false)
            .a()
    }
}
