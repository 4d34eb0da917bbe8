/*
 * Sets up just enough of the host under Robolectric to run the plug-in, and gives the tests the
 * moves a user makes. startPlugin must come first: it builds the activity and map view, creates
 * the plug-in with a service controller that hands out the plug-in context, starts it and points
 * its environment at the loopback backend. showPlugin, openFromHome and awaitJoined then act on
 * that map view. The plug-in's later work lands on posted messages or other threads, so each
 * helper polls through await, which runs the main looper between tries. The uncaught list and the
 * default handler live for the whole JVM and are shared by every test run in it.
 */
package com.garmevo.swtak

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.atak.plugins.impl.PluginContextProvider
import com.atakmap.android.ipc.AtakBroadcast
import com.atakmap.android.maps.MapView
import com.garmevo.backend.BackendServer
import com.garmevo.ataklibs.R
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.core.util.Environment
import com.garmevo.somewearshared.core.util.EnvironmentUtil
import com.garmevo.somewearshared.service.SharedEnvironmentInfo
import com.garmevo.swtak.plugin.AldanexTalvaTor

import gov.tak.api.plugin.IServiceController

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * ATAK's part and no more: a host Activity holding the map view, the plug-in built with a service
 * controller that hands out the plug-in context, started (its map component's onCreate), then the
 * toolbar's broadcast; prints the texts of the screen that opens in the drop-down. The plug-in talks
 * to the backend stand-in on loopback, set through its own custom environment setting.
 * Run alone: mvn -B -ntp test -Dtest=StartExample
 */
// The plug-in runs in the host's process, so the host's Application, not the plug-in's.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartExample {
    /**
     * Prints the texts of the first screen shown, for reading in the test output; nothing is
     * asserted.
     */
    @Test
    fun start() {
        val server = BackendServer(0).start()
        try {
            val mapView = startPlugin(server.port)
            val pane = showPlugin(mapView)
            texts(pane).forEach { println(it) }
        } finally {
            server.stop()
        }
    }

    companion object {
        private const val ACTION_SHOW_PLUGIN_TEMPLATE = "com.garmevo.swtak.ACTION_SHOW_PLUGIN_TEMPLATE"
        /**
         * await gives up after this long. With a 50 ms sleep per round, that is at most about 1200
         * rounds, and fewer when idling the looper takes time.
         */
        private const val TIMEOUT_MS = 60_000L

        /** What reached the default handler for uncaught exceptions, in order. */
        val uncaught: MutableList<Throwable> = java.util.concurrent.CopyOnWriteArrayList()

        /**
         * The host: an Activity with the map view; the plug-in created and started on it, then
         * pointed at the backend on [backendPort] of 127.0.0.1 as the environment picker does.
         */
        fun startPlugin(backendPort: Int): MapView {
            // The device's keystore, which Robolectric lacks.
            AndroidKeyStoreProvider.install()
            // setup() takes the activity through create, start and resume, so it is live before
            // views are added to it.
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            // As in the host: the map view inside a frame inside the activity's RelativeLayout.
            val mapView = MapView(activity)
            val root = RelativeLayout(activity)
            val fill = ViewGroup.LayoutParams.MATCH_PARENT
            root.addView(FrameLayout(activity).also { it.addView(mapView) }, RelativeLayout.LayoutParams(fill, fill))
            activity.setContentView(root)
            // The plug-in context wraps the test's own Application, so layouts the plug-in
            // inflates with it resolve against the resources the test is built with.
            val pluginContext: Context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), 0)
            val plugin = AldanexTalvaTor(
                object : IServiceController {
                    // Only PluginContextProvider is served; every other service type gets null.
                    override fun <T> getService(serviceType: Class<T>): T? =
                        if (serviceType == PluginContextProvider::class.java) {
                            // cast checks the provider against serviceType and returns it as T,
                            // which an unchecked "as T" would not check.
                            serviceType.cast(PluginContextProvider { pluginContext })
                        } else {
                            null
                        }
                },
            )
            // A device always has a default handler for uncaught exceptions (it ends the process);
            // here it reports them, so the plug-in's own handler hands on as it does there.
            if (Thread.getDefaultUncaughtExceptionHandler() == null) {
                Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                    uncaught += e
                    System.err.println("Uncaught on $thread: ${e.stackTraceToString()}")
                }
            }
            plugin.onStart()
            // The setting lives in the plug-in's store, set up by onStart; its client rebuilds its
            // channels when the environment changes.
            EnvironmentUtil.getInstance().updateEnvironment(
                Environment.Custom,
                SharedEnvironmentInfo("127.0.0.1", backendPort, "http://127.0.0.1:$backendPort", true),
            )
            // Runs the work that onStart and the environment change posted to the main looper
            // before the map view is handed back.
            shadowOf(Looper.getMainLooper()).idle()
            return mapView
        }

        /** Sends the toolbar's broadcast; returns the drop-down pane once a screen is in it. */
        fun showPlugin(mapView: MapView): View {
            AtakBroadcast.getInstance().a(Intent(ACTION_SHOW_PLUGIN_TEMPLATE))
            // A child counts once its container has at least one child of its own; a child with no
            // container gives 0 through the elvis and is skipped. The first child that counts is
            // returned as the pane.
            return await("no screen shown in the drop-down") {
                (0 until mapView.childCount).map { mapView.getChildAt(it) }
                    .firstOrNull { it.findViewById<ViewGroup>(R.id.container)?.childCount ?: 0 > 0 }
            }
        }

        /** Runs the main looper until [find] gives a value; fails with [what] after the timeout. */
        fun <T> await(what: String, find: () -> T?): T {
            // The deadline is checked only after find, so find always gets at least one try, even
            // when the deadline has already passed.
            val end = System.currentTimeMillis() + TIMEOUT_MS
            while (true) {
                // Idling first runs what the main looper holds, such as posted view updates, so
                // find sees their result.
                shadowOf(Looper.getMainLooper()).idle()
                val found = find()
                if (found != null) {
                    return found
                }
                // Once the deadline is past, check throws IllegalStateException with what as its
                // message.
                check(System.currentTimeMillis() < end) { what }
                // The main looper has just been idled, so the pause gives work on other threads
                // time to finish before the next try.
                Thread.sleep(50)
            }
        }

        /**
         * Taps the home screen's [row] and returns the view [id] of the screen it opens. A user-context change
         * soon after the join (the account's callsign share, a workspace sync) brings the home screen back:
         * the user taps [row] again then ([tap], a click unless given).
         */
        fun <T : View> openFromHome(mapView: MapView, row: Int, id: Int, tap: (View) -> Boolean = View::performClick): T =
            await("no view ${mapView.resources.getResourceEntryName(id)} shown") {
                // Every child of the map view that has a container counts as a screen, and the
                // target may be in any of them.
                val screens = (0 until mapView.childCount).mapNotNull { mapView.getChildAt(it).findViewById<ViewGroup>(R.id.container) }
                // Each round either returns the view with id or, while it is absent, taps row
                // wherever it is shown and yields null so polling goes on; null.also runs the tap
                // and still gives null. For example, round one finds home but no target and taps
                // row; round two finds the target and returns it. If home comes back first, the
                // row shows again and is tapped again.
                screens.firstNotNullOfOrNull { it.findViewById<T>(id) }
                    ?: null.also { screens.firstNotNullOfOrNull { it.findViewById<View>(row)?.takeIf(View::isShown) }?.let(tap) }
            }

        /**
         * The name of the active workspace once its activation is done. A join or switch sets the workspace, then
         * the user's account name in it; each is a user-context change that brings the home screen back.
         */
        fun activeWorkspaceName(): String? =
            UserContextUtil.getInstance().activeWorkspaceOrNull?.takeIf { it.user_account_name.isNotEmpty() }?.name?.takeIf { it.isNotEmpty() }

        /** Waits, as the user does after the join, until workspace [name] is active. */
        fun awaitJoined(name: String) {
            // A different active workspace counts as not joined: takeIf turns its name into null
            // and polling goes on.
            await("workspace $name not active") { activeWorkspaceName()?.takeIf { it == name } }
        }

        /** The texts of the visible text views under [view], in layout order. */
        fun texts(view: View): List<String> {
            // A GONE or INVISIBLE view drops its whole subtree, since its children are never
            // visited.
            if (view.visibility != View.VISIBLE) {
                return emptyList()
            }
            if (view is TextView) {
                // Blank texts are dropped. An EditText is a TextView, so typed text is listed too.
                return listOf(view.text.toString()).filter { it.isNotBlank() }
            }
            if (view is ViewGroup) {
                // Children are walked depth first in index order, which gives the layout order of
                // the result.
                return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            }
            // Views that are neither text views nor groups add nothing.
            return emptyList()
        }
    }
}
