/*
 * Carries a 64-bit id and a 32-bit timestamp and converts them to and from the proto3 wire format
 * through the companion ADAPTER. A zero in either field is never written, and decoding yields zero
 * when the tag is missing, so zero and absent cannot be told apart. Unrecognized tags survive a
 * decode-then-encode round trip in unknownFields. Those bytes also count in equals and hashCode,
 * and redact clears them.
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
import kotlin.DeprecationLevel

public class DeleteRoute(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val id: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val timestamp: Int = 0,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<DeleteRoute, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeleteRoute) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (timestamp != other.timestamp) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + timestamp.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both numbers are always printed, zeros included.
    result += """id=$id"""
    result += """timestamp=$timestamp"""
    return result.joinToString(prefix = "DeleteRoute{", separator = ", ", postfix = "}")
  }

  public fun copy(
    id: Long = this.id,
    timestamp: Int = this.timestamp,
    unknownFields: UnknownFields = this.unknownFields,
  ): DeleteRoute = DeleteRoute(id, timestamp, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DeleteRoute> = object : ProtoAdapter<DeleteRoute>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeleteRoute::class, 
      "type.googleapis.com/DeleteRoute", 
      Syntax.PROTO_3, 
      null, 
      "route_proto.proto"
    ) {
      override fun encodedSize(`value`: DeleteRoute): Int {
        var size = value.unknownFields.size
        // For example, id 300 costs one key byte plus a two-byte varint, which is 3 bytes. Any
        // nonzero timestamp costs one key byte plus four, which is 5 bytes. So {id=300,
        // timestamp=1} with no unknown fields sizes to 8 bytes.
        if (value.id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.id)
        if (value.timestamp != 0) size += ProtoAdapter.FIXED32.encodedSizeWithTag(2, value.timestamp)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DeleteRoute) {
        if (value.id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.id)
        if (value.timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 2, value.timestamp)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the timestamp goes before the id to give the
      // same layout as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: DeleteRoute) {
        writer.writeBytes(value.unknownFields)
        if (value.timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 2, value.timestamp)
        if (value.id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): DeleteRoute {
        var id: Long = 0L
        var timestamp: Int = 0
        // Each known tag reassigns its variable, so a repeated tag keeps the later value. All
        // other tags are gathered into the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.UINT64.decode(reader)
            2 -> timestamp = ProtoAdapter.FIXED32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DeleteRoute(
          id = id,
          timestamp = timestamp,
          unknownFields = unknownFields
        )
      }

      // Both numeric fields pass through unchanged, so only the retained unknown bytes are
      // removed.
      override fun redact(`value`: DeleteRoute): DeleteRoute = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
