/*
 * Pairs a payload's content with its routing info so both travel as one value.
 */
package com.garmevo.somewearshared.core.internal.util

import com.garmevo.somewearshared.core.api.PayloadInfo
import com.garmevo.somewearshared.core.api.database.PayloadContentInterface

data class InternalPayload(
    val content: PayloadContentInterface,
    val routingInfo: PayloadInfo
)
