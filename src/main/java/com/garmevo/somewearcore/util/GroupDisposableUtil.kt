/*
 * Adds a disposable to a GroupDisposable and returns the same disposable, so calls can be chained.
 */
@file:JvmName("GroupDisposableKt")

package com.garmevo.somewearcore.util

import io.reactivex.disposables.Disposable as SubscriptionHandle

fun SubscriptionHandle.addTo(groupDisposable: GroupDisposable): SubscriptionHandle {
    groupDisposable.add(this)
    return this
}
