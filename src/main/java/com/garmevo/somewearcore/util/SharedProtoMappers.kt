/*
 * Converts wire message objects into the generated protobuf classes by encoding them to bytes and
 * parsing those bytes.
 */
package com.garmevo.somewearcore.util

import com.aldanex.gen.StyleProto
import com.aldanex.gen.UserProto
import com.aldanex.wire.StyleSettings
import com.aldanex.wire.WorkspaceResponse

fun WorkspaceResponse.toPlatformProto(): UserProto.WorkspaceResponse =
    UserProto.WorkspaceResponse.parseFrom(encode())

fun StyleSettings.toPlatformProto(): StyleProto.StyleSettings =
    StyleProto.StyleSettings.parseFrom(encode())
