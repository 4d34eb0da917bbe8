/*
 * Holds one settings record as a value; every column is non-null.
 */
package com.garmevo.db.sql

data class GetEffectiveSettings(
    val id: String,
    val workspace_id: String,
    val name: String,
    val settings_json: String,
    val is_default: Long,
    val created_at: Long,
    val updated_at: Long,
)
