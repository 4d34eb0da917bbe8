package com.garmevo.ataklibs.dfu

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle

import com.garmevo.ataklibs.AldanexApp

/**
 * Opened by a tap on the firmware update notification (the DFU service's notification target).
 * When the update screen is open in this task, closing uncovers it; otherwise ATAK is brought
 * forward with the plug-in's drop-down.
 */
class DeviceFirmwareNotificationActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isTaskRoot) {
            startActivity(
                Intent().apply {
                    component = ComponentName("com.atakmap.app.civ", "com.atakmap.app.ATAKActivity")
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra("internalIntent", Intent(AldanexApp.ACTION_SHOW_PLUGIN_TEMPLATE))
                },
            )
        }
        finish()
    }
}
