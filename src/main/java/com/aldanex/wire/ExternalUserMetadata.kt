/*
 * Holds a colour, a role and a free-text type as a proto3 message. The two enum fields use
 * TakMetadata's Color and Role enums, whose UNKNOWN constants serve as defaults. The companion
 * ADAPTER encodes only fields that differ from those defaults or from an empty string. Decode
 * starts from the defaults, and when it meets an enum number the enum types do not define, it
 * leaves the field at its default and parks the raw number in unknownFields. Both encoders write
 * unknownFields after the known fields, so unknown numbers and unknown tags are re-emitted,
 * although they then follow the known fields on the wire.
 */
@file:Suppress("DEPRECATION")

package com.aldanex.wire

import com.aldanex.tak.wire.TakMetadata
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

public class ExternalUserMetadata(
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.tak.wire.TakMetadata${'$'}Color#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "takColor",
    schemaIndex = 0,
  )
  public val tak_color: TakMetadata.Color = TakMetadata.Color.COLOR_UNKNOWN,
  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.tak.wire.TakMetadata${'$'}Role#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "takRole",
    schemaIndex = 1,
  )
  public val tak_role: TakMetadata.Role = TakMetadata.Role.ROLE_UNKNOWN,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "takType",
    schemaIndex = 2,
  )
  public val tak_type: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ExternalUserMetadata, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExternalUserMetadata) return false
    // The preserved bytes take part in equality. A message decoded with an unrecognised colour
    // number therefore differs from one built with COLOR_UNKNOWN directly, even though tak_color
    // is equal.
    if (unknownFields != other.unknownFields) return false
    if (tak_color != other.tak_color) return false
    if (tak_role != other.tak_role) return false
    if (tak_type != other.tak_type) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Computed once and cached on the Message base, with 0 meaning not yet computed. The hash
    // includes unknownFields, consistent with equals.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tak_color.hashCode()
      result = result * 37 + tak_role.hashCode()
      result = result * 37 + tak_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // All three fields are printed even at their defaults, so the output always has the same
    // shape. Only tak_type is passed through sanitize.
    result += """tak_color=$tak_color"""
    result += """tak_role=$tak_role"""
    result += """tak_type=${sanitize(tak_type)}"""
    return result.joinToString(prefix = "ExternalUserMetadata{", separator = ", ", postfix = "}")
  }

  public fun copy(
    tak_color: TakMetadata.Color = this.tak_color,
    tak_role: TakMetadata.Role = this.tak_role,
    tak_type: String = this.tak_type,
    unknownFields: ByteString = this.unknownFields,
  ): ExternalUserMetadata = ExternalUserMetadata(tak_color, tak_role, tak_type, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ExternalUserMetadata> = object :
        ProtoAdapter<ExternalUserMetadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExternalUserMetadata::class, 
      "type.googleapis.com/ExternalUserMetadata", 
      PROTO_3, 
      null, 
      "user_proto.proto"
    ) {
      override fun encodedSize(`value`: ExternalUserMetadata): Int {
        var size = value.unknownFields.size
        // A default enum or empty string adds nothing. Example: tak_role set to a role whose
        // number is below 128 and tak_type "a" gives 1 key + 1 varint for the role, plus 1 key + 1
        // length + 1 byte for the type, which is 5 bytes.
        if (value.tak_color != TakMetadata.Color.COLOR_UNKNOWN) size +=
            TakMetadata.Color.ADAPTER.encodedSizeWithTag(1, value.tak_color)
        if (value.tak_role != TakMetadata.Role.ROLE_UNKNOWN) size +=
            TakMetadata.Role.ADAPTER.encodedSizeWithTag(2, value.tak_role)
        if (value.tak_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.tak_type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ExternalUserMetadata) {
        // Same skip rules as encodedSize. If they ever diverge, the length written before this
        // message would be wrong.
        if (value.tak_color != TakMetadata.Color.COLOR_UNKNOWN)
            TakMetadata.Color.ADAPTER.encodeWithTag(writer, 1, value.tak_color)
        if (value.tak_role != TakMetadata.Role.ROLE_UNKNOWN)
            TakMetadata.Role.ADAPTER.encodeWithTag(writer, 2, value.tak_role)
        if (value.tak_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.tak_type)
        writer.writeBytes(value.unknownFields)
      }

      // Tags run 3, 2, 1 after the unknown bytes because the reverse writer fills from the end.
      // The output matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ExternalUserMetadata) {
        writer.writeBytes(value.unknownFields)
        if (value.tak_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.tak_type)
        if (value.tak_role != TakMetadata.Role.ROLE_UNKNOWN)
            TakMetadata.Role.ADAPTER.encodeWithTag(writer, 2, value.tak_role)
        if (value.tak_color != TakMetadata.Color.COLOR_UNKNOWN)
            TakMetadata.Color.ADAPTER.encodeWithTag(writer, 1, value.tak_color)
      }

      override fun decode(reader: ProtoReader): ExternalUserMetadata {
        var tak_color: TakMetadata.Color = TakMetadata.Color.COLOR_UNKNOWN
        var tak_role: TakMetadata.Role = TakMetadata.Role.ROLE_UNKNOWN
        var tak_type: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An undefined Color number leaves tak_color at COLOR_UNKNOWN and stores the raw
            // number under tag 1 in unknownFields, so encoding writes that number back.
            1 -> try {
              tak_color = TakMetadata.Color.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Same handling for Role: an unrecognised number is kept under tag 2, and tak_role
            // stays ROLE_UNKNOWN.
            2 -> try {
              tak_role = TakMetadata.Role.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> tak_type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ExternalUserMetadata(
          tak_color = tak_color,
          tak_role = tak_role,
          tak_type = tak_type,
          unknownFields = unknownFields
        )
      }

      // All three fields are kept. Only unknownFields is cleared, which also discards any
      // unrecognised enum numbers parked there.
      override fun redact(`value`: ExternalUserMetadata): ExternalUserMetadata = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
