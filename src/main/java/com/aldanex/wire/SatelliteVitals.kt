/*
 * Holds one snapshot of satellite link state as an immutable proto3 message with six fields: the
 * last transmit result and error, a count of module communication failures, an encryption flag,
 * the encryption refresh state and a seconds counter. The companion ADAPTER turns instances into
 * wire bytes and back. On encode it skips any field equal to its zero or None default, and on
 * decode any missing field falls back to that same default. Bytes for tags it does not know, and
 * enum numbers it cannot map, are kept in unknownFields so that re-encoding carries them through
 * unchanged. The three nested enums each pair a wire number with a constant and supply the adapter
 * used for their field.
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
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

/**
 * Each property carries its proto tag (2 to 7) and the adapter that reads and writes it, and its
 * default matches the value the adapter leaves off the wire. unknownFields holds raw encoded bytes
 * for tags this class does not model.
 */
public class SatelliteVitals(
  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.wire.SatelliteVitals${'$'}SatelliteVitalsTrxResult#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "lastMoResult",
    schemaIndex = 0,
  )
  public val last_mo_result: SatelliteVitalsTrxResult =
      SatelliteVitalsTrxResult.SatelliteVitalsTrxResultNone,
  @field:WireField(
    tag = 3,
    adapter = "com.aldanex.wire.SatelliteVitals${'$'}SatelliteVitalsTrxError#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "lastMoErrorReason",
    schemaIndex = 1,
  )
  public val last_mo_error_reason: SatelliteVitalsTrxError =
      SatelliteVitalsTrxError.SatelliteVitalsTrxErrorNone,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "numModuleCommunicationFails",
    schemaIndex = 2,
  )
  public val num_module_communication_fails: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.aldanex.wire.OptionalBool#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "encryptionIsActive",
    schemaIndex = 3,
  )
  public val encryption_is_active: OptionalBool = OptionalBool.OptionalBoolNone,
  @field:WireField(
    tag = 6,
    adapter =
        "com.aldanex.wire.SatelliteVitals${'$'}SatelliteVitalsEncryptionRefreshState#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "encryptionRefreshState",
    schemaIndex = 4,
  )
  public val encryption_refresh_state: SatelliteVitalsEncryptionRefreshState =
      SatelliteVitalsEncryptionRefreshState.SatelliteVitalsEncryptionRefreshStateNone,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "secondsSinceRefreshStarted",
    schemaIndex = 5,
  )
  public val seconds_since_refresh_started: Int = 0,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<SatelliteVitals, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws AssertionError, so no builder is ever returned; Kotlin callers cannot see it and
  // should use copy to derive changed instances.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Two messages are equal only if their unknownFields bytes also match, so decoding the same
  // fields with different extra bytes gives unequal values.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SatelliteVitals) return false
    if (unknownFields != other.unknownFields) return false
    if (last_mo_result != other.last_mo_result) return false
    if (last_mo_error_reason != other.last_mo_error_reason) return false
    if (num_module_communication_fails != other.num_module_communication_fails) return false
    if (encryption_is_active != other.encryption_is_active) return false
    if (encryption_refresh_state != other.encryption_refresh_state) return false
    if (seconds_since_refresh_started != other.seconds_since_refresh_started) return false
    return true
  }

  // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
  // combination that really hashes to 0 is recomputed on every call, which gives the same number
  // each time. Each step multiplies by 37 and adds the next field's hash, in declaration order.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + last_mo_result.hashCode()
      result = result * 37 + last_mo_error_reason.hashCode()
      result = result * 37 + num_module_communication_fails.hashCode()
      result = result * 37 + encryption_is_active.hashCode()
      result = result * 37 + encryption_refresh_state.hashCode()
      result = result * 37 + seconds_since_refresh_started.hashCode()
      hashCode = result
    }
    return result
  }

  // Prints all six fields even when they hold defaults but leaves out unknownFields, for example
  // SatelliteVitals{last_mo_result=SatelliteVitalsTrxResultNone, ...,
  // seconds_since_refresh_started=0}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """last_mo_result=$last_mo_result"""
    result += """last_mo_error_reason=$last_mo_error_reason"""
    result += """num_module_communication_fails=$num_module_communication_fails"""
    result += """encryption_is_active=$encryption_is_active"""
    result += """encryption_refresh_state=$encryption_refresh_state"""
    result += """seconds_since_refresh_started=$seconds_since_refresh_started"""
    return result.joinToString(prefix = "SatelliteVitals{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps the current value, unknownFields included, so a copy re-encodes
  // the same extra bytes unless they are passed explicitly.
  public fun copy(
    last_mo_result: SatelliteVitalsTrxResult = this.last_mo_result,
    last_mo_error_reason: SatelliteVitalsTrxError = this.last_mo_error_reason,
    num_module_communication_fails: Int = this.num_module_communication_fails,
    encryption_is_active: OptionalBool = this.encryption_is_active,
    encryption_refresh_state: SatelliteVitalsEncryptionRefreshState = this.encryption_refresh_state,
    seconds_since_refresh_started: Int = this.seconds_since_refresh_started,
    unknownFields: UnknownFields = this.unknownFields,
  ): SatelliteVitals = SatelliteVitals(last_mo_result, last_mo_error_reason, num_module_communication_fails, encryption_is_active, encryption_refresh_state, seconds_since_refresh_started, unknownFields)

  public companion object {
    // The message is length-delimited when nested, is named by the type URL shown, and records
    // proto3 syntax and vitals_proto.proto as its source file.
    @JvmField
    public val ADAPTER: ProtoAdapter<SatelliteVitals> = object : ProtoAdapter<SatelliteVitals>(
      FieldEncoding.LENGTH_DELIMITED, 
      SatelliteVitals::class, 
      "type.googleapis.com/SatelliteVitals", 
      Syntax.PROTO_3, 
      null, 
      "vitals_proto.proto"
    ) {
      // This must skip exactly the fields that encode skips, or a length prefix written from this
      // size would not match the bytes that follow. The count starts from the size of the kept
      // unknown bytes.
      override fun encodedSize(value: SatelliteVitals): Int {
        var size = value.unknownFields.size
        if (value.last_mo_result != SatelliteVitalsTrxResult.SatelliteVitalsTrxResultNone) size += SatelliteVitalsTrxResult.ADAPTER.encodedSizeWithTag(2, value.last_mo_result)
        if (value.last_mo_error_reason != SatelliteVitalsTrxError.SatelliteVitalsTrxErrorNone) size += SatelliteVitalsTrxError.ADAPTER.encodedSizeWithTag(3, value.last_mo_error_reason)
        // As an example, num_module_communication_fails = 3 adds 2 bytes: one key byte for tag 4
        // with varint type, and one byte for the value. Under INT32 a negative count takes 10
        // bytes, because the value is sign-extended.
        if (value.num_module_communication_fails != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.num_module_communication_fails)
        if (value.encryption_is_active != OptionalBool.OptionalBoolNone) size += OptionalBool.ADAPTER.encodedSizeWithTag(5, value.encryption_is_active)
        if (value.encryption_refresh_state != SatelliteVitalsEncryptionRefreshState.SatelliteVitalsEncryptionRefreshStateNone) size += SatelliteVitalsEncryptionRefreshState.ADAPTER.encodedSizeWithTag(6, value.encryption_refresh_state)
        // UINT32 reads the Int's bits as unsigned, so a negative Int costs 5 bytes here and not
        // 10.
        if (value.seconds_since_refresh_started != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.seconds_since_refresh_started)
        return size
      }

      // Writes known fields in rising tag order and then appends the kept unknown bytes last.
      override fun encode(writer: ProtoWriter, value: SatelliteVitals) {
        if (value.last_mo_result != SatelliteVitalsTrxResult.SatelliteVitalsTrxResultNone) SatelliteVitalsTrxResult.ADAPTER.encodeWithTag(writer, 2, value.last_mo_result)
        if (value.last_mo_error_reason != SatelliteVitalsTrxError.SatelliteVitalsTrxErrorNone) SatelliteVitalsTrxError.ADAPTER.encodeWithTag(writer, 3, value.last_mo_error_reason)
        if (value.num_module_communication_fails != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.num_module_communication_fails)
        if (value.encryption_is_active != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 5, value.encryption_is_active)
        if (value.encryption_refresh_state != SatelliteVitalsEncryptionRefreshState.SatelliteVitalsEncryptionRefreshStateNone) SatelliteVitalsEncryptionRefreshState.ADAPTER.encodeWithTag(writer, 6, value.encryption_refresh_state)
        if (value.seconds_since_refresh_started != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.seconds_since_refresh_started)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the back, so these steps run in the reverse of
      // the forward encode: unknown bytes first, then tags 7 down to 2. The finished bytes then
      // come out in the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: SatelliteVitals) {
        writer.writeBytes(value.unknownFields)
        if (value.seconds_since_refresh_started != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.seconds_since_refresh_started)
        if (value.encryption_refresh_state != SatelliteVitalsEncryptionRefreshState.SatelliteVitalsEncryptionRefreshStateNone) SatelliteVitalsEncryptionRefreshState.ADAPTER.encodeWithTag(writer, 6, value.encryption_refresh_state)
        if (value.encryption_is_active != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 5, value.encryption_is_active)
        if (value.num_module_communication_fails != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.num_module_communication_fails)
        if (value.last_mo_error_reason != SatelliteVitalsTrxError.SatelliteVitalsTrxErrorNone) SatelliteVitalsTrxError.ADAPTER.encodeWithTag(writer, 3, value.last_mo_error_reason)
        if (value.last_mo_result != SatelliteVitalsTrxResult.SatelliteVitalsTrxResultNone) SatelliteVitalsTrxResult.ADAPTER.encodeWithTag(writer, 2, value.last_mo_result)
      }

      // Every local starts at the field's default, so a tag absent from the input, or a default
      // value that was left out on encode, ends up as that default.
      override fun decode(reader: ProtoReader): SatelliteVitals {
        var last_mo_result: SatelliteVitalsTrxResult = SatelliteVitalsTrxResult.SatelliteVitalsTrxResultNone
        var last_mo_error_reason: SatelliteVitalsTrxError = SatelliteVitalsTrxError.SatelliteVitalsTrxErrorNone
        var num_module_communication_fails: Int = 0
        var encryption_is_active: OptionalBool = OptionalBool.OptionalBoolNone
        var encryption_refresh_state: SatelliteVitalsEncryptionRefreshState = SatelliteVitalsEncryptionRefreshState.SatelliteVitalsEncryptionRefreshStateNone
        var seconds_since_refresh_started: Int = 0
        // forEachTag calls the block once per field in input order and returns the bytes gathered
        // by addUnknownField and readUnknownField. Any tag outside 2 to 7 goes to
        // readUnknownField. If a tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no constant does not fail the decode. The field keeps its
            // default and the number is stored as an unknown varint under the same tag. For
            // example, tag 2 with value 9 leaves last_mo_result as None and keeps tag 2 = 9 in
            // unknownFields, so re-encoding writes it back out.
            2 -> try { last_mo_result = SatelliteVitalsTrxResult.ADAPTER.decode(reader) } catch (e: EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
            3 -> try { last_mo_error_reason = SatelliteVitalsTrxError.ADAPTER.decode(reader) } catch (e: EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
            // Plain integer fields have no constant lookup, so they need no catch.
            4 -> num_module_communication_fails = ProtoAdapter.INT32.decode(reader)
            5 -> try { encryption_is_active = OptionalBool.ADAPTER.decode(reader) } catch (e: EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
            6 -> try { encryption_refresh_state = SatelliteVitalsEncryptionRefreshState.ADAPTER.decode(reader) } catch (e: EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
            7 -> seconds_since_refresh_started = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SatelliteVitals(
          last_mo_result = last_mo_result,
          last_mo_error_reason = last_mo_error_reason,
          num_module_communication_fails = num_module_communication_fails,
          encryption_is_active = encryption_is_active,
          encryption_refresh_state = encryption_refresh_state,
          seconds_since_refresh_started = seconds_since_refresh_started,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; all six modeled fields keep their values in the
      // redacted copy.
      override fun redact(value: SatelliteVitals): SatelliteVitals = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    // A fixed value of 0 for Java serialization of this class.
    private const val serialVersionUID: Long = 0L
  }

  // Error reasons for the last transmit, where value is the number written on the wire. The number
  // 0 is the proto3 default, and the message never writes that value for its field.
  public enum class SatelliteVitalsTrxError(
    override val `value`: Int,
  ) : WireEnum {
    SatelliteVitalsTrxErrorNone(0),
    SatelliteVitalsTrxErrorGeneral(1),
    SatelliteVitalsTrxErrorTimedOut(2),
    SatelliteVitalsTrxErrorIridiumTrafficManagementTryLater(3),
    SatelliteVitalsTrxErrorNoMemory(4),
    SatelliteVitalsTrxErrorDisabled(5),
    ;

    public companion object {
      /**
       * EnumAdapter is given the None constant as its proto3 default, and it looks up constants
       * through fromValue.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<SatelliteVitalsTrxError> = object :
          EnumAdapter<SatelliteVitalsTrxError>(
          SatelliteVitalsTrxError::class, 
          Syntax.PROTO_3, 
          SatelliteVitalsTrxErrorNone
        ) {
        override fun fromValue(`value`: Int): SatelliteVitalsTrxError? =
            SatelliteVitalsTrxError.fromValue(value)
      }

      /**
       * Maps a wire number to its constant and gives null for anything outside 0 to 5. When the
       * adapter decodes a number that yields null, it throws EnumConstantNotFoundException, which
       * SatelliteVitals' decode catches and keeps as an unknown field.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): SatelliteVitalsTrxError? = when (value) {
        0 -> SatelliteVitalsTrxErrorNone
        1 -> SatelliteVitalsTrxErrorGeneral
        2 -> SatelliteVitalsTrxErrorTimedOut
        3 -> SatelliteVitalsTrxErrorIridiumTrafficManagementTryLater
        4 -> SatelliteVitalsTrxErrorNoMemory
        5 -> SatelliteVitalsTrxErrorDisabled
        else -> null
      }
    }
  }

  // Outcome of the last transmit, with 0 as the unset default, 1 as success and 2 as error. The
  // error reason is held in a separate field.
  public enum class SatelliteVitalsTrxResult(
    override val `value`: Int,
  ) : WireEnum {
    SatelliteVitalsTrxResultNone(0),
    SatelliteVitalsTrxResultSuccess(1),
    SatelliteVitalsTrxResultError(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<SatelliteVitalsTrxResult> = object :
          EnumAdapter<SatelliteVitalsTrxResult>(
          SatelliteVitalsTrxResult::class, 
          Syntax.PROTO_3, 
          SatelliteVitalsTrxResultNone
        ) {
        // Delegates to the companion fromValue, so this adapter and Java callers resolve numbers
        // the same way.
        override fun fromValue(`value`: Int): SatelliteVitalsTrxResult? =
            SatelliteVitalsTrxResult.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): SatelliteVitalsTrxResult? = when (value) {
        0 -> SatelliteVitalsTrxResultNone
        1 -> SatelliteVitalsTrxResultSuccess
        2 -> SatelliteVitalsTrxResultError
        else -> null
      }
    }
  }

  // Stages of an encryption refresh, with wire numbers 0 to 5. Unknown (1) is a real constant with
  // its own number and is different from the unset default None (0).
  public enum class SatelliteVitalsEncryptionRefreshState(
    override val `value`: Int,
  ) : WireEnum {
    SatelliteVitalsEncryptionRefreshStateNone(0),
    SatelliteVitalsEncryptionRefreshStateUnknown(1),
    SatelliteVitalsEncryptionRefreshStateFailedToSend(2),
    SatelliteVitalsEncryptionRefreshStateInternalFailure(3),
    SatelliteVitalsEncryptionRefreshStateInProgress(4),
    SatelliteVitalsEncryptionRefreshStateSent(5),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<SatelliteVitalsEncryptionRefreshState> = object :
          EnumAdapter<SatelliteVitalsEncryptionRefreshState>(
          SatelliteVitalsEncryptionRefreshState::class, 
          Syntax.PROTO_3, 
          SatelliteVitalsEncryptionRefreshStateNone
        ) {
        override fun fromValue(`value`: Int): SatelliteVitalsEncryptionRefreshState? =
            SatelliteVitalsEncryptionRefreshState.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): SatelliteVitalsEncryptionRefreshState? = when (value) {
        0 -> SatelliteVitalsEncryptionRefreshStateNone
        1 -> SatelliteVitalsEncryptionRefreshStateUnknown
        2 -> SatelliteVitalsEncryptionRefreshStateFailedToSend
        3 -> SatelliteVitalsEncryptionRefreshStateInternalFailure
        4 -> SatelliteVitalsEncryptionRefreshStateInProgress
        5 -> SatelliteVitalsEncryptionRefreshStateSent
        else -> null
      }
    }
  }
}
