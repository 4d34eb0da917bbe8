/*
 * Defines an immutable proto3 message for a user's identity: two unsigned 64-bit ids, three
 * strings, two optional nested messages, and any unrecognized bytes kept from the wire. The
 * companion ADAPTER converts instances to and from bytes. encodedSize and both encode methods
 * write only the fields that differ from their defaults. decode reads tags in a loop into a new
 * instance, and redact clears nested data and unknown fields. equals, hashCode and toString cover
 * every field, and copy is the only way to derive a changed instance.
 */
package com.aldanex.wire

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.internal.sanitize
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * Each tag is the field number on the wire. OMIT_IDENTITY means a field at its default (0, an
 * empty string or null) is never written, so a decoded message cannot tell an explicit default
 * from an absent field. unknownFields holds bytes for tags this class does not know, so they
 * survive a decode-then-encode round trip.
 */
class UserIdentityDto(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val email: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "phoneNumber",
    schemaIndex = 2,
  )
  public val phone_number: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "fullName",
    schemaIndex = 3,
  )
  public val full_name: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "organizationId",
    schemaIndex = 4,
  )
  public val organization_id: Long = 0L,
  @field:WireField(
    tag = 6,
    adapter = "com.aldanex.wire.StyleSettings#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "styleSettings",
    schemaIndex = 5,
  )
  public val style_settings: StyleSettings? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.aldanex.wire.ExternalUserMetadata#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "externalUserMetadata",
    schemaIndex = 6,
  )
  public val external_user_metadata: ExternalUserMetadata? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UserIdentityDto, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws AssertionError when called. To change fields, use copy with named arguments.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Instances are equal only when unknownFields and all seven declared fields match. Nested
  // messages compare through their own equals, and two nulls count as equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserIdentityDto) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (email != other.email) return false
    if (phone_number != other.phone_number) return false
    if (full_name != other.full_name) return false
    if (organization_id != other.organization_id) return false
    if (style_settings != other.style_settings) return false
    if (external_user_metadata != other.external_user_metadata) return false
    return true
  }

  // hashCode is a cache field inherited from Message, where 0 means not yet computed. A message
  // whose real hash is 0 is recomputed on every call but always yields the same value. The cache
  // stays valid because every field is a val.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) return result
    // Starts from the hash of unknownFields, then multiplies by 37 and adds each field in
    // declaration order. A null nested message adds 0.
    result = unknownFields.hashCode()
    result = result * 37 + id.hashCode()
    result = result * 37 + email.hashCode()
    result = result * 37 + phone_number.hashCode()
    result = result * 37 + full_name.hashCode()
    result = result * 37 + organization_id.hashCode()
    result = result * 37 + (style_settings?.hashCode() ?: 0)
    result = result * 37 + (external_user_metadata?.hashCode() ?: 0)
    hashCode = result
    return result
  }

  // Scalar fields always appear, even at their defaults. Nested messages appear only when
  // non-null. For example, an instance with only id 5 set still prints organization_id=0.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    // Email, phone number and full name are passed through sanitize so that logged output
    // does not carry them verbatim.
    result += """email=${sanitize(email)}"""
    result += """phone_number=${sanitize(phone_number)}"""
    result += """full_name=${sanitize(full_name)}"""
    result += """organization_id=$organization_id"""
    if (style_settings != null) {
      result += """style_settings=$style_settings"""
    }
    if (external_user_metadata != null) {
      result += """external_user_metadata=$external_user_metadata"""
    }
    return result.joinToString(prefix = "UserIdentityDto{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(email = "a") changes only email and
  // keeps the existing unknownFields.
  public fun copy(
    id: Long = this.id,
    email: String = this.email,
    phone_number: String = this.phone_number,
    full_name: String = this.full_name,
    organization_id: Long = this.organization_id,
    style_settings: StyleSettings? = this.style_settings,
    external_user_metadata: ExternalUserMetadata? = this.external_user_metadata,
    unknownFields: ByteString = this.unknownFields,
  ): UserIdentityDto = UserIdentityDto(id, email, phone_number, full_name, organization_id,
      style_settings, external_user_metadata, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UserIdentityDto> = object : ProtoAdapter<UserIdentityDto>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserIdentityDto::class, 
      "type.googleapis.com/UserIdentityDto", 
      Syntax.PROTO_3, 
      null, 
      "user_proto.proto"
    ) {
      // Must return exactly the byte count that encode writes, so it uses the same skip
      // conditions. For example, an instance with only id = 300 set gives 1 byte for tag 1 plus 2
      // varint bytes for 300, so the result is 3 plus the length of unknownFields.
      public override fun encodedSize(`value`: UserIdentityDto): Int {
        var size = value.unknownFields.size
        if (value.id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.id)
        if (value.email != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.email)
        if (value.phone_number != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.phone_number)
        if (value.full_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.full_name)
        if (value.organization_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(5,
            value.organization_id)
        if (value.style_settings != null) size += StyleSettings.ADAPTER.encodedSizeWithTag(6,
            value.style_settings)
        if (value.external_user_metadata != null) size +=
            ExternalUserMetadata.ADAPTER.encodedSizeWithTag(7, value.external_user_metadata)
        return size
      }

      // The forward writer emits known fields in ascending tag order and appends the unknown bytes
      // last.
      public override fun encode(writer: ProtoWriter, `value`: UserIdentityDto): Unit {
        if (value.id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.id)
        if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.email)
        if (value.phone_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.phone_number)
        if (value.full_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.full_name)
        if (value.organization_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 5,
            value.organization_id)
        if (value.style_settings != null) StyleSettings.ADAPTER.encodeWithTag(writer, 6,
            value.style_settings)
        if (value.external_user_metadata != null) ExternalUserMetadata.ADAPTER.encodeWithTag(writer,
            7, value.external_user_metadata)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from back to front, so these steps run in the exact
      // reverse of the forward encode. The resulting bytes come out in the same order: known
      // fields ascending, then unknown fields. Changing one encode method without mirroring the
      // other changes the byte layout.
      public override fun encode(writer: ReverseProtoWriter, `value`: UserIdentityDto): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.external_user_metadata != null)
            ExternalUserMetadata.ADAPTER.encodeWithTag(writer, 7, value.external_user_metadata)
        if (value.style_settings != null) StyleSettings.ADAPTER.encodeWithTag(writer, 6,
            value.style_settings)
        if (value.organization_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 5,
            value.organization_id)
        if (value.full_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.full_name)
        if (value.phone_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.phone_number)
        if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.email)
        if (value.id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.id)
      }

      // Locals start at proto3 defaults, so any tag missing from the input leaves its field at the
      // default.
      public override fun decode(reader: ProtoReader): UserIdentityDto {
        var id: Long = 0L
        var email: String = ""
        var phone_number: String = ""
        var full_name: String = ""
        var organization_id: Long = 0L
        var style_settings: StyleSettings? = null
        var external_user_metadata: ExternalUserMetadata? = null
        val token = reader.beginMessage()
        while (true) {
          // Returns -1 once the reader passes the end of the message opened by beginMessage.
          val tag = reader.nextTag()
          if (tag == -1) break
          // A tag that appears twice overwrites the earlier value. For nested messages, the last
          // occurrence replaces the earlier one rather than merging with it.
          when (tag) {
            1 -> id = ProtoAdapter.UINT64.decode(reader)
            2 -> email = ProtoAdapter.STRING.decode(reader)
            3 -> phone_number = ProtoAdapter.STRING.decode(reader)
            4 -> full_name = ProtoAdapter.STRING.decode(reader)
            5 -> organization_id = ProtoAdapter.UINT64.decode(reader)
            6 -> style_settings = StyleSettings.ADAPTER.decode(reader)
            7 -> external_user_metadata = ExternalUserMetadata.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Must be called after the loop with the token from beginMessage. It returns the bytes
        // gathered by readUnknownField for the unmatched tags.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return UserIdentityDto(
          id = id,
          email = email,
          phone_number = phone_number,
          full_name = full_name,
          organization_id = organization_id,
          style_settings = style_settings,
          external_user_metadata = external_user_metadata,
          unknownFields = unknownFields
        )
      }

      // Only the two nested messages pass through their own adapters' redact, and unknown fields
      // are dropped. id, email, phone_number, full_name and organization_id are copied unchanged.
      public override fun redact(`value`: UserIdentityDto): UserIdentityDto = value.copy(
        style_settings = value.style_settings?.let(StyleSettings.ADAPTER::redact),
        external_user_metadata = value.external_user_metadata?.let(ExternalUserMetadata.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixes the Java serialization version for this class at 0.
    private const val serialVersionUID: Long = 0L
  }
}
