/*
 * Holds one named workspace settings record, with its settings kept as a JSON string.
 */
package com.garmevo.db.sql

/**
 * Every field is non-null.
 */
data class WorkspaceSettingsRow(
    val id: String,
    val workspace_id: String,
    val name: String,
    val settings_json: String,
    val is_default: Long,
    val mesh_key_method_version: Long,
    val created_at: Long,
    val updated_at: Long,
)
