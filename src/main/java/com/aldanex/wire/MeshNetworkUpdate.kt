/*
 * Holds one mesh routing-table update as an immutable proto3 message and converts it to and from
 * protobuf bytes through the Wire library. The companion ADAPTER handles all encoding, decoding,
 * sizing and redaction. The class itself stores only the field values plus the unknown-field bytes
 * kept from decoding, so those bytes survive a decode-then-encode round trip. Fields equal to
 * their default (zero, or null for the nested backhaul message) are left out of the encoded bytes,
 * so after decoding an explicit zero cannot be told apart from an absent field. equals, hashCode
 * and copy cover every field, including unknownFields.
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

class MeshNetworkUpdate(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val destination: Int = 0,
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "nextHop",
        schemaIndex = 1,
    )
    val next_hop: Int = 0,
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val distance: Int = 0,
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "averageRssi",
        schemaIndex = 3,
    )
    val average_rssi: Int = 0,
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val timestamp: Int = 0,
    @WireField(
        tag = 6,
        adapter = "com.aldanex.wire.EligibleBackhaul#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "eligibleBackhaul",
        schemaIndex = 5,
    )
    val eligible_backhaul: EligibleBackhaul? = null,
    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "backhaulScore",
        schemaIndex = 6,
    )
    val backhaul_score: Int = 0,
    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "nextHopLocalId",
        schemaIndex = 7,
    )
    val next_hop_local_id: Int = 0,
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<MeshNetworkUpdate, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  // Always throws, so Kotlin callers build instances with the constructor or copy instead.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // unknownFields are compared too, so two updates with the same known values but different
  // preserved unknown bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MeshNetworkUpdate) return false
    if (unknownFields != other.unknownFields) return false
    if (destination != other.destination) return false
    if (next_hop != other.next_hop) return false
    if (distance != other.distance) return false
    if (average_rssi != other.average_rssi) return false
    if (timestamp != other.timestamp) return false
    if (eligible_backhaul != other.eligible_backhaul) return false
    if (backhaul_score != other.backhaul_score) return false
    if (next_hop_local_id != other.next_hop_local_id) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache field inherited from Message, and 0 means not yet computed. A message
    // whose hash works out to 0 is therefore recomputed on every call, with the same result each
    // time.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in with multiplier 37 in declaration order. For example, with
      // unknown-field hash h and destination 5, result becomes h*37+5 before next_hop is added;
      // overflow simply wraps.
      result = result * 37 + destination.hashCode()
      result = result * 37 + next_hop.hashCode()
      result = result * 37 + distance.hashCode()
      result = result * 37 + average_rssi.hashCode()
      result = result * 37 + timestamp.hashCode()
      // Kotlin's nullable hashCode gives 0 when eligible_backhaul is null.
      result = result * 37 + eligible_backhaul.hashCode()
      result = result * 37 + backhaul_score.hashCode()
      result = result * 37 + next_hop_local_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """destination=$destination"""
    result += """next_hop=$next_hop"""
    result += """distance=$distance"""
    result += """average_rssi=$average_rssi"""
    result += """timestamp=$timestamp"""
    // Only the nested message is skipped when absent. Zero-valued numeric fields still print, and
    // unknown fields never appear.
    if (eligible_backhaul != null) result += """eligible_backhaul=$eligible_backhaul"""
    result += """backhaul_score=$backhaul_score"""
    result += """next_hop_local_id=$next_hop_local_id"""
    return result.joinToString(prefix = "MeshNetworkUpdate{", separator = ", ", postfix = "}")
  }

  // Unset arguments keep this message's values, including its unknownFields, so a copy still
  // carries the preserved unknown bytes.
  fun copy(
    destination: Int = this.destination,
    next_hop: Int = this.next_hop,
    distance: Int = this.distance,
    average_rssi: Int = this.average_rssi,
    timestamp: Int = this.timestamp,
    eligible_backhaul: EligibleBackhaul? = this.eligible_backhaul,
    backhaul_score: Int = this.backhaul_score,
    next_hop_local_id: Int = this.next_hop_local_id,
    unknownFields: UnknownFields = this.unknownFields
  ): MeshNetworkUpdate = MeshNetworkUpdate(destination, next_hop, distance, average_rssi, timestamp,
      eligible_backhaul, backhaul_score, next_hop_local_id, unknownFields)

  companion object {
    // LENGTH_DELIMITED because an embedded message is written as a length prefix followed by its
    // bytes. The type URL and proto file name are schema metadata attached to the adapter.
    @JvmField
    val ADAPTER: ProtoAdapter<MeshNetworkUpdate> = object : ProtoAdapter<MeshNetworkUpdate>(
      FieldEncoding.LENGTH_DELIMITED, 
      MeshNetworkUpdate::class, 
      "type.googleapis.com/MeshNetworkUpdate", 
      Syntax.PROTO_3, 
      null, 
      "command_proto.proto"
    ) {
      // Must agree byte for byte with encode by skipping the same default-valued fields; otherwise
      // a length prefix computed here would not match the bytes written. For example, timestamp
      // under FIXED32 always costs one tag byte plus four data bytes, while a UINT32 value of 300
      // costs one tag byte plus two varint bytes.
      override fun encodedSize(value: MeshNetworkUpdate): Int {
        var size = value.unknownFields.size
        if (value.destination != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.destination)
        if (value.next_hop != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.next_hop)
        if (value.distance != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.distance)
        if (value.average_rssi != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4,
            value.average_rssi)
        if (value.timestamp != 0) size += ProtoAdapter.FIXED32.encodedSizeWithTag(5,
            value.timestamp)
        if (value.eligible_backhaul != null) size += EligibleBackhaul.ADAPTER.encodedSizeWithTag(6,
            value.eligible_backhaul)
        if (value.backhaul_score != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(7,
            value.backhaul_score)
        if (value.next_hop_local_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(8,
            value.next_hop_local_id)
        return size
      }

      // Writes fields in ascending tag order, then appends the preserved unknown bytes after them.
      override fun encode(writer: ProtoWriter, value: MeshNetworkUpdate) {
        if (value.destination != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.destination)
        if (value.next_hop != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.next_hop)
        if (value.distance != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.distance)
        if (value.average_rssi != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.average_rssi)
        if (value.timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 5, value.timestamp)
        if (value.eligible_backhaul != null) EligibleBackhaul.ADAPTER.encodeWithTag(writer, 6, value.eligible_backhaul)
        if (value.backhaul_score != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.backhaul_score)
        if (value.next_hop_local_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.next_hop_local_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output back to front. The statements therefore run in the
      // opposite order, from unknown fields down to tag 1, so the final byte layout matches the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, value: MeshNetworkUpdate) {
        writer.writeBytes(value.unknownFields)
        if (value.next_hop_local_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.next_hop_local_id)
        if (value.backhaul_score != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.backhaul_score)
        if (value.eligible_backhaul != null) EligibleBackhaul.ADAPTER.encodeWithTag(writer, 6, value.eligible_backhaul)
        if (value.timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 5, value.timestamp)
        if (value.average_rssi != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.average_rssi)
        if (value.distance != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.distance)
        if (value.next_hop != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.next_hop)
        if (value.destination != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.destination)
      }

      // Each local starts at the proto3 default, so any field missing from the input decodes to 0
      // or null.
      override fun decode(reader: ProtoReader): MeshNetworkUpdate {
        var destination: Int = 0
        var next_hop: Int = 0
        var distance: Int = 0
        var average_rssi: Int = 0
        var timestamp: Int = 0
        var eligible_backhaul: EligibleBackhaul? = null
        var backhaul_score: Int = 0
        var next_hop_local_id: Int = 0
        // forEachTag visits every tag in the input and returns the bytes of the fields handed to
        // readUnknownField. If a tag appears more than once, its later value overwrites the
        // earlier one, so the last occurrence wins, the nested message included.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> destination = ProtoAdapter.UINT32.decode(reader)
            2 -> next_hop = ProtoAdapter.UINT32.decode(reader)
            3 -> distance = ProtoAdapter.UINT32.decode(reader)
            4 -> average_rssi = ProtoAdapter.UINT32.decode(reader)
            // FIXED32 reads exactly four little-endian bytes rather than a varint.
            5 -> timestamp = ProtoAdapter.FIXED32.decode(reader)
            6 -> eligible_backhaul = EligibleBackhaul.ADAPTER.decode(reader)
            7 -> backhaul_score = ProtoAdapter.UINT32.decode(reader)
            8 -> next_hop_local_id = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MeshNetworkUpdate(
          destination = destination,
          next_hop = next_hop,
          distance = distance,
          average_rssi = average_rssi,
          timestamp = timestamp,
          eligible_backhaul = eligible_backhaul,
          backhaul_score = backhaul_score,
          next_hop_local_id = next_hop_local_id,
          unknownFields = unknownFields
        )
      }

      // Drops unknown fields and redacts the nested backhaul message through its own adapter.
      // Numeric fields are kept unchanged, since none carries a redacted flag.
      override fun redact(value: MeshNetworkUpdate): MeshNetworkUpdate = value.copy(
        eligible_backhaul = value.eligible_backhaul?.let(EligibleBackhaul.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
