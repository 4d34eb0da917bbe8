/*
 * Wraps a repeated field of HealthActivityResponse messages under tag 1 as a proto3 message, and
 * converts it to and from protobuf bytes through the companion ADAPTER. Decoding appends each
 * tag-1 element in the order it arrives, and the constructor then passes that list through
 * immutableCopyOf. Bytes for tags it does not recognise are kept in unknownFields and are written
 * back out on encode. Equality, hashing and copy take both the list and unknownFields into
 * account, while redact hands each element to the element adapter and drops the unknown bytes.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.Syntax

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.DeprecationLevel

public class HealthActivityResponseList(
  healthActivityResponse: List<HealthActivityResponse> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<HealthActivityResponseList, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    adapter = "com.aldanex.wire.HealthActivityResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
    tag = 1
  )
  public val healthActivityResponse: List<HealthActivityResponse> =
      immutableCopyOf("healthActivityResponse", healthActivityResponse)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HealthActivityResponseList) return false
    if (unknownFields != other.unknownFields) return false
    if (healthActivityResponse != other.healthActivityResponse) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result on the message, and 0 means "not yet computed"; a message
    // whose combined hash comes out as 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each part is folded in with multiplier 37; for example, an unknown-fields hash of 0 and a
      // list hash of 5 give 0 * 37 + 5 = 5.
      result = result * 37 + healthActivityResponse.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no elements prints as
    // HealthActivityResponseList{}.
    if (healthActivityResponse.isNotEmpty()) result +=
        """healthActivityResponse=$healthActivityResponse"""
    return result.joinToString(prefix = "HealthActivityResponseList{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    healthActivityResponse: List<HealthActivityResponse> = this.healthActivityResponse,
    unknownFields: UnknownFields = this.unknownFields
  ): HealthActivityResponseList = HealthActivityResponseList(healthActivityResponse, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HealthActivityResponseList> = object :
        ProtoAdapter<HealthActivityResponseList>(
      FieldEncoding.LENGTH_DELIMITED, 
      HealthActivityResponseList::class, 
      "type.googleapis.com/HealthActivityResponseList", 
      Syntax.PROTO_3, 
      null, 
      "health_activity_proto.proto"
    ) {
      public override fun encodedSize(value: HealthActivityResponseList): Int {
        // This must agree with what encode writes, because writers rely on it for the length
        // prefix when this message is nested. Each element costs a tag key, a length varint and
        // its own body, and an empty list adds 0.
        var size = value.unknownFields.size
        size += HealthActivityResponse.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.healthActivityResponse)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: HealthActivityResponseList) {
        HealthActivityResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1,
            value.healthActivityResponse)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: HealthActivityResponseList) {
        // The reverse writer fills its buffer from the end, so unknownFields is written first here
        // and the list second; this yields the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        HealthActivityResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1,
            value.healthActivityResponse)
      }

      public override fun decode(reader: ProtoReader): HealthActivityResponseList {
        val healthActivityResponse = mutableListOf<HealthActivityResponse>()
        // beginMessage must be paired with endMessageAndGetUnknownFields below, and the token it
        // returns is how the reader hands back the unknown bytes it collected in between.
        val unknownFields = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message. Every tag-1 entry appends one element,
          // so the element order on the wire is preserved.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> healthActivityResponse.add(HealthActivityResponse.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return HealthActivityResponseList(
          healthActivityResponse = healthActivityResponse,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // The unknown bytes are cleared completely, and each element is redacted by
      // HealthActivityResponse's own adapter.
      public override fun redact(value: HealthActivityResponseList): HealthActivityResponseList =
          value.copy(
        healthActivityResponse = value.healthActivityResponse.redactElements(
            HealthActivityResponse.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
