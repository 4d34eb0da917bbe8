/*
 * Models a response message with no declared fields, so every field read from the wire is kept as
 * raw unknown bytes and written back unchanged. The companion ADAPTER sizes, encodes, decodes and
 * redacts instances, and the constructor, copy, equals and hashCode all work from that one
 * unknownFields value.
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

class UpdateUserPasswordResponse(
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<UpdateUserPasswordResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(unknownFields: UnknownFields = this.unknownFields): UpdateUserPasswordResponse =
      UpdateUserPasswordResponse(unknownFields)

  /**
   * Two instances are equal only when their retained unknown bytes match, so one decoded from an
   * empty payload equals one built with no arguments.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateUserPasswordResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is not cached, so each call rehashes the retained bytes.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * No fields are listed, so the result is always "UpdateUserPasswordResponse{}", even when
   * unknown bytes are present.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "UpdateUserPasswordResponse{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateUserPasswordResponse> = object :
        ProtoAdapter<UpdateUserPasswordResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateUserPasswordResponse::class, 
      "type.googleapis.com/aldanex.api.v1.wire.UpdateUserPasswordResponse", 
      Syntax.PROTO_3, 
      null, 
      "api/user.proto"
    ) {
      // The encoded length is exactly the retained bytes, so a default instance encodes to zero
      // bytes.
      override fun encodedSize(value: UpdateUserPasswordResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpdateUserPasswordResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: UpdateUserPasswordResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag goes to readUnknownField, so all incoming fields end up in the retained unknown
      // bytes.
      override fun decode(reader: ProtoReader): UpdateUserPasswordResponse {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return UpdateUserPasswordResponse(
          unknownFields = unknownFields
        )
      }

      // Redaction drops the retained bytes and leaves an instance equal to the default one.
      override fun redact(value: UpdateUserPasswordResponse): UpdateUserPasswordResponse = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
