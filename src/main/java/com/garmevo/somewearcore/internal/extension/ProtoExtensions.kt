/*
 * Helpers for protobuf-lite messages: a builder DSL, emptiness checks on Parcel and Package, and a
 * UUID-to-bytes conversion.
 */
package com.garmevo.somewearcore.internal.extension

import com.google.protobuf.GeneratedMessageLite
import com.aldanex.gen.CommandPublicProto
import com.aldanex.gen.CommandPublicProto.Parcel
import com.aldanex.gen.PackageProto.Package
import java.nio.ByteBuffer
import java.util.UUID

/**
 * Runs block with the builder as both receiver and argument, then builds the message.
 */
internal fun <M : GeneratedMessageLite<M, B>, B : GeneratedMessageLite.Builder<M, B>> B.build(block: B.(B) -> Unit): M {
    block(this)

    return this.build()
}

/**
 * A Parcel counts as empty only when its id is 0, its status is None and its package is empty.
 */
internal val Parcel.isEmpty get() = id == 0 && status == CommandPublicProto.ParcelStatus.ParcelStatusNone && `package`.isEmpty
internal val Parcel.packageData get() = `package`.data!!
internal val Parcel.packageType get() = `package`.type!!

internal val Package.isEmpty get() = typeValue == 0 && data.isEmpty
internal val Package.isNotEmpty get() = !isEmpty

/**
 * Writes the most then the least significant bits in ByteBuffer's default big-endian order, giving
 * the UUID's 16 bytes in canonical order.
 */
internal fun UUID.smallByteArray(): ByteArray =
    ByteBuffer.wrap(ByteArray(16))
        .apply {
            putLong(mostSignificantBits)
            putLong(leastSignificantBits)
        }
        .array()
