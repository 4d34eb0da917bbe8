@file:JvmName("b")

package com.squareup.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoReader as ProtoReaderAlt
import com.squareup.wire.WireEnum
import java.io.IOException

// Reads an enum constant by its wire value; unknown values throw.
@Throws(IOException::class)
fun <E : WireEnum> EnumAdapter<E>.a(reader: ProtoReaderAlt, fromValue: (Int) -> E?): E {
    val value = reader.readVarint32()
    return fromValue(value) ?: throw ProtoAdapter.EnumConstantNotFoundException(value, type)
}

// Reads an enum constant by its wire value; unknown values throw.
@Throws(IOException::class)
fun <E : WireEnum> EnumAdapter<E>.b(reader: ProtoReader, fromValue: (Int) -> E?): E {
    val value = reader.readVarint32()
    return fromValue(value) ?: throw ProtoAdapter.EnumConstantNotFoundException(value, type)
}

@Throws(IOException::class)
fun <E : WireEnum> c(writer: ProtoWriter, value: E) {
    // Only the enum's numeric wire value is written; the constant name is never encoded.
    writer.writeVarint32(value.value)
}

/**
 * Same as c but for ReverseProtoWriter, with no IOException declared.
 */
fun <E : WireEnum> d(writer: ReverseProtoWriter, value: E) {
    writer.writeVarint32(value.value)
}

fun <E : WireEnum> e(value: E): Int {
    // Depends only on the numeric wire value.
    return ProtoAdapter.UINT32.encodedSize(value.value)
}

// Not supported for enum values; always throws.
fun <E : WireEnum> f(value: E): E {
    throw UnsupportedOperationException()
}
