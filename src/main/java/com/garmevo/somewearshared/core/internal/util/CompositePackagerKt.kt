@file:JvmName("CompositePackagerKt")

package com.garmevo.somewearshared.core.internal.util

import com.aldanex.wire.Package
import com.garmevo.somewearshared.core.extension.encodedSize

// Estimates the number of outbound transmissions needed to send the given package.
internal fun Package.outboundTransmissionCount(): Int {
    // this rounds up rather than failing or returning non-whole numbers
    val transmissionCount = Math.ceil(encodedSize / CompositePackager.MaxOutboundByteCountDouble).toInt()
    // An encoded size of exactly MaxOutboundByteCount gives 1; one byte more gives 2.
    return transmissionCount
}
