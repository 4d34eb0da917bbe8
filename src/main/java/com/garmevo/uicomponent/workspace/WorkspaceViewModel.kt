package com.garmevo.uicomponent.workspace

import com.aldanex.gen.StyleProto

/**
 * isPersonal is derived, so equality covers only the six constructor fields.
 */
data class WorkspaceViewModel(
    val id: String,
    val name: String,
    val userAccountId: String,
    val workspaceRealmId: String,
    val styleSettings: StyleProto.StyleSettings,
    val isActive: Boolean
) {
    // A workspace with an empty name is treated as personal.
    val isPersonal: Boolean
        get() = name.isEmpty()
}
