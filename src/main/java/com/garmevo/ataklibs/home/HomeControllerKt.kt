/*
 * Small helpers for the home screen: a Bluetooth-enabled check, an activity launcher keyed by a
 * reified class, and a dp-to-pixel conversion.
 */
package com.garmevo.ataklibs.home

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.DisplayMetrics

import kotlin.math.roundToInt

private fun isBluetoothEnabled(context: Context): Boolean {
    val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    val bluetoothAdapter = bluetoothManager.adapter
    // A null adapter, as on hardware without Bluetooth, counts as disabled.
    return bluetoothAdapter?.isEnabled ?: false;
}

inline fun <reified T : Any> Context.startPluginActivity() {
    println("using package from class: ${T::class.java.`package`?.name}")
    val myIntent = Intent();
    myIntent.setClassName(T::class.java.`package`?.name!!, T::class.java.name);
    myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(myIntent);
}

fun Int.toPx(): Int {
    val dpi = Resources.getSystem().displayMetrics.xdpi
    // Scales by the system xdpi over the 160 dpi baseline, so 10 at 320 xdpi gives 20.
    return (this * (dpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
}
