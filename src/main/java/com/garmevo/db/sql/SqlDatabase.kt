/*
 * Declares the database entry point: one query-group property per table, plus transaction support
 * inherited from Transacter. Callers get an instance by passing an SqlDriver to the companion
 * invoke.
 */
package com.garmevo.db.sql

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.garmevo.db.sql.somewearshared.newInstance
import com.garmevo.db.sql.somewearshared.schema

public interface SqlDatabase : Transacter {
  public val contactQueries: ContactQueries

  public val gpsVitalQueries: GpsVitalQueries

  public val outboundTransferItemQueries: OutboundTransferItemQueries

  public val payloadContentQueries: PayloadContentQueries

  public val payloadStatusQueries: PayloadStatusQueries

  public val radioVitalQueries: RadioVitalQueries

  public val satVitalQueries: SatVitalQueries

  public val sendStrategyQueries: SendStrategyQueries

  public val userWorkspaceSettingsQueries: UserWorkspaceSettingsQueries

  public val workspaceDefaultSettingsQueries: WorkspaceDefaultSettingsQueries

  public val workspaceQueries: WorkspaceQueries

  public val workspaceRadioChannelRowQueries: WorkspaceRadioChannelRowQueries

  public companion object {
    /**
     * A getter rather than a stored field, so each read asks the imported schema extension for
     * this interface's schema.
     */
    public val Schema: SqlSchema<QueryResult.Value<Unit>>
      get() = SqlDatabase::class.schema

    /**
     * Operator invoke lets callers write SqlDatabase(driver); construction is handed to the
     * imported newInstance extension.
     */
    public operator fun invoke(driver: SqlDriver): SqlDatabase =
        SqlDatabase::class.newInstance(driver)
  }
}
