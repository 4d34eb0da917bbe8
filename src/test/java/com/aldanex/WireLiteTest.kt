/*
 * Encodes a Wire WorkspaceResponse, parses those bytes with the protobuf-lite class and checks the
 * fields read there, then encodes the lite message and decodes it with the Wire adapter to compare
 * with the original. Passing both ways shows that the two generated classes agree on field numbers
 * and types.
 */
package com.aldanex

import com.aldanex.gen.UserProto
import com.aldanex.gen.WorkspaceRoleProto
import com.aldanex.wire.RadioChannel
import com.aldanex.wire.RadioRegion
import com.aldanex.wire.WorkspaceAccess
import com.aldanex.wire.WorkspaceResponse
import com.aldanex.wire.WorkspaceRole
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Test

/** The code converts between a Wire message and its protobuf-lite twin through their bytes. */
class WireLiteTest {

    @Test
    fun workspaceResponseCrossesBetweenWireAndLite() {
        // The region is the last declared entry, whatever it is, so the test names no region value
        // itself.
        val wire = WorkspaceResponse(
            id = "ws1",
            name = "Alpha",
            access = WorkspaceAccess.WorkspaceAccessClosed,
            mesh_key = "key".encodeUtf8(),
            workspace_role = WorkspaceRole.WorkspaceRoleAdmin,
            radio_channels = listOf(RadioChannel(id = 7L, name = "ch", region = RadioRegion.entries.last())),
        )

        val lite = UserProto.WorkspaceResponse.parseFrom(wire.encode())

        assertEquals("ws1", lite.id)
        assertEquals("Alpha", lite.name)
        assertEquals(WorkspaceRoleProto.WorkspaceRole.WorkspaceRoleAdmin, lite.workspaceRole)
        // A bytes field arrives on the lite side as a ByteString, so the key is turned back into
        // text to compare.
        assertEquals("key", lite.meshKey.toStringUtf8())
        assertEquals(7L, lite.getRadioChannels(0).id)
        // Decoding the lite message's bytes with the Wire adapter must give back an equal message,
        // so no field was dropped on either crossing.
        assertEquals(wire, WorkspaceResponse.ADAPTER.decode(lite.toByteArray()))
    }
}
