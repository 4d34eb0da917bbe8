/*
 * Converts a wire mesh-network update to the device form and emits it on inboundMeshNetworkUpdate.
 */
package com.garmevo.somewearshared.core.internal.util

import com.aldanex.wire.MeshNetworkUpdate

internal suspend fun DeviceUtilImpl.emitMeshNetworkUpdate(commandData: MeshNetworkUpdate) {
    inboundMeshNetworkUpdate.emit(commandData.toDeviceMeshNetworkUpdate())
}
