/*
 * Wraps a list of UserResponse messages as a proto3 message and moves it to and from protobuf
 * bytes through ADAPTER. Each element is sized, written and read by UserResponse.ADAPTER, so this
 * type only adds the tag-1 framing and keeps any unparsed bytes in unknownFields. equals, hashCode
 * and copy cover both users and unknownFields. redact differs from a plain copy: it redacts every
 * element as well as dropping the unknown bytes.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.aldanex.wire.UserResponse
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

class RemoveMembersResponse(
    users: List<UserResponse> = emptyList(),
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<RemoveMembersResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * Each user is a nested message written as its own length-delimited tag-1 entry, and decode
     * restores them in the order they arrive.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.aldanex.wire.UserResponse#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * With the default empty list, encodedSize adds nothing for this field and encode writes no
     * field bytes at all.
     */
    val users: List<UserResponse> = immutableCopyOf("users", users)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RemoveMembersResponse) return false
        // Two responses with equal users but different unparsed bytes are unequal, and users must
        // match element by element in the same order.
        if (unknownFields != other.unknownFields) return false
        if (users != other.users) return false
        return true
    }

    override fun hashCode(): Int {
        // The cached value starts from the unknown bytes' hash, is multiplied by 37 and then has
        // the list's hash added; a total of 0 is never kept, so it is recomputed each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + users.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Elements are printed through their own toString with no sanitize step, unlike the id
        // list in RemoveMembersRequest.
        if (users.isNotEmpty()) result += """users=$users"""
        return result.joinToString(prefix = "RemoveMembersResponse{", separator = ", ", postfix = "}")
    }

    fun copy(
        users: List<UserResponse> = this.users,
        unknownFields: UnknownFields = this.unknownFields,
    ): RemoveMembersResponse = RemoveMembersResponse(users, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<RemoveMembersResponse> = object : ProtoAdapter<RemoveMembersResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            RemoveMembersResponse::class,
            "type.googleapis.com/aldanex.api.v1.wire.RemoveMembersResponse",
            Syntax.PROTO_3,
            null,
            "api/workspace.proto"
        ) {
            override fun encodedSize(`value`: RemoveMembersResponse): Int {
                var size = value.unknownFields.size
                // For each user this counts one key byte, the varint length of that user's
                // encoding and the encoding itself, with the inner size coming from
                // UserResponse.ADAPTER.
                size += UserResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, value.users)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: RemoveMembersResponse) {
                UserResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.users)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer takes unknown fields first, then the fields back to front.
            override fun encode(writer: ReverseProtoWriter, `value`: RemoveMembersResponse) {
                // Because the reverse writer fills from the end, writing these bytes first places
                // them after the users, which matches the forward encode.
                writer.writeBytes(value.unknownFields)
                UserResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.users)
            }

            override fun decode(reader: ProtoReader): RemoveMembersResponse {
                val `users` = mutableListOf<UserResponse>()
                val unknownFields = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // UserResponse.ADAPTER.decode reads one nested message bounded by its
                        // length prefix; each further tag-1 entry is appended after the previous
                        // one.
                        1 -> `users`.add(UserResponse.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RemoveMembersResponse(
                    users = `users`,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields),
                )
            }

            // redactElements runs UserResponse.ADAPTER's redact on every user, so whatever that
            // adapter hides is hidden in each element of the copy too.
            override fun redact(`value`: RemoveMembersResponse): RemoveMembersResponse = value.copy(
                users = value.users.redactElements(UserResponse.ADAPTER),
                unknownFields = UnknownFields.EMPTY,
            )
        }
    }
}
