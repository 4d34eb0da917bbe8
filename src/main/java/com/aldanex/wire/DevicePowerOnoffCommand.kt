/*
 * Wraps one power on/off choice in a proto3 message whose companion ProtoAdapter measures, writes,
 * reads and redacts it. DevicePowerOnoffNone, number 0, is the default and is never written, so a
 * message holding it encodes to only its unknown bytes, and reading a message without tag 1 gives
 * None back. When tag 1 carries a number the enum does not define, decode keeps that number as an
 * unknown varint field instead of failing. The number is then written again on encode.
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

/**
 * OMIT_IDENTITY marks that the default DevicePowerOnoffNone is not put on the wire.
 */
class DevicePowerOnoffCommand(
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.DevicePowerOnoffCommand${'$'}DevicePowerOnoffType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val type: DevicePowerOnoffType = DevicePowerOnoffType.DevicePowerOnoffNone,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<DevicePowerOnoffCommand, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin callers; use copy to derive a changed
   * message.
   */
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(type: DevicePowerOnoffType = this.type, unknownFields: UnknownFields = this.unknownFields):
      DevicePowerOnoffCommand = DevicePowerOnoffCommand(type, unknownFields)

  /**
   * Unknown fields take part in equality, so two commands of the same type with different unread
   * bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DevicePowerOnoffCommand) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    return true
  }

  /**
   * The cached value 0 means not yet computed. An enum's hashCode is identity-based on the JVM, so
   * this hash can differ between runs, though it is stable within one.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Unlike an empty list, type is always printed, even when it is DevicePowerOnoffNone.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    return result.joinToString(prefix = "DevicePowerOnoffCommand{", separator = ", ", postfix = "}")
  }

  /**
   * Each constant's number is its wire value; 0 is the proto3 default.
   */
  enum class DevicePowerOnoffType(
    override val value: Int,
  ) : WireEnum {
    DevicePowerOnoffNone(0),
    DevicePowerOnoffOn(1),
    DevicePowerOnoffOff(2),
    ;

    companion object {
      /**
       * Passes DevicePowerOnoffNone as the identity value and looks numbers up through fromValue;
       * a null lookup makes decode throw EnumConstantNotFoundException, which the message decode
       * catches.
       */
      @JvmField
      val ADAPTER: EnumAdapter<DevicePowerOnoffType> = object : EnumAdapter<DevicePowerOnoffType>(
        DevicePowerOnoffType::class, 
        Syntax.PROTO_3, 
        DevicePowerOnoffNone
      ) {
        override fun fromValue(`value`: Int): DevicePowerOnoffType? = DevicePowerOnoffType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): DevicePowerOnoffType? = when (value) {
        0 -> DevicePowerOnoffNone
        1 -> DevicePowerOnoffOn
        2 -> DevicePowerOnoffOff
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DevicePowerOnoffCommand> = object : ProtoAdapter<DevicePowerOnoffCommand>(
      FieldEncoding.LENGTH_DELIMITED, 
      DevicePowerOnoffCommand::class, 
      "type.googleapis.com/DevicePowerOnoffCommand",
      Syntax.PROTO_3, 
      null,
      "command_proto.proto"
    ) {
      // Off adds two bytes, one key byte for tag 1 and one varint byte for 2, while None adds
      // none.
      override fun encodedSize(`value`: DevicePowerOnoffCommand): Int {
        var size = value.unknownFields.size
        if (value.type != DevicePowerOnoffType.DevicePowerOnoffNone) size +=
            DevicePowerOnoffType.ADAPTER.encodedSizeWithTag(1, value.type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DevicePowerOnoffCommand) {
        if (value.type != DevicePowerOnoffType.DevicePowerOnoffNone) DevicePowerOnoffType.ADAPTER.encodeWithTag(writer,
            1, value.type)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: DevicePowerOnoffCommand) {
        // The reverse writer fills from the end, so unknown fields are put in first to land after
        // tag 1, as in the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.type != DevicePowerOnoffType.DevicePowerOnoffNone) DevicePowerOnoffType.ADAPTER.encodeWithTag(writer,
            1, value.type)
      }

      override fun decode(reader: ProtoReader): DevicePowerOnoffCommand {
        // Starts at the default so that a message without tag 1 decodes to None; if tag 1 appears
        // twice, the later value overwrites the earlier.
        var type: DevicePowerOnoffType = DevicePowerOnoffType.DevicePowerOnoffNone
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              type = DevicePowerOnoffType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An undefined number, for example 7, is kept as an unknown varint on tag 1 so it is
              // written again on encode, while type keeps its earlier value.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return DevicePowerOnoffCommand(
          type = type,
          unknownFields = unknownFields
        )
      }

      // Only unknown bytes are cleared; the enum type is kept as it is.
      override fun redact(`value`: DevicePowerOnoffCommand): DevicePowerOnoffCommand = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }
  }
}
