/*
 * Defines a proto3 message that reports the result of a mesh command: an account id, a
 * triggered-report enum, a data-type enum, a success flag, and a "data" oneof holding an empty
 * marker, settings or network updates. The companion ADAPTER turns instances into bytes and back.
 * The size and encode paths skip scalar fields at their defaults, and decode gathers fields into
 * locals before calling the constructor. The constructor's init check allows at most one oneof
 * member, and decode, copy and redact all build instances through that constructor. Equality and
 * hashing cover every field plus unknown fields, with the hash cached in the base message. The
 * nested EmptyData declares no fields and keeps only unknown fields.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireField
import kotlin.jvm.JvmField

/**
 * Report command whose payload is a oneof ("data") of different data types.
 */
class MeshCmdReportCommand(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sourceUserAccountId",
        schemaIndex = 0
    )
    val source_user_account_id: Long = 0L,

    @field:WireField(
        tag = 2,
        adapter = "com.aldanex.wire.MeshCmdTypeTriggeredReport#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "meshCmdTypeTriggeredReport",
        schemaIndex = 1
    )
    val mesh_cmd_type_triggered_report: MeshCmdTypeTriggeredReport = MeshCmdTypeTriggeredReport.MeshCmdTypeTriggeredReportNone,

    @field:WireField(
        tag = 3,
        adapter = "com.aldanex.wire.MeshCmdDataType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "dataType",
        schemaIndex = 2
    )
    val data_type: MeshCmdDataType = MeshCmdDataType.MeshCmdDataTypeNone,

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isSuccess",
        schemaIndex = 3
    )
    val is_success: Boolean = false,

    // Oneof - at most one of these may be non-null
    @field:WireField(
        tag = 5,
        adapter = "com.aldanex.wire.MeshCmdReportCommand\$EmptyData#ADAPTER",
        jsonName = "emptyData",
        oneofName = "data",
        schemaIndex = 4
    )
    val empty_data: EmptyData? = null,

    @field:WireField(
        tag = 6,
        adapter = "com.aldanex.wire.MeshCmdDataSettings#ADAPTER",
        oneofName = "data",
        schemaIndex = 5
    )
    val settings: MeshCmdDataSettings? = null,

    @field:WireField(
        tag = 7,
        adapter = "com.aldanex.wire.MeshCmdDataMeshNetworkUpdates#ADAPTER",
        jsonName = "meshNetworkUpdates",
        oneofName = "data",
        schemaIndex = 6
    )
    val mesh_network_updates: MeshCmdDataMeshNetworkUpdates? = null,

    unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<MeshCmdReportCommand, Nothing>(ADAPTER, unknownFields) {

    // Runs for every instance, including those built by decode, copy and redact. Example: calling
    // copy(settings = s) on an instance whose empty_data is set gives a count of 2 and throws
    // IllegalArgumentException, so empty_data = null must be passed in the same call.
    init {
        require(countNonNull(empty_data, settings, mesh_network_updates) <= 1) {
            "At most one of empty_data, settings, mesh_network_updates may be non-null"
        }
    }

    // Hidden from Kotlin callers and always throws AssertionError; changed instances are made with
    // copy instead.
    @kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    // Compares unknown fields first and then each declared field; oneof members compare by their
    // own equals, and null equals only null.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MeshCmdReportCommand) return false
        if (unknownFields != other.unknownFields) return false
        if (source_user_account_id != other.source_user_account_id) return false
        if (mesh_cmd_type_triggered_report != other.mesh_cmd_type_triggered_report) return false
        if (data_type != other.data_type) return false
        if (is_success != other.is_success) return false
        if (empty_data != other.empty_data) return false
        if (settings != other.settings) return false
        if (mesh_network_updates != other.mesh_network_updates) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the message's hashCode field; 0 means not computed yet.
        var result = super.hashCode
        // A hash that really comes out as 0 is indistinguishable from "not computed", so it is
        // recomputed on each call; the value never changes because every field is a val.
        if (result == 0) {
            // Folds fields in declaration order with multiplier 37, and an absent oneof member
            // contributes 0. With two terms a and b the value is a*37 + b; each further field
            // multiplies the running total by 37 again, and Int arithmetic wraps on overflow.
            result = unknownFields.hashCode()
            result = result * 37 + source_user_account_id.hashCode()
            result = result * 37 + mesh_cmd_type_triggered_report.hashCode()
            result = result * 37 + data_type.hashCode()
            result = result * 37 + is_success.hashCode()
            result = result * 37 + (empty_data?.hashCode() ?: 0)
            result = result * 37 + (settings?.hashCode() ?: 0)
            result = result * 37 + (mesh_network_updates?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "source_user_account_id=$source_user_account_id"
        result += "mesh_cmd_type_triggered_report=$mesh_cmd_type_triggered_report"
        result += "data_type=$data_type"
        result += "is_success=$is_success"
        // The four scalar fields always appear, even at their defaults, while oneof members appear
        // only when set, so an instance with settings set lists five entries; unknown fields are
        // never shown.
        if (empty_data != null) result += "empty_data=$empty_data"
        if (settings != null) result += "settings=$settings"
        if (mesh_network_updates != null) result += "mesh_network_updates=$mesh_network_updates"
        return result.joinToString(prefix = "MeshCmdReportCommand{", separator = ", ", postfix = "}")
    }

    // The parameter named updates maps to mesh_network_updates. Because the defaults carry over
    // the current oneof values, switching to another member requires passing null for the old one,
    // or the init check rejects the result.
    fun copy(
        source_user_account_id: Long = this.source_user_account_id,
        mesh_cmd_type_triggered_report: MeshCmdTypeTriggeredReport = this.mesh_cmd_type_triggered_report,
        data_type: MeshCmdDataType = this.data_type,
        is_success: Boolean = this.is_success,
        empty_data: EmptyData? = this.empty_data,
        settings: MeshCmdDataSettings? = this.settings,
        updates: MeshCmdDataMeshNetworkUpdates? = this.mesh_network_updates,
        unknownFields: UnknownFields = this.unknownFields
    ): MeshCmdReportCommand = MeshCmdReportCommand(
        source_user_account_id = source_user_account_id,
        mesh_cmd_type_triggered_report = mesh_cmd_type_triggered_report,
        data_type = data_type,
        is_success = is_success,
        empty_data = empty_data,
        settings = settings,
        mesh_network_updates = updates,
        unknownFields = unknownFields
    )

    companion object {
        // Exposed as a plain static field, the form that the "Class#ADAPTER" strings in the
        // WireField annotations refer to.
        @JvmField
        val ADAPTER: ProtoAdapter<MeshCmdReportCommand> = object : ProtoAdapter<MeshCmdReportCommand>(
            FieldEncoding.LENGTH_DELIMITED,
            MeshCmdReportCommand::class,
            "type.googleapis.com/MeshCmdReportCommand",
            Syntax.PROTO_3,
            null,
            "command_proto.proto"
        ) {
            // Must agree byte for byte with what encode writes, since callers use it for length
            // prefixes and buffer sizes. Example: source_user_account_id = 300 costs 1 key byte
            // plus 2 varint bytes = 3, and is_success = true adds 2, giving 5 for an otherwise
            // default message with no unknown fields.
            override fun encodedSize(value: MeshCmdReportCommand): Int {
                var size = value.unknownFields.size
                // proto3 omits fields equal to their default value, so the same conditions guard
                // the size path and both encode paths.
                if (value.source_user_account_id != 0L) {
                    size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.source_user_account_id)
                }
                if (value.mesh_cmd_type_triggered_report != MeshCmdTypeTriggeredReport.MeshCmdTypeTriggeredReportNone) {
                    size += MeshCmdTypeTriggeredReport.ADAPTER.encodedSizeWithTag(2, value.mesh_cmd_type_triggered_report)
                }
                if (value.data_type != MeshCmdDataType.MeshCmdDataTypeNone) {
                    size += MeshCmdDataType.ADAPTER.encodedSizeWithTag(3, value.data_type)
                }
                if (value.is_success) {
                    size += com.squareup.wire.ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_success)
                }
                // The oneof members need no guard: the adapter counts 0 for a null value, while a
                // set but empty EmptyData still costs 2 bytes (key and zero length), which keeps
                // "set" distinguishable from absent.
                size += EmptyData.ADAPTER.encodedSizeWithTag(5, value.empty_data)
                size += MeshCmdDataSettings.ADAPTER.encodedSizeWithTag(6, value.settings)
                size += MeshCmdDataMeshNetworkUpdates.ADAPTER.encodedSizeWithTag(7, value.mesh_network_updates)
                return size
            }

            // Writes fields in ascending tag order and appends preserved unknown fields last, so a
            // decoded message re-encodes data it did not recognize.
            override fun encode(writer: com.squareup.wire.ProtoWriter, value: MeshCmdReportCommand) {
                if (value.source_user_account_id != 0L) {
                    ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.source_user_account_id)
                }
                if (value.mesh_cmd_type_triggered_report != MeshCmdTypeTriggeredReport.MeshCmdTypeTriggeredReportNone) {
                    MeshCmdTypeTriggeredReport.ADAPTER.encodeWithTag(writer, 2, value.mesh_cmd_type_triggered_report)
                }
                if (value.data_type != MeshCmdDataType.MeshCmdDataTypeNone) {
                    MeshCmdDataType.ADAPTER.encodeWithTag(writer, 3, value.data_type)
                }
                if (value.is_success) {
                    com.squareup.wire.ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_success)
                }
                // A null member writes nothing, so with the init check at most one of these three
                // calls emits bytes.
                EmptyData.ADAPTER.encodeWithTag(writer, 5, value.empty_data)
                MeshCmdDataSettings.ADAPTER.encodeWithTag(writer, 6, value.settings)
                MeshCmdDataMeshNetworkUpdates.ADAPTER.encodeWithTag(writer, 7, value.mesh_network_updates)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer takes the fields in descending tag order.
            override fun encode(writer: com.squareup.wire.ReverseProtoWriter, value: MeshCmdReportCommand) {
                // Unknown fields go first here because the reverse writer prepends, so they end up
                // last in the output, matching the forward encode.
                writer.writeBytes(value.unknownFields)
                MeshCmdDataMeshNetworkUpdates.ADAPTER.encodeWithTag(writer, 7, value.mesh_network_updates)
                MeshCmdDataSettings.ADAPTER.encodeWithTag(writer, 6, value.settings)
                EmptyData.ADAPTER.encodeWithTag(writer, 5, value.empty_data)
                if (value.is_success) {
                    com.squareup.wire.ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_success)
                }
                if (value.data_type != MeshCmdDataType.MeshCmdDataTypeNone) {
                    MeshCmdDataType.ADAPTER.encodeWithTag(writer, 3, value.data_type)
                }
                if (value.mesh_cmd_type_triggered_report != MeshCmdTypeTriggeredReport.MeshCmdTypeTriggeredReportNone) {
                    MeshCmdTypeTriggeredReport.ADAPTER.encodeWithTag(writer, 2, value.mesh_cmd_type_triggered_report)
                }
                if (value.source_user_account_id != 0L) {
                    ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.source_user_account_id)
                }
            }

            // Fields absent from the stream keep these defaults, which match the constructor
            // defaults, so an empty input decodes to a default instance.
            override fun decode(reader: ProtoReader): MeshCmdReportCommand {
                var source_user_account_id: Long = 0L
                var mesh_cmd_type_triggered_report: MeshCmdTypeTriggeredReport = MeshCmdTypeTriggeredReport.MeshCmdTypeTriggeredReportNone
                var data_type: MeshCmdDataType = MeshCmdDataType.MeshCmdDataTypeNone
                var is_success: Boolean = false
                var empty_data: EmptyData? = null
                var settings: MeshCmdDataSettings? = null
                var updates: MeshCmdDataMeshNetworkUpdates? = null
                val token = reader.beginMessage()
                while (true) {
                    // Returns -1 once the bounds opened by beginMessage are used up, which ends
                    // the loop.
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // A repeated tag overwrites the earlier value; nested messages at tags 5
                        // to 7 are also replaced rather than merged.
                        1 -> source_user_account_id = ProtoAdapter.UINT64.decode(reader)
                        2 -> try {
                            mesh_cmd_type_triggered_report = MeshCmdTypeTriggeredReport.ADAPTER.decode(reader)
                        } catch (e: com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException) {
                            // Unknown enum values are kept as unknown fields.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // As with tag 2, an unrecognized value leaves data_type at its default and
                        // is kept as a varint unknown field, so it survives re-encoding.
                        3 -> try {
                            data_type = MeshCmdDataType.ADAPTER.decode(reader)
                        } catch (e: com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> is_success = ProtoAdapter.BOOL.decode(reader)
                        // If the stream carries more than one of tags 5 to 7, each lands in its
                        // own local, and the constructor's init check then throws
                        // IllegalArgumentException instead of keeping the last one.
                        5 -> empty_data = EmptyData.ADAPTER.decode(reader)
                        6 -> settings = MeshCmdDataSettings.ADAPTER.decode(reader)
                        7 -> updates = MeshCmdDataMeshNetworkUpdates.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Must follow the loop: it closes the token from beginMessage and returns the
                // bytes of every skipped or enum-rejected field gathered since.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return MeshCmdReportCommand(
                    source_user_account_id = source_user_account_id,
                    mesh_cmd_type_triggered_report = mesh_cmd_type_triggered_report,
                    data_type = data_type,
                    is_success = is_success,
                    empty_data = empty_data,
                    settings = settings,
                    mesh_network_updates = updates,
                    unknownFields = unknownFields
                )
            }

            // Keeps the scalar fields as they are, redacts whichever oneof member is set through
            // its own adapter, and drops unknown fields; no member is added, so the result still
            // passes the init check.
            override fun redact(value: MeshCmdReportCommand): MeshCmdReportCommand = value.copy(
                empty_data = value.empty_data?.let { EmptyData.ADAPTER.redact(it) },
                settings = value.settings?.let { MeshCmdDataSettings.ADAPTER.redact(it) },
                updates = value.mesh_network_updates?.let { MeshCmdDataMeshNetworkUpdates.ADAPTER.redact(it) },
                unknownFields = UnknownFields.EMPTY
            )
        }

        // Fixed serialization version for the Serializable message base.
        private const val serialVersionUID: Long = 0L
    }

    // Marker for the oneof: it declares no fields, so its presence in the parent is its only
    // meaning, and any content lives in unknown fields.
    class EmptyData(
        unknownFields: UnknownFields = UnknownFields.EMPTY
    ) : Message<EmptyData, Nothing>(ADAPTER, unknownFields) {
        @kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
        override fun newBuilder(): Nothing = throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
        )

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is EmptyData) return false
            if (unknownFields != other.unknownFields) return false
            return true
        }

        /**
         * Unlike the parent, the hash is not cached; it depends only on unknown fields, which is
         * consistent with equals.
         */
        override fun hashCode(): Int = unknownFields.hashCode()

        /**
         * Unknown fields are not shown, so two unequal instances can print the same.
         */
        override fun toString(): String = "EmptyData{}"

        fun copy(unknownFields: UnknownFields = this.unknownFields): EmptyData = EmptyData(unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<EmptyData> = object : ProtoAdapter<EmptyData>(
                FieldEncoding.LENGTH_DELIMITED,
                EmptyData::class,
                "type.googleapis.com/MeshCmdReportCommand.EmptyData",
                Syntax.PROTO_3,
                null,
                "command_proto.proto"
            ) {
                // An empty instance is 0 bytes; the key and length prefix are added by the
                // parent's encodedSizeWithTag.
                override fun encodedSize(value: EmptyData): Int = value.unknownFields.size

                override fun encode(writer: com.squareup.wire.ProtoWriter, value: EmptyData) {
                    writer.writeBytes(value.unknownFields)
                }

                // The body is a single block of bytes, so its order does not matter and both
                // writers do the same thing.
                override fun encode(writer: com.squareup.wire.ReverseProtoWriter, value: EmptyData) {
                    writer.writeBytes(value.unknownFields)
                }

                // Every tag is unknown here, so each one is read and kept, and a message with
                // fields from a newer schema round-trips unchanged.
                override fun decode(reader: ProtoReader): EmptyData {
                    val token = reader.beginMessage()
                    while (true) {
                        val tag = reader.nextTag()
                        if (tag == -1) break
                        reader.readUnknownField(tag)
                    }
                    val unknownFields = reader.endMessageAndGetUnknownFields(token)
                    return EmptyData(unknownFields)
                }

                // Redaction leaves an empty instance, which still marks the oneof as set in the
                // parent.
                override fun redact(value: EmptyData): EmptyData = value.copy(UnknownFields.EMPTY)
            }

            private const val serialVersionUID: Long = 0L
        }
    }
}
