// Stand-in for the usb-serial driver fork's ProbeTable: maps a USB vendor/product id pair to the
// driver class that serves it.
package com.hoho.somewear.usbserial.driver;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProbeTable {
    private final Map<Long, Class<? extends UsbSerialDriver>> drivers = new LinkedHashMap<>();

    public ProbeTable addProduct(int vendorId, int productId, Class<? extends UsbSerialDriver> driverClass) {
        drivers.put(key(vendorId, productId), driverClass);
        return this;
    }

    public Class<? extends UsbSerialDriver> findDriver(int vendorId, int productId) {
        return drivers.get(key(vendorId, productId));
    }

    private static long key(int vendorId, int productId) {
        return ((long) vendorId << 32) | (productId & 0xFFFFFFFFL);
    }
}
