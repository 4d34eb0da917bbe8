/*
 * Models a Realm-stored workspace record that links a workspace id, a user account and an
 * identity, and classifies it as personal or team by whether workspaceId is empty. Each new
 * instance gets a random UUID primary key. Records are matched with isIdentityEqual and then
 * merged in place with apply, which keeps the local name and mesh key when the incoming ones are
 * empty. Display names fall back to a localized personal-workspace string when the name is empty.
 */
package com.garmevo.ataklibs.user

import android.content.Context
import com.aldanex.wire.WorkspaceRole
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.extension.putUnlessExists
import com.garmevo.ataklibs.model.findAllWorkspaces
import com.garmevo.ataklibs.util.UniqueValidatable
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class Workspace() : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var workspaceId: String = ""

    var userAccountId: String = ""

    var identityId: String = ""
    var uid: String = ""

    var workspaceRole: Int = WorkspaceRole.WorkspaceRoleMember.value

    var isDeleted: Boolean = false
    var name: String = ""
    var meshKey: RealmList<Byte>? = null
    var localId: String? = null

    init {
        // A fresh random UUID per instance means objects built here never carry the blank default
        // as their primary key.
        id = UUID.randomUUID().toString()
        workspaceId = ""
        userAccountId = ""
        identityId = ""
        name = ""
        uid = ""
        workspaceRole = WorkspaceRole.WorkspaceRoleMember.value
    }

    /**
     * An empty workspaceId marks the personal workspace, and isTeam is its exact negation.
     */
    val isPersonal: Boolean
        get() = workspaceId.isEmpty()

    val isTeam: Boolean
        get() = workspaceId.isNotEmpty()

    val isEmpty: Boolean
        get() = workspaceId.isEmpty() && userAccountId.isEmpty()

    /**
     *  Whether the user is still a member of the workspace
     */
    var isMemberOf: Boolean
        get() = !isDeleted
        set(value) {
            isDeleted = !value
        }

    fun isIdentityEqual(other: Workspace): Boolean {
        // Any single match is enough, and uid counts only when it is non-empty, so two records
        // with blank uids never match through uid.
        return id == other.id || workspaceId == other.workspaceId ||
                (uid.isNotEmpty() && uid == other.uid)
    }

    fun displayName(context: Context): String {
        return workspaceDisplayName(context, name)
    }

    /**
     * Merges another record's fields into this one in place, while id, workspaceRole and localId
     * keep their current values.
     */
    fun apply(other: Workspace) {
        workspaceId = other.workspaceId
        userAccountId = other.userAccountId
        identityId = other.identityId
        if (other.name.isNotEmpty()) {
            // Keep the current name when the other workspace has none
            name = other.name
        }
        uid = other.uid
        // A null or empty incoming mesh key keeps the existing one, and otherwise the other
        // record's list reference is assigned.
        if (other.meshKey?.isNotEmpty() == true) {
            meshKey = other.meshKey
        }
        isDeleted = other.isDeleted
    }

    companion object : UniqueValidatable {
        const val globalWorkspaceName: String = "None"

        fun personalWorkspaceName(context: Context): String {
            val string = R.string.workspace_personal_name
            return context.getString(string)
        }

        fun workspaceDisplayName(context: Context, name: String?): String {
            // Null and empty names both map to the personal name, so a name of "" yields the
            // localized workspace_personal_name string.
            return if (name.isNullOrEmpty()) {
                personalWorkspaceName(context)
            }
            else {
                name
            }
        }

        override fun validateUnique(realm: Realm)  {
            val workspaces = realm.findAllWorkspaces()

            // Index the workspaces by workspaceId and by userAccountId
            val workspaceIds = mutableMapOf<String, Workspace>()
            val userIds = mutableMapOf<String, Workspace>()
            for (workspace in workspaces) {
                if (workspace.workspaceId.isNotEmpty()) {
                    workspaceIds.putUnlessExists(workspace.workspaceId, workspace)
                }
                if (workspace.userAccountId.isNotEmpty()) {
                    userIds.putUnlessExists(workspace.userAccountId, workspace)
                }
            }
        }
    }
}
