package com.garmevo.somewearcore.util

import android.content.Context
import android.content.pm.PackageManager

/**
 * NFC capabilities of the phone the app runs on.
 */
class NfcUtils(private val context: Context) {
    /**
     * True when the phone has NFC hardware, whether or not NFC is switched on.
     */
    fun deviceHasNfc(): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)
}
