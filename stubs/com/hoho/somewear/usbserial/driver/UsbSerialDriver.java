// Stand-in for the usb-serial driver fork's UsbSerialDriver (com.hoho.somewear.usbserial.driver).
package com.hoho.somewear.usbserial.driver;

import android.hardware.usb.UsbDevice;

import java.util.List;

public interface UsbSerialDriver {
    UsbDevice getDevice();

    List<UsbSerialPort> getPorts();
}
