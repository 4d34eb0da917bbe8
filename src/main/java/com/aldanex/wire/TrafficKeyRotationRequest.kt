/*
 * Holds one proto3 message of five scalar fields and converts it to and from protobuf bytes
 * through the shared ADAPTER. decode fills local variables tag by tag and builds one immutable
 * instance. The two encode methods and encodedSize all skip any field equal to its default, so a
 * default value never reaches the wire. Tags the adapter does not know are kept as raw bytes in
 * unknownFields and written back on encode, so they survive a decode and re-encode.
 */
package com.aldanex.wire

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.DeprecationLevel

/**
 * OMIT_IDENTITY means a zero, empty or false value is not written. UINT64 values are held in a
 * signed Long, so numbers above Long.MAX_VALUE appear negative; FIXED32 in an Int behaves the same
 * way above Int.MAX_VALUE.
 */
class TrafficKeyRotationRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "stampCreatedBy",
    schemaIndex = 0
  )
  val stamp_created_by: Long = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "workspaceId",
    schemaIndex = 1
  )
  val workspace_id: Long = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val stamp: ByteString = ByteString.EMPTY,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "stampCreatedTime",
    schemaIndex = 3
  )
  val stamp_created_time: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "createdByServer",
    schemaIndex = 4
  )
  val created_by_server: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TrafficKeyRotationRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws; it is hidden from Kotlin, where copy takes its place.
   */
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is carried over unless overridden, so a copy still re-encodes any unrecognised
   * tags.
   */
  fun copy(
    stamp_created_by: Long = this.stamp_created_by,
    workspace_id: Long = this.workspace_id,
    stamp: ByteString = this.stamp,
    stamp_created_time: Int = this.stamp_created_time,
    created_by_server: Boolean = this.created_by_server,
    unknownFields: ByteString = this.unknownFields
  ): TrafficKeyRotationRequest = TrafficKeyRotationRequest(stamp_created_by, workspace_id, stamp,
      stamp_created_time, created_by_server, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrafficKeyRotationRequest) return false
    // Two messages with equal known fields but different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    return stamp_created_by == other.stamp_created_by &&
        workspace_id == other.workspace_id &&
        stamp == other.stamp &&
        stamp_created_time == other.stamp_created_time &&
        created_by_server == other.created_by_server
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed, so a message whose hash
    // really is 0 is recomputed on every call, with the same answer.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + stamp_created_by.hashCode()
      result = result * 37 + workspace_id.hashCode()
      result = result * 37 + stamp.hashCode()
      result = result * 37 + stamp_created_time.hashCode()
      result = result * 37 + created_by_server.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists all five fields, defaults included, but leaves out unknownFields.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """stamp_created_by=$stamp_created_by"""
    result += """workspace_id=$workspace_id"""
    result += """stamp=$stamp"""
    result += """stamp_created_time=$stamp_created_time"""
    result += """created_by_server=$created_by_server"""
    return result.joinToString(prefix = "TrafficKeyRotationRequest{", separator = ", ", postfix =
        "}")
  }

  companion object {
    /**
     * Message uses this single adapter for all encoding and decoding; LENGTH_DELIMITED is how the
     * message is framed when nested inside another one.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TrafficKeyRotationRequest> = object :
        ProtoAdapter<TrafficKeyRotationRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrafficKeyRotationRequest::class, 
      "type.googleapis.com/TrafficKeyRotationRequest", 
      Syntax.PROTO_3, 
      null, 
      "mesh_key_proto.proto"
    ) {
      override fun encodedSize(value: TrafficKeyRotationRequest): Int {
        // Adds only the fields that encode writes, so the size must stay in step with both encode
        // methods. For example, stamp_created_by = 1 and created_by_server = true, with the rest
        // default, give 2 + 2 = 4 bytes: one key byte plus one value byte each.
        var size = value.unknownFields.size
        if (value.stamp_created_by != 0L) size +=
            ProtoAdapter.UINT64.encodedSizeWithTag(1, value.stamp_created_by)
        if (value.workspace_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(2,
            value.workspace_id)
        if (value.stamp != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(3,
            value.stamp)
        if (value.stamp_created_time != 0) size += ProtoAdapter.FIXED32.encodedSizeWithTag(4,
            value.stamp_created_time)
        if (value.created_by_server) size += ProtoAdapter.BOOL.encodedSizeWithTag(5,
            value.created_by_server)
        return size
      }

      // Writes tags 1 to 5 in order, then the unknown bytes.
      override fun encode(writer: ProtoWriter, value: TrafficKeyRotationRequest) {
        if (value.stamp_created_by != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1,
            value.stamp_created_by)
        if (value.workspace_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2,
            value.workspace_id)
        if (value.stamp != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.stamp)
        if (value.stamp_created_time != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 4,
            value.stamp_created_time)
        if (value.created_by_server) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.created_by_server)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TrafficKeyRotationRequest) {
        // ReverseProtoWriter fills its output from back to front. Writing the unknown fields first
        // and then tags 5 down to 1 gives the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.created_by_server) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.created_by_server)
        if (value.stamp_created_time != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 4,
            value.stamp_created_time)
        if (value.stamp != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.stamp)
        if (value.workspace_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2,
            value.workspace_id)
        if (value.stamp_created_by != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1,
            value.stamp_created_by)
      }

      override fun decode(reader: ProtoReader): TrafficKeyRotationRequest {
        // Locals start at the proto3 defaults, so any field absent from the input stays at its
        // default.
        var stamp_created_by: Long = 0
        var workspace_id: Long = 0
        var stamp: ByteString = ByteString.EMPTY
        var stamp_created_time: Int = 0
        var created_by_server: Boolean = false
        // forEachTag returns the bytes collected by readUnknownField. A repeated tag is assigned
        // again, so the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> stamp_created_by = ProtoAdapter.UINT64.decode(reader)
            2 -> workspace_id = ProtoAdapter.UINT64.decode(reader)
            3 -> stamp = ProtoAdapter.BYTES.decode(reader)
            4 -> stamp_created_time = ProtoAdapter.FIXED32.decode(reader)
            5 -> created_by_server = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TrafficKeyRotationRequest(
          stamp_created_by = stamp_created_by,
          workspace_id = workspace_id,
          stamp = stamp,
          stamp_created_time = stamp_created_time,
          created_by_server = created_by_server,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown bytes; every known field, stamp included, is returned unchanged.
      override fun redact(value: TrafficKeyRotationRequest): TrafficKeyRotationRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
