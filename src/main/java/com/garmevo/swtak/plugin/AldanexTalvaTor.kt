/*
 * Registers the plugin with ATAK through AbstractPlugin, supplying a toolbar item built on the
 * plugin context and an AldanexMapComponent; a toolbar tap becomes an action-only Intent.
 */
package com.garmevo.swtak.plugin

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable

import atak.core.ant

import com.atak.plugins.impl.AbstractPlugin
import com.atak.plugins.impl.IToolbarItem
import com.atak.plugins.impl.PluginContextProvider
import com.atakmap.android.ipc.AtakBroadcast
import com.garmevo.ataklibs.R
import com.garmevo.swtak.AldanexMapComponent

import gov.tak.api.plugin.IServiceController

/**
 * The plugin context comes from the service controller's PluginContextProvider, and the cast
 * throws if getService returns null.
 */
class AldanexTalvaTor(
    serviceController: IServiceController,
) : AbstractPlugin(
    serviceController,
    AldanexToolBarItem(
        (serviceController.getService(PluginContextProvider::class.java) as PluginContextProvider).pluginContext,
    ),
    AldanexMapComponent(),
) {
    class AldanexToolBarItem(val context: Context) : IToolbarItem {
        override fun getDescription(): String {
            return context.getString(R.string.app_desc)
        }

        override fun getIcon(): Drawable {
            return context.getDrawable(R.drawable.ic_toolbar_logo)!!
        }

        override fun getShortDescription(): String {
            return context.getString(R.string.aldanex)
        }

        override fun onItemEvent(itemEvent: ant?) {
            println("AldanexToolBarItem.onItemEvent")

            // The event argument is not read, so every tap builds the same Intent with no extras.
            val openDesigner = Intent(
                "com.garmevo.swtak.ACTION_SHOW_PLUGIN_TEMPLATE"
            )
            AtakBroadcast.getInstance().a(openDesigner)
        }
    }
}
