/*
 * Declares the headset interface and its companion singleton. `setup` must run before the
 * singleton first needs `instanceProvider`; until then the lateinit property is unassigned, and
 * reading it throws. The provider closes over the given Context and builds a
 * PhonakBluetoothPTTHeadsetImpl.
 */
package com.garmevo.somewearcore.bluetoothheadset

import android.content.Context

import io.reactivex.subjects.PublishSubject as L70
import io.reactivex.subjects.BehaviorSubject

import com.garmevo.somewearcore.util.Singleton

interface PhonakBluetoothPTTHeadset {
    companion object : Singleton<PhonakBluetoothPTTHeadset>() {
        override lateinit var instanceProvider: () -> PhonakBluetoothPTTHeadset

        fun setup(context: Context) {
            instanceProvider = {
                PhonakBluetoothPTTHeadsetImpl(context)
            }
        }
    }

    var lastConnectionAttempt: BluetoothDeviceInfo?
    val status: BehaviorSubject<PhonakBluetoothPTTHeadsetImpl.Status>
    /**
     * Exposed as a PublishSubject, so late subscribers miss earlier events.
     */
    val pttControllerEvents: L70<PushToTalkControllerEvent>
    fun getPairedDevices(): List<BluetoothDeviceInfo>
    fun startConnection(address: String, context: Context)
    val isBluetoothEnabled: Boolean
}
