/*
 * Models a proto3 request holding one optional Timestamp under tag 1, plus unknown-field bytes
 * kept from decoding. The field is named ping_timestamp in Kotlin and pingTimestamp in JSON. The
 * companion ADAPTER sizes, encodes, decodes and redacts the message, and it hands the nested value
 * to Timestamp.ADAPTER each time, so this class never reads the timestamp's own fields. equals,
 * hashCode and toString read the same two pieces of state.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax.PROTO_3
import com.aldanex.wire.Timestamp
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.DeprecationLevel

public class SendPingRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.Timestamp#ADAPTER",
    jsonName = "pingTimestamp",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val ping_timestamp: Timestamp? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<SendPingRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(ping_timestamp: Timestamp? = this.ping_timestamp, unknownFields: UnknownFields =
      this.unknownFields): SendPingRequest = SendPingRequest(ping_timestamp, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendPingRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (ping_timestamp != other.ping_timestamp) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The two parts combine as unknownHash * 37 + timestampHash, with a null timestamp counting
      // as 0. The total is stored so that later calls skip this block.
      result = result * 37 + (ping_timestamp?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only a non-null timestamp is listed, so an unset request prints as SendPingRequest{}.
    if (ping_timestamp != null) result += """ping_timestamp=$ping_timestamp"""
    return result.joinToString(prefix = "SendPingRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SendPingRequest> = object : ProtoAdapter<SendPingRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SendPingRequest::class, 
      "type.googleapis.com/aldanex.api.v1.wire.SendPingRequest", 
      PROTO_3, 
      null, 
      "api/system.proto"
    ) {
      public override fun encodedSize(`value`: SendPingRequest): Int {
        var size = value.unknownFields.size
        size += Timestamp.ADAPTER.encodedSizeWithTag(1, value.ping_timestamp)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SendPingRequest): Unit {
        // Field 1 is written before the unknown bytes, and encodeWithTag writes nothing when the
        // timestamp is null.
        Timestamp.ADAPTER.encodeWithTag(writer, 1, value.ping_timestamp)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: SendPingRequest): Unit {
        // The reverse writer prepends, so writing the unknown bytes first still places them after
        // field 1 in the output. This matches the forward encode.
        writer.writeBytes(value.unknownFields)
        Timestamp.ADAPTER.encodeWithTag(writer, 1, value.ping_timestamp)
      }

      public override fun decode(reader: ProtoReader): SendPingRequest {
        var ping_timestamp: Timestamp? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The nested timestamp is decoded from the current length-delimited field. If tag 1
            // repeats, only the last value is kept.
            1 -> ping_timestamp = Timestamp.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SendPingRequest(
          ping_timestamp = ping_timestamp,
          unknownFields = unknownFields
        )
      }

      // Redaction empties the unknown bytes and passes the timestamp through Timestamp.ADAPTER's
      // own redact, keeping null as null.
      public override fun redact(`value`: SendPingRequest): SendPingRequest = value.copy(
        ping_timestamp = value.ping_timestamp?.let(Timestamp.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
