/*
 * Carries a list of user id strings as a proto3 message and converts it to and from protobuf bytes
 * through the ADAPTER in its companion. The constructor runs the list through immutableCopyOf and
 * hands ADAPTER plus any unparsed bytes to Message. equals, hashCode and copy all work over
 * user_ids and unknownFields together. ADAPTER's decode builds a new instance from a ProtoReader,
 * its two encode methods produce the same bytes for a forward or a reverse writer, and redact
 * strips only the unknown bytes.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

class RemoveMembersRequest(
    user_ids: List<String> = emptyList(),
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<RemoveMembersRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Strings in a repeated field are not packed, so each id goes on the wire as its own tag-1
     * entry, and both order and duplicates survive a round trip.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "userIds",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * The property holds what immutableCopyOf returns for the constructor argument, not the
     * argument itself.
     */
    val user_ids: List<String> = immutableCopyOf("user_ids", user_ids)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Hidden from Kotlin callers and fails with AssertionError if reached; copy is the way to
     * derive a changed instance.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RemoveMembersRequest) return false
        // Unknown bytes count toward equality, so two requests with the same ids but different
        // unparsed fields are unequal; the list comparison is also order sensitive.
        if (unknownFields != other.unknownFields) return false
        if (user_ids != other.user_ids) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is a cache slot on Message where 0 means not yet computed, so a result that
        // happens to be 0 is worked out again on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + user_ids.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list leaves the entry out entirely, giving just the prefix and postfix.
        if (user_ids.isNotEmpty()) result += """user_ids=${sanitize(user_ids)}"""
        return result.joinToString(prefix = "RemoveMembersRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        user_ids: List<String> = this.user_ids,
        unknownFields: UnknownFields = this.unknownFields,
    ): RemoveMembersRequest = RemoveMembersRequest(user_ids, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<RemoveMembersRequest> = object : ProtoAdapter<RemoveMembersRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            RemoveMembersRequest::class,
            "type.googleapis.com/aldanex.api.v1.wire.RemoveMembersRequest",
            Syntax.PROTO_3,
            null,
            "api/workspace.proto"
        ) {
            override fun encodedSize(`value`: RemoveMembersRequest): Int {
                var size = value.unknownFields.size
                // Sums a key byte, a length prefix and the data for each string: for ["a", "bc"]
                // that is 1+1+1 plus 1+1+2, so 7 bytes on top of the unknown fields.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.user_ids)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: RemoveMembersRequest) {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.user_ids)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer takes unknown fields first, then the fields back to front.
            override fun encode(writer: ReverseProtoWriter, `value`: RemoveMembersRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.user_ids)
            }

            override fun decode(reader: ProtoReader): RemoveMembersRequest {
                val `user_ids` = mutableListOf<String>()
                // The token from beginMessage must be passed to endMessageAndGetUnknownFields
                // after the loop, so these two calls have to stay around it.
                val unknownFields = reader.beginMessage()
                while (true) {
                    // nextTag gives -1 at the end of this message; any tag other than 1 is kept
                    // through readUnknownField rather than dropped.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> `user_ids`.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RemoveMembersRequest(
                    user_ids = `user_ids`,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields),
                )
            }

            // Only the unknown bytes are stripped; the ids stay exactly as they are.
            override fun redact(`value`: RemoveMembersRequest): RemoveMembersRequest = value.copy(
                unknownFields = UnknownFields.EMPTY,
            )
        }
    }
}
