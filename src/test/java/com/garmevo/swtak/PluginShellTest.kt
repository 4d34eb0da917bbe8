/*
 * Runs the plug-in's shell under Robolectric, with each test starting its own backend server and
 * stopping it at the end. Tests that need the map go through StartExample's startPlugin and
 * showPlugin and poll with StartExample.await. await takes a block that yields null until its
 * condition holds and returns the value the block then yields. Methods run in name order, so
 * appStatusPillThenCrashLogsUploadedOnNextStart comes first and pluginProcessSetsUpServices comes
 * last. The companion installs the key store provider once for the class and remembers the JVM's
 * crash handler, which the @After step puts back after every test.
 */
package com.garmevo.swtak

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import com.atakmap.android.dropdown.DropDownReceiver
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.config.AtakLibsConfig
import com.garmevo.ataklibs.config.LogConfig
import com.garmevo.ataklibs.dfu.PluginPermissionActivity
import com.garmevo.ataklibs.util.PluginPermissionManager
import com.garmevo.backend.BackendServer
import com.garmevo.somewearcore.internal.config.AppPreferenceModule
import com.garmevo.swtak.plugin.AldanexLifecycle
import com.garmevo.swtak.plugin.AldanexPlugin

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The plug-in's shell: its own process starting (job 1); the drop-down opened, backed out of and closed (job 2);
 * the status pill on the map (job 3); runtime permissions (job 4); crash capture and log upload (job 5);
 * the legacy start without an ATAK map view.
 */
// By name: the test of jobs 3 and 5 needs the first start in this JVM.
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class PluginShellTest {
    /** The plug-in's Application installs a process-wide crash handler (passing on to the device's); the test JVM gets its own back. */
    @After
    fun restoreCrashHandler() {
        // Sets back the handler saved in installKeyStore, so a handler installed during one test,
        // such as the recording one, does not reach the next.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
    }

    /** Android creates the plug-in's Application for its own process; its setup builds the encrypted preferences. */
    @Test
    @Config(application = AldanexPlugin::class)
    fun pluginProcessSetsUpServices() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AldanexPlugin)
        // What the rest of the plug-in reads its settings from (build(): the one this setup made; getInstance
        // keeps the first one made in this test JVM).
        val prefs = checkNotNull(AppPreferenceModule.build().sharedPreferences) { "preferences not set up" }
        // commit returns true only once the write has been stored, so this covers the encrypted
        // write itself.
        assertTrue(prefs.edit().putString("callsign", "ALPHA-1").commit())
        assertEquals("ALPHA-1", prefs.getString("callsign", null))
        // Kept encrypted on disk: neither the key nor the value in plain text.
        val raw = app.getSharedPreferences(AtakLibsConfig.PreferencesName + ".1", Context.MODE_PRIVATE).all
        // A non-empty raw file shows the write landed in this preferences file, so the two absence
        // checks below test something.
        assertTrue(raw.isNotEmpty())
        assertFalse(raw.keys.contains("callsign"))
        assertFalse(raw.values.any { it.toString().contains("ALPHA-1") })
    }

    /** At the root screen ATAK's back key makes the plug-in close its drop-down: the pane leaves the map. */
    @Test
    fun backPressClosesDropDown() {
        // Port 0 lets the server take a free port, and startPlugin is then given that port.
        val server = BackendServer(0).start()
        val mapView = StartExample.startPlugin(server.port)
        val pane = StartExample.showPlugin(mapView)
        assertTrue(pane.parent === mapView)

        assertTrue(DropDownReceiver.backButtonPressed())
        // Polls for up to 60 seconds, idling the main looper and sleeping 50 ms between checks,
        // until the pane is detached; the assertion below then catches a timeout.
        val end = System.currentTimeMillis() + 60_000L
        while (pane.parent != null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertNull(pane.parent)
        // No direct child of the map still holds a container view, so no other pane is left
        // behind.
        assertTrue((0 until mapView.childCount).none { mapView.getChildAt(it).findViewById<ViewGroup>(R.id.container) != null })
        // Nothing left open for the back key.
        assertFalse(DropDownReceiver.backButtonPressed())
        server.stop()
    }

    /**
     * Job 4: the start asks for the runtime permissions through PluginPermissionActivity; the user has allowed
     * location and microphone before and now refuses the rest; the answer reaches the plug-in's permission manager.
     */
    @Test
    @Config(application = Application::class)
    fun permissionAnswersReachPlugin() {
        val server = BackendServer(0).start()
        val mapView = StartExample.startPlugin(server.port)
        val host = shadowOf(mapView.context as Activity)
        // nextStartedActivity hands out each started intent once and null when none are left, so
        // the sequence walks every launch and keeps the first one aimed at
        // PluginPermissionActivity.
        val ask = StartExample.await("no permission request started") {
            generateSequence { host.nextStartedActivity }
                .firstOrNull { it.component?.className == PluginPermissionActivity::class.java.name }
        }
        // Granting location and audio before the activity is built makes its request leave them
        // out: RECORD_AUDIO must be absent and POST_NOTIFICATIONS present.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.RECORD_AUDIO,
        )
        val activity = Robolectric.buildActivity(PluginPermissionActivity::class.java, ask).setup().get()
        val request = shadowOf(activity).lastRequestedPermission
        assertFalse(request.requestedPermissions.contains(Manifest.permission.RECORD_AUDIO))
        assertTrue(request.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
        activity.onRequestPermissionsResult(
            request.requestCode,
            request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED },
        )
        assertTrue(activity.isFinishing)
        // Audio and location count as granted from the earlier grant, so waiting on audio shows
        // the refused answer has been handed on without undoing them; notifications stay refused.
        StartExample.await("no permission answer reached the plug-in") {
            if (PluginPermissionManager.isRecordAudioPermissionGranted()) Unit else null
        }
        assertTrue(PluginPermissionManager.isLocationPermissionGranted())
        assertFalse(PluginPermissionManager.isPostNotificationsPermissionGranted())
        server.stop()
    }

    /**
     * Job 3, then job 5, on the first start in this JVM (the plug-in keeps records per process, so a later start
     * in the same JVM is no clean one; by name this test runs first). Job 3: the user closes the drop-down; a tap on
     * the status pill the plug-in put on ATAK's map opens its home screen again. Job 5: an
     * uncaught exception stores its reason before the device's own handler ends the process; the next start uploads
     * the logs with that reason to the backend and clears it.
     */
    @Test
    @Config(application = Application::class)
    fun appStatusPillThenCrashLogsUploadedOnNextStart() {
        val server = BackendServer(0).start()
        val deviceHandled = mutableListOf<Throwable>()
        // Installed before the start, so the plug-in's crash capture wraps this recorder and the
        // test can see what the capture passes on.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> deviceHandled += e }
        val mapView = StartExample.startPlugin(server.port)
        val pane = StartExample.showPlugin(mapView)
        joinWorkspace(mapView, pane)
        assertTrue(DropDownReceiver.backButtonPressed())
        // The pane leaves the map only once the looper runs, so this waits for its parent to go.
        StartExample.await("the drop-down stays open") { if (pane.parent == null) Unit else null }
        // The pill lives two levels above the map view and counts only once isShown is true, so a
        // pill that is attached but hidden does not end the wait.
        val pill = StartExample.await("no status pill shown") {
            (mapView.parent.parent as ViewGroup).findViewWithTag<View>("SWPillOverlay")?.takeIf { it.isShown }
        }
        assertTrue(pill.performClick())
        StartExample.await("no home screen after the pill tap") { homeScreen(mapView) }

        val crash = IllegalStateException("radio link lost")
        // Calls the default handler directly, as the runtime would for an uncaught exception,
        // without ending the test thread.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)
        // The recorder must see exactly this exception once: the crash capture passes it on rather
        // than swallowing or repeating it.
        assertEquals(listOf<Throwable>(crash), deviceHandled)
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("com.garmevo.swtak.plugin.AldanexLifecycle", Context.MODE_PRIVATE)
        // The expected reason is the exception's class as Class.toString writes it, then a colon
        // and a space, then the message.
        val reason = "class java.lang.IllegalStateException: radio link lost"
        assertEquals(reason, prefs.getString("crashReason", null))
        assertTrue(server.uploadedLogs().isEmpty())
        // What the crashed session's logger left in the plug-in's log folder: its file.
        val log = LogConfig.logFiles.single { it.isActive }.file
        StartExample.startPlugin(server.port)
        val upload = StartExample.await("no logs uploaded on the next start") {
            server.uploadedLogs().firstOrNull { it.errorMessage == reason }
        }
        // The upload must carry the crashed session's log file, matched by name.
        assertTrue(upload.filesList.any { it.name == log.name })
        // Cleared (a later crash in the host, such as a database lock, may store its own reason).
        StartExample.await("crash reason not cleared: ${prefs.all}; uncaught: $deviceHandled") { if (prefs.getString("crashReason", null) != reason) Unit else null }
        server.stop()
    }

    /** The mistake the start checks for: a host hands the legacy lifecycle no ATAK map view; the plug-in declines to start. */
    @Test
    @Config(application = Application::class)
    fun legacyStartWithoutAtakMapViewDeclines() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // This is the handler before onCreate; finding the same one afterwards is the evidence
        // that the start went no further.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        val lifecycle = AldanexLifecycle(activity)
        lifecycle.onCreate(activity, null)
        // No crash capture installed and no map component made: nothing of the plug-in runs.
        assertSame(handler, Thread.getDefaultUncaughtExceptionHandler())
        lifecycle.onDestroy()
    }

    /**
     * Looks only at the map's direct children. A container counts as the home screen only when it
     * holds both the messages and the settings rows, and null means the screen is not shown yet,
     * which is what await expects.
     */
    private fun homeScreen(mapView: View): ViewGroup? =
        ((mapView as ViewGroup).let { map -> (0 until map.childCount).map { map.getChildAt(it) } })
            .mapNotNull { it.findViewById<ViewGroup>(R.id.container) }
            .firstOrNull { it.findViewById<View>(R.id.messages_row) != null && it.findViewById<View>(R.id.settings_row) != null }

    /** The user joins a workspace by name and key on the first screen; the home screen follows. */
    private fun joinWorkspace(mapView: View, pane: View) {
        // The name field appearing marks the workspace-key screen; the name and key are both typed
        // before the submit click.
        StartExample.await("no workspace-key screen") { pane.findViewById<EditText>(R.id.nameEditText) }.setText("Search Team North")
        pane.findViewById<EditText>(R.id.keyEditText).setText("north-key-42")
        pane.findViewById<View>(R.id.submitButton).performClick()
        StartExample.await("no home screen in the drop-down") { homeScreen(mapView) }
    }

    companion object {
        /**
         * The JVM's handler from before any test of this class; it lives in the companion so it
         * outlives each test instance JUnit makes.
         */
        private var crashHandler: Thread.UncaughtExceptionHandler? = null

        /** Runs before Robolectric creates the Application: the plug-in's preferences need the device's keystore. */
        @BeforeClass
        @JvmStatic
        fun installKeyStore() {
            AndroidKeyStoreProvider.install()
            crashHandler = Thread.getDefaultUncaughtExceptionHandler()
        }
    }
}
