/*
 * Coordinator that returns an already-built controller from prepareController instead of creating
 * one, and navigates with a StackNavigator set at construction.
 */
package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.view.BaseController

class PreparedControllerCoordinator<ControllerType : BaseController>(private val preparedController: ControllerType) : ControllerCoordinator<ControllerType>() {

    init {
        navigator = StackNavigator(this)
    }

    override fun prepareController(): ControllerType {
        return preparedController
    }

}
