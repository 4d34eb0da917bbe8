/*
 * Defines a protobuf message that carries a repeated list of TrackingViewerDto entries under field
 * tag 1, along with any fields this schema does not know. Its ADAPTER turns bytes into an instance
 * and back. decode gathers each tag-1 entry and keeps unknown tags aside. encodedSize, the two
 * encode paths and redact all hand each element to TrackingViewerDto.ADAPTER. The message is
 * immutable, so the only way to get a changed instance is copy, or redact, which calls copy.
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
import kotlin.jvm.JvmField

class TrackingSyncRequest(
  unidentifiedViewers: List<TrackingViewerDto> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<TrackingSyncRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.TrackingViewerDto#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Wrapped by immutableCopyOf, so the message holds its own read-only list. equals, hashCode and
   * all encoding rely on it not changing afterwards.
   */
  public val unidentifiedViewers: List<TrackingViewerDto> = immutableCopyOf("unidentifiedViewers",
      unidentifiedViewers)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Kotlin callers must use copy instead; this method exists only to satisfy Message and throws
   * whenever it is reached.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(unidentifiedViewers: List<TrackingViewerDto> = this.unidentifiedViewers,
      unknownFields: UnknownFields = this.unknownFields):
      TrackingSyncRequest = TrackingSyncRequest(unidentifiedViewers, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackingSyncRequest) return false
    // unknownFields takes part in equality, so two requests with the same viewers but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (unidentifiedViewers != other.unidentifiedViewers) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // A cached value of 0 means "not yet computed"; if the real hash happens to be 0 it is
    // recomputed on each call, which is harmless because the fields never change.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + unidentifiedViewers.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list adds nothing, so a default request prints as "TrackingSyncRequest{}".
    if (unidentifiedViewers.isNotEmpty()) result += """unidentifiedViewers=$unidentifiedViewers"""
    return result.joinToString(prefix = "TrackingSyncRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<TrackingSyncRequest> = object : ProtoAdapter<TrackingSyncRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrackingSyncRequest::class, 
      "type.googleapis.com/TrackingSyncRequest", 
      Syntax.PROTO_3, 
      null, 
      "sync_proto.proto"
    ) {
      public override fun encodedSize(`value`: TrackingSyncRequest): Int {
        var size = value.unknownFields.size
        // Adds one tag-plus-length prefix and body per element; an empty list contributes 0, so
        // the default message's size is just the unknown bytes.
        size += TrackingViewerDto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.unidentifiedViewers)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TrackingSyncRequest) {
        TrackingViewerDto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.unidentifiedViewers)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: TrackingSyncRequest) {
        // ReverseProtoWriter builds output from the end backwards, so unknown fields go first here
        // and land last in the bytes, matching the forward encode.
        writer.writeBytes(value.unknownFields)
        TrackingViewerDto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.unidentifiedViewers)
      }

      public override fun decode(reader: ProtoReader): TrackingSyncRequest {
        val unidentifiedViewers = mutableListOf<TrackingViewerDto>()
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            // Tag 1 may appear any number of times; each occurrence decodes one element and
            // appends it, keeping wire order.
            1 -> unidentifiedViewers.add(TrackingViewerDto.ADAPTER.decode(reader))
            else -> {
              // Skipped fields are buffered by the reader and come back through
              // endMessageAndGetUnknownFields, so they survive a decode-encode round trip.
              reader.readUnknownField(tag)
            }
          }
        }
        return TrackingSyncRequest(unknownFields = reader.endMessageAndGetUnknownFields(token),
            unidentifiedViewers = unidentifiedViewers)
      }

      // Redacts each viewer through its own adapter and discards unknown bytes, since their
      // content cannot be inspected.
      public override fun redact(`value`: TrackingSyncRequest): TrackingSyncRequest = value.copy(
        unidentifiedViewers = value.unidentifiedViewers.redactElements(TrackingViewerDto.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }
  }
}
