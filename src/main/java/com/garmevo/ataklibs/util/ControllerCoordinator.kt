/*
 * Base for coordinators that own one controller. The controller is built once by
 * prepareController, the first time it is presented or asked to present a child. The parent
 * coordinator's type then decides whose presentController receives it. When the controller's
 * destroyed job completes, the coordinator dismisses itself, and dismissing the coordinator
 * dismisses the controller.
 */
package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.view.BaseController
import com.garmevo.ataklibs.view.ControllerPresenter

abstract class ControllerCoordinator<ControllerType: BaseController>:
    Coordinator(),
    ControllerPresenter {
    lateinit var controller: ControllerType
    private var didPrepare = false

    private fun internalPerformPresentationFrom(coordinator: Coordinator) {
        when (coordinator) {
            is ControllerCoordinator<*> -> coordinator.presentController(controller)
            is SupervisorCoordinator -> coordinator.presentController(controller)
            is AldanexAppCoordinator -> coordinator.presentController(controller)
            else -> throw UnsupportedOperationException("Unhandled coordinator presentation")
        }
    }

    private fun internalPrepareController() {
        // Ensures prepareController runs at most once, so presentation from a parent and child
        // presentation share one controller instance.
        if (didPrepare) return
        didPrepare = true
        controller = prepareController()
        // Ties the coordinator's lifetime to the controller, so destroying the controller also
        // dismisses the coordinator.
        controller.destroyed.invokeOnCompletion { dismiss() }
    }

    abstract fun prepareController(): ControllerType

    override suspend fun performPresentationFrom(coordinator: Coordinator) {
        internalPrepareController()
        internalPerformPresentationFrom(coordinator)
    }

    override fun performDismiss() {
        super.performDismiss()
        // Requires the controller to have been prepared already, since reading an unset lateinit
        // property throws.
        controller.dismiss()
    }

    override fun presentController(controller: BaseController) {
        internalPrepareController()
        // Uses this.controller to tell the owned controller apart from the parameter; the child is
        // presented by the owned controller.
        this.controller.presentController(controller)
    }
}
