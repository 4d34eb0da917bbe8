/*
 * Holds the metadata for one offline map region as an immutable proto3 message and converts it to
 * and from the protobuf wire format through the Wire runtime. Instances come from the constructor,
 * from copy, or from ADAPTER.decode. encodedSize and both encode methods read them back under one
 * rule: a field equal to its default is not written. Tags the decoder does not know are kept in
 * unknownFields and written out again after the known fields, so they survive a decode and encode
 * round trip.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Syntax

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

/**
 * Each property's tag and adapter here must match the literal tags in encodedSize, both encode
 * methods and decode, which hard-code them. OMIT_IDENTITY fields are left off the wire at their
 * default, so after decoding an explicit "", 0 or false cannot be told apart from an absent field.
 * The UINT32 fields live in a signed Int: a wire value of 3,000,000,000 decodes as −1,294,967,296
 * and is written back as the same 32-bit pattern.
 */
class OfflineMapMetadata(
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1,
    )
    val id: String = "",
    @WireField(
        adapter = "com.aldanex.wire.Timestamp#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        tag = 2,
    )
    val timestamp: Timestamp? = null,
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
        tag = 3,
    )
    val country: String = "",
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
        tag = 4,
    )
    val region: String = "",
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
        tag = 5,
    )
    val place: String = "",
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
        tag = 6,
    )
    val tag: String = "",
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
        tag = 7,
    )
    val sizeBytes: Int = 0,
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
        tag = 8,
    )
    val latitudeNorth: Double = 0.0,
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
        tag = 9,
    )
    val latitudeSouth: Double = 0.0,
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9,
        tag = 10,
    )
    val longitudeEast: Double = 0.0,
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10,
        tag = 11,
    )
    val longitudeWest: Double = 0.0,
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 11,
        tag = 12,
    )
    val mapStyle: String = "",
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 12,
        tag = 13,
    )
    val isBaseMap: Boolean = false,
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 13,
        tag = 14,
    )
    val uniquenessIndex: Int = 0,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<OfflineMapMetadata, Nothing>(ADAPTER, unknownFields) {
    // Hidden from Kotlin callers and always throws AssertionError when reached from Java, so new
    // values must come from the constructor or copy.
    @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Shouldn't be used in Kotlin",
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Checks identity, then type, then the retained unknown bytes, then each known field, so two
    // messages that differ only in unrecognized data are unequal. A field added to the constructor
    // must also be added here, to hashCode, toString and copy.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OfflineMapMetadata) return false
        if (unknownFields != other.unknownFields) return false
        return id == other.id &&
                timestamp == other.timestamp &&
                country == other.country &&
                region == other.region &&
                place == other.place &&
                tag == other.tag &&
                sizeBytes == other.sizeBytes &&
                latitudeNorth == other.latitudeNorth &&
                latitudeSouth == other.latitudeSouth &&
                longitudeEast == other.longitudeEast &&
                longitudeWest == other.longitudeWest &&
                mapStyle == other.mapStyle &&
                isBaseMap == other.isBaseMap &&
                uniquenessIndex == other.uniquenessIndex
    }

    // Computes the hash once and caches it in the base class field, which stays valid because
    // every property is a val. The chain starts from the unknownFields hash h, becomes h*37 +
    // id.hashCode() after id, and a null timestamp adds 0. A cached value of 0 means "not yet
    // computed", so a message whose hash really is 0 is recomputed on every call.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + (timestamp?.hashCode() ?: 0)
            result = result * 37 + country.hashCode()
            result = result * 37 + region.hashCode()
            result = result * 37 + place.hashCode()
            result = result * 37 + tag.hashCode()
            result = result * 37 + sizeBytes.hashCode()
            result = result * 37 + latitudeNorth.hashCode()
            result = result * 37 + latitudeSouth.hashCode()
            result = result * 37 + longitudeEast.hashCode()
            result = result * 37 + longitudeWest.hashCode()
            result = result * 37 + mapStyle.hashCode()
            result = result * 37 + isBaseMap.hashCode()
            result = result * 37 + uniquenessIndex.hashCode()
            super.hashCode = result
        }
        return result
    }

    // Every field is printed even at its default, except timestamp, which is omitted when null;
    // unknownFields never appear.
    override fun toString(): String {
        val result = mutableListOf<String>()
        // String fields are passed through sanitize before being printed. Numeric and
        // boolean fields are printed as they are.
        result += """id=${sanitize(id)}"""
        if (timestamp != null) result += """timestamp=$timestamp"""
        result += """country=${sanitize(country)}"""
        result += """region=${sanitize(region)}"""
        result += """place=${sanitize(place)}"""
        result += """tag=${sanitize(tag)}"""
        result += """sizeBytes=$sizeBytes"""
        result += """latitudeNorth=$latitudeNorth"""
        result += """latitudeSouth=$latitudeSouth"""
        result += """longitudeEast=$longitudeEast"""
        result += """longitudeWest=$longitudeWest"""
        result += """mapStyle=${sanitize(mapStyle)}"""
        result += """isBaseMap=$isBaseMap"""
        result += """uniquenessIndex=$uniquenessIndex"""
        // The pairs come out as OfflineMapMetadata{id=…, …, sizeBytes=0, …} in declaration order.
        return result.joinToString(prefix = "OfflineMapMetadata{", separator = ", ", postfix = "}")
    }

    // Each argument defaults to this message's value, unknownFields included; redact passes
    // UnknownFields.EMPTY to drop them.
    fun copy(
        id: String = this.id,
        timestamp: Timestamp? = this.timestamp,
        country: String = this.country,
        region: String = this.region,
        place: String = this.place,
        tag: String = this.tag,
        sizeBytes: Int = this.sizeBytes,
        latitudeNorth: Double = this.latitudeNorth,
        latitudeSouth: Double = this.latitudeSouth,
        longitudeEast: Double = this.longitudeEast,
        longitudeWest: Double = this.longitudeWest,
        mapStyle: String = this.mapStyle,
        isBaseMap: Boolean = this.isBaseMap,
        uniquenessIndex: Int = this.uniquenessIndex,
        unknownFields: UnknownFields = this.unknownFields,
    ): OfflineMapMetadata = OfflineMapMetadata(id, timestamp, country, region, place, tag, sizeBytes, latitudeNorth,
        latitudeSouth, longitudeEast, longitudeWest, mapStyle, isBaseMap, uniquenessIndex, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        // The single adapter that the Message base class and all readers and writers share;
        // JvmField exposes it to Java as a static field. It declares length-delimited encoding,
        // the type URL used when packing into an Any, proto3 syntax and the source .proto file
        // name.
        @JvmField
        val ADAPTER: ProtoAdapter<OfflineMapMetadata> = object : ProtoAdapter<OfflineMapMetadata>(
            FieldEncoding.LENGTH_DELIMITED,
            OfflineMapMetadata::class,
            "type.googleapis.com/OfflineMapMetadata",
            Syntax.PROTO_3,
            null,
            "offline_map_proto.proto"
        ) {
            // Must equal the byte count that encode writes, because a nested message's length
            // prefix is taken from it. Every skip test here must therefore mirror the ones in both
            // encode methods. For example, id "ab" alone costs 1 key byte + 1 length byte + 2 = 4
            // bytes.
            override fun encodedSize(`value`: OfflineMapMetadata): Int {
                // Unknown bytes are counted raw, because encode copies them through unchanged.
                var size = value.unknownFields.size
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                if (value.timestamp != null) size += Timestamp.ADAPTER.encodedSizeWithTag(2, value.timestamp)
                if (value.country != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.country)
                if (value.region != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.region)
                if (value.place != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.place)
                if (value.tag != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.tag)
                if (value.sizeBytes != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.sizeBytes)
                // equals is used rather than != so that −0.0, which equals treats as distinct from
                // 0.0, is still written with its sign. A double with a tag up to 15 costs 9 bytes:
                // one key byte plus eight fixed bytes.
                if (!value.latitudeNorth.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(8, value.latitudeNorth)
                if (!value.latitudeSouth.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(9, value.latitudeSouth)
                if (!value.longitudeEast.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(10, value.longitudeEast)
                if (!value.longitudeWest.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(11, value.longitudeWest)
                if (value.mapStyle != "") size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.mapStyle)
                if (value.isBaseMap != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.isBaseMap)
                if (value.uniquenessIndex != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(14, value.uniquenessIndex)
                return size
            }

            // Writes the known fields in ascending tag order, then appends the retained unknown
            // bytes, wherever they first appeared.
            override fun encode(writer: ProtoWriter, `value`: OfflineMapMetadata) {
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                if (value.timestamp != null) Timestamp.ADAPTER.encodeWithTag(writer, 2, value.timestamp)
                if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country)
                if (value.region != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.region)
                if (value.place != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.place)
                if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.tag)
                if (value.sizeBytes != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.sizeBytes)
                if (!value.latitudeNorth.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.latitudeNorth)
                if (!value.latitudeSouth.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.latitudeSouth)
                if (!value.longitudeEast.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 10, value.longitudeEast)
                if (!value.longitudeWest.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 11, value.longitudeWest)
                if (value.mapStyle != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.mapStyle)
                if (value.isBaseMap != false) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.isBaseMap)
                if (value.uniquenessIndex != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.uniquenessIndex)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer receives the fields last to first.
            override fun encode(writer: ReverseProtoWriter, `value`: OfflineMapMetadata) {
                // The unknown bytes go in first because this writer prepends, which leaves them at
                // the end. The output matches the forward encode byte for byte.
                writer.writeBytes(value.unknownFields)
                if (value.uniquenessIndex != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.uniquenessIndex)
                if (value.isBaseMap != false) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.isBaseMap)
                if (value.mapStyle != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.mapStyle)
                if (!value.longitudeWest.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 11, value.longitudeWest)
                if (!value.longitudeEast.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 10, value.longitudeEast)
                if (!value.latitudeSouth.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.latitudeSouth)
                if (!value.latitudeNorth.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.latitudeNorth)
                if (value.sizeBytes != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.sizeBytes)
                if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.tag)
                if (value.place != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.place)
                if (value.region != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.region)
                if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country)
                if (value.timestamp != null) Timestamp.ADAPTER.encodeWithTag(writer, 2, value.timestamp)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            // Every local starts at its proto3 default, so absent tags keep those defaults. If a
            // tag repeats, the last occurrence wins; for timestamp the later message replaces the
            // earlier one rather than being merged.
            override fun decode(reader: ProtoReader): OfflineMapMetadata {
                var id: String = ""
                var timestamp: Timestamp? = null
                var country: String = ""
                var region: String = ""
                var place: String = ""
                var tag: String = ""
                var sizeBytes: Int = 0
                var latitudeNorth: Double = 0.0
                var latitudeSouth: Double = 0.0
                var longitudeEast: Double = 0.0
                var longitudeWest: Double = 0.0
                var mapStyle: String = ""
                var isBaseMap: Boolean = false
                var uniquenessIndex: Int = 0
                // This token must be handed to endMessageAndGetUnknownFields once the loop ends,
                // which closes the message and returns the skipped bytes.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns −1 once this message's bytes are exhausted. Any tag outside
                    // 1 to 14 goes to readUnknownField, which records it so encode can re-emit it.
                    when (val fieldTag = reader.nextTag()) {
                        -1 -> break
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> timestamp = Timestamp.ADAPTER.decode(reader)
                        3 -> country = ProtoAdapter.STRING.decode(reader)
                        4 -> region = ProtoAdapter.STRING.decode(reader)
                        5 -> place = ProtoAdapter.STRING.decode(reader)
                        6 -> tag = ProtoAdapter.STRING.decode(reader)
                        7 -> sizeBytes = ProtoAdapter.UINT32.decode(reader)
                        8 -> latitudeNorth = ProtoAdapter.DOUBLE.decode(reader)
                        9 -> latitudeSouth = ProtoAdapter.DOUBLE.decode(reader)
                        10 -> longitudeEast = ProtoAdapter.DOUBLE.decode(reader)
                        11 -> longitudeWest = ProtoAdapter.DOUBLE.decode(reader)
                        12 -> mapStyle = ProtoAdapter.STRING.decode(reader)
                        13 -> isBaseMap = ProtoAdapter.BOOL.decode(reader)
                        14 -> uniquenessIndex = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(fieldTag)
                    }
                }
                // unknownFields is read only here, after the loop has consumed every tag.
                return OfflineMapMetadata(
                    id = id,
                    timestamp = timestamp,
                    country = country,
                    region = region,
                    place = place,
                    tag = tag,
                    sizeBytes = sizeBytes,
                    latitudeNorth = latitudeNorth,
                    latitudeSouth = latitudeSouth,
                    longitudeEast = longitudeEast,
                    longitudeWest = longitudeWest,
                    mapStyle = mapStyle,
                    isBaseMap = isBaseMap,
                    uniquenessIndex = uniquenessIndex,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Passes timestamp, when present, through its adapter's redact and drops
            // unknownFields. Every other field is copied unchanged, since none of them is marked
            // redacted.
            override fun redact(`value`: OfflineMapMetadata): OfflineMapMetadata = value.copy(
                timestamp = value.timestamp?.let(Timestamp.ADAPTER::redact),
                unknownFields = UnknownFields.EMPTY
            )
        }
    }
}
