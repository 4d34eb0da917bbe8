/*
 * Defines three workspace access states as a proto3 enum with wire values 0 to 2, plus an adapter
 * that converts between those integers and the constants. WorkspaceAccessOpen, at 0, is handed to
 * the adapter as the enum's default value.
 */
package com.aldanex.wire

import org.jetbrains.annotations.Nullable

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import com.squareup.wire.ProtoAdapter

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class WorkspaceAccess(
  override val `value`: Int,
) : WireEnum {
  WorkspaceAccessOpen(0),
  WorkspaceAccessClosed(1),
  WorkspaceAccessDeleted(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<WorkspaceAccess> = object :
        EnumAdapter<WorkspaceAccess>(
      WorkspaceAccess::class, 
      Syntax.PROTO_3, 
      WorkspaceAccessOpen
    ) {
      override fun fromValue(`value`: Int): WorkspaceAccess? = WorkspaceAccess.fromValue(value)
    }

    @Nullable
    @JvmStatic
    public fun fromValue(`value`: Int): WorkspaceAccess? = when (value) {
      0 -> WorkspaceAccessOpen
      1 -> WorkspaceAccessClosed
      2 -> WorkspaceAccessDeleted
      else -> null
    }
  }
}
