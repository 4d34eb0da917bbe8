/*
 * Builds sqldelight databases through the injected driver factory and tracks at most one of them
 * as the active database. A ReentrantLock guards that reference in active, activeOrDefault and
 * buildAndActivate, while build runs unlocked and never touches it. Activation returns the current
 * database when its config equals the requested one; otherwise it builds a new one and stores it
 * as active.
 */
package com.garmevo.somewearshared.database.sql

import com.garmevo.db.sql.SqlDatabase
import com.garmevo.somewearshared.util.BuildConfig
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * threadsafe & reentrant
 */
class SqlDatabaseFactoryImpl(private val driverFactory: SqlDriverFactory) : SqlDatabaseFactory {
    /**
     * Written only by buildAndActivateInternal, which always runs under lock.
     */
    private var activeDatabase: SqlDatabaseFactory.ConfiguredDatabase? = null
    private val lock: ReentrantLock = ReentrantLock()

    /**
     * Callers must already hold lock; both locked entry points call this.
     */
    private fun buildAndActivateInternal(config: SqlDatabaseFactory.Config): SqlDatabaseFactory.ConfiguredDatabase {
        // The local copy lets the compiler smart-cast the mutable field after the null check
        // below.
        val activeDatabase = activeDatabase
        val logger: Logger = LoggerModule.provider(SqlDatabaseFactoryImpl::class.simpleName ?: "")
        if (logger.isDebugEnabled) {
            logger.debug("buildAndActivate: config=$config; activeUid=${activeDatabase?.config?.uid}")
        }
        return if (activeDatabase != null && activeDatabase.config == config) {
            // A matching but closed database throws IllegalStateException instead of being
            // reopened.
            check(!activeDatabase.isClosed) { "Active database was already closed: filename=${config.filename}" }
            activeDatabase
        } else {
            build(config).also { this.activeDatabase = it }
        }
    }

    override fun active() = lock.withLock { activeDatabase }
    override fun activeOrDefault() = lock.withLock {
        activeDatabase ?: buildAndActivateInternal(SqlDatabaseFactory.defaultConfig)
    }

    override fun build(config: SqlDatabaseFactory.Config): SqlDatabaseFactory.ConfiguredDatabase {
        if (BuildConfig.debug && config.uid.isEmpty()) {
            try {
                // Throws and catches at once only to get a stack trace for the log, after which
                // build goes on.
                error("")
            } catch (e: Throwable) {
                LoggerModule.provider(SqlDatabaseFactoryImpl::class.simpleName ?: "").error(
                    "build: database with empty uid in debug mode; filename=${config.filename}; ", e
                )
            }
        }
        return SqlDatabaseFactory.ConfiguredDatabase(
            config = config,
            driver = driverFactory.createDriver(
                SqlDatabase.Schema,
                SqlDatabaseFactory.filepath(config)
            )
        )
    }

    override fun buildAndActivate(config: SqlDatabaseFactory.Config) = lock.withLock {
        buildAndActivateInternal(config)
    }
}
