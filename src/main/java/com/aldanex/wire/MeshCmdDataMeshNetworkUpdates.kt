/*
 * Represents a proto3 message that declares no fields, so its whole content is whatever bytes
 * arrive in unknownFields. The ADAPTER decodes by collecting every tag into those bytes and
 * encodes by writing them back as one block. encodedSize is just their length. equals, hashCode,
 * copy and redact all act on that single value.
 */
@file:Suppress("DEPRECATION")

package com.aldanex.wire

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.`internal`.JvmField
import kotlin.Any
import kotlin.AssertionError
import kotlin.Boolean
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.Int
import kotlin.Long
import kotlin.Nothing
import kotlin.String
import kotlin.Suppress
import okio.ByteString

public class MeshCmdDataMeshNetworkUpdates(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MeshCmdDataMeshNetworkUpdates, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws. Build instances with the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MeshCmdDataMeshNetworkUpdates) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike the messages that have fields, this hash is not cached; it is simply the unknownFields
   * hash.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "MeshCmdDataMeshNetworkUpdates{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): MeshCmdDataMeshNetworkUpdates =
      MeshCmdDataMeshNetworkUpdates(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MeshCmdDataMeshNetworkUpdates> = object :
        ProtoAdapter<MeshCmdDataMeshNetworkUpdates>(
      FieldEncoding.LENGTH_DELIMITED, 
      MeshCmdDataMeshNetworkUpdates::class, 
      "type.googleapis.com/MeshCmdDataMeshNetworkUpdates", 
      PROTO_3, 
      null, 
      "command_proto.proto"
    ) {
      override fun encodedSize(`value`: MeshCmdDataMeshNetworkUpdates): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MeshCmdDataMeshNetworkUpdates) {
        writer.writeBytes(value.unknownFields)
      }

      // With only one block to write, the reverse writer needs no reordering and gets the same
      // call as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: MeshCmdDataMeshNetworkUpdates) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): MeshCmdDataMeshNetworkUpdates {
        // Every tag read is passed to readUnknownField. An empty input gives empty unknownFields,
        // and any tags present are kept as unknown fields.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return MeshCmdDataMeshNetworkUpdates(
          unknownFields = unknownFields
        )
      }

      // The redacted copy has no bytes left and encodes to an empty message.
      override fun redact(`value`: MeshCmdDataMeshNetworkUpdates): MeshCmdDataMeshNetworkUpdates =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
