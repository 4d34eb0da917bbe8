/*
 * Runs SQL against the SendStrategyRow table: two lookups by a collection of ids or parcel ids,
 * plus insert, update and a delete by parcel ids. Each lookup returns a Query whose cursor mapper
 * reads the ten columns by position and passes them to a caller lambda. The overloads without a
 * lambda build SendStrategyRow objects. Every write calls notifyQueries under the table name,
 * which is the key both query classes listen on, so observers of a lookup re-run it after any
 * insert, update or delete.
 */
package com.garmevo.db.sql

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class SendStrategyQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Columns are read in the SELECT's order, indices 0 to 9, so the cursor reads must change if the
   * column list does; each !! throws a NullPointerException if a stored column is null.
   */
  public fun <T : Any> findByIdIn(id: Collection<String>, mapper: (
    id: String,
    parcel_id: Long,
    created_date: Long,
    priority: Long,
    collapse_key: Long,
    timeout: Long,
    retry: String,
    allow_backhaul: Long,
    channel_intents: String,
    requires_backhaul_ack: Long,
  ) -> T): Query<T> = FindByIdInQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getString(6)!!,
      cursor.getLong(7)!!,
      cursor.getString(8)!!,
      cursor.getLong(9)!!
    )
  }

  /**
   * Same mapping as findByIdIn, but rows are matched on parcel_id, so one parcel id can yield
   * several rows.
   */
  public fun <T : Any> findByParcelIdIn(parcel_id: Collection<Long>, mapper: (
    id: String,
    parcel_id: Long,
    created_date: Long,
    priority: Long,
    collapse_key: Long,
    timeout: Long,
    retry: String,
    allow_backhaul: Long,
    channel_intents: String,
    requires_backhaul_ack: Long,
  ) -> T): Query<T> = FindByParcelIdInQuery(parcel_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getString(6)!!,
      cursor.getLong(7)!!,
      cursor.getString(8)!!,
      cursor.getLong(9)!!
    )
  }

  /**
   * The first lambda parameter is named id_ so it stays distinct from the id collection parameter
   * of this function.
   */
  public fun findByIdIn(id: Collection<String>): Query<SendStrategyRow> = findByIdIn(id) {
      id_, parcel_id, created_date, priority, collapse_key, timeout, retry, allow_backhaul, channel_intents, requires_backhaul_ack ->
    SendStrategyRow(
      id_,
      parcel_id,
      created_date,
      priority,
      collapse_key,
      timeout,
      retry,
      allow_backhaul,
      channel_intents,
      requires_backhaul_ack
    )
  }

  /**
   * The lambda names its second value parcel_id_ to keep it distinct from the parcel_id collection
   * parameter.
   */
  public fun findByParcelIdIn(parcel_id: Collection<Long>): Query<SendStrategyRow> =
      findByParcelIdIn(parcel_id) {
      id, parcel_id_, created_date, priority, collapse_key, timeout, retry, allow_backhaul, channel_intents, requires_backhaul_ack
    ->
    SendStrategyRow(
      id,
      parcel_id_,
      created_date,
      priority,
      collapse_key,
      timeout,
      retry,
      allow_backhaul,
      channel_intents,
      requires_backhaul_ack
    )
  }

  /**
   * Removes every strategy row whose parcel_id is in the collection, whatever the number of rows
   * each parcel has.
   */
  public fun deleteByParcelId(parcel_id: Collection<Long>) {
    // Builds one placeholder per element; for parcel ids 7 and 9 the IN list holds two markers,
    // bound at indexes 0 and 1.
    val parcel_idIndexes = createArguments(count = parcel_id.size)
    // The identifier is null because the SQL text depends on the collection size, so there is no
    // single fixed statement to cache.
    driver.execute(null, """DELETE FROM SendStrategyRow WHERE parcel_id IN $parcel_idIndexes""",
        parcel_id.size) {
          parcel_id.forEachIndexed { index, _parcel_id ->
              bindLong(index, _parcel_id)
          }
        }
    // Listeners registered under SendStrategyRow, as both query classes do, are told the table
    // changed so their queries can re-run.
    notifyQueries(-1236796061) { emit ->
      emit("SendStrategyRow")
    }
  }

  public fun insert(row: SendStrategyRow) {
    // Bind indexes follow the column list order, 0 to 9; the same number identifies both the
    // statement and its change notification.
    driver.execute(-1087314986,
        """INSERT INTO SendStrategyRow (id, parcel_id, created_date, priority, collapse_key, timeout, retry, allow_backhaul, channel_intents, requires_backhaul_ack) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""",
        10) {
          bindString(0, row.id)
          bindLong(1, row.parcel_id)
          bindLong(2, row.created_date)
          bindLong(3, row.priority)
          bindLong(4, row.collapse_key)
          bindLong(5, row.timeout)
          bindString(6, row.retry)
          bindLong(7, row.allow_backhaul)
          bindString(8, row.channel_intents)
          bindLong(9, row.requires_backhaul_ack)
        }
    notifyQueries(-1087314986) { emit ->
      emit("SendStrategyRow")
    }
  }

  /**
   * Parameters follow the SET clause, with requires_backhaul_ack before channel_intents and id
   * last, which differs from the row's field order, so callers should pass them by name. A call
   * whose id matches no row changes nothing and nothing signals it.
   */
  public fun update(
    parcel_id: Long,
    created_date: Long,
    priority: Long,
    collapse_key: Long,
    timeout: Long,
    retry: String,
    allow_backhaul: Long,
    requires_backhaul_ack: Long,
    channel_intents: String,
    id: String,
  ) {
    driver.execute(-742368794,
        """UPDATE SendStrategyRow SET parcel_id = ?, created_date = ?, priority = ?, collapse_key = ?, timeout = ?, retry = ?, allow_backhaul = ?, requires_backhaul_ack = ?, channel_intents = ? WHERE id = ?""",
        10) {
          bindLong(0, parcel_id)
          bindLong(1, created_date)
          bindLong(2, priority)
          bindLong(3, collapse_key)
          bindLong(4, timeout)
          bindString(5, retry)
          bindLong(6, allow_backhaul)
          bindLong(7, requires_backhaul_ack)
          bindString(8, channel_intents)
          bindString(9, id)
        }
    notifyQueries(-742368794) { emit ->
      emit("SendStrategyRow")
    }
  }

  /**
   * Rebuilds its SQL from the current id collection each time it executes and re-runs when
   * SendStrategyRow changes.
   */
  private inner class FindByIdInQuery<out T : Any>(
    public val id: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("SendStrategyRow", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("SendStrategyRow", listener = listener)
    }

    /**
     * Placeholders are regenerated on every execution to match id.size, and each id is bound at
     * its position in iteration order.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val idIndexes = createArguments(count = id.size)
      return driver.executeQuery(null,
          """SELECT SendStrategyRow.id, SendStrategyRow.parcel_id, SendStrategyRow.created_date, SendStrategyRow.priority, SendStrategyRow.collapse_key, SendStrategyRow.timeout, SendStrategyRow.retry, SendStrategyRow.allow_backhaul, SendStrategyRow.channel_intents, SendStrategyRow.requires_backhaul_ack FROM SendStrategyRow WHERE id IN $idIndexes""",
          mapper, id.size) {
            id.forEachIndexed { index, _id ->
                bindString(index, _id)
            }
          }
    }

    /**
     * Text returned when the query is printed, naming the query file and the query.
     */
    override fun toString(): String = "SendStrategy.sq:findByIdIn"
  }

  /**
   * Same pattern as FindByIdInQuery, but keyed on parcel ids, which are bound as longs.
   */
  private inner class FindByParcelIdInQuery<out T : Any>(
    public val parcel_id: Collection<Long>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("SendStrategyRow", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("SendStrategyRow", listener = listener)
    }

    /**
     * The IN list is sized from parcel_id on each run, so the same Query reflects the collection
     * as it is when it executes.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val parcel_idIndexes = createArguments(count = parcel_id.size)
      return driver.executeQuery(null,
          """SELECT SendStrategyRow.id, SendStrategyRow.parcel_id, SendStrategyRow.created_date, SendStrategyRow.priority, SendStrategyRow.collapse_key, SendStrategyRow.timeout, SendStrategyRow.retry, SendStrategyRow.allow_backhaul, SendStrategyRow.channel_intents, SendStrategyRow.requires_backhaul_ack FROM SendStrategyRow WHERE parcel_id IN $parcel_idIndexes""",
          mapper, parcel_id.size) {
            parcel_id.forEachIndexed { index, _parcel_id ->
                bindLong(index, _parcel_id)
            }
          }
    }

    override fun toString(): String = "SendStrategy.sq:findByParcelIdIn"
  }
}
