// Stand-in for mcumgr's BLE transport (io.runtime.mcumgr.ble.McuMgrBleTransport, not served by the
// registry). The SMP-over-GATT link of the real library is not part of this build: every request
// fails with McuMgrException, so an upgrade through it ends in onUpgradeFailed.
package io.runtime.mcumgr.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import io.runtime.mcumgr.McuMgrTransport;
import io.runtime.mcumgr.exception.McuMgrException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class McuMgrBleTransport implements McuMgrTransport {
    private final BluetoothDevice device;
    private final List<ConnectionObserver> observers = new CopyOnWriteArrayList<>();
    private boolean loggingEnabled;

    public McuMgrBleTransport(Context context, BluetoothDevice device) {
        this.device = device;
    }

    public void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    @Override
    public byte[] send(byte[] request) throws McuMgrException {
        // Every request fails here, whatever its content; the real transport sends it over a GATT
        // connection to the device.
        throw new McuMgrException("SMP over BLE is not available for " + device.getAddress());
    }

    @Override
    public void addObserver(ConnectionObserver observer) {
        observers.add(observer);
    }

    @Override
    public void release() {
        observers.clear();
    }
}
