/*
 * Defines the status codes for a mesh key update as a proto3 enum, each constant bound to its wire
 * number. The adapter converts numbers to constants through the companion's fromValue.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import com.squareup.wire.ProtoAdapter

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class UpdateMeshKeyStatus(
  override val `value`: Int
) : WireEnum {
  /**
   * Number 0 is the proto3 default and is passed to the adapter as its identity value.
   */
  UpdateMeshKeyStatusNone(0),
  UpdateMeshKeyStatusSuccess(1),
  UpdateMeshKeyStatusErrorGeneral(2),
  UpdateMeshKeyStatusErrorStale(3),
  UpdateMeshKeyStatusErrorInvalidWorkspace(4),
  UpdateMeshKeyStatusErrorCryptoSystem(5),
  UpdateMeshKeyStatusErrorCannotQueueEvent(6),
  UpdateMeshKeyStatusErrorAlreadyExists(7),
  UpdateMeshKeyStatusErrorLegacy(8),
  UpdateMeshKeyStatusErrorBadArgument(9),
  UpdateMeshKeyStatusErrorFlashIO(10),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateMeshKeyStatus> = object : EnumAdapter<UpdateMeshKeyStatus>(
      UpdateMeshKeyStatus::class, 
      Syntax.PROTO_3, 
      UpdateMeshKeyStatusNone
    ) {
      @Suppress(names = ["INVISIBLE_MEMBER"])
      override fun fromValue(`value`: Int): UpdateMeshKeyStatus? =
          UpdateMeshKeyStatus.fromValue(value)
    }

    /**
     * Maps a wire number to its constant, for example 3 to UpdateMeshKeyStatusErrorStale. Any
     * number outside 0 to 10 returns null instead of throwing.
     */
    @JvmStatic
    fun fromValue(`value`: Int): UpdateMeshKeyStatus? = when (value) {
      0 -> UpdateMeshKeyStatusNone
      1 -> UpdateMeshKeyStatusSuccess
      2 -> UpdateMeshKeyStatusErrorGeneral
      3 -> UpdateMeshKeyStatusErrorStale
      4 -> UpdateMeshKeyStatusErrorInvalidWorkspace
      5 -> UpdateMeshKeyStatusErrorCryptoSystem
      6 -> UpdateMeshKeyStatusErrorCannotQueueEvent
      7 -> UpdateMeshKeyStatusErrorAlreadyExists
      8 -> UpdateMeshKeyStatusErrorLegacy
      9 -> UpdateMeshKeyStatusErrorBadArgument
      10 -> UpdateMeshKeyStatusErrorFlashIO
      else -> null
    }
  }
}
