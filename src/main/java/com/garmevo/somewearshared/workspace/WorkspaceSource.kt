/*
 * Declares the workspace source contract, reached through a Singleton companion whose lateinit
 * instanceProvider must be set before first access. It also adds two WorkspaceResponse helpers.
 * isArchived and isDeleted each compare the response's access field to a single WorkspaceAccess
 * value, so a response can be at most one of the two.
 */
package com.garmevo.somewearshared.workspace

import com.aldanex.wire.WorkspaceAccess
import com.aldanex.wire.WorkspaceResponse
import com.garmevo.somewearshared.config.Source
import com.garmevo.somewearshared.database.SharedContact
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.Singleton

interface WorkspaceSource : Source {

    companion object : Singleton<WorkspaceSource>() {
        override lateinit var instanceProvider: () -> WorkspaceSource
    }

    val workspaceRadioChannels: CommonStateFlow<List<SharedRadioChannel>>

    fun activateWorkspace(workspace: SharedWorkspace?): Boolean

    suspend fun refreshAssets(): List<SharedContact>?

    suspend fun refreshWorkspaces(): Boolean

    fun deleteWorkspace(workspace: SharedWorkspace)
}

val WorkspaceResponse.isArchived: Boolean
    get() = access == WorkspaceAccess.WorkspaceAccessClosed

val WorkspaceResponse.isDeleted: Boolean
    get() = access == WorkspaceAccess.WorkspaceAccessDeleted
