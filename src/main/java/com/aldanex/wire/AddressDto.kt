/*
 * Holds a postal address as five strings and turns it into protobuf bytes and back through the
 * ADAPTER in its companion. Each string is written only when it is not empty, so an empty string
 * and a missing field decode to the same value and cost no bytes. Decoding fills five locals by
 * tag, keeps unrecognised tags as unknown fields and builds one immutable instance, which equals,
 * hashCode and copy then treat as part of the value. Tags 1 and 4 carry camel-case JSON names,
 * while the Kotlin properties keep their underscores.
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

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * Instances are immutable; copy builds a new one and carries over the unknown fields unless it is
 * given others, which is also how redact works.
 */
@Suppress("unused")
class AddressDto(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "addressLine",
    schemaIndex = 0,
  )
  val address_line: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val city: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val state: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "postalCode",
    schemaIndex = 3,
  )
  val postal_code: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val country: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<AddressDto, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws; build instances with the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AddressDto) return false
    // Unknown fields take part in equality, so the same five strings decoded from bytes with extra
    // tags are not equal to a freshly built address.
    if (unknownFields != other.unknownFields) return false
    if (address_line != other.address_line) return false
    if (city != other.city) return false
    if (state != other.state) return false
    if (postal_code != other.postal_code) return false
    if (country != other.country) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the Message base field, and zero means not yet computed, so a hash
    // that comes out zero is recomputed on each call. Each field is folded in as result * 37 +
    // field hash, in tag order, and overflow wraps.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + address_line.hashCode()
      result = result * 37 + city.hashCode()
      result = result * 37 + state.hashCode()
      result = result * 37 + postal_code.hashCode()
      result = result * 37 + country.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Each address part goes through sanitize so that toString, as used in logs, does not show the
    // raw address text.
    result += """address_line=${sanitize(address_line)}"""
    result += """city=${sanitize(city)}"""
    result += """state=${sanitize(state)}"""
    result += """postal_code=${sanitize(postal_code)}"""
    result += """country=${sanitize(country)}"""
    return result.joinToString(prefix = "AddressDto{", separator = ", ", postfix = "}")
  }

  fun copy(
    address_line: String = this.address_line,
    city: String = this.city,
    state: String = this.state,
    postal_code: String = this.postal_code,
    country: String = this.country,
    unknownFields: UnknownFields = this.unknownFields,
  ): AddressDto = AddressDto(address_line, city, state, postal_code, country, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AddressDto> = object : ProtoAdapter<AddressDto>(
      FieldEncoding.LENGTH_DELIMITED, 
      AddressDto::class, 
      "type.googleapis.com/AddressDto", 
      Syntax.PROTO_3, 
      null, 
      "user_info_proto.proto"
    ) {
      override fun encodedSize(value: AddressDto): Int {
        // Size example: a city of four ASCII characters adds 6 bytes, made of one key byte for tag
        // 2, one length byte and four data bytes. Strings count in UTF-8 bytes, so a non-ASCII
        // character adds more than one. This must match encode, because the length prefix of an
        // embedded message is taken from it.
        var size = value.unknownFields.size
        if (value.address_line != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.address_line)
        if (value.city != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.city)
        if (value.state != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.state)
        if (value.postal_code != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(4, value.postal_code)
        if (value.country != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.country)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AddressDto) {
        if (value.address_line != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.address_line)
        if (value.city != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.city)
        if (value.state != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.state)
        if (value.postal_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.postal_code)
        if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.country)
        // Kept unknown bytes go last, after tags 1 to 5, in the order they were read.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer takes the fields in descending tag order.
      override fun encode(writer: ReverseProtoWriter, value: AddressDto) {
        // Writing the unknown fields first places them last in the finished bytes, matching the
        // forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.country)
        if (value.postal_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.postal_code)
        if (value.state != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.state)
        if (value.city != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.city)
        if (value.address_line != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.address_line)
      }

      override fun decode(reader: ProtoReader): AddressDto {
        var address_line: String = ""
        var city: String = ""
        var state: String = ""
        var postal_code: String = ""
        var country: String = ""
        // forEachTag reads to the end of the message and returns the bytes kept by
        // readUnknownField. Tags may arrive in any order, and a tag seen twice keeps its last
        // value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each string is read as UTF-8 text of the length given by its prefix.
            1 -> address_line = ProtoAdapter.STRING.decode(reader)
            2 -> city = ProtoAdapter.STRING.decode(reader)
            3 -> state = ProtoAdapter.STRING.decode(reader)
            4 -> postal_code = ProtoAdapter.STRING.decode(reader)
            5 -> country = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AddressDto(
          address_line = address_line,
          city = city,
          state = state,
          postal_code = postal_code,
          country = country,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so the copy keeps all five address strings and drops
      // only the unknown fields.
      override fun redact(value: AddressDto): AddressDto = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Fixes the Java serialization version of the class at zero.
    private const val serialVersionUID: Long = 0
  }
}
