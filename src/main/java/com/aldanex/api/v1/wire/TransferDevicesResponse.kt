/*
 * Carries an optional TransferDevicesRequest as a proto3 message field, and converts it to and
 * from wire bytes through ADAPTER, which hands the nested value to TransferDevicesRequest.ADAPTER.
 * A null request means the field is absent: it is skipped on encode, left out of toString and
 * contributes 0 to hashCode. Unknown tags are kept in unknownFields and written after the known
 * field.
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
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

public class TransferDevicesResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.api.v1.wire.TransferDevicesRequest#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val request: TransferDevicesRequest? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<TransferDevicesResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * The defaults keep the current request and unknown fields, which redact relies on to change
   * only the values it names.
   */
  public fun copy(request: TransferDevicesRequest? = this.request, unknownFields: UnknownFields =
      this.unknownFields): TransferDevicesResponse = TransferDevicesResponse(request, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TransferDevicesResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (request != other.request) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Null maps to 0, so a response without a request hashes as unknownFields.hashCode() * 37.
      result = result * 37 + (request?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (request != null) result += """request=$request"""
    return result.joinToString(prefix = "TransferDevicesResponse{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TransferDevicesResponse> = object :
        ProtoAdapter<TransferDevicesResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      TransferDevicesResponse::class, 
      "type.googleapis.com/aldanex.api.v1.wire.TransferDevicesResponse", 
      Syntax.PROTO_3, 
      null, 
      "api/workspace.proto"
    ) {
      override fun encodedSize(`value`: TransferDevicesResponse): Int {
        var size = value.unknownFields.size
        // Only null is skipped: a present but empty request still adds two bytes, a tag-1 key and
        // a zero length, and decodes back as a non-null empty request rather than as null.
        if (value.request != null) size +=
            TransferDevicesRequest.ADAPTER.encodedSizeWithTag(1, value.request)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TransferDevicesResponse) {
        // This checks null exactly as encodedSize does, so the bytes written match the computed
        // size.
        if (value.request != null) TransferDevicesRequest.ADAPTER.encodeWithTag(writer, 1, value.request)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer takes the unknown fields first.
      override fun encode(writer: ReverseProtoWriter, `value`: TransferDevicesResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.request != null) TransferDevicesRequest.ADAPTER.encodeWithTag(writer, 1, value.request)
      }

      override fun decode(reader: ProtoReader): TransferDevicesResponse {
        var request: TransferDevicesRequest? = null
        val unknownFields = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // If tag 1 appears more than once, the later decoded request replaces the earlier one.
            1 -> request = TransferDevicesRequest.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TransferDevicesResponse(
          request = request,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Redaction goes down the nesting: the inner request is redacted through its own adapter,
      // which in turn redacts each device entry, and a null request stays null.
      override fun redact(`value`: TransferDevicesResponse): TransferDevicesResponse =
          value.copy(
        request = value.request?.let(TransferDevicesRequest.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
