/*
 * Implements SharedGrpcClient by mapping each client method onto a service and method name under
 * one shared delegate, encoding the request message and decoding the reply with the response
 * type's Wire adapter. Most unary methods pass the GrpcResult through okData so callers receive a
 * nullable value, while a few hand back the full GrpcResult, and the package stream is exposed as
 * a Flow. The delegate is built lazily from the supplied factory, so nothing is created until
 * start or the first call.
 */
package com.garmevo.somewearshared.service

import com.aldanex.api.v1.wire.CheckDeviceRequest
import com.aldanex.api.v1.wire.CheckDeviceResponse
import com.aldanex.api.v1.wire.ConfirmDeliveryRequest
import com.aldanex.api.v1.wire.GetAssetsRequest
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
import com.aldanex.wire.MetricEventList
import com.aldanex.wire.Package

import kotlinx.coroutines.flow.Flow

class SharedGrpcClientImpl(
    grpcDelegate: () -> SharedGrpcDelegate
) : SharedGrpcClient {
    /**
     * The factory runs at most once, on the first access from start or any call; Kotlin's default
     * lazy is synchronized, so concurrent first calls still share one delegate.
     */
    private val grpc: SharedGrpcDelegate by lazy(grpcDelegate)

    override suspend fun checkDevice(request: CheckDeviceRequest): CheckDeviceResponse? =
        grpc.makeCall("Device", "CheckDevice", CheckDeviceResponse.ADAPTER, request.encode()).okData()

    override suspend fun confirmPackageDelivery(request: ConfirmDeliveryRequest): GrpcResult<ConfirmDeliveryRequest> =
        grpc.makeCall("PackageService", "ConfirmDelivery", ConfirmDeliveryRequest.ADAPTER, request.encode())

    override suspend fun getActiveDevice(): DeviceDto? =
        grpc.makeCall("Device", "GetActiveDevice", DeviceDto.ADAPTER).okData()

    override suspend fun getDevices(request: GetIdentityDevicesRequest): GetDevicesResponse? =
        grpc.makeCall("Device", "GetDevices", GetDevicesResponse.ADAPTER, request.encode()).okData()

    override suspend fun getFeatures(): GetFeaturesResponse? =
        grpc.makeCall("FeatureService", "GetFeatures", GetFeaturesResponse.ADAPTER).okData()

    /**
     * The stream call is issued when this function runs, but elements are decoded only as the
     * returned Flow is collected.
     */
    override suspend fun getPackageStream(): Flow<Package> =
        grpc.makeStreamCall("PackageService", "GetPackageStream", Package.ADAPTER)

    override suspend fun getSelfAccounts(): GrpcResult<GetSelfAccountsResponse> =
        grpc.makeCall("User", "GetSelfAccounts", GetSelfAccountsResponse.ADAPTER)

    /**
     * The request is fixed as GetAssetsRequest(true), so callers cannot vary it.
     */
    override suspend fun getWorkspaceAssets(): GetAssetsResponse? =
        grpc.makeCall("User", "GetWorkspaceAssets", GetAssetsResponse.ADAPTER, GetAssetsRequest(true).encode()).okData()

    override suspend fun getWorkspaceDefaultSettings(request: GetDefaultSettingsRequest): GrpcResult<GetDefaultSettingsResponse> =
        grpc.makeCall("Workspace", "GetDefaultSettings", GetDefaultSettingsResponse.ADAPTER, request.encode())

    override suspend fun getWorkspaceDevices(): DeviceList? =
        grpc.makeCall("User", "GetWorkspaceDevices", DeviceList.ADAPTER).okData()

    override suspend fun getWorkspaces(request: GetWorkspacesRequest) =
        grpc.makeCall("User", "GetWorkspaces", GetWorkspacesResponse.ADAPTER, request.encode()).okData()

    /**
     * These two sends return the raw GrpcResult rather than passing through okData, leaving
     * failure handling to the caller.
     */
    override suspend fun sendMetricEvents(list: MetricEventList) =
        grpc.makeCall("System", "SendMetricEvents", SendPackageResponse.ADAPTER, list.encode())

    /**
     * This is the only call here that forwards Metadata; every other call leaves it null.
     */
    override suspend fun sendPackage(pkg: Package, metadata: SharedGrpcDelegate.Metadata) =
        grpc.makeCall("PackageService", "SendPackage", SendPackageResponse.ADAPTER, pkg.encode(), metadata = metadata)

    override suspend fun signOut(): SignOutRequest? =
        grpc.makeCall("User", "SignOut", SignOutRequest.ADAPTER).okData()

    override suspend fun skipScheduledTrafficKeyRotation(request: SkipScheduledTrafficKeyRotationRequest): GrpcResult<SkipScheduledTrafficKeyRotationResponse> =
        grpc.makeCall("Workspace", "SkipScheduledTrafficKeyRotation", SkipScheduledTrafficKeyRotationResponse.ADAPTER, request.encode())

    /**
     * Reading grpc here is what triggers the lazy factory, and then the delegate's own start runs.
     */
    override fun start() {
        grpc.start()
    }

    override suspend fun unregisterDevice(): DeviceList? =
        grpc.makeCall("Device", "UnregisterDevices", DeviceList.ADAPTER).okData()
}
