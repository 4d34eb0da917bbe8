/*
 * Holds a proto3 message carrying a battery percentage and a charge status enum, and converts it
 * to and from Protocol Buffers bytes. The class keeps both fields plus any unrecognized bytes. The
 * companion ADAPTER computes the size, encodes in forward or reverse order, and decodes. A zero
 * percentage or a ChargeStatusNone status is left out of the encoding. When decoding meets an enum
 * number that ChargeStatus does not list, the raw value is kept among the unknown fields instead
 * of failing.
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

/**
 * The percentage is written as an unsigned varint. The status is written through
 * ChargeStatus.ADAPTER, and its JSON form uses the name chargeStatus.
 */
class BatteryCommand(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val percentage: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.wire.ChargeStatus#ADAPTER",
    jsonName = "chargeStatus",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val charge_status: ChargeStatus = ChargeStatus.ChargeStatusNone,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<BatteryCommand, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Shouldn't be used in Kotlin",
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BatteryCommand) return false
    if (unknownFields != other.unknownFields) return false
    if (percentage != other.percentage) return false
    return charge_status == other.charge_status
  }

  /**
   * The hash is cached after the first computation. A computed value of 0 is indistinguishable
   * from the uncached state, so it gets recomputed each time.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + percentage.hashCode()
      result = result * 37 + charge_status.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """percentage=$percentage"""
    result += """charge_status=$charge_status"""
    return result.joinToString(prefix = "BatteryCommand{", separator = ", ", postfix = "}")
  }

  fun copy(
    percentage: Int = this.percentage,
    charge_status: ChargeStatus = this.charge_status,
    unknownFields: UnknownFields = this.unknownFields,
  ): BatteryCommand = BatteryCommand(percentage, charge_status, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BatteryCommand> = object : ProtoAdapter<BatteryCommand>(
      FieldEncoding.LENGTH_DELIMITED, 
      BatteryCommand::class, 
      "type.googleapis.com/BatteryCommand", 
      Syntax.PROTO_3, 
      null, 
      "command_public_proto.proto"
    ) {
      override fun encodedSize(value: BatteryCommand): Int {
        var size = value.unknownFields.size
        // For example, a percentage of 100 fits in one varint byte, so with the tag byte it adds 2
        // bytes.
        if (value.percentage != 0) size += UINT32.encodedSizeWithTag(1, value.percentage)
        // Any status other than ChargeStatusNone is sized through the enum adapter, which encodes
        // the status number as a varint.
        if (value.charge_status != ChargeStatus.ChargeStatusNone) size += ChargeStatus.ADAPTER.encodedSizeWithTag(2, value.charge_status)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BatteryCommand) {
        if (value.percentage != 0) UINT32.encodeWithTag(writer, 1, value.percentage)
        if (value.charge_status != ChargeStatus.ChargeStatusNone) ChargeStatus.ADAPTER.encodeWithTag(writer, 2,
            value.charge_status)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer emits in back-to-front order, so the unknown fields come first and the
      // highest tag next. The resulting bytes match the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: BatteryCommand) {
        writer.writeBytes(value.unknownFields)
        if (value.charge_status != ChargeStatus.ChargeStatusNone) ChargeStatus.ADAPTER.encodeWithTag(writer, 2,
            value.charge_status)
        if (value.percentage != 0) UINT32.encodeWithTag(writer, 1, value.percentage)
      }

      override fun decode(reader: ProtoReader): BatteryCommand {
        var percentage = 0
        var charge_status: ChargeStatus = ChargeStatus.ChargeStatusNone
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> percentage = UINT32.decode(reader)
            // An unlisted enum number throws, and is then saved as a varint unknown field under
            // tag 2. charge_status keeps its previous value, which is ChargeStatusNone unless an
            // earlier tag 2 set it. Re-encoding writes the saved number back after the known
            // fields.
            2 -> try {
              charge_status = ChargeStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return BatteryCommand(
          percentage = percentage,
          charge_status = charge_status,
          unknownFields = unknownFields
        )
      }

      // Percentage and charge status are kept. Only the unknown-field bytes are cleared.
      override fun redact(value: BatteryCommand): BatteryCommand = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Message instances are serializable, and this fixes their serial version.
    private const val serialVersionUID: Long = 0L
  }
}
