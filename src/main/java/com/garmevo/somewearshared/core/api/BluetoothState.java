/*
 * Bluetooth radio on/off state, with a shared Kotlin entries list built once from values().
 */
package com.garmevo.somewearshared.core.api;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BluetoothState {
    Off, On;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<BluetoothState> getEntries() {
        return $ENTRIES;
    }
}
