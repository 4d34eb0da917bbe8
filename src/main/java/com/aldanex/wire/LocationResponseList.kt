/*
 * Holds a protobuf list of LocationResponse messages and converts it to and from wire bytes
 * through the Wire runtime. Callers build instances with the constructor or copy, and the
 * companion ADAPTER does all sizing, encoding, decoding and redaction. The adapter hands each
 * element to LocationResponse.ADAPTER as repeated field 1. Bytes under any other tag are kept in
 * unknownFields and written back out, so a decode and re-encode keeps them. Equality and hashing
 * cover both the list and those kept bytes.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.jvm.JvmField

public class LocationResponseList(
  locations: List<LocationResponse> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<LocationResponseList, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.aldanex.wire.LocationResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Repeated field 1. An empty list is the default and adds no bytes when encoded.
   */
  public val locations: List<LocationResponse> = immutableCopyOf("locations", locations)

  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Every argument defaults to the current value, so copy(locations = x) keeps the existing
   * unknownFields.
   */
  public fun copy(locations: List<LocationResponse> = this.locations,
      unknownFields: UnknownFields = this.unknownFields): LocationResponseList =
      LocationResponseList(locations, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocationResponseList) return false
    // Two lists with equal locations but different kept bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (locations != other.locations) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed. A hash that really comes out
    // as 0 is therefore recomputed on every call. Example: unknownFields hash 5 and list hash 2
    // give 5*37+2 = 187.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + locations.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, which gives "LocationResponseList{}".
    if (locations.isNotEmpty()) result += """locations=$locations"""
    return result.joinToString(prefix = "LocationResponseList{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LocationResponseList> = object : ProtoAdapter<LocationResponseList>(
      FieldEncoding.LENGTH_DELIMITED,
      LocationResponseList::class,
      "type.googleapis.com/LocationResponseList",
      Syntax.PROTO_3,
      null,
      "location_proto.proto"
    ) {
      override fun encodedSize(`value`: LocationResponseList): Int {
        var size = value.unknownFields.size
        // This adds each element's tag, length prefix and body to the size of the kept unknown
        // bytes.
        size += LocationResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, value.locations)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LocationResponseList) {
        LocationResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.locations)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: LocationResponseList) {
        // The reverse writer builds output back to front, so writing unknownFields first leaves
        // them after field 1 in the final bytes, as in the forward encode.
        writer.writeBytes(value.unknownFields)
        LocationResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.locations)
      }

      override fun decode(reader: ProtoReader): LocationResponseList {
        // Each tag-1 record appends one element, in arrival order. Elements from separate records
        // all end up in this one list.
        val locations = mutableListOf<LocationResponse>()
        // The token must be passed to endMessageAndGetUnknownFields to close this message and
        // collect what readUnknownField stored.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // -1 marks the end of the message
          if (tag == -1) break
          when (tag) {
            1 -> locations.add(LocationResponse.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return LocationResponseList(
          locations = locations,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: LocationResponseList): LocationResponseList = value.copy(
        locations = value.locations.redactElements(LocationResponse.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
