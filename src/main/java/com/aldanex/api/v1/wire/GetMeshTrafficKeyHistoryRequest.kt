/*
 * Defines a proto3 request with three optional fields, a workspace_id string, a limit count and a
 * from Timestamp, plus unknownFields. Its companion ADAPTER writes a field only when it differs
 * from its default ("", 0 or null), and decode starts from those same defaults, so absent and
 * default values cannot be told apart. encodedSize and both encode overloads test the same three
 * conditions and must keep doing so, or the computed size will not match the written bytes. redact
 * keeps workspace_id and limit, passes from through Timestamp's redact, and drops the unknown
 * fields.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Syntax
import com.aldanex.wire.Timestamp
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

/**
 * OMIT_IDENTITY on each field means the default value is never put on the wire; for example, limit
 * = 0 adds no bytes at all.
 */
public class GetMeshTrafficKeyHistoryRequest(
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "workspaceId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    tag = 1,
  )
  public val workspace_id: String = "",
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    tag = 2,
  )
  public val limit: Int = 0,
  @field:WireField(
    adapter = "com.aldanex.wire.Timestamp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
    tag = 3,
  )
  public val from: Timestamp? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<GetMeshTrafficKeyHistoryRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Shouldn't be used in Kotlin",
  )
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps this instance's value, unknownFields included, so a copy still
   * re-encodes the unrecognized tags.
   */
  public fun copy(
    workspace_id: String = this.workspace_id,
    limit: Int = this.limit,
    from: Timestamp? = this.from,
    unknownFields: UnknownFields = this.unknownFields,
  ): GetMeshTrafficKeyHistoryRequest = GetMeshTrafficKeyHistoryRequest(workspace_id, limit, from,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetMeshTrafficKeyHistoryRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (workspace_id != other.workspace_id) return false
    if (limit != other.limit) return false
    if (from != other.from) return false
    return true
  }

  /**
   * Fields mix in a fixed order with factor 37, and a null from counts as 0; the total is cached
   * in the inherited field unless it comes to 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + workspace_id.hashCode()
      result = result * 37 + limit.hashCode()
      result = result * 37 + (from?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // workspace_id and limit are always printed, even at their defaults, while from only shows
    // when set.
    result += """workspace_id=${sanitize(workspace_id)}"""
    result += """limit=$limit"""
    if (from != null) result += """from=$from"""
    return result.joinToString(prefix = "GetMeshTrafficKeyHistoryRequest{", separator = ", ",
        postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetMeshTrafficKeyHistoryRequest> = object :
        ProtoAdapter<GetMeshTrafficKeyHistoryRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetMeshTrafficKeyHistoryRequest::class, 
      "type.googleapis.com/aldanex.api.v1.wire.GetMeshTrafficKeyHistoryRequest", 
      Syntax.PROTO_3, 
      null, 
      "api/workspace.proto"
    ) {
      // Each term here must match one condition in encode, because the size is used to frame this
      // message when it is nested or length-prefixed.
      override fun encodedSize(value: GetMeshTrafficKeyHistoryRequest): Int {
        var size = value.unknownFields.size
        if (value.workspace_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.workspace_id)
        if (value.limit != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.limit)
        if (value.from != null) size += Timestamp.ADAPTER.encodedSizeWithTag(3, value.from)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetMeshTrafficKeyHistoryRequest) {
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.workspace_id)
        if (value.limit != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.limit)
        if (value.from != null) Timestamp.ADAPTER.encodeWithTag(writer, 3, value.from)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written from highest tag to lowest because this writer prepends, so the final
      // bytes read 1, 2, 3, then unknown fields, as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: GetMeshTrafficKeyHistoryRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.from != null) Timestamp.ADAPTER.encodeWithTag(writer, 3, value.from)
        if (value.limit != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.limit)
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.workspace_id)
      }

      // If a tag repeats, the later value overwrites the earlier one; for example, two tag 2
      // entries with 5 then 9 leave limit as 9.
      override fun decode(reader: ProtoReader): GetMeshTrafficKeyHistoryRequest {
        var workspace_id: String = ""
        var limit: Int = 0
        var from: Timestamp? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            1 -> workspace_id = ProtoAdapter.STRING.decode(reader)
            // A uint32 is held in a signed Int, so wire values above Int.MAX_VALUE come back
            // negative.
            2 -> limit = ProtoAdapter.UINT32.decode(reader)
            3 -> from = Timestamp.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return GetMeshTrafficKeyHistoryRequest(
          workspace_id = workspace_id,
          limit = limit,
          from = from,
          unknownFields = unknownFields
        )
      }

      // Only from is changed field by field; workspace_id and limit keep their values in the
      // redacted copy.
      override fun redact(value: GetMeshTrafficKeyHistoryRequest):
          GetMeshTrafficKeyHistoryRequest = value.copy(
        from = value.from?.let(Timestamp.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
