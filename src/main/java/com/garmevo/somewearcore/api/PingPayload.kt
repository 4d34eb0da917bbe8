/*
 * Sends a ping to the device whose body is a single zero byte; build attaches fresh outbound
 * routing info.
 */
package com.garmevo.somewearcore.api

import com.aldanex.gen.PackageProto
import com.garmevo.somewearshared.core.api.PayloadInfo

class PingPayload(info: PayloadInfo) : DevicePayload(info, PackageProto.Package.PackageType.Ping) {

    /**
     * The getter builds a new one-byte array on each read.
     */
    override val serializedData: ByteArray
        get() = byteArrayOf(0)

    companion object : Log() {

        @JvmStatic
        fun build() = PingPayload(PayloadInfo.buildOutbound())
    }
}
