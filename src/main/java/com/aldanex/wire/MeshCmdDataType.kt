/*
 * Lists the three data kinds a mesh command can name, mapping each constant to its proto3 wire
 * number. The companion ADAPTER reads and writes these numbers, and MeshCmdDataTypeNone at zero
 * serves as the proto3 default.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.ProtoAdapter
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class MeshCmdDataType(
  override val value: Int,
) : WireEnum {
  MeshCmdDataTypeNone(0),
  MeshCmdDataTypeSettings(1),
  MeshCmdDataTypeMeshNetworkUpdates(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MeshCmdDataType> = object : EnumAdapter<MeshCmdDataType>(
      MeshCmdDataType::class, 
      Syntax.PROTO_3, 
      MeshCmdDataTypeNone
    ) {
      // Delegates to the companion lookup, so a number with no constant comes back as null rather
      // than a value.
      override fun fromValue(value: Int): MeshCmdDataType? = MeshCmdDataType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(value: Int): MeshCmdDataType? = when (value) {
      0 -> MeshCmdDataTypeNone
      1 -> MeshCmdDataTypeSettings
      2 -> MeshCmdDataTypeMeshNetworkUpdates
      else -> null
    }
  }
}
