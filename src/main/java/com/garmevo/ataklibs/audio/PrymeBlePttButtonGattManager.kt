/*
 * Connects to a Bluetooth LE push-to-talk button, subscribes to its action characteristic and
 * republishes each press or release as a Boolean on didPress. The inner gatt callback finds the
 * characteristic during service discovery and hands it back through onCharacteristicFound. The
 * manager then registers onDataReceived as the notification handler. Next, initialize enables
 * notifications on the device by writing the client configuration descriptor through the manager's
 * write. On disconnect the callback reports null, which clears the stored characteristic so later
 * packets are dropped. bondToDevice, connectToDevice and disconnectToDevice wrap queued requests
 * as suspending calls.
 */
package com.garmevo.ataklibs.audio

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.content.Context

import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.internal.extension.reasonToMessage
import com.garmevo.somewearshared.util.CommonSharedFlow
import com.garmevo.somewearshared.util.Scopes

import java.util.UUID

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch

import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.callback.DataReceivedCallback
import no.nordicsemi.android.ble.callback.FailCallback
import no.nordicsemi.android.ble.data.Data

/**
 * Manages the gatt operations of the ptt button state
 */
class PrymeBlePttButtonGattManager constructor(
    context: Context,
) : BleManager(context), DataReceivedCallback {

    /**
     * Receives true when the button reports action code 1 and false for any other code.
     */
    val didPress: CommonSharedFlow<Boolean> = CommonSharedFlow()
    /**
     * Set from the gatt callback; while null, onDataReceived ignores incoming data.
     */
    private var characteristic: BluetoothGattCharacteristic? = null

    companion object: Log()

    override fun getGattCallback(): BleManagerGattCallback {
        /**
         * parent must be set here, because initialize queues the descriptor write through it.
         */
        return PTTButtonGattCallback().also { cb ->
            cb.parent = this@PrymeBlePttButtonGattManager
            cb.onCharacteristicFound = { characteristic ->
                this.characteristic = characteristic

                if (characteristic == null) {
                    stopListening(characteristic)
                } else {
                    startListening(characteristic)
                }
            }
        }
    }

    /**
     * Starts listening for value changes from [characteristic]:
     * set notification callback with this class's [onDataReceived].
     */
    private fun startListening(characteristic: BluetoothGattCharacteristic) {
        log.debug("startListening: characteristic=${characteristic.uuid}")
        setNotificationCallback(characteristic).with(this)
    }

    /**
     * Unsubscribes from notification callbacks for [characteristic]
     */
    private fun stopListening(characteristic: BluetoothGattCharacteristic?) {
        log.debug("stopListening: characteristic=${characteristic}")
        removeNotificationCallback(characteristic)
    }

    /**
     * Gatt callback that finds the PTT action characteristic and enables its notifications.
     */
    private class PTTButtonGattCallback: BleManagerGattCallback() {
        var characteristic: BluetoothGattCharacteristic? = null
        var gatt: BluetoothGatt? = null
        var onCharacteristicFound: ((BluetoothGattCharacteristic?) -> Unit)? = null
        var parent: PrymeBlePttButtonGattManager? = null

        val clientCharacteristicConfigUUID: UUID = 0x2902.convertFromInteger()

        private val pttServiceUUID: UUID = 0xffe0.convertFromInteger()
        private val pttActionCharacteristicUUID: UUID = 0xffe1.convertFromInteger()

        /**
         * Expands a 16-bit Bluetooth id into a full UUID based on the Bluetooth base UUID.
         */
        private fun Int.convertFromInteger(): UUID {
            // For 0xffe0 the high 64 bits become 0x0000FFE000001000: the id is shifted into bits
            // 32 to 47, with 0x1000 in the low word.
            return UUID(toLong() shl 32 or 0x1000L, -9223371485494954757L)
        }

        override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
            this.gatt = gatt
            // A missing service or characteristic returns false and rejects the device before
            // onCharacteristicFound runs.
            val ptt = gatt.getService(pttServiceUUID) ?: return false
            val rx = ptt.getCharacteristic(pttActionCharacteristicUUID) ?: return false
            val canNotify = rx.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0
            // Enables delivery on the Android side only; the device side is switched on later in
            // initialize.
            gatt.setCharacteristicNotification(rx, true)
            onCharacteristicFound?.invoke(rx)
            this.characteristic = rx
            return canNotify
        }

        override fun onDeviceDisconnected() {
            onCharacteristicFound?.invoke(null)
        }

        override fun initialize() {
            // Relies on isRequiredServiceSupported having stored the characteristic; without it or
            // its descriptor, no write is queued.
            val rx = characteristic ?: return
            val config = rx.getDescriptor(clientCharacteristicConfigUUID) ?: return
            log.debug("initialize: start; configDescriptor=${config.uuid}, characteristic=${characteristic?.uuid}; parent=${parent}")
            parent?.write(config, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
        }

        override fun onServicesInvalidated() {
        }
    }

    suspend fun bondToDevice(): Boolean {
        // Resumes exactly once, since done and fail are alternative outcomes of the single
        // enqueued bond request.
        return suspendCoroutine { cont ->
            createBond().done {
                log.debug("device bonded=${it}")
                cont.resume(true)
            }.fail { device, status ->
                log.debug("device bond failed, device=${device}, status=${status}")
                cont.resume(false)
            }.enqueue()
        }
    }

    suspend fun connectToDevice(device: BluetoothDevice): BLEButtonResult {
        // Uses auto-connect, a 10 000 ms timeout and up to 3 retries 100 ms apart; a cancelled
        // request maps to ExpectedCancellation and any other failure to Error.
        return suspendCoroutine<BLEButtonResult> { cont ->
            connect(device)
                .useAutoConnect(true)
                .timeout(10_000)
                .retry(3, 100)
                .done {
                    log.debug("device connected=${it}")
                    cont.resume(BLEButtonResult.Success)
                }.fail(object : FailCallback {
                    override fun onRequestFailed(device: BluetoothDevice, status: Int) {
                        log.debug("failed to connect; device=${device}, status=${reasonToMessage(status)}")
                        if (status == FailCallback.REASON_CANCELLED) {
                            cont.resume(BLEButtonResult.ExpectedCancellation)
                        } else {
                            cont.resume(BLEButtonResult.Error)
                        }
                    }
                })
                .enqueue()
        }
    }

    suspend fun disconnectToDevice(): Boolean {
        // Pending requests are cancelled first, so the disconnect is not queued behind them.
        cancelQueue()
        return suspendCoroutine { cont ->
            disconnect()
                .done { cont.resume(true) }
                .fail { device, status ->
                    log.debug("failed to disconnect to device=${device}, status=${status}")
                    cont.resume(false)
                }
                .enqueue()
        }
    }

    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        log.trace("didReceiveData: ${data}")
        val c = characteristic ?: return
        // If the characteristic has the broadcast property, the first two bytes are read as an
        // unsigned 16-bit value, otherwise only the first byte; a null read drops the packet.
        val actionCode = if (c.properties and BluetoothGattCharacteristic.PROPERTY_BROADCAST == BluetoothGattCharacteristic.PROPERTY_BROADCAST) {
            data.getIntValue(Data.FORMAT_UINT16, 0)
        } else {
            data.getIntValue(Data.FORMAT_UINT8, 0)
        } ?: return

        // For example, code 1 yields true, while 0 or 2 yields false.
        val didPress = actionCode == 1
        LogModule.logger(PrymeBlePttButtonGattManager::class.java.simpleName)
            .debug("didReceiveData: actionCode=PTTX$actionCode didPress: ${this.didPress}")
        // emit suspends, so it runs in a coroutine on the serial scope rather than in this
        // non-suspending callback.
        Scopes.serial().launch {
            this@PrymeBlePttButtonGattManager.didPress.emit(didPress)
        }
    }

    /**
     * Called from the gatt callback's initialize; the request is queued and only its success is
     * logged.
     */
    fun write(descriptor: BluetoothGattDescriptor, data: ByteArray) {
        writeDescriptor(descriptor, data)
            .done { log.debug("write: done") }
            .enqueue()
    }

}
