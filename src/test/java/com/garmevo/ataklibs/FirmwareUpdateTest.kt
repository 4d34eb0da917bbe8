/*
 * Drives the plug-in's firmware update end to end under Robolectric. ReleaseServer answers the
 * release lookup and serves a fixed image, and every https URL the plug-in opens is rerouted to
 * it. Each test first installs HotspotFirmware so the connected hotspot reports an older version.
 * It then starts the backend and plug-in, waits for the encrypted image via keptImage, pairs and
 * connects the hotspot, and answers the prompt that updatePrompt finds. The DFU transfer never
 * runs: each test broadcasts the completion report itself, and servers are always stopped in
 * finally blocks.
 */
package com.garmevo.ataklibs

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.atakmap.android.maps.MapView
import com.garmevo.ataklibs.dfu.AldanexDfuService
import com.garmevo.ataklibs.dfu.DeviceFirmwareNotificationActivity
import com.garmevo.ataklibs.dfu.FirmwareUpdateActivity
import com.garmevo.ataklibs.service.DfuService
import com.garmevo.backend.BackendServer
import com.garmevo.somewearcore.internal.util.BleUtility
import com.garmevo.somewearcore.util.FirmwareUtil
import com.garmevo.somewearcore.util.isAllStatusNone
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.internal.util.BleDevice
import com.garmevo.somewearshared.core.internal.util.CommandParser
import com.garmevo.somewearshared.core.internal.util.CommandParserDelegateImpl
import com.garmevo.somewearshared.core.internal.util.DeviceUtilImpl
import com.garmevo.somewearshared.core.internal.util.SharedCommand
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.swtak.HotspotStandIn
import com.garmevo.swtak.StartExample
import com.sun.net.httpserver.HttpServer

import java.io.File
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.security.MessageDigest
import java.time.Duration
import java.util.Collections

import no.nordicsemi.android.dfu.DfuBaseService

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Firmware update (jobs 21-22): the release lookup and image download the plug-in makes from its
 * start, against a plain stand-in of the release server on loopback; then the update of a hotspot
 * running older firmware, from the plug-in's prompt to the Nordic DFU service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class FirmwareUpdateTest {
    /**
     * Job 21: the plug-in keeps the latest release's image (encrypted); the hotspot (paired over
     * Bluetooth before, now connected) reports firmware 2.0.0, so the plug-in prompts for the
     * update; accepted, FirmwareUpdateActivity hands the decrypted image and the hotspot's address
     * to the Nordic DFU service. The transfer itself needs the device: the test plays the DFU
     * service's report that it completed, and the plug-in reconnects the hotspot.
     */
    @Test
    fun olderHotspotFirmwareIsPromptedAndHandedToDfu() {
        // Installed before the plug-in starts, so any parser created afterwards goes through the
        // wrapped provider and reports 2.0.0.
        HotspotFirmware.install("2.0.0")
        // Built before startPlugin so the https rerouting and the server's port already exist when
        // the plug-in's first lookup goes out.
        val releases = ReleaseServer()
        val server = BackendServer(0).start()
        try {
            val mapView = StartExample.startPlugin(server.port)
            StartExample.showPlugin(mapView)
            // Returns only once encryption has finished and the plain download is deleted, so the
            // checks below don't race the writer.
            val image = keptImage()
            assertTrue(
                releases.requests.toString(),
                releases.requests.any {
                    // The first lookup runs with no hotspot connected, so it carries the default
                    // serial and hardware version 0, which is the request ReleaseServer answers
                    // with 2.1.0.
                    it.startsWith("/api/v0/releases/latest?device_serial=default&software_type=app&hardware_version=0")
                },
            )
            // The artifact URL from the release JSON was fetched, so the download followed the
            // lookup's answer.
            assertTrue(releases.requests.toString(), "/images/app-2.1.0.bin" in releases.requests)
            // Kept encrypted only: the plain download is gone, the kept one is not the plain bytes.
            assertTrue(image.path, "/HardwareFlavorBase/App/" in image.path && image.name.startsWith("2.1.0"))
            // The plain file is the kept path without ".enc"; e.g. ".../2.1.0.bin.enc" checks that
            // ".../2.1.0.bin" is absent.
            assertTrue(!File(image.path.removeSuffix(".enc")).exists())
            assertTrue(!image.readBytes().contentEquals(ReleaseServer.IMAGE))

            val app = RuntimeEnvironment.getApplication()
            // Paired before connecting, so the plug-in has a bonded address to hand to the DFU
            // service.
            val address = pairedHotspot()
            HotspotStandIn.connect(mapView)
            // Shows only after the connected hotspot reports 2.0.0, which is older than the 2.1.0
            // release already kept.
            val prompt = updatePrompt()
            // Once connected, the lookup carries the hotspot's own serial and its reported version
            // instead of the defaults.
            assertTrue(
                releases.requests.toString(),
                releases.requests.any { "device_serial=${HotspotStandIn.IMEI}&" in it && "current_version=2.0.0" in it },
            )
            prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // nextStartedActivity removes each intent it returns, so non-matching activities are
            // dropped while polling continues until the update screen appears.
            val update = ticking("FirmwareUpdateActivity was not started") {
                shadowOf(mapView.context as Activity).nextStartedActivity
                    ?.takeIf { it.component?.className == FirmwareUpdateActivity::class.java.name }
            }
            // resolveActivity returns null unless the manifest declares the activity, so an
            // undeclared screen fails here rather than on a device.
            assertNotNull("FirmwareUpdateActivity is not declared", app.packageManager.resolveActivity(update, 0))
            // setup runs the full create/start/resume cycle, which starts the decryption and the
            // DFU service.
            val activity = Robolectric.buildActivity(FirmwareUpdateActivity::class.java, update).setup().get()
            val dfu = ticking("the DFU service was not started") {
                shadowOf(app).nextStartedService?.takeIf { it.component?.className == DfuService::class.java.name }
            }
            assertEquals(address, dfu.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS))
            val zip = File(dfu.getStringExtra(DfuBaseService.EXTRA_FILE_PATH)!!)
            // The file handed to DFU must equal the served bytes exactly, so decryption reversed
            // the kept encryption.
            assertTrue(zip.path, zip.readBytes().contentEquals(ReleaseServer.IMAGE))

            // The prompt's path disconnected the hotspot; nothing reconnects it while the DFU service runs.
            ticking("the hotspot was not disconnected for the update") {
                DeviceUtil.getInstance().connectionState.value.takeIf { it == DeviceConnectionState.Disconnected }
            }
            // Five seconds of looper time let any delayed reconnect fire; the state must still be
            // Disconnected afterwards.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            assertEquals(DeviceConnectionState.Disconnected, DeviceUtil.getInstance().connectionState.value)
            // The DFU service's report that the device took the image.
            LocalBroadcastManager.getInstance(activity).sendBroadcast(
                Intent(DfuBaseService.BROADCAST_PROGRESS)
                    .putExtra(DfuBaseService.EXTRA_DATA, DfuBaseService.PROGRESS_COMPLETED)
                    .putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, address),
            )
            ticking("the update screen did not finish") { activity.takeIf { it.isFinishing } }
            // broadcastIntents records every broadcast sent through the application, so the
            // success broadcast is checked without registering a receiver.
            assertTrue(shadowOf(app).broadcastIntents.any { it.action == FirmwareUpdateActivity.ACTION_FIRMWARE_UPDATE_SUCCESS })
            // The plug-in takes the success broadcast and reconnects the hotspot.
            HotspotStandIn.awaitConnected()
        } finally {
            // In finally so both ports are released even when an assertion fails.
            server.stop()
            releases.stop()
        }
    }

    /**
     * The release server's stand-in: answers the latest app release of base hardware with version
     * 2.1.0 and the image's MD5, serves the image; every other lookup is up to date (204). The
     * plug-in's https requests reach it as a host entry would send them.
     */
    class ReleaseServer {
        /**
         * Synchronized because the server's handler thread appends while the test thread reads the
         * list with any, in and toString.
         */
        val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())
        /**
         * Port 0 takes any free port; backlog 0 uses the system default.
         */
        private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

        init {
            // A single context on "/" receives every path, so every request is recorded before it
            // is answered.
            http.createContext("/") { exchange ->
                val uri = exchange.requestURI.toString()
                requests.add(uri)
                // The body is chosen by URI; null means "nothing newer" and becomes a 204.
                val body = when {
                    // The trailing "&" stops e.g. "hardware_version=05" from matching and requires
                    // another parameter after it. The artifact URL uses plain http on this
                    // server's real port, so the download needs no rerouting, and the MD5 lets the
                    // plug-in verify the bytes.
                    uri.startsWith("/api/v0/releases/latest?") &&
                        "software_type=app" in uri && "hardware_version=0&" in uri ->
                        """{"version":"2.1.0-0-0","artifacts":[{"url":"http://127.0.0.1:${http.address.port}/images/app-2.1.0.bin","md5":"${md5(IMAGE)}"}]}"""
                            .toByteArray()
                    // Exact match, so the same path with a query string falls through to 204.
                    uri == "/images/app-2.1.0.bin" -> IMAGE
                    else -> null
                }
                if (body == null) {
                    // A length of -1 tells HttpServer there is no response body.
                    exchange.sendResponseHeaders(204, -1)
                } else {
                    // Fixed length equal to the body, so the client reads exactly body.size bytes.
                    exchange.sendResponseHeaders(200, body.size.toLong())
                    exchange.responseBody.use { it.write(body) }
                }
                exchange.close()
            }
            http.start()
            // Stored in the companion so the single JVM-wide factory always routes to the most
            // recently started server.
            port = http.address.port
            // URL.setURLStreamHandlerFactory throws if called a second time in one JVM, so every
            // later ReleaseServer only updates port.
            if (!factorySet) {
                factorySet = true
                URL.setURLStreamHandlerFactory { protocol ->
                    if (protocol == "https") {
                        object : URLStreamHandler() {
                            override fun openConnection(u: URL): URLConnection =
                                URL("http", "127.0.0.1", port, u.file).openConnection()
                        }
                    } else {
                        null
                    }
                }
            }
        }

        /**
         * No grace period, so open exchanges are cut off at once.
         */
        fun stop() = http.stop(0)

        companion object {
            // 262144 bytes generated the same way on every run, so served, downloaded and DFU
            // copies can be compared byte for byte.
            val IMAGE = ByteArray(256 * 1024) { (it * 31 % 251).toByte() }
            // Both live in the companion because the installed factory outlives any one server
            // instance.
            private var factorySet = false
            private var port = 0

            // Lowercase hex, two digits per byte, giving 32 characters for MD5's 16-byte digest.
            fun md5(bytes: ByteArray): String =
                MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
        }
    }
}

/**
 * Job 21, in its own class, with a kept image that no longer decrypts (cut short by a byte): the
 * update fails and offers a retry; the DFU service is not started without an image.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class UndecryptableFirmwareUpdateTest {
    /**
     * Same start as job 21; the kept image is cut short after it is found and before the hotspot
     * connects, so decryption fails when the update is accepted.
     */
    @Test
    fun undecryptableImageFailsTheUpdate() {
        HotspotFirmware.install("2.0.0")
        val releases = FirmwareUpdateTest.ReleaseServer()
        val server = BackendServer(0).start()
        try {
            val mapView = StartExample.startPlugin(server.port)
            StartExample.showPlugin(mapView)
            val image = keptImage()
            // copyOf(length - 1) drops the last byte; e.g. a 1000-byte file becomes 999 bytes.
            image.writeBytes(image.readBytes().copyOf(image.length().toInt() - 1))
            // The address isn't needed, since no DFU intent is expected.
            pairedHotspot()
            HotspotStandIn.connect(mapView)
            updatePrompt().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val update = ticking("FirmwareUpdateActivity was not started") {
                shadowOf(mapView.context as Activity).nextStartedActivity
                    ?.takeIf { it.component?.className == FirmwareUpdateActivity::class.java.name }
            }
            // The activity isn't kept; the failure shows as a dialog titled with the "oops"
            // string.
            Robolectric.buildActivity(FirmwareUpdateActivity::class.java, update).setup()
            val oops = RuntimeEnvironment.getApplication().getString(com.garmevo.uicomponent.R.string.swui_oops)
            ticking("no try-again dialog") {
                ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing && shadowOf(it).title == oops }
            }
            val app = RuntimeEnvironment.getApplication()
            // generateSequence drains every queued started service until null, and none of them
            // may be the DFU service.
            assertTrue(generateSequence { shadowOf(app).nextStartedService }.none { it.component?.className == DfuService::class.java.name })
        } finally {
            server.stop()
            releases.stop()
        }
    }
}

/**
 * The hotspot as the phone paired it over Bluetooth earlier (Bluetooth on, bonded, permissions
 * granted), kept as the plug-in's most recent bond; returns its address.
 */
private fun pairedHotspot(): String {
    // Grants the Bluetooth and location permissions and turns location on, so the app sees them as
    // held and enabled.
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(
        android.Manifest.permission.BLUETOOTH_CONNECT,
        android.Manifest.permission.BLUETOOTH_SCAN,
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.ACCESS_COARSE_LOCATION,
    )
    shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
    val adapter = BluetoothAdapter.getDefaultAdapter()
    shadowOf(adapter).setEnabled(true)
    // getRemoteDevice yields a device for this fixed address, whose shadow is then named and
    // marked bonded.
    val device = adapter.getRemoteDevice("C0:FF:EE:00:00:21")
    shadowOf(device).setName("Aldanex Hotspot")
    shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
    // Lists the device among the adapter's bonds, matching its bond state above.
    shadowOf(adapter).setBondedDevices(setOf(device))
    (DeviceUtil.getInstance().bleBridge as BleUtility).mostRecentBondedDevice.value = BleDevice(device.address, "Aldanex Hotspot")
    return device.address
}

/**
 * The stand-in hotspot as one running older firmware: the info it reports reaches the plug-in's
 * parsers with [version] as its firmware version; once [goesQuiet] is set, it reports none (a
 * hotspot being disconnected sends nothing more).
 */
private object HotspotFirmware {
    @Volatile
    var goesQuiet = false

    fun install(version: String) {
        // The existing provider is captured so the replacement can still build every parser
        // through it.
        val original = CommandParser.instanceProvider
        CommandParser.instanceProvider = { delegate ->
            val plugin = (delegate as? CommandParserDelegateImpl)?.delegate
            if (plugin !is DeviceUtilImpl) {
                original(delegate)
            } else {
                original(
                    CommandParserDelegateImpl(
                        object : CommandParserDelegateImpl.Delegate by plugin {
                            override fun commandParserDidParseCommand(parser: CommandParser, command: SharedCommand) {
                                // While quiet, Info is dropped entirely, so no firmware version
                                // reaches the plug-in.
                                if (goesQuiet && command is SharedCommand.Info) {
                                    return
                                }
                                // Info is rebuilt from a copy of its data with firmwareVersion
                                // replaced, e.g. any reported version arrives as 2.0.0; other
                                // commands pass through untouched.
                                plugin.commandParserDidParseCommand(
                                    parser,
                                    if (command is SharedCommand.Info) SharedCommand.Info(command.data.copy(firmwareVersion = version)) else command,
                                )
                            }
                        },
                    ),
                )
            }
        }
    }
}

/** Like StartExample.await, but lets the main looper's clock run (the update path waits on it). */
private fun <T> ticking(what: String, find: () -> T?): T {
    // A wall-clock deadline of 60 seconds, independent of the looper's own clock.
    val end = System.currentTimeMillis() + 60_000
    while (true) {
        // Each round advances the looper 100 ms, so a task posted with a 5-second delay runs after
        // 50 rounds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        find()?.let { return it }
        // check throws IllegalStateException carrying what, naming the awaited event.
        check(System.currentTimeMillis() < end) { what }
        // Gives background threads real time to progress between looper rounds.
        Thread.sleep(20)
    }
}

/**
 * Job 22, in its own class (its own JVM: the plug-in's singletons live once per process).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class LegacyFirmwareUpdateTest {
    /**
     * Job 22: Settings' "Legacy update firmware" row, for a paired hotspot on older firmware (the
     * automatic prompt declined), asks once more, disconnects the hotspot and starts the legacy
     * update service (declared) with the hotspot's address and firmware versions; the service puts
     * them back, hands the address and the decrypted image to the Nordic DFU service, and stops once
     * the DFU reports completion. The DFU notification's target activity is declared and brings
     * ATAK forward with the plug-in's drop-down, which the plug-in then shows.
     */
    @Test
    fun settingsLegacyRowStartsUpdateService() {
        HotspotFirmware.install("2.0.0")
        val releases = FirmwareUpdateTest.ReleaseServer()
        val server = BackendServer(0).start()
        try {
            val mapView = StartExample.startPlugin(server.port)
            val app = RuntimeEnvironment.getApplication()
            // Joins a workspace first, because the settings row is opened from the home screen.
            home(mapView)
            // Only waits until the image is kept, which the legacy service needs later.
            keptImage()
            val address = pairedHotspot()
            HotspotStandIn.connect(mapView)
            // Declines the automatic prompt, so the Settings row is the only path that starts the
            // update.
            updatePrompt().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            // Opens the settings row from home, then taps the legacy update row inside it.
            StartExample.openFromHome<View>(mapView, R.id.settings_row, R.id.legacy_update_firmware_row).performClick()
            // Set before confirming, so no later Info can repopulate the firmware state the check
            // below expects cleared.
            HotspotFirmware.goesQuiet = true
            // The row's confirmation uses the same title, so updatePrompt finds it too.
            updatePrompt().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val intent = ticking("the legacy update service was not started") {
                shadowOf(app).nextStartedService?.takeIf { it.component?.className == AldanexDfuService::class.java.name }
            }
            assertNotNull("AldanexDfuService is not declared", app.packageManager.resolveService(intent, 0))
            // The legacy service reads the address under the plain key "deviceAddress".
            assertEquals(address, intent.getStringExtra("deviceAddress"))
            // The row disconnected the hotspot first, which cleared its firmware state.
            ticking("the hotspot's firmware state was not cleared") {
                FirmwareUtil.instance.updateStatus.value.takeIf { it.isAllStatusNone }
            }
            ticking("the hotspot was not disconnected") {
                DeviceUtil.getInstance().connectionState.value.takeIf { it == DeviceConnectionState.Disconnected }
            }
            // startCommand(0, 1) runs onStartCommand with no flags and start id 1, handing the
            // intent to the service.
            val service = Robolectric.buildService(AldanexDfuService::class.java, intent).create().startCommand(0, 1).get()
            val dfu = ticking("the DFU service was not started") {
                shadowOf(app).nextStartedService?.takeIf { it.component?.className == DfuService::class.java.name }
            }
            assertEquals(address, dfu.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS))
            val zip = File(dfu.getStringExtra(DfuBaseService.EXTRA_FILE_PATH)!!)
            assertTrue(zip.path, zip.readBytes().contentEquals(FirmwareUpdateTest.ReleaseServer.IMAGE))
            // The DFU service's report that the device took the image.
            LocalBroadcastManager.getInstance(service).sendBroadcast(
                Intent(DfuBaseService.BROADCAST_PROGRESS)
                    .putExtra(DfuBaseService.EXTRA_DATA, DfuBaseService.PROGRESS_COMPLETED)
                    .putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, address),
            )
            // isStoppedBySelf becomes true only after the service calls stopSelf.
            ticking("the update service did not stop") { shadowOf(service).isStoppedBySelf.takeIf { it } }

            val tap = Intent(app, DeviceFirmwareNotificationActivity::class.java)
            assertNotNull("DeviceFirmwareNotificationActivity is not declared", app.packageManager.resolveActivity(tap, 0))
            // create is enough: the activity forwards and finishes inside onCreate.
            val activity = Robolectric.buildActivity(DeviceFirmwareNotificationActivity::class.java, tap).create().get()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals("com.atakmap.app.ATAKActivity", started.component?.className)
            // The ATAK activity receives the plug-in's own intent nested under "internalIntent".
            val internal = started.getParcelableExtra<Intent>("internalIntent")!!
            assertEquals(AldanexApp.ACTION_SHOW_PLUGIN_TEMPLATE, internal.action)
            assertTrue(activity.isFinishing)
            // ATAK hands the internal intent on as a broadcast: the plug-in's drop-down opens.
            StartExample.showPlugin(mapView)
        } finally {
            server.stop()
            releases.stop()
        }
    }
}

/** The latest release's image, once the plug-in has downloaded and encrypted it. */
private fun keptImage(): File {
    // Searched recursively below the app's files directory.
    val imagesDir = File(RuntimeEnvironment.getApplication().filesDir, "FirmwareImages")
    return StartExample.await("no firmware image kept") {
        // A hit must end in ".enc", be non-empty and have no plain sibling; e.g. a zero-length
        // "x.enc" still being written is skipped.
        imagesDir.walk().firstOrNull {
            it.name.endsWith(".enc") && it.length() > 0 && !File(it.path.removeSuffix(".enc")).exists()
        }
    }
}

/** The firmware update prompt, once it shows. */
private fun updatePrompt(): AlertDialog {
    // Matches the latest dialog only, so a prompt hidden behind a newer dialog isn't found.
    val title = RuntimeEnvironment.getApplication().getString(com.garmevo.uicomponent.R.string.swui_update_available_dialog_title)
    return ticking("no firmware update prompt") {
        ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing && shadowOf(it).title == title }
    }
}

/** Joins a workspace as a new user does (see PluginStartTest); returns the home screen. */
private fun home(mapView: MapView): ViewGroup {
    val pane = StartExample.showPlugin(mapView)
    // Fills the name and key fields and submits, the same steps a new user takes.
    pane.findViewById<EditText>(R.id.nameEditText).setText("Search Team North")
    pane.findViewById<EditText>(R.id.keyEditText).setText("north-key-42")
    pane.findViewById<View>(R.id.submitButton).performClick()
    // The device bar appearing marks that the join finished and the home screen is up.
    screenView<View>(mapView, R.id.device_bar)
    // The container holds the home screen's rows.
    return screenView(mapView, R.id.container)
}

/** The view [id] of the screen in the drop-down, once it is there. */
private fun <T : View> screenView(mapView: MapView, id: Int): T =
    StartExample.await("no view ${RuntimeEnvironment.getApplication().resources.getResourceName(id)}") {
        (0 until mapView.childCount).map { mapView.getChildAt(it) }
            .mapNotNull { it.findViewById<ViewGroup>(R.id.container)?.findViewById<T>(id) ?: it.findViewById(id) }
            .firstOrNull()
    }
