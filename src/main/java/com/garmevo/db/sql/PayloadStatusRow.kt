package com.garmevo.db.sql

/**
 * Read row for a payload status.
 */
public data class PayloadStatusRow(
    val id: String,
    val parcel_id: Long,
    val created_date: Long,
    val is_outbound: Long,
    val is_http_update: Long,
    val hotspot_id_type: String?,
    val hotspot_user_account_id: Long,
    val channel: String,
    val status: String,
    val status_reporter: String,
    val sent_cell_update_to_device: Long,
    val device_requested_app_send: Long,
    val error_reason: String?,
)
