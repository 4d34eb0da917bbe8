/*
 * Holds a proto3 neighbor update, an unsigned 32-bit neighbor id plus a fixed-width 32-bit
 * timestamp, and the Wire adapter that converts it to and from protobuf bytes. The ADAPTER skips
 * zero fields when sizing and encoding. It decodes by tag from zero defaults and keeps
 * unrecognized tags in unknownFields, which are written back after the known fields. equals and
 * hashCode include those retained bytes.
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
import kotlin.jvm.JvmField

/**
 * A field left at 0 cannot be told apart from one absent on the wire.
 */
class MeshNeighborUpdate(
  @WireField(
    schemaIndex = 0,
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "neighborLocalId",
  )
  public val neighbor_local_id: Int = 0,
  @WireField(
    schemaIndex = 1,
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val timestamp: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MeshNeighborUpdate, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and throws on any call; use copy instead.
   */
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    neighbor_local_id: Int = this.neighbor_local_id,
    timestamp: Int = this.timestamp,
    unknownFields: ByteString = this.unknownFields,
  ): MeshNeighborUpdate = MeshNeighborUpdate(neighbor_local_id, timestamp, unknownFields)

  /**
   * The same id and timestamp decoded alongside an extra tag compare unequal to a freshly built
   * instance.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MeshNeighborUpdate) return false
    if (unknownFields != other.unknownFields) return false
    if (neighbor_local_id != other.neighbor_local_id) return false
    if (timestamp != other.timestamp) return false
    return true
  }

  /**
   * Memoized in the inherited hashCode field, where 0 means not yet computed.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + neighbor_local_id.hashCode()
      result = result * 37 + timestamp.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """neighbor_local_id=$neighbor_local_id"""
    result += """timestamp=$timestamp"""
    return result.joinToString(prefix = "MeshNeighborUpdate{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MeshNeighborUpdate> = object : ProtoAdapter<MeshNeighborUpdate>(
      FieldEncoding.LENGTH_DELIMITED,
      MeshNeighborUpdate::class,
      "type.googleapis.com/MeshNeighborUpdate",
      Syntax.PROTO_3,
      null,
      "command_proto.proto"
    ) {
      // A nonzero timestamp costs 5 bytes whatever its value, one key byte plus four fixed bytes,
      // while neighbor_local_id 1 costs 2 bytes and 200 costs 3.
      override fun encodedSize(`value`: MeshNeighborUpdate): Int {
        var size = value.unknownFields.size
        if (value.neighbor_local_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.neighbor_local_id)
        if (value.timestamp != 0) size += ProtoAdapter.FIXED32.encodedSizeWithTag(2, value.timestamp)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MeshNeighborUpdate) {
        if (value.neighbor_local_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.neighbor_local_id)
        if (value.timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 2, value.timestamp)
        writer.writeBytes(value.unknownFields)
      }

      // Runs in reverse of the forward encode because the reverse writer fills from the end.
      override fun encode(writer: ReverseProtoWriter, `value`: MeshNeighborUpdate) {
        writer.writeBytes(value.unknownFields)
        if (value.timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 2, value.timestamp)
        if (value.neighbor_local_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.neighbor_local_id)
      }

      // Tags other than 1 and 2 are stored as unknown bytes; a repeated tag keeps its last value.
      override fun decode(reader: ProtoReader): MeshNeighborUpdate {
        var neighbor_local_id: Int = 0
        var timestamp: Int = 0
        val unknownFields = reader.beginMessage()
        while(true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> neighbor_local_id = ProtoAdapter.UINT32.decode(reader)
            // FIXED32 reads four little-endian bytes into a signed Int, so timestamps at or above
            // 2^31 appear negative.
            2 -> timestamp = ProtoAdapter.FIXED32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MeshNeighborUpdate(
          neighbor_local_id = neighbor_local_id,
          timestamp = timestamp,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Drops only the unknown bytes; both fields are copied as they are.
      override fun redact(`value`: MeshNeighborUpdate): MeshNeighborUpdate = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
