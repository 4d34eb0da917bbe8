/*
 * Reads raw bytes from a Bluetooth socket on a background thread and forwards them to the owner's
 * Handler as messages. ConnectedThread uses the socket given to it or, on Android Q and later when
 * none is given and device is set, opens an insecure L2CAP server and waits up to three seconds
 * for a peer. Each read becomes a MESSAGE_READ; cancel closes the constructor socket and posts
 * MESSAGE_SOCKET_DISCONNECT, or MESSAGE_SOCKET_ERROR if closing throws. The handler tells these
 * apart by the companion's codes.
 */
package com.garmevo.somewearcore.bluetoothheadset

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.os.Build
import android.os.Handler

import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.LogModule

import java.io.IOException
import java.io.InputStream
import java.util.Arrays

class HeadsetController(private val handler: Handler) {

    inner class ConnectedThread(private val bluetoothSocket: BluetoothSocket? = null) : Thread() {
        /**
         * Set by cancel before closing, so run can tell a close it caused from a real IO failure.
         */
        private var socketWasJustClosed: Boolean = false
        /**
         * Taken from the constructor socket, which also initialises the socket property that run
         * reads from.
         */
        private val socketInputStream: InputStream? = bluetoothSocket?.inputStream
        /**
         * Reused for every read, so no single message carries more than 50 bytes.
         */
        private val buffer = ByteArray(50)
        var socket: BluetoothSocket? = bluetoothSocket
        /**
         * Must be set before start for the L2CAP path to run; run checks only that it is non-null.
         */
        var device: BluetoothDevice? = null

        fun cancel() {
            LogModule.logger(ConnectedThread::class.java.simpleName).debug("cancelling inner connect thread")
            socketWasJustClosed = true

            try {
                bluetoothSocket?.close()
                handler.obtainMessage(MESSAGE_SOCKET_DISCONNECT, -1, -1).sendToTarget()
            } catch (ex: IOException) {
                LogModule.logger(ConnectedThread::class.java.simpleName).error("cancel: could not close the connect socket", ex)
                handler.obtainMessage(MESSAGE_SOCKET_ERROR, -1, -1).sendToTarget()
            }
        }

        override fun run() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && socket == null) {
                device ?: return
                val adapter = BluetoothAdapter.getDefaultAdapter() ?: return
                val s = adapter.listenUsingInsecureL2capChannel() ?: return
                val psm = s.psm
                LogModule.logger(ConnectedThread::class.java.simpleName).debug("serverSocket=$s, psm=$psm")
                // Blocks for up to 3000 ms waiting for a peer; psm is only logged.
                socket = s.accept(3000)
            }

            LogModule.logger(ConnectedThread::class.java.simpleName).debug("starting headset controller listener thread.")

            while (true) {
                try {
                    // With no socket there is nothing to read, so the loop ends.
                    val bytesLength = socket?.inputStream?.read(buffer) ?: break
                    // Copies just the bytes read so the handler gets its own array while buffer is
                    // reused; for a 7-byte read, arg1 is 7 and obj holds those 7 bytes.
                    val message = handler.obtainMessage(
                        MESSAGE_READ,
                        /*arg1*/bytesLength,
                        /*arg2*/-1,
                        /*obj*/ buffer.take(bytesLength).toByteArray()
                    ).apply {
                        LogModule.logger(ConnectedThread::class.java.simpleName).debug("incoming: message=${Arrays.toString(obj as ByteArray)}")
                    }
                    message.sendToTarget()


                } catch (ex: IOException) {
                    // IO Exception thrown when socket is closed while reading from socket. Only handle this
                    // exception if socket wasn't closed manually from us.
                    if (socketWasJustClosed) {
                        break
                    }

                    LogModule.logger(ConnectedThread::class.java.simpleName).error("bluetooth socket IO error - disconnecting.", ex)
                    // cancel posts the disconnect or error message; the flag it sets has no effect
                    // here because the loop breaks at once.
                    cancel()
                    break
                }
            }
        }
    }

    companion object : Log() {
        /**
         * The what codes that the owner's handler switches on.
         */
        const val MESSAGE_READ: Int = 0
        const val MESSAGE_SOCKET_DISCONNECT: Int = 1
        const val MESSAGE_SOCKET_ERROR: Int = 2
    }

}
