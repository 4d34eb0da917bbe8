// Stand-in replacement of the plug-in's backend: turns the in-memory records of BackendState into the
// protocol messages that the services of BackendServer answer with.
package com.garmevo.backend;

import com.aldanex.gen.AccountRecordProto;
import com.aldanex.gen.DeviceProto;
import com.aldanex.gen.DeviceRecordProto;
import com.aldanex.gen.IdentityRecordProto;
import com.aldanex.gen.MeshKeyProto;
import com.aldanex.gen.UserProto;
import com.aldanex.gen.WorkspaceRoleProto;
import com.google.protobuf.ByteString;

final class BackendProtos {
    private BackendProtos() {}

    static WorkspaceRoleProto.WorkspaceRole role(BackendState.Account account) {
        if (account.left) return WorkspaceRoleProto.WorkspaceRole.WorkspaceRoleNone;
        return account.admin
                ? WorkspaceRoleProto.WorkspaceRole.WorkspaceRoleAdmin
                : WorkspaceRoleProto.WorkspaceRole.WorkspaceRoleMember;
    }

    /** The workspace as the member of that account sees it. */
    static UserProto.WorkspaceResponse workspace(BackendState.Account account) {
        BackendState.Workspace workspace = account.workspace;
        return UserProto.WorkspaceResponse.newBuilder()
                .setId(String.valueOf(workspace.id))
                .setName(workspace.name)
                .setUserAccountId(String.valueOf(account.id))
                .setIdentityId(String.valueOf(account.identity.id))
                .setExternalId(account.identity.atakUid)
                .setUserAccountName(account.identity.callSign)
                .setOrganizationId(workspace.organizationId)
                .setAccess(UserProto.WorkspaceAccess.WorkspaceAccessOpen)
                .setMeshKey(ByteString.copyFrom(workspace.meshKey))
                .setLocalId(String.valueOf(account.localId))
                .setDefaultSettings(workspace.defaultSettings)
                .setWorkspaceRole(role(account))
                .mergeFrom(meshKeys(workspace))
                .build();
    }

    /**
     * A response holding only the workspace's mesh key parts: its system key and its traffic key
     * (the workspace's mesh key as base key, with the default stamp); its traffic key rotation
     * schedule, if it has one.
     */
    private static UserProto.WorkspaceResponse meshKeys(BackendState.Workspace workspace) {
        int created = (int) (workspace.createdMillis / 1000L);
        UserProto.WorkspaceResponse.Builder response = UserProto.WorkspaceResponse.newBuilder()
                .setSystemKeyMaterial(MeshKeyProto.SystemKeyMaterial.newBuilder()
                        .setSystemKey(ByteString.copyFrom(workspace.systemKey))
                        .setCreatedTime(created))
                .setTrafficKeyMaterial(MeshKeyProto.TrafficKeyMaterial.newBuilder()
                        .setBaseKey(ByteString.copyFrom(workspace.meshKey))
                        .setBaseKeyCreatedTime(created));
        if (workspace.trafficKeyRotationSchedule != null) {
            response.setTrafficKeyRotationSchedule(workspace.trafficKeyRotationSchedule);
        }
        return response.build();
    }

    static UserProto.UserResponse user(BackendState.Account account) {
        return UserProto.UserResponse.newBuilder()
                .setId(String.valueOf(account.id))
                .setFullName(account.identity.callSign)
                .setIdentityId(String.valueOf(account.identity.id))
                .setExternalId(account.identity.atakUid)
                .setType(UserProto.IdentityType.User)
                .setIsArchived(account.left)
                .setWorkspaceRole(role(account))
                .setWorkspaceId(String.valueOf(account.workspace.id))
                .setStatus(account.left ? UserProto.UserResponse.AccountStatus.Exited : UserProto.UserResponse.AccountStatus.Active)
                .setUsername(account.identity.atakUid)
                .setLocalId(String.valueOf(account.localId))
                .build();
    }

    /** The account as pushed to its member when its status changes. */
    static UserProto.UserAccountDto userAccount(BackendState.Account account, UserProto.UserResponse.AccountStatus status) {
        return UserProto.UserAccountDto.newBuilder()
                .setId(account.id)
                .setIdentityId(account.identity.id)
                .setWorkspaceId(account.workspace.id)
                .setExternalId(account.identity.atakUid)
                .setFullName(account.identity.callSign)
                .setIsArchived(account.left)
                .setIdentityType(UserProto.IdentityType.User)
                .setAccountStatus(status)
                .setLocalId(account.localId)
                .setWorkspaceRole(role(account))
                .build();
    }

    static IdentityRecordProto.IdentityRecord identity(BackendState.Identity identity) {
        return IdentityRecordProto.IdentityRecord.newBuilder()
                .setId(String.valueOf(identity.id))
                .setFullName(identity.callSign)
                .setUsername(identity.atakUid)
                .setExternalId(identity.atakUid)
                .setType(IdentityRecordProto.IdentityRecord.Type.User)
                .build();
    }

    static AccountRecordProto.AccountRecord account(BackendState.Account account) {
        return AccountRecordProto.AccountRecord.newBuilder()
                .setId(String.valueOf(account.id))
                .setIdentityId(String.valueOf(account.identity.id))
                .setWorkspaceId(String.valueOf(account.workspace.id))
                .setFullName(account.identity.callSign)
                .setWorkspaceRole(role(account))
                .setLocalId(String.valueOf(account.localId))
                .build();
    }

    static DeviceRecordProto.DeviceRecord deviceRecord(BackendState.Device device) {
        DeviceRecordProto.DeviceRecord.Builder record = DeviceRecordProto.DeviceRecord.newBuilder()
                .setId(String.valueOf(device.id))
                .setImei(device.imei)
                .setModelValue(device.modelValue)
                .setIdentityId(String.valueOf(device.identity.id));
        if (device.serial != null) record.setSerial(device.serial);
        if (device.account != null) {
            record.setUserAccountId(String.valueOf(device.account.id))
                    .setWorkspaceId(String.valueOf(device.account.workspace.id))
                    .setOrganizationId(device.account.workspace.organizationId);
        }
        return record.build();
    }

    static DeviceProto.DeviceDto deviceDto(BackendState.Device device) {
        DeviceProto.DeviceDto.Builder dto = DeviceProto.DeviceDto.newBuilder()
                .setImei(device.imei)
                .setModelValue(device.modelValue);
        if (device.serial != null) dto.setSerial(device.serial);
        if (device.account != null) dto.setUserAccountId(String.valueOf(device.account.id));
        return dto.build();
    }
}
