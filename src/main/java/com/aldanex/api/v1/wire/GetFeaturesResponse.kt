/*
 * Immutable proto3 response that carries a list of FeatureInfo values under repeated tag 1, with
 * its ProtoAdapter. Encode writes one tagged, length-prefixed entry per feature in list order.
 * Decode appends each tag-1 entry as it arrives and keeps any other tag as unknown bytes.
 * Redaction passes every feature through FeatureInfo's own adapter.
 */
@file:Suppress("DEPRECATION")

package com.aldanex.api.v1.wire

import com.aldanex.wire.FeatureInfo
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import kotlin.Any
import kotlin.AssertionError
import kotlin.Boolean
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.Int
import kotlin.Long
import kotlin.Nothing
import kotlin.String
import kotlin.Suppress
import kotlin.collections.List
import okio.ByteString

public class GetFeaturesResponse(
  features: List<FeatureInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetFeaturesResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * A repeated field has no null state. No features is an empty list, which adds no bytes.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.FeatureInfo#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The constructor argument is stored only after it passes through immutableCopyOf, which is
   * called with the field name.
   */
  public val features: List<FeatureInfo> = immutableCopyOf("features", features)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetFeaturesResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (features != other.features) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The list hash depends on order, so the cached value matches the order-sensitive equals
      // above.
      result = result * 37 + features.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list is printed only when it is non-empty, and each FeatureInfo is printed with its own
    // toString.
    if (features.isNotEmpty()) result += """features=$features"""
    return result.joinToString(prefix = "GetFeaturesResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(features: List<FeatureInfo> = this.features, unknownFields: ByteString =
      this.unknownFields): GetFeaturesResponse = GetFeaturesResponse(features, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetFeaturesResponse> = object :
        ProtoAdapter<GetFeaturesResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetFeaturesResponse::class, 
      "type.googleapis.com/aldanex.api.v1.wire.GetFeaturesResponse", 
      PROTO_3, 
      null, 
      "api/feature.proto"
    ) {
      override fun encodedSize(`value`: GetFeaturesResponse): Int {
        var size = value.unknownFields.size
        // Each feature costs its key byte, its length varint and its body. For example, three
        // features with 4-byte bodies add 3 × 6 = 18.
        size += FeatureInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.features)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetFeaturesResponse) {
        FeatureInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.features)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GetFeaturesResponse) {
        writer.writeBytes(value.unknownFields)
        // The unknown bytes are written first, and the features still come out in list order,
        // because this writer builds its output from the end.
        FeatureInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.features)
      }

      override fun decode(reader: ProtoReader): GetFeaturesResponse {
        val features = mutableListOf<FeatureInfo>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Features keep their wire order. A response with no tag-1 entries decodes to an empty
            // list.
            1 -> features.add(FeatureInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetFeaturesResponse(
          features = features,
          unknownFields = unknownFields
        )
      }

      // Every element is replaced by its redacted form, so the count stays the same. The unknown
      // bytes are discarded.
      override fun redact(`value`: GetFeaturesResponse): GetFeaturesResponse = value.copy(
        features = value.features.redactElements(FeatureInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
