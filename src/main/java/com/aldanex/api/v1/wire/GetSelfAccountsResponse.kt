/*
 * Immutable proto3 response describing the caller's own identity, the accounts it belongs to and
 * the users it can see. It carries one optional IdentityRecord under tag 1, a repeated
 * AccountRecord list under tag 2 and a repeated UserResponse list under tag 3. The ProtoAdapter
 * sizes, writes, reads and redacts all three. encodedSize, both encode methods and decode must
 * agree on the tag numbers, and redact delegates to each element's own adapter.
 */
@file:Suppress("DEPRECATION")

package com.aldanex.api.v1.wire

import com.aldanex.wire.AccountRecord
import com.aldanex.wire.IdentityRecord
import com.aldanex.wire.UserResponse
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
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
import kotlin.collections.List
import okio.ByteString

/**
 * identity is the only field that can be absent, shown by null. The two lists default to empty and
 * are stored through immutableCopyOf.
 */
public class GetSelfAccountsResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.IdentityRecord#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val identity: IdentityRecord? = null,
  accounts: List<AccountRecord> = emptyList(),
  users: List<UserResponse> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetSelfAccountsResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Both lists are declared as properties rather than constructor vals so that the stored value is
   * the result of immutableCopyOf.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.wire.AccountRecord#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  public val accounts: List<AccountRecord> = immutableCopyOf("accounts", accounts)

  @field:WireField(
    tag = 3,
    adapter = "com.aldanex.wire.UserResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  public val users: List<UserResponse> = immutableCopyOf("users", users)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetSelfAccountsResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (identity != other.identity) return false
    if (accounts != other.accounts) return false
    if (users != other.users) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null identity contributes 0. For example, with no identity, no accounts and no users,
      // the hash is built from the unknown-bytes hash and then three more steps of ×37 plus the
      // hash of each empty list.
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + accounts.hashCode()
      result = result * 37 + users.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Absent parts are skipped, so a response holding only users prints as
    // GetSelfAccountsResponse{users=[...]}.
    if (identity != null) result += """identity=$identity"""
    if (accounts.isNotEmpty()) result += """accounts=$accounts"""
    if (users.isNotEmpty()) result += """users=$users"""
    return result.joinToString(prefix = "GetSelfAccountsResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    identity: IdentityRecord? = this.identity,
    accounts: List<AccountRecord> = this.accounts,
    users: List<UserResponse> = this.users,
    unknownFields: ByteString = this.unknownFields,
  ): GetSelfAccountsResponse = GetSelfAccountsResponse(identity, accounts, users, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetSelfAccountsResponse> = object :
        ProtoAdapter<GetSelfAccountsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetSelfAccountsResponse::class, 
      "type.googleapis.com/aldanex.api.v1.wire.GetSelfAccountsResponse", 
      PROTO_3, 
      null, 
      "api/user.proto"
    ) {
      override fun encodedSize(`value`: GetSelfAccountsResponse): Int {
        var size = value.unknownFields.size
        // The null test must match the one in both encode methods. Otherwise the reported size
        // would disagree with the bytes actually written.
        if (value.identity != null) size += IdentityRecord.ADAPTER.encodedSizeWithTag(1,
            value.identity)
        size += AccountRecord.ADAPTER.asRepeated().encodedSizeWithTag(2, value.accounts)
        size += UserResponse.ADAPTER.asRepeated().encodedSizeWithTag(3, value.users)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetSelfAccountsResponse) {
        if (value.identity != null) IdentityRecord.ADAPTER.encodeWithTag(writer, 1, value.identity)
        AccountRecord.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.accounts)
        UserResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.users)
        writer.writeBytes(value.unknownFields)
      }

      // The tags run 3, 2, 1 after the unknown bytes because this writer fills from the end. The
      // output then reads identity, accounts, users, then the unknown bytes, the same as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: GetSelfAccountsResponse) {
        writer.writeBytes(value.unknownFields)
        UserResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.users)
        AccountRecord.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.accounts)
        if (value.identity != null) IdentityRecord.ADAPTER.encodeWithTag(writer, 1, value.identity)
      }

      override fun decode(reader: ProtoReader): GetSelfAccountsResponse {
        var identity: IdentityRecord? = null
        val accounts = mutableListOf<AccountRecord>()
        val users = mutableListOf<UserResponse>()
        // Fields may arrive in any order and may be interleaved. Account and user entries are
        // appended in arrival order, and a repeated tag 1 keeps the last identity read.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> identity = IdentityRecord.ADAPTER.decode(reader)
            2 -> accounts.add(AccountRecord.ADAPTER.decode(reader))
            3 -> users.add(UserResponse.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetSelfAccountsResponse(
          identity = identity,
          accounts = accounts,
          users = users,
          unknownFields = unknownFields
        )
      }

      // The identity and every account and user are redacted through their own adapters. A null
      // identity stays null, and the unknown bytes are dropped.
      override fun redact(`value`: GetSelfAccountsResponse): GetSelfAccountsResponse = value.copy(
        identity = value.identity?.let(IdentityRecord.ADAPTER::redact),
        accounts = value.accounts.redactElements(AccountRecord.ADAPTER),
        users = value.users.redactElements(UserResponse.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
