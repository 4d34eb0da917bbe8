/*
 * A contract for reading and changing the current environment, with StateFlow properties for
 * observing changes and a singleton companion for access.
 */
package com.garmevo.somewearshared.core.util

import com.garmevo.somewearshared.service.SharedEnvironmentInfo
import com.garmevo.somewearshared.util.Singleton

import kotlinx.coroutines.flow.StateFlow

interface EnvironmentUtil {
    val environment: StateFlow<Environment>

    /**
     * This overload sets both the Environment and its info; the one below takes only the info.
     */
    fun updateEnvironment(environment: Environment, environmentInfo: SharedEnvironmentInfo)

    fun updateEnvironment(environmentInfo: SharedEnvironmentInfo)

    val environmentInfo: SharedEnvironmentInfo

    val environmentInfoFlow: StateFlow<SharedEnvironmentInfo>

    val customEnvironment: SharedEnvironmentInfo

    companion object : Singleton<EnvironmentUtil>() {
        /**
         * This is lateinit, so it must be assigned before the singleton is first used.
         */
        override lateinit var instanceProvider: () -> EnvironmentUtil
    }
}
