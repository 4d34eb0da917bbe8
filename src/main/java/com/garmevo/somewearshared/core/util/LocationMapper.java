/*
 * Scales altitude by 10, and speed and course over ground by 100, into truncated ints for DTOs,
 * then divides them back. Null becomes 0 and 0 comes back as null, so a real zero, or any value
 * that truncates to 0, returns as null.
 */
package com.garmevo.somewearshared.core.util;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Converts location values between their integer DTO form and floats. A DTO value of 0 stands for no value.
 */
public final class LocationMapper {
    @NotNull
    public static final LocationMapper INSTANCE = new LocationMapper();

    private LocationMapper() {
    }

    /**
     * The int cast truncates toward zero. For example 7.25f gives 72, so the .05 is lost, and
     * -3.75f gives -37.
     */
    public final int altitudeDtoValueFromFloat(@Nullable Float value) {
        return value != null ? (int)(value * (float)10) : 0;
    }

    @Nullable
    public final Float altitudeFloatFromDtoValue(int dtoValue) {
        // For example 72 gives 7.2f; 0 gives null, not 0.0f.
        return dtoValue != 0 ? (float)dtoValue / (float)10 : null;
    }

    public final int speedOverGroundDtoValueFromFloat(@Nullable Float value) {
        // For example 1.5f gives 150, and 0.004f gives 0, which reads back as null.
        return value != null ? (int)(value * (float)100) : 0;
    }

    @Nullable
    public final Float speedOverGroundFloatFromDtoValue(int dtoValue) {
        return dtoValue != 0 ? (float)dtoValue / (float)100 : null;
    }

    public final int courseOverGroundDtoValueFromFloat(@Nullable Float value) {
        // Uses the same ×100 truncation as speed, so 90.5f gives 9050.
        return value != null ? (int)(value * (float)100) : 0;
    }

    @Nullable
    public final Float courseOverGroundFloatFromDtoValue(int dtoValue) {
        return dtoValue != 0 ? (float)dtoValue / (float)100 : null;
    }
}
