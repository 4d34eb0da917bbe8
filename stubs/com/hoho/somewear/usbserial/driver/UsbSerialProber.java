// Stand-in for the usb-serial driver fork's UsbSerialProber: finds the driver for a USB device by
// its vendor/product ids. The default table is empty: CDC ACM is the only driver in this
// stand-in, and callers register their devices for it.
package com.hoho.somewear.usbserial.driver;

import android.hardware.usb.UsbDevice;

public class UsbSerialProber {
    private final ProbeTable probeTable;

    public UsbSerialProber(ProbeTable probeTable) {
        this.probeTable = probeTable;
    }

    /**
     * Empty here, unlike the library's default table, which already lists the devices its bundled
     * drivers serve.
     */
    public static ProbeTable getDefaultProbeTable() {
        return new ProbeTable();
    }

    /** Returns a driver for the device, or null when the table has none for it. */
    public UsbSerialDriver probeDevice(UsbDevice device) {
        Class<? extends UsbSerialDriver> driverClass =
                probeTable.findDriver(device.getVendorId(), device.getProductId());
        if (driverClass == null) {
            return null;
        }
        try {
            return driverClass.getConstructor(UsbDevice.class).newInstance(device);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
