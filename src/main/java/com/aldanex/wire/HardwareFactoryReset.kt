/*
 * Represents a proto3 message with no declared fields, so every byte it reads or writes is an
 * unrecognized tag held in unknownFields. The companion ADAPTER decodes input by passing each tag
 * to readUnknownField, and it encodes by writing those bytes back unchanged. An instance built
 * with the default argument therefore encodes to zero bytes.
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
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

class HardwareFactoryReset(
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<HardwareFactoryReset, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws; instances come from the constructor or copy.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HardwareFactoryReset) return false
    // With no declared fields, the unknown bytes are the whole basis for equality.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is not cached here; it is just the hash of the unknown bytes, which keeps it
   * consistent with equals.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The result is always HardwareFactoryReset{}, because there are no fields to list and unknown
   * bytes are not shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(separator = ", ", prefix = "HardwareFactoryReset{", postfix = "}")
  }

  fun copy(unknownFields: UnknownFields = this.unknownFields): HardwareFactoryReset =
      HardwareFactoryReset(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HardwareFactoryReset> = object : ProtoAdapter<HardwareFactoryReset>(
      FieldEncoding.LENGTH_DELIMITED, 
      HardwareFactoryReset::class, 
      "type.googleapis.com/HardwareFactoryReset", 
      Syntax.PROTO_3, 
      null, 
      "device_proto.proto"
    ) {
      // The size is the unknown byte count alone, which is 0 for a default-built instance.
      override fun encodedSize(value: HardwareFactoryReset): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: HardwareFactoryReset) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: HardwareFactoryReset) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): HardwareFactoryReset {
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        return HardwareFactoryReset(
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Drops every stored byte, so the result equals HardwareFactoryReset().
      override fun redact(value: HardwareFactoryReset): HardwareFactoryReset = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
