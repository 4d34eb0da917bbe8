/*
 * Translates wire GPS, button and peripheral messages into local models. DeviceGpsHealth holds
 * optional GPS readings, and null marks a value that was not supplied or was reported as absent.
 * The button mapping runs both ways between the wire enum and the local enum. Peripheral
 * conversion maps type and connection state case by case and trims the name.
 */
package com.garmevo.somewearshared.core.util

import com.aldanex.wire.GpsVitals
import com.aldanex.wire.PeripheralCommand

/**
 * Every field defaults to null, so a record can be built from partial data; toDeviceGpsHealth
 * fills all of them.
 */
data class DeviceGpsHealth(
    val isOn: Boolean? = null,
    val isTimeValid: Boolean? = null,
    val fixQuality: GpsFixQuality? = null,
    val numSatellites: Int? = null,
    val precisionPdop: Int? = null,
)

/**
 * Both directions list every case with no else branch, so adding a value to either enum stops
 * compilation until it is mapped here.
 */
fun ButtonFunction.toProto(): com.aldanex.wire.ButtonFunction = when (this) {
  ButtonFunction.Sensor -> com.aldanex.wire.ButtonFunction.ButtonFunctionSensor
  ButtonFunction.Satellite -> com.aldanex.wire.ButtonFunction.ButtonFunctionSat
  ButtonFunction.Tracking -> com.aldanex.wire.ButtonFunction.ButtonFunctionTracking
  ButtonFunction.None -> com.aldanex.wire.ButtonFunction.ButtonFunctionNone
  ButtonFunction.PTT -> com.aldanex.wire.ButtonFunction.ButtonFunctionPTT
}

fun com.aldanex.wire.ButtonFunction.toButtonFunction(): ButtonFunction = when (this) {
  com.aldanex.wire.ButtonFunction.ButtonFunctionSensor -> ButtonFunction.Sensor
  com.aldanex.wire.ButtonFunction.ButtonFunctionSat -> ButtonFunction.Satellite
  com.aldanex.wire.ButtonFunction.ButtonFunctionTracking -> ButtonFunction.Tracking
  com.aldanex.wire.ButtonFunction.ButtonFunctionNone -> ButtonFunction.None
  com.aldanex.wire.ButtonFunction.ButtonFunctionPTT -> ButtonFunction.PTT
}

/**
 * Maps the wire [GpsVitals] onto [DeviceGpsHealth]. Unknown fix quality values become
 * [GpsFixQuality.Unrecognized]; a satellite count of -1 and a pdop of 0 become null.
 */
fun GpsVitals.toDeviceGpsHealth(): DeviceGpsHealth {
  // -1 is kept apart as Unreported rather than falling into Unrecognized with other unknown
  // numbers.
  val fixQuality = when (fix_quality) {
    -1 -> GpsFixQuality.Unreported
    0 -> GpsFixQuality.Invalid
    1 -> GpsFixQuality.Gps
    2 -> GpsFixQuality.DifferentialGps
    3 -> GpsFixQuality.NotApplicable
    4 -> GpsFixQuality.RtkFixed
    5 -> GpsFixQuality.RtkFloat
    6 -> GpsFixQuality.InsDeadReckoning
    else -> GpsFixQuality.Unrecognized
  }
  return DeviceGpsHealth(
    isOn = this.is_on,
    isTimeValid = this.received_time,
    fixQuality = fixQuality,
    numSatellites = this.num_satellites.takeUnless { it == -1 },
    precisionPdop = this.pdop.takeUnless { it == 0 },
  )
}

fun PeripheralCommand.toPeripheral(): Peripheral {
  return Peripheral(
    type = when (this.type) {
      PeripheralCommand.Type.Whoop -> Peripheral.Type.Whoop
      PeripheralCommand.Type.Zephyr -> Peripheral.Type.Zephyr
      PeripheralCommand.Type.Polar -> Peripheral.Type.Polar
      PeripheralCommand.Type.Unknown -> Peripheral.Type.Unknown
    },
    address = this.address,
    name = this.name.trim(),
    connectionState = when (this.connection_state) {
      PeripheralCommand.ConnectionState.Connected -> Peripheral.ConnectionState.Connected
      PeripheralCommand.ConnectionState.Connecting -> Peripheral.ConnectionState.Connecting
      PeripheralCommand.ConnectionState.Disconnected -> Peripheral.ConnectionState.Disconnected
      PeripheralCommand.ConnectionState.Disconnecting -> Peripheral.ConnectionState.Disconnecting
    }
  )
}
