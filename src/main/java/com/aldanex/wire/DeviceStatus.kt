/*
 * Wraps one unsigned 64-bit number, imei, held in a Kotlin Long, as a proto3 message and converts
 * it to and from bytes through the companion ADAPTER. Zero is the default and is never written.
 * Other tags are kept in unknownFields and written back. Unlike the cached hashes on similar
 * messages, hashCode here is recomputed on every call.
 */
@file:Suppress("DEPRECATION")

package com.aldanex.wire

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
import kotlin.Any
import kotlin.AssertionError
import kotlin.Boolean
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.Int
import kotlin.Long
import kotlin.Nothing
import kotlin.String
import kotlin.Suppress
import okio.ByteString

public class DeviceStatus(
  // Tag 1 is guessed: DeviceUtilImpl reads and sets imei, and the field's number is not known.
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val imei: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeviceStatus, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceStatus) return false
    if (unknownFields != other.unknownFields) return false
    if (imei != other.imei) return false
    return true
  }

  /**
   * Recomputed on each call from the unknown bytes and imei, using the same 37-multiplier scheme
   * as the cached versions.
   */
  override fun hashCode(): Int = unknownFields.hashCode() * 37 + imei.hashCode()

  /**
   * imei is printed as a signed Long, so a UINT64 value of 2^63 or more shows as negative.
   */
  override fun toString(): String = "DeviceStatus{imei=$imei}"

  public fun copy(imei: Long = this.imei, unknownFields: ByteString = this.unknownFields): DeviceStatus =
      DeviceStatus(imei, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DeviceStatus> = object : ProtoAdapter<DeviceStatus>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceStatus::class, 
      "type.googleapis.com/DeviceStatus", 
      PROTO_3, 
      null, 
      "device_proto.proto"
    ) {
      override fun encodedSize(`value`: DeviceStatus): Int {
        var size = value.unknownFields.size
        // UINT64 writes the Long's 64 bits as a varint. Example: imei 1 costs a 1-byte key (tag 1,
        // varint) plus 1 value byte, which is 2 bytes. A negative Long always takes the full
        // 10-byte varint.
        if (value.imei != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.imei)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DeviceStatus) {
        if (value.imei != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.imei)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writer: the unknown bytes go first here so that they come out last, matching the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: DeviceStatus) {
        writer.writeBytes(value.unknownFields)
        if (value.imei != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.imei)
      }

      override fun decode(reader: ProtoReader): DeviceStatus {
        var imei: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 repeats, the last value read wins.
            1 -> imei = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DeviceStatus(
          imei = imei,
          unknownFields = unknownFields
        )
      }

      // imei is kept unchanged; only the unknown bytes are dropped.
      override fun redact(`value`: DeviceStatus): DeviceStatus = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
