/*
 * Maps the PayloadContentRow table onto SQLDelight calls: reads that return Query objects, plus
 * insert, update and delete statements. Each read builds a private inner Query subclass that keeps
 * its arguments, binds them to SQL in execute, and turns each cursor row into a value through a
 * caller's mapper or into a PayloadContentRow. Reads register listeners on the table name through
 * the driver, and each write ends with notifyQueries emitting that same name, so live queries
 * re-run after any write made through this class. Statements whose SQL text depends on a
 * collection's size build their placeholder list at call time.
 */
package com.garmevo.db.sql

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * TransacterImpl supplies transaction handling and notifyQueries; the same driver serves the
 * statements and the listener registry used by the inner query classes.
 */
public class PayloadContentQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * COUNT(*) always yields exactly one non-null row, so the !! here cannot fail. Passing the table
   * name makes this query re-run whenever a write emits PayloadContentRow.
   */
  public fun count(): Query<Long> = Query(-2_048_894_110, arrayOf("PayloadContentRow"), driver,
      "PayloadContent.sq", "count", "SELECT COUNT(*) FROM PayloadContentRow") { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Reads every row with the given parcel_id and hands the 17 columns to mapper in SELECT order.
   * Only columns 5, 6 and 7 are read as nullable; every other read uses !!, so a NULL in any of
   * those columns throws NullPointerException during mapping. Changing the SELECT list in
   * FindByParcelIdQuery means changing these indexes to match.
   */
  public fun <T : Any> findByParcelId(parcel_id: Long, mapper: (
    id: String,
    parcel_id: Long,
    type: Long,
    data: ByteArray,
    composite_package_id: Long,
    composite_child_index: Long?,
    composite_child_index_is_last: Long?,
    timestamp: Long?,
    source_user_id: Long,
    workspace_id: Long,
    target_user_id: Long,
    target_identity_id: Long,
    sent_by_backhaul: Long,
    imei: Long,
    encrypted: Long,
    package_id: Long,
    trace_id: String,
  ) -> T): Query<T> = FindByParcelIdQuery(parcel_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getBytes(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5),
      cursor.getLong(6),
      cursor.getLong(7),
      cursor.getLong(8)!!,
      cursor.getLong(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11)!!,
      cursor.getLong(12)!!,
      cursor.getLong(13)!!,
      cursor.getLong(14)!!,
      cursor.getLong(15)!!,
      cursor.getString(16)!!
    )
  }

  /**
   * Same column mapping as findByParcelId, but matches any parcel_id in the collection; a list of
   * three ids produces three placeholders inside the IN clause.
   */
  public fun <T : Any> findByParcelIdIn(parcel_id: Collection<Long>, mapper: (
    id: String,
    parcel_id: Long,
    type: Long,
    data: ByteArray,
    composite_package_id: Long,
    composite_child_index: Long?,
    composite_child_index_is_last: Long?,
    timestamp: Long?,
    source_user_id: Long,
    workspace_id: Long,
    target_user_id: Long,
    target_identity_id: Long,
    sent_by_backhaul: Long,
    imei: Long,
    encrypted: Long,
    package_id: Long,
    trace_id: String,
  ) -> T): Query<T> = FindByParcelIdInQuery(parcel_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getBytes(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5),
      cursor.getLong(6),
      cursor.getLong(7),
      cursor.getLong(8)!!,
      cursor.getLong(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11)!!,
      cursor.getLong(12)!!,
      cursor.getLong(13)!!,
      cursor.getLong(14)!!,
      cursor.getLong(15)!!,
      cursor.getString(16)!!
    )
  }

  /**
   * Returns all rows sharing one composite_package_id, mapped column by column like the other
   * finders; the SQL has no ORDER BY, so row order is left to the database.
   */
  public fun <T : Any> findByCompositePackageId(composite_package_id: Long, mapper: (
    id: String,
    parcel_id: Long,
    type: Long,
    data: ByteArray,
    composite_package_id: Long,
    composite_child_index: Long?,
    composite_child_index_is_last: Long?,
    timestamp: Long?,
    source_user_id: Long,
    workspace_id: Long,
    target_user_id: Long,
    target_identity_id: Long,
    sent_by_backhaul: Long,
    imei: Long,
    encrypted: Long,
    package_id: Long,
    trace_id: String,
  ) -> T): Query<T> = FindByCompositePackageIdQuery(composite_package_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getBytes(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5),
      cursor.getLong(6),
      cursor.getLong(7),
      cursor.getLong(8)!!,
      cursor.getLong(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11)!!,
      cursor.getLong(12)!!,
      cursor.getLong(13)!!,
      cursor.getLong(14)!!,
      cursor.getLong(15)!!,
      cursor.getString(16)!!
    )
  }

  /**
   * Filters by a set of types, one timestamp and one source user. A null timestamp selects rows
   * whose timestamp is NULL instead of matching nothing. The mapper receives each row's own
   * values, which for timestamp and source_user_id equal the arguments.
   */
  public fun <T : Any> findByTypeAndTimestampAndSourceUserId(
    type: Collection<Long>,
    timestamp: Long?,
    source_user_id: Long,
    mapper: (
      id: String,
      parcel_id: Long,
      type: Long,
      data: ByteArray,
      composite_package_id: Long,
      composite_child_index: Long?,
      composite_child_index_is_last: Long?,
      timestamp: Long?,
      source_user_id: Long,
      workspace_id: Long,
      target_user_id: Long,
      target_identity_id: Long,
      sent_by_backhaul: Long,
      imei: Long,
      encrypted: Long,
      package_id: Long,
      trace_id: String,
    ) -> T,
  ): Query<T> = FindByTypeAndTimestampAndSourceUserIdQuery(type, timestamp, source_user_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getBytes(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5),
      cursor.getLong(6),
      cursor.getLong(7),
      cursor.getLong(8)!!,
      cursor.getLong(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11)!!,
      cursor.getLong(12)!!,
      cursor.getLong(13)!!,
      cursor.getLong(14)!!,
      cursor.getLong(15)!!,
      cursor.getString(16)!!
    )
  }

  /**
   * Selects rows that match the workspace OR any listed source user OR any listed target user, so
   * a row that meets several conditions is still returned once. Mapping follows the shared
   * 17-column order.
   */
  public fun <T : Any> findPayloadContentByWorkspaceOrUsers(
    workspace_id: Long,
    source_user_id: Collection<Long>,
    target_user_id: Collection<Long>,
    mapper: (
      id: String,
      parcel_id: Long,
      type: Long,
      data: ByteArray,
      composite_package_id: Long,
      composite_child_index: Long?,
      composite_child_index_is_last: Long?,
      timestamp: Long?,
      source_user_id: Long,
      workspace_id: Long,
      target_user_id: Long,
      target_identity_id: Long,
      sent_by_backhaul: Long,
      imei: Long,
      encrypted: Long,
      package_id: Long,
      trace_id: String,
    ) -> T,
  ): Query<T> = FindPayloadContentByWorkspaceOrUsersQuery(workspace_id, source_user_id, target_user_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getBytes(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5),
      cursor.getLong(6),
      cursor.getLong(7),
      cursor.getLong(8)!!,
      cursor.getLong(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11)!!,
      cursor.getLong(12)!!,
      cursor.getLong(13)!!,
      cursor.getLong(14)!!,
      cursor.getLong(15)!!,
      cursor.getString(16)!!
    )
  }

  /**
   * Builds PayloadContentRow from the mapped columns; the lambda names its second parameter
   * parcel_id_ so it does not shadow the function argument parcel_id.
   */
  public fun findByParcelId(parcel_id: Long): Query<PayloadContentRow> = findByParcelId(parcel_id) { id, parcel_id_, type, data_, composite_package_id, composite_child_index, composite_child_index_is_last, timestamp, source_user_id, workspace_id, target_user_id, target_identity_id, sent_by_backhaul, imei, encrypted, package_id, trace_id ->
    PayloadContentRow(
      id,
      parcel_id_,
      type,
      data_,
      composite_package_id,
      composite_child_index,
      composite_child_index_is_last,
      timestamp,
      source_user_id,
      workspace_id,
      target_user_id,
      target_identity_id,
      sent_by_backhaul,
      imei,
      encrypted,
      package_id,
      trace_id
    )
  }

  /**
   * Row-returning form of findByParcelIdIn; the arguments to the PayloadContentRow constructor
   * must stay in the mapper's column order, since every field except id and trace_id is a Long or
   * Long?, and a swap would still compile.
   */
  public fun findByParcelIdIn(parcel_id: Collection<Long>): Query<PayloadContentRow> = findByParcelIdIn(parcel_id) { id, parcel_id_, type, data_, composite_package_id, composite_child_index, composite_child_index_is_last, timestamp, source_user_id, workspace_id, target_user_id, target_identity_id, sent_by_backhaul, imei, encrypted, package_id, trace_id ->
    PayloadContentRow(
      id,
      parcel_id_,
      type,
      data_,
      composite_package_id,
      composite_child_index,
      composite_child_index_is_last,
      timestamp,
      source_user_id,
      workspace_id,
      target_user_id,
      target_identity_id,
      sent_by_backhaul,
      imei,
      encrypted,
      package_id,
      trace_id
    )
  }

  /**
   * Row-returning form of findByCompositePackageId; composite_package_id_ in the lambda keeps the
   * row value apart from the argument with the same name.
   */
  public fun findByCompositePackageId(composite_package_id: Long): Query<PayloadContentRow> =
      findByCompositePackageId(composite_package_id) { id, parcel_id, type, data_,
      composite_package_id_, composite_child_index, composite_child_index_is_last, timestamp,
      source_user_id, workspace_id, target_user_id, target_identity_id, sent_by_backhaul, imei,
      encrypted, package_id, trace_id ->
    PayloadContentRow(
      id,
      parcel_id,
      type,
      data_,
      composite_package_id_,
      composite_child_index,
      composite_child_index_is_last,
      timestamp,
      source_user_id,
      workspace_id,
      target_user_id,
      target_identity_id,
      sent_by_backhaul,
      imei,
      encrypted,
      package_id,
      trace_id
    )
  }

  /**
   * Row-returning form of the type, timestamp and source user filter; the lambda parameters type_,
   * timestamp_ and source_user_id_ separate the row values from the filter arguments.
   */
  public fun findByTypeAndTimestampAndSourceUserId(
    type: Collection<Long>,
    timestamp: Long?,
    source_user_id: Long,
  ): Query<PayloadContentRow> = findByTypeAndTimestampAndSourceUserId(type, timestamp,
      source_user_id) { id, parcel_id, type_, data_, composite_package_id, composite_child_index,
      composite_child_index_is_last, timestamp_, source_user_id_, workspace_id, target_user_id,
      target_identity_id, sent_by_backhaul, imei, encrypted, package_id, trace_id ->
    PayloadContentRow(
      id,
      parcel_id,
      type_,
      data_,
      composite_package_id,
      composite_child_index,
      composite_child_index_is_last,
      timestamp_,
      source_user_id_,
      workspace_id,
      target_user_id,
      target_identity_id,
      sent_by_backhaul,
      imei,
      encrypted,
      package_id,
      trace_id
    )
  }

  /**
   * Row-returning form of the workspace-or-users read; the underscore names keep each row's
   * workspace and user ids apart from the filter arguments.
   */
  public fun findPayloadContentByWorkspaceOrUsers(
    workspace_id: Long,
    source_user_id: Collection<Long>,
    target_user_id: Collection<Long>,
  ): Query<PayloadContentRow> = findPayloadContentByWorkspaceOrUsers(workspace_id, source_user_id,
      target_user_id) { id, parcel_id, type, data_, composite_package_id, composite_child_index,
      composite_child_index_is_last, timestamp, source_user_id_, workspace_id_, target_user_id_,
      target_identity_id, sent_by_backhaul, imei, encrypted, package_id, trace_id ->
    PayloadContentRow(
      id,
      parcel_id,
      type,
      data_,
      composite_package_id,
      composite_child_index,
      composite_child_index_is_last,
      timestamp,
      source_user_id_,
      workspace_id_,
      target_user_id_,
      target_identity_id,
      sent_by_backhaul,
      imei,
      encrypted,
      package_id,
      trace_id
    )
  }

  /**
   * Inserts one row with all 17 columns, bound in the same order as the column list in the SQL.
   */
  public fun insert(PayloadContentRow: PayloadContentRow) {
    // The SQL text never changes, so a numeric identifier is passed and the driver can reuse the
    // prepared statement; the statements built from collections pass null instead.
    driver.execute(1_079_575_238,
        "INSERT INTO PayloadContentRow (id, parcel_id, type, data, composite_package_id, composite_child_index, composite_child_index_is_last, timestamp, source_user_id, workspace_id, target_user_id, target_identity_id, sent_by_backhaul, imei, encrypted, package_id, trace_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
        17) {
          bindString(0, PayloadContentRow.id)
          bindLong(1, PayloadContentRow.parcel_id)
          bindLong(2, PayloadContentRow.type)
          bindBytes(3, PayloadContentRow.data_)
          bindLong(4, PayloadContentRow.composite_package_id)
          // This bind and the next two take nullable values, so a null composite_child_index,
          // composite_child_index_is_last or timestamp is stored as SQL NULL.
          bindLong(5, PayloadContentRow.composite_child_index)
          bindLong(6, PayloadContentRow.composite_child_index_is_last)
          bindLong(7, PayloadContentRow.timestamp)
          bindLong(8, PayloadContentRow.source_user_id)
          bindLong(9, PayloadContentRow.workspace_id)
          bindLong(10, PayloadContentRow.target_user_id)
          bindLong(11, PayloadContentRow.target_identity_id)
          bindLong(12, PayloadContentRow.sent_by_backhaul)
          bindLong(13, PayloadContentRow.imei)
          bindLong(14, PayloadContentRow.encrypted)
          bindLong(15, PayloadContentRow.package_id)
          bindString(16, PayloadContentRow.trace_id)
        }
    // Notification happens after execute returns, so listeners see the new row when they re-run;
    // inside a transaction, TransacterImpl holds the notification until the transaction ends.
    notifyQueries(1_079_575_238) { emit ->
      emit("PayloadContentRow")
    }
  }

  /**
   * Deletes every row whose parcel_id is in the collection, then notifies listeners of the table.
   */
  public fun deleteByParcelIds(parcel_id: Collection<Long>) {
    // Builds one placeholder per id, so the SQL text varies with the collection size; this is why
    // execute receives null as its identifier rather than a statement key.
    val parcel_idIndexes = createArguments(count = parcel_id.size)
    driver.execute(null, """
        |DELETE FROM PayloadContentRow
        |WHERE parcel_id IN $parcel_idIndexes
        """.trimMargin(), parcel_id.size) {
          // Binds ids at indexes 0 to size - 1 in the collection's iteration order, matching the
          // placeholder positions.
          parcel_id.forEachIndexed { index, parcel_id_ ->
              bindLong(index, parcel_id_)
          }
        }
    notifyQueries(-797_189_504) { emit ->
      emit("PayloadContentRow")
    }
  }

  /**
   * Uses the same WHERE clause as findPayloadContentByWorkspaceOrUsers, with the same binding
   * layout, so the two can be kept in step when either changes.
   */
  public fun deletePayloadContentByWorkspaceOrUsers(
    workspace_id: Long,
    source_user_id: Collection<Long>,
    target_user_id: Collection<Long>,
  ) {
    val source_user_idIndexes = createArguments(count = source_user_id.size)
    val target_user_idIndexes = createArguments(count = target_user_id.size)
    // Argument count is one for workspace_id plus one per user id in each list; with 2 source ids
    // and 3 target ids it is 1 + 2 + 3 = 6.
    driver.execute(null, """
        |DELETE FROM PayloadContentRow
        |WHERE workspace_id = ?
        |   OR source_user_id IN $source_user_idIndexes
        |   OR target_user_id IN $target_user_idIndexes
        """.trimMargin(), 1 + source_user_id.size + target_user_id.size) {
          // Workspace takes index 0, source ids follow from index 1, and target ids start after
          // the last source id; with 2 source ids the first target id binds at index 3.
          bindLong(0, workspace_id)
          source_user_id.forEachIndexed { index, source_user_id_ ->
              bindLong(index + 1, source_user_id_)
          }
          target_user_id.forEachIndexed { index, target_user_id_ ->
              bindLong(index + source_user_id.size + 1, target_user_id_)
          }
        }
    notifyQueries(-1_211_458_998) { emit ->
      emit("PayloadContentRow")
    }
  }

  /**
   * Sets composite_package_id on every row with the given parcel_id. If no row matches, the update
   * changes nothing but listeners are still notified.
   */
  public fun updateCompositePackageIdWhereParcelId(composite_package_id: Long, parcel_id: Long) {
    driver.execute(936_312_379,
        "UPDATE PayloadContentRow SET composite_package_id = ? WHERE parcel_id = ?", 2) {
          bindLong(0, composite_package_id)
          bindLong(1, parcel_id)
        }
    notifyQueries(936_312_379) { emit ->
      emit("PayloadContentRow")
    }
  }

  /**
   * Query for one parcel_id; the argument is kept in a field so each re-execution after a table
   * notification binds the same value.
   */
  private inner class FindByParcelIdQuery<out T : Any>(
    public val parcel_id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registers on the table name that every write in this class emits, which is how this query
     * learns its results may be stale.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("PayloadContentRow", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("PayloadContentRow", listener = listener)
    }

    /**
     * Fixed SQL with one placeholder, so it carries a numeric identifier for statement reuse; the
     * 1 is the number of bound arguments.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1_693_840_929,
        """
        |SELECT PayloadContentRow.id, PayloadContentRow.parcel_id, PayloadContentRow.type, PayloadContentRow.data, PayloadContentRow.composite_package_id, PayloadContentRow.composite_child_index, PayloadContentRow.composite_child_index_is_last, PayloadContentRow.timestamp, PayloadContentRow.source_user_id, PayloadContentRow.workspace_id, PayloadContentRow.target_user_id, PayloadContentRow.target_identity_id, PayloadContentRow.sent_by_backhaul, PayloadContentRow.imei, PayloadContentRow.encrypted, PayloadContentRow.package_id, PayloadContentRow.trace_id FROM PayloadContentRow WHERE parcel_id = ?
        """.trimMargin(), mapper, 1) {
      bindLong(0, parcel_id)
    }

    override fun toString(): String = "PayloadContent.sq:findByParcelId"
  }

  /**
   * Query for a set of parcel ids; its SQL is rebuilt on every execute from the collection's size
   * at that moment.
   */
  private inner class FindByParcelIdInQuery<out T : Any>(
    public val parcel_id: Collection<Long>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("PayloadContentRow", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("PayloadContentRow", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // Placeholders are counted when execute runs and the loop below binds the same collection,
      // so the placeholder count and the bound values line up.
      val parcel_idIndexes = createArguments(count = parcel_id.size)
      return driver.executeQuery(null, """
          |SELECT PayloadContentRow.id, PayloadContentRow.parcel_id, PayloadContentRow.type, PayloadContentRow.data, PayloadContentRow.composite_package_id, PayloadContentRow.composite_child_index, PayloadContentRow.composite_child_index_is_last, PayloadContentRow.timestamp, PayloadContentRow.source_user_id, PayloadContentRow.workspace_id, PayloadContentRow.target_user_id, PayloadContentRow.target_identity_id, PayloadContentRow.sent_by_backhaul, PayloadContentRow.imei, PayloadContentRow.encrypted, PayloadContentRow.package_id, PayloadContentRow.trace_id FROM PayloadContentRow WHERE parcel_id IN $parcel_idIndexes
          """.trimMargin(), mapper, parcel_id.size) {
            parcel_id.forEachIndexed { index, parcel_id_ ->
                bindLong(index, parcel_id_)
            }
          }
    }

    override fun toString(): String = "PayloadContent.sq:findByParcelIdIn"
  }

  /**
   * Query on one composite_package_id, bound at index 0 of fixed SQL.
   */
  private inner class FindByCompositePackageIdQuery<out T : Any>(
    public val composite_package_id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("PayloadContentRow", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("PayloadContentRow", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-491_379_689,
        """
        |SELECT PayloadContentRow.id, PayloadContentRow.parcel_id, PayloadContentRow.type, PayloadContentRow.data, PayloadContentRow.composite_package_id, PayloadContentRow.composite_child_index, PayloadContentRow.composite_child_index_is_last, PayloadContentRow.timestamp, PayloadContentRow.source_user_id, PayloadContentRow.workspace_id, PayloadContentRow.target_user_id, PayloadContentRow.target_identity_id, PayloadContentRow.sent_by_backhaul, PayloadContentRow.imei, PayloadContentRow.encrypted, PayloadContentRow.package_id, PayloadContentRow.trace_id FROM PayloadContentRow WHERE composite_package_id = ?
        """.trimMargin(), mapper, 1) {
      bindLong(0, composite_package_id)
    }

    override fun toString(): String = "PayloadContent.sq:findByCompositePackageId"
  }

  /**
   * Holds the type set, the nullable timestamp and the source user for the filtered read;
   * timestamp decides the comparison operator each time execute runs.
   */
  private inner class FindByTypeAndTimestampAndSourceUserIdQuery<out T : Any>(
    public val type: Collection<Long>,
    public val timestamp: Long?,
    public val source_user_id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("PayloadContentRow", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("PayloadContentRow", listener = listener)
    }

    /**
     * Example: three types bind at indexes 0, 1 and 2, timestamp at 3 and source_user_id at 4,
     * giving type.size + 2 = 5 arguments. The identifier is null because the SQL text changes with
     * both the type count and the timestamp operator.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val typeIndexes = createArguments(count = type.size)
      // A null timestamp needs "IS" so that NULL rows match.
      return driver.executeQuery(null, """
          |SELECT PayloadContentRow.id, PayloadContentRow.parcel_id, PayloadContentRow.type, PayloadContentRow.data, PayloadContentRow.composite_package_id, PayloadContentRow.composite_child_index, PayloadContentRow.composite_child_index_is_last, PayloadContentRow.timestamp, PayloadContentRow.source_user_id, PayloadContentRow.workspace_id, PayloadContentRow.target_user_id, PayloadContentRow.target_identity_id, PayloadContentRow.sent_by_backhaul, PayloadContentRow.imei, PayloadContentRow.encrypted, PayloadContentRow.package_id, PayloadContentRow.trace_id FROM PayloadContentRow WHERE type IN $typeIndexes AND timestamp ${if (timestamp == null) "IS" else "="} ? AND source_user_id = ?
          """.trimMargin(), mapper, type.size + 2) {
            type.forEachIndexed { index, type_ ->
                bindLong(index, type_)
            }
            // Timestamp always sits right after the last type index, whether it is null or not, so
            // one bind position serves both the IS and = forms.
            bindLong(type.size, timestamp)
            bindLong(type.size + 1, source_user_id)
          }
    }

    override fun toString(): String =
        "PayloadContent.sq:findByTypeAndTimestampAndSourceUserId"
  }

  /**
   * Holds the workspace id and the two user-id lists for the OR read;
   * deletePayloadContentByWorkspaceOrUsers binds its arguments in the same layout.
   */
  private inner class FindPayloadContentByWorkspaceOrUsersQuery<out T : Any>(
    public val workspace_id: Long,
    public val source_user_id: Collection<Long>,
    public val target_user_id: Collection<Long>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("PayloadContentRow", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("PayloadContentRow", listener = listener)
    }

    /**
     * Both placeholder lists are built on each execution, since their lengths shape the SQL text;
     * the total argument count is 1 + source size + target size.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val source_user_idIndexes = createArguments(count = source_user_id.size)
      val target_user_idIndexes = createArguments(count = target_user_id.size)
      return driver.executeQuery(null, """
          |SELECT PayloadContentRow.id, PayloadContentRow.parcel_id, PayloadContentRow.type, PayloadContentRow.data, PayloadContentRow.composite_package_id, PayloadContentRow.composite_child_index, PayloadContentRow.composite_child_index_is_last, PayloadContentRow.timestamp, PayloadContentRow.source_user_id, PayloadContentRow.workspace_id, PayloadContentRow.target_user_id, PayloadContentRow.target_identity_id, PayloadContentRow.sent_by_backhaul, PayloadContentRow.imei, PayloadContentRow.encrypted, PayloadContentRow.package_id, PayloadContentRow.trace_id FROM PayloadContentRow
          |WHERE workspace_id = ?
          |   OR source_user_id IN $source_user_idIndexes
          |   OR target_user_id IN $target_user_idIndexes
          """.trimMargin(), mapper, 1 + source_user_id.size + target_user_id.size) {
            bindLong(0, workspace_id)
            source_user_id.forEachIndexed { index, source_user_id_ ->
                bindLong(index + 1, source_user_id_)
            }
            // Target ids are offset by source_user_id.size + 1 so they follow the workspace id and
            // all source ids without overlap.
            target_user_id.forEachIndexed { index, target_user_id_ ->
                bindLong(index + source_user_id.size + 1, target_user_id_)
            }
          }
    }

    /**
     * The string combines the .sq file name and the query label, which is what appears when this
     * Query is printed or logged.
     */
    override fun toString(): String =
        "PayloadContent.sq:findPayloadContentByWorkspaceOrUsers"
  }
}
