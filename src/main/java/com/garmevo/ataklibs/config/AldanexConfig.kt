/*
 * Stores the application scope and runs the plug-in process's one-time setup in a fixed order:
 * clock, shared preferences, logger attributes, then the plug-in state provider.
 */
package com.garmevo.ataklibs.config

import android.content.Context
import com.garmevo.ataklibs.PluginStateProvider
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.internal.config.AppPreferenceModule
import com.garmevo.somewearcore.util.TimeUtil
import com.garmevo.somewearshared.core.api.ScopeProvider

/**
 * Setup of the plug-in's own process (its services and activities): the clock, the preferences
 * ATAK's process also uses, and the version attributes of the loggers. The plug-in state is handed
 * to AtakLibsConfig for the core layer.
 */
object AldanexConfig {
    /**
     * Reading this before setup throws UninitializedPropertyAccessException; the private setter
     * means only setup assigns it.
     */
    lateinit var applicationScope: ScopeProvider
        private set

    fun setup(
        context: Context,
        applicationScope: ScopeProvider,
        pluginStateProvider: PluginStateProvider,
        appVersion: String,
        atakVersion: String,
    ) {
        this.applicationScope = applicationScope
        // The clock is set up before the preferences and loggers that may read the time.
        TimeUtil.setup()
        AppPreferenceModule.setup(context, AtakLibsConfig.PreferencesName)
        LogModule.addAttributeToAllLoggers("pluginVersion", appVersion)
        LogModule.addAttributeToAllLoggers("atakVersion", atakVersion)
        // Comes last, after the preferences and loggers are ready.
        AtakLibsConfig.setPluginStateProvider(pluginStateProvider)
    }
}
