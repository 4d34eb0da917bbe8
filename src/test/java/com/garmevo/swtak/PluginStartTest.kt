/*
 * Drives a cold start of the plug-in through StartExample's helpers, each test against its own
 * BackendServer, which is stopped in finally whatever fails. Both tests open the drop-down with
 * the toolbar broadcast and poll until the key screen's name field shows; one then presses back,
 * and the other joins and waits for home. NAME_ASCENDING runs
 * backPressOnWorkspaceKeyScreenKeepsItOpenNext before
 * joiningWorkspaceByNameAndKeyOpensHomeScreenInDropDown, because "b" sorts before "j".
 */
package com.garmevo.swtak

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import com.atakmap.android.dropdown.DropDownReceiver
import com.garmevo.ataklibs.R
import com.garmevo.backend.BackendServer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Started the way ATAK starts it, with no workspace yet: the user joins one by name and key on the
 * workspace-key screen, and the plug-in's home screen then shows in the drop-down.
 */
// By name: the back-press test needs a start with no workspace joined yet in this JVM.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class PluginStartTest {
    /** Backing out of the workspace-key screen closes the drop-down; opened again, it shows that screen, not home. */
    @Test
    fun backPressOnWorkspaceKeyScreenKeepsItOpenNext() {
        // The plug-in gets the port the server reports, so each test talks to its own server.
        val server = BackendServer(0).start()
        try {
            val mapView = StartExample.startPlugin(server.port)
            val pane = StartExample.showPlugin(mapView)
            StartExample.await("no workspace-key screen") { pane.findViewById<EditText>(R.id.nameEditText) }
            // True only means a pane was open; the wait below checks that it closed.
            assertTrue(DropDownReceiver.backButtonPressed())
            // await stops on the first non-null value, so Unit marks the pane as off the map, and
            // null keeps polling until the timeout.
            StartExample.await("the drop-down stays open") { if (pane.parent == null) Unit else null }
            val reopened = StartExample.showPlugin(mapView)
            StartExample.await("no workspace-key screen after opening again") { reopened.findViewById<EditText>(R.id.nameEditText) }
            // Reopened, the pane holds the key screen again and none of the home rows.
            assertNull(reopened.findViewById<View>(R.id.messages_row))
        } finally {
            server.stop()
        }
    }

    @Test
    fun joiningWorkspaceByNameAndKeyOpensHomeScreenInDropDown() {
        val server = BackendServer(0).start()
        try {
            val mapView = StartExample.startPlugin(server.port)
            val pane = StartExample.showPlugin(mapView)
            StartExample.await("no workspace-key screen") { pane.findViewById<EditText>(R.id.nameEditText) }
            // The toolbar shows no hotspot battery ("-1%", none reported) and no "Done" on this screen.
            assertEquals(emptyList<String>(), StartExample.texts(pane).filter { it == "-1%" || it == "Done" })
            pane.findViewById<EditText>(R.id.nameEditText).setText("Search Team North")
            pane.findViewById<EditText>(R.id.keyEditText).setText("north-key-42")
            pane.findViewById<View>(R.id.submitButton).performClick()
            // Home may be a new view rather than pane, so every child of the map view is searched
            // for a container that holds all three home rows.
            StartExample.await("no home screen in the drop-down") {
                (0 until mapView.childCount).map { mapView.getChildAt(it) }
                    .mapNotNull { it.findViewById<ViewGroup>(R.id.container) }
                    .firstOrNull {
                        it.findViewById<View>(R.id.messages_row) != null &&
                            it.findViewById<View>(R.id.settings_row) != null &&
                            it.findViewById<View>(R.id.tracking_row) != null
                    }
            }
        } finally {
            server.stop()
        }
    }
}
