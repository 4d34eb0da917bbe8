/*
 * Holds one subscription record as an immutable proto3 message and converts it to and from
 * protobuf bytes through the companion ADAPTER. The record has four string fields, two enum fields
 * (plan from SubscriptionRequest.Plan and the local Status) and five optional Timestamp fields.
 * Encoding skips every field that still holds its identity value (empty string, None or null).
 * Decoding starts from those identities and overwrites them tag by tag. Unrecognized tags and
 * unknown enum numbers are kept in unknownFields, so they are written back out on re-encode.
 * equals, hashCode and toString all read the same eleven fields plus unknownFields, and copy is
 * the only way to derive a changed record.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Every property is read-only, and each default is the proto3 identity for its type, so a record
 * built with no arguments encodes to zero bytes: encodedSize skips all eleven fields and adds the
 * size of an empty unknownFields.
 */
class SubscriptionRecord(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val id: String = "",
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "userId",
    schemaIndex = 1
  )
  val user_id: String = "",
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "subscriptionCode",
    schemaIndex = 2
  )
  val subscription_code: String = "",
  @WireField(
    tag = 4,
    adapter = "com.aldanex.wire.SubscriptionRequest${'$'}Plan#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val plan: SubscriptionRequest.Plan = SubscriptionRequest.Plan.None,
  @WireField(
    tag = 5,
    adapter = "com.aldanex.wire.SubscriptionRecord${'$'}Status#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val status: Status = Status.None,
  @WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "organizationId",
    schemaIndex = 5
  )
  val organization_id: String = "",
  @WireField(
    tag = 7,
    adapter = "com.aldanex.wire.Timestamp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "startDate",
    schemaIndex = 6
  )
  val start_date: Timestamp? = null,
  @WireField(
    tag = 8,
    adapter = "com.aldanex.wire.Timestamp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "endDate",
    schemaIndex = 7
  )
  val end_date: Timestamp? = null,
  @WireField(
    tag = 9,
    adapter = "com.aldanex.wire.Timestamp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "billDate",
    schemaIndex = 8
  )
  val bill_date: Timestamp? = null,
  @WireField(
    tag = 10,
    adapter = "com.aldanex.wire.Timestamp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "monthlyBillDate",
    schemaIndex = 9
  )
  val monthly_bill_date: Timestamp? = null,
  @WireField(
    tag = 11,
    adapter = "com.aldanex.wire.Timestamp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "reportDate",
    schemaIndex = 10
  )
  val report_date: Timestamp? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<SubscriptionRecord, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  // Always throws AssertionError, and the HIDDEN deprecation keeps Kotlin callers from calling it
  // at all; use copy to derive a changed record.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // unknownFields takes part in equality, so two records with identical known fields but different
  // retained unknown bytes compare unequal; timestamps compare through Timestamp's own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SubscriptionRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (user_id != other.user_id) return false
    if (subscription_code != other.subscription_code) return false
    if (plan != other.plan) return false
    if (status != other.status) return false
    if (organization_id != other.organization_id) return false
    if (start_date != other.start_date) return false
    if (end_date != other.end_date) return false
    if (bill_date != other.bill_date) return false
    if (monthly_bill_date != other.monthly_bill_date) return false
    if (report_date != other.report_date) return false
    return true
  }

  // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
  // record whose hash really works out to 0 recomputes it on every call. Each step multiplies by
  // 37 and adds the next field's hash, wrapping on Int overflow, and a null timestamp contributes
  // 0.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + user_id.hashCode()
      result = result * 37 + subscription_code.hashCode()
      result = result * 37 + plan.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + organization_id.hashCode()
      result = result * 37 + (start_date?.hashCode() ?: 0)
      result = result * 37 + (end_date?.hashCode() ?: 0)
      result = result * 37 + (bill_date?.hashCode() ?: 0)
      result = result * 37 + (monthly_bill_date?.hashCode() ?: 0)
      result = result * 37 + (report_date?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // The six string and enum fields are always listed, even at their identity values. The five
  // timestamps appear only when non-null, so a record with no dates set prints exactly six entries
  // inside the braces.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields pass through sanitize before being shown. Enum and timestamp fields
    // are printed through their own toString.
    result += """id=${sanitize(id)}"""
    result += """user_id=${sanitize(user_id)}"""
    result += """subscription_code=${sanitize(subscription_code)}"""
    result += """plan=$plan"""
    result += """status=$status"""
    result += """organization_id=${sanitize(organization_id)}"""
    if (start_date != null) result += """start_date=$start_date"""
    if (end_date != null) result += """end_date=$end_date"""
    if (bill_date != null) result += """bill_date=$bill_date"""
    if (monthly_bill_date != null) result += """monthly_bill_date=$monthly_bill_date"""
    if (report_date != null) result += """report_date=$report_date"""
    return result.joinToString(prefix = "SubscriptionRecord{", separator = ", ", postfix = "}")
  }

  // Every argument defaults to the current value, so copy(status = Status.Active) changes only the
  // status and carries over the other ten fields and unknownFields into a new instance.
  fun copy(
    id: String = this.id,
    user_id: String = this.user_id,
    subscription_code: String = this.subscription_code,
    plan: SubscriptionRequest.Plan = this.plan,
    status: Status = this.status,
    organization_id: String = this.organization_id,
    start_date: Timestamp? = this.start_date,
    end_date: Timestamp? = this.end_date,
    bill_date: Timestamp? = this.bill_date,
    monthly_bill_date: Timestamp? = this.monthly_bill_date,
    report_date: Timestamp? = this.report_date,
    unknownFields: UnknownFields = this.unknownFields
  ): SubscriptionRecord = SubscriptionRecord(id, user_id, subscription_code, plan, status,
      organization_id, start_date, end_date, bill_date, monthly_bill_date, report_date,
      unknownFields)

  // The numbers here are the wire values. None(0) is the identity: encode never writes it, and
  // decode leaves status at None when tag 5 is absent.
  enum class Status(
    override val value: Int
  ) : WireEnum {
    None(0),
    Canceled(1),
    Expired(2),
    Active(3),
    ;

    companion object {
      /**
       * The enum adapter maps wire numbers through fromValue; a null from fromValue makes decoding
       * raise EnumConstantNotFoundException, which the message decoder catches for tag 5.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Status> = object : EnumAdapter<Status>(
        type = Status::class,
        syntax = Syntax.PROTO_3,
        identity = Status.None
      ) {
        override fun fromValue(value: Int): Status? = Status.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): Status? = when (value) {
        0 -> None
        1 -> Canceled
        2 -> Expired
        3 -> Active
        else -> null
      }
    }
  }

  companion object {
    /**
     * Binds the message to length-delimited encoding, a type URL, proto3 syntax and the proto
     * source file name; all reading and writing of SubscriptionRecord goes through this object.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SubscriptionRecord> = object : ProtoAdapter<SubscriptionRecord>(
      FieldEncoding.LENGTH_DELIMITED,
      SubscriptionRecord::class,
      "type.googleapis.com/SubscriptionRecord",
      Syntax.PROTO_3,
      null,
      "subscription_proto.proto"
    ) {
      // The skip conditions must match encode exactly, because writers rely on this size for
      // length prefixes. For example, a record with only status = Active costs 2 bytes: one key
      // byte for field 5 as a varint, plus one byte for the value 3.
      override fun encodedSize(`value`: SubscriptionRecord): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.id)
        if (value.user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.user_id)
        if (value.subscription_code != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.subscription_code)
        if (value.plan != SubscriptionRequest.Plan.None) size +=
            SubscriptionRequest.Plan.ADAPTER.encodedSizeWithTag(4, value.plan)
        if (value.status != Status.None) size += Status.ADAPTER.encodedSizeWithTag(5, value.status)
        if (value.organization_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6,
            value.organization_id)
        if (value.start_date != null) size +=
            Timestamp.ADAPTER.encodedSizeWithTag(7, value.start_date)
        if (value.end_date != null) size += Timestamp.ADAPTER.encodedSizeWithTag(8, value.end_date)
        if (value.bill_date != null) size += Timestamp.ADAPTER.encodedSizeWithTag(9,
            value.bill_date)
        if (value.monthly_bill_date != null) size +=
            Timestamp.ADAPTER.encodedSizeWithTag(10, value.monthly_bill_date)
        if (value.report_date != null) size += Timestamp.ADAPTER.encodedSizeWithTag(11,
            value.report_date)
        return size
      }

      // Writes known fields in ascending tag order and then appends the retained unknown bytes, so
      // a decoded-then-re-encoded record keeps unrecognized data after the known fields.
      override fun encode(writer: ProtoWriter, `value`: SubscriptionRecord) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id)
        if (value.subscription_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.subscription_code)
        if (value.plan != SubscriptionRequest.Plan.None) SubscriptionRequest.Plan.ADAPTER.encodeWithTag(writer, 4, value.plan)
        if (value.status != Status.None) Status.ADAPTER.encodeWithTag(writer, 5, value.status)
        if (value.organization_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
            value.organization_id)
        if (value.start_date != null) Timestamp.ADAPTER.encodeWithTag(writer, 7, value.start_date)
        if (value.end_date != null) Timestamp.ADAPTER.encodeWithTag(writer, 8, value.end_date)
        if (value.bill_date != null) Timestamp.ADAPTER.encodeWithTag(writer, 9, value.bill_date)
        if (value.monthly_bill_date != null) Timestamp.ADAPTER.encodeWithTag(writer, 10,
            value.monthly_bill_date)
        if (value.report_date != null) Timestamp.ADAPTER.encodeWithTag(writer, 11,
            value.report_date)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer takes the fields from the last tag to the first.
      override fun encode(writer: ReverseProtoWriter, `value`: SubscriptionRecord) {
        // The unknown bytes are written first here so that, once the reverse writer's output is
        // read front to back, they land last, the same layout the forward encode produces.
        writer.writeBytes(value.unknownFields)
        if (value.report_date != null) Timestamp.ADAPTER.encodeWithTag(writer, 11,
            value.report_date)
        if (value.monthly_bill_date != null) Timestamp.ADAPTER.encodeWithTag(writer, 10,
            value.monthly_bill_date)
        if (value.bill_date != null) Timestamp.ADAPTER.encodeWithTag(writer, 9, value.bill_date)
        if (value.end_date != null) Timestamp.ADAPTER.encodeWithTag(writer, 8, value.end_date)
        if (value.start_date != null) Timestamp.ADAPTER.encodeWithTag(writer, 7, value.start_date)
        if (value.organization_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
            value.organization_id)
        if (value.status != Status.None) Status.ADAPTER.encodeWithTag(writer, 5, value.status)
        if (value.plan != SubscriptionRequest.Plan.None) SubscriptionRequest.Plan.ADAPTER.encodeWithTag(writer, 4, value.plan)
        if (value.subscription_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.subscription_code)
        if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // Each local starts at its identity value, and every matching tag overwrites it. If a tag
      // appears twice, the later value wins, and a repeated timestamp replaces the earlier one
      // rather than merging with it.
      override fun decode(reader: ProtoReader): SubscriptionRecord {
        var id: String = ""
        var user_id: String = ""
        var subscription_code: String = ""
        var plan: SubscriptionRequest.Plan = SubscriptionRequest.Plan.None
        var status: Status = Status.None
        var organization_id: String = ""
        var start_date: Timestamp? = null
        var end_date: Timestamp? = null
        var bill_date: Timestamp? = null
        var monthly_bill_date: Timestamp? = null
        var report_date: Timestamp? = null
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message. Any tag outside 1..11 goes to
          // readUnknownField, which buffers it for the unknownFields result.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> user_id = ProtoAdapter.STRING.decode(reader)
            3 -> subscription_code = ProtoAdapter.STRING.decode(reader)
            // If the plan number has no constant, plan keeps its current value (None unless an
            // earlier tag 4 set it), and the raw number is recorded as an unknown varint field
            // under tag 4 so it survives a round trip.
            4 -> try {
              plan = SubscriptionRequest.Plan.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Same handling as for plan: an unrecognized status number leaves status unchanged and
            // is kept as an unknown varint under tag 5.
            5 -> try {
              status = Status.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> organization_id = ProtoAdapter.STRING.decode(reader)
            7 -> start_date = Timestamp.ADAPTER.decode(reader)
            8 -> end_date = Timestamp.ADAPTER.decode(reader)
            9 -> bill_date = Timestamp.ADAPTER.decode(reader)
            10 -> monthly_bill_date = Timestamp.ADAPTER.decode(reader)
            11 -> report_date = Timestamp.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Must run after the loop ends. It closes the message begun with the token and returns the
        // bytes gathered by readUnknownField and addUnknownField.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return SubscriptionRecord(
          id = id,
          user_id = user_id,
          subscription_code = subscription_code,
          plan = plan,
          status = status,
          organization_id = organization_id,
          start_date = start_date,
          end_date = end_date,
          bill_date = bill_date,
          monthly_bill_date = monthly_bill_date,
          report_date = report_date,
          unknownFields = unknownFields
        )
      }

      // Strings and enums are kept as they are. Each non-null timestamp goes through Timestamp's
      // own redact, and unknownFields is dropped, because its contents cannot be inspected field
      // by field.
      override fun redact(`value`: SubscriptionRecord): SubscriptionRecord = value.copy(
        start_date = value.start_date?.let(Timestamp.ADAPTER::redact),
        end_date = value.end_date?.let(Timestamp.ADAPTER::redact),
        bill_date = value.bill_date?.let(Timestamp.ADAPTER::redact),
        monthly_bill_date = value.monthly_bill_date?.let(Timestamp.ADAPTER::redact),
        report_date = value.report_date?.let(Timestamp.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version identifier for this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
