/*
 * Models a proto3 message with an optional feature enum, an optional boolean and two strings, and
 * provides the ProtoAdapter that sizes, writes, reads and redacts it. All wire conversion goes
 * through ADAPTER. encodedSize and both encode methods visit the same four tags under the same
 * skip rules. decode collects fields into locals and builds a new immutable instance. Unknown tags
 * and unrecognized enum numbers are kept in unknownFields, so they survive a decode/encode round
 * trip. equals, hashCode and toString cover every field plus unknownFields.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

/**
 * Every parameter has a default, so FeatureInfo() is a valid empty message: both nullable fields
 * are null and both strings are empty.
 */
class FeatureInfo(
    name: FeatureName? = null,
    treatmentBoolean: Boolean? = null,
    name_text: String = "",
    display_name: String = "",
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<FeatureInfo, Nothing>(ADAPTER, unknownFields) {

    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<FeatureInfo> = object : ProtoAdapter<FeatureInfo>(FieldEncoding.LENGTH_DELIMITED,
                FeatureInfo::class, "type.googleapis.com/FeatureInfo", Syntax.PROTO_3, null, "feature_proto.proto") {
            override fun encodedSize(value: FeatureInfo): Int {
                // The size starts from the retained unknown bytes because both encode methods
                // write them out verbatim.
                var size = value.unknownFields.size
                // Each of name and treatmentBoolean is the only member of its own oneof, so it is
                // counted whenever non-null, even at its zero value; a null value adds nothing.
                size += FeatureName.ADAPTER.encodedSizeWithTag(1, value.name)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.treatmentBoolean)
                // An empty string adds zero bytes here, and both encode methods must apply the
                // same check or the computed size would not match the written bytes.
                if (value.name_text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name_text)
                if (value.display_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.display_name)
                return size
            }

            override fun encode(writer: ProtoWriter, value: FeatureInfo) {
                // Fields go out as tags 3, 4, 1, 2 and then unknown bytes; decode dispatches on
                // each tag, so this order does not affect reading back.
                if (value.name_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name_text)
                if (value.display_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.display_name)
                FeatureName.ADAPTER.encodeWithTag(writer, 1, value.name)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.treatmentBoolean)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: FeatureInfo) {
                // ReverseProtoWriter fills its buffer from the end, so these steps run in the
                // opposite order to the forward encode. Unknown bytes written first therefore land
                // last, and the output matches the forward writer's.
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.treatmentBoolean)
                FeatureName.ADAPTER.encodeWithTag(writer, 1, value.name)
                if (value.display_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.display_name)
                if (value.name_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name_text)
            }

            // The locals start at the same defaults as the constructor, so a field absent from the
            // input decodes as null or an empty string.
            override fun decode(reader: ProtoReader): FeatureInfo {
                var name: FeatureName? = null
                var treatmentBoolean: Boolean? = null
                var name_text: String = ""
                var display_name: String = ""
                // The token must be passed to endMessageAndGetUnknownFields below, which closes
                // this message and returns the bytes of every skipped field.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> try {
                            // An enum number that fromValue does not know, such as 31, makes the
                            // adapter throw instead of returning a value.
                            name = FeatureName.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // The raw number is kept as a varint unknown field under tag 1, and
                            // name stays null, so re-encoding still emits 31.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }

                        // A repeated tag overwrites the earlier assignment, so the last occurrence
                        // wins.
                        2 -> treatmentBoolean = ProtoAdapter.BOOL.decode(reader)
                        3 -> name_text = ProtoAdapter.STRING.decode(reader)
                        4 -> display_name = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FeatureInfo(
                    name = name,
                    treatmentBoolean = treatmentBoolean,
                    name_text = name_text,
                    display_name = display_name,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction keeps every declared field and only drops the retained unknown bytes.
            override fun redact(value: FeatureInfo): FeatureInfo = value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }

        private val serialVersionUID: Long = 0L
    }

    /**
     * The adapter string locates the nested enum's ADAPTER by class path, so renaming or moving
     * the enum has to update it.
     */
    @field:WireField(
        adapter = "com.aldanex.wire.FeatureInfo\$FeatureName#ADAPTER",
        oneofName = "feature_name",
        schemaIndex = 0,
        tag = 1
    )
    val name: FeatureName? = name

    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        oneofName = "treatment",
        schemaIndex = 1,
        tag = 2
    )
    val treatmentBoolean: Boolean? = treatmentBoolean

    /**
     * With OMIT_IDENTITY an empty string is not written, which matches the != "" checks in the
     * adapter; jsonName gives the camel-case JSON key.
     */
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "nameText",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
        tag = 3
    )
    val name_text: String = name_text

    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "displayName",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
        tag = 4
    )
    val display_name: String = display_name

    /**
     * This nested enum shadows the top-level FeatureName of the same package, so each unqualified
     * FeatureName inside FeatureInfo means this 0..30 enum.
     */
    enum class FeatureName(
        override val value: Int
    ) : WireEnum {
        None(0),
        MediaOverSat(1),
        SosSandbox(2),
        AutoDeviceIdentity(3),
        Internal(4),
        Radio(5),
        MobileUsb(6),
        FilterTrackingHistory(7),
        MobileCellTracking(8),
        OrganizationInternalSos(9),
        MobileUsbProd(10),
        web_diyOrganization(11),
        web_organizationRemoveMember(12),
        web_organizationRemoveWorkspace(13),
        web_takServer(14),
        web_waypointSymbols(15),
        web_workspaceRemoveMember(16),
        StealthProfile(17),
        web_createShape(18),
        web_mapToolbar(19),
        web_mapWorkspaceMessages(20),
        Nfc(21),
        MobileFirmwareDebugging(22),
        OrgPasswordReset(23),
        AllowAndroidProxy(24),
        web_enableBackhaulOtaSetting(25),
        web_enableSelfServeApiKeys(26),
        DatadogAllowed(27),
        web_federatedTakServer(28),
        MobileDisableCellular(29),
        web_organizationDeviceActivationState(30);

        companion object {
            /**
             * None is passed as the proto3 identity value, the constant that number 0 stands for.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<FeatureName> = object : EnumAdapter<FeatureName>(
                FeatureName::class,
                Syntax.PROTO_3,
                None
            ) {
                override fun fromValue(value: Int): FeatureName? = FeatureName.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): FeatureName? = when (value) {
                0 -> None
                1 -> MediaOverSat
                2 -> SosSandbox
                3 -> AutoDeviceIdentity
                4 -> Internal
                5 -> Radio
                6 -> MobileUsb
                7 -> FilterTrackingHistory
                8 -> MobileCellTracking
                9 -> OrganizationInternalSos
                10 -> MobileUsbProd
                11 -> web_diyOrganization
                12 -> web_organizationRemoveMember
                13 -> web_organizationRemoveWorkspace
                14 -> web_takServer
                15 -> web_waypointSymbols
                16 -> web_workspaceRemoveMember
                17 -> StealthProfile
                18 -> web_createShape
                19 -> web_mapToolbar
                20 -> web_mapWorkspaceMessages
                21 -> Nfc
                22 -> MobileFirmwareDebugging
                23 -> OrgPasswordReset
                24 -> AllowAndroidProxy
                25 -> web_enableBackhaulOtaSetting
                26 -> web_enableSelfServeApiKeys
                27 -> DatadogAllowed
                28 -> web_federatedTakServer
                29 -> MobileDisableCellular
                30 -> web_organizationDeviceActivationState
                else -> null
            }
        }
    }

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws; use copy to derive a changed instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each argument defaults to the current value, so copy(display_name = "x") changes only that
     * field and keeps unknownFields.
     */
    fun copy(
        name: FeatureName? = this.name,
        treatmentBoolean: Boolean? = this.treatmentBoolean,
        name_text: String = this.name_text,
        display_name: String = this.display_name,
        unknownFields: UnknownFields = this.unknownFields
    ): FeatureInfo = FeatureInfo(name, treatmentBoolean, name_text, display_name, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FeatureInfo) return false
        // Two messages with equal declared fields are still unequal if their retained unknown
        // bytes differ.
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (treatmentBoolean != other.treatmentBoolean) return false
        if (name_text != other.name_text) return false
        if (display_name != other.display_name) return false
        return true
    }

    override fun hashCode(): Int {
        // The base Message caches the hash, and 0 means not yet computed; a hash that really is 0
        // is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field is folded in by multiplying by 37, with null counted as 0, so the field
            // order here fixes the result.
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (treatmentBoolean?.hashCode() ?: 0)
            result = result * 37 + name_text.hashCode()
            result = result * 37 + display_name.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (name != null) result += """name=$name"""
        if (treatmentBoolean != null) result += """treatmentBoolean=$treatmentBoolean"""
        // Strings always appear in the output, even when empty, and pass through sanitize
        // first; null oneof fields are left out.
        result += """name_text=${sanitize(name_text)}"""
        result += """display_name=${sanitize(display_name)}"""
        // For example, FeatureInfo(name = Radio) prints as FeatureInfo{name=Radio, name_text=,
        // display_name=}.
        return result.joinToString(prefix = "FeatureInfo{", separator = ", ", postfix = "}")
    }
}
