/*
 * Holds one command, made of an activity status and a number of seconds, and turns it into
 * protobuf bytes and back through the ADAPTER in its companion. Sizing and both encoders skip each
 * field still at its default, so ActivityStatusNone or zero seconds costs no bytes and decodes
 * back to the same default. Decoding fills locals tag by tag and keeps unrecognised tags and
 * unrecognised status numbers as unknown fields. Equality, the hash and copy all carry those
 * unknown bytes along, so they survive a decode and re-encode.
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
 * Instances are immutable; to change a field call copy, which builds a new instance and keeps the
 * unknown fields unless it is given others.
 */
@Suppress("unused")
class ActivityCommand(
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.ActivityStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val status: ActivityStatus = com.aldanex.wire.ActivityStatus.ActivityStatusNone,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val secondsTillWake: Int = 0,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<ActivityCommand, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws, so the class is built only through its constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActivityCommand) return false
    // Unknown fields take part in equality, so two commands with the same status and seconds
    // differ if one was decoded from bytes carrying extra tags.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (secondsTillWake != other.secondsTillWake) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the Message base field, and zero means not yet computed, so a hash
    // that itself comes out zero is recomputed on every call. The result is ((unknownFields hash *
    // 37) + status hash) * 37 + secondsTillWake hash, with Int overflow wrapping.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + secondsTillWake.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """status=$status"""
    result += """secondsTillWake=$secondsTillWake"""
    return result.joinToString(prefix = "ActivityCommand{", separator = ", ", postfix = "}")
  }

  fun copy(
    status: ActivityStatus = this.status,
    secondsTillWake: Int = this.secondsTillWake,
    unknownFields: UnknownFields = this.unknownFields,
  ): ActivityCommand = ActivityCommand(status, secondsTillWake, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ActivityCommand> = object : ProtoAdapter<ActivityCommand>(
      FieldEncoding.LENGTH_DELIMITED, 
      ActivityCommand::class, 
      "type.googleapis.com/ActivityCommand", 
      Syntax.PROTO_3, 
      null, 
      "command_public_proto.proto"
    ) {
      override fun encodedSize(value: ActivityCommand): Int {
        // Size example: ActivityStatusSending and 300 seconds give 2 bytes for tag 1 (a one-byte
        // key plus varint 2) and 3 bytes for tag 2 (a one-byte key plus the two-byte varint of
        // 300), so 5 bytes plus any unknown fields. This must match what encode writes, because
        // the length prefix of an embedded message is taken from it.
        var size = value.unknownFields.size
        if (value.status != com.aldanex.wire.ActivityStatus.ActivityStatusNone) size +=
            ActivityStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        if (value.secondsTillWake != 0) size +=
            ProtoAdapter.UINT32.encodedSizeWithTag(2, value.secondsTillWake)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ActivityCommand) {
        if (value.status != com.aldanex.wire.ActivityStatus.ActivityStatusNone)
            ActivityStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        if (value.secondsTillWake != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2,
            value.secondsTillWake)
        // Kept unknown bytes go last, after tags 1 and 2, in the order they were read.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer takes the fields in descending tag order.
      override fun encode(writer: ReverseProtoWriter, value: ActivityCommand) {
        // Writing the unknown fields first here puts them last in the finished bytes, the same
        // place the forward encode puts them.
        writer.writeBytes(value.unknownFields)
        if (value.secondsTillWake != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2,
            value.secondsTillWake)
        if (value.status != com.aldanex.wire.ActivityStatus.ActivityStatusNone)
            ActivityStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): ActivityCommand {
        var status: ActivityStatus = com.aldanex.wire.ActivityStatus.ActivityStatusNone
        var secondsTillWake: Int = 0
        // forEachTag reads to the end of the message and returns the bytes gathered by
        // readUnknownField and addUnknownField. A tag seen twice overwrites the earlier value, so
        // the last one wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 ->
                try {
              status = ActivityStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unrecognised enum values are kept as unknown fields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A wire value above 2147483647 lands in the Int as a negative number, and encoding
            // writes the same 32 bits back.
            2 -> secondsTillWake = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ActivityCommand(
          status = status,
          secondsTillWake = secondsTillWake,
          unknownFields = unknownFields
        )
      }

      // No field here is marked for redaction, so redact drops only the unknown fields and keeps
      // status and seconds.
      override fun redact(value: ActivityCommand): ActivityCommand = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Fixes the Java serialization version of the class at zero.
    private const val serialVersionUID: Long = 0
  }
}
