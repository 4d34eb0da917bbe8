package com.garmevo.somewearcore.api

import com.aldanex.gen.PackageProto.Package.PackageType
import com.garmevo.somewearshared.core.api.PayloadInfo

/** transfers raw data */
class DataPayload(
    val data: ByteArray,
    info: PayloadInfo,
): DevicePayload(
    info = info,
    packageType = PackageType.Raw,
) {
    /**
     * The wrapped array is returned as is, so changes to it show in equality and hashing.
     */
    override val serializedData: ByteArray
        get() = data

    companion object: Log() {
        /**
         * build sending
         * @param data to wrap in [DataPayload]
         */
        @JvmStatic
        fun build(data: ByteArray): DataPayload = DataPayload(
            data = data,
            info = PayloadInfo.buildOutbound(),
        )

        /**
         * These overloads let Java callers choose which routing fields to set without named
         * arguments.
         */
        @JvmStatic
        fun build(data: ByteArray, parcelId: Int): DataPayload = DataPayload(
            data = data,
            info = PayloadInfo.buildOutbound(parcelId = parcelId),
        )

        @JvmStatic
        fun build(data: ByteArray, storedRecordId: Long): DataPayload = DataPayload(
            data = data,
            info = PayloadInfo.buildOutbound(),
        )

        /**
         * Sets the parcel id on the outbound routing info; the routing info has no field for the
         * stored record id.
         */
        @JvmStatic
        fun build(data: ByteArray, parcelId: Int, storedRecordId: Long): DataPayload = DataPayload(
            data = data,
            info = PayloadInfo.buildOutbound(
                parcelId = parcelId,
            ),
        )
    }
}
