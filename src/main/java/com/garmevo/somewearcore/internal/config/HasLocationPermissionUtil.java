/*
 * Gives implementers a default getLocationPermissionUtil that forwards to the static DefaultImpls
 * helper, which returns the util held by LocationPermissionUtilModule.INSTANCE.
 */
package com.garmevo.somewearcore.internal.config;

import androidx.annotation.NonNull;

import com.garmevo.somewearcore.api.LocationPermissionUtil;

public interface HasLocationPermissionUtil {
    @NonNull
    default LocationPermissionUtil getLocationPermissionUtil() { return DefaultImpls.getLocationPermissionUtil(this); }

    final class DefaultImpls {
        @NonNull
        public static LocationPermissionUtil getLocationPermissionUtil(@NonNull HasLocationPermissionUtil $this) {
            // $this is never read, so every implementer that keeps the default gets the module's
            // util rather than one of its own.
            return LocationPermissionUtilModule.INSTANCE.getLocationPermissionUtil();
        }
    }
}
