/*
 * Proto3 enum mapping workspace roles to wire integers 0, 1 and 2. Its adapter decodes through
 * fromValue and uses WorkspaceRoleNone as the proto3 default.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import com.squareup.wire.ProtoAdapter

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class WorkspaceRole(
  override val `value`: Int,
) : WireEnum {
  WorkspaceRoleNone(0),
  WorkspaceRoleMember(1),
  WorkspaceRoleAdmin(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<WorkspaceRole> = object : EnumAdapter<WorkspaceRole>(
      WorkspaceRole::class, 
      Syntax.PROTO_3, 
      WorkspaceRoleNone
    ) {
      override fun fromValue(`value`: Int): WorkspaceRole? = WorkspaceRole.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): WorkspaceRole? = when (value) {
      0 -> WorkspaceRoleNone
      1 -> WorkspaceRoleMember
      2 -> WorkspaceRoleAdmin
      else -> null
    }
  }
}
