/*
 * Extension functions that turn account, account-update and workspace protos into UserIdentityDto
 * messages. They also read an account's status flags and build a Workspace from an account. Only
 * the workspace conversion can fail: it returns null and logs at debug level instead of throwing.
 */
package com.garmevo.ataklibs.user

import com.aldanex.gen.UserProto
import com.garmevo.somewearcore.extension.takeIfValidId
import com.garmevo.somewearshared.util.LoggerModule

internal fun UserProto.UserAccountDto.toIdentity() = UserProto.UserIdentityDto
  .newBuilder()
  .setId(identityId)
  .setFullName(fullName)
  .setEmail(email)
  .setPhoneNumber(phoneNumber)
  .build()

/**
 * Only the full name is copied. The id and the contact fields are left unset on the builder.
 */
internal fun UserProto.UpdateUserAccount.toIdentity() = UserProto.UserIdentityDto
  .newBuilder()
  .setFullName(fullName)
  .build()

/**
 * Returns null when identityId fails takeIfValidId or when userAccountName is null or empty.
 * Otherwise it returns an identity with just the id and the name.
 */
internal fun UserProto.WorkspaceResponse.toIdentity(): UserProto.UserIdentityDto? {
  val validIdentityId = this.identityId.takeIfValidId()
  if (validIdentityId == null) {
    // The logger tag is the proto's simple class name, or an empty string when there is none.
    LoggerModule.provider(UserProto.WorkspaceResponse::class.simpleName ?: "")
      .debug("toIdentity: identityId is not a valid id; identityId=${this.identityId}")
    return null
  }

  if (this.userAccountName.isNullOrEmpty()) {
    LoggerModule.provider(UserProto.WorkspaceResponse::class.simpleName ?: "")
      .debug("toIdentity: userAccountName is empty; identityId=$validIdentityId; userAccountName=${this.userAccountName}")
    return null
  }

  return UserProto.UserIdentityDto.newBuilder()
      .setId(validIdentityId)
      .setFullName(this.userAccountName)
      .build()
}

internal val UserProto.UserAccountDto.isArchived
  get() = this.accountStatus == UserProto.UserResponse.AccountStatus.Closed

internal val UserProto.UserAccountDto.isDeleted
  get() = this.accountStatus == UserProto.UserResponse.AccountStatus.Deleted

/**
 * The ids are stored as strings. isMemberOf is true unless the account status is Closed or
 * Deleted.
 */
internal fun UserProto.UserAccountDto.toWorkspace() = Workspace().also {
  it.userAccountId = id.toString()
  it.identityId = identityId.toString()
  it.workspaceId = workspaceId.toString()
  it.isMemberOf = !isArchived && !isDeleted
}
