package com.garmevo.db.sql.somewearshared

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.garmevo.db.sql.SqlDatabase
import kotlin.reflect.KClass

/**
 * Extensions on the SqlDatabase class object that expose the generated schema and build the
 * implementation over a driver.
 */
internal val KClass<SqlDatabase>.schema: SqlSchema<QueryResult.Value<Unit>>
    get() = SqlDatabaseImpl.Schema

internal fun KClass<SqlDatabase>.newInstance(driver: SqlDriver): SqlDatabase =
    SqlDatabaseImpl(driver)
