/*
 * Reads and writes rows of the GpsVitalRow table through a SqlDriver, returning SQLDelight Query
 * objects for reads and executing statements directly for writes. Each read comes as a generic
 * overload that hands the thirteen columns of a cursor row to a caller-supplied mapper, plus a
 * shorthand that builds GpsVitalRow from them. Parameterised reads use private inner Query
 * subclasses that bind their argument on each execution and listen on the GpsVitalRow table. Every
 * write calls notifyQueries afterwards, emitting that table name so listening queries are told to
 * re-run.
 */
package com.garmevo.db.sql

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * Extends TransacterImpl, which supplies the driver reference and notifyQueries used by the writes
 * below.
 */
class GpsVitalQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * The cursor indices 0 to 12 follow the column order of the SELECT, so reordering the select
   * list means renumbering every getter; each getter is forced with !!, so a NULL in any column
   * throws when that row is mapped.
   */
  public fun <T : Any> findAll(mapper: (
    id: String,
    session_id: Long,
    status_value: String,
    updated_date: Long,
    created_date: Long,
    error_reason: String,
    did_output_sentence: Long,
    fix_quality: Long,
    has_fix: Long,
    is_on: Long,
    num_satellites: Long,
    pdop: Long,
    received_time: Long,
  ) -> T): Query<T> = Query(-4928284, arrayOf("GpsVitalRow"), driver, "GpsVital.sq", "findAll",
      "SELECT GpsVitalRow.id, GpsVitalRow.session_id, GpsVitalRow.status_value, GpsVitalRow.updated_date, GpsVitalRow.created_date, GpsVitalRow.error_reason, GpsVitalRow.did_output_sentence, GpsVitalRow.fix_quality, GpsVitalRow.has_fix, GpsVitalRow.is_on, GpsVitalRow.num_satellites, GpsVitalRow.pdop, GpsVitalRow.received_time FROM GpsVitalRow"
      ) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!!,
      cursor.getLong(7)!!,
      cursor.getLong(8)!!,
      cursor.getLong(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11)!!,
      cursor.getLong(12)!!
    )
  }

  /**
   * Passes the columns straight into GpsVitalRow in constructor order.
   */
  public fun findAll(): Query<GpsVitalRow> = findAll { id, session_id, status_value, updated_date,
      created_date, error_reason, did_output_sentence, fix_quality, has_fix, is_on, num_satellites,
      pdop, received_time ->
    GpsVitalRow(
      id,
      session_id,
      status_value,
      updated_date,
      created_date,
      error_reason,
      did_output_sentence,
      fix_quality,
      has_fix,
      is_on,
      num_satellites,
      pdop,
      received_time
    )
  }

  /**
   * Delegates to FindByIdQuery, which holds the id and binds it each time the query runs.
   */
  public fun <T : Any> findById(id: String, mapper: (
    id: String,
    session_id: Long,
    status_value: String,
    updated_date: Long,
    created_date: Long,
    error_reason: String,
    did_output_sentence: Long,
    fix_quality: Long,
    has_fix: Long,
    is_on: Long,
    num_satellites: Long,
    pdop: Long,
    received_time: Long,
  ) -> T): Query<T> = FindByIdQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!!,
      cursor.getLong(7)!!,
      cursor.getLong(8)!!,
      cursor.getLong(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11)!!,
      cursor.getLong(12)!!
    )
  }

  /**
   * The lambda names its first value id_ so it does not shadow the id argument of this function.
   */
  public fun findById(id: String): Query<GpsVitalRow> = findById(id) { id_, session_id, status_value,
      updated_date, created_date, error_reason, did_output_sentence, fix_quality, has_fix, is_on,
      num_satellites, pdop, received_time ->
    GpsVitalRow(
      id_,
      session_id,
      status_value,
      updated_date,
      created_date,
      error_reason,
      did_output_sentence,
      fix_quality,
      has_fix,
      is_on,
      num_satellites,
      pdop,
      received_time
    )
  }

  /**
   * Returns at most one row, because the SQL in FindBySessionIdQuery ends with LIMIT 1; which row
   * is chosen when several share a session_id is left to the database, since no ORDER BY is given.
   */
  public fun <T : Any> findBySessionId(session_id: Long, mapper: (
    id: String,
    session_id: Long,
    status_value: String,
    updated_date: Long,
    created_date: Long,
    error_reason: String,
    did_output_sentence: Long,
    fix_quality: Long,
    has_fix: Long,
    is_on: Long,
    num_satellites: Long,
    pdop: Long,
    received_time: Long,
  ) -> T): Query<T> = FindBySessionIdQuery(session_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!!,
      cursor.getLong(7)!!,
      cursor.getLong(8)!!,
      cursor.getLong(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11)!!,
      cursor.getLong(12)!!
    )
  }

  /**
   * Renames the mapped column to session_id_ to keep it apart from the session_id argument.
   */
  public fun findBySessionId(session_id: Long): Query<GpsVitalRow> = findBySessionId(session_id) {
      id, session_id_, status_value, updated_date, created_date, error_reason, did_output_sentence,
      fix_quality, has_fix, is_on, num_satellites, pdop, received_time ->
    GpsVitalRow(
      id,
      session_id_,
      status_value,
      updated_date,
      created_date,
      error_reason,
      did_output_sentence,
      fix_quality,
      has_fix,
      is_on,
      num_satellites,
      pdop,
      received_time
    )
  }

  /**
   * Sorts by created_date descending and keeps one row, so the result is the newest row; an empty
   * table yields no row.
   */
  public fun <T : Any> findFirstByCreatedDateDesc(mapper: (
    id: String,
    session_id: Long,
    status_value: String,
    updated_date: Long,
    created_date: Long,
    error_reason: String,
    did_output_sentence: Long,
    fix_quality: Long,
    has_fix: Long,
    is_on: Long,
    num_satellites: Long,
    pdop: Long,
    received_time: Long,
  ) -> T): Query<T> = Query(-1242106851, arrayOf("GpsVitalRow"), driver, "GpsVital.sq",
      "findFirstByCreatedDateDesc",
      "SELECT GpsVitalRow.id, GpsVitalRow.session_id, GpsVitalRow.status_value, GpsVitalRow.updated_date, GpsVitalRow.created_date, GpsVitalRow.error_reason, GpsVitalRow.did_output_sentence, GpsVitalRow.fix_quality, GpsVitalRow.has_fix, GpsVitalRow.is_on, GpsVitalRow.num_satellites, GpsVitalRow.pdop, GpsVitalRow.received_time FROM GpsVitalRow ORDER BY created_date DESC LIMIT 1"
      ) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!!,
      cursor.getLong(7)!!,
      cursor.getLong(8)!!,
      cursor.getLong(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11)!!,
      cursor.getLong(12)!!
    )
  }

  /**
   * For example, rows created at 100 and 250 give back the one with created_date 250.
   */
  public fun findFirstByCreatedDateDesc(): Query<GpsVitalRow> = findFirstByCreatedDateDesc { id,
      session_id, status_value, updated_date, created_date, error_reason, did_output_sentence,
      fix_quality, has_fix, is_on, num_satellites, pdop, received_time ->
    GpsVitalRow(
      id,
      session_id,
      status_value,
      updated_date,
      created_date,
      error_reason,
      did_output_sentence,
      fix_quality,
      has_fix,
      is_on,
      num_satellites,
      pdop,
      received_time
    )
  }

  /**
   * Removes the row with this id; when none matches, nothing is deleted but listeners are still
   * notified.
   */
  public fun delete(id: String) {
    // The numeric identifier is passed to the driver together with the statement text and the
    // parameter count of 1.
    driver.execute(354473583, """DELETE FROM GpsVitalRow WHERE id = ?""", 1) {
          bindString(0, id)
        }
    // Uses the same identifier as the execute call, and emitting the table name is what makes
    // listening queries re-run.
    notifyQueries(354473583) { emit -> emit("GpsVitalRow") }
  }

  /**
   * A plain INSERT, so a row that breaks a uniqueness constraint makes the driver call fail
   * instead of overwriting.
   */
  public fun insert(row: GpsVitalRow) {
    // The 13 is the number of ? placeholders, which must match the binds below.
    driver.execute(506139517,
        "INSERT INTO GpsVitalRow (id, session_id, status_value, updated_date, created_date, error_reason, did_output_sentence, fix_quality, has_fix, is_on, num_satellites, pdop, received_time) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
        13) {
          // Bind positions are zero-based and follow the placeholder order in the column list.
          bindString(0, row.id)
          bindLong(1, row.session_id)
          bindString(2, row.status_value)
          bindLong(3, row.updated_date)
          bindLong(4, row.created_date)
          bindString(5, row.error_reason)
          bindLong(6, row.did_output_sentence)
          bindLong(7, row.fix_quality)
          bindLong(8, row.has_fix)
          bindLong(9, row.is_on)
          bindLong(10, row.num_satellites)
          bindLong(11, row.pdop)
          bindLong(12, row.received_time)
        }
    notifyQueries(506139517) { emit -> emit("GpsVitalRow") }
  }

  /**
   * INSERT OR REPLACE makes SQLite delete any row that conflicts on a uniqueness constraint and
   * then insert this one, so all thirteen columns come from the given row.
   */
  public fun upsert(row: GpsVitalRow) {
    driver.execute(851536371,
        "INSERT OR REPLACE INTO GpsVitalRow (id, session_id, status_value, updated_date, created_date, error_reason, did_output_sentence, fix_quality, has_fix, is_on, num_satellites, pdop, received_time) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
        13) {
          bindString(0, row.id)
          bindLong(1, row.session_id)
          bindString(2, row.status_value)
          bindLong(3, row.updated_date)
          bindLong(4, row.created_date)
          bindString(5, row.error_reason)
          bindLong(6, row.did_output_sentence)
          bindLong(7, row.fix_quality)
          bindLong(8, row.has_fix)
          bindLong(9, row.is_on)
          bindLong(10, row.num_satellites)
          bindLong(11, row.pdop)
          bindLong(12, row.received_time)
        }
    // Notifies even when the write replaced an identical row.
    notifyQueries(851536371) { emit -> emit("GpsVitalRow") }
  }

  /**
   * Declared inner so it can reach the outer driver; the id is stored and read again at each
   * execution rather than fixed when the query is created.
   */
  private inner class FindByIdQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registering on the table name links this query to the notifyQueries calls made by delete,
     * insert and upsert.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("GpsVitalRow", listener = listener)
    }

    /**
     * Must mirror addListener with the same table name, or the listener stays registered with the
     * driver.
     */
    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("GpsVitalRow", listener = listener)
    }

    /**
     * Runs the select with one bound parameter and lets the caller's mapper walk the cursor.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-152735505,
        "SELECT GpsVitalRow.id, GpsVitalRow.session_id, GpsVitalRow.status_value, GpsVitalRow.updated_date, GpsVitalRow.created_date, GpsVitalRow.error_reason, GpsVitalRow.did_output_sentence, GpsVitalRow.fix_quality, GpsVitalRow.has_fix, GpsVitalRow.is_on, GpsVitalRow.num_satellites, GpsVitalRow.pdop, GpsVitalRow.received_time FROM GpsVitalRow WHERE id = ?",
        mapper, 1) {
      bindString(0, id)
    }

    /**
     * Gives the query a readable label made of the file and query name.
     */
    override fun toString(): String = "GpsVital.sq:findById"
  }

  /**
   * Same shape as FindByIdQuery, keyed on a Long session_id instead of a String.
   */
  private inner class FindBySessionIdQuery<out T : Any>(
    public val session_id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("GpsVitalRow", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("GpsVitalRow", listener = listener)
    }

    /**
     * LIMIT 1 caps the result at a single row even when many rows carry this session_id.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1400331267,
        "SELECT GpsVitalRow.id, GpsVitalRow.session_id, GpsVitalRow.status_value, GpsVitalRow.updated_date, GpsVitalRow.created_date, GpsVitalRow.error_reason, GpsVitalRow.did_output_sentence, GpsVitalRow.fix_quality, GpsVitalRow.has_fix, GpsVitalRow.is_on, GpsVitalRow.num_satellites, GpsVitalRow.pdop, GpsVitalRow.received_time FROM GpsVitalRow WHERE session_id = ? LIMIT 1",
        mapper, 1) {
      // Binds the stored session_id as a Long to the only placeholder.
      bindLong(0, session_id)
    }

    override fun toString(): String = "GpsVital.sq:findBySessionId"
  }
}
