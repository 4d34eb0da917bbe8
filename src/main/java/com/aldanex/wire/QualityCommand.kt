/*
 * Carries one unsigned 32-bit level in an immutable proto3 message, with a companion ADAPTER that
 * reads and writes it as protobuf field 1. A level of 0 is the default: it is never written, and
 * decoding returns it when the tag is missing. Unknown bytes flow unchanged from decode to encode
 * and are counted by equals and hashCode; redact clears only them.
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
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * level holds uint32 bits in a Kotlin Int, so wire values above Int.MAX_VALUE show up negative
 * here; for example, 4294967295 decodes as -1.
 */
class QualityCommand(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val level: Int = 0,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<QualityCommand, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(level: Int = this.level, unknownFields: UnknownFields = this.unknownFields): QualityCommand = QualityCommand(level, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QualityCommand) return false
    return unknownFields == other.unknownFields &&
        level == other.level
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + level.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """level=$level"""
    return result.joinToString(prefix = "QualityCommand{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<QualityCommand> = object : ProtoAdapter<QualityCommand>(
      FieldEncoding.LENGTH_DELIMITED,
      QualityCommand::class,
      "type.googleapis.com/QualityCommand",
      Syntax.PROTO_3,
      null,
      "command_public_proto.proto"
    ) {
      override fun encodedSize(`value`: QualityCommand): Int {
        var size = value.unknownFields.size
        // Tag 1 as a varint is one byte, so level 1 takes 2 bytes, level 300 takes 3 (two varint
        // bytes), and a negative Int takes 6, because its five-byte uint32 form is counted.
        if (value.level != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.level)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: QualityCommand) {
        if (value.level != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.level)
        writer.writeBytes(value.unknownFields)
      }

      // With a single field, the only order rule is that the unknown bytes go in first, so after
      // the reverse write they come last.
      override fun encode(writer: ReverseProtoWriter, `value`: QualityCommand) {
        writer.writeBytes(value.unknownFields)
        if (value.level != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.level)
      }

      override fun decode(reader: ProtoReader): QualityCommand {
        var level: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 leaves the last value read.
            1 -> level = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return QualityCommand(
          level = level,
          unknownFields = unknownFields
        )
      }

      // level passes through unchanged; only the kept unknown bytes are removed.
      override fun redact(`value`: QualityCommand): QualityCommand = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
