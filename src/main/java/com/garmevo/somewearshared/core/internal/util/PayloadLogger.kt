/*
 * Writes payload records, parcels and packages to the shared logger provider as text lines. Both
 * queueLog overloads do nothing unless logPayloadRecords is true. When it is true, they serialize
 * and trace the content in a coroutine on the default scope, so the caller does not wait. The
 * other methods log synchronously. logParcel renders the parcel through ParcelJsonMapper and
 * passes the build's debug flag as the sensitive-data switch.
 */
package com.garmevo.somewearshared.core.internal.util

import com.aldanex.wire.Package
import com.aldanex.wire.Parcel
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.core.api.database.HotspotMailContent
import com.garmevo.somewearshared.core.api.database.PayloadContent
import com.garmevo.somewearshared.core.api.database.PayloadStatus
import com.garmevo.somewearshared.util.BuildConfig
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

internal class PayloadLogger(
    private val log: Logger,
    scopeProvider: ScopeProvider,
) {
    /**
     * This scope is obtained once, at construction, and every queueLog coroutine is launched on
     * it.
     */
    private val loggingScope = scopeProvider.default()
    /**
     * Starts false and is checked first by both queueLog overloads, so while it is false they
     * return without launching any work.
     */
    private var logPayloadRecords = false
    private val includeSensitiveData = BuildConfig.debug

    fun queueLog(message: String = "", content: PayloadContent) {
        if (!logPayloadRecords) {
            return
        }

        // launch the coroutine on the logging scope
        loggingScope.launch {
            // Serialization runs inside the coroutine, so the encoding cost stays off the calling
            // thread.
            val payloadContentJsonString = Json.encodeToString(PayloadContent.serializer(), content)

            // These loggers are named after CoroutineScope, with an empty name if simpleName is
            // null. The message is traced even when it is empty.
            LoggerModule.provider(CoroutineScope::class.simpleName ?: "").trace(message)
            // Only plain Message payloads get their raw data traced; TakMessage and all other
            // types skip this step.
            if (content.type == Package.PackageType.Message) {
                val messageByteString = content.data
                LoggerModule.provider(CoroutineScope::class.simpleName ?: "").trace("messageByteString=$messageByteString")
            }
            LoggerModule.provider(CoroutineScope::class.simpleName ?: "").trace(payloadContentJsonString)
        }
    }

    fun queueLog(message: String = "", content: PayloadStatus) {
        if (!logPayloadRecords) {
            return
        }

        // launch the coroutine on the logging scope
        loggingScope.launch {
            val payloadStatusJsonString = Json.encodeToString(PayloadStatus.serializer(), content)

            LoggerModule.provider(CoroutineScope::class.simpleName ?: "").trace(message)
            LoggerModule.provider(CoroutineScope::class.simpleName ?: "").trace("PayloadContent:$payloadStatusJsonString")
        }
    }

    /**
     * This will produce a single line of json with all of the fields of Parcel and the part fields of its inner package.
     */
    fun logParcel(message: String = "", parcel: Parcel) {
        // The line is the message followed by "; " when the message is non-empty, then the JSON,
        // for example "sent; {"parcel":{...}}".
        val contentBuilder = StringBuilder()
        if (message.isNotEmpty()) {
            contentBuilder.append("$message; ")
        }
        contentBuilder.append(ParcelJsonMapper.toJson(parcel, includeSensitiveData))
        LoggerModule.provider(PayloadLogger::class.simpleName ?: "").info("$contentBuilder")
    }

    fun logPayloadContent(message: String = "", content: PayloadContent) {
        val contentBuilder = StringBuilder()
        if (message.isNotEmpty()) {
            contentBuilder.append("$message; ")
        }
        // The logged line holds only the message prefix built above, so it is empty when the
        // message is empty.
        LoggerModule.provider(PayloadLogger::class.simpleName ?: "").info("$contentBuilder")
    }

    /**
     * Unlike queueLog, this ignores logPayloadRecords and encodes on the caller's thread before
     * tracing.
     */
    fun logPayloadStatus(status: PayloadStatus) {
        val payloadContentJsonString = Json.encodeToString(PayloadStatus.serializer(), status)

        LoggerModule.provider(PayloadLogger::class.simpleName ?: "").trace("PayloadStatus:$payloadContentJsonString")
    }

    fun logHotspotMailContent(message: String = "", content: HotspotMailContent) {
        val contentBuilder = StringBuilder()
        if (message.isNotEmpty()) {
            contentBuilder.append("$message; ")
        }
        LoggerModule.provider(PayloadLogger::class.simpleName ?: "").info("$contentBuilder")
    }

    fun logPackage(message: String = "", pack: Package) {
        val contentBuilder = StringBuilder()
        if (message.isNotEmpty()) {
            contentBuilder.append("$message; ")
        }
        LoggerModule.provider(PayloadLogger::class.simpleName ?: "").info("$contentBuilder")
    }
}
