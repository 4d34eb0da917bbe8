// Stand-in for SQLDelight's android-driver AndroidSqliteDriver (app.cash.sqldelight.driver.android),
// which needs Android's native SQLite. It hands every call on to SQLDelight's JDBC sqlite-driver:
// the database is opened in memory (null name) or in a file (a name resolved like Android does,
// under the context's database folder unless it is an absolute path), created or migrated to the
// schema's version through PRAGMA user_version. Writes to one file go one thread at a time.
package app.cash.sqldelight.driver.android

import android.content.Context
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import net.sqlcipher.database.SupportFactory
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class AndroidSqliteDriver private constructor(
    private val driver: SqlDriver,
    private val writeLock: ReentrantLock,
) : SqlDriver by driver {

    /**
     * The factory argument is ignored in this stub, so a database opened with a SQLCipher
     * SupportFactory is plain and unencrypted. The real driver opens its database through the
     * factory it is given, which for SupportFactory means an encrypted database keyed by its
     * passphrase.
     */
    constructor(
        schema: SqlSchema<QueryResult.Value<Unit>>,
        context: Context,
        name: String? = null,
        factory: SupportFactory? = null,
    ) : this(url(context, name), schema)

    private constructor(url: String, schema: SqlSchema<QueryResult.Value<Unit>>) :
        this(JdbcSqliteDriver(url, serialWrites(), schema), writeLock(url))

    override fun execute(
        identifier: Int?,
        sql: String,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<Long> = writeLock.withLock { driver.execute(identifier, sql, parameters, binders) }

    /** A transaction holds the file's write lock from its start until its outermost end. */
    override fun newTransaction(): QueryResult<Transacter.Transaction> {
        writeLock.lock()
        val transaction = try {
            driver.newTransaction().value
        } catch (e: Throwable) {
            writeLock.unlock()
            throw e
        }
        transaction.afterCommit { writeLock.unlock() }
        transaction.afterRollback { writeLock.unlock() }
        return QueryResult.Value(transaction)
    }

    private companion object {
        /**
         * The JDBC driver opens a connection per thread on the same file, and SQLite fails a write
         * without waiting when it would deadlock with another connection's commit; Android's
         * SQLite has one connection that writes. So this driver lets one thread write to a file at a
         * time, transactions also take SQLite's write lock when they begin, and a writer waits for it.
         */
        val writeLocks = ConcurrentHashMap<String, ReentrantLock>()

        /** Each in-memory database is its own. */
        fun writeLock(url: String): ReentrantLock =
            if (url == JdbcSqliteDriver.IN_MEMORY) ReentrantLock() else writeLocks.getOrPut(url) { ReentrantLock() }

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
