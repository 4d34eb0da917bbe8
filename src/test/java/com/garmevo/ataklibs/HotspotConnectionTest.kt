package com.garmevo.ataklibs

import android.app.Application

import com.garmevo.backend.BackendServer
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.swtak.HotspotStandIn
import com.garmevo.swtak.StartExample

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 7 of the hotspot connection, run from the plug-in's start: plugging the hotspot in while the
 * plug-in runs connects it on its own. The hotspot is the project's device emulator over
 * Robolectric's USB shadows (see HotspotStandIn).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class HotspotConnectionTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer(0).start()
    }

    @After
    fun stopBackend() {
        server.stop()
    }

    /** Job 7: the system's USB attach broadcast makes the plug-in connect the hotspot. */
    @Test
    fun usbAttachConnectsTheHotspot() {
        val mapView = StartExample.startPlugin(server.port)
        StartExample.showPlugin(mapView)
        HotspotStandIn.connect(mapView)
        StartExample.await("the hotspot's IMEI did not reach the plug-in") {
            DeviceUtil.getInstance().identifiers.value.imei.takeIf { it == HotspotStandIn.IMEI }
        }
        assertTrue(HotspotStandIn.Modem.commands.contains("AT+GSN"))
    }
}
