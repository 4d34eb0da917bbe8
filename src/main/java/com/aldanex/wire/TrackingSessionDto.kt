/*
 * Defines a proto3 tracking-session message and the ProtoAdapter that sizes, writes, reads and
 * redacts it. The message carries three lists of viewers, zigzag-encoded longitude, latitude and
 * altitude, a fixed-width timestamp and an event. Decoding collects each tag into local defaults
 * and then builds one instance, whose lists are frozen. Encoding writes no scalar or event field
 * that holds its default, and writes each list element by element. Unrecognized tags, and event
 * numbers with no TrackingSessionEvent constant, are kept in unknownFields so that encoding writes
 * them back out. Instances are immutable: use copy to change a field.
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

/**
 * Each constructor default equals the proto3 default for its field. A new instance with no
 * arguments therefore encodes to zero bytes: empty lists write nothing, and zero scalars are
 * skipped.
 */
class TrackingSessionDto(
  viewersToAdd: List<TrackingViewerDto> = emptyList(),
  viewersToRemove: List<TrackingViewerDto> = emptyList(),
  longitude: Int = 0,
  latitude: Int = 0,
  timestamp: Int = 0,
  event: TrackingSessionEvent = TrackingSessionEvent.TrackingSessionEventNone,
  viewers: List<TrackingViewerDto> = emptyList(),
  altitude: Int = 0,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<TrackingSessionDto, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.aldanex.wire.TrackingViewerDto#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The list is stored through immutableCopyOf, so later changes to the caller's list are
   * not meant to show up here.
   */
  val viewersToAdd: List<TrackingViewerDto> = immutableCopyOf("viewersToAdd", viewersToAdd)

  /**
   * Tag 2 is written as one length-delimited TrackingViewerDto per element, each element under its
   * own tag.
   */
  @WireField(
    tag = 2,
    adapter = "com.aldanex.wire.TrackingViewerDto#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  val viewersToRemove: List<TrackingViewerDto> = immutableCopyOf("viewersToRemove",
      viewersToRemove)

  /**
   * SINT32 uses zigzag varints, so a small negative value such as -1 (zigzag 1) takes one byte.
   * Plain int32 would use ten bytes for it. OMIT_IDENTITY means 0 is never written.
   */
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#SINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val longitude: Int = longitude

  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#SINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val latitude: Int = latitude

  /**
   * FIXED32 always takes four bytes after its tag. The Int holds the raw 32-bit value, so wire
   * values of 2^31 and above read back as negative Ints.
   */
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val timestamp: Int = timestamp

  /**
   * Because of OMIT_IDENTITY, TrackingSessionEventNone is never written, and a message without tag
   * 6 decodes back to it.
   */
  @WireField(
    tag = 6,
    adapter = "com.aldanex.wire.TrackingSessionEvent#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val event: TrackingSessionEvent = event

  /**
   * Tag 7 is repeated like tags 1 and 2. It is encoded and decoded independently of the add and
   * remove lists.
   */
  @WireField(
    tag = 7,
    adapter = "com.aldanex.wire.TrackingViewerDto#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 6,
  )
  val viewers: List<TrackingViewerDto> = immutableCopyOf("viewers", viewers)

  /**
   * Same zigzag encoding and zero-skipping rule as longitude and latitude.
   */
  @WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#SINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  val altitude: Int = altitude

  /**
   * This method is hidden from Kotlin callers and throws AssertionError whenever it is reached;
   * derive changed instances with copy.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Every argument defaults to the current value, so copy(latitude = 5) changes one field only.
   * Any list passed in goes through the constructor's immutableCopyOf again.
   */
  fun copy(
    viewersToAdd: List<TrackingViewerDto> = this.viewersToAdd,
    viewersToRemove: List<TrackingViewerDto> = this.viewersToRemove,
    longitude: Int = this.longitude,
    latitude: Int = this.latitude,
    timestamp: Int = this.timestamp,
    event: TrackingSessionEvent = this.event,
    viewers: List<TrackingViewerDto> = this.viewers,
    altitude: Int = this.altitude,
    unknownFields: UnknownFields = this.unknownFields,
  ): TrackingSessionDto = TrackingSessionDto(
    viewersToAdd = viewersToAdd,
    viewersToRemove = viewersToRemove,
    longitude = longitude,
    latitude = latitude,
    timestamp = timestamp,
    event = event,
    viewers = viewers,
    altitude = altitude,
    unknownFields = unknownFields
  )

  /**
   * unknownFields take part in equality. Two messages with the same known fields but different
   * preserved bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackingSessionDto) return false
    if (unknownFields != other.unknownFields) return false
    if (viewersToAdd != other.viewersToAdd) return false
    if (viewersToRemove != other.viewersToRemove) return false
    if (longitude != other.longitude) return false
    if (latitude != other.latitude) return false
    if (timestamp != other.timestamp) return false
    if (event != other.event) return false
    if (viewers != other.viewers) return false
    if (altitude != other.altitude) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed; a
   * message whose hash really is 0 is recomputed on each call. Starting from unknownFields, each
   * field is folded in as result * 37 + its hash, in declaration order.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + viewersToAdd.hashCode()
      result = result * 37 + viewersToRemove.hashCode()
      result = result * 37 + longitude.hashCode()
      result = result * 37 + latitude.hashCode()
      result = result * 37 + timestamp.hashCode()
      result = result * 37 + event.hashCode()
      result = result * 37 + viewers.hashCode()
      result = result * 37 + altitude.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Empty lists are left out, but scalars and the event are printed even at their defaults, and
   * unknownFields are never shown. For example, only latitude = 5 gives
   * TrackingSessionDto{longitude=0, latitude=5, timestamp=0, event=TrackingSessionEventNone,
   * altitude=0}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (viewersToAdd.isNotEmpty()) result += """viewersToAdd=$viewersToAdd"""
    if (viewersToRemove.isNotEmpty()) result += """viewersToRemove=$viewersToRemove"""
    result += """longitude=$longitude"""
    result += """latitude=$latitude"""
    result += """timestamp=$timestamp"""
    result += """event=$event"""
    if (viewers.isNotEmpty()) result += """viewers=$viewers"""
    result += """altitude=$altitude"""
    return result.joinToString(prefix = "TrackingSessionDto{", separator = ", ", postfix = "}")
  }

  companion object {
    /**
     * Shared adapter passed to the Message base constructor. LENGTH_DELIMITED is set because an
     * embedded TrackingSessionDto travels as a length-prefixed byte block.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TrackingSessionDto> = object : ProtoAdapter<TrackingSessionDto>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrackingSessionDto::class, 
      "type.googleapis.com/TrackingSessionDto", 
      Syntax.PROTO_3, 
      null, 
      "tracking_session_proto.proto"
    ) {
      // Must match encode byte for byte, since the forward ProtoWriter takes a nested message's
      // length prefix from this size. It skips the same default fields. For example, latitude = -1
      // alone adds 2 bytes: one tag byte for field 4 and the zigzag value 1.
      override fun encodedSize(`value`: TrackingSessionDto): Int {
        var size = `value`.unknownFields.size
        size += TrackingViewerDto.ADAPTER.asRepeated().encodedSizeWithTag(1, `value`.viewersToAdd)
        size += TrackingViewerDto.ADAPTER.asRepeated().encodedSizeWithTag(2, `value`.viewersToRemove)
        if (`value`.longitude != 0) size += ProtoAdapter.SINT32.encodedSizeWithTag(3,
            `value`.longitude)
        if (`value`.latitude != 0) size += ProtoAdapter.SINT32.encodedSizeWithTag(4,
            `value`.latitude)
        if (`value`.timestamp != 0) size += ProtoAdapter.FIXED32.encodedSizeWithTag(5,
            `value`.timestamp)
        if (`value`.event != TrackingSessionEvent.TrackingSessionEventNone) size +=
            TrackingSessionEvent.ADAPTER.encodedSizeWithTag(6, `value`.event)
        size += TrackingViewerDto.ADAPTER.asRepeated().encodedSizeWithTag(7, `value`.viewers)
        if (`value`.altitude != 0) size += ProtoAdapter.SINT32.encodedSizeWithTag(8,
            `value`.altitude)
        return size
      }

      // Writes the known fields in ascending tag order and appends unknownFields last.
      override fun encode(writer: ProtoWriter, `value`: TrackingSessionDto) {
        TrackingViewerDto.ADAPTER.asRepeated().encodeWithTag(writer, 1, `value`.viewersToAdd)
        TrackingViewerDto.ADAPTER.asRepeated().encodeWithTag(writer, 2, `value`.viewersToRemove)
        if (`value`.longitude != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 3, `value`.longitude)
        if (`value`.latitude != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 4, `value`.latitude)
        if (`value`.timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 5, `value`.timestamp)
        if (`value`.event != TrackingSessionEvent.TrackingSessionEventNone) TrackingSessionEvent.ADAPTER.encodeWithTag(writer, 6, `value`.event)
        TrackingViewerDto.ADAPTER.asRepeated().encodeWithTag(writer, 7, `value`.viewers)
        if (`value`.altitude != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 8, `value`.altitude)
        writer.writeBytes(`value`.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields go in descending tag order
      // with unknownFields first. The finished bytes then come out in the same order as the
      // forward encoder's.
      override fun encode(writer: ReverseProtoWriter, `value`: TrackingSessionDto) {
        writer.writeBytes(`value`.unknownFields)
        if (`value`.altitude != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 8, `value`.altitude)
        TrackingViewerDto.ADAPTER.asRepeated().encodeWithTag(writer, 7, `value`.viewers)
        if (`value`.event != TrackingSessionEvent.TrackingSessionEventNone) TrackingSessionEvent.ADAPTER.encodeWithTag(writer, 6, `value`.event)
        if (`value`.timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 5, `value`.timestamp)
        if (`value`.latitude != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 4, `value`.latitude)
        if (`value`.longitude != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 3, `value`.longitude)
        TrackingViewerDto.ADAPTER.asRepeated().encodeWithTag(writer, 2, `value`.viewersToRemove)
        TrackingViewerDto.ADAPTER.asRepeated().encodeWithTag(writer, 1, `value`.viewersToAdd)
      }

      // Every local starts at the constructor's default, so absent tags decode to the same values
      // as a fresh instance. Repeated list tags append, while a repeated scalar tag keeps only its
      // last value.
      override fun decode(reader: ProtoReader): TrackingSessionDto {
        val viewersToAdd = mutableListOf<TrackingViewerDto>()
        val viewersToRemove = mutableListOf<TrackingViewerDto>()
        var longitude: Int = 0
        var latitude: Int = 0
        var timestamp: Int = 0
        var event: TrackingSessionEvent = TrackingSessionEvent.TrackingSessionEventNone
        val viewers = mutableListOf<TrackingViewerDto>()
        var altitude: Int = 0
        // forEachTag returns the bytes of the fields passed to readUnknownField or addUnknownField
        // during the loop.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> viewersToAdd.add(TrackingViewerDto.ADAPTER.decode(reader))
            2 -> viewersToRemove.add(TrackingViewerDto.ADAPTER.decode(reader))
            3 -> longitude = ProtoAdapter.SINT32.decode(reader)
            4 -> latitude = ProtoAdapter.SINT32.decode(reader)
            5 -> timestamp = ProtoAdapter.FIXED32.decode(reader)
            // An event number with no constant, such as 7, throws EnumConstantNotFoundException.
            // It is stored as a varint unknown field instead, so event keeps its previous value
            // and the number survives re-encoding.
            6 -> try {
              event = TrackingSessionEvent.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> viewers.add(TrackingViewerDto.ADAPTER.decode(reader))
            8 -> altitude = ProtoAdapter.SINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists are handed to the constructor, which copies them into immutable lists.
        return TrackingSessionDto(
          viewersToAdd = viewersToAdd,
          viewersToRemove = viewersToRemove,
          longitude = longitude,
          latitude = latitude,
          timestamp = timestamp,
          event = event,
          viewers = viewers,
          altitude = altitude,
          unknownFields = unknownFields
        )
      }

      // Each viewer is redacted through TrackingViewerDto.ADAPTER and unknownFields are dropped.
      // The scalar fields and the event pass through unchanged, because none of their annotations
      // marks them as redacted.
      override fun redact(`value`: TrackingSessionDto): TrackingSessionDto = `value`.copy(
        viewersToAdd = `value`.viewersToAdd.redactElements(TrackingViewerDto.ADAPTER),
        viewersToRemove = `value`.viewersToRemove.redactElements(TrackingViewerDto.ADAPTER),
        viewers = `value`.viewers.redactElements(TrackingViewerDto.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
