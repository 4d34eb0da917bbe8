package com.garmevo.ataklibs.util

import android.Manifest
import android.content.Context

import com.garmevo.somewearcore.api.LogModule

/**
 * Manages permission state for the plugin framework
 */
object PluginPermissionManager {

    /**
     * Holds only results passed to storePermissionResults; a permission never stored reads as not
     * granted.
     */
    private val permissionMap = mutableMapOf<String, Boolean>()
    /**
     * Every method except initialize and the callback setters refuses to act until this is true;
     * it never resets to false.
     */
    private var isInitialized = false
    private var permissionRequestCallback: (() -> Unit)? = null

    /**
     * Initialize the permission manager
     */
    fun initialize(context: Context) {
        // Repeat calls are no-ops, and the context is not retained.
        if (!isInitialized) {
            isInitialized = true
            LogModule.logger(this::class.java.simpleName).debug("PluginPermissionManager: initialized")
        }
    }

    /**
     * Store granted and denied permission results
     */
    fun storePermissionResults(grantedPermissions: List<String>, deniedPermissions: List<String>) {
        if (!isInitialized) {
            LogModule.logger(this::class.java.simpleName).error("PluginPermissionManager: not initialized, cannot store permissions")
            return
        }

        LogModule.logger(this::class.java.simpleName).debug(
            "PluginPermissionManager: storing ${grantedPermissions.size} granted, ${deniedPermissions.size} denied"
        )

        // Denied entries are written after granted ones, so a permission in both lists ends up
        // false.
        grantedPermissions.forEach { permission ->
            permissionMap[permission] = true
        }
        // Later calls only overwrite the permissions they name; other stored entries remain until
        // clear.
        deniedPermissions.forEach { permission ->
            permissionMap[permission] = false
        }
    }

    /**
     * Clear all stored permission data
     */
    fun clear() {
        if (!isInitialized) {
            LogModule.logger(this::class.java.simpleName).error("PluginPermissionManager: not initialized, cannot clear")
            return
        }

        permissionMap.clear()
        LogModule.logger(this::class.java.simpleName).debug("PluginPermissionManager: cleared all permission data")
    }

    /**
     * Set the callback to invoke when permissions need to be requested
     */
    fun setPermissionRequestCallback(callback: () -> Unit) {
        permissionRequestCallback = callback
        LogModule.logger(this::class.java.simpleName).debug("PluginPermissionManager: permission request callback registered")
    }

    /**
     * Clear the permission request callback
     */
    fun clearPermissionRequestCallback() {
        permissionRequestCallback = null
        LogModule.logger(this::class.java.simpleName).debug("PluginPermissionManager: permission request callback cleared")
    }

    /**
     * Invoke the permission request callback if one is registered
     */
    fun requestPermissionsIfNeeded(): Boolean {
        if (!isInitialized) {
            LogModule.logger(this::class.java.simpleName).error("PluginPermissionManager: not initialized, cannot request permissions")
            return false
        }

        // Read once into a local so a concurrent clearPermissionRequestCallback cannot null it
        // between the check and the call.
        val callback = permissionRequestCallback
        if (callback == null) {
            LogModule.logger(this::class.java.simpleName).warn("PluginPermissionManager: no permission request callback registered")
            return false
        }

        LogModule.logger(this::class.java.simpleName).debug("PluginPermissionManager: invoking permission request callback")
        callback()
        // True means only that the callback ran, not that any permission was granted.
        return true
    }

    /**
     * Ensure a specific permission is granted, requesting if needed
     * Returns true if permission is granted, false if not granted or not available
     */
    fun ensurePermission(permission: String): Boolean {
        // Returns true only from stored state; the request below is fire-and-forget, so callers
        // must check again after new results are stored.
        if (isPermissionGranted(permission)) {
            return true
        }

        LogModule.logger(this::class.java.simpleName).debug(
            "PluginPermissionManager: permission $permission not granted, requesting permissions"
        )
        requestPermissionsIfNeeded()
        // Always false here, even though the callback may later lead to the permission being
        // granted.
        return false
    }

    /**
     * Ensure RECORD_AUDIO permission is granted, requesting if needed
     * Returns true if permission is granted, false if not granted or not available
     */
    fun ensureRecordAudioPermission(): Boolean {
        // Same contract as ensurePermission, fixed to RECORD_AUDIO.
        if (isRecordAudioPermissionGranted()) {
            return true
        }

        LogModule.logger(this::class.java.simpleName).debug(
            "PluginPermissionManager: RECORD_AUDIO permission not granted, requesting permissions"
        )
        requestPermissionsIfNeeded()
        return false
    }

    /**
     * Check if ACCESS_FINE_LOCATION permission is granted
     */
    fun isLocationPermissionGranted(): Boolean {
        return isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Check if RECORD_AUDIO permission is granted
     */
    fun isRecordAudioPermissionGranted(): Boolean {
        return isPermissionGranted(Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Check if POST_NOTIFICATIONS permission is granted
     */
    fun isPostNotificationsPermissionGranted(): Boolean {
        return isPermissionGranted(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Get all stored permission states
     */
    fun getAllPermissions(): Map<String, Boolean> {
        if (!isInitialized) {
            LogModule.logger(this::class.java.simpleName).error("PluginPermissionManager: not initialized")
            return emptyMap()
        }

        // Returns a copy so callers cannot mutate the stored map.
        return permissionMap.toMap()
    }

    /**
     * Check if a specific permission is granted
     */
    fun isPermissionGranted(permission: String): Boolean {
        if (!isInitialized) {
            LogModule.logger(this::class.java.simpleName).error("PluginPermissionManager: not initialized, cannot check permission")
            return false
        }

        // Unknown permissions default to false rather than null.
        val granted = permissionMap[permission] ?: false
        LogModule.logger(this::class.java.simpleName).trace(
            "PluginPermissionManager: permission=$permission, granted=$granted"
        )
        return granted
    }
}
