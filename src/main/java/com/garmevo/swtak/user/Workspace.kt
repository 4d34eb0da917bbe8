/*
 * A Realm-persisted workspace record keyed by a random UUID. An empty workspaceId marks it
 * personal and a non-empty one marks it a team. apply merges another record's fields into this one
 * but keeps the existing name and meshKey when the incoming values are empty. The companion
 * resolves display names, falling back to a localized personal name. Its migrate step walks all
 * stored workspaces and indexes those with non-empty ids through putEntry.
 */
package com.garmevo.swtak.user

import android.content.Context
import talvator.aldanex.Migratable
import talvator.aldanex.allWorkspaces
import talvator.aldanex.putEntry
import com.garmevo.swtak.plugin.R
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class Workspace : RealmObject {
    @PrimaryKey
    var id: String
    var workspaceId: String
    var userAccountId: String
    var identityId: String
    var name: String
    var uid: String
    var meshKey: ByteArray? = null

    var isDeleted: Boolean = false
    /**
     * This is a computed inverse of isDeleted with no storage of its own. Setting it to false
     * marks the record deleted.
     */
    var isMemberOf: Boolean
        get() {
            return !isDeleted
        }
        set(memberOf: Boolean) {
            isDeleted = !memberOf
        }

    /**
     * Only id gets a real value, so a new record is both isEmpty() and isPersonal() until its
     * fields are filled.
     */
    constructor() {
        id = UUID.randomUUID().toString()
        workspaceId = ""
        userAccountId = ""
        identityId = ""
        name = ""
        uid = ""
    }

    /**
     * id is never copied, so this record keeps its own primary key. For example, if other.name is
     * "" and this.name is "Ops", the name stays "Ops". meshKey changes only when the incoming key
     * is non-null and non-empty.
     */
    fun apply(other: Workspace) {
        workspaceId = other.workspaceId
        userAccountId = other.userAccountId
        identityId = other.identityId
        if (other.name.isNotEmpty()) name = other.name
        uid = other.uid

        other.meshKey?.let { otherMeshKey: ByteArray ->
            if (otherMeshKey.isNotEmpty()) {
                meshKey = otherMeshKey
            }
        }

        isDeleted = other.isDeleted
    }

    fun displayName(context: Context) = nameOrDefault(context, name)

    fun isEmpty() = workspaceId.isEmpty() && userAccountId.isEmpty()

    /**
     * Any one of three checks is enough. Two personal records match because both workspaceIds are
     * empty. An empty uid never matches on uid alone.
     */
    fun isIdentityEqual(other: Workspace) = id == other.id || workspaceId == other.workspaceId || (uid.isNotEmpty() && uid == other.uid)

    fun isPersonal() = workspaceId.isEmpty()

    fun isTeam() = workspaceId.isNotEmpty()

    companion object : Migratable {
        const val globalWorkspaceName = "None"

        fun personalName(context: Context): String {
            return context.getString(R.string.workspace_personal_name)
        }

        // Both null and "" resolve to the localized personal name.
        fun nameOrDefault(context: Context, name: String?): String {
            if (name.isNullOrEmpty()) {
                return personalName(context)
            }

            return name
        }

        // Records with an empty workspaceId or userAccountId are left out of the matching map.
        override fun migrate(realm: Realm) {
            val workspaces: RealmResults<Workspace> = realm.allWorkspaces()

            val workspaceMap: MutableMap<String, Workspace> = mutableMapOf()
            val userAccountMap: MutableMap<String, Workspace> = mutableMapOf()
            workspaces.forEach { workspace ->
                if (workspace.workspaceId.isNotEmpty()) {
                    workspaceMap.putEntry(workspace.workspaceId, workspace)
                }
                if (workspace.userAccountId.isNotEmpty()) {
                    userAccountMap.putEntry(workspace.userAccountId, workspace)
                }
            }
        }
    }

}
