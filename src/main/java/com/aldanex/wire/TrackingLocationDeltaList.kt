/*
 * Pairs an optional base location with an ordered list of TrackingLocationDelta entries and maps
 * the pair to and from protobuf through its ADAPTER. baseLocation is written under tag 1 only when
 * it is not null. Each delta is written as its own tag 2 entry by the repeated form of
 * TrackingLocationDelta.ADAPTER, in list order. Decoding builds the list in the order the entries
 * arrive and keeps other tags as unknownFields, which both encode paths write back.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

class TrackingLocationDeltaList(
    @field:WireField(
        tag = 1,
        adapter = "com.aldanex.wire.TrackingLocationDto#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val baseLocation: TrackingLocationDto? = null,
    deltas: List<TrackingLocationDelta> = emptyList(),
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<TrackingLocationDeltaList, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.aldanex.wire.TrackingLocationDelta#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    /**
     * Declared in the body rather than the constructor so that the argument can pass through
     * immutableCopyOf before it is stored; the WireField annotation above ties it to tag 2.
     */
    public val deltas: List<TrackingLocationDelta> = immutableCopyOf("deltas", deltas)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * The parameter for baseLocation is named dto, so named callers must write copy(dto = ...), as
   * redact below does.
   */
  public fun copy(
    dto: TrackingLocationDto? = this.baseLocation,
    deltas: List<TrackingLocationDelta> = this.deltas,
    unknownFields: UnknownFields = this.unknownFields,
  ): TrackingLocationDeltaList = TrackingLocationDeltaList(dto, deltas, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackingLocationDeltaList) return false
    if (unknownFields != other.unknownFields) return false
    if (baseLocation != other.baseLocation) return false
    // List equality depends on order, so the same deltas in another order make unequal messages.
    if (deltas != other.deltas) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    // A null baseLocation contributes 0 through Kotlin's nullable hashCode, so the fold still
    // works without a base.
    result = result * 37 + baseLocation.hashCode()
    result = result * 37 + deltas.hashCode()
    hashCode = result
    return result
  }

  /**
   * Unlike TrackingLocationDelta.toString, empty fields are left out, so an empty message prints
   * as TrackingLocationDeltaList{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseLocation != null) result += """baseLocation=$baseLocation"""
    if (deltas.isNotEmpty()) result += """deltas=$deltas"""
    return result.joinToString(prefix = "TrackingLocationDeltaList{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TrackingLocationDeltaList> = object :
        ProtoAdapter<TrackingLocationDeltaList>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrackingLocationDeltaList::class, 
      "type.googleapis.com/TrackingLocationDeltaList", 
      Syntax.PROTO_3, 
      null, 
      "tracking_session_proto.proto"
    ) {
      override fun encodedSize(`value`: TrackingLocationDeltaList): Int {
        var size = value.unknownFields.size
        if (value.baseLocation != null) size +=
            TrackingLocationDto.ADAPTER.encodedSizeWithTag(1, value.baseLocation)
        // No empty check is needed: the repeated adapter adds nothing for an empty list, and for n
        // deltas it adds n tagged, length-prefixed entries.
        size += TrackingLocationDelta.ADAPTER.asRepeated().encodedSizeWithTag(2, value.deltas)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TrackingLocationDeltaList) {
        if (value.baseLocation != null) TrackingLocationDto.ADAPTER.encodeWithTag(writer, 1,
            value.baseLocation)
        TrackingLocationDelta.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.deltas)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer takes unknown bytes, then deltas, then the base, so the finished output
      // puts baseLocation first, as the forward encode does.
      override fun encode(writer: ReverseProtoWriter, `value`: TrackingLocationDeltaList) {
        writer.writeBytes(value.unknownFields)
        TrackingLocationDelta.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.deltas)
        if (value.baseLocation != null) TrackingLocationDto.ADAPTER.encodeWithTag(writer, 1,
            value.baseLocation)
      }

      override fun decode(reader: ProtoReader): TrackingLocationDeltaList {
        var baseLocation: TrackingLocationDto? = null
        val deltas = mutableListOf<TrackingLocationDelta>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A later tag 1 replaces an earlier base rather than being combined with it.
            1 -> baseLocation = TrackingLocationDto.ADAPTER.decode(reader)
            // Each tag 2 appends one decoded delta, so the list order equals the order on the
            // wire.
            2 -> deltas.add(TrackingLocationDelta.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TrackingLocationDeltaList(
          baseLocation = baseLocation,
          deltas = deltas,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses: the base and every delta pass through their own adapters' redact, a
      // null base stays null, and this message's unknown bytes are dropped.
      override fun redact(`value`: TrackingLocationDeltaList): TrackingLocationDeltaList =
          value.copy(
        dto = value.baseLocation?.let(TrackingLocationDto.ADAPTER::redact),
        deltas = value.deltas.redactElements(TrackingLocationDelta.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
