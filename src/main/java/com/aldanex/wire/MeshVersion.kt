/*
 * Maps the mesh protocol version enum to and from its proto3 integer values for the Wire library.
 * MeshVersionNone, value 0, is the default given to the adapter; both fromValue functions share
 * one mapping.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.ProtoAdapter

enum class MeshVersion(
  override val `value`: Int,
) : WireEnum {
  MeshVersionNone(0),
  MeshVersion0(1),
  MeshVersion1(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MeshVersion> = object : EnumAdapter<MeshVersion>(
      MeshVersion::class,
      Syntax.PROTO_3,
      MeshVersionNone
    ) {
      override fun fromValue(`value`: Int): MeshVersion? = MeshVersion.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): MeshVersion? = when (value) {
      0 -> MeshVersionNone
      1 -> MeshVersion0
      2 -> MeshVersion1
      else -> null
    }
  }
}
