// Stand-in for the usb-serial driver fork's CDC ACM driver: talks to a USB CDC ACM (virtual COM
// port) device through Android's USB host API: line coding and RTS/DTR by control transfers, data
// by bulk transfers.
package com.hoho.somewear.usbserial.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class CdcAcmSerialDriver implements UsbSerialDriver {
    private final UsbDevice device;
    private final UsbSerialPort port;

    public CdcAcmSerialDriver(UsbDevice device) {
        this.device = device;
        this.port = new CdcAcmSerialPort();
    }

    @Override
    public UsbDevice getDevice() {
        return device;
    }

    @Override
    public List<UsbSerialPort> getPorts() {
        return Collections.singletonList(port);
    }

    private static final int USB_RT_ACM = UsbConstants.USB_TYPE_CLASS | 0x01;
    private static final int SET_LINE_CODING = 0x20;
    private static final int SET_CONTROL_LINE_STATE = 0x22;
    private static final int CONTROL_TIMEOUT_MS = 5000;

    private class CdcAcmSerialPort implements UsbSerialPort {
        private UsbDeviceConnection connection;
        private UsbInterface controlInterface;
        private UsbInterface dataInterface;
        private UsbEndpoint readEndpoint;
        private UsbEndpoint writeEndpoint;
        private boolean dtr = true;

        @Override
        public void open(UsbDeviceConnection connection) throws IOException {
            if (this.connection != null) {
                throw new IOException("Already open");
            }
            for (int i = 0; i < device.getInterfaceCount(); i++) {
                UsbInterface usbInterface = device.getInterface(i);
                if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_COMM && controlInterface == null) {
                    controlInterface = usbInterface;
                } else if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_CDC_DATA && dataInterface == null) {
                    dataInterface = usbInterface;
                }
            }
            if (dataInterface == null && device.getInterfaceCount() > 0) {
                // Single-interface devices carry control and data on interface 0.
                dataInterface = device.getInterface(0);
            }
            if (controlInterface == null) {
                controlInterface = dataInterface;
            }
            if (dataInterface == null) {
                throw new IOException("No CDC data interface");
            }
            if (!connection.claimInterface(controlInterface, true)
                    || (dataInterface != controlInterface && !connection.claimInterface(dataInterface, true))) {
                throw new IOException("Could not claim the CDC interfaces");
            }
            for (int i = 0; i < dataInterface.getEndpointCount(); i++) {
                UsbEndpoint endpoint = dataInterface.getEndpoint(i);
                if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) {
                    continue;
                }
                if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                    readEndpoint = endpoint;
                } else {
                    writeEndpoint = endpoint;
                }
            }
            if (readEndpoint == null || writeEndpoint == null) {
                throw new IOException("No bulk endpoints on the CDC data interface");
            }
            this.connection = connection;
        }

        @Override
        public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
            byte stopBitsByte;
            switch (stopBits) {
                case 1: stopBitsByte = 0; break;
                case 3: stopBitsByte = 1; break; // 1.5 stop bits
                case 2: stopBitsByte = 2; break;
                default: throw new IllegalArgumentException("Invalid stop bits: " + stopBits);
            }
            byte[] lineCoding = {
                    (byte) (baudRate & 0xFF),
                    (byte) ((baudRate >> 8) & 0xFF),
                    (byte) ((baudRate >> 16) & 0xFF),
                    (byte) ((baudRate >> 24) & 0xFF),
                    stopBitsByte,
                    (byte) parity,
                    (byte) dataBits,
            };
            sendAcmControlMessage(SET_LINE_CODING, 0, lineCoding);
        }

        @Override
        public void setRTS(boolean value) throws IOException {
            // Nothing in this stub ever changes dtr, so DTR is always sent as set. For example,
            // setRTS(true) sends 0x3 and setRTS(false) sends 0x1. The public usb-serial driver
            // lets callers switch DTR with its own setDTR method.
            int state = (value ? 0x2 : 0) | (dtr ? 0x1 : 0);
            sendAcmControlMessage(SET_CONTROL_LINE_STATE, state, null);
        }

        @Override
        public int read(byte[] dest, int timeout) throws IOException {
            UsbDeviceConnection current = requireOpen();
            int count = current.bulkTransfer(readEndpoint, dest, dest.length, timeout);
            return Math.max(count, 0);
        }

        @Override
        public void write(byte[] src, int timeout) throws IOException {
            UsbDeviceConnection current = requireOpen();
            int offset = 0;
            while (offset < src.length) {
                int written = current.bulkTransfer(writeEndpoint, src, offset, src.length - offset, timeout);
                if (written <= 0) {
                    throw new IOException("Error writing " + (src.length - offset) + " bytes at offset " + offset);
                }
                offset += written;
            }
        }

        @Override
        public void close() throws IOException {
            UsbDeviceConnection current = connection;
            if (current == null) {
                throw new IOException("Already closed");
            }
            connection = null;
            current.releaseInterface(dataInterface);
            if (controlInterface != dataInterface) {
                current.releaseInterface(controlInterface);
            }
            current.close();
        }

        private void sendAcmControlMessage(int request, int value, byte[] buf) throws IOException {
            UsbDeviceConnection current = requireOpen();
            int length = buf == null ? 0 : buf.length;
            int result = current.controlTransfer(USB_RT_ACM, request, value, controlInterface.getId(), buf, length, CONTROL_TIMEOUT_MS);
            if (result < 0) {
                throw new IOException("Control transfer 0x" + Integer.toHexString(request) + " failed: " + result);
            }
        }

        private UsbDeviceConnection requireOpen() throws IOException {
            UsbDeviceConnection current = connection;
            if (current == null) {
                throw new IOException("Port not open");
            }
            return current;
        }
    }
}
