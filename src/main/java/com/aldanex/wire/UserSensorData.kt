/*
 * Carries one sensor reading, made of a heart rate, an owner id and a timestamp, as a proto3
 * message whose companion ADAPTER sizes, writes, reads and redacts it. Each field is skipped when
 * it holds zero, both in encodedSize and in the two encode methods, so all three must keep the
 * same conditions or the computed size will not match the bytes written. decode starts every field
 * at zero and overwrites it for each tag it sees. Other tags are kept as unknown-field bytes,
 * which encoding appends again. equals and hashCode both include those unknown bytes.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

/**
 * heart_rate is read as UINT32 into a signed Int, so wire values above Int.MAX_VALUE appear
 * negative; 4294967295 decodes as -1. owner_id behaves the same way as UINT64 in a Long. timestamp
 * is FIXED32, so when it is nonzero it always takes 4 bytes after its tag.
 */
class UserSensorData(
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", jsonName = "heartRate", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1)
  val heart_rate: Int = 0,
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", jsonName = "ownerId", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1, tag = 2)
  val owner_id: Long = 0L,
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#FIXED32", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2, tag = 3)
  val timestamp: Int = 0,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<UserSensorData, Nothing>(ADAPTER, unknownFields) {
  /**
   * newBuilder always throws, and the HIDDEN level keeps Kotlin callers from reaching it, so
   * changed instances must come from copy.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps the current value, which lets redact replace only unknownFields.
   */
  fun copy(
    heart_rate: Int = this.heart_rate,
    owner_id: Long = this.owner_id,
    timestamp: Int = this.timestamp,
    unknownFields: UnknownFields = this.unknownFields
  ): UserSensorData = UserSensorData(heart_rate, owner_id, timestamp, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserSensorData) return false
    // Unrecognised bytes count toward equality, so equal readings with different unknown data are
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (heart_rate != other.heart_rate) return false
    if (owner_id != other.owner_id) return false
    if (timestamp != other.timestamp) return false
    return true
  }

  /**
   * A cached 0 means "not yet computed". The four values are folded in by multiply-add in a fixed
   * order, and that order must match equals' set of fields.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + heart_rate.hashCode()
      result = result * 37 + owner_id.hashCode()
      result = result * 37 + timestamp.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // All three fields are printed even when zero, so a default message prints as
    // "UserSensorData{heart_rate=0, owner_id=0, timestamp=0}".
    result += """heart_rate=$heart_rate"""
    result += """owner_id=$owner_id"""
    result += """timestamp=$timestamp"""
    return result.joinToString(prefix = "UserSensorData{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UserSensorData> = object : ProtoAdapter<UserSensorData>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserSensorData::class, 
      "type.googleapis.com/UserSensorData", 
      Syntax.PROTO_3, 
      null, 
      "user_sensor_proto.proto"
    ) {
      override fun encodedSize(value: UserSensorData): Int {
        var size = value.unknownFields.size
        // A zero value adds no bytes, and decode rebuilds it as zero. A heart_rate of 72 adds 2
        // bytes (a one-byte key and a one-byte varint), and any nonzero timestamp adds 5 (a key
        // plus 4 fixed bytes).
        if (value.heart_rate != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.heart_rate)
        if (value.owner_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.owner_id)
        if (value.timestamp != 0) size += ProtoAdapter.FIXED32.encodedSizeWithTag(3, value.timestamp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UserSensorData) {
        if (value.heart_rate != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.heart_rate)
        if (value.owner_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.owner_id)
        if (value.timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 3, value.timestamp)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer emits unknown fields first, then the known fields from last tag to first.
      override fun encode(writer: ReverseProtoWriter, value: UserSensorData) {
        writer.writeBytes(value.unknownFields)
        if (value.timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 3, value.timestamp)
        if (value.owner_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.owner_id)
        if (value.heart_rate != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.heart_rate)
      }

      override fun decode(reader: ProtoReader): UserSensorData {
        var heart_rate: Int = 0
        var owner_id: Long = 0L
        var timestamp: Int = 0
        // Assignment overwrites, so if a tag appears twice in the input, the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> heart_rate = ProtoAdapter.UINT32.decode(reader)
            2 -> owner_id = ProtoAdapter.UINT64.decode(reader)
            3 -> timestamp = ProtoAdapter.FIXED32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserSensorData(
          heart_rate = heart_rate,
          owner_id = owner_id,
          timestamp = timestamp,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; the three numeric fields come back unchanged.
      override fun redact(value: UserSensorData): UserSensorData = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
