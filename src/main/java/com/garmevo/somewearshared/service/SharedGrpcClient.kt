/*
 * Declares the client contract for devices, packages, metric events, workspaces, accounts,
 * features, sign-out and traffic key rotation, plus an incoming package stream. Results come in
 * three shapes: nullable responses, GrpcResult wrappers and a Flow. Callers must therefore handle
 * a null and a GrpcResult failure differently. The companion exposes the implementation through
 * Singleton, using a provider that must be assigned first.
 */
package com.garmevo.somewearshared.service

import com.aldanex.api.v1.wire.CheckDeviceRequest
import com.aldanex.api.v1.wire.CheckDeviceResponse
import com.aldanex.api.v1.wire.ConfirmDeliveryRequest
import com.aldanex.api.v1.wire.GetAssetsResponse
import com.aldanex.api.v1.wire.GetDefaultSettingsRequest
import com.aldanex.api.v1.wire.GetDefaultSettingsResponse
import com.aldanex.api.v1.wire.GetDevicesResponse
import com.aldanex.api.v1.wire.GetFeaturesResponse
import com.aldanex.api.v1.wire.GetIdentityDevicesRequest
import com.aldanex.api.v1.wire.GetSelfAccountsResponse
import com.aldanex.api.v1.wire.GetWorkspacesRequest
import com.aldanex.api.v1.wire.GetWorkspacesResponse
import com.aldanex.api.v1.wire.SendPackageResponse
import com.aldanex.api.v1.wire.SignOutRequest
import com.aldanex.api.v1.wire.SkipScheduledTrafficKeyRotationRequest
import com.aldanex.api.v1.wire.SkipScheduledTrafficKeyRotationResponse
import com.aldanex.wire.DeviceDto
import com.aldanex.wire.DeviceList
import com.aldanex.wire.DeviceRecord
import com.aldanex.wire.MetricEventList
import com.aldanex.wire.Package
import com.garmevo.somewearshared.util.Singleton
import kotlinx.coroutines.flow.Flow

interface SharedGrpcClient {
    fun start()
    /**
     * Null is this call's only failure signal, unlike the calls that return GrpcResult.
     */
    suspend fun getDevices(request: GetIdentityDevicesRequest): GetDevicesResponse?
    suspend fun confirmPackageDelivery(request: ConfirmDeliveryRequest): GrpcResult<ConfirmDeliveryRequest>
    suspend fun sendMetricEvents(events: MetricEventList): GrpcResult<SendPackageResponse>
    /**
     * The Metadata from SharedGrpcDelegate travels with the package in a separate parameter.
     */
    suspend fun sendPackage(pkg: Package, deviceReqs: SharedGrpcDelegate.Metadata): GrpcResult<SendPackageResponse>
    /**
     * The call suspends to produce the Flow, and packages arrive only as the Flow is collected.
     */
    suspend fun getPackageStream(): Flow<Package>
    suspend fun unregisterDevice(): DeviceList?
    sealed class CheckDeviceResult {
        // These are the three outcomes a device check can map to; only Success carries a
        // DeviceRecord.
        object ActivationRequired: CheckDeviceResult()
        object Failure: CheckDeviceResult()
        data class Success(val device: DeviceRecord): CheckDeviceResult()
    }
    suspend fun checkDevice(request: CheckDeviceRequest): CheckDeviceResponse?
    suspend fun getWorkspaces(request: GetWorkspacesRequest): GetWorkspacesResponse?
    suspend fun getWorkspaceDefaultSettings(request: GetDefaultSettingsRequest): GrpcResult<GetDefaultSettingsResponse>
    suspend fun getWorkspaceDevices(): DeviceList?
    suspend fun getWorkspaceAssets(): GetAssetsResponse?
    suspend fun getSelfAccounts(): GrpcResult<GetSelfAccountsResponse>
    suspend fun getFeatures(): GetFeaturesResponse?
    suspend fun signOut(): SignOutRequest?
    suspend fun getActiveDevice(): DeviceDto?
    suspend fun skipScheduledTrafficKeyRotation(request: SkipScheduledTrafficKeyRotationRequest): GrpcResult<SkipScheduledTrafficKeyRotationResponse>

    companion object: Singleton<SharedGrpcClient>() {
        // This is lateinit, so reading it before an implementation assigns it throws
        // UninitializedPropertyAccessException.
        override lateinit var instanceProvider: () -> SharedGrpcClient
    }
}
