package com.garmevo.somewearshared.core.internal.util.emulator

import com.aldanex.wire.Package
import com.aldanex.wire.PackageList
import com.garmevo.somewearshared.core.internal.util.emulator.iridium.Iridium

/**
 * The when lists every event without an else, so a new event fails to compile until it gets a
 * label.
 */
fun Iridium.IridiumEvent.name(): String =
    when (this) {
        Iridium.IridiumEvent.IridiumRingAlert -> "Ring Alert"
        Iridium.IridiumEvent.IridiumMailboxTimer -> "Mailbox Timer"
        Iridium.IridiumEvent.IridiumMtQueued -> "Mt Queue"
    }

// The encoded package list has to stay below 325 bytes.
fun List<Package>.packageFits(
    newPackage: Package
): Boolean {
    // Strict less-than, so a list encoding to exactly 325 bytes does not fit.
    return PackageList(this).encode().size < 325
}
