/*
 * Turns a Parcel into a JSON object whose single top-level key "parcel" holds the parcel's scalar
 * fields, with enum fields written as their name strings. The optional inner package is nested
 * under "package" by handing it to PackageJsonMapper. Package data fields are requested only when
 * the caller allows sensitive data.
 */
package com.garmevo.somewearshared.core.internal.util

import com.aldanex.wire.Parcel
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

object ParcelJsonMapper {
    /**
     * These are the key names that toJson writes into the JSON, so renaming one changes the output
     * format.
     */
    val parcelKey = "parcel"
    val id = "id"
    val status = "status"
    val pack = "package"
    val channel = "channel"
    val flags = "flags"
    val errorCode = "errorCode"
    val backhaulId = "backhaulId"
    val requestedChannels = "requestedChannels"
    val timeout = "timeout"
    val priority = "priority"
    val compositeId = "compositeId"
    val collapseKey = "collapseKey"
    val sendQuality = "sendQuality"
    val retry = "retry"
    val timestamp = "timestamp"
    val timestampMillis = "timestampMillis"

    /**
     * With the default false, a parcel that has a package still gets a "package" object, but
     * addPackageFields receives an empty data field list.
     */
    fun toJson(parcel: Parcel, includeSensitiveData: Boolean = false): JsonObject {
        return buildJsonObject {
            putJsonObject(parcelKey) {
                put(id, parcel.id)
                put(status, parcel.status.name)
                put(channel, parcel.channel.name)
                put(flags, parcel.flags)
                put(errorCode, parcel.error_code.name)
                put(backhaulId, parcel.backhaul_id)
                put(requestedChannels, parcel.requested_channels)
                put(priority, parcel.priority)
                put(collapseKey, parcel.collapse_key)
                put(timeout, parcel.timeout)
                put(sendQuality, parcel.send_quality)
                put(retry, parcel.retry.name)
                put(timestamp, parcel.timestamp)
                put(compositeId, parcel.composite_id)
                put(timestampMillis, parcel.timestamp_millis)
                // When package_ is null, no "package" key is written at all.
                parcel.package_?.let { packageObject ->
                    putJsonObject(pack) {
                        // package data is only included when sensitive data may be shown
                        val dataFields = if (includeSensitiveData) {
                            listOf(
                                PackageJsonMapper.packageDataByteStringEncoded,
                                PackageJsonMapper.packageDataEscapedString,
                            )
                        } else {
                            emptyList()
                        }
                        // this@putJsonObject is the builder of the inner "package" object, so the
                        // added fields land there rather than beside the parcel fields.
                        PackageJsonMapper.run {
                            addPackageFields(
                                this@putJsonObject,
                                packageObject,
                                dataFields,
                            )
                        }
                    }
                }
            }
        }
    }
}
