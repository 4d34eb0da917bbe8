/*
 * Two kinds of selectable contact target, a single user or a workspace, each with a display name.
 */
package com.garmevo.ataklibs.contact

sealed class ContactOption {
    abstract val name: String
    data class User(val userAccountId: String, override val name: String) : ContactOption()
    data class Workspace(val workspaceId: String, override val name: String) : ContactOption()
}
