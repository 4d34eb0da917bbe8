/*
 * Models a proto3 response with one enum field, status, at tag 1, plus preserved unknown fields,
 * and the ProtoAdapter that moves it to and from the wire. Unknown is the zero value: encodedSize
 * and both encode paths skip it, and decode starts from it, so an absent field and an explicit
 * Unknown read back the same. The nested ServingStatus enum has its own adapter, and decode relies
 * on its numeric mapping. Numbers the enum does not know are kept as unknown fields, so the read
 * does not fail.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as e2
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

class SystemStatusResponse(
    @field:WireField(adapter = "com.aldanex.api.v1.wire.SystemStatusResponse${'$'}ServingStatus#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1)
    val status: ServingStatus = ServingStatus.Unknown,
    unknownFields: e2 = e2.EMPTY
) : Message<SystemStatusResponse, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Shouldn't be used in Kotlin"
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(status: ServingStatus = this.status, unknownFields: e2 = this.unknownFields): SystemStatusResponse = SystemStatusResponse(status, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SystemStatusResponse) return false
        if (unknownFields != other.unknownFields) return false
        return status == other.status
    }

    /**
     * Caches the hash in the Message base field, where 0 means not yet computed. A hash that
     * really works out to 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + status.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "status=$status"
        return result.joinToString(prefix = "SystemStatusResponse{", separator = ", ", postfix = "}")
    }

    enum class ServingStatus(
        override val value: Int
    ) : WireEnum {
        Unknown(0),
        Up(1),
        Down(2);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<ServingStatus> = object : EnumAdapter<ServingStatus>(ServingStatus::class, Syntax.PROTO_3, Unknown) {
                override fun fromValue(value: Int): ServingStatus? = ServingStatus.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): ServingStatus? = when (value) {
                0 -> Unknown
                1 -> Up
                2 -> Down
                else -> null
            }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SystemStatusResponse> = object : ProtoAdapter<SystemStatusResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            SystemStatusResponse::class, 
            "type.googleapis.com/aldanex.api.v1.wire.SystemStatusResponse", 
            Syntax.PROTO_3, 
            null, 
            "api/aldanex.proto"
        ) {
            override fun encodedSize(value: SystemStatusResponse): Int {
                var size = value.unknownFields.size
                // Only a non-Unknown status costs bytes: for Up, one key byte (tag 1, varint) plus
                // one value byte gives 2.
                if (value.status != ServingStatus.Unknown) size += ServingStatus.ADAPTER.encodedSizeWithTag(1, value.status)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SystemStatusResponse) {
                if (value.status != ServingStatus.Unknown) ServingStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: SystemStatusResponse) {
                // ReverseProtoWriter fills its output back to front, so these steps run opposite
                // to the forward encode and still put status ahead of the unknown bytes.
                writer.writeBytes(value.unknownFields)
                if (value.status != ServingStatus.Unknown) ServingStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
            }

            override fun decode(reader: ProtoReader): SystemStatusResponse {
                var status: ServingStatus = ServingStatus.Unknown
                val unknownFields = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        // A repeated tag 1 overwrites status, so the last one read wins.
                        1 -> try {
                            status = ServingStatus.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SystemStatusResponse(
                    status = status,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
                )
            }

            // Only the unknown bytes are dropped; status is kept as it is.
            override fun redact(value: SystemStatusResponse): SystemStatusResponse = value.copy(
                unknownFields = e2.EMPTY
            )
        }
        
        private const val serialVersionUID: Long = 0L
    }
}
