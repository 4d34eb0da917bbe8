/*
 * Wraps an optional UserResponseList as field 1 and converts it to and from protobuf bytes through
 * the companion ADAPTER. A null value means the field is absent, so size and both encoders skip
 * it, toString omits it and hashCode counts it as 0. Decoding keeps the tag-1 record it reads and
 * keeps any other tag as unknown bytes. Those bytes then take part in equals, hashCode, copy and
 * re-encoding.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.aldanex.wire.UserResponseList
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

/**
 * In JSON the field is named updatedUserAccounts, while Kotlin code uses updated_user_accounts.
 */
class UpdateWorkspaceAccountsResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.UserResponseList#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "updatedUserAccounts",
    schemaIndex = 0
  )
  val updated_user_accounts: UserResponseList? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<UpdateWorkspaceAccountsResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Kotlin callers use copy instead; calling this always throws AssertionError.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateWorkspaceAccountsResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (updated_user_accounts != other.updated_user_accounts) return false
    return true
  }

  /**
   * The hash is cached in the base class, with 0 meaning not yet computed. It is unknownHash * 37
   * plus the list hash, or plus 0 when the list is null.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (updated_user_accounts?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null field prints nothing, so an empty response prints as
    // UpdateWorkspaceAccountsResponse{}.
    if (updated_user_accounts != null) result += """updated_user_accounts=$updated_user_accounts"""
    return result.joinToString(prefix = "UpdateWorkspaceAccountsResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Passing null explicitly clears the field, while leaving the argument out keeps the current
   * value.
   */
  fun copy(
    updated_user_accounts: UserResponseList? = this.updated_user_accounts,
    unknownFields: UnknownFields = this.unknownFields
  ): UpdateWorkspaceAccountsResponse = UpdateWorkspaceAccountsResponse(updated_user_accounts, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateWorkspaceAccountsResponse> = object :
        ProtoAdapter<UpdateWorkspaceAccountsResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      UpdateWorkspaceAccountsResponse::class,
      "type.googleapis.com/aldanex.api.v1.wire.UpdateWorkspaceAccountsResponse",
      Syntax.PROTO_3,
      null,
      "api/user.proto"
    ) {
      override fun encodedSize(`value`: UpdateWorkspaceAccountsResponse): Int {
        var size = value.unknownFields.size
        // A null list adds nothing, so a message with neither the field nor unknown bytes has size
        // 0.
        if (value.updated_user_accounts != null) size += UserResponseList.ADAPTER.encodedSizeWithTag(1, value.updated_user_accounts)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UpdateWorkspaceAccountsResponse) {
        // The forward writer emits field 1 before the unknown bytes, and encodedSize must match
        // what is written here.
        if (value.updated_user_accounts != null) UserResponseList.ADAPTER.encodeWithTag(writer, 1,
            value.updated_user_accounts)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: UpdateWorkspaceAccountsResponse) {
        // The reverse writer writes back to front, so unknown bytes go first to land after field 1
        // in the output.
        writer.writeBytes(value.unknownFields)
        if (value.updated_user_accounts != null) UserResponseList.ADAPTER.encodeWithTag(writer, 1,
            value.updated_user_accounts)
      }

      override fun decode(reader: ProtoReader): UpdateWorkspaceAccountsResponse {
        var updated_user_accounts: UserResponseList? = null
        // The token must be handed to endMessageAndGetUnknownFields when the loop ends at tag -1.
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // If tag 1 occurs more than once, each decoded list replaces the earlier one rather
            // than merging with it.
            1 -> updated_user_accounts = UserResponseList.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateWorkspaceAccountsResponse(
          updated_user_accounts = updated_user_accounts,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // A present list is redacted by its own adapter, a null one stays null, and the unknown
      // bytes are dropped.
      override fun redact(`value`: UpdateWorkspaceAccountsResponse): UpdateWorkspaceAccountsResponse = value.copy(
        updated_user_accounts = value.updated_user_accounts?.let{UserResponseList.ADAPTER.redact(it)},
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
