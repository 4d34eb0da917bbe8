/*
 * Carries a single proto3 string, refresh_token, as an immutable message and converts it to and
 * from bytes through the companion ADAPTER. Decoding reads tag 1 and keeps every other tag as raw
 * unknownFields bytes, and both encoders write those bytes back out, so fields this code does not
 * know survive a round trip. equals, hashCode and copy all take unknownFields into account. The
 * hash is cached on the Message base once it has been computed.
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

public class RefreshAccessTokenRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "refreshToken",
    schemaIndex = 0,
  )
  public val refresh_token: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RefreshAccessTokenRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws. HIDDEN makes this uncallable from Kotlin source, so Kotlin code derives changed
   * instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RefreshAccessTokenRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (refresh_token != other.refresh_token) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode is the cache on the Message base, and 0 means it has not been computed yet. A
    // hash that really comes out as 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + refresh_token.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // refresh_token is not interpolated here. The output is the same fixed text for every
    // instance, so toString never exposes the token's contents.
    result += """refresh_token=██"""
    return result.joinToString(prefix = "RefreshAccessTokenRequest{", separator = ", ", postfix =
        "}")
  }

  public fun copy(refresh_token: String = this.refresh_token, unknownFields: ByteString =
      this.unknownFields): RefreshAccessTokenRequest = RefreshAccessTokenRequest(refresh_token,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RefreshAccessTokenRequest> = object :
        ProtoAdapter<RefreshAccessTokenRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      RefreshAccessTokenRequest::class, 
      "type.googleapis.com/aldanex.api.v1.wire.RefreshAccessTokenRequest", 
      PROTO_3, 
      null, 
      "api/user.proto"
    ) {
      override fun encodedSize(`value`: RefreshAccessTokenRequest): Int {
        var size = value.unknownFields.size
        // OMIT_IDENTITY means an empty token adds 0 bytes. Example: "abc" costs 1 key byte (tag 1,
        // length-delimited) + 1 length byte + 3 data bytes = 5, plus the unknownFields size. This
        // must match encode byte for byte.
        if (value.refresh_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.refresh_token)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RefreshAccessTokenRequest) {
        if (value.refresh_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.refresh_token)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run backwards. Writing
      // unknownFields first here puts them last in the output, the same layout the forward encode
      // produces.
      override fun encode(writer: ReverseProtoWriter, `value`: RefreshAccessTokenRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.refresh_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.refresh_token)
      }

      override fun decode(reader: ProtoReader): RefreshAccessTokenRequest {
        var refresh_token: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each occurrence overwrites the previous one, so the
            // last one wins.
            1 -> refresh_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RefreshAccessTokenRequest(
          refresh_token = refresh_token,
          unknownFields = unknownFields
        )
      }

      // Clears the token and drops the unknown bytes, so the redacted copy carries none of the
      // original content.
      override fun redact(`value`: RefreshAccessTokenRequest): RefreshAccessTokenRequest =
          value.copy(
        refresh_token = "",
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
