/*
 * Represents a proto3 message holding a byte payload, an enum giving the kind of file and an enum
 * giving the compression used, plus the raw bytes of any fields this code does not recognise.
 * Instances are immutable: copy builds changed instances, and the companion ADAPTER converts
 * between instances and protobuf wire bytes. Each encode path skips a field equal to its default
 * (Raw, empty bytes, None), so encodedSize must apply the same checks for the predicted size to
 * match the bytes written. Decoding starts from those defaults, overwrites them by tag, and keeps
 * unrecognised tags and enum numbers in unknownFields so they survive re-encoding.
 */
package com.aldanex.wire

import okio.ByteString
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

class File(
    @field:WireField(
        tag = 1,
        adapter = "com.aldanex.wire.File${'$'}FileType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val type: FileType = FileType.Raw,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        jsonName = "compressedFile",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        tag = 2)
    val compressed_file: ByteString = ByteString.EMPTY,
    @field:WireField(adapter = "com.aldanex.wire.File${'$'}CompressionType#ADAPTER",
        jsonName = "compressionType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
        tag = 3)
    val compression_type: CompressionType = CompressionType.None,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<File, Nothing>(ADAPTER, unknownFields) {

    @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Shouldn't be used in Kotlin",
    )
    /**
     * Hidden from Kotlin callers and always throws AssertionError, so changes to a message go
     * through copy instead.
     */
    public override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        type: FileType = this.type,
        compressed_file: ByteString = this.compressed_file,
        compression_type: CompressionType = this.compression_type,
        unknownFields: ByteString = this.unknownFields,
    ): File {
        return File(type, compressed_file, compression_type, unknownFields)
    }

    /**
     * unknownFields takes part in the comparison, so two messages with identical known fields but
     * different retained unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is File) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (compressed_file != other.compressed_file) return false
        if (compression_type != other.compression_type) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
     * message whose hash really is 0 is recomputed on each call. Caching is sound because every
     * field is a val.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + compressed_file.hashCode()
            result = result * 37 + compression_type.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * unknownFields is left out of the text, and the payload is printed through ByteString's own
     * toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """type=$type"""
        result += """compressed_file=$compressed_file"""
        result += """compression_type=$compression_type"""
        return result.joinToString(prefix = "File{", separator = ", ", postfix = "}")
    }

    /**
     * The numbers are the wire values; None (0) is the proto3 default and is never written by
     * encode.
     */
    enum class CompressionType(override val value: Int) : WireEnum {
        None(0),

        Gzip(1);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<CompressionType> =
                object : EnumAdapter<CompressionType>(
                    CompressionType::class,
                    Syntax.PROTO_3,
                    CompressionType.None
                ) {
                    override fun fromValue(value: Int): CompressionType? = CompressionType.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): CompressionType? = when (value) {
                0 -> CompressionType.None
                1 -> CompressionType.Gzip
                else -> null
            }
        }
    }

    enum class FileType(override val value: Int) : WireEnum {
        Raw(0),

        CasevacReport(1),

        CotXml(2);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<FileType> =
                object : EnumAdapter<FileType>(
                    FileType::class,
                    Syntax.PROTO_3,
                    FileType.Raw
                ) {
                    override fun fromValue(value: Int): FileType? = FileType.fromValue(value)
                }

            @JvmStatic
            fun fromValue(value: Int): FileType? = when (value) {
                0 -> FileType.Raw
                1 -> FileType.CasevacReport
                2 -> FileType.CotXml
                else -> null
            }
        }
    }

    companion object {


        /**
         * The adapter reports LENGTH_DELIMITED, proto3 syntax and no identity value for the
         * message itself; only its fields have defaults.
         */
        @JvmField

        val ADAPTER: ProtoAdapter<File> = object : ProtoAdapter<File>(
            FieldEncoding.LENGTH_DELIMITED,
            File::class,
            "type.googleapis.com/File",
            Syntax.PROTO_3,
            null,
            "file_proto.proto"
        ) {
            // Example: type CotXml costs 2 bytes (tag and varint 2), a 5-byte payload costs 7
            // (tag, length 5, data), and compression None costs nothing, giving 9 with no unknown
            // fields.
            override fun encodedSize(value: File): Int {
                var size = value.unknownFields.size
                if (value.type != FileType.Raw) size += FileType.ADAPTER.encodedSizeWithTag(1, value.type)
                if (value.compressed_file != ByteString.EMPTY) size += BYTES.encodedSizeWithTag(2, value.compressed_file)
                if (value.compression_type != CompressionType.None) size += CompressionType.ADAPTER.encodedSizeWithTag(3, value.compression_type)
                return size
            }

            // Known fields go out in ascending tag order, and the retained unknown bytes are
            // appended after them.
            override fun encode(writer: ProtoWriter, value: File) {
                if (value.type != FileType.Raw) FileType.ADAPTER.encodeWithTag(writer, 1, value.type)
                if (value.compressed_file != ByteString.EMPTY) BYTES.encodeWithTag(writer, 2, value.compressed_file)
                if (value.compression_type != CompressionType.None) CompressionType.ADAPTER.encodeWithTag(writer, 3, value.compression_type)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer emits fields back to front, so unknown fields come first.
            override fun encode(writer: ReverseProtoWriter, value: File) {
                writer.writeBytes(value.unknownFields)
                if (value.compression_type != CompressionType.None) CompressionType.ADAPTER.encodeWithTag(writer, 3, value.compression_type)
                if (value.compressed_file != ByteString.EMPTY) BYTES.encodeWithTag(writer, 2, value.compressed_file)
                if (value.type != FileType.Raw) FileType.ADAPTER.encodeWithTag(writer, 1, value.type)
            }

            // beginMessage returns a token that must be handed to endMessageAndGetUnknownFields
            // once the loop ends. When a tag appears more than once, the last value read wins
            // because each case simply reassigns.
            override fun decode(reader: ProtoReader): File {
                var type: FileType = FileType.Raw
                var compressed_file: ByteString = ByteString.EMPTY
                var compression_type: CompressionType = CompressionType.None
                val unknownFields = reader.beginMessage()
                while (true) {
                    // Unrecognised enum values are kept as unknown varint fields.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // If the number is not a FileType, type keeps its previous value (Raw on a
                        // first occurrence) and the number is stored as a varint unknown field
                        // under tag 1.
                        1 -> try { type = FileType.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        2 -> compressed_file = BYTES.decode(reader)
                        // Same handling as tag 1: for example, value 7 leaves compression_type
                        // unchanged and is kept as an unknown field under tag 3.
                        3 -> try { compression_type = CompressionType.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The payload is passed through as decoded, so a Gzip payload stays compressed and
                // callers decompress it themselves.
                return File(
                    type = type,
                    compressed_file = compressed_file,
                    compression_type = compression_type,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
                )
            }

            // Only the unknown fields are dropped; the payload and both enums remain.
            override fun redact(value: File): File = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
