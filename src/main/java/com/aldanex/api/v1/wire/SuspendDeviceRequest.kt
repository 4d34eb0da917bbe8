/*
 * Carries a device serial and a DeviceActivationStateType as a proto3 message, with conversion to
 * and from protobuf bytes through the companion ADAPTER. Both encoders skip a field that holds its
 * default, "" for serial and STATUS_NONE for current_state. decode starts from those same
 * defaults, so absent fields come back as defaults. If tag 2 holds a number the enum does not
 * define, decode keeps that number as an unknown varint and does not fail, so it is written out
 * again on re-encode. equals and hashCode cover both fields plus the retained bytes.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

/**
 * Request to suspend the device with the given serial.
 */
public class SuspendDeviceRequest(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val serial: String = "",
    @WireField(
        tag = 2,
        adapter = "com.aldanex.api.v1.wire.DeviceActivationStateType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "currentState",
        schemaIndex = 1,
    )
    public val current_state: DeviceActivationStateType = DeviceActivationStateType.STATUS_NONE,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<SuspendDeviceRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws, so changed instances come from copy.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Arguments left out keep this instance's values, so copy(current_state = X) preserves serial
     * and the unknown bytes.
     */
    public fun copy(
        serial: String = this.serial,
        current_state: DeviceActivationStateType = this.current_state,
        unknownFields: UnknownFields = this.unknownFields,
    ): SuspendDeviceRequest = SuspendDeviceRequest(serial, current_state, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SuspendDeviceRequest) return false
        // Unknown bytes take part in equality. A request decoded with an unrecognised state is not
        // equal to one built with only the same serial.
        if (unknownFields != other.unknownFields) return false
        if (serial != other.serial) return false
        if (current_state != other.current_state) return false
        return true
    }

    public override fun hashCode(): Int {
        // This is the base Message's cache, where 0 means not yet computed.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + serial.hashCode()
            // The hash is ((unknown * 37) + serial) * 37 + state, so the field order matters to
            // the value.
            result = result * 37 + current_state.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """serial=${sanitize(serial)}"""
        // The enum is printed by its own toString without sanitize, and the serial is sanitized.
        result += """current_state=$current_state"""
        return result.joinToString(prefix = "SuspendDeviceRequest{", separator = ", ", postfix =
                "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<SuspendDeviceRequest> = object : ProtoAdapter<SuspendDeviceRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            SuspendDeviceRequest::class, 
            "type.googleapis.com/aldanex.api.v1.wire.SuspendDeviceRequest", 
            Syntax.PROTO_3, 
            null, 
            "api/device.proto"
        ) {
            public override fun encodedSize(value: SuspendDeviceRequest): Int {
                // The size starts from the retained bytes. Each non-default field adds its tagged
                // encoding, so serial "ab" adds 1 + 1 + 2 = 4 bytes.
                var size = value.unknownFields.size
                if (value.serial != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.serial)
                // The enum is compared with STATUS_NONE, the same default that decode assumes.
                if (value.current_state != DeviceActivationStateType.STATUS_NONE)
                        size += DeviceActivationStateType.ADAPTER.encodedSizeWithTag(2,
                        value.current_state)
                return size
            }

            // The forward order is tag 1, then tag 2, then the unknown bytes.
            public override fun encode(writer: ProtoWriter, value: SuspendDeviceRequest): Unit {
                if (value.serial != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.serial)
                if (value.current_state != DeviceActivationStateType.STATUS_NONE)
                        DeviceActivationStateType.ADAPTER.encodeWithTag(writer, 2,
                        value.current_state)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills from the end, so writing unknown, 2, 1 here gives the same
            // byte order as the forward encoder.
            public override fun encode(writer: ReverseProtoWriter, value: SuspendDeviceRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.current_state != DeviceActivationStateType.STATUS_NONE)
                        DeviceActivationStateType.ADAPTER.encodeWithTag(writer, 2,
                        value.current_state)
                if (value.serial != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.serial)
            }

            public override fun decode(reader: ProtoReader): SuspendDeviceRequest {
                // These defaults stand whenever a tag is missing from the input.
                var serial: String = ""
                var current_state: DeviceActivationStateType = DeviceActivationStateType.STATUS_NONE
                val unknownFields = reader.forEachTag { token ->
                    when (token) {
                        // If tag 1 repeats, the last serial read wins.
                        1 -> serial = ProtoAdapter.STRING.decode(reader)
                        // e.value is the unrecognised number. It is stored as a VARINT so
                        // re-encoding writes it back, while current_state keeps its earlier value,
                        // which is STATUS_NONE if there was none.
                        2 -> try {
                            current_state = DeviceActivationStateType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Unrecognized enum values are kept as unknown fields.
                            reader.addUnknownField(token, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(token)
                    }
                }
                return SuspendDeviceRequest(
                    serial = serial,
                    current_state = current_state,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped, and serial and current_state stay as they were.
            public override fun redact(value: SuspendDeviceRequest): SuspendDeviceRequest =
                    value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
