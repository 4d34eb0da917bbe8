/*
 * Defines the UserProfile protobuf message (proto3 syntax), its nested UserProfileType enum, and
 * the adapters that turn both to and from wire bytes. Encoding and decoding go through the
 * companion ADAPTER: encodedSize and the two encode overloads skip any field still at its default,
 * and decode rebuilds an instance tag by tag. Enum values the decoder does not recognize are kept
 * as unknown fields, so they survive a decode and re-encode. Instances cannot be changed after
 * construction; copy gives a changed copy, and equals and hashCode include the unknown-field
 * bytes.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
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
 * Every field defaults to zero or to its None constant, and OMIT_IDENTITY means such defaults are
 * never written to the wire. The uint32 fields are held in a signed Int, so a wire value above
 * 2147483647 reads back as negative; for example, 4294967295 becomes -1.
 */
class UserProfile(
    @field:WireField(tag = 1, adapter = "com.aldanex.wire.UserProfile${'$'}UserProfileType#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val type: UserProfileType = UserProfileType.UserProfileTypeNone,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32", jsonName = "defaultGpsInterval", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val default_gps_interval: Int = 0,
    @field:WireField(tag = 3, adapter = "com.aldanex.wire.OptionalBool#ADAPTER", jsonName = "encryptionEnabled", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val encryption_enabled: OptionalBool = OptionalBool.OptionalBoolNone,
    @field:WireField(tag = 4, adapter = "com.aldanex.wire.OptionalBool#ADAPTER", jsonName = "automaticTracking", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
    val automatic_tracking: OptionalBool = OptionalBool.OptionalBoolNone,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#UINT32", jsonName = "defaultSendInterval", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
    val default_send_interval: Int = 0,
    @field:WireField(tag = 6, adapter = "com.aldanex.wire.OptionalBool#ADAPTER", jsonName = "noSleep", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
    val no_sleep: OptionalBool = OptionalBool.OptionalBoolNone,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6)
    val version: Int = 0,
    @field:WireField(tag = 8, adapter = "com.aldanex.wire.OptionalBool#ADAPTER", jsonName = "batteryReporting", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 7)
    val battery_reporting: OptionalBool = OptionalBool.OptionalBoolNone,
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<UserProfile, Nothing>(ADAPTER, unknownFields) {
    companion object {
        /**
         * Pins the Java serialization identity of this Serializable message class.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Built with length-delimited encoding, proto3 syntax, no identity instance, and the type
         * URL and source file name of the message; every method below reads from or writes to the
         * fields declared above.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<UserProfile> = object : ProtoAdapter<UserProfile>(
            FieldEncoding.LENGTH_DELIMITED,
            UserProfile::class,
            "type.googleapis.com/UserProfile",
            Syntax.PROTO_3,
            null,
            "command_proto.proto"
        ) {
            // The total must match exactly what encode writes, because an enclosing message uses
            // it to write the length prefix. It applies the same default-skipping tests as encode.
            // For example, with only version = 3 set, the size is 1 key byte (tag 7, varint) plus
            // 1 value byte, so 2 bytes.
            override fun encodedSize(`value`: UserProfile): Int {
                var size = value.unknownFields.size
                // The enum is compared against its None constant, which has value 0, the proto3
                // default.
                if (value.type != UserProfile.UserProfileType.UserProfileTypeNone) size +=
                        UserProfile.UserProfileType.ADAPTER.encodedSizeWithTag(1, value.type)
                if (value.default_gps_interval != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.default_gps_interval)
                if (value.encryption_enabled != OptionalBool.OptionalBoolNone) size +=
                        OptionalBool.ADAPTER.encodedSizeWithTag(3, value.encryption_enabled)
                if (value.automatic_tracking != OptionalBool.OptionalBoolNone) size +=
                        OptionalBool.ADAPTER.encodedSizeWithTag(4, value.automatic_tracking)
                if (value.default_send_interval != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.default_send_interval)
                if (value.no_sleep != OptionalBool.OptionalBoolNone) size +=
                        OptionalBool.ADAPTER.encodedSizeWithTag(6, value.no_sleep)
                if (value.version != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.version)
                if (value.battery_reporting != OptionalBool.OptionalBoolNone) size +=
                        OptionalBool.ADAPTER.encodedSizeWithTag(8, value.battery_reporting)
                return size
            }

            // Writes fields in ascending tag order, then appends any preserved unknown bytes
            // unchanged. A field equal to its default produces no bytes at all.
            override fun encode(writer: ProtoWriter, `value`: UserProfile) {
                if (value.type != UserProfile.UserProfileType.UserProfileTypeNone)
                UserProfile.UserProfileType.ADAPTER.encodeWithTag(writer, 1, value.type)
                 if (value.default_gps_interval != 0)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.default_gps_interval)
                 if (value.encryption_enabled != OptionalBool.OptionalBoolNone)
                OptionalBool.ADAPTER.encodeWithTag(writer, 3, value.encryption_enabled)
                 if (value.automatic_tracking != OptionalBool.OptionalBoolNone)
                OptionalBool.ADAPTER.encodeWithTag(writer, 4, value.automatic_tracking)
                 if (value.default_send_interval != 0)
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.default_send_interval)
                 if (value.no_sleep != OptionalBool.OptionalBoolNone)
                OptionalBool.ADAPTER.encodeWithTag(writer, 6, value.no_sleep)
                 if (value.version != 0)
                ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.version)
                 if (value.battery_reporting != OptionalBool.OptionalBoolNone)
                 OptionalBool.ADAPTER.encodeWithTag(writer, 8, value.battery_reporting)
                // Unknown fields go last, so bytes this code does not understand are sent on after
                // the known fields.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output from the end backwards. Writing the unknown
            // bytes first and the tags from 8 down to 1 therefore yields the same byte order as
            // the forward encode above.
            override fun encode(writer: ReverseProtoWriter, `value`: UserProfile) {
                writer.writeBytes(value.unknownFields)
                if (value.battery_reporting != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer,
                        8, value.battery_reporting)
                if (value.version != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.version)
                if (value.no_sleep != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 6,
                        value.no_sleep)
                if (value.default_send_interval != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5,
                        value.default_send_interval)
                if (value.automatic_tracking != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer,
                        4, value.automatic_tracking)
                if (value.encryption_enabled != OptionalBool.OptionalBoolNone)
                OptionalBool.ADAPTER.encodeWithTag(writer, 3, value.encryption_enabled)
                 if (value.default_gps_interval != 0)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.default_gps_interval)
                 if (value.type != UserProfile.UserProfileType.UserProfileTypeNone)
                UserProfile.UserProfileType.ADAPTER.encodeWithTag(writer, 1, value.type)
                 }

            // Starts each field at its default and overwrites it as its tag appears, so a missing
            // field stays at its default. A tag that appears more than once keeps its last value.
            override fun decode(reader: ProtoReader): UserProfile {
                var type: UserProfile.UserProfileType = UserProfile.UserProfileType.UserProfileTypeNone
                var default_gps_interval: Int = 0
                var encryption_enabled: OptionalBool = OptionalBool.OptionalBoolNone
                var automatic_tracking: OptionalBool = OptionalBool.OptionalBoolNone
                var default_send_interval: Int = 0
                var no_sleep: OptionalBool = OptionalBool.OptionalBoolNone
                var version: Int = 0
                var battery_reporting: OptionalBool = OptionalBool.OptionalBoolNone
                // The token returned here must be passed to endMessageAndGetUnknownFields when
                // decoding ends; it marks the start of this message's unknown-field buffer.
                val unknownFields = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // A value of -1 from nextTag means the end of this message's bytes has been
                    // reached.
                    if (tag == -1) break
                    when (tag) {
                        // An enum number with no matching constant makes the enum adapter throw.
                        // The catch below records the raw number as a VARINT unknown field and
                        // leaves type at UserProfileTypeNone.
                        1 -> try {
                            type = UserProfile.UserProfileType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Keeping the raw value means it is written again on re-encode and is
                            // not silently lost.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // There is no range check here; any uint32 is accepted and stored as a
                        // signed Int.
                        2 -> default_gps_interval = ProtoAdapter.UINT32.decode(reader)
                        3 -> try {
                            encryption_enabled = OptionalBool.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> try {
                            automatic_tracking = OptionalBool.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        5 -> default_send_interval = ProtoAdapter.UINT32.decode(reader)
                        6 -> try {
                            no_sleep = OptionalBool.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        7 -> version = ProtoAdapter.UINT32.decode(reader)
                        8 -> try {
                            battery_reporting = OptionalBool.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Collects the unknown fields gathered during decoding, including enum numbers the
                // decoder did not recognize and tags outside 1 to 8.
                return UserProfile(
                        type = type,
                        default_gps_interval = default_gps_interval,
                        encryption_enabled = encryption_enabled,
                        automatic_tracking = automatic_tracking,
                        default_send_interval = default_send_interval,
                        no_sleep = no_sleep,
                        version = version,
                        battery_reporting = battery_reporting,
                        unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
                )
            }

            // No field is marked for redaction, so the redacted copy differs only by dropping the
            // unknown-field bytes.
            override fun redact(`value`: UserProfile): UserProfile = value.copy(
                    unknownFields = UnknownFields.EMPTY)
        }
    }

    // HIDDEN stops Kotlin code from calling this at all. Java callers can still reach it and get
    // the AssertionError below, because the builder type parameter is Nothing.
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Each parameter defaults to the current value, so callers pass only the fields they want
    // changed. Unknown fields carry over unless they are replaced.
    fun copy(
        type: UserProfileType = this.type,
        default_gps_interval: Int = this.default_gps_interval,
        encryption_enabled: OptionalBool = this.encryption_enabled,
        automatic_tracking: OptionalBool = this.automatic_tracking,
        default_send_interval: Int = this.default_send_interval,
        no_sleep: OptionalBool = this.no_sleep,
        version: Int = this.version,
        battery_reporting: OptionalBool = this.battery_reporting,
        unknownFields: UnknownFields = this.unknownFields
    ): UserProfile = UserProfile(type, default_gps_interval, encryption_enabled, automatic_tracking,
            default_send_interval, no_sleep, version, battery_reporting, unknownFields)

    // Two profiles with the same known fields but different unknown bytes are not equal, because
    // unknownFields is compared first.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserProfile) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (default_gps_interval != other.default_gps_interval) return false
        if (encryption_enabled != other.encryption_enabled) return false
        if (automatic_tracking != other.automatic_tracking) return false
        if (default_send_interval != other.default_send_interval) return false
        if (no_sleep != other.no_sleep) return false
        if (version != other.version) return false
        if (battery_reporting != other.battery_reporting) return false
        return true
    }

    // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
    // message whose computed hash is exactly 0 is recomputed on every call. Each step multiplies
    // by 37 and adds the next field's hash, starting from the unknown-field bytes. Fields never
    // change after construction, so the cached value stays valid.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + default_gps_interval.hashCode()
            result = result * 37 + encryption_enabled.hashCode()
            result = result * 37 + automatic_tracking.hashCode()
            result = result * 37 + default_send_interval.hashCode()
            result = result * 37 + no_sleep.hashCode()
            result = result * 37 + version.hashCode()
            result = result * 37 + battery_reporting.hashCode()
            super.hashCode = result
        }
        return result
    }

    // Lists every known field, defaults included, in tag order. Unknown fields are left out, so
    // two unequal instances can print the same text.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """type=$type"""
        result += """default_gps_interval=$default_gps_interval"""
        result += """encryption_enabled=$encryption_enabled"""
        result += """automatic_tracking=$automatic_tracking"""
        result += """default_send_interval=$default_send_interval"""
        result += """no_sleep=$no_sleep"""
        result += """version=$version"""
        result += """battery_reporting=$battery_reporting"""
        return result.joinToString(prefix = "UserProfile{", separator = ", ", postfix = "}")
    }

    // Each constant carries its wire number in value. UserProfileTypeNone is 0, the proto3
    // default, which the message treats as "not set".
    enum class UserProfileType(
        override val value: Int
    ) : WireEnum {
        UserProfileTypeNone(0),
        UserProfileTypeConsumer(1),
        UserProfileTypeEnterprise(2),
        UserProfileTypeStealth(3),
        UserProfileTypeAtakDefault(4);

        companion object {
            /**
             * UserProfileTypeNone is passed as the identity value, and decoding goes through
             * fromValue below.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<UserProfile.UserProfileType> = object :
                    EnumAdapter<UserProfile.UserProfileType>(
                UserProfile.UserProfileType::class,
                Syntax.PROTO_3,
                UserProfile.UserProfileType.UserProfileTypeNone
            ) {
                // A null result here makes decoding throw EnumConstantNotFoundException. The
                // message decoder catches that exception and keeps the number as an unknown field.
                override fun fromValue(`value`: Int): UserProfile.UserProfileType? = UserProfile.UserProfileType.fromValue(value)
            }

            /**
             * Maps numbers 0 to 4 to their constants and returns null for any other number,
             * including negatives.
             */
            @JvmStatic
            fun fromValue(`value`: Int): UserProfile.UserProfileType? = when (value) {
                0 -> UserProfile.UserProfileType.UserProfileTypeNone
                1 -> UserProfile.UserProfileType.UserProfileTypeConsumer
                2 -> UserProfile.UserProfileType.UserProfileTypeEnterprise
                3 -> UserProfile.UserProfileType.UserProfileTypeStealth
                4 -> UserProfile.UserProfileType.UserProfileTypeAtakDefault
                else -> null
            }
        }
    }
}
