/*
 * Maps a proto3 waypoint message, with eight scalar fields and a packed uint64 list, to an
 * immutable Kotlin value class and back through the Wire runtime. The companion ADAPTER does all
 * the byte work: encodedSize computes the length, one of the two encode methods writes the bytes,
 * and decode rebuilds an instance from a ProtoReader. Zero and empty-string values are never
 * written, so they read back as the defaults declared in the constructor. Tags the decoder does
 * not recognize are kept in unknownFields, written back out on encode, and counted in equals and
 * hashCode.
 */
package com.aldanex.wire

import org.jetbrains.annotations.Nullable
import okio.ByteString as UnknownFields

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Syntax

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.DeprecationLevel

/**
 * The tag and adapter in each WireField annotation must match the numbers the ADAPTER below writes
 * by hand, since its encode and decode methods never consult the annotations.
 */
public class WaypointDto(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#SINT32",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val longitude: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#SINT32",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val latitude: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val timestamp: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val name: String = "",
  /**
   * OwnerID
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    jsonName = "ownerId",
    schemaIndex = 4,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val owner_id: Long = 0L,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "ownerEmail",
    schemaIndex = 5,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val owner_email: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "ownerPhone",
    schemaIndex = 6,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val owner_phone: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 7,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val notes: String = "",
  workspace_ids: List<Long> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<WaypointDto, Nothing>(ADAPTER, unknownFields) {
  /**
   * Workspace IDs
   */
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    jsonName = "workspaceIds",
    schemaIndex = 8,
    label = WireField.Label.PACKED,
  )
  // Tag 9 is declared PACKED, so a list like [1, 2] goes out as one length-delimited record rather
  // than one record per element; the stored list is what immutableCopyOf returns for the
  // constructor argument.
  public val workspace_ids: List<Long> = immutableCopyOf("workspace_ids", workspace_ids)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Hidden from Kotlin callers, who use copy instead; any call that still reaches this method
  // throws AssertionError.
  override fun newBuilder() = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(@Nullable other: Any?): Boolean {
    if (other === this) return true
    if (other !is WaypointDto) return false
    // Unknown fields are compared before the declared ones, so two messages with identical
    // declared fields but different unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (longitude != other.longitude) return false
    if (latitude != other.latitude) return false
    if (timestamp != other.timestamp) return false
    if (name != other.name) return false
    if (owner_id != other.owner_id) return false
    if (owner_email != other.owner_email) return false
    if (owner_phone != other.owner_phone) return false
    if (notes != other.notes) return false
    if (workspace_ids != other.workspace_ids) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is a cached field inherited from Message, where 0 means not yet computed, so a
    // message whose real hash is 0 is recomputed on every call; fields mix in as result * 37 +
    // next, in the same order equals checks them.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + longitude.hashCode()
      result = result * 37 + latitude.hashCode()
      result = result * 37 + timestamp.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + owner_id.hashCode()
      result = result * 37 + owner_email.hashCode()
      result = result * 37 + owner_phone.hashCode()
      result = result * 37 + notes.hashCode()
      result = result * 37 + workspace_ids.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """longitude=$longitude"""
    result += """latitude=$latitude"""
    result += """timestamp=$timestamp"""
    // Free-text and contact fields pass through sanitize, while numeric fields print as
    // they are.
    result += """name=${sanitize(name)}"""
    result += """owner_id=$owner_id"""
    result += """owner_email=${sanitize(owner_email)}"""
    result += """owner_phone=${sanitize(owner_phone)}"""
    result += """notes=${sanitize(notes)}"""
    // Scalars print even at zero, but the list is left out when empty, so WaypointDto() prints
    // with no workspace_ids entry.
    if (workspace_ids.isNotEmpty()) result += """workspace_ids=$workspace_ids"""
    return result.joinToString(prefix = "WaypointDto{", separator = ", ", postfix = "}")
  }

  // Every argument defaults to the current value, and the result goes back through the
  // constructor, so workspace_ids passes through immutableCopyOf again.
  public fun copy(
    longitude: Int = this.longitude,
    latitude: Int = this.latitude,
    timestamp: Int = this.timestamp,
    name: String = this.name,
    owner_id: Long = this.owner_id,
    owner_email: String = this.owner_email,
    owner_phone: String = this.owner_phone,
    notes: String = this.notes,
    workspace_ids: List<Long> = this.workspace_ids,
    unknownFields: UnknownFields = this.unknownFields,
  ): WaypointDto = WaypointDto(longitude, latitude, timestamp, name, owner_id, owner_email,
      owner_phone, notes, workspace_ids, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<WaypointDto> = object :
        ProtoAdapter<WaypointDto>(
      FieldEncoding.LENGTH_DELIMITED, 
      WaypointDto::class, 
      "type.googleapis.com/WaypointDto", 
      Syntax.PROTO_3, 
      null, 
      "waypoint_proto.proto"
    ) {
      // Must count exactly the bytes encode writes, because this number becomes the length prefix
      // when the message is nested; for example longitude = -1 zigzags to 1 under SINT32, giving
      // one tag byte plus one value byte, 2 bytes, while any nonzero timestamp under FIXED32
      // always costs 5.
      public override fun encodedSize(`value`: WaypointDto): Int {
        var size = `value`.unknownFields.size
        if (`value`.longitude != 0) size += ProtoAdapter.SINT32.encodedSizeWithTag(1, `value`.longitude)
        if (`value`.latitude != 0) size += ProtoAdapter.SINT32.encodedSizeWithTag(2, `value`.latitude)
        if (`value`.timestamp != 0) size += ProtoAdapter.FIXED32.encodedSizeWithTag(3, `value`.timestamp)
        if (`value`.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, `value`.name)
        // UINT64 treats owner_id as unsigned, so a negative Long stands for a value above
        // Long.MAX_VALUE and takes ten varint bytes plus the tag.
        if (`value`.owner_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(5, `value`.owner_id)
        if (`value`.owner_email != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, `value`.owner_email)
        if (`value`.owner_phone != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, `value`.owner_phone)
        if (`value`.notes != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, `value`.notes)
        // Unlike the scalars, the list has no emptiness check here or in encode, so the empty case
        // is left to the packed adapter.
        size += ProtoAdapter.UINT64.asPacked().encodedSizeWithTag(9, `value`.workspace_ids)
        return size
      }

      // Writes fields in ascending tag order and appends unknownFields last, skipping each scalar
      // whose value equals its proto3 default.
      public override fun encode(writer: ProtoWriter, `value`: WaypointDto) {
        if (`value`.longitude != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 1, `value`.longitude)
        if (`value`.latitude != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 2, `value`.latitude)
        if (`value`.timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 3, `value`.timestamp)
        if (`value`.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, `value`.name)
        if (`value`.owner_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 5, `value`.owner_id)
        if (`value`.owner_email != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, `value`.owner_email)
        if (`value`.owner_phone != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, `value`.owner_phone)
        if (`value`.notes != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, `value`.notes)
        ProtoAdapter.UINT64.asPacked().encodeWithTag(writer, 9, `value`.workspace_ids)
        writer.writeBytes(`value`.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite order;
      // writing unknownFields first and tag 1 last yields the same byte order as the forward
      // encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: WaypointDto) {
        writer.writeBytes(`value`.unknownFields)
        ProtoAdapter.UINT64.asPacked().encodeWithTag(writer, 9, `value`.workspace_ids)
        if (`value`.notes != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, `value`.notes)
        if (`value`.owner_phone != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, `value`.owner_phone)
        if (`value`.owner_email != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, `value`.owner_email)
        if (`value`.owner_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 5, `value`.owner_id)
        if (`value`.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, `value`.name)
        if (`value`.timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 3, `value`.timestamp)
        if (`value`.latitude != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 2, `value`.latitude)
        if (`value`.longitude != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 1, `value`.longitude)
      }

      // Every field starts at its proto3 default, so a tag absent from the input leaves that
      // default in place; when a scalar tag appears twice, the later value overwrites the earlier
      // one.
      public override fun decode(reader: ProtoReader): WaypointDto {
        var longitude: Int = 0
        var latitude: Int = 0
        var timestamp: Int = 0
        var name: String = ""
        var owner_id: Long = 0L
        var owner_email: String = ""
        var owner_phone: String = ""
        var notes: String = ""
        var workspace_ids: MutableList<Long>? = null
        // beginMessage pairs with endMessageAndGetUnknownFields at the end, which gathers the
        // bytes skipped by readUnknownField into the new message.
        val unknownFields = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> longitude = ProtoAdapter.SINT32.decode(reader)
            2 -> latitude = ProtoAdapter.SINT32.decode(reader)
            3 -> timestamp = ProtoAdapter.FIXED32.decode(reader)
            4 -> name = ProtoAdapter.STRING.decode(reader)
            5 -> owner_id = ProtoAdapter.UINT64.decode(reader)
            6 -> owner_email = ProtoAdapter.STRING.decode(reader)
            7 -> owner_phone = ProtoAdapter.STRING.decode(reader)
            8 -> notes = ProtoAdapter.STRING.decode(reader)
            // Each time tag 9 comes back, one value is appended, so elements from several records
            // for this field accumulate instead of replacing each other.
            9 -> {
              if (workspace_ids == null) {
                // Let the list grow as the elements of the field are read
                workspace_ids = ArrayList()
              }
              workspace_ids.add(ProtoAdapter.UINT64.decode(reader))
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // A list never seen in the input becomes emptyList(), so a decoded instance never holds
        // null there.
        return WaypointDto(
          longitude = longitude,
          latitude = latitude,
          timestamp = timestamp,
          name = name,
          owner_id = owner_id,
          owner_email = owner_email,
          owner_phone = owner_phone,
          notes = notes,
          workspace_ids = workspace_ids ?: emptyList(),
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Keeps every declared field, owner_email, owner_phone and notes included, and drops only
      // unknownFields.
      public override fun redact(`value`: WaypointDto): WaypointDto = `value`.copy(unknownFields = UnknownFields.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
