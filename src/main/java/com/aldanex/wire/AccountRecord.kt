/*
 * AccountRecord is an immutable proto3 message with seven string fields, a WorkspaceRole and a
 * flag, plus raw bytes for fields it does not recognise. Its companion ADAPTER converts records to
 * and from the wire format. decode gathers tags into locals and builds one record at the end. Both
 * encoders skip any field that still holds its default: an empty string, WorkspaceRoleNone or
 * false. encodedSize uses the same tests as encode, and equals and hashCode both include
 * unknownFields, so two records that differ only in unrecognised bytes are not equal.
 */
package com.aldanex.wire

import okio.ByteString

import com.squareup.wire.FieldEncoding
import com.squareup.wire.internal.sanitize
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

/**
 * Each default is the proto3 zero value, and OMIT_IDENTITY means such a value is never written.
 * unknownFields goes to the Message base and holds tagged bytes from other schema versions, so
 * they survive a decode and re-encode.
 */
class AccountRecord(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "identityId",
        schemaIndex = 1
    )
    val identity_id: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "workspaceId",
        schemaIndex = 2
    )
    val workspace_id: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "fullName",
        schemaIndex = 3
    )
    val full_name: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.aldanex.wire.WorkspaceRole#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "workspaceRole",
        schemaIndex = 4
    )
    val workspace_role: WorkspaceRole = WorkspaceRole.WorkspaceRoleNone,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "archivedIdentityId",
        schemaIndex = 5
    )
    val archived_identity_id: String = "",
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isHidden",
        schemaIndex = 6
    )
    val is_hidden: Boolean = false,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "localId",
        schemaIndex = 7
    )
    val local_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AccountRecord, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    // This always throws, and it is hidden from Kotlin callers. To change a record, use copy.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AccountRecord) return false
        // Unknown bytes are compared first. Two records with the same eight fields but different
        // unrecognised data are therefore not equal.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (identity_id != other.identity_id) return false
        if (workspace_id != other.workspace_id) return false
        if (full_name != other.full_name) return false
        if (workspace_role != other.workspace_role) return false
        if (archived_identity_id != other.archived_identity_id) return false
        if (is_hidden != other.is_hidden) return false
        if (local_id != other.local_id) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is a cached field from the Message base, where 0 means not computed yet. If the
        // hash itself works out to 0, it is recomputed on each call, which is slower but still
        // correct. Int overflow in the multiply-by-37 chain just wraps.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + identity_id.hashCode()
            result = result * 37 + workspace_id.hashCode()
            result = result * 37 + full_name.hashCode()
            result = result * 37 + workspace_role.hashCode()
            result = result * 37 + archived_identity_id.hashCode()
            result = result * 37 + is_hidden.hashCode()
            result = result * 37 + local_id.hashCode()
            hashCode = result
        }
        return result
    }

    // Every string field passes through sanitize before it goes into the text. The role
    // and is_hidden are printed as they are.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """id=${sanitize(id)}"""
        result += """identity_id=${sanitize(identity_id)}"""
        result += """workspace_id=${sanitize(workspace_id)}"""
        result += """full_name=${sanitize(full_name)}"""
        result += """workspace_role=$workspace_role"""
        result += """archived_identity_id=${sanitize(archived_identity_id)}"""
        result += """is_hidden=$is_hidden"""
        result += """local_id=${sanitize(local_id)}"""
        // Every field is listed even when empty, giving output such as AccountRecord{id=,
        // identity_id=, ...}.
        return result.joinToString(prefix = "AccountRecord{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so copy(is_hidden = true) changes only that
    // flag and keeps the unknown bytes. The result is a new record, and this one is left as it
    // was.
    fun copy(
        id: String = this.id,
        identity_id: String = this.identity_id,
        workspace_id: String = this.workspace_id,
        full_name: String = this.full_name,
        workspace_role: WorkspaceRole = this.workspace_role,
        archived_identity_id: String = this.archived_identity_id,
        is_hidden: Boolean = this.is_hidden,
        local_id: String = this.local_id,
        unknownFields: ByteString = this.unknownFields
    ): AccountRecord = AccountRecord(id, identity_id, workspace_id, full_name, workspace_role,
        archived_identity_id, is_hidden, local_id, unknownFields)

    companion object {
        // @JvmField exposes ADAPTER as a plain static field to Java. The message is
        // LENGTH_DELIMITED because, when nested, it is written as a byte block with a length
        // prefix.
        @JvmField
        val ADAPTER: ProtoAdapter<AccountRecord> = object : ProtoAdapter<AccountRecord>(
            FieldEncoding.LENGTH_DELIMITED, 
            AccountRecord::class, 
            "type.googleapis.com/AccountRecord", 
            Syntax.PROTO_3, 
            null, 
            "account_record_proto.proto"
        ) {
            // This must make exactly the same skip decisions as encode, or the length prefix
            // written for a nested record will not match its bytes. For example, id = "ab" adds 1
            // tag byte, 1 length byte and 2 data bytes, so 4 in all.
            override fun encodedSize(value: AccountRecord): Int {
                var size = value.unknownFields.size
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                if (value.identity_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.identity_id)
                if (value.workspace_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.workspace_id)
                if (value.full_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.full_name)
                if (value.workspace_role != WorkspaceRole.WorkspaceRoleNone) size += WorkspaceRole.ADAPTER.encodedSizeWithTag(5, value.workspace_role)
                if (value.archived_identity_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.archived_identity_id)
                if (value.is_hidden) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_hidden)
                if (value.local_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.local_id)
                return size
            }

            // Fields go out in ascending tag order, and the preserved unknown bytes follow after
            // the known ones.
            override fun encode(writer: ProtoWriter, value: AccountRecord) {
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                if (value.identity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.identity_id)
                if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.workspace_id)
                if (value.full_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.full_name)
                if (value.workspace_role != WorkspaceRole.WorkspaceRoleNone) WorkspaceRole.ADAPTER.encodeWithTag(writer, 5, value.workspace_role)
                if (value.archived_identity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.archived_identity_id)
                if (value.is_hidden) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_hidden)
                if (value.local_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.local_id)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer takes the fields last to first.
            override fun encode(writer: ReverseProtoWriter, value: AccountRecord) {
                // Because the writer fills from the end, putting unknown bytes here first places
                // them last in the output, which matches the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.local_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.local_id)
                if (value.is_hidden) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_hidden)
                if (value.archived_identity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.archived_identity_id)
                if (value.workspace_role != WorkspaceRole.WorkspaceRoleNone) WorkspaceRole.ADAPTER.encodeWithTag(writer, 5, value.workspace_role)
                if (value.full_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.full_name)
                if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.workspace_id)
                if (value.identity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.identity_id)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            // A field absent from the input keeps its starting default, so an empty input decodes
            // to a record equal to AccountRecord().
            override fun decode(reader: ProtoReader): AccountRecord {
                var id: String = ""
                var identity_id: String = ""
                var workspace_id: String = ""
                var full_name: String = ""
                var workspace_role: WorkspaceRole = WorkspaceRole.WorkspaceRoleNone
                var archived_identity_id: String = ""
                var is_hidden: Boolean = false
                var local_id: String = ""
                // The token from beginMessage must be passed back to endMessageAndGetUnknownFields
                // so the reader can close this message and collect its unknown bytes.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 once the message's bytes are used up.
                    if (tag == -1) break
                    when (tag) {
                        // If a tag appears more than once, each decode overwrites the local, so
                        // the last value read wins.
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> identity_id = ProtoAdapter.STRING.decode(reader)
                        3 -> workspace_id = ProtoAdapter.STRING.decode(reader)
                        4 -> full_name = ProtoAdapter.STRING.decode(reader)
                        // If the enum constant is not recognised, the role stays at its previous
                        // value, normally WorkspaceRoleNone. The number is not lost, because it is
                        // kept among the unknown fields.
                        5 -> {
                            try {
                                workspace_role = WorkspaceRole.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                // Unrecognised enum values are kept as unknown fields.
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                        }
                        6 -> archived_identity_id = ProtoAdapter.STRING.decode(reader)
                        // The BOOL adapter turns a varint into true or false. A record encoded
                        // with is_hidden false carries no tag 7, so it decodes through the
                        // default.
                        7 -> is_hidden = ProtoAdapter.BOOL.decode(reader)
                        8 -> local_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The constructor runs only after the loop has finished, so each field holds its
                // final decoded value.
                return AccountRecord(
                    id = id,
                    identity_id = identity_id,
                    workspace_id = workspace_id,
                    full_name = full_name,
                    workspace_role = workspace_role,
                    archived_identity_id = archived_identity_id,
                    is_hidden = is_hidden,
                    local_id = local_id,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction clears only the unknown bytes, because none of the eight fields carries a
            // redacted mark. All named values, full_name included, are kept as they are.
            override fun redact(value: AccountRecord): AccountRecord = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // The fixed value keeps Java serialization compatible across builds, as long as the class
        // layout does not change.
        private const val serialVersionUID: Long = 0L
    }
}
