/*
 * Tests the SQLDelight database through the Android driver under Robolectric. One test checks that
 * workspace rows survive closing and reopening the same file. The others build files with plain
 * SQLite at older user_version numbers and check that opening them through the schema upgrades
 * them. Each test gets a driver and a database from open, works through the generated query
 * objects, then closes the driver. The migration tests must call writeDatabase first, so the file
 * already exists with an older version when the driver opens it.
 */
package com.garmevo.somewearshared.database

import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.garmevo.db.sql.SatVitalRow
import com.garmevo.db.sql.SqlDatabase
import com.garmevo.db.sql.WorkspaceRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SharedDatabaseTest {

    /**
     * Both the driver and writeDatabase resolve file names against this application context's
     * database folder, so the same name points to the same file in both.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Returns the driver together with the database so the test can close it; the driver is given
     * SqlDatabase.Schema, which it uses to create a new file or upgrade an older one.
     */
    private fun open(name: String) =
        AndroidSqliteDriver(SqlDatabase.Schema, context, name).let { it to SqlDatabase(it) }

    @Test
    fun workspaceWrittenIsReadBackAfterReopeningTheFile() {
        val (driver, database) = open("shared_test.db")
        database.workspaceQueries.upsert(row(id = "r1", workspaceId = "w1", name = "Team"))
        // This row's empty workspace_id is what the test later expects findPersonalWorkspace to
        // return it for.
        database.workspaceQueries.upsert(row(id = "r2", workspaceId = "", name = "Personal"))
        // Closing here means the second open must read the rows back from the file rather than
        // from this connection.
        driver.close()

        val (reopened, again) = open("shared_test.db")
        assertEquals("Team", again.workspaceQueries.findByWorkspaceId("w1").executeAsOne().name)
        assertEquals("r2", again.workspaceQueries.findPersonalWorkspace().executeAsOne().id)
        // w9 matches no row, so the list holds only r1; an id in the IN list with no match adds
        // nothing.
        assertEquals(listOf("r1"), again.workspaceQueries.findByWorkspaceIdIn(listOf("w1", "w9")).executeAsList().map { it.id })
        again.workspaceQueries.deleteByWorkspaceId("w1")
        assertNull(again.workspaceQueries.findById("r1").executeAsOneOrNull())
        reopened.close()
    }

    @Test
    fun olderDatabaseIsMigratedToTheSchemaVersion() {
        // The file is left at version 8 with no workspace_role column, so the row can only come
        // back with that column as null if opening it adds the column. vitalTables is set when the
        // test instance is built, so it is ready here even though it is declared further down.
        writeDatabase(
            "old.db",
            *vitalTables,
            "CREATE TABLE WorkspaceRow (id TEXT PRIMARY KEY NOT NULL, workspace_id TEXT NOT NULL DEFAULT '', user_account_id TEXT NOT NULL DEFAULT '', user_account_name TEXT NOT NULL DEFAULT '', identity_id TEXT NOT NULL DEFAULT '', name TEXT NOT NULL DEFAULT '', standard_color_code INTEGER NOT NULL DEFAULT 0, meshKey BLOB, is_member_of INTEGER NOT NULL DEFAULT 1, local_id INTEGER, next_scheduled_traffic_key_rotation_time INTEGER NOT NULL DEFAULT 0, next_skipped_traffic_key_rotation_time INTEGER NOT NULL DEFAULT 0, scheduled_traffic_key_rotation_interval INTEGER NOT NULL DEFAULT 0, scheduled_traffic_key_rotation_interval_unit INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE WorkspaceSettingsRow (id TEXT PRIMARY KEY NOT NULL, workspace_id TEXT NOT NULL, name TEXT NOT NULL, settings_json TEXT NOT NULL, is_default INTEGER NOT NULL DEFAULT 0, created_at INTEGER NOT NULL, updated_at INTEGER NOT NULL)",
            "INSERT INTO WorkspaceRow (id, workspace_id, name) VALUES ('r1', 'w1', 'Old')",
            "PRAGMA user_version = 8"
        )

        val (driver, database) = open("old.db")
        val migrated = database.workspaceQueries.findById("r1").executeAsOne()
        assertEquals("Old", migrated.name)
        assertNull(migrated.workspace_role)
        // copy keeps every other column of the migrated row, and upserting with the same id r1 is
        // expected to leave one row; the column reads back as Long 2.
        database.workspaceQueries.upsert(migrated.copy(workspace_role = 2))
        assertEquals(2L, database.workspaceQueries.findById("r1").executeAsOne().workspace_role)
        driver.close()
    }

    @Test
    fun firstVersionDatabaseWithSendStrategiesIsMigrated() {
        // At version 1, SendStrategyRow has no requires_backhaul_ack and WorkspaceRow has no
        // local_id; the existing row s1 must read 0 for the new column after opening.
        writeDatabase(
            "v1.db",
            "CREATE TABLE SendStrategyRow (id TEXT PRIMARY KEY NOT NULL, parcel_id INTEGER NOT NULL, created_date INTEGER NOT NULL, priority INTEGER NOT NULL, collapse_key INTEGER NOT NULL, timeout INTEGER NOT NULL, retry TEXT NOT NULL, allow_backhaul INTEGER NOT NULL, channel_intents TEXT NOT NULL)",
            "CREATE TABLE WorkspaceRow (id TEXT PRIMARY KEY NOT NULL, workspace_id TEXT NOT NULL DEFAULT '', user_account_id TEXT NOT NULL DEFAULT '', user_account_name TEXT NOT NULL DEFAULT '', identity_id TEXT NOT NULL DEFAULT '', name TEXT NOT NULL DEFAULT '', standard_color_code INTEGER NOT NULL DEFAULT 0, meshKey BLOB, is_member_of INTEGER NOT NULL DEFAULT 1, next_scheduled_traffic_key_rotation_time INTEGER NOT NULL DEFAULT 0, next_skipped_traffic_key_rotation_time INTEGER NOT NULL DEFAULT 0, scheduled_traffic_key_rotation_interval INTEGER NOT NULL DEFAULT 0, scheduled_traffic_key_rotation_interval_unit INTEGER NOT NULL DEFAULT 0)",
            "INSERT INTO SendStrategyRow VALUES ('s1', 7, 0, 1, 0, 60, 'none', 1, 'Satellite')",
            "PRAGMA user_version = 1"
        )

        val (driver, database) = open("v1.db")
        assertEquals(0L, database.sendStrategyQueries.findByIdIn(listOf("s1")).executeAsOne().requires_backhaul_ack)
        driver.close()
    }

    @Test
    fun newDatabaseKeepsOneVitalRowPerSession() {
        val (driver, database) = open("vitals.db")
        // Both rows come from satVital, so they share its fixed fields, and the test expects only
        // the later status to remain.
        database.satVitalQueries.upsert(satVital(id = "a", status = "Running"))
        database.satVitalQueries.upsert(satVital(id = "b", status = "Success"))
        assertEquals(listOf("Success"), database.satVitalQueries.findAll().executeAsList().map { it.status })
        driver.close()
    }

    @Test
    fun versionTwelveDatabaseKeepsTheLatestVitalRowPerSession() {
        // Two rows for session 5 sit behind a plain, non-unique index; after the upgrade and one
        // more upsert for that session, only Failure is expected to be left.
        writeDatabase(
            "v12.db",
            *vitalTables,
            "CREATE INDEX idx_sat_vital_session_id ON SatVitalRow (session_id)",
            "INSERT INTO SatVitalRow (id, session_id, status, created_date, updated_date, last_mo_error_reason, error_reason, last_mo_result) VALUES ('a', 5, 'Running', 0, 0, '', '', ''), ('b', 5, 'Success', 0, 0, '', '', '')",
            "PRAGMA user_version = 12"
        )

        val (driver, database) = open("v12.db")
        database.satVitalQueries.upsert(satVital(id = "c", status = "Failure"))
        assertEquals(listOf("Failure"), database.satVitalQueries.findAll().executeAsList().map { it.status })
        driver.close()
    }

    /** The vital tables of an older database (GPS and radio with only the columns a migration reads). */
    private val vitalTables = arrayOf(
        "CREATE TABLE GpsVitalRow (id TEXT NOT NULL PRIMARY KEY, session_id INTEGER NOT NULL)",
        "CREATE TABLE RadioVitalRow (id TEXT NOT NULL PRIMARY KEY, session_id INTEGER NOT NULL)",
        "CREATE TABLE SatVitalRow (id TEXT PRIMARY KEY NOT NULL, created_date INTEGER NOT NULL, updated_date INTEGER NOT NULL, session_id INTEGER NOT NULL, status TEXT NOT NULL, num_module_communication_fails INTEGER NOT NULL DEFAULT 0, last_mo_error_reason TEXT NOT NULL, error_reason TEXT NOT NULL, last_mo_result TEXT NOT NULL)",
    )

    /**
     * Passes 5 as the second constructor argument and fixed zeros and empty strings for the rest,
     * so status and id are the only values that differ between rows built here.
     */
    private fun satVital(id: String, status: String) = SatVitalRow(id, 5, status, 0, 0, 0, "", "", "")

    /**
     * Fills every other column with a fixed default: user_account_id u1, a null mesh key, local_id
     * and role, and zero rotation times.
     */
    private fun row(id: String, workspaceId: String, name: String) = WorkspaceRow(
        id = id,
        workspace_id = workspaceId,
        user_account_id = "u1",
        user_account_name = "",
        identity_id = "",
        name = name,
        standard_color_code = 0,
        meshKey = null,
        is_member_of = 1,
        local_id = null,
        workspace_role = null,
        next_scheduled_traffic_key_rotation_time = 0,
        next_skipped_traffic_key_rotation_time = 0,
        scheduled_traffic_key_rotation_interval = 0,
        scheduled_traffic_key_rotation_interval_unit = 0,
    )

    /** Writes a database file [name] in the app's database folder with plain SQLite, as an older app version left it. */
    private fun writeDatabase(name: String, vararg statements: String) {
        // The folder is created because no driver may have opened a file yet, and the connection
        // below cannot create missing parent folders.
        val file = context.getDatabasePath(name).apply { parentFile?.mkdirs() }
        // The connection is opened by whatever JDBC driver is registered for jdbc:sqlite URLs. The
        // use blocks close the statement and the connection, so the file is complete before the
        // Android driver opens it.
        java.sql.DriverManager.getConnection("jdbc:sqlite:" + file.absolutePath).use { connection ->
            connection.createStatement().use { statement -> statements.forEach(statement::execute) }
        }
    }
}
