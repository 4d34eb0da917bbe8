/*
 * Holds one record with an optional subscription, optional data usage and a serial string, and
 * converts it to and from the proto3 wire format through the companion ADAPTER. Encoding skips any
 * field at its default (a null message or an empty serial), and decoding restores those defaults
 * when a tag is absent. Unrecognized tags are kept as raw bytes in unknownFields and written back
 * after the known fields. equals and hashCode include those bytes, and redact drops them.
 */
package com.aldanex.wire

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

public class DataUsageRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.SubscriptionRecord#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  @Deprecated(
    message = "subscription is deprecated",
  )
  public val subscription: SubscriptionRecord? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.wire.DataUsage#ADAPTER",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "dataUsage",
  )
  public val data_usage: DataUsage? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val serial: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<DataUsageRecord, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError, so Kotlin callers build a changed instance with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DataUsageRecord) return false
    // Records with identical known fields still differ if they kept different unknown bytes from
    // decoding.
    if (unknownFields != other.unknownFields) return false
    if (subscription != other.subscription) return false
    if (data_usage != other.data_usage) return false
    if (serial != other.serial) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode here is the cache inherited from Message, where 0 means not yet computed, so a
    // record whose hash really comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null nested message adds 0, since Kotlin's hashCode on a null reference returns 0.
      result = result * 37 + subscription.hashCode()
      result = result * 37 + data_usage.hashCode()
      result = result * 37 + serial.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (subscription != null) result += """subscription=$subscription"""
    if (data_usage != null) result += """data_usage=$data_usage"""
    // The serial is always listed, even when empty, and only after passing through
    // sanitize.
    result += """serial=${sanitize(serial)}"""
    return result.joinToString(prefix = "DataUsageRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this record's value, including unknownFields, so an unchanged copy
   * re-encodes to the same bytes.
   */
  public fun copy(
    subscription: SubscriptionRecord? = this.subscription,
    data_usage: DataUsage? = this.data_usage,
    serial: String = this.serial,
    unknownFields: UnknownFields = this.unknownFields,
  ): DataUsageRecord = DataUsageRecord(subscription, data_usage, serial, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DataUsageRecord> = object : ProtoAdapter<DataUsageRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      DataUsageRecord::class, 
      "type.googleapis.com/DataUsageRecord", 
      Syntax.PROTO_3, 
      null, 
      "subscription_proto.proto"
    ) {
      // This must agree with both encode overloads, because an enclosing message writes this
      // length ahead of the body. Fields at their default add nothing, so an all-default record
      // with no unknown fields sizes to 0.
      override fun encodedSize(`value`: DataUsageRecord): Int {
        var size = value.unknownFields.size
        if (value.subscription != null) size += SubscriptionRecord.ADAPTER.encodedSizeWithTag(1, value.subscription)
        if (value.data_usage != null) size += DataUsage.ADAPTER.encodedSizeWithTag(2, value.data_usage)
        // Under proto3 rules an empty serial is never written, so after decoding it cannot be told
        // apart from a missing one.
        if (value.serial != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.serial)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DataUsageRecord) {
        if (value.subscription != null) SubscriptionRecord.ADAPTER.encodeWithTag(writer, 1, value.subscription)
        if (value.data_usage != null) DataUsage.ADAPTER.encodeWithTag(writer, 2, value.data_usage)
        if (value.serial != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.serial)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so these steps run in the opposite
      // order. This yields the same layout as the forward encoder: tags 1, 2, 3, then the unknown
      // bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: DataUsageRecord) {
        writer.writeBytes(value.unknownFields)
        if (value.serial != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.serial)
        if (value.data_usage != null) DataUsage.ADAPTER.encodeWithTag(writer, 2, value.data_usage)
        if (value.subscription != null) SubscriptionRecord.ADAPTER.encodeWithTag(writer, 1, value.subscription)
      }

      override fun decode(reader: ProtoReader): DataUsageRecord {
        var subscription: SubscriptionRecord? = null
        var data_usage: DataUsage? = null
        var serial: String = ""
        // Tags passed to readUnknownField are collected and returned as the new record's
        // unknownFields. Known tags simply reassign their variable, so if a tag appears twice, the
        // later value is kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> subscription = SubscriptionRecord.ADAPTER.decode(reader)
            2 -> data_usage = DataUsage.ADAPTER.decode(reader)
            3 -> serial = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DataUsageRecord(
          subscription = subscription,
          data_usage = data_usage,
          serial = serial,
          unknownFields = unknownFields
        )
      }

      // Nested messages go through their own adapters' redact, and null stays null. The serial is
      // kept unchanged, and any retained unknown bytes are dropped.
      override fun redact(`value`: DataUsageRecord): DataUsageRecord = value.copy(
        subscription = value.subscription?.let(SubscriptionRecord.ADAPTER::redact),
        data_usage = value.data_usage?.let(DataUsage.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
