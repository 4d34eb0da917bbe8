/*
 * A proto3 enum of three triggered-report command kinds, each carrying its wire number. fromValue
 * maps a number back to a constant, and ADAPTER decodes through it with
 * MeshCmdTypeTriggeredReportNone as the default.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import com.squareup.wire.ProtoAdapter

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class MeshCmdTypeTriggeredReport(
  override val `value`: Int
) : WireEnum {
  MeshCmdTypeTriggeredReportNone(0),
  MeshCmdTypeTriggeredReportGet(1),
  MeshCmdTypeTriggeredReportSet(2),
  ;

  companion object {
    @JvmStatic
    fun fromValue(`value`: Int): MeshCmdTypeTriggeredReport? = when (value) {
      0 -> MeshCmdTypeTriggeredReportNone
      1 -> MeshCmdTypeTriggeredReportGet
      2 -> MeshCmdTypeTriggeredReportSet
      else -> null
    }

    @JvmField
    public val ADAPTER: ProtoAdapter<MeshCmdTypeTriggeredReport> = object : EnumAdapter<MeshCmdTypeTriggeredReport>(
      MeshCmdTypeTriggeredReport::class, Syntax.PROTO_3, MeshCmdTypeTriggeredReportNone) {
      override fun fromValue(`value`: Int) = MeshCmdTypeTriggeredReport.fromValue(value)
    }
  }
}
