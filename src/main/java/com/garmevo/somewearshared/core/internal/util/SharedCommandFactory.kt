/*
 * Turns a raw command type number and its payload bytes from a peripheral into a SharedCommand.
 * deserialize first resolves the number to a CommandType. It then picks a wire ADAPTER to decode
 * the buffer into the matching SharedCommand subtype, or marks types it does not handle as
 * Ignored. A decode failure is logged and yields null. Every result except Log, including null, is
 * then passed to DebugTools for inbound logging.
 */
package com.garmevo.somewearshared.core.internal.util

import com.aldanex.wire.ActivityCommand
import com.aldanex.wire.AltitudeRequestCommand
import com.aldanex.wire.AltitudeUpdateCommand
import com.aldanex.wire.BatteryCommand
import com.aldanex.wire.ButtonEventCommand
import com.aldanex.wire.CellularStatusCommand
import com.aldanex.wire.CommandType
import com.aldanex.wire.CommandType.*
import com.aldanex.wire.DataChunkCommand
import com.aldanex.wire.DeviceForwardConfirmCommand
import com.aldanex.wire.InfoCommand
import com.aldanex.wire.LogCommand
import com.aldanex.wire.MeshNetworkUpdate
import com.aldanex.wire.Parcel
import com.aldanex.wire.PeripheralCommand
import com.aldanex.wire.QualityCommand
import com.aldanex.wire.QueueSyncCompleteCommand
import com.aldanex.wire.RegistrationCommand
import com.aldanex.wire.SettingsCommand
import com.aldanex.wire.TrackingCommand
import com.aldanex.wire.TrackingLocationDto
import com.aldanex.wire.VitalsCheckUpdateCommand
import com.garmevo.somewearshared.core.internal.service.DebugTools
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.base64Encode
import java.io.IOException

object SharedCommandFactory {

    /**
     * Returns Unknown for an unrecognised type number, null when decoding throws IOException, and
     * otherwise a SharedCommand. Only IOException is caught, so any other exception reaches the
     * caller.
     */
    fun deserialize(type: Int, buffer: ByteArray): SharedCommand? {
        // An unknown type logs the payload as base64 and returns at once, so Unknown results never
        // reach the DebugTools logging below.
        val commandType = CommandType.fromValue(type) ?: run {
            LoggerModule.provider(SharedCommandFactory::class.simpleName ?: "")
                .error("parseCommandType: invalid type; value=$type; data=${buffer.base64Encode()}")
            return SharedCommand.Unknown(type)
        }

        // Stays null if a decode throws, and that null is what the method returns.
        var result: SharedCommand? = null
        try {
            // Each decoding branch reads the whole buffer with that message type's ADAPTER, and a
            // malformed buffer makes decode throw the IOException caught below.
            result = when (commandType) {
                CommandTypeCellularStatus -> SharedCommand.CellStatus(CellularStatusCommand.ADAPTER.decode(buffer))
                // Failure, GpsRequest and RequestDisconnect carry no payload, so the buffer is not
                // read for them.
                CommandTypeFailure -> SharedCommand.Failure
                CommandTypeBattery -> SharedCommand.Battery(BatteryCommand.ADAPTER.decode(buffer))
                CommandTypeInfo -> SharedCommand.Info(InfoCommand.ADAPTER.decode(buffer))
                CommandTypeLog -> SharedCommand.Log(LogCommand.ADAPTER.decode(buffer))
                CommandTypeQuality -> SharedCommand.Quality(QualityCommand.ADAPTER.decode(buffer))
                CommandTypeActivity -> SharedCommand.Activity(ActivityCommand.ADAPTER.decode(buffer))
                CommandTypeParcel -> SharedCommand.Parcel(Parcel.ADAPTER.decode(buffer))
                CommandTypeTracking -> SharedCommand.Tracking(TrackingCommand.ADAPTER.decode(buffer))
                CommandTypeRegistration -> SharedCommand.Registration(RegistrationCommand.ADAPTER.decode(buffer))
                CommandTypeRegistrationUpdated -> SharedCommand.RegistrationUpdated(RegistrationCommand.ADAPTER.decode(buffer))
                // A GetRegistration reply decodes the same RegistrationCommand and is reported as
                // a plain Registration, not as RegistrationUpdated.
                CommandTypeGetRegistration -> SharedCommand.Registration(RegistrationCommand.ADAPTER.decode(buffer))
                CommandTypeSettings -> SharedCommand.Settings(SettingsCommand.ADAPTER.decode(buffer))
                CommandTypeAltitudeRequest -> SharedCommand.AltitudeRequest(AltitudeRequestCommand.ADAPTER.decode(buffer))
                CommandTypeAltitudeUpdate -> SharedCommand.AltitudeUpdate(AltitudeUpdateCommand.ADAPTER.decode(buffer))
                CommandTypePeripheral -> SharedCommand.Peripheral(PeripheralCommand.ADAPTER.decode(buffer))
                CommandTypeMeshNetworkUpdate -> SharedCommand.MeshNetworkUpdate(MeshNetworkUpdate.ADAPTER.decode(buffer))
                CommandTypeGpsRequest -> SharedCommand.GpsRequest
                CommandTypeGpsUpdate -> SharedCommand.GpsUpdate(TrackingLocationDto.ADAPTER.decode(buffer))
                CommandTypeRequestDisconnect -> SharedCommand.RequestDisconnect
                // FactoryReset is passed on as Ignored with its type, so callers can still see it.
                CommandTypeFactoryReset -> SharedCommand.Ignored(commandType)
                CommandTypeVitalsCheckUpdate -> SharedCommand.VitalsUpdate(VitalsCheckUpdateCommand.ADAPTER.decode(buffer))
                // Factory default settings reuse the SettingsCommand layout but get their own
                // wrapper, apart from Settings.
                CommandTypeFactoryDefaultSettings -> SharedCommand.FactoryDefaultSettings(SettingsCommand.ADAPTER.decode(buffer))
                CommandTypeButtonEvent -> SharedCommand.ButtonCommand(ButtonEventCommand.ADAPTER.decode(buffer))
                CommandTypeQueueSyncComplete -> SharedCommand.QueueSyncComplete(QueueSyncCompleteCommand.ADAPTER.decode(buffer))
                CommandTypeDataChunk -> SharedCommand.DataChunk(DataChunkCommand.ADAPTER.decode(buffer))
                CommandTypeConfirmDeviceForward -> SharedCommand.DeviceForwardConfirm(
                    DeviceForwardConfirmCommand.ADAPTER.decode(
                        buffer
                    )
                )

                // These types are recognised but have no handling here; they and any other type
                // not listed above become Ignored, which keeps the CommandType for callers.
                CommandTypeSerialNumber,
                CommandTypeSerialNumberRequest,
                CommandTypeReset,
                CommandTypeStart,
                CommandTypeLowPowerMode,
                CommandTypeMailboxCheck,
                CommandTypeMeshFileInitiated,
                CommandTypeMeshFileInitResponse,
                CommandTypeMeshFileBlockTxDone,
                CommandTypeMeshFileInitiatedAck,
                CommandTypeMobileConnectionQuality,
                CommandTypeMeshFileInitRequest,
                CommandTypeVitalsCheckStart,
                CommandTypeVitalsCheckPeek,
                CommandTypeVitalsCheckStop,
                CommandTypeMeshFileBlockPart,
                CommandTypeGpsHealth,
                CommandTypeFactory,
                CommandTypeDeviceForward,
                CommandTypeEnterBootloaderMode,
                CommandTypeGetSettings,
                CommandTypeGetInfo,
                CommandTypeGetBattery,
                -> SharedCommand.Ignored(commandType)

                else -> SharedCommand.Ignored(commandType)
            }
        } catch (e: IOException) {
            // The buffer is logged byte by byte, together with its length and type, and result
            // stays null.
            LoggerModule.provider(SharedCommandFactory::class.simpleName ?: "")
                .error("parseData: parsing data threw exception; bufferLength=${buffer.size}; buffer=${buffer.contentToString()}; commandType=$commandType", e)
        }

        // don't log debugging for log commands
        if (result !is SharedCommand.Log) {
            // Tagged with CommandParser's simple name; result may be null here after a decode
            // failure.
            DebugTools.logPackage(
                DebugTools.Type.INBOUND_PERIPHERAL,
                result,
                buffer,
                CommandParser::class.simpleName,
                ";",
                125
            )
        }

        return result
    }
}
