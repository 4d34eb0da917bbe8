/*
 * Declares three yes/no checks answered per Context: a location permission check, a fine location
 * permission check, and the system location switch.
 */
package com.garmevo.somewearcore.api

import android.content.Context

/**
 * Location permissions and the system location switch, answered by the host app.
 */
interface LocationPermissionUtil {
    fun isLocationPermissionGranted(context: Context): Boolean

    fun isFineLocationPermissionGranted(context: Context): Boolean

    fun isSystemLevelLocationEnabled(context: Context): Boolean
}
