/*
 * Models a proto3 command message made of a command type, a list of unsigned 32-bit numbers and an
 * opaque byte key, along with the adapter that sizes, writes, reads and redacts it. The nested
 * enum maps wire numbers 0 to 3 onto command kinds, and its adapter hands numbers it cannot map
 * back to the decoder. The type and the key are written only when they differ from their defaults,
 * while the number list always goes through the packed UINT32 adapter. Decoding starts from the
 * same defaults the constructor uses, collects list entries one tag-2 value at a time, and keeps
 * unrecognised tags as unknown fields.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Equality and hashing cover all three fields plus unknownFields, and the list is compared element
 * by element through List.equals.
 */
class FlashLogFileCommand(
  type: FlashLogFileCommandType = FlashLogFileCommandType.FlashLogFileCommandNone,
  file_name_nums: List<Int> = emptyList(),
  file_key: UnknownFields = UnknownFields.EMPTY,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<FlashLogFileCommand, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter =
          "com.aldanex.wire.FlashLogFileCommand${'$'}FlashLogFileCommandType#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
  )
  val type: FlashLogFileCommandType = type

  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.PACKED,
      jsonName = "fileNameNums",
      schemaIndex = 1
  )
  val file_name_nums: List<Int> = immutableCopyOf("file_name_nums", file_name_nums)

  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "fileKey",
      schemaIndex = 2
  )
  /**
   * Although typed through the UnknownFields alias, this is an ordinary bytes field; the empty
   * value is its default and is skipped on encode.
   */
  val file_key: UnknownFields = file_key

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    type: FlashLogFileCommandType = this.type,
    file_name_nums: List<Int> = this.file_name_nums,
    file_key: UnknownFields = this.file_key,
    unknownFields: UnknownFields = this.unknownFields
  ): FlashLogFileCommand =
      FlashLogFileCommand(type, file_name_nums, file_key, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FlashLogFileCommand) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (file_name_nums != other.file_name_nums) return false
    if (file_key != other.file_key) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + file_name_nums.hashCode()
      result = result * 37 + file_key.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    // The list is left out of the text when empty, while type and file_key are always shown.
    if (file_name_nums.isNotEmpty()) result +=
        """file_name_nums=$file_name_nums"""
    result += """file_key=$file_key"""
    return result.joinToString(prefix = "FlashLogFileCommand{", separator = ", ", postfix = "}")
  }

  /**
   * Each constant carries its wire number; FlashLogFileCommandNone (0) is both the enum adapter's
   * default and the value the message omits on encode.
   */
  enum class FlashLogFileCommandType(
    override val `value`: Int
  ) : WireEnum {
    FlashLogFileCommandNone(0),
    FlashLogFileCommandFileListRequest(1),
    FlashLogFileCommandFileListAvailable(2),
    FlashLogFileCommandFileReadDone(3),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<FlashLogFileCommandType> = object : EnumAdapter<FlashLogFileCommandType>(
          FlashLogFileCommandType::class, 
          Syntax.PROTO_3, 
          FlashLogFileCommandType.FlashLogFileCommandNone
      ) {
        override fun fromValue(`value`: Int): FlashLogFileCommandType? = FlashLogFileCommandType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): FlashLogFileCommandType? = when (value) {
        0 -> FlashLogFileCommandNone
        1 -> FlashLogFileCommandFileListRequest
        2 -> FlashLogFileCommandFileListAvailable
        3 -> FlashLogFileCommandFileReadDone
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FlashLogFileCommand> = object : ProtoAdapter<FlashLogFileCommand>(
      FieldEncoding.LENGTH_DELIMITED, 
      FlashLogFileCommand::class, 
      "type.googleapis.com/FlashLogFileCommand", 
      Syntax.PROTO_3, 
      null, "command_proto.proto"
    ) {
      override fun encodedSize(`value`: FlashLogFileCommand): Int {
        var size = value.unknownFields.size
        if (value.type != FlashLogFileCommandType.FlashLogFileCommandNone) size +=
            FlashLogFileCommandType.ADAPTER.encodedSizeWithTag(1, value.type)
        // Unlike tags 1 and 3, there is no default check before this call, so the packed adapter
        // itself decides what an empty list contributes.
        size += ProtoAdapter.UINT32.asPacked().encodedSizeWithTag(2,
            value.file_name_nums)
        // Example: a 16-byte key adds 18 bytes (one key byte, one length byte, 16 data bytes).
        if (value.file_key != UnknownFields.EMPTY) size +=
            ProtoAdapter.BYTES.encodedSizeWithTag(3, value.file_key)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FlashLogFileCommand) {
        if (value.type != FlashLogFileCommandType.FlashLogFileCommandNone)
            FlashLogFileCommandType.ADAPTER.encodeWithTag(writer, 1, value.type)
        ProtoAdapter.UINT32.asPacked().encodeWithTag(writer, 2, value.file_name_nums)
        if (value.file_key != UnknownFields.EMPTY)
            ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.file_key)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written in the reverse of the forward encode order because the reverse writer
      // prepends, so both writers yield identical bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: FlashLogFileCommand) {
        writer.writeBytes(value.unknownFields)
        if (value.file_key != UnknownFields.EMPTY)
            ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.file_key)
        ProtoAdapter.UINT32.asPacked().encodeWithTag(writer, 2, value.file_name_nums)
        if (value.type != FlashLogFileCommandType.FlashLogFileCommandNone)
            FlashLogFileCommandType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): FlashLogFileCommand {
        var type: FlashLogFileCommandType = FlashLogFileCommandType.FlashLogFileCommandNone
        var file_name_nums: MutableList<Int>? = null
        var file_key: UnknownFields = UnknownFields.EMPTY
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            // An unmapped type number, for example 7, becomes an unknown varint under tag 1 and
            // type stays FlashLogFileCommandNone, so re-encoding keeps the 7.
            1 -> try {
              type = FlashLogFileCommandType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> {
              // The list is created only when the first tag-2 value arrives; a message with no tag
              // 2 allocates nothing.
              if (file_name_nums == null) {
                // Presize from the field's remaining bytes; each value takes at least one byte.
                val initialCapacity = (reader.nextFieldMinLengthInBytes() / 1)
                    .coerceAtMost(Int.MAX_VALUE.toLong())
                    .toInt()
                file_name_nums = ArrayList(initialCapacity)
              }
              // Every tag-2 value appends one number, so values spread over several tag-2
              // occurrences end up in a single list in arrival order.
              file_name_nums.add(ProtoAdapter.UINT32.decode(reader))
            }
            3 -> file_key = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FlashLogFileCommand(
          type = type,
          file_name_nums = file_name_nums ?: emptyList(),
          file_key = file_key,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only unknownFields is cleared; file_key and file_name_nums survive redaction unchanged.
      override fun redact(`value`: FlashLogFileCommand): FlashLogFileCommand = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
