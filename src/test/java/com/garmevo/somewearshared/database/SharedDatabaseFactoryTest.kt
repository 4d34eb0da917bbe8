/*
 * Checks that a workspace written through WorkspaceDaoImpl outlives closing its database and is
 * read by a second SqlDatabaseFactoryImpl built from an equal Config. The factory is handed a
 * SqlDriverFactory, buildAndActivate opens the database for a Config, and each DAO is built on the
 * factory rather than on a database, so activation has to come before any DAO call.
 */
package com.garmevo.somewearshared.database

import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.aldanex.wire.WorkspaceResponse
import com.garmevo.somewearshared.database.sql.SqlDatabaseFactory
import com.garmevo.somewearshared.database.sql.SqlDatabaseFactoryImpl
import com.garmevo.somewearshared.database.sql.SqlDriverFactory
import com.garmevo.somewearshared.database.sql.WorkspaceDaoImpl
import com.garmevo.somewearshared.workspace.SharedWorkspace
import okio.ByteString.Companion.toByteString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SharedDatabaseFactoryTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Backs every driver with a real SQLite file in Robolectric's app context, so the data
     * outlives the first database's close.
     */
    private val driverFactory = SqlDriverFactory { schema, name -> AndroidSqliteDriver(schema, context, name) }

    @Test
    fun workspaceWrittenThroughTheDaoIsReadBackFromTheSameFile() {
        val config = SqlDatabaseFactory.Config(domain = "test", uid = "u1")
        val writer = SqlDatabaseFactoryImpl(driverFactory)
        val database = writer.buildAndActivate(config)
        WorkspaceDaoImpl(writer).insert(
            SharedWorkspace(
                WorkspaceResponse(
                    id = "w1",
                    name = "Team",
                    user_account_id = "u1",
                    user_account_name = "Ann",
                    identity_id = "i1",
                    mesh_key = byteArrayOf(1, 2, 3).toByteString(),
                ),
            ),
        )
        database.close()

        // A fresh factory with an equal Config; finding w1 through it shows both factories reach
        // the same stored data.
        val reader = SqlDatabaseFactoryImpl(driverFactory)
        reader.buildAndActivate(config)
        val read = WorkspaceDaoImpl(reader).findByWorkspaceId("w1")!!
        assertEquals("Team", read.name)
        assertEquals("Ann", read.userAccountName)
        // The mesh key goes in as the okio ByteString 1, 2, 3 and must come back holding those
        // same three bytes.
        assertEquals(listOf<Byte>(1, 2, 3), read.meshKey!!.toList())
    }
}
