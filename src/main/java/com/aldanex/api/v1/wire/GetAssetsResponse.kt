/*
 * Defines a protobuf response carrying three repeated message lists with unknown fields:
 * identities (tag 1), accounts (tag 2) and the deprecated users (tag 3). It also defines the
 * adapter that converts the response to and from bytes. decode gathers elements into mutable
 * lists, and the constructor passes each list through immutableCopyOf before storing it. Both
 * encoders produce bytes in the order tags 1, 2, 3 and then unknown fields, while encodedSize adds
 * up the same parts. Redaction reaches into every element through that element's own adapter.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as e2
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.aldanex.wire.AccountRecord
import com.aldanex.wire.IdentityRecord
import com.aldanex.wire.UserResponse
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

public class GetAssetsResponse(
  identities: List<IdentityRecord> = emptyList(),
  accounts: List<AccountRecord> = emptyList(),
  users: List<UserResponse> = emptyList(),
  unknownFields: e2 = e2.EMPTY,
) : Message<GetAssetsResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.IdentityRecord#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  public val identities: List<IdentityRecord> = immutableCopyOf("identities", identities)

  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.wire.AccountRecord#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  public val accounts: List<AccountRecord> = immutableCopyOf("accounts", accounts)

  /**
   * The field stays in the wire format but is marked deprecated, so the adapter below suppresses
   * the warning wherever it writes or sizes users.
   */
  @Deprecated(
    message = "users is deprecated"
  )
  @field:WireField(
    tag = 3,
    adapter = "com.aldanex.wire.UserResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2
  )
  public val users: List<UserResponse> = immutableCopyOf("users", users)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Arguments left out keep the current list, so copy(users = emptyList()) clears only the
   * deprecated field.
   */
  public fun copy(
    identities: List<IdentityRecord> = this.identities,
    accounts: List<AccountRecord> = this.accounts,
    users: List<UserResponse> = this.users,
    unknownFields: e2 = this.unknownFields,
  ): GetAssetsResponse = GetAssetsResponse(identities, accounts, users, unknownFields)

  /**
   * Lists are compared element by element in order, so the same records in a different order give
   * unequal responses.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetAssetsResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (identities != other.identities) return false
    if (accounts != other.accounts) return false
    if (users != other.users) return false
    return true
  }

  /**
   * The hash is cached in the base message the same way as in the other messages, with 0 meaning
   * not yet computed.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + identities.hashCode()
      result = result * 37 + accounts.hashCode()
      result = result * 37 + users.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists are left out, so a response with nothing in it prints as GetAssetsResponse{}.
    if (identities.isNotEmpty()) result += """identities=$identities"""
    if (accounts.isNotEmpty()) result += """accounts=$accounts"""
    if (users.isNotEmpty()) result += """users=$users"""
    return result.joinToString(prefix = "GetAssetsResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0

    @JvmField
    public val ADAPTER: ProtoAdapter<GetAssetsResponse> = object : ProtoAdapter<GetAssetsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetAssetsResponse::class, 
      "type.googleapis.com/aldanex.api.v1.wire.GetAssetsResponse", 
      Syntax.PROTO_3, 
      null, 
      "api/user.proto"
    ) {
      public override fun encodedSize(value: GetAssetsResponse): Int {
        var size = value.unknownFields.size
        // Each element is sized as its own length-delimited record. An identity whose body is 5
        // bytes costs 1 key byte, 1 length byte and the 5 body bytes, 7 in total; an empty list
        // adds 0.
        size += IdentityRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.identities)
        size += AccountRecord.ADAPTER.asRepeated().encodedSizeWithTag(2, value.accounts)
        @Suppress("DEPRECATION")
        size += UserResponse.ADAPTER.asRepeated().encodedSizeWithTag(3, value.users)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: GetAssetsResponse): Unit {
        IdentityRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.identities)
        AccountRecord.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.accounts)
        @Suppress("DEPRECATION")
        UserResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.users)
        writer.writeBytes(value.unknownFields)
      }

      // Written back to front: unknown bytes first, then users, accounts and identities. The
      // finished buffer therefore reads in the same tag order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: GetAssetsResponse): Unit {
        writer.writeBytes(value.unknownFields)
        @Suppress("DEPRECATION")
        UserResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.users)
        AccountRecord.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.accounts)
        IdentityRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.identities)
      }

      public override fun decode(reader: ProtoReader): GetAssetsResponse {
        val identities = mutableListOf<IdentityRecord>()
        val accounts = mutableListOf<AccountRecord>()
        val users = mutableListOf<UserResponse>()
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            // Each occurrence of a tag adds one element, so records keep their wire order within
            // each list even when tags are interleaved on the wire.
            1 -> identities.add(IdentityRecord.ADAPTER.decode(reader))
            2 -> accounts.add(AccountRecord.ADAPTER.decode(reader))
            3 -> users.add(UserResponse.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return GetAssetsResponse(
          identities = identities,
          accounts = accounts,
          users = users,
          unknownFields = unknownFields
        )
      }

      // Each element list is replaced by the results of its adapter's redact applied to every
      // element, and the unknown fields are emptied.
      public override fun redact(value: GetAssetsResponse): GetAssetsResponse = value.copy(
        identities = value.identities.redactElements(IdentityRecord.ADAPTER),
        accounts = value.accounts.redactElements(AccountRecord.ADAPTER),
        users = value.users.redactElements(UserResponse.ADAPTER),
        unknownFields = e2.EMPTY
      )
    }
  }
}
