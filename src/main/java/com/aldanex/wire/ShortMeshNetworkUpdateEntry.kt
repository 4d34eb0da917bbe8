/*
 * Holds a proto3 message of five 32-bit integer fields, tags 1 to 5, plus any unrecognised wire
 * bytes, and converts it to and from protobuf bytes through the companion ADAPTER. Every field
 * defaults to 0, and the adapter writes a field only when it is non-zero, so a value of 0 and an
 * absent field decode alike. encodedSize must agree with what the encode methods write, and the
 * forward and reverse encoders emit the same fields in opposite call order to produce identical
 * bytes. decode collects fields into locals and builds one immutable instance at the end.
 */
package com.aldanex.wire

import okio.ByteString as e2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.DeprecationLevel

/**
 * Every field defaults to 0. timestamp uses FIXED32, which always takes 4 data bytes, while the
 * others use UINT32 varints, so an unsigned value above 2147483647 is held in these Ints as a
 * negative number.
 */
public class ShortMeshNetworkUpdateEntry(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val timestamp: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val destination: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val distance: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "averageRssi",
    schemaIndex = 3,
  )
  public val average_rssi: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "backhaulScore",
    schemaIndex = 4,
  )
  public val backhaul_score: Int = 0,
  unknownFields: e2 = e2.EMPTY,
) : Message<ShortMeshNetworkUpdateEntry, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Returns a new instance with only the named arguments replaced; redact relies on this to clear
   * just the unknown bytes.
   */
  public fun copy(
    timestamp: Int = this.timestamp,
    destination: Int = this.destination,
    distance: Int = this.distance,
    average_rssi: Int = this.average_rssi,
    backhaul_score: Int = this.backhaul_score,
    unknownFields: e2 = this.unknownFields,
  ): ShortMeshNetworkUpdateEntry = ShortMeshNetworkUpdateEntry(timestamp, destination, distance,
      average_rssi, backhaul_score, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ShortMeshNetworkUpdateEntry) return false
    // Unknown bytes are compared as well, so two entries with equal fields but different preserved
    // tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (timestamp != other.timestamp) return false
    if (destination != other.destination) return false
    if (distance != other.distance) return false
    if (average_rssi != other.average_rssi) return false
    if (backhaul_score != other.backhaul_score) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field. Each step multiplies by 37 and adds
    // the next field's hash, and a final value of exactly 0 is recomputed on every call because 0
    // marks "not cached".
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + timestamp.hashCode()
      result = result * 37 + destination.hashCode()
      result = result * 37 + distance.hashCode()
      result = result * 37 + average_rssi.hashCode()
      result = result * 37 + backhaul_score.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """timestamp=$timestamp"""
    result += """destination=$destination"""
    result += """distance=$distance"""
    result += """average_rssi=$average_rssi"""
    result += """backhaul_score=$backhaul_score"""
    return result.joinToString(prefix = "ShortMeshNetworkUpdateEntry{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ShortMeshNetworkUpdateEntry> = object :
        ProtoAdapter<ShortMeshNetworkUpdateEntry>(
      FieldEncoding.LENGTH_DELIMITED, 
      ShortMeshNetworkUpdateEntry::class, 
      "type.googleapis.com/ShortMeshNetworkUpdateEntry", 
      Syntax.PROTO_3, 
      null, 
      "command_proto.proto"
    ) {
      override fun encodedSize(`value`: ShortMeshNetworkUpdateEntry): Int {
        var size = value.unknownFields.size
        // A non-zero timestamp costs 5 bytes: 1 tag byte plus 4 fixed bytes. A UINT32 such as
        // distance 300 costs 3 bytes: 1 tag byte plus the 2-byte varint AC 02.
        if (value.timestamp != 0) size += ProtoAdapter.FIXED32.encodedSizeWithTag(1, value.timestamp)
        if (value.destination != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.destination)
        if (value.distance != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.distance)
        if (value.average_rssi != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.average_rssi)
        if (value.backhaul_score != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5,
            value.backhaul_score)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ShortMeshNetworkUpdateEntry) {
        // Fields go out in ascending tag order with zeros skipped, and the preserved unknown bytes
        // follow them.
        if (value.timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 1, value.timestamp)
        if (value.destination != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.destination)
        if (value.distance != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.distance)
        if (value.average_rssi != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.average_rssi)
        if (value.backhaul_score != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.backhaul_score)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ShortMeshNetworkUpdateEntry) {
        // The reverse writer prepends, so the unknown bytes come first and the tags run from 5
        // down to 1, giving the same final layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.backhaul_score != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.backhaul_score)
        if (value.average_rssi != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.average_rssi)
        if (value.distance != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.distance)
        if (value.destination != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.destination)
        if (value.timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 1, value.timestamp)
      }

      override fun decode(reader: ProtoReader): ShortMeshNetworkUpdateEntry {
        var timestamp: Int = 0
        var destination: Int = 0
        var distance: Int = 0
        var average_rssi: Int = 0
        var backhaul_score: Int = 0
        val unknownFields = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier
          // value, and an unrecognised tag is read and buffered so that
          // endMessageAndGetUnknownFields can return it.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> timestamp = ProtoAdapter.FIXED32.decode(reader)
            2 -> destination = ProtoAdapter.UINT32.decode(reader)
            3 -> distance = ProtoAdapter.UINT32.decode(reader)
            4 -> average_rssi = ProtoAdapter.UINT32.decode(reader)
            5 -> backhaul_score = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ShortMeshNetworkUpdateEntry(
          timestamp = timestamp,
          destination = destination,
          distance = distance,
          average_rssi = average_rssi,
          backhaul_score = backhaul_score,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Only the unknown bytes are dropped; all five numeric fields are kept as they are.
      override fun redact(`value`: ShortMeshNetworkUpdateEntry): ShortMeshNetworkUpdateEntry =
          value.copy(
        unknownFields = e2.EMPTY
      )
    }
  }
}
