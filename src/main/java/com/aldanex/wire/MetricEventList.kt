/*
 * Holds a repeated list of MetricEvent entries and serializes it with the protobuf codec in the
 * companion ADAPTER. Decoding appends each tag-1 element to a local list. Any other tags are kept
 * as raw unknown-field bytes. The result is then built through the constructor, which freezes the
 * list. Encoding writes the events and then those bytes, so data from newer schemas round-trips
 * unchanged.
 */
package com.aldanex.wire

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable
import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import java.io.IOException

/**
 * Wraps a list of [MetricEvent] entries.
 */
public class MetricEventList(
  events: List<MetricEvent> = emptyList(),
  @NotNull
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<MetricEventList, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.MetricEvent#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The list is copied defensively into an immutable one at construction.
   */
  public val events: List<MetricEvent> = immutableCopyOf("events", events)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MetricEventList> = object : ProtoAdapter<MetricEventList>(
      FieldEncoding.LENGTH_DELIMITED, 
      MetricEventList::class, 
      "type.googleapis.com/MetricEventList", 
      Syntax.PROTO_3, 
      null, 
      "metric_event_proto.proto"
    ) {
      // The size is the unknown bytes plus, for each event, its tag, its length varint and its
      // encoded body. With no events the list part contributes 0.
      override fun encodedSize(@NotNull `value`: MetricEventList): Int {
        var size = value.unknownFields.size
        size += MetricEvent.ADAPTER.asRepeated().encodedSizeWithTag(1, value.events)
        return size
      }

      @Throws(IOException::class)
      override fun encode(
        @NotNull writer: ProtoWriter,
        @NotNull `value`: MetricEventList,
      ) {
        // Events go out in list order under tag 1, with the retained unknown fields after them.
        MetricEvent.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.events)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(
        @NotNull writer: ReverseProtoWriter,
        @NotNull `value`: MetricEventList,
      ) {
        // This writer builds output back to front, which is why the unknown fields are written
        // before the events.
        writer.writeBytes(value.unknownFields)
        MetricEvent.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.events)
      }

      @Throws(IOException::class)
      override fun decode(@NotNull reader: ProtoReader): MetricEventList {
        val events = mutableListOf<MetricEvent>()
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // A tag of -1 signals the end of this message's bytes.
          if (tag == -1) break
          when (tag) {
            // Each tag-1 record is decoded as one MetricEvent and appended. Because nothing is
            // deduplicated, repeated events are all kept.
            1 -> events.add(MetricEvent.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The skipped unrecognized fields are collected here and carried into the new instance.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return MetricEventList(events, unknownFields)
      }

      // Every event is passed through MetricEvent's redaction, and the unknown fields are cleared.
      override fun redact(@NotNull `value`: MetricEventList): MetricEventList = value.copy(
        events = value.events.redactElements(MetricEvent.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Throws unconditionally, so copy is the way to derive a modified instance.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    events: List<MetricEvent> = this.events,
    @NotNull
    unknownFields: UnknownFields = this.unknownFields,
  ): MetricEventList = MetricEventList(events, unknownFields)

  public override fun equals(@Nullable other: Any?): Boolean {
    if (other === this) return true
    if (other !is MetricEventList) return false
    // Unknown fields take part in equality alongside the event list.
    if (this.unknownFields != other.unknownFields) return false
    if (this.events != other.events) return false
    return true
  }

  public override fun hashCode(): Int {
    // The cached hash lives in the base class. When it is 0, the hash is computed from the unknown
    // fields and the events and then stored.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + events.hashCode()
      super.hashCode = result
    }
    return result
  }

  @NotNull
  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The events entry is left out when the list is empty.
    if (events.isNotEmpty()) result += """events=$events"""
    return result.joinToString(prefix = "MetricEventList{", separator = ", ", postfix = "}")
  }
}
