package com.garmevo.ataklibs

import android.app.Application
import android.content.Intent

import com.garmevo.ataklibs.dfu.AldanexDfuService
import com.garmevo.ataklibs.dfu.DeviceFirmwareNotificationActivity
import com.garmevo.backend.BackendServer
import com.garmevo.swtak.StartExample
import com.sun.net.httpserver.HttpServer

import java.io.File
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.security.MessageDigest
import java.util.Collections

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Firmware update (jobs 21-22): the release lookup and image download the plug-in makes from its
 * start, against a plain stand-in of the release server on loopback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirmwareUpdateTest {
    @Test
    fun startLooksUpLatestReleaseAndKeepsItsImageEncrypted() {
        val releases = ReleaseServer()
        val server = BackendServer(0).start()
        try {
            val mapView = StartExample.startPlugin(server.port)
            StartExample.showPlugin(mapView)
            val imagesDir = File(RuntimeEnvironment.getApplication().filesDir, "FirmwareImages")
            val image = StartExample.await("no firmware image kept") {
                imagesDir.walk().firstOrNull { it.name.endsWith(".enc") && it.length() > 0 }
            }
            assertTrue(
                releases.requests.toString(),
                releases.requests.any {
                    it.startsWith("/api/v0/releases/latest?device_serial=default&software_type=app&hardware_version=0")
                },
            )
            assertTrue(releases.requests.toString(), "/images/app-2.1.0.bin" in releases.requests)
            // Kept encrypted only: the plain download is gone, the kept one is not the plain bytes.
            assertTrue(image.path, "/HardwareFlavorBase/App/" in image.path && image.name.startsWith("2.1.0"))
            assertTrue(!File(image.path.removeSuffix(".enc")).exists())
            assertTrue(!image.readBytes().contentEquals(ReleaseServer.IMAGE))
        } finally {
            server.stop()
            releases.stop()
        }
    }

    /**
     * The release server's stand-in: answers the latest app release of base hardware with version
     * 2.1.0 and the image's MD5, serves the image; every other lookup is up to date (204). The
     * plug-in's https requests reach it as a host entry would send them.
     */
    private class ReleaseServer {
        val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())
        private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

        init {
            http.createContext("/") { exchange ->
                val uri = exchange.requestURI.toString()
                requests.add(uri)
                val body = when {
                    uri.startsWith("/api/v0/releases/latest?") &&
                        "software_type=app" in uri && "hardware_version=0&" in uri ->
                        """{"version":"2.1.0-0-0","artifacts":[{"url":"http://127.0.0.1:${http.address.port}/images/app-2.1.0.bin","md5":"${md5(IMAGE)}"}]}"""
                            .toByteArray()
                    uri == "/images/app-2.1.0.bin" -> IMAGE
                    else -> null
                }
                if (body == null) {
                    exchange.sendResponseHeaders(204, -1)
                } else {
                    exchange.sendResponseHeaders(200, body.size.toLong())
                    exchange.responseBody.use { it.write(body) }
                }
                exchange.close()
            }
            http.start()
            port = http.address.port
            if (!factorySet) {
                factorySet = true
                URL.setURLStreamHandlerFactory { protocol ->
                    if (protocol == "https") {
                        object : URLStreamHandler() {
                            override fun openConnection(u: URL): URLConnection =
                                URL("http", "127.0.0.1", port, u.file).openConnection()
                        }
                    } else {
                        null
                    }
                }
            }
        }

        fun stop() = http.stop(0)

        companion object {
            val IMAGE = ByteArray(4096) { (it * 31 % 251).toByte() }
            private var factorySet = false
            private var port = 0

            fun md5(bytes: ByteArray): String =
                MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
        }
    }
}

/**
 * Job 22, in its own class (its own JVM: the plug-in's singletons live once per process).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyFirmwareUpdateTest {
    /**
     * The legacy update service the Settings row starts (FirmwareUpdateCoordinator's
     * legacy path) is declared, hands the device to the firmware updater (nothing to install here:
     * the stand-in hotspot runs the newest firmware) and stops; the DFU notification's target activity is declared
     * and brings ATAK forward with the plug-in's drop-down, which the plug-in then shows.
     */
    @Test
    fun legacyUpdateServiceRunsAndNotificationLeadsBackToPlugin() {
        val server = BackendServer(0).start()
        try {
            val mapView = StartExample.startPlugin(server.port)
            val app = RuntimeEnvironment.getApplication()
            val intent = AldanexDfuService.buildIntent(app, "11:22:33:44:55:66")
            assertNotNull("AldanexDfuService is not declared", app.packageManager.resolveService(intent, 0))
            val service = Robolectric.buildService(AldanexDfuService::class.java, intent).create().startCommand(0, 1).get()
            StartExample.await("the update service did not stop") { shadowOf(service).isStoppedBySelf.takeIf { it } }

            val tap = Intent(app, DeviceFirmwareNotificationActivity::class.java)
            assertNotNull("DeviceFirmwareNotificationActivity is not declared", app.packageManager.resolveActivity(tap, 0))
            val activity = Robolectric.buildActivity(DeviceFirmwareNotificationActivity::class.java, tap).create().get()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals("com.atakmap.app.ATAKActivity", started.component?.className)
            val internal = started.getParcelableExtra<Intent>("internalIntent")!!
            assertEquals(AldanexApp.ACTION_SHOW_PLUGIN_TEMPLATE, internal.action)
            assertTrue(activity.isFinishing)
            // ATAK hands the internal intent on as a broadcast: the plug-in's drop-down opens.
            StartExample.showPlugin(mapView)
        } finally {
            server.stop()
        }
    }
}
