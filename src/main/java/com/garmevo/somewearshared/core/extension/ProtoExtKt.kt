/*
 * Extension members for the Wire-generated parcel, package and message types: log strings at two
 * detail levels, trace ids built from timestamp, package type and user id, a backhaul flag test,
 * checks for default values, and conversion of any message into a PayloadContent. secureString
 * leaves out the payload bytes, and insecureString adds them after it. Both call payloadTraceId,
 * which parses the payload bytes when the header fields are zero.
 */
package com.garmevo.somewearshared.core.extension

import com.aldanex.tak.wire.TakMessage
import com.aldanex.wire.MessageDto
import com.aldanex.wire.Package
import com.aldanex.wire.Parcel
import com.garmevo.somewearshared.core.api.database.PayloadContent
import com.garmevo.somewearshared.core.api.debugString
import com.garmevo.somewearshared.core.util.PayloadTraceIds
import com.garmevo.somewearshared.core.util.RandomIdProvider
import com.garmevo.somewearshared.util.ProtoReaderUtil
import com.squareup.wire.Message
import kotlinx.datetime.Instant

val Parcel.insecureString: String
	get() {
		return "${fieldString}; package=[${package_?.insecureString}]"
	}

val Parcel.secureString: String
	get() {
		return "${fieldString}; package=[${package_?.secureString}];"
	}

fun Package.payloadTraceId(): String {
	var targetUserId = source_user_id.takeIfValidId()
	var timestamp: Int? = this.timestamp

	// A zero header timestamp counts as absent, so the payload itself is read below.
	if (timestamp == 0) {
		timestamp = null
	}

	// Fall back to the timestamp encoded in the payload itself
	if (timestamp == null) {
		if (type == Package.PackageType.Message) {
			// A Message payload holds its timestamp as a varint at field 3, which is narrowed to
			// Int here; a SosMessage payload holds it as fixed32 at the same tag.
			timestamp = ProtoReaderUtil.readVarint64AtTag(data_, 3)?.toInt()
		}

		if (type == Package.PackageType.SosMessage) {
			timestamp = ProtoReaderUtil.readFixed32AtTag(data_, 3)
		}
	}

	if (targetUserId == null && type == Package.PackageType.Message) {
		// When the header source user id is zero, a Message payload's field 9 is used as the user
		// id.
		targetUserId = ProtoReaderUtil.readVarint64AtTag(data_, 9)
	}

	// Example: timestamp 1700000000, type value 5 and user 42 give "1700000000_5_42"; any missing
	// part prints as 0.
	return "${timestamp ?: 0}_${type.value}_${targetUserId ?: 0L}"
}

val Package.insecureString: String
	get() {
		return "${secureString}; data=${data_.toByteArray().contentToString()}; rawData=${data_}"
	}

val Package.secureString: String
	get() {
		return "Package: type=${type}; encrypted=${encrypted}; sourceUserId=${source_user_id}; targetUserId=${target_user_id}" +
				"; id=${id}; workspaceId=${workspace_id}; targetIdentityId=${target_identity_id}" +
				"; sentByBackhaul=${sent_by_backhaul}; timestamp=${timestamp}; payloadTraceId=${payloadTraceId()}; data.size=${data_.size};"
	}

/**
 * Uses the same format as Package.payloadTraceId, always with the Message package type.
 */
fun MessageDto.payloadTraceId(): String = "${timestamp}_${Package.PackageType.Message.value}_${user_id}"

fun TakMessage.payloadTraceId(sourceUserId: Long): String =
	"${timestamp}_${Package.PackageType.Message.value}_${sourceUserId}"

val Parcel.eligible_for_backhaul: Boolean
	get() = flags and 0x01 == 1

val <M : Message<M, *>> M.encodedSize: Int
	get() = adapter.encodedSize(this)

private val Parcel.fieldString: String
	get() {
		return "Parcel: id=${id.debugString}; packageType=${package_?.type}; status=${status}; channel=${channel}" +
				"; flags=${flags}; errorCode=${error_code}; backhaulId=${backhaul_id}; requestedChannels=${requested_channels}" +
				"; timeout=${timeout}; priority=${priority}; compositeId=${composite_id}; collapseKey=${collapse_key}" +
				"; sendQuality=${send_quality}; retry=${retry}; timestamp=${timestamp}; timestampMillis=${timestamp_millis};"
	}

val <M : Message<M, *>> M.isDefault: Boolean
	get() = encodedSize == 0

fun <M : Message<M, *>> M.protoAsNullable(): M? = takeIf { !isDefault }

/**
 * The enum constant with ordinal 0, the first one, is treated as unset.
 */
fun <T : Enum<T>> T.protoAsNullableEnum(): T? = takeIf { ordinal != 0 }

/**
 * Converts this [Message] of type [M] into a [PayloadContent].
 */
fun <M : Message<M, *>> Message<M, *>.toOutboundContent(
	type: Package.PackageType,
	id: Int = RandomIdProvider.getInstance().nextId(),
	sourceUserId: Long = 0L,
	targetUserId: Long = 0L,
	workspaceId: Long = 0L,
	timestamp: Instant? = null,
): PayloadContent {
	// The same encoded bytes become the stored data and are also passed in to build the trace id.
	val byteString = encodeByteString()

	return PayloadContent(
		parcelId = id,
		type = type,
		data = byteString.toByteArray(),
		sourceUserId = sourceUserId,
		targetUserId = targetUserId,
		workspaceId = workspaceId,
		timestamp = timestamp,
		// Outbound content starts with no target identity, backhaul, imei, encryption or package id.
		targetIdentityId = 0L,
		sentByBackhaul = false,
		imei = 0L,
		encrypted = false,
		packageId = 0L,
		traceId = PayloadTraceIds.build(type, byteString, sourceUserId, timestamp?.epochSeconds?.toInt() ?: 0)
	)
}
