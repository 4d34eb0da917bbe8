/*
 * Wraps a user account protobuf as a device payload of type UserAccount. parse builds one from raw
 * bytes, and serializedData encodes the proto only on first access.
 */
package com.garmevo.somewearcore.api

import com.aldanex.gen.PackageProto
import com.aldanex.gen.UserProto
import com.garmevo.somewearcore.internal.util.tryOrNull
import com.garmevo.somewearshared.core.api.PayloadInfo

class UserAccountPayload(
    val proto: UserProto.UserAccountDto,
    info: PayloadInfo
) : DevicePayload(
    info, PackageProto.Package.PackageType.UserAccount
) {
    override val serializedData by lazy { proto.toByteArray() }

    companion object : Log() {
        fun parse(data: ByteArray, info: PayloadInfo): UserAccountPayload? {
            // When tryOrNull yields null for these bytes, parse returns null and builds no
            // payload.
            val dto = tryOrNull { UserProto.UserAccountDto.parseFrom(data) } ?: return null
            return UserAccountPayload(dto, info)
        }
    }
}
