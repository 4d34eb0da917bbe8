/*
 * Declares the single operation that builds a SQLDelight driver from a schema, whose steps return
 * a synchronous Unit result, and a database name.
 */
package com.garmevo.somewearshared.database.sql;

import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlDriver;
import app.cash.sqldelight.db.SqlSchema;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public interface SqlDriverFactory {
    @NotNull
    SqlDriver createDriver(@NotNull SqlSchema<QueryResult.Value<Unit>> schema, @NotNull String name);
}
