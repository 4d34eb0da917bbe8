/*
 * Holds a device's plan and account state as an immutable proto3 message and converts it to and
 * from the protobuf wire format through the shared ADAPTER in the companion object. Each of the
 * ten fields has a default value: empty string, a named enum constant, or null for the two
 * timestamps. Encoding leaves a field out when it holds its default, and decoding starts from the
 * same defaults, so a field left out comes back as its default. Tags the decoder does not know,
 * and enum numbers it cannot map, are kept in unknownFields and written back on the next encode.
 * equals, hashCode and copy all include unknownFields.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Syntax

import com.aldanex.wire.IridiumAccount
import com.aldanex.wire.SubscriptionRecord
import com.aldanex.wire.SubscriptionRequest
import com.aldanex.wire.Timestamp
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * Each constructor default must match both the value that encodedSize and encode skip and the
 * starting value in decode, or a default would be written out or a missing field would read back
 * wrong.
 */
class DevicePlanResponse(
    @field:WireField(1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val serial: String = "",
    @field:WireField(2, adapter = "com.aldanex.wire.SubscriptionRequest\$Plan#ADAPTER", jsonName = "subscriptionPlan", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val subscription_plan: SubscriptionRequest.Plan = SubscriptionRequest.Plan.None,
    @field:WireField(3, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "sbdPlan", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val sbd_plan: String = "",
    @field:WireField(4, adapter = "com.aldanex.wire.SubscriptionRecord\$Status#ADAPTER", jsonName = "subscriptionStatus", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
    val subscription_status: SubscriptionRecord.Status = SubscriptionRecord.Status.None,
    @field:WireField(5, adapter = "com.aldanex.wire.IridiumAccount\$Status#ADAPTER", jsonName = "iridiumStatus", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
    val iridium_status: IridiumAccount.Status = IridiumAccount.Status.Deactive,
    @field:WireField(6, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "iridiumAccountCode", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
    val iridium_account_code: String = "",
    @field:WireField(7, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "subscriptionCode", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6)
    val subscription_code: String = "",
    @field:WireField(8, adapter = "com.aldanex.api.v1.wire.DeviceActivationStateType#ADAPTER", jsonName = "activationState", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 7)
    val activation_state: DeviceActivationStateType = DeviceActivationStateType.STATUS_NONE,
    /**
     * Optional billing period ending timestamp
     */
    @field:WireField(9, adapter = "com.aldanex.wire.Timestamp#ADAPTER", jsonName = "billingPeriodEnding", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 8)
    val billing_period_ending: Timestamp? = null,
    @field:WireField(10, adapter = "com.aldanex.wire.Timestamp#ADAPTER", jsonName = "sbdLastModified", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 9)
    val sbd_last_modified: Timestamp? = null,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<DevicePlanResponse, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    // Always throws, so no builder exists for this type; new values come from the constructor or
    // from copy.
    override fun newBuilder(): Nothing {
        throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin",
        )
    }

    // Two messages are equal only if every field and the unknown field bytes match, so a value
    // decoded with an unmapped enum number differs from one built with the default enum.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DevicePlanResponse) return false
        // The unknown field bytes are compared first, before any named field.
        if (unknownFields != other.unknownFields) return false
        if (serial != other.serial) return false
        if (subscription_plan != other.subscription_plan) return false
        if (sbd_plan != other.sbd_plan) return false
        if (subscription_status != other.subscription_status) return false
        if (iridium_status != other.iridium_status) return false
        if (iridium_account_code != other.iridium_account_code) return false
        if (subscription_code != other.subscription_code) return false
        if (activation_state != other.activation_state) return false
        if (billing_period_ending != other.billing_period_ending) return false
        if (sbd_last_modified != other.sbd_last_modified) return false
        return true
    }

    // The hash mixes every field into a running total, multiplying by 37 before each add and
    // wrapping on Int overflow, and stores the result in the inherited hashCode slot.
    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero in the slot means not yet computed, so a message whose real hash is 0 recomputes it
        // on every call; the fields are immutable, so a stored hash stays valid.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + serial.hashCode()
            result = result * 37 + subscription_plan.hashCode()
            result = result * 37 + sbd_plan.hashCode()
            result = result * 37 + subscription_status.hashCode()
            result = result * 37 + iridium_status.hashCode()
            result = result * 37 + iridium_account_code.hashCode()
            result = result * 37 + subscription_code.hashCode()
            result = result * 37 + activation_state.hashCode()
            // A null timestamp adds 0, so for this step the total is just multiplied by 37.
            result = result * 37 + (billing_period_ending?.hashCode() ?: 0)
            result = result * 37 + (sbd_last_modified?.hashCode() ?: 0)
            // Stored so later calls return it without rehashing.
            super.hashCode = result
        }
        return result
    }

    // Free-text fields go through sanitize before they are printed. Enum fields are
    // printed as they are, and an absent timestamp is left out rather than shown as null.
    override fun toString(): String =
        buildList(11) {
            add("serial=${sanitize(serial)}")
            add("subscription_plan=$subscription_plan")
            add("sbd_plan=${sanitize(sbd_plan)}")
            add("subscription_status=$subscription_status")
            add("iridium_status=$iridium_status")
            add("iridium_account_code=${sanitize(iridium_account_code)}")
            add("subscription_code=${sanitize(subscription_code)}")
            add("activation_state=$activation_state")
            billing_period_ending?.let { add("billing_period_ending=$it") }
            sbd_last_modified?.let { add("sbd_last_modified=$it") }
        }.joinToString(prefix = "DevicePlanResponse{", separator = ", ", postfix = "}")

    // Builds a new message and reuses each value that is not passed in; unknownFields is carried
    // over too unless replaced, which redact relies on to clear them.
    fun copy(
        serial: String = this.serial,
        subscription_plan: SubscriptionRequest.Plan = this.subscription_plan,
        sbd_plan: String = this.sbd_plan,
        subscription_status: SubscriptionRecord.Status = this.subscription_status,
        iridium_status: IridiumAccount.Status = this.iridium_status,
        iridium_account_code: String = this.iridium_account_code,
        subscription_code: String = this.subscription_code,
        activation_state: DeviceActivationStateType = this.activation_state,
        billing_period_ending: Timestamp? = this.billing_period_ending,
        sbd_last_modified: Timestamp? = this.sbd_last_modified,
        unknownFields: UnknownFields = this.unknownFields,
    ): DevicePlanResponse = DevicePlanResponse(
        serial,
        subscription_plan,
        sbd_plan,
        subscription_status,
        iridium_status,
        iridium_account_code,
        subscription_code,
        activation_state,
        billing_period_ending,
        sbd_last_modified,
        unknownFields,
    )

    companion object {
        // A plain static field for Java callers; the Message superclass also takes this adapter in
        // the constructor, so every instance shares it.
        @JvmField
        val ADAPTER: ProtoAdapter<DevicePlanResponse> = object : ProtoAdapter<DevicePlanResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            DevicePlanResponse::class,
            "type.googleapis.com/aldanex.api.v1.wire.DevicePlanResponse",
            Syntax.PROTO_3,
            null,
            "api/device.proto"
        ) {
            // Must count exactly the bytes that encode writes, with the same default checks.
            // Example: serial "AB" alone gives one tag byte, one length byte and two data bytes,
            // so 4, plus the size of unknownFields.
            override fun encodedSize(value: DevicePlanResponse): Int {
                var size = value.unknownFields.size
                // A field equal to its default adds nothing, so a message with all defaults and no
                // unknown fields has size 0.
                if (value.serial != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.serial)
                if (value.subscription_plan != SubscriptionRequest.Plan.None) size += SubscriptionRequest.Plan.ADAPTER.encodedSizeWithTag(2, value.subscription_plan)
                if (value.sbd_plan != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.sbd_plan)
                if (value.subscription_status != SubscriptionRecord.Status.None) size += SubscriptionRecord.Status.ADAPTER.encodedSizeWithTag(4, value.subscription_status)
                if (value.iridium_status != IridiumAccount.Status.Deactive) size += IridiumAccount.Status.ADAPTER.encodedSizeWithTag(5, value.iridium_status)
                if (value.iridium_account_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.iridium_account_code)
                if (value.subscription_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.subscription_code)
                if (value.activation_state != DeviceActivationStateType.STATUS_NONE) size += DeviceActivationStateType.ADAPTER.encodedSizeWithTag(8, value.activation_state)
                if (value.billing_period_ending != null) size += Timestamp.ADAPTER.encodedSizeWithTag(9, value.billing_period_ending)
                if (value.sbd_last_modified != null) size += Timestamp.ADAPTER.encodedSizeWithTag(10, value.sbd_last_modified)
                return size
            }

            // Writes the fields that differ from their defaults, in tag order from 1 to 10.
            override fun encode(writer: ProtoWriter, value: DevicePlanResponse) {
                if (value.serial != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.serial)
                if (value.subscription_plan != SubscriptionRequest.Plan.None) SubscriptionRequest.Plan.ADAPTER.encodeWithTag(writer, 2, value.subscription_plan)
                if (value.sbd_plan != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sbd_plan)
                if (value.subscription_status != SubscriptionRecord.Status.None) SubscriptionRecord.Status.ADAPTER.encodeWithTag(writer, 4, value.subscription_status)
                if (value.iridium_status != IridiumAccount.Status.Deactive) IridiumAccount.Status.ADAPTER.encodeWithTag(writer, 5, value.iridium_status)
                if (value.iridium_account_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.iridium_account_code)
                if (value.subscription_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.subscription_code)
                if (value.activation_state != DeviceActivationStateType.STATUS_NONE) DeviceActivationStateType.ADAPTER.encodeWithTag(writer, 8, value.activation_state)
                if (value.billing_period_ending != null) Timestamp.ADAPTER.encodeWithTag(writer, 9, value.billing_period_ending)
                if (value.sbd_last_modified != null) Timestamp.ADAPTER.encodeWithTag(writer, 10, value.sbd_last_modified)
                // Unknown fields go last, after all known fields, so tags the decoder skipped are
                // written back unchanged.
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer fills its buffer from the end, so the steps here run in the
            // opposite order to the forward encode to produce the same byte order.
            override fun encode(writer: ReverseProtoWriter, value: DevicePlanResponse) {
                // Written first here so that it ends up last in the output, as in the forward
                // encode.
                writer.writeBytes(value.unknownFields)
                if (value.sbd_last_modified != null) Timestamp.ADAPTER.encodeWithTag(writer, 10, value.sbd_last_modified)
                if (value.billing_period_ending != null) Timestamp.ADAPTER.encodeWithTag(writer, 9, value.billing_period_ending)
                if (value.activation_state != DeviceActivationStateType.STATUS_NONE) DeviceActivationStateType.ADAPTER.encodeWithTag(writer, 8, value.activation_state)
                if (value.subscription_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.subscription_code)
                if (value.iridium_account_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.iridium_account_code)
                if (value.iridium_status != IridiumAccount.Status.Deactive) IridiumAccount.Status.ADAPTER.encodeWithTag(writer, 5, value.iridium_status)
                if (value.subscription_status != SubscriptionRecord.Status.None) SubscriptionRecord.Status.ADAPTER.encodeWithTag(writer, 4, value.subscription_status)
                if (value.sbd_plan != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sbd_plan)
                if (value.subscription_plan != SubscriptionRequest.Plan.None) SubscriptionRequest.Plan.ADAPTER.encodeWithTag(writer, 2, value.subscription_plan)
                if (value.serial != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.serial)
            }

            // Reads tags until the message ends, in any order; when a tag appears more than once,
            // the last value read wins, and for the timestamps it replaces the earlier one rather
            // than merging with it.
            override fun decode(reader: ProtoReader): DevicePlanResponse {
                var serial = ""
                var subscription_plan: SubscriptionRequest.Plan = SubscriptionRequest.Plan.None
                var sbd_plan = ""
                var subscription_status: SubscriptionRecord.Status = SubscriptionRecord.Status.None
                var iridium_status: IridiumAccount.Status = IridiumAccount.Status.Deactive
                var iridium_account_code = ""
                var subscription_code = ""
                var activation_state: DeviceActivationStateType = DeviceActivationStateType.STATUS_NONE
                var billing_period_ending: Timestamp? = null
                var sbd_last_modified: Timestamp? = null
                // The token marks where this message starts, and the reader collects skipped
                // fields against it until endMessageAndGetUnknownFields is called with the same
                // token.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message's bytes, which ends the loop.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> serial = ProtoAdapter.STRING.decode(reader)
                        2 ->
                            try {
                                subscription_plan = SubscriptionRequest.Plan.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                // An enum number with no matching constant leaves the field at its
                                // default and is kept as an unknown varint field under the same
                                // tag, so it is written back on the next encode. The same handling
                                // applies to tags 4, 5 and 8.
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                        3 -> sbd_plan = ProtoAdapter.STRING.decode(reader)
                        4 ->
                            try {
                                subscription_status = SubscriptionRecord.Status.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                        5 ->
                            try {
                                iridium_status = IridiumAccount.Status.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                        6 -> iridium_account_code = ProtoAdapter.STRING.decode(reader)
                        7 -> subscription_code = ProtoAdapter.STRING.decode(reader)
                        8 ->
                            try {
                                activation_state = DeviceActivationStateType.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                        // The two timestamps are read through the nested Timestamp adapter, which
                        // consumes the whole length-delimited value.
                        9 -> billing_period_ending = Timestamp.ADAPTER.decode(reader)
                        10 -> sbd_last_modified = Timestamp.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Any field that never appeared keeps the default set above, which matches the
                // defaults the encoder skips.
                return DevicePlanResponse(
                    serial = serial,
                    subscription_plan = subscription_plan,
                    sbd_plan = sbd_plan,
                    subscription_status = subscription_status,
                    iridium_status = iridium_status,
                    iridium_account_code = iridium_account_code,
                    subscription_code = subscription_code,
                    activation_state = activation_state,
                    billing_period_ending = billing_period_ending,
                    sbd_last_modified = sbd_last_modified,
                    unknownFields = reader.endMessageAndGetUnknownFields(token),
                )
            }

            // Redacts the two timestamps through the Timestamp adapter and drops all unknown
            // fields; every string and enum field is kept as it is.
            override fun redact(value: DevicePlanResponse): DevicePlanResponse =
                value.copy(
                    billing_period_ending = value.billing_period_ending?.let(Timestamp.ADAPTER::redact),
                    sbd_last_modified = value.sbd_last_modified?.let(Timestamp.ADAPTER::redact),
                    unknownFields = UnknownFields.EMPTY,
                )
        }

        // A fixed serial version for Java serialization of the message.
        private const val serialVersionUID: Long = 0L
    }
}
