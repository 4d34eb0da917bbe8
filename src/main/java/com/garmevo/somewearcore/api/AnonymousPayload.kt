/*
 * Device payload that carries bytes that are already serialized, and returns that same array
 * unchanged as serializedData.
 */
package com.garmevo.somewearcore.api

import com.aldanex.gen.PackageProto
import com.garmevo.somewearshared.core.api.PayloadInfo

class AnonymousPayload(
    val data: ByteArray,
    packageType: PackageProto.Package.PackageType,
    info: PayloadInfo,
    priority: Int = 11,
    val originalPackage: PackageProto.Package? = null
) : DevicePayload(info, packageType, priority = priority) {

    var routeOverCell = false

    /**
     * Recomputed on each read, and marks the info as wrapping an empty DTO when data has no bytes.
     */
    val payloadInfo: PayloadInfo
        get() = routingInfo.copy(wrapsEmptyDto = data.isEmpty())

    override val serializedData: ByteArray
        get() = data
}
