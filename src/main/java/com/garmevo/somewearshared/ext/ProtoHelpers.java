package com.garmevo.somewearshared.ext;

import org.jetbrains.annotations.NotNull;

// ZigZag encoding of signed integers, as used for protobuf varints.
public final class ProtoHelpers {
    @NotNull
    public static final ProtoHelpers INSTANCE = new ProtoHelpers();

    private ProtoHelpers() {
    }

    /**
     * Maps signed to unsigned so small magnitudes stay small: 0→0, -1→1, 1→2, -2→3.
     */
    public final int encodeZigZag32(int value) {
        // The arithmetic shift by 31 yields all ones for negatives and zero otherwise.
        return value << 1 ^ value >> 31;
    }

    public final long encodeZigZag64(long value) {
        return value << 1 ^ value >> 63;
    }

    public final int decodeZigZag32(int n) {
        // Inverse of encodeZigZag32: 3→-2, 2→1; the unsigned shift keeps the sign bit from
        // spreading.
        return n >>> 1 ^ -(n & 1);
    }

    public final long decodeZigZag64(long n) {
        return n >>> 1 ^ -(n & 1L);
    }
}
