/*
 * Carries a log record made of a level and a text message, with the companion ADAPTER sizing,
 * encoding, decoding and redacting it through the Wire runtime. Both fields follow proto3 default
 * omission: a level of LogCommandLevelTrace and an empty message are never written. A decoder that
 * sees neither field gets those same defaults back, so an explicit default can't be told apart
 * from an absent field. A level number that LogCommandLevel.ADAPTER can't map is moved into
 * unknownFields rather than failing the decode. Unknown tags are written back out and take part in
 * equality and hashing.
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

public class LogCommand(
  level: LogCommandLevel = LogCommandLevel.LogCommandLevelTrace,
  message: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<LogCommand, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.aldanex.wire.LogCommandLevel#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  /**
   * Field 1. It is omitted from the bytes when it equals LogCommandLevelTrace.
   */
  public val level: LogCommandLevel = level

  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  /**
   * Field 2. It is omitted from the bytes when it is empty.
   */
  public val message: String = message

  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Every argument defaults to the current value, so changing one field keeps the others and the
   * unknown bytes.
   */
  public fun copy(
    level: LogCommandLevel = this.level,
    message: String = this.message,
    unknownFields: UnknownFields = this.unknownFields,
  ): LogCommand = LogCommand(level, message, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogCommand) return false
    if (unknownFields != other.unknownFields) return false
    if (level != other.level) return false
    if (message != other.message) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in super.hashCode, and 0 means not yet computed. Example: if the hashes
    // are u, l and m, the result is (u*37+l)*37+m.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + level.hashCode()
      result = result * 37 + message.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The level is shown even when it is the default, unlike LocationResponseList, which drops an
    // empty list.
    result += """level=$level"""
    // The text goes through sanitize before it is shown, unlike level, which is printed
    // as is.
    result += """message=${sanitize(message)}"""
    return result.joinToString(prefix = "LogCommand{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LogCommand> = object : ProtoAdapter<LogCommand>(
      FieldEncoding.LENGTH_DELIMITED,
      LogCommand::class,
      "type.googleapis.com/LogCommand",
      Syntax.PROTO_3,
      null,
      "command_public_proto.proto"
    ) {
      override fun encodedSize(`value`: LogCommand): Int {
        var size = value.unknownFields.size
        // These skip conditions must match the ones in encode, or a length prefix computed from
        // this size would disagree with the bytes actually written.
        if (value.level != LogCommandLevel.LogCommandLevelTrace) size +=
            LogCommandLevel.ADAPTER.encodedSizeWithTag(1, value.level)
        if (value.message != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LogCommand) {
        if (value.level != LogCommandLevel.LogCommandLevelTrace) LogCommandLevel.ADAPTER.encodeWithTag(writer, 1, value.level)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: LogCommand) {
        // The reverse writer emits back to front, so this order of unknown fields, then message,
        // then level yields level, message, unknown fields in the output.
        writer.writeBytes(value.unknownFields)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.level != LogCommandLevel.LogCommandLevelTrace) LogCommandLevel.ADAPTER.encodeWithTag(writer, 1, value.level)
      }

      override fun decode(reader: ProtoReader): LogCommand {
        // These defaults stand when a tag never appears, matching what encode leaves out.
        var level: LogCommandLevel = LogCommandLevel.LogCommandLevelTrace
        var message: String = ""
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // -1 marks the end of the message
          if (tag == -1) break
          when (tag) {
            1 -> try {
              // If tag 1 appears more than once, the last value that maps to a constant wins.
              // Example: the value 7 has no constant, so the level stays Trace and 7 is kept under
              // tag 1 among the unknown bytes.
              level = LogCommandLevel.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // keep an unrecognised level as an unknown varint field
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A repeated tag 2 overwrites the earlier text.
            2 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return LogCommand(
          level = level,
          message = message,
          unknownFields = unknownFields
        )
      }

      // Level and message are kept as they are, and only the unknown bytes are cleared.
      override fun redact(`value`: LogCommand): LogCommand = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
