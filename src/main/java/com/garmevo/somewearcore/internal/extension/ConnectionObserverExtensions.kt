/*
 * Turns integer reason codes from the BLE library into log-friendly text. One mapper handles
 * disconnect reasons reported to a ConnectionObserver, and the other handles request failures
 * passed to a FailCallback. Both are plain when lookups over the library's REASON constants, so
 * the first branch that matches decides the text.
 */
package com.garmevo.somewearcore.internal.extension

import no.nordicsemi.android.ble.callback.FailCallback
import no.nordicsemi.android.ble.observer.ConnectionObserver

/** See `ConnectionObserver.REASON_XXX` constants and their docs. */
internal fun reasonToMessage(reason: Int) =
    when (reason) {
        // Each message starts with the constant's name so logs can be matched to the code. Codes
        // outside this set fall through to a generic message that leaves out the number.
        ConnectionObserver.REASON_SUCCESS ->
            "REASON_SUCCESS: explicitly called disconnect."

        ConnectionObserver.REASON_TERMINATE_LOCAL_HOST ->
            "REASON_TERMINATE_LOCAL_HOST: local device disconnected, eg. might have disabled bluetooth on phone."

        ConnectionObserver.REASON_TERMINATE_PEER_USER ->
            "REASON_TERMINATE_PEER_USER: remote device disconnected."

        ConnectionObserver.REASON_NOT_SUPPORTED ->
            "REASON_NOT_SUPPORTED: device does not have required services."

        ConnectionObserver.REASON_TIMEOUT ->
            "REASON_TIMEOUT: eg. device might be out of range/off"

        ConnectionObserver.REASON_LINK_LOSS ->
            "REASON_LINK_LOSS"

        ConnectionObserver.REASON_UNKNOWN ->
            "REASON_UNKNOWN"

        else ->
            "Not an enumerated ConnectionObserver disconnect reason."
    }

/** See `FailCallback.REASON_XXX` constants and their docs. */
internal fun FailCallback.reasonToMessage(reason: Int) =
    when (reason) {
        // The body never reads the FailCallback receiver. Unlike the disconnect mapper, its
        // fallback includes the raw reason, so codes not listed here can still be identified in
        // logs.
        FailCallback.REASON_DEVICE_DISCONNECTED ->
            "REASON_DEVICE_DISCONNECTED"

        FailCallback.REASON_DEVICE_NOT_SUPPORTED ->
            "REASON_DEVICE_NOT_SUPPORTED"

        FailCallback.REASON_NULL_ATTRIBUTE ->
            "REASON_NULL_ATTRIBUTE"

        FailCallback.REASON_REQUEST_FAILED ->
            "REASON_REQUEST_FAILED"

        FailCallback.REASON_TIMEOUT ->
            "REASON_TIMEOUT"

        FailCallback.REASON_VALIDATION
        -> "REASON_VALIDATION"

        FailCallback.REASON_CANCELLED
        -> "REASON_CANCELLED"

        FailCallback.REASON_BLUETOOTH_DISABLED ->
            "REASON_BLUETOOTH_DISABLED"

        else -> "Unrecognized: reason=$reason"
    }
