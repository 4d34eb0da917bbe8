/*
 * Each read of the default getter calls WorkspaceMeshKeySource.getInstance(); implementers may
 * override it.
 */
package com.garmevo.somewearshared.workspace.meshkey

interface HasWorkspaceMeshKeySource {
    val workspaceMeshKeySource: WorkspaceMeshKeySource get() = WorkspaceMeshKeySource.Companion.getInstance()

}
