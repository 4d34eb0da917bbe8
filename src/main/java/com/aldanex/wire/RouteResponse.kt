/*
 * Defines an immutable protobuf route message on the Wire runtime, with eleven tagged fields,
 * retained unknown-field bytes, a nested Type enum and a companion ProtoAdapter that sizes,
 * encodes, decodes and redacts it. Decoding runs through ADAPTER.decode, which fills locals from
 * the tag stream and then calls the constructor. Encoding pairs encodedSize with one of two encode
 * methods, and all three skip fields holding proto3 default values. Equality, hashing and copy
 * treat every field plus unknownFields as part of the value. The two repeated fields are declared
 * in the class body so they can pass through immutableCopyOf.
 */
package com.aldanex.wire

import okio.ByteString as e2
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Scalar defaults (empty strings, Tracking, false) and null message fields match the values the
 * adapter leaves off the wire, so a message decoded from bytes that lack a field equals one built
 * with that field's default.
 */
class RouteResponse(
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0,
        tag = 1)
    val id: String = "",
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "ownerId", label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1, tag = 2)
    @Deprecated(message = "owner_id is deprecated")
    val owner_id: String = "",
    @field:WireField(
        adapter = "com.aldanex.wire.RouteResponse${'$'}Type#ADAPTER", label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2, tag = 3)
    val type: Type = Type.Tracking,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3,
        tag = 4)
    val name: String = "",
    viewers: List<UserResponse> = emptyList(),
    @field:WireField(
        adapter = "com.aldanex.wire.LocationResponse#ADAPTER", label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5, tag = 6)
    val location: LocationResponse? = null,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL", jsonName = "isSelf", label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6, tag = 7)
    val is_self: Boolean = false,
    @field:WireField(
        adapter = "com.aldanex.wire.UserResponse#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 7,
        tag = 8)
    val owner: UserResponse? = null,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 8,
        tag = 9)
    val notes: String = "",
    workspace_ids: List<String> = emptyList(),
    @field:WireField(
        adapter = "com.aldanex.wire.StyleSettings#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 10,
        tag = 11)
    val metadata: StyleSettings? = null,
    unknownFields: e2 = e2.EMPTY,
) : Message<RouteResponse, Nothing>(ADAPTER, unknownFields) {
    // The schemaIndex of 4 places viewers between name and location in schema order, even though
    // the property is declared after the constructor.
    @field:WireField(
        adapter = "com.aldanex.wire.UserResponse#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 4, tag = 5)
    // Repeated field with tag 5. The constructor argument passes through immutableCopyOf under the
    // name "viewers".
    val viewers: List<UserResponse> = immutableCopyOf("viewers", viewers)

    // The schemaIndex of 9 puts workspace_ids between notes and metadata, matching its tag of 10.
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "workspaceIds", label = WireField.Label.REPEATED,
        schemaIndex = 9, tag = 10)
    val workspace_ids: List<String> = immutableCopyOf("workspace_ids", workspace_ids)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    // Hidden from Kotlin callers and always throws AssertionError, so changed instances must be
    // made with copy.
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // unknownFields take part in equality, so two messages with identical known fields but
    // different retained unknown bytes are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RouteResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (owner_id != other.owner_id) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (viewers != other.viewers) return false
        if (location != other.location) return false
        if (is_self != other.is_self) return false
        if (owner != other.owner) return false
        if (notes != other.notes) return false
        if (workspace_ids != other.workspace_ids) return false
        if (metadata != other.metadata) return false
        return true
    }

    // Folds each field into the result with multiplier 37, in constructor order, starting from the
    // hash of unknownFields. A null message field contributes 0. Because 0 also means "not yet
    // cached", a message whose mixed hash happens to be 0 is recomputed on every call.
    override fun hashCode(): Int {
        var result = super.hashCode
        // The hash is computed once and cached in the message.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + owner_id.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + viewers.hashCode()
            result = result * 37 + (location?.hashCode() ?: 0)
            result = result * 37 + is_self.hashCode()
            result = result * 37 + (owner?.hashCode() ?: 0)
            result = result * 37 + notes.hashCode()
            result = result * 37 + workspace_ids.hashCode()
            result = result * 37 + (metadata?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Strings pass through sanitize. Scalars always appear, even at their defaults. Lists appear
    // only when non-empty and message fields only when non-null. unknownFields are never printed.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "id=" + sanitize(id)
        result += "owner_id=" + sanitize(owner_id)
        result += "type=" + type
        result += "name=" + sanitize(name)
        if (viewers.isNotEmpty()) result += "viewers=" + viewers
        if (location != null) result += "location=" + location
        result += "is_self=" + is_self
        if (owner != null) result += "owner=" + owner
        result += "notes=" + sanitize(notes)
        if (workspace_ids.isNotEmpty()) result += "workspace_ids=" + sanitize(workspace_ids)
        if (metadata != null) result += "metadata=" + metadata
        return result.joinToString(prefix = "RouteResponse{", separator = ", ", postfix = "}")
    }

    // Builds a new instance through the constructor, so list arguments go through immutableCopyOf
    // again and unchanged fields keep the receiver's values.
    fun copy(
        id: String = this.id,
        owner_id: String = this.owner_id,
        type: Type = this.type,
        name: String = this.name,
        viewers: List<UserResponse> = this.viewers,
        location: LocationResponse? = this.location,
        is_self: Boolean = this.is_self,
        owner: UserResponse? = this.owner,
        notes: String = this.notes,
        workspace_ids: List<String> = this.workspace_ids,
        metadata: StyleSettings? = this.metadata,
        unknownFields: e2 = this.unknownFields,
    ): RouteResponse = RouteResponse(id, owner_id, type, name, viewers, location, is_self, owner, notes,
        workspace_ids, metadata, unknownFields)

    // Tracking is 0, the proto3 default, which is why the message omits type on the wire when it
    // equals Tracking.
    enum class Type(value: Int) : WireEnum {
        Tracking(0),
        Waypoint(1),
        ;

        override val value: Int

        init {
            this.value = value
        }

        companion object {
            /**
             * Tracking is passed as the enum's identity value. When fromValue returns null for an
             * unmapped number, the adapter throws EnumConstantNotFoundException, which decode
             * catches for tag 3.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
                Type::class,
                Syntax.PROTO_3,
                Tracking
            ) {
                override fun fromValue(value: Int): Type? = Type.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): Type? = when (value) {
                0 -> Tracking
                1 -> Waypoint
                else -> null
            }
        }
    }

    companion object {
        /**
         * Length-delimited proto3 adapter, registered with a type URL and the schema file name it
         * belongs to.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<RouteResponse> = object : ProtoAdapter<RouteResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            RouteResponse::class, 
            "type.googleapis.com/RouteResponse", 
            Syntax.PROTO_3, 
            null, 
            "route_proto.proto"
        ) {
            // Starts from the byte length of unknownFields and adds each field under exactly the
            // condition both encode methods use. If a condition here drifts from encode, the
            // computed size no longer matches the bytes written. The repeated fields are added
            // unconditionally because an empty list contributes 0.
            override fun encodedSize(value: RouteResponse): Int {
                var size = value.unknownFields.size
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                if (value.owner_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.owner_id)
                if (value.type != Type.Tracking) size += Type.ADAPTER.encodedSizeWithTag(3, value.type)
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
                size += UserResponse.ADAPTER.asRepeated().encodedSizeWithTag(5, value.viewers)
                if (value.location != null) size += LocationResponse.ADAPTER.encodedSizeWithTag(6, value.location)
                if (value.is_self != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_self)
                if (value.owner != null) size += UserResponse.ADAPTER.encodedSizeWithTag(8, value.owner)
                if (value.notes != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.notes)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.workspace_ids)
                if (value.metadata != null) size += StyleSettings.ADAPTER.encodedSizeWithTag(11, value.metadata)
                return size
            }

            // Writes fields in ascending tag order and appends unknown bytes last, so unrecognised
            // data received earlier is re-emitted after the known fields.
            override fun encode(writer: ProtoWriter, value: RouteResponse) {
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                if (value.owner_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.owner_id)
                if (value.type != Type.Tracking) Type.ADAPTER.encodeWithTag(writer, 3, value.type)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name)
                UserResponse.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.viewers)
                if (value.location != null) LocationResponse.ADAPTER.encodeWithTag(writer, 6, value.location)
                if (value.is_self != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_self)
                if (value.owner != null) UserResponse.ADAPTER.encodeWithTag(writer, 8, value.owner)
                if (value.notes != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.notes)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.workspace_ids)
                if (value.metadata != null) StyleSettings.ADAPTER.encodeWithTag(writer, 11, value.metadata)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer needs the fields in descending tag order.
            override fun encode(writer: ReverseProtoWriter, value: RouteResponse) {
                // Written first so that, once the reverse writer's output is read forward, the
                // unknown bytes come last, matching the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.metadata != null) StyleSettings.ADAPTER.encodeWithTag(writer, 11, value.metadata)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.workspace_ids)
                if (value.notes != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.notes)
                if (value.owner != null) UserResponse.ADAPTER.encodeWithTag(writer, 8, value.owner)
                if (value.is_self != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_self)
                if (value.location != null) LocationResponse.ADAPTER.encodeWithTag(writer, 6, value.location)
                UserResponse.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.viewers)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name)
                if (value.type != Type.Tracking) Type.ADAPTER.encodeWithTag(writer, 3, value.type)
                if (value.owner_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.owner_id)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            // Locals start at the proto3 defaults, so tags absent from the input leave defaults in
            // place. A repeated singular tag overwrites the earlier value: two tag-1 entries keep
            // the second string. Tags 5 and 10 append one element per occurrence.
            override fun decode(reader: ProtoReader): RouteResponse {
                var id: String = ""
                var owner_id: String = ""
                var type: Type = Type.Tracking
                var name: String = ""
                val viewers = mutableListOf<UserResponse>()
                var location: LocationResponse? = null
                var is_self: Boolean = false
                var owner: UserResponse? = null
                var notes: String = ""
                val workspace_ids = mutableListOf<String>()
                var metadata: StyleSettings? = null
                // The token returned here must be handed to endMessageAndGetUnknownFields when the
                // loop ends.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> owner_id = ProtoAdapter.STRING.decode(reader)
                        // Unknown enum values are kept as unknown fields.
                        3 -> try { type = Type.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Stores the raw number as a varint under tag 3 and leaves type at its
                            // prior value. For example, wire value 5 keeps type at Tracking, while
                            // 5 survives in unknownFields and is written again on encode.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> name = ProtoAdapter.STRING.decode(reader)
                        5 -> viewers.add(UserResponse.ADAPTER.decode(reader))
                        6 -> location = LocationResponse.ADAPTER.decode(reader)
                        7 -> is_self = ProtoAdapter.BOOL.decode(reader)
                        8 -> owner = UserResponse.ADAPTER.decode(reader)
                        9 -> notes = ProtoAdapter.STRING.decode(reader)
                        10 -> workspace_ids.add(ProtoAdapter.STRING.decode(reader))
                        11 -> metadata = StyleSettings.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists built above are handed to the constructor, which passes them
                // through immutableCopyOf.
                return RouteResponse(
                    id = id,
                    owner_id = owner_id,
                    type = type,
                    name = name,
                    viewers = viewers,
                    location = location,
                    is_self = is_self,
                    owner = owner,
                    notes = notes,
                    workspace_ids = workspace_ids,
                    metadata = metadata,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redacts only the nested message fields, through their own adapters, and clears
            // unknownFields. String, enum and boolean fields are copied unchanged. Lists are
            // redacted element by element with redactElements.
            override fun redact(value: RouteResponse): RouteResponse = value.copy(
                viewers = value.viewers.redactElements(UserResponse.ADAPTER),
                location = value.location?.let { LocationResponse.ADAPTER.redact(it) },
                owner = value.owner?.let { UserResponse.ADAPTER.redact(it) },
                metadata = value.metadata?.let { StyleSettings.ADAPTER.redact(it) },
                unknownFields = e2.EMPTY
            )
        }
    }
}
