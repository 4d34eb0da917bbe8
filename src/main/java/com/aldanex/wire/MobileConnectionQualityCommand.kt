/*
 * Carries a single confidence number as a proto3 uint32 in field 1, encoded and decoded by the
 * companion ADAPTER. Zero is the default and is never written. Decoding therefore yields 0
 * whenever the field is absent, so an instance with confidence 0 round-trips as an empty message.
 * Unrecognized fields are kept as raw bytes and re-emitted on encode. Equality and hashing include
 * both the confidence and the unknown fields.
 */
package com.aldanex.wire

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable
import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import java.io.IOException

/**
 * Command carrying a connection quality confidence value; 0 is omitted on the wire.
 */
public class MobileConnectionQualityCommand(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val confidence: Int = 0,
  @NotNull
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<MobileConnectionQualityCommand, Nothing>(ADAPTER, unknownFields) {
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MobileConnectionQualityCommand> = object : ProtoAdapter<MobileConnectionQualityCommand>(
      FieldEncoding.LENGTH_DELIMITED, 
      MobileConnectionQualityCommand::class, 
      "type.googleapis.com/MobileConnectionQualityCommand", 
      Syntax.PROTO_3, 
      null, 
      "command_public_proto.proto"
    ) {
      // A nonzero value costs one tag byte plus its varint. For example, confidence 5 takes 1 + 1
      // = 2 bytes and 300 takes 1 + 2 = 3 bytes, while 0 adds nothing.
      override fun encodedSize(@NotNull `value`: MobileConnectionQualityCommand): Int {
        var size = value.unknownFields.size
        if (value.confidence != 0) size += UINT32.encodedSizeWithTag(1, value.confidence)
        return size
      }

      @Throws(IOException::class)
      override fun encode(
        @NotNull writer: ProtoWriter,
        @NotNull `value`: MobileConnectionQualityCommand,
      ) {
        // The check for 0 keeps the default value off the wire, which is what OMIT_IDENTITY
        // requires.
        if (value.confidence != 0) UINT32.encodeWithTag(writer, 1, value.confidence)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(
        @NotNull writer: ReverseProtoWriter,
        @NotNull `value`: MobileConnectionQualityCommand,
      ) {
        // The unknown fields are written first because the reverse writer assembles output from
        // the end.
        writer.writeBytes(value.unknownFields)
        if (value.confidence != 0) UINT32.encodeWithTag(writer, 1, value.confidence)
      }

      @Throws(IOException::class)
      override fun decode(@NotNull reader: ProtoReader): MobileConnectionQualityCommand {
        // The default stays 0 if tag 1 never appears.
        var confidence: Int = 0
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            // If tag 1 occurs more than once, the last value read wins. The uint32 is held in a
            // Kotlin Int, so values above Int.MAX_VALUE appear as negative numbers.
            1 -> confidence = UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields skipped above are returned as bytes and passed to the constructor.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return MobileConnectionQualityCommand(confidence, unknownFields)
      }

      // Only the unknown fields are cleared, and confidence is left as is.
      override fun redact(@NotNull `value`: MobileConnectionQualityCommand): MobileConnectionQualityCommand = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws, because modified copies are made with copy.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(confidence: Int = this.confidence, @NotNull unknownFields: UnknownFields =
      this.unknownFields): MobileConnectionQualityCommand = MobileConnectionQualityCommand(confidence,
      unknownFields)

  public override fun equals(@Nullable other: Any?): Boolean {
    if (other === this) return true
    if (other !is MobileConnectionQualityCommand) return false
    if (this.unknownFields != other.unknownFields) return false
    // Instances compare equal only if both the confidence and the unknown bytes match.
    if (this.confidence != other.confidence) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The combined hash is stored in the base class and reused, unless it comes out as 0.
      result = result * 37 + confidence.hashCode()
      super.hashCode = result
    }
    return result
  }

  @NotNull
  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike the wire encoding, confidence is always printed, even when it is 0.
    result += """confidence=$confidence"""
    return result.joinToString(prefix = "MobileConnectionQualityCommand{", separator = ", ",
        postfix = "}")
  }
}
