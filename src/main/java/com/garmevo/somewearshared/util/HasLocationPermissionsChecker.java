package com.garmevo.somewearshared.util;

import org.jetbrains.annotations.NotNull;

public interface HasLocationPermissionsChecker {
    @NotNull
    default LocationPermissionsChecker getLocationPermissionsChecker() { return DefaultImpls.getLocationPermissionsChecker(this); }

    /**
     * Default getter returning the shared LocationPermissionsChecker singleton.
     */
    public static final class DefaultImpls {
        @NotNull
        public static LocationPermissionsChecker getLocationPermissionsChecker(@NotNull HasLocationPermissionsChecker checker) {
            return LocationPermissionsChecker.Companion.getInstance();
        }
    }
}
