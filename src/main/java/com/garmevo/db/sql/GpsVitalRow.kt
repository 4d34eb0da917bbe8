/*
 * Immutable row holding one GPS vital record: session, status, error reason, fix and satellite
 * readings, and timestamps, all stored as strings or longs.
 */
package com.garmevo.db.sql

data class GpsVitalRow(
    val id: String,
    val session_id: Long,
    val status_value: String,
    val updated_date: Long,
    val created_date: Long,
    val error_reason: String,
    val did_output_sentence: Long,
    val fix_quality: Long,
    val has_fix: Long,
    val is_on: Long,
    val num_satellites: Long,
    val pdop: Long,
    val received_time: Long
)
