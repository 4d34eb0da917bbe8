// Stand-in for the usb-serial driver fork's SerialInputOutputManager: a thread that keeps reading
// a serial port and hands every chunk it reads to a listener.
package com.hoho.somewear.usbserial.util;

import com.hoho.somewear.usbserial.driver.UsbSerialPort;

public class SerialInputOutputManager implements Runnable {
    public interface Listener {
        void onNewData(byte[] data);

        void onRunError(Exception e);
    }

    /**
     * Every read waits this fixed 200 ms; the library takes its read timeout from setReadTimeout,
     * which this stub lacks.
     */
    private static final int READ_TIMEOUT_MS = 200;

    private final UsbSerialPort port;
    private volatile Listener listener;
    private volatile boolean running;
    private int readBufferSize = 4096;
    private int writeBufferSize = 4096;
    private Thread thread;

    public SerialInputOutputManager(UsbSerialPort port, Listener listener) {
        this.port = port;
        this.listener = listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setReadBufferSize(int bufferSize) {
        readBufferSize = bufferSize;
    }

    /** Kept for parity with the driver library; writes go straight to the port here. */
    public void setWriteBufferSize(int bufferSize) {
        writeBufferSize = bufferSize;
    }

    public synchronized void start() {
        if (running) {
            throw new IllegalStateException("already started");
        }
        running = true;
        thread = new Thread(this, SerialInputOutputManager.class.getSimpleName());
        thread.start();
    }

    public synchronized void stop() {
        running = false;
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    @Override
    public void run() {
        byte[] buffer = new byte[readBufferSize];
        try {
            while (running) {
                int count = port.read(buffer, READ_TIMEOUT_MS);
                if (count > 0) {
                    byte[] data = new byte[count];
                    System.arraycopy(buffer, 0, data, 0, count);
                    Listener current = listener;
                    if (current != null) {
                        current.onNewData(data);
                    }
                }
            }
        } catch (Exception e) {
            running = false;
            Listener current = listener;
            if (current != null) {
                current.onRunError(e);
            }
        }
    }
}
