/*
 * Defines a protobuf message for one page of sync results: repeated TrackingViewerResponse entries
 * under tag 1, a nextCursor string under tag 2 and a hasMore flag under tag 3. Its ADAPTER decodes
 * bytes into an instance and writes it back. nextCursor and hasMore are left out of the bytes when
 * they hold "" or false, and decode falls back to those same defaults. Unknown tags are buffered
 * while reading and written back unchanged. Instances are immutable; copy and redact build new
 * ones.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.jvm.JvmField

/**
 * nextCursor and hasMore use OMIT_IDENTITY, so their defaults are indistinguishable on the wire
 * from an absent field.
 */
class TrackingSyncResponse(
  viewers: List<TrackingViewerResponse> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val nextCursor: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val hasMore: Boolean = false,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<TrackingSyncResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.TrackingViewerResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Read-only copy made by immutableCopyOf; equals, hashCode and encoding depend on it staying
   * fixed.
   */
  public val viewers: List<TrackingViewerResponse> = immutableCopyOf("viewers", viewers)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    viewers: List<TrackingViewerResponse> = this.viewers,
    nextCursor: String = this.nextCursor,
    hasMore: Boolean = this.hasMore,
    unknownFields: UnknownFields = this.unknownFields,
  ): TrackingSyncResponse = TrackingSyncResponse(viewers, nextCursor, hasMore, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackingSyncResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (viewers != other.viewers) return false
    if (nextCursor != other.nextCursor) return false
    if (hasMore != other.hasMore) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // Computed once and stored in super.hashCode; a true result of 0 is simply recomputed on each
    // call. Each field is folded in as result*37 + field hash, in declaration order.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + viewers.hashCode()
      result = result * 37 + nextCursor.hashCode()
      result = result * 37 + hasMore.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (viewers.isNotEmpty()) result += """viewers=$viewers"""
    // nextCursor and hasMore are always printed, even at their defaults; only an empty viewers
    // list is left out.
    result += """nextCursor=${sanitize(nextCursor)}"""
    result += """hasMore=$hasMore"""
    return result.joinToString(prefix = "TrackingSyncResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<TrackingSyncResponse> = object : ProtoAdapter<TrackingSyncResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrackingSyncResponse::class, 
      "type.googleapis.com/TrackingSyncResponse", 
      Syntax.PROTO_3, 
      null, 
      "tracking_session_proto.proto"
    ) {
      public override fun encodedSize(`value`: TrackingSyncResponse): Int {
        var size = value.unknownFields.size
        size += TrackingViewerResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, value.viewers)
        // Worked example: nextCursor "abc" adds 1 key byte + 1 length byte + 3 = 5, and hasMore
        // true adds 1 key byte + 1 value byte = 2. With no viewers and no unknown bytes the total
        // is 7.
        if (value.nextCursor != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.nextCursor)
        if (value.hasMore != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.hasMore)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TrackingSyncResponse) {
        TrackingViewerResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.viewers)
        // These checks must match those in encodedSize, or the size reported beforehand would
        // differ from the bytes written.
        if (value.nextCursor != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nextCursor)
        if (value.hasMore != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.hasMore)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: TrackingSyncResponse) {
        writer.writeBytes(value.unknownFields)
        // The reverse writer is filled from the end, so fields go in descending tag order with
        // unknown bytes first, yielding tags 1, 2, 3 then unknowns in the final output.
        if (value.hasMore != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.hasMore)
        if (value.nextCursor != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nextCursor)
        TrackingViewerResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.viewers)
      }

      public override fun decode(reader: ProtoReader): TrackingSyncResponse {
        val viewers = mutableListOf<TrackingViewerResponse>()
        var nextCursor: String = ""
        var hasMore: Boolean = false
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            1 -> viewers.add(TrackingViewerResponse.ADAPTER.decode(reader))
            // Each repeat of tag 2 or 3 overwrites the earlier value, so the last occurrence in
            // the input wins.
            2 -> nextCursor = ProtoAdapter.STRING.decode(reader)
            3 -> hasMore = ProtoAdapter.BOOL.decode(reader)
            else -> {
              // Preserved by the reader and returned by endMessageAndGetUnknownFields below,
              // keeping unrecognised fields intact across a round trip.
              reader.readUnknownField(tag)
            }
          }
        }
        return TrackingSyncResponse(unknownFields = reader.endMessageAndGetUnknownFields(token),
            viewers = viewers,
            nextCursor = nextCursor,
            hasMore = hasMore)
      }

      // Only viewers are redacted, element by element, and unknown bytes are dropped; nextCursor
      // and hasMore keep their values.
      public override fun redact(`value`: TrackingSyncResponse): TrackingSyncResponse =
          value.copy(
        viewers = value.viewers.redactElements(TrackingViewerResponse.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }
  }
}
