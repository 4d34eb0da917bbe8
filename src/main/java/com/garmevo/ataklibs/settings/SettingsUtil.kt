/*
 * Lifecycle interface with start and destroy, whose shared instance defaults to a
 * SettingsUtilImpl.
 */
package com.garmevo.ataklibs.settings

import com.garmevo.somewearcore.util.Singleton

interface SettingsUtil {
    fun start()
    fun destroy()

    companion object : Singleton<SettingsUtil>() {
        override var instanceProvider: () -> SettingsUtil = { -> SettingsUtilImpl() }
    }
}
