/*
 * Declares a proto3 message with no fields of its own, plus a nested two-value Status enum. The
 * message keeps every tag it reads in unknownFields, and its ADAPTER writes those bytes back
 * untouched. Its equality, hashing and copy therefore all rest on that byte string. Status has its
 * own ADAPTER, which maps wire numbers to constants through fromValue.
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

public class IridiumAccount(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<IridiumAccount, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IridiumAccount) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "IridiumAccount{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): IridiumAccount =
      IridiumAccount(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<IridiumAccount> = object : ProtoAdapter<IridiumAccount>(
      FieldEncoding.LENGTH_DELIMITED, 
      IridiumAccount::class, 
      "type.googleapis.com/IridiumAccount", 
      PROTO_3, 
      null, 
      "iridium_account_proto.proto"
    ) {
      override fun encodedSize(`value`: IridiumAccount): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: IridiumAccount) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: IridiumAccount) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IridiumAccount {
        // Every tag, known or not, goes to readUnknownField, so re-encoding reproduces the fields
        // that were read.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return IridiumAccount(
          unknownFields = unknownFields
        )
      }

      // Clearing unknownFields leaves nothing to encode, so the redacted message has an encoded
      // size of zero.
      override fun redact(`value`: IridiumAccount): IridiumAccount = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  /**
   * The adapter treats Deactive (0) as the identity value. Proto3 fields omit that value when
   * encoding and restore it when the tag is absent.
   */
  public enum class Status(
    override val `value`: Int,
  ) : WireEnum {
    Deactive(0),
    Active(1),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Status> = object : EnumAdapter<Status>(
        Status::class, 
        PROTO_3, 
        Status.Deactive
      ) {
        // Delegates to the companion fromValue. A null result makes EnumAdapter's decode throw
        // EnumConstantNotFoundException, which message decoders catch so they can keep the raw
        // number.
        override fun fromValue(`value`: Int): Status? = Status.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): Status? = when (`value`) {
        0 -> Deactive
        1 -> Active
        else -> null
      }
    }
  }
}
