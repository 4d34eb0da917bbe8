/*
 * Builds SQLDelight Android drivers that open their database through SQLCipher's SupportFactory,
 * using the key from DatabaseKeyStore as the passphrase. If no key store or key is available,
 * createDriver logs an error and throws, so a driver is never returned without a key.
 */
package com.garmevo.somewearcore.sqldelight

import android.content.Context
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.garmevo.somewearcore.internal.extension.toHex
import com.garmevo.somewearshared.database.sql.SqlDriverFactory
import com.garmevo.somewearshared.util.LoggerModule
import net.sqlcipher.database.SupportFactory

class SWAndroidSqlDriverFactory(val context: Context) : SqlDriverFactory {
    /**
     * lazy runs DatabaseKeyStore(context) once, and a null result is kept too, so every later
     * createDriver call fails the same way.
     */
    private val keyStore: DatabaseKeyStore? by lazy { DatabaseKeyStore(context) }

    override fun createDriver(schema: SqlSchema<QueryResult.Value<Unit>>, databaseFilepath: String): SqlDriver {
        val sqliteDbPassword = keyStore?.getOrCreateGlobalKey()

        if (sqliteDbPassword == null) {
            LoggerModule.provider(SWAndroidSqlDriverFactory::class.simpleName ?: "").error("Failed to retrieve or create global key for SQL driver")
            throw IllegalStateException("Could not retrieve or create global encryption key for SQL driver")
        }

        logKey(sqliteDbPassword.toHex())

        // The raw key bytes, not their hex form, are handed to SupportFactory.
        val supportFactory = SupportFactory(sqliteDbPassword)
        return AndroidSqliteDriver(schema, context, databaseFilepath, supportFactory)
    }

    fun logKey(key: String) {
        // Key logging is disabled.
    }
}
