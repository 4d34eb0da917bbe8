/*
 * Carries one radio vital record as immutable values: Long session, dates and power amp fields,
 * and String id, status and result fields.
 */
package com.garmevo.db.sql

/**
 * Being a data class, equality, hashing and copy cover all twelve constructor fields.
 */
data class RadioVitalRow(
    val id: String,
    val session_id: Long,
    val status_value: String,
    val updated_date: Long,
    val created_date: Long,
    val low_speed_power_amp_ok: Long,
    val high_speed_power_amp_ok: Long,
    val error_reason_value: String,
    val high_speed_error_reason_value: String,
    val high_speed_tx_result_value: String,
    val low_speed_error_reason_value: String,
    val low_speed_tx_result_value: String,
)
