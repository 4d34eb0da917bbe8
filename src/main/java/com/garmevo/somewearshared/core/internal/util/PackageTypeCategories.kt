/*
 * Groups Package.PackageType values into categories: Message and TakMessage count as messages,
 * TrackingLocation is added for message-or-location, and only MediaPart is high speed.
 */
package com.garmevo.somewearshared.core.internal.util

import com.aldanex.wire.Package

internal object PackageTypeCategories {
    fun isMessage(type: Package.PackageType) =
        type == Package.PackageType.Message || type == Package.PackageType.TakMessage

    fun isMessageOrLocation(type: Package.PackageType) =
        type == Package.PackageType.Message || type == Package.PackageType.TakMessage ||
                type == Package.PackageType.TrackingLocation

    fun isHighSpeed(type: Package.PackageType) = type == Package.PackageType.MediaPart
}
