/*
 * Mixin whose default getter returns the shared LocationPermissionsChecker.
 */
package com.garmevo.somewearshared.util

interface HasLocationPermissionsChecker {
    val locationPermissionsChecker: LocationPermissionsChecker get() = LocationPermissionsChecker.Companion.getInstance()

}
