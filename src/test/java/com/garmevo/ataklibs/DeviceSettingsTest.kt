package com.garmevo.ataklibs

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import com.aldanex.wire.Package
import com.atakmap.android.maps.MapView
import com.garmevo.backend.BackendServer
import com.garmevo.somewearcore.api.AldanexGrpcClient
import com.garmevo.somewearcore.api.okData
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.core.internal.util.CommandParser
import com.garmevo.somewearshared.core.internal.util.CommandParserDelegateImpl
import com.garmevo.somewearshared.core.internal.util.SharedCommand
import com.garmevo.swtak.HotspotStandIn
import com.garmevo.swtak.StartExample

import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Device configuration and diagnostics (jobs 12-20), each from the plug-in's start: the user joins
 * a workspace, the hotspot (the project's device emulator, see HotspotStandIn) is plugged in, the
 * user opens Settings, then Hardware, and works the rows. One class per job: each runs in its own
 * JVM, as the plug-in's singletons live once per process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class DeviceSettingsTest {
    /** Job 12: the hardware screen shows the connected hotspot's firmware version and encryption. */
    @Test
    fun hardwareScreenShowsHotspotInfo() = withBackend { server ->
        val mapView = startJoinedWithHotspot(server)
        val texts = StartExample.texts(openHardwareSettings(mapView))
        assertTrue(texts.toString(), "3.999.0-0-0" in texts)
        assertEquals(texts.toString(), "On", texts[texts.indexOf("Encryption") + 1])
    }
}

/** Job 15: the Power off row sends the power-off command to the hotspot. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class PowerOffTest {
    @Test
    fun powerOffRowSendsPowerOff() = withBackend { server ->
        val mapView = startJoinedWithHotspot(server)
        val pane = openHardwareSettings(mapView)
        DeviceCommands.received.clear()
        pane.findViewById<View>(R.id.powerOffRow).performClick()
        awaitCommand("no power-off reached the hotspot") {
            it.takeIf { c -> c.toString().contains("PowerOnoff", ignoreCase = true) }
        }
    }
}

/** Job 19: opening the hardware screen pings through the network: the ping goes out over the hotspot. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class PingTest {
    @Test
    fun hardwareScreenPingsOverHotspot() = withBackend { server ->
        val mapView = startJoinedWithHotspot(server)
        DeviceCommands.received.clear()
        openHardwareSettings(mapView)
        awaitCommand("no ping reached the hotspot") {
            (it as? SharedCommand.Parcel)?.data?.takeIf { p -> p.package_?.type == Package.PackageType.Ping }
        }
    }
}

/** Job 20: plugging the hotspot in registers the user on it and checks it in to the user's account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class DeviceRegistrationTest {
    @Test
    fun connectRegistersUserOnHotspotAndChecksItIn() = withBackend { server ->
        startJoinedWithHotspot(server)
        val account = UserContextUtil.getInstance().userContext.value.userAccountIdProto
        assertTrue(account != 0L)
        awaitCommand("the user was not registered on the hotspot") {
            (it as? SharedCommand.Registration)?.data?.takeIf { r -> r.user_account_id == account }
        }
        // The backend now knows the hotspot as the user's active device (CheckDevice).
        val active = ticking("the backend has no active device") {
            runBlocking { AldanexGrpcClient.instance.getActiveDevice().okData() }?.takeIf { it.imei.isNotEmpty() }
        }
        assertEquals(HotspotStandIn.IMEI, active.imei)
    }
}

/** The commands the stand-in hotspot (the emulator's DeviceController) parsed, in order. */
private object DeviceCommands {
    val received: MutableList<SharedCommand> = CopyOnWriteArrayList()

    /** Wraps the parser the emulator builds for itself; the plug-in's own parsers are left as they are. */
    fun install() {
        val original = CommandParser.instanceProvider
        CommandParser.instanceProvider = { delegate ->
            val device = (delegate as? CommandParserDelegateImpl)?.delegate
            if (device == null || device.javaClass.simpleName != "DeviceController") {
                original(delegate)
            } else {
                original(
                    CommandParserDelegateImpl(
                        object : CommandParserDelegateImpl.Delegate by device {
                            override fun commandParserDidParseCommand(parser: CommandParser, command: SharedCommand) {
                                received.add(command)
                                device.commandParserDidParseCommand(parser, command)
                            }
                        },
                    ),
                )
            }
        }
    }
}

private fun withBackend(test: (BackendServer) -> Any?) {
    val server = BackendServer(0).start()
    try {
        test(server)
    } finally {
        server.stop()
    }
}

/**
 * Like StartExample.await, with the clock going on as it waits (Robolectric's clock stands still
 * otherwise, and the plug-in's short delays never end).
 */
private fun <T> ticking(what: String, find: () -> T?): T {
    val end = System.currentTimeMillis() + 60_000L
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The plug-in's own looper threads (Payload ...) run their due tasks.
        ShadowLooper.getAllLoopers().filter { it != Looper.getMainLooper() }.forEach { shadowOf(it).idle() }
        find()?.let { return it }
        check(System.currentTimeMillis() < end) { what }
        Thread.sleep(50)
    }
}

/** The first command the hotspot received that [match] maps to a value. */
private fun <T> awaitCommand(what: String, match: (SharedCommand) -> T?): T =
    ticking("$what; received: ${DeviceCommands.received}") { DeviceCommands.received.firstNotNullOfOrNull(match) }

/** Starts the plug-in, joins a workspace as the user does, and plugs the hotspot in. */
private fun startJoinedWithHotspot(server: BackendServer): MapView {
    DeviceCommands.install()
    val mapView = StartExample.startPlugin(server.port)
    val pane = StartExample.showPlugin(mapView)
    pane.findViewById<EditText>(R.id.nameEditText).setText("Search Team North")
    pane.findViewById<EditText>(R.id.keyEditText).setText("north-key-42")
    pane.findViewById<View>(R.id.submitButton).performClick()
    screenWith(mapView, R.id.settings_row)
    HotspotStandIn.connect(mapView)
    return mapView
}

/** From home: Settings, then Hardware; the hardware settings screen. */
private fun openHardwareSettings(mapView: MapView): ViewGroup {
    screenWith(mapView, R.id.settings_row).findViewById<View>(R.id.settings_row).performClick()
    screenWith(mapView, R.id.nrHardware).findViewById<View>(R.id.nrHardware).performClick()
    val pane = screenWith(mapView, R.id.srLed)
    ticking("the hardware screen shows no firmware") { pane.takeIf { "3.999.0-0-0" in StartExample.texts(it) } }
    return pane
}

/** The drop-down's screen once it shows a view with [id]. */
private fun screenWith(mapView: MapView, id: Int): ViewGroup =
    ticking("no screen with ${mapView.resources.getResourceEntryName(id)}") {
        (0 until mapView.childCount).map { mapView.getChildAt(it) }
            .mapNotNull { it.findViewById<ViewGroup>(R.id.container) }
            .firstOrNull { it.findViewById<View>(id)?.isShown == true }
    }
