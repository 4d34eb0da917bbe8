package com.garmevo.somewearcore.internal.util.ble

import android.os.Build

class DeviceManufacturedHelper {
    companion object {
        /**
         * Read on each access; the match ignores case, so "google" also counts.
         */
        private val isGooglePixelDevice: Boolean get() = Build.MANUFACTURER.equals("Google", ignoreCase = true)

        // google pixel phones require bonding at the system level
        fun requiresSystemLevelBonding(): Boolean = isGooglePixelDevice
    }
}
