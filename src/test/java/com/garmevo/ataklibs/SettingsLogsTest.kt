package com.garmevo.ataklibs

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import com.atakmap.android.maps.MapView
import com.atakmap.comms.CommsMapComponent
import com.aldanex.gen.MetricEventProto
import com.garmevo.ataklibs.config.LogConfig
import com.garmevo.ataklibs.service.LogFileService
import com.garmevo.ataklibs.settings.UserGuideActivity
import com.garmevo.ataklibs.util.UserRecordsImpl
import com.garmevo.ataklibs.view.ToggleSwitch
import com.garmevo.backend.BackendServer
import com.garmevo.somewearcore.audio.AudioRecordingService
import com.garmevo.somewearshared.auth.AuthUtil
import com.garmevo.swtak.StartExample
import com.garmevo.swtak.model.CotLocationMapper
import com.garmevo.swtak.util.LoggingCommsLogger
import com.squareup.picasso.PicassoProvider

import java.io.File
import java.time.Duration
import java.util.zip.GZIPInputStream

import kotlinx.coroutines.runBlocking

import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** Settings, logs and telemetry (jobs 58, 59, 62; 63, 60 and 61 below), each from the plug-in's start and its home screen's settings row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsLogsTest : SettingsDriver() {
    /** Job 59: the copy icon puts the versions, callsign and workspace on the clipboard. */
    @Test
    fun copyIconPutsDiagnosticsOnClipboard() {
        val settings = openSettings()
        settings.findViewById<View>(R.id.ivCopyToClipboard).performClick()
        val clipboard = mapView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val text = StartExample.await("nothing copied") { clipboard.primaryClip?.getItemAt(0)?.text?.toString() }
        assertTrue(text, text.contains("Aldanex Plugin: 1.1.19\n"))
        assertTrue(text, text.contains("WorkSpace: Search Team North\n"))
    }

    /** Job 58: send logs uploads this process's log files and the plug-in service's to the backend. */
    @Test
    fun sendLogsUploadsLogFiles() {
        val settings = openSettings()
        // Two files of earlier sessions, together past the limit of one upload: the second goes in the next.
        listOf("big-north.log", "big-south.log").forEachIndexed { age, name ->
            val file = File(LogConfig.logDirectory, name)
            file.writeText("x".repeat(2_500_000))
            file.setLastModified(System.currentTimeMillis() - 60_000L * (age + 1))
        }
        // What the logging back end writes this session: the process's log file, in its log folder.
        val session = LogConfig.logFiles.single { it.isActive }.file.name
        // Android binds the plug-in's log service (declared in the manifest) when asked.
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(LogFileService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, LogFileService::class.java),
            service.onBind(LogFileService.buildIntent(app)),
        )
        val progress = settings.findViewById<View>(R.id.pbSendLogs)
        settings.findViewById<View>(R.id.send_logs_row).performClick()
        val uploaded = StartExample.await("no logs uploaded") {
            server.uploadedLogs().flatMap { it.filesList }.firstOrNull { it.name == session }
        }
        // Files still being written are sent gzipped; it holds the lines the plug-in logged.
        val text = GZIPInputStream(uploaded.data.newInput()).readBytes().decodeToString()
        assertTrue(text.contains("uploadAppLogs: preparing files"))
        StartExample.await("big-south.log not uploaded") {
            server.uploadedLogs().flatMap { it.filesList }.firstOrNull { it.name == "big-south.log" }
        }
        StartExample.await("progress still shown") { true.takeIf { progress.visibility == View.GONE } }
        // The plug-in service's files come in their own upload.
        StartExample.await("no service logs uploaded") {
            true.takeIf { server.uploadedLogs().count { list -> list.filesList.any { it.name == session } } >= 2 }
        }
    }

    /** Job 62: the user guide row opens the guide, which pages through its images. */
    @Test
    fun userGuideShowsItsPages() {
        val settings = openSettings()
        settings.findViewById<View>(R.id.user_guide_row).performClick()
        val host = shadowOf(mapView.context as Activity)
        val intent = StartExample.await("no user guide started") {
            generateSequence { host.nextStartedActivity }.firstOrNull { it.component?.className == UserGuideActivity::class.java.name }
        }
        assertEquals(UserGuideActivity::class.java.name, intent.component!!.className)
        // Android starts the plug-in's activity, in a process where Picasso's provider (from its manifest) gave it the context.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.garmevo.swtak.plugin.com.squareup.picasso")
        val guide = Robolectric.buildActivity(UserGuideActivity::class.java, intent).setup().get()
        assertFalse(guide.isFinishing)
        val pager = StartExample.await("no first guide page shown") {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && StartExample.texts(it.window!!.decorView).contains("1 / 3") }
        }
        // Picasso hands its results over in batches, after a delay on the device's clock.
        StartExample.await("first page not loaded") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            findImage(pager.window!!.decorView)?.takeIf { it.drawable != null }
        }
    }

    private fun findImage(view: View): ImageView? = when (view) {
        is ImageView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findImage(view.getChildAt(it)) }
        else -> null
    }
}

/** Job 63 in a JVM of its own: the team change reaches the plug-in through the preferences of the first start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsMetricsTest : SettingsDriver() {
    /**
     * Job 63: usage metrics (here that of the update the plug-in sends when the user changes team in ATAK) are kept
     * in the user's store and reach the backend on the uploader's next round (every minute).
     */
    @Test
    fun usageMetricsReachBackend() {
        openSettings()
        PreferenceManager.getDefaultSharedPreferences(mapView.context).edit().putString("locationTeam", "Red").apply()
        val end = System.currentTimeMillis() + 80_000L
        while (server.metricEvents().none { it.type == MetricEventProto.MetricEvent.Type.PACKAGE_SEND }) {
            check(System.currentTimeMillis() < end) { "no usage metric sent" }
            idle()
            Thread.sleep(200)
        }
    }
}

/** Jobs 60 and 61 in a JVM of their own: the wipe at their end clears the store that the plug-in's start needs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsDebugTest : SettingsDriver() {
    /** Jobs 60 and 61: the debug section (long press on send logs), its switches kept in the store, and its tools. */
    @Test
    fun debugSectionPreferencesAndTools() {
        val settings = openSettings()
        val debug = settings.findViewById<View>(R.id.debug_layout)
        settings.findViewById<View>(R.id.send_logs_row).performLongClick()
        StartExample.await("no debug section shown") { debug.takeIf { it.visibility == View.VISIBLE } }

        settings.findViewById<View>(R.id.data_sync_row).performClick()
        settings.findViewById<View>(R.id.broadcast_inbound_messages_row).performClick()
        settings.findViewById<ToggleSwitch>(R.id.cot_logging_switch).toggleSwitchElement.performClick()
        settings.findViewById<View>(R.id.staleness_threshold_row).performClick()
        settings.findViewById<View>(R.id.allow_multiple_sos).performClick()
        settings.findViewById<View>(R.id.toggle_show_hardware_on_map).performClick()
        // Read back from the store, as after a restart.
        val stored = UserRecordsImpl()
        StartExample.await("the switches are not stored") {
            stored.takeIf {
                it.sendDataSyncShapes.value == true && it.broadcastInboundMessageIntents.value == true && it.cotLogging.value == true &&
                    it.maxSecondsBetweenSelfSosDevicePayloads.value == 15L && it.showHotspotPillOnMap.value == false &&
                    CotLocationMapper.useDebugStaleThreshold.value == true
            }
        }
        assertEquals(true, stored.sendDataSyncShapes.value)
        assertEquals(true, stored.broadcastInboundMessageIntents.value)
        assertEquals(true, stored.cotLogging.value)
        assertEquals(15L, stored.maxSecondsBetweenSelfSosDevicePayloads.value)
        assertEquals(false, stored.showHotspotPillOnMap.value)
        assertEquals(true, CotLocationMapper.useDebugStaleThreshold.value)
        // The map pill follows the setting after a restart, which the plug-in offers.
        val restart = RuntimeEnvironment.getApplication().getString(R.string.settings_device_logo_restart_title)
        StartExample.await("no restart offered") {
            ShadowAlertDialog.getLatestAlertDialog()?.takeIf { StartExample.texts(it.window!!.decorView).contains(restart) }
        }
        // The map component's CoT logger is with the host's comms.
        val loggers = CommsMapComponent::class.java.getDeclaredField("loggers").apply { isAccessible = true }
        StartExample.await("no CoT logger added") { (loggers.get(CommsMapComponent.c()) as List<*>).firstOrNull { it is LoggingCommsLogger } }

        // A deleted token makes the next call ask the backend for a new one.
        val token = runBlocking { AuthUtil.getInstance().authTokenForSignedInUser() }
        settings.findViewById<View>(R.id.delete_auth_token).performClick()
        StartExample.await("auth token not deleted") {
            true.takeIf { runBlocking { AuthUtil.getInstance().authTokenForSignedInUser() } != token }
        }

        // Test audio: the microphone's recording service is started, as for a push-to-talk press.
        val app = RuntimeEnvironment.getApplication()
        settings.findViewById<View>(R.id.tvSendTestAudio).performClick()
        val recording = StartExample.await("no recording started") { shadowOf(app).nextStartedService }
        assertEquals(AudioRecordingService::class.java.name, recording.component!!.className)

        // The start command goes to the connected device (none here: the write finds no bridge).
        settings.findViewById<View>(R.id.send_start_command_row).performClick()
        idle()

        settings.findViewById<View>(R.id.wipe_data_row).performClick()
        val ask = StartExample.await("no wipe confirmation") {
            ShadowAlertDialog.getLatestAlertDialog()?.takeIf { StartExample.texts(it.window!!.decorView).contains("Wipe Data?") }
        }
        // The wipe ends in a deliberate crash, which reaches the device's handler.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        StartExample.await("the wipe did not crash") { StartExample.uncaught.firstOrNull { it is ArrayIndexOutOfBoundsException } }
        // The plug-in's store is wiped: a switch stored above is gone.
        StartExample.await("the store is not wiped") { stored.takeIf { it.sendDataSyncShapes.value == false } }
    }
}

/** Starts the plug-in against the class's backend stand-in and opens its settings screen. */
abstract class SettingsDriver {
    lateinit var mapView: MapView
    private var crashHandler: Thread.UncaughtExceptionHandler? = null

    @Before
    fun start() {
        crashHandler = Thread.getDefaultUncaughtExceptionHandler()
        mapView = StartExample.startPlugin(server.port)
    }

    /** The plug-in installs a process-wide crash handler; the test JVM gets its own back. */
    @After
    fun restoreCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
    }

    /** Joins a workspace as the user does, then taps the home screen's settings row; returns the settings screen. */
    fun openSettings(): View {
        StartExample.showPlugin(mapView)
        // The plug-in's singletons outlive a test: a later test of this class starts already joined.
        val first = screen("no workspace-key or home screen") { it.findViewById<EditText>(R.id.nameEditText) ?: it.findViewById<View>(R.id.settings_row) }
        (first as? EditText)?.let { name ->
            val pane = name.rootView
            name.setText("Search Team North")
            pane.findViewById<EditText>(R.id.keyEditText).setText("north-key-42")
            pane.findViewById<View>(R.id.submitButton).performClick()
        }
        StartExample.awaitJoined("Search Team North")
        screen("no home screen") { it.findViewById<View>(R.id.settings_row) }.performClick()
        // The user waits for the settings screen to show the joined workspace (the join's sync brings home back before).
        return StartExample.await("the settings screen shows no workspace") {
            StartExample.openFromHome<View>(mapView, R.id.settings_row, R.id.workspace_row)
                .takeIf { "Search Team North" in StartExample.texts(it) }
        }.rootView
    }

    /** Waits for a view that [find] finds in the plug-in's drop-down. */
    fun screen(what: String, find: (ViewGroup) -> View?): View =
        StartExample.await(what) {
            (0 until mapView.childCount).map { mapView.getChildAt(it) }
                .mapNotNull { it.findViewById<ViewGroup>(R.id.container) }
                .firstNotNullOfOrNull { find(it) }
        }

    companion object {
        /** One backend for the class: the plug-in's clients live once per JVM and keep its port. */
        lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = BackendServer(0).start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server.stop()
        }
    }

    fun idle() {
        StartExample.await("") { true }
    }
}
