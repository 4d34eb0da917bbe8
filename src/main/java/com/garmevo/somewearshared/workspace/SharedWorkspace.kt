/*
 * Models a workspace as stored locally and converts it to and from the WorkspaceResponse wire
 * message. The secondary constructor builds an instance from a response, toWorkspace wraps that
 * constructor, and toResponse goes the other way, writing empty defaults where fields are null.
 * with merges a newer copy into an existing one while keeping this row id, colour code and any
 * existing mesh key. Equality and hashing compare the mesh key by content.
 */
package com.garmevo.somewearshared.workspace

import okio.ByteString as e2
import okio.ByteString.Companion.toByteString
import com.aldanex.wire.MeshKeyRotationSchedule
import com.aldanex.wire.StyleSettings
import com.aldanex.wire.WorkspaceAccess
import com.aldanex.wire.WorkspaceResponse
import com.aldanex.wire.WorkspaceRole
import com.garmevo.somewearshared.core.extension.takeIfNotEmpty
import com.garmevo.somewearshared.database.RowId
import com.garmevo.somewearshared.user.StyleSettingsUtil

/**
 * meshKey is a ByteArray, so equals and hashCode are written by hand to compare it by content
 * rather than by array reference.
 */
data class SharedWorkspace(
    val rowId: RowId,
    val workspaceId: String,
    val userAccountId: String,
    val localId: String?,
    val userAccountName: String? = null,
    val identityId: String,
    val name: String,
    val standardColorCode: Int? = null,
    val meshKey: ByteArray?,
    val isMemberOf: Boolean,
    val workspaceRole: WorkspaceRole = WorkspaceRole.WorkspaceRoleNone,
    val trafficKeyRotationSchedule: MeshKeyRotationSchedule? = null
) {
    /**
     * Every instance built from a response gets a new RowId(). standardColorCode becomes 0 rather
     * than null when the response has no style settings. meshKey is never null here, though it may
     * be empty. isMemberOf is true only for WorkspaceAccessOpen.
     */
    constructor(
        response: WorkspaceResponse
    ) : this(
        rowId = RowId(),
        workspaceId = response.id,
        userAccountId = response.user_account_id,
        localId = response.local_id.takeIfNotEmpty(),
        userAccountName = response.user_account_name,
        identityId = response.identity_id,
        name = response.name,
        standardColorCode = response.style_settings?.standard_color?.value ?: 0,
        meshKey = response.mesh_key.toByteArray(),
        isMemberOf = response.access == WorkspaceAccess.WorkspaceAccessOpen,
        workspaceRole = response.workspace_role,
        trafficKeyRotationSchedule = response.traffic_key_rotation_schedule,
    )

    val styleSettings: StyleSettings
        get() = StyleSettingsUtil.styleSettings(standardColorCode)

    /**
     * True only when both ids are empty strings, so a personal workspace with a set userAccountId
     * is not empty.
     */
    val isEmpty: Boolean
        get() = workspaceId.isEmpty() && userAccountId.isEmpty()

    /**
     * Matches on either key, so a server copy with a different rowId still matches the stored row
     * that has the same workspaceId. Two workspaces that both have an empty workspaceId also match
     * each other.
     */
    fun isIdentityEqual(other: SharedWorkspace): Boolean =
        rowId == other.rowId || workspaceId == other.workspaceId

    val isPersonal: Boolean
        get() = workspaceId.isEmpty()

    /**
     * rowId and standardColorCode are not passed to copy, so they always stay as in this instance.
     * Every other listed field comes from other, except that an empty name falls back to this
     * name. userAccountName is trimmed on the way in.
     */
    fun with(other: SharedWorkspace): SharedWorkspace {
        // Keep the current mesh key when the other one is missing or empty.
        val otherMeshKey = other.meshKey
        val resolvedMeshKey =
            if (otherMeshKey != null && otherMeshKey.isNotEmpty()) otherMeshKey else meshKey
        return copy(
            workspaceId = other.workspaceId,
            userAccountId = other.userAccountId,
            localId = other.localId,
            userAccountName = other.userAccountName?.trim(),
            identityId = other.identityId,
            name = other.name.ifEmpty { name },
            meshKey = resolvedMeshKey,
            isMemberOf = other.isMemberOf,
            workspaceRole = other.workspaceRole,
            trafficKeyRotationSchedule = other.trafficKeyRotationSchedule,
        )
    }

    // localId and trafficKeyRotationSchedule take no part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SharedWorkspace

        if (rowId != other.rowId) return false
        if (workspaceId != other.workspaceId) return false
        if (userAccountId != other.userAccountId) return false
        if (userAccountName != other.userAccountName) return false
        if (identityId != other.identityId) return false
        if (name != other.name) return false
        if (standardColorCode != other.standardColorCode) return false
        // Two null keys count as equal and one null key never does. Two arrays match when their
        // bytes match, even if they are different objects.
        if (meshKey != null) {
            if (other.meshKey == null) return false
            if (!meshKey.contentEquals(other.meshKey)) return false
        } else if (other.meshKey != null) return false
        if (workspaceRole != other.workspaceRole) return false
        if (isMemberOf != other.isMemberOf) return false

        return true
    }

    /**
     * Hashes only a subset of the fields that equals compares, leaving out name and
     * standardColorCode, so equal instances always get the same hash. The mesh key contributes by
     * content.
     */
    override fun hashCode(): Int {
        var result = rowId.hashCode()
        result = 31 * result + workspaceId.hashCode()
        result = 31 * result + userAccountId.hashCode()
        result = 31 * result + (userAccountName?.hashCode() ?: 0)
        result = 31 * result + identityId.hashCode()
        result = 31 * result + (meshKey?.contentHashCode() ?: 0)
        result = 31 * result + isMemberOf.hashCode()
        result = 31 * result + workspaceRole.hashCode()
        return result
    }
}

/**
 * Nulls are written as empty values: userAccountName and localId become empty strings, and a
 * missing meshKey becomes an empty ByteString. style_settings is rebuilt from standardColorCode,
 * and isMemberOf is not carried into the response.
 */
fun SharedWorkspace.toResponse(): WorkspaceResponse {
    return WorkspaceResponse(
        id = workspaceId,
        name = name,
        user_account_id = userAccountId,
        identity_id = identityId,
        user_account_name = userAccountName ?: "",
        style_settings = styleSettings,
        mesh_key = meshKey?.toByteString() ?: e2.EMPTY,
        local_id = localId ?: "",
        workspace_role = workspaceRole,
        traffic_key_rotation_schedule = trafficKeyRotationSchedule,
    )
}

fun WorkspaceResponse.toWorkspace(): SharedWorkspace = SharedWorkspace(this)
