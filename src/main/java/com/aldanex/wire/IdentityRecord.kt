/*
 * Holds one identity as an immutable protobuf message (proto3) and converts it to and from its
 * wire bytes through Wire's ProtoAdapter. Decoding fills a local default for each field,
 * overwrites it for each recognised tag, and keeps unrecognised tags as raw bytes in
 * unknownFields. Both encoders, and encodedSize, skip every field still equal to its proto3
 * default (empty string, Type.None or null), so a default record encodes to its unknown bytes
 * alone. Type is the enum for field 6, and its own adapter turns wire numbers into constants.
 * Timestamp and StyleSettings are nested messages handled by their own adapters.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.internal.sanitize

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import java.io.IOException

/**
 * Every field defaults to its proto3 zero value, so an all-default instance equals a decoded empty
 * message. The unknownFields argument carries bytes from tags this class does not know, so a
 * decode and encode round trip keeps them.
 */
@Suppress("DEPRECATION")
class IdentityRecord(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val id: String = "",

    /**
     * Their e-mail
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val email: String = "",

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "phoneNumber",
        schemaIndex = 2,
    )
    val phone_number: String = "",

    /**
     * Their name
     */
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "fullName",
        schemaIndex = 3,
    )
    val full_name: String = "",

    /**
     * Their username
     */
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val username: String = "",

    @field:WireField(
        tag = 6,
        adapter = "com.aldanex.wire.IdentityRecord\$Type#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val type: Type = Type.None,

    /**
     * Their organization
     */
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "organizationId",
        schemaIndex = 6,
    )
    val organization_id: String = "",

    /**
     * their firebase UID
     */
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "firebaseUid",
        schemaIndex = 7,
    )
    val firebase_uid: String = "",

    /**
     * Extra information serialized as a string
     */
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    val extras: String = "",

    /**
     * When this identity was first created
     */
    @field:WireField(
        tag = 10,
        adapter = "com.aldanex.wire.Timestamp#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "createdDate",
        schemaIndex = 9,
    )
    val created_date: Timestamp? = null,

    /**
     * An identifier used by external systems
     */
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "externalId",
        schemaIndex = 10,
    )
    val external_id: String = "",

    @field:WireField(
        tag = 12,
        adapter = "com.aldanex.wire.StyleSettings#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "styleSettings",
        schemaIndex = 11,
    )
    val style_settings: StyleSettings? = null,

    /**
     * The default workspace_id for the user
     */
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "defaultWorkspaceId",
        schemaIndex = 12,
    )
    val default_workspace_id: String = "",
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<IdentityRecord, Nothing>(ADAPTER, unknownFields) {
    // Hidden from Kotlin callers, so a call from Kotlin does not compile and one from elsewhere
    // throws AssertionError; copy is the way to derive a changed record.
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Field-by-field value equality that also counts raw unknown bytes.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IdentityRecord) return false
        // Two records with the same known fields but different unrecognised tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (email != other.email) return false
        if (phone_number != other.phone_number) return false
        if (full_name != other.full_name) return false
        if (username != other.username) return false
        if (type != other.type) return false
        if (organization_id != other.organization_id) return false
        if (firebase_uid != other.firebase_uid) return false
        if (extras != other.extras) return false
        if (created_date != other.created_date) return false
        if (external_id != other.external_id) return false
        if (style_settings != other.style_settings) return false
        if (default_workspace_id != other.default_workspace_id) return false
        return true
    }

    // The hash is computed once and stored in the base Message's hashCode slot; later calls return
    // the stored value.
    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks "not yet computed", so a record whose hash really comes out as 0 is
        // recomputed on every call rather than cached.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + email.hashCode()
            result = result * 37 + phone_number.hashCode()
            result = result * 37 + full_name.hashCode()
            result = result * 37 + username.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + organization_id.hashCode()
            result = result * 37 + firebase_uid.hashCode()
            result = result * 37 + extras.hashCode()
            // Absent nested messages add 0, so null and a message whose own hash is 0 add the same
            // amount at this step.
            result = result * 37 + (created_date?.hashCode() ?: 0)
            result = result * 37 + external_id.hashCode()
            result = result * 37 + (style_settings?.hashCode() ?: 0)
            result = result * 37 + default_workspace_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    // Builds "IdentityRecord{id=..., email=..., ...}" with every string field listed even when
    // empty; the strings pass through Wire's sanitize before they are joined.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "id=${sanitize(id)}"
        result += "email=${sanitize(email)}"
        result += "phone_number=${sanitize(phone_number)}"
        result += "full_name=${sanitize(full_name)}"
        result += "username=${sanitize(username)}"
        result += "type=$type"
        result += "organization_id=${sanitize(organization_id)}"
        result += "firebase_uid=${sanitize(firebase_uid)}"
        result += "extras=${sanitize(extras)}"
        // created_date and style_settings appear only when present; an absent one leaves no
        // "created_date=null" entry.
        if (created_date != null) result += "created_date=$created_date"
        result += "external_id=${sanitize(external_id)}"
        if (style_settings != null) result += "style_settings=$style_settings"
        result += "default_workspace_id=${sanitize(default_workspace_id)}"
        return result.joinToString(prefix = "IdentityRecord{", separator = ", ", postfix = "}")
    }

    // Returns a new record; any argument left out keeps this record's value, including its unknown
    // bytes.
    fun copy(
        id: String = this.id,
        email: String = this.email,
        phone_number: String = this.phone_number,
        full_name: String = this.full_name,
        username: String = this.username,
        type: Type = this.type,
        organization_id: String = this.organization_id,
        firebase_uid: String = this.firebase_uid,
        extras: String = this.extras,
        created_date: Timestamp? = this.created_date,
        external_id: String = this.external_id,
        style_settings: StyleSettings? = this.style_settings,
        default_workspace_id: String = this.default_workspace_id,
        unknownFields: UnknownFields = this.unknownFields,
    ): IdentityRecord = IdentityRecord(id, email, phone_number, full_name, username, type, organization_id,
        firebase_uid, extras, created_date, external_id, style_settings, default_workspace_id, unknownFields)

    /**
     * The type of this identity
     */
    enum class Type(override val `value`: Int) : WireEnum {
        // Each constant's number is what goes on the wire; None is 0, the proto3 default, and the
        // encoders never write it.
        None(0),

        User(1),

        Device(2),

        Integration(3),

        Resource(4),
        ;

        companion object {
            /**
             * EnumAdapter is given PROTO_3 and None as the identity value, and it maps numbers
             * through fromValue below.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Type> = object :
                    EnumAdapter<Type>(
                        Type::class,
                        Syntax.PROTO_3,
                        Type.None
                    ) {
                // A null from here makes the adapter throw EnumConstantNotFoundException, which
                // decode catches for tag 6.
                override fun fromValue(`value`: Int): Type? = Type.fromValue(value)
            }

            /**
             * Maps a wire number to its constant, or null for any number outside 0..4, for example
             * 7 gives null.
             */
            @JvmStatic
            fun fromValue(`value`: Int): Type? = when (value) {
                0 -> None
                1 -> User
                2 -> Device
                3 -> Integration
                4 -> Resource
                else -> null
            }
        }
    }

    companion object {
        /**
         * Adapter shared by every IdentityRecord; the nested fields are delegated to
         * Timestamp.ADAPTER and StyleSettings.ADAPTER.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<IdentityRecord> = object : ProtoAdapter<IdentityRecord>(
            FieldEncoding.LENGTH_DELIMITED,
            IdentityRecord::class,
            "type.googleapis.com/IdentityRecord",
            Syntax.PROTO_3,
            null,
            "identity_record_proto.proto"
        ) {
            // Sums the bytes that encode would write, so it must skip the same default fields as
            // both encode methods. For example id "abc" costs 5 bytes: 1 for the key (1 shl 3 or 2
            // = 10), 1 for the length and 3 for the text.
            override fun encodedSize(`value`: IdentityRecord): Int {
                // Unknown bytes count in full because both encoders copy them out unchanged.
                var `size` = value.unknownFields.size
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                if (value.email != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.email)
                if (value.phone_number != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.phone_number)
                if (value.full_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.full_name)
                if (value.username != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.username)
                // An enum costs a 1-byte key (6 shl 3 = 48) plus the varint of its number, so User
                // costs 2 bytes.
                if (value.type != Type.None) size += Type.ADAPTER.encodedSizeWithTag(6, value.type)
                if (value.organization_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.organization_id)
                if (value.firebase_uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.firebase_uid)
                if (value.extras != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.extras)
                if (value.created_date != null) size += Timestamp.ADAPTER.encodedSizeWithTag(10, value.created_date)
                if (value.external_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.external_id)
                if (value.style_settings != null) size += StyleSettings.ADAPTER.encodedSizeWithTag(12, value.style_settings)
                if (value.default_workspace_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.default_workspace_id)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, `value`: IdentityRecord) {
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.email)
                if (value.phone_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phone_number)
                if (value.full_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.full_name)
                if (value.username != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.username)
                if (value.type != Type.None) Type.ADAPTER.encodeWithTag(writer, 6, value.type)
                if (value.organization_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.organization_id)
                if (value.firebase_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.firebase_uid)
                if (value.extras != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.extras)
                if (value.created_date != null) Timestamp.ADAPTER.encodeWithTag(writer, 10, value.created_date)
                if (value.external_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.external_id)
                if (value.style_settings != null) StyleSettings.ADAPTER.encodeWithTag(writer, 12, value.style_settings)
                if (value.default_workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.default_workspace_id)
                // Unknown tags are re-emitted after the known fields, so they survive a decode and
                // encode round trip even though this class cannot read them.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, `value`: IdentityRecord) {
                // Written first here so that it ends up last in the output, matching the forward
                // encoder.
                writer.writeBytes(value.unknownFields)
                if (value.default_workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.default_workspace_id)
                if (value.style_settings != null) StyleSettings.ADAPTER.encodeWithTag(writer, 12, value.style_settings)
                if (value.external_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.external_id)
                if (value.created_date != null) Timestamp.ADAPTER.encodeWithTag(writer, 10, value.created_date)
                if (value.extras != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.extras)
                if (value.firebase_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.firebase_uid)
                if (value.organization_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.organization_id)
                if (value.type != Type.None) Type.ADAPTER.encodeWithTag(writer, 6, value.type)
                if (value.username != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.username)
                if (value.full_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.full_name)
                if (value.phone_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phone_number)
                if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.email)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): IdentityRecord {
                // The locals start at the same defaults as the constructor, so an empty input
                // yields a record equal to IdentityRecord().
                var id: String = ""
                var email: String = ""
                var phone_number: String = ""
                var full_name: String = ""
                var username: String = ""
                var type: Type = Type.None
                var organization_id: String = ""
                var firebase_uid: String = ""
                var extras: String = ""
                var created_date: Timestamp? = null
                var external_id: String = ""
                var style_settings: StyleSettings? = null
                var default_workspace_id: String = ""
                // forEachTag hands each tag to the block and returns the bytes collected from
                // readUnknownField and addUnknownField calls, which become the record's
                // unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A tag that repeats is simply reassigned, so the last occurrence wins.
                        // For tags 10 and 12 the later nested message replaces the earlier one
                        // rather than being merged with it.
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> email = ProtoAdapter.STRING.decode(reader)
                        3 -> phone_number = ProtoAdapter.STRING.decode(reader)
                        4 -> full_name = ProtoAdapter.STRING.decode(reader)
                        5 -> username = ProtoAdapter.STRING.decode(reader)
                        // An unknown enum number such as 7 does not fail the decode: type keeps
                        // its earlier value (None if tag 6 came only once). The number is stored
                        // as a varint unknown field under tag 6, so it is written back out on the
                        // next encode.
                        6 -> try {
                            type = Type.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        7 -> organization_id = ProtoAdapter.STRING.decode(reader)
                        8 -> firebase_uid = ProtoAdapter.STRING.decode(reader)
                        9 -> extras = ProtoAdapter.STRING.decode(reader)
                        10 -> created_date = Timestamp.ADAPTER.decode(reader)
                        11 -> external_id = ProtoAdapter.STRING.decode(reader)
                        12 -> style_settings = StyleSettings.ADAPTER.decode(reader)
                        13 -> default_workspace_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Builds the record from the locals by name; a new field needs a local, a when
                // branch, and an argument here.
                return IdentityRecord(
                    id = id,
                    email = email,
                    phone_number = phone_number,
                    full_name = full_name,
                    username = username,
                    type = type,
                    organization_id = organization_id,
                    firebase_uid = firebase_uid,
                    extras = extras,
                    created_date = created_date,
                    external_id = external_id,
                    style_settings = style_settings,
                    default_workspace_id = default_workspace_id,
                    unknownFields = unknownFields
                )
            }

            // Redacts the nested messages through their own adapters and drops all unknown bytes.
            // The string fields and type are kept as they are, because copy leaves them unchanged.
            override fun redact(`value`: IdentityRecord): IdentityRecord = value.copy(
                created_date = value.created_date?.let(Timestamp.ADAPTER::redact),
                style_settings = value.style_settings?.let(StyleSettings.ADAPTER::redact),
                unknownFields = UnknownFields.EMPTY
            )
        }

        /**
         * Fixed version id for Java serialization of this message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
