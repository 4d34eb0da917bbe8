/*
 * Reads, counts, inserts and deletes rows of the PayloadStatusRow table through an SqlDriver. Each
 * SELECT comes in two forms: a generic form that hands the thirteen columns of every result row to
 * a caller-supplied mapper, and a shorter form that passes a mapper building a PayloadStatusRow.
 * Queries with a collection argument are inner Query subclasses that build their placeholder list
 * and bind indexes each time they execute. Every query listens on the "PayloadStatusRow" table
 * name, and every write ends with notifyQueries for that same name, so registered listeners learn
 * that their results may have changed.
 */
package com.garmevo.db.sql

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * Extends TransacterImpl, which supplies notifyQueries and createArguments for the methods below
 * and gives callers transaction support over the same driver.
 */
public class PayloadStatusQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Builds its Query directly from the fixed SQL text, with no WHERE clause, so every row in the
   * table is returned in whatever order the database yields. The array naming "PayloadStatusRow"
   * is the table list that listeners are attached to.
   */
  public fun <T : Any> findAll(mapper: (
    id: String,
    parcel_id: Long,
    created_date: Long,
    is_outbound: Long,
    is_http_update: Long,
    hotspot_id_type: String?,
    hotspot_user_account_id: Long,
    channel: String,
    status: String,
    status_reporter: String,
    sent_cell_update_to_device: Long,
    device_requested_app_send: Long,
    error_reason: String?,
  ) -> T): Query<T> = Query(-264739282, arrayOf("PayloadStatusRow"), driver, "PayloadStatus.sq",
      "findAll",
      "SELECT PayloadStatusRow.id, PayloadStatusRow.parcel_id, PayloadStatusRow.created_date, PayloadStatusRow.is_outbound, PayloadStatusRow.is_http_update, PayloadStatusRow.hotspot_id_type, PayloadStatusRow.hotspot_user_account_id, PayloadStatusRow.channel, PayloadStatusRow.status, PayloadStatusRow.status_reporter, PayloadStatusRow.sent_cell_update_to_device, PayloadStatusRow.device_requested_app_send, PayloadStatusRow.error_reason FROM PayloadStatusRow") {
      // Columns are read by position 0 to 12 in the SELECT order. Only hotspot_id_type (5) and
      // error_reason (12) may be null. Every other column is forced non-null with !!, so a NULL
      // stored there throws NullPointerException when the row is mapped.
      cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getString(5),
      cursor.getLong(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11)!!,
      cursor.getString(12)
    )
  }

  /**
   * Returns rows whose channel is in the given collection, whose hotspot_id_type matches (null
   * matches only NULL rows), and whose is_outbound equals the argument. The newest created_date
   * comes first. Column mapping is the same as in findAll.
   */
  public fun <T : Any> findByChannelAndHotspotIdOrderByCreatedDateDesc(
    channel: Collection<String>,
    hotspot_id_type: String?,
    is_outbound: Long,
    mapper: (
      id: String,
      parcel_id: Long,
      created_date: Long,
      is_outbound: Long,
      is_http_update: Long,
      hotspot_id_type: String?,
      hotspot_user_account_id: Long,
      channel: String,
      status: String,
      status_reporter: String,
      sent_cell_update_to_device: Long,
      device_requested_app_send: Long,
      error_reason: String?,
    ) -> T,
  ): Query<T> = FindByChannelAndHotspotIdOrderByCreatedDateDescQuery(channel, hotspot_id_type,
      is_outbound) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getString(5),
      cursor.getLong(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11)!!,
      cursor.getString(12)
    )
  }

  /**
   * Applies the same filter as findByChannelAndHotspotIdOrderByCreatedDateDesc, with an added
   * exact match on status_reporter. Results are also ordered newest created_date first.
   */
  public fun <T : Any> findByChannelAndStatusReporterOrderByCreatedDateDesc(
    channel: Collection<String>,
    hotspot_id_type: String?,
    status_reporter: String,
    is_outbound: Long,
    mapper: (
      id: String,
      parcel_id: Long,
      created_date: Long,
      is_outbound: Long,
      is_http_update: Long,
      hotspot_id_type: String?,
      hotspot_user_account_id: Long,
      channel: String,
      status: String,
      status_reporter: String,
      sent_cell_update_to_device: Long,
      device_requested_app_send: Long,
      error_reason: String?,
    ) -> T,
  ): Query<T> =
      FindByChannelAndStatusReporterOrderByCreatedDateDescQuery(channel, hotspot_id_type,
      status_reporter, is_outbound) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getString(5),
      cursor.getLong(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11)!!,
      cursor.getString(12)
    )
  }

  /**
   * The comparison is strict: a row whose created_date equals the argument is not returned. This
   * mirrors the condition used by deleteAllWhereCreatedDateBefore.
   */
  public fun <T : Any> findByCreatedDateBefore(created_date: Long, mapper: (
    id: String,
    parcel_id: Long,
    created_date: Long,
    is_outbound: Long,
    is_http_update: Long,
    hotspot_id_type: String?,
    hotspot_user_account_id: Long,
    channel: String,
    status: String,
    status_reporter: String,
    sent_cell_update_to_device: Long,
    device_requested_app_send: Long,
    error_reason: String?,
  ) -> T): Query<T> = FindByCreatedDateBeforeQuery(created_date) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getString(5),
      cursor.getLong(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11)!!,
      cursor.getString(12)
    )
  }

  /**
   * Matches a single parcel_id exactly, with no ORDER BY, so the caller must not rely on the order
   * of rows.
   */
  public fun <T : Any> findByParcelId(parcel_id: Long, mapper: (
    id: String,
    parcel_id: Long,
    created_date: Long,
    is_outbound: Long,
    is_http_update: Long,
    hotspot_id_type: String?,
    hotspot_user_account_id: Long,
    channel: String,
    status: String,
    status_reporter: String,
    sent_cell_update_to_device: Long,
    device_requested_app_send: Long,
    error_reason: String?,
  ) -> T): Query<T> = FindByParcelIdQuery(parcel_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getString(5),
      cursor.getLong(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11)!!,
      cursor.getString(12)
    )
  }

  /**
   * Returns one parcel's rows whose status and channel are both in the given sets. This is the
   * only query here ordered oldest created_date first.
   */
  public fun <T : Any> findByParcelIdAndStatusInAndChannelInOrderByCreatedDateAsc(
    parcel_id: Long,
    status: Collection<String>,
    channel: Collection<String>,
    mapper: (
      id: String,
      parcel_id: Long,
      created_date: Long,
      is_outbound: Long,
      is_http_update: Long,
      hotspot_id_type: String?,
      hotspot_user_account_id: Long,
      channel: String,
      status: String,
      status_reporter: String,
      sent_cell_update_to_device: Long,
      device_requested_app_send: Long,
      error_reason: String?,
    ) -> T,
  ): Query<T> = FindByParcelIdAndStatusInAndChannelInOrderByCreatedDateAscQuery(parcel_id, status,
      channel) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getString(5),
      cursor.getLong(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11)!!,
      cursor.getString(12)
    )
  }

  /**
   * Matches any parcel_id in the collection, with no ordering. The number of placeholders follows
   * the collection size at the time the query executes.
   */
  public fun <T : Any> findByParcelIdIn(parcel_id: Collection<Long>, mapper: (
    id: String,
    parcel_id: Long,
    created_date: Long,
    is_outbound: Long,
    is_http_update: Long,
    hotspot_id_type: String?,
    hotspot_user_account_id: Long,
    channel: String,
    status: String,
    status_reporter: String,
    sent_cell_update_to_device: Long,
    device_requested_app_send: Long,
    error_reason: String?,
  ) -> T): Query<T> = FindByParcelIdInQuery(parcel_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getString(5),
      cursor.getLong(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11)!!,
      cursor.getString(12)
    )
  }

  /**
   * Filters by both a parcel_id set and a channel set, newest created_date first. Because rows of
   * several parcels are mixed in one ordering, rows of different parcels can interleave.
   */
  public fun <T : Any> findByParcelIdsAndChannelInOrderByCreatedDateDesc(
    parcel_id: Collection<Long>,
    channel: Collection<String>,
    mapper: (
      id: String,
      parcel_id: Long,
      created_date: Long,
      is_outbound: Long,
      is_http_update: Long,
      hotspot_id_type: String?,
      hotspot_user_account_id: Long,
      channel: String,
      status: String,
      status_reporter: String,
      sent_cell_update_to_device: Long,
      device_requested_app_send: Long,
      error_reason: String?,
    ) -> T,
  ): Query<T> = FindByParcelIdsAndChannelInOrderByCreatedDateDescQuery(parcel_id, channel) { cursor
    ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getString(5),
      cursor.getLong(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11)!!,
      cursor.getString(12)
    )
  }

  /**
   * Behaves like findByParcelIdIn but orders the rows newest created_date first.
   */
  public fun <T : Any> findByParcelIdsOrderByCreatedDateDesc(parcel_id: Collection<Long>, mapper: (
    id: String,
    parcel_id: Long,
    created_date: Long,
    is_outbound: Long,
    is_http_update: Long,
    hotspot_id_type: String?,
    hotspot_user_account_id: Long,
    channel: String,
    status: String,
    status_reporter: String,
    sent_cell_update_to_device: Long,
    device_requested_app_send: Long,
    error_reason: String?,
  ) -> T): Query<T> = FindByParcelIdsOrderByCreatedDateDescQuery(parcel_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getString(5),
      cursor.getLong(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11)!!,
      cursor.getString(12)
    )
  }

  /**
   * Spans all parcels and keeps rows whose status and channel are both in the given sets, newest
   * created_date first.
   */
  public fun <T : Any> findByStatusInAndChannelInOrderByCreatedDateDesc(
    status: Collection<String>,
    channel: Collection<String>,
    mapper: (
      id: String,
      parcel_id: Long,
      created_date: Long,
      is_outbound: Long,
      is_http_update: Long,
      hotspot_id_type: String?,
      hotspot_user_account_id: Long,
      channel: String,
      status: String,
      status_reporter: String,
      sent_cell_update_to_device: Long,
      device_requested_app_send: Long,
      error_reason: String?,
    ) -> T,
  ): Query<T> = FindByStatusInAndChannelInOrderByCreatedDateDescQuery(status, channel) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getString(5),
      cursor.getLong(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11)!!,
      cursor.getString(12)
    )
  }

  /**
   * For the given parcel, returns each listed channel's rows that carry the latest created_date
   * among that channel's rows with a non-zero hotspot_user_account_id. Rows with zero in that
   * column are never returned.
   */
  public fun <T : Any> selectMostRecentBackhaulStatusPerChannelForParcel(
    channel: Collection<String>,
    parcel_id: Long,
    mapper: (
      id: String,
      parcel_id: Long,
      created_date: Long,
      is_outbound: Long,
      is_http_update: Long,
      hotspot_id_type: String?,
      hotspot_user_account_id: Long,
      channel: String,
      status: String,
      status_reporter: String,
      sent_cell_update_to_device: Long,
      device_requested_app_send: Long,
      error_reason: String?,
    ) -> T,
  ): Query<T> = SelectMostRecentBackhaulStatusPerChannelForParcelQuery(channel, parcel_id) { cursor
    ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getString(5),
      cursor.getLong(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11)!!,
      cursor.getString(12)
    )
  }

  /**
   * For the given parcel, returns each listed channel's rows at that channel's maximum
   * created_date. A channel with no rows for the parcel contributes nothing, and ties on
   * created_date return several rows for one channel.
   */
  public fun <T : Any> selectMostRecentStatusPerChannelForParcel(
    channel: Collection<String>,
    parcel_id: Long,
    mapper: (
      id: String,
      parcel_id: Long,
      created_date: Long,
      is_outbound: Long,
      is_http_update: Long,
      hotspot_id_type: String?,
      hotspot_user_account_id: Long,
      channel: String,
      status: String,
      status_reporter: String,
      sent_cell_update_to_device: Long,
      device_requested_app_send: Long,
      error_reason: String?,
    ) -> T,
  ): Query<T> = SelectMostRecentStatusPerChannelForParcelQuery(channel, parcel_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getString(5),
      cursor.getLong(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11)!!,
      cursor.getString(12)
    )
  }

  /**
   * Builds a PayloadStatusRow from the thirteen mapped values, passing them to the constructor in
   * column order.
   */
  public fun findAll(): Query<PayloadStatusRow> = findAll { id, parcel_id, created_date,
      is_outbound, is_http_update, hotspot_id_type, hotspot_user_account_id, channel, status,
      status_reporter, sent_cell_update_to_device, device_requested_app_send, error_reason ->
    PayloadStatusRow(
      id,
      parcel_id,
      created_date,
      is_outbound,
      is_http_update,
      hotspot_id_type,
      hotspot_user_account_id,
      channel,
      status,
      status_reporter,
      sent_cell_update_to_device,
      device_requested_app_send,
      error_reason
    )
  }

  /**
   * The lambda names the column created_date_ so that it does not shadow the method's created_date
   * argument. Each row gets its own stored date, not the cutoff the caller passed in.
   */
  public fun findByCreatedDateBefore(created_date: Long): Query<PayloadStatusRow> =
      findByCreatedDateBefore(created_date) { id, parcel_id, created_date_, is_outbound,
      is_http_update, hotspot_id_type, hotspot_user_account_id, channel, status, status_reporter,
      sent_cell_update_to_device, device_requested_app_send, error_reason ->
    PayloadStatusRow(
      id,
      parcel_id,
      created_date_,
      is_outbound,
      is_http_update,
      hotspot_id_type,
      hotspot_user_account_id,
      channel,
      status,
      status_reporter,
      sent_cell_update_to_device,
      device_requested_app_send,
      error_reason
    )
  }

  /**
   * Delegates to the generic findByParcelId with a mapper that builds a PayloadStatusRow from the
   * thirteen column values.
   */
  public fun findByParcelId(parcel_id: Long): Query<PayloadStatusRow> = findByParcelId(parcel_id) {
      // parcel_id_ is the value read from the row's column, kept apart from the method argument
      // parcel_id.
      id, parcel_id_, created_date, is_outbound, is_http_update, hotspot_id_type,
      hotspot_user_account_id, channel, status, status_reporter, sent_cell_update_to_device,
      device_requested_app_send, error_reason ->
    PayloadStatusRow(
      id,
      parcel_id_,
      created_date,
      is_outbound,
      is_http_update,
      hotspot_id_type,
      hotspot_user_account_id,
      channel,
      status,
      status_reporter,
      sent_cell_update_to_device,
      device_requested_app_send,
      error_reason
    )
  }

  /**
   * Delegates to the generic findByParcelIdIn. The parcel_id_ name keeps the column value separate
   * from the argument collection of the same name.
   */
  public fun findByParcelIdIn(parcel_id: Collection<Long>): Query<PayloadStatusRow> =
      findByParcelIdIn(parcel_id) { id, parcel_id_, created_date, is_outbound, is_http_update,
      hotspot_id_type, hotspot_user_account_id, channel, status, status_reporter,
      sent_cell_update_to_device, device_requested_app_send, error_reason ->
    PayloadStatusRow(
      id,
      parcel_id_,
      created_date,
      is_outbound,
      is_http_update,
      hotspot_id_type,
      hotspot_user_account_id,
      channel,
      status,
      status_reporter,
      sent_cell_update_to_device,
      device_requested_app_send,
      error_reason
    )
  }

  /**
   * Renames parcel_id and channel in the lambda because both names are already taken by the
   * method's collection arguments. Without the rename, the constructor would receive collections
   * instead of column values and would not compile.
   */
  public fun findByParcelIdsAndChannelInOrderByCreatedDateDesc(parcel_id: Collection<Long>,
      channel: Collection<String>): Query<PayloadStatusRow> =
      findByParcelIdsAndChannelInOrderByCreatedDateDesc(parcel_id, channel) { id, parcel_id_,
      created_date, is_outbound, is_http_update, hotspot_id_type, hotspot_user_account_id, channel_,
      status, status_reporter, sent_cell_update_to_device, device_requested_app_send,
      error_reason ->
    PayloadStatusRow(
      id,
      parcel_id_,
      created_date,
      is_outbound,
      is_http_update,
      hotspot_id_type,
      hotspot_user_account_id,
      channel_,
      status,
      status_reporter,
      sent_cell_update_to_device,
      device_requested_app_send,
      error_reason
    )
  }

  /**
   * Delegates to the generic findByParcelIdsOrderByCreatedDateDesc, keeping its newest-first
   * order, and builds a PayloadStatusRow for each result row.
   */
  public fun findByParcelIdsOrderByCreatedDateDesc(parcel_id: Collection<Long>):
      Query<PayloadStatusRow> = findByParcelIdsOrderByCreatedDateDesc(parcel_id) { id, parcel_id_,
      created_date, is_outbound, is_http_update, hotspot_id_type, hotspot_user_account_id, channel,
      status, status_reporter, sent_cell_update_to_device, device_requested_app_send,
      error_reason ->
    PayloadStatusRow(
      id,
      parcel_id_,
      created_date,
      is_outbound,
      is_http_update,
      hotspot_id_type,
      hotspot_user_account_id,
      channel,
      status,
      status_reporter,
      sent_cell_update_to_device,
      device_requested_app_send,
      error_reason
    )
  }

  /**
   * Delegates to the generic findByStatusInAndChannelInOrderByCreatedDateDesc and builds a
   * PayloadStatusRow for each result row.
   */
  public fun findByStatusInAndChannelInOrderByCreatedDateDesc(
    status: Collection<String>,
    channel: Collection<String>,
  ): Query<PayloadStatusRow> = findByStatusInAndChannelInOrderByCreatedDateDesc(status, channel) {
      // channel_ and status_ are the column values of each row; the unsuffixed names refer to the
      // filter collections.
      id, parcel_id, created_date, is_outbound, is_http_update, hotspot_id_type,
      hotspot_user_account_id, channel_, status_, status_reporter, sent_cell_update_to_device,
      device_requested_app_send, error_reason ->
    PayloadStatusRow(
      id,
      parcel_id,
      created_date,
      is_outbound,
      is_http_update,
      hotspot_id_type,
      hotspot_user_account_id,
      channel_,
      status_,
      status_reporter,
      sent_cell_update_to_device,
      device_requested_app_send,
      error_reason
    )
  }

  /**
   * Delegates to the generic selectMostRecentBackhaulStatusPerChannelForParcel, so the
   * hotspot_user_account_id != 0 filter applies, and builds a PayloadStatusRow for each result
   * row.
   */
  public fun selectMostRecentBackhaulStatusPerChannelForParcel(channel: Collection<String>,
      parcel_id: Long): Query<PayloadStatusRow> =
      selectMostRecentBackhaulStatusPerChannelForParcel(channel, parcel_id) { id, parcel_id_,
      created_date, is_outbound, is_http_update, hotspot_id_type, hotspot_user_account_id, channel_,
      status, status_reporter, sent_cell_update_to_device, device_requested_app_send,
      error_reason ->
    PayloadStatusRow(
      id,
      parcel_id_,
      created_date,
      is_outbound,
      is_http_update,
      hotspot_id_type,
      hotspot_user_account_id,
      channel_,
      status,
      status_reporter,
      sent_cell_update_to_device,
      device_requested_app_send,
      error_reason
    )
  }

  /**
   * Delegates to the generic selectMostRecentStatusPerChannelForParcel and builds a
   * PayloadStatusRow for each result row, with no filter on hotspot_user_account_id.
   */
  public fun selectMostRecentStatusPerChannelForParcel(channel: Collection<String>,
      parcel_id: Long): Query<PayloadStatusRow> =
      selectMostRecentStatusPerChannelForParcel(channel, parcel_id) { id, parcel_id_, created_date,
      is_outbound, is_http_update, hotspot_id_type, hotspot_user_account_id, channel_, status,
      status_reporter, sent_cell_update_to_device, device_requested_app_send, error_reason ->
    PayloadStatusRow(
      id,
      parcel_id_,
      created_date,
      is_outbound,
      is_http_update,
      hotspot_id_type,
      hotspot_user_account_id,
      channel_,
      status,
      status_reporter,
      sent_cell_update_to_device,
      device_requested_app_send,
      error_reason
    )
  }

  /**
   * Suffixed lambda names (is_outbound_, hotspot_id_type_, channel_) carry each row's stored
   * values into the PayloadStatusRow, not the filter arguments. For example, each row's own
   * channel is used rather than the channel collection.
   */
  public fun findByChannelAndHotspotIdOrderByCreatedDateDesc(
    channel: Collection<String>,
    hotspot_id_type: String?,
    is_outbound: Long,
  ): Query<PayloadStatusRow> = findByChannelAndHotspotIdOrderByCreatedDateDesc(channel,
      hotspot_id_type, is_outbound) { id, parcel_id, created_date, is_outbound_, is_http_update,
      hotspot_id_type_, hotspot_user_account_id, channel_, status, status_reporter,
      sent_cell_update_to_device, device_requested_app_send, error_reason ->
    PayloadStatusRow(
      id,
      parcel_id,
      created_date,
      is_outbound_,
      is_http_update,
      hotspot_id_type_,
      hotspot_user_account_id,
      channel_,
      status,
      status_reporter,
      sent_cell_update_to_device,
      device_requested_app_send,
      error_reason
    )
  }

  /**
   * Builds a PayloadStatusRow for each match. Besides the filter arguments, status_reporter_ is
   * also suffixed so the row keeps its stored reporter value.
   */
  public fun findByChannelAndStatusReporterOrderByCreatedDateDesc(
    channel: Collection<String>,
    hotspot_id_type: String?,
    status_reporter: String,
    is_outbound: Long,
  ): Query<PayloadStatusRow> = findByChannelAndStatusReporterOrderByCreatedDateDesc(channel,
      hotspot_id_type, status_reporter, is_outbound) { id, parcel_id, created_date, is_outbound_,
      is_http_update, hotspot_id_type_, hotspot_user_account_id, channel_, status,
      status_reporter_, sent_cell_update_to_device, device_requested_app_send, error_reason ->
    PayloadStatusRow(
      id,
      parcel_id,
      created_date,
      is_outbound_,
      is_http_update,
      hotspot_id_type_,
      hotspot_user_account_id,
      channel_,
      status,
      status_reporter_,
      sent_cell_update_to_device,
      device_requested_app_send,
      error_reason
    )
  }

  /**
   * Builds a PayloadStatusRow for each match. parcel_id_, status_ and channel_ hold column values;
   * the unsuffixed names are the arguments.
   */
  public fun findByParcelIdAndStatusInAndChannelInOrderByCreatedDateAsc(
    parcel_id: Long,
    status: Collection<String>,
    channel: Collection<String>,
  ): Query<PayloadStatusRow> =
      findByParcelIdAndStatusInAndChannelInOrderByCreatedDateAsc(parcel_id, status, channel) { id,
      parcel_id_, created_date, is_outbound, is_http_update, hotspot_id_type,
      hotspot_user_account_id, channel_, status_, status_reporter, sent_cell_update_to_device,
      device_requested_app_send, error_reason ->
    PayloadStatusRow(
      id,
      parcel_id_,
      created_date,
      is_outbound,
      is_http_update,
      hotspot_id_type,
      hotspot_user_account_id,
      channel_,
      status_,
      status_reporter,
      sent_cell_update_to_device,
      device_requested_app_send,
      error_reason
    )
  }

  /**
   * COUNT(*) always yields exactly one row, so the !! on column 0 does not fail. An empty table
   * gives 0.
   */
  public fun count(): Query<Long> = Query(-1307886699, arrayOf("PayloadStatusRow"), driver,
      "PayloadStatus.sq", "count", "SELECT COUNT(*) FROM PayloadStatusRow") { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Runs a single DELETE and then notifies listeners. Rows with created_date exactly equal to the
   * argument are kept.
   */
  public fun deleteAllWhereCreatedDateBefore(created_date: Long) {
    // The final 1 is the number of bound parameters and must match the single ? in the statement.
    driver.execute(-1287127478, """DELETE FROM PayloadStatusRow WHERE created_date < ?""", 1) {
          bindLong(0, created_date)
        }
    // Notifies listeners only after the DELETE has run, so a listener that re-queries sees the
    // rows already removed.
    notifyQueries(-1287127478) { emit ->
      emit("PayloadStatusRow")
    }
  }

  /**
   * Deletes every row whose parcel_id is in the collection and then notifies "PayloadStatusRow"
   * listeners.
   */
  public fun deleteByParcelIds(parcel_id: Collection<Long>) {
    // createArguments yields one ? per element in parentheses; for example, three ids give "(?, ?,
    // ?)".
    val parcelIdIndexes = createArguments(count = parcel_id.size)
    // The identifier is null and the parameter count is the collection size, because the SQL text
    // changes with the number of placeholders.
    driver.execute(null, """
        |DELETE FROM PayloadStatusRow
        |WHERE parcel_id IN $parcelIdIndexes
        """.trimMargin(), parcel_id.size) {
          // Binds the ids at indexes 0 to size−1, in the collection's iteration order, to match
          // the placeholder order.
          parcel_id.forEachIndexed { index, parcel_id_ ->
              bindLong(index, parcel_id_)
          }
        }
    // Runs after the DELETE, whether or not any row matched.
    notifyQueries(930154035) { emit ->
      emit("PayloadStatusRow")
    }
  }

  /**
   * Deletes rows by their string id. Duplicate ids in the collection only repeat a placeholder
   * value and do not change the outcome.
   */
  public fun deleteWhereIdIn(id: Collection<String>) {
    // The placeholder count is taken from id.size at call time, so it must agree with the number
    // of values bound below.
    val idIndexes = createArguments(count = id.size)
    // Passes null as the identifier because the SQL text depends on how many ids are given.
    driver.execute(null, """DELETE FROM PayloadStatusRow WHERE id IN $idIndexes""", id.size) {
          id.forEachIndexed { index, id_ ->
              bindString(index, id_)
          }
        }
    // Signals listeners of "PayloadStatusRow" so that live queries on the table re-run after the
    // removal.
    notifyQueries(-1128896830) { emit ->
      emit("PayloadStatusRow")
    }
  }

  /**
   * Writes all thirteen columns of one row and then notifies listeners. A constraint failure
   * raised by the driver stops the method before notifyQueries is reached.
   */
  public fun insert(row: PayloadStatusRow) {
    // The thirteen placeholders follow the column list order exactly, which is why the binds below
    // use indexes 0 to 12.
    driver.execute(-1718998797, """INSERT INTO PayloadStatusRow (id, parcel_id, created_date, is_outbound, is_http_update, hotspot_id_type, hotspot_user_account_id, channel, status, status_reporter, sent_cell_update_to_device, device_requested_app_send, error_reason) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""", 13) {
          bindString(0, row.id)
          bindLong(1, row.parcel_id)
          bindLong(2, row.created_date)
          bindLong(3, row.is_outbound)
          bindLong(4, row.is_http_update)
          // bindString here receives a nullable value, so a null hotspot_id_type is stored as
          // NULL. This matches the nullable read at column 5 in the mappers.
          bindString(5, row.hotspot_id_type)
          bindLong(6, row.hotspot_user_account_id)
          bindString(7, row.channel)
          bindString(8, row.status)
          bindString(9, row.status_reporter)
          bindLong(10, row.sent_cell_update_to_device)
          bindLong(11, row.device_requested_app_send)
          // error_reason is the second nullable column and is bound at the last index, 12.
          bindString(12, row.error_reason)
        }
    // The same number used for the statement in driver.execute is passed again here as the
    // notification key, followed by the table name.
    notifyQueries(-1718998797) { emit ->
      emit("PayloadStatusRow")
    }
  }

  /**
   * A Query whose SQL text is rebuilt on each execution from the current size of channel. The
   * channel collection is held as passed, so its contents at execution time decide both the
   * placeholders and the bound values.
   */
  private inner class FindByChannelAndHotspotIdOrderByCreatedDateDescQuery<out T : Any>(
    public val channel: Collection<String>,
    public val hotspot_id_type: String?,
    public val is_outbound: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registers interest in "PayloadStatusRow" only, which is the name every write method in this
     * class passes to notifyQueries.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("PayloadStatusRow", listener = listener)
    }

    /**
     * Mirrors addListener: it removes the listener under the same table name it was added with.
     */
    override fun removeListener(listener: Listener) {
      driver.removeListener("PayloadStatusRow", listener = listener)
    }

    /**
     * Builds the placeholder list first, because the SQL string interpolates it and the driver
     * needs the total parameter count.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val channelIndexes = createArguments(count = channel.size)
      // Uses "IS ?" when hotspot_id_type is null, because in SQL "= NULL" never matches any row.
      // The count channel.size + 2 covers the channel list plus two scalars; for example, two
      // channels give 4 parameters.
      return driver.executeQuery(null, """SELECT PayloadStatusRow.id, PayloadStatusRow.parcel_id, PayloadStatusRow.created_date, PayloadStatusRow.is_outbound, PayloadStatusRow.is_http_update, PayloadStatusRow.hotspot_id_type, PayloadStatusRow.hotspot_user_account_id, PayloadStatusRow.channel, PayloadStatusRow.status, PayloadStatusRow.status_reporter, PayloadStatusRow.sent_cell_update_to_device, PayloadStatusRow.device_requested_app_send, PayloadStatusRow.error_reason FROM PayloadStatusRow WHERE channel IN $channelIndexes AND hotspot_id_type ${if (hotspot_id_type == null) "IS" else "="} ? AND is_outbound = ? ORDER BY created_date DESC""", mapper, channel.size + 2) {
        channel.forEachIndexed { index, channel_ ->
            bindString(index, channel_)
        }
        // The hotspot_id_type placeholder comes right after the channel list. With two channels it
        // is bound at index 2, and a null value is bound as NULL.
        bindString(channel.size, hotspot_id_type)
        // is_outbound takes the last index; with two channels that is 3.
        bindLong(channel.size + 1, is_outbound)
      }
    }

    /**
     * The label "file:query name" is what appears when this query is printed or logged.
     */
    override fun toString(): String = "PayloadStatus.sq:findByChannelAndHotspotIdOrderByCreatedDateDesc"
  }

  /**
   * Builds its SQL on each execution, like the hotspot query above, with one extra scalar,
   * status_reporter, placed before is_outbound.
   */
  private inner class FindByChannelAndStatusReporterOrderByCreatedDateDescQuery<out T : Any>(
    public val channel: Collection<String>,
    public val hotspot_id_type: String?,
    public val status_reporter: String,
    public val is_outbound: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("PayloadStatusRow", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("PayloadStatusRow", listener = listener)
    }

    /**
     * Recomputes the channel placeholders on every run, so a change in the channel collection's
     * size between runs is reflected in the SQL.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val channelIndexes = createArguments(count = channel.size)
      // The parameter count is channel.size + 3. With three channels, for example, there are 6
      // parameters: indexes 0 to 2 for channels, then hotspot_id_type, status_reporter and
      // is_outbound.
      return driver.executeQuery(null, """SELECT PayloadStatusRow.id, PayloadStatusRow.parcel_id, PayloadStatusRow.created_date, PayloadStatusRow.is_outbound, PayloadStatusRow.is_http_update, PayloadStatusRow.hotspot_id_type, PayloadStatusRow.hotspot_user_account_id, PayloadStatusRow.channel, PayloadStatusRow.status, PayloadStatusRow.status_reporter, PayloadStatusRow.sent_cell_update_to_device, PayloadStatusRow.device_requested_app_send, PayloadStatusRow.error_reason FROM PayloadStatusRow WHERE channel IN $channelIndexes AND hotspot_id_type ${if (hotspot_id_type == null) "IS" else "="} ? AND status_reporter = ? AND is_outbound = ? ORDER BY created_date DESC""", mapper, channel.size + 3) {
        channel.forEachIndexed { index, channel_ ->
            bindString(index, channel_)
        }
        // The scalar binds follow the SQL order hotspot_id_type, status_reporter, is_outbound,
        // starting at index channel.size. Reordering the SQL without changing these indexes would
        // compare the wrong columns.
        bindString(channel.size, hotspot_id_type)
        bindString(channel.size + 1, status_reporter)
        bindLong(channel.size + 2, is_outbound)
      }
    }

    override fun toString(): String =
        "PayloadStatus.sq:findByChannelAndStatusReporterOrderByCreatedDateDesc"
  }

  /**
   * Holds the cutoff date for one fixed-shape query. Because its SQL text never changes, it is run
   * with a non-null identifier, unlike the collection-based queries.
   */
  private inner class FindByCreatedDateBeforeQuery<out T : Any>(
    public val created_date: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("PayloadStatusRow", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("PayloadStatusRow", listener = listener)
    }

    /**
     * Fixed SQL with exactly one placeholder, the created_date cutoff, bound at index 0.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-988301109, """SELECT PayloadStatusRow.id, PayloadStatusRow.parcel_id, PayloadStatusRow.created_date, PayloadStatusRow.is_outbound, PayloadStatusRow.is_http_update, PayloadStatusRow.hotspot_id_type, PayloadStatusRow.hotspot_user_account_id, PayloadStatusRow.channel, PayloadStatusRow.status, PayloadStatusRow.status_reporter, PayloadStatusRow.sent_cell_update_to_device, PayloadStatusRow.device_requested_app_send, PayloadStatusRow.error_reason FROM PayloadStatusRow WHERE created_date < ?""", mapper, 1) {
      bindLong(0, created_date)
    }

    override fun toString(): String = "PayloadStatus.sq:findByCreatedDateBefore"
  }

  /**
   * Holds one parcel id and two sets. On each execution it lays out the bind indexes as the parcel
   * id, then all statuses, then all channels.
   */
  private inner class FindByParcelIdAndStatusInAndChannelInOrderByCreatedDateAscQuery<out T : Any>(
    public val parcel_id: Long,
    public val status: Collection<String>,
    public val channel: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("PayloadStatusRow", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("PayloadStatusRow", listener = listener)
    }

    /**
     * Both placeholder lists are built before the SQL string, which interpolates them in WHERE
     * order: status first, then channel.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val statusIndexes = createArguments(count = status.size)
      val channelIndexes = createArguments(count = channel.size)
      // The total is 1 + status.size + channel.size. For example, two statuses and three channels
      // give 6 parameters.
      return driver.executeQuery(null, """SELECT PayloadStatusRow.id, PayloadStatusRow.parcel_id, PayloadStatusRow.created_date, PayloadStatusRow.is_outbound, PayloadStatusRow.is_http_update, PayloadStatusRow.hotspot_id_type, PayloadStatusRow.hotspot_user_account_id, PayloadStatusRow.channel, PayloadStatusRow.status, PayloadStatusRow.status_reporter, PayloadStatusRow.sent_cell_update_to_device, PayloadStatusRow.device_requested_app_send, PayloadStatusRow.error_reason FROM PayloadStatusRow WHERE parcel_id = ? AND status IN $statusIndexes AND channel IN $channelIndexes ORDER BY created_date ASC""", mapper, 1 + status.size + channel.size) {
        // parcel_id fills index 0 because its ? is the first one in the WHERE clause.
        bindLong(0, parcel_id)
        // Statuses are shifted by one to follow parcel_id; with two statuses they fill indexes 1
        // and 2.
        status.forEachIndexed { index, status_ ->
            bindString(index + 1, status_)
        }
        // Channels start after the parcel id and all statuses. Continuing the example, three
        // channels fill indexes 3, 4 and 5.
        channel.forEachIndexed { index, channel_ ->
            bindString(status.size + index + 1, channel_)
        }
      }
    }

    override fun toString(): String =
        "PayloadStatus.sq:findByParcelIdAndStatusInAndChannelInOrderByCreatedDateAsc"
  }

  /**
   * Holds the parcel id collection and expands it into an IN list when the query executes.
   */
  private inner class FindByParcelIdInQuery<out T : Any>(
    public val parcel_id: Collection<Long>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("PayloadStatusRow", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("PayloadStatusRow", listener = listener)
    }

    /**
     * The parameter count equals the number of ids. An empty collection binds nothing and leaves
     * the IN list without placeholders.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val parcelIdIndexes = createArguments(count = parcel_id.size)
      return driver.executeQuery(null, """SELECT PayloadStatusRow.id, PayloadStatusRow.parcel_id, PayloadStatusRow.created_date, PayloadStatusRow.is_outbound, PayloadStatusRow.is_http_update, PayloadStatusRow.hotspot_id_type, PayloadStatusRow.hotspot_user_account_id, PayloadStatusRow.channel, PayloadStatusRow.status, PayloadStatusRow.status_reporter, PayloadStatusRow.sent_cell_update_to_device, PayloadStatusRow.device_requested_app_send, PayloadStatusRow.error_reason FROM PayloadStatusRow WHERE parcel_id IN $parcelIdIndexes""", mapper, parcel_id.size) {
        parcel_id.forEachIndexed { index, parcel_id_ ->
            bindLong(index, parcel_id_)
        }
      }
    }

    override fun toString(): String = "PayloadStatus.sq:findByParcelIdIn"
  }

  /**
   * Single-parameter query with fixed SQL, so like FindByCreatedDateBeforeQuery it is run with a
   * numeric identifier instead of null.
   */
  private inner class FindByParcelIdQuery<out T : Any>(
    public val parcel_id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("PayloadStatusRow", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("PayloadStatusRow", listener = listener)
    }

    /**
     * Binds the one parcel_id at index 0 and matches it exactly.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(900243278, """SELECT PayloadStatusRow.id, PayloadStatusRow.parcel_id, PayloadStatusRow.created_date, PayloadStatusRow.is_outbound, PayloadStatusRow.is_http_update, PayloadStatusRow.hotspot_id_type, PayloadStatusRow.hotspot_user_account_id, PayloadStatusRow.channel, PayloadStatusRow.status, PayloadStatusRow.status_reporter, PayloadStatusRow.sent_cell_update_to_device, PayloadStatusRow.device_requested_app_send, PayloadStatusRow.error_reason FROM PayloadStatusRow WHERE parcel_id = ?""", mapper, 1) {
      bindLong(0, parcel_id)
    }

    override fun toString(): String = "PayloadStatus.sq:findByParcelId"
  }

  /**
   * Expands two collections into two IN lists, with parcel ids bound before channels.
   */
  private inner class FindByParcelIdsAndChannelInOrderByCreatedDateDescQuery<out T : Any>(
    public val parcel_id: Collection<Long>,
    public val channel: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("PayloadStatusRow", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("PayloadStatusRow", listener = listener)
    }

    /**
     * Builds both placeholder lists before the SQL string, which uses them in WHERE order: parcel
     * ids first, then channels.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val parcelIdIndexes = createArguments(count = parcel_id.size)
      val channelIndexes = createArguments(count = channel.size)
      return driver.executeQuery(null, """SELECT PayloadStatusRow.id, PayloadStatusRow.parcel_id, PayloadStatusRow.created_date, PayloadStatusRow.is_outbound, PayloadStatusRow.is_http_update, PayloadStatusRow.hotspot_id_type, PayloadStatusRow.hotspot_user_account_id, PayloadStatusRow.channel, PayloadStatusRow.status, PayloadStatusRow.status_reporter, PayloadStatusRow.sent_cell_update_to_device, PayloadStatusRow.device_requested_app_send, PayloadStatusRow.error_reason FROM PayloadStatusRow WHERE parcel_id IN $parcelIdIndexes AND channel IN $channelIndexes ORDER BY created_date DESC""", mapper, parcel_id.size + channel.size) {
        parcel_id.forEachIndexed { index, parcel_id_ ->
            bindLong(index, parcel_id_)
        }
        // Channels are offset by parcel_id.size. For example, two parcel ids and one channel give
        // parcel ids at 0 and 1 and the channel at 2.
        channel.forEachIndexed { index, channel_ ->
            bindString(parcel_id.size + index, channel_)
        }
      }
    }

    override fun toString(): String =
        "PayloadStatus.sq:findByParcelIdsAndChannelInOrderByCreatedDateDesc"
  }

  /**
   * Holds the parcel id collection for a newest-first IN query. The placeholder count is
   * recomputed on every execution.
   */
  private inner class FindByParcelIdsOrderByCreatedDateDescQuery<out T : Any>(
    public val parcel_id: Collection<Long>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("PayloadStatusRow", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("PayloadStatusRow", listener = listener)
    }

    /**
     * Same IN expansion as FindByParcelIdInQuery, with only the ORDER BY clause added.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val parcelIdIndexes = createArguments(count = parcel_id.size)
      return driver.executeQuery(null, """SELECT PayloadStatusRow.id, PayloadStatusRow.parcel_id, PayloadStatusRow.created_date, PayloadStatusRow.is_outbound, PayloadStatusRow.is_http_update, PayloadStatusRow.hotspot_id_type, PayloadStatusRow.hotspot_user_account_id, PayloadStatusRow.channel, PayloadStatusRow.status, PayloadStatusRow.status_reporter, PayloadStatusRow.sent_cell_update_to_device, PayloadStatusRow.device_requested_app_send, PayloadStatusRow.error_reason FROM PayloadStatusRow WHERE parcel_id IN $parcelIdIndexes ORDER BY created_date DESC""", mapper, parcel_id.size) {
        parcel_id.forEachIndexed { index, parcel_id_ ->
            bindLong(index, parcel_id_)
        }
      }
    }

    override fun toString(): String = "PayloadStatus.sq:findByParcelIdsOrderByCreatedDateDesc"
  }

  /**
   * Spans all parcels, filtering by a status set and a channel set bound in that order.
   */
  private inner class FindByStatusInAndChannelInOrderByCreatedDateDescQuery<out T : Any>(
    public val status: Collection<String>,
    public val channel: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("PayloadStatusRow", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("PayloadStatusRow", listener = listener)
    }

    /**
     * The status placeholders come first in the SQL, so statuses take the lower bind indexes.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val statusIndexes = createArguments(count = status.size)
      val channelIndexes = createArguments(count = channel.size)
      return driver.executeQuery(null, """SELECT PayloadStatusRow.id, PayloadStatusRow.parcel_id, PayloadStatusRow.created_date, PayloadStatusRow.is_outbound, PayloadStatusRow.is_http_update, PayloadStatusRow.hotspot_id_type, PayloadStatusRow.hotspot_user_account_id, PayloadStatusRow.channel, PayloadStatusRow.status, PayloadStatusRow.status_reporter, PayloadStatusRow.sent_cell_update_to_device, PayloadStatusRow.device_requested_app_send, PayloadStatusRow.error_reason FROM PayloadStatusRow WHERE status IN $statusIndexes AND channel IN $channelIndexes ORDER BY created_date DESC""", mapper, status.size + channel.size) {
        status.forEachIndexed { index, status_ ->
            bindString(index, status_)
        }
        // Channels are offset by status.size. For example, one status and two channels give the
        // status at 0 and the channels at 1 and 2.
        channel.forEachIndexed { index, channel_ ->
            bindString(status.size + index, channel_)
        }
      }
    }

    override fun toString(): String =
        "PayloadStatus.sq:findByStatusInAndChannelInOrderByCreatedDateDesc"
  }

  /**
   * Holds a channel set and one parcel id. The SQL compares each row's created_date with a
   * correlated maximum computed per parcel and channel.
   */
  private inner class SelectMostRecentBackhaulStatusPerChannelForParcelQuery<out T : Any>(
    public val channel: Collection<String>,
    public val parcel_id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("PayloadStatusRow", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("PayloadStatusRow", listener = listener)
    }

    /**
     * The channel list comes before the parcel id in the outer WHERE, which decides the bind order
     * below.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val channelIndexes = createArguments(count = channel.size)
      // The inner SELECT repeats the hotspot_user_account_id != 0 filter, so the maximum is taken
      // only among non-zero rows. If the newest row of a channel has zero there, an older non-zero
      // row is returned instead. The inner query reuses p1's parcel_id and channel, so it needs no
      // parameters of its own.
      return driver.executeQuery(null, """
      |SELECT p1.id, p1.parcel_id, p1.created_date, p1.is_outbound, p1.is_http_update, p1.hotspot_id_type, p1.hotspot_user_account_id, p1.channel, p1.status, p1.status_reporter, p1.sent_cell_update_to_device, p1.device_requested_app_send, p1.error_reason
      |FROM PayloadStatusRow AS p1
      |WHERE p1.channel IN $channelIndexes
      |  AND p1.parcel_id = ?
      |  AND p1.hotspot_user_account_id != 0
      |  AND p1.created_date = (
      |    SELECT MAX(p2.created_date)
      |    FROM PayloadStatusRow AS p2
      |    WHERE p2.parcel_id = p1.parcel_id
      |      AND p2.channel = p1.channel
      |      AND p2.hotspot_user_account_id != 0
      |  )
      """.trimMargin(), mapper, 1 + channel.size) {
        // Channels take indexes 0 to channel.size−1, matching the IN list's position at the start
        // of the outer WHERE.
        channel.forEachIndexed { index, channel_ ->
            bindString(index, channel_)
        }
        // The single parcel_id placeholder follows the channels. With three channels it is bound
        // at index 3, giving a total of 1 + 3 parameters.
        bindLong(channel.size, parcel_id)
      }
    }

    override fun toString(): String =
        "PayloadStatus.sq:selectMostRecentBackhaulStatusPerChannelForParcel"
  }

  /**
   * Works like the query above without the hotspot_user_account_id filter, so the newest row of
   * each listed channel is returned whatever that column holds.
   */
  private inner class SelectMostRecentStatusPerChannelForParcelQuery<out T : Any>(
    public val channel: Collection<String>,
    public val parcel_id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("PayloadStatusRow", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("PayloadStatusRow", listener = listener)
    }

    /**
     * The channel placeholders are rebuilt each run from the collection's current size.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val channelIndexes = createArguments(count = channel.size)
      // The correlated subquery finds each channel's latest created_date for the parcel, and the
      // outer WHERE keeps the rows equal to it. Two rows sharing that date are both returned.
      return driver.executeQuery(null, """
      |SELECT p1.id, p1.parcel_id, p1.created_date, p1.is_outbound, p1.is_http_update, p1.hotspot_id_type, p1.hotspot_user_account_id, p1.channel, p1.status, p1.status_reporter, p1.sent_cell_update_to_device, p1.device_requested_app_send, p1.error_reason
      |FROM PayloadStatusRow AS p1
      |WHERE p1.channel IN $channelIndexes
      |  AND p1.parcel_id = ?
      |  AND p1.created_date = (
      |    SELECT MAX(p2.created_date)
      |    FROM PayloadStatusRow AS p2
      |    WHERE p2.parcel_id = p1.parcel_id
      |      AND p2.channel = p1.channel
      |  )
      """.trimMargin(), mapper, 1 + channel.size) {
        channel.forEachIndexed { index, channel_ ->
            bindString(index, channel_)
        }
        // The parcel_id is bound after all channels. With two channels it goes to index 2.
        bindLong(channel.size, parcel_id)
      }
    }

    /**
     * Label used when this query object is printed.
     */
    override fun toString(): String = "PayloadStatus.sq:selectMostRecentStatusPerChannelForParcel"
  }
}
