/*
 * A package-level helper that Java callers reach through PackageStreamClientKt; every package type
 * except MediaPart needs confirmation.
 */
@file:JvmName("PackageStreamClientKt")

package com.garmevo.somewearshared.core.internal.service

/**
 * Whether the given package needs a delivery confirmation; media parts do not.
 */
internal fun com.aldanex.wire.Package.requiresConfirmation(): Boolean =
    when (type) {
        com.aldanex.wire.Package.PackageType.MediaPart -> false
        else -> true
    }
