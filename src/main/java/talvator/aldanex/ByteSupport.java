/*
 * Static entry points for byte helpers that forward each call unchanged to ByteCodec or
 * ByteDefaults. Callers can then use one class, while the work itself stays in those two
 * delegates.
 */
package talvator.aldanex;

import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

public final class ByteSupport {

    public static final int encodeFlag(boolean enabled, int position) {
        return ByteCodec.encodeFlag(enabled, position);
    }

    public static final int defaultValue() {
        return ByteDefaults.defaultValue();
    }

    public static final byte andBytes(byte left, byte right) {
        // Combines the two bytes through ByteCodec and returns a single byte.
        return ByteCodec.andBytes(left, right);
    }

    public static final void transfer(@NotNull ByteBuffer reader, @NotNull ByteBuffer writer) {
        // Both buffers must be non-null; the copy between them is carried out by ByteDefaults.
        ByteDefaults.transfer(reader, writer);
    }
}
