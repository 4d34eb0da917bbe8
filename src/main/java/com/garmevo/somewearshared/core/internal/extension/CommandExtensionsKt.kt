package com.garmevo.somewearshared.core.internal.extension

import com.aldanex.wire.AltitudeUpdateCommand
import com.aldanex.wire.CommandType
import com.aldanex.wire.DeviceForward
import com.aldanex.wire.DevicePowerOnoffCommand
import com.aldanex.wire.Parcel
import com.aldanex.wire.ParcelStatus
import com.aldanex.wire.RegistrationCommand
import com.aldanex.wire.SerialNumberCommand
import com.aldanex.wire.SettingsCommand
import com.aldanex.wire.TrackingCommand
import com.aldanex.wire.UpdateSystemKeyCommand
import com.aldanex.wire.UpdateTrafficKeyCommand
import com.aldanex.wire.VitalsCheckPeekCommand
import com.aldanex.wire.VitalsCheckStartCommand
import com.aldanex.wire.VitalsCheckStopCommand
import com.garmevo.somewearshared.core.extension.isDefault
import com.garmevo.somewearshared.core.extension.protoAsNullable
import com.garmevo.somewearshared.core.extension.protoAsNullableEnum
import com.garmevo.somewearshared.core.internal.util.SharedCommand
import com.garmevo.somewearshared.core.internal.util.toBoolean
import com.garmevo.somewearshared.core.util.protoTransform
import com.squareup.wire.Message

/**
 * Prefixes the encoded message with the command type and the two-byte big-endian length.
 */
fun <M : Message<M, *>> M.prepareForWrite(commandType: CommandType): ByteArray {
	// The header holds only two length bytes, so bodies over 65535 bytes lose their high length
	// bits.
	val messageBytes = encode()
	// Header layout is type byte, then the length high byte, then the low byte; a 300-byte body
	// gives 0x01, 0x2C.
	val header = byteArrayOf(
		commandType.value.toByte(),
		(messageBytes.size shr 8).toByte(),
		(messageBytes.size and 0xFF).toByte()
	)

	// The header must come before the body because the device reads the type and length first.
	return header + messageBytes
}

/**
 * Prepares a [Parcel] for write to the device.
 */
fun Parcel.prepareForWrite(): ByteArray = prepareForWrite(CommandType.CommandTypeParcel)

/**
 * Writes settings without validation; call isValidForWrite first when the values may be unset.
 */
fun SettingsCommand.prepareForWrite(): ByteArray = prepareForWrite(CommandType.CommandTypeSettings)

/**
 * Prepares a [DevicePowerOnoffCommand] for write to the device.
 */
fun DevicePowerOnoffCommand.prepareForWrite(): ByteArray = prepareForWrite(CommandType.CommandTypeDevicePowerOnoff)

/**
 * Prepares a [TrackingCommand] for write to the device.
 */
fun TrackingCommand.prepareForWrite(): ByteArray = prepareForWrite(CommandType.CommandTypeTracking)

/**
 * Prepares a [RegistrationCommand] for write to the device.
 */
fun RegistrationCommand.prepareForWrite(): ByteArray = prepareForWrite(CommandType.CommandTypeRegistration)

/**
 * Prepares an [UpdateSystemKeyCommand] for write to the device.
 */
fun UpdateSystemKeyCommand.prepareForWrite(): ByteArray = prepareForWrite(CommandType.CommandTypeUpdateSystemKey)

/**
 * Prepares an [UpdateTrafficKeyCommand] for write to the device.
 */
fun UpdateTrafficKeyCommand.prepareForWrite(): ByteArray = prepareForWrite(CommandType.CommandTypeUpdateTrafficKey)

/**
 * Prepares a [VitalsCheckStartCommand] for write to the device.
 */
fun VitalsCheckStartCommand.prepareForWrite(): ByteArray = prepareForWrite(CommandType.CommandTypeVitalsCheckStart)

/**
 * Prepares a [VitalsCheckPeekCommand] for write to the device.
 */
fun VitalsCheckPeekCommand.prepareForWrite(): ByteArray = prepareForWrite(CommandType.CommandTypeVitalsCheckPeek)

/**
 * Prepares a [VitalsCheckStopCommand] for write to the device.
 */
fun VitalsCheckStopCommand.prepareForWrite(): ByteArray = prepareForWrite(CommandType.CommandTypeVitalsCheckStop)

/**
 * Prepares a [AltitudeUpdateCommand] for write to the device.
 */
fun AltitudeUpdateCommand.prepareForWrite(): ByteArray = prepareForWrite(CommandType.CommandTypeAltitudeUpdate)

/**
 * Prepares a [SerialNumberCommand] for write to the device.
 */
fun SerialNumberCommand.prepareForWrite(): ByteArray = prepareForWrite(CommandType.CommandTypeSerialNumber)

/**
 * Determines whether or not a [SettingsCommand] can be written to the device.
 *
 * @receiver [SettingsCommand] to verify.
 *
 * @return `true` if the command meets all parameter requirements to be written
 * and `false` otherwise.
 */
fun SettingsCommand.isValidForWrite(): Boolean {
	return with(this) {
		// Zero intervals mean unset, and a default message would send an empty body.
		trackingInterval != 0 &&
				gpsInterval != 0 &&
				!isDefault
	}
}

/**
 * Prepares a [DeviceForward] for write to the device.
 */
fun DeviceForward.prepareForDeviceForward(): ByteArray = prepareForWrite(CommandType.CommandTypeDeviceForward)

/**
 * Transforms a [SharedCommand.RegistrationUpdated] to a compatible [RegistrationDiff].
 */
fun SharedCommand.RegistrationUpdated.toRegistrationDiff(): RegistrationDiff {
	// Each field stays null when the incoming value is a proto default, so the diff holds only
	// fields that were set.
	return protoTransform {
		with(this@toRegistrationDiff.data) {
			// An all-default profile becomes null, which leaves every profile field in the diff
			// null.
			val userProfile = profile?.protoAsNullable()

			RegistrationDiff(
				newIdentityId = protoAsNullableLong(this@with.identity_id),
				newUserProfileType = userProfile?.type?.protoAsNullableEnum(),
				newIntervalSeconds = userProfile?.let { protoAsNullableInt(it.default_gps_interval) },
				newAutoTracking = userProfile?.automatic_tracking?.toBoolean(),
				newEncryptionEnabled = userProfile?.encryption_enabled?.toBoolean(),
				newNoSleep = userProfile?.no_sleep?.toBoolean()
			)
		}
	}
}

/**
 * Alters the [status][ParcelStatus] of this [Parcel].
 */
fun Parcel.with(status: ParcelStatus): Parcel = copy(status = status)
