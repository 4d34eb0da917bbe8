// Stand-in for SQLDelight's android-driver AndroidSqliteDriver (app.cash.sqldelight.driver.android),
// which needs Android's native SQLite. It hands every call on to SQLDelight's JDBC sqlite-driver:
// the database is opened in memory (null name) or in a file (a name resolved like Android does,
// under the context's database folder unless it is an absolute path), created or migrated to the
// schema's version through PRAGMA user_version.
package app.cash.sqldelight.driver.android

import android.content.Context
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import net.sqlcipher.database.SupportFactory
import java.util.Properties

class AndroidSqliteDriver private constructor(
    private val driver: SqlDriver,
) : SqlDriver by driver {

    constructor(
        schema: SqlSchema<QueryResult.Value<Unit>>,
        context: Context,
        name: String? = null,
        factory: SupportFactory? = null,
    ) : this(JdbcSqliteDriver(url(context, name), serialWrites(), schema))

    private companion object {
        /**
         * The JDBC driver opens a connection per thread on the same file; Android's SQLite lets one
         * writer in at a time. So transactions take the write lock when they begin, and a writer
         * waits for the lock.
         */
        fun serialWrites(): Properties = Properties().apply {
            put("transaction_mode", "IMMEDIATE")
            put("busy_timeout", "60000")
        }

        fun url(context: Context, name: String?): String {
            if (name == null) return JdbcSqliteDriver.IN_MEMORY
            val file = context.getDatabasePath(name)
            file.parentFile?.mkdirs()
            return "jdbc:sqlite:" + file.absolutePath
        }
    }
}
