/*
 * Defines a proto3 message holding an unsigned 32-bit magic number and a command type, plus the
 * adapter that sizes, encodes, decodes and redacts it. Each field is written only when it differs
 * from its default (0 and FactoryCommandNop), so a default message encodes to just its unknown
 * fields. Decoding starts from those defaults and overwrites fields as tags arrive. Unrecognized
 * tags and unknown enum numbers are kept as unknown fields, so re-encoding preserves them.
 * Equality and hashing include those unknown fields.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class FactoryCommand(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val magic: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.wire.FactoryCommand${'$'}FactoryCommandType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val type: FactoryCommandType = FactoryCommandType.FactoryCommandNop,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<FactoryCommand, Nothing>(ADAPTER, unknownFields) {
  /**
   * Each constant's number is its wire value. fromValue maps numbers back and returns null for any
   * other number, which the enum adapter turns into EnumConstantNotFoundException on decode.
   */
  enum class FactoryCommandType(
    override val value: Int
  ) : WireEnum {
    FactoryCommandNop(0),
    FactoryCommandIridiumPassthrough(1),
    FactoryCommandGpsPassthrough(2),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<FactoryCommandType> = object :
          EnumAdapter<FactoryCommandType>(FactoryCommandType::class,
          Syntax.PROTO_3, FactoryCommandNop) {
        override fun fromValue(value: Int): FactoryCommandType? = FactoryCommandType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): FactoryCommandType? = when (value) {
        0 -> FactoryCommandNop
        1 -> FactoryCommandIridiumPassthrough
        2 -> FactoryCommandGpsPassthrough
        else -> null
      }
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Throws on every call; Kotlin callers change values through copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FactoryCommand) return false
    // Unknown fields take part, so two messages with equal magic and type but different preserved
    // extra bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (magic != other.magic) return false
    if (type != other.type) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached hash uses 0 to mean not yet computed, so a message whose hash really is 0
    // recomputes it on each call; caching is sound because all properties are read-only.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + magic.hashCode()
      result = result * 37 + type.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String = ArrayList<String>().apply {
    add("magic=$magic")
    add("type=$type")
  }.joinToString(", ", "FactoryCommand{", "}")

  fun copy(
    magic: Int = this.magic,
    type: FactoryCommandType = this.type,
    unknownFields: UnknownFields = this.unknownFields
  ): FactoryCommand = FactoryCommand(
    magic,
    type,
    unknownFields
  )

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<FactoryCommand> = object : ProtoAdapter<FactoryCommand>(
      FieldEncoding.LENGTH_DELIMITED, 
      FactoryCommand::class, 
      "type.googleapis.com/FactoryCommand", 
      Syntax.PROTO_3, 
      null, "command_proto.proto"
    ) {
      // Must match the bytes encode writes: for example, magic=5 with type Nop gives the
      // unknown-field size plus 2, one tag byte and one varint byte.
      override fun encodedSize(value: FactoryCommand): Int {
        var size = value.unknownFields.size
        if (value.magic != 0) size += UINT32.encodedSizeWithTag(1, value.magic)
        if (value.type != FactoryCommandType.FactoryCommandNop) size +=
            FactoryCommandType.ADAPTER.encodedSizeWithTag(2, value.type)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FactoryCommand) {
        if (value.magic != 0) UINT32.encodeWithTag(writer, 1, value.magic)
        if (value.type != FactoryCommandType.FactoryCommandNop) FactoryCommandType.ADAPTER.encodeWithTag(writer, 2, value.type)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in the opposite order to
      // produce the same bytes as the forward encode: tag 1, tag 2, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: FactoryCommand) {
        writer.writeBytes(value.unknownFields)
        if (value.type != FactoryCommandType.FactoryCommandNop) FactoryCommandType.ADAPTER.encodeWithTag(writer, 2, value.type)
        if (value.magic != 0) UINT32.encodeWithTag(writer, 1, value.magic)
      }

      override fun decode(reader: ProtoReader): FactoryCommand {
        var magic: Int = 0
        var type: FactoryCommandType = FactoryCommandType.FactoryCommandNop
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // UINT32 decodes into an Int, so magic values above Int.MAX_VALUE appear as negative
            // numbers.
            1 -> magic = UINT32.decode(reader)
            2 -> try {
                type = FactoryCommandType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // An enum number not in the table, such as 7, is kept as a varint unknown field
                // under tag 2. type keeps its last value (Nop if none), so a later encode writes
                // the 7 back.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return FactoryCommand(
          magic = magic,
          type = type,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields; magic and type are kept unchanged.
      override fun redact(value: FactoryCommand): FactoryCommand = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }
  }
}
