/*
 * Models a proto3 message with no declared fields, so an instance carries only the unknownFields
 * bytes it was built or decoded with. The companion ADAPTER reports the length of those bytes as
 * the encoded size and writes them back unchanged. On decode, it routes every tag into
 * unknownFields until the end of the message.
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

import kotlin.DeprecationLevel

public class HotspotDisconnectedCommand(
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<HotspotDisconnectedCommand, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HotspotDisconnectedCommand) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * No hash is cached here. With no fields, the hash is the unknownFields hash alone, which
   * matches equals comparing only those bytes.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The same text is printed for every instance, even when unknownFields is not empty.
   */
  override fun toString(): String = "HotspotDisconnectedCommand{}"

  public fun copy(unknownFields: UnknownFields = this.unknownFields): HotspotDisconnectedCommand =
      HotspotDisconnectedCommand(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HotspotDisconnectedCommand> = object :
        ProtoAdapter<HotspotDisconnectedCommand>(
      FieldEncoding.LENGTH_DELIMITED, 
      HotspotDisconnectedCommand::class, 
      "type.googleapis.com/HotspotDisconnectedCommand", 
      Syntax.PROTO_3, 
      null, 
      "command_public_proto.proto"
    ) {
      public override fun encodedSize(value: HotspotDisconnectedCommand): Int {
        // An instance built with the defaults encodes to zero bytes, because there is nothing else
        // to write.
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, value: HotspotDisconnectedCommand) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: HotspotDisconnectedCommand) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): HotspotDisconnectedCommand {
        // Every tag other than the -1 end marker goes to readUnknownField, so its bytes are kept
        // and written out again by encode.
        val unknownFields = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        return HotspotDisconnectedCommand(
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Clearing unknownFields leaves an instance equal to HotspotDisconnectedCommand() with no
      // arguments.
      public override fun redact(value: HotspotDisconnectedCommand): HotspotDisconnectedCommand =
          value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
