/*
 * Holds a proto3 contact message with three string fields, a full name, a phone and an email, and
 * its ProtoAdapter converts it to and from protobuf bytes. Empty strings are the defaults:
 * encodedSize and both encode paths skip them, and decode starts from them, so an empty field and
 * an absent one read back the same. toString sanitizes each value, while equals, hashCode and copy
 * compare or carry all three plus unknownFields.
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

class EmergencyContactDto(
  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "fullName",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    tag = 1
  )
  val full_name: String = "",
  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    tag = 2
  )
  val phone: String = "",
  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
    tag = 3
  )
  val email: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<EmergencyContactDto, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Shouldn't be used in Kotlin"
  )
  /**
   * Calling this always throws; new values come from copy or the constructor.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmergencyContactDto) return false
    if (unknownFields != other.unknownFields) return false
    if (full_name != other.full_name) return false
    if (phone != other.phone) return false
    if (email != other.email) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is computed once and cached in hashCode, with 0 meaning not yet computed; each step
    // multiplies by 37, so field order matters and swapping the phone and email values changes the
    // hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + full_name.hashCode()
      result = result * 37 + phone.hashCode()
      result = result * 37 + email.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Names, phone numbers and emails go through sanitize so toString does not print them
    // raw.
    result += """full_name=${sanitize(full_name)}"""
    result += """phone=${sanitize(phone)}"""
    result += """email=${sanitize(email)}"""
    return result.joinToString(prefix = "EmergencyContactDto{", separator = ", ", postfix = "}")
  }

  fun copy(
    full_name: String = this.full_name,
    phone: String = this.phone,
    email: String = this.email,
    unknownFields: UnknownFields = this.unknownFields
  ): EmergencyContactDto = EmergencyContactDto(full_name, phone, email, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<EmergencyContactDto> = object : ProtoAdapter<EmergencyContactDto>(
      FieldEncoding.LENGTH_DELIMITED, 
      EmergencyContactDto::class, 
      "type.googleapis.com/EmergencyContactDto", 
      Syntax.PROTO_3, 
      null, 
      "user_info_proto.proto"
    ) {
      override fun encodedSize(value: EmergencyContactDto): Int {
        var size = value.unknownFields.size
        // The size counts the tag, the length prefix and the UTF-8 bytes rather than the
        // characters, and it must match what encode writes for the same value.
        if (value.full_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.full_name)
        if (value.phone != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.phone)
        if (value.email != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.email)
        return size
      }

      override fun encode(writer: ProtoWriter, value: EmergencyContactDto) {
        if (value.full_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.full_name)
        if (value.phone != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone)
        if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.email)
        // Unknown fields go after the known ones, so a re-encoded message may order its bytes
        // differently from the input it was decoded from.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter prepends, so writing in reverse yields tags 1, 2 and 3 followed by the
      // unknown fields, the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: EmergencyContactDto) {
        writer.writeBytes(value.unknownFields)
        if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.email)
        if (value.phone != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone)
        if (value.full_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.full_name)
      }

      override fun decode(reader: ProtoReader): EmergencyContactDto {
        var full_name: String = ""
        var phone: String = ""
        var email: String = ""
        // Unknown tags pass through readUnknownField and get collected here, so fields from newer schemas
        // survive a decode and re-encode.
        val unknownFields = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            // A repeated tag overwrites the earlier value, so the last string seen wins; a tag
            // sent with an empty string decodes the same as a missing one.
            1 -> full_name = ProtoAdapter.STRING.decode(reader)
            2 -> phone = ProtoAdapter.STRING.decode(reader)
            3 -> email = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EmergencyContactDto(
          full_name = full_name,
          phone = phone,
          email = email,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // The name, phone and email stay unchanged because none of them is marked redacted, and only
      // the unknown fields are cleared, so in this class only toString's sanitize keeps them from
      // printing raw.
      override fun redact(value: EmergencyContactDto): EmergencyContactDto = value.copy(unknownFields = UnknownFields.EMPTY)
    }
  }
}
