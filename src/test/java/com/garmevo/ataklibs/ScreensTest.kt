/*
 * Robolectric tests that open screens reached by no other test, each through PluginDriver's
 * mapView, submitKey, await, awaitView, click and find. A test shows the plug-in, joins a
 * workspace by name and key, taps along the path to its screen, and asserts that the screen shows
 * content.
 */
package com.garmevo.ataklibs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView

import com.garmevo.swtak.HotspotStandIn
import com.garmevo.swtak.StartExample

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Screens that no job's test opens, each opened from the plug-in's start the way the user does, so
// that their layouts inflate through the code that shows them. One class per path (own JVM each).

/** Home, Tracking, then the tracking-interval row (shown once a hotspot is connected): the intervals screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class ScreensTrackingIntervalsTest : PluginDriver() {
    @Test
    fun trackingIntervalsScreenListsIntervals() {
        StartExample.showPlugin(mapView)
        submitKey("Search Team North", "north-key-42")
        StartExample.awaitJoined("Search Team North")
        // The tracking-interval row appears only once a hotspot is connected.
        HotspotStandIn.connect(mapView)
        click(awaitView(R.id.tracking_row))
        click(awaitView(R.id.srTrackingInterval))
        // The mesh column's rows, one per interval the user can pick.
        awaitView<ViewGroup>(R.id.meshCellRecyclerView)
        // Polls, laying out each round, until an interval text inside the mesh cell list is
        // non-blank.
        val row = await("no interval rows") {
            // layout runs a layout pass so the list's rows are bound before they are searched.
            layout()
            (find { it.id == R.id.meshCellRecyclerView }?.let { list -> find(list) { it.id == R.id.intervalText } } as TextView?)
                ?.takeIf { it.text.isNotBlank() }
        }
        assertTrue(row.text.isNotBlank())
    }
}

/** Settings, the debug section's environment row, then the environment list opened: its rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreensEnvironmentListTest : PluginDriver() {
    @Test
    fun environmentListShowsEnvironments() {
        StartExample.showPlugin(mapView)
        submitKey("Search Team North", "north-key-42")
        // Waits until the active workspace is the one just joined, before any debug row is used.
        await("north not active") { activeWorkspaceName()?.takeIf { it == "Search Team North" } }
        click(awaitDebugRow(R.id.environment_row))
        val spinner = awaitView<Spinner>(R.id.spinner)
        spinner.performClick()
        // The opened list is a window of its own beside the host's.
        val rows = await("no environment list shown") {
            // The first open list that has rows gives its texts.
            popupLists().firstOrNull { it.childCount > 0 }?.let { StartExample.texts(it) }
        }
        // The adapter's first item must be among the listed rows; the rows themselves go into the
        // failure message.
        assertTrue(rows.toString(), spinner.adapter.getItem(0).toString() in rows)
    }

    /** The lists in the windows that are open beside the host's. */
    private fun popupLists(): List<ListView> {
        // Reads the platform's list of window root views by reflection, since the spinner's list
        // opens in a window of its own.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
        val lists = mutableListOf<ListView>()
        // find walks each root, collecting every ListView; the lambda returns false so the walk
        // goes on through the whole tree.
        views.filterIsInstance<View>().forEach { root -> find(root) { if (it is ListView) lists.add(it); false } }
        return lists
    }
}
