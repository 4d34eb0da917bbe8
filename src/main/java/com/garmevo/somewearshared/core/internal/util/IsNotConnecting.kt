/*
 * True for any out-of-band connection state other than Connecting.
 */
package com.garmevo.somewearshared.core.internal.util

import com.garmevo.somewearshared.core.api.OobConnectionState

internal fun isNotConnecting(oobState: OobConnectionState): Boolean =
    oobState != OobConnectionState.Connecting
