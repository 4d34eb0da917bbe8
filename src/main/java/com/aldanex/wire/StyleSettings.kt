/*
 * Defines an immutable proto3 message for style settings. It has three enum fields that are left
 * off the wire when they hold their zero constant, and a oneof that picks either a named color or
 * a raw 32-bit fixed value. The companion ADAPTER moves messages to and from bytes. Its size and
 * encode methods skip zero-valued enums. Its decode starts every field at its default and
 * overwrites fields tag by tag, so unknown tags and unknown enum numbers are kept in unknownFields
 * and written out again on encode. Each nested enum maps wire numbers to constants through
 * fromValue, which its adapter calls while decoding.
 */
package com.aldanex.wire

import okio.ByteString as e2
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

/**
 * Every field defaults to its zero constant or to null, so a bare constructor call gives the empty
 * message. unknownFields holds bytes for tags this class does not recognise.
 */
class StyleSettings(
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.StyleSettings${'$'}Affiliation#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val affiliation: Affiliation = Affiliation.AffiliationNone,
  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.wire.StyleSettings${'$'}Dimension#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val dimension: Dimension = Dimension.DimensionNone,
  @field:WireField(
    tag = 3,
    adapter = "com.aldanex.wire.StyleSettings${'$'}Icon#ADAPTER",
    jsonName = "standardIcon",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val standard_icon: Icon = Icon.IconNone,
  @field:WireField(
    tag = 4,
    adapter = "com.aldanex.wire.StyleSettings${'$'}Color#ADAPTER",
    jsonName = "standardColor",
    oneofName = "color",
    schemaIndex = 3
  )
  val standard_color: Color? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    jsonName = "customColor",
    oneofName = "color",
    schemaIndex = 4
  )
  val custom_color: Int? = null,
  unknownFields: e2 = e2.EMPTY
) : Message<StyleSettings, Nothing>(ADAPTER, unknownFields) {
  /**
   * This check runs on every construction, including those made by copy and decode, so no instance
   * can hold both oneof members at once.
   */
  init {
    // standard_color and custom_color belong to the same oneof
    require(countNonNull(standard_color, custom_color) <= 1) {
      "At most one of standard_color, custom_color may be non-null"
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws AssertionError, so use copy to derive changed instances.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Parameters default to the current values, so a caller switching the oneof must null the other
   * member. For example, copy(custom_color = 255) on a message whose standard_color is ColorRed
   * fails the init check.
   */
  fun copy(
    affiliation: Affiliation = this.affiliation,
    dimension: Dimension = this.dimension,
    standard_icon: Icon = this.standard_icon,
    standard_color: Color? = this.standard_color,
    custom_color: Int? = this.custom_color,
    unknownFields: e2 = this.unknownFields
  ): StyleSettings = StyleSettings(affiliation, dimension, standard_icon, standard_color,
      custom_color, unknownFields)

  /**
   * unknownFields takes part in equality, so two messages with the same known fields but different
   * retained unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StyleSettings) return false
    if (unknownFields != other.unknownFields) return false
    if (affiliation != other.affiliation) return false
    if (dimension != other.dimension) return false
    if (standard_icon != other.standard_icon) return false
    if (standard_color != other.standard_color) return false
    if (custom_color != other.custom_color) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means "not computed yet". A
    // hash that happens to be 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + affiliation.hashCode()
      result = result * 37 + dimension.hashCode()
      result = result * 37 + standard_icon.hashCode()
      // Kotlin's hashCode on a null receiver returns 0, so an unset oneof member adds nothing here
      // beyond the multiply.
      result = result * 37 + standard_color.hashCode()
      result = result * 37 + custom_color.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The three enum fields are always printed, the oneof members only when non-null, and
   * unknownFields never. custom_color prints as a signed decimal Int, for example custom_color=-1
   * for all bits set.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """affiliation=$affiliation"""
    result += """dimension=$dimension"""
    result += """standard_icon=$standard_icon"""
    if (standard_color != null) result += """standard_color=$standard_color"""
    if (custom_color != null) result += """custom_color=$custom_color"""
    return result.joinToString(prefix = "StyleSettings{", separator = ", ", postfix = "}")
  }

  /**
   * Each constant's value is its wire number, and fromValue maps a number back to a constant.
   */
  enum class Affiliation(
    override val value: Int
  ) : WireEnum {
    AffiliationNone(0),
    AffiliationUnknown(1),
    AffiliationFriend(2),
    AffiliationHostile(3),
    AffiliationNeutral(4);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Affiliation> = object :
          EnumAdapter<Affiliation>(Affiliation::class, Syntax.PROTO_3, AffiliationNone) {
        override fun fromValue(value: Int) = Affiliation.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Affiliation? = when (value) {
        0 -> AffiliationNone
        1 -> AffiliationUnknown
        2 -> AffiliationFriend
        3 -> AffiliationHostile
        4 -> AffiliationNeutral
        else -> null
      }
    }
  }

  enum class Dimension(
    override val value: Int
  ) : WireEnum {
    DimensionNone(0),
    /**
     * The numbers jump from 0 to 2, so fromValue(1) returns null. A 1 read for tag 2 therefore
     * ends up in unknownFields rather than in dimension.
     */
    DimensionSeaSubsurface(2),
    DimensionGround(3),
    DimensionAir(4),
    DimensionSpace(5);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Dimension> = object :
          EnumAdapter<Dimension>(Dimension::class, Syntax.PROTO_3, DimensionNone) {
        override fun fromValue(value: Int) = Dimension.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Dimension? = when (value) {
        0 -> DimensionNone
        2 -> DimensionSeaSubsurface
        3 -> DimensionGround
        4 -> DimensionAir
        5 -> DimensionSpace
        else -> null
      }
    }
  }

  enum class Icon(
    override val value: Int
  ) : WireEnum {
    IconNone(0),
    IconGroundPerson(1),
    IconGroundAutomobile(2),
    IconAirFixedWing(3),
    IconAirRotaryWing(4),
    IconSeaVessel(5);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Icon> = object :
          EnumAdapter<Icon>(Icon::class, Syntax.PROTO_3, IconNone) {
        override fun fromValue(value: Int) = Icon.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Icon? = when (value) {
        0 -> IconNone
        1 -> IconGroundPerson
        2 -> IconGroundAutomobile
        3 -> IconAirFixedWing
        4 -> IconAirRotaryWing
        5 -> IconSeaVessel
        else -> null
      }
    }
  }

  /**
   * Numbers run contiguously from 0 to 12, and ColorNone is the zero value.
   */
  enum class Color(
    override val value: Int
  ) : WireEnum {
    ColorNone(0),
    ColorRed(1),
    ColorRedOrange(2),
    ColorOrange(3),
    ColorYellowOrange(4),
    ColorYellow(5),
    ColorYellowGreen(6),
    ColorGreen(7),
    ColorGreenBlue(8),
    ColorBlue(9),
    ColorBlueViolet(10),
    ColorViolet(11),
    ColorRedViolet(12);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Color> = object :
          EnumAdapter<Color>(Color::class, Syntax.PROTO_3, ColorNone) {
        override fun fromValue(value: Int) = Color.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Color? = when (value) {
        0 -> ColorNone
        1 -> ColorRed
        2 -> ColorRedOrange
        3 -> ColorOrange
        4 -> ColorYellowOrange
        5 -> ColorYellow
        6 -> ColorYellowGreen
        7 -> ColorGreen
        8 -> ColorGreenBlue
        9 -> ColorBlue
        10 -> ColorBlueViolet
        11 -> ColorViolet
        12 -> ColorRedViolet
        else -> null
      }
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<StyleSettings> = object :
        ProtoAdapter<StyleSettings>(
      FieldEncoding.LENGTH_DELIMITED,
      StyleSettings::class,
      "type.googleapis.com/StyleSettings",
      Syntax.PROTO_3,
      null,
      "style_proto.proto"
    ) {
      override fun encodedSize(`value`: StyleSettings): Int {
        // The size starts from the length of the retained unknown bytes and adds the
        // tag-plus-value size of each field that encode writes. It must follow the same skip rules
        // as the encode overloads or the sizes will disagree.
        var size = value.unknownFields.size
        if (value.affiliation != Affiliation.AffiliationNone) size += Affiliation.ADAPTER.encodedSizeWithTag(1, value.affiliation)
        if (value.dimension != Dimension.DimensionNone) size += Dimension.ADAPTER.encodedSizeWithTag(2, value.dimension)
        if (value.standard_icon != Icon.IconNone) size += Icon.ADAPTER.encodedSizeWithTag(3, value.standard_icon)
        // The oneof members have no identity check. A null adds 0, but an explicit ColorNone still
        // counts as a tag 4 with value 0, which keeps "set to none" distinct from "unset".
        size += Color.ADAPTER.encodedSizeWithTag(4, value.standard_color)
        size += ProtoAdapter.FIXED32.encodedSizeWithTag(5, value.custom_color)
        return size
      }

      // Known fields are written in ascending tag order, and the unknown bytes go last.
      override fun encode(writer: ProtoWriter, `value`: StyleSettings) {
        if (value.affiliation != Affiliation.AffiliationNone) Affiliation.ADAPTER.encodeWithTag(writer, 1, value.affiliation)
        if (value.dimension != Dimension.DimensionNone) Dimension.ADAPTER.encodeWithTag(writer, 2, value.dimension)
        if (value.standard_icon != Icon.IconNone) Icon.ADAPTER.encodeWithTag(writer, 3, value.standard_icon)
        Color.ADAPTER.encodeWithTag(writer, 4, value.standard_color)
        ProtoAdapter.FIXED32.encodeWithTag(writer, 5, value.custom_color)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from back to front, so making the calls in reverse
      // order yields the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: StyleSettings) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.FIXED32.encodeWithTag(writer, 5, value.custom_color)
        Color.ADAPTER.encodeWithTag(writer, 4, value.standard_color)
        if (value.standard_icon != Icon.IconNone) Icon.ADAPTER.encodeWithTag(writer, 3, value.standard_icon)
        if (value.dimension != Dimension.DimensionNone) Dimension.ADAPTER.encodeWithTag(writer, 2, value.dimension)
        if (value.affiliation != Affiliation.AffiliationNone) Affiliation.ADAPTER.encodeWithTag(writer, 1, value.affiliation)
      }

      override fun decode(reader: ProtoReader): StyleSettings {
        // Locals start at the defaults, so a tag missing from the input keeps its zero value. If a
        // tag repeats, the last occurrence wins.
        var affiliation: Affiliation = Affiliation.AffiliationNone
        var dimension: Dimension = Dimension.DimensionNone
        var standard_icon: Icon = Icon.IconNone
        var standard_color: Color? = null
        var custom_color: Int? = null
        // forEachTag returns every field that was skipped or added as unknown, collected into one
        // ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              affiliation = Affiliation.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // The rejected number is stored as a varint unknown field under the same tag, and
              // the field keeps its earlier value. For example, affiliation 9 leaves
              // AffiliationNone in place and re-encodes tag 1 with the value 9 from unknownFields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              dimension = Dimension.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> try {
              standard_icon = Icon.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> try {
              standard_color = Color.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Fixed32 values are read into an Int without any range check, so every 32-bit value
            // is accepted.
            5 -> custom_color = ProtoAdapter.FIXED32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // If the input carried both tag 4 and tag 5, the init check makes this constructor call
        // throw IllegalArgumentException.
        return StyleSettings(
          affiliation = affiliation,
          dimension = dimension,
          standard_icon = standard_icon,
          standard_color = standard_color,
          custom_color = custom_color,
          unknownFields = unknownFields
        )
      }

      // Redaction clears only the retained unknown bytes. All known fields, the oneof included,
      // are copied unchanged.
      override fun redact(`value`: StyleSettings): StyleSettings = value.copy(
        unknownFields = e2.EMPTY
      )
    }
  }
}
