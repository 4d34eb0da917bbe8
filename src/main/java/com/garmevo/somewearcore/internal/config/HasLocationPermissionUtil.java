package com.garmevo.somewearcore.internal.config;

import atak.core.aqp;

import com.garmevo.somewearcore.api.LocationPermissionUtil;

public interface HasLocationPermissionUtil {
    @aqp
    LocationPermissionUtil getLocationPermissionUtil();

    final class DefaultImpls {
        @aqp
        public static LocationPermissionUtil getLocationPermissionUtil(@aqp HasLocationPermissionUtil $this) {
            return LocationPermissionUtilModule.INSTANCE.getLocationPermissionUtil();
        }
    }
}
