/*
 * Holds one proto3 record of health readings (heart rate, breathing rate, core temperature,
 * posture and their confidence and validity values) plus an optional timestamp and owner, and
 * converts it to and from the protobuf wire format. Instances are immutable: every property is set
 * once from the constructor, and copy builds a new instance instead of changing one. The companion
 * ADAPTER does all wire work: encodedSize and both encode methods skip any field still at its
 * proto3 default, decode starts from those defaults and overwrites them tag by tag, and redact
 * clears nested messages and unknown fields. Tags that decode does not recognise are kept in
 * unknownFields and written back out by encode.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.internal.sanitize
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * Every constructor parameter has a default equal to the proto3 default for its type, so a call
 * with no arguments gives the same object that decoding an empty byte stream gives. The instance
 * passes ADAPTER and its unknownFields bytes to Message.
 */
class HealthActivityResponse(
    id: String = "",
    heart_rate: Int = 0,
    timestamp: Timestamp? = null,
    is_self: Boolean = false,
    owner: UserResponse? = null,
    core_temperature: Float = 0f,
    breathing_rate: Float = 0f,
    heart_rate_confidence: Int = 0,
    breathing_rate_confidence: Int = 0,
    posture: Int = 0,
    posture_valid: Boolean = false,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<HealthActivityResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * The tag number here must match the number used for this field in encodedSize, both encode
     * methods and decode. OMIT_IDENTITY means a value equal to the type default (empty string, 0,
     * false or null) is not written at all.
     */
    @WireField(schemaIndex = 0, tag = 1, label = WireField.Label.OMIT_IDENTITY, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    val id: String = id

    /**
     * UINT32 is held in a signed Int, so wire values above Int.MAX_VALUE read back as negatives;
     * for example, 4294967295 on the wire becomes -1.
     */
    @WireField(schemaIndex = 1, tag = 2, label = WireField.Label.OMIT_IDENTITY, jsonName = "heartRate", adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    val heart_rate: Int = heart_rate

    /**
     * A null timestamp means tag 3 was absent; it is then neither written nor counted in the size.
     */
    @WireField(schemaIndex = 2, tag = 3, label = WireField.Label.OMIT_IDENTITY, adapter = "com.aldanex.wire.Timestamp#ADAPTER")
    val timestamp: Timestamp? = timestamp

    @WireField(schemaIndex = 3, tag = 4, label = WireField.Label.OMIT_IDENTITY, jsonName = "isSelf", adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    val is_self: Boolean = is_self

    @WireField(schemaIndex = 4, tag = 5, label = WireField.Label.OMIT_IDENTITY, adapter = "com.aldanex.wire.UserResponse#ADAPTER")
    val owner: UserResponse? = owner

    /**
     * FLOAT is written as a fixed 4 bytes after a 1-byte key, so a non-zero core temperature
     * always adds 5 bytes.
     */
    @WireField(schemaIndex = 5, tag = 6, label = WireField.Label.OMIT_IDENTITY, jsonName = "coreTemperature", adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
    val core_temperature: Float = core_temperature

    @WireField(schemaIndex = 6, tag = 7, label = WireField.Label.OMIT_IDENTITY, jsonName = "breathingRate", adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
    val breathing_rate: Float = breathing_rate

    @WireField(schemaIndex = 7, tag = 8, label = WireField.Label.OMIT_IDENTITY, jsonName = "heartRateConfidence", adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    val heart_rate_confidence: Int = heart_rate_confidence

    @WireField(schemaIndex = 8, tag = 9, label = WireField.Label.OMIT_IDENTITY, jsonName = "breathingRateConfidence", adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    val breathing_rate_confidence: Int = breathing_rate_confidence

    /**
     * SINT32 uses zigzag encoding, so -1 goes on the wire as 1 and 1 as 2, which keeps small
     * negative postures to one value byte.
     */
    @WireField(schemaIndex = 9, tag = 10, label = WireField.Label.OMIT_IDENTITY, adapter = "com.squareup.wire.ProtoAdapter#SINT32")
    val posture: Int = posture

    @WireField(schemaIndex = 10, tag = 11, label = WireField.Label.OMIT_IDENTITY, jsonName = "postureValid", adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    val posture_valid: Boolean = posture_valid

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws, and is hidden from Kotlin callers; use copy to derive a changed instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HealthActivityResponse) return false
        // Unknown bytes take part in equality, so two messages with identical known fields but
        // different unrecognised tags are not equal.
        if (unknownFields != other.unknownFields) return false
        return id == other.id && heart_rate == other.heart_rate && timestamp == other.timestamp && is_self == other.is_self && owner == other.owner && core_temperature == other.core_temperature && breathing_rate == other.breathing_rate && heart_rate_confidence == other.heart_rate_confidence && breathing_rate_confidence == other.breathing_rate_confidence && posture == other.posture && posture_valid == other.posture_valid
    }

    override fun hashCode(): Int {
        // hashCode is a cached field where 0 means not yet computed, so a message whose real hash
        // is 0 is recomputed on every call.
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        // Each field is folded in with a multiplier of 37 in tag order, and a null nested message
        // contributes 0.
        result = result * 37 + id.hashCode()
        result = result * 37 + heart_rate.hashCode()
        result = result * 37 + (timestamp?.hashCode() ?: 0)
        result = result * 37 + is_self.hashCode()
        result = result * 37 + (owner?.hashCode() ?: 0)
        result = result * 37 + core_temperature.hashCode()
        result = result * 37 + breathing_rate.hashCode()
        result = result * 37 + heart_rate_confidence.hashCode()
        result = result * 37 + breathing_rate_confidence.hashCode()
        result = result * 37 + posture.hashCode()
        result = result * 37 + posture_valid.hashCode()
        // Caching is valid only because no field can change after construction.
        hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The id is a free-form string, so it goes through sanitize before being embedded
        // in the output. Null nested messages are left out rather than printed as null.
        result += """id=${sanitize(id)}"""
        result += """heart_rate=$heart_rate"""
        // Unlike the scalar fields, timestamp and owner appear only when present, so a default
        // instance prints just the nine scalar entries.
        if (timestamp != null) result += """timestamp=$timestamp"""
        result += """is_self=$is_self"""
        if (owner != null) result += """owner=$owner"""
        result += """core_temperature=$core_temperature"""
        result += """breathing_rate=$breathing_rate"""
        result += """heart_rate_confidence=$heart_rate_confidence"""
        result += """breathing_rate_confidence=$breathing_rate_confidence"""
        result += """posture=$posture"""
        result += """posture_valid=$posture_valid"""
        // With only heart_rate set to 72, the output reads HealthActivityResponse{id=…,
        // heart_rate=72, is_self=false, …}, with the entries in tag order.
        return result.joinToString(prefix = "HealthActivityResponse{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value. The nested timestamp and owner are passed on
     * as the same references and are not rebuilt.
     */
    fun copy(
        id: String = this.id,
        heart_rate: Int = this.heart_rate,
        timestamp: Timestamp? = this.timestamp,
        is_self: Boolean = this.is_self,
        owner: UserResponse? = this.owner,
        core_temperature: Float = this.core_temperature,
        breathing_rate: Float = this.breathing_rate,
        heart_rate_confidence: Int = this.heart_rate_confidence,
        breathing_rate_confidence: Int = this.breathing_rate_confidence,
        posture: Int = this.posture,
        posture_valid: Boolean = this.posture_valid,
        unknownFields: UnknownFields = this.unknownFields,
    ): HealthActivityResponse = HealthActivityResponse(id, heart_rate, timestamp, is_self, owner, core_temperature, breathing_rate, heart_rate_confidence, breathing_rate_confidence, posture, posture_valid, unknownFields)

    companion object {
        // JvmField exposes ADAPTER as a plain static field, so Java code can reach it without a
        // getter.
        @JvmField
        val ADAPTER: ProtoAdapter<HealthActivityResponse> = object : ProtoAdapter<HealthActivityResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            HealthActivityResponse::class,
            "type.googleapis.com/HealthActivityResponse",
            Syntax.PROTO_3,
            null,
            "health_activity_proto.proto"
        ) {
            // Floats are compared with equals() so that -0f is still written.
            override fun encodedSize(value: HealthActivityResponse): Int {
                // This total must equal the exact byte count that encode produces, because a
                // parent message writes it as this message's length prefix. For example,
                // heart_rate 72 alone gives a 1-byte key plus a 1-byte varint, so 2.
                var size = value.unknownFields.size
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                if (value.heart_rate != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.heart_rate)
                if (value.timestamp != null) size += Timestamp.ADAPTER.encodedSizeWithTag(3, value.timestamp)
                if (value.is_self != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_self)
                if (value.owner != null) size += UserResponse.ADAPTER.encodedSizeWithTag(5, value.owner)
                // The same boxed comparison means NaN also counts as non-zero and is written.
                if (!value.core_temperature.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.core_temperature)
                if (!value.breathing_rate.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(7, value.breathing_rate)
                if (value.heart_rate_confidence != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.heart_rate_confidence)
                if (value.breathing_rate_confidence != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(9, value.breathing_rate_confidence)
                if (value.posture != 0) size += ProtoAdapter.SINT32.encodedSizeWithTag(10, value.posture)
                if (value.posture_valid != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.posture_valid)
                return size
            }

            // Writes known fields in ascending tag order and appends the unknown bytes last.
            override fun encode(writer: ProtoWriter, value: HealthActivityResponse) {
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                if (value.heart_rate != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.heart_rate)
                if (value.timestamp != null) Timestamp.ADAPTER.encodeWithTag(writer, 3, value.timestamp)
                if (value.is_self != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_self)
                if (value.owner != null) UserResponse.ADAPTER.encodeWithTag(writer, 5, value.owner)
                if (!value.core_temperature.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.core_temperature)
                if (!value.breathing_rate.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 7, value.breathing_rate)
                if (value.heart_rate_confidence != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.heart_rate_confidence)
                if (value.breathing_rate_confidence != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.breathing_rate_confidence)
                if (value.posture != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 10, value.posture)
                if (value.posture_valid != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.posture_valid)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so every step of the forward
            // encode appears here in reverse. Unknown bytes come first, then tags 11 down to 1,
            // and the final bytes match the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: HealthActivityResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.posture_valid != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.posture_valid)
                if (value.posture != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 10, value.posture)
                if (value.breathing_rate_confidence != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.breathing_rate_confidence)
                if (value.heart_rate_confidence != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.heart_rate_confidence)
                if (!value.breathing_rate.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 7, value.breathing_rate)
                if (!value.core_temperature.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.core_temperature)
                if (value.owner != null) UserResponse.ADAPTER.encodeWithTag(writer, 5, value.owner)
                if (value.is_self != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_self)
                if (value.timestamp != null) Timestamp.ADAPTER.encodeWithTag(writer, 3, value.timestamp)
                if (value.heart_rate != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.heart_rate)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            override fun decode(reader: ProtoReader): HealthActivityResponse {
                // The locals start at the same defaults as the constructor, so any tag missing
                // from the input leaves its field at that default.
                var id: String = ""
                var heart_rate: Int = 0
                var timestamp: Timestamp? = null
                var is_self: Boolean = false
                var owner: UserResponse? = null
                var core_temperature: Float = 0f
                var breathing_rate: Float = 0f
                var heart_rate_confidence: Int = 0
                var breathing_rate_confidence: Int = 0
                var posture: Int = 0
                var posture_valid: Boolean = false
                // forEachTag runs the block once per field in the input and returns the bytes
                // collected by readUnknownField for unrecognised tags.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag appears more than once, each decode overwrites the local, so
                        // the last occurrence wins. Nested messages at tags 3 and 5 are replaced
                        // in the same way, not merged.
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> heart_rate = ProtoAdapter.UINT32.decode(reader)
                        3 -> timestamp = Timestamp.ADAPTER.decode(reader)
                        4 -> is_self = ProtoAdapter.BOOL.decode(reader)
                        5 -> owner = UserResponse.ADAPTER.decode(reader)
                        6 -> core_temperature = ProtoAdapter.FLOAT.decode(reader)
                        7 -> breathing_rate = ProtoAdapter.FLOAT.decode(reader)
                        8 -> heart_rate_confidence = ProtoAdapter.UINT32.decode(reader)
                        9 -> breathing_rate_confidence = ProtoAdapter.UINT32.decode(reader)
                        // SINT32 must be used here as on the encode side; reading zigzag bytes
                        // with a plain int32 decoder would turn 1 into 1 instead of -1.
                        10 -> posture = ProtoAdapter.SINT32.decode(reader)
                        11 -> posture_valid = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return HealthActivityResponse(
                    id = id,
                    heart_rate = heart_rate,
                    timestamp = timestamp,
                    is_self = is_self,
                    owner = owner,
                    core_temperature = core_temperature,
                    breathing_rate = breathing_rate,
                    heart_rate_confidence = heart_rate_confidence,
                    breathing_rate_confidence = breathing_rate_confidence,
                    posture = posture,
                    posture_valid = posture_valid,
                    unknownFields = unknownFields,
                )
            }

            // No scalar field is annotated as redacted, so all scalars are kept as they are. Only
            // the nested messages pass through their own adapters' redact, and the unknown bytes
            // are dropped.
            override fun redact(value: HealthActivityResponse): HealthActivityResponse = value.copy(
                timestamp = value.timestamp?.let(Timestamp.ADAPTER::redact),
                owner = value.owner?.let(UserResponse.ADAPTER::redact),
                unknownFields = UnknownFields.EMPTY,
            )
        }

        // Gives Java serialization a fixed version number for this class.
        private const val serialVersionUID: Long = 0L
    }
}
