/*
 * Replaying subjects for map routes and team color, starting empty and blue.
 */
package com.garmevo.ataklibs.tracking

import android.graphics.Color
import io.reactivex.subjects.BehaviorSubject

class MapViewModel {
    val routes = BehaviorSubject.createDefault<List<RouteViewModel>>(emptyList())
    val teamColor = BehaviorSubject.createDefault(Color.BLUE)
}
