/*
 * Builds a SQLDelight driver over an in-memory SQLite database through JDBC and creates the given
 * schema, so nothing is written to disk.
 */
package com.garmevo.somewearshared.database

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver

fun createInMemorySqlDriver(schema: SqlSchema<QueryResult.Value<Unit>>): SqlDriver =
    JdbcSqliteDriver(
        url = JdbcSqliteDriver.IN_MEMORY,
        schema = schema,
    )
