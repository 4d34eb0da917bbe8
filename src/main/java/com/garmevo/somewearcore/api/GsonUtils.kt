/*
 * Holds one Gson built once with default settings and no custom adapters.
 */
package com.garmevo.somewearcore.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The shared Gson instance for debug dumps and JSON fixtures.
 */
object GsonUtils {
    @JvmField
    val GSON: Gson = GsonBuilder().create()
}
