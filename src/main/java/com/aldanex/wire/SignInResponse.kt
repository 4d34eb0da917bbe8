/*
 * Carries a sign-in result as an immutable proto3 message: access and refresh tokens, each with an
 * unsigned 32-bit expiration, plus an optional nested IdentityRecord. The companion ADAPTER,
 * handed to the Message base, sizes, writes and reads fields 1 to 5, and delegates field 5 to
 * IdentityRecord.ADAPTER for encoding, decoding and redaction. Default values (empty strings, zero
 * numbers, null identity) are skipped on encode and restored on decode, so they round-trip as
 * absent. Unrecognized tags are kept in unknownFields and written back after the known fields.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.jvm.JvmField

/**
 * jsonName supplies the camelCase names used for JSON mapping, while the Kotlin properties keep
 * snake_case. The expirations are UINT32 on the wire but held in a signed Int, so a wire value
 * above 2147483647 reads as negative here.
 */
class SignInResponse(
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "accessToken",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    tag = 1,
  )
  val access_token: String = "",
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "accessExpiration",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    tag = 2,
  )
  val access_expiration: Int = 0,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "refreshToken",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
    tag = 3,
  )
  val refresh_token: String = "",
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "refreshExpiration",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
    tag = 4,
  )
  val refresh_expiration: Int = 0,
  @field:WireField(
    adapter = "com.aldanex.wire.IdentityRecord#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
    tag = 5,
  )
  val identity: IdentityRecord? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<SignInResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers and throws if reached from Java; use copy to derive modified
   * instances.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unless replaced, the new instance shares the same identity reference and unknownFields.
   */
  public fun copy(
    access_token: String = this.access_token,
    access_expiration: Int = this.access_expiration,
    refresh_token: String = this.refresh_token,
    refresh_expiration: Int = this.refresh_expiration,
    identity: IdentityRecord? = this.identity,
    unknownFields: UnknownFields = this.unknownFields,
  ): SignInResponse = SignInResponse(access_token, access_expiration, refresh_token,
      refresh_expiration, identity, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SignInResponse) return false
    // unknownFields are compared before the declared fields. identity uses IdentityRecord's own
    // equals, and two null identities compare equal.
    if (unknownFields != other.unknownFields) return false
    if (access_token != other.access_token) return false
    if (access_expiration != other.access_expiration) return false
    if (refresh_token != other.refresh_token) return false
    if (refresh_expiration != other.refresh_expiration) return false
    if (identity != other.identity) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in the base class, where 0 means not yet computed. Int.hashCode is the value itself,
    // so an access_expiration of 3600 adds exactly 3600 after the multiply, and a null identity
    // contributes 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + access_token.hashCode()
      result = result * 37 + access_expiration.hashCode()
      result = result * 37 + refresh_token.hashCode()
      result = result * 37 + refresh_expiration.hashCode()
      result = result * 37 + (identity?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Tokens are masked, while expirations are shown as plain numbers and
   * identity is listed only when present.
   */
  public override fun toString(): String = buildList<String>(6) {
    // Both tokens are masked unconditionally, so an empty token prints the same as a set one.
    add("access_token=██")
    add("access_expiration=$access_expiration")
    add("refresh_token=██")
    add("refresh_expiration=$refresh_expiration")
    // The nested record is rendered by its own toString through the string template.
    if (identity != null) add("identity=$identity")
  }.joinToString(prefix = "SignInResponse{", separator = ", ", postfix = "}")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SignInResponse> = object : ProtoAdapter<SignInResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      SignInResponse::class,
      "type.googleapis.com/SignInResponse",
      Syntax.PROTO_3,
      null,
      "user_proto.proto"
    ) {
      public override fun encodedSize(value: SignInResponse): Int {
        var size = value.unknownFields.size
        if (value.access_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.access_token)
        // UINT32 is sized as a varint of the unsigned value. Example: 3600 needs two payload bytes
        // plus one key byte for tag 2, so 3; a negative Int takes five payload bytes.
        if (value.access_expiration != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2,
            value.access_expiration)
        if (value.refresh_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.refresh_token)
        if (value.refresh_expiration != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4,
            value.refresh_expiration)
        // Presence is decided by null, not content, so an IdentityRecord whose fields are all
        // defaults is still written as a key byte and a zero length.
        if (value.identity != null) size += IdentityRecord.ADAPTER.encodedSizeWithTag(5,
            value.identity)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: SignInResponse) {
        if (value.access_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.access_token)
        if (value.access_expiration != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2,
            value.access_expiration)
        if (value.refresh_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.refresh_token)
        if (value.refresh_expiration != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4,
            value.refresh_expiration)
        if (value.identity != null) IdentityRecord.ADAPTER.encodeWithTag(writer, 5, value.identity)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: SignInResponse) {
        // Reverse order of the forward encode (unknown fields, then tags 5 down to 1), because the
        // reverse writer fills from the end.
        writer.writeBytes(value.unknownFields)
        if (value.identity != null) IdentityRecord.ADAPTER.encodeWithTag(writer, 5, value.identity)
        if (value.refresh_expiration != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4,
            value.refresh_expiration)
        if (value.refresh_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.refresh_token)
        if (value.access_expiration != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2,
            value.access_expiration)
        if (value.access_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.access_token)
      }

      public override fun decode(reader: ProtoReader): SignInResponse {
        var access_token: String = ""
        var access_expiration: Int = 0
        var refresh_token: String = ""
        var refresh_expiration: Int = 0
        var identity: IdentityRecord? = null
        // This token must be handed back to endMessageAndGetUnknownFields once nextTag returns -1,
        // which closes this message's read.
        val unknownFields = reader.beginMessage(
        )
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> access_token = ProtoAdapter.STRING.decode(reader)
            // The raw 32 bits are returned as an Int, so large unsigned values arrive negative.
            2 -> access_expiration = ProtoAdapter.UINT32.decode(reader)
            3 -> refresh_token = ProtoAdapter.STRING.decode(reader)
            4 -> refresh_expiration = ProtoAdapter.UINT32.decode(reader)
            // A second occurrence of field 5 replaces the earlier record instead of being combined
            // with it.
            5 -> identity = IdentityRecord.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SignInResponse(
          access_token = access_token,
          access_expiration = access_expiration,
          refresh_token = refresh_token,
          refresh_expiration = refresh_expiration,
          identity = identity,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Identity is redacted through its own adapter, and the token strings and unknown fields are
      // cleared.
      public override fun redact(value: SignInResponse): SignInResponse = value.copy(
        access_token = "",
        refresh_token = "",
        identity = value.identity?.let(IdentityRecord.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Fixed id used for Java serialization of this message.
    private const val serialVersionUID: Long = 0L
  }
}
