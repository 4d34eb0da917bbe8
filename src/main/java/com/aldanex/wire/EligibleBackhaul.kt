/*
 * Holds a proto3 message with an OptionalBool eligibility flag and a uint32 expiry in seconds, and
 * its ProtoAdapter converts it to and from protobuf bytes. Fields equal to their defaults,
 * OptionalBoolNone and 0, are left out of encodedSize and both encode paths, so a default message
 * encodes to its unknown fields alone. decode starts from those defaults, fills in each tag it
 * reads and keeps unrecognised tags as unknown fields, which encode writes back out.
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
import kotlin.jvm.JvmField

class EligibleBackhaul(
  @WireField(
    adapter = "com.aldanex.wire.OptionalBool#ADAPTER",
    jsonName = "isEligibleBackhaul",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    tag = 1
  )
  val is_eligible_backhaul: OptionalBool = OptionalBool.OptionalBoolNone,
  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "expiresSeconds",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    tag = 2
  )
  val expires_seconds: Int = 0,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<EligibleBackhaul, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Shouldn't be used in Kotlin"
  )
  /**
   * Calling this always throws; changed instances come from copy or the constructor.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EligibleBackhaul) return false
    if (unknownFields != other.unknownFields) return false
    if (is_eligible_backhaul != other.is_eligible_backhaul) return false
    if (expires_seconds != other.expires_seconds) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in hashCode with 0 meaning not yet computed, so a message whose hash
    // really is 0 recomputes it on each call; the cache stays valid because every property is a
    // val.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + is_eligible_backhaul.hashCode()
      result = result * 37 + expires_seconds.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "is_eligible_backhaul=$is_eligible_backhaul"
    result += "expires_seconds=$expires_seconds"
    return result.joinToString(prefix = "EligibleBackhaul{", separator = ", ", postfix = "}")
  }

  fun copy(
    is_eligible_backhaul: OptionalBool = this.is_eligible_backhaul,
    expires_seconds: Int = this.expires_seconds,
    unknownFields: UnknownFields = this.unknownFields
  ): EligibleBackhaul = EligibleBackhaul(is_eligible_backhaul, expires_seconds, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<EligibleBackhaul> = object : ProtoAdapter<EligibleBackhaul>(
      FieldEncoding.LENGTH_DELIMITED, 
      EligibleBackhaul::class, 
      "type.googleapis.com/EligibleBackhaul", 
      Syntax.PROTO_3, 
      null, 
      "command_proto.proto"
    ) {
      override fun encodedSize(value: EligibleBackhaul): Int {
        // This must count exactly the tags that encode writes, because the size becomes the length
        // prefix when the message is nested, and a mismatch would break the enclosing bytes.
        var size = value.unknownFields.size
        if (value.is_eligible_backhaul != OptionalBool.OptionalBoolNone) {
          size += OptionalBool.ADAPTER.encodedSizeWithTag(1, value.is_eligible_backhaul)
        }
        if (value.expires_seconds != 0) {
          // UINT32 treats the Int as unsigned, so a negative expires_seconds such as -1 is written
          // as 4294967295 rather than skipped, since only 0 counts as the default.
          size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.expires_seconds)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, value: EligibleBackhaul) {
        if (value.is_eligible_backhaul != OptionalBool.OptionalBoolNone) {
          OptionalBool.ADAPTER.encodeWithTag(writer, 1, value.is_eligible_backhaul)
        }
        if (value.expires_seconds != 0) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.expires_seconds)
        }
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so writing unknown fields first and tag
      // 1 last gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: EligibleBackhaul) {
        writer.writeBytes(value.unknownFields)
        if (value.expires_seconds != 0) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.expires_seconds)
        }
        if (value.is_eligible_backhaul != OptionalBool.OptionalBoolNone) {
          OptionalBool.ADAPTER.encodeWithTag(writer, 1, value.is_eligible_backhaul)
        }
      }

      override fun decode(reader: ProtoReader): EligibleBackhaul {
        var is_eligible_backhaul: OptionalBool = OptionalBool.OptionalBoolNone
        var expires_seconds: Int = 0
        val unknownFields = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // nextTag returns -1 once this message's bytes are used up, which ends the loop.
          if (tag == -1) break
          when (tag) {
            // An enum number that OptionalBool does not know is kept as a raw varint unknown field
            // under tag 1 instead of failing the decode, so re-encoding keeps it.
            1 -> try {
              is_eligible_backhaul = OptionalBool.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            2 -> expires_seconds = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EligibleBackhaul(
          is_eligible_backhaul = is_eligible_backhaul,
          expires_seconds = expires_seconds,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Neither field is marked redacted, so redaction keeps both values and only drops the
      // unknown fields.
      override fun redact(value: EligibleBackhaul): EligibleBackhaul = value.copy(unknownFields = UnknownFields.EMPTY)
    }
  }
}
