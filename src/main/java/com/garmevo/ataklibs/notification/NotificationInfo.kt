/*
 * Turns incoming Android intents into typed notification payloads and turns two of those payloads
 * back into broadcast intents. parseInfoFromIntent chooses a branch by the intent action. The two
 * SEND actions go to the data and message parsers. The URI view action reads a Uri extra and
 * branches on its path to the workspace-key parser or the invite wrapper. Every parser returns
 * null and logs when a required field is missing. Otherwise it fills in defaults for optional
 * fields, such as a fresh parcel id, a default host or port, or the current time, and always sets
 * the status to None.
 */
package com.garmevo.ataklibs.notification

import android.content.Intent
import android.net.Uri

import org.threeten.bp.Instant as BpInstant

import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.util.RandomIdProvider
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.service.SharedEnvironmentInfo

sealed interface NotificationInfo {
    data class ExternalData(
        val parcelId: Int,
        val status: DevicePayloadStatus,
        val data: ByteArray,
    ) : NotificationInfo {
        /**
         * isOutbound picks OutboundAction or InboundAction. The status travels as its enum name,
         * so a receiver has to map the string back.
         */
        fun toBroadcastIntent(isOutbound: Boolean) =
            Intent(if (isOutbound) OutboundAction else InboundAction).apply {
                putExtra("parcelId", parcelId)
                putExtra("status", status.name)
                putExtra("data", this@ExternalData.data)
            }

        /**
         * Overridden so that two payloads with equal byte contents compare equal; the generated
         * data-class equality would compare the arrays by reference.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExternalData) return false

            if (parcelId != other.parcelId) return false
            if (status != other.status) return false
            if (!data.contentEquals(other.data)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = parcelId.hashCode()
            result = 31 * result + status.hashCode()
            // contentHashCode keeps hashCode consistent with the content-based equals above.
            result = 31 * result + data.contentHashCode()
            return result
        }

        override fun toString(): String =
            "ExternalData(parcelId=$parcelId, status=$status, data=${data.contentToString()})"

        companion object : Log() {
            const val InboundAction = "com.garmevo.tak.data.INBOUND"
            const val OutboundAction = "com.garmevo.tak.data.OUTBOUND"
            const val SendAction = "com.garmevo.tak.data.SEND"

            /**
             * Only the byte-array "data" extra is required; the status in the intent is ignored
             * and replaced by None.
             */
            fun parseFrom(intent: Intent): ExternalData? {
                val data =
                    intent.getByteArrayExtra("data") ?: run {
                        logger.debug("parseFrom: failed – data field not found")
                        return null
                    }
                // RandomIdProvider.nextId() is evaluated as an argument even when the intent
                // carries a parcelId, so an id is drawn on every parse.
                val parcelId = intent.getIntExtra("parcelId", RandomIdProvider.nextId())
                logger.debug("parseFrom: success - did parse data type; parcelId=$parcelId")
                return ExternalData(
                    parcelId = parcelId,
                    data = data,
                    status = DevicePayloadStatus.None,
                )
            }
        }
    }

    data class ExternalMessage(
        val parcelId: Int,
        val status: DevicePayloadStatus,
        val content: String,
        val timestamp: BpInstant,
    ) : NotificationInfo {
        fun toBroadcastIntent(isOutbound: Boolean) =
            Intent(if (isOutbound) OutboundAction else InboundAction).apply {
                putExtra("parcelId", parcelId)
                putExtra("status", status.name)
                putExtra("content", content)
                // Sent as epoch milliseconds, so sub-millisecond precision of the Instant is
                // dropped on the way out.
                putExtra("timestamp", timestamp.toEpochMilli())
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExternalMessage) return false

            if (parcelId != other.parcelId) return false
            if (status != other.status) return false
            if (content != other.content) return false
            if (timestamp != other.timestamp) return false

            return true
        }

        override fun hashCode(): Int {
            var result = parcelId.hashCode()
            result = 31 * result + status.hashCode()
            result = 31 * result + content.hashCode()
            result = 31 * result + timestamp.hashCode()
            return result
        }

        override fun toString(): String =
            "ExternalMessage(parcelId=$parcelId, status=$status, content=$content, timestamp=$timestamp)"

        companion object : Log() {
            const val InboundAction = "com.garmevo.tak.message.INBOUND"
            const val OutboundAction = "com.garmevo.tak.message.OUTBOUND"
            const val SendAction = "com.garmevo.tak.message.SEND"

            fun parseFrom(intent: Intent): ExternalMessage? {
                val content =
                    intent.getStringExtra("content")?.takeIf { it.isNotEmpty() } ?: run {
                        logger.debug("parseFrom: failed – content is missing")
                        return null
                    }

                val parcelId = intent.getIntExtra("parcelId", RandomIdProvider.nextId())

                // The value 0 doubles as "absent", so a timestamp of exactly the epoch is replaced
                // by the current time. A value of 1500 becomes 1.5 s after the epoch.
                val timestampMs = intent.getLongExtra("timestamp", 0L)
                val timestamp =
                    if (timestampMs != 0L) {
                        BpInstant.ofEpochMilli(timestampMs)
                    } else {
                        BpInstant.now()
                    }

                logger.debug("parseFrom: success - did parse message type; parcelId=$parcelId")
                return ExternalMessage(
                    parcelId = parcelId,
                    status = DevicePayloadStatus.None,
                    content = content,
                    timestamp = timestamp,
                )
            }
        }
    }

    /**
     * A plain class, not a data class, so equality is by identity.
     */
    class WorkspaceKey(
        val host: String,
        val port: Int,
        val name: String,
        val key: String,
        val orgId: String?,
    ) : NotificationInfo {
        companion object : Log() {
            fun parseFrom(uri: Uri): WorkspaceKey? {
                val sharedEnvironment = SharedEnvironmentInfo.default()
                // A URI without a host falls back to the shared environment's gRPC host.
                val host = uri.host ?: sharedEnvironment.grpcHost
                val port =
                    uri.port.let {
                        // Uri.getPort returns -1 when no port is given, and -1 selects the
                        // environment's gRPC port. An explicit port such as 443 is kept.
                        if (it == -1) sharedEnvironment.grpcPort else it
                    }
                val name =
                    uri.getQueryParameter("name") ?: run {
                        logger.warn("parseFrom: failed – workspace name not found")
                        return null
                    }
                val key =
                    uri.getQueryParameter("key") ?: run {
                        logger.warn("parseFrom: failed – workspace key not found")
                        return null
                    }
                // An empty orgId query value is normalised to null, the same as an absent one.
                val orgId =
                    uri.getQueryParameter("orgId")?.let {
                        if (it.isEmpty()) return@let null
                        it
                    }
                logger.debug("parseFrom: success - did parse workspace key; name=$name; orgId=$orgId")
                return WorkspaceKey(
                    host = host,
                    port = port,
                    name = name,
                    key = key,
                    orgId = orgId,
                )
            }
        }
    }

    /**
     * Keeps the whole URI unparsed; no query parameters are checked here.
     */
    class WorkspaceInviteInfo(val tokenUri: Uri) : NotificationInfo

    companion object : Log() {
        const val UriViewAction = "com.garmevo.tak.uri.VIEW"

        /**
         * A null or unrecognised action falls through to the final return null.
         */
        fun parseInfoFromIntent(intent: Intent): NotificationInfo? {
            val action = intent.action
            when (action) {
                com.garmevo.ataklibs.notification.NotificationInfo.ExternalData.SendAction -> {
                    return com.garmevo.ataklibs.notification.NotificationInfo.ExternalData
                        .parseFrom(intent)
                }

                com.garmevo.ataklibs.notification.NotificationInfo.ExternalMessage.SendAction -> {
                    return com.garmevo.ataklibs.notification.NotificationInfo.ExternalMessage
                        .parseFrom(intent)
                }

                UriViewAction -> {
                    // The URI comes from the "uri" extra, not from the intent's data field.
                    @Suppress("DEPRECATION")
                    val uri = intent.getParcelableExtra<Uri>("uri")

                    if (uri == null) {
                        logger.warn("parseInfoFromIntent: failed – uri extra is missing")
                        return null
                    }

                    val path = uri.path
                    // Only an exact path match counts; a trailing slash or other variant reaches
                    // the unrecognised-path log.
                    when (path) {
                        "/workspace-key" -> return WorkspaceKey.parseFrom(uri)
                        "/workspace-token" -> return WorkspaceInviteInfo(uri)
                    }

                    logger.debug("parseInfoFromIntent: unrecognized uri path; path=${uri.path}")
                    return null
                }
            }
            return null
        }
    }
}
