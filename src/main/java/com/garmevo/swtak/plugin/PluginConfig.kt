/*
 * Configures the plugin's shared services at startup: logging, a location provider, the Aldanex
 * config with the application scope and a state provider, and a dialog presenter factory.
 */
package com.garmevo.swtak.plugin

import android.content.Context

import com.garmevo.ataklibs.PluginStateProvider
import com.garmevo.ataklibs.config.LogConfig
import com.garmevo.ataklibs.config.AldanexConfig
import com.garmevo.ataklibs.util.DialogPresenterSupport
import com.garmevo.ataklibs.util.LocationUtil
import com.garmevo.ataklibs.util.Scopes
import com.garmevo.ataklibs.view.LocationProvider
import com.garmevo.somewearshared.core.api.TrackingCoordinate
import com.garmevo.uicomponent.config.DialogPresenterModule

class PluginConfig {
    companion object {
        /**
         * These version strings are passed to both LogConfig and AldanexConfig below, so both
         * report the same values.
         */
        private val atakVersion = "5.6.0.8 (d1430bd4)"
        private val pluginVersion = "1.1.19"
        private val PROCESS_NAME = "com.garmevo.swtak.plugin.Preferences"

        fun setup(context: Context) {
            LogConfig.setup(context, "plugin", atakVersion, pluginVersion, "waypost-atak")
            // A new PluginStateProvider is created on each setup call and passed only to
            // AldanexConfig.
            val pluginStateProvider = PluginStateProvider()

            // The provider always answers null, so LocationUtil never gets a current coordinate
            // from here.
            LocationUtil.setup(
                object : LocationProvider {
                    override fun currentCoordinate(): TrackingCoordinate? {
                        return null
                    }
                }
            )

            AldanexConfig.setup(
                context = context,
                applicationScope = Scopes,
                pluginStateProvider = pluginStateProvider,
                appVersion = pluginVersion,
                atakVersion = atakVersion
            )

            // The lambda's second parameter shadows setup's context, so each presenter is built
            // from the arguments passed at call time, not from the startup context.
            DialogPresenterModule.provider = { presenterContext, context ->
                DialogPresenterSupport<Any>(presenterContext, context)
            }
        }
    }
}
