/*
 * Converts mesh key data between the wire messages (TrafficKeyMaterial, SystemKeyMaterial,
 * TrafficKeyReport) and the app's TrafficKey, SystemKey and SerializableTrafficKeyReport types. It
 * also matches incoming reports and rotation requests against a local TrafficKey by creator id and
 * creation time. Wire times are whole epoch seconds held as Int; they become Instants through
 * secondsToInstant and go back through epochSeconds.toInt(). The remaining functions build
 * single-line log strings for parcels. A package's type decides whether its payload is decoded,
 * decode errors are caught and written into the text, and key and stamp bytes appear only as byte
 * counts.
 */
package com.garmevo.somewearshared.workspace.meshkey

import okio.ByteString as e2
import com.aldanex.wire.Package
import com.aldanex.wire.MessageDto
import com.aldanex.wire.Parcel
import com.aldanex.wire.RegistrationCommand
import com.aldanex.wire.SystemKeyMaterial
import com.aldanex.wire.SystemKeyReport
import com.aldanex.wire.TrafficKeyMaterial
import com.aldanex.wire.TrafficKeyReport
import com.aldanex.wire.TrafficKeyRotationRequest
import com.aldanex.wire.UpdateMeshKeyStatus
import com.aldanex.wire.UpdateSystemKeyCommand
import com.aldanex.wire.UpdateTrafficKeyCommand
import com.garmevo.somewearshared.core.api.debugString
import com.garmevo.somewearshared.ext.secondsToInstant
import com.garmevo.somewearshared.util.LoggerModule

sealed class MeshKey

/**
 * A report matches only when both its creator id and its creation time equal the key's.
 * stampCreatedBy is held as a String (toTrafficKey fills it from the wire Long), so it is turned
 * back into a Long for the compare: "42" equals stamp_created_by 42. The report's seconds are
 * converted to an Instant so they can be compared with stampCreatedTime.
 */
fun TrafficKeyReport.matches(trafficKey: TrafficKey): Boolean {
    val idsMatch = this.stamp_created_by == trafficKey.stampCreatedBy.toLong()
    val createdTimeMatches = this.stamp_created_time.secondsToInstant() == trafficKey.stampCreatedTime
    LoggerModule.provider(TrafficKeyReport::class.simpleName ?: "").debug("Meshkeysource Checking for TrafficKeyReport match - idsMatch=$idsMatch, createdTimeMatches=$createdTimeMatches, createdTimeReport= ${this.stamp_created_time.secondsToInstant()} createdTimeTrafficKey=${trafficKey.stampCreatedTime}")
    return (idsMatch && createdTimeMatches)
}

/**
 * Same test as TrafficKeyReport.matches, except that a null stampCreatedBy makes idsMatch false
 * instead of being converted, so a key without a creator never matches a request.
 */
fun TrafficKeyRotationRequest.matches(trafficKey: TrafficKey): Boolean {
    val idsMatch = trafficKey.stampCreatedBy?.let { this.stamp_created_by == (it.toLong()) } == true
    val createdTimeMatches = this.stamp_created_time.secondsToInstant() == trafficKey.stampCreatedTime
    LoggerModule.provider(TrafficKeyRotationRequest::class.simpleName ?: "").debug("Meshkeysource Checking for match - idsMatch=$idsMatch, createdTimeMatches=$createdTimeMatches," +
            " createdTimeThis= ${this.stamp_created_time} createdTimeThat=${trafficKey.stampCreatedTime} ")
    return (idsMatch && createdTimeMatches)
}

/**
 * Copies the raw key bytes into a SecretKey and converts the wire seconds to an Instant;
 * toSystemKeyMaterial goes the other way.
 */
fun SystemKeyMaterial.toSystemKey() = SystemKey(
    key = SecretKey(this.system_key.toByteArray()),
    createdTime = this.created_time.secondsToInstant(),
)

/**
 * Converts the wire key material to a TrafficKey for the given workspace.
 */
fun TrafficKeyMaterial.toTrafficKey(workspaceId: String) = TrafficKey(
    stamp = SecretKey(this.stamp.toByteArray()),
    stampCreatedTime = this.stamp_created_time.secondsToInstant(),
    stampCreatedBy = this.stamp_created_by.toString(),
    baseKey = SecretKey(this.base_key.toByteArray()),
    baseKeyCreatedTime = this.base_key_created_time.secondsToInstant(),
    workspaceId = workspaceId,
)

/**
 * Converts the serializable form back to a wire TrafficKeyReport.
 */
fun SerializableTrafficKeyReport.toTrafficKeyReport(): TrafficKeyReport {
    // stamp_status is stored as its enum's int value; a value with no matching constant becomes
    // UpdateMeshKeyStatusNone rather than failing.
    return TrafficKeyReport(
        stamp_status = UpdateMeshKeyStatus.fromValue(stamp_status) ?: UpdateMeshKeyStatus.UpdateMeshKeyStatusNone,
        stamp_created_time = stamp_created_time,
        stamp_created_by = stamp_created_by,
        base_key_created_time = base_key_created_time,
        applied_time = applied_time,
    )
}

/**
 * Keeps stamp_status as its int value so the report can be serialized; every other field is copied
 * unchanged.
 */
fun TrafficKeyReport.toSerializable() = SerializableTrafficKeyReport(
    stamp_status = this.stamp_status.value,
    stamp_created_time = this.stamp_created_time,
    stamp_created_by = this.stamp_created_by,
    base_key_created_time = this.base_key_created_time,
    applied_time = this.applied_time,
)

fun TrafficKey.toTrafficKeyMaterial(): TrafficKeyMaterial {
    // Mirrors toTrafficKey: times go back to epoch seconds narrowed to Int, and stampCreatedBy is
    // parsed from its String form back into the wire Long. workspaceId has no place in the
    // material and is dropped.
    return TrafficKeyMaterial(
        stamp = stamp.byteString,
        stamp_created_time = stampCreatedTime.epochSeconds.toInt(),
        stamp_created_by = stampCreatedBy.toLong(),
        base_key = baseKey.byteString,
        base_key_created_time = baseKeyCreatedTime.epochSeconds.toInt(),
    )
}

fun SystemKey.toSystemKeyMaterial(): SystemKeyMaterial {
    // Mirror of toSystemKey: key bytes go back to a ByteString and createdTime to Int epoch
    // seconds.
    return SystemKeyMaterial(
        system_key = key.byteString,
        created_time = createdTime.epochSeconds.toInt(),
    )
}

/**
 * Lists the five package types treated as mesh key traffic; a parcel with no package has a null
 * type and falls to false.
 */
val Parcel.isRelatedToMeshKey: Boolean
    get() = when (this.package_?.type) {
        // RegistrationInvoke counts here, but prettyPrintMeshKeyMessage has no branch for it, so
        // Parcel.prettyPrint shows payload=null for such parcels.
        Package.PackageType.RegistrationInvoke,
        Package.PackageType.RegistrationUpdated,
        Package.PackageType.TrafficKeyRotationRequest,
        Package.PackageType.TrafficKeyReport,
        Package.PackageType.SystemKeyReport,
        -> true

        else -> false
    }

/**
 * Returns a human-readable string describing the mesh key-related payload in this Parcel.
 * Decodes registration updates, traffic key rotation requests, traffic key reports and system key
 * reports; returns null for any other package type.
 */
fun Parcel.prettyPrintMeshKeyMessage(): String? {
    // Returns null before any decoding if the parcel has no package or the package has no type.
    val pkg = this.package_ ?: return null
    val type = pkg.type ?: return null
    val data = pkg.data_
    // Each branch decodes the data with the matching generated adapter and catches any exception.
    // It returns text naming the type and the error, so a malformed payload does not escape a
    // logging call.
    return when (type) {
        Package.PackageType.RegistrationUpdated -> {
            try {
                RegistrationCommand.ADAPTER.decode(data).prettyPrint()
            } catch (e: Exception) {
                "RegistrationCommand(decode error: ${e.message})"
            }
        }

        Package.PackageType.TrafficKeyRotationRequest -> {
            try {
                TrafficKeyRotationRequest.ADAPTER.decode(data).prettyPrint()
            } catch (e: Exception) {
                "TrafficKeyRotationRequest(decode error: ${e.message})"
            }
        }

        Package.PackageType.TrafficKeyReport -> {
            try {
                TrafficKeyReport.ADAPTER.decode(data).prettyPrint()
            } catch (e: Exception) {
                "TrafficKeyReport(decode error: ${e.message})"
            }
        }

        Package.PackageType.SystemKeyReport -> {
            try {
                SystemKeyReport.ADAPTER.decode(data).prettyPrint()
            } catch (e: Exception) {
                "SystemKeyReport(decode error: ${e.message})"
            }
        }

        else -> null
    }
}

/**
 * Package metadata for logging, as a list of comma-prefixed fields closed by ")".
 */
fun Package.prettyPrint(): String {
    // The output begins with a comma and ends with ")" but has no opening text, so the caller
    // supplies the prefix; prettyPrintInbound appends it after "packageMetadata=". Only the size
    // of data_ is shown, never its bytes.
    val builder = StringBuilder()
    builder.append(", dataSize=${this.data_.size} bytes")
    builder.append(", encrypted=${this.encrypted}")
    builder.append(", sourceUserId=${this.source_user_id}")
    builder.append(", targetUserId=${this.target_user_id}")
    builder.append(", pacckageId=${this.id}")
    builder.append(", workspaceId=${this.workspace_id}")
    builder.append(", targetIdentityId=${this.target_identity_id}")
    builder.append(", sentByBackhaul=${this.sent_by_backhaul}")
    builder.append(", timestamp=${this.timestamp}")
    builder.append(", imei=${this.imei}")
    builder.append(")")
    return builder.toString()
}

/**
 * Full pretty-print of a Parcel for logging and debugging.
 * For parcels related to mesh key the decoded payload is included as well.
 */
fun Parcel.prettyPrint(length: Int? = null): String {
    // length is only echoed; when the caller omits it, the text reads length=null.
    val sb = StringBuilder()
    sb.append("Parcel(")
    sb.append("length=$length, ")
    sb.append("type=${this.package_?.type}")
    sb.append(", parcelId=${this.id}")
    sb.append(", status=${this.status}")
    sb.append(", channel=${this.channel}")
    sb.append(", parcelTimestamp=${this.timestamp}")
    sb.append(", retry=${this.retry}")
    sb.append(", collapseKey=${this.collapse_key}")

    // The payload is decoded only for the mesh key package types; other parcels get no payload
    // field at all.
    if (this.isRelatedToMeshKey) {
        val meshKeyPayload = this.prettyPrintMeshKeyMessage()
        sb.append(", payload=$meshKeyPayload")
    }

    sb.append(")")
    return sb.toString()
}

/**
 * Single-line log string for inbound parcels received from the device.
 * When [isReceivingPhysicalRadio] is set, the content of Message packages is decoded and included.
 */
fun Parcel.prettyPrintInbound(isReceivingPhysicalRadio: Boolean = false): String =
    buildString {
        // Inside buildString, this refers to the StringBuilder, so the parcel is captured under
        // its own name for the field reads below.
        val parcel = this@prettyPrintInbound
        val type = parcel.package_?.type
        append("ParcelCommand: received Parcel from device")
        append("; packageType=$type")
        append("; parcelId=${parcel.id.debugString}")
        append("; status=${parcel.status}")
        append("; channel=${parcel.channel}")
        append("; parcelTimestamp=${parcel.timestamp}")
        append("; retry=${parcel.retry}")
        append("; trackingParcel: ${this.hashCode()}")

        // Message content is decoded only when the caller says the parcel came over the physical
        // radio and the package type is Message. A missing data_ skips the step, and a decode
        // failure is written into the text instead of thrown.
        if (isReceivingPhysicalRadio && type == Package.PackageType.Message) {
            parcel.package_?.data_?.let { dataBytes ->
                try {
                    val message = MessageDto.ADAPTER.decode(dataBytes)
                    append("; content=${message.content}")
                } catch (e: Exception) {
                    append("; content=<decode error: ${e.message}>")
                }
            }
        }

        // Unlike Parcel.prettyPrint, this does not check isRelatedToMeshKey; it relies on
        // prettyPrintMeshKeyMessage returning null for other types, so RegistrationInvoke parcels
        // get neither payload nor metadata here.
        val meshKeyPayload = parcel.prettyPrintMeshKeyMessage()
        if (meshKeyPayload != null) {
            append("; meshKeyRotationPayload=$meshKeyPayload")
            append("; packageMetadata=${parcel.package_?.prettyPrint()}")
        }
    }

/**
 * Hex form of the ByteString, built from its byte array by ByteArray.toHexString.
 */
fun e2.toHexString(): String = toByteArray().toHexString()

fun ByteArray.toHexString(): String {
    // Each byte goes through toUByte so negative values print as 80 to ff rather than with a minus
    // sign. It is then padded to two lowercase digits and joined with spaces: bytes [10, -1] give
    // "0a ff".
    return joinToString(" ") { b -> b.toUByte().toString(16).padStart(2, '0') }
}

fun RegistrationCommand.prettyPrint(): String {
    val sb = StringBuilder()
    sb.append("RegistrationCommand(")
    sb.append("identityId=${this.identity_id}")
    sb.append(", userAccountId=${this.user_account_id}")
    sb.append(", timestamp=${this.timestamp}")
    sb.append(", timestampMillis=${this.timestamp_millis}")
    sb.append(", profile=${this.profile}")
    // application_client_id is the only byte field shown as hex here; the rest use their default
    // toString.
    sb.append(", applicationClientId=${this.application_client_id.toByteArray().toHexString()}")
    sb.append(", applicationType=${this.application_type}")
    sb.append(", applicationVersion=${this.application_version}")
    sb.append(", clientPackageApiVersion=${this.client_package_api_version}")
    sb.append(", identityType=${this.identity_type}")
    sb.append(", localId=${this.local_id}")
    sb.append(", workspaceId=${this.workspace_id}")
    sb.append(")")
    return sb.toString()
}

fun UpdateTrafficKeyCommand.prettyPrint(): String {
    val sb = StringBuilder()
    sb.append("UpdateTrafficKeyCommand(")
    // A null material prints as material=null through the safe call rather than throwing.
    sb.append("material=${this.material?.prettyPrint()}")
    sb.append(")")
    return sb.toString()
}

fun UpdateSystemKeyCommand.prettyPrint(): String {
    val sb = StringBuilder()
    sb.append("UpdateSystemKeyCommand(")
    sb.append("material=${this.material?.prettyPrint()}")
    sb.append(")")
    return sb.toString()
}

fun SystemKeyMaterial.prettyPrint(): String {
    val sb = StringBuilder()
    sb.append("SystemKeyMaterial(")
    // An empty system_key leaves out the systemKey field entirely; when present, only its length
    // is written, never the bytes.
    if (this.system_key.size > 0) {
        sb.append("systemKey=<${this.system_key.size} bytes>")
    }
    sb.append(", createdTime=${this.created_time}")
    sb.append(")")
    return sb.toString()
}

fun TrafficKeyMaterial.prettyPrint(): String {
    val sb = StringBuilder()
    sb.append("TrafficKeyMaterial(")
    // Stamp and base key appear as byte counts only.
    sb.append("stamp=<${this.stamp.size} bytes>")
    sb.append(", stampCreatedTime=${this.stamp_created_time}")
    sb.append(", stampCreatedBy=${this.stamp_created_by}")
    sb.append(", baseKey=<${this.base_key.size} bytes>")
    sb.append(", baseKeyCreatedTime=${this.base_key_created_time}")
    sb.append(")")
    return sb.toString()
}

fun TrafficKeyRotationRequest.prettyPrint(): String {
    val sb = StringBuilder()
    sb.append("TrafficKeyRotationRequest(")
    // stamp_created_by is labelled initiatedByUserId here. stamp is nullable on this message, so a
    // missing one prints as stamp=null.
    sb.append("initiatedByUserId=${this.stamp_created_by}")
    sb.append(", workspaceId=${this.workspace_id}")
    sb.append(", stamp=${this.stamp?.let { "<${it.size} bytes>" }}")
    sb.append(", stampCreatedTime=${this.stamp_created_time}")
    sb.append(")")
    return sb.toString()
}

fun SystemKeyReport.prettyPrint(): String {
    val sb = StringBuilder()
    sb.append("SystemKeyReport(")
    sb.append("status=${this.status}")
    sb.append(", createdTime=${this.created_time}")
    sb.append(", appliedTime=${this.applied_time}")
    sb.append(")")
    return sb.toString()
}

fun TrafficKeyReport.prettyPrint(): String {
    val sb = StringBuilder()
    sb.append("TrafficKeyReport(")
    // stamp_status prints as its enum constant here, whereas SerializableTrafficKeyReport holds
    // its int value.
    sb.append("status=${this.stamp_status}")
    sb.append(", stampCreatedTime=${this.stamp_created_time}")
    sb.append(", stampCreatedBy=${this.stamp_created_by}")
    sb.append(", appliedTime=${this.applied_time}")
    sb.append(", baseKeyCreatedTime=${this.base_key_created_time}")
    sb.append(")")
    return sb.toString()
}
