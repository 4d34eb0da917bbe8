// Stand-in for SQLDelight's Android driver (app.cash.sqldelight.driver.android.AndroidSqliteDriver),
// which the registry does not serve. It opens the same database file through SQLDelight's JDBC
// SQLite driver and creates or migrates the schema by the file's user_version, as the Android
// driver's open helper does. The open-helper factory (SQLCipher's SupportFactory here) is not
// applied: SQLCipher is native-only, so the file is not encrypted.
package app.cash.sqldelight.driver.android

import android.content.Context
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import java.io.File
import java.util.Properties

class AndroidSqliteDriver private constructor(
    private val delegate: JdbcSqliteDriver,
) : SqlDriver by delegate {

    constructor(
        schema: SqlSchema<QueryResult.Value<Unit>>,
        context: Context,
        name: String? = null,
        @Suppress("UNUSED_PARAMETER") factory: Any? = null,
    ) : this(open(context, name)) {
        migrate(schema)
    }

    private fun migrate(schema: SqlSchema<QueryResult.Value<Unit>>) {
        val version = delegate.executeQuery(null, "PRAGMA user_version", { cursor ->
            QueryResult.Value(if (cursor.next().value) cursor.getLong(0) ?: 0L else 0L)
        }, 0).value
        if (version == 0L) {
            schema.create(delegate)
        } else if (version < schema.version) {
            schema.migrate(delegate, version, schema.version)
        }
        if (version < schema.version) {
            delegate.execute(null, "PRAGMA user_version = ${schema.version}", 0)
        }
    }

    private companion object {
        fun open(context: Context, name: String?): JdbcSqliteDriver {
            if (name == null) return JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY, Properties())
            val file = if (File(name).isAbsolute) File(name) else context.getDatabasePath(name)
            file.parentFile?.mkdirs()
            return JdbcSqliteDriver("jdbc:sqlite:${file.absolutePath}", Properties())
        }
    }
}
