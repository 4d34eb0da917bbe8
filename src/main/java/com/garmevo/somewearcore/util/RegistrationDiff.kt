/*
 * Carries registration values in a data class whose fields are all nullable and default to null,
 * so any subset can be set.
 */
package com.garmevo.somewearcore.util

import com.aldanex.gen.CommandProto

data class RegistrationDiff(
    val userAccountId: Long? = null,
    val newIdentityId: Long? = null,
    val newUserProfileType: CommandProto.UserProfile.UserProfileType? = null,
    val newIntervalSeconds: Int? = null,
    val newAutoTracking: Boolean? = null,
    val newEncryptionEnabled: Boolean? = null,
    val newNoSleep: Boolean? = null
)
