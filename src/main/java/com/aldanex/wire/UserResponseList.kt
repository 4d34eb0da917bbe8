/*
 * Holds a list of UserResponse messages and converts it to and from protobuf bytes through the
 * companion ADAPTER, which is also passed to the Message base class. Decoding collects every tag-1
 * record into the list. Any other tag is kept as raw unknown-field bytes, and encoding writes
 * those bytes back, so unrecognised data survives a round trip. equals, hashCode and toString all
 * read the same two properties, and hashCode caches its result in the base class.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

class UserResponseList(
  responses: List<UserResponse> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<UserResponseList, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(adapter = "com.aldanex.wire.UserResponse#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 0, tag = 1)
  val responses: List<UserResponse> = immutableCopyOf("responses", responses)

  /**
   * newBuilder always throws, and the HIDDEN level keeps Kotlin callers from reaching it at all,
   * so changed instances must come from copy.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps the current value, so copy(unknownFields = EMPTY) keeps the same
   * responses; redact relies on this.
   */
  fun copy(responses: List<UserResponse> = this.responses, unknownFields: UnknownFields = this.unknownFields):
      UserResponseList = UserResponseList(responses, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserResponseList) return false
    // Unknown bytes count toward equality, so two lists with identical responses but different
    // unrecognised data are unequal.
    if (unknownFields != other.unknownFields) return false
    if (responses != other.responses) return false
    return true
  }

  override fun hashCode(): Int {
    // A stored value of 0 means "not yet computed", so a message whose hash truly works out to 0
    // is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + responses.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out entirely, so an empty message prints as "UserResponseList{}".
    if (responses.isNotEmpty()) result += """responses=$responses"""
    return result.joinToString(prefix = "UserResponseList{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UserResponseList> = object : ProtoAdapter<UserResponseList>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserResponseList::class, 
      "type.googleapis.com/UserResponseList", 
      Syntax.PROTO_3, 
      null, 
      "user_proto.proto"
    ) {
      override fun encodedSize(value: UserResponseList): Int {
        var size = value.unknownFields.size
        // asRepeated writes each element as its own tag-1 length-delimited record, so the size
        // sums over elements and an empty list adds nothing.
        size += com.aldanex.wire.UserResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, value.responses)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UserResponseList) {
        com.aldanex.wire.UserResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.responses)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer emits unknown fields first and known fields afterwards.
      override fun encode(writer: ReverseProtoWriter, value: UserResponseList) {
        writer.writeBytes(value.unknownFields)
        com.aldanex.wire.UserResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.responses)
      }

      override fun decode(reader: ProtoReader): UserResponseList {
        // Each tag-1 record appends one element, so records in the input accumulate in arrival
        // order.
        var responses = mutableListOf<UserResponse>()
        // forEachTag returns the bytes gathered by readUnknownField for the tags not handled
        // below.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> responses.add(com.aldanex.wire.UserResponse.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return UserResponseList(
          responses = responses,
          unknownFields = unknownFields
        )
      }

      // Clears unknown bytes and redacts each element with UserResponse's adapter, leaving the
      // list length unchanged.
      override fun redact(value: UserResponseList): UserResponseList = value.copy(
        responses = value.responses.redactElements(com.aldanex.wire.UserResponse.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
