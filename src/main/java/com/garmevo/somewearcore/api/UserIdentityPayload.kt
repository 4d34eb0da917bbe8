/*
 * Wraps a user identity protobuf as a device payload of type UserIdentity. parse builds one from
 * raw bytes, and serializedData encodes the proto only on first access.
 */
package com.garmevo.somewearcore.api

import com.aldanex.gen.PackageProto
import com.aldanex.gen.UserProto
import com.garmevo.somewearcore.internal.util.tryOrNull
import com.garmevo.somewearshared.core.api.PayloadInfo

class UserIdentityPayload(
    val proto: UserProto.UserIdentityDto,
    info: PayloadInfo
) : DevicePayload(
    info, PackageProto.Package.PackageType.UserIdentity
) {
    override val serializedData by lazy { proto.toByteArray() }

    companion object : Log() {
        fun parse(data: ByteArray, info: PayloadInfo): UserIdentityPayload? {
            // When tryOrNull yields null for these bytes, parse returns null and builds no
            // payload.
            val dto = tryOrNull { UserProto.UserIdentityDto.parseFrom(data) } ?: return null
            return UserIdentityPayload(dto, info)
        }
    }
}
