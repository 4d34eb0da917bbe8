package com.garmevo.somewearshared.core.internal.util

import com.aldanex.wire.Package
import com.garmevo.somewearshared.core.extension.payloadTraceId

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/**
 * Turns a Package into a JSON object nested under the "package" key.
 */
object PackageJsonMapper {
    // Top-level keys
    val packageKey = "package"

    // Package fields
    val type = "type"
    val encrypted = "encrypted"
    val sourceUserId = "sourceUserId"
    val targetUserId = "targetUserId"
    val workspaceId = "workspaceId"
    val targetIdentityId = "targetIdentityId"
    val sentByBackhaul = "sentByBackhaul"
    val packageTimestamp = "timestamp"
    val data = "data"
    val packageId = "id"
    val imei = "imei"
    val payloadTraceId = "payloadTraceId"
    val packageDataSize = "dataSize"
    val packageDataByteStringEncoded = "dataByteStringEncoded"
    val packageDataEscapedString = "dataEscapedString"
    val packageDataByteArray = "dataByteArray"

    /**
     * These formats write the payload content itself. toJson uses them only when logData is true.
     * The byte-array format is not in this list, so toJson never writes it.
     */
    val insecurePackageDataFormats = listOf(packageDataByteStringEncoded, packageDataEscapedString)

    fun toJson(pack: Package, logData: Boolean = false): JsonObject = buildJsonObject {
        putJsonObject(packageKey) {
            // Without logData, only the metadata fields and the size entry are written, with no
            // payload content.
            addPackageFields(this, pack, if (logData) insecurePackageDataFormats else emptyList())
        }
    }

    /**
     * Each data format key is written only if it is named in dataFieldFormats. The order of that
     * list has no effect, and an empty list writes no payload content.
     */
    fun addPackageFields(builder: JsonObjectBuilder, pack: Package, dataFieldFormats: List<String>) {
        builder.put(type, pack.type.name)
        builder.put(sourceUserId, pack.source_user_id)
        builder.put(targetUserId, pack.target_user_id)
        builder.put(packageId, pack.id)
        builder.put(workspaceId, pack.workspace_id)
        builder.put(targetIdentityId, pack.target_identity_id)
        builder.put(sentByBackhaul, pack.sent_by_backhaul)
        builder.put(packageTimestamp, pack.timestamp)
        builder.put(encrypted, pack.encrypted)
        builder.put(imei, pack.imei)
        builder.put(payloadTraceId, pack.payloadTraceId())
        // The size entry is written whatever formats are requested.
        builder.put(packageDataSize, pack.data_.size)
        if (dataFieldFormats.contains(packageDataByteStringEncoded)) {
            builder.put(packageDataByteStringEncoded, pack.data_.g())
        }
        if (dataFieldFormats.contains(packageDataEscapedString)) {
            builder.put(packageDataEscapedString, pack.data_.toString())
        }
        if (dataFieldFormats.contains(packageDataByteArray)) {
            builder.put(packageDataByteArray, pack.data_.toByteArray().contentToString())
        }
    }

}
