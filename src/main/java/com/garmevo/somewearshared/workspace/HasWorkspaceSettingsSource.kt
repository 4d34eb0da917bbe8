/*
 * Each read of the default getter calls WorkspaceSettingsSource.getInstance(), unless an
 * implementer overrides it.
 */
package com.garmevo.somewearshared.workspace

/**
 * Provides access to the workspace settings source.
 */
interface HasWorkspaceSettingsSource {
    val workspaceSettingsSource: WorkspaceSettingsSource get() = WorkspaceSettingsSource.Companion.getInstance()

}
