/*
 * Pure bit arithmetic that converts signed integers to and from zigzag form, in 32-bit and 64-bit
 * versions, with two Int extensions usable inside with(ProtoHelpers).
 */
package com.garmevo.somewearshared.ext

// ZigZag encoding of signed integers, as used for protobuf varints.
object ProtoHelpers {
    /**
     * Maps signed to unsigned so small magnitudes stay small: 0→0, -1→1, 1→2, -2→3.
     */
    fun encodeZigZag32(value: Int): Int =
        // The arithmetic shift by 31 yields all ones for negatives and zero otherwise.
        (value shl 1) xor (value shr 31)

    /**
     * The same scheme at 64 bits, with the shift by 63 spreading the sign: -3L becomes (-6L xor
     * -1L) = 5L.
     */
    fun encodeZigZag64(value: Long): Long = (value shl 1) xor (value shr 63)

    fun decodeZigZag32(n: Int): Int =
        // Inverse of encodeZigZag32: 3→-2, 2→1; the unsigned shift keeps the sign bit from
        // spreading.
        (n ushr 1) xor -(n and 1)

    /**
     * -(n and 1L) is zero or all ones, so odd inputs have every bit flipped: 5L gives (2L xor -1L)
     * = -3L.
     */
    fun decodeZigZag64(n: Long): Long = (n ushr 1) xor -(n and 1L)

    /** This value zigzag-encoded, for use inside `with(ProtoHelpers)`. */
    val Int.zigZagEncode: Int
        get() = encodeZigZag32(this)

    /** This value zigzag-encoded when [encode] is true, else zigzag-decoded. */
    fun Int.zigZag32(encode: Boolean): Int = if (encode) encodeZigZag32(this) else decodeZigZag32(this)
}
