/*
 * Maps an IdentityRecord plus its AccountRecord into a UserResponse, converting the record's
 * identity type to IdentityType on the way.
 */
@file:JvmName("UserMappersKt")

package com.garmevo.somewearshared.user

import com.aldanex.wire.AccountRecord
import com.aldanex.wire.IdentityRecord
import com.aldanex.wire.IdentityType
import com.aldanex.wire.IntegrationType
import com.aldanex.wire.UserResponse
import com.garmevo.somewearshared.core.extension.takeIfNotEmpty

/**
 * None has no IdentityType counterpart, so the result is nullable.
 */
fun IdentityRecord.Type.toUserIdentityType() = when (this) {
    IdentityRecord.Type.User -> IdentityType.User
    IdentityRecord.Type.Resource -> IdentityType.Resource
    IdentityRecord.Type.Device -> IdentityType.Device
    IdentityRecord.Type.Integration -> IdentityType.Integration
    IdentityRecord.Type.None -> null
}

/**
 * Ids and workspace fields come from account and contact fields from the identity. A None type
 * becomes User, and fullName falls back to the identity's name when
 * account.full_name.takeIfNotEmpty() gives null. integrationType and status are fixed constants.
 */
fun IdentityRecord.toUserResponse(
    account: AccountRecord,
    isMe: Boolean,
) = UserResponse(
    id = account.id,
    identity_id = id,
    type = type.toUserIdentityType() ?: IdentityType.User,
    email = email,
    phoneNumber = phone_number,
    fullName = account.full_name.takeIfNotEmpty() ?: full_name,
    username = username,
    external_id = external_id,
    style_settings = style_settings,
    workspace_id = account.workspace_id,
    workspace_role = account.workspace_role,
    integrationType = IntegrationType.IntegrationTypeNone,
    status = UserResponse.AccountStatus.Active
)
