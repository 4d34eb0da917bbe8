@file:JvmName("FullContextKt")

package com.garmevo.uicomponent.util

import android.content.Context

/**
 * @return [FullContext] with this [Context] as both presenter and resourceContext.
 */
public fun Context.toFullContext(): FullContext = FullContext(this, this)
