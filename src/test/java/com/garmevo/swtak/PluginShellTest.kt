package com.garmevo.swtak

import android.content.Context
import android.os.Looper
import android.view.ViewGroup

import com.atakmap.android.dropdown.DropDownReceiver
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.config.AtakLibsConfig
import com.garmevo.backend.BackendServer
import com.garmevo.somewearcore.internal.config.AppPreferenceModule
import com.garmevo.swtak.plugin.AldanexPlugin

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The plug-in's shell: its own process starting (job 1); the drop-down opened, backed out of and closed (job 2). */
@RunWith(RobolectricTestRunner::class)
class PluginShellTest {
    /** The plug-in's Application installs a process-wide crash handler (passing on to the device's); the test JVM gets its own back. */
    @After
    fun restoreCrashHandler() {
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
        assertTrue(prefs.edit().putString("callsign", "ALPHA-1").commit())
        assertEquals("ALPHA-1", prefs.getString("callsign", null))
        // Kept encrypted on disk: neither the key nor the value in plain text.
        val raw = app.getSharedPreferences(AtakLibsConfig.PreferencesName + ".1", Context.MODE_PRIVATE).all
        assertTrue(raw.isNotEmpty())
        assertFalse(raw.keys.contains("callsign"))
        assertFalse(raw.values.any { it.toString().contains("ALPHA-1") })
    }

    /** At the root screen ATAK's back key makes the plug-in close its drop-down: the pane leaves the map. */
    @Test
    fun backPressClosesDropDown() {
        val server = BackendServer(0).start()
        val mapView = StartExample.startPlugin(server.port)
        val pane = StartExample.showPlugin(mapView)
        assertTrue(pane.parent === mapView)

        assertTrue(DropDownReceiver.backButtonPressed())
        val end = System.currentTimeMillis() + 20_000L
        while (pane.parent != null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertNull(pane.parent)
        assertTrue((0 until mapView.childCount).none { mapView.getChildAt(it).findViewById<ViewGroup>(R.id.container) != null })
        // Nothing left open for the back key.
        assertFalse(DropDownReceiver.backButtonPressed())
        server.stop()
    }

    companion object {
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
