// Stand-in for the usb-serial driver fork's UsbSerialPort (com.hoho.somewear.usbserial.driver),
// which no registry serves: one serial port of a USB device.
package com.hoho.somewear.usbserial.driver;

import android.hardware.usb.UsbDeviceConnection;

import java.io.Closeable;
import java.io.IOException;

public interface UsbSerialPort extends Closeable {
    int PARITY_NONE = 0;
    int PARITY_ODD = 1;
    int PARITY_EVEN = 2;

    void open(UsbDeviceConnection connection) throws IOException;

    void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException;

    void setRTS(boolean value) throws IOException;

    /** Reads what arrives within timeout ms into dest; returns the byte count (0 on timeout). */
    int read(byte[] dest, int timeout) throws IOException;

    void write(byte[] src, int timeout) throws IOException;

    @Override
    void close() throws IOException;
}
