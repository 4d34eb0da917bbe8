/*
 * Defines a proto3 subscription message and its Wire codec: a code, a plan, a status, a device
 * serial, four optional timestamps and an optional nested request of the same type. Decoding
 * starts every field at its proto3 default, overwrites the fields whose tags appear, and builds an
 * immutable instance. Encoding writes only fields that differ from those defaults, then the
 * preserved unknown bytes. Equality and hashing include the unknown bytes, and the hash is cached
 * after the first call. The two enum adapters map wire integers to constants; integers with no
 * constant are kept as unknown fields rather than dropped.
 */
package com.aldanex.wire

import com.squareup.wire.FieldEncoding
import com.squareup.wire.internal.sanitize
import com.squareup.wire.WireEnum
import com.squareup.wire.ProtoReader
import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import okio.ByteString as UnknownFields

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Every field uses OMIT_IDENTITY, so an empty string, Plan.None, Status.Canceled or a null
 * timestamp or request is never written and reads back as that same default; a value set to the
 * default cannot be told apart from a value that was never set.
 */
class SubscriptionRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "subscriptionCode",
    schemaIndex = 0,
  )
  val subscription_code: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.wire.SubscriptionRequest${'$'}Plan#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val plan: Plan = Plan.None,
  @field:WireField(
    tag = 3,
    adapter = "com.aldanex.wire.Timestamp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "startDate",
    schemaIndex = 2,
  )
  val start_date: Timestamp? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.aldanex.wire.SubscriptionRequest${'$'}Status#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val status: Status = Status.Canceled,
  @field:WireField(
    tag = 5,
    adapter = "com.aldanex.wire.Timestamp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "endDate",
    schemaIndex = 4,
  )
  val end_date: Timestamp? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.aldanex.wire.Timestamp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "currentPeriodStartDate",
    schemaIndex = 5,
  )
  val current_period_start_date: Timestamp? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.aldanex.wire.Timestamp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "currentPeriodEndDate",
    schemaIndex = 6,
  )
  val current_period_end_date: Timestamp? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "deviceSerial",
    schemaIndex = 7,
  )
  val device_serial: String = "",
  @field:WireField(
    tag = 9,
    adapter = "com.aldanex.wire.SubscriptionRequest#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "pendingSubscription",
    schemaIndex = 8,
  )
  val pending_subscription: SubscriptionRequest? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<SubscriptionRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Every argument defaults to the current value, so copy(status = Status.Active) keeps all other
  // fields and the unknown bytes unchanged.
  fun copy(
    subscription_code: String = this.subscription_code,
    plan: Plan = this.plan,
    start_date: Timestamp? = this.start_date,
    status: Status = this.status,
    end_date: Timestamp? = this.end_date,
    current_period_start_date: Timestamp? = this.current_period_start_date,
    current_period_end_date: Timestamp? = this.current_period_end_date,
    device_serial: String = this.device_serial,
    pending_subscription: SubscriptionRequest? = this.pending_subscription,
    unknownFields: UnknownFields = this.unknownFields,
  ): SubscriptionRequest = SubscriptionRequest(subscription_code, plan, start_date, status,
      end_date, current_period_start_date, current_period_end_date, device_serial,
      pending_subscription, unknownFields)

  // Two messages that differ only in unknown bytes are unequal, and pending_subscription is
  // compared through its own equals, so nested requests are compared recursively to any depth.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SubscriptionRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (subscription_code != other.subscription_code) return false
    if (plan != other.plan) return false
    if (start_date != other.start_date) return false
    if (status != other.status) return false
    if (end_date != other.end_date) return false
    if (current_period_start_date != other.current_period_start_date) return false
    if (current_period_end_date != other.current_period_end_date) return false
    if (device_serial != other.device_serial) return false
    if (pending_subscription != other.pending_subscription) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached hash lives in the base class, and 0 marks "not yet computed", so the value is
    // built once and reused on later calls.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 before adding the next field; for example, a
      // running value of 5 and a field hash of 2 give 5 * 37 + 2 = 187. Null timestamps and a null
      // nested request contribute 0.
      result = result * 37 + subscription_code.hashCode()
      result = result * 37 + plan.hashCode()
      result = result * 37 + (start_date?.hashCode() ?: 0)
      result = result * 37 + status.hashCode()
      result = result * 37 + (end_date?.hashCode() ?: 0)
      result = result * 37 + (current_period_start_date?.hashCode() ?: 0)
      result = result * 37 + (current_period_end_date?.hashCode() ?: 0)
      result = result * 37 + device_serial.hashCode()
      result = result * 37 + (pending_subscription?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // The code and serial go through sanitize before printing, while null timestamps and a
  // null pending request are left out of the text entirely.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """subscription_code=${sanitize(subscription_code)}"""
    result += """plan=$plan"""
    if (start_date != null) result += """start_date=$start_date"""
    result += """status=$status"""
    if (end_date != null) result += """end_date=$end_date"""
    if (current_period_start_date != null) result +=
        """current_period_start_date=$current_period_start_date"""
    if (current_period_end_date != null) result +=
        """current_period_end_date=$current_period_end_date"""
    result += """device_serial=${sanitize(device_serial)}"""
    if (pending_subscription != null) result += """pending_subscription=$pending_subscription"""
    // A nested request prints through its own toString, so its braces appear inside the outer
    // braces.
    return result.joinToString(prefix = "SubscriptionRequest{", separator = ", ", postfix = "}")
  }

  // The constructor number is the wire value; Canceled is 0, the proto3 default, so it is omitted
  // on encode and is what a missing tag decodes to.
  enum class Status(
    override val `value`: Int,
  ) : WireEnum {
    Canceled(0),
    Expired(1),
    Active(2),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Status> = object : EnumAdapter<Status>(
          Status::class,
          Syntax.PROTO_3,
          Canceled
      ) {
        // The adapter delegates number lookup to the companion fromValue; Canceled is passed as
        // the identity constant.
        override fun fromValue(`value`: Int): Status? = Status.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): Status? = when (value) {
        0 -> Canceled
        1 -> Expired
        2 -> Active
        else -> null
      }
    }
  }

  // Wire numbers run from 0 to 19 with 8 unused, and None at 0 is the default that is omitted on
  // encode.
  enum class Plan(
    override val `value`: Int,
  ) : WireEnum {
    None(0),
    Plan1M(1),
    Plan1Y(2),
    Plan2M(3),
    Plan2Y(4),
    Plan3M(5),
    Plan3Y(6),
    Plan4Y(7),
    Plan5M(9),
    Plan5Y(10),
    Plan6Y(11),
    Plan6M(12),
    Demo(13),
    Plan7M(14),
    Plan7Y(15),
    Plan6Mp(16),
    Plan6Yp(17),
    Plan7Mp(18),
    Plan7Yp(19),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Plan> = object : EnumAdapter<Plan>(
          Plan::class,
          Syntax.PROTO_3,
          None
      ) {
        override fun fromValue(`value`: Int): Plan? = Plan.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): Plan? = when (value) {
        0 -> None
        1 -> Plan1M
        2 -> Plan1Y
        3 -> Plan2M
        4 -> Plan2Y
        5 -> Plan3M
        6 -> Plan3Y
        7 -> Plan4Y
        9 -> Plan5M
        10 -> Plan5Y
        11 -> Plan6Y
        12 -> Plan6M
        13 -> Demo
        14 -> Plan7M
        15 -> Plan7Y
        16 -> Plan6Mp
        17 -> Plan6Yp
        18 -> Plan7Mp
        19 -> Plan7Yp
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SubscriptionRequest> = object : ProtoAdapter<SubscriptionRequest>(
        FieldEncoding.LENGTH_DELIMITED,
        SubscriptionRequest::class,
        "type.googleapis.com/SubscriptionRequest",
        Syntax.PROTO_3,
        null,
        "subscription_proto.proto"
      ) {
      // The size is the unknown bytes plus the tagged size of each non-default field. For example,
      // a message with only plan = Plan1Y needs one byte for the key of field 2 and one byte for
      // the varint 2, which is 2 bytes. The conditions here must match both encode methods, or the
      // declared size will disagree with the bytes written.
      override fun encodedSize(`value`: SubscriptionRequest): Int {
        var size = value.unknownFields.size
        if (value.subscription_code != "") size += STRING.encodedSizeWithTag(1,
            value.subscription_code)
        if (value.plan != Plan.None) size += Plan.ADAPTER.encodedSizeWithTag(2, value.plan)
        if (value.start_date != null) size += Timestamp.ADAPTER.encodedSizeWithTag(3,
            value.start_date)
        if (value.status != Status.Canceled) size += Status.ADAPTER.encodedSizeWithTag(4,
            value.status)
        if (value.end_date != null) size += Timestamp.ADAPTER.encodedSizeWithTag(5, value.end_date)
        if (value.current_period_start_date != null) size +=
            Timestamp.ADAPTER.encodedSizeWithTag(6, value.current_period_start_date)
        if (value.current_period_end_date != null) size +=
            Timestamp.ADAPTER.encodedSizeWithTag(7, value.current_period_end_date)
        if (value.device_serial != "") size += STRING.encodedSizeWithTag(8, value.device_serial)
        // The nested size comes from this same adapter, so it includes the nested request's own
        // fields, its unknown bytes and its length prefix.
        if (value.pending_subscription != null) size +=
            ADAPTER.encodedSizeWithTag(9, value.pending_subscription)
        return size
      }

      // Fields go out in ascending tag order, and the preserved unknown bytes are appended after
      // field 9.
      override fun encode(writer: ProtoWriter, `value`: SubscriptionRequest) {
        if (value.subscription_code != "") STRING.encodeWithTag(writer, 1, value.subscription_code)
        if (value.plan != Plan.None) Plan.ADAPTER.encodeWithTag(writer, 2, value.plan)
        if (value.start_date != null) Timestamp.ADAPTER.encodeWithTag(writer, 3, value.start_date)
        if (value.status != Status.Canceled) Status.ADAPTER.encodeWithTag(writer, 4, value.status)
        if (value.end_date != null) Timestamp.ADAPTER.encodeWithTag(writer, 5, value.end_date)
        if (value.current_period_start_date != null) Timestamp.ADAPTER.encodeWithTag(writer, 6,
            value.current_period_start_date)
        if (value.current_period_end_date != null) Timestamp.ADAPTER.encodeWithTag(writer, 7,
            value.current_period_end_date)
        if (value.device_serial != "") STRING.encodeWithTag(writer, 8, value.device_serial)
        if (value.pending_subscription != null) ADAPTER.encodeWithTag(writer, 9,
            value.pending_subscription)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: SubscriptionRequest) {
        // A reverse writer fills its buffer from the end toward the front, so the steps run in the
        // opposite order; the unknown bytes written first end up last, and the output matches the
        // forward encoder byte for byte.
        writer.writeBytes(value.unknownFields)
        if (value.pending_subscription != null) ADAPTER.encodeWithTag(writer, 9,
            value.pending_subscription)
        if (value.device_serial != "") STRING.encodeWithTag(writer, 8, value.device_serial)
        if (value.current_period_end_date != null) Timestamp.ADAPTER.encodeWithTag(writer, 7,
            value.current_period_end_date)
        if (value.current_period_start_date != null) Timestamp.ADAPTER.encodeWithTag(writer, 6,
            value.current_period_start_date)
        if (value.end_date != null) Timestamp.ADAPTER.encodeWithTag(writer, 5, value.end_date)
        if (value.status != Status.Canceled) Status.ADAPTER.encodeWithTag(writer, 4, value.status)
        if (value.start_date != null) Timestamp.ADAPTER.encodeWithTag(writer, 3, value.start_date)
        if (value.plan != Plan.None) Plan.ADAPTER.encodeWithTag(writer, 2, value.plan)
        if (value.subscription_code != "") STRING.encodeWithTag(writer, 1, value.subscription_code)
      }

      // Each local starts at the same default that the encoders omit, so a field absent from the
      // input keeps its default. A tag that repeats overwrites the earlier value, including the
      // message fields, which are replaced rather than merged.
      override fun decode(reader: ProtoReader): SubscriptionRequest {
        var subscription_code: String = ""
        var plan: Plan = Plan.None
        var start_date: Timestamp? = null
        var status: Status = Status.Canceled
        var end_date: Timestamp? = null
        var current_period_start_date: Timestamp? = null
        var current_period_end_date: Timestamp? = null
        var device_serial: String = ""
        var pending_subscription: SubscriptionRequest? = null
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields below to
        // close this message's bounds and collect its unknown bytes.
        val token = reader.beginMessage()
        // nextTag returns -1 once the message's bytes are used up; a tag that matches no branch is
        // read and stored as an unknown field.
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> subscription_code = STRING.decode(reader)
            // An unrecognised plan number leaves plan at its previous value and is recorded as an
            // unknown varint under tag 2, so it is written out again on encode.
            2 -> try {
              plan = Plan.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> start_date = Timestamp.ADAPTER.decode(reader)
            // Status numbers are handled the same way as plan numbers; for example, a status of 5
            // keeps status at Canceled and stores 5 as an unknown field under tag 4.
            4 -> try {
              status = Status.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> end_date = Timestamp.ADAPTER.decode(reader)
            6 -> current_period_start_date = Timestamp.ADAPTER.decode(reader)
            7 -> current_period_end_date = Timestamp.ADAPTER.decode(reader)
            8 -> device_serial = STRING.decode(reader)
            // The nested request is decoded recursively with this same adapter, and each level
            // collects its own unknown fields.
            9 -> pending_subscription = ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The unknown fields include any enum numbers added by the catch blocks above, together
        // with the tags that matched no branch.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return SubscriptionRequest(
          subscription_code = subscription_code,
          plan = plan,
          start_date = start_date,
          status = status,
          end_date = end_date,
          current_period_start_date = current_period_start_date,
          current_period_end_date = current_period_end_date,
          device_serial = device_serial,
          pending_subscription = pending_subscription,
          unknownFields = unknownFields
        )
      }

      // Redaction passes every present timestamp and the nested request through their adapters'
      // redact, discards all unknown bytes, and leaves the two strings and both enums as they are.
      override fun redact(`value`: SubscriptionRequest): SubscriptionRequest = value.copy(
        start_date = value.start_date?.let(Timestamp.ADAPTER::redact),
        end_date = value.end_date?.let(Timestamp.ADAPTER::redact),
        current_period_start_date = value.current_period_start_date?.let(Timestamp.ADAPTER::redact),
        current_period_end_date = value.current_period_end_date?.let(Timestamp.ADAPTER::redact),
        pending_subscription = value.pending_subscription?.let(ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
