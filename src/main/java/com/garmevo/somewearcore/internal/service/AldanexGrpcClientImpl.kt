/*
 * Wraps gRPC unary and server-streaming calls to the backend behind suspend functions and flows,
 * with one typed method per backend RPC plus generic byte-array calls built from package, service
 * and method names. start builds a plain channel and a retrying channel for the current
 * environment, and rebuilds both when the environment changes or the app becomes active again;
 * disconnect and destroy shut them down and let start run again. Each call goes through
 * prepareCallReq, which attaches a trace id, optional auth and account headers and a deadline, and
 * then through GrpcClientCalls with an observer that resumes the caller or feeds the flow. Calls
 * given a request id are kept in requestsById while in flight, so cancelRequest can cancel them
 * until the observer removes them.
 */
package com.garmevo.somewearcore.internal.service

import android.content.Context

import com.aldanex.api.v1.CheckDeviceRequest
import com.aldanex.api.v1.ClientGrpc
import com.aldanex.api.v1.ConfirmDeliveryRequest
import com.aldanex.api.v1.CreateResourceAccountRequest
import com.aldanex.api.v1.CreateWorkspaceRequest
import com.aldanex.api.v1.DeviceGrpc
import com.aldanex.api.v1.ExternalTokenRequest
import com.aldanex.api.v1.FeatureServiceGrpc
import com.aldanex.api.v1.FileServiceGrpc
import com.aldanex.api.v1.FileServiceProto
import com.aldanex.api.v1.GetActiveDeviceRequest
import com.aldanex.api.v1.GetAssetsRequest
import com.aldanex.api.v1.GetFeaturesRequest
import com.aldanex.api.v1.GetWorkspaceAccountsRequest
import com.aldanex.api.v1.GetWorkspaceDevicesRequest
import com.aldanex.api.v1.GetWorkspacesRequest
import com.aldanex.api.v1.IssueWorkspaceInviteTokenRequest
import com.aldanex.api.v1.JoinWorkspaceByInviteRequest
import com.aldanex.api.v1.JoinWorkspaceRequest
import com.aldanex.api.v1.LeaveWorkspaceRequest
import com.aldanex.api.v1.PackageServiceGrpc
import com.aldanex.api.v1.RefreshAccessTokenRequest
import com.aldanex.api.v1.RegisterClientRequest
import com.aldanex.api.v1.SignOutRequest
import com.aldanex.api.v1.AldanexGrpc
import com.aldanex.api.v1.SystemGrpc
import com.aldanex.api.v1.SystemStatusRequest
import com.aldanex.api.v1.UnregisterDeviceRequest
import com.aldanex.api.v1.UserGrpc
import com.aldanex.api.v1.WorkspaceGrpc
import com.aldanex.gen.ClientProto
import com.aldanex.gen.DeviceRecordProto
import com.aldanex.gen.LogEventProto
import com.aldanex.gen.MetricEventProto
import com.aldanex.gen.PackageProto
import com.aldanex.gen.UserProto
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.AldanexGrpcClient
import com.garmevo.somewearcore.internal.service.GrpcClientCalls.CallRequest
import com.garmevo.somewearcore.util.GroupDisposable
import com.garmevo.somewearshared.auth.AuthUtil
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.core.api.AppStateProvider
import com.garmevo.somewearshared.core.api.ApplicationState
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.core.util.HasEnvironmentUtil
import com.garmevo.somewearshared.service.GrpcResult
import com.garmevo.somewearshared.service.SharedEnvironmentInfo
import com.garmevo.somewearshared.service.SharedGrpcDelegate
import com.garmevo.somewearshared.util.Scopes
import com.garmevo.somewearshared.util.logger

import io.grpc.CallOptions
import io.grpc.ManagedChannel
import io.grpc.MethodDescriptor
import io.grpc.Metadata
import io.grpc.Metadata.ASCII_STRING_MARSHALLER
import io.grpc.Status

import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * start must run before any call, because the channels and currentEnvironment are lateinit and
 * only setupChannels assigns them.
 */
internal class AldanexGrpcClientImpl constructor(
    private val context: Context,
    private val apiKey: String,
    private val appVersion: String,
    private val buildVersion: String,
    authUtilProvider: () -> AuthUtil,
    userContextUtilProvider: () -> UserContextUtil,
    private val appStateProvider: AppStateProvider,
    scopeProvider: ScopeProvider
) : AldanexGrpcClient, HasEnvironmentUtil {

    /**
     * makeCall, unaryCall and streamCall switch to this dispatcher before preparing and starting a
     * call.
     */
    private val callContext: CoroutineDispatcher = scopeProvider.serialThreadContext

    /**
     * These three are set only by setupChannels; reading any of them before start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var channel: ManagedChannel
    private lateinit var retryingChannel: ManagedChannel
    /**
     * Each CallRequest captures this value, so a result reports the environment its call was sent
     * to even if the channels are rebuilt afterwards.
     */
    private lateinit var currentEnvironment: SharedEnvironmentInfo

    /**
     * Stops start from building channels and collectors twice; disconnect and destroy reset it.
     */
    private var didStart = false

    /**
     * Holds the collectors launched by start; disconnect and destroy cancel and clear them, so a
     * later start doesn't add duplicates.
     */
    private val collectorJobs = mutableListOf<Job>()

    /**
     * Resolved on first use rather than at construction, so the provider runs only when a call
     * needs auth or an unauthenticated response triggers sign-out.
     */
    internal val authUtil: AuthUtil by lazy(authUtilProvider)

    private val userContextUtil: UserContextUtil by lazy(userContextUtilProvider)

    private val disposable: GroupDisposable = GroupDisposable()

    /**
     * Maps caller-supplied request ids to in-flight calls. An entry is added before the call
     * starts and is removed by the observer on success or error, or by makeCallInternal when
     * starting the call throws. Reusing an id overwrites the earlier entry.
     */
    internal val requestsById = hashMapOf<Int, CallRequest<*, *>>()

    /**
     * Prints each 64-bit half of a random UUID as unsigned hex with no zero padding and joins the
     * two, so the length varies up to 32 characters; for example, halves 0x1f and 0xa0 give
     * "1fa0".
     */
    private fun createTraceId() = UUID.randomUUID().let { uuid ->
        "${uuid.mostSignificantBits.toULong().toString(16)}${uuid.leastSignificantBits.toULong().toString(16)}"
    }

    /**
     * Default entry point for unary calls: it moves onto callContext and reports failures as a
     * GrpcResult.Error instead of throwing.
     */
    private suspend fun <Req, Res> makeCall(
        methodDescriptor: MethodDescriptor<Req, Res>,
        requestBody: Req,
        userAccountIdOverride: String? = null,
        retry: Boolean = true,
        requiresAuth: Boolean = true,
        requestId: Int? = null
    ): GrpcResult<Res> {
        return withContext(callContext) {
            makeCallInternal(
                methodDescriptor, requestBody, userAccountIdOverride, retry, requiresAuth, requestId
            )
        }
    }

    /**
     * Suspends until the observer resumes the continuation, with a Success from onNext or an Error
     * from onError. If starting the call throws, it resumes at once with the UNKNOWN status code.
     */
    private suspend fun <Req, Res> makeCallInternal(
        methodDescriptor: MethodDescriptor<Req, Res>,
        requestBody: Req,
        userAccountIdOverride: String? = null,
        retry: Boolean = true,
        requiresAuth: Boolean = true,
        requestId: Int? = null
    ): GrpcResult<Res> {
        println("methodDescriptor: ${methodDescriptor.fullMethodName} environment: ")

        // Unary calls get a 10 second deadline.
        val callReq = prepareCallReq(
            methodDescriptor,
            requestBody,
            deadlineMillis = 10_000L,
            userAccountIdOverride,
            retry,
            requiresAuth
        )

        logger<AldanexGrpcClientImpl>().debug(
            "${methodDescriptor.fullMethodName}: start; traceId=${callReq.traceId}; " +
                    "host=$currentEnvironment"
        )
        // Registered before the call starts, so cancelRequest can reach the call while it is in
        // flight.
        if (requestId != null) requestsById[requestId] = callReq
        return suspendCoroutine { cont ->
            try {
                GrpcClientCalls.asyncUnaryCall(
                    callReq,
                    MakeCallInternalObserver(
                        callReq, methodDescriptor, cont, this, requestId
                    )
                )
            } catch (err: Throwable) {
                logger<AldanexGrpcClientImpl>().debug(
                    "makeCallInternal: failed; ${err.message}; " +
                            "methodDescriptor=${methodDescriptor.fullMethodName}"
                )
                cont.resume(
                    GrpcResult.Error(
                        Status.UNKNOWN.code.value(), (callReq.environmentInfo)
                    )
                )
                // A call that failed to start never reaches the observer, so its entry is dropped
                // here instead.
                requestsById.remove(requestId)
            }
        }
    }

    /**
     * Returns a cold flow. The call is prepared and started only when the flow is collected, and
     * each collection starts its own call. Values arrive through MakeStreamingCallObserver, which
     * closes the flow on completion or error.
     */
    private suspend fun <Req, Res> makeStreamingCall(
        methodDescriptor: MethodDescriptor<Req, Res>,
        requestBody: Req,
        retry: Boolean = true
    ) = callbackFlow {
        // Streaming calls get a 300 second deadline.
        val callReq = prepareCallReq(
            methodDescriptor,
            requestBody,
            deadlineMillis = 300_000L,
            userAccountIdOverride = null,
            retry,
            requiresAuth = true
        )

        // Use an atomic boolean to prevent onError and onComplete being called more than once
        val callDidComplete = AtomicBoolean(false)

        logger<ProducerScope<Res>>().debug(
            "${methodDescriptor.fullMethodName}: start; traceId=${callReq.traceId}; " +
                    "host=$currentEnvironment"
        )

        val streamObserver = MakeStreamingCallObserver(
            this@callbackFlow, callDidComplete, methodDescriptor, callReq, this@AldanexGrpcClientImpl
        )

        GrpcClientCalls.asyncServerStreamingCall(callReq, streamObserver)

        // Keeps the producer open until the observer closes the channel or the collector cancels.
        // Only cancellation by the collector gets past the check below, because the observer sets
        // callDidComplete before it closes.
        awaitClose {
            if (callDidComplete.get()) return@awaitClose
            logger<ProducerScope<Res>>().debug(
                "makeStreamingCall: observable terminated, will cancel call; " +
                        "${methodDescriptor.fullMethodName}; traceId=${callReq.traceId}"
            )
            callReq.call.cancel(
                "Subscription was disposed", Status.CANCELLED.asRuntimeException()
            )
        }
    }

    /**
     * cancelRequest passes this as the cause when it cancels a call, so MakeCallInternalObserver
     * can report CANCELLED instead of a status derived from the error.
     */
    class AldanexCancellation : Throwable()

    /**
     * Lets both observers map errors through the same GrpcClientCalls lookup; a null result means
     * no status was found, and the callers fall back to UNKNOWN.
     */
    internal fun grpcStatus(error: Throwable): Status? {
        return GrpcClientCalls.statusFromThrowable(error)
    }


    /**
     * Both channels are shut down before they are replaced, so calls still running on the old
     * channels are cut off.
     */
    private fun reloadChannels() {
        shutdownChannels()
        setupChannels(environmentUtil.environmentInfo)
    }

    private fun setupChannels(currentEnvironment: SharedEnvironmentInfo) {
        logger<AldanexGrpcClientImpl>().debug("setupChannels: starting with environment")
        // Stored before the channels are built, so every later prepareCallReq captures this
        // environment.
        this.currentEnvironment = currentEnvironment
        val channelBuilder = GrpcChannels.builder(
            context,
            currentEnvironment,
            apiKey,
            appVersion,
            buildVersion,
            !currentEnvironment.isDefault
        )
        channel = channelBuilder.build()
        // The plain channel is built before enableRetry is called on the same builder;
        // prepareCallReq picks one of the two by its retry flag.
        retryingChannel = channelBuilder.enableRetry().build()
    }

    /**
     * Waits at most 200 ms, and only for the retrying channel to terminate. Any error is logged
     * and swallowed, including the lateinit access error when no channels were ever set up.
     */
    private fun shutdownChannels() {
        try {
            channel.shutdownNow()
            val tmp = retryingChannel.shutdownNow()
            tmp?.awaitTermination(200, TimeUnit.MILLISECONDS)
        } catch (error: Throwable) {
            logger<AldanexGrpcClientImpl>().error("shutdownChannel: shutdown interrupted ", error)
        }
    }

    /**
     * Does nothing for an unknown id, or for one whose call has already finished and been removed.
     */
    override fun cancelRequest(requestId: Int) {
        val req = requestsById[requestId]
        if (req != null) {
            logger<AldanexGrpcClientImpl>().debug("canceling request By ID: $requestsById")
            req.call.cancel("Canceling request by id", AldanexCancellation())
        }
    }

    override suspend fun checkDevice(record: DeviceRecordProto.DeviceRecord) =
        makeCall(DeviceGrpc.getCheckDeviceMethod(), CheckDeviceRequest.newBuilder().setDevice(record).build())

    /**
     * Calls made with requiresAuth = false, such as this one, sign-in, sign-up, token refresh and
     * external token, send no credentials, client id header or account id header.
     */
    override suspend fun checkSystemStatus() =
        makeCall(
            AldanexGrpc.getCheckSystemStatusMethod(),
            SystemStatusRequest.getDefaultInstance(),
            requiresAuth = false
        )

    /**
     * A non-null empty override skips the active user's account lookup in prepareCallReq and sends
     * no account id header.
     */
    override suspend fun confirmPackageDelivery(request: ConfirmDeliveryRequest) =
        makeCall(PackageServiceGrpc.getConfirmDeliveryMethod(), request, "")

    override suspend fun createExternalToken(request: ExternalTokenRequest) =
        makeCall(UserGrpc.getCreateExternalTokenMethod(), request, requiresAuth = false)

    override suspend fun createResourceAccount(request: CreateResourceAccountRequest?) =
        makeCall(WorkspaceGrpc.getCreateResourceAccountMethod(), request)

    override suspend fun createWorkspace(request: CreateWorkspaceRequest) =
        makeCall(UserGrpc.getCreateWorkspaceMethod(), request, "")

    /**
     * Calls dispose on the shared GroupDisposable, where disconnect calls clear. Both cancel the
     * collectors, shut the channels down and let start run again.
     */
    override fun destroy() {
        disposable.dispose()
        collectorJobs.forEach { it.cancel() }
        collectorJobs.clear()
        logger<AldanexGrpcClientImpl>().debug("destroy: will disconnect")
        shutdownChannels()
        didStart = false
    }

    override fun disconnect() {
        logger<AldanexGrpcClientImpl>().debug("disconnect: will disconnect")
        disposable.clear()
        collectorJobs.forEach { it.cancel() }
        collectorJobs.clear()
        shutdownChannels()
        didStart = false
    }

    override suspend fun getActiveDevice() =
        makeCall(DeviceGrpc.getGetActiveDeviceMethod(), GetActiveDeviceRequest.getDefaultInstance())

    override suspend fun getFeatures() =
        makeCall(FeatureServiceGrpc.getGetFeaturesMethod(), GetFeaturesRequest.getDefaultInstance())

    override suspend fun getFileUploadUrl(request: FileServiceProto.GetUploadUrlRequest) =
        makeCall(FileServiceGrpc.getGetUploadUrlMethod(), request)

    override suspend fun getSingleFileUrl(request: FileServiceProto.GetSingleFileUrlRequest) =
        makeCall(FileServiceGrpc.getGetSingleFileUrlMethod(), request)

    override suspend fun getWorkspaceAccounts(
        request: GetWorkspaceAccountsRequest,
        userAccountId: String?
    ) = makeCall(UserGrpc.getGetWorkspaceAccountsMethod(), request, userAccountId)

    /**
     * Always asks for archived assets as well.
     */
    override suspend fun getWorkspaceAssets() = makeCall(
        UserGrpc.getGetWorkspaceAssetsMethod(),
        GetAssetsRequest.newBuilder().setIncludeArchived(true).build()
    )

    override suspend fun getWorkspaceDevices() =
        makeCall(UserGrpc.getGetWorkspaceDevicesMethod(), GetWorkspaceDevicesRequest.getDefaultInstance())

    override suspend fun getWorkspaces(request: GetWorkspacesRequest) =
        makeCall(UserGrpc.getGetWorkspacesMethod(), request, "")

    override suspend fun issueWorkspaceInviteToken(request: IssueWorkspaceInviteTokenRequest) =
        makeCall(WorkspaceGrpc.getIssueWorkspaceInviteTokenMethod(), request, "")

    override suspend fun joinWorkspace(request: JoinWorkspaceRequest) =
        makeCall(UserGrpc.getJoinWorkspaceMethod(), request, "")

    override suspend fun joinWorkspaceByInvite(request: JoinWorkspaceByInviteRequest) =
        makeCall(WorkspaceGrpc.getJoinWorkspaceByInviteMethod(), request, "")

    override suspend fun leaveWorkspace(request: LeaveWorkspaceRequest) =
        makeCall(WorkspaceGrpc.getLeaveWorkspaceMethod(), request, "")

    override suspend fun refreshAccessToken(request: RefreshAccessTokenRequest) =
        makeCall(UserGrpc.getRefreshAccessTokenMethod(), request, requiresAuth = false)

    override suspend fun registerClient(client: ClientProto.Client) =
        makeCall(ClientGrpc.getRegisterClientMethod(), RegisterClientRequest.newBuilder().setClient(client).build())

    override suspend fun sendMetricEvents(list: MetricEventProto.MetricEventList) =
        makeCall(SystemGrpc.getSendMetricEventsMethod(), list)

    /**
     * When requestId is given, the call is registered so that cancelRequest can cancel it.
     */
    override suspend fun sendPackage(pkg: PackageProto.Package, userAccountId: String?, requestId: Int?) =
        makeCall(PackageServiceGrpc.getSendPackageMethod(), pkg, userAccountId, requestId = requestId)

    override suspend fun signIn(request: UserProto.SignInRequest) =
        makeCall(UserGrpc.getSignInMethod(), request, requiresAuth = false)

    override suspend fun signOut(request: SignOutRequest) =
        makeCall(UserGrpc.getSignOutMethod(), request)

    override suspend fun signUp(request: UserProto.SignUpRequest) =
        makeCall(UserGrpc.getSignUpMethod(), request, requiresAuth = false)

    /**
     * Builds channels for the current environment, then collects environment and app state changes
     * on the network scope so the channels are rebuilt when either changes.
     */
    override fun start() {
        logger<AldanexGrpcClientImpl>().debug("start: starting...")
        if (didStart) return

        didStart = true
        setupChannels(environmentUtil.environmentInfo)

        // drop(1) ignores the flow's first emission, so the environment setupChannels has just
        // used does not trigger an immediate rebuild. Every later emission reloads both channels.
        collectorJobs += environmentUtil.environmentInfoFlow.drop(1).onEach { reloadChannels() }.launchIn(Scopes.network())

        // Because of distinctUntilChanged after the skipped first value, a reload happens only on
        // a change into Active, not on repeated Active emissions.
        collectorJobs += appStateProvider.state.drop(1).distinctUntilChanged().onEach {
            if (it == ApplicationState.Active) {
                logger<AldanexGrpcClientImpl>().debug("appStateDidChange: app is active, will reload channels")
                reloadChannels()
            }
        }.launchIn(Scopes.network())
    }

    /**
     * Builds a byte-array method descriptor from the names and returns the flow from
     * makeStreamingCall, with retry false so the plain channel is used.
     */
    override suspend fun streamCall(
        packageName: String,
        serviceName: String,
        methodName: String,
        requestBytes: ByteArray,
        metadata: SharedGrpcDelegate.Metadata?
    ) = MethodDescriptor.newBuilder<ByteArray, ByteArray>().setType(MethodDescriptor.MethodType.UNARY)
        .setFullMethodName("${packageName}.$serviceName/${methodName}").setSampledToLocalTracing(true)
        .setRequestMarshaller(ByteArrayMarshaller()).setResponseMarshaller(ByteArrayMarshaller()).build()
        .let { method ->
            withContext(callContext) {
                makeStreamingCall(method, requestBytes, retry = false)
            }
        }


    /**
     * Generic unary call for raw serialized messages. metadata supplies the account override, the
     * auth requirement and the request id; when metadata is null, the call requires auth and has
     * no override or id.
     */
    override suspend fun unaryCall(
        packageName: String,
        serviceName: String,
        methodName: String,
        requestBytes: ByteArray,
        metadata: SharedGrpcDelegate.Metadata?
    ): GrpcResult<ByteArray> {
        // The full method name joins the parts as package.service/method; for example, "a.v1",
        // "User" and "SignIn" give "a.v1.User/SignIn".
        val method = MethodDescriptor.newBuilder<ByteArray, ByteArray>().setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName("${packageName}.$serviceName/${methodName}").setSampledToLocalTracing(true)
            .setRequestMarshaller(ByteArrayMarshaller()).setResponseMarshaller(ByteArrayMarshaller()).build()

        val result = makeCall(
            method,
            requestBytes,
            metadata?.userAccountId,
            requiresAuth = metadata?.requiresAuth ?: true,
            requestId = metadata?.requestId
        )

        // Copies the host, port, REST URL and plaintext flag of the environment the call used into
        // a new SharedEnvironmentInfo for the returned result.
        val newEnvInfo = SharedEnvironmentInfo(
            result.environmentInfo.grpcHost,
            result.environmentInfo.grpcPort,
            result.environmentInfo.restUrl,
            plaintext = result.environmentInfo.plaintext
        )

        // Rebuilds the result around that copy: an error keeps only its status code, and a success
        // keeps its data and the response account id.
        return when (result) {
            is GrpcResult.Error -> GrpcResult.Error(
                result.status!!.code,
                newEnvInfo
            )

            is GrpcResult.Success -> GrpcResult.Success(
                result.data, result.userAccountId, newEnvInfo
            )
        }
    }

    override suspend fun unregisterDevice() =
        makeCall(DeviceGrpc.getUnregisterDevicesMethod(), UnregisterDeviceRequest.getDefaultInstance())

    override suspend fun uploadLogFiles(list: LogEventProto.LogFileList) =
        makeCall(SystemGrpc.getUploadLogFilesMethod(), list, "")

    /**
     * Builds a ready call without starting it. The trace id header is always set; the auth header,
     * the client id header and possibly the account id header are added only when requiresAuth is
     * true.
     */
    private suspend fun <Req, Res> prepareCallReq(
        methodDescriptor: MethodDescriptor<Req, Res>,
        requestBody: Req,
        deadlineMillis: Long?,
        userAccountIdOverride: String?,
        retry: Boolean,
        requiresAuth: Boolean,
    ): CallRequest<Req, Res> {

        // Read once, so the CallRequest records this call's environment even if the channels
        // reload in the meantime.
        val environment = currentEnvironment
        val requestMetadata = Metadata()
        val traceId = createTraceId()
        requestMetadata.put(TraceIdKey, traceId)

        val authHeader = if (requiresAuth) {
            val authHeader = authUtil.authHeaderForActiveUser()
            // A non-null override wins even when it is empty. The header is then added only if the
            // value is not null, not empty and not "0".
            val userAccountId = userAccountIdOverride ?: userContextUtil.accountHeaderForActiveUser()

            if (!userAccountId.isNullOrEmpty() && userAccountId != "0") requestMetadata.put(
                UserAccountIdKey, userAccountId
            )

            requestMetadata.put(ClientIdKey, userContextUtil.applicationClientId)

            authHeader
        } else null

        // Without an auth header, the call options carry null credentials, so no credentials are
        // attached to the call.
        val authHeaderCredentials = authHeader?.let { AuthHeaderCredentials(authHeader) }
        val callOpts = CallOptions.DEFAULT.withCallCredentials(authHeaderCredentials).let {
            // A null deadline would leave the call with none; both callers here pass a value.
            if (deadlineMillis != null) it.withDeadlineAfter(deadlineMillis, TimeUnit.MILLISECONDS) else it
        }

        // retry chooses the retry-enabled channel; streamCall passes false, so its calls use the
        // plain channel.
        val channel = if (retry) retryingChannel else this.channel
        val call = channel.newCall(methodDescriptor, callOpts)
        // authHeader is kept so the observers sign out on UNAUTHENTICATED only when credentials
        // were actually sent.
        return CallRequest(call, requestBody, requestMetadata, authHeader, environment, traceId)
    }

    companion object : Log() {
        /**
         * Header keys shared by request preparation and MakeCallInternalObserver, which also reads
         * UserAccountIdKey from the response headers.
         */
        val TraceIdKey: Metadata.Key<String> = Metadata.Key.of("x-b3-traceid", ASCII_STRING_MARSHALLER)
        val ClientIdKey: Metadata.Key<String> =
            Metadata.Key.of("x-application-client-id", ASCII_STRING_MARSHALLER)
        val UserAccountIdKey: Metadata.Key<String> =
            Metadata.Key.of("x-user-account-id", ASCII_STRING_MARSHALLER)
    }
}
