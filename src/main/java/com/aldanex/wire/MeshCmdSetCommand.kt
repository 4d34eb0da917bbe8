/*
 * A proto3 message with two fields: a uint64 peer account id (tag 1) and a MeshCmdDataType enum
 * (tag 2). Fields it does not recognise are kept as raw unknown bytes. The companion ADAPTER does
 * all wire work; its size and encode methods skip any field that holds its default (0L or
 * MeshCmdDataTypeNone), so a default-only message encodes to just its unknown bytes. decode starts
 * from those same defaults and overwrites them tag by tag. equals and hashCode include the unknown
 * bytes, so messages with identical visible fields can still differ.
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

class MeshCmdSetCommand(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "peerUserAccountId",
    schemaIndex = 0
  )
  val peer_user_account_id: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.wire.MeshCmdDataType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "dataType",
    schemaIndex = 1
  )
  val data_type: MeshCmdDataType = MeshCmdDataType.MeshCmdDataTypeNone,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<MeshCmdSetCommand, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin callers, and any call throws AssertionError; use copy to derive a changed
   * message instead.
   */
  @Suppress("NewApi", "ReplaceJavaStaticMethodWithKotlinAnalog")
  @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    peer_user_account_id: Long = this.peer_user_account_id,
    data_type: MeshCmdDataType = this.data_type,
    unknownFields: UnknownFields = this.unknownFields
  ): MeshCmdSetCommand = MeshCmdSetCommand(peer_user_account_id, data_type, unknownFields)

  /**
   * Unknown fields are compared first, so two decodes that kept different unrecognised tags are
   * not equal even with the same peer id and data type.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MeshCmdSetCommand) return false
    if (unknownFields != other.unknownFields) return false
    if (peer_user_account_id != other.peer_user_account_id) return false
    if (data_type != other.data_type) return false
    return true
  }

  /**
   * The hash is cached in the base class field, with 0 meaning "not yet computed". A hash that
   * really comes out as 0 is therefore recomputed on every call. The result is
   * ((unknown*37)+peerId)*37+dataType over each part's hashCode.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + peer_user_account_id.hashCode()
      result = result * 37 + data_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Unknown fields are left out, so the string can match for messages that equals treats as
   * different.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """peer_user_account_id=$peer_user_account_id"""
    result += """data_type=$data_type"""
    return result.joinToString(prefix = "MeshCmdSetCommand{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MeshCmdSetCommand> = object : ProtoAdapter<MeshCmdSetCommand>(
      FieldEncoding.LENGTH_DELIMITED,
      MeshCmdSetCommand::class,
      "type.googleapis.com/MeshCmdSetCommand",
      Syntax.PROTO_3,
      null,
      "command_proto.proto"
    ) {
      // The result must match the bytes written by both encode methods: unknown bytes plus each
      // non-default field with its tag, e.g. 0 when every field is default and nothing unknown was
      // kept.
      public override fun encodedSize(`value`: MeshCmdSetCommand): Int {
        var size = value.unknownFields.size
        if (value.peer_user_account_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1,
            value.peer_user_account_id)
        if (value.data_type != MeshCmdDataType.MeshCmdDataTypeNone) size +=
            MeshCmdDataType.ADAPTER.encodedSizeWithTag(2, value.data_type)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: MeshCmdSetCommand): Unit {
        if (value.peer_user_account_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1,
            value.peer_user_account_id)
        if (value.data_type != MeshCmdDataType.MeshCmdDataTypeNone)
            MeshCmdDataType.ADAPTER.encodeWithTag(writer, 2, value.data_type)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so fields are written last-to-first here;
      // the output order is then tag 1, tag 2, unknown bytes, the same as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: MeshCmdSetCommand): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.data_type != MeshCmdDataType.MeshCmdDataTypeNone)
            MeshCmdDataType.ADAPTER.encodeWithTag(writer, 2, value.data_type)
        if (value.peer_user_account_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1,
            value.peer_user_account_id)
      }

      // A tag that appears more than once is overwritten, so the last value read wins.
      public override fun decode(reader: ProtoReader): MeshCmdSetCommand {
        var peer_user_account_id: Long = 0L
        var data_type: MeshCmdDataType = MeshCmdDataType.MeshCmdDataTypeNone
        val unknownFields = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            1 -> peer_user_account_id = ProtoAdapter.UINT64.decode(reader)
            // An enum number with no MeshCmdDataType constant is not lost. It is stored back as a
            // varint unknown field under tag 2, and data_type keeps its default or earlier value.
            2 -> try {
              data_type = MeshCmdDataType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return MeshCmdSetCommand(
          peer_user_account_id = peer_user_account_id,
          data_type = data_type,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Only the unknown bytes are cleared; the peer account id and data type pass through
      // unchanged.
      public override fun redact(`value`: MeshCmdSetCommand): MeshCmdSetCommand = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
