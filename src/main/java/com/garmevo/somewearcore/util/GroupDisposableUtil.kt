@file:JvmName("GroupDisposableKt")

package com.garmevo.somewearcore.util

import talvator.aldanex.SubscriptionHandle

/**
 * Returns the same handle so registration can be chained.
 */
fun SubscriptionHandle.addTo(groupDisposable: GroupDisposable): SubscriptionHandle {
    groupDisposable.add(this)
    return this
}
