/*
 * Holds a proto3 request that pairs a peer account id, sent as an unsigned 64-bit varint at tag 1,
 * with a MeshCmdDataType at tag 2. As in the other message types, the companion ADAPTER does all
 * sizing, encoding, decoding and redaction. Both fields have proto3 defaults, zero and
 * MeshCmdDataTypeNone, that are never put on the wire. An enum number this build does not know is
 * kept among the unknown fields instead of failing the decode.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

public class MeshCmdGetCommand(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "peerUserAccountId"
  )
  public val peer_user_account_id: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.wire.MeshCmdDataType#ADAPTER",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "dataType"
  )
  public val data_type: MeshCmdDataType = MeshCmdDataType.MeshCmdDataTypeNone,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<MeshCmdGetCommand, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    peer_user_account_id: Long = this.peer_user_account_id,
    data_type: MeshCmdDataType = this.data_type,
    unknownFields: UnknownFields = this.unknownFields,
  ): MeshCmdGetCommand = MeshCmdGetCommand(peer_user_account_id, data_type, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MeshCmdGetCommand) return false
    if (unknownFields != other.unknownFields) return false
    if (peer_user_account_id != other.peer_user_account_id) return false
    if (data_type != other.data_type) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Both fields are non-null, so unlike nullable message fields they are hashed directly with
      // no zero fallback.
      result = result * 37 + peer_user_account_id.hashCode()
      result = result * 37 + data_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are always printed, even at their defaults, because neither can be null.
    result += """peer_user_account_id=$peer_user_account_id"""
    result += """data_type=$data_type"""
    return result.joinToString(prefix = "MeshCmdGetCommand{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MeshCmdGetCommand> = object : ProtoAdapter<MeshCmdGetCommand>(
      FieldEncoding.LENGTH_DELIMITED, 
      MeshCmdGetCommand::class, 
      "type.googleapis.com/MeshCmdGetCommand", 
      Syntax.PROTO_3, 
      null, 
      "command_proto.proto"
    ) {
      public override fun encodedSize(value: MeshCmdGetCommand): Int {
        var size = value.unknownFields.size
        // A field equal to its default adds no bytes, and decode restores that same default, so a
        // zero id with MeshCmdDataTypeNone encodes to just the unknown bytes.
        if (value.peer_user_account_id != 0L) size +=
            ProtoAdapter.UINT64.encodedSizeWithTag(1, value.peer_user_account_id)
        if (value.data_type != MeshCmdDataType.MeshCmdDataTypeNone) size +=
            MeshCmdDataType.ADAPTER.encodedSizeWithTag(2, value.data_type)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: MeshCmdGetCommand): Unit {
        if (value.peer_user_account_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1,
            value.peer_user_account_id)
        if (value.data_type != MeshCmdDataType.MeshCmdDataTypeNone)
            MeshCmdDataType.ADAPTER.encodeWithTag(writer, 2, value.data_type)
        // Appending the unknown bytes last keeps unrecognised tags, including preserved unknown
        // enum numbers, in the output.
        writer.writeBytes(value.unknownFields)
      }

      // The steps run in reverse order because this writer builds its output from the back.
      public override fun encode(writer: ReverseProtoWriter, value: MeshCmdGetCommand): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.data_type != MeshCmdDataType.MeshCmdDataTypeNone)
            MeshCmdDataType.ADAPTER.encodeWithTag(writer, 2, value.data_type)
        if (value.peer_user_account_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1,
            value.peer_user_account_id)
      }

      public override fun decode(reader: ProtoReader): MeshCmdGetCommand {
        var peer_user_account_id: Long = 0L
        var data_type: MeshCmdDataType = MeshCmdDataType.MeshCmdDataTypeNone
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> peer_user_account_id = ProtoAdapter.UINT64.decode(reader)
            // For a wire value such as 7, fromValue returns null and the adapter throws. The
            // number is then stored as a varint unknown field at tag 2 and data_type keeps its
            // prior value, so re-encoding still emits 7.
            2 -> try {
              data_type = MeshCmdDataType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return MeshCmdGetCommand(
          peer_user_account_id = peer_user_account_id,
          data_type = data_type,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, and the account id and data type are kept as they are.
      public override fun redact(value: MeshCmdGetCommand): MeshCmdGetCommand = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
