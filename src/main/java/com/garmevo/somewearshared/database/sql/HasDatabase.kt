/*
 * Lets a DAO obtain its database from sqlDatabaseFactory: with no config it gets the active or
 * default database, otherwise one built from that config.
 */
package com.garmevo.somewearshared.database.sql

interface HasDatabase {

    val sqlDatabaseFactory: SqlDatabaseFactory
        get() = SqlDatabaseFactory.instance

    fun database(config: SqlDatabaseFactory.Config? = null): SqlDatabaseFactory.ConfiguredDatabase {
        return if (config == null) {
            sqlDatabaseFactory.activeOrDefault()
        } else {
            sqlDatabaseFactory.build(config)
        }
    }
}
