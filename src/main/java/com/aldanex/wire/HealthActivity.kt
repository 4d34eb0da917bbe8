/*
 * Holds one health-activity record of eight proto3 scalar fields and converts it to and from
 * protobuf bytes through the ADAPTER kept in the companion object. Instances are immutable: copy
 * builds a new one, and equals and hashCode cover all eight fields plus the raw unknown-field
 * bytes. Both encoders skip any field still at its default of 0 or false, so a decoded message
 * cannot tell an explicit zero from an absent field. Decoding gathers tags it does not recognize
 * into unknownFields, and both encoders write those bytes back out, so such data survives a decode
 * and re-encode.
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

/**
 * ヘルスアクティビティのメッセージ（Wire提供型の使用）
 *
 * <p>
 * ProtoBufのメンバ名は　lowerCamelCaseを適応しないことに注意.
 */
class HealthActivity(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "heartRate",
        schemaIndex = 0,
    )
    val heart_rate: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val timestamp: Int = 0,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "coreTemperature",
        schemaIndex = 2,
    )
    val core_temperature: Int = 0,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "breathingRate",
        schemaIndex = 3,
    )
    val breathing_rate: Int = 0,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "heartRateConfidence",
        schemaIndex = 4,
    )
    val heart_rate_confidence: Int = 0,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "breathingRateConfidence",
        schemaIndex = 5,
    )
    val breathing_rate_confidence: Int = 0,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#SINT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val posture: Int = 0,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "postureValid",
        schemaIndex = 7,
    )
    val posture_valid: Boolean = false,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<HealthActivity, Nothing>(ADAPTER, unknownFields) {

    // Hidden from Kotlin callers and always throws AssertionError, so new values come from the
    // constructor with named arguments or from copy.
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    public override fun newBuilder(): Nothing =
        throw AssertionError(
            "Builders are deprecated and only available in a javaInterop " +
                "build; see https://square.github.io/wire/wire_compiler/#kotlin",
        )

    // Unknown-field bytes are compared before the declared fields, so two messages whose eight
    // fields match but that carried different unrecognized tags on the wire are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HealthActivity) return false
        if (unknownFields != other.unknownFields) return false
        if (heart_rate != other.heart_rate) return false
        if (timestamp != other.timestamp) return false
        if (core_temperature != other.core_temperature) return false
        if (breathing_rate != other.breathing_rate) return false
        if (heart_rate_confidence != other.heart_rate_confidence) return false
        if (breathing_rate_confidence != other.breathing_rate_confidence) return false
        if (posture != other.posture) return false
        if (posture_valid != other.posture_valid) return false
        return true
    }

    // The result is cached in the hashCode slot inherited from Message, where 0 means not yet
    // computed; each step multiplies by 37 and adds the next field's hash, with Int overflow
    // simply wrapping around.
    override fun hashCode(): Int {
        var result = super.hashCode
        // A cached value is returned at once; if the computed hash happens to be exactly 0 it is
        // never treated as cached and is recomputed on every call, with the same result.
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + heart_rate.hashCode()
        result = result * 37 + timestamp.hashCode()
        result = result * 37 + core_temperature.hashCode()
        result = result * 37 + breathing_rate.hashCode()
        result = result * 37 + heart_rate_confidence.hashCode()
        result = result * 37 + breathing_rate_confidence.hashCode()
        result = result * 37 + posture.hashCode()
        result = result * 37 + posture_valid.hashCode()
        super.hashCode = result
        return result
    }

    // Every field is printed, defaults included, but unknownFields is not, e.g.
    // HealthActivity{heart_rate=72, timestamp=0, core_temperature=0, ...}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """heart_rate=$heart_rate"""
        result += """timestamp=$timestamp"""
        result += """core_temperature=$core_temperature"""
        result += """breathing_rate=$breathing_rate"""
        result += """heart_rate_confidence=$heart_rate_confidence"""
        result += """breathing_rate_confidence=$breathing_rate_confidence"""
        result += """posture=$posture"""
        result += """posture_valid=$posture_valid"""
        return result.joinToString(prefix = "HealthActivity{", separator = ", ", postfix = "}")
    }

    // Any argument left out keeps this instance's value, including unknownFields, so a copy still
    // re-emits unrecognized tags unless an empty value is passed explicitly.
    public fun copy(
        heart_rate: Int = this.heart_rate,
        timestamp: Int = this.timestamp,
        core_temperature: Int = this.core_temperature,
        breathing_rate: Int = this.breathing_rate,
        heart_rate_confidence: Int = this.heart_rate_confidence,
        breathing_rate_confidence: Int = this.breathing_rate_confidence,
        posture: Int = this.posture,
        posture_valid: Boolean = this.posture_valid,
        unknownFields: UnknownFields = this.unknownFields,
    ): HealthActivity = HealthActivity(
        heart_rate,
        timestamp,
        core_temperature,
        breathing_rate,
        heart_rate_confidence,
        breathing_rate_confidence,
        posture,
        posture_valid,
        unknownFields,
    )

    companion object {
        // LENGTH_DELIMITED is the encoding used when this message is nested inside another; the
        // type URL, proto3 syntax and source file name describe the schema this adapter was built
        // for.
        @JvmField
        val ADAPTER: ProtoAdapter<HealthActivity> = object : ProtoAdapter<HealthActivity>(
            FieldEncoding.LENGTH_DELIMITED,
            HealthActivity::class,
            "type.googleapis.com/HealthActivity",
            Syntax.PROTO_3,
            null,
            "health_activity_proto.proto",
        ) {
            // Must return exactly the byte count that encode writes, so it uses the same
            // skip-if-default tests and adapters. Example: heart_rate=72 with every other field at
            // its default and no unknown fields gives a one-byte tag plus a one-byte varint, 2
            // bytes in all.
            override fun encodedSize(`value`: HealthActivity): Int {
                var size = value.unknownFields.size
                if (value.heart_rate != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.heart_rate)
                // FIXED32 always costs 4 value bytes plus the tag, whatever the timestamp, unlike
                // the varint fields whose size grows with the value.
                if (value.timestamp != 0) size += ProtoAdapter.FIXED32.encodedSizeWithTag(2, value.timestamp)
                if (value.core_temperature != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.core_temperature)
                if (value.breathing_rate != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.breathing_rate)
                if (value.heart_rate_confidence != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.heart_rate_confidence)
                if (value.breathing_rate_confidence != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.breathing_rate_confidence)
                // SINT32 zigzag-encodes, so a posture of -1 takes one value byte; under UINT32, as
                // the other int fields use, a negative Int would take 5.
                if (value.posture != 0) size += ProtoAdapter.SINT32.encodedSizeWithTag(7, value.posture)
                if (value.posture_valid != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.posture_valid)
                return size
            }

            // Writes fields in ascending tag order and appends the unknown-field bytes last; the
            // skip conditions have to match encodedSize.
            override fun encode(writer: ProtoWriter, `value`: HealthActivity) {
                if (value.heart_rate != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.heart_rate)
                if (value.timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 2, value.timestamp)
                if (value.core_temperature != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.core_temperature)
                if (value.breathing_rate != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.breathing_rate)
                if (value.heart_rate_confidence != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.heart_rate_confidence)
                if (value.breathing_rate_confidence != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.breathing_rate_confidence)
                if (value.posture != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 7, value.posture)
                if (value.posture_valid != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.posture_valid)
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter fills its buffer from the end toward the front, so these steps
            // mirror the forward encoder, unknown bytes first and then tags 8 down to 1, and still
            // produce the same byte order; any added field needs a matching line in both encoders
            // and in encodedSize.
            override fun encode(writer: ReverseProtoWriter, `value`: HealthActivity) {
                writer.writeBytes(value.unknownFields)
                if (value.posture_valid != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.posture_valid)
                if (value.posture != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 7, value.posture)
                if (value.breathing_rate_confidence != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.breathing_rate_confidence)
                if (value.heart_rate_confidence != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.heart_rate_confidence)
                if (value.breathing_rate != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.breathing_rate)
                if (value.core_temperature != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.core_temperature)
                if (value.timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 2, value.timestamp)
                if (value.heart_rate != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.heart_rate)
            }

            // Locals start at the proto3 defaults, so tags missing from the input leave 0 or
            // false; if a tag appears more than once, the last value read overwrites the earlier
            // ones.
            override fun decode(reader: ProtoReader): HealthActivity {
                var heart_rate: Int = 0
                var timestamp: Int = 0
                var core_temperature: Int = 0
                var breathing_rate: Int = 0
                var heart_rate_confidence: Int = 0
                var breathing_rate_confidence: Int = 0
                var posture: Int = 0
                var posture_valid: Boolean = false
                // forEachTag walks every tag up to the end of the message and returns the bytes
                // saved by readUnknownField for unmatched tags, which become the new instance's
                // unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> heart_rate = ProtoAdapter.UINT32.decode(reader)
                        2 -> timestamp = ProtoAdapter.FIXED32.decode(reader)
                        3 -> core_temperature = ProtoAdapter.UINT32.decode(reader)
                        4 -> breathing_rate = ProtoAdapter.UINT32.decode(reader)
                        5 -> heart_rate_confidence = ProtoAdapter.UINT32.decode(reader)
                        6 -> breathing_rate_confidence = ProtoAdapter.UINT32.decode(reader)
                        // Reads the zigzag form written by the SINT32 encoders above; decoding tag
                        // 7 with another int adapter would give wrong values for negative
                        // postures.
                        7 -> posture = ProtoAdapter.SINT32.decode(reader)
                        8 -> posture_valid = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments keep each decoded local tied to its own property whatever the
                // order of the constructor parameters.
                return HealthActivity(
                    heart_rate = heart_rate,
                    timestamp = timestamp,
                    core_temperature = core_temperature,
                    breathing_rate = breathing_rate,
                    heart_rate_confidence = heart_rate_confidence,
                    breathing_rate_confidence = breathing_rate_confidence,
                    posture = posture,
                    posture_valid = posture_valid,
                    unknownFields = unknownFields,
                )
            }

            // Resets every field to its default and drops unknown bytes, so the result equals
            // HealthActivity() and encodes to zero bytes.
            override fun redact(`value`: HealthActivity): HealthActivity = value.copy(
                heart_rate = 0,
                timestamp = 0,
                core_temperature = 0,
                breathing_rate = 0,
                heart_rate_confidence = 0,
                breathing_rate_confidence = 0,
                posture = 0,
                posture_valid = false,
                unknownFields = UnknownFields.EMPTY,
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
