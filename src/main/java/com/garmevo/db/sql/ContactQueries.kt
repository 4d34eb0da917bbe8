/*
 * Reads and writes rows of the ContactRow table through a SqlDriver, using SQLDelight's Query and
 * TransacterImpl types. Each finder comes in two forms: a generic overload that hands the nine
 * selected columns, in SELECT order, to a caller-supplied mapper, and a ContactRow overload that
 * delegates to it. The finders that take parameters are backed by private inner Query subclasses,
 * which bind their arguments only when the query is executed and listen on the "ContactRow" table
 * key. The mutations delete, insert and upsert each run one statement and then call notifyQueries
 * with that statement's identifier, emitting "ContactRow" so that listening queries can re-run.
 */
package com.garmevo.db.sql

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * The driver passed here is shared by every query and statement below. TransacterImpl supplies the
 * transaction support plus the notifyQueries and createArguments helpers used in this class.
 */
public class ContactQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Builds a lazy Query, so no SQL runs until the result is executed. The numeric identifier lets
   * the driver cache the prepared statement, and arrayOf("ContactRow") is the table key that
   * listeners are registered under.
   */
  public fun <T : Any> findAll(mapper: (
    id: String,
    user_account_id: String?,
    identity_id: String?,
    local_id: String?,
    name: String?,
    email: String?,
    phone: String?,
    workspace_row_id: String?,
    is_archived: Long,
  ) -> T): Query<T> = Query(-307373010, arrayOf("ContactRow"), driver, "Contact.sq", "findAll",
      "SELECT ContactRow.id, ContactRow.user_account_id, ContactRow.identity_id, ContactRow.local_id, ContactRow.name, ContactRow.email, ContactRow.phone, ContactRow.workspace_row_id, ContactRow.is_archived FROM ContactRow") {
      // Columns are read by position 0 to 8, which must match the SELECT list. Column 0 (id) and
      // column 8 (is_archived) are force-unwrapped, so a NULL in either column throws here while
      // the row is mapped.
      cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getLong(8)!!
    )
  }

  /**
   * The query may match no rows or several rows. The caller picks single-row or list semantics
   * when executing the returned Query.
   */
  public fun <T : Any> findById(id: String, mapper: (
    id: String,
    user_account_id: String?,
    identity_id: String?,
    local_id: String?,
    name: String?,
    email: String?,
    phone: String?,
    workspace_row_id: String?,
    is_archived: Long,
  ) -> T): Query<T> = FindByIdQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getLong(8)!!
    )
  }

  /**
   * A null argument is accepted and is matched with IS NULL semantics by FindByUserAccountIdQuery,
   * so a null lookup still finds rows.
   */
  public fun <T : Any> findByUserAccountId(user_account_id: String?, mapper: (
    id: String,
    user_account_id: String?,
    identity_id: String?,
    local_id: String?,
    name: String?,
    email: String?,
    phone: String?,
    workspace_row_id: String?,
    is_archived: Long,
  ) -> T): Query<T> = FindByUserAccountIdQuery(user_account_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getLong(8)!!
    )
  }

  /**
   * Matches any of the given ids through a SQL IN list whose placeholder count equals the
   * collection size.
   */
  public fun <T : Any> findByUserAccountIdIn(user_account_id: Collection<String>, mapper: (
    id: String,
    user_account_id: String?,
    identity_id: String?,
    local_id: String?,
    name: String?,
    email: String?,
    phone: String?,
    workspace_row_id: String?,
    is_archived: Long,
  ) -> T): Query<T> = FindByUserAccountIdInQuery(user_account_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getLong(8)!!
    )
  }

  /**
   * Behaves like findByUserAccountId but filters on workspace_row_id, including the null-to-IS
   * handling.
   */
  public fun <T : Any> findByWorkspaceRowId(workspace_row_id: String?, mapper: (
    id: String,
    user_account_id: String?,
    identity_id: String?,
    local_id: String?,
    name: String?,
    email: String?,
    phone: String?,
    workspace_row_id: String?,
    is_archived: Long,
  ) -> T): Query<T> = FindByWorkspaceRowIdQuery(workspace_row_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getLong(8)!!
    )
  }

  /**
   * Behaves like findByUserAccountIdIn but filters on the workspace_row_id column.
   */
  public fun <T : Any> findByWorkspaceRowIdIn(workspace_row_id: Collection<String>, mapper: (
    id: String,
    user_account_id: String?,
    identity_id: String?,
    local_id: String?,
    name: String?,
    email: String?,
    phone: String?,
    workspace_row_id: String?,
    is_archived: Long,
  ) -> T): Query<T> = FindByWorkspaceRowIdInQuery(workspace_row_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getLong(8)!!
    )
  }

  /**
   * Passes the columns positionally into the ContactRow constructor, so the lambda's parameter
   * order must match the constructor's order.
   */
  public fun findAll(): Query<ContactRow> = findAll { id, user_account_id, identity_id, local_id,
      name, email, phone, workspace_row_id, is_archived ->
    ContactRow(
      id,
      user_account_id,
      identity_id,
      local_id,
      name,
      email,
      phone,
      workspace_row_id,
      is_archived
    )
  }

  /**
   * The first lambda parameter is named id_ so that it does not shadow the method's own id
   * parameter.
   */
  public fun findById(id: String): Query<ContactRow> = findById(id) { id_, user_account_id,
      identity_id, local_id, name, email, phone, workspace_row_id, is_archived ->
    ContactRow(
      id_,
      user_account_id,
      identity_id,
      local_id,
      name,
      email,
      phone,
      workspace_row_id,
      is_archived
    )
  }

  /**
   * The trailing underscore on user_account_id_ keeps it distinct from the method parameter of the
   * same name.
   */
  public fun findByUserAccountId(user_account_id: String?): Query<ContactRow> =
      findByUserAccountId(user_account_id) { id, user_account_id_, identity_id, local_id, name,
      email, phone, workspace_row_id, is_archived ->
    ContactRow(
      id,
      user_account_id_,
      identity_id,
      local_id,
      name,
      email,
      phone,
      workspace_row_id,
      is_archived
    )
  }

  public fun findByUserAccountIdIn(user_account_id: Collection<String>): Query<ContactRow> =
      findByUserAccountIdIn(user_account_id) { id, user_account_id_, identity_id, local_id, name,
      email, phone, workspace_row_id, is_archived ->
    ContactRow(
      id,
      user_account_id_,
      identity_id,
      local_id,
      name,
      email,
      phone,
      workspace_row_id,
      is_archived
    )
  }

  public fun findByWorkspaceRowId(workspace_row_id: String?): Query<ContactRow> =
      findByWorkspaceRowId(workspace_row_id) { id, user_account_id, identity_id, local_id, name,
      email, phone, workspace_row_id_, is_archived ->
    ContactRow(
      id,
      user_account_id,
      identity_id,
      local_id,
      name,
      email,
      phone,
      workspace_row_id_,
      is_archived
    )
  }

  public fun findByWorkspaceRowIdIn(workspace_row_id: Collection<String>): Query<ContactRow> =
      findByWorkspaceRowIdIn(workspace_row_id) { id, user_account_id, identity_id, local_id, name,
      email, phone, workspace_row_id_, is_archived ->
    ContactRow(
      id,
      user_account_id,
      identity_id,
      local_id,
      name,
      email,
      phone,
      workspace_row_id_,
      is_archived
    )
  }

  /**
   * Uses a fixed statement identifier with a single bound parameter.
   */
  public fun delete(id: String) {
    driver.execute(-209472027, """DELETE FROM ContactRow WHERE id = ?""", 1) {
          bindString(0, id)
        }
    // Notification happens even when no row matched. If execute throws, this line is never
    // reached.
    notifyQueries(-209472027) { emit ->
      emit("ContactRow")
    }
  }

  /**
   * A plain INSERT, so if the database rejects the row (for example on a constraint conflict), the
   * driver throws and no notification is sent.
   */
  public fun insert(row: ContactRow) {
    driver.execute(-57806093,
        """INSERT INTO ContactRow (id, user_account_id, identity_id, local_id, name, email, phone, workspace_row_id, is_archived) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)""",
        9) {
          // Indexes 0 to 8 follow the column list in the SQL text. Nullable fields are bound as
          // NULL.
          bindString(0, row.id)
          bindString(1, row.user_account_id)
          bindString(2, row.identity_id)
          bindString(3, row.local_id)
          bindString(4, row.name)
          bindString(5, row.email)
          bindString(6, row.phone)
          bindString(7, row.workspace_row_id)
          bindLong(8, row.is_archived)
        }
    notifyQueries(-57806093) { emit ->
      emit("ContactRow")
    }
  }

  /**
   * Uses SQLite's INSERT OR REPLACE: if the new row conflicts with a uniqueness constraint, the
   * existing row is deleted and this row is inserted in its place. This differs from insert, which
   * fails on such a conflict.
   */
  public fun upsert(row: ContactRow) {
    driver.execute(287590761,
        """INSERT OR REPLACE INTO ContactRow (id, user_account_id, identity_id, local_id, name, email, phone, workspace_row_id, is_archived) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)""",
        9) {
          bindString(0, row.id)
          bindString(1, row.user_account_id)
          bindString(2, row.identity_id)
          bindString(3, row.local_id)
          bindString(4, row.name)
          bindString(5, row.email)
          bindString(6, row.phone)
          bindString(7, row.workspace_row_id)
          bindLong(8, row.is_archived)
        }
    // Listeners on "ContactRow" are notified whether the row was newly inserted or replaced an
    // existing one.
    notifyQueries(287590761) { emit ->
      emit("ContactRow")
    }
  }

  /**
   * Of the inner query classes, only this one passes a non-null identifier to executeQuery. Its
   * SQL text never changes, so the prepared statement can be cached.
   */
  private inner class FindByIdQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Subscribing to "ContactRow" ties this query to the emit("ContactRow") calls in delete,
     * insert and upsert.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("ContactRow", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("ContactRow", listener = listener)
    }

    /**
     * The id is bound on every execute, so each run uses the id captured when the query was built.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-938587419,
        """SELECT ContactRow.id, ContactRow.user_account_id, ContactRow.identity_id, ContactRow.local_id, ContactRow.name, ContactRow.email, ContactRow.phone, ContactRow.workspace_row_id, ContactRow.is_archived FROM ContactRow WHERE id = ?""",
        mapper, 1) {
      bindString(0, id)
    }

    /**
     * This label is what the query reports when it is printed or logged.
     */
    override fun toString(): String = "Contact.sq:findById"
  }

  /**
   * Holds a nullable filter value, and its SQL text varies with that value.
   */
  private inner class FindByUserAccountIdQuery<out T : Any>(
    public val user_account_id: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("ContactRow", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("ContactRow", listener = listener)
    }

    /**
     * The identifier is null because the SQL text differs between the IS and = forms, so a single
     * cached statement cannot serve both. In SQL, "= NULL" never matches, which is why IS is used
     * for null. For example, a null argument yields "WHERE user_account_id IS ?" with NULL bound,
     * which returns the rows whose column is NULL. A value such as "u1" yields "= ?".
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null,
        """SELECT ContactRow.id, ContactRow.user_account_id, ContactRow.identity_id, ContactRow.local_id, ContactRow.name, ContactRow.email, ContactRow.phone, ContactRow.workspace_row_id, ContactRow.is_archived FROM ContactRow WHERE user_account_id ${ if (user_account_id == null) "IS" else "=" } ?""",
        mapper, 1) {
      bindString(0, user_account_id)
    }

    override fun toString(): String = "Contact.sq:findByUserAccountId"
  }

  /**
   * Carries the collection, and its placeholder list is rebuilt on every execute.
   */
  private inner class FindByUserAccountIdInQuery<out T : Any>(
    public val user_account_id: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("ContactRow", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("ContactRow", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // createArguments builds a parenthesised placeholder list; for example, a count of 3 gives
      // "(?, ?, ?)". The SQL text therefore depends on the collection size, which is why the
      // statement identifier is null.
      val userAccountIdIndexes = createArguments(count = user_account_id.size)
      return driver.executeQuery(null,
          """SELECT ContactRow.id, ContactRow.user_account_id, ContactRow.identity_id, ContactRow.local_id, ContactRow.name, ContactRow.email, ContactRow.phone, ContactRow.workspace_row_id, ContactRow.is_archived FROM ContactRow WHERE user_account_id IN $userAccountIdIndexes""",
          mapper, user_account_id.size) {
        // Binds the values at indexes 0 to size-1 in iteration order, one per placeholder. The
        // parameter count passed above must equal the collection size.
        user_account_id.forEachIndexed { index, user_account_id_ ->
          bindString(index, user_account_id_)
        }
      }
    }

    override fun toString(): String = "Contact.sq:findByUserAccountIdIn"
  }

  /**
   * Mirrors FindByUserAccountIdQuery, filtering on workspace_row_id instead.
   */
  private inner class FindByWorkspaceRowIdQuery<out T : Any>(
    public val workspace_row_id: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("ContactRow", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("ContactRow", listener = listener)
    }

    /**
     * Switches between IS and = based on whether workspace_row_id is null. The identifier is null
     * for the same reason as in the user-account variant.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null,
        """SELECT ContactRow.id, ContactRow.user_account_id, ContactRow.identity_id, ContactRow.local_id, ContactRow.name, ContactRow.email, ContactRow.phone, ContactRow.workspace_row_id, ContactRow.is_archived FROM ContactRow WHERE workspace_row_id ${ if (workspace_row_id == null) "IS" else "=" } ?""",
        mapper, 1) {
      bindString(0, workspace_row_id)
    }

    override fun toString(): String = "Contact.sq:findByWorkspaceRowId"
  }

  /**
   * Mirrors FindByUserAccountIdInQuery, filtering on workspace_row_id instead.
   */
  private inner class FindByWorkspaceRowIdInQuery<out T : Any>(
    public val workspace_row_id: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("ContactRow", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("ContactRow", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // The number of placeholders follows the collection size at execute time, so the SQL text is
      // built fresh on each run.
      val workspaceRowIdIndexes = createArguments(count = workspace_row_id.size)
      return driver.executeQuery(null,
          """SELECT ContactRow.id, ContactRow.user_account_id, ContactRow.identity_id, ContactRow.local_id, ContactRow.name, ContactRow.email, ContactRow.phone, ContactRow.workspace_row_id, ContactRow.is_archived FROM ContactRow WHERE workspace_row_id IN $workspaceRowIdIndexes""",
          mapper, workspace_row_id.size) {
        // The values are bound in the collection's iteration order, starting at index 0.
        workspace_row_id.forEachIndexed { index, workspace_row_id_ ->
          bindString(index, workspace_row_id_)
        }
      }
    }

    /**
     * This label identifies the workspace IN-list query in printed output.
     */
    override fun toString(): String = "Contact.sq:findByWorkspaceRowIdIn"
  }
}
