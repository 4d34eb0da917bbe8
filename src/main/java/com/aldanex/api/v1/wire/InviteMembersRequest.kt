/*
 * Defines a proto3 message carrying lists of emails, identity ids and usernames plus one boolean
 * flag, along with the ProtoAdapter that turns it into protobuf bytes and back. Encoding goes
 * through ADAPTER. encodedSize predicts the byte count, and either encode overload produces fields
 * 1 to 4 followed by any preserved unknown fields; the flag is left out while it is false. decode
 * reads tags until the message ends, appends each repeated value in arrival order, and returns the
 * bytes of unrecognised tags as unknownFields. equals, hashCode, toString and copy all cover the
 * same five values.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as e2
import com.squareup.wire.FieldEncoding as Ot
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import com.squareup.wire.ProtoReader as l70
import com.squareup.wire.Syntax as qq0
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * The three lists arrive as plain constructor parameters and become properties in the class body,
 * while the flag is a property directly.
 */
class InviteMembersRequest(
  emails: List<String> = emptyList(),
  @field:WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "inviteToOrganization",
      schemaIndex = 1,
      tag = 2,
  )
  val invite_to_organization: Boolean = false,
  identity_ids: List<String> = emptyList(),
  usernames: List<String> = emptyList(),
  unknownFields: e2 = e2.EMPTY,
) : Message<InviteMembersRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      schemaIndex = 0,
      tag = 1,
  )
  /**
   * Tag 1. Each address is written as its own length-delimited entry under that tag, so an empty
   * list adds no bytes.
   */
  val emails: List<String> = immutableCopyOf("emails", emails)

  @field:WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      jsonName = "identityIds",
      schemaIndex = 2,
      tag = 3,
  )
  val identity_ids: List<String> = immutableCopyOf("identity_ids", identity_ids)

  @field:WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      schemaIndex = 3,
      tag = 4,
  )
  val usernames: List<String> = immutableCopyOf("usernames", usernames)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws, and the hidden deprecation keeps Kotlin callers from reaching it, so changed
     * instances are made through copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InviteMembersRequest> = object : ProtoAdapter<InviteMembersRequest>(
       Ot.LENGTH_DELIMITED, 
       InviteMembersRequest::class, 
       "type.googleapis.com/aldanex.api.v1.wire.InviteMembersRequest", 
       qq0.PROTO_3, 
       null, 
       "api/workspace.proto"
    ) {
      // This count must agree byte for byte with encode, because an enclosing writer uses it as a
      // length prefix. Example with emails = ["a@b"], the flag true, and the other lists and
      // unknownFields empty: 1 key byte + 1 length byte + 3 bytes = 5 for the email, plus 1 key
      // byte + 1 value byte = 2 for the flag, giving 7.
      override fun encodedSize(value: InviteMembersRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.emails)
        // This mirrors the check in both encode methods; counting a false flag here would report
        // more bytes than are actually written.
        if (value.invite_to_organization != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.invite_to_organization)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.identity_ids)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.usernames)
        return size
      }

      override fun encode(writer: ProtoWriter, value: InviteMembersRequest) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.emails)
        if (value.invite_to_organization != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.invite_to_organization)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.identity_ids)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.usernames)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so this writes the fields in reverse tag
      // order with unknown fields first. The finished bytes come out in the same order as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, value: InviteMembersRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.usernames)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.identity_ids)
        if (value.invite_to_organization != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.invite_to_organization)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.emails)
      }

      override fun decode(reader: l70): InviteMembersRequest {
        val emails = mutableListOf<String>()
        var invite_to_organization: Boolean = false
        val identity_ids = mutableListOf<String>()
        val usernames = mutableListOf<String>()
        // The token marks where unknown-field capture begins. The same token must be handed back
        // to endMessageAndGetUnknownFields() after the loop.
        val token = reader.beginMessage()
        // nextTag returns -1 at the end of the current message. A repeated list tag appends again,
        // while for tag 2 the last value read wins. Tags other than 1 to 4 go through
        // readUnknownField and are kept for unknownFields rather than dropped.
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> emails.add(ProtoAdapter.STRING.decode(reader))
            2 -> invite_to_organization = ProtoAdapter.BOOL.decode(reader)
            3 -> identity_ids.add(ProtoAdapter.STRING.decode(reader))
            4 -> usernames.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return InviteMembersRequest(
          emails = emails,
          invite_to_organization = invite_to_organization,
          identity_ids = identity_ids,
          usernames = usernames,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only unknownFields is cleared; the emails, flag, ids and usernames stay as they are.
      override fun redact(value: InviteMembersRequest): InviteMembersRequest = value.copy(
        unknownFields = e2.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
    fun copy(
        emails: List<String> = this.emails,
        invite_to_organization: Boolean = this.invite_to_organization,
        identity_ids: List<String> = this.identity_ids,
        usernames: List<String> = this.usernames,
        unknownFields: e2 = this.unknownFields
    ): InviteMembersRequest =
        InviteMembersRequest(emails, invite_to_organization, identity_ids, usernames, unknownFields)

    /**
     * Unknown fields take part in the comparison, so two requests with equal known fields but
     * different preserved unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InviteMembersRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (emails != other.emails) return false
        if (invite_to_organization != other.invite_to_organization) return false
        if (identity_ids != other.identity_ids) return false
        if (usernames != other.usernames) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is a cached field inherited from Message, where 0 means not yet computed. A
        // result that happens to be 0 is therefore recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + emails.hashCode()
            result = result * 37 + invite_to_organization.hashCode()
            result = result * 37 + identity_ids.hashCode()
            result = result * 37 + usernames.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (emails.isNotEmpty()) result += "emails=${sanitize(emails)}"
        // The flag is always shown, even when false, while each list is shown only when non-empty.
        // A default request prints InviteMembersRequest{invite_to_organization=false}.
        result += "invite_to_organization=$invite_to_organization"
        if (identity_ids.isNotEmpty()) result += "identity_ids=${sanitize(identity_ids)}"
        if (usernames.isNotEmpty()) result += "usernames=${sanitize(usernames)}"
        return result.joinToString(prefix = "InviteMembersRequest{", separator = ", ", postfix = "}")
    }

}
