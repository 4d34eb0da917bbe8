/*
 * Singleton that encodes the factory-default-settings command as a three-byte array.
 */
package com.garmevo.somewearshared.core.internal.extension;

import org.jetbrains.annotations.NotNull;

import com.aldanex.wire.CommandType;

public final class FactoryDefaultSettingsCommand {
    @NotNull
    public static final FactoryDefaultSettingsCommand INSTANCE = new FactoryDefaultSettingsCommand();

    private FactoryDefaultSettingsCommand() {
    }

    @NotNull
    public final byte[] toByteArray() {
        // The first byte is the command type value cast to a byte, and the two trailing bytes are
        // zero; a new array is built per call.
        return new byte[] { (byte) CommandType.CommandTypeFactoryDefaultSettings.getValue(), 0, 0 };
    }
}
