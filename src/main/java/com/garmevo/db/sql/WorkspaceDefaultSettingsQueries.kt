/*
 * Reads and writes rows of the WorkspaceSettingsRow table through a SqlDriver and tells observers
 * of that table when it changes. Each read comes in two forms: one takes a mapper over the eight
 * columns, and the other passes the WorkspaceSettingsRow constructor as that mapper. Reads with
 * arguments go through private inner Query classes that keep those arguments, bind them again on
 * each execute and register listeners on the table through the driver. Each write runs one
 * statement and then calls notifyQueries with table names, so listening queries can re-run; no
 * method here opens a transaction, though TransacterImpl supplies transaction support to callers.
 */
package com.garmevo.db.sql

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * The driver passed in is shared by every statement and listener registration below, so all reads
 * and writes of this object see the same connection setup.
 */
public class WorkspaceDefaultSettingsQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Builds a listenable query over the whole table, with no WHERE clause. The mapper receives
   * cursor columns 0 to 7 in the SELECT order, so reordering the SELECT list means changing these
   * indexes too. Every getter is followed by !!, so a NULL in any column throws a
   * NullPointerException instead of reaching the mapper.
   */
  public fun <T : Any> findAll(mapper: (
    id: String,
    workspace_id: String,
    name: String,
    settings_json: String,
    is_default: Long,
    mesh_key_method_version: Long,
    created_at: Long,
    updated_at: Long,
  ) -> T): Query<T> = Query(1088621591, arrayOf("WorkspaceSettingsRow"), driver, "WorkspaceDefaultSettings.sq", "findAll", """
  |SELECT WorkspaceSettingsRow.id, WorkspaceSettingsRow.workspace_id, WorkspaceSettingsRow.name, WorkspaceSettingsRow.settings_json, WorkspaceSettingsRow.is_default, WorkspaceSettingsRow.mesh_key_method_version, WorkspaceSettingsRow.created_at, WorkspaceSettingsRow.updated_at
  |FROM WorkspaceSettingsRow
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getLong(6)!!,
      cursor.getLong(7)!!
    )
  }

  /**
   * Matches rows on id through FindByIdQuery, which binds the id again on every execution, so a
   * re-run after a change sees fresh data under the same argument.
   */
  public fun <T : Any> findById(id: String, mapper: (
    id: String,
    workspace_id: String,
    name: String,
    settings_json: String,
    is_default: Long,
    mesh_key_method_version: Long,
    created_at: Long,
    updated_at: Long,
  ) -> T): Query<T> = FindByIdQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getLong(6)!!,
      cursor.getLong(7)!!
    )
  }

  /**
   * Returns every row of one workspace, in whatever order the database yields, because the SQL has
   * no ORDER BY.
   */
  public fun <T : Any> findByWorkspaceId(workspace_id: String, mapper: (
    id: String,
    workspace_id: String,
    name: String,
    settings_json: String,
    is_default: Long,
    mesh_key_method_version: Long,
    created_at: Long,
    updated_at: Long,
  ) -> T): Query<T> = FindByWorkspaceIdQuery(workspace_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getLong(6)!!,
      cursor.getLong(7)!!
    )
  }

  /**
   * Both conditions must hold, so a name that exists only in another workspace returns no rows.
   */
  public fun <T : Any> findByWorkspaceIdAndName(
    workspace_id: String,
    name: String,
    mapper: (
      id: String,
      workspace_id: String,
      name: String,
      settings_json: String,
      is_default: Long,
      mesh_key_method_version: Long,
      created_at: Long,
      updated_at: Long,
    ) -> T,
  ): Query<T> = FindByWorkspaceIdAndNameQuery(workspace_id, name) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getLong(6)!!,
      cursor.getLong(7)!!
    )
  }

  /**
   * Accepts a whole collection of workspace ids; the SQL text is assembled per execution from the
   * collection size in FindByWorkspaceIdInQuery.
   */
  public fun <T : Any> findByWorkspaceIdIn(workspace_id: Collection<String>, mapper: (
    id: String,
    workspace_id: String,
    name: String,
    settings_json: String,
    is_default: Long,
    mesh_key_method_version: Long,
    created_at: Long,
    updated_at: Long,
  ) -> T): Query<T> = FindByWorkspaceIdInQuery(workspace_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getLong(6)!!,
      cursor.getLong(7)!!
    )
  }

  /**
   * Filters on is_default = 1, so only rows whose flag is exactly 1 are returned; rows left at 0
   * by setDefault are excluded.
   */
  public fun <T : Any> findDefaultByWorkspaceId(workspace_id: String, mapper: (
    id: String,
    workspace_id: String,
    name: String,
    settings_json: String,
    is_default: Long,
    mesh_key_method_version: Long,
    created_at: Long,
    updated_at: Long,
  ) -> T): Query<T> = FindDefaultByWorkspaceIdQuery(workspace_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getLong(6)!!,
      cursor.getLong(7)!!
    )
  }

  /**
   * Convenience overload that maps each row straight into WorkspaceSettingsRow, keeping the column
   * order of the generic findAll.
   */
  public fun findAll(): Query<WorkspaceSettingsRow> = findAll { id, workspace_id, name,
      settings_json, is_default, mesh_key_method_version, created_at, updated_at ->
    WorkspaceSettingsRow(
      id,
      workspace_id,
      name,
      settings_json,
      is_default,
      mesh_key_method_version,
      created_at,
      updated_at
    )
  }

  /**
   * The lambda parameter is named id_ so that it does not shadow the method's id argument, which
   * is still needed by the call itself.
   */
  public fun findById(id: String): Query<WorkspaceSettingsRow> = findById(id) { id_, workspace_id,
      name, settings_json, is_default, mesh_key_method_version, created_at, updated_at ->
    WorkspaceSettingsRow(
      id_,
      workspace_id,
      name,
      settings_json,
      is_default,
      mesh_key_method_version,
      created_at,
      updated_at
    )
  }

  /**
   * workspace_id_ avoids shadowing the outer workspace_id parameter that is passed to the generic
   * overload.
   */
  public fun findByWorkspaceId(workspace_id: String): Query<WorkspaceSettingsRow> =
      findByWorkspaceId(workspace_id) { id, workspace_id_, name, settings_json, is_default,
      mesh_key_method_version, created_at, updated_at ->
    WorkspaceSettingsRow(
      id,
      workspace_id_,
      name,
      settings_json,
      is_default,
      mesh_key_method_version,
      created_at,
      updated_at
    )
  }

  /**
   * Both name_ and workspace_id_ are renamed inside the lambda because the outer function already
   * uses those names for its filter arguments.
   */
  public fun findByWorkspaceIdAndName(workspace_id: String, name: String):
      Query<WorkspaceSettingsRow> = findByWorkspaceIdAndName(workspace_id, name) { id,
      workspace_id_, name_, settings_json, is_default, mesh_key_method_version, created_at,
      updated_at ->
    WorkspaceSettingsRow(
      id,
      workspace_id_,
      name_,
      settings_json,
      is_default,
      mesh_key_method_version,
      created_at,
      updated_at
    )
  }

  /**
   * Typed wrapper over the collection-based lookup; one WorkspaceSettingsRow is produced per
   * matching row, across all given workspaces.
   */
  public fun findByWorkspaceIdIn(workspace_id: Collection<String>): Query<WorkspaceSettingsRow> =
      findByWorkspaceIdIn(workspace_id) { id, workspace_id_, name, settings_json, is_default,
      mesh_key_method_version, created_at, updated_at ->
    WorkspaceSettingsRow(
      id,
      workspace_id_,
      name,
      settings_json,
      is_default,
      mesh_key_method_version,
      created_at,
      updated_at
    )
  }

  /**
   * Typed wrapper for the default lookup; the caller reads the result set, since nothing here
   * limits it to one row.
   */
  public fun findDefaultByWorkspaceId(workspace_id: String): Query<WorkspaceSettingsRow> =
      findDefaultByWorkspaceId(workspace_id) { id, workspace_id_, name, settings_json, is_default,
      mesh_key_method_version, created_at, updated_at ->
    WorkspaceSettingsRow(
      id,
      workspace_id_,
      name,
      settings_json,
      is_default,
      mesh_key_method_version,
      created_at,
      updated_at
    )
  }

  /**
   * Removes at most the rows whose id matches; if none match, the statement changes nothing but
   * listeners are still notified.
   */
  public fun deleteById(id: String) {
    driver.execute(2010015438, """
        |DELETE FROM WorkspaceSettingsRow
        |WHERE id = ?
        """.trimMargin(), 1) {
          bindString(0, id)
        }
    // Listeners are notified for two tables, UserWorkspaceSettingsRow and WorkspaceSettingsRow, so
    // queries watching either one re-run after a delete.
    notifyQueries(2010015438) { emit ->
      emit("UserWorkspaceSettingsRow")
      emit("WorkspaceSettingsRow")
    }
  }

  /**
   * Deletes every row of the workspace in one statement, the same effect as calling deleteById
   * once for each of its rows.
   */
  public fun deleteByWorkspaceId(workspace_id: String) {
    driver.execute(-479263683, """
        |DELETE FROM WorkspaceSettingsRow
        |WHERE workspace_id = ?
        """.trimMargin(), 1) {
          bindString(0, workspace_id)
        }
    // The two-table notification matches deleteById, unlike insert and the updates, which notify
    // only WorkspaceSettingsRow.
    notifyQueries(-479263683) { emit ->
      emit("UserWorkspaceSettingsRow")
      emit("WorkspaceSettingsRow")
    }
  }

  /**
   * DISTINCT makes each workspace id appear once, however many settings rows it has; an empty
   * table gives an empty result.
   */
  public fun getAllWorkspaceIds(): Query<String> = Query(58278303, arrayOf("WorkspaceSettingsRow"),
      driver, "WorkspaceDefaultSettings.sq", "getAllWorkspaceIds", """
  |SELECT DISTINCT workspace_id
  |FROM WorkspaceSettingsRow
  """.trimMargin()) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * Plain INSERT, so a row whose key already exists makes the driver raise the database's
   * constraint error; upsert is the variant that replaces instead.
   */
  public fun insert(
    id: String,
    workspace_id: String,
    name: String,
    settings_json: String,
    is_default: Long,
    mesh_key_method_version: Long,
    created_at: Long,
    updated_at: Long,
  ) {
    // The bind indexes start at zero and follow the column list of the INSERT, and the count of 8
    // given to execute must equal the number of placeholders.
    driver.execute(-982605334, """
        |INSERT INTO WorkspaceSettingsRow(id, workspace_id, name, settings_json, is_default, mesh_key_method_version, created_at, updated_at)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 8) {
          bindString(0, id)
          bindString(1, workspace_id)
          bindString(2, name)
          bindString(3, settings_json)
          bindLong(4, is_default)
          bindLong(5, mesh_key_method_version)
          bindLong(6, created_at)
          bindLong(7, updated_at)
        }
    notifyQueries(-982605334) { emit ->
      emit("WorkspaceSettingsRow")
    }
  }

  /**
   * One UPDATE over the whole workspace sets is_default to 1 on the row whose id matches and to 0
   * on all others. Example: workspace W holds rows a, b and c; setDefault("b", "W") leaves a = 0,
   * b = 1, c = 0. If the id is not in W, every row of W ends at 0.
   */
  public fun setDefault(id: String, workspace_id: String) {
    driver.execute(469450288, """
        |UPDATE WorkspaceSettingsRow
        |SET is_default = CASE WHEN id = ? THEN 1 ELSE 0 END
        |WHERE workspace_id = ?
        """.trimMargin(), 2) {
          bindString(0, id)
          bindString(1, workspace_id)
        }
    // Notifying after the write lets findDefaultByWorkspaceId listeners pick up the newly flagged
    // row.
    notifyQueries(469450288) { emit ->
      emit("WorkspaceSettingsRow")
    }
  }

  /**
   * Parameters follow the placeholder order: settings_json and updated_at fill the SET clause and
   * id fills the WHERE. Rows of other ids, created_at and is_default stay unchanged.
   */
  public fun updateSettings(
    settings_json: String,
    updated_at: Long,
    id: String,
  ) {
    driver.execute(1177067069, """
        |UPDATE WorkspaceSettingsRow
        |SET settings_json = ?, updated_at = ?
        |WHERE id = ?
        """.trimMargin(), 3) {
          bindString(0, settings_json)
          bindLong(1, updated_at)
          bindString(2, id)
        }
    notifyQueries(1177067069) { emit ->
      emit("WorkspaceSettingsRow")
    }
  }

  /**
   * INSERT OR REPLACE in SQLite deletes any row that conflicts on a unique or primary key and
   * inserts the new one, so every column, created_at included, takes the values passed here rather
   * than being merged with the old row.
   */
  public fun upsert(
    id: String,
    workspace_id: String,
    name: String,
    settings_json: String,
    is_default: Long,
    mesh_key_method_version: Long,
    created_at: Long,
    updated_at: Long,
  ) {
    driver.execute(-637208480, """
        |INSERT OR REPLACE INTO WorkspaceSettingsRow(id, workspace_id, name, settings_json, is_default, mesh_key_method_version, created_at, updated_at)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 8) {
          bindString(0, id)
          bindString(1, workspace_id)
          bindString(2, name)
          bindString(3, settings_json)
          bindLong(4, is_default)
          bindLong(5, mesh_key_method_version)
          bindLong(6, created_at)
          bindLong(7, updated_at)
        }
    notifyQueries(-637208480) { emit ->
      emit("WorkspaceSettingsRow")
    }
  }

  /**
   * Holds the id so that each execution, including re-runs triggered by notifyQueries, binds it
   * again to the prepared statement.
   */
  private inner class FindByIdQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registers on WorkspaceSettingsRow, the same table name the write methods emit, which is what
     * makes this query re-run after changes.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("WorkspaceSettingsRow", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("WorkspaceSettingsRow", listener = listener)
    }

    /**
     * The mapper given here is the one the Query base class wraps around the caller's row mapper;
     * the argument count 1 matches the single placeholder.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-612427748, """
    |SELECT WorkspaceSettingsRow.id, WorkspaceSettingsRow.workspace_id, WorkspaceSettingsRow.name, WorkspaceSettingsRow.settings_json, WorkspaceSettingsRow.is_default, WorkspaceSettingsRow.mesh_key_method_version, WorkspaceSettingsRow.created_at, WorkspaceSettingsRow.updated_at
    |FROM WorkspaceSettingsRow
    |WHERE id = ?
    """.trimMargin(), mapper, 1) {
      bindString(0, id)
    }

    override fun toString(): String = "WorkspaceDefaultSettings.sq:findById"
  }

  /**
   * Same structure as FindByIdQuery, with workspace_id as the bound filter value.
   */
  private inner class FindByWorkspaceIdQuery<out T : Any>(
    public val workspace_id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("WorkspaceSettingsRow", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("WorkspaceSettingsRow", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-615126353, """
    |SELECT WorkspaceSettingsRow.id, WorkspaceSettingsRow.workspace_id, WorkspaceSettingsRow.name, WorkspaceSettingsRow.settings_json, WorkspaceSettingsRow.is_default, WorkspaceSettingsRow.mesh_key_method_version, WorkspaceSettingsRow.created_at, WorkspaceSettingsRow.updated_at
    |FROM WorkspaceSettingsRow
    |WHERE workspace_id = ?
    """.trimMargin(), mapper, 1) {
      bindString(0, workspace_id)
    }

    override fun toString(): String = "WorkspaceDefaultSettings.sq:findByWorkspaceId"
  }

  /**
   * Keeps two arguments, bound in the order they appear in the WHERE clause: workspace_id at index
   * 0 and name at index 1.
   */
  private inner class FindByWorkspaceIdAndNameQuery<out T : Any>(
    public val workspace_id: String,
    public val name: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("WorkspaceSettingsRow", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("WorkspaceSettingsRow", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1328758957, """
    |SELECT WorkspaceSettingsRow.id, WorkspaceSettingsRow.workspace_id, WorkspaceSettingsRow.name, WorkspaceSettingsRow.settings_json, WorkspaceSettingsRow.is_default, WorkspaceSettingsRow.mesh_key_method_version, WorkspaceSettingsRow.created_at, WorkspaceSettingsRow.updated_at
    |FROM WorkspaceSettingsRow
    |WHERE workspace_id = ? AND name = ?
    """.trimMargin(), mapper, 2) {
      bindString(0, workspace_id)
      bindString(1, name)
    }

    override fun toString(): String = "WorkspaceDefaultSettings.sq:findByWorkspaceIdAndName"
  }

  private inner class FindByWorkspaceIdInQuery<out T : Any>(
    public val workspace_id: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("WorkspaceSettingsRow", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("WorkspaceSettingsRow", listener = listener)
    }

    /**
     * The placeholder list is built per execution because its length depends on the collection.
     * Example: three ids give "(?, ?, ?)", and the ids are bound to indexes 0, 1 and 2 in
     * iteration order.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val workspaceIdIndexes = createArguments(count = workspace_id.size)
      // A null identifier is passed because the SQL text varies with the collection size, so no
      // single fixed statement identifier could describe it.
      return driver.executeQuery(null, """
      |SELECT WorkspaceSettingsRow.id, WorkspaceSettingsRow.workspace_id, WorkspaceSettingsRow.name, WorkspaceSettingsRow.settings_json, WorkspaceSettingsRow.is_default, WorkspaceSettingsRow.mesh_key_method_version, WorkspaceSettingsRow.created_at, WorkspaceSettingsRow.updated_at
      |FROM WorkspaceSettingsRow
      |WHERE workspace_id IN $workspaceIdIndexes
      """.trimMargin(), mapper, workspace_id.size) {
            // Binding follows the collection's iteration order, which createArguments matches one
            // placeholder per element.
            workspace_id.forEachIndexed { index, workspace_id_ ->
              bindString(index, workspace_id_)
            }
          }
    }

    override fun toString(): String = "WorkspaceDefaultSettings.sq:findByWorkspaceIdIn"
  }

  /**
   * Registers like the other lookups, so a setDefault call on the table triggers a re-run that
   * reflects the moved flag.
   */
  private inner class FindDefaultByWorkspaceIdQuery<out T : Any>(
    public val workspace_id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("WorkspaceSettingsRow", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("WorkspaceSettingsRow", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-971856062, """
    |SELECT WorkspaceSettingsRow.id, WorkspaceSettingsRow.workspace_id, WorkspaceSettingsRow.name, WorkspaceSettingsRow.settings_json, WorkspaceSettingsRow.is_default, WorkspaceSettingsRow.mesh_key_method_version, WorkspaceSettingsRow.created_at, WorkspaceSettingsRow.updated_at
    |FROM WorkspaceSettingsRow
    |WHERE workspace_id = ? AND is_default = 1
    """.trimMargin(), mapper, 1) {
      bindString(0, workspace_id)
    }

    override fun toString(): String = "WorkspaceDefaultSettings.sq:findDefaultByWorkspaceId"
  }
}
