/*
 * Turns a shared router payload into the native RouterPayload type.
 */
package com.garmevo.somewearcore.internal.service;

import com.garmevo.somewearcore.api.DevicePayload;
import com.garmevo.somewearcore.api.RouterPayload;
import com.garmevo.somewearcore.internal.multiplatform.SharedPayloadMappersKt;
import com.garmevo.somewearshared.core.api.SharedRouterPayload;

public final class AldanexRouterImplKt {

     static final RouterPayload deanonymize(SharedRouterPayload sharedPayload) {
        // Only the inner payload is converted to its native form; the summary status and delivered
        // device channel are passed through unchanged.
        DevicePayload payload = SharedPayloadMappersKt.toNative(sharedPayload.getPayload());
        return new RouterPayload(payload, sharedPayload.getSummaryStatus(), sharedPayload.getDeliveredDeviceChannel());
    }
}
