/*
 * Represents a proto3 message with no declared fields, so its only content is the unknown fields
 * read during decoding, and the companion ADAPTER writes those bytes back unchanged. Size,
 * encoding and decoding all come down to copying those bytes, and redact empties them.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import kotlin.jvm.JvmField

public class UpdateScheduledTrafficKeyRotationResponse(
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<UpdateScheduledTrafficKeyRotationResponse, Nothing>(ADAPTER, unknownFields) {
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateScheduledTrafficKeyRotationResponse> = object :
        ProtoAdapter<UpdateScheduledTrafficKeyRotationResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateScheduledTrafficKeyRotationResponse::class, 
      "type.googleapis.com/aldanex.api.v1.wire.UpdateScheduledTrafficKeyRotationResponse", 
      Syntax.PROTO_3, 
      null, 
      "api/workspace.proto"
    ) {
      // The size is exactly the length of the retained unknown bytes, so a response built with the
      // defaults encodes to zero bytes.
      override fun encodedSize(`value`: UpdateScheduledTrafficKeyRotationResponse): kotlin.Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UpdateScheduledTrafficKeyRotationResponse): kotlin.Unit {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: UpdateScheduledTrafficKeyRotationResponse): kotlin.Unit {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UpdateScheduledTrafficKeyRotationResponse {
        // Every tag goes to readUnknownField, so any field present in the input is kept as raw
        // bytes instead of being dropped.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return UpdateScheduledTrafficKeyRotationResponse(
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: UpdateScheduledTrafficKeyRotationResponse): UpdateScheduledTrafficKeyRotationResponse = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: kotlin.Long = 0L
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(unknownFields: UnknownFields = this.unknownFields):
      UpdateScheduledTrafficKeyRotationResponse = UpdateScheduledTrafficKeyRotationResponse(unknownFields)

  public override fun equals(other: Any?): kotlin.Boolean {
    if (other === this) return true
    if (other !is UpdateScheduledTrafficKeyRotationResponse) return false
    // Equality depends only on the unknown fields, while toString never shows them, so two
    // responses can print the same and still compare unequal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike the messages with declared fields, this hash is not cached; it is recomputed from the
   * unknown bytes on each call.
   */
  public override fun hashCode(): kotlin.Int = unknownFields.hashCode()

  public override fun toString(): String = "UpdateScheduledTrafficKeyRotationResponse{}"
}
