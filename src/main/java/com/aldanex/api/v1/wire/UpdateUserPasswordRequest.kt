/*
 * Carries a single new password as a proto3 string field and converts it to and from protobuf
 * bytes through the companion ADAPTER. The adapter writes tag 1 only when the password is
 * non-empty, appends unknown fields kept from decoding, and rebuilds both on decode. toString and
 * redact keep the password value out of their output, but equals and hashCode still use it.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.internal.sanitize
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.jvm.JvmField

public class UpdateUserPasswordRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "newPassword",
    schemaIndex = 0,
  )
  public val new_password: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<UpdateUserPasswordRequest, Nothing>(ADAPTER, unknownFields) {
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateUserPasswordRequest> = object :
        ProtoAdapter<UpdateUserPasswordRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateUserPasswordRequest::class, 
      "type.googleapis.com/aldanex.api.v1.wire.UpdateUserPasswordRequest", 
      Syntax.PROTO_3, 
      null, 
      "api/user.proto"
    ) {
      override fun encodedSize(`value`: UpdateUserPasswordRequest): kotlin.Int {
        var size = value.unknownFields.size
        // An empty password is left out, so on the wire an empty password and an absent field look
        // the same, and both decode back to an empty string.
        if (value.new_password != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.new_password)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UpdateUserPasswordRequest): kotlin.Unit {
        if (value.new_password != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.new_password)
        writer.writeBytes(value.unknownFields)
      }

      // Back-to-front writer: the unknown fields are written first so that the finished bytes end
      // with them, after tag 1.
      override fun encode(writer: ReverseProtoWriter, `value`: UpdateUserPasswordRequest): kotlin.Unit {
        writer.writeBytes(value.unknownFields)
        if (value.new_password != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.new_password)
      }

      override fun decode(reader: ProtoReader): UpdateUserPasswordRequest {
        var new_password: String = ""
        // If tag 1 appears more than once, the last value read replaces the earlier ones; every
        // other tag is kept in the unknown fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> new_password = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateUserPasswordRequest(
          new_password = new_password,
          unknownFields = unknownFields
        )
      }

      // Redacting here clears new_password and the unknown fields.
      override fun redact(`value`: UpdateUserPasswordRequest): UpdateUserPasswordRequest = value.copy(
        new_password = "",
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

  public fun copy(new_password: String = this.new_password, unknownFields: UnknownFields =
      this.unknownFields): UpdateUserPasswordRequest = UpdateUserPasswordRequest(new_password,
      unknownFields)

  public override fun equals(other: Any?): kotlin.Boolean {
    if (other === this) return true
    if (other !is UpdateUserPasswordRequest) return false
    if (unknownFields != other.unknownFields) return false
    // Two requests are equal only if both their passwords and their unknown fields match.
    if (new_password != other.new_password) return false
    return true
  }

  public override fun hashCode(): kotlin.Int {
    // Cached in the base class field, where 0 means not computed; the result is the unknown-field
    // hash times 37 plus the password hash, and it wraps on Int overflow.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + new_password.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A fixed placeholder stands in for the password, and unknown fields are not listed, so
    // printing the request never shows the password.
    result += """new_password=██"""
    return result.joinToString(prefix = "UpdateUserPasswordRequest{", separator = ", ", postfix =
        "}")
  }
}
