/*
 * Immutable data holder for one SatVitalRow record: an id, a session, a status, two timestamps, a
 * failure count and three error or result texts.
 */
package com.garmevo.db.sql

public data class SatVitalRow(
  public val id: String,
  public val session_id: Long,
  public val status: String,
  public val created_date: Long,
  public val updated_date: Long,
  public val num_module_communication_fails: Long,
  public val last_mo_error_reason: String,
  public val error_reason: String,
  public val last_mo_result: String,
)
