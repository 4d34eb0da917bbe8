/*
 * A proto3 message that declares no fields. Everything decoded is kept as unknown bytes and
 * written back unchanged, so a MeshFile carries opaque content through a decode/encode round trip.
 * The nested DeclinedReason enum maps six reason numbers to constants.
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

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class MeshFile(
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<MeshFile, Nothing>(ADAPTER, unknownFields) {
  @Suppress("NewApi", "ReplaceJavaStaticMethodWithKotlinAnalog")
  @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(unknownFields: UnknownFields = this.unknownFields): MeshFile = MeshFile(unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MeshFile) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike messages with declared fields, this hash is not cached; it is recomputed from the
   * unknown bytes on each call.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The list is never filled, so this always returns "MeshFile{}" whatever unknown bytes are
    // held.
    return result.joinToString(prefix = "MeshFile{", separator = ", ", postfix = "}")
  }

  /**
   * Reason codes 0 through 5; Unknown (0) is the proto3 default that the adapter treats as the
   * identity value.
   */
  enum class DeclinedReason(
    override val `value`: Int
  ) : WireEnum {
    Unknown(0),
    OtherMeshFileOnGoing(1),
    NoNodeAvailable(2),
    InternalError(3),
    AlreadyOnGoing(4),
    AlreadyReceived(5),
    ;

    companion object {
      @JvmStatic
      fun fromValue(`value`: Int): DeclinedReason? = when (value) {
        0 -> Unknown
        1 -> OtherMeshFileOnGoing
        2 -> NoNodeAvailable
        3 -> InternalError
        4 -> AlreadyOnGoing
        5 -> AlreadyReceived
        else -> null
      }

      @JvmField
      public val ADAPTER: ProtoAdapter<DeclinedReason> = object : EnumAdapter<DeclinedReason>(
        DeclinedReason::class, Syntax.PROTO_3, Unknown) {
        override fun fromValue(`value`: Int) = DeclinedReason.fromValue(value)
      }
    }
  }

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MeshFile> = object : ProtoAdapter<MeshFile>(
      FieldEncoding.LENGTH_DELIMITED,
      MeshFile::class,
      "type.googleapis.com/MeshFile",
      Syntax.PROTO_3,
      null,
      "meshfile_proto.proto"
    ) {
      // With no declared fields, the size is exactly the count of kept unknown bytes, e.g. 0 for a
      // fresh MeshFile().
      public override fun encodedSize(`value`: MeshFile): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: MeshFile): Unit {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: MeshFile): Unit {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag goes through readUnknownField, so all input bytes end up in unknownFields.
      public override fun decode(reader: ProtoReader): MeshFile {
        val unknownFields = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          reader.readUnknownField(tag)
        }
        return MeshFile(
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Clearing the unknown bytes leaves an empty message, which encodes to zero bytes.
      public override fun redact(`value`: MeshFile): MeshFile = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
