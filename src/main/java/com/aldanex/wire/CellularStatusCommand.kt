/*
 * A proto3 message carries three connection states, for the modem, the network and the server, and
 * each state is a ConnectionStatus that defaults to Disconnected. The companion ADAPTER is the
 * only path to and from bytes. encodedSize and both encode methods skip any field still at
 * Disconnected. decode starts every field at Disconnected and overwrites it per tag. Enum numbers
 * it does not recognise, and tags it does not know, are kept in unknownFields, so re-encoding
 * writes them back out. equals, hashCode, copy and toString give the message value semantics, and
 * hashCode caches its result in the inherited hashCode field.
 */
package com.aldanex.wire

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
import com.squareup.wire.WireField
import kotlin.DeprecationLevel

/**
 * OMIT_IDENTITY means a field equal to Disconnected is never written on the wire, so an absent
 * field and an explicit Disconnected decode the same way.
 */
class CellularStatusCommand(
    @field:WireField(
        tag = 1,
        adapter = "com.aldanex.wire.CellularStatusCommand${'$'}ConnectionStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "modemStatus",
        schemaIndex = 0
    )
    val modem_status: ConnectionStatus = ConnectionStatus.Disconnected,
    @field:WireField(
        tag = 2,
        adapter = "com.aldanex.wire.CellularStatusCommand${'$'}ConnectionStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "networkStatus",
        schemaIndex = 1
    )
    val network_status: ConnectionStatus = ConnectionStatus.Disconnected,
    @field:WireField(
        tag = 3,
        adapter = "com.aldanex.wire.CellularStatusCommand${'$'}ConnectionStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "serverStatus",
        schemaIndex = 2
    )
    val server_status: ConnectionStatus = ConnectionStatus.Disconnected,
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<CellularStatusCommand, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns a new instance, because the message is immutable; any argument left out keeps the
     * current value, including the unknown bytes.
     */
    fun copy(
        modem_status: ConnectionStatus = this.modem_status,
        network_status: ConnectionStatus = this.network_status,
        server_status: ConnectionStatus = this.server_status,
        unknownFields: UnknownFields = this.unknownFields
    ): CellularStatusCommand = CellularStatusCommand(modem_status, network_status, server_status,
        unknownFields)

    /**
     * unknownFields takes part in the comparison, so two messages with identical statuses but
     * different preserved unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CellularStatusCommand) return false
        if (unknownFields != other.unknownFields) return false
        if (modem_status != other.modem_status) return false
        if (network_status != other.network_status) return false
        if (server_status != other.server_status) return false
        return true
    }

    override fun hashCode(): Int {
        // Zero means the hash has not been computed yet, so a hash that really comes out to 0 is
        // recomputed on every call; the order of mixing has to stay the same as in equals' field
        // set.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + modem_status.hashCode()
            result = result * 37 + network_status.hashCode()
            result = result * 37 + server_status.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * unknownFields is left out, and each enum prints by name, for example
     * CellularStatusCommand{modem_status=Connected, network_status=Disconnected,
     * server_status=Disconnected}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """modem_status=$modem_status"""
        result += """network_status=$network_status"""
        result += """server_status=$server_status"""
        return result.joinToString(prefix = "CellularStatusCommand{", separator = ", ", postfix = "}")
    }

    /**
     * The value of each constant is its number on the wire; changing a number breaks compatibility
     * with bytes already encoded.
     */
    enum class ConnectionStatus(
        override val `value`: Int
    ) : WireEnum {
        Disconnected(0),
        Connecting(1),
        Connected(2);

        companion object {
            /**
             * Disconnected is passed as the identity value, the one proto3 treats as the default.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<ConnectionStatus> = object : EnumAdapter<ConnectionStatus>(
                ConnectionStatus::class,
                Syntax.PROTO_3,
                Disconnected
            ) {
                override fun fromValue(`value`: Int): ConnectionStatus? = ConnectionStatus.fromValue(value)
            }

            /**
             * Any number outside 0 to 2 gives null, for example 5, and the EnumAdapter then raises
             * EnumConstantNotFoundException while decoding.
             */
            @JvmStatic
            fun fromValue(`value`: Int): ConnectionStatus? = when (value) {
                0 -> Disconnected
                1 -> Connecting
                2 -> Connected
                else -> null
            }
        }
    }

    companion object {
        /**
         * Messages are framed as length-delimited when nested, and the type URL identifies them
         * when packed in an Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<CellularStatusCommand> = object : ProtoAdapter<CellularStatusCommand>(
            FieldEncoding.LENGTH_DELIMITED,
            CellularStatusCommand::class,
            "type.googleapis.com/CellularStatusCommand",
            Syntax.PROTO_3,
            null,
            "command_proto.proto"
        ) {
            // The result must match what encode writes. For example, modem_status Connected with
            // the others Disconnected gives a one-byte key for tag 1 plus a one-byte varint 2,
            // which is 2 plus the length of unknownFields.
            override fun encodedSize(`value`: CellularStatusCommand): Int {
                var size = value.unknownFields.size
                if (value.modem_status != ConnectionStatus.Disconnected) size += ConnectionStatus.ADAPTER.encodedSizeWithTag(1, value.modem_status)
                if (value.network_status != ConnectionStatus.Disconnected) size += ConnectionStatus.ADAPTER.encodedSizeWithTag(2, value.network_status)
                if (value.server_status != ConnectionStatus.Disconnected) size += ConnectionStatus.ADAPTER.encodedSizeWithTag(3, value.server_status)
                return size
            }

            // Writes the fields in ascending tag order, followed by the raw unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: CellularStatusCommand) {
                if (value.modem_status != ConnectionStatus.Disconnected) ConnectionStatus.ADAPTER.encodeWithTag(writer, 1, value.modem_status)
                if (value.network_status != ConnectionStatus.Disconnected) ConnectionStatus.ADAPTER.encodeWithTag(writer, 2, value.network_status)
                if (value.server_status != ConnectionStatus.Disconnected) ConnectionStatus.ADAPTER.encodeWithTag(writer, 3, value.server_status)
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter fills its buffer from the end, so the steps run backwards to
            // produce the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: CellularStatusCommand) {
                writer.writeBytes(value.unknownFields)
                if (value.server_status != ConnectionStatus.Disconnected) ConnectionStatus.ADAPTER.encodeWithTag(writer, 3, value.server_status)
                if (value.network_status != ConnectionStatus.Disconnected) ConnectionStatus.ADAPTER.encodeWithTag(writer, 2, value.network_status)
                if (value.modem_status != ConnectionStatus.Disconnected) ConnectionStatus.ADAPTER.encodeWithTag(writer, 1, value.modem_status)
            }

            // If a tag appears more than once, the last occurrence wins, because each match
            // overwrites the local variable.
            override fun decode(reader: ProtoReader): CellularStatusCommand {
                var modem_status: ConnectionStatus = ConnectionStatus.Disconnected
                var network_status: ConnectionStatus = ConnectionStatus.Disconnected
                var server_status: ConnectionStatus = ConnectionStatus.Disconnected
                // forEachTag returns the unknown bytes collected by addUnknownField and
                // readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    1 -> try {
                        modem_status = ConnectionStatus.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        // An unrecognised number such as 7 is kept as a varint unknown field under
                        // the same tag, while the field keeps its previous value.
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    2 -> try {
                        network_status = ConnectionStatus.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    3 -> try {
                        server_status = ConnectionStatus.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    else -> reader.readUnknownField(tag)
                }
                }
                return CellularStatusCommand(
                    modem_status = modem_status,
                    network_status = network_status,
                    server_status = server_status,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; none of the three fields is marked redacted, so
            // the statuses stay as they are.
            override fun redact(`value`: CellularStatusCommand): CellularStatusCommand = value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }

        /**
         * Fixed at 0 so that the serialized form of the class keeps one identity.
         */
        private const val serialVersionUID: Long = 0L
    }
}
