/*
 * Builds the AldanexProperties the core layer is set up with from a context, version strings and
 * DAO factories. A private object answers location permission checks against the Android
 * permission and location services.
 */
package com.garmevo.ataklibs.config

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.garmevo.ataklibs.db.DaoFactories
import com.garmevo.ataklibs.util.BluetoothPermissionsUtilImpl
import com.garmevo.somewearcore.api.AldanexProperties
import com.garmevo.somewearcore.api.LocationPermissionUtil

/**
 * The properties the core layer is set up with in ATAK's process: the app's versions, its Realm
 * workspace and contact DAOs, and the Android permission checks.
 */
object CoreProperties {
    /**
     * Constructs the properties first, then sets the two version strings on the new instance in
     * apply; the location checker is passed as a provider lambda that always returns the same
     * object.
     */
    fun properties(
        context: Context,
        appVersion: String,
        buildVersion: String,
        daoFactories: DaoFactories,
    ): AldanexProperties =
        AldanexProperties(
            context = context,
            locationPermissionUtilProvider = { AndroidLocationPermissionUtil },
            bluetoothPermissionsUtil = BluetoothPermissionsUtilImpl(),
            workspaceDaoFactory = daoFactories.workspaceDaoFactory,
            contactDaoFactory = daoFactories.contactDaoFactory,
        ).apply {
            this.appVersion = appVersion
            this.buildVersion = buildVersion
        }

    private object AndroidLocationPermissionUtil : LocationPermissionUtil {
        /**
         * Either location permission is enough here: holding only coarse location still returns
         * true.
         */
        override fun isLocationPermissionGranted(context: Context): Boolean =
            isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION) ||
                isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)

        /**
         * Only the fine permission counts, so a coarse-only grant returns false.
         */
        override fun isFineLocationPermissionGranted(context: Context): Boolean =
            isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)

        override fun isSystemLevelLocationEnabled(context: Context): Boolean {
            // If the location service cannot be obtained as a LocationManager, location is
            // reported as off rather than throwing.
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
            return LocationManagerCompat.isLocationEnabled(manager)
        }

        /**
         * Compares the current self-permission result with PERMISSION_GRANTED for the given
         * permission name.
         */
        private fun isGranted(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
