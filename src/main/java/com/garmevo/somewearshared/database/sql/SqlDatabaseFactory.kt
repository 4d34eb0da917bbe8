package com.garmevo.somewearshared.database.sql

import app.cash.sqldelight.db.SqlDriver

import com.garmevo.db.sql.SqlDatabase
import com.garmevo.somewearshared.auth.UserContext
import com.garmevo.somewearshared.util.Singleton

import java.io.Closeable

/**
 * creates sqldelight databases from a [Config] <br></br>
 * can maintain only one active database for the app run <br></br>
 * when creating a database provide a uid & domain. An empty uid will maintain a "default.db" filename for that domain. <br></br>
 * [activeOrDefault] will return either the active or build and load a default of [defaultConfig]
 *
 *
 * threadsafe
 */
interface SqlDatabaseFactory {
    /**
     * A database config maintained by the factory.
     *
     * @property domain the environment domain
     * @property uid may be empty if database not required to maintain state specific to a user of the [domain]
     */
    data class Config(
        val domain: String,
        val uid: String,
        val encryptionVersion: Int = CurrentEncryptionVersion
    ) {
        /**
         * Parts are joined with '_' in the order version, domain, uid. A zero version and an empty
         * domain are dropped, so defaultConfig gives "default.db", while version 2, domain "prod"
         * and uid "u1" give "2_prod_u1.db".
         */
        val filename: String by lazy {
            val builder = StringBuilder()
            if (encryptionVersion != 0) {
                builder.append(encryptionVersion)
            }
            // Adds '_' only when something precedes it and it is not already '_', so a leading
            // separator never appears.
            fun addSpacerIfNeeded() {
                if (builder.isNotEmpty() && builder.last() != '_') {
                    builder.append('_')
                }
            }
            if (domain.isNotEmpty()) {
                addSpacerIfNeeded()
                builder.append(domain)
            }
            if (uid.isNotEmpty()) {
                addSpacerIfNeeded()
                builder.append(uid + ".db")
            } else {
                addSpacerIfNeeded()
                builder.append("default.db")
            }
            builder.toString()
        }

        /**
         * A null uid becomes "", which points the config at the domain's default file.
         */
        constructor(context: UserContext) : this(
            domain = context.environment.domain,
            uid = context.uid ?: ""
        )
    }

    /**
     * a configured database instance
     *
     * @param config the config used to initialize the database
     * @constructor creates a database instance with [config]
     */
    class ConfiguredDatabase(
        val config: Config,
        private val driver: SqlDriver,
        private val database: SqlDatabase
    ) : SqlDatabase by database, Closeable {
        /**
         * Set only by close(); a database that is never closed stays reported as open.
         */
        private var closed = false
        val isClosed: Boolean get() = closed

        constructor(config: Config, driver: SqlDriver) : this(config, driver, SqlDatabase(driver))

        /**
         * The driver is closed before the flag is set, so if driver.close() throws, isClosed stays
         * false.
         */
        override fun close() {
            driver.close()
            closed = true
        }
    }

    /**
     * returns the active database <br></br>
     * if the active database has not been set then builds the sqldelight database for [defaultConfig], ensures it is created and migrated, and sets it as active
     *
     * @return a configured database
     */
    fun activeOrDefault(): ConfiguredDatabase

    /**
     * should ALWAYS be used to access the living, active database <br></br>
     *
     * @return the active & running database or null. will *not* create if no active database
     */
    fun active(): ConfiguredDatabase?

    /**
     * builds the sqldelight database for [config] and ensure it is created & migrated <br></br>
     * if the active [ConfiguredDatabase.config] is equal to [config], then returns the active database
     *
     * @param config what to setup the database with
     * @return a configured database
     * @throws IllegalStateException if the active database for [config] has already been closed
     */
    fun buildAndActivate(config: Config): ConfiguredDatabase

    /**
     * when you don't want to set this ConfiguredDatabase as the active one use [build] <br></br>
     * <br></br>
     * *remember to close this database when done!*
     */
    fun build(config: Config): ConfiguredDatabase

    /**
     * Holds file-naming state (directory, defaultConfig) shared by every factory.
     */
    companion object : Singleton<SqlDatabaseFactory>() {

        override lateinit var instanceProvider: () -> SqlDatabaseFactory

        /**
         * An empty directory makes filepath return the bare filename, with no leading '/'.
         */
        var directory = ""

        val defaultConfig: Config = Config(domain = "", uid = "")

        /**
         * Zero keeps the version prefix out of filenames.
         */
        const val CurrentEncryptionVersion = 0

        fun filepath(config: Config) =
            (directory.takeIf { it.isNotEmpty() }?.let { "$it/" } ?: "") + config.filename
    }
}
