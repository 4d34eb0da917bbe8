/*
 * Holds a proto3 command with a single optional SystemKeyMaterial at tag 1, with the Wire
 * ProtoAdapter that sizes, encodes, decodes and redacts it. A null material is left off the wire
 * and decodes back to null, so a command with no material encodes to only its unknown bytes. Bytes
 * under unrecognized tags are collected on decode and rewritten on encode, and equality and
 * hashing both include them.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

class UpdateSystemKeyCommand(
  @WireField(
    tag = 1,
    adapter = "com.aldanex.wire.SystemKeyMaterial#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val material: SystemKeyMaterial? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<UpdateSystemKeyCommand, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws AssertionError; use copy to derive changed instances.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(material: SystemKeyMaterial? = this.material,
      unknownFields: UnknownFields = this.unknownFields): UpdateSystemKeyCommand =
      UpdateSystemKeyCommand(material, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateSystemKeyCommand) return false
    // Unknown bytes are compared first, so commands with the same material but different preserved
    // bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (material != other.material) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks the cache as empty. With empty unknown fields and no material the result is
    // unknownFields.hashCode() * 37 + 0.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (material?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the material is printed, so a command without one prints as "UpdateSystemKeyCommand{}"
    // and unknown fields are never shown.
    if (material != null) result += """material=$material"""
    return result.joinToString(prefix = "UpdateSystemKeyCommand{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateSystemKeyCommand> = object :
        ProtoAdapter<UpdateSystemKeyCommand>(
        FieldEncoding.LENGTH_DELIMITED,
        UpdateSystemKeyCommand::class,
        "type.googleapis.com/UpdateSystemKeyCommand",
        Syntax.PROTO_3,
        null,
        "command_proto.proto"
      ) {
      // Uses the same null check as encode so the reported size matches the bytes written.
      override fun encodedSize(`value`: UpdateSystemKeyCommand): Int {
        var size = value.unknownFields.size
        if (value.material != null) size += SystemKeyMaterial.ADAPTER.encodedSizeWithTag(1,
            value.material)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UpdateSystemKeyCommand) {
        if (value.material != null) SystemKeyMaterial.ADAPTER.encodeWithTag(writer, 1,
            value.material)
        // Preserved unknown bytes follow the material.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer takes the unknown fields first.
      override fun encode(writer: ReverseProtoWriter, `value`: UpdateSystemKeyCommand) {
        writer.writeBytes(value.unknownFields)
        if (value.material != null) SystemKeyMaterial.ADAPTER.encodeWithTag(writer, 1,
            value.material)
      }

      override fun decode(reader: ProtoReader): UpdateSystemKeyCommand {
        var material: SystemKeyMaterial? = null
        // The token must be passed to endMessageAndGetUnknownFields after nextTag returns -1,
        // which closes the message and yields the skipped bytes.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            // A repeated tag 1 overwrites the earlier material, so the last one read wins.
            1 -> material = SystemKeyMaterial.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateSystemKeyCommand(
          material = material,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Runs any material through SystemKeyMaterial's own redact and drops every unknown field, so
      // unrecognized data never survives redaction.
      override fun redact(`value`: UpdateSystemKeyCommand): UpdateSystemKeyCommand = value.copy(
        material = value.material?.let(SystemKeyMaterial.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
