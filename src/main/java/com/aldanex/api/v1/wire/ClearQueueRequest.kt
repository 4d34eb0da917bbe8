/*
 * Holds an immutable protobuf message that carries a list of unsigned 64-bit identity ids, plus
 * its adapter. The constructor stores an unmodifiable copy of the caller's list. The adapter
 * writes that list as one packed field under tag 1, ahead of the retained unknown bytes when
 * writing forward and behind them when writing in reverse. Decoding collects elements into a list
 * that is created on the first element and sized from the field's remaining length; the
 * constructor then copies that list again.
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

public class ClearQueueRequest(
  identity_ids: List<Long> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<ClearQueueRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.PACKED,
    jsonName = "identityIds",
    schemaIndex = 0,
  )
  /**
   * Because the list is copied here, later changes to the list passed in do not show through this
   * field.
   */
  public val identity_ids: List<Long> = immutableCopyOf("identity_ids", identity_ids)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; build instances with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(identity_ids: List<Long> = this.identity_ids, unknownFields: UnknownFields =
      this.unknownFields): ClearQueueRequest = ClearQueueRequest(identity_ids, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClearQueueRequest) return false
    if (unknownFields != other.unknownFields) return false
    // List equality compares element by element, so the same ids in a different order are not
    // equal.
    if (identity_ids != other.identity_ids) return false
    return true
  }

  public override fun hashCode(): Int {
    // A zero in the cached slot means the hash is not yet computed, so a real hash of zero is
    // recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + identity_ids.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as ClearQueueRequest{}.
    if (identity_ids.isNotEmpty()) result += """identity_ids=$identity_ids"""
    return result.joinToString(prefix = "ClearQueueRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ClearQueueRequest> = object : ProtoAdapter<ClearQueueRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClearQueueRequest::class, 
      "type.googleapis.com/aldanex.api.v1.wire.ClearQueueRequest", 
      Syntax.PROTO_3, 
      null, 
      "api/package.proto"
    ) {
      public override fun encodedSize(`value`: ClearQueueRequest): Int {
        var size = value.unknownFields.size
        // An empty list adds nothing. Otherwise the size is one tag byte, a length varint and each
        // id's varint; for example, ids [1, 300] take 1 + 1 + (1 + 2) = 5 bytes.
        size += ProtoAdapter.UINT64.asPacked().encodedSizeWithTag(1, value.identity_ids)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ClearQueueRequest): Unit {
        ProtoAdapter.UINT64.asPacked().encodeWithTag(writer, 1, value.identity_ids)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ClearQueueRequest): Unit {
        // The reverse writer works from the end of the buffer, so the unknown bytes go in first
        // and still come out after tag 1.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT64.asPacked().encodeWithTag(writer, 1, value.identity_ids)
      }

      public override fun decode(reader: ProtoReader): ClearQueueRequest {
        var identity_ids: MutableList<Long>? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> {
              // The list is created only on the first element. It reserves room for as many ids as
              // the field has bytes left, so 8 remaining bytes reserve 8 slots.
              if (identity_ids == null) {
                // Each varint takes at least one byte, which bounds the element count.
                val initialCapacity = (reader.nextFieldMinLengthInBytes() / 1)
                  .coerceAtMost(Int.MAX_VALUE.toLong())
                  .toInt()
                identity_ids = ArrayList(initialCapacity)
              }
              // The !! cannot fail, because the block above created the list if it was missing;
              // each pass through this branch appends one id.
              identity_ids!!.add(ProtoAdapter.UINT64.decode(reader))
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ClearQueueRequest(
          identity_ids = identity_ids ?: emptyList(),
          unknownFields = unknownFields
        )
      }

      // No field here has its own redaction, so redaction only drops the unknown bytes.
      public override fun redact(`value`: ClearQueueRequest): ClearQueueRequest = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
