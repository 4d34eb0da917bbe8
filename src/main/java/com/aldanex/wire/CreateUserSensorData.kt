/*
 * Carries a heart rate and a timestamp as an immutable proto3 message, and its ADAPTER encodes tag
 * 1 as a uint32 varint and tag 2 as a fixed-width 32-bit value. Decoding fills a fresh instance
 * from those tags and stores any other tag's bytes in unknownFields, which encoding writes back
 * unchanged. Zero values are left out of the output, so a decoded 0 cannot be told apart from a
 * missing field. equals and hashCode compare both numbers and unknownFields, and the hash is
 * cached after its first nonzero computation.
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
import java.io.IOException
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

public class CreateUserSensorData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "heartRate",
    schemaIndex = 0,
  )
  public val heart_rate: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val timestamp: Int = 0,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<CreateUserSensorData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws, so Kotlin callers should use copy to derive an instance with changed
   * fields.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    heart_rate: Int = this.heart_rate,
    timestamp: Int = this.timestamp,
    unknownFields: UnknownFields = this.unknownFields,
  ): CreateUserSensorData = CreateUserSensorData(heart_rate, timestamp, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateUserSensorData) return false
    if (unknownFields != other.unknownFields) return false
    if (heart_rate != other.heart_rate) return false
    if (timestamp != other.timestamp) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in as result*37 plus its hash, and Int overflow wraps without error.
      result = result * 37 + heart_rate.hashCode()
      result = result * 37 + timestamp.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """heart_rate=$heart_rate"""
    result += """timestamp=$timestamp"""
    return result.joinToString(prefix = "CreateUserSensorData{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<CreateUserSensorData> = object :
        ProtoAdapter<CreateUserSensorData>(
      FieldEncoding.LENGTH_DELIMITED, 
      CreateUserSensorData::class, 
      "type.googleapis.com/CreateUserSensorData", 
      Syntax.PROTO_3, 
      null, 
      "user_sensor_proto.proto"
    ) {
      override fun encodedSize(value: CreateUserSensorData): Int {
        // For heart_rate 72 and a nonzero timestamp, the size is 2 bytes for tag 1 (one key byte
        // plus a one-byte varint) and 5 bytes for tag 2 (one key byte plus four fixed bytes), so 7
        // bytes plus any unknown bytes.
        var size = value.unknownFields.size
        if (value.heart_rate != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1,
            value.heart_rate)
        // A FIXED32 field always takes four bytes, whatever its value, so large timestamps cost no
        // more space than small ones.
        if (value.timestamp != 0) size += ProtoAdapter.FIXED32.encodedSizeWithTag(2,
            value.timestamp)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: CreateUserSensorData) {
        // The zero checks must match those in encodedSize, or the reported size and the bytes
        // written would disagree.
        if (value.heart_rate != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.heart_rate)
        if (value.timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 2, value.timestamp)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: CreateUserSensorData) {
        // The reverse writer emits output back to front, so writing the unknown bytes first, then
        // tag 2, then tag 1, gives the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 2, value.timestamp)
        if (value.heart_rate != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.heart_rate)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): CreateUserSensorData {
        var heart_rate: Int = 0
        var timestamp: Int = 0
        // Each tag is handled as it arrives, and an unrecognised tag has its bytes kept by
        // readUnknownField for the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // UINT32 decodes into a Kotlin Int, so values above Int.MAX_VALUE come back as
            // negative numbers.
            1 -> heart_rate = ProtoAdapter.UINT32.decode(reader)
            2 -> timestamp = ProtoAdapter.FIXED32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateUserSensorData(
          heart_rate = heart_rate,
          timestamp = timestamp,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps both readings and drops only the unknown-field bytes.
      override fun redact(value: CreateUserSensorData): CreateUserSensorData = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }
  }
}
