/*
 * Presents a USB modem to the plug-in through Robolectric's USB shadows and drives the connection
 * until the plug-in reports a connected device. connect runs plugIn first, so the device and its
 * permission are in ShadowUsbManager before the attach broadcast reaches the plug-in; it then
 * waits on the plug-in's connection state. The Modem shadow sits under every UsbDeviceConnection.
 * It unpacks OUT transfers from frames into carriage-return-terminated commands, then records and
 * answers each one, and its answers wait in a queue until IN transfers collect them.
 */
package com.garmevo.swtak

import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.hardware.usb.IUsbSerialReader

import com.atakmap.android.maps.MapView
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.util.DeviceUtil

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList

import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowUsbDeviceConnection

/**
 * A connected hotspot for tests, reached through the plug-in's own connection path. The hotspot is
 * the project's device emulator (DeviceEmulator, which DeviceUtilImpl.toggleUsbConnect falls back to
 * when no hotspot answers on its own USB link); the emulator drives an Iridium modem over a USB link
 * (ShoutUsbLink, vendor 0x2017, product 0x0002), and [Modem] is that modem on Robolectric's USB
 * shadows, answering the AT commands it is sent. Use: add `shadows = [HotspotStandIn.Modem::class]`
 * to the test's `@Config`, start the plug-in with `StartExample.startPlugin(port)` (and
 * `showPlugin`/join a workspace as PluginStartTest does, when the test needs the home screen), then
 * call `HotspotStandIn.connect(mapView)`: it plugs the modem in (ShadowUsbManager, permission
 * granted), sends the system's USB_DEVICE_ATTACHED broadcast the plug-in listens for, and returns
 * once the plug-in's device (`DeviceUtil.getInstance()`) reports Connected. From then on the
 * emulated hotspot answers the plug-in's device commands (info, settings, registration ...);
 * [Modem.commands] holds the AT commands the emulator wrote to the modem. The plug-in's singletons
 * live once per JVM, so connect in one test per test class (each class gets its own JVM). The
 * emulator's modem set-up stops after AT+GSN (two of its AT command strings are hidden in the code,
 * sent blank and left unanswered), so nothing goes out over the emulated satellite link.
 */
object HotspotStandIn {
    private const val MODEM_VENDOR_ID = 0x2017
    private const val MODEM_PRODUCT_ID = 0x0002
    private const val FRAME_HEADER: Byte = 0x05
    /**
     * A frame is a header byte, a length byte and at most PACKET_SIZE - 2 payload bytes, so one
     * frame fits one 64-byte bulk packet.
     */
    private const val PACKET_SIZE = 64

    /** The IMEI the modem reports for AT+GSN. */
    const val IMEI = "300434063000420"

    /** The modem as a USB device: one HID interface with a bulk IN and a bulk OUT endpoint. */
    fun modemDevice(): UsbDevice {
        // Each endpoint address combines the direction bit with endpoint number 1 or 2.
        val usbInterface = UsbInterface(0, 0, "modem", UsbConstants.USB_CLASS_HID, 0, 0)
        usbInterface.setEndpoints(
            arrayOf(
                UsbEndpoint(UsbConstants.USB_DIR_IN or 1, UsbConstants.USB_ENDPOINT_XFER_BULK, PACKET_SIZE, 0),
                UsbEndpoint(UsbConstants.USB_DIR_OUT or 2, UsbConstants.USB_ENDPOINT_XFER_BULK, PACKET_SIZE, 0),
            ),
        )
        val configuration = UsbConfiguration(1, "modem", 0, 50)
        configuration.setInterfaces(arrayOf(usbInterface))
        // Each call builds a new UsbDevice object with the same path and ids.
        return UsbDevice.Builder(
            "/dev/bus/usb/001/002", MODEM_VENDOR_ID, MODEM_PRODUCT_ID, 0, 0, 0,
            "modem", "modem", "1.0", arrayOf(configuration), "0001", false, false, false, false, false,
        ).build(IUsbSerialReader.Default())
    }

    /** Plugs the modem into the host's USB (permission granted); the plug-in is not told yet. */
    fun plugIn(context: Context): UsbDevice {
        val device = modemDevice()
        shadowOf(context.getSystemService(Context.USB_SERVICE) as UsbManager).addOrUpdateUsbDevice(device, true)
        return device
    }

    /** Plugs the modem in, tells the plug-in as the system does, and waits for the Connected device. */
    fun connect(mapView: MapView) {
        val device = plugIn(mapView.context)
        mapView.context.sendBroadcast(
            Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, device),
        )
        awaitConnected()
    }

    /** Runs the main looper until the plug-in's device reports Connected. */
    fun awaitConnected() {
        StartExample.await("the hotspot did not connect") {
            // The block yields null until the state's current value is Connected, which keeps
            // await waiting.
            DeviceUtil.getInstance().connectionState.value.takeIf { it == DeviceConnectionState.Connected }
        }
    }

    /**
     * The modem's side of the USB connection: the plug-in's writes (a 0x05, length, payload frame,
     * or the 2-byte poll) go to the modem; reads return the modem's answer frames, or 0 bytes.
     */
    @Implements(UsbDeviceConnection::class)
    class Modem : ShadowUsbDeviceConnection() {
        /**
         * Filled by receive and drained by IN transfers, oldest frame first; each connection
         * shadow has its own queue.
         */
        private val answers = ConcurrentLinkedQueue<ByteArray>()
        /**
         * Carries a partial command across frames until its carriage return arrives.
         */
        private val line = StringBuilder()

        @Implementation
        override fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, offset: Int, length: Int, timeout: Int): Int {
            // Each IN read hands over at most one queued frame and reports its size; an empty
            // queue reports 0 bytes, meaning nothing to read yet.
            if (endpoint.direction == UsbConstants.USB_DIR_IN) {
                val answer = answers.poll() ?: return 0
                answer.copyInto(buffer, offset)
                return answer.size
            }
            // Only writes that start with the header byte carry text; any other write is
            // acknowledged without being read.
            if (length >= 2 && buffer[offset] == FRAME_HEADER) {
                // The length byte is read unsigned and capped by what was written: a frame 05 07
                // carrying AT+GSN and a carriage return, in a 64-byte write, gives min(7, 62) = 7
                // payload bytes.
                val size = minOf(buffer[offset + 1].toInt() and 0xff, length - 2)
                receive(buffer.copyOfRange(offset + 2, offset + 2 + size).decodeToString())
            }
            // Every OUT write reports its full length as sent, header included.
            return length
        }

        @Implementation
        override fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, length: Int, timeout: Int): Int =
            bulkTransfer(endpoint, buffer, 0, length, timeout)

        private fun receive(text: String) {
            // The escape sequence comes alone, before the first command.
            if (text == "+++") {
                return
            }
            // A command may span several frames, or several commands may share one frame; the loop
            // takes each complete line, trims it, and keeps any tail for later frames.
            line.append(text)
            while (line.contains('\r')) {
                val command = line.substring(0, line.indexOf('\r')).trim()
                line.delete(0, line.indexOf('\r') + 1)
                // Every complete line is recorded, blank ones too, before it is answered.
                commands.add(command)
                // Terse answers (ATVE0): "0" is OK; AT+GSN gives the IMEI line first.
                when (command) {
                    "AT+GSN" -> answer("$IMEI\r0\r")
                    "" -> {}
                    else -> answer("0\r")
                }
            }
        }

        private fun answer(text: String) {
            // The text is cut into 62-byte pieces, each framed separately: 0 plus a carriage
            // return becomes one 4-byte frame 05 02 followed by the two bytes, while 130 bytes of
            // text would become frames with 62, 62 and 6 payload bytes.
            text.encodeToByteArray().toList().chunked(PACKET_SIZE - 2).forEach {
                answers.add(byteArrayOf(FRAME_HEADER, it.size.toByte()) + it.toByteArray())
            }
        }

        /**
         * Shared by every Modem instance in the JVM and not cleared by this class, so it also
         * keeps commands from earlier connections.
         */
        companion object {
            /** The AT commands written to the modem, in order. */
            val commands: MutableList<String> = CopyOnWriteArrayList()
        }
    }
}
