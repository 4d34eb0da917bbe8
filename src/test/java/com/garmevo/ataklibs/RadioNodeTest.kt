package com.garmevo.ataklibs

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.aldanex.api.v1.ExternalTokenRequest
import com.aldanex.api.v1.JoinWorkspaceRequest
import com.aldanex.api.v1.PackageServiceGrpc
import com.aldanex.api.v1.UserGrpc
import com.aldanex.gen.PackageProto
import com.aldanex.wire.TrafficKeyRotationRequest
import com.garmevo.somewearshared.workspace.meshkey.MeshKeyRadioFriendlyPhraseGenerator
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.Metadata
import io.grpc.stub.AbstractStub
import io.grpc.stub.MetadataUtils
import kotlin.random.Random
import okio.ByteString
import com.aldanex.wire.CommandType
import com.aldanex.wire.GpsVitals
import com.aldanex.wire.HardwareFlavor
import com.aldanex.gen.MeshKeyProto
import com.aldanex.gen.WorkspaceDefaultSettingsProto
import com.aldanex.wire.InfoCommand
import com.aldanex.wire.Package
import com.aldanex.wire.Parcel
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
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.somewearshared.source.FeatureFlagSource
import com.garmevo.somewearshared.user.UserDeviceRegistrationUtil
import com.garmevo.somewearshared.vitals.SharedSatVitalData
import com.garmevo.somewearshared.vitals.VitalsRepositoryImpl
import com.garmevo.swtak.HotspotStandIn
import com.garmevo.swtak.StartExample

import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowDialog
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
        val network = ticking("the hardware screen shows no network row") { pane.findViewById<View>(R.id.nrNetwork).takeIf { it.isShown } }
        RadioNode.received.clear()
        network.performClick()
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
        // The node's answer is stored under its session id (the check runs twice: on the hardware
        // screen and on the vitals screen; the store keeps the latest update it saw).
        val repository = App.container.getSource(VitalsRepositoryImpl::class) as VitalsRepositoryImpl
        val stored = ticking("no satellite vital of the node's sessions ${RadioNode.sessions} was stored") {
            RadioNode.sessions.filter { it.first == VitalsType.VitalsTypeSatellite }.firstNotNullOfOrNull { (_, session) ->
                runBlocking { repository.localSourceImpl.findBySessionId<SharedSatVitalData>(session).first() }.getOrNull()
            }
        }
        assertEquals(SatelliteVitals.SatelliteVitalsTrxResult.SatelliteVitalsTrxResultSuccess, stored.vitals.lastMoResult)
        // The node's GPS answer (9 satellites) reaches the screen.
        ticking("the vitals screen shows no 9 satellites in range") {
            StartExample.texts(vitals).zipWithNext().firstOrNull { it == "Satellites in range" to "9" }
        }
        // The screen peeks GPS every 10 s; a failed reading marks the row, which opens the support dialog.
        RadioNode.gpsFails = true
        val inRange = vitals.findViewById<View>(R.id.vrvSatellitesInRange)
        ticking("the satellites row shows no failure") { inRange.findViewById<View>(R.id.ivVitalsWarning).takeIf { it.isShown } }
        inRange.performClick()
        ticking("no support dialog shown with No GPS fix yet.") {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<TextView>(R.id.txtMessage)?.text?.toString() == "No GPS fix yet." }
        }
    }
}

/**
 * Job 17, closed: the vitals screen's satellite bars read the node's satellite quality while the
 * screen shows; once the user goes back, that reading stops.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class RadioNodeVitalsClosedTest {
    @Test
    fun closedVitalsScreenStopsReadingSatelliteQuality() = withBackend { server ->
        val mapView = startJoinedWithNode(server)
        val pane = openHardwareSettings(mapView)
        val network = ticking("the hardware screen shows no network row") { pane.findViewById<View>(R.id.nrNetwork).takeIf { it.isShown } }
        val readers = DeviceUtil.getInstance().quality.subscriptionCount
        val before = readers.value
        network.performClick()
        screenWith(mapView, R.id.vrvSatSignalQuality)
        ticking("the vitals screen does not read the satellite quality") { (readers.value > before).takeIf { it } }
        ticking("no back button shown") {
            (0 until mapView.childCount).firstNotNullOfOrNull { mapView.getChildAt(it).findViewById<View>(R.id.backButton)?.takeIf { b -> b.isShown } }
        }.performClick()
        screenWith(mapView, R.id.nrNetwork)
        ticking("the closed vitals screen still reads the satellite quality: ${readers.value} readers, $before before") {
            (readers.value == before).takeIf { it }
        }
    }
}

/**
 * Job 18: the node reports a connected peripheral sensor; the hardware screen's Sensor row shows it
 * connected and opens the sensor screen with the sensor's name; once that closes, the row follows
 * the node again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class RadioNodeSensorTest {
    @Test
    fun sensorRowShowsConnectedSensor() = withBackend { server ->
        val mapView = startJoinedWithNode(server)
        val pane = openHardwareSettings(mapView)
        val row = pane.findViewById<View>(R.id.sensorRow)
        val state = row.findViewById<TextView>(R.id.rightTextView)
        ticking("the sensor row shows no empty state") { state.takeIf { row.isShown && it.text.toString() == "No sensors connected" } }
        RadioNode.write(
            CommandType.CommandTypePeripheral,
            PeripheralCommand(
                type = PeripheralCommand.Type.Polar,
                address = "A0:B1:C2:D3:E4:F5",
                name = "Polar H10",
                connection_state = PeripheralCommand.ConnectionState.Connected,
            ).encode(),
        )
        ticking("the sensor row shows no connected sensor; it shows ${state.text}") { state.takeIf { it.text.toString() == "Connected" } }
        row.performClick()
        val sensor = screenWith(mapView, R.id.sensorDetailLayout)
        ticking("the sensor screen shows no connected sensor: ${StartExample.texts(sensor)}") {
            StartExample.texts(sensor).takeIf { ("Polar H10" to "Connected") in it.zipWithNext() }
        }
        // Back on Hardware, its row still follows the node: the sensor disconnects.
        ticking("no back button shown") {
            (0 until mapView.childCount).firstNotNullOfOrNull { mapView.getChildAt(it).findViewById<View>(R.id.backButton)?.takeIf { b -> b.isShown } }
        }.performClick()
        val hardware = screenWith(mapView, R.id.sensorRow)
        RadioNode.write(
            CommandType.CommandTypePeripheral,
            PeripheralCommand(type = PeripheralCommand.Type.Polar, connection_state = PeripheralCommand.ConnectionState.Disconnected).encode(),
        )
        ticking("the sensor row still shows ${state.text}") {
            hardware.findViewById<View>(R.id.sensorRow).findViewById<TextView>(R.id.rightTextView).takeIf { it.text.toString() == "No sensors connected" }
        }
    }
}

/**
 * Job 56: in a workspace whose keys rotate (mesh key method 2), the node's Mesh key row opens the
 * mesh key screen with the workspace key's name; the admin generates a new key and confirms: the
 * rotation request goes out through the node, the screen names the new key, and the key's row
 * opens the share status screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class RadioNodeMeshKeyTest {
    @Test
    fun adminRotatesMeshKey() = withBackend { server ->
        val mapView = startJoinedWithNode(server, nodeFirst = true) { rotatingKeys(server) }
        // The screen names the workspace's key (a phrase such as Red-River-Creek-Purple-6639).
        val meshKey = openMeshKeySettings(mapView) { phraseOf(it.findViewById(R.id.meshKeyPhraseRow)).substringAfterLast(' ').contains('-') }
        val oldKey = phraseOf(meshKey.findViewById(R.id.meshKeyPhraseRow))
        val generate = ticking("the admin sees no generate button") { meshKey.findViewById<View>(R.id.generateNewKeyButton).takeIf { it.isShown && it.isEnabled } }
        RadioNode.received.clear()
        generate.performClick()
        val execute = screenWith(mapView, R.id.executeKeyRotationButton).findViewById<View>(R.id.executeKeyRotationButton)
        ticking("the rotate button is not enabled") { execute.takeIf { it.isEnabled } }.performClick()
        confirmDialog()
        awaitReceived("no key rotation request went out through the node") {
            it.takeIf { (type, _) -> type == CommandType.CommandTypeParcel }
                ?.let { (_, data) -> Parcel.ADAPTER.decode(data).package_ }
                ?.takeIf { p -> p.type == Package.PackageType.TrafficKeyRotationRequest }
        }
        val mesh = screenWith(mapView, R.id.meshKeyPhraseRow)
        val newKey = ticking("the mesh key screen does not name a new key") {
            phraseOf(mesh.findViewById(R.id.meshKeyPhraseRow)).takeIf { it != oldKey && it.isNotBlank() }
        }
        // The share status screen names the new key.
        mesh.findViewById<View>(R.id.meshKeyPhraseRow).performClick()
        val status = screenWith(mapView, R.id.meshKeyRecyclerView)
        val newName = newKey.substringAfterLast(' ')
        ticking("the share status screen does not name $newName") { StartExample.texts(status).takeIf { newName in it } }
        // The node the user plugged in before joining is the workspace's node device: a row of its own, still
        // pending (the user scrolls down to it).
        val list = status.findViewById<RecyclerView>(R.id.meshKeyRecyclerView)
        ticking("the share status screen lists no node Node-0042: ${StartExample.texts(list)}") {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            StartExample.texts(list).zipWithNext().firstOrNull { (name, device) -> "Node-0042" in name && device == "My Device" }
        }
    }
}

/**
 * Job 56: in a workspace with a scheduled key rotation, the admin opens the scheduled rotation and
 * skips the next one: the backend records the skip.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class RadioNodeMeshKeySkipTest {
    @Test
    fun adminSkipsScheduledRotation() = withBackend { server ->
        val mapView = startJoinedWithNode(server) {
            rotatingKeys(server)
            server.setTrafficKeyRotationSchedule(
                WORKSPACE,
                MeshKeyProto.MeshKeyRotationSchedule.newBuilder()
                    .setNextRotationTime(System.currentTimeMillis() / 1000 + 3 * 24 * 3600)
                    .setInterval(1)
                    .setIntervalUnit(MeshKeyProto.MeshKeyRotationSchedule.IntervalUnit.Week)
                    .build(),
            )
        }
        // The mesh key screen shows the scheduled rotation.
        val meshKey = openMeshKeySettings(mapView) { it.findViewById<View>(R.id.scheduledRotationRow).isShown }
        meshKey.findViewById<View>(R.id.scheduledRotationRow).performClick()
        val skip = screenWith(mapView, R.id.skipNextScheduledRotationButton).findViewById<View>(R.id.skipNextScheduledRotationButton)
        ticking("the skip button is not enabled") { skip.takeIf { it.isEnabled } }.performClick()
        ticking("the backend recorded no skip") { server.skippedTrafficKeyRotations(WORKSPACE).takeIf { it == 1 } }
    }
}

/**
 * Job 56: the workspace's schedule rotates weekly but names no next rotation time (0); the admin's
 * new key is not held back by a pending scheduled rotation: the rotation screen opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class RadioNodeMeshKeyNoNextRotationTest {
    @Test
    fun adminRotatesWithoutNextRotationTime() = withBackend { server ->
        val mapView = startJoinedWithNode(server) {
            rotatingKeys(server)
            server.setTrafficKeyRotationSchedule(
                WORKSPACE,
                MeshKeyProto.MeshKeyRotationSchedule.newBuilder()
                    .setInterval(1)
                    .setIntervalUnit(MeshKeyProto.MeshKeyRotationSchedule.IntervalUnit.Week)
                    .build(),
            )
        }
        val meshKey = openMeshKeySettings(mapView) { it.findViewById<View>(R.id.scheduledRotationRow).isShown }
        ticking("the admin sees no generate button") { meshKey.findViewById<View>(R.id.generateNewKeyButton).takeIf { it.isShown && it.isEnabled } }.performClick()
        screenWith(mapView, R.id.executeKeyRotationButton)
    }
}

/**
 * Job 56: another member made the workspace (its admin) and rotated its key; the user, a plain
 * member, opens the mesh key screen and rebroadcasts the key: the rotation request of the admin's
 * key goes out through the node, and the button is locked while the rebroadcast lasts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class RadioNodeMeshKeyRebroadcastTest {
    @Test
    fun memberRebroadcastsAdminsKey() = withBackend { server ->
        var admin: Admin? = null
        val mapView = startJoinedWithNode(server, nodeFirst = true) {
            rotatingKeys(server)
            admin = Admin(server.port)
        }
        val stamp = admin!!.rotateKey()
        val key = MeshKeyRadioFriendlyPhraseGenerator.generateRadioFriendlyPhrase(admin!!.baseKey, stamp.toByteArray())
        // The mesh key screen names the admin's key.
        val meshKey = openMeshKeySettings(mapView) { key in phraseOf(it.findViewById(R.id.meshKeyPhraseRow)) }
        val button = meshKey.findViewById<TextView>(R.id.generateNewKeyButton)
        ticking("the member sees no rebroadcast button") { button.takeIf { it.isShown && it.isEnabled } }
        RadioNode.received.clear()
        button.performClick()
        val request = awaitReceived("no rebroadcast went out through the node") {
            it.takeIf { (type, _) -> type == CommandType.CommandTypeParcel }
                ?.let { (_, data) -> Parcel.ADAPTER.decode(data).package_ }
                ?.takeIf { p -> p.type == Package.PackageType.TrafficKeyRotationRequest }
                ?.let { p -> TrafficKeyRotationRequest.ADAPTER.decode(p.data_) }
        }
        assertEquals(stamp, request.stamp)
        assertEquals(admin!!.accountId, request.stamp_created_by)
        // The rebroadcast locks the button (the admin's rotation, still in progress, keeps its label).
        ticking("the button is not locked during the rebroadcast: ${button.text}") { button.takeIf { !it.isEnabled } }
    }
}

/**
 * The push-to-talk picker: with the mesh radio in the workspace's plan and a node plugged in,
 * Settings' external head-set row lists the phone's bonded Bluetooth devices; the user picks one as
 * the push-to-talk button and its row is checked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class RadioNodePttPickerTest {
    @Test
    fun headSetRowPicksPttButton() = withBackend { server ->
        server.enableFeature("Radio")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val button = ShadowBluetoothDevice.newInstance("C4:7C:8D:6A:12:34").also { shadowOf(it).setName("PTT Button") }
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(setOf(button))
        val mapView = startJoinedWithNode(server)
        // Settings makes the row active as it opens, once the node and the workspace's mesh plan are known.
        ticking("no node with the mesh plan") { true.takeIf { DeviceUtil.getInstance().isNode && FeatureFlagSource.getInstance().hasMesh.value } }
        // Found anew each time: a user-context change may bring the home screen back (openFromHome taps Settings again).
        ticking("the head-set row is not active") {
            StartExample.openFromHome<View>(mapView, R.id.settings_row, R.id.nrExternalHeadSet)
                .takeIf { it.findViewById<View>(R.id.tvNavigationDescription).isShown }
        }.performClick()
        val picker = screenWith(mapView, R.id.deviceListView).findViewById<ViewGroup>(R.id.deviceListView)
        val footer = picker.context.getString(R.string.swui_ptt_device_footer_text)
        ticking("the picker lists no bonded device and footer: ${StartExample.texts(picker)}") {
            StartExample.texts(picker).takeIf { "PTT Button" in it && footer in it }
        }
        val item = (0 until picker.childCount).map { picker.getChildAt(it) }.first { "PTT Button" in StartExample.texts(it) }
        item.performClick()
        ticking("the picked device is not checked") { picker.findViewById<View>(com.garmevo.uicomponent.R.id.checkmarkIcon)?.takeIf { it.isShown } }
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

    /** The node's GPS check fails from now on. */
    @Volatile
    var gpsFails = false

    /** The vitals type and session id of each answer the node gave, in order. */
    val sessions: MutableList<Pair<VitalsType, Long>> = CopyOnWriteArrayList()
    private val nextSession = AtomicLong(7000)
    private val answers = Executors.newSingleThreadScheduledExecutor { Thread(it, "node").apply { isDaemon = true } }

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
                // Answered from the node's own thread, as a node does, not from inside the parse.
                val vitalsType = VitalsCheckPeekCommand.ADAPTER.decode(data).vitals_type
                answers.schedule({ answerPeek(vitalsType) }, 20, TimeUnit.MILLISECONDS)
            }
            delegate.commandParserDidParseCommand(parser, command, data)
        }
    }

    private fun answerPeek(type: VitalsType) {
        val session = nextSession.incrementAndGet()
        sessions.add(type to session)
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
                status = if (gpsFails) VitalsCheckUpdateCommand.VitalsSessionStatus.VitalsSessionStatusError else success,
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
    try {
        ticking(what) { RadioNode.received.firstNotNullOfOrNull(match) }
    } catch (e: IllegalStateException) {
        throw IllegalStateException("$what; received: ${RadioNode.received.map { it.first }}", e)
    }

private const val WORKSPACE = "Search Team North"

/** Starts the plug-in, joins a workspace as the user does, and plugs the node in (before joining: [nodeFirst]). */
private fun startJoinedWithNode(server: BackendServer, nodeFirst: Boolean = false, beforeJoin: () -> Unit = {}): MapView {
    RadioNode.install()
    beforeJoin()
    val mapView = StartExample.startPlugin(server.port)
    if (nodeFirst) {
        HotspotStandIn.connect(mapView)
        ticking("the node was not checked in") { UserDeviceRegistrationUtil.getInstance().accountStatus.value }
    }
    StartExample.showPlugin(mapView)
    val pane = screenWith(mapView, R.id.submitButton)
    pane.findViewById<EditText>(R.id.nameEditText).setText(WORKSPACE)
    pane.findViewById<EditText>(R.id.keyEditText).setText("north-key-42")
    pane.findViewById<View>(R.id.submitButton).performClick()
    screenWith(mapView, R.id.settings_row)
    StartExample.awaitJoined(WORKSPACE)
    if (!nodeFirst) HotspotStandIn.connect(mapView)
    return mapView
}

/**
 * From home: Settings, then Hardware; the hardware settings screen, once it shows the node's firmware. A
 * user-context change brings the home screen back: the user taps again then.
 */
private fun openHardwareSettings(mapView: MapView): ViewGroup =
    openThrough(mapView, R.id.srLed, R.id.nrHardware, R.id.settings_row) { "3.27.19-5-0" in StartExample.texts(it) }

/**
 * The drop-down's screen once it shows a view with [id] and [ready] accepts it; until it does, the user taps the
 * first shown of [path] (the rows that lead to it, the nearest first): a user-context change brings the home
 * screen back.
 */
private fun openThrough(mapView: MapView, id: Int, vararg path: Int, ready: (ViewGroup) -> Boolean = { true }): ViewGroup =
    ticking("no screen with ${mapView.resources.getResourceEntryName(id)}") {
        val pane = shownScreen(mapView, id)
        if (pane == null) {
            path.asList().firstNotNullOfOrNull { shownScreen(mapView, it)?.findViewById<View>(it) }?.performClick()
        }
        pane?.takeIf(ready)
    }

/** The workspace's keys rotate (mesh key method 2), as its admins set on the backend before the user joins. */
private fun rotatingKeys(server: BackendServer) {
    server.setWorkspaceDefaultSettings(
        WORKSPACE,
        WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.newBuilder().setMeshKeyMethodVersion(2).build(),
    )
}

/** From home to the hardware screen, then its Mesh key row: the mesh key screen, once [ready] accepts it. */
private fun openMeshKeySettings(mapView: MapView, ready: (ViewGroup) -> Boolean = { true }): ViewGroup {
    openHardwareSettings(mapView)
    return openThrough(mapView, R.id.generateNewKeyButton, R.id.meshKeyRow, R.id.nrHardware, R.id.settings_row, ready = ready)
}

/** The key name the mesh key phrase row shows. */
private fun phraseOf(row: View): String = StartExample.texts(row).joinToString(" ")

/** Taps the positive button of the dialog on screen. */
private fun confirmDialog() {
    val dialog = ticking("no dialog shown") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
    dialog.findViewById<View>(R.id.dialogPositiveBtn).performClick()
}

/** The workspace's admin: joins first over the backend API (making the workspace) and rotates its key as its plug-in does. */
private class Admin(port: Int) {
    private val channel: ManagedChannel = ManagedChannelBuilder.forAddress("127.0.0.1", port).usePlaintext().build()
    private val headers = Metadata()
    val accountId: Long
    private val workspaceId: Long
    val baseKey: ByteArray

    init {
        val token = UserGrpc.newBlockingStub(channel).createExternalToken(
            ExternalTokenRequest.newBuilder().setAtakUid("ANDROID-ad0000000000ad00").setCallSign("ADMIN").setSecret("s-admin").build(),
        ).token
        headers.put(Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER), "Token $token")
        val workspace = authed(UserGrpc.newBlockingStub(channel))
            .joinWorkspace(JoinWorkspaceRequest.newBuilder().setName(WORKSPACE).setSecret("north-key-42").build())
        accountId = workspace.userAccountId.toLong()
        workspaceId = workspace.id.toLong()
        baseKey = workspace.trafficKeyMaterial.baseKey.toByteArray()
        headers.put(Metadata.Key.of("x-user-account-id", Metadata.ASCII_STRING_MARSHALLER), accountId.toString())
    }

    private fun <S : AbstractStub<S>> authed(stub: S): S = stub.withInterceptors(MetadataUtils.newAttachHeadersInterceptor(headers))

    /** Sends the workspace a rotation request with a new stamp over the backend; the stamp. */
    fun rotateKey(): ByteString {
        val stamp = ByteString.of(*Random.nextBytes(32))
        val request = TrafficKeyRotationRequest(
            stamp_created_by = accountId,
            workspace_id = workspaceId,
            stamp = stamp,
            stamp_created_time = (System.currentTimeMillis() / 1000).toInt(),
        )
        authed(PackageServiceGrpc.newBlockingStub(channel)).sendPackage(
            PackageProto.Package.newBuilder()
                .setType(PackageProto.Package.PackageType.TrafficKeyRotationRequest)
                .setData(com.google.protobuf.ByteString.copyFrom(request.encode()))
                .setSourceUserId(accountId)
                .setWorkspaceId(workspaceId)
                .build(),
        )
        channel.shutdown()
        return stamp
    }
}
