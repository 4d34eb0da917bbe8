/*
 * Groups one DaoFactory for each data access type, and each factory builds its DAO implementation
 * over the single SqlDatabaseFactory passed in. Every build call returns a new instance rather
 * than a cached one. None of the factories reads the auth state it receives, so callers get the
 * same kind of DAO whatever that state is. The outbound transfer item DAO is the only one built
 * without the database factory.
 */
package com.garmevo.somewearshared.database.sql

import com.garmevo.somewearshared.auth.AuthProvider
import com.garmevo.somewearshared.contact.ContactDao
import com.garmevo.somewearshared.core.api.database.OutboundTransferItemDao
import com.garmevo.somewearshared.database.DaoFactory
import com.garmevo.somewearshared.database.contact.ContactDaoImpl
import com.garmevo.somewearshared.database.vitals.GpsVitalsDaoImpl
import com.garmevo.somewearshared.database.vitals.RadioVitalsDaoImpl
import com.garmevo.somewearshared.database.vitals.SatVitalsDaoImpl
import com.garmevo.somewearshared.database.workspace.UserWorkspaceSettingsDaoImpl
import com.garmevo.somewearshared.database.workspace.WorkspaceDefaultSettingsDaoImpl
import com.garmevo.somewearshared.database.workspace.WorkspaceRadioChannelDaoImpl
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.vitals.GpsVitalsDao
import com.garmevo.somewearshared.vitals.RadioVitalsDao
import com.garmevo.somewearshared.vitals.SatVitalsDao
import com.garmevo.somewearshared.workspace.WorkspaceDao
import com.garmevo.somewearshared.workspace.radiochannels.WorkspaceRadioChannelDao
import com.garmevo.somewearshared.workspace.settings.UserWorkspaceSettingsDao
import com.garmevo.somewearshared.workspace.settings.WorkspaceDefaultSettingsDao

/**
 * The database factory is public, and every DAO built by these factories is handed this same
 * instance.
 */
class SqlDaoFactories(
    val sqlDatabaseFactory: SqlDatabaseFactory,
) {
    /**
     * Logs at debug level each time a workspace DAO is built; only this factory and the contact
     * factory log.
     */
    val workspaceDaoFactory = object : DaoFactory<WorkspaceDao> {
        override fun build(authState: AuthProvider.State): WorkspaceDao {
            LoggerModule.provider(this::class.simpleName.orEmpty()).debug("Creating workspace dao")
            return WorkspaceDaoImpl(sqlDatabaseFactory)
        }
    }

    val contactDaoFactory = object : DaoFactory<ContactDao> {
        override fun build(authState: AuthProvider.State): ContactDao {
            LoggerModule.provider(this::class.simpleName.orEmpty()).debug("Creating contact dao")
            return ContactDaoImpl(sqlDatabaseFactory)
        }
    }

    /**
     * Like the other vitals factories, this ignores authState and returns a new SatVitalsDaoImpl
     * on each call.
     */
    val satVitalsDaoFactory = object : DaoFactory<SatVitalsDao> {
        override fun build(authState: AuthProvider.State): SatVitalsDao {
            return SatVitalsDaoImpl(sqlDatabaseFactory)
        }
    }

    val gpsVitalsDaoFactory = object : DaoFactory<GpsVitalsDao> {
        override fun build(authState: AuthProvider.State): GpsVitalsDao {
            return GpsVitalsDaoImpl(sqlDatabaseFactory)
        }
    }

    val radioVitalsDaoFactory = object : DaoFactory<RadioVitalsDao> {
        override fun build(authState: AuthProvider.State): RadioVitalsDao {
            return RadioVitalsDaoImpl(sqlDatabaseFactory)
        }
    }

    /**
     * Built with no arguments, so unlike the others this DAO does not receive sqlDatabaseFactory.
     */
    val outboundTransferItemDaoFactory = object : DaoFactory<OutboundTransferItemDao> {
        override fun build(authState: AuthProvider.State): OutboundTransferItemDao {
            return OutboundTransferItemDaoImpl()
        }
    }

    /**
     * Workspace defaults, per-user workspace settings and radio channels each get their own DAO,
     * though all three share the one database factory.
     */
    val workspaceDefaultSettingsDaoFactory = object : DaoFactory<WorkspaceDefaultSettingsDao> {
        override fun build(authState: AuthProvider.State): WorkspaceDefaultSettingsDao {
            return WorkspaceDefaultSettingsDaoImpl(sqlDatabaseFactory)
        }
    }

    val userWorkspaceSettingsDaoFactory = object : DaoFactory<UserWorkspaceSettingsDao> {
        override fun build(authState: AuthProvider.State): UserWorkspaceSettingsDao {
            return UserWorkspaceSettingsDaoImpl(sqlDatabaseFactory)
        }
    }

    val workspaceRadioChannelDaoFactory = object : DaoFactory<WorkspaceRadioChannelDao> {
        override fun build(authState: AuthProvider.State): WorkspaceRadioChannelDao {
            return WorkspaceRadioChannelDaoImpl(sqlDatabaseFactory)
        }
    }
}
