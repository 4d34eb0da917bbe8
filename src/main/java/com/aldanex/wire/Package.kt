/*
 * Defines an immutable proto3 message with a PackageType, a byte payload, two flags, six unsigned
 * 64-bit numbers and a 32-bit timestamp, plus the adapter that reads and writes it. Values are
 * made with the constructor or copy. ADAPTER writes them through either ProtoWriter or
 * ReverseProtoWriter and reads them back with decode, which keeps unrecognized bytes in
 * unknownFields so that a decode-then-encode round trip preserves them. Any field equal to its
 * default is left off the wire, so encodedSize and both encode methods must apply the same skip
 * tests. The nested PackageType maps wire numbers 0 to 64 to constants and reports any other
 * number as null.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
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
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * In each WireField, tag is the wire field number and schemaIndex is the declaration position.
 * OMIT_IDENTITY means a value equal to its default is not written. UINT64 fields sit in a signed
 * Long, so numbers above Long.MAX_VALUE appear negative: 2^64-1 reads as -1L and still encodes as
 * the same ten-byte varint. data_ is an okio ByteString under the imported alias. The trailing
 * unknownFields parameter goes to the Message base rather than becoming a property declared here.
 */
class Package(
    @field:WireField(adapter = "com.aldanex.wire.Package${'$'}PackageType#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1)
    val type: PackageType = com.aldanex.wire.Package.PackageType.Message,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", declaredName = "data", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1, tag = 2)
    val data_: UnknownFields = UnknownFields.EMPTY,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2, tag = 3)
    val encrypted: Boolean = false,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", jsonName = "sourceUserId", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3, tag = 4)
    val source_user_id: Long = 0L,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", jsonName = "targetUserId", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4, tag = 5)
    val target_user_id: Long = 0L,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5, tag = 6)
    val id: Long = 0L,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", jsonName = "workspaceId", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6, tag = 7)
    val workspace_id: Long = 0L,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", jsonName = "targetIdentityId", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 7, tag = 8)
    val target_identity_id: Long = 0L,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", jsonName = "sentByBackhaul", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 8, tag = 9)
    val sent_by_backhaul: Boolean = false,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#FIXED32", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 9, tag = 10)
    val timestamp: Int = 0,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 10, tag = 11)
    val imei: Long = 0L,
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<com.aldanex.wire.Package, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        level = kotlin.DeprecationLevel.HIDDEN,
        message = "Shouldn't be used in Kotlin"
    )
    // Always throws. It is hidden from Kotlin callers, who use copy instead.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is com.aldanex.wire.Package) return false
        // Unknown fields are compared before the declared ones. Two messages with identical
        // declared fields but different unrecognized bytes are therefore unequal. data_ and
        // unknownFields compare by byte content.
        if (unknownFields != other.unknownFields) return false
        return type == other.type
                && data_ == other.data_
                && encrypted == other.encrypted
                && source_user_id == other.source_user_id
                && target_user_id == other.target_user_id
                && id == other.id
                && workspace_id == other.workspace_id
                && target_identity_id == other.target_identity_id
                && sent_by_backhaul == other.sent_by_backhaul
                && timestamp == other.timestamp
                && imei == other.imei
    }

    override fun hashCode(): Int {
        // hashCode here is the cache field inherited from Message, and 0 means "not yet computed".
        // A message whose hash really comes out as 0 is recomputed on every call but gives the
        // same result.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash. Int overflow wraps
            // silently, which is harmless for hashing. The field order must stay in step with
            // equals only in the sense that both use every field.
            result = result * 37 + type.hashCode()
            result = result * 37 + data_.hashCode()
            result = result * 37 + encrypted.hashCode()
            result = result * 37 + source_user_id.hashCode()
            result = result * 37 + target_user_id.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + workspace_id.hashCode()
            result = result * 37 + target_identity_id.hashCode()
            result = result * 37 + sent_by_backhaul.hashCode()
            result = result * 37 + timestamp.hashCode()
            result = result * 37 + imei.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // unknownFields is not listed, so two unequal messages can print identically.
        val result = mutableListOf<String>()
        result += "type=$type"
        // data_ is printed with okio's own ByteString summary, not as decoded text.
        result += "data_=$data_"
        result += "encrypted=$encrypted"
        result += "source_user_id=$source_user_id"
        result += "target_user_id=$target_user_id"
        result += "id=$id"
        result += "workspace_id=$workspace_id"
        result += "target_identity_id=$target_identity_id"
        result += "sent_by_backhaul=$sent_by_backhaul"
        result += "timestamp=$timestamp"
        result += "imei=$imei"
        return result.joinToString(prefix = "Package{", separator = ", ", postfix = "}")
    }

    // Package is not a data class, so copy is written out by hand. Each parameter defaults to the
    // current value, including unknownFields, so unrecognized bytes survive a copy unless
    // replaced. redact uses it to clear them.
    fun copy(
        type: PackageType = this.type,
        data_: UnknownFields = this.data_,
        encrypted: Boolean = this.encrypted,
        source_user_id: Long = this.source_user_id,
        target_user_id: Long = this.target_user_id,
        id: Long = this.id,
        workspace_id: Long = this.workspace_id,
        target_identity_id: Long = this.target_identity_id,
        sent_by_backhaul: Boolean = this.sent_by_backhaul,
        timestamp: Int = this.timestamp,
        imei: Long = this.imei,
        unknownFields: UnknownFields = this.unknownFields
    ): com.aldanex.wire.Package = com.aldanex.wire.Package(
        type, data_, encrypted, source_user_id, target_user_id, id, workspace_id,
        target_identity_id, sent_by_backhaul, timestamp, imei, unknownFields
    )

    // value is the number written on the wire as a varint. It is also the number fromValue matches
    // against.
    enum class PackageType(
        override val value: Int
    ) : WireEnum {
        // Message(0) is the identity value. It is the constructor default, it is never written for
        // field 1, and a decode yields it when field 1 is absent. A new constant also needs a
        // branch in fromValue, otherwise its number decodes into unknown fields.
        Message(0),
        Raw(1),
        Part(2),
        Forecast(3),
        ForecastRequest(4),
        SosMessage(5),
        TrackingSession(6),
        TrackingLocation(7),
        PackageList(8),
        TrackingDelta(9),
        CreateWaypoint(10),
        Waypoint(11),
        EncryptedPackage(12),
        EncryptionRequest(13),
        DeleteRoute(14),
        Media(15),
        TakShape(16),
        TakMessage(17),
        CreateExternalUser(18),
        RegistrationRequest(19),
        TrackingAltitudeDelta(20),
        CreateHealthActivity(21),
        HealthActivity(22),
        DeviceStatus(23),
        SettingsRequest(24),
        MediaPart(25),
        UpdateUserAccount(26),
        UserAccount(27),
        UserIdentity(28),
        SensorData(29),
        RoutedRawData(30),
        TrackingAltitudeSpeedCourseDelta(31),
        TrackingSpeedCourseDelta(32),
        MessageReaction(33),
        LogCommand(34),
        TrackingLocationCollection(35),
        DeviceSettingsSync(36),
        CasevacPreview(37),
        File(38),
        Workspace(39),
        RequestLogUpload(40),
        Cot(41),
        FileMetadata(42),
        BlockChunkData(43),
        MeshPacket(44),
        Telemetry(45),
        SensorStatus(46),
        DeviceForward(47),
        HardwareFactoryReset(48),
        RegistrationInvoke(49),
        RegistrationUpdated(50),
        Ping(51),
        DeviceSettingsSyncCollection(52),
        UDPDatagram(53),
        MAVLink(54),
        IPv4Datagram(55),
        TrafficKeyRotationRequest(56),
        TrafficKeyReport(57),
        PeerTunnelDiscovery(58),
        SystemKeyReport(59),
        UpdateSystemKeyMaterial(60),
        UpdateTrafficKeyMaterial(61),
        GetTrafficKeyReport(62),
        WorkspaceRadioChannel(63),
        WorkspaceRadioChannelUpdate(64);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<PackageType> = object : EnumAdapter<PackageType>(
                PackageType::class,
                Syntax.PROTO_3,
                Message
            ) {
                // Delegates to the companion lookup. A null result makes EnumAdapter.decode throw
                // EnumConstantNotFoundException, which Package's decode catches.
                override fun fromValue(value: Int): PackageType? = PackageType.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): PackageType? = when (value) {
                0 -> Message
                1 -> Raw
                2 -> Part
                3 -> Forecast
                4 -> ForecastRequest
                5 -> SosMessage
                6 -> TrackingSession
                7 -> TrackingLocation
                8 -> PackageList
                9 -> TrackingDelta
                10 -> CreateWaypoint
                11 -> Waypoint
                12 -> EncryptedPackage
                13 -> EncryptionRequest
                14 -> DeleteRoute
                15 -> Media
                16 -> TakShape
                17 -> TakMessage
                18 -> CreateExternalUser
                19 -> RegistrationRequest
                20 -> TrackingAltitudeDelta
                21 -> CreateHealthActivity
                22 -> HealthActivity
                23 -> DeviceStatus
                24 -> SettingsRequest
                25 -> MediaPart
                26 -> UpdateUserAccount
                27 -> UserAccount
                28 -> UserIdentity
                29 -> SensorData
                30 -> RoutedRawData
                31 -> TrackingAltitudeSpeedCourseDelta
                32 -> TrackingSpeedCourseDelta
                33 -> MessageReaction
                34 -> LogCommand
                35 -> TrackingLocationCollection
                36 -> DeviceSettingsSync
                37 -> CasevacPreview
                38 -> File
                39 -> Workspace
                40 -> RequestLogUpload
                41 -> Cot
                42 -> FileMetadata
                43 -> BlockChunkData
                44 -> MeshPacket
                45 -> Telemetry
                46 -> SensorStatus
                47 -> DeviceForward
                48 -> HardwareFactoryReset
                49 -> RegistrationInvoke
                50 -> RegistrationUpdated
                51 -> Ping
                52 -> DeviceSettingsSyncCollection
                53 -> UDPDatagram
                54 -> MAVLink
                55 -> IPv4Datagram
                56 -> TrafficKeyRotationRequest
                57 -> TrafficKeyReport
                58 -> PeerTunnelDiscovery
                59 -> SystemKeyReport
                60 -> UpdateSystemKeyMaterial
                61 -> UpdateTrafficKeyMaterial
                62 -> GetTrafficKeyReport
                63 -> WorkspaceRadioChannel
                64 -> WorkspaceRadioChannelUpdate
                else -> null
            }
        }
    }

    companion object {
        /**
         * This is the Java serialization version identifier for the class.
         */
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<com.aldanex.wire.Package> = object : ProtoAdapter<com.aldanex.wire.Package>(
            FieldEncoding.LENGTH_DELIMITED,
            com.aldanex.wire.Package::class,
            "type.googleapis.com/Package",
            Syntax.PROTO_3,
            null,
            "package_proto.proto"
        ) {
            // Starts from the raw size of the unknown bytes and adds tag-plus-value size for each
            // non-default field. Example: with only id = 300 set, the tag byte (6<<3 = 48) plus
            // the two-byte varint 0xAC 0x02 gives 3 bytes. The skip conditions must match encode
            // exactly, or the length prefix written for a nested Package would disagree with the
            // bytes that follow.
            override fun encodedSize(value: com.aldanex.wire.Package): Int {
                var size = value.unknownFields.size
                // The enum is compared with its identity constant, so type Message adds nothing.
                if (value.type != com.aldanex.wire.Package.PackageType.Message) size += com.aldanex.wire.Package.PackageType.ADAPTER.encodedSizeWithTag(1, value.type)
                // ByteString equality compares content, so any zero-length payload is skipped, not
                // just the EMPTY instance.
                if (value.data_ != UnknownFields.EMPTY) size += BYTES.encodedSizeWithTag(2, value.data_)
                if (value.encrypted != false) size += BOOL.encodedSizeWithTag(3, value.encrypted)
                if (value.source_user_id != 0L) size += UINT64.encodedSizeWithTag(4, value.source_user_id)
                if (value.target_user_id != 0L) size += UINT64.encodedSizeWithTag(5, value.target_user_id)
                if (value.id != 0L) size += UINT64.encodedSizeWithTag(6, value.id)
                if (value.workspace_id != 0L) size += UINT64.encodedSizeWithTag(7, value.workspace_id)
                if (value.target_identity_id != 0L) size += UINT64.encodedSizeWithTag(8, value.target_identity_id)
                if (value.sent_by_backhaul != false) size += BOOL.encodedSizeWithTag(9, value.sent_by_backhaul)
                // FIXED32 always costs 5 bytes: one tag byte (10<<3|5 = 85) plus four value bytes,
                // whatever the number.
                if (value.timestamp != 0) size += FIXED32.encodedSizeWithTag(10, value.timestamp)
                if (value.imei != 0L) size += UINT64.encodedSizeWithTag(11, value.imei)
                return size
            }

            // Writes the known fields in ascending tag order and then appends the unknown bytes
            // verbatim. An unrecognized type number kept from decode is therefore written after
            // the known fields, as field 1 again.
            override fun encode(writer: ProtoWriter, value: com.aldanex.wire.Package) {
                if (value.type != com.aldanex.wire.Package.PackageType.Message) com.aldanex.wire.Package.PackageType.ADAPTER.encodeWithTag(writer, 1, value.type)
                if (value.data_ != UnknownFields.EMPTY) BYTES.encodeWithTag(writer, 2, value.data_)
                if (value.encrypted != false) BOOL.encodeWithTag(writer, 3, value.encrypted)
                if (value.source_user_id != 0L) UINT64.encodeWithTag(writer, 4, value.source_user_id)
                if (value.target_user_id != 0L) UINT64.encodeWithTag(writer, 5, value.target_user_id)
                if (value.id != 0L) UINT64.encodeWithTag(writer, 6, value.id)
                if (value.workspace_id != 0L) UINT64.encodeWithTag(writer, 7, value.workspace_id)
                if (value.target_identity_id != 0L) UINT64.encodeWithTag(writer, 8, value.target_identity_id)
                if (value.sent_by_backhaul != false) BOOL.encodeWithTag(writer, 9, value.sent_by_backhaul)
                if (value.timestamp != 0) FIXED32.encodeWithTag(writer, 10, value.timestamp)
                if (value.imei != 0L) UINT64.encodeWithTag(writer, 11, value.imei)
                // The unknown bytes already include their own tags, so they are written raw with
                // no added framing.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer emits fields back to front, unknown fields first.
            override fun encode(writer: ReverseProtoWriter, value: com.aldanex.wire.Package) {
                // Uses the same skip tests as the forward encoder. Because the reverse writer
                // prepends, this order produces bytes identical to the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.imei != 0L) UINT64.encodeWithTag(writer, 11, value.imei)
                if (value.timestamp != 0) FIXED32.encodeWithTag(writer, 10, value.timestamp)
                if (value.sent_by_backhaul != false) BOOL.encodeWithTag(writer, 9, value.sent_by_backhaul)
                if (value.target_identity_id != 0L) UINT64.encodeWithTag(writer, 8, value.target_identity_id)
                if (value.workspace_id != 0L) UINT64.encodeWithTag(writer, 7, value.workspace_id)
                if (value.id != 0L) UINT64.encodeWithTag(writer, 6, value.id)
                if (value.target_user_id != 0L) UINT64.encodeWithTag(writer, 5, value.target_user_id)
                if (value.source_user_id != 0L) UINT64.encodeWithTag(writer, 4, value.source_user_id)
                if (value.encrypted != false) BOOL.encodeWithTag(writer, 3, value.encrypted)
                if (value.data_ != UnknownFields.EMPTY) BYTES.encodeWithTag(writer, 2, value.data_)
                if (value.type != com.aldanex.wire.Package.PackageType.Message) com.aldanex.wire.Package.PackageType.ADAPTER.encodeWithTag(writer, 1, value.type)
            }

            // Only the unknown fields are dropped; all declared fields are kept.
            @Suppress("DEPRECATION")
            override fun redact(value: com.aldanex.wire.Package): com.aldanex.wire.Package = value.copy(
                unknownFields = UnknownFields.EMPTY
            )

            // Every local starts at its default, so absent fields decode to defaults. A tag that
            // repeats simply overwrites its local, so the last occurrence wins.
            override fun decode(reader: ProtoReader): com.aldanex.wire.Package {
                var type: com.aldanex.wire.Package.PackageType = com.aldanex.wire.Package.PackageType.Message
                var data_: UnknownFields = UnknownFields.EMPTY
                var encrypted: Boolean = false
                var source_user_id: Long = 0L
                var target_user_id: Long = 0L
                var id: Long = 0L
                var workspace_id: Long = 0L
                var target_identity_id: Long = 0L
                var sent_by_backhaul: Boolean = false
                var timestamp: Int = 0
                var imei: Long = 0L
                // The token returned by beginMessage must be handed to
                // endMessageAndGetUnknownFields. Between the two calls, the reader gathers every
                // field passed to addUnknownField or readUnknownField.
                val unknownFields = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message. Tags without a branch go to
                    // readUnknownField, which skips them and keeps them as unknown fields.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> try {
                            // If field 1 appears more than once with known values, the last one is
                            // kept.
                            type = com.aldanex.wire.Package.PackageType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Example: field 1 carrying 70 has no constant, so the exception is
                            // caught and 70 is stored as an unknown varint field with tag 1. type
                            // keeps Message, or any value decoded earlier, and encoding later
                            // writes field 1 = 70 back out through unknownFields.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // This reads the length prefix followed by that many bytes.
                        2 -> data_ = BYTES.decode(reader)
                        3 -> encrypted = BOOL.decode(reader)
                        4 -> source_user_id = UINT64.decode(reader)
                        5 -> target_user_id = UINT64.decode(reader)
                        6 -> id = UINT64.decode(reader)
                        7 -> workspace_id = UINT64.decode(reader)
                        8 -> target_identity_id = UINT64.decode(reader)
                        9 -> sent_by_backhaul = BOOL.decode(reader)
                        // This reads four little-endian bytes into an Int, so unsigned values
                        // above Int.MAX_VALUE come back negative.
                        10 -> timestamp = FIXED32.decode(reader)
                        11 -> imei = UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The arguments are named, so their order here need not follow the constructor's.
                // The unknown fields are taken from the reader only after the loop has consumed
                // the whole message.
                return com.aldanex.wire.Package(
                    type = type,
                    encrypted = encrypted,
                    source_user_id = source_user_id,
                    target_user_id = target_user_id,
                    id = id,
                    workspace_id = workspace_id,
                    target_identity_id = target_identity_id,
                    sent_by_backhaul = sent_by_backhaul,
                    timestamp = timestamp,
                    imei = imei,
                    data_ = data_,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
                )
            }
        }
    }
}
