package com.garmevo.ataklibs

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import com.aldanex.wire.CommandType
import com.aldanex.wire.GpsVitals
import com.aldanex.wire.HardwareFlavor
import com.aldanex.wire.InfoCommand
import com.aldanex.wire.PeripheralCommand
import com.aldanex.wire.RadioVitals
import com.aldanex.wire.SatelliteVitals
import com.aldanex.wire.VitalsCheckPeekCommand
import com.aldanex.wire.VitalsCheckStartCommand
import com.aldanex.wire.VitalsCheckUpdateCommand
import com.aldanex.wire.VitalsType
import com.atakmap.android.maps.MapView
import com.garmevo.backend.BackendServer
import com.garmevo.somewearshared.core.internal.util.CommandParser
import com.garmevo.somewearshared.core.internal.util.CommandParserDelegate
import com.garmevo.somewearshared.core.internal.util.CommandParserDelegateImpl
import com.garmevo.somewearshared.vitals.SharedSatVitalData
import com.garmevo.somewearshared.vitals.VitalsRepositoryImpl
import com.garmevo.swtak.HotspotStandIn
import com.garmevo.swtak.StartExample

import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

import kotlinx.coroutines.flow.first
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
 * The radio-node screens (jobs 17, 18, 56), each from the plug-in's start: the user joins a
 * workspace, a radio node (the project's device emulator, see HotspotStandIn, reporting what a
 * node reports: [RadioNode]) is plugged in, the user opens Settings, then Hardware, and works the
 * node's rows. One class per job: each runs in its own JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class RadioNodeTest {
    /**
     * Job 17: the Network row opens the vitals screen; the node is asked for its satellite vitals
     * (peek) and the power and motion checks are started; its answer is stored under its session
     * and shown.
     */
    @Test
    fun networkRowRunsVitalsCheck() = withBackend { server ->
        val mapView = startJoinedWithNode(server)
        val pane = openHardwareSettings(mapView)
        RadioNode.received.clear()
        pane.findViewById<View>(R.id.nrNetwork).performClick()
        val vitals = screenWith(mapView, R.id.vrvSatSignalQuality)
        val peek = awaitReceived("no satellite peek reached the node") {
            it.takeIf { (type, _) -> type == CommandType.CommandTypeVitalsCheckPeek }
                ?.let { (_, data) -> VitalsCheckPeekCommand.ADAPTER.decode(data) }
                ?.takeIf { p -> p.vitals_type == VitalsType.VitalsTypeSatellite }
        }
        assertEquals(VitalsType.VitalsTypeSatellite, peek.vitals_type)
        awaitReceived("no power check was started on the node") {
            it.takeIf { (type, _) -> type == CommandType.CommandTypeVitalsCheckStart }
                ?.let { (_, data) -> VitalsCheckStartCommand.ADAPTER.decode(data) }
                ?.takeIf { s -> s.vitals_type == VitalsType.VitalsTypePower }
        }
        // The node's answer is stored under its session id.
        val session = RadioNode.sessions.getValue(VitalsType.VitalsTypeSatellite)
        val repository = App.container.getSource(VitalsRepositoryImpl::class) as VitalsRepositoryImpl
        val stored = ticking("the satellite vital was not stored") {
            runBlocking { repository.localSourceImpl.findBySessionId<SharedSatVitalData>(session).first() }
                .getOrNull()
        }
        assertEquals(SatelliteVitals.SatelliteVitalsTrxResult.SatelliteVitalsTrxResultSuccess, stored.vitals.lastMoResult)
        // The node's GPS answer (9 satellites) reaches the screen.
        val texts = ticking("the vitals screen shows no satellites in range") {
            StartExample.texts(vitals).takeIf { "Satellites in range" in it }
        }
        assertEquals(texts.toString(), "9", texts[texts.indexOf("Satellites in range") + 1])
    }
}

/**
 * The hotspot's side: the project's emulator, reporting itself as a radio node (hardware flavor
 * PC02, firmware 3.27.19: the version that rotates mesh keys), answering vitals peeks with its
 * vitals, and able to report a connected peripheral sensor. The plug-in's parser reads what the
 * node writes; [received] holds the commands the node read from the plug-in.
 */
private object RadioNode {
    const val FIRMWARE = "3.27.19"
    val FLAVOR = HardwareFlavor.HardwareFlavorPC02

    val received: MutableList<Pair<CommandType?, ByteArray>> = CopyOnWriteArrayList()

    /** The session id the node gave its last answer of each vitals type. */
    val sessions: MutableMap<VitalsType, Long> = java.util.concurrent.ConcurrentHashMap()
    private val nextSession = AtomicLong(7000)

    /** The plug-in's parser that reads the node's frames. */
    @Volatile
    private var pluginParser: CommandParser? = null

    fun install() {
        val original = CommandParser.instanceProvider
        CommandParser.instanceProvider = { delegate ->
            val device = (delegate as? CommandParserDelegateImpl)?.delegate
            if (device != null && device.javaClass.simpleName == "DeviceController") {
                original(NodeSide(delegate))
            } else {
                original(PluginSide(delegate))
            }
        }
    }

    /** The node writes a frame of [type] holding [data] to the plug-in. */
    fun write(type: CommandType, data: ByteArray) {
        val parser = checkNotNull(pluginParser) { "the node has not reported to the plug-in yet" }
        parser.delegate.commandParserDidParseCommand(parser, type.value, data)
    }

    /** What the plug-in reads from the node: the node's info, as a node reports it. */
    private class PluginSide(val delegate: CommandParserDelegate) : CommandParserDelegate by delegate {
        override fun commandParserDidParseCommand(parser: CommandParser, command: Int, data: ByteArray) {
            if (command != CommandType.CommandTypeInfo.value) {
                return delegate.commandParserDidParseCommand(parser, command, data)
            }
            pluginParser = parser
            val info = InfoCommand.ADAPTER.decode(data)
            val node = info.copy(firmwareVersion = FIRMWARE, hardware_flavor = FLAVOR, serial = "NODE-0042")
            delegate.commandParserDidParseCommand(parser, command, node.encode())
        }
    }

    /** What the node reads from the plug-in; it answers vitals peeks. */
    private class NodeSide(val delegate: CommandParserDelegate) : CommandParserDelegate by delegate {
        override fun commandParserDidParseCommand(parser: CommandParser, command: Int, data: ByteArray) {
            val type = CommandType.fromValue(command)
            received.add(type to data)
            if (type == CommandType.CommandTypeVitalsCheckPeek) {
                answerPeek(VitalsCheckPeekCommand.ADAPTER.decode(data).vitals_type)
            }
            delegate.commandParserDidParseCommand(parser, command, data)
        }
    }

    private fun answerPeek(type: VitalsType) {
        val session = nextSession.incrementAndGet()
        sessions[type] = session
        val success = VitalsCheckUpdateCommand.VitalsSessionStatus.VitalsSessionStatusSuccess
        val update = when (type) {
            VitalsType.VitalsTypeSatellite -> VitalsCheckUpdateCommand(
                session_id = session,
                vitals_type = type,
                status = success,
                sat_vitals = SatelliteVitals(last_mo_result = SatelliteVitals.SatelliteVitalsTrxResult.SatelliteVitalsTrxResultSuccess),
            )
            VitalsType.VitalsTypeGps -> VitalsCheckUpdateCommand(
                session_id = session,
                vitals_type = type,
                status = success,
                gps_vitals = GpsVitals(is_on = true, received_time = true, num_satellites = 9, pdop = 2, has_fix = true),
            )
            VitalsType.VitalsTypeRadio -> VitalsCheckUpdateCommand(
                session_id = session,
                vitals_type = type,
                status = success,
                radio_vitals = RadioVitals(
                    high_speed_tx_result = RadioVitals.RadioVitalsTrxResult.RadioVitalsTrxResultSuccess,
                    low_speed_tx_result = RadioVitals.RadioVitalsTrxResult.RadioVitalsTrxResultSuccess,
                    high_speed_power_amp_ok = true,
                    low_speed_power_amp_ok = true,
                ),
            )
            else -> return
        }
        write(CommandType.CommandTypeVitalsCheckUpdate, update.encode())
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

/** Like StartExample.await, with the clock going on as it waits. */
private fun <T> ticking(what: String, find: () -> T?): T {
    val end = System.currentTimeMillis() + 60_000L
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        ShadowLooper.getAllLoopers().filter { it != Looper.getMainLooper() }.forEach { shadowOf(it).idle() }
        find()?.let { return it }
        check(System.currentTimeMillis() < end) { what }
        Thread.sleep(50)
    }
}

/** The first command the node read that [match] maps to a value. */
private fun <T> awaitReceived(what: String, match: (Pair<CommandType?, ByteArray>) -> T?): T =
    ticking("$what; received: ${RadioNode.received.map { it.first }}") { RadioNode.received.firstNotNullOfOrNull(match) }

private const val WORKSPACE = "Search Team North"

/** Starts the plug-in, joins a workspace as the user does, and plugs the node in. */
private fun startJoinedWithNode(server: BackendServer, beforeConnect: () -> Unit = {}): MapView {
    RadioNode.install()
    val mapView = StartExample.startPlugin(server.port)
    val pane = StartExample.showPlugin(mapView)
    pane.findViewById<EditText>(R.id.nameEditText).setText(WORKSPACE)
    pane.findViewById<EditText>(R.id.keyEditText).setText("north-key-42")
    pane.findViewById<View>(R.id.submitButton).performClick()
    screenWith(mapView, R.id.settings_row)
    beforeConnect()
    HotspotStandIn.connect(mapView)
    return mapView
}

/** From home: Settings, then Hardware; the hardware settings screen, once it shows the node's firmware. */
private fun openHardwareSettings(mapView: MapView): ViewGroup {
    screenWith(mapView, R.id.settings_row).findViewById<View>(R.id.settings_row).performClick()
    screenWith(mapView, R.id.nrHardware).findViewById<View>(R.id.nrHardware).performClick()
    val pane = screenWith(mapView, R.id.srLed)
    ticking("the hardware screen shows no node firmware") { pane.takeIf { "3.27.19-5-0" in StartExample.texts(it) } }
    return pane
}

/** The drop-down's screen once it shows a view with [id]. */
private fun screenWith(mapView: MapView, id: Int): ViewGroup =
    ticking("no screen with ${mapView.resources.getResourceEntryName(id)}") {
        (0 until mapView.childCount).map { mapView.getChildAt(it) }
            .mapNotNull { it.findViewById<ViewGroup>(R.id.container) }
            .firstOrNull { it.findViewById<View>(id)?.isShown == true }
    }
