/*
 * Manages a BLE connection for the Nordic BLE library. When the library checks services, this
 * class first looks for the app service and caches its receiving and transmitting characteristics.
 * If that service is absent, it falls back to the DFU service and sets isBootloaderModeDetected.
 * Once the device is accepted, initialize routes notifications on the transmitting characteristic
 * to dataReceivedCallback and queues a notification enable and an MTU request. Outgoing bytes go
 * to the receiving characteristic, split by the library. The cached characteristics and the
 * bootloader flag are state set during the service check and cleared on disconnect.
 */
package com.garmevo.somewearcore.internal.util;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.util.Log;

import org.jetbrains.annotations.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.UUID;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.RequestQueue;
import no.nordicsemi.android.ble.WriteRequest;
import no.nordicsemi.android.ble.callback.DataReceivedCallback;

public class BleUtilityManager extends BleManager {
    /**
     * Receives notification data from the transmitting characteristic; it is null when the manager
     * is built with the single-argument constructor.
     */
    private DataReceivedCallback dataReceivedCallback;
    static final UUID dfuUUID = new UUID(279658205548544L, -9223371485494954757L);
    public static final UUID serviceUUID = UUID.fromString("569A1101-B87F-490C-92CB-11BA5EA5167C");
    private final Logger log = LoggerFactory.getLogger(BleUtilityManager.class);
    UUID transmittingCharUUID = UUID.fromString("569A2000-B87F-490C-92CB-11BA5EA5167C");
    UUID receivingCharUUID = UUID.fromString("569A2001-B87F-490C-92CB-11BA5EA5167C");
    /**
     * Set by the service check and reset to null on disconnect, so both characteristics are valid
     * only for the current connection.
     */
    BluetoothGattCharacteristic transmittingChar = null;
    BluetoothGattCharacteristic receivingChar = null;
    /**
     * True only when the DFU service was found and the app service was not; cleared on disconnect.
     */
    public boolean isBootloaderModeDetected = false;

    public BleUtilityManager(Context context) {
        super(context);
        this.dataReceivedCallback = null;
    }

    public BleUtilityManager(Context context, DataReceivedCallback dataReceivedCallback) {
        super(context);
        this.dataReceivedCallback = dataReceivedCallback;
    }

    /**
     * Wraps the library's isBonded result as a boxed Boolean.
     */
    public Boolean checkIsBonded() {
        return Boolean.valueOf(isBonded());
    }

    /**
     * Cancels the library's request queue, dropping requests that have not yet run.
     */
    public void cancelTasksInProgress() {
        cancelQueue();
    }

    /**
     * Forwards library log events to slf4j with a prefix. Verbose maps to trace, warn to warn, and
     * error and assert to error, while debug and unknown levels map to debug. Info-level events
     * produce no output.
     */
    @Override // no.nordicsemi.android.ble.BleManager
    public void log(int level, String message) {
        String log_message = "BleManager library event:" + message;
        switch (level) {
            case Log.VERBOSE /* 2 */:
                this.log.trace(log_message);
                break;
            case Log.DEBUG /* 3 */:
                this.log.debug(log_message);
                break;
            case Log.INFO /* 4 */:
                break;
            case Log.WARN /* 5 */:
                this.log.warn(log_message);
                break;
            case Log.ERROR /* 6 */:
            case Log.ASSERT /* 7 */:
                this.log.error(log_message);
                break;
            default:
                this.log.debug(log_message);
                break;
        }
    }

    /**
     * Returns a new callback object on each call. The callback reads and writes this manager's
     * fields, so call order matters: the service check runs first, then initialize, and disconnect
     * clears the state.
     */
    @Override // no.nordicsemi.android.ble.BleManager
    @NotNull
    public BleManager.BleManagerGattCallback getGattCallback() {
        return new BleManager.BleManagerGattCallback() {
            @Override
            public boolean isRequiredServiceSupported(BluetoothGatt gatt) {
                boolean writeRequestSupported;
                boolean writeCommandSupported;
                BluetoothGattService dfuService = gatt.getService(BleUtilityManager.dfuUUID);
                BluetoothGattService service = gatt.getService(BleUtilityManager.serviceUUID);
                // The app service is checked before the DFU service, so when a device offers both,
                // the bootloader flag stays false.
                if (service != null) {
                    BleUtilityManager.this.log.debug("isRequiredServiceSupported: success - app service detected;");
                    BleUtilityManager.this.receivingChar = service.getCharacteristic(BleUtilityManager.this.receivingCharUUID);
                    BleUtilityManager.this.transmittingChar = service.getCharacteristic(BleUtilityManager.this.transmittingCharUUID);
                    if (BleUtilityManager.this.receivingChar == null) {
                        BleUtilityManager.this.log.error("isRequiredServiceSupported: failed - receiving characteristic not found;");
                    }
                    if (BleUtilityManager.this.transmittingChar == null) {
                        BleUtilityManager.this.log.error("isRequiredServiceSupported: failed - transmitting characteristic not found;");
                    }
                    if (BleUtilityManager.this.receivingChar != null) {
                        int properties = BleUtilityManager.this.receivingChar.getProperties();
                        // Mask 8 is the write-with-response property and mask 4 is
                        // write-without-response. For example, properties 12 make both true, while
                        // properties 4 allow only commands.
                        writeRequestSupported = (properties & 8) > 0;
                        writeCommandSupported = (properties & 4) > 0;
                        BleUtilityManager.this.log.debug("isRequiredServiceSupported: write request supported: " + writeRequestSupported + ", write command supported: " + writeCommandSupported);
                        // Write type 2 selects acknowledged writes whenever the characteristic
                        // allows them; otherwise the characteristic keeps its current write type.
                        if (writeRequestSupported) {
                            BleUtilityManager.this.receivingChar.setWriteType(2);
                        }
                    } else {
                        writeCommandSupported = false;
                        writeRequestSupported = false;
                    }
                    // The device is accepted only if both characteristics exist and at least one
                    // write mode is supported; returning false makes the library reject the
                    // device.
                    return BleUtilityManager.this.receivingChar != null && BleUtilityManager.this.transmittingChar != null && (writeRequestSupported || writeCommandSupported);
                }
                if (dfuService != null) {
                    BleUtilityManager.this.log.debug("isRequiredServiceSupported: success - device bootloader mode detected;");
                    BleUtilityManager.this.isBootloaderModeDetected = true;
                    return true;
                }
                BleUtilityManager.this.log.error("isRequiredServiceSupported: failed - no required services found;");
                return false;
            }

            @Override
            public void onDeviceDisconnected() {
                // Resetting here ensures a later connection starts from a fresh service check
                // rather than stale characteristics or a stale bootloader flag.
                BleUtilityManager.this.isBootloaderModeDetected = false;
                BleUtilityManager.this.receivingChar = null;
                BleUtilityManager.this.transmittingChar = null;
            }

            @Override
            public void initialize() {
                // The callback is registered before notifications are enabled so that no early
                // packet is missed. The atomic queue keeps the enable and the MTU request
                // together, with no other requests between them.
                BleUtilityManager.this.setNotificationCallback(BleUtilityManager.this.transmittingChar).with(BleUtilityManager.this.dataReceivedCallback);
                RequestQueue request = BleUtilityManager.this.beginAtomicRequestQueue();
                // Requests an MTU of 498; the negotiated value may be lower, and it governs how
                // split divides later writes.
                request.add(BleUtilityManager.this.enableNotifications(BleUtilityManager.this.transmittingChar)).add(BleUtilityManager.this.requestMtu(498)).enqueue();
            }

            @Override
            public void onServicesInvalidated() {
                BleUtilityManager.this.log.debug("onServicesInvalidated");
            }
        };
    }

    public WriteRequest writeDataToReceivingCharacteristic(byte[] data) {
        // split breaks data larger than the MTU into several packets behind one WriteRequest. The
        // caller must still enqueue or await the returned request for anything to be sent.
        return writeCharacteristic(this.receivingChar, data).split();
    }
}
