/*
 * Base for coordinators that run a suspending flow once presented and dismiss themselves when it
 * returns. They show controllers by handing them to whichever coordinator presented them.
 */
package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.view.BaseController
import com.garmevo.somewearcore.api.LogModule
import kotlinx.coroutines.CoroutineScope

abstract class SupervisorCoordinator: Coordinator() {

    var presentingCoordinator: Coordinator? = null

    override suspend fun performPresentationFrom(coordinator: Coordinator) {
        presentingCoordinator = coordinator
        // performPresentationFrom returns once the flow is launched, not when it ends.
        launch {
            presentFlow()
            LogModule.logger(CoroutineScope::class.java.simpleName).debug("performPresentationFrom: presentFlow did finish, will dismiss self; self=${this::class.simpleName}")
            dismiss()
        }
    }

    abstract suspend fun presentFlow()

    fun presentController(controller: BaseController) {
        // Forwards up through nested supervisors until a ControllerCoordinator or
        // AldanexAppCoordinator handles it; calling before presentation throws.
        when (val coordinator = this.presentingCoordinator) {
            null -> throw IllegalArgumentException("SupervisorCoordinator hasn't been presented yet")
            is ControllerCoordinator<*> -> coordinator.presentController(controller)
            is SupervisorCoordinator -> coordinator.presentController(controller)
            is AldanexAppCoordinator -> coordinator.presentController(controller)
            else -> throw UnsupportedOperationException("Unhandled supervisor coordinator presentation")
        }
    }
}
