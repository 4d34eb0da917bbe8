/*
 * Models a shipped payload either as one router payload or as a group payload together with its
 * member payloads.
 */
package com.garmevo.somewearshared.core.internal.service

import com.garmevo.somewearshared.core.api.SharedRouterPayload

sealed class ShippedPayload {
    class Single(val routerPayload: SharedRouterPayload) : ShippedPayload()
    class Group(
        val groupPayload: SharedRouterPayload,
        val members: List<SharedRouterPayload>,
    ) : ShippedPayload()
}
