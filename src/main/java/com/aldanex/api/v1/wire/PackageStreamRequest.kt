/*
 * Models a proto3 request message with no declared fields, so its only state is the unknownFields
 * bytes. The ADAPTER treats every incoming tag as unknown and writes those bytes back unchanged.
 * Its size is therefore just their length. Equality and hashing depend only on those bytes, while
 * toString shows nothing of them.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

public class PackageStreamRequest(
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<PackageStreamRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PackageStreamRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike the field-bearing messages here, this recomputes the hash from unknownFields on each
   * call rather than caching it.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list is always empty, so every instance prints as PackageStreamRequest{} whatever
    // unknown bytes it holds.
    return result.joinToString(prefix = "PackageStreamRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(unknownFields: UnknownFields = this.unknownFields):
      PackageStreamRequest = PackageStreamRequest(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PackageStreamRequest> = object : ProtoAdapter<PackageStreamRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      PackageStreamRequest::class, 
      "type.googleapis.com/aldanex.api.v1.wire.PackageStreamRequest", 
      Syntax.PROTO_3, 
      null, "api/package.proto"
    ) {
      override fun encodedSize(value: PackageStreamRequest): Int {
        var size = value.unknownFields.size
        // An instance built with defaults has size 0 and encodes to no bytes.
        return size
      }

      override fun encode(writer: ProtoWriter, value: PackageStreamRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: PackageStreamRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PackageStreamRequest {
        val unknownFields = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message. Every other tag is stored as an unknown
          // field, since none is declared.
          val tag = reader.nextTag()
          if (tag == -1) break
          reader.readUnknownField(tag)
        }
        return PackageStreamRequest(
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // With unknownFields cleared, every redacted request equals a default
      // PackageStreamRequest().
      override fun redact(value: PackageStreamRequest): PackageStreamRequest = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
