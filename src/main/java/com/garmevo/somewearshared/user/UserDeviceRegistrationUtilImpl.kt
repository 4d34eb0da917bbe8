/*
 * Keeps registration state for the connected device in step with the signed-in user's context and
 * the backend. start() launches collectors in one scope for the device's connection state,
 * identifiers, registration and inbound registration diffs, plus the user context. Each collector
 * writes into registrationInfo through the update helpers, which write only when the copied value
 * differs. On connection the code either asks the device for its existing registration or pushes
 * the user's own registration through a single cancellable transfer job. registerUser, checkDevice
 * and unregisterDevice talk to the device and the gRPC backend and record results in
 * activatedDevice, accountStatus and registrationInfo, while outcomes are published on updates.
 */
package com.garmevo.somewearshared.user

import okio.ByteString
import com.aldanex.api.v1.wire.CheckDeviceRequest
import com.aldanex.wire.DeviceDto
import com.aldanex.wire.DeviceRecord
import com.aldanex.wire.IdentityType
import com.garmevo.somewearshared.auth.IdentityProfile
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.core.internal.util.toRegistration
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.somewearshared.core.util.protoTransformSuspending
import com.garmevo.somewearshared.core.util.Registration
import com.garmevo.somewearshared.device.SharedDevice
import com.garmevo.somewearshared.service.SharedGrpcClient
import com.garmevo.somewearshared.service.toResult
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.debug as debugLazy
import com.garmevo.somewearshared.util.IdentityStore
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.RateLimiter
import com.garmevo.somewearshared.util.SharedConnectivityUtil
import com.garmevo.somewearshared.util.withBoolean
import com.garmevo.somewearshared.workspace.meshkey.HasWorkspaceMeshKeySource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * resourceAssignmentAllowed decides, on each connection, whether the device's existing
 * registration is read first or the user's registration is pushed straight away.
 */
class UserDeviceRegistrationUtilImpl(
	val deviceUtil: DeviceUtil,
	val userContextUtil: UserContextUtil,
	val scopeProvider: ScopeProvider,
	val grpcClient: SharedGrpcClient,
	val connectivityUtil: SharedConnectivityUtil,
	override val resourceAssignmentAllowed: Boolean
) : UserDeviceRegistrationUtil, HasWorkspaceMeshKeySource {

	//region Properties

	private val scope = scopeProvider.payload()
	/**
	 * Guards start() against launching a second set of collectors; it is set true only after every
	 * collector has been launched.
	 */
	private var started = false
	/**
	 * Holds the latest transfer job so a newer transferRegistration call can cancel one that is
	 * still pending.
	 */
	private var deviceRegistrationJob: Job? = null
	/**
	 * Latest job launched by requestExistingRegistration.
	 */
	private var existingRegistrationJob: Job? = null

	/**
	 * The three flag stores are created lazily on first access, and their getters below read a
	 * missing value as false.
	 */
	private val didCompleteDeviceRegistrationStore: IdentityStore<Boolean> by lazy {
		IdentityStore.withBoolean("DeviceRegistrationUtil.didCompleteDeviceRegistration")
	}
	private val didCompleteNodeIntroStore: IdentityStore<Boolean> by lazy {
		IdentityStore.withBoolean("DeviceRegistrationUtil.didCompleteNodeIntro")
	}
	private val didCompleteHotspotIntroStore: IdentityStore<Boolean> by lazy {
		IdentityStore.withBoolean("DeviceRegistrationUtil.didCompleteDeviceIntro")
	}

	/**
	 * Starts as an empty DeviceRecord rather than null, and checkDeviceWithThrottle compares its
	 * imei against the connected device's imei to decide whether to call the backend.
	 */
	override var activatedDevice = CommonStateFlow<DeviceRecord?>(DeviceRecord())
	/**
	 * checkDeviceWithThrottle calls acquire() on this limiter, and a true result clears
	 * activatedDevice, which forces a fresh backend check.
	 */
	private var checkDeviceLimiter = RateLimiter.withSeconds(10)

	/**
	 * Reads Failure until checkDevice stores a backend response; an early return for an empty imei
	 * leaves it unchanged.
	 */
	override val accountStatus =
		CommonStateFlow<SharedGrpcClient.CheckDeviceResult?>(SharedGrpcClient.CheckDeviceResult.Failure)

	/**
	 * A default MutableSharedFlow has no replay or buffer, so results emitted while nobody
	 * collects are dropped, and emit suspends until every current collector has received the
	 * value.
	 */
	override val updates = MutableSharedFlow<UserDeviceRegistrationUtil.DeviceRegistrationResult>()
	/**
	 * Combines connectedDevice, connectedDeviceRegistration and remoteDevice, and each part is
	 * written only through its own update helper below.
	 */
	override val registrationInfo = CommonStateFlow(RegisteredDeviceInfo())

	/**
	 * Set only when a registration with a positive identityId is stored, so zero or null
	 * registrations keep the previous value.
	 */
	override var lastConnectedRegistrationIdentityId: String? = null

	/**
	 * Derived from registrationInfo, so it becomes an empty Registration after the device
	 * disconnects.
	 */
	override val activeRegistration: Registration get() = registrationInfo.value.connectedDeviceRegistration
	/**
	 * Defaults to false when nothing has been stored yet.
	 */
	override var didCompleteDeviceRegistration: Boolean
		get() = didCompleteDeviceRegistrationStore.value ?: false
		set(value) {
			didCompleteDeviceRegistrationStore.value = value
		}
	override var didCompleteHotspotIntro: Boolean
		get() = didCompleteHotspotIntroStore.value ?: false
		set(value) {
			didCompleteHotspotIntroStore.value = value
		}
	override var didCompleteNodeIntro: Boolean
		get() = didCompleteNodeIntroStore.value ?: false
		set(value) {
			didCompleteNodeIntroStore.value = value
		}

	//endregion

	//region Start-Stop

	override fun start() {
		if (started) {
			LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "")
				.debug("start: skip, already started")
			return
		}

		// On Connected, the existing registration is read only when resource assignment is allowed
		// and the context has a workspace, and otherwise the user's registration is pushed. Every
		// other state clears the connected registration.
		deviceUtil.connectionState
			.onEach { state ->
				LoggerModule.provider(
					UserDeviceRegistrationUtilImpl::class.simpleName ?: ""
				).debug("deviceUtilConnectionState: state=$state")
				if (state == DeviceConnectionState.Connected) {
					if (resourceAssignmentAllowed
						&& userContextUtil.userContext.value.workspaceId != null
					) {
						requestExistingRegistration()
					} else {
						LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "")
							.debug("deviceUtilConnectionState: resource assignment not allowed, will send registration command to device")
						transferRegistration()
					}
				} else {
					updateConnectedDeviceRegistrationState(Registration())
				}
			}
			.launchIn(scope)

		// Each context emission while a device is connected schedules a new transfer, which the
		// job's cancel-and-relaunch collapses when emissions arrive close together.
		userContextUtil.userContext.onEach { context ->
			if (context.isEmpty) {
				LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "")
					.debugLazy { "context is empty, skipping transferRegistration()" }
			}

			if (deviceUtil.connectionState.value == DeviceConnectionState.Connected) {
				LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "")
					.debugLazy { "deviceUtilUserContext: will reload device registration from user context change; identityId=${context.identityId}; workspaceId=${context.workspaceId}" }

				transferRegistration()
			}
		}.launchIn(scope)

		// Identifier changes may trigger a throttled backend check through
		// updateConnectedDeviceInfoState.
		deviceUtil.identifiers
			.onEach { info -> updateConnectedDeviceInfoState(info) }
			.launchIn(scope)

		// A full registration from the device is stored first, and emitRegistrationUpdates then
		// runs as a non-inbound update, which can re-send the user's registration.
		deviceUtil.registration
			.onEach { registration ->
				LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "")
					.debug("deviceUtilRegistration: registration update; identityId=${registration.identityId}")

				updateConnectedDeviceRegistrationState(registration)
				emitRegistrationUpdates(registration)
			}.launchIn(scope)

		// The diff carries only the new identityId, so the Registration built from it has every
		// other field at its default.
		deviceUtil.inboundRegistrationUpdate
			.onEach { diff ->
				LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "")
					.debug("deviceUtilInboundRegistrationUpdate: registration update; newIdentityId=${diff.newIdentityId}")
				val registration = Registration(
					diff.newIdentityId,
				)
				updateConnectedDeviceRegistrationState(registration)
				// Marked inbound so a matching identity causes no re-transfer and a differing one
				// emits nothing.
				emitRegistrationUpdates(registration, isInboundUpdate = true)
			}
			.launchIn(scope)

		started = true
	}

	/**
	 * Cancelling the shared scope stops every collector and job launched in it, and later launches
	 * in a cancelled scope do not run their bodies.
	 */
	override fun destroy() {
		scope.cancel()
	}

	/**
	 * The public entry always waits 500 ms before the transfer runs.
	 */
	override fun transferRegistration() {
		LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "")
			.debug("transferRegistration: start")
		transferRegistration(true)
	}

	/**
	 * Any pending transfer is cancelled before a new one is launched, so for example a connection
	 * event and a context change 200 ms apart produce a single transfer.
	 */
	private fun transferRegistration(includeDelay: Boolean) {
		deviceRegistrationJob?.let { job ->
			if (job.isActive) {
				LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "")
					.debug("transferRegistration: cancelling the reload that was in progress")
				job.cancel()
			}
		}

		deviceRegistrationJob = scope.launch {
			LoggerModule.provider(CoroutineScope::class.simpleName ?: "")
				.debug("transferRegistration: scheduled registration transfer")

			// When the delay is used, cancelling the job during this wait ends it before anything
			// is sent.
			if (includeDelay) delay(500)

			// Connection is re-checked after the delay because the device may have dropped during
			// the wait.
			if (deviceUtil.connectionState.value != DeviceConnectionState.Connected) {
				LoggerModule.provider(CoroutineScope::class.simpleName ?: "")
					.debug("transferRegistration: skip – device is disconnected")
				return@launch
			}

			// Context values are read after the delay, so the transfer uses the latest context
			// rather than the one present when it was scheduled.
			val userContext = userContextUtil.userContext.value
			val userIdentifier = userContext.identityId
			val userAccountId = userContext.userAccountId
			val localId = userContext.localId
			val identityProfile = userContext.profile
			val activeWorkspace = userContextUtil.activeWorkspaceOrNull
			val meshKey = userContextUtil.activeWorkspaceOrNull?.mesh_key?.toByteArray()

			// uid, identityId and userAccountId are required, while localId, profile and workspace
			// may be null.
			if (userContext.uid == null || userIdentifier == null || userAccountId == null) {
				LoggerModule.provider(CoroutineScope::class.simpleName ?: "").debug(
					"transferRegistration: skip – user identifier is missing; uid=${userContext.uid}; identityId=$userIdentifier; userAccountId=$userAccountId; identityProfile=$identityProfile"
				)
				return@launch
			}
			// Cancellation is checked explicitly because, with no delay, no suspension point has
			// run yet in this job.
			if (!isActive) {
				LoggerModule.provider(CoroutineScope::class.simpleName ?: "").debug(
					"transferRegistration: job was cancelled; identityId=$userIdentifier; userAccountId=$userAccountId; identityProfile=$identityProfile"
				)
				return@launch
			}

			LoggerModule.provider(CoroutineScope::class.simpleName ?: "").debug(
				"transferRegistration: will transfer; identityId=$userIdentifier; userAccountId=$userAccountId; identityProfile=$identityProfile workspace=${activeWorkspace?.name}"
			)

			registerUser(
				identityId = userIdentifier,
				userAccountId = userAccountId,
				localId = localId,
				identityProfile = identityProfile,
				applicationClientId = userContextUtil.applicationClientId,
				type = IdentityType.User,
				workspaceId = userContextUtil.activeWorkspaceOrNull?.id
			)
		}
	}

	//endregion Start-Stop

	//region Check Device

	override suspend fun checkDevice(info: SharedDevice.DeviceIdentifiers): SharedGrpcClient.CheckDeviceResult? {
		// An empty imei returns Failure without a backend call, and leaves accountStatus and
		// activatedDevice untouched.
		if (info.imei.isEmpty()) {
			LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "")
				.debug("checkDevice: failed – no imei found")
			return SharedGrpcClient.CheckDeviceResult.Failure
		}

		val response = grpcClient.checkDevice(
			CheckDeviceRequest(device = info.toRecord())
		).toResult()
		LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "")
			.debug("checkDevice: complete; result=$response")

		// Every backend result, failures included, is published to accountStatus.
		accountStatus.value = response

		// Only a Success updates the activated device and the remote device identifiers.
		if (response is SharedGrpcClient.CheckDeviceResult.Success) {
			activatedDevice.value = response.device
			updateRemoteRegisteredDevice(response.device.toIdentifiers())
		}

		return response
	}

	override suspend fun refreshActiveDevice(): DeviceDto? {
		val dto = grpcClient.getActiveDevice()
		// A null response changes no state.
		if (dto == null) {
			LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "")
				.debug("refreshActiveDevice: failed")
			return null
		}

		// A DTO with an empty imei is still written through below, which clears the remote device.
		if (dto.imei.isEmpty()) {
			LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "")
				.debug("refreshActiveDevice: no active device found")
		} else {
			LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "")
				.debug("refreshActiveDevice: success; serial=${dto.serial}")
		}

		updateRemoteRegisteredDevice(dto.toIdentifiers())
		return dto
	}

	//endregion Check Device

	//region Register Device

	override suspend fun registerUser(
		identityId: String?,
		userAccountId: String?,
		localId: String?,
		identityProfile: IdentityProfile?,
		applicationClientId: String?,
		type: IdentityType,
		workspaceId: String?,
	) {
		// The traffic key is fetched once, so both attempts send the same key.
		val trafficKey = workspaceMeshKeySource.getTrafficKeyForRegistration(workspaceId)

		// Up to two attempts are made, 200 ms apart. For example, a null first result, a 200 ms
		// wait and a null second result end the method with no exception and no state change.
		repeat(2) { attempt ->
			val response = protoTransformSuspending {
				deviceUtil.registerUser(
					identityId = asProtoId(identityId),
					userAccountId = asProtoId(userAccountId),
					localId = localId?.toIntOrNull(),
					profile = identityProfile,
					applicationClientId = applicationClientId,
					trafficKey = trafficKey?.toByteArray(),
					type = type,
					workspaceId = asProtoId(workspaceId)
				)
			}

			// A null result from the wrapped call counts as a failed attempt.
			if (response != null) {
				LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "")
					.debug("registerUser: transfer success, will update connected device's registration")
				// The registration the device returned is stored before the backend check, so
				// registrationInfo reflects the device even if the check fails.
				updateConnectedDeviceRegistrationState(response.toRegistration())

				val deviceSerial = deviceUtil.identifiers.value
				// The device is re-checked with its current identifiers, and an empty imei here
				// makes checkDevice return Failure at once.
				checkDevice(deviceSerial)

				// Stored mesh keys for the same workspace are applied only after a successful
				// transfer.
				workspaceMeshKeySource.applyStoredWorkspaceMeshKeysToDevice(workspaceId)

				return
			} else {
				LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "")
					.debug("registerUser: transfer failed; identityId=$identityId; userAccountId=$userAccountId; identityProfile=$identityProfile, attempt=${attempt+1}/2")
			}

			// Wait briefly before the second attempt
			if (attempt == 0) {
				delay(200)
			}
		}
	}

	//endregion Register Device

	//region Unregister Device

	override suspend fun unregisterDevice(): String? {
		// While connected, zeroed ids, an empty traffic key and type Device are sent to the
		// device. The backend unregister runs only if the device answers non-null.
		val serial = if (deviceUtil.isConnected()) {
			LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "")
				.debug("unregisterDevice: device is connected, will send registration command; serial=" + null)

			(deviceUtil.registerUser(
				identityId = 0L,
				userAccountId = 0L,
				localId = 0,
				profile = null,
				applicationClientId = userContextUtil.applicationClientId,
				trafficKey = ByteString.EMPTY.toByteArray(),
				type = IdentityType.Device,
				workspaceId = 0L
			)?.let { _ ->
				val deviceSerial = deviceUtil.identifiers.value.serial
				// The serial is read from the connected device before the backend call, and it is
				// returned only when the backend call is non-null.
				grpcClient.unregisterDevice()?.let { deviceSerial }
			} ?: run {
				LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "")
					.debug("unregisterDevice: failed to transfer registration command")
				null
			}).also {
				// Mesh keys are cleared from the device whether or not the unregister succeeded.
				workspaceMeshKeySource.clearWorkspaceMeshKeysFromDevice()
			}
		} else {
			LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "")
				.debug("unregisterDevice: no device connected, will make call to backend")

			// When disconnected, the serial comes from the last device in the backend's list, or
			// is an empty string when that list is empty, and that case still counts as success.
			grpcClient.unregisterDevice()?.let { list -> list.devices.lastOrNull()?.serial ?: "" }
		}

		// A null serial means either the device or the backend call failed, and no state is
		// changed in that case.
		if (serial == null) {
			LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "")
				.debug("unregisterDevice: failed")
			return null
		}

		LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "")
			.debug("unregisterDevice: success; serial=$serial")

		// Writing empty identifiers clears the remote device in registrationInfo.
		updateRemoteRegisteredDevice(SharedDevice.DeviceIdentifiers())

		// The device is disconnected after a 300 ms pause, and only if it is still connected.
		if (deviceUtil.isConnected()) {
			delay(300)
			deviceUtil.disconnect()
		}

		return serial
	}

	//endregion Unregister Device

	//region Internal Functions

	override fun isMe(): Boolean = isMe(activeRegistration.identityId.toString())

	/**
	 * An empty id never matches; any other id is compared as a string with the context's
	 * identityId.
	 */
	override fun isMe(identityId: String): Boolean {
		if (identityId.isEmpty()) return false
		return userContextUtil.userContext.value.identityId == identityId
	}

	/**
	 * Returns false when no positive identityId has been recorded since creation.
	 */
	override fun shouldAttemptReconnect(): Boolean {
		lastConnectedRegistrationIdentityId?.let { lastIdentityId ->
			return isMe(lastIdentityId)
		}
		return false
	}

	//endregion Internal Functions

	//region Private Utilities

	private fun requestExistingRegistration() {
		LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "")
			.debug("requestExistingRegistration: start")

		// The stored mesh keys are applied for the workspace in the context at the moment the
		// device call returns.
		existingRegistrationJob = scope.launch {
			deviceUtil.getDeviceRegistration()
			val workspaceId = userContextUtil.userContext.value.workspaceId
			workspaceMeshKeySource.applyStoredWorkspaceMeshKeysToDevice(workspaceId)
		}
	}

	/**
	 * @return true when the state was changed
	 */
	private suspend fun updateConnectedDeviceInfoState(deviceSerial: SharedDevice.DeviceIdentifiers): Boolean {
		// Copy-and-compare makes repeated identical identifiers a no-op, so they neither rewrite
		// state nor trigger another device check.
		val newState = registrationInfo.value.copy(
			connectedDevice = deviceSerial
		)

		// If equal return false
		if (registrationInfo.value == newState) {
			return false
		}

		registrationInfo.value = newState

		// Only a non-empty imei leads to a throttled backend check.
		if (deviceSerial.imei.isEmpty()) {
			LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "")
				.debug("updateConnectedDeviceInfoState: did clear connected device state; registrationInfo=${registrationInfo.value}; connectedDevice=$deviceSerial")
		} else {
			LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "")
				.debug("updateConnectedDeviceInfoState: did update state; serial=${deviceSerial.serial}; imei=${deviceSerial.imei}")

			checkDeviceWithThrottle(deviceSerial)
		}

		return true
	}

	private suspend fun checkDeviceWithThrottle(deviceSerial: SharedDevice.DeviceIdentifiers) {
		// Reset the imei check whenever the rate limiter allows it
		if (deviceSerial.imei.isEmpty()) return
		// When acquire() returns true, activatedDevice is cleared, so the comparison below sees a
		// differing imei even for the same device. If it returns false and the same imei is
		// already activated, no check runs.
		val lastImeiCheckExpired = checkDeviceLimiter.acquire()
		if (lastImeiCheckExpired) {
			LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "")
				.debug("checkDeviceWithThrottle: enough time has passed, will reset imei check")
			activatedDevice.value = DeviceRecord()
		}

		// Verify the device when its imei differs from the activated one and we are online
		val shouldCheckForImei =
			activatedDevice.value?.imei != deviceSerial.imei && connectivityUtil.hasConnectivity.value == true
		if (shouldCheckForImei) {
			LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "")
				.debug("checkDeviceWithThrottle: will verify device is active")
			checkDevice(deviceSerial)
		}
	}

	private suspend fun emitRegistrationUpdates(
		registration: Registration,
		isInboundUpdate: Boolean = false,
	) {
		// Check if user and registered device are the same
		registration.identityId?.toString()?.let { identityId ->
			if (isMe(identityId)) {
				// For a device-sourced registration that matches the user, the registration is
				// re-sent at once without the 500 ms delay, and Success is then emitted.
				if (!isInboundUpdate) {
					LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "")
						.debug("emitRegistrationUpdates: existing registration on node is me, will reload device registration")
					transferRegistration(includeDelay = false)
				} else {
					LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "")
						.debug("emitRegistrationUpdates: existing registration on node is me, business as usual")
				}
				updates.emit(UserDeviceRegistrationUtil.DeviceRegistrationResult.Success(registration))
			} else if (!isInboundUpdate) {
				LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "").debug(
					"emitRegistrationUpdates: authenticated user did not match nodes identity; deviceRegisteredIdentityId=${registration.identityId}; myIdentityId=${userContextUtil.userContext.value.identityId}"
				)

				updates.emit(UserDeviceRegistrationUtil.DeviceRegistrationResult.IdentityDiffers(registration))
			}

		} ?: run {
			LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "")
				.debug("emitRegistrationUpdates: registered identity for this node is null")
			updates.emit(UserDeviceRegistrationUtil.DeviceRegistrationResult.IdentityDiffers(registration))
		}
	}

	/**
	 * @return true when state was updated, false if we were trying to update with the same state,
	 * meaning this will not trigger an update.
	 */
	private fun updateConnectedDeviceRegistrationState(
		newValue: Registration,
	): Boolean {
		val newState = registrationInfo.value.copy(
			connectedDeviceRegistration = newValue
		)

		// Returns false for a duplicate, and in that case skips the
		// lastConnectedRegistrationIdentityId update.
		if (registrationInfo.value == newState) {
			return false
		}

		registrationInfo.value = newState

		// Only positive ids are remembered. For example, the zeroed registration sent by
		// unregisterDevice clears the state but keeps the earlier
		// lastConnectedRegistrationIdentityId.
		if (newValue.identityId != null && newValue.identityId > 0) {
			lastConnectedRegistrationIdentityId = newValue.identityId.toString()

			LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "")
				.debugLazy { "updateConnectedDeviceRegistrationState: did update state; identityId=${newValue.identityId}; userAccountId=${newValue.userAccountId}" }
		} else {
			LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "")
				.debugLazy { "updateConnectedDeviceRegistrationState: did clear state, registrationInfo=${registrationInfo.value}, registration=${newValue}" }
		}

		return true
	}

	/**
	 * Updates the identifiers of the remote registered device
	 *
	 * @return true when the state was updated
	 */
	private fun updateRemoteRegisteredDevice(deviceIdentifiers: SharedDevice.DeviceIdentifiers): Boolean {
		val newState = registrationInfo.value.copy(
			remoteDevice = deviceIdentifiers
		)

		// A duplicate leaves registrationInfo unchanged, so collectors see no new value.
		if (registrationInfo.value == newState) {
			return false
		}

		registrationInfo.value = newState

		if (deviceIdentifiers.imei.isEmpty()) {
			LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "")
				.debug("updateRemoteRegisteredDevice: did clear remote device")
		} else {
			LoggerModule.provider(UserDeviceRegistrationUtilImpl::class.simpleName ?: "")
				.debug("updateRemoteRegisteredDevice: serial=${deviceIdentifiers.serial}; imei=${deviceIdentifiers.imei}")
		}

		return true
	}

	//endregion Private Utilities
}
