/*
 * Gives the Nordic BLE library a manager with no service requirements: its GATT callback accepts
 * every device and only logs each lifecycle event. The callback is built once in the constructor,
 * and getGattCallback returns that same object every time. Library log events are forwarded to
 * slf4j by level, without a prefix.
 */
package com.garmevo.somewearcore.internal.util;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.util.Log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.lang.reflect.Method;

import no.nordicsemi.android.ble.BleManager;

public class GeneralBleUtilityManager extends BleManager {
    /**
     * Built once per manager, so every getGattCallback call shares this object.
     */
    private final BleManager.BleManagerGattCallback gattCallback;
    private final Logger log;

    public GeneralBleUtilityManager(Context context) {
        super(context);
        this.log = LoggerFactory.getLogger(GeneralBleUtilityManager.class);
        this.gattCallback = new BleManager.BleManagerGattCallback() {
            // Always returns true, so the connection proceeds whatever services the device offers.
            @Override
            public boolean isRequiredServiceSupported(BluetoothGatt gatt) {
                GeneralBleUtilityManager.this.log.debug("GeneralBleUtilityManager: isRequiredServiceSupported");
                return true;
            }

            @Override
            public void onDeviceDisconnected() {
                GeneralBleUtilityManager.this.log.debug("GeneralBleUtilityManager: onDeviceDisconnected");
            }

            @Override
            public void initialize() {
                GeneralBleUtilityManager.this.log.debug("GeneralBleUtilityManager: initialize");
            }

            @Override
            public void onServicesInvalidated() {
                GeneralBleUtilityManager.this.log.debug("GeneralBleUtilityManager: onServicesInvalidated");
            }
        };
    }

    /**
     * Verbose maps to trace, warn to warn, and error and assert to error, while debug and unknown
     * levels map to debug. Info-level events are not written.
     */
    @Override // no.nordicsemi.android.ble.BleManager
    public void log(int level, String message) {
        switch (level) {
            case Log.VERBOSE /* 2 */:
                this.log.trace(message);
                break;
            case Log.DEBUG /* 3 */:
                this.log.debug(message);
                break;
            case Log.INFO /* 4 */:
                break;
            case Log.WARN /* 5 */:
                this.log.warn(message);
                break;
            case Log.ERROR /* 6 */:
            case Log.ASSERT /* 7 */:
                this.log.error(message);
                break;
            default:
                this.log.debug(message);
                break;
        }
    }

    @Override // no.nordicsemi.android.ble.BleManager
    public BleManager.BleManagerGattCallback getGattCallback() {
        return this.gattCallback;
    }

    private void removeBond(BluetoothDevice device) {
        if (device.getBondState() == 10) {
            this.log.debug("removeBond: device is not bonded");
            return;
        }
        this.log.debug("removeBond: will remove; address=" + device.getAddress());
        try {
            Method m = device.getClass().getMethod("removeBond");
            m.invoke(device);
        } catch (Exception e) {
            this.log.warn("removeBond: failed", e);
        }
    }

    public void clearBondedDevices() {
    }
}
