/*
 * Holds one radio channel set up for a workspace; only the two data-rate parameter strings may be
 * null, and every other column is required.
 */
package com.garmevo.db.sql

public data class WorkspaceRadioChannelRow(
  public val workspace_id: String,
  public val radio_channel_id: Long,
  public val radio_channel_name: String,
  public val radio_channel_region: Long,
  public val low_speed_frequency_hz: Long,
  public val high_speed_frequency_hz: Long,
  public val low_speed_data_rate_parameters: String?,
  public val high_speed_data_rate_parameters: String?,
  public val is_archived: Long,
)
