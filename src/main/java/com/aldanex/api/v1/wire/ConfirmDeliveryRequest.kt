/*
 * Holds an immutable protobuf message with one package id under tag 1 and a packed list of package
 * ids under tag 2, plus its adapter. The id is skipped on the wire when it is zero and the list
 * when it is empty, so encodedSize must follow the same conditions as both encode methods.
 * Decoding keeps the last tag 1 value, appends each tag 2 element to a list created on first use,
 * and keeps unrecognised tags as unknown bytes. Redaction changes nothing but those bytes.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.Syntax

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import kotlin.ranges.coerceAtMost

public class ConfirmDeliveryRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "packageId",
    schemaIndex = 0,
  )
  public val package_id: Long = 0L,
  package_ids: List<Long> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<ConfirmDeliveryRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.PACKED,
    jsonName = "packageIds",
    schemaIndex = 1,
  )
  /**
   * The list argument is copied into an immutable list, so later changes to the caller's list do
   * not show through this field.
   */
  public val package_ids: List<Long> = immutableCopyOf("package_ids", package_ids)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; use the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Arguments left out keep this instance's values, so copy(package_id = 0L) keeps the list and
   * the unknown bytes.
   */
  public fun copy(
    package_id: Long = this.package_id,
    package_ids: List<Long> = this.package_ids,
    unknownFields: UnknownFields = this.unknownFields,
  ): ConfirmDeliveryRequest = ConfirmDeliveryRequest(package_id, package_ids, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConfirmDeliveryRequest) return false
    // Unknown bytes take part in equality alongside both fields.
    if (unknownFields != other.unknownFields) return false
    if (package_id != other.package_id) return false
    if (package_ids != other.package_ids) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class slot; zero marks it as not yet computed, so a hash
    // equal to zero is computed again on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Long.hashCode folds the high and low 32 bits together before the value is mixed in with
      // the multiplier 37.
      result = result * 37 + package_id.hashCode()
      result = result * 37 + package_ids.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The id is always printed, even when zero, while an empty list is left out.
    result += """package_id=$package_id"""
    if (package_ids.isNotEmpty()) result += """package_ids=$package_ids"""
    return result.joinToString(prefix = "ConfirmDeliveryRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ConfirmDeliveryRequest> = object : ProtoAdapter<ConfirmDeliveryRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConfirmDeliveryRequest::class, 
      "type.googleapis.com/aldanex.api.v1.wire.ConfirmDeliveryRequest", 
      Syntax.PROTO_3, 
      null, 
      "api/package.proto"
    ) {
      public override fun encodedSize(`value`: ConfirmDeliveryRequest): Int {
        var size = value.unknownFields.size
        // A zero id costs nothing. For example, id 5 takes one tag byte and one varint byte, 2
        // bytes in all.
        if (value.package_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1,
            value.package_id)
        size += ProtoAdapter.UINT64.asPacked().encodedSizeWithTag(2, value.package_ids)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ConfirmDeliveryRequest): Unit {
        // The forward order is tag 1, then tag 2, then unknown bytes, and encodedSize must match
        // the bytes written here.
        if (value.package_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.package_id)
        ProtoAdapter.UINT64.asPacked().encodeWithTag(writer, 2, value.package_ids)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ConfirmDeliveryRequest): Unit {
        // The reverse writer fills its buffer from the end, so writing in this order produces the
        // same byte sequence as the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT64.asPacked().encodeWithTag(writer, 2, value.package_ids)
        if (value.package_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.package_id)
      }

      public override fun decode(reader: ProtoReader): ConfirmDeliveryRequest {
        var package_id: Long = 0L
        var package_ids: MutableList<Long>? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier id, so the last one seen wins.
            1 -> package_id = ProtoAdapter.UINT64.decode(reader)
            2 -> {
              // The list is created on the first tag 2 element, with one slot per remaining field
              // byte, since each varint takes at least one byte.
              if (package_ids == null) {
                // Each varint takes at least one byte, which bounds the element count.
                val initialCapacity = (reader.nextFieldMinLengthInBytes() / 1)
                  .coerceAtMost(Int.MAX_VALUE.toLong())
                  .toInt()
                package_ids = ArrayList(initialCapacity)
              }
              // The !! holds because the block above has just created the list if it was missing.
              package_ids!!.add(ProtoAdapter.UINT64.decode(reader))
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ConfirmDeliveryRequest(
          package_id = package_id,
          package_ids = package_ids ?: emptyList(),
          unknownFields = unknownFields
        )
      }

      // Neither id field has its own redaction, so redaction only clears the unknown bytes.
      public override fun redact(`value`: ConfirmDeliveryRequest): ConfirmDeliveryRequest =
          value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
