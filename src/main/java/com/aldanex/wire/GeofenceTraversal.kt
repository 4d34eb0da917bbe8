/*
 * Defines a proto3 message holding a shape id string, an optional LocationResponse and a Direction
 * enum, along with the ProtoAdapter that sizes, writes, reads and redacts it. The companion
 * ADAPTER is passed to the Message base class, so serialisation of any instance goes through it.
 * Fields still at their proto3 default (empty string, null location, Unknown direction) are left
 * off the wire, and decode restores those same defaults when a tag is absent. Tags the adapter
 * does not handle, and direction numbers outside the enum, are kept in unknownFields and written
 * back out unchanged.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields

import com.squareup.wire.FieldEncoding
import com.squareup.wire.EnumAdapter
import com.squareup.wire.internal.sanitize
import com.squareup.wire.WireEnum
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax.PROTO_3

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.DeprecationLevel

/**
 * Tags 1, 2 and 3 map to shape_id, traversal_location and direction, and OMIT_IDENTITY marks each
 * as omitted from the encoding while it equals its default; all values, including unknownFields,
 * are fixed at construction.
 */
class GeofenceTraversal(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "shapeId",
        schemaIndex = 0,
    )
    val shape_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.aldanex.wire.LocationResponse#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "traversalLocation",
        schemaIndex = 1,
    )
    val traversal_location: LocationResponse? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.aldanex.wire.GeofenceTraversal${'$'}Direction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val direction: Direction = Direction.Unknown,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<GeofenceTraversal, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws an AssertionError; Kotlin callers make changed instances through copy instead,
     * and the HIDDEN deprecation keeps the method out of Kotlin source.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * The location argument is named response rather than traversal_location, so a named call must
     * say response = ...; every argument defaults to this instance's value, which lets redact
     * change only the location and unknownFields.
     */
    public fun copy(
        shape_id: String = this.shape_id,
        response: LocationResponse? = this.traversal_location,
        direction: Direction = this.direction,
        unknownFields: UnknownFields = this.unknownFields,
    ): GeofenceTraversal = GeofenceTraversal(shape_id,
        response,
        direction,
        unknownFields)

    /**
     * Equal only when unknownFields and all three fields match, so a decoded value that carried an
     * extra unrecognised tag is not equal to one built directly with the same three fields.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GeofenceTraversal) return false
        if (unknownFields != other.unknownFields) return false
        if (shape_id != other.shape_id) return false
        if (traversal_location != other.traversal_location) return false
        if (direction != other.direction) return false
        return true
    }

    /**
     * The hash is cached in the base class's hashCode field, with 0 meaning not yet computed, so a
     * hash that itself comes out as 0 is recomputed on each call. Each step multiplies by 37 and
     * adds the next field's hash, and a null location counts as 0.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + shape_id.hashCode()
            result = result * 37 + (traversal_location?.hashCode() ?: 0)
            result = result * 37 + direction.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // shape_id passes through sanitize before printing. traversal_location is left
        // out when null, but direction is always printed, even when it is Unknown.
        result += """shape_id=${sanitize(shape_id)}"""
        if (traversal_location != null) result += """traversal_location=$traversal_location"""
        result += """direction=$direction"""
        return result.joinToString(prefix = "GeofenceTraversal{", separator = ", ", postfix = "}")
    }

    /**
     * The numbers are the values written on the wire; Unknown at 0 is the proto3 default used by
     * the constructor and decode.
     */
    public enum class Direction(
        public override val `value`: Int,
    ) : WireEnum {
        Unknown(0),
        Entering(1),
        Exiting(2),
        ;

        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<Direction> = object :
                EnumAdapter<Direction>(Direction::class, PROTO_3, Unknown) {
                override fun fromValue(`value`: Int): Direction? = Direction.fromValue(value)
            }

            @JvmStatic
            public fun fromValue(`value`: Int): Direction? = when (value) {
                0 -> Unknown
                1 -> Entering
                2 -> Exiting
                else -> null
            }
        }
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GeofenceTraversal> = object :
            ProtoAdapter<GeofenceTraversal>(
            FieldEncoding.LENGTH_DELIMITED, 
            GeofenceTraversal::class, 
            "type.googleapis.com/GeofenceTraversal", 
            PROTO_3, 
            null, 
            "shape_proto.proto"
        ) {
            // Uses the same default checks as encode so the count matches the bytes written.
            // Example: shape_id "ab" adds 1 tag byte, 1 length byte and 2 bytes, giving 4;
            // direction Entering adds 1 tag byte and 1 varint byte, giving 2; with a null location
            // and no unknown fields the size is 6.
            public override fun encodedSize(`value`: GeofenceTraversal): Int {
                var size = value.unknownFields.size
                if (value.shape_id != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(1, value.shape_id)
                if (value.traversal_location != null) size +=
                        LocationResponse.ADAPTER.encodedSizeWithTag(2, value.traversal_location)
                if (value.direction != Direction.Unknown) size +=
                        Direction.ADAPTER.encodedSizeWithTag(3, value.direction)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: GeofenceTraversal): Unit {
                if (value.shape_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                    value.shape_id)
                if (value.traversal_location != null) LocationResponse.ADAPTER.encodeWithTag(writer,
                    2, value.traversal_location)
                if (value.direction != Direction.Unknown) Direction.ADAPTER.encodeWithTag(writer, 3,
                    value.direction)
                // Unknown fields go last as raw bytes that already carry their own tags.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer takes the fields from the last tag to the first.
            public override fun encode(writer: ReverseProtoWriter, `value`: GeofenceTraversal): Unit {
                // Writing unknown fields first here means that, once the writer reverses the
                // order, they still land after the known fields, matching the layout of the
                // forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.direction != Direction.Unknown) Direction.ADAPTER.encodeWithTag(writer, 3,
                    value.direction)
                if (value.traversal_location != null) LocationResponse.ADAPTER.encodeWithTag(writer,
                    2, value.traversal_location)
                if (value.shape_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                    value.shape_id)
            }

            // Locals start at the proto3 defaults so a missing tag leaves its field at the
            // default; if a tag repeats, the later value overwrites the earlier one.
            public override fun decode(reader: ProtoReader): GeofenceTraversal {
                var shape_id: String = ""
                var traversal_location: LocationResponse? = null
                var direction: Direction = Direction.Unknown
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> shape_id = ProtoAdapter.STRING.decode(reader)
                        2 -> traversal_location = LocationResponse.ADAPTER.decode(reader)
                        // A direction number outside 0 to 2, say 5, leaves direction at Unknown
                        // and stores 5 as a varint under tag 3 in unknownFields, so re-encoding
                        // keeps it.
                        3 -> try {
                            direction = Direction.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GeofenceTraversal(
                    shape_id = shape_id,
                    traversal_location = traversal_location,
                    direction = direction,
                    unknownFields = unknownFields
                )
            }

            // Drops unknownFields and passes a present location through its own adapter's redact;
            // shape_id and direction are kept as they are.
            public override fun redact(`value`: GeofenceTraversal): GeofenceTraversal = value.copy(
                response = value.traversal_location?.let(LocationResponse.ADAPTER::redact),
                unknownFields = UnknownFields.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
