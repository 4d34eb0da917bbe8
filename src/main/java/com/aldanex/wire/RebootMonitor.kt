/*
 * Models a proto3 message with one enum field, reboot_reason under tag 1, and converts it to and
 * from bytes through the companion ADAPTER, which delegates the field itself to the nested enum's
 * adapter. RebootReason maps the integers 0 to 2 to constants. RebootReasonNone is the proto3
 * default and is never written, so an empty byte string decodes back to a message holding
 * RebootReasonNone. Tags other than 1, and enum numbers outside 0 to 2, are kept as unknown fields
 * and written back on encode.
 */
package com.aldanex.wire

import okio.ByteString as e2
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
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class RebootMonitor(
  reboot_reason: RebootReason = RebootMonitor.RebootReason.RebootReasonNone,
  unknownFields: e2 = e2.EMPTY,
) : Message<RebootMonitor, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    adapter = "com.aldanex.wire.RebootMonitor\$RebootReason#ADAPTER",
    jsonName = "rebootReason",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    tag = 1
  )
  /**
   * OMIT_IDENTITY means the adapter skips this field whenever it equals RebootReasonNone (value
   * 0), as proto3 does for default values.
   */
  val reboot_reason: RebootReason = reboot_reason

  @Deprecated(level=DeprecationLevel.HIDDEN, message="""Shouldn't be used in Kotlin""") override
      fun newBuilder(): Nothing = throw
      AssertionError("""Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin""")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RebootMonitor) return false
    if (unknownFields != other.unknownFields) return false
    if (reboot_reason != other.reboot_reason) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + reboot_reason.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike a list field, the enum is printed even at its default, e.g.
    // RebootMonitor{reboot_reason=RebootReasonNone}.
    result += """reboot_reason=$reboot_reason"""
    return result.joinToString(prefix = """RebootMonitor{""", separator = """, """, postfix =
        """}""")
  }

  /**
   * Unknown fields carry over unless replaced; redact below relies on this to clear only those.
   */
  fun copy(reboot_reason: RebootReason = this.reboot_reason, unknownFields: e2 = this.unknownFields):
      RebootMonitor = RebootMonitor(reboot_reason, unknownFields)

  /**
   * Each constant's value is the number written on the wire, and fromValue below must list the
   * same numbers.
   */
  enum class RebootReason(
    override val value: Int,
  ) : WireEnum {
    RebootReasonNone(0),

    RebootReasonFileInvalid(1),

    RebootReasonUart(2),
    ;

    companion object {
      /**
       * The enum adapter reads and writes varints, takes RebootReasonNone as the proto3 identity
       * value, and maps decoded numbers back to constants through fromValue.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<RebootReason> = object : EnumAdapter<RebootReason>(
        RebootReason::class,
        Syntax.PROTO_3,
        RebootReasonNone
      ) {
        override fun fromValue(value: Int): RebootReason? = RebootReason.fromValue(value)
      }

      /**
       * Returns null for any number other than 0, 1 or 2, for example 7; decode below handles such
       * a number by catching EnumConstantNotFoundException.
       */
      @JvmStatic
      fun fromValue(value: Int): RebootReason? = when (value) {
        0 -> RebootReasonNone
        1 -> RebootReasonFileInvalid
        2 -> RebootReasonUart
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RebootMonitor> = object : ProtoAdapter<RebootMonitor>(
      FieldEncoding.LENGTH_DELIMITED,
      RebootMonitor::class,
      "type.googleapis.com/RebootMonitor",
      Syntax.PROTO_3,
      null,
      "firmware_state_proto.proto"
    ) {
      override fun encodedSize(value: RebootMonitor): Int {
        var size = 0
        // Example: RebootReasonUart costs one tag byte plus one varint byte for 2, so with no
        // unknown fields the size is 2; RebootReasonNone adds nothing.
        if (value.reboot_reason != RebootReason.RebootReasonNone) size +=
            RebootReason.ADAPTER.encodedSizeWithTag(1, value.reboot_reason)
        size += value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: RebootMonitor) {
        if (value.reboot_reason != RebootReason.RebootReasonNone) RebootReason.ADAPTER.encodeWithTag(writer, 1,
            value.reboot_reason)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: RebootMonitor) {
        writer.writeBytes(value.unknownFields)
        // The reverse writer fills from the end, so unknown fields go in first to land after the
        // enum in the final bytes, the same layout as the forward encode.
        if (value.reboot_reason != RebootReason.RebootReasonNone) RebootReason.ADAPTER.encodeWithTag(writer, 1,
            value.reboot_reason)
      }

      override fun decode(reader: ProtoReader): RebootMonitor {
        // Starting at the default means a message without tag 1 decodes as RebootReasonNone.
        var reboot_reason: RebootReason = RebootMonitor.RebootReason.RebootReasonNone
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // -1 marks the end of the message
          if (tag == -1) break
          when (tag) {
            // A second tag 1 overwrites the first, so the last valid value wins; an out-of-range
            // number such as 5 leaves reboot_reason at whatever it already held.
            1 -> try {
              reboot_reason = RebootReason.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unknown enum values are kept as unknown varint fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return RebootMonitor(
          reboot_reason = reboot_reason,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are cleared; reboot_reason is kept as it is.
      override fun redact(value: RebootMonitor): RebootMonitor = value.copy(
        unknownFields = e2.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
