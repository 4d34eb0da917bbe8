@file:JvmName("DisposableKt")

package com.garmevo.somewearshared.util

/**
    Adds disposable to disposable group
  */
fun Disposable.addTo(group: DisposableGroup): Disposable {
    group.add(this)
    // Returns the receiver so the disposable can still be used after being added.
    return this
}
