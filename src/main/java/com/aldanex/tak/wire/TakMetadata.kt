/*
 * Defines a protobuf message with no declared fields plus two nested enums, Color with fifteen
 * constants and Role with nine, each numbered from 0 with an unknown constant at zero. The message
 * adapter routes every incoming tag into the unknown-field buffer and writes it back unchanged, so
 * equality, hashing and size depend only on those bytes. Each enum maps numbers to constants
 * through its fromValue function, which its own ADAPTER delegates to when decoding.
 */
package com.aldanex.tak.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class TakMetadata(
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<TakMetadata, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(unknownFields: UnknownFields = this.unknownFields): TakMetadata = TakMetadata(unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TakMetadata) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "TakMetadata{}"

    /**
     * Each constant's constructor value is its wire number; adding a constant also needs a
     * matching branch in fromValue, because the adapter resolves numbers only through that when
     * expression.
     */
    enum class Color(
        override val value: Int,
    ) : WireEnum {
        COLOR_UNKNOWN(0),
        White(1),
        Yellow(2),
        Orange(3),
        Magenta(4),
        Red(5),
        Maroon(6),
        Purple(7),
        DarkBlue(8),
        Blue(9),
        Cyan(10),
        Teal(11),
        Green(12),
        DarkGreen(13),
        Brown(14),
        ;

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Color> = object : EnumAdapter<Color>(Color::class, Syntax.PROTO_3, Color.COLOR_UNKNOWN) {
                override fun fromValue(value: Int): Color? = Color.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): Color? = when (value) {
                0 -> COLOR_UNKNOWN
                1 -> White
                2 -> Yellow
                3 -> Orange
                4 -> Magenta
                5 -> Red
                6 -> Maroon
                7 -> Purple
                8 -> DarkBlue
                9 -> Blue
                10 -> Cyan
                11 -> Teal
                12 -> Green
                13 -> DarkGreen
                14 -> Brown
                else -> null
            }
        }
    }

    /**
     * Role follows the same numbering scheme as Color, with 8 as the highest number fromValue
     * accepts.
     */
    enum class Role(
        override val value: Int,
    ) : WireEnum {
        ROLE_UNKNOWN(0),
        TeamMember(1),
        TeamLead(2),
        HQ(3),
        Sniper(4),
        Medic(5),
        ForwardObserver(6),
        RTO(7),
        K9(8),
        ;

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Role> = object : EnumAdapter<Role>(Role::class, Syntax.PROTO_3, Role.ROLE_UNKNOWN) {
                override fun fromValue(value: Int): Role? = Role.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): Role? = when (value) {
                0 -> ROLE_UNKNOWN
                1 -> TeamMember
                2 -> TeamLead
                3 -> HQ
                4 -> Sniper
                5 -> Medic
                6 -> ForwardObserver
                7 -> RTO
                8 -> K9
                else -> null
            }
        }
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<TakMetadata> = object : ProtoAdapter<TakMetadata>(
            FieldEncoding.LENGTH_DELIMITED, 
            TakMetadata::class, 
            "type.googleapis.com/TakMetadata", 
            Syntax.PROTO_3, 
            null,
            "tak/metadata.proto"
        ) {
            override fun encodedSize(value: TakMetadata): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: TakMetadata) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: TakMetadata) {
                writer.writeBytes(value.unknownFields)
            }

            // Because no tag is known, decoding keeps every field of the input as unknown bytes,
            // and encode writes them back in the order they were read.
            override fun decode(reader: ProtoReader): TakMetadata {
                val unknownFields = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TakMetadata(
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields),
                )
            }

            // Redacting leaves an empty message that equals TakMetadata() built with no arguments.
            override fun redact(value: TakMetadata): TakMetadata = value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }
    }
}
