/*
 * Converts an identity profile into the wire UserProfile message. The enum case picks both the
 * wire profile type and a preset config, and that preset's tracking, encryption, auto-tracking and
 * sleep settings fill the message. JvmName makes Java callers see these functions on
 * IdentityProfileKt.
 */
@file:JvmName("IdentityProfileKt")

package com.garmevo.somewearshared.core.api

import com.garmevo.somewearshared.auth.IdentityProfile
import com.garmevo.somewearshared.core.internal.util.toOptionalBool

fun IdentityProfile.toUserProfile(): com.aldanex.wire.UserProfile {
    val userProfileType = when (this) {
        IdentityProfile.Consumer -> com.aldanex.wire.UserProfile.UserProfileType.UserProfileTypeConsumer
        IdentityProfile.Enterprise -> com.aldanex.wire.UserProfile.UserProfileType.UserProfileTypeEnterprise
        IdentityProfile.Stealth -> com.aldanex.wire.UserProfile.UserProfileType.UserProfileTypeStealth
        IdentityProfile.AtakDefault -> com.aldanex.wire.UserProfile.UserProfileType.UserProfileTypeAtakDefault
    }

    // Each profile has a singleton preset, and its defaultTrackingFrequency supplies both the GPS
    // and the sending interval.
    val profileConfig = when (this) {
        IdentityProfile.Consumer -> ConsumerUserProfile.INSTANCE
        IdentityProfile.Enterprise -> EnterpriseUserProfile.INSTANCE
        IdentityProfile.Stealth -> StealthUserProfile.INSTANCE
        IdentityProfile.AtakDefault -> AtakDefaultUserProfile.INSTANCE
    }

    // Arguments are positional, so they must follow the wire constructor's order: gpsSeconds comes
    // second but sendingSeconds fifth.
    return com.aldanex.wire.UserProfile(
        userProfileType,
        profileConfig.defaultTrackingFrequency.gpsSeconds,
        profileConfig.encryptionEnabled.toOptionalBool(),
        profileConfig.autoTrackingOn.toOptionalBool(),
        profileConfig.defaultTrackingFrequency.sendingSeconds,
        profileConfig.noSleep.toOptionalBool()
    )
}
