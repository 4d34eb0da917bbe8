package com.garmevo.ataklibs.view

/**
 * The navigation stack behind presented controllers (AldanexApp): a controller asks it to push a
 * child, to pop itself, to pop back to the root, and to set the drop-down's toolbar.
 */
interface ControllerPresentationDelegate {
    fun presentController(presentingController: BaseController, controllerToPresent: BaseController)

    fun requestDismiss(controller: BaseController)

    fun popToRoot(baseController: BaseController)

    fun setToolbar(title: String, showBackButton: Boolean)
}
