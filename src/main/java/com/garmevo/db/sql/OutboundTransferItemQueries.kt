/*
 * Wraps a SqlDriver to read and write the OutboundTransferItemRow table. Read methods build lazy
 * Query objects whose cursor columns always come in the order uuid, parcel_id, created_date,
 * priority, channel, and go either to a caller mapper or to OutboundTransferItemRow. Write methods
 * run their statement first and then call notifyQueries with the table name. Any Query listening
 * on that table is then told to re-run, so observers see the table as it is after the write.
 */
package com.garmevo.db.sql

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

class OutboundTransferItemQueries(
    driver: SqlDriver,
) : TransacterImpl(driver) {
    /**
     * Rows come highest priority first, then earlier created_date, then channel text. For example,
     * items (priority 5, created 20), (5, 10) and (7, 30) come back as the 7 item, then 5/10, then
     * 5/20. Each getter is forced with !!, so a NULL column throws instead of reaching the mapper.
     */
    public fun <T : Any> findAllItemsSortedByPriority(mapper: (
        uuid: String,
        parcel_id: Long,
        created_date: Long,
        priority: Long,
        channel: String,
    ) -> T): Query<T> = Query(203581504, arrayOf("OutboundTransferItemRow"), driver, "OutboundTransferItem.sq",
        "findAllItemsSortedByPriority", """
  |SELECT OutboundTransferItemRow.uuid, OutboundTransferItemRow.parcel_id, OutboundTransferItemRow.created_date, OutboundTransferItemRow.priority, OutboundTransferItemRow.channel FROM OutboundTransferItemRow
  |ORDER BY priority DESC, created_date ASC, channel ASC
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getString(4)!!
    )
  }

    /**
     * Goes through FindByParcelIdQuery, which keeps the bound parcel id so every re-execution
     * filters on the same value.
     */
    public fun <T : Any> findByParcelId(parcel_Id: Long, mapper: (
        uuid: String,
        parcel_id: Long,
        created_date: Long,
        priority: Long,
        channel: String,
    ) -> T): Query<T> = FindByParcelIdQuery(parcel_Id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getString(4)!!
    )
  }

    /**
     * There is no ORDER BY, so the row order is whatever the database returns.
     */
    public fun <T : Any> selectAll(mapper: (
        uuid: String,
        parcel_id: Long,
        created_date: Long,
        priority: Long,
        channel: String,
    ) -> T): Query<T> = Query(-712523243, arrayOf("OutboundTransferItemRow"), driver, "OutboundTransferItem.sq",
        "selectAll",
        "SELECT OutboundTransferItemRow.uuid, OutboundTransferItemRow.parcel_id, OutboundTransferItemRow.created_date, OutboundTransferItemRow.priority, OutboundTransferItemRow.channel FROM OutboundTransferItemRow") {
      cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getString(4)!!
    )
  }

    /**
     * Typed overload that feeds the mapper's arguments straight into the OutboundTransferItemRow
     * constructor in column order.
     */
    public fun findAllItemsSortedByPriority(): Query<OutboundTransferItemRow> =
        findAllItemsSortedByPriority { uuid, parcel_id, created_date, priority, channel ->
      OutboundTransferItemRow(
        uuid,
        parcel_id,
        created_date,
        priority,
        channel
      )
    }

    public fun findByParcelId(parcel_Id: Long): Query<OutboundTransferItemRow> =
        findByParcelId(parcel_Id) { uuid, parcel_id, created_date, priority, channel ->
      OutboundTransferItemRow(
        uuid,
        parcel_id,
        created_date,
        priority,
        channel
      )
    }

    public fun selectAll(): Query<OutboundTransferItemRow> = selectAll { uuid, parcel_id, created_date, priority, channel ->
      OutboundTransferItemRow(
        uuid,
        parcel_id,
        created_date,
        priority,
        channel
      )
    }

    public fun deleteAll() {
        driver.execute(644742918, """DELETE FROM OutboundTransferItemRow""", 0)
        notifyQueries(644742918) { emit ->
      emit("OutboundTransferItemRow")
    }
    }

    public fun deleteByUuids(uuid: Collection<String>) {
        // createArguments builds one placeholder per element, so three uuids give three "?" slots,
        // bound at indexes 0 to 2. The null identifier keeps the driver from caching a statement
        // whose text changes with the collection size.
        val uuidIndexes = createArguments(count = uuid.size)
        // The subquery picks the same uuids the outer IN would match, so a row is deleted exactly
        // when its uuid is in the collection.
        driver.execute(null, """
        |DELETE FROM OutboundTransferItemRow
        |WHERE uuid IN (
        |    SELECT uuid FROM OutboundTransferItemRow WHERE uuid IN $uuidIndexes
        |)
        """.trimMargin(), uuid.size) {
            uuid.forEachIndexed { index, uuid_ ->
              bindString(index, uuid_)
            }
        }
        notifyQueries(2075324646) { emit ->
      emit("OutboundTransferItemRow")
    }
    }

    public fun deleteTransferItemsForParcelIds(parcel_id: Collection<Long>) {
        val parcel_idIndexes = createArguments(count = parcel_id.size)
        driver.execute(null, """
        |DELETE FROM OutboundTransferItemRow
        |WHERE parcel_id IN (
        |    SELECT parcel_id FROM OutboundTransferItemRow WHERE parcel_id IN $parcel_idIndexes
        |)
        """.trimMargin(), parcel_id.size) {
            parcel_id.forEachIndexed { index, parcel_id_ ->
              bindLong(index, parcel_id_)
            }
        }
        notifyQueries(1553264128) { emit ->
      emit("OutboundTransferItemRow")
    }
    }

    /**
     * A row is deleted only when both its parcel_id and its channel are in the given collections.
     */
    public fun deleteTransferItemsForParcelIdsAndChannel(parcel_id: Collection<Long>, channel: Collection<String>) {
        val parcel_idIndexes = createArguments(count = parcel_id.size)
        val channelIndexes = createArguments(count = channel.size)
        driver.execute(null, """
        |DELETE FROM OutboundTransferItemRow
        |WHERE parcel_id IN (
        |    SELECT parcel_id FROM OutboundTransferItemRow WHERE parcel_id IN $parcel_idIndexes
        |) AND channel IN $channelIndexes
        """.trimMargin(), parcel_id.size + channel.size) {
            parcel_id.forEachIndexed { index, parcel_id_ ->
              bindLong(index, parcel_id_)
            }
            // Channel values are bound after all parcel ids, offset by their count. With two
            // parcel ids and three channels, the channels go to indexes 2, 3 and 4, out of five
            // parameters.
            channel.forEachIndexed { index, channel_ ->
              bindString(index + (parcel_id.size), channel_)
            }
        }
        notifyQueries(822768972) { emit ->
      emit("OutboundTransferItemRow")
    }
    }

    public fun insert(
        uuid: String,
        parcel_id: Long,
        created_date: Long,
        priority: Long,
        channel: String,
    ) {
        // The bind indexes 0 to 4 follow the column list of the INSERT.
        driver.execute(-810502743,
            """INSERT INTO OutboundTransferItemRow (uuid, parcel_id, created_date, priority, channel) VALUES (?, ?, ?, ?, ?)""",
            5) {
      bindString(0, uuid)
      bindLong(1, parcel_id)
      bindLong(2, created_date)
      bindLong(3, priority)
      bindString(4, channel)
    }
        notifyQueries(-810502743) { emit ->
      emit("OutboundTransferItemRow")
    }
    }

    /**
     * created_date is left unchanged. The uuid is bound last because it fills the WHERE
     * placeholder, and if no row matches, nothing changes but listeners are still notified.
     */
    public fun update(
        parcel_id: Long,
        priority: Long,
        channel: String,
        uuid: String,
    ) {
        driver.execute(-465556551,
            """UPDATE OutboundTransferItemRow SET parcel_id = ?, priority = ?, channel = ? WHERE uuid = ?""",
            4) {
      bindLong(0, parcel_id)
      bindLong(1, priority)
      bindString(2, channel)
      bindString(3, uuid)
    }
        notifyQueries(-465556551) { emit ->
      emit("OutboundTransferItemRow")
    }
    }

    /**
     * Inner, so it can reach the outer driver. Listeners are registered under the table name,
     * which is the same key the write methods emit.
     */
    private inner class FindByParcelIdQuery<out T : Any>(
        public val parcel_id: Long,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Listener) {
            driver.addListener("OutboundTransferItemRow", listener = listener)
        }

        override fun removeListener(listener: Listener) {
            driver.removeListener("OutboundTransferItemRow", listener = listener)
        }

        /**
         * Each execution runs the SELECT again, binding the parcel_id captured when the query was
         * built.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(-1154869756, """
      |SELECT OutboundTransferItemRow.uuid, OutboundTransferItemRow.parcel_id, OutboundTransferItemRow.created_date, OutboundTransferItemRow.priority, OutboundTransferItemRow.channel FROM OutboundTransferItemRow
      |WHERE parcel_id = ?
      """.trimMargin(), mapper, 1) {
          bindLong(0, parcel_id)
        }

        /**
         * Identifies the query by its source file and label.
         */
        override fun toString(): String = "OutboundTransferItem.sq:findByParcelId"
    }
}
