/*
 * Names four device settings, mesh transmission strength, mesh radio channel, connection mode and
 * device button, and getEntries returns them as one cached EnumEntries list.
 */
package com.garmevo.ataklibs.device;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SettingType {
    MESH_TRANSMISSION_STRENGTH,
    MESH_RADIO_CHANNEL,
    CONNECTION_MODE,
    DEVICE_BUTTON;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<SettingType> getEntries() {
        return $ENTRIES;
    }
}
