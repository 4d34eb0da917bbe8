/*
 * Holds the process-wide factory for SharedRealm instances; setup must run before instanceProvider
 * is read, or the lateinit property throws.
 */
package com.garmevo.somewearshared.database

import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule

object SharedRealmModule {

    lateinit var instanceProvider: () -> SharedRealm

    fun setup(provider: () -> SharedRealm) {
        val logger: Logger = LoggerModule.provider(SharedRealmModule::class.simpleName.orEmpty())
        logger.debug("setup")
        instanceProvider = provider
    }
}
