/*
 * Converts location fields between nullable floats and fixed-point integers: altitude is scaled by
 * 10, and course and speed by 100. A value of 0 means absent in both directions.
 */
package com.garmevo.somewearcore.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LocationMapper {
    public final @Nullable Float altitudeFloatFromDtoValue(int dtoValue) {
        // A stored 0 means no value, so a real altitude of 0 also comes back as null.
        if (dtoValue == 0) {
            return null;
        }
        return dtoValue / 10f;
    }

    public final int altitudeDtoValueFromFloat(@Nullable Float altitude) {
        if (altitude == null) {
            return 0;
        }
        // Truncates toward zero: 12.57 becomes 125.7, then 125, which decodes to 12.5.
        return (int) (altitude * 10);
    }

    public final @Nullable Float courseOverGroundFloatFromDtoValue(int dtoValue) {
        if (dtoValue == 0) {
            return null;
        }
        // Keeps two decimal places: 4525 decodes to 45.25.
        return dtoValue / 100f;
    }

    public final int courseOverGroundDtoValueFromFloat(@Nullable Float altitude) {
        if (altitude == null) {
            return 0;
        }
        // The cast saturates at Integer.MAX_VALUE for inputs above about 21.4 million.
        return (int) (altitude * 100);
    }

    public final @Nullable Float speedOverGroundFloatFromDtoValue(int dtoValue) {
        if (dtoValue == 0) {
            return null;
        }
        return dtoValue / 100f;
    }

    public final int speedOverGroundDtoValueFromFloat(@Nullable Float altitude) {
        if (altitude == null) {
            return 0;
        }
        return (int) (altitude * 100);
    }

    @NonNull
    public static final LocationMapper INSTANCE;

    private LocationMapper() {}

    static {
        LocationMapper locationMapper = new LocationMapper();
        INSTANCE = locationMapper;
    }
}
