/*
 * Immutable proto3 request that carries three strings: atakUid, callSign and secret. A
 * ProtoAdapter sizes, writes, reads and redacts it. Each string defaults to "", and an empty
 * string is never written, so an empty value and an absent field decode alike. The secret is
 * masked in toString and blanked by redact, while the other two strings stay readable in both.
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
import com.squareup.wire.`internal`.sanitize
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

public class ExternalTokenRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val atakUid: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val callSign: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val secret: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ExternalTokenRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Fields are compared in declaration order after the unknown bytes. All three strings must match
   * exactly for two requests to be equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExternalTokenRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (atakUid != other.atakUid) return false
    if (callSign != other.callSign) return false
    if (secret != other.secret) return false
    return true
  }

  /**
   * The hash is computed on first use and cached, like the other messages here. An all-empty
   * request hashes to ((EMPTY.hashCode()*37+0)*37+0)*37+0, because "".hashCode() is 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + atakUid.hashCode()
      result = result * 37 + callSign.hashCode()
      result = result * 37 + secret.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """atakUid=${sanitize(atakUid)}"""
    result += """callSign=${sanitize(callSign)}"""
    // The masked marker is printed whether or not a secret is present, so the log output never
    // reveals even whether the secret is empty.
    result += """secret=██"""
    return result.joinToString(prefix = "ExternalTokenRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    atakUid: String = this.atakUid,
    callSign: String = this.callSign,
    secret: String = this.secret,
    unknownFields: ByteString = this.unknownFields,
  ): ExternalTokenRequest = ExternalTokenRequest(atakUid, callSign, secret, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ExternalTokenRequest> = object :
        ProtoAdapter<ExternalTokenRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExternalTokenRequest::class, 
      "type.googleapis.com/aldanex.api.v1.wire.ExternalTokenRequest", 
      PROTO_3, 
      null, 
      "api/user.proto"
    ) {
      override fun encodedSize(`value`: ExternalTokenRequest): Int {
        var size = value.unknownFields.size
        // Each non-empty string costs one key byte, a length varint and its UTF-8 bytes. For
        // example, an atakUid of "abc" adds 1+1+3 = 5. The empty-string tests must stay identical
        // to the ones in both encode methods.
        if (value.atakUid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.atakUid)
        if (value.callSign != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.callSign)
        if (value.secret != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.secret)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ExternalTokenRequest) {
        if (value.atakUid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.atakUid)
        if (value.callSign != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.callSign)
        if (value.secret != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.secret)
        writer.writeBytes(value.unknownFields)
      }

      // Writing tag 3, then 2, then 1 after the unknown bytes into a buffer filled from the end
      // gives the same order as the forward encode: 1, 2, 3, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: ExternalTokenRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.secret != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.secret)
        if (value.callSign != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.callSign)
        if (value.atakUid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.atakUid)
      }

      override fun decode(reader: ProtoReader): ExternalTokenRequest {
        var atakUid: String = ""
        var callSign: String = ""
        var secret: String = ""
        // A tag that does not arrive leaves its string at "". A tag that arrives twice keeps the
        // later value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> atakUid = ProtoAdapter.STRING.decode(reader)
            2 -> callSign = ProtoAdapter.STRING.decode(reader)
            3 -> secret = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ExternalTokenRequest(
          atakUid = atakUid,
          callSign = callSign,
          secret = secret,
          unknownFields = unknownFields
        )
      }

      // Only the secret is cleared, along with the unknown bytes. atakUid and callSign pass
      // through redaction unchanged.
      override fun redact(`value`: ExternalTokenRequest): ExternalTokenRequest = value.copy(
        secret = "",
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
