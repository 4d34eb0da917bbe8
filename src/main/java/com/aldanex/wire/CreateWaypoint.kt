/*
 * Defines an immutable proto3 waypoint-creation message and the Wire adapter that converts it to
 * and from protobuf bytes. The constructor takes scalar, string, enum and repeated fields. The
 * companion ADAPTER handles the wire format: encodedSize and the two encode methods write each
 * field in tag order, while decode rebuilds the message from tags in whatever order they arrive.
 * Fields still at their proto3 default are never written, so decoding an absent field returns that
 * same default. Tags the decoder does not recognise, including unknown enum numbers, are kept in
 * unknownFields and written back last.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

/**
 * Message to create a waypoint.
 */
public class CreateWaypoint(
  /**
   * the longitude of the waypoint.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#SINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val longitude: Int = 0,
  /**
   * the latitude of the waypoint.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#SINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val latitude: Int = 0,
  /**
   * a timestamp for the waypoint.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val timestamp: Int = 0,
  /**
   * name given to the waypoint.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val name: String = "",
  viewer_ids: List<Long> = emptyList(),
  viewer_emails: List<String> = emptyList(),
  viewer_phone_numbers: List<String> = emptyList(),
  /**
   * notes on the waypoint.
   */
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val notes: String = "",
  workspace_ids: List<Long> = emptyList(),
  @field:WireField(
    tag = 10,
    adapter = "com.aldanex.wire.StyleSettings${'$'}Affiliation#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  public val affiliation: StyleSettings.Affiliation = StyleSettings.Affiliation.AffiliationNone,
  @field:WireField(
    tag = 11,
    adapter = "com.aldanex.wire.StyleSettings${'$'}Dimension#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
  public val dimension: StyleSettings.Dimension = StyleSettings.Dimension.DimensionNone,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<CreateWaypoint, Nothing>(ADAPTER, unknownFields) {
  /**
   * ids of the users who can view the waypoint.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    jsonName = "viewerIds",
    label = WireField.Label.PACKED,
    schemaIndex = 4,
  )
  // Built from the constructor parameter of the same name through immutableCopyOf; the string
  // argument names the field for that call. On the wire the list is one packed record of unsigned
  // varints under tag 5.
  public val viewer_ids: List<Long> = immutableCopyOf("viewer_ids", viewer_ids)

  /**
   * email addresses of the users who can view the waypoint.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "viewerEmails",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  // Unlike the packed id lists, each email is written as its own tagged string record under tag 6,
  // so an empty list produces no bytes.
  public val viewer_emails: List<String> = immutableCopyOf("viewer_emails", viewer_emails)

  /**
   * phone numbers of the users who can view the waypoint.
   */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "viewerPhoneNumbers",
    label = WireField.Label.REPEATED,
    schemaIndex = 6,
  )
  public val viewer_phone_numbers: List<String> = immutableCopyOf("viewer_phone_numbers",
      viewer_phone_numbers)

  /**
   * workspace ids for this waypoint.
   */
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    jsonName = "workspaceIds",
    label = WireField.Label.PACKED,
    schemaIndex = 8,
  )
  // Packed like viewer_ids, under tag 9. Decode accepts both the packed and the
  // one-record-per-value form.
  public val workspace_ids: List<Long> = immutableCopyOf("workspace_ids", workspace_ids)

  /**
   * @suppress Builders are not available; always throws.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Each omitted argument keeps the current value. For example, copy(name = "x") changes only
  // name. The lists go through immutableCopyOf again in the constructor.
  public fun copy(
    longitude: Int = this.longitude,
    latitude: Int = this.latitude,
    timestamp: Int = this.timestamp,
    name: String = this.name,
    viewer_ids: List<Long> = this.viewer_ids,
    viewer_emails: List<String> = this.viewer_emails,
    viewer_phone_numbers: List<String> = this.viewer_phone_numbers,
    notes: String = this.notes,
    workspace_ids: List<Long> = this.workspace_ids,
    affiliation: StyleSettings.Affiliation = this.affiliation,
    dimension: StyleSettings.Dimension = this.dimension,
    unknownFields: UnknownFields = this.unknownFields,
  ): CreateWaypoint = CreateWaypoint(
    longitude = longitude,
    latitude = latitude,
    timestamp = timestamp,
    name = name,
    viewer_ids = viewer_ids,
    viewer_emails = viewer_emails,
    viewer_phone_numbers = viewer_phone_numbers,
    notes = notes,
    workspace_ids = workspace_ids,
    affiliation = affiliation,
    dimension = dimension,
    unknownFields = unknownFields
  )

  // Two messages are equal only if every known field matches and their unknownFields bytes match
  // as well.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateWaypoint) return false
    // Unknown bytes are compared first, so messages whose known fields are identical but that kept
    // different unrecognised tags are unequal.
    if (unknownFields != other.unknownFields) return false
    return longitude == other.longitude &&
        latitude == other.latitude &&
        timestamp == other.timestamp &&
        name == other.name &&
        viewer_ids == other.viewer_ids &&
        viewer_emails == other.viewer_emails &&
        viewer_phone_numbers == other.viewer_phone_numbers &&
        notes == other.notes &&
        workspace_ids == other.workspace_ids &&
        affiliation == other.affiliation &&
        dimension == other.dimension
  }

  // Result is cached in the inherited hashCode field, where 0 means not yet computed. A message
  // whose real hash is 0 is therefore recomputed on every call. Each step multiplies by 37 and
  // adds the next field's hash, in declaration order.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + longitude.hashCode()
      result = result * 37 + latitude.hashCode()
      result = result * 37 + timestamp.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + viewer_ids.hashCode()
      result = result * 37 + viewer_emails.hashCode()
      result = result * 37 + viewer_phone_numbers.hashCode()
      result = result * 37 + notes.hashCode()
      result = result * 37 + workspace_ids.hashCode()
      result = result * 37 + affiliation.hashCode()
      result = result * 37 + dimension.hashCode()
      // Equal messages hash the same because every field that equals compares, unknownFields
      // included, feeds into the result.
      hashCode = result
    }
    return result
  }

  // Scalars, strings and enums are always listed, even at their defaults. The four lists appear
  // only when non-empty. String values go through sanitize, while numbers, id lists and enums
  // print as they are.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """longitude=$longitude"""
    result += """latitude=$latitude"""
    result += """timestamp=$timestamp"""
    result += """name=${sanitize(name)}"""
    if (viewer_ids.isNotEmpty()) result += """viewer_ids=$viewer_ids"""
    if (viewer_emails.isNotEmpty()) result += """viewer_emails=${sanitize(viewer_emails)}"""
    if (viewer_phone_numbers.isNotEmpty())
        result += """viewer_phone_numbers=${sanitize(viewer_phone_numbers)}"""
    result += """notes=${sanitize(notes)}"""
    if (workspace_ids.isNotEmpty()) result += """workspace_ids=$workspace_ids"""
    result += """affiliation=$affiliation"""
    result += """dimension=$dimension"""
    // For example, a message with only name "a" set prints as CreateWaypoint{longitude=0,
    // latitude=0, timestamp=0, name=a, notes=, affiliation=AffiliationNone,
    // dimension=DimensionNone}, assuming sanitize leaves "a" unchanged.
    return result.joinToString(prefix = "CreateWaypoint{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CreateWaypoint> = object :
        ProtoAdapter<CreateWaypoint>(
      FieldEncoding.LENGTH_DELIMITED, 
      CreateWaypoint::class, 
      "type.googleapis.com/CreateWaypoint", 
      Syntax.PROTO_3, 
      null, 
      "waypoint_proto.proto"
    ) {
      // This must equal the number of bytes encode writes, field for field, because enclosing
      // writers use it as the length prefix. Every default-valued skip here mirrors one in encode.
      public override fun encodedSize(`value`: CreateWaypoint): Int {
        var size = value.unknownFields.size
        // SINT32 zigzag-encodes the value. For example, -1 becomes varint 1, which is 1 byte plus
        // a 1-byte key, 2 bytes in all. A plain int32 would take 10 bytes for any negative value.
        if (value.longitude != 0) size += ProtoAdapter.SINT32.encodedSizeWithTag(1, value.longitude)
        if (value.latitude != 0) size += ProtoAdapter.SINT32.encodedSizeWithTag(2, value.latitude)
        // FIXED32 always takes 4 bytes. With the 1-byte key for tag 3, any non-zero timestamp
        // costs 5 bytes.
        if (value.timestamp != 0) size += ProtoAdapter.FIXED32.encodedSizeWithTag(3, value.timestamp)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
        // No zero check is needed for the lists. An empty packed or repeated list contributes 0
        // bytes and writes nothing.
        size += ProtoAdapter.UINT64.asPacked().encodedSizeWithTag(5, value.viewer_ids)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.viewer_emails)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.viewer_phone_numbers)
        if (value.notes != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.notes)
        size += ProtoAdapter.UINT64.asPacked().encodedSizeWithTag(9, value.workspace_ids)
        // Enum fields equal to their None constant are treated as the proto3 default and left out.
        if (value.affiliation != StyleSettings.Affiliation.AffiliationNone) size +=
            StyleSettings.Affiliation.ADAPTER.encodedSizeWithTag(10, value.affiliation)
        if (value.dimension != StyleSettings.Dimension.DimensionNone) size +=
            StyleSettings.Dimension.ADAPTER.encodedSizeWithTag(11, value.dimension)
        return size
      }

      // Forward writer: tags are written in ascending order, and the preserved unknown bytes are
      // appended after every known field.
      public override fun encode(writer: ProtoWriter, `value`: CreateWaypoint) {
        if (value.longitude != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 1, value.longitude)
        if (value.latitude != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 2, value.latitude)
        if (value.timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 3, value.timestamp)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name)
        // All ids go in one length-delimited record: the key, the total byte length, then each
        // value as an unsigned varint.
        ProtoAdapter.UINT64.asPacked().encodeWithTag(writer, 5, value.viewer_ids)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.viewer_emails)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.viewer_phone_numbers)
        if (value.notes != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.notes)
        ProtoAdapter.UINT64.asPacked().encodeWithTag(writer, 9, value.workspace_ids)
        if (value.affiliation != StyleSettings.Affiliation.AffiliationNone)
            StyleSettings.Affiliation.ADAPTER.encodeWithTag(writer, 10, value.affiliation)
        if (value.dimension != StyleSettings.Dimension.DimensionNone)
            StyleSettings.Dimension.ADAPTER.encodeWithTag(writer, 11, value.dimension)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end. The calls therefore run in the opposite
      // order, unknown bytes first and tag 1 last, so the finished bytes match the forward encode
      // exactly.
      public override fun encode(writer: ReverseProtoWriter, `value`: CreateWaypoint) {
        writer.writeBytes(value.unknownFields)
        if (value.dimension != StyleSettings.Dimension.DimensionNone)
            StyleSettings.Dimension.ADAPTER.encodeWithTag(writer, 11, value.dimension)
        if (value.affiliation != StyleSettings.Affiliation.AffiliationNone)
            StyleSettings.Affiliation.ADAPTER.encodeWithTag(writer, 10, value.affiliation)
        ProtoAdapter.UINT64.asPacked().encodeWithTag(writer, 9, value.workspace_ids)
        if (value.notes != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.notes)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.viewer_phone_numbers)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.viewer_emails)
        ProtoAdapter.UINT64.asPacked().encodeWithTag(writer, 5, value.viewer_ids)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name)
        if (value.timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 3, value.timestamp)
        if (value.latitude != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 2, value.latitude)
        if (value.longitude != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 1, value.longitude)
      }

      // Locals start at the proto3 defaults, so a missing tag leaves its default. A scalar tag
      // that appears twice keeps the last value read. Repeated tags append.
      public override fun decode(reader: ProtoReader): CreateWaypoint {
        var longitude: Int = 0
        var latitude: Int = 0
        var timestamp: Int = 0
        var name: String = ""
        // Created lazily on the first tag-5 value so it can be presized. A message without ids
        // ends up with emptyList() and allocates no list.
        var viewer_ids: MutableList<Long>? = null
        val viewer_emails = mutableListOf<String>()
        val viewer_phone_numbers = mutableListOf<String>()
        var notes: String = ""
        var workspace_ids: MutableList<Long>? = null
        var affiliation: StyleSettings.Affiliation = StyleSettings.Affiliation.AffiliationNone
        var dimension: StyleSettings.Dimension = StyleSettings.Dimension.DimensionNone
        // forEachTag calls the lambda once per field value; for a packed record it calls it once
        // per element. It returns the bytes of every field passed to readUnknownField or
        // addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> longitude = ProtoAdapter.SINT32.decode(reader)
            2 -> latitude = ProtoAdapter.SINT32.decode(reader)
            3 -> timestamp = ProtoAdapter.FIXED32.decode(reader)
            4 -> name = ProtoAdapter.STRING.decode(reader)
            5 -> {
              if (viewer_ids == null) {
                // Presize from the field's byte length; each packed value takes at least one byte.
                val initialCapacity = (reader.nextFieldMinLengthInBytes() / 1)
                    .coerceAtMost(Int.MAX_VALUE.toLong())
                    .toInt()
                viewer_ids = ArrayList(initialCapacity)
              }
              // The non-null assertion holds because the block above has just assigned the list if
              // it was still null.
              viewer_ids!!.add(ProtoAdapter.UINT64.decode(reader))
            }
            6 -> viewer_emails.add(ProtoAdapter.STRING.decode(reader))
            7 -> viewer_phone_numbers.add(ProtoAdapter.STRING.decode(reader))
            8 -> notes = ProtoAdapter.STRING.decode(reader)
            9 -> {
              if (workspace_ids == null) {
                // Presize from the field's byte length; each packed value takes at least one byte.
                val initialCapacity = (reader.nextFieldMinLengthInBytes() / 1)
                    .coerceAtMost(Int.MAX_VALUE.toLong())
                    .toInt()
                workspace_ids = ArrayList(initialCapacity)
              }
              workspace_ids!!.add(ProtoAdapter.UINT64.decode(reader))
            }
            // An enum number this code does not know would otherwise fail the whole decode.
            // Instead the field keeps its default and the number is stored as an unknown varint
            // under tag 10, so re-encoding writes it back.
            10 -> try {
              affiliation = StyleSettings.Affiliation.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            11 -> try {
              dimension = StyleSettings.Dimension.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // A list that was never created becomes emptyList(). The constructor then copies each list
        // through immutableCopyOf.
        return CreateWaypoint(
          longitude = longitude,
          latitude = latitude,
          timestamp = timestamp,
          name = name,
          viewer_ids = viewer_ids ?: emptyList(),
          viewer_emails = viewer_emails,
          viewer_phone_numbers = viewer_phone_numbers,
          notes = notes,
          workspace_ids = workspace_ids ?: emptyList(),
          affiliation = affiliation,
          dimension = dimension,
          unknownFields = unknownFields
        )
      }

      // No field here is marked redacted, so every known value is kept and only the unrecognised
      // bytes are dropped.
      public override fun redact(`value`: CreateWaypoint): CreateWaypoint = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    /**
     * Fixed serialization version for the Serializable message type.
     */
    private const val serialVersionUID: Long = 0L
  }
}
