package com.garmevo.ataklibs.conversation

import com.aldanex.gen.UserProto
import com.aldanex.wire.WorkspaceResponse

/**
 * Converts by serializing to protobuf bytes and decoding with the Wire adapter; a null receiver
 * throws despite the nullable type.
 */
fun UserProto.WorkspaceResponse?.toWire(): WorkspaceResponse {
	return WorkspaceResponse.ADAPTER.decode(this!!.toByteArray())
}
