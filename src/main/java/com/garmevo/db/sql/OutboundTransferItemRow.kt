package com.garmevo.db.sql

/**
 * Read row for an outbound transfer item.
 */
public data class OutboundTransferItemRow(
    val uuid: String,
    val parcel_id: Long,
    val created_date: Long,
    val priority: Long,
    val channel: String,
)
