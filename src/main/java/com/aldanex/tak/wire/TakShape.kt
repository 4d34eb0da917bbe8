/*
 * Defines a protocol-buffer message for a map shape, with a nested Geofence message and three
 * enums, each paired with a ProtoAdapter in its companion that converts between instances and
 * bytes. Encoding goes through encodedSize and one of two encode overloads, which skip every
 * scalar field that holds its proto3 default. Decoding walks the tags in a loop, keeps the last
 * value seen for each scalar, and appends list elements. Unrecognized tags and enum numbers are
 * parked in unknownFields so they survive a re-encode. Instances never change: new values come
 * from copy, and the builder path throws. TakShape hands the nested geofence to Geofence.ADAPTER
 * for sizing, encoding, decoding and redaction.
 */
package com.aldanex.tak.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

/**
 * Wire message for a drawn shape. Latitudes and longitudes are packed sint32 lists.
 */
public class TakShape(
  latitudes: List<Int> = emptyList(),
  longitudes: List<Int> = emptyList(),
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
    tag = 3,
  )
  public val name: String = "",
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    jsonName = "uidMsb",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
    tag = 4,
  )
  public val uid_msb: Long = 0L,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    jsonName = "uidLsb",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
    tag = 5,
  )
  public val uid_lsb: Long = 0L,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
    tag = 6,
  )
  public val color: Int = 0,
  @field:WireField(
    adapter = "com.aldanex.tak.wire.TakShape${'$'}Type#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
    tag = 7,
  )
  public val type: Type = Type.Polyline,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    jsonName = "workspaceId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
    tag = 8,
  )
  public val workspace_id: Long = 0L,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
    tag = 9,
  )
  public val timestamp: Long = 0L,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
    tag = 10,
  )
  public val icon: String = "",
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
    tag = 11,
  )
  public val radius: Int = 0,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11,
    tag = 12,
  )
  public val remarks: String = "",
  target_user_ids: List<Long> = emptyList(),
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "subType",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 13,
    tag = 14,
  )
  public val sub_type: String = "",
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "uidText",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 14,
    tag = 15,
  )
  public val uid_text: String = "",
  @field:WireField(
    adapter = "com.aldanex.tak.wire.TakShape${'$'}Geofence#ADAPTER",
    schemaIndex = 15,
    tag = 16,
  )
  public val geofence: Geofence? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<TakShape, Nothing>(ADAPTER, unknownFields) {
  // Declared in the body so the constructor argument can pass through immutableCopyOf. SINT32
  // zigzag-encodes, so -1 travels as 1 and +1 as 2, each in one byte; plain int32 would spend ten
  // bytes on any negative value.
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#SINT32",
    label = WireField.Label.PACKED,
    schemaIndex = 0,
    tag = 1,
  )
  // equals, hashCode, toString and the adapters all read this property, never the constructor
  // argument.
  public val latitudes: List<Int> = immutableCopyOf("latitudes", latitudes)

  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#SINT32",
    label = WireField.Label.PACKED,
    schemaIndex = 1,
    tag = 2,
  )
  // Nothing in the constructor or in decode checks that longitudes has the same length as
  // latitudes; a decoded shape can carry lists of different sizes.
  public val longitudes: List<Int> = immutableCopyOf("longitudes", longitudes)

  // UINT64 is unsigned on the wire, so an id above Long.MAX_VALUE arrives here as a negative Long.
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    jsonName = "targetUserIds",
    label = WireField.Label.PACKED,
    schemaIndex = 12,
    tag = 13,
  )
  public val target_user_ids: List<Long> = immutableCopyOf("target_user_ids",
      target_user_ids)

  // HIDDEN deprecation keeps the method out of reach of Kotlin callers while still overriding the
  // Message member.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Any call fails with AssertionError; build changed instances with copy instead.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Every argument defaults to the current value, so copy(radius = 50) changes only the radius.
  // The lists pass through the constructor again, and unknownFields carry over unless they are
  // replaced.
  public fun copy(
    latitudes: List<Int> = this.latitudes,
    longitudes: List<Int> = this.longitudes,
    name: String = this.name,
    uid_msb: Long = this.uid_msb,
    uid_lsb: Long = this.uid_lsb,
    color: Int = this.color,
    type: Type = this.type,
    workspace_id: Long = this.workspace_id,
    timestamp: Long = this.timestamp,
    icon: String = this.icon,
    radius: Int = this.radius,
    remarks: String = this.remarks,
    target_user_ids: List<Long> = this.target_user_ids,
    sub_type: String = this.sub_type,
    uid_text: String = this.uid_text,
    geofence: Geofence? = this.geofence,
    unknownFields: UnknownFields = this.unknownFields,
  ): TakShape = TakShape(latitudes, longitudes, name, uid_msb, uid_lsb, color, type, workspace_id,
      timestamp, icon, radius, remarks, target_user_ids, sub_type, uid_text, geofence,
      unknownFields)

  // Lists compare by content, and geofence compares through Geofence.equals, with null equal only
  // to null.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TakShape) return false
    // Unknown fields are part of equality, so two shapes with the same known fields but different
    // preserved unknown bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (latitudes != other.latitudes) return false
    if (longitudes != other.longitudes) return false
    if (name != other.name) return false
    if (uid_msb != other.uid_msb) return false
    if (uid_lsb != other.uid_lsb) return false
    if (color != other.color) return false
    if (type != other.type) return false
    if (workspace_id != other.workspace_id) return false
    if (timestamp != other.timestamp) return false
    if (icon != other.icon) return false
    if (radius != other.radius) return false
    if (remarks != other.remarks) return false
    if (target_user_ids != other.target_user_ids) return false
    if (sub_type != other.sub_type) return false
    if (uid_text != other.uid_text) return false
    if (geofence != other.geofence) return false
    return true
  }

  // The cached hashCode field treats 0 as not yet computed. A shape whose hash really works out to
  // 0 is therefore recomputed on every call. The cache is sound only because no field can change
  // after construction.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step is result * 37 + next. With an unknown-field hash h and a latitudes hash a, the
      // value after this line is 37h + a. Int overflow wraps silently, which is harmless for a
      // hash.
      result = result * 37 + latitudes.hashCode()
      result = result * 37 + longitudes.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + uid_msb.hashCode()
      result = result * 37 + uid_lsb.hashCode()
      result = result * 37 + color.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + workspace_id.hashCode()
      result = result * 37 + timestamp.hashCode()
      result = result * 37 + icon.hashCode()
      result = result * 37 + radius.hashCode()
      result = result * 37 + remarks.hashCode()
      result = result * 37 + target_user_ids.hashCode()
      result = result * 37 + sub_type.hashCode()
      result = result * 37 + uid_text.hashCode()
      // A null geofence adds 0, so a null geofence and one whose hash is 0 mix in the same way;
      // equals still tells them apart.
      result = result * 37 + (geofence?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // String fields pass through sanitize before being printed. Empty lists and a null
  // geofence are left out entirely, while scalar fields are always printed, even at their default.
  public override fun toString(): String = buildList<String> {
    // Lists print through their own toString, for example latitudes=[1, 2].
    if (latitudes.isNotEmpty()) add("latitudes=$latitudes")
    if (longitudes.isNotEmpty()) add("longitudes=$longitudes")
    add("name=${sanitize(name)}")
    add("uid_msb=$uid_msb")
    add("uid_lsb=$uid_lsb")
    add("color=$color")
    add("type=$type")
    add("workspace_id=$workspace_id")
    add("timestamp=$timestamp")
    add("icon=${sanitize(icon)}")
    add("radius=$radius")
    add("remarks=${sanitize(remarks)}")
    if (target_user_ids.isNotEmpty()) add("target_user_ids=$target_user_ids")
    add("sub_type=${sanitize(sub_type)}")
    add("uid_text=${sanitize(uid_text)}")
    // The nested message prints through Geofence.toString, so the output reads
    // geofence=Geofence{...}.
    geofence?.let { add("geofence=$it") }
  }.joinToString(separator = ", ", prefix = "TakShape{", postfix = "}")

  // Nested message carried in field 16 of TakShape. All six fields omit their defaults on the
  // wire, so an all-default Geofence has an empty body. Because TakShape keeps it nullable, a
  // present but empty geofence still differs from a missing one after a round trip.
  public class Geofence(
    @field:WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
      tag = 1,
    )
    public val tracking: Boolean = false,
    @field:WireField(
      adapter = "com.aldanex.tak.wire.TakShape${'$'}Geofence${'$'}Trigger#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
      tag = 2,
    )
    public val trigger: Trigger = Trigger.Entry,
    @field:WireField(
      adapter = "com.aldanex.tak.wire.TakShape${'$'}Geofence${'$'}Monitor#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
      tag = 3,
    )
    public val monitor: Monitor = Monitor.All,
    @field:WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      jsonName = "elevationMonitored",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
      tag = 4,
    )
    public val elevation_monitored: Boolean = false,
    @field:WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      jsonName = "minElevation",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
      tag = 5,
    )
    public val min_elevation: Long = 0L,
    @field:WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      jsonName = "maxElevation",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
      tag = 6,
    )
    public val max_elevation: Long = 0L,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
  ) : Message<Geofence, Nothing>(ADAPTER, unknownFields) {
    // Hidden from Kotlin callers for the same reason as TakShape.newBuilder.
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    // Always throws; use copy.
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Arguments default to current values, so copy(trigger = Trigger.Exit) changes only the
    // trigger and keeps unknownFields.
    public fun copy(
      tracking: Boolean = this.tracking,
      trigger: Trigger = this.trigger,
      monitor: Monitor = this.monitor,
      elevation_monitored: Boolean = this.elevation_monitored,
      min_elevation: Long = this.min_elevation,
      max_elevation: Long = this.max_elevation,
      unknownFields: UnknownFields = this.unknownFields,
    ): Geofence = Geofence(tracking, trigger, monitor, elevation_monitored, min_elevation,
        max_elevation, unknownFields)

    // Field-by-field equality, including unknownFields. Two geofences that differ only in bytes
    // kept from an unrecognized enum number are unequal.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Geofence) return false
      if (unknownFields != other.unknownFields) return false
      if (tracking != other.tracking) return false
      if (trigger != other.trigger) return false
      if (monitor != other.monitor) return false
      if (elevation_monitored != other.elevation_monitored) return false
      if (min_elevation != other.min_elevation) return false
      if (max_elevation != other.max_elevation) return false
      return true
    }

    // Cached like TakShape.hashCode, with 0 meaning not computed, and the same multiply-by-37
    // chain over unknownFields and then the six fields.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + tracking.hashCode()
        result = result * 37 + trigger.hashCode()
        result = result * 37 + monitor.hashCode()
        result = result * 37 + elevation_monitored.hashCode()
        result = result * 37 + min_elevation.hashCode()
        result = result * 37 + max_elevation.hashCode()
        hashCode = result
      }
      return result
    }

    // Unlike TakShape.toString, every field is printed, and no value passes through sanitize,
    // since none is a string.
    public override fun toString(): String = buildList<String> {
      add("tracking=$tracking")
      add("trigger=$trigger")
      add("monitor=$monitor")
      add("elevation_monitored=$elevation_monitored")
      add("min_elevation=$min_elevation")
      add("max_elevation=$max_elevation")
    }.joinToString(separator = ", ", prefix = "Geofence{", postfix = "}")

    // Wire numbers for what the geofence monitors. Each constant's value is what goes on the wire,
    // and fromValue maps numbers back.
    public enum class Monitor(
      public override val `value`: Int,
    ) : WireEnum {
      // All holds 0, the proto3 default. It is never written, and it is what a missing field
      // decodes to.
      All(0),
      TakUsers(1),
      Friendly(2),
      Reds(3),
      Custom(4),
      Hostile(5),
      ;

      public companion object {
        /**
         * All is passed as the identity value. Decode reaches fromValue, and a null result makes
         * the adapter throw EnumConstantNotFoundException, which Geofence decode catches.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Monitor> = object : EnumAdapter<Monitor>(
            Monitor::class, Syntax.PROTO_3, All) {
          // Delegates to the companion's fromValue so the number-to-constant table exists in only
          // one place.
          override fun fromValue(value: Int): Monitor? = Monitor.fromValue(value)
        }

        /**
         * Returns null for any number outside 0..5, for example 6 or -1. Adding a constant needs a
         * matching branch here.
         */
        @JvmStatic
        public fun fromValue(`value`: Int): Monitor? = when (value) {
          0 -> All
          1 -> TakUsers
          2 -> Friendly
          3 -> Reds
          4 -> Custom
          5 -> Hostile
          else -> null
        }
      }
    }

    // Wire numbers for which crossing the geofence reacts to.
    public enum class Trigger(
      public override val `value`: Int,
    ) : WireEnum {
      /**
       * Entry holds 0, so it is both the default and the value a missing field decodes to.
       */
      Entry(0),
      Exit(1),
      Both(2),
      ;

      public companion object {
        /**
         * Entry is the identity value; numbers outside 0..2 make decode throw
         * EnumConstantNotFoundException through fromValue.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Trigger> = object : EnumAdapter<Trigger>(
            Trigger::class, Syntax.PROTO_3, Entry) {
          // Delegates to the companion lookup, which also serves Java callers through @JvmStatic.
          override fun fromValue(value: Int): Trigger? = Trigger.fromValue(value)
        }

        /**
         * Returns null for any number other than 0, 1 or 2.
         */
        @JvmStatic
        public fun fromValue(`value`: Int): Trigger? = when (value) {
          0 -> Entry
          1 -> Exit
          2 -> Both
          else -> null
        }
      }
    }

    public companion object {
      /**
       * The type URL and proto path identify the message; LENGTH_DELIMITED means the outer message
       * writes it with a tag and a byte length.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Geofence> = object : ProtoAdapter<Geofence>(
          FieldEncoding.LENGTH_DELIMITED, 
          Geofence::class, 
          "type.googleapis.com/TakShape.Geofence", 
          Syntax.PROTO_3, 
          null, 
          "tak/shape.proto"
      ) {
        // Must agree byte for byte with both encode overloads, because the outer message writes
        // this size as the length prefix; each condition mirrors one there. Example: tracking =
        // true alone gives a 1-byte key plus a 1-byte varint, so 2, plus any unknown bytes.
        public override fun encodedSize(`value`: Geofence): Int {
          var size = value.unknownFields.size
          if (value.tracking != false) size +=
              ProtoAdapter.BOOL.encodedSizeWithTag(1, value.tracking)
          if (value.trigger != Trigger.Entry) size +=
              Trigger.ADAPTER.encodedSizeWithTag(2, value.trigger)
          if (value.monitor != Monitor.All) size +=
              Monitor.ADAPTER.encodedSizeWithTag(3, value.monitor)
          if (value.elevation_monitored != false) size +=
              ProtoAdapter.BOOL.encodedSizeWithTag(4, value.elevation_monitored)
          if (value.min_elevation != 0L) size +=
              ProtoAdapter.UINT64.encodedSizeWithTag(5, value.min_elevation)
          if (value.max_elevation != 0L) size +=
              ProtoAdapter.UINT64.encodedSizeWithTag(6, value.max_elevation)
          return size
        }

        // Writes fields in ascending tag order, skipping defaults, then appends unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: Geofence): Unit {
          if (value.tracking != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.tracking)
          if (value.trigger != Trigger.Entry) Trigger.ADAPTER.encodeWithTag(writer, 2,
              value.trigger)
          if (value.monitor != Monitor.All) Monitor.ADAPTER.encodeWithTag(writer, 3, value.monitor)
          if (value.elevation_monitored != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
              value.elevation_monitored)
          if (value.min_elevation != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 5,
              value.min_elevation)
          if (value.max_elevation != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 6,
              value.max_elevation)
          // Unknown bytes go out last and unchanged, so an enum number parked during decode is
          // written again.
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so the steps run in the opposite
        // order. The bytes it produces match the forward encode, with unknown fields last.
        public override fun encode(writer: ReverseProtoWriter, `value`: Geofence): Unit {
          writer.writeBytes(value.unknownFields)
          if (value.max_elevation != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 6,
              value.max_elevation)
          if (value.min_elevation != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 5,
              value.min_elevation)
          if (value.elevation_monitored != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
              value.elevation_monitored)
          if (value.monitor != Monitor.All) Monitor.ADAPTER.encodeWithTag(writer, 3, value.monitor)
          if (value.trigger != Trigger.Entry) Trigger.ADAPTER.encodeWithTag(writer, 2,
              value.trigger)
          if (value.tracking != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.tracking)
        }

        // Locals start at the proto3 defaults, so a field missing from the input keeps its
        // default.
        public override fun decode(reader: ProtoReader): Geofence {
          var tracking: Boolean = false
          var trigger: Trigger = Trigger.Entry
          var monitor: Monitor = Monitor.All
          var elevation_monitored: Boolean = false
          var min_elevation: Long = 0L
          var max_elevation: Long = 0L
          // The token returned here must reach endMessageAndGetUnknownFields below; the two calls
          // form a pair around the loop.
          val unknownFields = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            // -1 marks the end of this message's bytes.
            if (tag == -1) break
            when (tag) {
              // A repeated tag overwrites the earlier value; the last one read wins.
              1 -> tracking = ProtoAdapter.BOOL.decode(reader)
              // Example: a peer sends trigger 7. fromValue gives null and the adapter throws.
              // trigger stays Entry, and 7 is kept under tag 2 as an unknown varint.
              2 -> try {
                trigger = Trigger.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // Same recovery for monitor: the unknown number is kept under tag 3, and monitor
              // keeps All.
              3 -> try {
                monitor = Monitor.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              4 -> elevation_monitored = ProtoAdapter.BOOL.decode(reader)
              // No check ties min_elevation to max_elevation or to elevation_monitored; any pair
              // of values decodes.
              5 -> min_elevation = ProtoAdapter.UINT64.decode(reader)
              6 -> max_elevation = ProtoAdapter.UINT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Geofence(
            tracking = tracking,
            trigger = trigger,
            monitor = monitor,
            elevation_monitored = elevation_monitored,
            min_elevation = min_elevation,
            max_elevation = max_elevation,
            unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
          )
        }

        // Only unknown fields are dropped. No field here is marked redacted, so all six known
        // values stay.
        public override fun redact(`value`: Geofence): Geofence = value.copy(
          unknownFields = UnknownFields.EMPTY
        )
      }

      /**
       * Fixed value for Java serialization of the message.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  // Wire numbers for the shape's kind, sent as field 7.
  public enum class Type(
    public override val `value`: Int,
  ) : WireEnum {
    /**
     * Polyline holds 0, so it is never written, and a shape with no type field decodes as
     * Polyline.
     */
    Polyline(0),
    Rectangle(1),
    Circle(2),
    Marker(3),
    ;

    public companion object {
      /**
       * Polyline is the identity value; numbers outside 0..3 make decode throw, and TakShape
       * decode catches that.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
          Type::class, Syntax.PROTO_3, Polyline) {
        override fun fromValue(value: Int): Type? = Type.fromValue(value)
      }

      /**
       * Returns null for any number outside 0..3.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): Type? = when (value) {
        0 -> Polyline
        1 -> Rectangle
        2 -> Circle
        3 -> Marker
        else -> null
      }
    }
  }

  public companion object {
    /**
     * Same layout as the Geofence adapter: length-delimited, proto3, with the same source path.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<TakShape> = object : ProtoAdapter<TakShape>(
        FieldEncoding.LENGTH_DELIMITED, 
        TakShape::class, 
        "type.googleapis.com/TakShape", 
        Syntax.PROTO_3, 
        null, 
        "tak/shape.proto"
    ) {
      // Must match both encode overloads exactly. Packed lists and the geofence are sized without
      // a check here, unlike the scalars, so the decision for an empty list or a null geofence
      // rests with those adapters and must be the same in encode.
      public override fun encodedSize(`value`: TakShape): Int {
        var size = value.unknownFields.size
        // Example: latitudes [-1, 1] zigzag to 1 and 2, one byte each. The key byte (tag 1,
        // length-delimited), one length byte and two data bytes give 4.
        size += ProtoAdapter.SINT32.asPacked().encodedSizeWithTag(1, value.latitudes)
        size += ProtoAdapter.SINT32.asPacked().encodedSizeWithTag(2, value.longitudes)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        if (value.uid_msb != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.uid_msb)
        if (value.uid_lsb != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.uid_lsb)
        // FIXED32 always takes four data bytes plus a one-byte key, so any nonzero color adds 5.
        if (value.color != 0) size += ProtoAdapter.FIXED32.encodedSizeWithTag(6, value.color)
        if (value.type != Type.Polyline) size += Type.ADAPTER.encodedSizeWithTag(7, value.type)
        if (value.workspace_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(8,
            value.workspace_id)
        if (value.timestamp != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(9,
            value.timestamp)
        if (value.icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.icon)
        // radius is an Int sent as UINT32, so the unsigned meaning of negative values is left to
        // the adapter.
        if (value.radius != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(11, value.radius)
        if (value.remarks != "") size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.remarks)
        size += ProtoAdapter.UINT64.asPacked().encodedSizeWithTag(13, value.target_user_ids)
        if (value.sub_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(14,
            value.sub_type)
        if (value.uid_text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(15,
            value.uid_text)
        // Passed as a nullable value with no check.
        size += Geofence.ADAPTER.encodedSizeWithTag(16, value.geofence)
        return size
      }

      // Ascending tag order, defaults skipped, unknown bytes last, matching encodedSize step for
      // step.
      public override fun encode(writer: ProtoWriter, `value`: TakShape): Unit {
        ProtoAdapter.SINT32.asPacked().encodeWithTag(writer, 1, value.latitudes)
        ProtoAdapter.SINT32.asPacked().encodeWithTag(writer, 2, value.longitudes)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.uid_msb != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.uid_msb)
        if (value.uid_lsb != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.uid_lsb)
        if (value.color != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 6, value.color)
        if (value.type != Type.Polyline) Type.ADAPTER.encodeWithTag(writer, 7, value.type)
        if (value.workspace_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 8,
            value.workspace_id)
        if (value.timestamp != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.timestamp)
        if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.icon)
        if (value.radius != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.radius)
        if (value.remarks != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.remarks)
        ProtoAdapter.UINT64.asPacked().encodeWithTag(writer, 13, value.target_user_ids)
        if (value.sub_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, value.sub_type)
        if (value.uid_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.uid_text)
        Geofence.ADAPTER.encodeWithTag(writer, 16, value.geofence)
        // Unknown fields, including enum numbers parked by decode, are written back unchanged
        // after the known fields.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: TakShape): Unit {
        // Unknown bytes are written first because this writer prepends, so they end up last, as in
        // the forward encode.
        writer.writeBytes(value.unknownFields)
        Geofence.ADAPTER.encodeWithTag(writer, 16, value.geofence)
        if (value.uid_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.uid_text)
        if (value.sub_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, value.sub_type)
        ProtoAdapter.UINT64.asPacked().encodeWithTag(writer, 13, value.target_user_ids)
        if (value.remarks != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.remarks)
        if (value.radius != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.radius)
        if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.icon)
        if (value.timestamp != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.timestamp)
        if (value.workspace_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 8,
            value.workspace_id)
        if (value.type != Type.Polyline) Type.ADAPTER.encodeWithTag(writer, 7, value.type)
        if (value.color != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 6, value.color)
        if (value.uid_lsb != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.uid_lsb)
        if (value.uid_msb != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.uid_msb)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        // The lists come last here so that latitudes, tag 1, ends up first in the output.
        ProtoAdapter.SINT32.asPacked().encodeWithTag(writer, 2, value.longitudes)
        ProtoAdapter.SINT32.asPacked().encodeWithTag(writer, 1, value.latitudes)
      }

      public override fun decode(reader: ProtoReader): TakShape {
        // The lists stay null until an element arrives, so an absent list becomes emptyList with
        // no allocation.
        var latitudes: MutableList<Int>? = null
        var longitudes: MutableList<Int>? = null
        var name: String = ""
        var uid_msb: Long = 0L
        var uid_lsb: Long = 0L
        var color: Int = 0
        var type: Type = Type.Polyline
        var workspace_id: Long = 0L
        var timestamp: Long = 0L
        var icon: String = ""
        var radius: Int = 0
        var remarks: String = ""
        var target_user_ids: MutableList<Long>? = null
        var sub_type: String = ""
        var uid_text: String = ""
        var geofence: Geofence? = null
        val unknownFields = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            1 -> {
              if (latitudes == null) {
                // Dividing by 1 assumes each element takes at least one byte, so a 12-byte packed
                // run pre-sizes 12 slots. coerceAtMost stops a huge length from overflowing toInt.
                // Only the first run sets the capacity; later runs just grow the list.
                latitudes = ArrayList<Int>((reader.nextFieldMinLengthInBytes() / 1).coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
              }
              // One element per pass, appended, so elements from several runs of tag 1 are joined
              // in arrival order.
              ProtoAdapter.SINT32.decode(reader).also { latitudes.add(it) }
            }
            2 -> {
              if (longitudes == null) {
                longitudes = ArrayList<Int>((reader.nextFieldMinLengthInBytes() / 1).coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
              }
              // Same as latitudes: elements from several runs of tag 2 are appended in arrival
              // order.
              ProtoAdapter.SINT32.decode(reader).also { longitudes.add(it) }
            }
            3 -> name = ProtoAdapter.STRING.decode(reader)
            4 -> uid_msb = ProtoAdapter.UINT64.decode(reader)
            5 -> uid_lsb = ProtoAdapter.UINT64.decode(reader)
            6 -> color = ProtoAdapter.FIXED32.decode(reader)
            // An unknown number leaves type at Polyline and keeps the number under tag 7 as an
            // unknown varint, so re-encoding writes it back.
            7 -> try {
              type = Type.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            8 -> workspace_id = ProtoAdapter.UINT64.decode(reader)
            9 -> timestamp = ProtoAdapter.UINT64.decode(reader)
            10 -> icon = ProtoAdapter.STRING.decode(reader)
            11 -> radius = ProtoAdapter.UINT32.decode(reader)
            12 -> remarks = ProtoAdapter.STRING.decode(reader)
            13 -> {
              if (target_user_ids == null) {
                // Same capacity hint as the coordinate lists. A uint64 varint can take up to ten
                // bytes, so the hint may be larger than the element count.
                target_user_ids = ArrayList<Long>((reader.nextFieldMinLengthInBytes() / 1).coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
              }
              ProtoAdapter.UINT64.decode(reader).also { target_user_ids.add(it) }
            }
            14 -> sub_type = ProtoAdapter.STRING.decode(reader)
            15 -> uid_text = ProtoAdapter.STRING.decode(reader)
            // A second occurrence of tag 16 replaces the first geofence instead of merging with
            // it.
            16 -> geofence = Geofence.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Absent lists become emptyList, and the unknown bytes collected in the loop close the
        // message.
        return TakShape(
          latitudes = latitudes ?: emptyList(),
          longitudes = longitudes ?: emptyList(),
          name = name,
          uid_msb = uid_msb,
          uid_lsb = uid_lsb,
          color = color,
          type = type,
          workspace_id = workspace_id,
          timestamp = timestamp,
          icon = icon,
          radius = radius,
          remarks = remarks,
          target_user_ids = target_user_ids ?: emptyList(),
          sub_type = sub_type,
          uid_text = uid_text,
          geofence = geofence,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Unknown fields are dropped at both levels, since the geofence goes through its own redact;
      // every known field is kept.
      public override fun redact(`value`: TakShape): TakShape = value.copy(
        geofence = value.geofence?.let(Geofence.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    /**
     * Fixed value for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
