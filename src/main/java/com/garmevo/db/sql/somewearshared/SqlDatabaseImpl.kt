/*
 * Builds and upgrades the SQLite schema for a SQLDelight database, and hands out one query object
 * per table, all sharing a single driver. Callers reach the private implementation only through
 * the two KClass<SqlDatabase> extensions: schema returns the Schema object and newInstance wraps a
 * driver. Schema.create lays down every table and index of version 13 in one pass. For an existing
 * database, migrate moves it forward by running numbered step blocks in migrateInternal, stopping
 * after chosen versions to run AfterVersion callbacks. A step block for version k applies only
 * when the old version is at most k and the target is above k, so blocks run in ascending order
 * and each runs at most once per migrate call.
 */
package com.garmevo.db.sql.somewearshared

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.garmevo.db.sql.ContactQueries
import com.garmevo.db.sql.GpsVitalQueries
import com.garmevo.db.sql.OutboundTransferItemQueries
import com.garmevo.db.sql.PayloadContentQueries
import com.garmevo.db.sql.PayloadStatusQueries
import com.garmevo.db.sql.RadioVitalQueries
import com.garmevo.db.sql.SatVitalQueries
import com.garmevo.db.sql.SendStrategyQueries
import com.garmevo.db.sql.SqlDatabase
import com.garmevo.db.sql.UserWorkspaceSettingsQueries
import com.garmevo.db.sql.WorkspaceDefaultSettingsQueries
import com.garmevo.db.sql.WorkspaceQueries
import com.garmevo.db.sql.WorkspaceRadioChannelRowQueries
import kotlin.reflect.KClass

/**
 * Exposes the schema through the interface's class, as SqlDatabase::class.schema, because
 * SqlDatabaseImpl and its Schema object are private to this file.
 */
internal val KClass<SqlDatabase>.schema: SqlSchema<QueryResult.Value<Unit>>
    get() = SqlDatabaseImpl.Schema

/**
 * Wraps the given driver in a new SqlDatabaseImpl, so the query objects and the transaction
 * support of the result all use that one driver.
 */
internal fun KClass<SqlDatabase>.newInstance(driver: SqlDriver): SqlDatabase =
    SqlDatabaseImpl(driver)

/**
 * Takes its transaction handling from TransacterImpl over the same driver that each query field is
 * built with, so transactions and queries go through one driver instance.
 */
private class SqlDatabaseImpl(
  driver: SqlDriver,
) : TransacterImpl(driver), SqlDatabase {
  // Each query object is built eagerly, once per database instance, from the constructor's driver;
  // none is created lazily on first use.
  override val contactQueries: ContactQueries = ContactQueries(driver)

  override val gpsVitalQueries: GpsVitalQueries = GpsVitalQueries(driver)

  override val outboundTransferItemQueries: OutboundTransferItemQueries =
      OutboundTransferItemQueries(driver)

  override val payloadContentQueries: PayloadContentQueries = PayloadContentQueries(driver)

  override val payloadStatusQueries: PayloadStatusQueries = PayloadStatusQueries(driver)

  override val radioVitalQueries: RadioVitalQueries = RadioVitalQueries(driver)

  override val satVitalQueries: SatVitalQueries = SatVitalQueries(driver)

  override val sendStrategyQueries: SendStrategyQueries = SendStrategyQueries(driver)

  override val userWorkspaceSettingsQueries: UserWorkspaceSettingsQueries =
      UserWorkspaceSettingsQueries(driver)

  override val workspaceQueries: WorkspaceQueries = WorkspaceQueries(driver)

  override val workspaceDefaultSettingsQueries: WorkspaceDefaultSettingsQueries =
      WorkspaceDefaultSettingsQueries(driver)

  override val workspaceRadioChannelRowQueries: WorkspaceRadioChannelRowQueries =
      WorkspaceRadioChannelRowQueries(driver)

  // The public modifier gives no wider reach than the private enclosing class, so outside code
  // gets this object only through the schema extension.
  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    // This is the target version for migrate. The highest step block in migrateInternal is the one
    // for 12, which moves a database from 12 to 13, so raising this number needs a new block
    // guarded by the current value.
    override val version: Long
      get() = 13

    // This builds the complete version-13 schema in one pass for an empty database. It runs no
    // migration steps, so any change here needs a matching step in migrateInternal for databases
    // that already exist.
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // Every statement passes a null identifier and zero parameters. trimMargin strips each line
      // up to and including its leading '|', so the driver receives plain SQL.
      driver.execute(null, """
          |CREATE TABLE ContactRow (
          |    id TEXT PRIMARY KEY NOT NULL,
          |    user_account_id TEXT,
          |    identity_id TEXT,
          |    local_id TEXT,
          |    name TEXT,
          |    email TEXT,
          |    phone TEXT,
          |    workspace_row_id TEXT,
          |    is_archived INTEGER NOT NULL DEFAULT 0
          |)
          """.trimMargin(), 0)
      // pdop defaults to 100, and fix_quality and has_fix default to 0, so an insert that omits
      // them stores those values; the blank line inside the statement is only whitespace to
      // SQLite.
      driver.execute(null, """
          |CREATE TABLE GpsVitalRow (
          |    id TEXT NOT NULL PRIMARY KEY,
          |    session_id INTEGER NOT NULL,
          |    status_value TEXT NOT NULL,
          |    updated_date INTEGER NOT NULL,
          |    created_date INTEGER NOT NULL,
          |    error_reason TEXT NOT NULL,
          |    did_output_sentence INTEGER NOT NULL,
          |
          |    fix_quality INTEGER NOT NULL DEFAULT 0,
          |    has_fix INTEGER NOT NULL DEFAULT 0,
          |    is_on INTEGER NOT NULL,
          |    num_satellites INTEGER NOT NULL,
          |    pdop INTEGER NOT NULL DEFAULT 100,
          |    received_time INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // Keyed by uuid rather than an id column; the index list below builds no parcel_id index for
      // this table, unlike the content, status and strategy tables.
      driver.execute(null, """
          |CREATE TABLE OutboundTransferItemRow (
          |    uuid TEXT NOT NULL PRIMARY KEY,
          |    parcel_id INTEGER NOT NULL,
          |    created_date INTEGER NOT NULL,
          |    priority INTEGER NOT NULL,
          |    channel TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // Only composite_child_index, composite_child_index_is_last and timestamp may be NULL. No
      // column has a default, so every other column must be supplied on insert.
      driver.execute(null, """
          |CREATE TABLE PayloadContentRow (
          |    id TEXT PRIMARY KEY NOT NULL,
          |    parcel_id INTEGER NOT NULL,
          |    type INTEGER NOT NULL,
          |    data BLOB NOT NULL,
          |    composite_package_id INTEGER NOT NULL,
          |    composite_child_index INTEGER,
          |    composite_child_index_is_last INTEGER,
          |    timestamp INTEGER,
          |    source_user_id INTEGER NOT NULL,
          |    workspace_id INTEGER NOT NULL,
          |    target_user_id INTEGER NOT NULL,
          |    target_identity_id INTEGER NOT NULL,
          |    sent_by_backhaul INTEGER NOT NULL,
          |    imei INTEGER NOT NULL,
          |    encrypted INTEGER NOT NULL,
          |    package_id INTEGER NOT NULL,
          |    trace_id TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // hotspot_id_type and error_reason are the only nullable columns here; every other value,
      // including the TEXT channel and status fields, must be given on insert.
      driver.execute(null, """
          |CREATE TABLE PayloadStatusRow(
          |    id TEXT PRIMARY KEY NOT NULL,
          |    parcel_id INTEGER NOT NULL,
          |    created_date INTEGER NOT NULL,
          |    is_outbound INTEGER NOT NULL,
          |    is_http_update INTEGER NOT NULL,
          |    hotspot_id_type TEXT,
          |    hotspot_user_account_id INTEGER NOT NULL,
          |    channel TEXT NOT NULL,
          |    status TEXT NOT NULL,
          |    status_reporter TEXT NOT NULL,
          |    sent_cell_update_to_device INTEGER NOT NULL,
          |    device_requested_app_send INTEGER NOT NULL,
          |    error_reason TEXT
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE RadioVitalRow (
          |    id TEXT NOT NULL PRIMARY KEY,
          |    session_id INTEGER NOT NULL,
          |    status_value TEXT NOT NULL,
          |    updated_date INTEGER NOT NULL,
          |    created_date INTEGER NOT NULL,
          |    low_speed_power_amp_ok INTEGER NOT NULL,
          |    high_speed_power_amp_ok INTEGER NOT NULL,
          |    error_reason_value TEXT NOT NULL,
          |    high_speed_error_reason_value TEXT NOT NULL,
          |    high_speed_tx_result_value TEXT NOT NULL,
          |    low_speed_error_reason_value TEXT NOT NULL,
          |    low_speed_tx_result_value TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // num_module_communication_fails is the only column with a default (0); the three TEXT
      // result and reason columns must always be given.
      driver.execute(null, """
          |CREATE TABLE SatVitalRow (
          |    id TEXT PRIMARY KEY NOT NULL,
          |    session_id INTEGER NOT NULL,
          |    status TEXT NOT NULL,
          |    created_date INTEGER NOT NULL,
          |    updated_date INTEGER NOT NULL,
          |    num_module_communication_fails INTEGER NOT NULL DEFAULT 0,
          |    last_mo_error_reason TEXT NOT NULL,
          |    error_reason TEXT NOT NULL,
          |    last_mo_result TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE SendStrategyRow(
          |    id TEXT PRIMARY KEY NOT NULL,
          |    parcel_id INTEGER NOT NULL,
          |    created_date INTEGER NOT NULL,
          |    priority INTEGER NOT NULL,
          |    collapse_key INTEGER NOT NULL,
          |    timeout INTEGER NOT NULL,
          |    retry TEXT NOT NULL,
          |    allow_backhaul INTEGER NOT NULL,
          |    -- Comma seperated list of channel intents
          |    channel_intents TEXT NOT NULL,
          |    requires_backhaul_ack INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // ON DELETE CASCADE means that, when SQLite enforces foreign keys, deleting a
      // WorkspaceSettingsRow also deletes the user rows whose setting_id points at it. SQLite
      // accepts the reference even though WorkspaceSettingsRow is created further down.
      driver.execute(null, """
          |CREATE TABLE UserWorkspaceSettingsRow (
          |  id TEXT PRIMARY KEY NOT NULL,
          |  user_account_id TEXT NOT NULL,
          |  workspace_id TEXT NOT NULL,
          |  setting_id TEXT NOT NULL,
          |  created_at INTEGER NOT NULL,
          |  updated_at INTEGER NOT NULL,
          |  FOREIGN KEY (setting_id) REFERENCES WorkspaceSettingsRow(id) ON DELETE CASCADE
          |)
          """.trimMargin(), 0)
      // Nearly every column has a default. A row inserted with only id gets empty strings, zero
      // numbers and is_member_of 1, while meshKey, local_id and workspace_role stay NULL.
      driver.execute(null, """
          |CREATE TABLE WorkspaceRow (
          |    id TEXT PRIMARY KEY NOT NULL,
          |    workspace_id TEXT NOT NULL DEFAULT '',
          |    user_account_id TEXT NOT NULL DEFAULT '',
          |    user_account_name TEXT NOT NULL DEFAULT '',
          |    identity_id TEXT NOT NULL DEFAULT '',
          |    name TEXT NOT NULL DEFAULT '',
          |    standard_color_code INTEGER NOT NULL DEFAULT 0,
          |    meshKey BLOB,
          |    is_member_of INTEGER NOT NULL DEFAULT 1,
          |    local_id INTEGER,
          |    workspace_role INTEGER,
          |    next_scheduled_traffic_key_rotation_time INTEGER NOT NULL DEFAULT 0,
          |    next_skipped_traffic_key_rotation_time INTEGER NOT NULL DEFAULT 0,
          |    scheduled_traffic_key_rotation_interval INTEGER NOT NULL DEFAULT 0,
          |    scheduled_traffic_key_rotation_interval_unit INTEGER NOT NULL DEFAULT 0
          |)
          """.trimMargin(), 0)
      // mesh_key_method_version defaults to 2 here. Upgraded databases get the same column and
      // default from the version-9 step instead of from this statement.
      driver.execute(null, """
          |CREATE TABLE WorkspaceSettingsRow (
          |  id TEXT PRIMARY KEY NOT NULL,
          |  workspace_id TEXT NOT NULL,
          |  name TEXT NOT NULL,
          |  settings_json TEXT NOT NULL,
          |  is_default INTEGER NOT NULL DEFAULT 0,
          |  mesh_key_method_version INTEGER NOT NULL DEFAULT 2,
          |  created_at INTEGER NOT NULL,
          |  updated_at INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // With the composite primary key, a radio_channel_id can repeat across workspaces but
      // appears only once within a workspace.
      driver.execute(null, """
          |CREATE TABLE WorkspaceRadioChannelRow (
          |    workspace_id TEXT NOT NULL,
          |    radio_channel_id INTEGER NOT NULL,
          |    radio_channel_name TEXT NOT NULL DEFAULT '',
          |    radio_channel_region INTEGER NOT NULL DEFAULT 0,
          |    low_speed_frequency_hz INTEGER NOT NULL DEFAULT 0,
          |    high_speed_frequency_hz INTEGER NOT NULL DEFAULT 0,
          |    low_speed_data_rate_parameters TEXT,
          |    high_speed_data_rate_parameters TEXT,
          |    is_archived INTEGER NOT NULL DEFAULT 0,
          |    PRIMARY KEY (workspace_id, radio_channel_id)
          |)
          """.trimMargin(), 0)
      // A UNIQUE index on a nullable column still lets any number of rows have a NULL
      // user_account_id, because SQLite treats NULLs as distinct. Only non-null values must be
      // unique.
      driver.execute(null, "CREATE UNIQUE INDEX idx_contact_user_account_id ON ContactRow (user_account_id)", 0)
      driver.execute(null, "CREATE INDEX idx_contact_identity_id ON ContactRow (identity_id)", 0)
      driver.execute(null, "CREATE INDEX idx_contact_local_id ON ContactRow (local_id)", 0)
      driver.execute(null, "CREATE INDEX idx_contact_workspace_id ON ContactRow (workspace_row_id)", 0)
      // The unique session_id indexes on the three vital tables allow only one row per session, so
      // a second insert for a session must replace or update the first rather than add a row.
      driver.execute(null, "CREATE UNIQUE INDEX idx_gps_vital_session_id ON GpsVitalRow (session_id)", 0)
      driver.execute(null, "CREATE INDEX idx_payload_content_parcel_id ON PayloadContentRow (parcel_id)", 0)
      driver.execute(null, "CREATE INDEX idx_payload_status_parcel_id ON PayloadStatusRow (parcel_id)", 0)
      driver.execute(null, "CREATE UNIQUE INDEX idx_radio_vital_session_id ON RadioVitalRow (session_id)", 0)
      driver.execute(null, "CREATE UNIQUE INDEX idx_sat_vital_session_id ON SatVitalRow (session_id)", 0)
      driver.execute(null, "CREATE INDEX idx_send_strategy_parcel_id ON SendStrategyRow (parcel_id)", 0)
      // At most one settings row may exist for each pair of user and workspace.
      driver.execute(null, "CREATE UNIQUE INDEX user_workspace_settings_user_workspace_idx ON UserWorkspaceSettingsRow(user_account_id, workspace_id)", 0)
      driver.execute(null, "CREATE INDEX user_workspace_settings_user_idx ON UserWorkspaceSettingsRow(user_account_id)", 0)
      driver.execute(null, "CREATE INDEX user_workspace_settings_setting_idx ON UserWorkspaceSettingsRow(setting_id)", 0)
      driver.execute(null, "CREATE INDEX idx_workspace_workspace_id ON WorkspaceRow (workspace_id)", 0)
      // A setting name is unique within one workspace, but the same name may appear in different
      // workspaces.
      driver.execute(null, "CREATE UNIQUE INDEX workspace_settings_name_idx ON WorkspaceSettingsRow(workspace_id, name)", 0)
      driver.execute(null, "CREATE INDEX workspace_settings_workspace_idx ON WorkspaceSettingsRow(workspace_id)", 0)
      driver.execute(null, "CREATE INDEX workspace_settings_default_idx ON WorkspaceSettingsRow(workspace_id, is_default)", 0)
      driver.execute(null,
          "CREATE INDEX workspace_radio_channels_workspace_idx ON WorkspaceRadioChannelRow(workspace_id)",
          0)
      driver.execute(null,
          "CREATE INDEX workspace_radio_channels_archived_idx ON WorkspaceRadioChannelRow(workspace_id, is_archived)",
          0)
      return QueryResult.Unit
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> {
      // lastVersion holds the version the database has reached so far; each callback moves it to
      // one past that callback's afterVersion.
      var lastVersion = oldVersion
      // Run the schema steps up to each callback's version, then the callback itself
      callbacks.filter { it.afterVersion in lastVersion until newVersion }.sortedBy { it.afterVersion
          }.forEach { callback ->
        Schema.migrateInternal(driver, lastVersion, callback.afterVersion + 1L)
        // The callback sees the schema as it stands after its own version's block and before any
        // later block, so it can move data before later steps change those tables.
        callback.block(driver)
        // Two callbacks with the same afterVersion both run. For the second, migrateInternal gets
        // equal bounds and runs no block.
        lastVersion = callback.afterVersion + 1L
      }
      // Skipped when a callback has already brought the database to newVersion, which happens when
      // a callback's afterVersion is newVersion - 1.
      if (lastVersion < newVersion) Schema.migrateInternal(driver, lastVersion, newVersion)
      return QueryResult.Unit
    }

    // Block k runs when oldVersion <= k and newVersion > k, so each covers the upgrade from one
    // version in the range from oldVersion up to newVersion - 1. For example, oldVersion 7 and
    // newVersion 10 run the blocks for 7, 8 and 9, and equal bounds run none.
    private fun migrateInternal(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
    ): QueryResult.Value<Unit> {
      // SQLite needs a non-null default when ALTER TABLE adds a NOT NULL column, so rows that
      // already exist take 0.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, "ALTER TABLE SendStrategyRow ADD COLUMN requires_backhaul_ack INTEGER NOT NULL DEFAULT 0", 0)
        driver.execute(null, "UPDATE SendStrategyRow SET requires_backhaul_ack = 0", 0)
      }
      // The column is nullable, so rows that existed before this step read NULL for local_id.
      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(null, """
          |ALTER TABLE WorkspaceRow ADD COLUMN local_id INTEGER
          """.trimMargin(), 0)
      }
      // ContactRow is created whole at this step, together with its four indexes; a database below
      // version 4 has no contact table until this block runs.
      if (oldVersion <= 3 && newVersion > 3) {
        driver.execute(null, """
          |CREATE TABLE ContactRow (
          |    id TEXT PRIMARY KEY NOT NULL,
          |    user_account_id TEXT,
          |    identity_id TEXT,
          |    local_id TEXT,
          |    name TEXT,
          |    email TEXT,
          |    phone TEXT,
          |    workspace_row_id TEXT,
          |    is_archived INTEGER NOT NULL DEFAULT 0
          |)
          """.trimMargin(), 0)
        driver.execute(null, """
          |CREATE UNIQUE INDEX idx_contact_user_account_id ON ContactRow (user_account_id)
          """.trimMargin(), 0)
        driver.execute(null, """
          |CREATE INDEX idx_contact_identity_id ON ContactRow (identity_id)
          """.trimMargin(), 0)
        driver.execute(null, """
          |CREATE INDEX idx_contact_local_id ON ContactRow (local_id)
          """.trimMargin(), 0)
        driver.execute(null, """
          |CREATE INDEX idx_contact_workspace_row_id ON ContactRow (workspace_row_id)
          """.trimMargin(), 0)
      }
      // All three vital tables appear together when upgrading across version 4, each with a unique
      // session_id index so that a session has at most one row.
      if (oldVersion <= 4 && newVersion > 4) {
        driver.execute(null, """
          |CREATE TABLE GpsVitalRow (
          |    id TEXT NOT NULL PRIMARY KEY,
          |    session_id INTEGER NOT NULL,
          |    status_value TEXT NOT NULL,
          |    updated_date INTEGER NOT NULL,
          |    created_date INTEGER NOT NULL,
          |    error_reason TEXT NOT NULL,
          |    did_output_sentence INTEGER NOT NULL,
          |
          |    fix_quality INTEGER NOT NULL DEFAULT 0,
          |    has_fix INTEGER NOT NULL DEFAULT 0,
          |    is_on INTEGER NOT NULL,
          |    num_satellites INTEGER NOT NULL,
          |    pdop INTEGER NOT NULL DEFAULT 100,
          |    received_time INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
        driver.execute(null, """
          |CREATE UNIQUE INDEX idx_gps_vital_session_id ON GpsVitalRow (session_id)
          """.trimMargin(), 0)
        driver.execute(null, """
          |CREATE TABLE RadioVitalRow (
          |    id TEXT NOT NULL PRIMARY KEY,
          |    session_id INTEGER NOT NULL,
          |    status_value TEXT NOT NULL,
          |    updated_date INTEGER NOT NULL,
          |    created_date INTEGER NOT NULL,
          |    low_speed_power_amp_ok INTEGER NOT NULL,
          |    high_speed_power_amp_ok INTEGER NOT NULL,
          |    error_reason_value TEXT NOT NULL,
          |    high_speed_error_reason_value TEXT NOT NULL,
          |    high_speed_tx_result_value TEXT NOT NULL,
          |    low_speed_error_reason_value TEXT NOT NULL,
          |    low_speed_tx_result_value TEXT NOT NULL
          |)
          """.trimMargin(), 0)
        driver.execute(null, """
          |CREATE UNIQUE INDEX idx_radio_vital_session_id ON RadioVitalRow (session_id)
          """.trimMargin(), 0)
        driver.execute(null, """
          |CREATE TABLE SatVitalRow (
          |    id TEXT PRIMARY KEY NOT NULL,
          |    created_date INTEGER NOT NULL,
          |    updated_date INTEGER NOT NULL,
          |    session_id INTEGER NOT NULL,
          |    status TEXT NOT NULL,
          |    num_module_communication_fails INTEGER NOT NULL DEFAULT 0,
          |    last_mo_error_reason TEXT NOT NULL,
          |    error_reason TEXT NOT NULL,
          |    last_mo_result TEXT NOT NULL
          |)
          """.trimMargin(), 0)
        driver.execute(null, """
          |CREATE UNIQUE INDEX idx_sat_vital_session_id ON SatVitalRow (session_id)
          """.trimMargin(), 0)
      }
      // Same condition as the block above, so an upgrade across version 4 runs both, the vital
      // tables first.
      if (oldVersion <= 4 && newVersion > 4) {
        driver.execute(null, """
          |CREATE TABLE OutboundTransferItemRow (
          |    uuid TEXT NOT NULL PRIMARY KEY,
          |    parcel_id INTEGER NOT NULL,
          |    created_date INTEGER NOT NULL,
          |    priority INTEGER NOT NULL,
          |    channel TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      }
      // IF NOT EXISTS leaves an existing table untouched. This definition has no
      // mesh_key_method_version; the version-9 block adds it afterwards.
      if (oldVersion <= 5 && newVersion > 5) {
        driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS WorkspaceSettingsRow (
          |  id TEXT PRIMARY KEY NOT NULL,
          |  workspace_id TEXT NOT NULL,
          |  name TEXT NOT NULL,
          |  settings_json TEXT NOT NULL,
          |  is_default INTEGER NOT NULL DEFAULT 0,
          |  created_at INTEGER NOT NULL,
          |  updated_at INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
        driver.execute(null, """
          |CREATE UNIQUE INDEX workspace_settings_name_idx ON WorkspaceSettingsRow(workspace_id, name)
          """.trimMargin(), 0)
        driver.execute(null, """
          |CREATE INDEX workspace_settings_workspace_idx ON WorkspaceSettingsRow(workspace_id)
          """.trimMargin(), 0)
        driver.execute(null, """
          |CREATE INDEX workspace_settings_default_idx ON WorkspaceSettingsRow(workspace_id, is_default)
          """.trimMargin(), 0)
      }
      // Placed after the version-5 block, so a single migrate run that crosses both versions
      // creates the referenced WorkspaceSettingsRow table first.
      if (oldVersion <= 6 && newVersion > 6) {
        driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS UserWorkspaceSettingsRow (
          |  id TEXT PRIMARY KEY NOT NULL,
          |  user_account_id TEXT NOT NULL,
          |  workspace_id TEXT NOT NULL,
          |  setting_id TEXT NOT NULL,
          |  created_at INTEGER NOT NULL,
          |  updated_at INTEGER NOT NULL,
          |  FOREIGN KEY (setting_id) REFERENCES WorkspaceSettingsRow(id) ON DELETE CASCADE
          |)
          """.trimMargin(), 0)
        driver.execute(null, """
          |CREATE UNIQUE INDEX user_workspace_settings_user_workspace_idx ON UserWorkspaceSettingsRow(user_account_id, workspace_id)
          """.trimMargin(), 0)
        driver.execute(null, """
          |CREATE INDEX user_workspace_settings_user_idx ON UserWorkspaceSettingsRow(user_account_id)
          """.trimMargin(), 0)
        driver.execute(null, """
          |CREATE INDEX user_workspace_settings_setting_idx ON UserWorkspaceSettingsRow(setting_id)
          """.trimMargin(), 0)
      }
      // Adds a nullable TEXT column, so every contact that existed before this step reads NULL for
      // it.
      if (oldVersion <= 7 && newVersion > 7) {
        driver.execute(null, """
          |ALTER TABLE ContactRow ADD COLUMN workspace_role_value TEXT
          """.trimMargin(), 0)
      }
      // Nullable with no default, so workspaces present before this step read NULL for
      // workspace_role.
      if (oldVersion <= 8 && newVersion > 8) {
        driver.execute(null, """
          |ALTER TABLE WorkspaceRow ADD COLUMN workspace_role INTEGER
          """.trimMargin(), 0)
      }
      // DEFAULT 2 satisfies NOT NULL for rows already present and gives them method version 2, the
      // same default that create uses.
      if (oldVersion <= 9 && newVersion > 9) {
        driver.execute(null, """
          |ALTER TABLE WorkspaceSettingsRow ADD COLUMN mesh_key_method_version INTEGER NOT NULL DEFAULT 2
          """.trimMargin(), 0)
      }
      // Sets method version 2 on any row whose value is NULL; it runs only for upgrades that cross
      // version 10.
      if (oldVersion <= 10 && newVersion > 10) {
        driver.execute(null, """
          |UPDATE WorkspaceSettingsRow SET mesh_key_method_version = 2 WHERE mesh_key_method_version IS NULL
          """.trimMargin(), 0)
      }
      // Upgrades across version 11 get this table with the same columns and composite key that
      // create defines; it starts empty.
      if (oldVersion <= 11 && newVersion > 11) {
        driver.execute(null, """
          |CREATE TABLE WorkspaceRadioChannelRow (
          |    workspace_id TEXT NOT NULL,
          |    radio_channel_id INTEGER NOT NULL,
          |    radio_channel_name TEXT NOT NULL DEFAULT '',
          |    radio_channel_region INTEGER NOT NULL DEFAULT 0,
          |    low_speed_frequency_hz INTEGER NOT NULL DEFAULT 0,
          |    high_speed_frequency_hz INTEGER NOT NULL DEFAULT 0,
          |    low_speed_data_rate_parameters TEXT,
          |    high_speed_data_rate_parameters TEXT,
          |    is_archived INTEGER NOT NULL DEFAULT 0,
          |    PRIMARY KEY (workspace_id, radio_channel_id)
          |)
          """.trimMargin(), 0)
      }
      if (oldVersion <= 12 && newVersion > 12) {
        // Databases created at version 12 indexed the vital tables' session_id without UNIQUE, so
        // each upsert added a row; the latest row of each session is kept and the index made
        // unique, as the version-4 step creates it.
        driver.execute(null, "DELETE FROM GpsVitalRow WHERE rowid NOT IN (SELECT MAX(rowid) FROM GpsVitalRow GROUP BY session_id)", 0)
        // DROP INDEX IF EXISTS lets the step work whether or not the old index is present. The
        // DELETE must run first, because a unique index cannot be built while duplicate
        // session_ids remain.
        driver.execute(null, "DROP INDEX IF EXISTS idx_gps_vital_session_id", 0)
        driver.execute(null, "CREATE UNIQUE INDEX idx_gps_vital_session_id ON GpsVitalRow (session_id)", 0)
        // Repeats the same delete, drop and rebuild sequence for RadioVitalRow, keeping the
        // highest rowid of each session.
        driver.execute(null, "DELETE FROM RadioVitalRow WHERE rowid NOT IN (SELECT MAX(rowid) FROM RadioVitalRow GROUP BY session_id)", 0)
        driver.execute(null, "DROP INDEX IF EXISTS idx_radio_vital_session_id", 0)
        driver.execute(null, "CREATE UNIQUE INDEX idx_radio_vital_session_id ON RadioVitalRow (session_id)", 0)
        // Repeats it for SatVitalRow, the last vital table; after this block every vital table
        // allows one row per session.
        driver.execute(null, "DELETE FROM SatVitalRow WHERE rowid NOT IN (SELECT MAX(rowid) FROM SatVitalRow GROUP BY session_id)", 0)
        driver.execute(null, "DROP INDEX IF EXISTS idx_sat_vital_session_id", 0)
        driver.execute(null, "CREATE UNIQUE INDEX idx_sat_vital_session_id ON SatVitalRow (session_id)", 0)
      }
      return QueryResult.Unit
    }
  }
}
