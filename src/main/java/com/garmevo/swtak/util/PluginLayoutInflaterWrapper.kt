/*
 * Inflates layouts for the plugin in two ways. The three-argument call uses a plain LayoutInflater
 * on the held context after PluginLayoutInflater.dispose(), and the two-argument call delegates to
 * PluginLayoutInflater.
 */
package com.garmevo.swtak.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.atak.plugins.impl.PluginLayoutInflater
import com.garmevo.ataklibs.ui.AldanexInflaterWrapper

class PluginLayoutInflaterWrapper(val context: Context): AldanexInflaterWrapper {

    /**
     * The Boolean named context is the attach-to-root flag given to inflate, and attachToRoot is
     * the parent group.
     */
    override fun inflate(layoutId: Int, attachToRoot: ViewGroup?, context: Boolean): View {
        val inflater = LayoutInflater.from(this.context)
        PluginLayoutInflater.dispose()
        return inflater.inflate(layoutId, attachToRoot, context)
    }

    override fun inflate(layoutId: Int, attachToRoot: ViewGroup?): View {
        return PluginLayoutInflater.inflate(this.context, layoutId, attachToRoot)
    }
}
