/*
 * Models the reply to a workspace access update: a string id and a WorkspaceAccess value, plus any
 * undeclared fields kept as unknown bytes. The companion ADAPTER is the path to and from wire
 * bytes. Both encoders skip a field that holds its default (empty id, WorkspaceAccessOpen), and
 * decode puts the same defaults back when a field is absent. Instances are immutable, copy builds
 * a new one, and hashCode caches its result in the base Message.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.internal.sanitize
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.aldanex.wire.WorkspaceAccess
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

/**
 * The default arguments match the values the adapter omits on the wire, so an instance built with
 * no arguments encodes to zero bytes and decodes back equal.
 */
class UpdateWorkspaceAccessResponse(
  id: String = "",
  access: WorkspaceAccess = WorkspaceAccess.WorkspaceAccessOpen,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<UpdateWorkspaceAccessResponse, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: String = id

  @WireField(
    tag = 2,
    adapter = "com.aldanex.wire.WorkspaceAccess#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val access: WorkspaceAccess = access

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    id: String = this.id,
    access: WorkspaceAccess = this.access,
    unknownFields: UnknownFields = this.unknownFields,
  ): UpdateWorkspaceAccessResponse = UpdateWorkspaceAccessResponse(id, access, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateWorkspaceAccessResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (access != other.access) return false
    return true
  }

  override fun hashCode(): Int {
    // A stored value of zero means the hash has not been computed yet, so if the mixed hash itself
    // comes out as zero it is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The hash is built as (u * 37 + idHash) * 37 + accessHash, where u is the hash of the
      // unknown bytes.
      result = result * 37 + id.hashCode()
      result = result * 37 + access.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The id goes through sanitize before it is placed in the string.
    result += """id=${sanitize(id)}"""
    result += """access=$access"""
    return result.joinToString(prefix = "UpdateWorkspaceAccessResponse{", separator = ", ", postfix
        = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateWorkspaceAccessResponse> = object :
        ProtoAdapter<UpdateWorkspaceAccessResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateWorkspaceAccessResponse::class, 
      "type.googleapis.com/aldanex.api.v1.wire.UpdateWorkspaceAccessResponse", 
      Syntax.PROTO_3, 
      null, 
      "api/workspace.proto"
    ) {
      override fun encodedSize(value: UpdateWorkspaceAccessResponse): Int {
        var size = value.unknownFields.size
        // For id "abc" this adds 5 bytes: one key byte for tag 1, one length byte and three UTF-8
        // bytes.
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.access != WorkspaceAccess.WorkspaceAccessOpen) size +=
            WorkspaceAccess.ADAPTER.encodedSizeWithTag(2, value.access)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpdateWorkspaceAccessResponse) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.access != WorkspaceAccess.WorkspaceAccessOpen) WorkspaceAccess.ADAPTER.encodeWithTag(
            writer, 2, value.access)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so it writes the fields in reverse order
      // to give the same layout as the forward encoder: tag 1, tag 2, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: UpdateWorkspaceAccessResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.access != WorkspaceAccess.WorkspaceAccessOpen) WorkspaceAccess.ADAPTER.encodeWithTag(
            writer, 2, value.access)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): UpdateWorkspaceAccessResponse {
        var id: String = ""
        var access: WorkspaceAccess = WorkspaceAccess.WorkspaceAccessOpen
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            // An enum number this build does not know is kept as a varint unknown field under tag
            // 2, so re-encoding preserves it; access keeps its earlier value, which is the default
            // if no valid tag 2 came first.
            2 -> try {
              access = WorkspaceAccess.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateWorkspaceAccessResponse(
          id = id,
          access = access,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps id and access and discards only the unknown bytes.
      override fun redact(value: UpdateWorkspaceAccessResponse): UpdateWorkspaceAccessResponse = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
