/*
 * Holds one snapshot of radio transmit status as an immutable Protocol Buffers message and moves
 * it to and from the proto3 wire format. Each field carries a default: a None enum constant,
 * false, or an empty string. The companion ADAPTER skips any field left at its default when sizing
 * or writing. Two nested enums describe per-channel results and error reasons; their adapters map
 * wire integers to constants. Decoding runs through one tag loop that fills locals and builds the
 * object once. Bytes the schema cannot place travel in unknownFields, so a decode-then-encode
 * round trip keeps them.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import java.io.IOException

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Each property is tagged OMIT_IDENTITY, so a value equal to its default is never written and
 * reads back as that same default; the wire cannot tell false or None apart from absent. The high
 * and low speed paths form mirrored pairs, but their tags are not in the same order: tags 1 and 2
 * are the results, while tag 3 is low speed and tag 4 is high speed for the error reasons.
 */
class RadioVitals(
  @field:WireField(
    tag = 1,
    schemaIndex = 0,
    adapter = "com.aldanex.wire.RadioVitals${'$'}RadioVitalsTrxResult#ADAPTER",
    jsonName = "highSpeedTxResult",
    label = WireField.Label.OMIT_IDENTITY
  )
  val high_speed_tx_result: RadioVitalsTrxResult = RadioVitalsTrxResult.RadioVitalsTrxResultNone,
  @field:WireField(
    tag = 2,
    schemaIndex = 1,
    adapter = "com.aldanex.wire.RadioVitals${'$'}RadioVitalsTrxResult#ADAPTER",
    jsonName = "lowSpeedTxResult",
    label = WireField.Label.OMIT_IDENTITY
  )
  val low_speed_tx_result: RadioVitalsTrxResult = RadioVitalsTrxResult.RadioVitalsTrxResultNone,
  @field:WireField(
    tag = 3,
    schemaIndex = 2,
    adapter = "com.aldanex.wire.RadioVitals${'$'}RadioVitalsTrxError#ADAPTER",
    jsonName = "lowSpeedErrorReason",
    label = WireField.Label.OMIT_IDENTITY
  )
  val low_speed_error_reason: RadioVitalsTrxError = RadioVitalsTrxError.RadioVitalsTrxErrorNone,
  @field:WireField(
    tag = 4,
    schemaIndex = 3,
    adapter = "com.aldanex.wire.RadioVitals${'$'}RadioVitalsTrxError#ADAPTER",
    jsonName = "highSpeedErrorReason",
    label = WireField.Label.OMIT_IDENTITY
  )
  val high_speed_error_reason: RadioVitalsTrxError = RadioVitalsTrxError.RadioVitalsTrxErrorNone,
  @field:WireField(
    tag = 5,
    schemaIndex = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "highSpeedPowerAmpOk",
    label = WireField.Label.OMIT_IDENTITY
  )
  val high_speed_power_amp_ok: Boolean = false,
  @field:WireField(
    tag = 6,
    schemaIndex = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "lowSpeedPowerAmpOk",
    label = WireField.Label.OMIT_IDENTITY
  )
  val low_speed_power_amp_ok: Boolean = false,
  @field:WireField(
    tag = 7,
    schemaIndex = 6,
    adapter = "com.aldanex.wire.OptionalBool#ADAPTER",
    jsonName = "encryptionKeyLoaded",
    label = WireField.Label.OMIT_IDENTITY
  )
  val encryption_key_loaded: OptionalBool = OptionalBool.OptionalBoolNone,
  @field:WireField(
    tag = 8,
    schemaIndex = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "encryptionKeyHumanFriendlyName",
    label = WireField.Label.OMIT_IDENTITY
  )
  val encryption_key_human_friendly_name: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<RadioVitals, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  // The method is hidden from Kotlin and always throws AssertionError, so any change to a message
  // has to go through copy instead.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Every parameter defaults to the receiver's current value, so copy(high_speed_power_amp_ok =
  // true) changes only that field. The unknownFields bytes carry over unless they are replaced,
  // which is what redact relies on.
  fun copy(
    high_speed_tx_result: RadioVitalsTrxResult = this.high_speed_tx_result,
    low_speed_tx_result: RadioVitalsTrxResult = this.low_speed_tx_result,
    low_speed_error_reason: RadioVitalsTrxError = this.low_speed_error_reason,
    high_speed_error_reason: RadioVitalsTrxError = this.high_speed_error_reason,
    high_speed_power_amp_ok: Boolean = this.high_speed_power_amp_ok,
    low_speed_power_amp_ok: Boolean = this.low_speed_power_amp_ok,
    encryption_key_loaded: OptionalBool = this.encryption_key_loaded,
    encryption_key_human_friendly_name: String = this.encryption_key_human_friendly_name,
    unknownFields: UnknownFields = this.unknownFields
  ): RadioVitals = RadioVitals(high_speed_tx_result, low_speed_tx_result, low_speed_error_reason,
      high_speed_error_reason, high_speed_power_amp_ok, low_speed_power_amp_ok,
      encryption_key_loaded, encryption_key_human_friendly_name, unknownFields)

  // The unknownFields bytes are compared before any known field. Two messages with identical known
  // values still differ if one was decoded with extra unrecognised tags.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RadioVitals) return false
    if (unknownFields != other.unknownFields) return false
    if (high_speed_tx_result != other.high_speed_tx_result) return false
    if (low_speed_tx_result != other.low_speed_tx_result) return false
    if (low_speed_error_reason != other.low_speed_error_reason) return false
    if (high_speed_error_reason != other.high_speed_error_reason) return false
    if (high_speed_power_amp_ok != other.high_speed_power_amp_ok) return false
    if (low_speed_power_amp_ok != other.low_speed_power_amp_ok) return false
    if (encryption_key_loaded != other.encryption_key_loaded) return false
    if (encryption_key_human_friendly_name != other.encryption_key_human_friendly_name) return false
    return true
  }

  // The result is cached in the hashCode field inherited from Message, with 0 meaning not yet
  // computed. A message whose mix happens to come out as exactly 0 is recomputed on every call,
  // which is correct but not cached. Each step multiplies by 37 before adding, so swapping two
  // fields' values changes the hash.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + high_speed_tx_result.hashCode()
      result = result * 37 + low_speed_tx_result.hashCode()
      result = result * 37 + low_speed_error_reason.hashCode()
      result = result * 37 + high_speed_error_reason.hashCode()
      result = result * 37 + high_speed_power_amp_ok.hashCode()
      result = result * 37 + low_speed_power_amp_ok.hashCode()
      result = result * 37 + encryption_key_loaded.hashCode()
      result = result * 37 + encryption_key_human_friendly_name.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """high_speed_tx_result=$high_speed_tx_result"""
    result += """low_speed_tx_result=$low_speed_tx_result"""
    result += """low_speed_error_reason=$low_speed_error_reason"""
    result += """high_speed_error_reason=$high_speed_error_reason"""
    result += """high_speed_power_amp_ok=$high_speed_power_amp_ok"""
    result += """low_speed_power_amp_ok=$low_speed_power_amp_ok"""
    result += """encryption_key_loaded=$encryption_key_loaded"""
    // The key name passes through sanitize before logging, while every other field prints
    // as is.
    result += """encryption_key_human_friendly_name=${sanitize(encryption_key_human_friendly_name)}"""
    // With all defaults this yields RadioVitals{high_speed_tx_result=RadioVitalsTrxResultNone,
    // ...} with every field present, because defaults are not filtered out here the way they are
    // on the wire.
    return result.joinToString(prefix = "RadioVitals{", separator = ", ", postfix = "}")
  }

  // Wire integers 0 to 4 map to these constants. Constant 0 is the proto3 default, so it is never
  // written by the message adapter.
  enum class RadioVitalsTrxError(
    override val value: Int
  ) : WireEnum {
    RadioVitalsTrxErrorNone(0),

    RadioVitalsTrxErrorGeneral(1),

    RadioVitalsTrxErrorTimedOut(2),

    RadioVitalsTrxErrorNoMemory(3),

    RadioVitalsTrxErrorDisabled(4);

    companion object {
      /**
       * The third constructor argument is the constant EnumAdapter treats as the identity value.
       * Decoding goes through the companion fromValue below, so adding a constant needs a matching
       * branch there.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<RadioVitalsTrxError> = object :
          EnumAdapter<RadioVitalsTrxError>(RadioVitalsTrxError::class, Syntax.PROTO_3,
          RadioVitalsTrxErrorNone) {
        override fun fromValue(value: Int): RadioVitalsTrxError? = RadioVitalsTrxError.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): RadioVitalsTrxError? = when (value) {
        0 -> RadioVitalsTrxErrorNone
        1 -> RadioVitalsTrxErrorGeneral
        2 -> RadioVitalsTrxErrorTimedOut
        3 -> RadioVitalsTrxErrorNoMemory
        4 -> RadioVitalsTrxErrorDisabled
        else -> null
      }
    }
  }

  // Values 0 to 2 only; value 0 is the default and is omitted on the wire.
  enum class RadioVitalsTrxResult(
    override val value: Int
  ) : WireEnum {
    RadioVitalsTrxResultNone(0),

    RadioVitalsTrxResultSuccess(1),

    RadioVitalsTrxResultError(2);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<RadioVitalsTrxResult> = object :
          EnumAdapter<RadioVitalsTrxResult>(RadioVitalsTrxResult::class, Syntax.PROTO_3,
          RadioVitalsTrxResultNone) {
        override fun fromValue(value: Int): RadioVitalsTrxResult? = RadioVitalsTrxResult.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): RadioVitalsTrxResult? = when (value) {
        0 -> RadioVitalsTrxResultNone
        1 -> RadioVitalsTrxResultSuccess
        2 -> RadioVitalsTrxResultError
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RadioVitals> = object : ProtoAdapter<RadioVitals>(
      FieldEncoding.LENGTH_DELIMITED, 
      RadioVitals::class, 
      "type.googleapis.com/RadioVitals", 
      Syntax.PROTO_3, 
      null, 
      "vitals_proto.proto"
    ) {
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): RadioVitals {
        var high_speed_tx_result: RadioVitalsTrxResult = RadioVitalsTrxResult.RadioVitalsTrxResultNone
        var low_speed_tx_result: RadioVitalsTrxResult = RadioVitalsTrxResult.RadioVitalsTrxResultNone
        var low_speed_error_reason: RadioVitalsTrxError = RadioVitalsTrxError.RadioVitalsTrxErrorNone
        var high_speed_error_reason: RadioVitalsTrxError = RadioVitalsTrxError.RadioVitalsTrxErrorNone
        var encryption_key_loaded: OptionalBool = OptionalBool.OptionalBoolNone
        // The token returned here must be handed to endMessageAndGetUnknownFields after the loop.
        // Calls between these two points are what collect the unknown bytes.
        val unknownFields = reader.beginMessage()
        var high_speed_power_amp_ok = false
        var low_speed_power_amp_ok = false
        var encryption_key_human_friendly_name: String = ""
        while (true) {
          // Enum values this schema does not know are kept as unknown varint fields
          when (val tag = reader.nextTag()) {
            -1 -> break
            // Example: tag 1 carrying varint 9 is outside 0 to 2, so the decode throws. The catch
            // records tag 1 with value 9 as an unknown varint, high_speed_tx_result stays None,
            // and encode later writes those bytes back from unknownFields.
            1 -> try {
              high_speed_tx_result = RadioVitalsTrxResult.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              low_speed_tx_result = RadioVitalsTrxResult.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> try {
              low_speed_error_reason = RadioVitalsTrxError.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> try {
              high_speed_error_reason = RadioVitalsTrxError.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A bool read as the wire varint; an explicit false on the wire gives the same result
            // as the tag being absent.
            5 -> high_speed_power_amp_ok = ProtoAdapter.BOOL.decode(reader)
            6 -> low_speed_power_amp_ok = ProtoAdapter.BOOL.decode(reader)
            7 -> try {
              encryption_key_loaded = OptionalBool.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // The string is read in full as UTF-8; an empty string on the wire is
            // indistinguishable from an omitted field.
            8 -> encryption_key_human_friendly_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The object is built once after the loop finishes, from the finished locals and the
        // collected unknown bytes.
        return RadioVitals(
          high_speed_tx_result = high_speed_tx_result,
          low_speed_tx_result = low_speed_tx_result,
          low_speed_error_reason = low_speed_error_reason,
          high_speed_error_reason = high_speed_error_reason,
          high_speed_power_amp_ok = high_speed_power_amp_ok,
          low_speed_power_amp_ok = low_speed_power_amp_ok,
          encryption_key_loaded = encryption_key_loaded,
          encryption_key_human_friendly_name = encryption_key_human_friendly_name,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // The size must match exactly what encode writes, so the default checks here mirror those in
      // both encode methods. Example: if only tag 5 is true, the size is one tag byte plus one
      // value byte, giving 2, plus whatever unknownFields holds.
      override fun encodedSize(value: RadioVitals): Int {
        var size = value.unknownFields.size
        if (value.high_speed_tx_result != RadioVitalsTrxResult.RadioVitalsTrxResultNone) size += RadioVitalsTrxResult.ADAPTER.encodedSizeWithTag(1, value.high_speed_tx_result)
        if (value.low_speed_tx_result != RadioVitalsTrxResult.RadioVitalsTrxResultNone) size += RadioVitalsTrxResult.ADAPTER.encodedSizeWithTag(2, value.low_speed_tx_result)
        if (value.low_speed_error_reason != RadioVitalsTrxError.RadioVitalsTrxErrorNone) size += RadioVitalsTrxError.ADAPTER.encodedSizeWithTag(3, value.low_speed_error_reason)
        if (value.high_speed_error_reason != RadioVitalsTrxError.RadioVitalsTrxErrorNone) size += RadioVitalsTrxError.ADAPTER.encodedSizeWithTag(4, value.high_speed_error_reason)
        if (value.high_speed_power_amp_ok != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.high_speed_power_amp_ok)
        if (value.low_speed_power_amp_ok != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.low_speed_power_amp_ok)
        if (value.encryption_key_loaded != OptionalBool.OptionalBoolNone) size += OptionalBool.ADAPTER.encodedSizeWithTag(7, value.encryption_key_loaded)
        if (value.encryption_key_human_friendly_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.encryption_key_human_friendly_name)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: RadioVitals) {
        // Known fields go out in ascending tag order and only when they differ from their
        // defaults; the unknown bytes are appended after them.
        if (value.high_speed_tx_result != RadioVitalsTrxResult.RadioVitalsTrxResultNone) RadioVitalsTrxResult.ADAPTER.encodeWithTag(writer, 1, value.high_speed_tx_result)
        if (value.low_speed_tx_result != RadioVitalsTrxResult.RadioVitalsTrxResultNone) RadioVitalsTrxResult.ADAPTER.encodeWithTag(writer, 2, value.low_speed_tx_result)
        if (value.low_speed_error_reason != RadioVitalsTrxError.RadioVitalsTrxErrorNone) RadioVitalsTrxError.ADAPTER.encodeWithTag(writer, 3, value.low_speed_error_reason)
        if (value.high_speed_error_reason != RadioVitalsTrxError.RadioVitalsTrxErrorNone) RadioVitalsTrxError.ADAPTER.encodeWithTag(writer, 4, value.high_speed_error_reason)
        if (value.high_speed_power_amp_ok != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.high_speed_power_amp_ok)
        if (value.low_speed_power_amp_ok != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.low_speed_power_amp_ok)
        if (value.encryption_key_loaded != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 7, value.encryption_key_loaded)
        if (value.encryption_key_human_friendly_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.encryption_key_human_friendly_name)
        // Unknown fields are always written last, even when their tags are lower than the known
        // ones. Decoding copes with this because each tag is matched on its own, whatever order it
        // arrives in.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer emits fields last to first
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: RadioVitals) {
        // Writing unknownFields first here places them last in the final output, so this produces
        // the same byte order as the forward encode above.
        writer.writeBytes(value.unknownFields)
        if (value.encryption_key_human_friendly_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.encryption_key_human_friendly_name)
        if (value.encryption_key_loaded != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 7, value.encryption_key_loaded)
        if (value.low_speed_power_amp_ok != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.low_speed_power_amp_ok)
        if (value.high_speed_power_amp_ok != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.high_speed_power_amp_ok)
        if (value.high_speed_error_reason != RadioVitalsTrxError.RadioVitalsTrxErrorNone) RadioVitalsTrxError.ADAPTER.encodeWithTag(writer, 4, value.high_speed_error_reason)
        if (value.low_speed_error_reason != RadioVitalsTrxError.RadioVitalsTrxErrorNone) RadioVitalsTrxError.ADAPTER.encodeWithTag(writer, 3, value.low_speed_error_reason)
        if (value.low_speed_tx_result != RadioVitalsTrxResult.RadioVitalsTrxResultNone) RadioVitalsTrxResult.ADAPTER.encodeWithTag(writer, 2, value.low_speed_tx_result)
        // Tag 1 is written last here, so it ends up first in the output.
        if (value.high_speed_tx_result != RadioVitalsTrxResult.RadioVitalsTrxResultNone) RadioVitalsTrxResult.ADAPTER.encodeWithTag(writer, 1, value.high_speed_tx_result)
      }

      // Only the unknown bytes are cleared. Every known field, the key's friendly name included,
      // is returned unchanged because none is marked redacted.
      override fun redact(value: RadioVitals): RadioVitals = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    /**
     * A fixed serialization id, so Java serialization of messages does not fail just because the
     * class has been recompiled.
     */
    private const val serialVersionUID: Long = 0L
  }
}
