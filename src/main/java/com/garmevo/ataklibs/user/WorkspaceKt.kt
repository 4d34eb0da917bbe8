/*
 * Maps a Workspace onto a WorkspaceEntity, carrying over its id and workspaceId.
 */
@file:JvmName("WorkspaceKt")

package com.garmevo.ataklibs.user

import com.garmevo.somewearcore.workspace.WorkspaceEntity

fun Workspace.toEntity(): WorkspaceEntity {
    return WorkspaceEntity(
        this.id,
        this.workspaceId
    )
}
