/*
 * Holds a list of RouteResponse messages under tag 1 and converts it to and from protobuf bytes
 * through the ADAPTER in its companion object. Instances are immutable: copy builds a new one, and
 * decode gathers elements into a local list before calling the constructor once. Tags other than 1
 * are kept as raw bytes in unknownFields. Encoding writes those bytes back after the routes, and
 * equals and hashCode include them, so two lists with equal routes but different unknown bytes are
 * not equal.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import java.io.IOException
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

public class RouteResponseList(
  routes: List<RouteResponse> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<RouteResponseList, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.RouteResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Each element goes out as its own tag-1 record in list order, and an empty list writes nothing.
   */
  public val routes: List<RouteResponse> = immutableCopyOf("routes", routes)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so instances are made with the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(routes: List<RouteResponse> = this.routes, unknownFields: UnknownFields =
      this.unknownFields): RouteResponseList = RouteResponseList(routes, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RouteResponseList) return false
    if (unknownFields != other.unknownFields) return false
    if (routes != other.routes) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed, so a hash that comes out as
    // exactly 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + routes.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Routes are left out when empty, so an empty list prints as RouteResponseList{}.
    if (routes.isNotEmpty()) result += """routes=$routes"""
    return result.joinToString(prefix = "RouteResponseList{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RouteResponseList> = object : ProtoAdapter<RouteResponseList>(
      FieldEncoding.LENGTH_DELIMITED, 
      RouteResponseList::class, 
      "type.googleapis.com/RouteResponseList", 
      PROTO_3, 
      null, 
      "route_proto.proto"
    ) {
      override fun encodedSize(value: RouteResponseList): Int {
        var size = value.unknownFields.size
        size += RouteResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, value.routes)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: RouteResponseList) {
        RouteResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.routes)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: RouteResponseList) {
        // ReverseProtoWriter fills its output from the end backwards, so these steps run in the
        // reverse order of the forward encode. The bytes come out the same, with unknown fields
        // last.
        writer.writeBytes(value.unknownFields)
        RouteResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.routes)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): RouteResponseList {
        val routes = mutableListOf<RouteResponse>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence decodes one RouteResponse and appends it, so repeated records
            // keep their wire order.
            1 -> routes.add(RouteResponse.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return RouteResponseList(
          routes = routes,
          unknownFields = unknownFields
        )
      }

      // Redaction drops the unknown bytes entirely and passes every element through
      // RouteResponse's own redaction.
      override fun redact(value: RouteResponseList): RouteResponseList = value.copy(
        routes = value.routes.redactElements(RouteResponse.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
