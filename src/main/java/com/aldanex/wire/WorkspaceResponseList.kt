/*
 * Immutable proto3 message carrying a repeated list of WorkspaceResponse under field tag 1, with a
 * companion ADAPTER that sizes, encodes, decodes and redacts it. Decoding gathers every tag-1
 * entry in wire order and keeps unrecognized tags as unknown fields. Encoding writes those unknown
 * fields back out, so a decode-then-encode round trip preserves them. New values are made through
 * copy, and hashCode stores its result in the Message base after the first call.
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

public class WorkspaceResponseList(
  responses: List<WorkspaceResponse> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<WorkspaceResponseList, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    adapter = "com.aldanex.wire.WorkspaceResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
    tag = 1
  )
  /**
   * The list is copied at construction, so later changes to the caller's list do not reach this
   * message.
   */
  public val responses: List<WorkspaceResponse> = immutableCopyOf("responses", responses)

  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(responses: List<WorkspaceResponse> = this.responses, unknownFields: UnknownFields
      = this.unknownFields): WorkspaceResponseList = WorkspaceResponseList(responses,
      unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WorkspaceResponseList) return false
    // Unknown fields take part in equality, so two lists with equal responses but different
    // unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (responses != other.responses) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks "not yet computed"; a hash that really comes out as 0 is recomputed on every
    // call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Combines as unknownFields hash times 37 plus the list hash, e.g. 2 and 5 give 79.
      result = result * 37 + responses.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as just "WorkspaceResponseList{}".
    if (responses.isNotEmpty()) result += """responses=$responses"""
    return result.joinToString(prefix = "WorkspaceResponseList{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<WorkspaceResponseList> = object : ProtoAdapter<WorkspaceResponseList>(
      FieldEncoding.LENGTH_DELIMITED, 
      WorkspaceResponseList::class, 
      "type.googleapis.com/WorkspaceResponseList", 
      Syntax.PROTO_3, 
      null, 
      "user_proto.proto"
    ) {
      public override fun encodedSize(`value`: WorkspaceResponseList): Int {
        var size = value.unknownFields.size
        // Adds the tag, length prefix and body size for each element; an empty list adds nothing.
        size += WorkspaceResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, value.responses)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: WorkspaceResponseList) {
        WorkspaceResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.responses)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: WorkspaceResponseList) {
        // The reverse writer fills from the end, so writing unknown fields first places them after
        // the responses, the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        WorkspaceResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.responses)
      }

      public override fun decode(reader: ProtoReader): WorkspaceResponseList {
        val responses = mutableListOf<WorkspaceResponse>()
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // Each tag-1 occurrence appends one element, so repeated entries accumulate rather
            // than replace.
            1 -> responses.add(WorkspaceResponse.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The token pairs this call with beginMessage and returns the fields skipped by
        // readUnknownField.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return WorkspaceResponseList(
          responses = responses,
          unknownFields = unknownFields
        )
      }

      // Redaction clears all unknown fields and redacts each element through its own adapter.
      public override fun redact(`value`: WorkspaceResponseList): WorkspaceResponseList =
          value.copy(
        responses = value.responses.redactElements(WorkspaceResponse.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
