package com.garmevo.ataklibs

import com.garmevo.ataklibs.util.ControllerCoordinator
import com.garmevo.ataklibs.util.Coordinator
import com.garmevo.ataklibs.util.AldanexAppCoordinator
import com.garmevo.ataklibs.util.StackNavigator
import com.garmevo.ataklibs.util.SupervisorCoordinator
import com.garmevo.ataklibs.view.BaseController
import com.garmevo.ataklibs.view.ControllerPresenter

/**
 * Root coordinator that owns the navigation stack, so it can never be presented from another
 * coordinator.
 */
class AppCoordinator(val dropDownReceiver: ControllerPresenter): Coordinator(), AldanexAppCoordinator {

    init {
        this.navigator = StackNavigator(this)
    }

    fun clearStack(){
        // Pops every coordinator above this one, keeping the root.
        navigator!!.dismissUntil(this)
    }


    @Throws(UnsupportedOperationException::class)
    override suspend fun performPresentationFrom(coordinator: Coordinator) {
        throw UnsupportedOperationException("Root coordinators cannot be presented from another coordinator")
    }

    override fun presentController(controller: BaseController){

        // Walks the stack from the top down and hands the controller to the first coordinator
        // that can present it, and the root is reached last.
        for (coordinator in this.navigator!!.coordinators.reversed()) {
            when (coordinator) {
                is AppCoordinator -> {
                    // We're at the root level, so we need to present the controller at the drop down
                    dropDownReceiver.presentController(controller)
                    return
                }
                is ControllerCoordinator<*> -> {
                    // Pass the controller to the view coordinator
                    coordinator.presentController(controller)
                    return
                }
                is SupervisorCoordinator -> {
                }
                else -> {
                    // Any other coordinator type stops presentation partway through the walk.
                    throw UnsupportedOperationException("Unhandled app coordinator presentation")
                }
            }
        }
    }
}
