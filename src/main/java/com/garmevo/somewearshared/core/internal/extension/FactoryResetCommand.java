/*
 * Singleton that encodes the factory-reset command as three bytes: the command type value cast to
 * a byte, then two zero bytes.
 */
package com.garmevo.somewearshared.core.internal.extension;

import org.jetbrains.annotations.NotNull;

import com.aldanex.wire.CommandType;

public final class FactoryResetCommand {
    @NotNull
    public static final FactoryResetCommand INSTANCE = new FactoryResetCommand();

    private FactoryResetCommand() {
    }

    @NotNull
    public final byte[] toByteArray() {
        // A fresh array is built per call, so callers may change it without affecting later calls.
        return new byte[] { (byte) CommandType.CommandTypeFactoryReset.getValue(), 0, 0 };
    }
}
