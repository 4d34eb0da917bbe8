/*
 * Represents a proto3 request with no fields, so its whole content is whatever unrecognised bytes
 * it carries. ADAPTER passes those bytes through unchanged: decode gathers every tag as unknown,
 * and both encode methods write them back as one block. An instance built with defaults encodes to
 * zero bytes.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

public class GetWorkspaceDevicesRequest(
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<GetWorkspaceDevicesRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin, and any call throws AssertionError.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(unknownFields: UnknownFields = this.unknownFields): GetWorkspaceDevicesRequest =
      GetWorkspaceDevicesRequest(unknownFields)

  /**
   * Equality rests on the unknown bytes alone, so a default instance equals any other instance
   * with no unrecognised tags.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetWorkspaceDevicesRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Computed fresh on each call from the unknown bytes, which are the only state.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text is fixed and never shows the unknown bytes, so instances that differ print alike.
   */
  public override fun toString(): String = "GetWorkspaceDevicesRequest{}"

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetWorkspaceDevicesRequest> = object :
        ProtoAdapter<GetWorkspaceDevicesRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetWorkspaceDevicesRequest::class, 
      "type.googleapis.com/aldanex.api.v1.wire.GetWorkspaceDevicesRequest", 
      Syntax.PROTO_3, 
      null, 
      "api/user.proto"
    ) {
      // The size equals the unknown byte count, for example 0 for a default instance.
      public override fun encodedSize(`value`: GetWorkspaceDevicesRequest): Int = 
        value.unknownFields.size

      public override fun encode(writer: ProtoWriter, `value`: GetWorkspaceDevicesRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // With a single block to write, the forward and reverse writers produce the same bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: GetWorkspaceDevicesRequest) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): GetWorkspaceDevicesRequest {
        // The message has no fields; every tag is kept as an unknown field.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          reader.readUnknownField(tag)
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return GetWorkspaceDevicesRequest(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes leaves an instance equal to the default one.
      public override fun redact(`value`: GetWorkspaceDevicesRequest): GetWorkspaceDevicesRequest =
          value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
