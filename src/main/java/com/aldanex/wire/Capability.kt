/*
 * Models an entry with name, description, display name, path, visibility, status, string tags, a
 * last-update Timestamp and an owner as an immutable proto3 message. The nested enums Visibility
 * and Status define its two enum fields. The companion ADAPTER is the route to and from bytes:
 * decode starts from defaults, overwrites them as tags arrive and passes the result to the
 * constructor. Both encoders skip fields that are still at their proto3 default, so those cost no
 * bytes. Unknown tags and unknown enum numbers are kept in unknownFields and written after the
 * known fields, so data from a newer schema survives a round trip.
 */
@file:Suppress("DEPRECATION")

package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
import com.squareup.wire.`internal`.JvmStatic
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import kotlin.Any
import kotlin.AssertionError
import kotlin.Boolean
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.Int
import kotlin.Long
import kotlin.Nothing
import kotlin.String
import kotlin.Suppress
import kotlin.collections.List
import okio.ByteString

public class Capability(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val name: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val description: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "displayName",
    schemaIndex = 2,
  )
  public val display_name: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val path: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.aldanex.wire.Capability${'$'}Visibility#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val visibility: Visibility = Visibility.VisibilityNone,
  @field:WireField(
    tag = 6,
    adapter = "com.aldanex.wire.Capability${'$'}Status#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val status: Status = Status.StatusNone,
  tags: List<String> = emptyList(),
  @field:WireField(
    tag = 8,
    adapter = "com.aldanex.wire.Timestamp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "lastUpdated",
    schemaIndex = 7,
  )
  public val last_updated: Timestamp? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val owner: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Capability, Nothing>(ADAPTER, unknownFields) {
  // tags is a plain constructor parameter, so its WireField annotation sits on this property.
  // schemaIndex 6 places it between status and last_updated in schema order.
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 6,
  )
  // immutableCopyOf stores a read-only copy. Later changes to the caller's list cannot reach this
  // message, which keeps equals and the cached hash stable.
  public val tags: List<String> = immutableCopyOf("tags", tags)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws and is hidden from Kotlin; use copy to derive a changed instance.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Capability) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (description != other.description) return false
    if (display_name != other.display_name) return false
    if (path != other.path) return false
    if (visibility != other.visibility) return false
    if (status != other.status) return false
    // The lists are compared element by element in order, so the same strings in a different order
    // make two messages unequal.
    if (tags != other.tags) return false
    if (last_updated != other.last_updated) return false
    if (owner != other.owner) return false
    return true
  }

  override fun hashCode(): Int {
    // Computed once and cached on the Message base; a null last_updated contributes 0. Caching
    // holds because every field, including the frozen tags list, is immutable.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + description.hashCode()
      result = result * 37 + display_name.hashCode()
      result = result * 37 + path.hashCode()
      result = result * 37 + visibility.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + tags.hashCode()
      result = result * 37 + (last_updated?.hashCode() ?: 0)
      result = result * 37 + owner.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Every string and enum field is printed even at its default. Only an empty tags list and a
    // null last_updated are left out.
    result += """name=${sanitize(name)}"""
    result += """description=${sanitize(description)}"""
    result += """display_name=${sanitize(display_name)}"""
    result += """path=${sanitize(path)}"""
    result += """visibility=$visibility"""
    result += """status=$status"""
    if (tags.isNotEmpty()) result += """tags=${sanitize(tags)}"""
    if (last_updated != null) result += """last_updated=$last_updated"""
    result += """owner=${sanitize(owner)}"""
    return result.joinToString(prefix = "Capability{", separator = ", ", postfix = "}")
  }

  // A new tags argument goes through the constructor again, so it is copied and frozen like any
  // other list.
  public fun copy(
    name: String = this.name,
    description: String = this.description,
    display_name: String = this.display_name,
    path: String = this.path,
    visibility: Visibility = this.visibility,
    status: Status = this.status,
    tags: List<String> = this.tags,
    last_updated: Timestamp? = this.last_updated,
    owner: String = this.owner,
    unknownFields: ByteString = this.unknownFields,
  ): Capability = Capability(name, description, display_name, path, visibility, status, tags,
      last_updated, owner, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Capability> = object : ProtoAdapter<Capability>(
      FieldEncoding.LENGTH_DELIMITED, 
      Capability::class, 
      "type.googleapis.com/Capability", 
      PROTO_3, 
      null, 
      "feature_proto.proto"
    ) {
      // Each skip rule here mirrors one in both encode methods, and the total must equal the bytes
      // they write. Example: name "ab" and status StatusBeta with everything else default gives 1
      // key + 1 length + 2 bytes for name, plus 1 key + 1 varint for status, which is 6 bytes.
      override fun encodedSize(`value`: Capability): Int {
        var size = value.unknownFields.size
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        if (value.description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.description)
        if (value.display_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.display_name)
        if (value.path != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.path)
        if (value.visibility != Visibility.VisibilityNone) size +=
            Visibility.ADAPTER.encodedSizeWithTag(5, value.visibility)
        if (value.status != Status.StatusNone) size += Status.ADAPTER.encodedSizeWithTag(6,
            value.status)
        // The repeated adapter writes one tag-7 entry per string and nothing for an empty list, so
        // tags needs no default check.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.tags)
        // last_updated is a nested message. Null writes nothing, and a non-null Timestamp is
        // written even if all of its own fields are default.
        if (value.last_updated != null) size += Timestamp.ADAPTER.encodedSizeWithTag(8,
            value.last_updated)
        if (value.owner != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.owner)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Capability) {
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description)
        if (value.display_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.display_name)
        if (value.path != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.path)
        if (value.visibility != Visibility.VisibilityNone) Visibility.ADAPTER.encodeWithTag(writer,
            5, value.visibility)
        if (value.status != Status.StatusNone) Status.ADAPTER.encodeWithTag(writer, 6, value.status)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.tags)
        if (value.last_updated != null) Timestamp.ADAPTER.encodeWithTag(writer, 8,
            value.last_updated)
        if (value.owner != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.owner)
        writer.writeBytes(value.unknownFields)
      }

      // Fields run from tag 9 down to tag 1, after the unknown bytes, because the reverse writer
      // fills from the end. The result matches the forward encode's order.
      override fun encode(writer: ReverseProtoWriter, `value`: Capability) {
        writer.writeBytes(value.unknownFields)
        if (value.owner != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.owner)
        if (value.last_updated != null) Timestamp.ADAPTER.encodeWithTag(writer, 8,
            value.last_updated)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.tags)
        if (value.status != Status.StatusNone) Status.ADAPTER.encodeWithTag(writer, 6, value.status)
        if (value.visibility != Visibility.VisibilityNone) Visibility.ADAPTER.encodeWithTag(writer,
            5, value.visibility)
        if (value.path != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.path)
        if (value.display_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.display_name)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      override fun decode(reader: ProtoReader): Capability {
        var name: String = ""
        var description: String = ""
        var display_name: String = ""
        var path: String = ""
        var visibility: Visibility = Visibility.VisibilityNone
        var status: Status = Status.StatusNone
        // Every tag 7 seen appends one string, in wire order. The constructor then copies and
        // freezes this list.
        val tags = mutableListOf<String>()
        var last_updated: Timestamp? = null
        var owner: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> description = ProtoAdapter.STRING.decode(reader)
            3 -> display_name = ProtoAdapter.STRING.decode(reader)
            4 -> path = ProtoAdapter.STRING.decode(reader)
            // An undefined Visibility number keeps visibility at VisibilityNone and stores the raw
            // number under tag 5 in unknownFields, so it is re-emitted on encode.
            5 -> try {
              visibility = Visibility.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> try {
              status = Status.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> tags.add(ProtoAdapter.STRING.decode(reader))
            // If tag 8 appears again, the new Timestamp replaces the earlier one rather than being
            // merged into it.
            8 -> last_updated = Timestamp.ADAPTER.decode(reader)
            9 -> owner = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Capability(
          name = name,
          description = description,
          display_name = display_name,
          path = path,
          visibility = visibility,
          status = status,
          tags = tags,
          last_updated = last_updated,
          owner = owner,
          unknownFields = unknownFields
        )
      }

      // Only last_updated goes through Timestamp's own redact. The strings, enums and tags are
      // kept as they are, and the unknown bytes are dropped.
      override fun redact(`value`: Capability): Capability = value.copy(
        last_updated = value.last_updated?.let(Timestamp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  // Wire numbers 0 to 4. VisibilityNone at 0 is the proto3 default: Capability's encoders omit it,
  // and decode falls back to it.
  public enum class Visibility(
    override val `value`: Int,
  ) : WireEnum {
    VisibilityNone(0),
    VisibilityHidden(1),
    VisibilityInternal(2),
    VisibilityPrivate(3),
    VisibilityPublic(4),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Visibility> = object : EnumAdapter<Visibility>(
        Visibility::class, 
        PROTO_3, 
        Visibility.VisibilityNone
      ) {
        override fun fromValue(`value`: Int): Visibility? = Visibility.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): Visibility? = when (`value`) {
        0 -> VisibilityNone
        1 -> VisibilityHidden
        2 -> VisibilityInternal
        3 -> VisibilityPrivate
        4 -> VisibilityPublic
        else -> null
      }
    }
  }

  // Wire numbers 0 to 6, with StatusNone at 0 as the omitted default. An unlisted number decodes
  // as StatusNone, and its raw value is kept in unknownFields.
  public enum class Status(
    override val `value`: Int,
  ) : WireEnum {
    StatusNone(0),
    StatusDevelopment(1),
    StatusInternal(2),
    StatusBeta(3),
    StatusRamping(4),
    StatusReleased(5),
    StatusRemoved(6),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Status> = object : EnumAdapter<Status>(
        Status::class, 
        PROTO_3, 
        Status.StatusNone
      ) {
        override fun fromValue(`value`: Int): Status? = Status.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): Status? = when (`value`) {
        0 -> StatusNone
        1 -> StatusDevelopment
        2 -> StatusInternal
        3 -> StatusBeta
        4 -> StatusRamping
        5 -> StatusReleased
        6 -> StatusRemoved
        else -> null
      }
    }
  }
}
