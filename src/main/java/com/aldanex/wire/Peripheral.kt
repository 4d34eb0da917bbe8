/*
 * Holds a proto3 message describing a peripheral by its type, raw address bytes and name, keeps
 * unrecognised bytes alongside, and converts it through the companion ADAPTER. Each field uses
 * identity omission: a field equal to its default (Unknown, empty bytes or empty string) is
 * neither counted nor written. Decoding starts from those same defaults, so an absent field reads
 * back as the default. encodedSize and both encode methods must apply the same omission checks,
 * because the size decides the length prefix written before the encoded message.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Syntax

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import java.io.IOException

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * The address field uses the ByteString type under its imported alias UnknownFields, so it holds
 * arbitrary bytes rather than unknown fields.
 */
class Peripheral(
    @field:WireField(
        tag = 1,
        adapter = "com.aldanex.wire.PeripheralCommand${'$'}Type#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0)
    val type: PeripheralCommand.Type = PeripheralCommand.Type.Unknown,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1)
    val address: UnknownFields = UnknownFields.EMPTY,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2)
    val name: String = "",
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<Peripheral, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        type: PeripheralCommand.Type = this.type,
        address: UnknownFields = this.address,
        name: String = this.name,
        unknownFields: UnknownFields = this.unknownFields
    ) = Peripheral(
        type = type,
        address = address,
        name = name,
        unknownFields = unknownFields
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Peripheral) return false
        // Unknown bytes count toward equality as well as the three declared fields.
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (address != other.address) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero means not yet computed; the hash is built once from the unknown bytes and each
        // field using the 37 multiplier, then stored in the base class.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + address.hashCode()
            result = result * 37 + name.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """type=$type"""
        result += """address=$address"""
        // Name is passed through sanitize before being printed; type and address are
        // printed as they are.
        result += """name=${sanitize(name)}"""
        return result.joinToString(prefix = "Peripheral{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Peripheral> = object : ProtoAdapter<Peripheral>(
            FieldEncoding.LENGTH_DELIMITED,
            Peripheral::class,
            "type.googleapis.com/Peripheral",
            Syntax.PROTO_3,
            null,
            "firmware_state_proto.proto"
        ) {
            override fun encodedSize(value: Peripheral): Int {
                var size = value.unknownFields.size
                if (value.type != PeripheralCommand.Type.Unknown) size += PeripheralCommand.Type.ADAPTER.encodedSizeWithTag(1, value.type)
                if (value.address != UnknownFields.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.address)
                // Example: name "ab" adds one key byte for tag 3, one length byte and two UTF-8
                // bytes, 4 bytes in all; an empty name adds nothing.
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: Peripheral) {
                // Fields go out in ascending tag order, followed by the kept unknown bytes.
                if (value.type != PeripheralCommand.Type.Unknown) PeripheralCommand.Type.ADAPTER.encodeWithTag(writer, 1, value.type)
                if (value.address != UnknownFields.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.address)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, value: Peripheral) {
                // The reverse writer fills from the end, so unknown bytes are written first and
                // tags in descending order, which gives the same byte order as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
                if (value.address != UnknownFields.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.address)
                if (value.type != PeripheralCommand.Type.Unknown) PeripheralCommand.Type.ADAPTER.encodeWithTag(writer, 1, value.type)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): Peripheral {
                // Defaults are set before the loop so that fields missing from the input stay at
                // their identity values.
                var type: PeripheralCommand.Type = PeripheralCommand.Type.Unknown
                var address: UnknownFields = UnknownFields.EMPTY
                var name: String = ""
                val unknownFields = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        1 -> try {
                            type = PeripheralCommand.Type.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An enum number with no matching Type constant is kept as a varint
                            // unknown field, so type stays Unknown and re-encoding still carries
                            // the original number.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // A tag seen more than once overwrites the earlier value, so the last one
                        // read wins.
                        2 -> address = ProtoAdapter.BYTES.decode(reader)
                        3 -> name = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Peripheral(
                    type = type,
                    address = address,
                    name = name,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
                )
            }

            // Only the unknown bytes are dropped; type, address and name are kept because none of
            // their WireField annotations asks for redaction.
            override fun redact(value: Peripheral): Peripheral = value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
