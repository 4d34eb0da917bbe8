/*
 * Turns a scanner library ScanCallback failure code into a log string that starts with the
 * constant's name, and most cases add a short reason. Codes the when does not list fall to the
 * else branch and keep the raw number, so 99 gives "unknown scan error 99".
 */
package com.garmevo.somewearcore.internal.extension

import no.nordicsemi.android.support.v18.scanner.ScanCallback

/**
 * Log text for a scan failure code of the scanner library.
 */
internal fun errorCodeToMessage(errorCode: Int): String =
    when (errorCode) {
        ScanCallback.SCAN_FAILED_ALREADY_STARTED -> "SCAN_FAILED_ALREADY_STARTED: a scan with the same settings is already running"
        ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED -> "SCAN_FAILED_APPLICATION_REGISTRATION_FAILED: the app could not be registered for scanning"
        ScanCallback.SCAN_FAILED_INTERNAL_ERROR -> "SCAN_FAILED_INTERNAL_ERROR"
        ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED -> "SCAN_FAILED_FEATURE_UNSUPPORTED: power optimized scan is not supported"
        ScanCallback.SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES -> "SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES"
        ScanCallback.SCAN_FAILED_SCANNING_TOO_FREQUENTLY -> "SCAN_FAILED_SCANNING_TOO_FREQUENTLY: the app scans too often"
        else -> "unknown scan error $errorCode"
    }
