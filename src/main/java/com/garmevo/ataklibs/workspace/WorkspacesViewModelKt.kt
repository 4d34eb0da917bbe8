@file:JvmName("WorkspacesViewModelKt")

package com.garmevo.ataklibs.workspace

import com.aldanex.gen.StyleProto
import com.garmevo.somewearshared.workspace.SharedWorkspace
import com.garmevo.uicomponent.workspace.WorkspaceViewModel

/**
 * Both id and workspaceRealmId are set from the same workspaceId, and every item gets the default style
 * settings rather than any stored ones.
 */
fun SharedWorkspace.toViewModel(isSelected: Boolean = false): WorkspaceViewModel {
        return WorkspaceViewModel(
            id = workspaceId,
            name = name,
            userAccountId = userAccountId,
            workspaceRealmId = workspaceId,
            styleSettings = StyleProto.StyleSettings.getDefaultInstance(),
            isActive = isSelected
        )
}
