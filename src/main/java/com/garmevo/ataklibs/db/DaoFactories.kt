/*
 * Supplies two DAO factories, for workspaces and contacts, that each wrap a Realm instance chosen
 * by the signed-in user's uid. Both share one RealmBuilder, which is created lazily from the
 * provider on first use. Every build call asks the builder for a Realm matching the given auth
 * state.
 */
package com.garmevo.ataklibs.db

import android.content.Context
import com.garmevo.ataklibs.contact.ContactDaoImpl
import com.garmevo.ataklibs.workspace.WorkspaceDaoImpl
import com.garmevo.somewearshared.auth.AuthProvider
import com.garmevo.somewearshared.contact.ContactDao
import com.garmevo.somewearshared.database.DaoFactory
import com.garmevo.somewearshared.workspace.WorkspaceDao
import io.realm.Realm

class DaoFactories(
    realmBuilderProvider: () -> RealmBuilder,
    val context: Context
) {
    /**
     * The provider runs only when the first DAO is built, not when DaoFactories is constructed,
     * and its result is reused for every later build.
     */
    private val realmBuilder: RealmBuilder by lazy(realmBuilderProvider)

    val workspaceDaoFactory = object : DaoFactory<WorkspaceDao> {
        override fun build(authState: AuthProvider.State): WorkspaceDao = WorkspaceDaoImpl(
            realm = realm(authState)
        )
    }

    val contactDaoFactory = object : DaoFactory<ContactDao> {
        override fun build(authState: AuthProvider.State): ContactDao = ContactDaoImpl(
            realm = realm(authState)
        )
    }

    private fun realm(authState: AuthProvider.State): Realm {
        // When no user is signed in, the uid passed to the builder is null.
        return realmBuilder.realm(authState.signedInUser()?.uid)
    }
}
