/*
 * Lets any Context build a PluginLayoutInflaterWrapper with one extension call.
 */
@file:JvmName("PluginLayoutInflaterWrapperKt")

package com.garmevo.swtak.util

import android.content.Context

fun Context.pluginLayoutInflater(): PluginLayoutInflaterWrapper {
    return PluginLayoutInflaterWrapper(this)
}
