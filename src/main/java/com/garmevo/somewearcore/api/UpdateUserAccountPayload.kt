/*
 * Wraps an UpdateUserAccount protobuf as a device payload whose collapse key is the
 * UpdateUserAccount package type number and whose retry policy is AfterTimeout. The companion
 * parses received bytes or builds an outbound payload from a proto.
 */
package com.garmevo.somewearcore.api

import com.aldanex.gen.PackageProto.Package
import com.aldanex.gen.PackageProto.Package.PackageType
import com.aldanex.gen.UserProto.UpdateUserAccount
import com.garmevo.somewearcore.internal.util.tryOrNull
import com.garmevo.somewearshared.core.api.DevicePayloadRetry
import com.garmevo.somewearshared.core.api.PayloadInfo
import kotlin.jvm.JvmStatic

class UpdateUserAccountPayload(
    val proto: UpdateUserAccount,
    info: PayloadInfo,
) : DevicePayload(
    info = info,
    packageType = Package.PackageType.UpdateUserAccount,
    collapseKey = PackageType.UpdateUserAccount.number,
    retry = DevicePayloadRetry.AfterTimeout,
) {
    /**
     * Serialized on first access from the wrapped proto and cached.
     */
    override val serializedData: ByteArray by lazy { proto.toByteArray() }

    companion object : Log() {
        fun parse(data: ByteArray, info: PayloadInfo) =
            tryOrNull { UpdateUserAccount.parseFrom(data) }?.let { proto ->
                UpdateUserAccountPayload(
                    proto = proto,
                    info = info,
                )
            }

        /**
         * Outbound payloads get a PayloadInfo built with default arguments.
         */
        @JvmStatic
        fun build(proto: UpdateUserAccount) =
            UpdateUserAccountPayload(
                proto = proto,
                info = PayloadInfo.buildOutbound(),
            )
    }
}
