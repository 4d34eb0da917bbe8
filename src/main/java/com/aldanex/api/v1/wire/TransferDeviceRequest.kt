/*
 * Holds one device serial and one target workspace id as a proto3 message, and converts it to and
 * from protobuf wire bytes through the companion ADAPTER. Both fields default to the empty string,
 * which the adapter leaves off the wire and restores on decode, so an absent field and an empty
 * one read back the same. Unrecognised tags are kept in unknownFields on decode, written back
 * after the known fields on encode, and take part in equals and hashCode.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

public class TransferDeviceRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "deviceSerial",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val device_serial: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "targetWorkspaceId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val target_workspace_id: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<TransferDeviceRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each argument defaults to the current value, so copy(target_workspace_id = "w2") keeps the
   * serial and the unknown fields unchanged.
   */
  public fun copy(
    device_serial: String = this.device_serial,
    target_workspace_id: String = this.target_workspace_id,
    unknownFields: UnknownFields = this.unknownFields,
  ): TransferDeviceRequest = TransferDeviceRequest(device_serial, target_workspace_id, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TransferDeviceRequest) return false
    // Unknown fields count toward equality, so two requests with the same serial and workspace
    // still differ if only one carried an extra tag when decoded.
    if (unknownFields != other.unknownFields) return false
    if (device_serial != other.device_serial) return false
    if (target_workspace_id != other.target_workspace_id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really comes out as 0 is recomputed on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in as result * 37 + its hash, so with unknown-field hash u the result is
      // (u * 37 + h(serial)) * 37 + h(workspace).
      result = result * 37 + device_serial.hashCode()
      result = result * 37 + target_workspace_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are always listed, even when empty, and each value passes through
    // sanitize first.
    result += """device_serial=${sanitize(device_serial)}"""
    result += """target_workspace_id=${sanitize(target_workspace_id)}"""
    return result.joinToString(prefix = "TransferDeviceRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TransferDeviceRequest> = object :
        ProtoAdapter<TransferDeviceRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      TransferDeviceRequest::class, 
      "type.googleapis.com/aldanex.api.v1.wire.TransferDeviceRequest", 
      Syntax.PROTO_3, 
      null, 
      "api/workspace.proto"
    ) {
      override fun encodedSize(`value`: TransferDeviceRequest): Int {
        var size = value.unknownFields.size
        // An empty string adds nothing, while a serial "AB" adds one key byte for tag 1, one
        // length byte and two data bytes, four in total.
        if (value.device_serial != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_serial)
        if (value.target_workspace_id != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.target_workspace_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TransferDeviceRequest) {
        if (value.device_serial != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_serial)
        if (value.target_workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.target_workspace_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer takes the fields last to first.
      override fun encode(writer: ReverseProtoWriter, `value`: TransferDeviceRequest) {
        // Writing back to front in this order yields the same byte layout as the forward encode:
        // serial, then workspace, then unknown fields.
        writer.writeBytes(value.unknownFields)
        if (value.target_workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.target_workspace_id)
        if (value.device_serial != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_serial)
      }

      override fun decode(reader: ProtoReader): TransferDeviceRequest {
        var device_serial: String = ""
        var target_workspace_id: String = ""
        val unknownFields = reader.beginMessage()
        while (true) {
          // nextTag returns -1 once the message's bytes are used up; a tag seen twice keeps its
          // last value, since each case assigns rather than appends.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> device_serial = ProtoAdapter.STRING.decode(reader)
            2 -> target_workspace_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TransferDeviceRequest(
          device_serial = device_serial,
          target_workspace_id = target_workspace_id,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Neither string field is marked for redaction, so only the unknown fields are dropped and
      // both values are kept.
      override fun redact(`value`: TransferDeviceRequest): TransferDeviceRequest =
          value.copy(unknownFields = UnknownFields.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
