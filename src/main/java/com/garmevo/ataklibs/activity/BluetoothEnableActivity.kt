package com.garmevo.ataklibs.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.util.getClassName

/**
 * Activity to prompt the user to enable Bluetooth if it is not already enabled.
 */
@RequiresApi(Build.VERSION_CODES.S)
class BluetoothEnableActivity : Activity() {

    companion object: Log() {
        // The action broadcast when Bluetooth has been enabled.
        const val ACTION_BLUETOOTH_ENABLED = "com.garmevo.swtak.ACTION_BLUETOOTH_ENABLED"

        // The package name and activity name used to start this class.
        const val ACTION_BLUETOOTH_ENABLED_ACTIVITY = "com.garmevo.ataklibs.activity.BluetoothEnableActivity"
    }

    // Request code used to get user input for enabling Bluetooth.
    private val REQUEST_CODE_ENABLE_BT = 1

    // Request code used to get the Bluetooth Connect permission.
    private val REQUEST_BLE_PERMISSION_GRANTED = 2

    @SuppressLint("MissingPermission")
    private fun promptUserToEnableBluetooth() {
        // The system shows its own enable dialog; the outcome arrives in onActivityResult under
        // REQUEST_CODE_ENABLE_BT.
        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        startActivityForResult(intent, REQUEST_CODE_ENABLE_BT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and RESULT_OK must match, so a cancelled prompt or any other
        // result sends no broadcast.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ENABLE_BT) {
            // Bluetooth was enabled by the user
            log.debug("${getClassName(BluetoothEnableActivity::class)} onActivityResult: bluetooth enabled")
            val intent = Intent(ACTION_BLUETOOTH_ENABLED)
            sendBroadcast(intent)
        }

        // The activity finishes whatever the result, so it never stays on screen after the system
        // prompt closes.
        finish()
    }

    // Receive the result from the permission request.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_BLE_PERMISSION_GRANTED) {
            // An empty result means the request was cancelled
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                log.debug("${getClassName(BluetoothEnableActivity::class)} onRequestPermissionsResult: bluetooth permission granted")
                // The enable prompt is shown only once BLUETOOTH_CONNECT is granted; a denial ends
                // the activity without showing it.
                promptUserToEnableBluetooth()
            } else {
                log.debug("${getClassName(BluetoothEnableActivity::class)} onRequestPermissionsResult: bluetooth permission denied")
                finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Request the bluetooth connect permission from the user.
        val permissions = arrayOf(
            android.Manifest.permission.BLUETOOTH_CONNECT)
        // onStart runs again each time the activity returns to the foreground, so the permission
        // request is repeated then; the Bluetooth prompt only follows from the grant callback.
        requestPermissions(permissions, REQUEST_BLE_PERMISSION_GRANTED)
    }

}
