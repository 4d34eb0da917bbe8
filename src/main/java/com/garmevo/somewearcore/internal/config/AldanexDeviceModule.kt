/*
 * Holds a factory that must be assigned before instance is first read; instance calls it once and
 * keeps the result.
 */
package com.garmevo.somewearcore.internal.config

import com.garmevo.somewearcore.api.AldanexDevice

object AldanexDeviceModule {
    lateinit var instanceProvider: () -> AldanexDevice

    val instance: AldanexDevice by lazy { instanceProvider.invoke() }
}
