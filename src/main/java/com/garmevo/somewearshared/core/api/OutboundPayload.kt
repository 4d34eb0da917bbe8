/*
 * Pairs a payload's content with the send options to apply.
 */
package com.garmevo.somewearshared.core.api

import com.garmevo.somewearshared.core.api.database.PayloadContent

data class OutboundPayload(val content: PayloadContent, val sendOptions: SendOptions)
