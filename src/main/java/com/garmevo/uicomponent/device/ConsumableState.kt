package com.garmevo.uicomponent.device

/**
 * Holds a value together with a flag telling whether it has been consumed.
 */
class ConsumableState<T>(
    val value: T,
    private var consumed: Boolean = false
)
