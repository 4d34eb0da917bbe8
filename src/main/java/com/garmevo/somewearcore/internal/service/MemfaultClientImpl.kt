/*
 * Asks the Memfault device API for a device's newest release and turns the JSON answer into a
 * FirmwareImageResponse. Both public release lookups go through latestRelease, which calls
 * fetchLatest on the IO dispatcher. In fetchLatest, a 204 means up to date and a 200 body is
 * parsed. Any other status, or any exception, becomes a logged failure. getDeviceCohort sends the
 * same request without the hardware and version filters.
 */
package com.garmevo.somewearcore.internal.service

import android.content.Context
import android.content.pm.PackageManager
import com.garmevo.somewearcore.common.MemfaultClient
import com.garmevo.somewearcore.util.FirmwareImageResponse
import com.garmevo.somewearcore.util.FirmwareImageSignature
import com.garmevo.somewearshared.core.common.FirmwareVersion
import com.garmevo.somewearshared.util.LoggerModule
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Looks up firmware releases in Memfault's device API (`GET releases/latest`), authenticated by the
 * project key from the app's manifest meta-data [projectKeyMetaData]. A release version reads like
 * a [FirmwareVersion] text, `1.2.3-hw-fw[-cohort]`; the device's cohort is the one its latest
 * release names.
 */
internal class MemfaultClientImpl(
    private val context: Context,
    private val baseUrl: String = "https://device.memfault.com/api/v0",
) : MemfaultClient {
    private val logger = LoggerModule.provider(MemfaultClientImpl::class.simpleName ?: "")

    /**
     * Lazy, so the package manager is queried only on first use. The result is cached, including
     * null when the meta-data is absent or the package lookup fails.
     */
    private val projectKey: String? by lazy {
        try {
            context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.getString(projectKeyMetaData)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    override fun start() {
        // Only warns; requests are still sent, just without the key header.
        if (projectKey == null) logger.warn("start: no $projectKeyMetaData meta-data; release lookups will fail")
    }

    /**
     * The software type, hardware flavor and current version all come from appVersion, so this
     * does exactly what getLatestNetworkRelease does.
     */
    override suspend fun getLatestAppRelease(deviceId: String, appVersion: FirmwareVersion): FirmwareImageResponse? =
        latestRelease(deviceId, appVersion)

    /**
     * The software type sent is appVersion's own, not one fixed by this method.
     */
    override suspend fun getLatestNetworkRelease(deviceId: String, appVersion: FirmwareVersion): FirmwareImageResponse? =
        latestRelease(deviceId, appVersion)

    override suspend fun getDeviceCohort(deviceId: String): String? {
        // Sends only the serial and the app software type; the hardware and current version
        // parameters are left out of the query.
        val release = fetchLatest(deviceId, softwareType(FirmwareVersion.SoftwareType.App), hardwareVersion = null, currentVersion = null)
        // A 204, a failed request, or a version that FirmwareVersion.build rejects gives null.
        // Otherwise the result is the parsed version's cohort.
        return release?.getOrNull()?.optString("version")?.let { FirmwareVersion.build(it)?.cohort }
    }

    private suspend fun latestRelease(deviceId: String, current: FirmwareVersion): FirmwareImageResponse {
        // hardwareVersion is the flavor's value as text, and currentVersion is only the numeric
        // part's display string. A null answer, which is HTTP 204, returns UpToDate.
        val release = fetchLatest(
            deviceId,
            softwareType(current.softwareType),
            hardwareVersion = current.hardwareFlavor.value.toString(),
            currentVersion = current.numericPart.displayString,
        ) ?: return FirmwareImageResponse.UpToDate
        // A failed request returns Error. That covers any status other than 200 or 204, and any
        // exception; fetchLatest has already logged the cause.
        val json = release.getOrNull() ?: return FirmwareImageResponse.Error
        val version = FirmwareVersion.build(json.optString("version"), current.softwareType)
        // Only the first artifact is read; any others are ignored.
        val artifact = json.optJSONArray("artifacts")?.optJSONObject(0)
        val url = artifact?.optString("url").orEmpty()
        // A release without a parsable version or a download URL is an Error, not UpToDate.
        if (version == null || url.isEmpty()) {
            logger.warn("latestRelease: release without a usable version or artifact: $json")
            return FirmwareImageResponse.Error
        }
        val md5 = artifact?.optString("md5").orEmpty()
        // An absent or empty md5 leaves the image unsigned; otherwise the hash is lowercased, so
        // ABC1 becomes abc1.
        val signature = if (md5.isEmpty()) null else FirmwareImageSignature(type = "MD5", signature = md5.lowercase())
        return FirmwareImageResponse.Available(version = version, url = url, signature = signature)
    }

    /**
     * The enum name is lowercased for the query, so App becomes app.
     */
    private fun softwareType(type: FirmwareVersion.SoftwareType): String = type.name.lowercase()

    /**
     * Null when the device is up to date (HTTP 204); a failure when the request fails.
     */
    private suspend fun fetchLatest(
        deviceId: String,
        softwareType: String,
        hardwareVersion: String?,
        currentVersion: String?,
    ): Result<JSONObject>? = withContext(Dispatchers.IO) {
        // listOfNotNull drops the null parameters, and each value is URL-encoded as UTF-8, so a
        // space in a serial becomes +.
        val query = listOfNotNull(
            "device_serial" to deviceId,
            "software_type" to softwareType,
            hardwareVersion?.let { "hardware_version" to it },
            currentVersion?.let { "current_version" to it },
        ).joinToString("&") { (key, value) -> "$key=${URLEncoder.encode(value, "UTF-8")}" }
        // Any exception, such as a timeout, an I/O error or bad JSON, becomes a failure instead of
        // propagating.
        try {
            val connection = URL("$baseUrl/releases/latest?$query").openConnection() as HttpURLConnection
            try {
                projectKey?.let { connection.setRequestProperty("Memfault-Project-Key", it) }
                connection.connectTimeout = timeoutMs
                connection.readTimeout = timeoutMs
                // Reading responseCode sends the request and waits for the status.
                when (val code = connection.responseCode) {
                    HttpURLConnection.HTTP_NO_CONTENT -> null
                    HttpURLConnection.HTTP_OK ->
                        Result.success(JSONObject(connection.inputStream.bufferedReader().use { it.readText() }))
                    else -> Result.failure(IllegalStateException("releases/latest answered $code"))
                }
            } finally {
                // Runs even when reading fails, so the connection is released before the outer
                // catch handles the error.
                connection.disconnect()
            }
        } catch (e: Exception) {
            // The also block below logs only failures; null and success results pass through
            // unlogged.
            Result.failure(e)
        }.also { result ->
            result?.exceptionOrNull()?.let { logger.error("fetchLatest: failed for $deviceId", it) }
        }
    }

    companion object {
        const val projectKeyMetaData = "memfault_project_key"
        /**
         * Used for both the connect and the read timeout, so each wait is capped at 15 seconds.
         */
        private const val timeoutMs = 15_000
    }
}
