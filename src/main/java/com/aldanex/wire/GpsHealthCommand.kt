/*
 * Holds a proto3 message of five GPS status values (two flags, two signed counts and one unsigned
 * value) plus any unrecognised wire bytes, with a companion adapter that turns it into and out of
 * protobuf bytes. Decoding starts each field at its default, overwrites those whose tag appears,
 * and then builds one immutable instance. Encoding skips every field equal to its default, so an
 * absent field and a default field look the same on the wire. Changes are made by building new
 * instances through copy or redact, never by mutation.
 */
package com.aldanex.wire

import okio.ByteString as He
import com.squareup.wire.FieldEncoding as hI
import com.squareup.wire.Syntax as hW0
import com.squareup.wire.ProtoReader as ly0
import com.squareup.wire.Message as d
import com.squareup.wire.ProtoAdapter as f
import com.squareup.wire.ProtoWriter as h
import com.squareup.wire.ReverseProtoWriter as i
import com.squareup.wire.WireField as k
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * Each OMIT_IDENTITY field is left off the wire when it equals its default (false or 0). A
 * negative fix_quality or num_satellites is sign-extended by INT32 to ten varint bytes, while pdop
 * goes through UINT32, so a negative Int there is written as an unsigned 32-bit value.
 */
class GpsHealthCommand(
    @field:k(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "isOn",
        label = k.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1
    )
    val is_on: Boolean = false,
    @field:k(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "isTimeValid",
        label = k.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        tag = 2
    )
    val is_time_valid: Boolean = false,
    @field:k(
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "fixQuality",
        label = k.Label.OMIT_IDENTITY,
        schemaIndex = 2,
        tag = 3
    )
    val fix_quality: Int = 0,
    @field:k(
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "numSatellites",
        label = k.Label.OMIT_IDENTITY,
        schemaIndex = 3,
        tag = 4
    )
    val num_satellites: Int = 0,
    @field:k(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = k.Label.OMIT_IDENTITY,
        schemaIndex = 4,
        tag = 5
    )
    val pdop: Int = 0,
    unknownFields: He = He.EMPTY
) : d<GpsHealthCommand, Nothing>(ADAPTER, unknownFields) {

    /**
     * unknownFields takes part in the comparison, so two messages with equal fields but different
     * preserved unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
          return true
        }
        if (other !is GpsHealthCommand) {
          return false
        }
        val command = other as GpsHealthCommand
        return ((unknownFields == command.unknownFields) &&
            (is_on == command.is_on) &&
            (is_time_valid == command.is_time_valid) &&
            (fix_quality == command.fix_quality) &&
            (num_satellites == command.num_satellites) &&
            (pdop == command.pdop))
    }

    /**
     * The result is cached in the inherited hashCode property, with 0 meaning not yet computed. A
     * message whose hash really is 0 is therefore recomputed on every call, which still gives the
     * same answer. Each field is folded in by multiplying by 37, in the same order the fields are
     * declared.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + is_on.hashCode()
          result = result * 37 + is_time_valid.hashCode()
          result = result * 37 + fix_quality.hashCode()
          result = result * 37 + num_satellites.hashCode()
          result = result * 37 + pdop.hashCode()
          this.hashCode = result
        }
        return result
    }

    /**
     * unknownFields is left out here even though equals and hashCode use it, so two unequal
     * messages can print the same.
     */
    override fun toString(): String {
        val elementList = ArrayList<String>()
        elementList += "is_on=$is_on"
        elementList += "is_time_valid=$is_time_valid"
        elementList += "fix_quality=$fix_quality"
        elementList += "num_satellites=$num_satellites"
        elementList += "pdop=$pdop"
        return elementList.joinToString(", ", "GpsHealthCommand{", "}")
    }

    /**
     * Kotlin callers cannot see this method, and any call throws, so copy is the way to derive a
     * changed message.
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
    override fun newBuilder(): Nothing = throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each argument defaults to the current value, so copy(pdop = 3) changes only pdop and keeps
     * the unknown bytes.
     */
    fun copy(
        is_on: Boolean = this.is_on,
        is_time_valid: Boolean = this.is_time_valid,
        fix_quality: Int = this.fix_quality,
        num_satellites: Int = this.num_satellites,
        pdop: Int = this.pdop,
        unknownFields: He = this.unknownFields
    ): GpsHealthCommand = GpsHealthCommand(is_on, is_time_valid, fix_quality, num_satellites, pdop, unknownFields)

    companion object {
        // The adapter is also handed to the superclass constructor above. LENGTH_DELIMITED is how
        // this message is framed when it is nested in another message.
        @JvmField
        val ADAPTER: f<GpsHealthCommand> = object : f<GpsHealthCommand>(
          hI.LENGTH_DELIMITED,
          GpsHealthCommand::class,
          "type.googleapis.com/GpsHealthCommand",
          hW0.PROTO_3,
          null,
          "command_proto.proto"
        ) {
            // This must count exactly what encode writes, using the same skip conditions. For
            // example, with is_on = true and num_satellites = 7 it gives 2 + 2 = 4 bytes (one tag
            // byte and one value byte each), plus the unknown bytes.
            override fun encodedSize(value: GpsHealthCommand): Int {
                var size = value.unknownFields.size
                if (value.is_on != false) size += f.BOOL.encodedSizeWithTag(1, value.is_on)
                if (value.is_time_valid != false) size += f.BOOL.encodedSizeWithTag(2, value.is_time_valid)
                if (value.fix_quality != 0) size += f.INT32.encodedSizeWithTag(3, value.fix_quality)
                if (value.num_satellites != 0) size += f.INT32.encodedSizeWithTag(4, value.num_satellites)
                if (value.pdop != 0) size += f.UINT32.encodedSizeWithTag(5, value.pdop)
                return size
            }

            // The forward writer emits fields in ascending tag order and appends the preserved
            // unknown bytes last.
            override fun encode(writer: h, value: GpsHealthCommand) {
                if (value.is_on != false) f.BOOL.encodeWithTag(writer, 1, value.is_on)
                if (value.is_time_valid != false) f.BOOL.encodeWithTag(writer, 2, value.is_time_valid)
                if (value.fix_quality != 0) f.INT32.encodeWithTag(writer, 3, value.fix_quality)
                if (value.num_satellites != 0) f.INT32.encodeWithTag(writer, 4, value.num_satellites)
                if (value.pdop != 0) f.UINT32.encodeWithTag(writer, 5, value.pdop)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse writer: unknown fields first, then fields in descending tag order.
            override fun encode(writer: i, value: GpsHealthCommand) {
                // The reverse writer fills its buffer from the end, so writing in this mirrored
                // order produces the same byte layout as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.pdop != 0) f.UINT32.encodeWithTag(writer, 5, value.pdop)
                if (value.num_satellites != 0) f.INT32.encodeWithTag(writer, 4, value.num_satellites)
                if (value.fix_quality != 0) f.INT32.encodeWithTag(writer, 3, value.fix_quality)
                if (value.is_time_valid != false) f.BOOL.encodeWithTag(writer, 2, value.is_time_valid)
                if (value.is_on != false) f.BOOL.encodeWithTag(writer, 1, value.is_on)
            }

            // If a tag is repeated, the last value read wins. A tag that never appears leaves its
            // field at the default set here.
            override fun decode(reader: ly0): GpsHealthCommand {
                var is_on: Boolean = false
                var is_time_valid: Boolean = false
                var fix_quality: Int = 0
                var num_satellites: Int = 0
                var pdop: Int = 0
                // The token marks where this message starts and must be passed back to
                // endMessageAndGetUnknownFields to close the message.
                val token = reader.beginMessage()
                while (true) {
                    // A tag of -1 ends the message. Unrecognised tags are passed to readUnknownField
                    // rather than dropped, so they survive in unknownFields.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> is_on = f.BOOL.decode(reader)
                        2 -> is_time_valid = f.BOOL.decode(reader)
                        3 -> fix_quality = f.INT32.decode(reader)
                        4 -> num_satellites = f.INT32.decode(reader)
                        5 -> pdop = f.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The unknown bytes collected while reading are kept, so re-encoding this message
                // writes them again.
                return GpsHealthCommand(
                    is_on = is_on,
                    is_time_valid = is_time_valid,
                    fix_quality = fix_quality,
                    num_satellites = num_satellites,
                    pdop = pdop,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Every field goes back to its default and the unknown bytes are dropped, so the
            // redacted message encodes to zero bytes.
            override fun redact(value: GpsHealthCommand): GpsHealthCommand = value.copy(
                is_on = false,
                is_time_valid = false,
                fix_quality = 0,
                num_satellites = 0,
                pdop = 0,
                unknownFields = He.EMPTY)
        }

        // The value is fixed at 0L so that the serialized form of this class keeps a stable
        // version number.
        private const val serialVersionUID: Long = 0L
    }
}
