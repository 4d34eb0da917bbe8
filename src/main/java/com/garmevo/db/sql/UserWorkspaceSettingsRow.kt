/*
 * Holds one user's setting record within a workspace, with created and updated times as Long.
 */
package com.garmevo.db.sql

public data class UserWorkspaceSettingsRow(
  public val id: String,
  public val user_account_id: String,
  public val workspace_id: String,
  public val setting_id: String,
  public val created_at: Long,
  public val updated_at: Long,
)
