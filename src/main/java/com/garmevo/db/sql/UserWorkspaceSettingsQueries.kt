/*
 * Gives typed access to the UserWorkspaceSettingsRow table, which links a user account and a
 * workspace to a setting id, through a SqlDriver. Read methods come in pairs: a generic form takes
 * a mapper that receives the six columns in SELECT order, and a plain form passes a mapper that
 * builds UserWorkspaceSettingsRow. Reads return Query objects, and the SQL runs each time a result
 * is read. Writes run through the driver at once, then call notifyQueries for the table name, so
 * live queries listening on that table are told to re-run. getEffectiveSettings joins to
 * WorkspaceSettingsRow and listens on both tables.
 */
package com.garmevo.db.sql

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * Queries declared in UserWorkspaceSettings.sq for the UserWorkspaceSettingsRow table.
 */
public class UserWorkspaceSettingsQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Built with the library's Query factory, which stores the SQL and listens on the single listed
   * table. Every non-null assertion below throws if the column holds NULL, so this relies on all
   * six columns being filled.
   */
  public fun <T : Any> findAll(mapper: (
    id: String,
    user_account_id: String,
    workspace_id: String,
    setting_id: String,
    created_at: Long,
    updated_at: Long,
  ) -> T): Query<T> = Query(1426109409, arrayOf("UserWorkspaceSettingsRow"), driver,
      "UserWorkspaceSettings.sq", "findAll",
      """
      |SELECT UserWorkspaceSettingsRow.id, UserWorkspaceSettingsRow.user_account_id, UserWorkspaceSettingsRow.workspace_id, UserWorkspaceSettingsRow.setting_id, UserWorkspaceSettingsRow.created_at, UserWorkspaceSettingsRow.updated_at
      |FROM UserWorkspaceSettingsRow
      """.trimMargin()) { cursor ->
        mapper(
          cursor.getString(0)!!,
          cursor.getString(1)!!,
          cursor.getString(2)!!,
          cursor.getString(3)!!,
          cursor.getLong(4)!!,
          cursor.getLong(5)!!
        )
      }

  /**
   * Returns every row whose id matches; the result is a Query, so callers choose between a
   * single-row read and a list read. An unknown id gives an empty result rather than an error.
   */
  public fun <T : Any> findById(id: String, mapper: (
    id: String,
    user_account_id: String,
    workspace_id: String,
    setting_id: String,
    created_at: Long,
    updated_at: Long,
  ) -> T): Query<T> = FindByIdQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!
    )
  }

  /**
   * Several user/workspace pairs may point at the same setting id, so this can yield many rows.
   */
  public fun <T : Any> findBySettingId(setting_id: String, mapper: (
    id: String,
    user_account_id: String,
    workspace_id: String,
    setting_id: String,
    created_at: Long,
    updated_at: Long,
  ) -> T): Query<T> = FindBySettingIdQuery(setting_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!
    )
  }

  /**
   * Both keys are matched together. The Query may hold more than one row, because the SQL does not
   * limit the count.
   */
  public fun <T : Any> findByUserAndWorkspace(
    user_account_id: String,
    workspace_id: String,
    mapper: (
      id: String,
      user_account_id: String,
      workspace_id: String,
      setting_id: String,
      created_at: Long,
      updated_at: Long,
    ) -> T,
  ): Query<T> = FindByUserAndWorkspaceQuery(user_account_id, workspace_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!
    )
  }

  public fun <T : Any> findByUserId(user_account_id: String, mapper: (
    id: String,
    user_account_id: String,
    workspace_id: String,
    setting_id: String,
    created_at: Long,
    updated_at: Long,
  ) -> T): Query<T> = FindByUserIdQuery(user_account_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!
    )
  }

  public fun <T : Any> findByWorkspaceId(workspace_id: String, mapper: (
    id: String,
    user_account_id: String,
    workspace_id: String,
    setting_id: String,
    created_at: Long,
    updated_at: Long,
  ) -> T): Query<T> = FindByWorkspaceIdQuery(workspace_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!
    )
  }

  /**
   * The mapper's columns come from WorkspaceSettingsRow, not from this table: index 1 is that
   * row's workspace_id, and indexes 4 to 6 are read as Long. For example, is_default arrives as a
   * Long such as 0 or 1 rather than as a Boolean.
   */
  public fun <T : Any> getEffectiveSettings(
    user_account_id: String,
    workspace_id: String,
    mapper: (
      id: String,
      workspace_id: String,
      name: String,
      settings_json: String,
      is_default: Long,
      created_at: Long,
      updated_at: Long,
    ) -> T,
  ): Query<T> = GetEffectiveSettingsQuery(user_account_id, workspace_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getLong(6)!!
    )
  }

  /**
   * Applies the generic findAll with a mapper that copies each column straight into the row class,
   * in the same order as the SELECT.
   */
  public fun findAll(): Query<UserWorkspaceSettingsRow> = findAll { id, user_account_id,
      workspace_id, setting_id, created_at, updated_at ->
    UserWorkspaceSettingsRow(
      id,
      user_account_id,
      workspace_id,
      setting_id,
      created_at,
      updated_at
    )
  }

  /**
   * The trailing underscore keeps the row's id apart from the method parameter it would otherwise
   * shadow; the value put into the result comes from the row, not from the argument.
   */
  public fun findById(id: String): Query<UserWorkspaceSettingsRow> = findById(id) { id_,
      user_account_id, workspace_id, setting_id, created_at, updated_at ->
    UserWorkspaceSettingsRow(
      id_,
      user_account_id,
      workspace_id,
      setting_id,
      created_at,
      updated_at
    )
  }

  public fun findBySettingId(setting_id: String): Query<UserWorkspaceSettingsRow> =
      findBySettingId(setting_id) { id, user_account_id, workspace_id, setting_id_, created_at,
      updated_at ->
    UserWorkspaceSettingsRow(
      id,
      user_account_id,
      workspace_id,
      setting_id_,
      created_at,
      updated_at
    )
  }

  /**
   * Both lambda parameters are renamed in the same way, so the row class receives the stored
   * values in SELECT order.
   */
  public fun findByUserAndWorkspace(user_account_id: String, workspace_id: String):
      Query<UserWorkspaceSettingsRow> = findByUserAndWorkspace(user_account_id, workspace_id) { id,
      user_account_id_, workspace_id_, setting_id, created_at, updated_at ->
    UserWorkspaceSettingsRow(
      id,
      user_account_id_,
      workspace_id_,
      setting_id,
      created_at,
      updated_at
    )
  }

  public fun findByUserId(user_account_id: String): Query<UserWorkspaceSettingsRow> =
      findByUserId(user_account_id) { id, user_account_id_, workspace_id, setting_id, created_at,
      updated_at ->
    UserWorkspaceSettingsRow(
      id,
      user_account_id_,
      workspace_id,
      setting_id,
      created_at,
      updated_at
    )
  }

  public fun findByWorkspaceId(workspace_id: String): Query<UserWorkspaceSettingsRow> =
      findByWorkspaceId(workspace_id) { id, user_account_id, workspace_id_, setting_id, created_at,
      updated_at ->
    UserWorkspaceSettingsRow(
      id,
      user_account_id,
      workspace_id_,
      setting_id,
      created_at,
      updated_at
    )
  }

  /**
   * Wraps each joined row in GetEffectiveSettings, keeping the seven columns in the order the join
   * SELECT gives them.
   */
  public fun getEffectiveSettings(user_account_id: String, workspace_id: String):
      Query<GetEffectiveSettings> = getEffectiveSettings(user_account_id, workspace_id) { id,
      workspace_id_, name, settings_json, is_default, created_at, updated_at ->
    GetEffectiveSettings(
      id,
      workspace_id_,
      name,
      settings_json,
      is_default,
      created_at,
      updated_at
    )
  }

  /**
   * Removes at most the rows whose id equals the argument; a missing id deletes nothing but still
   * sends the change notice.
   */
  public fun deleteById(id: String) {
    // The same number is given to execute and to notifyQueries below, so the statement and its
    // notice share one identifier. The final argument is the count of bound parameters and must
    // match the number of placeholders.
    driver.execute(1591161540, """
        |DELETE FROM UserWorkspaceSettingsRow
        |WHERE id = ?
        """.trimMargin(), 1) {
          // Bind indexes start at 0 here, one per placeholder, left to right.
          bindString(0, id)
        }
    // Wakes listeners of every query watching this table, including the join in
    // getEffectiveSettings. Inside a transaction the library holds the notice until commit.
    notifyQueries(1591161540) { emit ->
      emit("UserWorkspaceSettingsRow")
    }
  }

  /**
   * Clears every link for one user in one workspace; the two keys are bound in the order the WHERE
   * clause names them.
   */
  public fun deleteByUserAndWorkspace(user_account_id: String, workspace_id: String) {
    driver.execute(-8772142, """
        |DELETE FROM UserWorkspaceSettingsRow
        |WHERE user_account_id = ? AND workspace_id = ?
        """.trimMargin(), 2) {
          bindString(0, user_account_id)
          bindString(1, workspace_id)
        }
    notifyQueries(-8772142) { emit ->
      emit("UserWorkspaceSettingsRow")
    }
  }

  /**
   * Removes the user's links across all workspaces at once.
   */
  public fun deleteByUserId(user_account_id: String) {
    driver.execute(-63613073, """
        |DELETE FROM UserWorkspaceSettingsRow
        |WHERE user_account_id = ?
        """.trimMargin(), 1) {
          bindString(0, user_account_id)
        }
    notifyQueries(-63613073) { emit ->
      emit("UserWorkspaceSettingsRow")
    }
  }

  /**
   * Removes the links of all users for one workspace.
   */
  public fun deleteByWorkspaceId(workspace_id: String) {
    driver.execute(1621970183, """
        |DELETE FROM UserWorkspaceSettingsRow
        |WHERE workspace_id = ?
        """.trimMargin(), 1) {
          bindString(0, workspace_id)
        }
    notifyQueries(1621970183) { emit ->
      emit("UserWorkspaceSettingsRow")
    }
  }

  /**
   * Plain INSERT: when the new row collides with a key or unique constraint on the table, the
   * statement fails instead of replacing the row; upsert below is the replacing form.
   */
  public fun insert(
    id: String,
    user_account_id: String,
    workspace_id: String,
    setting_id: String,
    created_at: Long,
    updated_at: Long,
  ) {
    driver.execute(1383586016, """
        |INSERT INTO UserWorkspaceSettingsRow(id, user_account_id, workspace_id, setting_id, created_at, updated_at)
        |VALUES (?, ?, ?, ?, ?, ?)
        """.trimMargin(), 6) {
          // The six bind calls follow the column list in the INSERT, with timestamps bound as
          // Long.
          bindString(0, id)
          bindString(1, user_account_id)
          bindString(2, workspace_id)
          bindString(3, setting_id)
          bindLong(4, created_at)
          bindLong(5, updated_at)
        }
    // Sent only after execute returns, so listeners re-query data that already holds the new row.
    notifyQueries(1383586016) { emit ->
      emit("UserWorkspaceSettingsRow")
    }
  }

  /**
   * The parameter order follows the placeholders: first the SET values, then the WHERE keys. A
   * caller passing the keys first would write a user id into setting_id.
   */
  public fun updateSettingId(
    setting_id: String,
    updated_at: Long,
    user_account_id: String,
    workspace_id: String,
  ) {
    // Changes every row for the pair, keeping id and created_at; if no row matches, nothing
    // changes, yet the notice below is still sent.
    driver.execute(-932093317, """
        |UPDATE UserWorkspaceSettingsRow
        |SET setting_id = ?, updated_at = ?
        |WHERE user_account_id = ? AND workspace_id = ?
        """.trimMargin(), 4) {
          bindString(0, setting_id)
          bindLong(1, updated_at)
          bindString(2, user_account_id)
          bindString(3, workspace_id)
        }
    notifyQueries(-932093317) { emit ->
      emit("UserWorkspaceSettingsRow")
    }
  }

  /**
   * Takes the same arguments as insert, but the SQL differs.
   */
  public fun upsert(
    id: String,
    user_account_id: String,
    workspace_id: String,
    setting_id: String,
    created_at: Long,
    updated_at: Long,
  ) {
    // With INSERT OR REPLACE, SQLite deletes any row that conflicts on a unique key and writes
    // this one in its place. The stored created_at therefore becomes the value passed here, not
    // the earlier one.
    driver.execute(1728982870, """
        |INSERT OR REPLACE INTO UserWorkspaceSettingsRow(id, user_account_id, workspace_id, setting_id, created_at, updated_at)
        |VALUES (?, ?, ?, ?, ?, ?)
        """.trimMargin(), 6) {
          bindString(0, id)
          bindString(1, user_account_id)
          bindString(2, workspace_id)
          bindString(3, setting_id)
          bindLong(4, created_at)
          bindLong(5, updated_at)
        }
    notifyQueries(1728982870) { emit ->
      emit("UserWorkspaceSettingsRow")
    }
  }

  /**
   * Keeps the filter value as a field so that each run of execute binds it again; the base class
   * receives the row mapper, and execute uses it to turn cursor rows into results.
   */
  private inner class FindByIdQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registers the listener on this table's name only, which is the name the write methods emit.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("UserWorkspaceSettingsRow", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("UserWorkspaceSettingsRow", listener = listener)
    }

    /**
     * Called on every read of the query, such as a list or single-row read, so a query object can
     * be re-run after a change notice.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1259760018, """
    |SELECT UserWorkspaceSettingsRow.id, UserWorkspaceSettingsRow.user_account_id, UserWorkspaceSettingsRow.workspace_id, UserWorkspaceSettingsRow.setting_id, UserWorkspaceSettingsRow.created_at, UserWorkspaceSettingsRow.updated_at
    |FROM UserWorkspaceSettingsRow
    |WHERE id = ?
    """.trimMargin(), mapper, 1) {
      bindString(0, id)
    }

    /**
     * Shows the source file and query name when the query is printed or logged.
     */
    override fun toString(): String = "UserWorkspaceSettings.sq:findById"
  }

  /**
   * Same shape as FindByIdQuery, with setting_id as the only filter.
   */
  private inner class FindBySettingIdQuery<out T : Any>(
    public val setting_id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("UserWorkspaceSettingsRow", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("UserWorkspaceSettingsRow", listener = listener)
    }

    /**
     * Filters on setting_id alone, so every user and workspace linked to that setting is returned.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1060453580, """
    |SELECT UserWorkspaceSettingsRow.id, UserWorkspaceSettingsRow.user_account_id, UserWorkspaceSettingsRow.workspace_id, UserWorkspaceSettingsRow.setting_id, UserWorkspaceSettingsRow.created_at, UserWorkspaceSettingsRow.updated_at
    |FROM UserWorkspaceSettingsRow
    |WHERE setting_id = ?
    """.trimMargin(), mapper, 1) {
      bindString(0, setting_id)
    }

    override fun toString(): String = "UserWorkspaceSettings.sq:findBySettingId"
  }

  /**
   * Holds both keys, and execute binds them in the order the WHERE clause uses.
   */
  private inner class FindByUserAndWorkspaceQuery<out T : Any>(
    public val user_account_id: String,
    public val workspace_id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("UserWorkspaceSettingsRow", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("UserWorkspaceSettingsRow", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1468900320, """
    |SELECT UserWorkspaceSettingsRow.id, UserWorkspaceSettingsRow.user_account_id, UserWorkspaceSettingsRow.workspace_id, UserWorkspaceSettingsRow.setting_id, UserWorkspaceSettingsRow.created_at, UserWorkspaceSettingsRow.updated_at
    |FROM UserWorkspaceSettingsRow
    |WHERE user_account_id = ? AND workspace_id = ?
    """.trimMargin(), mapper, 2) {
      bindString(0, user_account_id)
      bindString(1, workspace_id)
    }

    override fun toString(): String = "UserWorkspaceSettings.sq:findByUserAndWorkspace"
  }

  /**
   * Filters on the user alone, returning that user's links in every workspace.
   */
  private inner class FindByUserIdQuery<out T : Any>(
    public val user_account_id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("UserWorkspaceSettingsRow", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("UserWorkspaceSettingsRow", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1254066371, """
    |SELECT UserWorkspaceSettingsRow.id, UserWorkspaceSettingsRow.user_account_id, UserWorkspaceSettingsRow.workspace_id, UserWorkspaceSettingsRow.setting_id, UserWorkspaceSettingsRow.created_at, UserWorkspaceSettingsRow.updated_at
    |FROM UserWorkspaceSettingsRow
    |WHERE user_account_id = ?
    """.trimMargin(), mapper, 1) {
      bindString(0, user_account_id)
    }

    override fun toString(): String = "UserWorkspaceSettings.sq:findByUserId"
  }

  /**
   * Filters on the workspace alone, returning links for all its users.
   */
  private inner class FindByWorkspaceIdQuery<out T : Any>(
    public val workspace_id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("UserWorkspaceSettingsRow", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("UserWorkspaceSettingsRow", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-599532039, """
    |SELECT UserWorkspaceSettingsRow.id, UserWorkspaceSettingsRow.user_account_id, UserWorkspaceSettingsRow.workspace_id, UserWorkspaceSettingsRow.setting_id, UserWorkspaceSettingsRow.created_at, UserWorkspaceSettingsRow.updated_at
    |FROM UserWorkspaceSettingsRow
    |WHERE workspace_id = ?
    """.trimMargin(), mapper, 1) {
      bindString(0, workspace_id)
    }

    override fun toString(): String = "UserWorkspaceSettings.sq:findByWorkspaceId"
  }

  /**
   * Unlike the other query classes, this one reads two tables, so it must watch both.
   */
  private inner class GetEffectiveSettingsQuery<out T : Any>(
    public val user_account_id: String,
    public val workspace_id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listening on WorkspaceSettingsRow as well means a change to a joined setting's name or JSON
     * re-runs this query, even when no write on this class touched the link table.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("WorkspaceSettingsRow", "UserWorkspaceSettingsRow", listener = listener)
    }

    /**
     * Must remove the listener from the same two table names it was added to; otherwise it stays
     * registered on one of them.
     */
    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("WorkspaceSettingsRow", "UserWorkspaceSettingsRow", listener =
          listener)
    }

    /**
     * The inner join drops a link whose setting_id has no matching WorkspaceSettingsRow, so a
     * dangling link gives an empty result rather than a row of nulls. Every matching link gives
     * one row, so the result can hold more than one row.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(2043215899, """
    |SELECT ws.id, ws.workspace_id, ws.name, ws.settings_json, ws.is_default, ws.created_at, ws.updated_at
    |FROM UserWorkspaceSettingsRow uws
    |JOIN WorkspaceSettingsRow ws ON uws.setting_id = ws.id
    |WHERE uws.user_account_id = ? AND uws.workspace_id = ?
    """.trimMargin(), mapper, 2) {
      // The bound values filter the link table (uws), not the joined settings table.
      bindString(0, user_account_id)
      bindString(1, workspace_id)
    }

    override fun toString(): String = "UserWorkspaceSettings.sq:getEffectiveSettings"
  }
}
