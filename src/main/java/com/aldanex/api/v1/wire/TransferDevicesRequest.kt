/*
 * Wraps a list of TransferDeviceRequest messages as a proto3 message whose only field, tag 1, is
 * repeated, and converts it to and from wire bytes through ADAPTER. Each element is encoded and
 * decoded by TransferDeviceRequest.ADAPTER as its own length-delimited tag-1 entry, so list order
 * survives on the wire. The list is held read-only, and unknown tags are kept beside it for
 * re-encoding and comparison.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.ProtoReader
import com.squareup.wire.FieldEncoding
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

public class TransferDevicesRequest(
  request: List<TransferDeviceRequest> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<TransferDevicesRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.api.v1.wire.TransferDeviceRequest#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The list is stored through immutableCopyOf, so this field is kept apart from the list
   * passed in.
   */
  public val request: List<TransferDeviceRequest> = immutableCopyOf("request", request)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(request: List<TransferDeviceRequest> = this.request, unknownFields: UnknownFields
      = this.unknownFields): TransferDevicesRequest = TransferDevicesRequest(request, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TransferDevicesRequest) return false
    if (unknownFields != other.unknownFields) return false
    // Lists compare element by element in order, so the same devices in a different order are not
    // equal.
    if (request != other.request) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The list's hash depends on each element's hashCode and on their order.
      result = result * 37 + request.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty message prints as TransferDevicesRequest{}.
    if (request.isNotEmpty()) result += """request=$request"""
    return result.joinToString(prefix = "TransferDevicesRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TransferDevicesRequest> = object :
        ProtoAdapter<TransferDevicesRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      TransferDevicesRequest::class, 
      "type.googleapis.com/aldanex.api.v1.wire.TransferDevicesRequest", 
      Syntax.PROTO_3, 
      null, 
      "api/workspace.proto"
    ) {
      override fun encodedSize(`value`: TransferDevicesRequest): Int {
        var size = value.unknownFields.size
        // An empty list adds nothing; two elements whose own encoding is 4 bytes each add 6 bytes
        // apiece (one key byte, one length byte, four data bytes), 12 in total.
        size += TransferDeviceRequest.ADAPTER.asRepeated().encodedSizeWithTag(1, value.request)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TransferDevicesRequest) {
        TransferDeviceRequest.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.request)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer takes the unknown fields first.
      override fun encode(writer: ReverseProtoWriter, `value`: TransferDevicesRequest) {
        writer.writeBytes(value.unknownFields)
        TransferDeviceRequest.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.request)
      }

      override fun decode(reader: ProtoReader): TransferDevicesRequest {
        val request = mutableListOf<TransferDeviceRequest>()
        val unknownFields = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // Each tag-1 entry appends one decoded element, so repeated entries, duplicates
            // included, build the list in wire order; the constructor then copies this mutable
            // list into a read-only one.
            1 -> request.add(TransferDeviceRequest.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TransferDevicesRequest(
          request = request,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Unlike the single request's redact, this also runs every element through
      // TransferDeviceRequest.ADAPTER.redact, which clears each element's unknown fields as well
      // as this message's own.
      override fun redact(`value`: TransferDevicesRequest): TransferDevicesRequest =
          value.copy(request = value.request.redactElements(TransferDeviceRequest.ADAPTER), unknownFields =
          UnknownFields.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
