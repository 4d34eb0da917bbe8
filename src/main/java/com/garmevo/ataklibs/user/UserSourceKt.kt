/*
 * Maps the local Workspace model to and from the protobuf WorkspaceResponse, and adds simple
 * predicates on responses and account statuses. On the way to protobuf, null localId and meshKey
 * become empty values, so a round trip turns a null localId into "".
 */
@file:JvmName("UserSourceKt")

package com.garmevo.ataklibs.user

import com.google.protobuf.ByteString
import com.aldanex.gen.UserProto.UserResponse.AccountStatus
import com.aldanex.gen.UserProto.WorkspaceAccess
import com.aldanex.gen.UserProto.WorkspaceResponse
import com.garmevo.ataklibs.extension.build
import com.garmevo.ataklibs.extension.toByteString
import com.garmevo.ataklibs.model.toRealmList

/**
 * The workspace parameter defaults to the receiver. Nullable fields get empty fallbacks because
 * generated protobuf setters reject null.
 */
internal fun Workspace.toWorkspaceResponse(workspace: Workspace = this) : WorkspaceResponse = WorkspaceResponse.newBuilder().build {
    name = workspace.name
    id = workspace.workspaceId
    externalId = workspace.uid
    identityId = workspace.identityId
    localId = workspace.localId ?: ""
    userAccountId = workspace.userAccountId
    meshKey = workspace.meshKey?.toByteArray()?.toByteString() ?: ByteString.EMPTY
}

fun WorkspaceResponse.toWorkspace(): Workspace {
    return Workspace().apply {
        this.name = this@toWorkspace.name
        this.workspaceId = this@toWorkspace.id
        this.uid = this@toWorkspace.externalId
        this.identityId = this@toWorkspace.identityId
        this.localId = this@toWorkspace.localId
        this.userAccountId = this@toWorkspace.userAccountId
        this.meshKey = this@toWorkspace.meshKey.toRealmList()
        // Only WorkspaceAccessOpen sets isMemberOf to true. Every other access value gives false.
        isMemberOf = this@toWorkspace.access == WorkspaceAccess.WorkspaceAccessOpen
    }
}

/**
 * A response with id "" and userAccountId "u1" is personal but not empty. isEmpty also needs the
 * account id to be blank.
 */
val WorkspaceResponse.isPersonal: Boolean
    get() = id.isEmpty()

val WorkspaceResponse.isEmpty: Boolean
    get() = id.isEmpty() && userAccountId.isEmpty()

/**
 * Deleted is not archived and is checked on its own by isDeleted.
 */
val AccountStatus.isArchived: Boolean
    get() = when(this) {
        AccountStatus.Closed -> true
        AccountStatus.Blocked -> true
        AccountStatus.Exited -> true
        else -> false
    }

val AccountStatus.isDeleted: Boolean
    get() = this == AccountStatus.Deleted
