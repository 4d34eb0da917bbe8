/*
 * Declares one status check; the companion holds a lateinit provider that must be assigned before
 * reading it.
 */
package com.garmevo.somewearshared.util

interface LocationPermissionsChecker {
    fun check(): LocationPermissionStatus

    companion object : Singleton<LocationPermissionsChecker>() {
        override lateinit var instanceProvider: () -> LocationPermissionsChecker
    }
}
