/*
 * Holds two optional enum fields, name and state, as a proto3 message and converts it to and from
 * bytes through the companion ADAPTER. Here null means absent. A non-null value is written
 * whatever its number, so a field set to an enum's zero constant still reaches the wire and
 * decodes back as non-null. Enum numbers this code does not recognise leave the field null and are
 * kept in unknownFields, together with any unknown tags, and both encoders write them back after
 * the known fields.
 */
@file:Suppress("DEPRECATION")

package com.aldanex.wire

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

public class ButtonEventCommand(
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.ButtonName#ADAPTER",
    schemaIndex = 0,
  )
  public val name: ButtonName? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.wire.ButtonState#ADAPTER",
    schemaIndex = 1,
  )
  public val state: ButtonState? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ButtonEventCommand, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ButtonEventCommand) return false
    // Unknown fields are compared first. Two commands with the same name and state but different
    // preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (state != other.state) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (state?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out entirely, so a command with neither field set prints as
    // ButtonEventCommand{}.
    if (name != null) result += """name=$name"""
    if (state != null) result += """state=$state"""
    return result.joinToString(prefix = "ButtonEventCommand{", separator = ", ", postfix = "}")
  }

  public fun copy(
    name: ButtonName? = this.name,
    state: ButtonState? = this.state,
    unknownFields: ByteString = this.unknownFields,
  ): ButtonEventCommand = ButtonEventCommand(name, state, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ButtonEventCommand> = object :
        ProtoAdapter<ButtonEventCommand>(
      FieldEncoding.LENGTH_DELIMITED, 
      ButtonEventCommand::class, 
      "type.googleapis.com/ButtonEventCommand", 
      PROTO_3, 
      null, 
      "command_public_proto.proto"
    ) {
      override fun encodedSize(`value`: ButtonEventCommand): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag returns 0 for null, so an absent field costs nothing. A present one
        // costs a 1-byte key plus the varint of its enum number.
        size += ButtonName.ADAPTER.encodedSizeWithTag(1, value.name)
        size += ButtonState.ADAPTER.encodedSizeWithTag(2, value.state)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ButtonEventCommand) {
        ButtonName.ADAPTER.encodeWithTag(writer, 1, value.name)
        ButtonState.ADAPTER.encodeWithTag(writer, 2, value.state)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order (unknownFields, then tag 2, then tag 1) yields the same byte layout as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ButtonEventCommand) {
        writer.writeBytes(value.unknownFields)
        ButtonState.ADAPTER.encodeWithTag(writer, 2, value.state)
        ButtonName.ADAPTER.encodeWithTag(writer, 1, value.name)
      }

      override fun decode(reader: ProtoReader): ButtonEventCommand {
        var name: ButtonName? = null
        var state: ButtonState? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number that ButtonName does not define makes decode throw. The catch stores
            // the raw number under tag 1 in unknownFields and leaves name null, so re-encoding
            // still emits that number.
            1 -> try {
              name = ButtonName.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              state = ButtonState.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ButtonEventCommand(
          name = name,
          state = state,
          unknownFields = unknownFields
        )
      }

      // Neither enum is cleared; only the preserved unknown bytes are removed.
      override fun redact(`value`: ButtonEventCommand): ButtonEventCommand = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
