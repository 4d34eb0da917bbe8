/*
 * Models each outcome of reading a device command as one closed type. Each payload-bearing case
 * wraps exactly one wire message, and a few singleton objects stand for results with no body.
 * Ignored and Unknown record a type without any decoded payload. Because the class is sealed, a
 * `when` over SharedCommand can be exhaustive without an else branch, so adding a case makes every
 * such `when` need updating.
 */
package com.garmevo.somewearshared.core.internal.util

import com.aldanex.wire.ActivityCommand
import com.aldanex.wire.AltitudeRequestCommand
import com.aldanex.wire.AltitudeUpdateCommand
import com.aldanex.wire.BatteryCommand
import com.aldanex.wire.ButtonEventCommand
import com.aldanex.wire.CellularStatusCommand
import com.aldanex.wire.CommandType
import com.aldanex.wire.DataChunkCommand
import com.aldanex.wire.DeviceForwardConfirmCommand
import com.aldanex.wire.GpsVitals
import com.aldanex.wire.InfoCommand
import com.aldanex.wire.LogCommand
import com.aldanex.wire.PeripheralCommand
import com.aldanex.wire.QualityCommand
import com.aldanex.wire.QueueSyncCompleteCommand
import com.aldanex.wire.RegistrationCommand
import com.aldanex.wire.SettingsCommand
import com.aldanex.wire.TrackingCommand
import com.aldanex.wire.TrackingLocationDto
import com.aldanex.wire.UpdateSystemKeyCommand
import com.aldanex.wire.UpdateTrafficKeyCommand
import com.aldanex.wire.VitalsCheckUpdateCommand

sealed class SharedCommand {
    // Basic States
    object None : SharedCommand()
    /**
     * Failure is a singleton, so all failures compare equal and carry no detail about the cause.
     */
    object Failure : SharedCommand()

    // Specific Payload Results
    data class Battery(val data: BatteryCommand) : SharedCommand()
    data class Info(val data: InfoCommand) : SharedCommand()
    data class Settings(val data: SettingsCommand) : SharedCommand()
    data class Tracking(val data: TrackingCommand) : SharedCommand()
    /**
     * Unlike its siblings, the payload here is named trackingLocation rather than data, so callers
     * must reach it by that name.
     */
    data class GpsUpdate(val trackingLocation: TrackingLocationDto) : SharedCommand()
    data class ButtonCommand(val data: ButtonEventCommand) : SharedCommand()
    data class Log(val data: LogCommand) : SharedCommand()
    /**
     * The wire type is fully qualified because inside this class the simple name would resolve to
     * this nested class itself. The same holds for MeshNetworkUpdate and Parcel below.
     */
    data class MobileConnectionQualityCommand(val data: com.aldanex.wire.MobileConnectionQualityCommand) : SharedCommand()
    data class CellStatus(val data: CellularStatusCommand) : SharedCommand()

    object RequestDisconnect : SharedCommand()

    object GpsRequest : SharedCommand()

    data class RegistrationUpdated(val data: RegistrationCommand) : SharedCommand()

    data class AltitudeUpdate(val data: AltitudeUpdateCommand) : SharedCommand()

    data class AltitudeRequest(val data: AltitudeRequestCommand) : SharedCommand()

    data class QueueSyncComplete(val data: QueueSyncCompleteCommand) : SharedCommand()

    data class UpdateTrafficKey(val data: UpdateTrafficKeyCommand) : SharedCommand()

    data class MeshNetworkUpdate(val data: com.aldanex.wire.MeshNetworkUpdate) : SharedCommand()

    data class UpdateSystemKey(val data: UpdateSystemKeyCommand) : SharedCommand()

    data class Quality(val data: QualityCommand) : SharedCommand()

    /**
     * Wraps the same SettingsCommand type as Settings, so only the subclass tells them apart, and
     * Settings(x) is not equal to FactoryDefaultSettings(x).
     */
    data class FactoryDefaultSettings(val data: SettingsCommand) : SharedCommand()

    data class DeviceForwardConfirm(val data: DeviceForwardConfirmCommand) : SharedCommand()

    data class DataChunk(val data: DataChunkCommand) : SharedCommand()

    data class Peripheral(val data: PeripheralCommand) : SharedCommand()

    data class Parcel(val data: com.aldanex.wire.Parcel) : SharedCommand()

    data class VitalsUpdate(val data: VitalsCheckUpdateCommand) : SharedCommand()

    data class Activity(val data: ActivityCommand) : SharedCommand()

    /**
     * Shares RegistrationCommand with RegistrationUpdated, so the case chosen, not the payload,
     * carries the meaning.
     */
    data class Registration(val data: RegistrationCommand) : SharedCommand()
    data class GpsHealthCommand(val data: GpsVitals) : SharedCommand()

    /**
     * Keeps the recognised CommandType but no payload.
     */
    data class Ignored(val type: CommandType) : SharedCommand()

    // Carries the raw numeric command type
    data class Unknown(val typeValue: Int) : SharedCommand()
}
