/*
 * Defines an immutable proto3 message that carries a session id, a vitals type, a session status,
 * an error reason and at most one of five vitals payloads, along with the adapters that turn it
 * into bytes and back. The companion ADAPTER is the hub: it is passed to the Message base class,
 * decode reads tags into locals and then calls the constructor, and the init block rejects more
 * than one payload. encodedSize, the forward encode and the reverse encode must agree on which
 * fields they skip and on byte order. hashCode is cached in the inherited hashCode field, and
 * redact clears unknown fields.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

/**
 * Fields 1 to 4 use OMIT_IDENTITY, so their defaults (0L and each None constant) are never
 * written. Fields 5 to 9 share the oneof "vitals" and default to null, which means absent.
 * unknownFields keeps bytes for tags this class does not recognise so that they survive a decode
 * and re-encode round trip.
 */
class VitalsCheckUpdateCommand(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sessionId",
        schemaIndex = 0,
    )
    val session_id: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.aldanex.wire.VitalsType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "vitalsType",
        schemaIndex = 1,
    )
    val vitals_type: VitalsType = VitalsType.VitalsTypeNone,
    @field:WireField(
        tag = 3,
        adapter = "com.aldanex.wire.VitalsCheckUpdateCommand${'$'}VitalsSessionStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val status: VitalsSessionStatus = VitalsSessionStatus.VitalsSessionStatusNone,
    @field:WireField(
        tag = 4,
        adapter = "com.aldanex.wire.VitalsCheckUpdateCommand${'$'}VitalsCheckUpdateError#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "errorReason",
        schemaIndex = 3,
    )
    val error_reason: VitalsCheckUpdateError = VitalsCheckUpdateError.VitalsCheckUpdateErrorNone,
    @field:WireField(
        tag = 5,
        adapter = "com.aldanex.wire.SatelliteVitals#ADAPTER",
        oneofName = "vitals",
        jsonName = "satVitals",
        schemaIndex = 4,
    )
    val sat_vitals: SatelliteVitals? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.aldanex.wire.RadioVitals#ADAPTER",
        oneofName = "vitals",
        jsonName = "radioVitals",
        schemaIndex = 5,
    )
    val radio_vitals: RadioVitals? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.aldanex.wire.GpsVitals#ADAPTER",
        oneofName = "vitals",
        jsonName = "gpsVitals",
        schemaIndex = 6,
    )
    val gps_vitals: GpsVitals? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.aldanex.wire.PowerVitals#ADAPTER",
        oneofName = "vitals",
        jsonName = "powerVitals",
        schemaIndex = 7,
    )
    val power_vitals: PowerVitals? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.aldanex.wire.MotionVitals#ADAPTER",
        oneofName = "vitals",
        jsonName = "motionVitals",
        schemaIndex = 8,
    )
    val motion_vitals: MotionVitals? = null,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<VitalsCheckUpdateCommand, Nothing>(ADAPTER, unknownFields) {
    // Every construction path goes through this check, including copy and decode. A byte stream
    // that carries both tag 5 and tag 6 therefore makes decode throw IllegalArgumentException here
    // instead of returning a message.
    init {
        require(countNonNull(sat_vitals, radio_vitals, gps_vitals, power_vitals, motion_vitals) <= 1) {
            "At most one of sat_vitals, radio_vitals, gps_vitals, power_vitals, motion_vitals may be non-null"
        }
    }

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    // Always throws, and it is hidden from Kotlin callers. Use copy to derive a changed message.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Any argument that is left out keeps the current value. Because copy calls the constructor,
    // calling copy(radio_vitals = r) on a message that already holds sat_vitals fails the oneof
    // check. To switch payloads, pass null for the old one.
    fun copy(
        session_id: Long = this.session_id,
        vitals_type: VitalsType = this.vitals_type,
        status: VitalsSessionStatus = this.status,
        error_reason: VitalsCheckUpdateError = this.error_reason,
        sat_vitals: SatelliteVitals? = this.sat_vitals,
        radio_vitals: RadioVitals? = this.radio_vitals,
        gps_vitals: GpsVitals? = this.gps_vitals,
        power_vitals: PowerVitals? = this.power_vitals,
        motion_vitals: MotionVitals? = this.motion_vitals,
        unknownFields: UnknownFields = this.unknownFields,
    ): VitalsCheckUpdateCommand =
        VitalsCheckUpdateCommand(session_id, vitals_type, status, error_reason,
            sat_vitals, radio_vitals, gps_vitals, power_vitals, motion_vitals, unknownFields)

    // unknownFields take part in equality. Two messages with identical known fields but different
    // preserved unknown bytes are therefore not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VitalsCheckUpdateCommand) return false
        if (unknownFields != other.unknownFields) return false
        if (session_id != other.session_id) return false
        if (vitals_type != other.vitals_type) return false
        if (status != other.status) return false
        if (error_reason != other.error_reason) return false
        if (sat_vitals != other.sat_vitals) return false
        if (radio_vitals != other.radio_vitals) return false
        if (gps_vitals != other.gps_vitals) return false
        if (power_vitals != other.power_vitals) return false
        if (motion_vitals != other.motion_vitals) return false
        return true
    }

    // The hash is computed once and stored in the inherited hashCode field, where 0 means "not yet
    // computed". A result that really is 0 is simply recomputed on every call. Null payloads
    // contribute 0 before the multiply-by-37 step.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + session_id.hashCode()
            result = result * 37 + vitals_type.hashCode()
            result = result * 37 + status.hashCode()
            result = result * 37 + error_reason.hashCode()
            result = result * 37 + (sat_vitals?.hashCode() ?: 0)
            result = result * 37 + (radio_vitals?.hashCode() ?: 0)
            result = result * 37 + (gps_vitals?.hashCode() ?: 0)
            result = result * 37 + (power_vitals?.hashCode() ?: 0)
            result = result * 37 + (motion_vitals?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // The four scalar fields are always listed, even at their defaults. Payloads appear only when
    // they are non-null, and unknownFields are never shown.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """session_id=${session_id}"""
        result += """vitals_type=${vitals_type}"""
        result += """status=${status}"""
        result += """error_reason=${error_reason}"""
        if (sat_vitals != null) result += """sat_vitals=${sat_vitals}"""
        if (radio_vitals != null) result += """radio_vitals=${radio_vitals}"""
        if (gps_vitals != null) result += """gps_vitals=${gps_vitals}"""
        if (power_vitals != null) result += """power_vitals=${power_vitals}"""
        if (motion_vitals != null) result += """motion_vitals=${motion_vitals}"""
        return result.joinToString(prefix = "VitalsCheckUpdateCommand{", separator = ", ", postfix = "}")
    }

    // The wire numbers run from 0 to 4. Zero is the default, and because of OMIT_IDENTITY it is
    // never written for error_reason.
    enum class VitalsCheckUpdateError(
        override val value: Int,
    ) : WireEnum {
        VitalsCheckUpdateErrorNone(0),
        VitalsCheckUpdateErrorAlready(1),
        VitalsCheckUpdateErrorReboot(2),
        VitalsCheckUpdateErrorWeCanceled(3),
        VitalsCheckUpdateErrorInvalidRequest(4),
        ;

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<VitalsCheckUpdateError> = object : EnumAdapter<VitalsCheckUpdateError>(
                VitalsCheckUpdateError::class,
                Syntax.PROTO_3,
                VitalsCheckUpdateErrorNone,
            ) {
                // Delegates to the companion lookup. A null result makes the EnumAdapter raise
                // EnumConstantNotFoundException, which decode catches for tag 4.
                override fun fromValue(value: Int): VitalsCheckUpdateError? = VitalsCheckUpdateError.fromValue(value)
            }

            /**
             * Maps a wire number to its constant. Any other number, such as 5 or -1, yields null
             * rather than throwing.
             */
            @JvmStatic
            fun fromValue(`value`: Int): VitalsCheckUpdateError? = when (value) {
                0 -> VitalsCheckUpdateErrorNone
                1 -> VitalsCheckUpdateErrorAlready
                2 -> VitalsCheckUpdateErrorReboot
                3 -> VitalsCheckUpdateErrorWeCanceled
                4 -> VitalsCheckUpdateErrorInvalidRequest
                else -> null
            }
        }
    }

    // The wire numbers run from 0 to 3. VitalsSessionStatusNone (0) is the default, and it is
    // never written for status.
    enum class VitalsSessionStatus(
        override val value: Int,
    ) : WireEnum {
        VitalsSessionStatusNone(0),
        VitalsSessionStatusRunning(1),
        VitalsSessionStatusSuccess(2),
        VitalsSessionStatusError(3),
        ;

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<VitalsSessionStatus> = object : EnumAdapter<VitalsSessionStatus>(
                VitalsSessionStatus::class,
                Syntax.PROTO_3,
                VitalsSessionStatusNone,
            ) {
                // Same delegation as the error enum. An unmatched number surfaces to decode as
                // EnumConstantNotFoundException for tag 3.
                override fun fromValue(value: Int): VitalsSessionStatus? = VitalsSessionStatus.fromValue(value)
            }

            /**
             * Only 0 to 3 map to constants. For example, 4 returns null.
             */
            @JvmStatic
            fun fromValue(`value`: Int): VitalsSessionStatus? = when (value) {
                0 -> VitalsSessionStatusNone
                1 -> VitalsSessionStatusRunning
                2 -> VitalsSessionStatusSuccess
                3 -> VitalsSessionStatusError
                else -> null
            }
        }
    }

    companion object {
        /**
         * A length-delimited proto3 adapter that is registered under a type URL and the schema
         * file name. The Message base class receives this same instance.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<VitalsCheckUpdateCommand> = object : ProtoAdapter<VitalsCheckUpdateCommand>(
            FieldEncoding.LENGTH_DELIMITED,
            VitalsCheckUpdateCommand::class,
            "type.googleapis.com/VitalsCheckUpdateCommand",
            Syntax.PROTO_3,
            null,
            "vitals_proto.proto"
        ) {
            // Must equal the number of bytes that encode writes, so it skips the same default
            // values that encode skips. For example, session_id = 300 adds 3 bytes: 1 key byte for
            // tag 1 plus a 2-byte varint.
            override fun encodedSize(`value`: VitalsCheckUpdateCommand): Int {
                var size = value.unknownFields.size
                if (value.session_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.session_id)
                if (value.vitals_type != VitalsType.VitalsTypeNone) size += VitalsType.ADAPTER.encodedSizeWithTag(2, value.vitals_type)
                if (value.status != VitalsSessionStatus.VitalsSessionStatusNone) size += VitalsCheckUpdateCommand.VitalsSessionStatus.ADAPTER.encodedSizeWithTag(3, value.status)
                if (value.error_reason != VitalsCheckUpdateError.VitalsCheckUpdateErrorNone) size += VitalsCheckUpdateCommand.VitalsCheckUpdateError.ADAPTER.encodedSizeWithTag(4, value.error_reason)
                // encodedSizeWithTag returns 0 for a null payload. With the oneof rule, at most
                // one of these five lines adds bytes.
                size += SatelliteVitals.ADAPTER.encodedSizeWithTag(5, value.sat_vitals)
                size += RadioVitals.ADAPTER.encodedSizeWithTag(6, value.radio_vitals)
                size += GpsVitals.ADAPTER.encodedSizeWithTag(7, value.gps_vitals)
                size += PowerVitals.ADAPTER.encodedSizeWithTag(8, value.power_vitals)
                size += MotionVitals.ADAPTER.encodedSizeWithTag(9, value.motion_vitals)
                return size
            }

            // Writes known fields in ascending tag order and leaves out defaulted scalars and null
            // payloads. Preserved unknown bytes are appended last.
            override fun encode(writer: ProtoWriter, `value`: VitalsCheckUpdateCommand) {
                if (value.session_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.session_id)
                if (value.vitals_type != VitalsType.VitalsTypeNone) VitalsType.ADAPTER.encodeWithTag(writer, 2, value.vitals_type)
                if (value.status != VitalsSessionStatus.VitalsSessionStatusNone) VitalsCheckUpdateCommand.VitalsSessionStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
                if (value.error_reason != VitalsCheckUpdateError.VitalsCheckUpdateErrorNone) VitalsCheckUpdateCommand.VitalsCheckUpdateError.ADAPTER.encodeWithTag(writer, 4, value.error_reason)
                SatelliteVitals.ADAPTER.encodeWithTag(writer, 5, value.sat_vitals)
                RadioVitals.ADAPTER.encodeWithTag(writer, 6, value.radio_vitals)
                GpsVitals.ADAPTER.encodeWithTag(writer, 7, value.gps_vitals)
                PowerVitals.ADAPTER.encodeWithTag(writer, 8, value.power_vitals)
                MotionVitals.ADAPTER.encodeWithTag(writer, 9, value.motion_vitals)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the back, so fields are written in exactly
            // the reverse of the forward order. As a result, unknownFields, which are written
            // first here, still end up last, and both encoders produce the same bytes.
            override fun encode(writer: ReverseProtoWriter, `value`: VitalsCheckUpdateCommand) {
                writer.writeBytes(value.unknownFields)
                MotionVitals.ADAPTER.encodeWithTag(writer, 9, value.motion_vitals)
                PowerVitals.ADAPTER.encodeWithTag(writer, 8, value.power_vitals)
                GpsVitals.ADAPTER.encodeWithTag(writer, 7, value.gps_vitals)
                RadioVitals.ADAPTER.encodeWithTag(writer, 6, value.radio_vitals)
                SatelliteVitals.ADAPTER.encodeWithTag(writer, 5, value.sat_vitals)
                if (value.error_reason != VitalsCheckUpdateError.VitalsCheckUpdateErrorNone) VitalsCheckUpdateCommand.VitalsCheckUpdateError.ADAPTER.encodeWithTag(writer, 4, value.error_reason)
                if (value.status != VitalsSessionStatus.VitalsSessionStatusNone) VitalsCheckUpdateCommand.VitalsSessionStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
                if (value.vitals_type != VitalsType.VitalsTypeNone) VitalsType.ADAPTER.encodeWithTag(writer, 2, value.vitals_type)
                if (value.session_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.session_id)
            }

            // Each local starts at the field's default, so a tag missing from the input leaves the
            // default in place. A repeated tag overwrites the earlier value: the last occurrence
            // wins, and nested payloads are replaced, not merged.
            override fun decode(reader: ProtoReader): VitalsCheckUpdateCommand {
                var session_id: Long = 0L
                var vitals_type: VitalsType = VitalsType.VitalsTypeNone
                var status: VitalsSessionStatus = VitalsSessionStatus.VitalsSessionStatusNone
                var error_reason: VitalsCheckUpdateError = VitalsCheckUpdateError.VitalsCheckUpdateErrorNone
                var sat_vitals: SatelliteVitals? = null
                var radio_vitals: RadioVitals? = null
                var gps_vitals: GpsVitals? = null
                var power_vitals: PowerVitals? = null
                var motion_vitals: MotionVitals? = null
                // The token returned here must be passed to endMessageAndGetUnknownFields below,
                // which closes this message's length-delimited region.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 at the end of this message's bytes.
                    if (tag == -1) break
                    // Tags 1 to 9 fill the locals. Any other tag is read through readUnknownField
                    // and kept.
                    when (tag) {
                        1 -> session_id = ProtoAdapter.UINT64.decode(reader)
                        // An unrecognised enum number is not dropped. It is recorded as an unknown
                        // varint field under the same tag while the field keeps its default. For
                        // example, tag 3 with value 9 leaves status as None and re-emits tag 3 = 9
                        // on the next encode.
                        2 -> try { vitals_type = VitalsType.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        3 -> try { status = VitalsCheckUpdateCommand.VitalsSessionStatus.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        4 -> try { error_reason = VitalsCheckUpdateCommand.VitalsCheckUpdateError.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        // Each payload tag decodes a nested message through that payload's own
                        // adapter. If two different payload tags appear, both locals are set and
                        // the constructor below rejects them.
                        5 -> sat_vitals = SatelliteVitals.ADAPTER.decode(reader)
                        6 -> radio_vitals = RadioVitals.ADAPTER.decode(reader)
                        7 -> gps_vitals = GpsVitals.ADAPTER.decode(reader)
                        8 -> power_vitals = PowerVitals.ADAPTER.decode(reader)
                        9 -> motion_vitals = MotionVitals.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Returns the bytes of every unrecognised tag and every unmatched enum value
                // gathered since beginMessage.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                // The init block runs here, so a stream that violates the oneof rule fails at this
                // point.
                return VitalsCheckUpdateCommand(
                    session_id = session_id,
                    vitals_type = vitals_type,
                    status = status,
                    error_reason = error_reason,
                    sat_vitals = sat_vitals,
                    radio_vitals = radio_vitals,
                    gps_vitals = gps_vitals,
                    power_vitals = power_vitals,
                    motion_vitals = motion_vitals,
                    unknownFields = unknownFields
                )
            }

            // Scalar and enum fields are kept as they are. Each non-null payload is replaced by
            // its adapter's redacted form while null stays null, and unknown bytes are discarded.
            override fun redact(`value`: VitalsCheckUpdateCommand): VitalsCheckUpdateCommand = value.copy(
                sat_vitals = value.sat_vitals?.let(SatelliteVitals.ADAPTER::redact),
                radio_vitals = value.radio_vitals?.let(RadioVitals.ADAPTER::redact),
                gps_vitals = value.gps_vitals?.let(GpsVitals.ADAPTER::redact),
                power_vitals = value.power_vitals?.let(PowerVitals.ADAPTER::redact),
                motion_vitals = value.motion_vitals?.let(MotionVitals.ADAPTER::redact),
                unknownFields = UnknownFields.EMPTY
            )
        }

        /**
         * A fixed Java serialization version for instances of this message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
