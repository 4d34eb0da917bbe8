/*
 * Holds one workspace record as immutable column values; only meshKey, local_id and workspace_role
 * may be null, and flags and rotation times are stored as Long.
 */
package com.garmevo.db.sql

/**
 * Generated equals and hashCode compare meshKey by array reference, so rows with equal key bytes
 * in different arrays are unequal.
 */
data class WorkspaceRow(
    val id: String,
    val workspace_id: String,
    val user_account_id: String,
    val user_account_name: String,
    val identity_id: String,
    val name: String,
    val standard_color_code: Long,
    val meshKey: ByteArray?,
    val is_member_of: Long,
    val local_id: Long?,
    val workspace_role: Long?,
    val next_scheduled_traffic_key_rotation_time: Long,
    val next_skipped_traffic_key_rotation_time: Long,
    val scheduled_traffic_key_rotation_interval: Long,
    val scheduled_traffic_key_rotation_interval_unit: Long,
)
