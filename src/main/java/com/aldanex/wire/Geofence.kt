/*
 * Geofence is an immutable proto3 message holding a notification target, a notification strategy,
 * an enabled flag and the raw bytes of any fields it did not recognize. The companion ADAPTER
 * converts instances to and from wire bytes. Encoding skips every field that holds its default
 * value, while decoding starts from those defaults and overwrites them tag by tag. Unrecognized
 * tags and enum numbers are kept in unknownFields, so re-encoding a decoded message keeps them.
 * The two nested enums map wire numbers to constants through fromValue, which their adapters call
 * while decoding.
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

/**
 * Each property's default is the value the adapter omits on encode, so Geofence() encodes to zero
 * bytes.
 */
class Geofence(
  @field:WireField(
      schemaIndex = 0,
      tag = 1,
      adapter = "com.aldanex.wire.Geofence${'$'}NotificationTarget#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "notificationTarget"
  )
  val notification_target: NotificationTarget = NotificationTarget.Unknown,
  @field:WireField(
      schemaIndex = 1,
      tag = 2,
      adapter = "com.aldanex.wire.Geofence${'$'}NotificationStrategy#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "notificationStrategy"
  )
  val notification_strategy: NotificationStrategy = NotificationStrategy.None,
  @field:WireField(
      schemaIndex = 2,
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY
  )
  val enabled: Boolean = false,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<Geofence, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * This always throws AssertionError, and the hidden deprecation keeps Kotlin callers from
   * reaching it; use copy to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Geofence) return false
    // Retained unknown bytes take part in equality, so two messages with the same three fields but
    // different unknown bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (notification_target != other.notification_target) return false
    if (notification_strategy != other.notification_strategy) return false
    if (enabled != other.enabled) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the hash, and 0 means it has not been computed yet; a hash that really
    // is 0 is simply recomputed on each call.
    var result = super.hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + notification_target.hashCode()
    result = result * 37 + notification_strategy.hashCode()
    result = result * 37 + enabled.hashCode()
    super.hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """notification_target=$notification_target"""
    result += """notification_strategy=$notification_strategy"""
    result += """enabled=$enabled"""
    // For example, this gives "Geofence{notification_target=WorkspaceAdmin,
    // notification_strategy=Exit, enabled=true}"; unknownFields never appear in the text.
    return result.joinToString(prefix = "Geofence{", separator = ", ", postfix = "}")
  }

  fun copy(
    notification_target: NotificationTarget = this.notification_target,
    notification_strategy: NotificationStrategy = this.notification_strategy,
    enabled: Boolean = this.enabled,
    unknownFields: UnknownFields = this.unknownFields
  ): Geofence = Geofence(notification_target, notification_strategy, enabled, unknownFields)

  enum class NotificationTarget(
    override val value: Int
  ) : WireEnum {
    Unknown(0),

    WorkspaceAdmin(1);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<NotificationTarget> = object : EnumAdapter<NotificationTarget>(
          NotificationTarget::class,
          Syntax.PROTO_3,
          Unknown
      ) {
        // When fromValue returns null, EnumAdapter throws EnumConstantNotFoundException, which the
        // decode method below catches.
        override fun fromValue(value: Int): NotificationTarget? = NotificationTarget.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): NotificationTarget? = when (value) {
        0 -> Unknown
        1 -> WorkspaceAdmin
        else -> null
      }
    }
  }

  enum class NotificationStrategy(
    override val value: Int
  ) : WireEnum {
    None(0),

    Entrance(1),

    Exit(2),

    EntranceAndExit(3);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<NotificationStrategy> = object : EnumAdapter<NotificationStrategy>(
          NotificationStrategy::class,
          Syntax.PROTO_3,
          None
      ) {
        // Delegates to fromValue below, so numbers outside 0 to 3 are treated as unknown values.
        override fun fromValue(value: Int): NotificationStrategy? = NotificationStrategy.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): NotificationStrategy? = when (value) {
        0 -> None
        1 -> Entrance
        2 -> Exit
        3 -> EntranceAndExit
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Geofence> = object : ProtoAdapter<Geofence>(
        FieldEncoding.LENGTH_DELIMITED,
        Geofence::class,
        "type.googleapis.com/Geofence",
        Syntax.PROTO_3,
        null,
        "shape_proto.proto"
    ) {
      // This must count exactly the fields that encode writes. For example, WorkspaceAdmin, None
      // and true give 2 bytes for tag 1 plus 2 bytes for tag 3, which is 4 bytes plus the size of
      // unknownFields.
      override fun encodedSize(`value`: Geofence): Int {
        var size = value.unknownFields.size
        if (value.notification_target != Geofence.NotificationTarget.Unknown) size +=
            Geofence.NotificationTarget.ADAPTER.encodedSizeWithTag(1, value.notification_target)
        if (value.notification_strategy != Geofence.NotificationStrategy.None) size +=
            Geofence.NotificationStrategy.ADAPTER.encodedSizeWithTag(2,
            value.notification_strategy)
        if (value.enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.enabled)
        return size
      }

      // Writes the fields in ascending tag order, skipping defaults, and then appends the retained
      // unknown bytes unchanged.
      override fun encode(writer: ProtoWriter, value: Geofence) {
        if (value.notification_target != Geofence.NotificationTarget.Unknown)
            Geofence.NotificationTarget.ADAPTER.encodeWithTag(writer, 1,
            value.notification_target)
        if (value.notification_strategy != Geofence.NotificationStrategy.None)
            Geofence.NotificationStrategy.ADAPTER.encodeWithTag(writer, 2,
            value.notification_strategy)
        if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.enabled)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so these steps run in the reverse order
      // of the forward encode to produce the same byte sequence.
      override fun encode(writer: ReverseProtoWriter, value: Geofence) {
        writer.writeBytes(value.unknownFields)
        if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.enabled)
        if (value.notification_strategy != Geofence.NotificationStrategy.None)
            Geofence.NotificationStrategy.ADAPTER.encodeWithTag(writer, 2,
            value.notification_strategy)
        if (value.notification_target != Geofence.NotificationTarget.Unknown)
            Geofence.NotificationTarget.ADAPTER.encodeWithTag(writer, 1,
            value.notification_target)
      }

      override fun decode(reader: ProtoReader): Geofence {
        // In proto3 a field that is absent from the input means its default value, so each local
        // starts at the default.
        var notification_target: Geofence.NotificationTarget = Geofence.NotificationTarget.Unknown
        var notification_strategy: Geofence.NotificationStrategy = Geofence.NotificationStrategy.None
        var enabled: Boolean = false
        // The token returned here must be passed to endMessageAndGetUnknownFields to close this
        // message and collect the skipped bytes.
        val unknownFields = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            1 -> try {
              notification_target =
                  Geofence.NotificationTarget.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An unrecognized number, such as strategy 7, is stored as a varint unknown field
              // under its own tag. The property keeps its earlier value, so the number is
              // re-emitted on encode rather than lost.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              notification_strategy =
                  Geofence.NotificationStrategy.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If a tag repeats in the input, the last value read wins.
            3 -> enabled = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Geofence(
            notification_target = notification_target,
            notification_strategy = notification_strategy,
            enabled = enabled,
            unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Clears only the unknown bytes; the three declared fields are returned unchanged.
      override fun redact(`value`: Geofence): Geofence = value.copy(
          unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
