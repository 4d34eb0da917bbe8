/*
 * Holds one proto3 log event: a timestamp, a level, a message and a source. The companion ADAPTER
 * turns it into bytes and back. On encoding, each field is left out when it equals its default (0,
 * Trace or an empty string). Decoding starts from those same defaults, so an omitted field reads
 * back unchanged. Tags the decoder does not recognise are kept as unknownFields and written out
 * again on encoding. Those same bytes also count in equality and hashing.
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

import kotlin.DeprecationLevel

class LogEventDto(
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1)
  val instant: Long = 0L,
  @WireField(adapter = "com.aldanex.wire.LogLevel#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1, tag = 2)
  val level: LogLevel = LogLevel.Trace,
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2, tag = 3)
  val message: String = "",
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3, tag = 4)
  val source: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<LogEventDto, Nothing>(ADAPTER, unknownFields) {
  /**
   * Any argument left out keeps this instance's current value, including the unknown field bytes.
   */
  fun copy(
    instant: Long = this.instant,
    level: LogLevel = this.level,
    message: String = this.message,
    source: String = this.source,
    unknownFields: UnknownFields = this.unknownFields,
  ): LogEventDto =
      LogEventDto(instant, level, message, source, unknownFields)

  /**
   * Unknown field bytes are compared first. So two events with equal visible fields but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogEventDto) return false
    if (unknownFields != other.unknownFields) return false
    if (instant != other.instant) return false
    if (level != other.level) return false
    if (message != other.message) return false
    if (source != other.source) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, using 0 to mean not yet computed. Each step
   * multiplies by 37 and adds the next field's hash. Fields are taken in declaration order, after
   * the unknown fields.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + instant.hashCode()
      result = result * 37 + level.hashCode()
      result = result * 37 + message.hashCode()
      result = result * 37 + source.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only the two strings go through sanitize; instant and level are printed as they are.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "instant=$instant"
    result += "level=$level"
    result += "message=${sanitize(message)}"
    result += "source=${sanitize(source)}"
    return result.joinToString(prefix = "LogEventDto{", separator = ", ", postfix = "}")
  }

  /**
   * Hidden from Kotlin callers and always throws, so instances are made through the constructor or
   * copy.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    // JvmField makes ADAPTER a plain static field, which is the form the WireField annotations
    // reference as "#ADAPTER".
    @JvmField
    val ADAPTER: ProtoAdapter<LogEventDto> = object : ProtoAdapter<LogEventDto>(
      FieldEncoding.LENGTH_DELIMITED,
      LogEventDto::class,
      "type.googleapis.com/LogEventDto",
      Syntax.PROTO_3,
      null,
      "log_event_proto.proto"
    ) {
      // This must match the byte count that encode writes, so it skips the same default-valued
      // fields. For example, instant = 1 adds 2 bytes (1 tag byte and 1 varint byte), while a
      // default level adds nothing.
      override fun encodedSize(value: LogEventDto): Int {
        var size = value.unknownFields.size
        if (value.instant != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.instant)
        if (value.level != LogLevel.Trace) size += LogLevel.ADAPTER.encodedSizeWithTag(2, value.level)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
        if (value.source != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.source)
        return size
      }

      // Fields go out in ascending tag order, followed by the preserved unknown field bytes.
      override fun encode(writer: ProtoWriter, `value`: LogEventDto) {
        if (value.instant != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.instant)
        if (value.level != LogLevel.Trace) LogLevel.ADAPTER.encodeWithTag(writer, 2, value.level)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        if (value.source != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.source)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer takes the unknown fields first and the fields in descending tag order.
      override fun encode(writer: ReverseProtoWriter, `value`: LogEventDto) {
        writer.writeBytes(value.unknownFields)
        if (value.source != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.source)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        if (value.level != LogLevel.Trace) LogLevel.ADAPTER.encodeWithTag(writer, 2, value.level)
        if (value.instant != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.instant)
      }

      override fun decode(reader: ProtoReader): LogEventDto {
        var instant: Long = 0L
        var level: LogLevel = LogLevel.Trace
        var message: String = ""
        var source: String = ""
        // forEachTag runs the block once for each tag found and returns the bytes gathered by
        // addUnknownField and readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, the later assignment overwrites the earlier one, so
            // the last value wins.
            1 -> instant = ProtoAdapter.UINT64.decode(reader)
            // An enum number that LogLevel does not know is kept as a varint unknown field instead
            // of failing the decode. level then keeps its earlier value.
            2 -> try {
              level = LogLevel.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> message = ProtoAdapter.STRING.decode(reader)
            4 -> source = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LogEventDto(
          instant = instant,
          level = level,
          message = message,
          source = source,
          unknownFields = unknownFields
        )
      }

      // All four visible fields are kept as they are; only the unknown field bytes are dropped.
      override fun redact(`value`: LogEventDto): LogEventDto = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
