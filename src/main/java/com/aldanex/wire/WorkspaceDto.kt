/*
 * Defines a proto3 workspace message holding a numeric id, a name and three optional nested
 * settings messages, plus any unknown fields read from the wire. The companion ADAPTER does all
 * the binary work: encodedSize, both encode methods and decode each handle tags 1 to 5 in step. A
 * field left at its default (0, empty string or null) is skipped on write and comes back as that
 * same default on read. The class adds value behaviour through copy, equals, a cached hashCode and
 * toString, and redact yields a copy with nested detail reduced.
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
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * OMIT_IDENTITY on each property matches the adapter's checks that keep a default value off the
 * wire. unknownFields is handed to Message so that tags this class does not know survive a decode
 * and are written back out by encode.
 */
class WorkspaceDto(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val id: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val name: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.aldanex.wire.StyleSettings#ADAPTER",
        jsonName = "styleSettings",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val style_settings: StyleSettings? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.aldanex.wire.MeshKeyRotationSchedule#ADAPTER",
        jsonName = "trafficKeyRotationSchedule",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val traffic_key_rotation_schedule: MeshKeyRotationSchedule? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.aldanex.wire.WorkspaceDefaultSettings#ADAPTER",
        jsonName = "defaultSettings",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val default_settings: WorkspaceDefaultSettings? = null,
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<WorkspaceDto, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Hidden from Kotlin callers and always throws AssertionError, since the Nothing type
     * parameter means there is no builder; use copy to change values.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields is carried over unless given, which is why redact passes EMPTY explicitly.
     */
    fun copy(
        id: Long = this.id,
        name: String = this.name,
        style_settings: StyleSettings? = this.style_settings,
        traffic_key_rotation_schedule: MeshKeyRotationSchedule? =
            this.traffic_key_rotation_schedule,
        default_settings: WorkspaceDefaultSettings? = this.default_settings,
        unknownFields: UnknownFields = this.unknownFields
    ): WorkspaceDto = WorkspaceDto(id, name, style_settings, traffic_key_rotation_schedule,
            default_settings, unknownFields)

    /**
     * Unknown fields must match as well as every declared field. Nested messages use their own
     * equals, and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WorkspaceDto) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (style_settings != other.style_settings) return false
        if (traffic_key_rotation_schedule != other.traffic_key_rotation_schedule) return false
        if (default_settings != other.default_settings) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached; 0 means it has not been computed yet
        var result = hashCode
        // If the combined value works out to exactly 0, it is never cached and is recomputed on
        // each call, with the same result.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Multiplying by 37 before each addition makes field order part of the hash; a null
            // nested message contributes 0.
            result = result * 37 + id.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + (style_settings?.hashCode() ?: 0)
            result = result * 37 + (traffic_key_rotation_schedule?.hashCode() ?: 0)
            result = result * 37 + (default_settings?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Id and name are always listed, and nested messages only when set. Unknown fields never
     * appear in the text.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """id=$id"""
        // The name goes through sanitize before it reaches the log text; the id is
        // printed as it stands.
        result += """name=${sanitize(name)}"""
        if (style_settings != null) result += """style_settings=$style_settings"""
        if (traffic_key_rotation_schedule != null)
            result += """traffic_key_rotation_schedule=$traffic_key_rotation_schedule"""
        if (default_settings != null) result += """default_settings=$default_settings"""
        return result.joinToString(prefix = "WorkspaceDto{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * This one shared adapter is also passed to Message in the constructor. LENGTH_DELIMITED
         * reflects that a nested WorkspaceDto is written as a length-prefixed block, and PROTO_3
         * is why defaults are omitted.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<WorkspaceDto> =
            object : ProtoAdapter<WorkspaceDto>(
                FieldEncoding.LENGTH_DELIMITED,
                WorkspaceDto::class,
                "type.googleapis.com/WorkspaceDto",
                Syntax.PROTO_3,
                null,
                "workspace_proto.proto"
            ) {
                // A parent uses this as the length prefix when WorkspaceDto is nested, so it must
                // agree byte for byte with encode. Example: id = 5 alone gives 1 tag byte plus 1
                // varint byte = 2; adding name "ab" adds tag, length and 2 bytes, for 6 in total.
                override fun encodedSize(value: WorkspaceDto): Int {
                    var size = value.unknownFields.size
                    if (value.id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.id)
                    if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                            value.name)
                    if (value.style_settings != null) size +=
                            StyleSettings.ADAPTER.encodedSizeWithTag(3, value.style_settings)
                    if (value.traffic_key_rotation_schedule != null) size +=
                            MeshKeyRotationSchedule.ADAPTER.encodedSizeWithTag(4,
                                value.traffic_key_rotation_schedule)
                    if (value.default_settings != null) size +=
                            WorkspaceDefaultSettings.ADAPTER.encodedSizeWithTag(5,
                                value.default_settings)
                    return size
                }

                // Fields go out in ascending tag order with unknown fields appended last, under
                // the same conditions that encodedSize counts.
                override fun encode(writer: ProtoWriter, value: WorkspaceDto) {
                    if (value.id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.id)
                    if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                    if (value.style_settings != null)
                        StyleSettings.ADAPTER.encodeWithTag(writer, 3, value.style_settings)
                    if (value.traffic_key_rotation_schedule != null)
                        MeshKeyRotationSchedule.ADAPTER.encodeWithTag(writer, 4,
                            value.traffic_key_rotation_schedule)
                    if (value.default_settings != null)
                        WorkspaceDefaultSettings.ADAPTER.encodeWithTag(writer, 5,
                            value.default_settings)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer takes the fields from last to first
                override fun encode(writer: ReverseProtoWriter, value: WorkspaceDto) {
                    // Unknown fields are written first here so that, with the writer filling
                    // backwards, they still follow tag 5 in the finished bytes, matching the
                    // forward encode.
                    writer.writeBytes(value.unknownFields)
                    if (value.default_settings != null)
                        WorkspaceDefaultSettings.ADAPTER.encodeWithTag(writer, 5,
                            value.default_settings)
                    if (value.traffic_key_rotation_schedule != null)
                        MeshKeyRotationSchedule.ADAPTER.encodeWithTag(writer, 4,
                            value.traffic_key_rotation_schedule)
                    if (value.style_settings != null)
                        StyleSettings.ADAPTER.encodeWithTag(writer, 3, value.style_settings)
                    if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                    if (value.id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.id)
                }

                // Each local starts at its proto3 default, so a tag that never arrives decodes to
                // the value encode left out.
                override fun decode(reader: ProtoReader): WorkspaceDto {
                    var id = 0L
                    var name = ""
                    var style_settings: StyleSettings? = null
                    var traffic_key_rotation_schedule: MeshKeyRotationSchedule? = null
                    var default_settings: WorkspaceDefaultSettings? = null
                    // The token from beginMessage must be returned to
                    // endMessageAndGetUnknownFields once nextTag reports the end.
                    val unknownFields = reader.beginMessage()
                    while (true) {
                        // nextTag gives -1 at the end of this message. A repeated tag overwrites
                        // the earlier value, nested messages included, and any other tag is kept
                        // as an unknown field rather than rejected.
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            1 -> id = ProtoAdapter.UINT64.decode(reader)
                            2 -> name = ProtoAdapter.STRING.decode(reader)
                            3 -> style_settings = StyleSettings.ADAPTER.decode(reader)
                            4 -> traffic_key_rotation_schedule =
                                    MeshKeyRotationSchedule.ADAPTER.decode(reader)
                            5 -> default_settings = WorkspaceDefaultSettings.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return WorkspaceDto(
                        id = id,
                        name = name,
                        style_settings = style_settings,
                        traffic_key_rotation_schedule = traffic_key_rotation_schedule,
                        default_settings = default_settings,
                        unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
                    )
                }

                // Id and name are kept; nested messages are redacted and unknown fields dropped
                override fun redact(value: WorkspaceDto): WorkspaceDto = value.copy(
                    style_settings = value.style_settings?.let(StyleSettings.ADAPTER::redact),
                    traffic_key_rotation_schedule =
                            value.traffic_key_rotation_schedule?.let(MeshKeyRotationSchedule.ADAPTER::redact),
                    default_settings = value.default_settings?.let(WorkspaceDefaultSettings.ADAPTER::redact),
                    unknownFields = UnknownFields.EMPTY
                )
            }
    }
}
