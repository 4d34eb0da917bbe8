/*
 * Models the three outcomes of a location permission check; only the permission-required outcome
 * carries data, the permission names.
 */
package com.garmevo.somewearshared.util

sealed class LocationPermissionStatus {
    object Success : LocationPermissionStatus()
    object SystemLocationServicesDisabled : LocationPermissionStatus()
    data class AppLocationPermissionRequired(
        val permissions: Array<String>
    ) : LocationPermissionStatus()
}
