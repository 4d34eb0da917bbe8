/*
 * Wraps a repeated field, tag 1, of TrackingIntervalResponse records in a proto3 message, with an
 * adapter that reads and writes it. Each element is encoded by the element type's ADAPTER as its
 * own length-delimited entry. Decoding appends elements in the order they appear. As in the
 * element type, unrecognized tags are kept as raw bytes, written back on encode, and included in
 * equality and hashing.
 */
package com.aldanex.wire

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

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

class TrackingIntervalResponseList(
    intervals: List<TrackingIntervalResponse> = emptyList(),
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<TrackingIntervalResponseList, Nothing>(ADAPTER, unknownFields) {
    @WireField(
        adapter = "com.aldanex.wire.TrackingIntervalResponse#ADAPTER",
        schemaIndex = 0,
        tag = 1,
        label = WireField.Label.REPEATED,
    )
    /**
     * The stored list is whatever immutableCopyOf returns for the constructor argument, evaluated
     * once at construction. The "intervals" string names the field for that helper.
     */
    val intervals: List<TrackingIntervalResponse> = immutableCopyOf("intervals", intervals)

    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
    public override fun newBuilder(): Nothing =
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Passing a new list goes back through the constructor, so it is run through immutableCopyOf
     * again.
     */
    public fun copy(intervals: List<TrackingIntervalResponse> = this.intervals, unknownFields: UnknownFields =
            this.unknownFields): TrackingIntervalResponseList = TrackingIntervalResponseList(intervals,
            unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrackingIntervalResponseList) return false
        if (unknownFields != other.unknownFields) return false
        // List equality compares elements pairwise in order, using each element's equals, so
        // differing unknown bytes inside one element make the lists unequal.
        if (intervals != other.intervals) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // The list's hash depends on element order and on each element's own cached hash.
            result = result * 37 + intervals.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out entirely, giving "TrackingIntervalResponseList{}".
        if (intervals.isNotEmpty()) result += """intervals=$intervals"""
        return result.joinToString(prefix = "TrackingIntervalResponseList{", separator = ", ", postfix = "}")
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<TrackingIntervalResponseList> =
              object : ProtoAdapter<TrackingIntervalResponseList>(
          FieldEncoding.LENGTH_DELIMITED,
          TrackingIntervalResponseList::class,
          "type.googleapis.com/TrackingIntervalResponseList",
          Syntax.PROTO_3,
          null,
          "tracking_interval_proto.proto"
        ) {
          public override fun encodedSize(`value`: TrackingIntervalResponseList): Int {
            var size = value.unknownFields.size
            // asRepeated gives every element its own tag-and-length prefix; an empty list adds 0.
            // For example, two elements whose bodies are 4 bytes each cost 6 bytes apiece (tag 1,
            // length 1, body 4), 12 in all.
            size += TrackingIntervalResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, value.intervals)
            return size
          }

          public override fun encode(writer: ProtoWriter, `value`: TrackingIntervalResponseList) {
            TrackingIntervalResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.intervals)
            writer.writeBytes(value.unknownFields)
          }

          public override fun encode(writer: ReverseProtoWriter, `value`: TrackingIntervalResponseList) {
            // As in the element adapter, the unknown bytes are written first into the reverse
            // buffer, so they end up after the intervals.
            writer.writeBytes(value.unknownFields)
            TrackingIntervalResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.intervals)
          }

          public override fun decode(reader: ProtoReader): TrackingIntervalResponseList {
            // The list is filled in arrival order, one element per tag-1 entry. Each entry is read
            // as a nested message by the element adapter.
            val intervals = mutableListOf<TrackingIntervalResponse>()
            val token = reader.beginMessage()
            while (true) {
              val tag = reader.nextTag()
              if (tag == -1) break
              when (tag) {
                1 -> intervals.add(TrackingIntervalResponse.ADAPTER.decode(reader))
                else -> reader.readUnknownField(tag)
              }
            }
            val unknownFields = reader.endMessageAndGetUnknownFields(token)
            return TrackingIntervalResponseList(
              intervals = intervals,
              unknownFields = unknownFields
            )
          }

          // Each element is passed through the element adapter's redact, which clears that
          // element's unknown bytes, and the list's own unknown bytes are cleared too.
          public override fun redact(`value`: TrackingIntervalResponseList): TrackingIntervalResponseList =
              value.copy(
            intervals = value.intervals.redactElements(TrackingIntervalResponse.ADAPTER),
            unknownFields = UnknownFields.EMPTY
          )
        }

      private const val serialVersionUID: Long = 0L
    }
}
