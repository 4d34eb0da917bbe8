/*
 * Models a three-field proto3 message (two booleans and one enum) and pairs it with the adapter
 * that sizes, writes, reads and redacts it. Fields left at their defaults (false, or
 * SosState.Disabled) are never written, and decoding falls back to those same defaults, so an
 * absent field and a default field cannot be told apart. Bytes for unrecognised tags, and enum
 * numbers on tag 4 that SosState cannot map, are kept in unknownFields and written back out on
 * encode. The hash is computed lazily and cached in the inherited hashCode field.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * Constructor defaults match the decoder's starting values, so FirmwareState() equals the result
 * of decoding an empty buffer.
 */
class FirmwareState(
  trackingIsOn: Boolean = false,
  sosState: SosInfo.SosState = SosInfo.SosState.Disabled,
  is_synchronized: Boolean = false,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<FirmwareState, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
  )
  val trackingIsOn: Boolean = trackingIsOn

  /**
   * Although marked deprecated, sosState is still carried through equals, hashCode, toString and
   * every adapter method exactly like the other fields.
   */
  @Deprecated(message = "sosState is deprecated")
  @field:WireField(
      tag = 4,
      adapter = "com.aldanex.wire.SosInfo${'$'}SosState#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
  )
  val sosState: SosInfo.SosState = sosState

  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "isSynchronized",
      schemaIndex = 2
  )
  val is_synchronized: Boolean = is_synchronized

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws; build modified values with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    trackingIsOn: Boolean = this.trackingIsOn,
    sosState: SosInfo.SosState = this.sosState,
    is_synchronized: Boolean = this.is_synchronized,
    unknownFields: UnknownFields = this.unknownFields
  ): FirmwareState = FirmwareState(trackingIsOn, sosState, is_synchronized, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FirmwareState) return false
    // Retained unknown bytes take part in equality, so two messages with identical known fields
    // but different unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (trackingIsOn != other.trackingIsOn) return false
    if (sosState != other.sosState) return false
    if (is_synchronized != other.is_synchronized) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero marks "not yet computed", so a state whose combined hash is really 0 is recomputed on
    // every call, with the same result.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + trackingIsOn.hashCode()
      result = result * 37 + sosState.hashCode()
      result = result * 37 + is_synchronized.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """trackingIsOn=$trackingIsOn"""
    result += """sosState=$sosState"""
    result += """is_synchronized=$is_synchronized"""
    return result.joinToString(prefix = "FirmwareState{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FirmwareState> = object : ProtoAdapter<FirmwareState>(
      FieldEncoding.LENGTH_DELIMITED, 
      FirmwareState::class, 
      "type.googleapis.com/FirmwareState", 
      Syntax.PROTO_3, 
      null, "firmware_state_proto.proto"
    ) {
      // Example: trackingIsOn=true, sosState=Disabled, is_synchronized=false gives 2 bytes (one
      // key byte for tag 1 plus one varint byte) plus the unknown-field length.
      override fun encodedSize(`value`: FirmwareState): Int {
        var size = value.unknownFields.size
        if (value.trackingIsOn != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.trackingIsOn)
        if (value.sosState != SosInfo.SosState.Disabled) size += SosInfo.SosState.ADAPTER.encodedSizeWithTag(4, value.sosState)
        if (value.is_synchronized != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_synchronized)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FirmwareState) {
        if (value.trackingIsOn != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.trackingIsOn)
        if (value.sosState != SosInfo.SosState.Disabled) SosInfo.SosState.ADAPTER.encodeWithTag(writer, 4, value.sosState)
        if (value.is_synchronized != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_synchronized)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer emits fields back to front, so writing unknown fields first and tag 1
      // last produces the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: FirmwareState) {
        writer.writeBytes(value.unknownFields)
        if (value.is_synchronized != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_synchronized)
        if (value.sosState != SosInfo.SosState.Disabled) SosInfo.SosState.ADAPTER.encodeWithTag(writer, 4, value.sosState)
        if (value.trackingIsOn != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.trackingIsOn)
      }

      override fun decode(reader: ProtoReader): FirmwareState {
        var trackingIsOn: Boolean = false
        var sosState: SosInfo.SosState = SosInfo.SosState.Disabled
        var is_synchronized: Boolean = false
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            1 -> trackingIsOn = ProtoAdapter.BOOL.decode(reader)
            // An enum number SosState cannot map is stored as an unknown varint under tag 4 rather
            // than failing, and sosState stays Disabled.
            4 -> try {
              sosState = SosInfo.SosState.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> is_synchronized = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FirmwareState(
          trackingIsOn = trackingIsOn,
          sosState = sosState,
          is_synchronized = is_synchronized,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redaction clears only the retained unknown bytes; all three known fields are kept as they
      // are.
      override fun redact(`value`: FirmwareState): FirmwareState = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
