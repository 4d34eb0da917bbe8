package com.garmevo.ataklibs.user

/**
 * Personal workspaces are stored as null, so callers see no workspace for them; null passes
 * through unchanged.
 */
fun WorkspaceBound.updateWorkspace(workspace: Workspace?) {
    if (workspace != null) {
        if (workspace.isPersonal) {
            // Personal workspace set to null instance
            setWorkspace(null)
        }
        else {
            setWorkspace(workspace)
        }
    }
    else {
        setWorkspace(workspace)
    }
}
