package com.garmevo.ataklibs.user

interface WorkspaceBound {
    /**
     * Replacing it rebinds the object to another Workspace.
     */
    var workspace: Workspace?
}

/**
 * Personal workspaces are stored as null, so callers see no workspace for them; null passes
 * through unchanged.
 */
fun WorkspaceBound.updateWorkspace(workspace: Workspace?) {
    if (workspace != null) {
        if (workspace.isPersonal) {
            // Personal workspace set to null instance
            this.workspace = null
        }
        else {
            this.workspace = workspace
        }
    }
    else {
        this.workspace = workspace
    }
}
