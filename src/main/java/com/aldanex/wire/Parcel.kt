/*
 * Defines Parcel, an immutable proto3 message of sixteen fields, and the ProtoAdapter that sizes,
 * encodes, decodes and redacts it on the protobuf wire format. The constructor and copy build
 * instances, while equals, hashCode and toString all cover the same field set plus the
 * unknown-field bytes. Encoding skips any field equal to its default, and decoding starts from
 * those same defaults, so an omitted field and a default field cannot be told apart. Tags the
 * decoder does not recognise, and enum numbers with no matching constant, are kept in
 * unknownFields. Those bytes are written back out on the next encode, so they survive a round
 * trip.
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
 * Each WireField annotation ties a property to its tag number and adapter, and OMIT_IDENTITY means
 * the value is left off the wire when it equals its default. The uint32 fields are held in a
 * signed Int, so a wire value above Int.MAX_VALUE shows up as a negative number; for example,
 * 4294967295 reads back as -1. backhaul_id is a uint64 held in a Long in the same way.
 * unknownFields holds the raw bytes of every field decode could not map.
 */
class Parcel(
    @field:WireField(adapter = "com.aldanex.wire.Package#ADAPTER", declaredName = "package", schemaIndex = 0, tag = 1, label = WireField.Label.OMIT_IDENTITY)
    val package_: Package? = null,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", schemaIndex = 1, tag = 2, label = WireField.Label.OMIT_IDENTITY)
    val id: Int = 0,
    @field:WireField(adapter = "com.aldanex.wire.ParcelStatus#ADAPTER", schemaIndex = 2, tag = 3, label = WireField.Label.OMIT_IDENTITY)
    val status: ParcelStatus = ParcelStatus.ParcelStatusNone,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", schemaIndex = 3, tag = 4, label = WireField.Label.OMIT_IDENTITY)
    val timeout: Int = 0,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        jsonName = "collapseKey",
        schemaIndex = 4,
        tag = 5,
        label = WireField.Label.OMIT_IDENTITY
    )
    val collapse_key: Int = 0,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", schemaIndex = 5, tag = 6, label = WireField.Label.OMIT_IDENTITY)
    val priority: Int = 0,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        jsonName = "sendQuality",
        schemaIndex = 6,
        tag = 7,
        label = WireField.Label.OMIT_IDENTITY
    )
    val send_quality: Int = 0,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", schemaIndex = 7, tag = 8, label = WireField.Label.OMIT_IDENTITY)
    val timestamp: Int = 0,
    @field:WireField(adapter = "com.aldanex.wire.ParcelRetry#ADAPTER", schemaIndex = 8, tag = 9, label = WireField.Label.OMIT_IDENTITY)
    val retry: ParcelRetry = ParcelRetry.ParcelRetryNever,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        jsonName = "compositeId",
        schemaIndex = 9,
        tag = 10,
        label = WireField.Label.OMIT_IDENTITY
    )
    val composite_id: Int = 0,
    @field:WireField(
        adapter = "com.aldanex.wire.ParcelChannel#ADAPTER",
        schemaIndex = 10,
        tag = 11,
        label = WireField.Label.OMIT_IDENTITY
    )
    val channel: ParcelChannel = ParcelChannel.ParcelChannelNone,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        jsonName = "timestampMillis",
        schemaIndex = 11,
        tag = 12,
        label = WireField.Label.OMIT_IDENTITY
    )
    val timestamp_millis: Int = 0,
    @field:WireField(
        adapter = "com.aldanex.wire.ParcelErrorCode#ADAPTER",
        jsonName = "errorCode",
        schemaIndex = 12,
        tag = 13,
        label = WireField.Label.OMIT_IDENTITY
    )
    val error_code: ParcelErrorCode = ParcelErrorCode.ParcelErrorCodeNone,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        jsonName = "backhaulId",
        schemaIndex = 13,
        tag = 14,
        label = WireField.Label.OMIT_IDENTITY
    )
    val backhaul_id: Long = 0L,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", schemaIndex = 14, tag = 15, label = WireField.Label.OMIT_IDENTITY)
    val flags: Int = 0,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        jsonName = "requestedChannels",
        schemaIndex = 15,
        tag = 16,
        label = WireField.Label.OMIT_IDENTITY
    )
    val requested_channels: Int = 0,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<Parcel, Nothing>(ADAPTER, unknownFields) {
    // This method always throws an AssertionError, and the HIDDEN level keeps Kotlin callers from
    // seeing it, so changed instances have to be made with copy.
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Returns a new Parcel in which each argument left out keeps this instance's value. Because
    // unknownFields is carried over by default, preserved unknown tags and enum numbers stay
    // attached to the copy unless the caller passes an empty value.
    fun copy(
        package_: Package? = this.package_,
        id: Int = this.id,
        status: ParcelStatus = this.status,
        timeout: Int = this.timeout,
        collapse_key: Int = this.collapse_key,
        priority: Int = this.priority,
        send_quality: Int = this.send_quality,
        timestamp: Int = this.timestamp,
        retry: ParcelRetry = this.retry,
        composite_id: Int = this.composite_id,
        channel: ParcelChannel = this.channel,
        timestamp_millis: Int = this.timestamp_millis,
        error_code: ParcelErrorCode = this.error_code,
        backhaul_id: Long = this.backhaul_id,
        flags: Int = this.flags,
        requested_channels: Int = this.requested_channels,
        unknownFields: UnknownFields = this.unknownFields,
    ): Parcel = Parcel(
        package_ = package_,
        id = id,
        status = status,
        timeout = timeout,
        collapse_key = collapse_key,
        priority = priority,
        send_quality = send_quality,
        timestamp = timestamp,
        retry = retry,
        composite_id = composite_id,
        channel = channel,
        timestamp_millis = timestamp_millis,
        error_code = error_code,
        backhaul_id = backhaul_id,
        flags = flags,
        requested_channels = requested_channels,
        unknownFields = unknownFields,
    )

    // Two parcels are equal only when every declared field and the raw unknown-field bytes all
    // match. So two messages with the same known values but different unknown data count as
    // different.
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is Parcel) return false
        // The unknown-field bytes are compared first, so messages that differ only in fields this
        // class does not model are rejected before any other property is checked.
        if (unknownFields != other.unknownFields) return false
        if (package_ != other.package_) return false
        if (id != other.id) return false
        if (status != other.status) return false
        if (timeout != other.timeout) return false
        if (collapse_key != other.collapse_key) return false
        if (priority != other.priority) return false
        if (send_quality != other.send_quality) return false
        if (timestamp != other.timestamp) return false
        if (retry != other.retry) return false
        if (composite_id != other.composite_id) return false
        if (channel != other.channel) return false
        if (timestamp_millis != other.timestamp_millis) return false
        if (error_code != other.error_code) return false
        if (backhaul_id != other.backhaul_id) return false
        if (flags != other.flags) return false
        if (requested_channels != other.requested_channels) return false
        return true
    }

    // Folds unknownFields and then each field, in declaration order, into a multiply-by-37 running
    // hash, and caches the result in the hashCode property inherited from Message.
    override fun hashCode(): Int {
        var result = hashCode
        // Zero marks the cached hash as not yet computed. If the real hash happens to be 0, it is
        // simply recomputed on every call, with the same result.
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null package_ adds 0, so a missing nested message hashes the same as one whose
            // hashCode is 0.
            result = result * 37 + (package_?.hashCode() ?: 0)
            result = result * 37 + id.hashCode()
            result = result * 37 + status.hashCode()
            result = result * 37 + timeout.hashCode()
            result = result * 37 + collapse_key.hashCode()
            result = result * 37 + priority.hashCode()
            result = result * 37 + send_quality.hashCode()
            result = result * 37 + timestamp.hashCode()
            result = result * 37 + retry.hashCode()
            result = result * 37 + composite_id.hashCode()
            result = result * 37 + channel.hashCode()
            result = result * 37 + timestamp_millis.hashCode()
            result = result * 37 + error_code.hashCode()
            result = result * 37 + backhaul_id.hashCode()
            result = result * 37 + flags.hashCode()
            result = result * 37 + requested_channels.hashCode()
            // The cache is safe to keep because every property is a val, so the inputs can never
            // change after construction.
            hashCode = result
        }
        return result
    }

    // Builds the text form from the declared fields only. package_ is left out when it is null,
    // but every other field is printed even at its default, and unknownFields never appears.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (package_ != null) result += """package_=$package_"""
        result += """id=$id"""
        result += """status=$status"""
        result += """timeout=$timeout"""
        result += """collapse_key=$collapse_key"""
        result += """priority=$priority"""
        result += """send_quality=$send_quality"""
        result += """timestamp=$timestamp"""
        result += """retry=$retry"""
        result += """composite_id=$composite_id"""
        result += """channel=$channel"""
        result += """timestamp_millis=$timestamp_millis"""
        result += """error_code=$error_code"""
        result += """backhaul_id=$backhaul_id"""
        result += """flags=$flags"""
        result += """requested_channels=$requested_channels"""
        // For example, a default instance prints as Parcel{id=0, status=..., ...,
        // requested_channels=0}, with fifteen entries because package_ is null.
        return result.joinToString(prefix = "Parcel{", separator = ", ", postfix = "}")
    }

    // serialVersionUID is pinned at 0, and ADAPTER is the single codec the Message base class is
    // given through the constructor.
    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Declared as a length-delimited proto3 message with its type URL and source .proto name.
         * The base ProtoAdapter builds on these overrides for helpers such as encode-to-bytes and
         * encodedSizeWithTag when Parcel is nested inside another message.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Parcel> = object : ProtoAdapter<Parcel>(
            FieldEncoding.LENGTH_DELIMITED,
            Parcel::class,
            "type.googleapis.com/Parcel",
            Syntax.PROTO_3,
            null,
            "command_public_proto.proto"
        ) {
            // Must return exactly the number of bytes encode writes, because length-delimited
            // framing relies on it. The same default checks as encode therefore decide which
            // fields count. As a worked example, id=5 costs a one-byte key (tag 2 shifted left 3
            // gives 16) plus a one-byte varint, so 2 bytes in total.
            override fun encodedSize(`value`: Parcel): Int {
                // The unknown-field bytes are re-emitted verbatim, so their size counts one for
                // one.
                var size = value.unknownFields.size
                // A present nested message costs its key, a varint length prefix and its own
                // encoded size. This is true even when it is empty, in which case it still takes 2
                // bytes.
                if (value.package_ != null) size += Package.ADAPTER.encodedSizeWithTag(1, value.package_)
                if (value.id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.id)
                if (value.status != ParcelStatus.ParcelStatusNone) size +=
                        ParcelStatus.ADAPTER.encodedSizeWithTag(3, value.status)
                if (value.timeout != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.timeout)
                if (value.collapse_key != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.collapse_key)
                if (value.priority != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.priority)
                if (value.send_quality != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.send_quality)
                if (value.timestamp != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.timestamp)
                if (value.retry != ParcelRetry.ParcelRetryNever) size +=
                        ParcelRetry.ADAPTER.encodedSizeWithTag(9, value.retry)
                if (value.composite_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.composite_id)
                if (value.channel != ParcelChannel.ParcelChannelNone) size +=
                        ParcelChannel.ADAPTER.encodedSizeWithTag(11, value.channel)
                if (value.timestamp_millis != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(12, value.timestamp_millis)
                if (value.error_code != ParcelErrorCode.ParcelErrorCodeNone) size +=
                        ParcelErrorCode.ADAPTER.encodedSizeWithTag(13, value.error_code)
                // A uint64 varint can take up to ten bytes; for example, backhaul_id=300 costs one
                // key byte plus two varint bytes.
                if (value.backhaul_id != 0L) size += UINT64.encodedSizeWithTag(14, value.backhaul_id)
                if (value.flags != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(15, value.flags)
                // Tag 16 is the first tag whose key needs two bytes: (16 shl 3) is 128, which no
                // longer fits in one varint byte. So requested_channels=1 costs 3 bytes in total.
                if (value.requested_channels != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(16, value.requested_channels)
                return size
            }

            // The forward writer emits the present fields in ascending tag order, followed by the
            // preserved unknown fields.
            override fun encode(writer: ProtoWriter, `value`: Parcel) {
                // A null package_ writes nothing, while a non-null one is written even if all of
                // its own fields are defaults.
                if (value.package_ != null) Package.ADAPTER.encodeWithTag(writer, 1, value.package_)
                if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.id)
                if (value.status != ParcelStatus.ParcelStatusNone) ParcelStatus.ADAPTER.encodeWithTag(writer, 3,
                        value.status)
                if (value.timeout != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.timeout)
                if (value.collapse_key != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.collapse_key)
                if (value.priority != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.priority)
                if (value.send_quality != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.send_quality)
                if (value.timestamp != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.timestamp)
                if (value.retry != ParcelRetry.ParcelRetryNever) ParcelRetry.ADAPTER.encodeWithTag(writer, 9,
                        value.retry)
                if (value.composite_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.composite_id)
                if (value.channel != ParcelChannel.ParcelChannelNone) ParcelChannel.ADAPTER.encodeWithTag(writer, 11,
                        value.channel)
                if (value.timestamp_millis != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.timestamp_millis)
                if (value.error_code != ParcelErrorCode.ParcelErrorCodeNone) ParcelErrorCode.ADAPTER.encodeWithTag(
                        writer, 13, value.error_code)
                if (value.backhaul_id != 0L) UINT64.encodeWithTag(writer, 14, value.backhaul_id)
                if (value.flags != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.flags)
                if (value.requested_channels != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.requested_channels)
                // Unknown fields come last, after every known tag. An unknown number saved from an
                // enum field is therefore written again under that enum's tag, after the other
                // fields.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backwards. The steps therefore run
            // in exactly the opposite order to the forward encode, so the final bytes match it.
            override fun encode(writer: ReverseProtoWriter, `value`: Parcel) {
                // Written first here so that it lands at the very end of the output, just as in
                // the forward path.
                writer.writeBytes(value.unknownFields)
                if (value.requested_channels != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.requested_channels)
                if (value.flags != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.flags)
                if (value.backhaul_id != 0L) UINT64.encodeWithTag(writer, 14, value.backhaul_id)
                if (value.error_code != ParcelErrorCode.ParcelErrorCodeNone) ParcelErrorCode.ADAPTER.encodeWithTag(
                        writer, 13, value.error_code)
                if (value.timestamp_millis != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.timestamp_millis)
                if (value.channel != ParcelChannel.ParcelChannelNone) ParcelChannel.ADAPTER.encodeWithTag(writer, 11,
                        value.channel)
                if (value.composite_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.composite_id)
                if (value.retry != ParcelRetry.ParcelRetryNever) ParcelRetry.ADAPTER.encodeWithTag(writer, 9,
                        value.retry)
                if (value.timestamp != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.timestamp)
                if (value.send_quality != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.send_quality)
                if (value.priority != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.priority)
                if (value.collapse_key != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.collapse_key)
                if (value.timeout != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.timeout)
                if (value.status != ParcelStatus.ParcelStatusNone) ParcelStatus.ADAPTER.encodeWithTag(writer, 3,
                        value.status)
                if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.id)
                // Tag 1 is written last so that it ends up first in the output.
                if (value.package_ != null) Package.ADAPTER.encodeWithTag(writer, 1, value.package_)
            }

            // Reads tags until the end of the message and keeps the last value seen for each
            // field. A nested package_ that appears twice is replaced by the later one, not merged
            // with it. Any field that never arrives keeps the default set just below.
            override fun decode(reader: ProtoReader): Parcel {
                // These starting values must match the constructor defaults and the omission
                // checks in encode, or a default value would not survive a round trip.
                var package_: Package? = null
                var id: Int = 0
                var status: ParcelStatus = ParcelStatus.ParcelStatusNone
                var timeout: Int = 0
                var collapse_key: Int = 0
                var priority: Int = 0
                var send_quality: Int = 0
                var timestamp: Int = 0
                var retry: ParcelRetry = ParcelRetry.ParcelRetryNever
                var composite_id: Int = 0
                var channel: ParcelChannel = ParcelChannel.ParcelChannelNone
                var timestamp_millis: Int = 0
                var error_code: ParcelErrorCode = ParcelErrorCode.ParcelErrorCodeNone
                var backhaul_id: Long = 0L
                var flags: Int = 0
                var requested_channels: Int = 0
                // The token marks where this message began. It must be passed to
                // endMessageAndGetUnknownFields so the reader can close this message and return
                // only the unknown bytes collected inside it.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once the message's bytes are used up, and that value ends
                    // the loop.
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        // Decodes the nested message in place. A malformed or truncated payload
                        // throws from the reader, so no Parcel is returned.
                        1 -> package_ = Package.ADAPTER.decode(reader)
                        // Each varint is taken as a 32-bit Int.
                        2 -> id = ProtoAdapter.UINT32.decode(reader)
                        // When the number has no matching ParcelStatus constant, status keeps its
                        // prior value. The raw number is then stored as a varint unknown field
                        // under tag 3, so it is re-emitted on encode rather than lost. Tags 9, 11
                        // and 13 follow the same pattern.
                        3 -> try {
                            status = ParcelStatus.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT,
                                e.value.toLong())
                        }
                        4 -> timeout = ProtoAdapter.UINT32.decode(reader)
                        5 -> collapse_key = ProtoAdapter.UINT32.decode(reader)
                        6 -> priority = ProtoAdapter.UINT32.decode(reader)
                        7 -> send_quality = ProtoAdapter.UINT32.decode(reader)
                        8 -> timestamp = ProtoAdapter.UINT32.decode(reader)
                        9 -> try {
                            retry = ParcelRetry.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT,
                                e.value.toLong())
                        }
                        10 -> composite_id = ProtoAdapter.UINT32.decode(reader)
                        11 -> try {
                            channel = ParcelChannel.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT,
                                e.value.toLong())
                        }
                        12 -> timestamp_millis = ProtoAdapter.UINT32.decode(reader)
                        13 -> try {
                            error_code = ParcelErrorCode.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT,
                                e.value.toLong())
                        }
                        // UINT64 is reached through the adapter this object extends, so no
                        // ProtoAdapter prefix is needed.
                        14 -> backhaul_id = UINT64.decode(reader)
                        15 -> flags = ProtoAdapter.UINT32.decode(reader)
                        16 -> requested_channels = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Closes the message opened by beginMessage. It returns every field recorded
                // through readUnknownField or addUnknownField as a single byte string, or an empty
                // one if there were none.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                // All values pass through the constructor, so a decoded Parcel is just as
                // immutable as one built in code.
                return Parcel(
                    package_ = package_,
                    id = id,
                    status = status,
                    timeout = timeout,
                    collapse_key = collapse_key,
                    priority = priority,
                    send_quality = send_quality,
                    timestamp = timestamp,
                    retry = retry,
                    composite_id = composite_id,
                    channel = channel,
                    timestamp_millis = timestamp_millis,
                    error_code = error_code,
                    backhaul_id = backhaul_id,
                    flags = flags,
                    requested_channels = requested_channels,
                    unknownFields = unknownFields
                )
            }

            // Clears unknownFields and redacts the nested package_ through its own adapter. Every
            // scalar and enum field is kept as it is, and a null package_ stays null.
            override fun redact(`value`: Parcel): Parcel = value.copy(
                package_ = value.package_?.let(Package.ADAPTER::redact),
                unknownFields = UnknownFields.EMPTY
            )
        }
    }
}
