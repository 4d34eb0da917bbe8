/*
 * Gives the plugin a toolbar entry in the general group that also serves as its own descriptor.
 * Activating it reports deactivation back at once and hands an intent with a fixed action to the
 * AtakBroadcast instance, so the tool keeps no active state and onDeactivate does nothing.
 */
package com.garmevo.swtak.plugin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup

import androidx.annotation.Keep

import com.atakmap.android.ipc.AtakBroadcast
import com.garmevo.ataklibs.R

import transapps.mapi.MapView
import transapps.maps.plugin.tool.Group
import transapps.maps.plugin.tool.Tool
import transapps.maps.plugin.tool.ToolDescriptor

class AldanexTool : Tool, ToolDescriptor {
    lateinit var context: Context

    @Keep
    public constructor() : super()
    @Keep
    constructor(context: Context) : this() {
        this.context = context
    }

    override fun getDescription(): String {
        return "Fieldlink"
    }

    override fun getIcon(): Drawable {
        // Uses the lateinit context, so the icon can be loaded only from an instance built with
        // the context constructor.
        return context.resources.getDrawable(R.drawable.ic_toolbar_logo)
    }

    override fun getShortDescription(): String {
        return "Fieldlink"
    }

    override fun getTool(): Tool {
        return this
    }

    override fun getGroups(): Array<Group> {
        return arrayOf(Group.GENERAL)
    }

    override fun onActivate(
        activity: Activity,
        mapView: MapView,
        pluginContent: ViewGroup,
        tag: Bundle,
        callback: Tool.ToolCallback?,
    ) {
        // The callback, when one is given, is told the tool is deactivated before the intent is
        // built.
        callback?.onToolDeactivated(this)
        val intent = Intent("com.garmevo.swtak.ACTION_SHOW_PLUGIN_TEMPLATE")
        AtakBroadcast.getInstance().a(intent)
    }

    override fun onDeactivate(callback: Tool.ToolCallback) {

    }
}
