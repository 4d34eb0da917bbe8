/*
 * Opens a Bluetooth RFCOMM link to a headset on its own thread, reports connection state through
 * `status`, and turns data read from the link into push-to-talk events. `run` connects the socket,
 * emits Connected, and then starts a HeadsetController reader. That reader posts messages to a
 * main-looper handler, which maps each one to a status change or an event. `cancel` may run from
 * another thread at any time, and what it closes depends on whether `run` has created the reader
 * yet.
 */
package com.garmevo.somewearcore.bluetoothheadset

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.os.Handler
import android.os.Looper
import android.os.Message

import io.reactivex.subjects.PublishSubject as L70
import io.reactivex.subjects.BehaviorSubject

import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.LogModule

class PTTControllerSocketThread(
    val device: BluetoothDevice
) : Thread() {

    companion object : Log()

    private var connectThread: HeadsetController.ConnectedThread? = null
    val events = L70.create<PushToTalkControllerEvent>()
    /**
     * Starts as Connecting, so a subscriber that attaches before `run` finishes still gets a
     * current value.
     */
    val status = BehaviorSubject.createDefault(PTTControllerStatus.Connecting)

    private val pushString = "+PTT=P"
    private val releaseString = "+PTT=R"

    /**
     * The socket is built by calling `createRfcommSocket` on channel 1 through reflection. Because
     * it is lazy, whichever of `run` or `cancel` touches it first creates it.
     */
    private val bluetoothSocket: BluetoothSocket by lazy {
        device.javaClass
            .getMethod("createRfcommSocket", Int::class.java)
            .invoke(device, 1) as BluetoothSocket
    }

    private fun handleReadMessage(msg: Message) {
        // The whole byte array is decoded with the platform default charset and compared exactly.
        // Trailing bytes, such as "+PTT=P\r\n", therefore yield UnrecognizedEvent.
        val message = String(msg.obj as ByteArray)

        LogModule.logger("PTTControllerSocketThread").debug("message received message=$message")

        when (message) {
            pushString -> events.onNext(PushToTalkControllerEvent.PushToTalkDidStart)
            releaseString -> events.onNext(PushToTalkControllerEvent.PushToTalkDidEnd)
            else -> events.onNext(PushToTalkControllerEvent.UnrecognizedEvent)
        }
    }

    /**
     * Before run has created the reader, the socket itself is closed, so a pending or later
     * connect fails instead of completing after the cancel.
     */
    fun cancel() {
        try {
            LogModule.logger("PTTControllerSocketThread").debug("cancelling socket connection")
            // With no reader yet, the Elvis branch closes the raw socket. A blocked `connect` in
            // `run` then throws, and `run` reports Error.
            connectThread?.cancel() ?: bluetoothSocket.close()
            connectThread?.interrupt()
            // Disconnected is emitted here even if the reader's handler later posts its own what=1
            // Disconnected.
            status.onNext(PTTControllerStatus.Disconnected)
        } catch (exception: Exception) {
            LogModule.logger("PTTControllerSocketThread").error("could not close the client socket", exception)
            // A failure while closing becomes Error rather than Disconnected.
            status.onNext((PTTControllerStatus.Error))
        }
    }


    override fun run() {
        try {
            LogModule.logger("PTTControllerSocketThread").debug(
                "connecting to bluetooth socket; socket=${bluetoothSocket}, " +
                        "thread=${currentThread()}"
            )

            bluetoothSocket.connect()

            LogModule.logger("PTTControllerSocketThread")
                .debug("successfully connected to bluetooth socket, socket=$bluetoothSocket")
            status.onNext(PTTControllerStatus.Connected)

            // Because the handler uses the main looper, read data and link state changes reach the
            // subjects on the main thread, not on this thread or the reader's.
            val mHandler = Handler(Looper.getMainLooper(), Handler.Callback { message ->
                // 0: data read, 1: socket disconnected, 2: connection failed
                when(message.what) {
                    0 -> handleReadMessage(message)
                    1 -> status.onNext(PTTControllerStatus.Disconnected)
                    2 -> status.onNext(PTTControllerStatus.Error)
                }

                return@Callback true
            })

            // The reader is assigned only after `connect` succeeds, so a `cancel` during
            // connecting takes the socket-close path.
            connectThread = HeadsetController(mHandler).ConnectedThread(bluetoothSocket)
            connectThread!!.start()

        } catch (exception: Exception) {
            LogModule.logger("PTTControllerSocketThread")
                .warn("bluetooth socket connection attempt failed, could not connect to socket; " +
                    "device=${device.address}.", exception)

            // Any exception, including a lookup or connect failure, ends this thread with Error
            // and starts no reader.
            status.onNext(PTTControllerStatus.Error)
        }
    }
}
