/*
 * Reads and writes rows of the WorkspaceRadioChannelRow table through a SqlDriver, with three
 * lookups, two deletes, an insert and an upsert. Each lookup has two forms. The generic form
 * passes the nine columns, read by cursor index, to a mapper supplied by the caller. The other
 * form builds a WorkspaceRadioChannelRow from those columns. Lookups return Query objects that
 * keep their bound keys and run their SQL only when executed, and they subscribe to changes under
 * the table name. Every write runs its statement and then calls notifyQueries with that same table
 * name, which tells subscribed queries that they may need to re-run.
 */
package com.garmevo.db.sql

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * TransacterImpl supplies transaction support and notifyQueries. The one driver given here runs
 * every statement and query below.
 */
public class WorkspaceRadioChannelRowQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Cursor indexes 0 to 8 follow the SELECT list order in FindActiveByWorkspaceIdQuery. Columns 6
   * and 7 are read as nullable, and the other seven are asserted with !!, so a NULL stored in any
   * of those seven throws NullPointerException when its row is mapped. Only rows whose is_archived
   * is 0 are returned, so a row stored with 1 or any other nonzero value is skipped.
   */
  public fun <T : Any> findActiveByWorkspaceId(workspace_id: String,
      mapper: (
    workspace_id: String,
    radio_channel_id: Long,
    radio_channel_name: String,
    radio_channel_region: Long,
    low_speed_frequency_hz: Long,
    high_speed_frequency_hz: Long,
    low_speed_data_rate_parameters: String?,
    high_speed_data_rate_parameters: String?,
    is_archived: Long,
  ) -> T): Query<T> = FindActiveByWorkspaceIdQuery(workspace_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getString(6),
      cursor.getString(7),
      cursor.getLong(8)!!
    )
  }

  /**
   * Uses the same mapping as the active lookup but has no archive filter, so archived and active
   * rows of the workspace are both returned, ordered by radio_channel_id ascending. For example,
   * with channel 3 archived and channel 1 active, this returns 1 then 3, while
   * findActiveByWorkspaceId returns only 1.
   */
  public fun <T : Any> findByWorkspaceId(workspace_id: String,
      mapper: (
    workspace_id: String,
    radio_channel_id: Long,
    radio_channel_name: String,
    radio_channel_region: Long,
    low_speed_frequency_hz: Long,
    high_speed_frequency_hz: Long,
    low_speed_data_rate_parameters: String?,
    high_speed_data_rate_parameters: String?,
    is_archived: Long,
  ) -> T): Query<T> = FindByWorkspaceIdQuery(workspace_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getString(6),
      cursor.getString(7),
      cursor.getLong(8)!!
    )
  }

  /**
   * Matches on both keys and has no ORDER BY. The result is empty when no row matches. It holds
   * more than one row only if the table allows duplicate key pairs.
   */
  public fun <T : Any> findByWorkspaceIdAndChannelId(
    workspace_id: String,
    radio_channel_id: Long,
    mapper: (
      workspace_id: String,
      radio_channel_id: Long,
      radio_channel_name: String,
      radio_channel_region: Long,
      low_speed_frequency_hz: Long,
      high_speed_frequency_hz: Long,
      low_speed_data_rate_parameters: String?,
      high_speed_data_rate_parameters: String?,
      is_archived: Long,
    ) -> T,
  ): Query<T> = FindByWorkspaceIdAndChannelIdQuery(workspace_id, radio_channel_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getString(6),
      cursor.getString(7),
      cursor.getLong(8)!!
    )
  }

  /**
   * Builds WorkspaceRadioChannelRow with the columns in constructor order. The lambda parameter is
   * named workspace_id_ so that it does not shadow this method's workspace_id argument.
   */
  public fun findActiveByWorkspaceId(workspace_id: String): Query<WorkspaceRadioChannelRow> =
      findActiveByWorkspaceId(workspace_id) { workspace_id_, radio_channel_id, radio_channel_name,
      radio_channel_region, low_speed_frequency_hz, high_speed_frequency_hz,
      low_speed_data_rate_parameters, high_speed_data_rate_parameters, is_archived ->
    WorkspaceRadioChannelRow(
      workspace_id_,
      radio_channel_id,
      radio_channel_name,
      radio_channel_region,
      low_speed_frequency_hz,
      high_speed_frequency_hz,
      low_speed_data_rate_parameters,
      high_speed_data_rate_parameters,
      is_archived
    )
  }

  /**
   * Builds rows the same way as the active overload, but over the unfiltered workspace query.
   */
  public fun findByWorkspaceId(workspace_id: String): Query<WorkspaceRadioChannelRow> =
      findByWorkspaceId(workspace_id) { workspace_id_, radio_channel_id, radio_channel_name,
      radio_channel_region, low_speed_frequency_hz, high_speed_frequency_hz,
      low_speed_data_rate_parameters, high_speed_data_rate_parameters, is_archived ->
    WorkspaceRadioChannelRow(
      workspace_id_,
      radio_channel_id,
      radio_channel_name,
      radio_channel_region,
      low_speed_frequency_hz,
      high_speed_frequency_hz,
      low_speed_data_rate_parameters,
      high_speed_data_rate_parameters,
      is_archived
    )
  }

  /**
   * Both workspace_id_ and radio_channel_id_ carry a trailing underscore, because both plain names
   * are already taken by this method's own parameters.
   */
  public fun findByWorkspaceIdAndChannelId(workspace_id: String, radio_channel_id: Long):
      Query<WorkspaceRadioChannelRow> = findByWorkspaceIdAndChannelId(workspace_id,
      radio_channel_id) { workspace_id_, radio_channel_id_, radio_channel_name,
      radio_channel_region, low_speed_frequency_hz, high_speed_frequency_hz,
      low_speed_data_rate_parameters, high_speed_data_rate_parameters, is_archived ->
    WorkspaceRadioChannelRow(
      workspace_id_,
      radio_channel_id_,
      radio_channel_name,
      radio_channel_region,
      low_speed_frequency_hz,
      high_speed_frequency_hz,
      low_speed_data_rate_parameters,
      high_speed_data_rate_parameters,
      is_archived
    )
  }

  /**
   * Removes every channel row for the workspace, archived ones included, because the WHERE clause
   * does not test is_archived.
   */
  public fun deleteByWorkspaceId(workspace_id: String) {
    driver.execute(-579726897, """
        |DELETE FROM WorkspaceRadioChannelRow
        |WHERE workspace_id = ?
        """.trimMargin(), 1) {
          bindString(0, workspace_id)
        }
    // Listeners are notified even when no row matched, so subscribed queries may re-run although
    // nothing changed.
    notifyQueries(-579726897) { emit ->
      emit("WorkspaceRadioChannelRow")
    }
  }

  /**
   * Deletes only rows matching both keys. An unknown channel id leaves the table unchanged, but
   * listeners are still notified below.
   */
  public fun deleteByWorkspaceIdAndChannelId(workspace_id: String, radio_channel_id: Long) {
    driver.execute(-76201770, """
        |DELETE FROM WorkspaceRadioChannelRow
        |WHERE workspace_id = ? AND radio_channel_id = ?
        """.trimMargin(), 2) {
          bindString(0, workspace_id)
          bindLong(1, radio_channel_id)
        }
    notifyQueries(-76201770) { emit ->
      emit("WorkspaceRadioChannelRow")
    }
  }

  /**
   * This is a plain INSERT. If the schema declares a unique or primary key over these columns,
   * inserting an existing key fails in the driver instead of overwriting the row. Use upsert to
   * overwrite.
   */
  public fun insert(
    workspace_id: String,
    radio_channel_id: Long,
    radio_channel_name: String,
    radio_channel_region: Long,
    low_speed_frequency_hz: Long,
    high_speed_frequency_hz: Long,
    low_speed_data_rate_parameters: String?,
    high_speed_data_rate_parameters: String?,
    is_archived: Long,
  ) {
    // The trailing 9 is the parameter count. It must equal the number of placeholders and of bind
    // calls below, whose indexes start at 0.
    driver.execute(-798298344, """
        |INSERT INTO WorkspaceRadioChannelRow(
        |    workspace_id,
        |    radio_channel_id,
        |    radio_channel_name,
        |    radio_channel_region,
        |    low_speed_frequency_hz,
        |    high_speed_frequency_hz,
        |    low_speed_data_rate_parameters,
        |    high_speed_data_rate_parameters,
        |    is_archived
        |)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 9) {
          bindString(0, workspace_id)
          bindLong(1, radio_channel_id)
          bindString(2, radio_channel_name)
          bindLong(3, radio_channel_region)
          bindLong(4, low_speed_frequency_hz)
          bindLong(5, high_speed_frequency_hz)
          // bindString takes a nullable String here, so passing null stores SQL NULL for a missing
          // data rate parameter.
          bindString(6, low_speed_data_rate_parameters)
          bindString(7, high_speed_data_rate_parameters)
          bindLong(8, is_archived)
        }
    notifyQueries(-798298344) { emit ->
      emit("WorkspaceRadioChannelRow")
    }
  }

  /**
   * Takes the same nine values as insert. On a key conflict it replaces the existing row instead
   * of failing.
   */
  public fun upsert(
    workspace_id: String,
    radio_channel_id: Long,
    radio_channel_name: String,
    radio_channel_region: Long,
    low_speed_frequency_hz: Long,
    high_speed_frequency_hz: Long,
    low_speed_data_rate_parameters: String?,
    high_speed_data_rate_parameters: String?,
    is_archived: Long,
  ) {
    // Under SQLite's INSERT OR REPLACE, any row that conflicts on a unique or primary key is
    // deleted and the new row is inserted. Every column, nullable ones included, takes the passed
    // values, and nothing is kept from the old row.
    driver.execute(-452901490, """
        |INSERT OR REPLACE INTO WorkspaceRadioChannelRow(
        |    workspace_id,
        |    radio_channel_id,
        |    radio_channel_name,
        |    radio_channel_region,
        |    low_speed_frequency_hz,
        |    high_speed_frequency_hz,
        |    low_speed_data_rate_parameters,
        |    high_speed_data_rate_parameters,
        |    is_archived
        |)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 9) {
          bindString(0, workspace_id)
          bindLong(1, radio_channel_id)
          bindString(2, radio_channel_name)
          bindLong(3, radio_channel_region)
          bindLong(4, low_speed_frequency_hz)
          bindLong(5, high_speed_frequency_hz)
          bindString(6, low_speed_data_rate_parameters)
          bindString(7, high_speed_data_rate_parameters)
          bindLong(8, is_archived)
        }
    notifyQueries(-452901490) { emit ->
      emit("WorkspaceRadioChannelRow")
    }
  }

  /**
   * Holds the bound workspace_id and runs its SELECT again on each execute, so the same Query
   * object can be re-executed after a change notification.
   */
  private inner class FindActiveByWorkspaceIdQuery<out T : Any>(
    public val workspace_id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listens on the table name that every write in this class emits. Any insert, upsert or delete
     * therefore notifies this query, whichever workspace it touched.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("WorkspaceRadioChannelRow", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("WorkspaceRadioChannelRow", listener = listener)
    }

    /**
     * The equality is_archived = 0 is the only archive test. The selected columns appear in the
     * index order that the mapper reads.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1729554085, """
    |SELECT WorkspaceRadioChannelRow.workspace_id, WorkspaceRadioChannelRow.radio_channel_id, WorkspaceRadioChannelRow.radio_channel_name, WorkspaceRadioChannelRow.radio_channel_region, WorkspaceRadioChannelRow.low_speed_frequency_hz, WorkspaceRadioChannelRow.high_speed_frequency_hz, WorkspaceRadioChannelRow.low_speed_data_rate_parameters, WorkspaceRadioChannelRow.high_speed_data_rate_parameters, WorkspaceRadioChannelRow.is_archived
    |FROM WorkspaceRadioChannelRow
    |WHERE workspace_id = ? AND is_archived = 0
    |ORDER BY radio_channel_id
    """.trimMargin(), mapper, 1) {
      bindString(0, workspace_id)
    }

    public override fun toString(): kotlin.String =
        "WorkspaceRadioChannelRow.sq:findActiveByWorkspaceId"
  }

  /**
   * Same listener wiring as the active query, but its SELECT has no archive condition.
   */
  private inner class FindByWorkspaceIdQuery<out T : Any>(
    public val workspace_id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("WorkspaceRadioChannelRow", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("WorkspaceRadioChannelRow", listener = listener)
    }

    /**
     * Rows come back ordered by radio_channel_id, so callers can rely on channel order without
     * sorting.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(730019009, """
    |SELECT WorkspaceRadioChannelRow.workspace_id, WorkspaceRadioChannelRow.radio_channel_id, WorkspaceRadioChannelRow.radio_channel_name, WorkspaceRadioChannelRow.radio_channel_region, WorkspaceRadioChannelRow.low_speed_frequency_hz, WorkspaceRadioChannelRow.high_speed_frequency_hz, WorkspaceRadioChannelRow.low_speed_data_rate_parameters, WorkspaceRadioChannelRow.high_speed_data_rate_parameters, WorkspaceRadioChannelRow.is_archived
    |FROM WorkspaceRadioChannelRow
    |WHERE workspace_id = ?
    |ORDER BY radio_channel_id
    """.trimMargin(), mapper, 1) {
      bindString(0, workspace_id)
    }

    public override fun toString(): kotlin.String =
        "WorkspaceRadioChannelRow.sq:findByWorkspaceId"
  }

  /**
   * Keeps both keys so that every execute re-binds the same workspace and channel pair.
   */
  private inner class FindByWorkspaceIdAndChannelIdQuery<out T : Any>(
    public val workspace_id: String,
    public val radio_channel_id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("WorkspaceRadioChannelRow", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("WorkspaceRadioChannelRow", listener = listener)
    }

    /**
     * Bind order follows the placeholders: index 0 is the workspace and index 1 is the channel.
     * The count argument 2 must match them.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1765832504, """
    |SELECT WorkspaceRadioChannelRow.workspace_id, WorkspaceRadioChannelRow.radio_channel_id, WorkspaceRadioChannelRow.radio_channel_name, WorkspaceRadioChannelRow.radio_channel_region, WorkspaceRadioChannelRow.low_speed_frequency_hz, WorkspaceRadioChannelRow.high_speed_frequency_hz, WorkspaceRadioChannelRow.low_speed_data_rate_parameters, WorkspaceRadioChannelRow.high_speed_data_rate_parameters, WorkspaceRadioChannelRow.is_archived
    |FROM WorkspaceRadioChannelRow
    |WHERE workspace_id = ? AND radio_channel_id = ?
    """.trimMargin(), mapper, 2) {
      bindString(0, workspace_id)
      bindLong(1, radio_channel_id)
    }

    /**
     * Returns a fixed label naming the source file and query. It does not depend on the bound
     * values.
     */
    public override fun toString(): kotlin.String =
        "WorkspaceRadioChannelRow.sq:findByWorkspaceIdAndChannelId"
  }
}
