/*
 * Builds one firmware version manager lazily from the provider, so setup must run before
 * firmwareVersionManager is first read.
 */
package com.garmevo.somewearcore.internal.config

object SharedFirmwareVersionConfig {
    internal lateinit var provider: () -> SharedFirmwareVersionManager

    internal val firmwareVersionManager by lazy {
        provider.invoke()
    }

    fun setup() {
        provider = { SharedFirmwareVersionManagerImpl() }
    }
}
