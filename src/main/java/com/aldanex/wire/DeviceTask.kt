/*
 * Defines an immutable proto3 message with ten scalar and enum fields, and keeps any bytes it did
 * not recognise. Its companion ProtoAdapter converts the message to and from the protobuf wire
 * format. Sizing and both encode paths skip every field that equals its default, so defaults take
 * no bytes on the wire. Decoding starts every field at that same default and collects unrecognised
 * tags into unknownFields. equals and hashCode cover all ten fields plus unknownFields, and
 * hashCode caches its result. copy and redact build new instances, so nothing here is ever mutated
 * after construction.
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
 * Each constructor default matches the value the adapter treats as absent, so DeviceTask() with
 * empty unknownFields encodes to zero bytes. UINT32 and UINT64 fields are held in signed Int and
 * Long, so large values keep their bits but read as negative here. For example, a parcel_id of
 * 3,000,000,000 on the wire shows up as -1,294,967,296.
 */
class DeviceTask(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "parcelId",
        schemaIndex = 0
    )
    val parcel_id: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "createdDate",
        schemaIndex = 1
    )
    val created_date: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val timeout: Int = 0,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "collapseKey",
        schemaIndex = 3
    )
    val collapse_key: Int = 0,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val priority: Int = 0,
    @field:WireField(
        tag = 6,
        adapter = "com.aldanex.wire.DeviceTaskSource#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val source: DeviceTaskSource = DeviceTaskSource.DeviceTaskSourceApp,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "didTransfer",
        schemaIndex = 6
    )
    val did_transfer: Boolean = false,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "transferCompleteDate",
        schemaIndex = 7
    )
    val transfer_complete_date: Long = 0L,
    @Deprecated(message = "registered_user_id is deprecated")
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "registeredUserId",
        schemaIndex = 8
    )
    val registered_user_id: Long = 0L,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "packageType",
        schemaIndex = 9
    )
    val package_type: Int = 0,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<DeviceTask, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    // Hidden from Kotlin and throws AssertionError if it is reached some other way, such as from
    // Java. Changes to a message go through copy instead.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Every parameter defaults to the current value, so copy(priority = 2) yields a new message
    // that differs only in priority. unknownFields is carried over as well unless a new value is
    // passed.
    fun copy(
        parcel_id: Int = this.parcel_id,
        created_date: Long = this.created_date,
        timeout: Int = this.timeout,
        collapse_key: Int = this.collapse_key,
        priority: Int = this.priority,
        source: DeviceTaskSource = this.source,
        did_transfer: Boolean = this.did_transfer,
        transfer_complete_date: Long = this.transfer_complete_date,
        registered_user_id: Long = this.registered_user_id,
        package_type: Int = this.package_type,
        unknownFields: UnknownFields = this.unknownFields,
    ): DeviceTask = DeviceTask(
        parcel_id,
        created_date,
        timeout,
        collapse_key,
        priority,
        source,
        did_transfer,
        transfer_complete_date,
        registered_user_id,
        package_type,
        unknownFields,
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeviceTask) return false
        // unknownFields takes part in the comparison. Two decoded messages with identical known
        // fields but different unrecognised tags therefore compare unequal.
        return unknownFields == other.unknownFields &&
                parcel_id == other.parcel_id &&
                created_date == other.created_date &&
                timeout == other.timeout &&
                collapse_key == other.collapse_key &&
                priority == other.priority &&
                source == other.source &&
                did_transfer == other.did_transfer &&
                transfer_complete_date == other.transfer_complete_date &&
                registered_user_id == other.registered_user_id &&
                package_type == other.package_type
    }

    override fun hashCode(): Int {
        // hashCode here is the cached field inherited from Message, and 0 means "not yet
        // computed". A message whose real hash is 0 just recomputes it on each call, which gives
        // the same answer because every field is a val.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Multiplying by 37 before each addition makes field order matter, and Int overflow
            // simply wraps around.
            result = result * 37 + parcel_id.hashCode()
            result = result * 37 + created_date.hashCode()
            result = result * 37 + timeout.hashCode()
            result = result * 37 + collapse_key.hashCode()
            result = result * 37 + priority.hashCode()
            result = result * 37 + source.hashCode()
            result = result * 37 + did_transfer.hashCode()
            result = result * 37 + transfer_complete_date.hashCode()
            result = result * 37 + registered_user_id.hashCode()
            result = result * 37 + package_type.hashCode()
            hashCode = result
        }
        return result
    }

    // Prints every known field in tag order, including those at their default, and leaves
    // unknownFields out of the text.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """parcel_id=$parcel_id"""
        result += """created_date=$created_date"""
        result += """timeout=$timeout"""
        result += """collapse_key=$collapse_key"""
        result += """priority=$priority"""
        result += """source=$source"""
        result += """did_transfer=$did_transfer"""
        result += """transfer_complete_date=$transfer_complete_date"""
        result += """registered_user_id=$registered_user_id"""
        result += """package_type=$package_type"""
        return result.joinToString(prefix = "DeviceTask{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * LENGTH_DELIMITED because a DeviceTask nested in another message, as in DeviceTaskList,
         * is written as a length-prefixed block. The type URL and proto file name identify it in
         * the schema.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<DeviceTask> = object : ProtoAdapter<DeviceTask>(
            FieldEncoding.LENGTH_DELIMITED,
            DeviceTask::class,
            "type.googleapis.com/DeviceTask",
            Syntax.PROTO_3,
            null,
            "device_task.proto"
        ) {
            // Must count exactly the fields that encode writes, using the same default tests, or
            // the size will disagree with the bytes actually written. Example: a message with only
            // parcel_id = 5 costs 2 bytes, one for the tag of field 1 and one for the varint 5.
            override fun encodedSize(value: DeviceTask): Int {
                var size = value.unknownFields.size
                if (value.parcel_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.parcel_id)
                // INT64 is a plain varint, so any negative created_date costs the maximum 10 value
                // bytes.
                if (value.created_date != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.created_date)
                if (value.timeout != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.timeout)
                if (value.collapse_key != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.collapse_key)
                if (value.priority != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.priority)
                // The enum's default is DeviceTaskSourceApp, so only other sources are written.
                if (value.source != DeviceTaskSource.DeviceTaskSourceApp) size += DeviceTaskSource.ADAPTER.encodedSizeWithTag(6, value.source)
                if (value.did_transfer != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.did_transfer)
                if (value.transfer_complete_date != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(8, value.transfer_complete_date)
                if (value.registered_user_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(9, value.registered_user_id)
                // A negative INT32 is sign-extended to 64 bits on the wire, so package_type = -1
                // takes 10 value bytes rather than 1.
                if (value.package_type != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.package_type)
                return size
            }

            // Writes known fields in ascending tag order, then appends the preserved unknown bytes
            // after them.
            override fun encode(writer: ProtoWriter, value: DeviceTask) {
                if (value.parcel_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.parcel_id)
                if (value.created_date != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.created_date)
                if (value.timeout != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.timeout)
                if (value.collapse_key != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.collapse_key)
                if (value.priority != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.priority)
                if (value.source != DeviceTaskSource.DeviceTaskSourceApp) DeviceTaskSource.ADAPTER.encodeWithTag(writer, 6, value.source)
                if (value.did_transfer != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.did_transfer)
                if (value.transfer_complete_date != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.transfer_complete_date)
                if (value.registered_user_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.registered_user_id)
                if (value.package_type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.package_type)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end toward the start, so the calls run
            // backwards. Unknown bytes come first, then tags 10 down to 1, which yields the same
            // byte layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: DeviceTask) {
                writer.writeBytes(value.unknownFields)
                if (value.package_type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.package_type)
                if (value.registered_user_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.registered_user_id)
                if (value.transfer_complete_date != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.transfer_complete_date)
                if (value.did_transfer != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.did_transfer)
                if (value.source != DeviceTaskSource.DeviceTaskSourceApp) DeviceTaskSource.ADAPTER.encodeWithTag(writer, 6, value.source)
                if (value.priority != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.priority)
                if (value.collapse_key != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.collapse_key)
                if (value.timeout != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.timeout)
                if (value.created_date != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.created_date)
                if (value.parcel_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.parcel_id)
            }

            override fun decode(reader: ProtoReader): DeviceTask {
                // Locals start at the proto3 defaults, so a field that is absent from the input
                // keeps its default. If a tag repeats, the last value read wins.
                var parcel_id: Int = 0
                var created_date: Long = 0L
                var timeout: Int = 0
                var collapse_key: Int = 0
                var priority: Int = 0
                var source: DeviceTaskSource = DeviceTaskSource.DeviceTaskSourceApp
                var did_transfer: Boolean = false
                var transfer_complete_date: Long = 0L
                var registered_user_id: Long = 0L
                var package_type: Int = 0
                // Visits each tag until the end of this message and returns the bytes gathered by
                // readUnknownField and addUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> parcel_id = ProtoAdapter.UINT32.decode(reader)
                        2 -> created_date = ProtoAdapter.INT64.decode(reader)
                        3 -> timeout = ProtoAdapter.UINT32.decode(reader)
                        4 -> collapse_key = ProtoAdapter.UINT32.decode(reader)
                        5 -> priority = ProtoAdapter.UINT32.decode(reader)
                        // DeviceTaskSource.ADAPTER throws on an enum number it does not know.
                        // Catching that leaves source at its earlier value and records the number
                        // as an unknown varint under tag 6, so it survives a decode and re-encode
                        // round trip.
                        6 -> try {
                            source = DeviceTaskSource.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        7 -> did_transfer = ProtoAdapter.BOOL.decode(reader)
                        8 -> transfer_complete_date = ProtoAdapter.UINT64.decode(reader)
                        9 -> registered_user_id = ProtoAdapter.UINT64.decode(reader)
                        10 -> package_type = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DeviceTask(
                    parcel_id = parcel_id,
                    created_date = created_date,
                    timeout = timeout,
                    collapse_key = collapse_key,
                    priority = priority,
                    source = source,
                    did_transfer = did_transfer,
                    transfer_complete_date = transfer_complete_date,
                    registered_user_id = registered_user_id,
                    package_type = package_type,
                    unknownFields = unknownFields
                )
            }

            // Clears only unknownFields and keeps every known field, since none of the field
            // annotations marks a field as redacted.
            override fun redact(value: DeviceTask): DeviceTask = value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }

        /**
         * Fixed version number used by Java serialization of the message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
