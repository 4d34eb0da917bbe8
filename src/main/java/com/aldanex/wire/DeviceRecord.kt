/*
 * Holds one device record as an immutable proto3 message and converts it to and from the protocol
 * buffer wire format. The DeviceRecord class carries thirteen fields plus any unrecognised bytes.
 * Its companion ADAPTER sizes, writes, reads and redacts instances, handing each string and bool
 * to the standard scalar adapters and each enum field to the adapter of its enum type. A field
 * equal to its default (empty string, false, or the enum constant with value 0) is never written,
 * and decode fills the same defaults back in, so a default value and an absent field look the same
 * after a round trip. Bytes the decoder does not recognise travel in unknownFields and are written
 * back out on encode.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.internal.sanitize
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import okio.ByteString as UnknownFields
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Every property defaults to its proto3 zero value, so DeviceRecord() is the empty message. The
 * tag numbers in the WireField annotations are each field's wire identity and must stay in step
 * with the literal tags used by the adapter below. unknownFields is handed to the Message base
 * class rather than stored as a property here.
 */
class DeviceRecord(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    public val id: String = "",
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    public val imei: String = "",
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    public val serial: String = "",
    @field:WireField(tag = 4, adapter = "com.aldanex.wire.DeviceRecord\$Gateway#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
    public val gateway: Gateway = Gateway.None,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "workspaceId", schemaIndex = 4)
    public val workspace_id: String = "",
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "userAccountId", schemaIndex = 5)
    public val user_account_id: String = "",
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "iridiumAccountId", schemaIndex = 6)
    public val iridium_account_id: String = "",
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "organizationId", schemaIndex = 7)
    public val organization_id: String = "",
    @field:WireField(tag = 9, adapter = "com.aldanex.wire.DeviceRecord\$Model#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 8)
    public val model: Model = Model.ModelNone,
    @field:WireField(tag = 10, adapter = "com.aldanex.wire.SatelliteRoutingStrategy#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "satelliteRoutingStrategy", schemaIndex = 9)
    public val satellite_routing_strategy: SatelliteRoutingStrategy = SatelliteRoutingStrategy.Default,
    @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "identityId", schemaIndex = 10)
    public val identity_id: String = "",
    @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 11)
    public val proxied: Boolean = false,
    @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "redirectedDomainId", schemaIndex = 12)
    public val redirected_domain_id: String = "",
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<DeviceRecord, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    // Hidden from Kotlin callers and always throws an AssertionError; use copy to derive a changed
    // instance instead.
    override fun newBuilder(): Nothing = throw
        AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Any argument left out keeps this instance's value, including unknownFields. For example,
    // copy(proxied = true) changes only that flag and still carries forward any unrecognised
    // bytes.
    public fun copy(
        id: String = this.id,
        imei: String = this.imei,
        serial: String = this.serial,
        gateway: Gateway = this.gateway,
        workspace_id: String = this.workspace_id,
        user_account_id: String = this.user_account_id,
        iridium_account_id: String = this.iridium_account_id,
        organization_id: String = this.organization_id,
        model: Model = this.model,
        satellite_routing_strategy: SatelliteRoutingStrategy = this.satellite_routing_strategy,
        identity_id: String = this.identity_id,
        proxied: Boolean = this.proxied,
        redirected_domain_id: String = this.redirected_domain_id,
        unknownFields: UnknownFields = this.unknownFields,
    ): DeviceRecord = DeviceRecord(id, imei, serial, gateway, workspace_id, user_account_id,
            iridium_account_id, organization_id, model, satellite_routing_strategy, identity_id,
            proxied, redirected_domain_id, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeviceRecord) return false
        // Unrecognised bytes take part in equality, so two records with identical known fields but
        // different unknownFields are unequal.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (imei != other.imei) return false
        if (serial != other.serial) return false
        if (gateway != other.gateway) return false
        if (workspace_id != other.workspace_id) return false
        if (user_account_id != other.user_account_id) return false
        if (iridium_account_id != other.iridium_account_id) return false
        if (organization_id != other.organization_id) return false
        if (model != other.model) return false
        if (satellite_routing_strategy != other.satellite_routing_strategy) return false
        if (identity_id != other.identity_id) return false
        if (proxied != other.proxied) return false
        if (redirected_domain_id != other.redirected_domain_id) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed, so
        // a record whose computed hash is itself 0 is recomputed on each call.
        var result = hashCode
        if (result == 0) {
            // Folds unknownFields and then each field in declaration order with multiplier 37. It
            // covers exactly the values that equals compares, so equal records hash equally.
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + imei.hashCode()
            result = result * 37 + serial.hashCode()
            result = result * 37 + gateway.hashCode()
            result = result * 37 + workspace_id.hashCode()
            result = result * 37 + user_account_id.hashCode()
            result = result * 37 + iridium_account_id.hashCode()
            result = result * 37 + organization_id.hashCode()
            result = result * 37 + model.hashCode()
            result = result * 37 + satellite_routing_strategy.hashCode()
            result = result * 37 + identity_id.hashCode()
            result = result * 37 + proxied.hashCode()
            result = result * 37 + redirected_domain_id.hashCode()
            hashCode = result
        }
        return result
    }

    // String fields go through sanitize before being joined. Enum and boolean fields are
    // printed as they are.
    override fun toString(): String {
        // Every field is listed in declaration order, defaults included, while unknownFields is
        // left out of the text.
        val result = mutableListOf<String>()
        result += """id=${sanitize(id)}"""
        result += """imei=${sanitize(imei)}"""
        result += """serial=${sanitize(serial)}"""
        result += """gateway=$gateway"""
        result += """workspace_id=${sanitize(workspace_id)}"""
        result += """user_account_id=${sanitize(user_account_id)}"""
        result += """iridium_account_id=${sanitize(iridium_account_id)}"""
        result += """organization_id=${sanitize(organization_id)}"""
        result += """model=$model"""
        result += """satellite_routing_strategy=$satellite_routing_strategy"""
        result += """identity_id=${sanitize(identity_id)}"""
        result += """proxied=$proxied"""
        result += """redirected_domain_id=${sanitize(redirected_domain_id)}"""
        return result.joinToString(prefix = "DeviceRecord{", separator = ", ", postfix = "}")
    }

    // Each constant's int value is what goes on the wire for tag 4. None has value 0, the proto3
    // default, so a record whose gateway is None writes nothing for that tag.
    public enum class Gateway(
        override val `value`: Int,
    ) : WireEnum {
        None(0),
        Commercial(1),
        EMSS(2),
        Inmarsat(3),
        ;

        public companion object {
            /**
             * Passing None as the identity constant tells the adapter which constant matches the
             * proto3 default; the record codec uses this adapter for tag 4.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<Gateway> = object : EnumAdapter<Gateway>(
                Gateway::class,
                Syntax.PROTO_3,
                None
            ) {
                // Lets the shared EnumAdapter turn an incoming int into a constant. A null result
                // makes decoding raise EnumConstantNotFoundException, which the record's decode
                // catches.
                override fun fromValue(`value`: Int): Gateway? = Gateway.fromValue(value)
            }

            @JvmStatic
            public fun fromValue(`value`: Int): Gateway? = when (value) {
                0 -> None
                1 -> Commercial
                2 -> EMSS
                3 -> Inmarsat
                else -> null
            }
        }
    }

    // Follows the same pattern as Gateway. ModelNone has value 0 and is the default, so it is
    // skipped on encode and is what decode yields when tag 9 is absent.
    public enum class Model(
        override val `value`: Int,
    ) : WireEnum {
        ModelNone(0),
        SWL1(1),
        ShoutNano(2),
        Node(3),
        ;

        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<Model> = object :
                    EnumAdapter<Model>(Model::class, Syntax.PROTO_3, ModelNone) {
                override fun fromValue(`value`: Int): Model? = Model.fromValue(value)
            }

            /**
             * For example, fromValue(2) gives ShoutNano, while fromValue(4) gives null.
             */
            @JvmStatic
            public fun fromValue(`value`: Int): Model? = when (value) {
                0 -> ModelNone
                1 -> SWL1
                2 -> ShoutNano
                3 -> Node
                else -> null
            }
        }
    }

    public companion object {
        /**
         * This is the single codec for the whole message and is handed to the Message constructor.
         * LENGTH_DELIMITED means that when a record is nested inside another message, it is
         * written as a length-prefixed field.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<DeviceRecord> = object :
                ProtoAdapter<DeviceRecord>(
                FieldEncoding.LENGTH_DELIMITED, 
                DeviceRecord::class, 
                "type.googleapis.com/DeviceRecord", 
                Syntax.PROTO_3, 
                null, 
                "device_record_proto.proto"
            ) {
            // Must add up to exactly the bytes that encode writes, because it supplies the length
            // prefix when a record is nested, so it applies the same skip-the-default test to each
            // field. Worked example: id "abc" alone costs 1 key byte (tag 1, wire type 2), 1
            // length byte and 3 data bytes, giving 5. Adding gateway EMSS adds 1 key byte and 1
            // varint byte, giving 7.
            override fun encodedSize(`value`: DeviceRecord): Int {
                var size = value.unknownFields.size
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                if (value.imei != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.imei)
                if (value.serial != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.serial)
                if (value.gateway != Gateway.None) size += Gateway.ADAPTER.encodedSizeWithTag(4, value.gateway)
                if (value.workspace_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.workspace_id)
                if (value.user_account_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.user_account_id)
                if (value.iridium_account_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.iridium_account_id)
                if (value.organization_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.organization_id)
                if (value.model != Model.ModelNone) size += Model.ADAPTER.encodedSizeWithTag(9, value.model)
                // The Default constant of SatelliteRoutingStrategy counts as that field's default
                // here, so it adds no bytes; this test must match the one in both encode methods.
                if (value.satellite_routing_strategy != SatelliteRoutingStrategy.Default) size += SatelliteRoutingStrategy.ADAPTER.encodedSizeWithTag(10, value.satellite_routing_strategy)
                if (value.identity_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.identity_id)
                // proxied is sized only when true, since false is the default and costs nothing.
                // When true it takes 2 bytes: one key byte for tag 12 and one varint byte for the
                // value 1.
                if (value.proxied) size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.proxied)
                if (value.redirected_domain_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.redirected_domain_id)
                return size
            }

            // Writes the known fields in ascending tag order and then appends unknownFields
            // unchanged. As a result, unrecognised fields always follow the known ones in the
            // output, wherever they appeared in the input.
            override fun encode(writer: ProtoWriter, `value`: DeviceRecord) {
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                if (value.imei != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.imei)
                if (value.serial != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.serial)
                if (value.gateway != Gateway.None) Gateway.ADAPTER.encodeWithTag(writer, 4, value.gateway)
                if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.workspace_id)
                if (value.user_account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.user_account_id)
                if (value.iridium_account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.iridium_account_id)
                if (value.organization_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.organization_id)
                if (value.model != Model.ModelNone) Model.ADAPTER.encodeWithTag(writer, 9, value.model)
                if (value.satellite_routing_strategy != SatelliteRoutingStrategy.Default) SatelliteRoutingStrategy.ADAPTER.encodeWithTag(writer, 10, value.satellite_routing_strategy)
                if (value.identity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.identity_id)
                if (value.proxied) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.proxied)
                if (value.redirected_domain_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.redirected_domain_id)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end toward the front, so the steps run
            // in mirror order. unknownFields is written first so that it lands last, then tags 13
            // down to 1, giving the same layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: DeviceRecord) {
                writer.writeBytes(value.unknownFields)
                if (value.redirected_domain_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.redirected_domain_id)
                if (value.proxied) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.proxied)
                if (value.identity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.identity_id)
                if (value.satellite_routing_strategy != SatelliteRoutingStrategy.Default) SatelliteRoutingStrategy.ADAPTER.encodeWithTag(writer, 10, value.satellite_routing_strategy)
                if (value.model != Model.ModelNone) Model.ADAPTER.encodeWithTag(writer, 9, value.model)
                if (value.organization_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.organization_id)
                if (value.iridium_account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.iridium_account_id)
                if (value.user_account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.user_account_id)
                if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.workspace_id)
                if (value.gateway != Gateway.None) Gateway.ADAPTER.encodeWithTag(writer, 4, value.gateway)
                if (value.serial != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.serial)
                if (value.imei != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.imei)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            // Every local starts at its default and is overwritten for each tag seen. A missing
            // tag therefore keeps the default, and a tag that appears twice keeps its last value.
            override fun decode(reader: ProtoReader): DeviceRecord {
                var id: String = ""
                var imei: String = ""
                var serial: String = ""
                var gateway: Gateway = Gateway.None
                var workspace_id: String = ""
                var user_account_id: String = ""
                var iridium_account_id: String = ""
                var organization_id: String = ""
                var model: Model = Model.ModelNone
                var satellite_routing_strategy: SatelliteRoutingStrategy =
                        SatelliteRoutingStrategy.Default
                var identity_id: String = ""
                var proxied: Boolean = false
                var redirected_domain_id: String = ""
                // forEachTag loops over this message's fields and returns the bytes of every field
                // passed to readUnknownField or addUnknownField. Each branch must consume its
                // field's value, or the reader would lose its place.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> imei = ProtoAdapter.STRING.decode(reader)
                        3 -> serial = ProtoAdapter.STRING.decode(reader)
                        // An enum int with no matching constant leaves gateway at None and is kept
                        // as an unknown varint field under tag 4, so re-encoding writes it back.
                        // For example, a wire value 7 decodes to gateway None plus an unknown
                        // tag-4 varint 7, which encode then appends after the known fields.
                        4 -> try {
                            gateway = Gateway.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        5 -> workspace_id = ProtoAdapter.STRING.decode(reader)
                        6 -> user_account_id = ProtoAdapter.STRING.decode(reader)
                        7 -> iridium_account_id = ProtoAdapter.STRING.decode(reader)
                        8 -> organization_id = ProtoAdapter.STRING.decode(reader)
                        9 -> try {
                            model = Model.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // SatelliteRoutingStrategy gets the same fallback: an unmatched value
                        // leaves the field at Default and survives as an unknown tag-10 varint.
                        10 -> try {
                            satellite_routing_strategy = SatelliteRoutingStrategy.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        11 -> identity_id = ProtoAdapter.STRING.decode(reader)
                        // A bool that is present always overwrites the default. When tag 12 is
                        // absent, proxied stays false, the same value that encode skips.
                        12 -> proxied = ProtoAdapter.BOOL.decode(reader)
                        13 -> redirected_domain_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The record is built only after all tags are read. unknownFields is the
                // ByteString returned by forEachTag and holds only the fields that no branch above
                // recognised.
                return DeviceRecord(
                    id = id,
                    imei = imei,
                    serial = serial,
                    gateway = gateway,
                    workspace_id = workspace_id,
                    user_account_id = user_account_id,
                    iridium_account_id = iridium_account_id,
                    organization_id = organization_id,
                    model = model,
                    satellite_routing_strategy = satellite_routing_strategy,
                    identity_id = identity_id,
                    proxied = proxied,
                    redirected_domain_id = redirected_domain_id,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared, and all thirteen known fields are kept unchanged
            // because none of them is marked as redacted. The result equals a record decoded from
            // the known fields alone.
            override fun redact(`value`: DeviceRecord): DeviceRecord = value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }

        /**
         * Fixes the Java serialization version of this class at 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
