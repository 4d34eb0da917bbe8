/*
 * Defines a proto3 message with no declared fields, so every field decoded from its bytes is held
 * in unknownFields and written back unchanged. It also defines a nested SosState enum whose only
 * constant is Disabled. The ADAPTER's size is simply the retained byte count, and both encoders
 * write just those bytes.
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
import com.squareup.wire.`internal`.JvmField
import com.squareup.wire.`internal`.JvmStatic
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
import okio.ByteString

public class SosInfo(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SosInfo, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SosInfo) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike the field-carrying messages, the hash is not cached. It hashes the retained bytes,
   * which matches equals, since equals compares only those bytes.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * This always prints SosInfo{} whatever bytes are retained, so two unequal instances can print
   * identically.
   */
  override fun toString(): String = "SosInfo{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): SosInfo = SosInfo(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SosInfo> = object : ProtoAdapter<SosInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      SosInfo::class, 
      "type.googleapis.com/SosInfo", 
      PROTO_3, 
      null, 
      "firmware_state_proto.proto"
    ) {
      override fun encodedSize(`value`: SosInfo): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SosInfo) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: SosInfo) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SosInfo {
        // Every tag is routed straight to readUnknownField, so the returned ByteString holds every
        // field of the input.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return SosInfo(
          unknownFields = unknownFields
        )
      }

      // With no declared fields, redaction yields an instance equal to SosInfo().
      override fun redact(`value`: SosInfo): SosInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  /**
   * fromValue accepts only 0. Any other number fails enum lookup in the adapter, and Disabled is
   * the identity constant.
   */
  public enum class SosState(
    override val `value`: Int,
  ) : WireEnum {
    Disabled(0),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<SosState> = object : EnumAdapter<SosState>(
        SosState::class, 
        PROTO_3, 
        SosState.Disabled
      ) {
        override fun fromValue(`value`: Int): SosState? = SosState.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): SosState? = when (`value`) {
        0 -> Disabled
        else -> null
      }
    }
  }
}
