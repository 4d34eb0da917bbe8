/*
 * Wraps one sample collection as an outbound telemetry device payload, serialized with the shared
 * payload schema; a collection without a collapse key gets key 0.
 */
package com.garmevo.somewearcore

import com.aldanex.gen.PackageProto
import com.garmevo.somewearcore.api.DevicePayload
import com.garmevo.somewearcore.cot.CotPayloadSchema
import com.garmevo.somewearcore.cot.SampleCollectionSerializer
import com.garmevo.somewearshared.core.api.PayloadInfo

class SampleCollectionPacket(
    sampleCollection: SampleCollectionSerializer.SampleCollection
) : DevicePayload(
    PayloadInfo.buildOutbound(),
    PackageProto.Package.PackageType.Telemetry,
    300000,
    sampleCollection.collapseKey ?: 0,
    11,
    DevicePayload.defaultRetry
) {

    /**
     * Serialized once at construction, so later changes to the collection do not show up in these
     * bytes.
     */
    override val serializedData: ByteArray =
        SampleCollectionSerializer().serializeSampleCollection(CotPayloadSchema.INSTANCE, listOf(sampleCollection))

}
