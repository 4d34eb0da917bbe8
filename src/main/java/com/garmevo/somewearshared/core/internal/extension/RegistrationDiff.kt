/*
 * Holds optional registration values, each defaulting to null, so callers set only the fields they
 * supply.
 */
package com.garmevo.somewearshared.core.internal.extension

import com.aldanex.wire.UserProfile

data class RegistrationDiff(
    val newIdentityId: Long? = null,
    val newUserProfileType: UserProfile.UserProfileType? = null,
    val newIntervalSeconds: Int? = null,
    val newAutoTracking: Boolean? = null,
    val newEncryptionEnabled: Boolean? = null,
    val newNoSleep: Boolean? = null,
)
