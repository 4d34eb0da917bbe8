/*
 * Robolectric tests that drive the plug-in through its hotspot jobs as a user would: USB attach,
 * the BLE selector, the device bar, the deep-sleep offer, the NFC row and forgetting paired
 * devices. Each test class inherits a backend that is started before every test and stopped after
 * it, starts the plug-in against that backend's port and joins a workspace through home() before
 * touching any device view. No step assumes timing; each one polls with StartExample.await until a
 * view, dialog, shadow record or DeviceUtil value matches. The file's helpers set up Bluetooth
 * shadows, build scan results, answer the enable-Bluetooth screen and inject hotspot commands.
 */
package com.garmevo.ataklibs

import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import com.aldanex.wire.CommandType
import com.aldanex.wire.InfoCommand
import com.aldanex.wire.PowerStatus
import com.aldanex.wire.SettingsCommand
import com.atakmap.android.maps.MapView
import com.garmevo.ataklibs.activity.BluetoothEnableActivity
import com.garmevo.ataklibs.usb.UsbConnectionUseCaseImpl
import com.garmevo.backend.BackendServer
import com.garmevo.somewearcore.internal.util.BleUtility
import com.garmevo.somewearcore.internal.util.BleUtilityManager
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.internal.extension.prepareForWrite
import com.garmevo.somewearshared.core.internal.util.CommandParser
import com.garmevo.somewearshared.core.internal.util.DeviceBridge
import com.garmevo.somewearshared.core.internal.util.DeviceUtilImpl
import com.garmevo.somewearshared.core.util.ConnectionModeState
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.swtak.HotspotStandIn
import com.garmevo.swtak.StartExample
import com.garmevo.uicomponent.device.UsbConnectionDialogViewState

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Starts the backend stand-in before each test and stops it after. */
abstract class HotspotTestBase {
    protected lateinit var server: BackendServer

    @Before
    fun startBackend() {
        // The constructor is given 0 and tests always read the port back from server.port, so no
        // port number is written into any test.
        server = BackendServer(0).start()
    }

    @After
    fun stopBackend() {
        // JUnit runs @After even when the test body fails, so every test's backend is stopped
        // before the next test's backend starts.
        server.stop()
    }
}

/**
 * Job 7 of the hotspot connection, run from the plug-in's start. The hotspot is the project's device
 * emulator over Robolectric's USB shadows (see HotspotStandIn); each job is a class of its own, as
 * the plug-in's singletons live once per JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class HotspotConnectionTest : HotspotTestBase() {
    /**
     * Job 7: plugging the hotspot in while the plug-in runs reconnects it on its own. A few seconds
     * later the plug-in checks ATAK's callsign; only the user's change of it is then shared.
     */
    @Test
    fun usbAttachConnectsTheHotspot() {
        // The plug-in is pointed at this test's backend port, so joining and feature flags come
        // from the server created in startBackend.
        val mapView = StartExample.startPlugin(server.port)
        // The join has to come first: the device bar and the other home rows are only looked up
        // once the home screen is there.
        home(mapView)
        HotspotStandIn.connect(mapView)
        // await retries the block until it returns non-null; takeIf turns an IMEI that is still
        // empty or different into null, so polling goes on until the hotspot's own IMEI has
        // arrived.
        StartExample.await("the hotspot's IMEI did not reach the plug-in") {
            DeviceUtil.getInstance().identifiers.value.imei.takeIf { it == HotspotStandIn.IMEI }
        }
        // The modem shadow records every AT command it receives, so this confirms the IMEI came
        // from the hotspot answering AT+GSN.
        assertTrue(HotspotStandIn.Modem.commands.contains("AT+GSN"))
        // The deadline is five seconds of wall-clock time from now, so the callsign change below
        // is made only after the plug-in's own callsign check has had its chance to run.
        val checked = System.currentTimeMillis() + 5_000
        // The block returns true only once the deadline has passed and null before it, so this is
        // a polling wait with no failure text of its own.
        StartExample.await("") { (System.currentTimeMillis() > checked).takeIf { it } }
        // The callsign is written to the shared preference key ATAK reads it from; apply() does
        // not block, which is why the result is awaited below rather than checked at once.
        PreferenceManager.getDefaultSharedPreferences(mapView.context).edit().putString("locationCallsign", "ALPHA LEAD").apply()
        // showedToast checks every toast shown so far, so the toast for the new callsign can have
        // appeared at any moment during the polling.
        StartExample.await("the new callsign was not shared") { ShadowToast.showedToast("Callsign ALPHA LEAD shared.").takeIf { it } }
        // A toast with nothing between "Callsign" and "shared." would mean a blank callsign was
        // shared at start-up; the test requires that only the user's change produced a toast.
        assertFalse(ShadowToast.showedToast("Callsign  shared."))
    }
}

/**
 * Job 6: pair and connect a hotspot over Bluetooth from the BLE selector.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class HotspotBleSelectorTest : HotspotTestBase() {
    /**
     * Job 6: the BLE selector (long press on the device bar) asks for Bluetooth through the
     * plug-in's enable-Bluetooth screen, scans, lists the advertising hotspot, and a tap on it pairs
     * with it and opens the GATT connection. The hotspot's GATT side is beyond the stand-ins, so the
     * test ends at the plug-in's connectGatt.
     */
    @Test
    fun bleSelectorPairsAndConnectsTheChosenHotspot() {
        // Every test class is its own Robolectric run, so this start begins with no paired hotspot
        // and no connection.
        val mapView = StartExample.startPlugin(server.port)
        home(mapView)
        // The selector's row is matched below by its exact text "Node 7", not by the full name
        // given to the device here.
        val hotspot = bluetoothHotspot("C0:FF:EE:00:00:02", "Aldanex Node 7")
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // The scan result is registered on the shadow scanner before the selector opens; the
        // polling loop below also hands it straight to each registered callback.
        shadowOf(adapter.bluetoothLeScanner).addScanResult(advertisement(hotspot))
        // A long press, not a tap, opens the selector from the device bar; a tap on the same bar
        // starts a connect instead.
        StartExample.openFromHome<View>(mapView, R.id.device_bar, R.id.deviceListView, View::performLongClick)
        // The selector scans only after Bluetooth has been granted and switched on, so this must
        // run before any scan result can be listed.
        enableBluetoothAsTheUser(mapView)
        // Each poll delivers the advertisement to every callback registered so far and then
        // advances the main looper by one second, so a callback that registers late still gets the
        // result on a later pass.
        val row = StartExample.await("the hotspot is not listed") {
            shadowOf(adapter.bluetoothLeScanner).scanCallbacks.forEach {
                it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advertisement(hotspot))
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            viewWithText(mapView, "Node 7")
        }
        // The row's text view may not be clickable itself, so the chain of parents is walked
        // upward to the first view with a click listener; first() throws if no such view exists.
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // The tap is counted as taken once BleUtility's mostRecentBondedDevice holds the chosen
        // hotspot's address.
        StartExample.await("the chosen hotspot was not taken as the device to connect") {
            (DeviceUtil.getInstance().bleBridge as BleUtility).mostRecentBondedDevice.value
                ?.takeIf { it.address == hotspot.address }
        }
        // The phone pairs with the hotspot (the system's bond broadcast), then opens GATT to it.
        StartExample.await("no GATT connection to the hotspot") {
            // The bond broadcast is sent again on every poll, so a receiver registered after the
            // first pass still gets it; the block ends when the device's shadow records a GATT
            // connection.
            RuntimeEnvironment.getApplication().sendBroadcast(
                Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                    .putExtra(BluetoothDevice.EXTRA_DEVICE, hotspot)
                    .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED),
            )
            shadowOf(hotspot).bluetoothGatts.firstOrNull()
        }
    }
}

/**
 * Job 6, a hotspot found once the search is on: the BLE selector lists it as soon as the scanner
 * reports it, not after the five seconds it waits before tipping that nothing was found.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class HotspotBleSelectorSearchTest : HotspotTestBase() {
    @Test
    fun hotspotFoundWhileSearchingIsListedAtOnce() {
        // No scan result is registered ahead of time here, so the hotspot can only reach the
        // selector through the callbacks fed below.
        val mapView = StartExample.startPlugin(server.port)
        home(mapView)
        val hotspot = bluetoothHotspot("C0:FF:EE:00:00:03", "Aldanex Node 8")
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // Long-pressing the device bar opens the BLE selector, as in the pairing test.
        StartExample.openFromHome<View>(mapView, R.id.device_bar, R.id.deviceListView, View::performLongClick)
        enableBluetoothAsTheUser(mapView)
        // The clock reading below is taken only once the selector shows it is searching, so the
        // measured time covers only the search.
        StartExample.await("the selector is not searching") { viewWithText(mapView, "Searching for devices…") }
        // Under Robolectric, uptime moves only as the looper is idled, so this reading and the one
        // in the assertion count the polling steps.
        val searching = SystemClock.uptimeMillis()
        StartExample.await("the hotspot is not listed") {
            shadowOf(adapter.bluetoothLeScanner).scanCallbacks.forEach {
                it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advertisement(hotspot))
            }
            // The looper is advanced in 100 ms steps, so the listing time is measured finely: a
            // hotspot listed on the third pass gives about 300 ms, far below the 5000 ms limit.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            viewWithText(mapView, "Node 8")
        }
        // The scanner reports what it found every two seconds.
        assertTrue("listed only after the empty-scan wait", SystemClock.uptimeMillis() - searching < 5_000)
    }
}

/**
 * Job 8: connect and disconnect from the device status bar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class HotspotDeviceBarTest : HotspotTestBase() {
    /** Job 8: a tap on the device bar disconnects the hotspot once confirmed; the next tap connects it. */
    @Test
    fun deviceBarTapsDisconnectAndReconnectTheHotspot() {
        val mapView = StartExample.startPlugin(server.port)
        home(mapView)
        HotspotStandIn.connect(mapView)
        // The bar's connected part is tapped; the plug-in asks for confirmation before it
        // disconnects.
        deviceBar(mapView, R.id.device_status_bar).performClick()
        val confirm = StartExample.await("no disconnect confirmation") {
            // getLatestAlertDialog can return a dialog that has already closed, so only one that
            // is showing is accepted.
            ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }
        }
        // The positive button confirms; the wait for Disconnected below ends only if the plug-in
        // acted on that confirmation.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitState(DeviceConnectionState.Disconnected)
        // Once disconnected, the bar shows its disconnected part, and a tap on that part starts a
        // connect to the same hotspot.
        deviceBar(mapView, R.id.device_disconnected_bar).performClick()
        HotspotStandIn.awaitConnected()
    }
}

/**
 * Job 8, Bluetooth off: when the USB attempt from the device bar finds no hotspot (a headset is
 * plugged in), the plug-in asks to switch Bluetooth on before trying Bluetooth.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class HotspotBluetoothOffTest : HotspotTestBase() {
    @Test
    fun deviceBarTapWithBluetoothOffAsksToEnableIt() {
        val mapView = StartExample.startPlugin(server.port)
        home(mapView)
        // Called only for its side effects: permissions granted, location on and the adapter
        // enabled; the device it returns is not needed.
        bluetoothHotspot("C0:FF:EE:00:00:04", "Aldanex Node")
        // Bluetooth is switched off after bluetoothHotspot, which switches it on; in the other
        // order Bluetooth would be left on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        // A USB device that is not the hotspot, so the plug-in's USB attempt finds nothing it can
        // connect to.
        val headset = UsbDevice.Builder(
            "/dev/bus/usb/001/003", 0x0b0e, 0x0300, 0, 0, 0,
            "headset", "headset", "1.0", arrayOf(), "0002", true, true, false, false, false,
        ).build(IUsbSerialReader.Default())
        // The second argument grants the device's USB permission, so the attempt goes past the
        // permission step and only then finds no hotspot.
        shadowOf(mapView.context.getSystemService(Context.USB_SERVICE) as UsbManager).addOrUpdateUsbDevice(headset, true)
        deviceBar(mapView, R.id.device_disconnected_bar).performClick()
        StartExample.await("the plug-in did not ask to switch Bluetooth on") {
            // nextStartedActivityForResult removes each intent it returns, so other started
            // activities are dropped while polling for the enable-Bluetooth request.
            shadowOf(mapView.context as Activity).nextStartedActivityForResult
                ?.takeIf { it.intent.action == BluetoothAdapter.ACTION_REQUEST_ENABLE }
        }
    }
}

/**
 * Job 9: the deep-sleep dialog and the USB (line-in) connection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class HotspotDeepSleepTest : HotspotTestBase() {
    /**
     * Job 9: a hotspot in Bluetooth mode reporting deep sleep makes the plug-in offer the USB
     * (line-in) connection; closing the offer hides it (deepSleepDialogDismissed).
     */
    @Test
    fun deepSleepDialogOffersUsbAndCloses() {
        val mapView = StartExample.startPlugin(server.port)
        home(mapView)
        HotspotStandIn.connect(mapView)
        // The settings command tells the plug-in that the hotspot is in Bluetooth mode;
        // prepareForWrite gives the bytes the hotspot would send.
        hotspotReports(SettingsCommand(connection_mode = SettingsCommand.ConnectionMode.Bluetooth).prepareForWrite())
        // Deep sleep is reported only after the Bluetooth mode has arrived, since the USB offer is
        // for a hotspot in Bluetooth mode.
        StartExample.await("the hotspot's Bluetooth mode did not reach the plug-in") {
            DeviceUtil.getInstance().connectionModeState.value.takeIf { it == ConnectionModeState.Ble }
        }
        // The info command carries the deep-sleep power status under the info command type.
        hotspotReports(InfoCommand(power_status = PowerStatus.PowerStatusDeepSleep).prepareForWrite(CommandType.CommandTypeInfo))
        val dialog = StartExample.await("no deep sleep dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // The first look is the choice: header, message, the USB choice and Disconnect; no error or progress.
        val choice = listOf("Hotspot in deep sleep", "It can still be reached over USB.", "Connect it to the phone with a USB cable.", "Switch to USB", "Disconnect")
        // The texts are compared on every poll, so the dialog may finish filling its views after
        // it first shows.
        StartExample.await("the deep sleep dialog does not show the choice") {
            dialog.takeIf { StartExample.texts(it.findViewById<View>(R.id.tvUsb).parent as View) == choice }
        }
        // Choosing Disconnect is how the offer is closed without switching to USB.
        dialog.findViewById<View>(R.id.tvDisconnect).performClick()
        StartExample.await("the deep sleep dialog did not close") { dialog.takeIf { !it.isShowing } }
        StartExample.await("the offer is still pending") {
            // The use case's dialog state must have gone to Hide, not only the dialog window, so
            // the offer does not come back on the next state update.
            UsbConnectionUseCaseImpl.instance.showUsbConnectionDialogViewState.value.value
                .takeIf { it is UsbConnectionDialogViewState.Hide }
        }
    }
}

/**
 * Job 10: tap-to-pair with NFC.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class HotspotNfcTest : HotspotTestBase() {
    /**
     * Job 10: with NFC pairing switched on for the user (the backend's feature flag), Hardware
     * settings of the connected hotspot offer the NFC row. Pairing itself is not reached: the row
     * shows only while connected, where nfcPair() does nothing (README).
     */
    @Test
    fun hardwareSettingsOfferNfcPairingWhenTheFeatureIsOn() {
        // The flag is enabled before the plug-in starts, so it is already on the backend when the
        // workspace's features are loaded.
        server.enableFeature("Nfc")
        val mapView = StartExample.startPlugin(server.port)
        home(mapView)
        HotspotStandIn.connect(mapView)
        // Settings opens from home, and Hardware is then opened from the Settings screen.
        StartExample.openFromHome<View>(mapView, R.id.settings_row, R.id.nrHardware).performClick()
        StartExample.await("no NFC row") {
            // The NFC row exists in the layout either way, so only its visibility shows whether
            // the feature is on.
            screenView<View>(mapView, R.id.nfcRow).takeIf { it.visibility == View.VISIBLE }
        }
    }
}

/**
 * Job 11: forget paired hotspots.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class HotspotForgetDevicesTest : HotspotTestBase() {
    /** Job 11: Settings' "Forget devices" removes the bonded hotspots and disconnects the hotspot. */
    @Test
    fun settingsForgetDevicesRemovesBondsAndDisconnects() {
        val mapView = StartExample.startPlugin(server.port)
        home(mapView)
        HotspotStandIn.connect(mapView)
        // The bond is set up after the hotspot connects, so forgetting has both a connection and a
        // bond to remove.
        val node = bondedHotspot("Aldanex Node")
        StartExample.openFromHome<View>(mapView, R.id.settings_row, R.id.forget_devices_row).performClick()
        StartExample.await("no forget confirmation") {
            // The confirmation is the plug-in's own dialog, so its positive button is found by id
            // rather than through AlertDialog's buttons; await returns the button, which is then
            // clicked.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.dialogPositiveBtn)
        }.performClick()
        awaitState(DeviceConnectionState.Disconnected)
        // The device shadow's bond state must have gone back to BOND_NONE, which shows the bond
        // was actually removed.
        StartExample.await("the hotspot is still bonded") { node.takeIf { it.bondState == BluetoothDevice.BOND_NONE } }
        // Any toast counts here; its text is not checked.
        StartExample.await("no toast on forgetting the devices") { ShadowToast.shownToastCount().takeIf { it > 0 } }
    }
}

/** Joins a workspace as a new user does (see PluginStartTest); returns the home screen. */
private fun home(mapView: MapView): ViewGroup {
    // The plug-in pane opens on the workspace-key screen; the name and key typed below are the
    // ones the backend accepts for joining.
    val pane = StartExample.showPlugin(mapView)
    pane.findViewById<EditText>(R.id.nameEditText).setText("Search Team North")
    pane.findViewById<EditText>(R.id.keyEditText).setText("north-key-42")
    pane.findViewById<View>(R.id.submitButton).performClick()
    // The device bar is only awaited here; its presence shows the join has finished and the home
    // screen is built.
    screenView<View>(mapView, R.id.device_bar)
    // The container holding the home screen is returned for tests that look rows up in it.
    return screenView(mapView, R.id.container)
}

/** The view [id] of the screen in the drop-down, once it is there. */
private fun <T : View> screenView(mapView: MapView, id: Int): T =
    StartExample.await("no view ${RuntimeEnvironment.getApplication().resources.getResourceName(id)}") {
        (0 until mapView.childCount).map { mapView.getChildAt(it) }
            .mapNotNull { it.findViewById<ViewGroup>(R.id.container)?.findViewById<T>(id) ?: it.findViewById(id) }
            .firstOrNull()
    }

/** The home screen's device bar once it shows [part] (the connected or the disconnected bar), as the user sees it before a tap. */
private fun deviceBar(mapView: MapView, part: Int): View =
    StartExample.await("the device bar does not show ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(part)}") {
        (0 until mapView.childCount).firstNotNullOfOrNull { mapView.getChildAt(it).findViewById<View>(R.id.device_bar) }
            ?.takeIf { it.findViewById<View>(part).isShown }
    }

/**
 * Waits on DeviceUtil's connection state flow; the failure text includes the state's toString.
 */
private fun awaitState(state: DeviceConnectionState) {
    StartExample.await("the hotspot is not $state") {
        DeviceUtil.getInstance().connectionState.value.takeIf { it == state }
    }
}

/** A hotspot the phone is bonded with. */
private fun bondedHotspot(name: String): BluetoothDevice {
    // Every bonded hotspot shares this fixed address, so only one can be bonded in a test.
    val device = bluetoothHotspot("C0:FF:EE:00:00:01", name)
    shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
    // The adapter's bonded set is replaced with this one device, so any earlier bond is dropped
    // from it.
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(setOf(device))
    return device
}

/** A hotspot in Bluetooth range, paired on request (Bluetooth on, permissions granted). */
private fun bluetoothHotspot(address: String, name: String): BluetoothDevice {
    // Both Bluetooth permissions and both location permissions are granted and location is
    // switched on, so none of these checks blocks scanning or connecting.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        android.Manifest.permission.BLUETOOTH_CONNECT,
        android.Manifest.permission.BLUETOOTH_SCAN,
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.ACCESS_COARSE_LOCATION,
    )
    val locationManager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    shadowOf(locationManager).setLocationEnabled(true)
    val adapter = BluetoothAdapter.getDefaultAdapter()
    shadowOf(adapter).setEnabled(true)
    // getRemoteDevice returns the device for this address, and the shadow settings below apply to
    // it.
    val device = adapter.getRemoteDevice(address)
    shadowOf(device).setName(name)
    // Makes createBond() on this device report success, so a pairing request goes ahead.
    shadowOf(device).setCreatedBond(true)
    return device
}

/** The hotspot's advertisement: general discoverable, with the hotspot's service. */
private fun advertisement(device: BluetoothDevice): ScanResult {
    // The service UUID's least significant half is written first and its most significant half
    // second, both little-endian, which puts the whole 128-bit value in reversed byte order.
    val uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
        .putLong(BleUtilityManager.serviceUUID.leastSignificantBits)
        .putLong(BleUtilityManager.serviceUUID.mostSignificantBits).array()
    // The prefix bytes come first, then the 16 UUID bytes; parseFromBytes turns them into the
    // ScanRecord the selector reads.
    val record = byteArrayOf(2, 0x01, 0x06, 17, 0x07) + uuid
    // The signal strength is fixed at -50 and the timestamp is the current elapsed-realtime clock.
    return ScanResult(device, ScanRecord.parseFromBytes(record), -50, SystemClock.elapsedRealtimeNanos())
}

/** The plug-in's enable-Bluetooth screen, answered as the user: allow, then switch on. */
private fun enableBluetoothAsTheUser(mapView: MapView) {
    // The map's activity starts the plug-in's enable-Bluetooth screen; the polling ends once that
    // intent has been recorded.
    val intent = StartExample.await("the enable-Bluetooth screen was not started") {
        shadowOf(mapView.context as Activity).nextStartedActivity
    }
    // The intent must name BluetoothEnableActivity, or the answers below would go to the wrong
    // screen.
    assertEquals(BluetoothEnableActivity::class.java.name, intent.component?.className)
    // setup() takes the activity through create, start and resume with the plug-in's own intent.
    val activity = Robolectric.buildActivity(BluetoothEnableActivity::class.java, intent).setup().get()
    // Answers the permission request as if the user allowed BLUETOOTH_CONNECT.
    activity.onRequestPermissionsResult(
        2,
        arrayOf(android.Manifest.permission.BLUETOOTH_CONNECT),
        intArrayOf(PackageManager.PERMISSION_GRANTED),
    )
    // Once permission is granted, the activity must ask the system to switch Bluetooth on.
    val request = shadowOf(activity).nextStartedActivityForResult
    assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.action)
    // Answers the enable request with RESULT_OK, as if the user switched Bluetooth on.
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
    // Runs the work the activity posted after receiving the result.
    shadowOf(Looper.getMainLooper()).idle()
}

/** The visible view under the drop-down whose text is [text], if any. */
private fun viewWithText(mapView: MapView, text: String): View? {
    // Depth-first search: visibility is checked first, so a hidden view's whole subtree is
    // skipped, and the first match found in child order wins.
    fun find(view: View): View? = when {
        view.visibility != View.VISIBLE -> null
        // Only an exact match counts, with no trimming and no partial text.
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    // Every child of the map view is searched, not only the plug-in's drop-down.
    return (0 until mapView.childCount).firstNotNullOfOrNull { find(mapView.getChildAt(it)) }
}

/** A command the hotspot sends, handed to the plug-in on the hotspot's active link. */
private fun hotspotReports(command: ByteArray) {
    // The command is handed to DeviceUtil as data from the bridge it treats as active, as if the
    // hotspot had sent it over its link.
    val deviceUtil = DeviceUtil.getInstance()
    // activeBridge is private to DeviceUtilImpl, so it is read through reflection; the cast fails
    // if getInstance returns another implementation.
    val bridge = DeviceUtilImpl::class.java.getDeclaredField("activeBridge")
        .apply { isAccessible = true }.get(deviceUtil) as DeviceBridge
    (deviceUtil as DeviceBridge.Delegate).onDataReceived(bridge, CommandParser.syncBytes + command)
    // The plug-in's handling is posted to the main looper, so idling it runs that handling before
    // the next step checks the result.
    shadowOf(Looper.getMainLooper()).idle()
}
