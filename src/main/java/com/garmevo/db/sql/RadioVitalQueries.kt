/*
 * Reads and writes rows of the RadioVitalRow table through a SQLDelight SqlDriver. Lookups come
 * back as Query objects, and writes run as immediate statements. Each read has two overloads: a
 * generic one that takes a twelve-argument mapper, fed from the cursor columns in SELECT order,
 * and a convenience one that hands that mapper the RadioVitalRow constructor. Reads with a bound
 * argument use the inner FindByIdQuery and FindBySessionIdQuery classes, so the argument is bound
 * again every time the query runs. After each write, notifyQueries is called with the table name,
 * which is how listening Query objects learn that they must re-run.
 */
package com.garmevo.db.sql

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * TransacterImpl provides the driver, transaction support and notifyQueries; every read and write
 * below goes through the single driver passed in here.
 */
class RadioVitalQueries(driver: SqlDriver) : TransacterImpl(driver)  {
    /**
     * Returns every row as a RadioVitalRow in whatever order the database yields them, since the
     * SELECT has no ORDER BY; an empty table gives an empty result.
     */
    public fun findAll(): Query<RadioVitalRow> = findAll { id, session_id, status_value,
        updated_date, created_date, low_speed_power_amp_ok, high_speed_power_amp_ok,
        error_reason_value, high_speed_error_reason_value, high_speed_tx_result_value,
        low_speed_error_reason_value, low_speed_tx_result_value -> RadioVitalRow(id, session_id,
          status_value, updated_date, created_date, low_speed_power_amp_ok, high_speed_power_amp_ok,
          error_reason_value, high_speed_error_reason_value, high_speed_tx_result_value,
          low_speed_error_reason_value, low_speed_tx_result_value) }

    /**
     * The Query is lazy: the SQL runs only when a caller executes it, and the table list makes it
     * listen for RadioVitalRow changes. Mapper arguments follow the SELECT column order. Each
     * cursor getter uses !!, so a NULL in any column throws NullPointerException during mapping
     * instead of reaching the mapper. The two power-amp fields arrive as Long, not Boolean.
     */
    public fun <T : Any> findAll(mapper: (
      id: String,
      session_id: Long,
      status_value: String,
      updated_date: Long,
      created_date: Long,
      low_speed_power_amp_ok: Long,
      high_speed_power_amp_ok: Long,
      error_reason_value: String,
      high_speed_error_reason_value: String,
      high_speed_tx_result_value: String,
      low_speed_error_reason_value: String,
      low_speed_tx_result_value: String,
    ) -> T): Query<T> = Query(628425525, arrayOf("RadioVitalRow"), driver, "RadioVital.sq",
        "findAll",
        "SELECT RadioVitalRow.id, RadioVitalRow.session_id, RadioVitalRow.status_value, RadioVitalRow.updated_date, RadioVitalRow.created_date, RadioVitalRow.low_speed_power_amp_ok, RadioVitalRow.high_speed_power_amp_ok, RadioVitalRow.error_reason_value, RadioVitalRow.high_speed_error_reason_value, RadioVitalRow.high_speed_tx_result_value, RadioVitalRow.low_speed_error_reason_value, RadioVitalRow.low_speed_tx_result_value FROM RadioVitalRow"
        ) { cursor ->
      mapper(
        cursor.getString(0)!!,
        cursor.getLong(1)!!,
        cursor.getString(2)!!,
        cursor.getLong(3)!!,
        cursor.getLong(4)!!,
        cursor.getLong(5)!!,
        cursor.getLong(6)!!,
        cursor.getString(7)!!,
        cursor.getString(8)!!,
        cursor.getString(9)!!,
        cursor.getString(10)!!,
        cursor.getString(11)!!
      )
    }

    /**
     * The lambda names its first parameter id_ so it does not shadow the method's id. The row's id
     * comes from the cursor, which equals the argument for every matching row.
     */
    public fun findById(id: String): Query<RadioVitalRow> = findById(id) { id_, session_id,
        status_value, updated_date, created_date, low_speed_power_amp_ok, high_speed_power_amp_ok,
        error_reason_value, high_speed_error_reason_value, high_speed_tx_result_value,
        low_speed_error_reason_value, low_speed_tx_result_value -> RadioVitalRow(id_, session_id,
          status_value, updated_date, created_date, low_speed_power_amp_ok, high_speed_power_amp_ok,
          error_reason_value, high_speed_error_reason_value, high_speed_tx_result_value,
          low_speed_error_reason_value, low_speed_tx_result_value) }

    /**
     * Unlike findAll, this wraps the cursor mapper in FindByIdQuery, which keeps id and binds it
     * on each execution. A re-run after a table change therefore looks up the same id again. An id
     * with no match yields zero rows.
     */
    public fun <T : Any> findById(id: String, mapper: (
      id: String,
      session_id: Long,
      status_value: String,
      updated_date: Long,
      created_date: Long,
      low_speed_power_amp_ok: Long,
      high_speed_power_amp_ok: Long,
      error_reason_value: String,
      high_speed_error_reason_value: String,
      high_speed_tx_result_value: String,
      low_speed_error_reason_value: String,
      low_speed_tx_result_value: String,
    ) -> T): Query<T> = FindByIdQuery(id) { cursor ->
      mapper(
        cursor.getString(0)!!,
        cursor.getLong(1)!!,
        cursor.getString(2)!!,
        cursor.getLong(3)!!,
        cursor.getLong(4)!!,
        cursor.getLong(5)!!,
        cursor.getLong(6)!!,
        cursor.getString(7)!!,
        cursor.getString(8)!!,
        cursor.getString(9)!!,
        cursor.getString(10)!!,
        cursor.getString(11)!!
      )
    }

    /**
     * Uses the same shadowing rename as findById; here session_id_ carries the cursor value.
     */
    public fun findBySessionId(session_id: Long): Query<RadioVitalRow> = findBySessionId(session_id)
        { id, session_id_, status_value, updated_date, created_date, low_speed_power_amp_ok,
        high_speed_power_amp_ok, error_reason_value, high_speed_error_reason_value,
        high_speed_tx_result_value, low_speed_error_reason_value, low_speed_tx_result_value ->
      RadioVitalRow(id, session_id_, status_value, updated_date, created_date,
        low_speed_power_amp_ok, high_speed_power_amp_ok, error_reason_value,
        high_speed_error_reason_value, high_speed_tx_result_value, low_speed_error_reason_value,
        low_speed_tx_result_value)
    }

    /**
     * The SQL carries LIMIT 1, so at most one row comes back even when several rows share the
     * session id. With no ORDER BY, the query itself does not fix which of them that is.
     */
    public fun <T : Any> findBySessionId(session_id: Long, mapper: (
      id: String,
      session_id: Long,
      status_value: String,
      updated_date: Long,
      created_date: Long,
      low_speed_power_amp_ok: Long,
      high_speed_power_amp_ok: Long,
      error_reason_value: String,
      high_speed_error_reason_value: String,
      high_speed_tx_result_value: String,
      low_speed_error_reason_value: String,
      low_speed_tx_result_value: String,
    ) -> T): Query<T> = FindBySessionIdQuery(session_id) { cursor ->
      mapper(
        cursor.getString(0)!!,
        cursor.getLong(1)!!,
        cursor.getString(2)!!,
        cursor.getLong(3)!!,
        cursor.getLong(4)!!,
        cursor.getLong(5)!!,
        cursor.getLong(6)!!,
        cursor.getString(7)!!,
        cursor.getString(8)!!,
        cursor.getString(9)!!,
        cursor.getString(10)!!,
        cursor.getString(11)!!
      )
    }

    /**
     * Gives the row with the largest created_date, or no row when the table is empty.
     */
    public fun findFirstByCreatedDateDesc(): Query<RadioVitalRow> = findFirstByCreatedDateDesc { id,
        session_id, status_value, updated_date, created_date, low_speed_power_amp_ok,
        high_speed_power_amp_ok, error_reason_value, high_speed_error_reason_value,
        high_speed_tx_result_value, low_speed_error_reason_value, low_speed_tx_result_value ->
      RadioVitalRow(id, session_id, status_value, updated_date, created_date,
        low_speed_power_amp_ok, high_speed_power_amp_ok, error_reason_value,
        high_speed_error_reason_value, high_speed_tx_result_value, low_speed_error_reason_value,
        low_speed_tx_result_value)
    }

    /**
     * ORDER BY created_date DESC LIMIT 1 picks the newest row: for example, rows created at 100
     * and 250 yield the 250 row. No other column breaks a tie on created_date.
     */
    public fun <T : Any> findFirstByCreatedDateDesc(mapper: (
      id: String,
      session_id: Long,
      status_value: String,
      updated_date: Long,
      created_date: Long,
      low_speed_power_amp_ok: Long,
      high_speed_power_amp_ok: Long,
      error_reason_value: String,
      high_speed_error_reason_value: String,
      high_speed_tx_result_value: String,
      low_speed_error_reason_value: String,
      low_speed_tx_result_value: String,
    ) -> T): Query<T> = Query(-1515990484, arrayOf("RadioVitalRow"), driver, "RadioVital.sq",
        "findFirstByCreatedDateDesc",
        "SELECT RadioVitalRow.id, RadioVitalRow.session_id, RadioVitalRow.status_value, RadioVitalRow.updated_date, RadioVitalRow.created_date, RadioVitalRow.low_speed_power_amp_ok, RadioVitalRow.high_speed_power_amp_ok, RadioVitalRow.error_reason_value, RadioVitalRow.high_speed_error_reason_value, RadioVitalRow.high_speed_tx_result_value, RadioVitalRow.low_speed_error_reason_value, RadioVitalRow.low_speed_tx_result_value FROM RadioVitalRow ORDER BY created_date DESC LIMIT 1"
        ) { cursor ->
      mapper(
        cursor.getString(0)!!,
        cursor.getLong(1)!!,
        cursor.getString(2)!!,
        cursor.getLong(3)!!,
        cursor.getLong(4)!!,
        cursor.getLong(5)!!,
        cursor.getLong(6)!!,
        cursor.getString(7)!!,
        cursor.getString(8)!!,
        cursor.getString(9)!!,
        cursor.getString(10)!!,
        cursor.getString(11)!!
      )
    }

    /**
     * Deleting an id that does not exist changes nothing, but listeners are still notified.
     */
    public fun delete(id: String) {
      // The parameter count of 1 matches the single placeholder, and binder indexes start at 0.
      driver.execute(-733474306, """DELETE FROM RadioVitalRow WHERE id = ?""", 1) {
        bindString(0, id)
      }
      // Emitting the table name makes every Query listening on RadioVitalRow re-run; without it,
      // observers would keep showing the deleted row.
      notifyQueries(-733474306) { emit ->
        emit("RadioVitalRow")
      }
    }

    public fun insert(row: RadioVitalRow) {
      // This is a plain INSERT, so if the new row breaks a unique or primary-key constraint on the
      // table, the statement fails under SQLite's default conflict handling instead of replacing
      // the old row as upsert does.
      driver.execute(-581808372, """INSERT INTO RadioVitalRow (id, session_id, status_value, updated_date, created_date, low_speed_power_amp_ok, high_speed_power_amp_ok, error_reason_value, high_speed_error_reason_value, high_speed_tx_result_value, low_speed_error_reason_value, low_speed_tx_result_value) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""", 12) {
        // Binder indexes 0 to 11 follow the column list order. Several adjacent columns are all
        // Long, so reordering one side without the other silently stores values in the wrong
        // columns instead of raising a type error.
        bindString(0, row.id)
        bindLong(1, row.session_id)
        bindString(2, row.status_value)
        bindLong(3, row.updated_date)
        bindLong(4, row.created_date)
        bindLong(5, row.low_speed_power_amp_ok)
        bindLong(6, row.high_speed_power_amp_ok)
        bindString(7, row.error_reason_value)
        bindString(8, row.high_speed_error_reason_value)
        bindString(9, row.high_speed_tx_result_value)
        bindString(10, row.low_speed_error_reason_value)
        bindString(11, row.low_speed_tx_result_value)
      }
      notifyQueries(-581808372) { emit ->
        emit("RadioVitalRow")
      }
    }

    public fun upsert(row: RadioVitalRow) {
      // With INSERT OR REPLACE, a row that conflicts with an existing one on a unique or
      // primary-key constraint makes SQLite delete the old row and insert this one. Every column,
      // created_date included, then takes its value from row.
      driver.execute(-236411518, """INSERT OR REPLACE INTO RadioVitalRow (id, session_id, status_value, updated_date, created_date, low_speed_power_amp_ok, high_speed_power_amp_ok, error_reason_value, high_speed_error_reason_value, high_speed_tx_result_value, low_speed_error_reason_value, low_speed_tx_result_value) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""", 12) {
        bindString(0, row.id)
        bindLong(1, row.session_id)
        bindString(2, row.status_value)
        bindLong(3, row.updated_date)
        bindLong(4, row.created_date)
        bindLong(5, row.low_speed_power_amp_ok)
        bindLong(6, row.high_speed_power_amp_ok)
        bindString(7, row.error_reason_value)
        bindString(8, row.high_speed_error_reason_value)
        bindString(9, row.high_speed_tx_result_value)
        bindString(10, row.low_speed_error_reason_value)
        bindString(11, row.low_speed_tx_result_value)
      }
      // Notifies after the write, as insert does, so that observers re-read the replaced or added
      // row.
      notifyQueries(-236411518) { emit ->
        emit("RadioVitalRow")
      }
    }

    /**
     * Declared inner so it can reach the outer driver. It keeps id so the same SELECT can be bound
     * again on each execute call.
     */
    private inner class FindByIdQuery<out T : Any>(
      public val id: String,
      mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
      /**
       * Listeners attach under the RadioVitalRow table key, the same name the write methods emit,
       * so any write to the table triggers them whatever id it touched.
       */
      override fun addListener(listener: Listener) {
        driver.addListener("RadioVitalRow", listener = listener)
      }

      override fun removeListener(listener: Listener) {
        driver.removeListener("RadioVitalRow", listener = listener)
      }

      /**
       * Runs the lookup through driver.executeQuery with one parameter. The mapper here is the
       * cursor-level one supplied by Query, which in turn calls the constructor's mapper for each
       * row.
       */
      override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
          driver.executeQuery(-1993603906, """SELECT RadioVitalRow.id, RadioVitalRow.session_id, RadioVitalRow.status_value, RadioVitalRow.updated_date, RadioVitalRow.created_date, RadioVitalRow.low_speed_power_amp_ok, RadioVitalRow.high_speed_power_amp_ok, RadioVitalRow.error_reason_value, RadioVitalRow.high_speed_error_reason_value, RadioVitalRow.high_speed_tx_result_value, RadioVitalRow.low_speed_error_reason_value, RadioVitalRow.low_speed_tx_result_value FROM RadioVitalRow WHERE id = ?""", mapper, 1) {
        bindString(0, id)
      }

      /**
       * Labels the query for logs and debugging as file name and query name.
       */
      override fun toString(): String = "RadioVital.sq:findById"
    }

    /**
     * Mirrors FindByIdQuery but keeps a Long session_id as its bound argument.
     */
    private inner class FindBySessionIdQuery<out T : Any>(
      public val session_id: Long,
      mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
      /**
       * Any write to RadioVitalRow triggers these listeners, not only writes that touch this
       * session.
       */
      override fun addListener(listener: Listener) {
        driver.addListener("RadioVitalRow", listener = listener)
      }

      override fun removeListener(listener: Listener) {
        driver.removeListener("RadioVitalRow", listener = listener)
      }

      /**
       * Binds session_id as a Long at index 0 each time the query runs, and LIMIT 1 caps the
       * cursor at one row.
       */
      override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
          driver.executeQuery(1801058638, """SELECT RadioVitalRow.id, RadioVitalRow.session_id, RadioVitalRow.status_value, RadioVitalRow.updated_date, RadioVitalRow.created_date, RadioVitalRow.low_speed_power_amp_ok, RadioVitalRow.high_speed_power_amp_ok, RadioVitalRow.error_reason_value, RadioVitalRow.high_speed_error_reason_value, RadioVitalRow.high_speed_tx_result_value, RadioVitalRow.low_speed_error_reason_value, RadioVitalRow.low_speed_tx_result_value FROM RadioVitalRow WHERE session_id = ? LIMIT 1""", mapper, 1) {
        bindLong(0, session_id)
      }

      /**
       * Labels the query for logs and debugging as file name and query name.
       */
      override fun toString(): String = "RadioVital.sq:findBySessionId"
    }
}
