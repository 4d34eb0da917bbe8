/*
 * Models a sensor reading with a type, a byte payload and a fixed-width timestamp, and converts it
 * to and from protobuf bytes through the companion ADAPTER. Each field follows proto3 rules: a
 * value equal to its default (Unknown, empty bytes, 0) is left out on encode and restored from the
 * local defaults on decode. Unrecognized tags, and type numbers with no matching constant, land in
 * unknownFields. Encode writes those bytes back after the known fields, and equals and hashCode
 * take them into account.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import java.io.IOException
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public class SensorData(
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.SensorData${'$'}Type#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val type: Type = SensorData.Type.Unknown,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "data",
    schemaIndex = 1,
  )
  public val data_: UnknownFields = UnknownFields.EMPTY,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val timestamp: Int = 0,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<SensorData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    type: Type = this.type,
    data_: UnknownFields = this.data_,
    timestamp: Int = this.timestamp,
    unknownFields: UnknownFields = this.unknownFields,
  ): SensorData = SensorData(type, data_, timestamp, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SensorData) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (data_ != other.data_) return false
    if (timestamp != other.timestamp) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 counts as not computed, so a hash of exactly 0 is recomputed on each
    // call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + data_.hashCode()
      result = result * 37 + timestamp.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike the encoder, which skips defaults, toString prints all three fields even when they
    // hold defaults.
    result += """type=$type"""
    result += """data_=$data_"""
    result += """timestamp=$timestamp"""
    return result.joinToString(prefix = "SensorData{", separator = ", ", postfix = "}")
  }

  public enum class Type(
    override val `value`: Int,
  ) : WireEnum {
    Unknown(0),
    Zephyr(1),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(Type::class, PROTO_3,
          Unknown) {
        override fun fromValue(`value`: Int): Type? = Type.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): Type? = when (value) {
        0 -> Unknown
        1 -> Zephyr
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SensorData> = object : ProtoAdapter<SensorData>(
      FieldEncoding.LENGTH_DELIMITED, 
      SensorData::class, 
      "type.googleapis.com/SensorData", 
      PROTO_3, 
      null, 
      "sensor_proto.proto"
    ) {
      override fun encodedSize(value: SensorData): Int {
        var size = value.unknownFields.size
        // Worked example: type Zephyr and timestamp 1 with no payload give 2 bytes for tag 1 (key
        // plus varint 1) and 5 for tag 3 (key plus four bytes), so 7 in total.
        if (value.type != SensorData.Type.Unknown) size += SensorData.Type.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.data_ != UnknownFields.EMPTY) size += BYTES.encodedSizeWithTag(2, value.data_)
        if (value.timestamp != 0) size += FIXED32.encodedSizeWithTag(3, value.timestamp)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: SensorData) {
        if (value.type != SensorData.Type.Unknown) SensorData.Type.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (value.data_ != UnknownFields.EMPTY) BYTES.encodeWithTag(writer, 2, value.data_)
        // FIXED32 writes four bytes after the key whatever the value, and 0 is skipped like the
        // other defaults.
        if (value.timestamp != 0) FIXED32.encodeWithTag(writer, 3, value.timestamp)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: SensorData) {
        writer.writeBytes(value.unknownFields)
        // These steps run in the reverse order of the forward encode, because ReverseProtoWriter
        // builds the output from the end; the resulting bytes match.
        if (value.timestamp != 0) FIXED32.encodeWithTag(writer, 3, value.timestamp)
        if (value.data_ != UnknownFields.EMPTY) BYTES.encodeWithTag(writer, 2, value.data_)
        if (value.type != SensorData.Type.Unknown) SensorData.Type.ADAPTER.encodeWithTag(writer, 1,
            value.type)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): SensorData {
        var type: SensorData.Type = SensorData.Type.Unknown
        var data_: UnknownFields = UnknownFields.EMPTY
        var timestamp: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the number is not a known Type, type keeps its previous value (Unknown unless set
            // earlier). The raw number is stored as a varint unknown field, so re-encoding keeps
            // it.
            1 -> try {
              type = SensorData.Type.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unrecognized enum values are kept as unknown fields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A repeated tag 2 or 3 overwrites the earlier value, so the last occurrence wins.
            2 -> data_ = BYTES.decode(reader)
            3 -> timestamp = FIXED32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SensorData(
          type = type,
          data_ = data_,
          timestamp = timestamp,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; type, payload and timestamp are kept unchanged.
      override fun redact(value: SensorData): SensorData = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
