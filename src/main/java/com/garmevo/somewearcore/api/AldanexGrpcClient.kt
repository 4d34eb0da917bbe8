/*
 * Declares the suspend-function contract for calls to the Aldanex gRPC API, together with a
 * companion that builds its implementations. Every call returns a GrpcResult wrapping its reply
 * type. The companion is both the Singleton holder for the authenticated client and the factory
 * for unauthenticated clients. Both kinds are built through providers that setup assigns from a
 * single AldanexProperties value, so setup has to run before the instance is requested or
 * buildUnauthenticated is called.
 */
package com.garmevo.somewearcore.api

import com.aldanex.api.v1.ArchiveMembersResponse
import com.aldanex.api.v1.CheckDeviceResponse
import com.aldanex.api.v1.ConfirmDeliveryRequest
import com.aldanex.api.v1.CreateResourceAccountRequest
import com.aldanex.api.v1.CreateResourceAccountResponse
import com.aldanex.api.v1.CreateWorkspaceRequest
import com.aldanex.api.v1.ExternalTokenRequest
import com.aldanex.api.v1.ExternalTokenResponse
import com.aldanex.api.v1.FileServiceProto
import com.aldanex.api.v1.GetAssetsResponse
import com.aldanex.api.v1.GetFeaturesResponse
import com.aldanex.api.v1.GetWorkspaceAccountsRequest
import com.aldanex.api.v1.GetWorkspacesRequest
import com.aldanex.api.v1.GetWorkspacesResponse
import com.aldanex.api.v1.IssueWorkspaceInviteTokenRequest
import com.aldanex.api.v1.IssueWorkspaceInviteTokenResponse
import com.aldanex.api.v1.JoinWorkspaceByInviteRequest
import com.aldanex.api.v1.JoinWorkspaceByInviteResponse
import com.aldanex.api.v1.JoinWorkspaceRequest
import com.aldanex.api.v1.LeaveWorkspaceRequest
import com.aldanex.api.v1.RefreshAccessTokenRequest
import com.aldanex.api.v1.RegisterClientRequest
import com.aldanex.api.v1.SendMetricEventsResponse
import com.aldanex.api.v1.SendPackageResponse
import com.aldanex.api.v1.SignOutRequest
import com.aldanex.api.v1.SystemStatusResponse
import com.aldanex.api.v1.UploadLogFileResponse
import com.aldanex.gen.ClientProto
import com.aldanex.gen.DeviceProto
import com.aldanex.gen.DeviceRecordProto
import com.aldanex.gen.LogEventProto
import com.aldanex.gen.MetricEventProto
import com.aldanex.gen.PackageProto
import com.aldanex.gen.UserProto
import com.garmevo.somewearcore.internal.service.AldanexGrpcClientImpl
import com.garmevo.somewearcore.util.Singleton
import com.garmevo.somewearcore.util.UnauthenticatedGrpcClient
import com.garmevo.somewearshared.auth.AuthUtil
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.core.api.AppStateProvider
import com.garmevo.somewearshared.service.GrpcResult
import com.garmevo.somewearshared.service.SharedEnvironmentInfo
import com.garmevo.somewearshared.service.SharedGrpcDelegate
import com.garmevo.somewearshared.service.UnauthenticatedClientFactory
import com.garmevo.somewearshared.util.Scopes

/**
 * Client for the Aldanex gRPC API.
 */
interface AldanexGrpcClient : SharedGrpcDelegate {
    fun destroy()
    fun disconnect()
    suspend fun checkSystemStatus(): GrpcResult<SystemStatusResponse>
    suspend fun signIn(request: UserProto.SignInRequest): GrpcResult<UserProto.SignInResponse>
    suspend fun signUp(request: UserProto.SignUpRequest): GrpcResult<UserProto.SignInResponse>
    suspend fun signOut(request: SignOutRequest): GrpcResult<SignOutRequest>
    /**
     * Shares its reply type with signIn and signUp, so a refresh yields the same sign-in response
     * shape.
     */
    suspend fun refreshAccessToken(request: RefreshAccessTokenRequest): GrpcResult<UserProto.SignInResponse>
    suspend fun createExternalToken(request: ExternalTokenRequest): GrpcResult<ExternalTokenResponse>
    suspend fun getWorkspaces(request: GetWorkspacesRequest): GrpcResult<GetWorkspacesResponse>
    suspend fun joinWorkspace(request: JoinWorkspaceRequest): GrpcResult<UserProto.WorkspaceResponse>
    suspend fun joinWorkspaceByInvite(request: JoinWorkspaceByInviteRequest): GrpcResult<JoinWorkspaceByInviteResponse>
    suspend fun createWorkspace(request: CreateWorkspaceRequest): GrpcResult<UserProto.WorkspaceResponse>
    suspend fun leaveWorkspace(request: LeaveWorkspaceRequest): GrpcResult<ArchiveMembersResponse>
    suspend fun issueWorkspaceInviteToken(request: IssueWorkspaceInviteTokenRequest): GrpcResult<IssueWorkspaceInviteTokenResponse>
    suspend fun getWorkspaceDevices(): GrpcResult<DeviceProto.DeviceList>
    suspend fun getActiveDevice(): GrpcResult<DeviceProto.DeviceDto>
    suspend fun registerClient(client: ClientProto.Client): GrpcResult<RegisterClientRequest>
    suspend fun checkDevice(awaDevice: DeviceRecordProto.DeviceRecord): GrpcResult<CheckDeviceResponse>
    /**
     * requestId defaults to null and may be omitted; targetId has no default and must be passed,
     * possibly as null.
     */
    suspend fun sendPackage(pkg: PackageProto.Package, targetId: String?, requestId: Int? = null): GrpcResult<SendPackageResponse>
    suspend fun confirmPackageDelivery(request: ConfirmDeliveryRequest): GrpcResult<ConfirmDeliveryRequest>
    suspend fun sendMetricEvents(events: MetricEventProto.MetricEventList): GrpcResult<SendMetricEventsResponse>
    suspend fun uploadLogFiles(logFiles: LogEventProto.LogFileList): GrpcResult<UploadLogFileResponse>
    suspend fun getWorkspaceAssets(): GrpcResult<GetAssetsResponse>
    /**
     * pageToken is passed separately from the request and may be null.
     */
    suspend fun getWorkspaceAccounts(request: GetWorkspaceAccountsRequest, pageToken: String?): GrpcResult<UserProto.UserResponseList>
    suspend fun createResourceAccount(request: CreateResourceAccountRequest?): GrpcResult<CreateResourceAccountResponse>
    suspend fun getFeatures(): GrpcResult<GetFeaturesResponse>
    suspend fun getFileUploadUrl(request: FileServiceProto.GetUploadUrlRequest): GrpcResult<FileServiceProto.GetUploadUrlResponse>
    suspend fun getSingleFileUrl(request: FileServiceProto.GetSingleFileUrlRequest): GrpcResult<FileServiceProto.GetSingleFileUrlResponse>
    /**
     * Returns a DeviceList, the same type that getWorkspaceDevices yields.
     */
    suspend fun unregisterDevice(): GrpcResult<DeviceProto.DeviceList>
    /**
     * Takes an Int id, the same type as sendPackage's requestId.
     */
    fun cancelRequest(requestId: Int)

    /**
     * Both lateinit providers below stay unset until setup runs, and reading either one earlier
     * throws UninitializedPropertyAccessException.
     */
    companion object: Singleton<AldanexGrpcClient>(), UnauthenticatedClientFactory {
        // Overrides the Singleton member and is assigned only in setup.
        override lateinit var instanceProvider: () -> AldanexGrpcClient

        // Private, so only setup can assign it; it maps an environment to a freshly constructed
        // unauthenticated client.
        private lateinit var unauthenticatedProvider: (SharedEnvironmentInfo) -> UnauthenticatedGrpcClient

        // Each call runs the provider again, so every environment passed gets its own newly
        // constructed client.
        override fun buildUnauthenticated(environment: SharedEnvironmentInfo): UnauthenticatedGrpcClient {
            return unauthenticatedProvider(environment)
        }

        /**
         * Configures the providers used to build authenticated and unauthenticated clients.
         */
        fun setup(properties: AldanexProperties) {
            // A missing apiKey is turned into an empty string so both constructors receive a
            // non-null key.
            val key = properties.apiKey.orEmpty()

            // Captures properties and key now, while the environment argument is supplied later as
            // it by buildUnauthenticated.
            unauthenticatedProvider = {
                UnauthenticatedGrpcClient(properties.context, key, properties.appVersion, properties.buildVersion, it)
            }

            // Builds a new AldanexGrpcClientImpl each time it is invoked. AuthUtil and
            // UserContextUtil are handed over as lambdas, which defers their lookup until the
            // client calls them, while AppStateProvider.getInstance() runs at construction.
            // Calling setup again replaces both providers, and clients already built keep the
            // earlier properties.
            instanceProvider = {
                AldanexGrpcClientImpl(properties.context, key, properties.appVersion, properties.buildVersion, { AuthUtil.getInstance() }, { UserContextUtil.getInstance() }, AppStateProvider.getInstance(), Scopes)
            }
        }
    }
}
