/*
 * Reports an UpdateMeshKeyStatus enum under tag 1 and two fixed32 times under tags 2 and 3, plus
 * unrecognized fields kept as raw bytes. Each field is skipped on the wire when it equals its
 * default, UpdateMeshKeyStatusNone or 0, and decode restores those defaults for absent tags.
 * Decoding accepts enum numbers that UpdateMeshKeyStatus has no constant for. Instead of failing,
 * it moves them into unknownFields, which are written back after the known fields on re-encoding.
 * copy, equals, hashCode and toString cover all three fields and the unknown bytes.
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
 * Instances are immutable, and copy is the way to derive one with changed fields.
 */
class SystemKeyReport(
    @field:WireField(
        tag = 1,
        adapter = "com.aldanex.wire.UpdateMeshKeyStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val status: com.aldanex.wire.UpdateMeshKeyStatus = com.aldanex.wire.UpdateMeshKeyStatus.UpdateMeshKeyStatusNone,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "createdTime",
        schemaIndex = 1
    )
    val created_time: Int = 0,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "appliedTime",
        schemaIndex = 2
    )
    val applied_time: Int = 0,
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<SystemKeyReport, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        status: com.aldanex.wire.UpdateMeshKeyStatus = this.status,
        created_time: Int = this.created_time,
        applied_time: Int = this.applied_time,
        unknownFields: UnknownFields = this.unknownFields
    ): SystemKeyReport = SystemKeyReport(status, created_time, applied_time, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SystemKeyReport) return false
        // Unknown bytes count, so a report that decoded an unrecognized status differs from one
        // that did not, even with identical fields.
        if (unknownFields != other.unknownFields) return false
        if (status != other.status) return false
        if (created_time != other.created_time) return false
        if (applied_time != other.applied_time) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + status.hashCode()
            result = result * 37 + created_time.hashCode()
            // Each field is folded in with multiplier 37 in declaration order, and the result is
            // cached in super.hashCode, where 0 means not yet computed.
            result = result * 37 + applied_time.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // All three fields are printed even at their defaults, so output lines up field for field
        // across reports.
        result += """status=$status"""
        result += """created_time=$created_time"""
        result += """applied_time=$applied_time"""
        return result.joinToString(prefix = "SystemKeyReport{", separator = ", ", postfix = "}")
    }

    companion object {

        /**
         * LENGTH_DELIMITED for nesting, proto3 syntax, the type URL and the source file describe
         * the schema, and null means there is no identity value.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<SystemKeyReport> = object :
            ProtoAdapter<SystemKeyReport>(
            FieldEncoding.LENGTH_DELIMITED,
            SystemKeyReport::class,
            "type.googleapis.com/SystemKeyReport",
            Syntax.PROTO_3,
            null,
            "mesh_key_proto.proto"
        ) {
            override fun encodedSize(`value`: SystemKeyReport): Int {
                var size = value.unknownFields.size
                // status costs a key byte plus its number as a varint, 2 bytes for a number from 0
                // to 127. Each nonzero time adds 5, so such a status with both times set totals 12
                // plus unknown bytes.
                if (value.status != com.aldanex.wire.UpdateMeshKeyStatus.UpdateMeshKeyStatusNone) size += com.aldanex.wire.UpdateMeshKeyStatus.ADAPTER.encodedSizeWithTag(1, value.status)
                if (value.created_time != 0) size += ProtoAdapter.FIXED32.encodedSizeWithTag(2, value.created_time)
                if (value.applied_time != 0) size += ProtoAdapter.FIXED32.encodedSizeWithTag(3, value.applied_time)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: SystemKeyReport) {
                // Fields are written in tag order with unknown bytes last, exactly the bytes
                // encodedSize counts.
                if (value.status != com.aldanex.wire.UpdateMeshKeyStatus.UpdateMeshKeyStatusNone) com.aldanex.wire.UpdateMeshKeyStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
                if (value.created_time != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 2, value.created_time)
                if (value.applied_time != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 3, value.applied_time)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: SystemKeyReport) {
                // The reverse writer prepends, so fields go in descending tag order, 3 then 2 then
                // 1, to come out ascending.
                writer.writeBytes(value.unknownFields)
                if (value.applied_time != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 3, value.applied_time)
                if (value.created_time != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 2, value.created_time)
                if (value.status != com.aldanex.wire.UpdateMeshKeyStatus.UpdateMeshKeyStatusNone) com.aldanex.wire.UpdateMeshKeyStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
            }

            override fun decode(reader: ProtoReader): SystemKeyReport {
                // The defaults stand for any tag that is absent.
                var status: com.aldanex.wire.UpdateMeshKeyStatus = com.aldanex.wire.UpdateMeshKeyStatus.UpdateMeshKeyStatusNone
                var created_time: Int = 0
                var applied_time: Int = 0
                val token = reader.beginMessage()
                while (true) {
                  val tag = reader.nextTag()
                  if (tag == -1) break
                  when (tag) {
                    // When the number has no constant, status keeps its previous value, which is
                    // the default unless an earlier tag 1 was read.
                    1 -> try {
                        status = com.aldanex.wire.UpdateMeshKeyStatus.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        // Unrecognized enum values are kept as unknown varint fields
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }

                    // A later duplicate tag overwrites the earlier value.
                    2 -> created_time = ProtoAdapter.FIXED32.decode(reader)
                    3 -> applied_time = ProtoAdapter.FIXED32.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                // Also returns any unrecognized enum numbers added in the catch branch, so they
                // survive re-encoding.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return SystemKeyReport(
                  status = status,
                  created_time = created_time,
                  applied_time = applied_time,
                  unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are removed, and status and both times are kept.
            override fun redact(`value`: SystemKeyReport): SystemKeyReport = value.copy(
              unknownFields = UnknownFields.EMPTY)
        }

        private val serialVersionUID: Long = 0L
    }
}
