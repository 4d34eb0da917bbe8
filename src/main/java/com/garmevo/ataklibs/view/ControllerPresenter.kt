package com.garmevo.ataklibs.view

/**
 * Shows a controller's screen: coordinators, controllers and the drop-down each present the
 * controllers pushed from them.
 */
interface ControllerPresenter {
    fun presentController(controller: BaseController)
}
