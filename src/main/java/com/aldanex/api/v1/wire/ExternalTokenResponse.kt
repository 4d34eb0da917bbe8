/*
 * Immutable proto3 response that carries a single token string under tag 1, paired with its
 * ProtoAdapter. An empty token is never written, so "" and an absent field decode to the same
 * response. The token is hidden in toString and blanked by redact, which makes a redacted response
 * equal to ExternalTokenResponse().
 */
@file:Suppress("DEPRECATION")

package com.aldanex.api.v1.wire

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

public class ExternalTokenResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val token: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ExternalTokenResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExternalTokenResponse) return false
    if (unknownFields != other.unknownFields) return false
    // Tokens are compared as exact strings after the unknown bytes.
    if (token != other.token) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The hash is cached once it is non-zero. An empty token contributes 0, so it equals the
      // hash of the unknown bytes times 37.
      result = result * 37 + token.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The token is never printed. The marker appears even when the token is empty.
    result += """token=██"""
    return result.joinToString(prefix = "ExternalTokenResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(token: String = this.token, unknownFields: ByteString = this.unknownFields):
      ExternalTokenResponse = ExternalTokenResponse(token, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ExternalTokenResponse> = object :
        ProtoAdapter<ExternalTokenResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExternalTokenResponse::class, 
      "type.googleapis.com/aldanex.api.v1.wire.ExternalTokenResponse", 
      PROTO_3, 
      null, 
      "api/user.proto"
    ) {
      override fun encodedSize(`value`: ExternalTokenResponse): Int {
        var size = value.unknownFields.size
        // For example, a 20-character ASCII token adds 1 key byte, 1 length byte and 20 content
        // bytes, 22 in all. An empty token adds 0.
        if (value.token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ExternalTokenResponse) {
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown bytes are written first because this writer fills its buffer from the end. The
      // resulting order matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ExternalTokenResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
      }

      override fun decode(reader: ProtoReader): ExternalTokenResponse {
        var token: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 keeps the last token read. A missing tag leaves "".
            1 -> token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ExternalTokenResponse(
          token = token,
          unknownFields = unknownFields
        )
      }

      // Both the token and the unknown bytes are emptied, so nothing from the original response
      // survives redaction.
      override fun redact(`value`: ExternalTokenResponse): ExternalTokenResponse = value.copy(
        token = "",
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
