/*
 * Immutable proto3 message with two nullable fields, a boolean at tag 1 and a
 * SubscriptionRequest.Plan enum at tag 3, plus the raw bytes of any tags it does not recognise.
 * The companion ADAPTER is the path between bytes and instances: decode gathers fields and unknown
 * tags into a new instance, and both encode methods write the fields back along with the preserved
 * unknown bytes. equals, hashCode and copy all cover the same two fields plus unknownFields, so
 * two records that differ only in unrecognised tags are unequal.
 */
package com.aldanex.wire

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

class OrganizationRecurlySettingsRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "manualPaymentCollection",
    schemaIndex = 0,
  )
  val manual_payment_collection: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.aldanex.wire.SubscriptionRequest${'$'}Plan#ADAPTER",
    jsonName = "defaultSubscriptionPlan",
    schemaIndex = 1,
  )
  val default_subscription_plan: SubscriptionRequest.Plan? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<OrganizationRecurlySettingsRecord, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers and always throws; copy is the way to derive a changed instance.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    manual_payment_collection: Boolean? = this.manual_payment_collection,
    default_subscription_plan: SubscriptionRequest.Plan? = this.default_subscription_plan,
    unknownFields: UnknownFields = this.unknownFields,
  ): OrganizationRecurlySettingsRecord = OrganizationRecurlySettingsRecord(manual_payment_collection,
      default_subscription_plan, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrganizationRecurlySettingsRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (manual_payment_collection != other.manual_payment_collection) return false
    if (default_subscription_plan != other.default_subscription_plan) return false
    return true
  }

  public override fun hashCode(): Int {
    // The computed hash is cached in the base class field, with 0 meaning not yet computed, so a
    // record whose hash truly comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (manual_payment_collection?.hashCode() ?: 0)
      result = result * 37 + (default_subscription_plan?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a record with both fields null prints as
    // OrganizationRecurlySettingsRecord{}.
    if (manual_payment_collection != null) result +=
        """manual_payment_collection=$manual_payment_collection"""
    if (default_subscription_plan != null) result +=
        """default_subscription_plan=$default_subscription_plan"""
    return result.joinToString(prefix = "OrganizationRecurlySettingsRecord{", separator = ", ",
        postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OrganizationRecurlySettingsRecord> = object :
        ProtoAdapter<OrganizationRecurlySettingsRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      OrganizationRecurlySettingsRecord::class, 
      "type.googleapis.com/OrganizationRecurlySettingsRecord", 
      Syntax.PROTO_3, 
      null, 
      "organization_proto.proto"
    ) {
      public override fun encodedSize(`value`: OrganizationRecurlySettingsRecord): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag gives 0 for a null value, so unset fields add no bytes; this total
        // must match the bytes encode writes, since it becomes the length prefix when nested.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.manual_payment_collection)
        size += SubscriptionRequest.Plan.ADAPTER.encodedSizeWithTag(3, value.default_subscription_plan)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: OrganizationRecurlySettingsRecord): Unit {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.manual_payment_collection)
        SubscriptionRequest.Plan.ADAPTER.encodeWithTag(writer, 3, value.default_subscription_plan)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: OrganizationRecurlySettingsRecord): Unit {
        // ReverseProtoWriter fills its output from the end backwards, so the steps run in reverse
        // to yield the same byte order as the forward encode: tag 1, tag 3, then unknown bytes.
        writer.writeBytes(value.unknownFields)
        SubscriptionRequest.Plan.ADAPTER.encodeWithTag(writer, 3, value.default_subscription_plan)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.manual_payment_collection)
      }

      public override fun decode(reader: ProtoReader): OrganizationRecurlySettingsRecord {
        var manual_payment_collection: Boolean? = null
        var default_subscription_plan: SubscriptionRequest.Plan? = null
        val unknownFields = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message; if a tag repeats, the later value
          // overwrites the earlier one.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> manual_payment_collection = ProtoAdapter.BOOL.decode(reader)
            3 -> try {
              default_subscription_plan = SubscriptionRequest.Plan.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number with no Plan constant, say 99, leaves default_subscription_plan
              // null and keeps 99 as an unknown varint under tag 3, so re-encoding still emits it.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // endMessageAndGetUnknownFields returns the bytes of every unrecognised tag read since
        // beginMessage, including any unmatched enum values added above.
        return OrganizationRecurlySettingsRecord(
          manual_payment_collection = manual_payment_collection,
          default_subscription_plan = default_subscription_plan,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Redaction only drops unknown fields; neither declared field is marked redacted, so both
      // values are kept.
      public override fun redact(`value`: OrganizationRecurlySettingsRecord): OrganizationRecurlySettingsRecord = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
