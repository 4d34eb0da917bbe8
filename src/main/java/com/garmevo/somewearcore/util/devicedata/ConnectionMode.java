/*
 * Names the two ways a device link can be made, and exposes them as a Kotlin entries list built
 * once from values().
 */
package com.garmevo.somewearcore.util.devicedata;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectionMode {
    Bluetooth, Usb;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<ConnectionMode> getEntries() {
        return $ENTRIES;
    }
}
