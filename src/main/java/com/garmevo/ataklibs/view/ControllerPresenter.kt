package com.garmevo.ataklibs.view

/**
 * Shows a controller: the drop-down root (AldanexApp), a coordinator that hands it on, or a
 * controller that pushes a child on top of itself.
 */
interface ControllerPresenter {
    fun presentController(controller: BaseController)
}
