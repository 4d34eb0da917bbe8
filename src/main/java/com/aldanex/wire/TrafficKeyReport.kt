/*
 * Holds an immutable protobuf message of six scalar fields (a key stamp's status, three fixed32
 * times, a creator id and a workspace id) together with the companion adapter that converts it to
 * and from proto3 wire bytes. Instances come either from the constructor or from the adapter's
 * decode, and the size, forward-encode and reverse-encode paths all skip any field equal to its
 * default, so an all-default report with no unknown fields encodes to zero bytes. Unrecognised
 * tags and unrecognised enum numbers are collected into unknownFields on decode and written back
 * on encode, so a round trip keeps data this schema does not name. hashCode stores its result in
 * the inherited hashCode field, which works only because every property is a val.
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

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * Wire message `TrafficKeyReport` from `mesh_key_proto.proto`: the status and times
 * of a mesh traffic key stamp. Fields holding their default value are not encoded.
 */
class TrafficKeyReport(
    @WireField(
        tag = 1,
        adapter = "com.aldanex.wire.UpdateMeshKeyStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "stampStatus",
        schemaIndex = 0
    )
    val stamp_status: UpdateMeshKeyStatus = UpdateMeshKeyStatus.UpdateMeshKeyStatusNone,
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "stampCreatedTime",
        schemaIndex = 1
    )
    val stamp_created_time: Int = 0,
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "stampCreatedBy",
        schemaIndex = 2
    )
    val stamp_created_by: Long = 0L,
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "baseKeyCreatedTime",
        schemaIndex = 3
    )
    val base_key_created_time: Int = 0,
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "appliedTime",
        schemaIndex = 4
    )
    val applied_time: Int = 0,
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "keyWorkspaceId",
        schemaIndex = 5
    )
    val key_workspace_id: Long = 0L,
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<TrafficKeyReport, Nothing>(ADAPTER, unknownFields) {
    // Always throws, so Kotlin callers derive a changed report with copy instead of a builder.
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    // unknownFields is compared before the named fields, so two reports with identical named
    // values but different preserved unknown bytes are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrafficKeyReport) return false
        if (unknownFields != other.unknownFields) return false
        return stamp_status == other.stamp_status &&
            stamp_created_time == other.stamp_created_time &&
            stamp_created_by == other.stamp_created_by &&
            base_key_created_time == other.base_key_created_time &&
            applied_time == other.applied_time &&
            key_workspace_id == other.key_workspace_id
    }

    // A stored 0 means "not yet computed", so a report whose hash really comes out as 0 is
    // recomputed on each call, though it still returns the same value.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash,
            // starting from unknownFields; reordering these lines changes every hash value.
            result = result * 37 + stamp_status.hashCode()
            result = result * 37 + stamp_created_time.hashCode()
            result = result * 37 + stamp_created_by.hashCode()
            result = result * 37 + base_key_created_time.hashCode()
            result = result * 37 + applied_time.hashCode()
            result = result * 37 + key_workspace_id.hashCode()
            hashCode = result
        }
        return result
    }

    // Every named field is printed, defaults included, but unknownFields is left out, so two
    // unequal reports can print the same text.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "stamp_status=$stamp_status"
        result += "stamp_created_time=$stamp_created_time"
        result += "stamp_created_by=$stamp_created_by"
        result += "base_key_created_time=$base_key_created_time"
        result += "applied_time=$applied_time"
        result += "key_workspace_id=$key_workspace_id"
        return result.joinToString(prefix = "TrafficKeyReport{", separator = ", ", postfix = "}")
    }

    // Any argument left out keeps this report's current value, unknownFields included; redact
    // relies on this to change only the unknown bytes.
    fun copy(
        stamp_status: UpdateMeshKeyStatus = this.stamp_status,
        stamp_created_time: Int = this.stamp_created_time,
        stamp_created_by: Long = this.stamp_created_by,
        base_key_created_time: Int = this.base_key_created_time,
        applied_time: Int = this.applied_time,
        key_workspace_id: Long = this.key_workspace_id,
        unknownFields: UnknownFields = this.unknownFields
    ): TrafficKeyReport = TrafficKeyReport(
        stamp_status,
        stamp_created_time,
        stamp_created_by,
        base_key_created_time,
        applied_time,
        key_workspace_id,
        unknownFields
    )

    companion object {
        // This adapter is passed to the Message constructor and does all of this type's
        // serialization; LENGTH_DELIMITED is how a parent message embeds a report, as a length
        // prefix followed by these bytes.
        @JvmField
        val ADAPTER: ProtoAdapter<TrafficKeyReport> = object : ProtoAdapter<TrafficKeyReport>(
            FieldEncoding.LENGTH_DELIMITED,
            TrafficKeyReport::class,
            "type.googleapis.com/TrafficKeyReport",
            Syntax.PROTO_3,
            null,
            "mesh_key_proto.proto"
        ) {
            // Starts from the raw byte count of unknownFields and adds key-plus-value size for
            // each non-default field. With only stamp_created_time = 5 set, the key (2 << 3 | 5 =
            // 21) takes one byte and fixed32 takes four, giving 5. These conditions must match
            // encode, or a parent's length prefix would disagree with the bytes written.
            override fun encodedSize(value: TrafficKeyReport): Int {
                var result = value.unknownFields.size
                if (value.stamp_status != UpdateMeshKeyStatus.UpdateMeshKeyStatusNone) {
                    result += UpdateMeshKeyStatus.ADAPTER.encodedSizeWithTag(1, value.stamp_status)
                }
                // FIXED32 always costs four value bytes, whatever the Int, negative values
                // included.
                if (value.stamp_created_time != 0) {
                    result += ProtoAdapter.FIXED32.encodedSizeWithTag(2, value.stamp_created_time)
                }
                // UINT64 treats the Long as unsigned, so a negative value takes the maximum ten
                // varint bytes, while small positive ids take one or two.
                if (value.stamp_created_by != 0L) {
                    result += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.stamp_created_by)
                }
                if (value.base_key_created_time != 0) {
                    result += ProtoAdapter.FIXED32.encodedSizeWithTag(4, value.base_key_created_time)
                }
                if (value.applied_time != 0) {
                    result += ProtoAdapter.FIXED32.encodedSizeWithTag(5, value.applied_time)
                }
                if (value.key_workspace_id != 0L) {
                    result += ProtoAdapter.UINT64.encodedSizeWithTag(6, value.key_workspace_id)
                }
                return result
            }

            // Writes fields in ascending tag order and appends unknownFields last, so preserved
            // unknown data always follows the known fields.
            override fun encode(writer: ProtoWriter, value: TrafficKeyReport) {
                if (value.stamp_status != UpdateMeshKeyStatus.UpdateMeshKeyStatusNone) {
                    UpdateMeshKeyStatus.ADAPTER.encodeWithTag(writer, 1, value.stamp_status)
                }
                if (value.stamp_created_time != 0) {
                    ProtoAdapter.FIXED32.encodeWithTag(writer, 2, value.stamp_created_time)
                }
                if (value.stamp_created_by != 0L) {
                    ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.stamp_created_by)
                }
                if (value.base_key_created_time != 0) {
                    ProtoAdapter.FIXED32.encodeWithTag(writer, 4, value.base_key_created_time)
                }
                if (value.applied_time != 0) {
                    ProtoAdapter.FIXED32.encodeWithTag(writer, 5, value.applied_time)
                }
                if (value.key_workspace_id != 0L) {
                    ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.key_workspace_id)
                }
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the calls run in exact reverse
            // (unknown bytes first, then tags 6 down to 1) to produce the same byte order as the
            // forward encode.
            override fun encode(writer: ReverseProtoWriter, value: TrafficKeyReport) {
                writer.writeBytes(value.unknownFields)
                if (value.key_workspace_id != 0L) {
                    ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.key_workspace_id)
                }
                if (value.applied_time != 0) {
                    ProtoAdapter.FIXED32.encodeWithTag(writer, 5, value.applied_time)
                }
                if (value.base_key_created_time != 0) {
                    ProtoAdapter.FIXED32.encodeWithTag(writer, 4, value.base_key_created_time)
                }
                if (value.stamp_created_by != 0L) {
                    ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.stamp_created_by)
                }
                if (value.stamp_created_time != 0) {
                    ProtoAdapter.FIXED32.encodeWithTag(writer, 2, value.stamp_created_time)
                }
                if (value.stamp_status != UpdateMeshKeyStatus.UpdateMeshKeyStatusNone) {
                    UpdateMeshKeyStatus.ADAPTER.encodeWithTag(writer, 1, value.stamp_status)
                }
            }

            // Each local starts at its default, so a field missing from the input decodes to that
            // default, just as encode omits it.
            override fun decode(reader: ProtoReader): TrafficKeyReport {
                var stamp_status: UpdateMeshKeyStatus = UpdateMeshKeyStatus.UpdateMeshKeyStatusNone
                var stamp_created_time: Int = 0
                var stamp_created_by: Long = 0L
                var base_key_created_time: Int = 0
                var applied_time: Int = 0
                var key_workspace_id: Long = 0L
                // forEachTag reads tags until the message ends and returns the bytes gathered by
                // readUnknownField and addUnknownField as the new unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If the enum number is not recognised, stamp_status keeps whatever it
                        // held before, the default or a value from an earlier tag 1.
                        1 -> try {
                            stamp_status = UpdateMeshKeyStatus.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Unknown enum values are kept as unknown varint fields
                            reader.addUnknownField(
                                tag,
                                FieldEncoding.VARINT,
                                e.value.toLong()
                            )
                        }
                        // A tag seen more than once overwrites the earlier value, so the last
                        // occurrence wins; FIXED32 yields an Int, so stored times of 2^31 or more
                        // arrive negative.
                        2 -> stamp_created_time = ProtoAdapter.FIXED32.decode(reader)
                        // UINT64 yields a Long, so ids of 2^63 or more arrive as negative numbers.
                        3 -> stamp_created_by = ProtoAdapter.UINT64.decode(reader)
                        4 -> base_key_created_time = ProtoAdapter.FIXED32.decode(reader)
                        5 -> applied_time = ProtoAdapter.FIXED32.decode(reader)
                        6 -> key_workspace_id = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments tie each decoded local to its constructor parameter, so
                // reordering either list cannot swap two same-typed fields.
                return TrafficKeyReport(
                    stamp_status = stamp_status,
                    stamp_created_time = stamp_created_time,
                    stamp_created_by = stamp_created_by,
                    base_key_created_time = base_key_created_time,
                    applied_time = applied_time,
                    key_workspace_id = key_workspace_id,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared; all six named fields pass through unchanged, since
            // none of them is marked for redaction.
            override fun redact(value: TrafficKeyReport): TrafficKeyReport = value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }

        // Fixes the Java serialization version id of this message class at 0.
        private const val serialVersionUID: Long = 0L
    }
}
