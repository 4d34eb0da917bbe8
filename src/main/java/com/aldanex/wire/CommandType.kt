/*
 * Maps each command kind to the integer it carries on the wire as a proto3 enum, and maps integers
 * back to constants. Each constant stores its number in `value`, which the `WireEnum` interface
 * exposes for encoding. Decoding goes through `ADAPTER`, which delegates to the companion
 * `fromValue` table. Numbers with no constant yield null, so callers and the adapter can tell an
 * unrecognised number from a known one.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import com.squareup.wire.ProtoAdapter

import kotlin.jvm.JvmField

/**
 * `value` is the number written on the wire, not the ordinal. The numbering has gaps: 1, 4 and 7
 * have no constant. Reordering constants is harmless, but changing a number changes the encoding.
 */
enum class CommandType(override val value: Int) : WireEnum {
  /**
   * This constant, with number 0, is the one passed to the adapter below as the enum's default.
   */
  CommandTypeParcel(0),

  CommandTypeLog(2),

  CommandTypeQuality(3),

  CommandTypeBattery(5),

  CommandTypeInfo(6),

  CommandTypeSettings(8),

  CommandTypeActivity(9),

  CommandTypeQueueSyncComplete(10),

  CommandTypeTracking(11),

  CommandTypeGpsUpdate(12),

  CommandTypeFailure(13),

  CommandTypeRegistration(14),

  CommandTypeAltitudeRequest(15),

  CommandTypeAltitudeUpdate(16),

  CommandTypeSerialNumber(17),

  CommandTypeSerialNumberRequest(18),

  CommandTypeReset(19),

  CommandTypeStart(20),

  CommandTypeLowPowerMode(21),

  CommandTypeMailboxCheck(22),

  CommandTypePeripheral(23),

  CommandTypeFactoryReset(24),

  CommandTypeMeshNetworkUpdate(25),

  CommandTypeGpsRequest(26),

  CommandTypeRequestDisconnect(27),

  CommandTypeRegistrationUpdated(28),

  CommandTypeCellularStatus(29),

  CommandTypeDataChunk(30),

  CommandTypeGetRegistration(31),

  CommandTypeGpsHealth(32),

  CommandTypeMeshFileInitRequest(33),

  CommandTypeMeshFileInitResponse(34),

  CommandTypeMeshFileBlockPart(35),

  CommandTypeMeshFileBlockTxDone(36),

  CommandTypeMeshFileInitiated(37),

  CommandTypeMeshFileInitiatedAck(38),

  CommandTypeMobileConnectionQuality(39),

  CommandTypeVitalsCheckStart(40),

  CommandTypeVitalsCheckUpdate(41),

  CommandTypeConfirmDeviceForward(42),

  CommandTypeDeviceForward(43),

  CommandTypeVitalsCheckPeek(44),

  CommandTypeVitalsCheckStop(45),

  CommandTypeFactory(46),

  CommandTypeEnterBootloaderMode(47),

  CommandTypeGetSettings(48),

  CommandTypeGetInfo(49),

  CommandTypeGetBattery(50),

  CommandTypeFlashLogFile(51),

  CommandTypeMeshNeighborUpdate(52),

  CommandTypeMeshCmdGet(53),

  CommandTypeMeshCmdSet(54),

  CommandTypeMeshCmdReport(55),

  CommandTypeDevicePowerOnoff(56),

  CommandTypeFactoryDefaultSettings(57),

  CommandTypeUpdateTrafficKey(58),

  CommandTypeUpdateSystemKey(59),

  CommandTypeButtonEvent(60),
  /**
   * The semicolon ends the constant list so that the companion object can follow inside the enum
   * body.
   */
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CommandType> = object : EnumAdapter<CommandType>(
      CommandType::class,
      Syntax.PROTO_3,
      CommandTypeParcel
    ) {
      // Delegating to the companion `fromValue` keeps a single number-to-constant table for both
      // the adapter and direct callers.
      override fun fromValue(`value`: Int): CommandType? = CommandType.fromValue(value)
    }

    /**
     * This table must list every constructor number exactly once. A new constant needs a matching
     * branch here, or it decodes as null. For example, `fromValue(60)` returns
     * `CommandTypeButtonEvent`, while `fromValue(4)` and `fromValue(-1)` fall to `else` and return
     * null.
     */
    @JvmStatic
    fun fromValue(`value`: Int): CommandType? = when (value) {
      0 -> CommandTypeParcel
      2 -> CommandTypeLog
      3 -> CommandTypeQuality
      5 -> CommandTypeBattery
      6 -> CommandTypeInfo
      8 -> CommandTypeSettings
      9 -> CommandTypeActivity
      10 -> CommandTypeQueueSyncComplete
      11 -> CommandTypeTracking
      12 -> CommandTypeGpsUpdate
      13 -> CommandTypeFailure
      14 -> CommandTypeRegistration
      15 -> CommandTypeAltitudeRequest
      16 -> CommandTypeAltitudeUpdate
      17 -> CommandTypeSerialNumber
      18 -> CommandTypeSerialNumberRequest
      19 -> CommandTypeReset
      20 -> CommandTypeStart
      21 -> CommandTypeLowPowerMode
      22 -> CommandTypeMailboxCheck
      23 -> CommandTypePeripheral
      24 -> CommandTypeFactoryReset
      25 -> CommandTypeMeshNetworkUpdate
      26 -> CommandTypeGpsRequest
      27 -> CommandTypeRequestDisconnect
      28 -> CommandTypeRegistrationUpdated
      29 -> CommandTypeCellularStatus
      30 -> CommandTypeDataChunk
      31 -> CommandTypeGetRegistration
      32 -> CommandTypeGpsHealth
      33 -> CommandTypeMeshFileInitRequest
      34 -> CommandTypeMeshFileInitResponse
      35 -> CommandTypeMeshFileBlockPart
      36 -> CommandTypeMeshFileBlockTxDone
      37 -> CommandTypeMeshFileInitiated
      38 -> CommandTypeMeshFileInitiatedAck
      39 -> CommandTypeMobileConnectionQuality
      40 -> CommandTypeVitalsCheckStart
      41 -> CommandTypeVitalsCheckUpdate
      42 -> CommandTypeConfirmDeviceForward
      43 -> CommandTypeDeviceForward
      44 -> CommandTypeVitalsCheckPeek
      45 -> CommandTypeVitalsCheckStop
      46 -> CommandTypeFactory
      47 -> CommandTypeEnterBootloaderMode
      48 -> CommandTypeGetSettings
      49 -> CommandTypeGetInfo
      50 -> CommandTypeGetBattery
      51 -> CommandTypeFlashLogFile
      52 -> CommandTypeMeshNeighborUpdate
      53 -> CommandTypeMeshCmdGet
      54 -> CommandTypeMeshCmdSet
      55 -> CommandTypeMeshCmdReport
      56 -> CommandTypeDevicePowerOnoff
      57 -> CommandTypeFactoryDefaultSettings
      58 -> CommandTypeUpdateTrafficKey
      59 -> CommandTypeUpdateSystemKey
      60 -> CommandTypeButtonEvent
      else -> null
    }
  }
}
