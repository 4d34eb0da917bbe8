/*
 * Converts a shared workspace into the picker's row model.
 */
@file:JvmName("WorkspacePickerCoordinatorKt")

package com.garmevo.ataklibs.home

import com.garmevo.somewearshared.workspace.SharedWorkspace

/**
 * Empty names display as "None"; both id fields receive workspaceId.
 */
fun SharedWorkspace.toViewModel(): WorkspaceViewModel {
    return WorkspaceViewModel(
        name = this.name.ifEmpty { "None" },
        userAccountId = this.userAccountId,
        workspaceRealmId = this.workspaceId,
        workspaceId = this.workspaceId,
    )
}
