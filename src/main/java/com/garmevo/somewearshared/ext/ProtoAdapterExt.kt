/*
 * Adds signed varint reads and writes to Wire's ProtoReader and ProtoWriter. Each pairs the plain
 * 32- or 64-bit varint call with the matching ProtoHelpers ZigZag decode or encode, and
 * IOException from Wire propagates to the caller.
 */
package com.garmevo.somewearshared.ext

import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import java.io.IOException

@Throws(IOException::class)
fun ProtoReader.readSignedVarint32(): Int = ProtoHelpers.decodeZigZag32(readVarint32())

@Throws(IOException::class)
fun ProtoReader.readSignedVarint64(): Long = ProtoHelpers.decodeZigZag64(readVarint64())

@Throws(IOException::class)
fun ProtoWriter.writeSignedVarint32(value: Int): Unit = writeVarint32(ProtoHelpers.encodeZigZag32(value))

@Throws(IOException::class)
fun ProtoWriter.writeSignedVarint64(value: Long): Unit = writeVarint64(ProtoHelpers.encodeZigZag64(value))
