/*
 * Converts workspace records between the database row and the shared model, in both directions.
 * Where one side allows a missing value, the other side fills in a default, so a round trip is not
 * always exact. For example, an absent rotation schedule is written as four zeros and read back as
 * a schedule with zero times, zero interval and IntervalUnit.None.
 */
@file:JvmName("WorkspaceDaoImplKt")

package com.garmevo.somewearshared.database.sql

import com.aldanex.wire.MeshKeyRotationSchedule
import com.aldanex.wire.MeshKeyRotationSchedule.IntervalUnit
import com.aldanex.wire.WorkspaceRole
import com.garmevo.db.sql.WorkspaceRow
import com.garmevo.somewearshared.database.RowId
import com.garmevo.somewearshared.workspace.SharedWorkspace

internal fun WorkspaceRow.toShared() : SharedWorkspace {
    return SharedWorkspace(
        rowId = RowId(
            value = this.id,
        ),
        name = this.name,
        workspaceId = this.workspace_id,
        identityId = this.identity_id,
        localId = this.local_id?.toString(),
        userAccountId = this.user_account_id,
        userAccountName = this.user_account_name,
        standardColorCode = this.standard_color_code.toInt(),
        meshKey = this.meshKey,
        isMemberOf = this.is_member_of.toBoolean(),
        workspaceRole = WorkspaceRole.fromValue(this.workspace_role?.toInt() ?: 0) ?: WorkspaceRole.WorkspaceRoleNone,
        trafficKeyRotationSchedule = MeshKeyRotationSchedule(
            next_rotation_time = this.next_scheduled_traffic_key_rotation_time,
            skipped_rotation_time = this.next_skipped_traffic_key_rotation_time,
            interval = this.scheduled_traffic_key_rotation_interval.toInt(),
            interval_unit = IntervalUnit.fromValue(this.scheduled_traffic_key_rotation_interval_unit.toInt()) ?: IntervalUnit.None
        )
    )
}

/**
 * userAccountName and standardColorCode must be set before calling this, because both are forced
 * non-null and throw NullPointerException when missing. A localId that is not a whole number, such
 * as "ab", is stored as null, while "42" becomes 42.
 */
fun SharedWorkspace.toEntity() : WorkspaceRow {
    return WorkspaceRow(
        id = this.rowId.value,
        name = this.name,
        workspace_id = this.workspaceId,
        identity_id = this.identityId,
        local_id = this.localId?.toLongOrNull(),
        user_account_id = this.userAccountId,
        user_account_name = this.userAccountName!!,
        standard_color_code = this.standardColorCode!!.toLong(),
        meshKey = this.meshKey,
        is_member_of = this.isMemberOf.toLong(),
        workspace_role = this.workspaceRole.value.toLong(),
        next_scheduled_traffic_key_rotation_time = this.trafficKeyRotationSchedule?.next_rotation_time ?: 0,
        next_skipped_traffic_key_rotation_time = this.trafficKeyRotationSchedule?.skipped_rotation_time ?: 0,
        scheduled_traffic_key_rotation_interval = this.trafficKeyRotationSchedule?.interval?.toLong() ?: 0,
        scheduled_traffic_key_rotation_interval_unit = this.trafficKeyRotationSchedule?.interval_unit?.value?.toLong() ?: 0,
    )
}
