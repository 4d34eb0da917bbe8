/*
 * Defines an immutable protobuf (proto3) message holding an account record of five scalar fields,
 * plus a companion ProtoAdapter that converts it to and from the wire format. Fields equal to
 * their default (empty string, or the Deactive status) are never written, so a decoded record
 * cannot tell an absent field from a default one. Bytes for tags this class does not know are kept
 * in unknownFields on decode and written back on encode. equals, hashCode and toString all cover
 * the same five fields plus unknownFields.
 */
package com.aldanex.wire

import com.squareup.wire.FieldEncoding
import com.squareup.wire.internal.sanitize
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import okio.ByteString
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * Each property carries its tag number and adapter in WireField, so reflection-based tooling (such
 * as JSON via jsonName) finds the same tags the hand-written adapter below uses; the tags must
 * stay in sync across both.
 */
class IridiumAccountRecord(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "accountCode",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val account_code: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.aldanex.wire.IridiumAccount\$Status#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val status: IridiumAccount.Status = IridiumAccount.Status.Deactive,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "subscriptionId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val subscription_id: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "sbdPlan",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val sbd_plan: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<IridiumAccountRecord, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws, and the HIDDEN level keeps Kotlin callers from seeing it; use copy to change
     * fields instead.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two records are equal only if all five fields and the raw unknownFields bytes match, so
     * records that differ only in unrecognized data are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IridiumAccountRecord) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (account_code != other.account_code) return false
        if (status != other.status) return false
        if (subscription_id != other.subscription_id) return false
        if (sbd_plan != other.sbd_plan) return false
        return true
    }

    /**
     * The hash is cached in the base class's hashCode field, with 0 meaning not yet computed; a
     * record whose hash really is 0 is recomputed on every call, which is still correct, only
     * slower.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + account_code.hashCode()
            result = result * 37 + status.hashCode()
            result = result * 37 + subscription_id.hashCode()
            result = result * 37 + sbd_plan.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Strings go through sanitize before being joined, while status is printed with its own
     * toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """id=${sanitize(id)}"""
        result += """account_code=${sanitize(account_code)}"""
        result += """status=$status"""
        result += """subscription_id=${sanitize(subscription_id)}"""
        result += """sbd_plan=${sanitize(sbd_plan)}"""
        return result.joinToString(prefix = "IridiumAccountRecord{", separator = ", ", postfix =
                "}")
    }

    /**
     * Unchanged arguments default to the current values, so copy(status = x) keeps every other
     * field and the same unknownFields.
     */
    fun copy(
        id: String = this.id,
        account_code: String = this.account_code,
        status: IridiumAccount.Status = this.status,
        subscription_id: String = this.subscription_id,
        sbd_plan: String = this.sbd_plan,
        unknownFields: ByteString = this.unknownFields
    ): IridiumAccountRecord = IridiumAccountRecord(id, account_code, status, subscription_id, sbd_plan,
            unknownFields)

    companion object {
        // JvmField exposes the adapter as a plain static field, so Java callers read
        // IridiumAccountRecord.ADAPTER directly.
        @JvmField
        val ADAPTER: ProtoAdapter<IridiumAccountRecord> = object : ProtoAdapter<IridiumAccountRecord>(
            FieldEncoding.LENGTH_DELIMITED,
            IridiumAccountRecord::class,
            "type.googleapis.com/IridiumAccountRecord",
            Syntax.PROTO_3,
            null,
            "iridium_account_proto.proto"
        ) {
            // Must count exactly the fields that encode writes. For example, id "abc" adds one key
            // byte, one length byte and 3 data bytes, so 5 bytes; an empty id adds 0.
            override fun encodedSize(value: IridiumAccountRecord): Int {
                var size = value.unknownFields.size
                if (value.id != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                if (value.account_code != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.account_code)
                if (value.status != IridiumAccount.Status.Deactive)
                    size += IridiumAccount.Status.ADAPTER.encodedSizeWithTag(3, value.status)
                if (value.subscription_id != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.subscription_id)
                if (value.sbd_plan != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.sbd_plan)
                return size
            }

            // Writes fields in ascending tag order, then appends unknownFields, so unrecognized
            // data follows the known fields.
            override fun encode(writer: ProtoWriter, value: IridiumAccountRecord) {
                if (value.id != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                if (value.account_code != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.account_code)
                if (value.status != IridiumAccount.Status.Deactive)
                    IridiumAccount.Status.ADAPTER.encodeWithTag(writer, 3, value.status)
                if (value.subscription_id != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.subscription_id)
                if (value.sbd_plan != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sbd_plan)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so steps run in the opposite order
            // (unknownFields first, tag 1 last) to give the same byte layout as the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, value: IridiumAccountRecord) {
                writer.writeBytes(value.unknownFields)
                if (value.sbd_plan != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sbd_plan)
                if (value.subscription_id != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.subscription_id)
                if (value.status != IridiumAccount.Status.Deactive)
                    IridiumAccount.Status.ADAPTER.encodeWithTag(writer, 3, value.status)
                if (value.account_code != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.account_code)
                if (value.id != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            // Locals start at the proto3 defaults, so a missing tag leaves its default. A tag that
            // repeats overwrites the earlier value (last one wins).
            override fun decode(reader: ProtoReader): IridiumAccountRecord {
                var id = ""
                var account_code = ""
                var status = IridiumAccount.Status.Deactive
                var subscription_id = ""
                var sbd_plan = ""
                // The token from beginMessage must be passed to endMessageAndGetUnknownFields to
                // close this message and collect its unknown bytes.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> account_code = ProtoAdapter.STRING.decode(reader)
                        // A status number with no matching enum constant does not fail the decode;
                        // status keeps its prior value.
                        3 -> try {
                            status = IridiumAccount.Status.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // The unmatched number is saved as an unknown varint field under tag
                            // 3, so re-encoding the record writes it back.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> subscription_id = ProtoAdapter.STRING.decode(reader)
                        5 -> sbd_plan = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Unknown fields are gathered only after the loop ends on -1, so they include
                // every skipped tag.
                return IridiumAccountRecord(
                    id = id,
                    account_code = account_code,
                    status = status,
                    subscription_id = subscription_id,
                    sbd_plan = sbd_plan,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only unknownFields is cleared; the five known fields are returned unchanged.
            override fun redact(value: IridiumAccountRecord): IridiumAccountRecord =
                value.copy(
                    unknownFields = ByteString.EMPTY
                )
        }

        // Pins the Java serialization version of the class at 0.
        private const val serialVersionUID: Long = 0L
    }
}
