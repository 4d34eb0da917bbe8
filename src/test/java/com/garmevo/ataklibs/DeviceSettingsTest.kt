/*
 * Drives the plug-in under Robolectric from its start to the hardware settings screen, and checks
 * that each row's action reaches the connected hotspot as a parsed command or a raw frame. Each
 * test class starts a BackendServer through withBackend, then joins a workspace and connects the
 * hotspot through startJoinedWithHotspot. That helper first calls DeviceCommands.install, so every
 * parser built afterwards for the hotspot or for the plug-in's device is wrapped. DeviceCommands
 * is shared state: received and frames collect what the hotspot parsed, while hardware, lineIn,
 * reported and startsSilent must be set before the hotspot connects. All waiting goes through
 * ticking, which advances Robolectric's loopers while it polls.
 */
package com.garmevo.ataklibs

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Switch

import com.aldanex.wire.CommandType
import com.aldanex.wire.HardwareFlavor
import com.aldanex.wire.OptionalBool
import com.aldanex.wire.Package
import com.aldanex.wire.RegistrationCommand
import com.aldanex.wire.SettingsCommand
import com.atakmap.android.maps.MapView
import com.garmevo.backend.BackendServer
import com.garmevo.somewearcore.api.AldanexGrpcClient
import com.garmevo.somewearcore.api.okData
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.core.extension.isDefault
import com.garmevo.somewearshared.core.internal.util.CommandParser
import com.garmevo.somewearshared.core.internal.util.CommandParserDelegateImpl
import com.garmevo.somewearshared.core.internal.util.SharedCommand
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.swtak.HotspotStandIn
import com.garmevo.swtak.StartExample

import android.content.DialogInterface
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldanex.gen.PrimitiveProto
import com.aldanex.gen.WorkspaceDefaultSettingsProto
import com.aldanex.wire.RadioMode
import com.aldanex.wire.ButtonFunction as WireButtonFunction
import com.garmevo.somewearshared.workspace.SharedRadioChannel
import com.garmevo.somewearshared.workspace.toWire
import com.garmevo.uicomponent.R as UiR
import org.robolectric.shadows.ShadowAlertDialog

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
        // openHardwareSettings returns only after the hotspot has reported its settings and the
        // connect's settings frame has gone out, so the screen shows reported values and not
        // placeholders.
        val pane = openHardwareSettings(mapView)
        // zipWithNext pairs each text with the one after it, so this matches only when the label
        // "Encryption" is directly followed by the value "On" in the screen's text order.
        val texts = ticking("the hardware screen shows no encryption On: ${StartExample.texts(pane)}") {
            StartExample.texts(pane).takeIf { ("Encryption" to "On") in it.zipWithNext() }
        }
        // The version text follows what openHardwareSettings already waited for, built with the
        // hardware flavor DeviceCommands reports by default.
        assertTrue(texts.toString(), "3.999.0-0-0" in texts)
    }
}

/**
 * Job 12: on a radio node, the LED, vibration, satellite, backhaul and radio toggles send the
 * settings to the hotspot, and the switches show what the hotspot then reports.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class HardwareTogglesTest {
    /**
     * actAsRadioNode comes before startJoinedWithHotspot because DeviceCommands reads hardware and
     * reported whenever the plug-in's parser relays a frame. If they were set later, the first
     * info and settings frames would describe base hardware.
     */
    @Test
    fun togglesSendSettingsToHotspot() = withBackend { server ->
        actAsRadioNode()
        val mapView = startJoinedWithHotspot(server)
        val pane = openHardwareSettings(mapView)
        // Each row id is a container, and the Switch itself is found inside it by the shared
        // toggleSwitchElement id; the list order (LED, vibration, satellite, backhaul, radio) is
        // the order the predicates below follow.
        val switches = listOf(R.id.srLed, R.id.srVibration, R.id.srSatellite, R.id.srBackhaul, R.id.srRadio)
            .map { pane.findViewById<View>(it).findViewById<Switch>(R.id.toggleSwitchElement) }
        // For LED, vibration and satellite, checked means not disabled; for backhaul and radio,
        // checked means enabled. actAsRadioNode reports sat_disabled false, backhaul_enabled false
        // and radio enabled, which gives true, false and true in the third to fifth places.
        ticking("the switches do not show the node's settings") {
            switches.takeIf { it.map { s -> s.isChecked } == listOf(true, true, true, false, true) }
        }
        // The connect-time settings write is already in received; clearing it means awaitCommand
        // can only match writes caused by the toggles.
        DeviceCommands.received.clear()
        // One toggle at a time: the next once the plug-in has the setting the hotspot reported back.
        val reported = listOf<(SettingsCommand) -> Boolean>(
            { it.led_disabled == OptionalBool.OptionalBoolTrue },
            { it.haptics_disabled == OptionalBool.OptionalBoolTrue },
            { it.sat_disabled == OptionalBool.OptionalBoolTrue },
            { it.backhaul_enabled == OptionalBool.OptionalBoolTrue },
            { it.radio_mode == RadioMode.RadioModeDisabled },
        )
        // Once the hotspot has reported a channel, actAsRadioNode's reported returns each echo
        // unchanged, so DeviceUtil's settings reflect exactly what the toggle wrote before the
        // next switch is clicked.
        switches.zip(reported).forEach { (switch, isReported) ->
            switch.performClick()
            // The value arrives through DeviceCommands: the hotspot's parsed Settings command is
            // relayed to the plug-in's parser delegate as the hotspot's report.
            ticking<SettingsCommand>("the hotspot did not report the toggle's setting") { DeviceUtil.getInstance().settingsCommand.value.takeIf(isReported) }
        }
        // The match needs all five values in one command, so it can only be a write that carries
        // the earlier toggles' settings along with the last one.
        awaitCommand("the toggles did not reach the hotspot") {
            (it as? SharedCommand.Settings)?.data?.takeIf { s ->
                s.led_disabled == OptionalBool.OptionalBoolTrue && s.haptics_disabled == OptionalBool.OptionalBoolTrue &&
                    s.sat_disabled == OptionalBool.OptionalBoolTrue && s.backhaul_enabled == OptionalBool.OptionalBoolTrue &&
                    s.radio_mode == RadioMode.RadioModeDisabled
            }
        }
        // Every switch flips from its starting state: true, true, true, false, true becomes false,
        // false, false, true, false.
        ticking("the switches do not show the new settings") {
            switches.takeIf { it.map { s -> s.isChecked } == listOf(false, false, false, true, false) }
        }
    }
}

/**
 * Job 13: on a radio node, the mesh transmit power, radio channel, button and connection mode rows
 * each open their picker; the choice reaches the hotspot and the row shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class RadioSettingsTest {
    /**
     * lineIn is set before connecting so the relayed info frame reports line-in capability; the
     * connection mode row is later expected to read USB.
     */
    @Test
    fun pickersSendSettingsToHotspot() = withBackend { server ->
        actAsRadioNode()
        DeviceCommands.lineIn = true
        val mapView = startJoinedWithHotspot(server)
        val pane = openHardwareSettings(mapView)
        val context = mapView.context
        // This drops the connect-time writes, so each awaitCommand below matches only the picker's
        // own write.
        DeviceCommands.received.clear()

        // pick taps the row, chooses the option in the picker screen, waits for its radio button
        // to be checked, and goes back to the hardware screen.
        pick(mapView, pane, R.id.srMeshTransmissionStrength, context.getString(R.string.swui_medium))
        awaitCommand("no transmit power reached the hotspot") {
            (it as? SharedCommand.Settings)?.data?.takeIf { s -> s.radio_power_mode == SettingsCommand.PowerMode.PowerModeMedium }
        }
        awaitRowText(pane, R.id.srMeshTransmissionStrength, context.getString(R.string.swui_medium))
        // actAsRadioNode reports config0, so choosing config1 is a real change. The command
        // carries frequencies rather than a name, so the match compares both frequencies.
        val americas2 = SharedRadioChannel.config1
        pick(mapView, pane, R.id.radioChannelRow, americas2.name)
        awaitCommand("no radio channel reached the hotspot") {
            (it as? SharedCommand.Settings)?.data?.takeIf { s ->
                s.low_speed_frequency_hz == americas2.lowSpeedFrequencyHz && s.high_speed_frequency_hz == americas2.highSpeedFrequencyHz
            }
        }
        awaitRowText(pane, R.id.radioChannelRow, americas2.name)
        // The option title comes from the UI component resources, the same string the picker row
        // shows.
        val satellite = context.getString(UiR.string.swui_button_function_satellite)
        pick(mapView, pane, R.id.buttonFunctionRow, satellite)
        awaitCommand("no button function reached the hotspot") {
            (it as? SharedCommand.Settings)?.data?.takeIf { s -> s.button_1 == WireButtonFunction.ButtonFunctionSat }
        }
        // All three rows are checked together, so a later choice must not have reset an earlier
        // one's text.
        ticking("the rows do not show the choices") {
            pane.takeIf {
                rowText(it, R.id.srMeshTransmissionStrength) == context.getString(R.string.swui_medium) &&
                    rowText(it, R.id.radioChannelRow) == americas2.name && rowText(it, R.id.buttonFunctionRow) == satellite
            }
        }
        // The hotspot is on USB (line-in); choosing Bluetooth sends the mode, and the plug-in then
        // resets the connection, which closes the hardware screens: Settings shows again.
        awaitRowText(pane, R.id.connectionModeRow, context.getString(UiR.string.swui_hotspot_connection_mode_usb))
        // back is false because choosing Bluetooth resets the connection and closes the hardware
        // screens; going back and waiting for srLed would time out.
        pick(mapView, pane, R.id.connectionModeRow, context.getString(UiR.string.swui_hotspot_connection_mode_bluetooth), back = false)
        awaitCommand("no connection mode reached the hotspot") {
            (it as? SharedCommand.Settings)?.data?.takeIf { s -> s.connection_mode == SettingsCommand.ConnectionMode.Bluetooth }
        }
        // This waits for the Settings screen, which shows the Hardware row, after the hardware
        // screens close.
        screenWith(mapView, R.id.nrHardware)
    }
}

/**
 * Job 14: the workspace's defaults (the backend's GetDefaultSettings) turn the LED off; the user
 * turns it on, which offers the reset; the reset sends the defaults to the hotspot again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class ResetToWorkspaceDefaultsTest {
    /**
     * The defaults are registered before start under the same workspace name that
     * startJoinedWithHotspot joins, so the joined workspace carries them.
     */
    @Test
    fun resetSendsWorkspaceDefaults() = withBackend { server ->
        server.setWorkspaceDefaultSettings(
            "Search Team North",
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.newBuilder()
                .setLedDisabled(PrimitiveProto.OptionalBool.OptionalBoolTrue).build(),
        )
        val mapView = startJoinedWithHotspot(server)
        val pane = openHardwareSettings(mapView)
        val led = pane.findViewById<View>(R.id.srLed).findViewById<Switch>(R.id.toggleSwitchElement)
        // The switch and DeviceUtil's settings must both show LED disabled, which means the
        // defaults went from the backend to the hotspot and back to the plug-in.
        ticking("the workspace's LED setting did not reach the hotspot") {
            led.takeIf { !it.isChecked && DeviceUtil.getInstance().settingsCommand.value.led_disabled == OptionalBool.OptionalBoolTrue }
        }
        // shown = false returns the toolbar icon button at once even while hidden; it stays hidden
        // while the settings match the workspace defaults.
        val reset = shownView(mapView, R.id.toolbarIconButton, shown = false)
        assertTrue(!reset.isShown)
        // Turning the LED on departs from the defaults, which is what makes the reset icon appear.
        led.performClick()
        awaitCommand("the LED did not go on") {
            (it as? SharedCommand.Settings)?.data?.takeIf { s -> s.led_disabled == OptionalBool.OptionalBoolFalse }
        }
        ticking("no reset offered") { reset.takeIf { it.isShown } }.performClick()
        // received still holds the connect-time write with LED disabled; without this clear, the
        // awaitCommand below would match that old write at once.
        DeviceCommands.received.clear()
        // The confirmation's positive button is found by its layout id dialogPositiveBtn rather
        // than through the dialog's standard button.
        ticking("no confirmation") { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
            .findViewById<View>(R.id.dialogPositiveBtn).performClick()
        awaitCommand("the workspace defaults did not reach the hotspot") {
            (it as? SharedCommand.Settings)?.data?.takeIf { s -> s.led_disabled == OptionalBool.OptionalBoolTrue }
        }
        // After the reset the LED is off again and, with the settings back at the defaults, the
        // reset icon is hidden.
        ticking("the screen does not show the defaults") { led.takeIf { !it.isChecked && !reset.isShown } }
    }
}

/** Job 15: Factory reset, once confirmed, sends the factory-reset command to the hotspot. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class FactoryResetTest {
    @Test
    fun factoryResetRowSendsFactoryReset() = withBackend { server ->
        val mapView = startJoinedWithHotspot(server)
        val pane = openHardwareSettings(mapView)
        // The row is tapped only once it is shown, which opens the confirmation dialog.
        ticking("no factory reset row") { pane.findViewById<View>(R.id.factoryResetRow).takeIf { it.isShown } }.performClick()
        val confirm = ticking("no confirmation") { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        // Here the dialog's standard positive button confirms the reset.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The hotspot's parser passes a factory-reset frame on as Ignored, so the frame itself is checked.
        ticking("no factory reset reached the hotspot") {
            // The first byte of each recorded frame is its command type, compared with
            // CommandTypeFactoryReset's value as a byte.
            DeviceCommands.frames.firstOrNull { it[0] == CommandType.CommandTypeFactoryReset.value.toByte() }
        }
        // takeUnless returns the dialog only once it no longer shows, so this waits for the
        // confirmation to close.
        ticking("the confirmation is still shown") { confirm.takeUnless { it.isShowing } }
    }
}

/** Job 16: a new mesh tracking interval, picked on the intervals screen, reaches the hotspot on leaving it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class TrackingIntervalsTest {
    @Test
    fun pickedIntervalReachesHotspot() = withBackend { server ->
        val mapView = startJoinedWithHotspot(server)
        val pane = openHardwareSettings(mapView)
        // The interval row opens its own screen, whose choices are rows of meshCellRecyclerView.
        ticking("no tracking interval row") { pane.findViewById<View>(R.id.srTrackingInterval).takeIf { it.isShown } }.performClick()
        val list = screenWith(mapView, R.id.meshCellRecyclerView).findViewById<RecyclerView>(R.id.meshCellRecyclerView)
        // The clear comes after the connect-time writes, so only the write made on leaving the
        // screen can match.
        DeviceCommands.received.clear()
        // row matches by text prefix; the second call waits until the clicked row's check mark
        // shows, which confirms the choice took.
        row(list, "15s").performClick()
        row(list, "15s") { it.findViewById<View>(R.id.checkMark).isShown }
        // The interval is sent on leaving the screen, so back is pressed before the command is
        // awaited.
        shownView(mapView, R.id.backButton).performClick()
        // The row "15s" pairs with trackingInterval 15.
        awaitCommand("no tracking interval reached the hotspot") {
            (it as? SharedCommand.Settings)?.data?.takeIf { s -> s.trackingInterval == 15 }
        }
        // Leaving the intervals screen returns to the hardware screen, shown by its LED row.
        screenWith(mapView, R.id.srLed)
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
        // The clear drops the connect's commands, so the power-off match below can only come from
        // the row tap.
        DeviceCommands.received.clear()
        ticking("no power off row") { pane.findViewById<View>(R.id.powerOffRow).takeIf { it.isShown } }.performClick()
        awaitCommand("no power-off reached the hotspot") {
            // The command is matched by its string form containing "PowerOnoff", ignoring case,
            // and not by its type.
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
        // The clear comes before the screen opens, since opening it is what sends the ping.
        DeviceCommands.received.clear()
        openHardwareSettings(mapView)
        // A ping goes out as a Parcel command whose package type is Ping.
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
        // Zero stands for no account yet, so this waits for a non-zero account id.
        val account = ticking("the user has no account") {
            UserContextUtil.getInstance().userContext.value.userAccountIdProto.takeIf { it != 0L }
        }
        // The Registration command the hotspot parsed must carry the same account id the user
        // context holds.
        awaitCommand("the user was not registered on the hotspot") {
            (it as? SharedCommand.Registration)?.data?.takeIf { r -> r.user_account_id == account }
        }
        // The backend now knows the hotspot as the user's active device (CheckDevice).
        val active = ticking("the backend has no active device") {
            // runBlocking calls the suspending client from the test thread; polling goes on until
            // the returned device has a non-empty IMEI.
            runBlocking { AldanexGrpcClient.instance.getActiveDevice().okData() }?.takeIf { it.imei.isNotEmpty() }
        }
        // The active device's IMEI must be the one HotspotStandIn declares.
        assertEquals(HotspotStandIn.IMEI, active.imei)
    }
}

/** A connected hotspot gets the start command (CommandTypeStart) from the plug-in's start command sequence. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class StartCommandTest {
    @Test
    fun connectSendsStartCommandToHotspot() = withBackend { server ->
        DeviceCommands.startsSilent = true
        startJoinedWithHotspot(server)
        // The emulator does not answer it; its parser is still given the frame.
        ticking("no start command reached the hotspot") {
            // The frame's first byte is compared with the start command type.
            DeviceCommands.frames.firstOrNull { it[0] == CommandType.CommandTypeStart.value.toByte() }
        }
    }
}

/**
 * The commands the stand-in hotspot (the emulator's DeviceController) parsed, in order. The test
 * also plays the parts of a real hotspot the emulator lacks: a hotspot reports its state once the
 * user is registered on it (the emulator does so only on a registration request, which this
 * plug-in does not send), reports its settings back when they are written, and a radio node
 * reports its hardware ([hardware]) and radio settings ([reported]) in the frames it sends.
 */
private object DeviceCommands {
    /**
     * Copy-on-write lists let the parser's threads add entries while the test thread iterates them
     * in ticking without a ConcurrentModificationException.
     */
    val received: MutableList<SharedCommand> = CopyOnWriteArrayList()

    /** The frames the hotspot's parser was given, in order. */
    val frames: MutableList<ByteArray> = CopyOnWriteArrayList()

    /** The hardware flavor the hotspot's info frames report; the emulator reports base hardware. */
    var hardware: HardwareFlavor = HardwareFlavor.HardwareFlavorBase

    /** Whether the hotspot's info frames report a line-in (USB) connection mode capability. */
    var lineIn = false

    /** What the hotspot's settings frames report, from the settings the emulator keeps. */
    var reported: (SettingsCommand) -> SettingsCommand = { it }

    /**
     * Whether the hotspot reports no info until it gets the start command, as a hotspot not yet
     * started (the emulator reports its info at once on registration).
     */
    var startsSilent = false

    /** Whether the hotspot has reported its state (once, on the user's first registration). */
    private var reportedState = false

    /** The plug-in's parser of the hotspot's frames, and its delegate. */
    @Volatile
    private var plugIn: Pair<CommandParser, CommandParserDelegateImpl.Delegate>? = null

    /** Wraps the parsers the emulator and the plug-in's device build; others are left as they are. */
    fun install() {
        // The previous provider is kept so that every wrapped parser is still built by it, and
        // unrecognized delegates get exactly what they got before.
        val original = CommandParser.instanceProvider
        // The device behind the delegate is told apart by its class's simple name: the hotspot's
        // parser records frames and commands, and the plug-in's parser rewrites what it reports.
        CommandParser.instanceProvider = { delegate ->
            val device = (delegate as? CommandParserDelegateImpl)?.delegate
            when (device?.javaClass?.simpleName) {
                "DeviceController" -> recording(original(CommandParserDelegateImpl(hotspot(device))))
                "DeviceUtilImpl" -> original(CommandParserDelegateImpl(frames(device)))
                else -> original(delegate)
            }
        }
    }

    /**
     * Delegation keeps every other CommandParser call as it was; only parseData is intercepted.
     */
    private fun recording(parser: CommandParser): CommandParser =
        object : CommandParser by parser {
            override fun parseData(data: ByteArray) {
                // A copy is stored, so later changes to the caller's array do not change the
                // recorded frame.
                frames.add(data.copyOf())
                parser.parseData(data)
            }
        }

    /**
     * Records each command the hotspot parses and adds the reports a hotspot would send.
     */
    private fun hotspot(device: CommandParserDelegateImpl.Delegate) =
        object : CommandParserDelegateImpl.Delegate by device {
            override fun commandParserDidParseCommand(parser: CommandParser, command: SharedCommand) {
                received.add(command)
                device.commandParserDidParseCommand(parser, command)
                // The report is sent only on the first registration with a non-zero account id;
                // reportedState stops later registrations from repeating it.
                if (command is SharedCommand.Registration && command.data.user_account_id != 0L && !reportedState) {
                    reportedState = true
                    // The emulator sends its registration, info and settings on a registration request.
                    device.commandParserDidParseCommand(parser, SharedCommand.Registration(RegistrationCommand()))
                }
                // plugIn stays null until the plug-in has parsed an info frame, so settings
                // written before then are not echoed back.
                if (command is SharedCommand.Settings) {
                    plugIn?.let { (plugInParser, plugInDevice) -> plugInDevice.commandParserDidParseCommand(plugInParser, command) }
                }
            }
        }

    /**
     * Rewrites what the plug-in parses from the hotspot so that it sees the hardware, line-in and
     * settings the test has chosen.
     */
    private fun frames(device: CommandParserDelegateImpl.Delegate): CommandParserDelegateImpl.Delegate =
        object : CommandParserDelegateImpl.Delegate by device {
            override fun commandParserDidParseCommand(parser: CommandParser, command: SharedCommand) {
                // While startsSilent is set, info is dropped until a start frame has been
                // recorded; later info then passes through.
                if (command is SharedCommand.Info && startsSilent && frames.none { it[0] == CommandType.CommandTypeStart.value.toByte() }) {
                    return
                }
                if (command is SharedCommand.Info) {
                    // this is stored rather than device, so settings echoed by the hotspot wrapper
                    // also pass through the reported rewrite below.
                    plugIn = parser to this
                }
                // Info gets the chosen hardware flavor and line-in capability, Settings go through
                // reported, and every other command passes unchanged.
                device.commandParserDidParseCommand(
                    parser,
                    when (command) {
                        is SharedCommand.Info ->
                            SharedCommand.Info(command.data.copy(hardware_flavor = hardware, has_line_in_capability = lineIn))
                        is SharedCommand.Settings -> SharedCommand.Settings(reported(command.data))
                        else -> command
                    },
                )
            }
        }
}

/**
 * Runs one test against a fresh BackendServer; stop sits in finally, so the server stops even when
 * the test fails.
 */
private fun withBackend(test: (BackendServer) -> Any?) {
    // Port 0 leaves the port to the system; tests read it back from server.port.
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
    // The deadline uses wall-clock time because Robolectric's clock only moves when the loopers
    // are idled.
    val end = System.currentTimeMillis() + 60_000L
    while (true) {
        // This moves the main looper's clock forward by 100 ms and runs whatever fell due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The plug-in's own looper threads (Payload ...) run their due tasks.
        ShadowLooper.getAllLoopers().filter { it != Looper.getMainLooper() }.forEach { shadowOf(it).idle() }
        // The first non-null result ends the wait. Otherwise, once 60 s have passed, check throws
        // IllegalStateException with the what message.
        find()?.let { return it }
        check(System.currentTimeMillis() < end) { what }
        // The short sleep gives the plug-in's real background threads time to make progress
        // between polls.
        Thread.sleep(50)
    }
}

/** The first command the hotspot received that [match] maps to a value. */
private fun <T> awaitCommand(what: String, match: (SharedCommand) -> T?): T =
    ticking("$what; received: ${DeviceCommands.received}") { DeviceCommands.received.firstNotNullOfOrNull(match) }

/** Starts the plug-in, joins a workspace as the user does, and plugs the hotspot in. */
private fun startJoinedWithHotspot(server: BackendServer): MapView {
    // install must run before the plug-in starts, so the parsers built on start and on connect are
    // the wrapped ones.
    DeviceCommands.install()
    val mapView = StartExample.startPlugin(server.port)
    StartExample.showPlugin(mapView)
    // The join screen is recognized by its submit button.
    val pane = screenWith(mapView, R.id.submitButton)
    pane.findViewById<EditText>(R.id.nameEditText).setText("Search Team North")
    pane.findViewById<EditText>(R.id.keyEditText).setText("north-key-42")
    pane.findViewById<View>(R.id.submitButton).performClick()
    // The settings row appears on the home screen once the join is submitted.
    screenWith(mapView, R.id.settings_row)
    StartExample.awaitJoined("Search Team North")
    // The hotspot is connected only after the join completes.
    HotspotStandIn.connect(mapView)
    return mapView
}

/**
 * From home: Settings, then Hardware; the hardware settings screen, once the hotspot reported its settings and
 * the screen shows its firmware. A user-context change brings the home screen back: the user taps again then.
 */
private fun openHardwareSettings(mapView: MapView): ViewGroup {
    // isDefault means the plug-in still holds untouched settings, meaning the hotspot has reported
    // nothing yet.
    ticking("the hotspot reported no settings") { DeviceUtil.getInstance().settingsCommand.value.takeUnless { it.isDefault } }
    // The settings the plug-in applies on connect (after its 5 s wait for factory defaults) come first,
    // as that write would undo a change the user made in the meantime.
    ticking("the connect's settings did not reach the hotspot") {
        // Settings frames are found by their first byte, in the same way as other command types.
        DeviceCommands.frames.firstOrNull { it[0] == CommandType.CommandTypeSettings.value.toByte() }
    }
    return ticking("the hardware screen shows no firmware") {
        // On each poll, if the hardware screen is not shown, the Hardware row is tapped if
        // visible, or else the home settings row. This recovers when a user-context change returns
        // to the home screen.
        val pane = shownScreen(mapView, R.id.srLed)
        if (pane == null) {
            listOf(R.id.nrHardware, R.id.settings_row).firstNotNullOfOrNull { shownScreen(mapView, it)?.findViewById<View>(it) }?.performClick()
        }
        // For a radio node the firmware text must contain the radio flavor's value, so this also
        // waits until the reported hardware has reached the screen.
        pane?.takeIf { "3.999.0-${DeviceCommands.hardware.value}-0" in StartExample.texts(it) }
    }
}

/** Plays a radio node: node hardware, and a node's radio settings (radio on, on a recognized channel). */
private fun actAsRadioNode() {
    // Only settings whose low_speed_frequency_hz is 0 are rewritten with the radio values, and
    // those values set a non-zero frequency. So the first report gets them, while the user's later
    // writes are echoed as they are.
    val channel = SharedRadioChannel.config0.toWire()
    DeviceCommands.hardware = HardwareFlavor.HardwareFlavorRadio
    DeviceCommands.reported = { s ->
        if (s.low_speed_frequency_hz != 0) {
            s
        } else {
            s.copy(
                sat_disabled = OptionalBool.OptionalBoolFalse,
                radio_mode = RadioMode.RadioModeEnabled,
                backhaul_enabled = OptionalBool.OptionalBoolFalse,
                low_speed_frequency_hz = channel.low_speed_frequency_hz,
                high_speed_frequency_hz = channel.high_speed_frequency_hz,
                low_speed_data_rate_parameters = channel.low_speed_data_rate_parameters,
                button_1 = WireButtonFunction.ButtonFunctionTracking,
            )
        }
    }
}

/** Taps the row [rowId] of the hardware screen, then the option titled [option] of the picker it opens, then back. */
private fun pick(mapView: MapView, pane: ViewGroup, rowId: Int, option: String, back: Boolean = true) {
    // The row must be both shown and enabled before it is tapped, since a disabled row would not
    // open its picker.
    ticking("the row is not shown") { pane.findViewById<View>(rowId).takeIf { it.isShown && it.isEnabled } }.performClick()
    val list = screenWith(mapView, R.id.settingOptionListView).findViewById<RecyclerView>(R.id.settingOptionListView)
    row(list, option).performClick()
    // The second lookup waits until the chosen option's radio button is checked.
    row(list, option) { it.findViewById<RadioButton>(UiR.id.radioButton).isChecked }
    if (back) {
        // Going back, then waiting for the LED row, returns to the hardware screen before the next
        // pick.
        shownView(mapView, R.id.backButton).performClick()
        screenWith(mapView, R.id.srLed)
    }
}

/**
 * The row of [list] whose texts start with [text] (and that [also] accepts). The drop-down is short
 * on the test's screen, so the list is first laid out tall enough to hold every row.
 */
private fun row(list: RecyclerView, text: String, also: (View) -> Boolean = { true }): View =
    ticking("no row $text") {
        // The list is measured 4000 px tall and at least 600 px wide, so every option lays out as
        // a child and can be found by text.
        val tall = View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        list.measure(View.MeasureSpec.makeMeasureSpec(maxOf(list.width, 600), View.MeasureSpec.EXACTLY), tall)
        list.layout(list.left, list.top, list.left + list.measuredWidth, list.top + 4000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { StartExample.texts(it).any { t -> t.startsWith(text) } && also(it) }
    }

/** The value text of a settings row. */
private fun rowText(pane: ViewGroup, rowId: Int): String =
    pane.findViewById<View>(rowId).findViewById<TextView>(R.id.rightTextView).text.toString()

/** Waits until the settings row [rowId] shows [text]. */
private fun awaitRowText(pane: ViewGroup, rowId: Int, text: String) {
    // The message is built once when the wait starts, so on a timeout it shows the row's text at
    // that moment, not its final text.
    ticking("the row shows ${rowText(pane, rowId)}, not $text") { pane.takeIf { rowText(it, rowId) == text } }
}

/** The view with [id] in the drop-down (the toolbar's too), once shown (or at once if [shown] is false). */
private fun shownView(mapView: MapView, id: Int, shown: Boolean = true): View =
    ticking("no view ${mapView.resources.getResourceEntryName(id)}") {
        (0 until mapView.childCount).mapNotNull { mapView.getChildAt(it).findViewById<View>(id) }
            .firstOrNull { !shown || it.isShown }
    }

/** The drop-down's screen once it shows a view with [id]. */
internal fun screenWith(mapView: MapView, id: Int): ViewGroup =
    ticking("no screen with ${mapView.resources.getResourceEntryName(id)}") { shownScreen(mapView, id) }

/** The drop-down's screen that shows a view with [id] now, if any. */
internal fun shownScreen(mapView: MapView, id: Int): ViewGroup? =
    (0 until mapView.childCount).map { mapView.getChildAt(it) }
        .mapNotNull { it.findViewById<ViewGroup>(R.id.container) }
        .firstOrNull { it.findViewById<View>(id)?.isShown == true }
