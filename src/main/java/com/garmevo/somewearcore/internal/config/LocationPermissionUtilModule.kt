/*
 * Builds the location permission util on first access from a provider that must already be
 * assigned.
 */
package com.garmevo.somewearcore.internal.config

import com.garmevo.somewearcore.api.LocationPermissionUtil

object LocationPermissionUtilModule {

    lateinit var provider: () -> LocationPermissionUtil

    val locationPermissionUtil by lazy { provider() }
}
