@file:JvmName("CoordinatorKt")

package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.view.BaseController

/**
 * Get a [Coordinator] instance for a controller.
 *
 * This is a simple wrapper that puts the controller into a [PreparedControllerCoordinator].
 */
fun <C : BaseController> C.toCoordinator(): PreparedControllerCoordinator<C> {
    // Wraps this controller; each call creates a new coordinator.
    return PreparedControllerCoordinator(this)
}
