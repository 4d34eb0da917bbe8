/*
 * Builds a serializable grid status message from an optional device block (identity, live status,
 * settings) and an optional network block, stamped with the current time in UTC. Callers get
 * instances from build, or from buildEmpty when there is no device, and both share one companion
 * formatter.
 */
package com.garmevo.somewearcore.udpserver

import android.icu.text.SimpleDateFormat
import android.icu.util.TimeZone
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable
import java.util.Date
import java.util.Locale

@Serializable
data class GridStatusUpdate(
    @EncodeDefault
    val messageType: String = "grid_status",
    val device: Device?,
    val network: Network?,
    val timestamp: String
) {
    @Serializable
    data class Device(
        val info: Info,
        val status: Status,
        val settings: Settings
    ) {
        @Serializable
        data class Info(
            val serial: String,
            val firmwareVersion: String
        )

        @Serializable
        data class Status(
            val trackingEnabled: Boolean,
            val battery: Int,
            val satelliteSignalQuality: Int
        )

        @Serializable
        data class Settings(
            val satelliteEnabled: Boolean,
            val radioEnabled: Boolean,
            val backhaulEnabled: Boolean
        )
    }

    @Serializable
    data class Network(
        val backhaulAvailable: Boolean,
        val numMembersInRange: Int
    )

    companion object {
        // The pattern marks the time as UTC ('Z'), so format in UTC.
        private val timestampFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        /**
         * Network may be null while device is required; the timestamp records the moment build
         * runs, to whole seconds.
         */
        fun build(device: Device, network: Network?): GridStatusUpdate {
            return GridStatusUpdate(
                device = device,
                network = network,
                timestamp = timestampFormat.format(Date())
            )
        }

        /**
         * Both blocks are null here, leaving only the type and timestamp meaningful.
         */
        fun buildEmpty(): GridStatusUpdate {
            return GridStatusUpdate(
                device = null,
                network = null,
                timestamp = timestampFormat.format(Date())
            )
        }
    }
}
