/*
 * Declares the user device registration contract, with the implementation reached through the
 * companion's instanceProvider. Callers observe registration info, account status and the
 * activated device as state flows, and receive DeviceRegistrationResult values on updates. They
 * drive registration through suspend calls such as registerUser, refreshActiveDevice, checkDevice
 * and unregisterDevice, alongside start and destroy.
 */
package com.garmevo.somewearshared.user

import com.aldanex.wire.DeviceDto
import com.aldanex.wire.DeviceRecord
import com.aldanex.wire.IdentityType
import com.garmevo.somewearshared.auth.IdentityProfile
import com.garmevo.somewearshared.core.util.Registration
import com.garmevo.somewearshared.device.SharedDevice
import com.garmevo.somewearshared.service.SharedGrpcClient
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow

interface UserDeviceRegistrationUtil {
    companion object :  Singleton<UserDeviceRegistrationUtil>() {
        /**
         * Lateinit, so reading it before a provider is assigned throws
         * UninitializedPropertyAccessException.
         */
        override lateinit var instanceProvider: () -> UserDeviceRegistrationUtil
    }

    /**
     * Both outcomes carry a Registration; callers tell them apart only by subtype.
     */
    sealed class DeviceRegistrationResult {
        data class Success(val registration: Registration) : DeviceRegistrationResult()
        data class IdentityDiffers(val registration: Registration) : DeviceRegistrationResult()
    }

    val registrationInfo: CommonStateFlow<RegisteredDeviceInfo>
    val accountStatus: CommonStateFlow<SharedGrpcClient.CheckDeviceResult?>
    var activatedDevice: CommonStateFlow<DeviceRecord?>
    val updates: MutableSharedFlow<DeviceRegistrationResult>
    val resourceAssignmentAllowed: Boolean

    val activeRegistration: Registration

    /**
     * workspaceId defaults to null; every other parameter must be passed, though all but
     * identityType accept null.
     */
    suspend fun registerUser(
        name: String?,
        email: String?,
        phone: String?,
        profile: IdentityProfile?,
        externalId: String?,
        identityType: IdentityType,
        workspaceId: String? = null,
    )

    suspend fun refreshActiveDevice(): DeviceDto?
    fun shouldAttemptReconnect(): Boolean
    fun transferRegistration()
    suspend fun unregisterDevice(): String?
    fun destroy()
    fun start()

    var didCompleteDeviceRegistration: Boolean
    var didCompleteNodeIntro: Boolean
    var didCompleteHotspotIntro: Boolean
    var lastConnectedRegistrationIdentityId: String?
    suspend fun checkDevice(
        identifiers: SharedDevice.DeviceIdentifiers,
    ): SharedGrpcClient.CheckDeviceResult?

    fun isMe(identityId: String): Boolean
    fun isMe(): Boolean
}
