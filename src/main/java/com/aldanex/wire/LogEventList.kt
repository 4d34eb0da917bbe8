/*
 * Carries an ordered list of LogEventDto records as the repeated field with tag 1. Its companion
 * ADAPTER encodes each element through LogEventDto.ADAPTER. Decoding appends one element for every
 * tag-1 entry it reads, in the order read. Any other tag is kept as unknown field bytes. Redaction
 * passes each element to LogEventDto's redact and drops this list's own unknown fields.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.Syntax
import com.squareup.wire.FieldEncoding

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.DeprecationLevel

class LogEventList(
  logs: List<LogEventDto> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<LogEventList, Nothing>(ADAPTER, unknownFields) {
  /**
   * The annotation sits on the property because the constructor parameter is not a property. The
   * stored list comes from immutableCopyOf, not from the argument itself.
   */
  @WireField(adapter = "com.aldanex.wire.LogEventDto#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 0, tag = 1)
  val logs: List<LogEventDto> = immutableCopyOf("logs", logs)

  fun copy(logs: List<LogEventDto> = this.logs, unknownFields: UnknownFields = this.unknownFields): LogEventList =
      LogEventList(logs, unknownFields)

  /**
   * List equality compares elements pairwise in order with LogEventDto.equals, so the same events
   * in a different order are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogEventList) return false
    if (unknownFields != other.unknownFields) return false
    if (logs != other.logs) return false
    return true
  }

  /**
   * Cached like LogEventDto's hash, using 0 to mean not yet computed.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + logs.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list adds no entry, so an empty message prints as "LogEventList{}".
    if (logs.isNotEmpty()) result += "logs=$logs"
    return result.joinToString(prefix = "LogEventList{", separator = ", ", postfix = "}")
  }

  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LogEventList> = object : ProtoAdapter<LogEventList>(
      FieldEncoding.LENGTH_DELIMITED,
      LogEventList::class,
      "type.googleapis.com/LogEventList",
      Syntax.PROTO_3,
      null,
      "log_event_proto.proto"
    ) {
      // The unknown bytes are counted first. Then each element is sized with its own tag and
      // length prefix, so an empty list adds 0.
      override fun encodedSize(value: LogEventList): Int {
        var size = value.unknownFields.size
        size += LogEventDto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.logs)
        return size
      }

      // Elements go out in list order, and the unknown field bytes come after them.
      override fun encode(writer: ProtoWriter, `value`: LogEventList) {
        LogEventDto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.logs)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer takes the unknown fields first.
      override fun encode(writer: ReverseProtoWriter, `value`: LogEventList) {
        writer.writeBytes(value.unknownFields)
        LogEventDto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.logs)
      }

      // Each tag-1 entry is decoded as a complete LogEventDto, so unknown tags between entries do
      // not change the list order.
      override fun decode(reader: ProtoReader): LogEventList {
        val logs = mutableListOf<LogEventDto>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> logs.add(LogEventDto.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return LogEventList(
          logs = logs,
          unknownFields = unknownFields
        )
      }

      // Each element is passed to LogEventDto's redact, and this list's own unknown field bytes
      // are dropped.
      override fun redact(`value`: LogEventList): LogEventList = value.copy(
        logs = value.logs.redactElements(LogEventDto.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
