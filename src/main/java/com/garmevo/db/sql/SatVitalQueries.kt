/*
 * Reads and writes rows of the SatVitalRow table through a SQLDelight SqlDriver. Each read comes
 * in two forms: a generic one that passes the nine selected columns, in table order, to a mapper
 * the caller supplies, and a plain one that calls it to build SatVitalRow values. Reads return
 * lazy Query objects that run their SQL only when executed. Delete, insert and upsert run at once
 * and then notify every listener registered under the SatVitalRow table name, so live queries
 * re-run after each write.
 */
package com.garmevo.db.sql

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * Keeps no state of its own; TransacterImpl holds the driver, which every query and write below
 * shares, so calls made inside this object's transaction block run within that transaction.
 */
public class SatVitalQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Has no ORDER BY, so row order is whatever SQLite returns; the table name in the array is the
   * key that the writes' notifications match.
   */
  public fun <T : Any> findAll(mapper: (
    id: String,
    session_id: Long,
    status: String,
    created_date: Long,
    updated_date: Long,
    num_module_communication_fails: Long,
    last_mo_error_reason: String,
    error_reason: String,
    last_mo_result: String,
  ) -> T): Query<T> = Query(1_875_836_960, arrayOf("SatVitalRow"), driver, "SatVital.sq", "findAll",
      "SELECT SatVitalRow.id, SatVitalRow.session_id, SatVitalRow.status, SatVitalRow.created_date, SatVitalRow.updated_date, SatVitalRow.num_module_communication_fails, SatVitalRow.last_mo_error_reason, SatVitalRow.error_reason, SatVitalRow.last_mo_result FROM SatVitalRow") {
    // Columns are read by position 0 to 8, in the order of the SELECT list; each !! means a NULL
    // in any column throws NullPointerException while that row is mapped, before the mapper is
    // called.
    mapper(
      it.getString(0)!!,
      it.getLong(1)!!,
      it.getString(2)!!,
      it.getLong(3)!!,
      it.getLong(4)!!,
      it.getLong(5)!!,
      it.getString(6)!!,
      it.getString(7)!!,
      it.getString(8)!!
    )
  }

  /**
   * Uses FindByIdQuery so the id is bound as a parameter each time the query runs, not written
   * into the SQL; an id with no match yields an empty result.
   */
  public fun <T : Any> findById(id: String, mapper: (
    id: String,
    session_id: Long,
    status: String,
    created_date: Long,
    updated_date: Long,
    num_module_communication_fails: Long,
    last_mo_error_reason: String,
    error_reason: String,
    last_mo_result: String,
  ) -> T): Query<T> = FindByIdQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!
    )
  }

  /**
   * Filters on session_id with LIMIT 1, so at most one row comes back even when several rows share
   * the session; which one is not fixed, as there is no ORDER BY.
   */
  public fun <T : Any> findBySessionId(session_id: Long, mapper: (
    id: String,
    session_id: Long,
    status: String,
    created_date: Long,
    updated_date: Long,
    num_module_communication_fails: Long,
    last_mo_error_reason: String,
    error_reason: String,
    last_mo_result: String,
  ) -> T): Query<T> = FindBySessionIdQuery(session_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!
    )
  }

  /**
   * Sorts by created_date descending and keeps one row: with created_date values 100, 300 and 200,
   * the row with 300 is returned. An empty table gives no row, and rows with equal dates have no
   * set order.
   */
  public fun <T : Any> findFirstByCreatedDateDesc(mapper: (
    id: String,
    session_id: Long,
    status: String,
    created_date: Long,
    updated_date: Long,
    num_module_communication_fails: Long,
    last_mo_error_reason: String,
    error_reason: String,
    last_mo_result: String,
  ) -> T): Query<T> = Query(-1_824_514_207, arrayOf("SatVitalRow"), driver, "SatVital.sq",
      "findFirstByCreatedDateDesc",
      "SELECT SatVitalRow.id, SatVitalRow.session_id, SatVitalRow.status, SatVitalRow.created_date, SatVitalRow.updated_date, SatVitalRow.num_module_communication_fails, SatVitalRow.last_mo_error_reason, SatVitalRow.error_reason, SatVitalRow.last_mo_result FROM SatVitalRow ORDER BY created_date DESC LIMIT 1") {
    mapper(
      it.getString(0)!!,
      it.getLong(1)!!,
      it.getString(2)!!,
      it.getLong(3)!!,
      it.getLong(4)!!,
      it.getLong(5)!!,
      it.getString(6)!!,
      it.getString(7)!!,
      it.getString(8)!!
    )
  }

  /**
   * Passes the SatVitalRow constructor as the mapper; keep the argument order in step with the
   * constructor, since swapping two String or two Long fields would still compile.
   */
  public fun findAll(): Query<SatVitalRow> = findAll { id, session_id, status, created_date,
      updated_date, num_module_communication_fails, last_mo_error_reason, error_reason,
      last_mo_result ->
    SatVitalRow(
      id,
      session_id,
      status,
      created_date,
      updated_date,
      num_module_communication_fails,
      last_mo_error_reason,
      error_reason,
      last_mo_result
    )
  }

  /**
   * The lambda parameter is named id_ so it does not shadow the id argument; it holds the id read
   * back from the row.
   */
  public fun findById(id: String): Query<SatVitalRow> = findById(id) { id_, session_id, status,
      created_date, updated_date, num_module_communication_fails, last_mo_error_reason, error_reason,
      last_mo_result ->
    SatVitalRow(
      id_,
      session_id,
      status,
      created_date,
      updated_date,
      num_module_communication_fails,
      last_mo_error_reason,
      error_reason,
      last_mo_result
    )
  }

  public fun findBySessionId(session_id: Long): Query<SatVitalRow> = findBySessionId(session_id) {
      id, session_id_, status, created_date, updated_date, num_module_communication_fails,
      last_mo_error_reason, error_reason, last_mo_result ->
    SatVitalRow(
      id,
      session_id_,
      status,
      created_date,
      updated_date,
      num_module_communication_fails,
      last_mo_error_reason,
      error_reason,
      last_mo_result
    )
  }

  public fun findFirstByCreatedDateDesc(): Query<SatVitalRow> = findFirstByCreatedDateDesc { id,
      session_id, status, created_date, updated_date, num_module_communication_fails,
      last_mo_error_reason, error_reason, last_mo_result ->
    SatVitalRow(
      id,
      session_id,
      status,
      created_date,
      updated_date,
      num_module_communication_fails,
      last_mo_error_reason,
      error_reason,
      last_mo_result
    )
  }

  /**
   * An id with no matching row deletes nothing and raises no error, but listeners are still
   * notified.
   */
  public fun delete(id: String) {
    driver.execute(1_939_164_083, """DELETE FROM SatVitalRow WHERE id = ?""", 1) {
          bindString(0, id)
        }
    // Notifying after execute means queries that re-run in response already see the change.
    notifyQueries(1_939_164_083) { emit ->
      emit("SatVitalRow")
    }
  }

  /**
   * A plain INSERT: on a key or uniqueness conflict SQLite rejects it, the driver throws, and
   * notifyQueries is not reached.
   */
  public fun insert(row: SatVitalRow) {
    driver.execute(2_090_830_017,
        """INSERT INTO SatVitalRow (id, session_id, status, created_date, updated_date, num_module_communication_fails, last_mo_error_reason, error_reason, last_mo_result) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)""",
        9) {
          // Bind indexes start at zero and follow the INSERT column list, which matches the column
          // order the mappers read back.
          bindString(0, row.id)
          bindLong(1, row.session_id)
          bindString(2, row.status)
          bindLong(3, row.created_date)
          bindLong(4, row.updated_date)
          bindLong(5, row.num_module_communication_fails)
          bindString(6, row.last_mo_error_reason)
          bindString(7, row.error_reason)
          bindString(8, row.last_mo_result)
        }
    notifyQueries(2_090_830_017) { emit ->
      emit("SatVitalRow")
    }
  }

  /**
   * On a uniqueness conflict, INSERT OR REPLACE deletes the existing row and inserts this one, so
   * every column, created_date included, takes the new row's values.
   */
  public fun upsert(row: SatVitalRow) {
    driver.execute(-1_858_740_425,
        """INSERT OR REPLACE INTO SatVitalRow (id, session_id, status, created_date, updated_date, num_module_communication_fails, last_mo_error_reason, error_reason, last_mo_result) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)""",
        9) {
          bindString(0, row.id)
          bindLong(1, row.session_id)
          bindString(2, row.status)
          bindLong(3, row.created_date)
          bindLong(4, row.updated_date)
          bindLong(5, row.num_module_communication_fails)
          bindString(6, row.last_mo_error_reason)
          bindString(7, row.error_reason)
          bindString(8, row.last_mo_result)
        }
    notifyQueries(-1_858_740_425) { emit ->
      emit("SatVitalRow")
    }
  }

  /**
   * A Query subclass that binds the stored id each time it runs; as an inner class it uses this
   * class's driver.
   */
  private inner class FindByIdQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listeners are keyed by table name, so a write to any row, not only this id, makes this query
     * re-run.
     */
    public override fun addListener(listener: Listener) {
      driver.addListener("SatVitalRow", listener = listener)
    }

    public override fun removeListener(listener: Listener) {
      driver.removeListener("SatVitalRow", listener = listener)
    }

    /**
     * The 1 is the parameter count; the binder fills slot 0 with the id captured when the query
     * was built.
     */
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1_978_555_085,
        """SELECT SatVitalRow.id, SatVitalRow.session_id, SatVitalRow.status, SatVitalRow.created_date, SatVitalRow.updated_date, SatVitalRow.num_module_communication_fails, SatVitalRow.last_mo_error_reason, SatVitalRow.error_reason, SatVitalRow.last_mo_result FROM SatVitalRow WHERE id = ?""",
        mapper, 1) {
      bindString(0, id)
    }

    public override fun toString(): String = "SatVital.sq:findById"
  }

  private inner class FindBySessionIdQuery<out T : Any>(
    public val session_id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    public override fun addListener(listener: Listener) {
      driver.addListener("SatVitalRow", listener = listener)
    }

    public override fun removeListener(listener: Listener) {
      driver.removeListener("SatVitalRow", listener = listener)
    }

    /**
     * Binds session_id as a Long into the single placeholder.
     */
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-993_404_103,
        """SELECT SatVitalRow.id, SatVitalRow.session_id, SatVitalRow.status, SatVitalRow.created_date, SatVitalRow.updated_date, SatVitalRow.num_module_communication_fails, SatVitalRow.last_mo_error_reason, SatVitalRow.error_reason, SatVitalRow.last_mo_result FROM SatVitalRow WHERE session_id = ? LIMIT 1""",
        mapper, 1) {
      bindLong(0, session_id)
    }

    public override fun toString(): String = "SatVital.sq:findBySessionId"
  }
}
