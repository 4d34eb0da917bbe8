/*
 * Models a proto3 message holding an id string, an optional Timestamp and a
 * PeripheralCommand.Type, and keeps any unrecognised wire bytes in unknownFields. ADAPTER converts
 * between instances and the wire form. Encoding skips each field that holds its default (empty id,
 * null timestamp, Type.Unknown). Decoding starts every field at that same default, so a field that
 * is absent and a field set to its default read back the same. encodedSize has to apply the same
 * skip tests as encode, or the computed length would not match the bytes written.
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
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

class PeripheralResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.wire.Timestamp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val timestamp: Timestamp? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.aldanex.wire.PeripheralCommand${'$'}Type#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val type: PeripheralCommand.Type = PeripheralCommand.Type.Unknown,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<PeripheralResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so callers have to use copy to derive changed instances.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    id: String = this.id,
    timestamp: Timestamp? = this.timestamp,
    type: PeripheralCommand.Type = this.type,
    unknownFields: UnknownFields = this.unknownFields,
  ): PeripheralResponse = PeripheralResponse(id, timestamp, type, unknownFields)

  /**
   * unknownFields are compared first, so two responses with equal id, timestamp and type are still
   * unequal if they carry different preserved unknown bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PeripheralResponse) return false
    if (unknownFields != other.unknownFields) return false
    return id == other.id &&
        timestamp == other.timestamp &&
        type == other.type
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means "not yet computed". A value
   * whose combined hash really is 0 is therefore recomputed on every call. Parts are folded with a
   * factor of 37, and a null timestamp contributes 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + (timestamp?.hashCode() ?: 0)
      result = result * 37 + type.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * id is always listed, passed through sanitize. timestamp is listed only when non-null, and
   * unknownFields are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    if (timestamp != null) result += """timestamp=$timestamp"""
    result += """type=$type"""
    return result.joinToString(prefix = "PeripheralResponse{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<PeripheralResponse> = object : ProtoAdapter<PeripheralResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      PeripheralResponse::class,
      "type.googleapis.com/PeripheralResponse",
      Syntax.PROTO_3,
      null,
      "peripheral_proto.proto"
    ) {
      // Starts from the raw length of unknownFields, then adds tag plus payload size only for the
      // fields that encode would actually write.
      override fun encodedSize(value: PeripheralResponse): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.timestamp != null) size += Timestamp.ADAPTER.encodedSizeWithTag(2, value.timestamp)
        if (value.type != PeripheralCommand.Type.Unknown) size += PeripheralCommand.Type.ADAPTER.encodedSizeWithTag(3, value.type)
        return size
      }

      // Writes known fields in ascending tag order, then appends the preserved unknown bytes
      // unchanged.
      override fun encode(writer: ProtoWriter, value: PeripheralResponse) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.timestamp != null) Timestamp.ADAPTER.encodeWithTag(writer, 2, value.timestamp)
        if (value.type != PeripheralCommand.Type.Unknown) PeripheralCommand.Type.ADAPTER.encodeWithTag(writer, 3, value.type)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the back, so steps run in the opposite order. The
      // final bytes then match the forward encode: tags 1, 2, 3, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: PeripheralResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.type != PeripheralCommand.Type.Unknown) PeripheralCommand.Type.ADAPTER.encodeWithTag(writer, 3, value.type)
        if (value.timestamp != null) Timestamp.ADAPTER.encodeWithTag(writer, 2, value.timestamp)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // If a tag appears more than once, the last value read replaces the earlier ones.
      override fun decode(reader: ProtoReader): PeripheralResponse {
        var id: String = ""
        var timestamp: Timestamp? = null
        var type: PeripheralCommand.Type = PeripheralCommand.Type.Unknown
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> timestamp = Timestamp.ADAPTER.decode(reader)
            // An enum number that PeripheralCommand.Type cannot map is not lost. It is re-recorded
            // as a varint unknown field under tag 3, so re-encoding writes it back, while type
            // keeps its previous value (Unknown if none was read).
            3 ->
              try {
                type = PeripheralCommand.Type.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
            else -> reader.readUnknownField(tag)
          }
        }
        return PeripheralResponse(
          id = id,
          timestamp = timestamp,
          type = type,
          unknownFields = unknownFields
        )
      }

      // id and type are kept as they are. timestamp is redacted through its own adapter, and all
      // unknown fields are dropped.
      override fun redact(value: PeripheralResponse): PeripheralResponse = value.copy(
        timestamp = value.timestamp?.let(Timestamp.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }
  }
}
