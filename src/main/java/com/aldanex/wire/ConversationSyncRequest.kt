/*
 * Holds a list of UserResponse messages under field 1 and converts it to and from protobuf bytes
 * through the companion ADAPTER. Decoding builds the list one element at a time and keeps any
 * unrecognised fields as raw bytes. Encoding writes those bytes back after field 1. equals and
 * hashCode include those bytes, and redact clears them. The class offers no builder, so copy is
 * how a changed instance is derived.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

class ConversationSyncRequest(
  unidentifiedContacts: List<UserResponse> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<ConversationSyncRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.UserResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * The adapter, equals, hashCode and toString all read this property rather than the constructor
   * argument. An empty list means field 1 is absent on the wire, and it is also what decoding
   * yields when no tag 1 appears.
   */
  val unidentifiedContacts: List<UserResponse> =
      immutableCopyOf("unidentifiedContacts", unidentifiedContacts)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws, and the HIDDEN deprecation keeps Kotlin callers from reaching it, so use copy
   * to derive a changed request.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(unidentifiedContacts: List<UserResponse> = this.unidentifiedContacts,
      unknownFields: UnknownFields = this.unknownFields): ConversationSyncRequest =
      ConversationSyncRequest(unidentifiedContacts, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConversationSyncRequest) return false
    // Unknown field bytes take part in equality, so two requests with equal contact lists but
    // different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (unidentifiedContacts != other.unidentifiedContacts) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is the cached value held by Message, where 0 means not yet computed, so a hash that
    // truly comes out as 0 is recomputed on every call. Example: unknown bytes hashing to 2 and a
    // list hashing to 5 give 2*37+5 = 79.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + unidentifiedContacts.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty request prints as ConversationSyncRequest{}.
    if (unidentifiedContacts.isNotEmpty()) result += """unidentifiedContacts=$unidentifiedContacts"""
    return result.joinToString(prefix = "ConversationSyncRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * Proto3 length-delimited adapter tied to sync_proto.proto. Its size, encode, decode and
     * redact methods must all treat tag 1 as the contact list to stay consistent with each other.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ConversationSyncRequest> = object :
        ProtoAdapter<ConversationSyncRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConversationSyncRequest::class, 
      "type.googleapis.com/ConversationSyncRequest", 
      Syntax.PROTO_3, 
      null, 
      "sync_proto.proto"
    ) {
      public override fun encodedSize(`value`: ConversationSyncRequest): Int {
        var size = value.unknownFields.size
        // Each element costs its tag, a length prefix and its body. An element with a 10-byte body
        // adds 1+1+10 = 12 bytes, and an empty list adds 0.
        size += UserResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, value.unidentifiedContacts)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ConversationSyncRequest): Unit {
        UserResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.unidentifiedContacts)
        // Unknown bytes are written last, so re-encoding a decoded request keeps them even though
        // their original position among the fields is not preserved.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ConversationSyncRequest):
          Unit {
        // The reverse writer fills its output from the end, so the steps run in the opposite order
        // to encode above, producing the same bytes: field 1 first, unknown bytes last.
        writer.writeBytes(value.unknownFields)
        UserResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.unidentifiedContacts)
      }

      public override fun decode(reader: ProtoReader): ConversationSyncRequest {
        val unidentifiedContacts = mutableListOf<UserResponse>()
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // nextTag returns -1 once this message's bytes are used up.
          if (tag == -1) break
          when (tag) {
            // Each tag 1 occurrence appends one element, so repeated entries keep their wire
            // order. Other tags are kept by readUnknownField.
            1 -> unidentifiedContacts.add(UserResponse.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The token from beginMessage must be handed back here to close this message and collect
        // the skipped fields.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return ConversationSyncRequest(
          unidentifiedContacts = unidentifiedContacts,
          unknownFields = unknownFields
        )
      }

      // Each contact is redacted through UserResponse's adapter, and unknown bytes are cleared
      // entirely.
      public override fun redact(`value`: ConversationSyncRequest): ConversationSyncRequest =
          value.copy(
        unidentifiedContacts = value.unidentifiedContacts.redactElements(UserResponse.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
