// Stand-in replacement of the plug-in's backend: the User service (sign-in with the ATAK identity,
// sign-out, joining a workspace by name and key, the caller's workspaces, members, assets and devices).
package com.garmevo.backend;

import com.aldanex.api.v1.ExternalTokenRequest;
import com.aldanex.api.v1.ExternalTokenResponse;
import com.aldanex.api.v1.GetAssetsRequest;
import com.aldanex.api.v1.GetAssetsResponse;
import com.aldanex.api.v1.GetWorkspaceAccountsRequest;
import com.aldanex.api.v1.GetWorkspaceDevicesRequest;
import com.aldanex.api.v1.GetWorkspacesRequest;
import com.aldanex.api.v1.GetWorkspacesResponse;
import com.aldanex.api.v1.JoinWorkspaceRequest;
import com.aldanex.api.v1.SignOutRequest;
import com.aldanex.api.v1.UserGrpc;
import com.aldanex.gen.DeviceProto;
import com.aldanex.gen.UserProto;

import io.grpc.stub.StreamObserver;

import java.util.ArrayList;
import java.util.List;

final class UserService extends UserGrpc.UserImplBase {
    private final BackendState state;

    UserService(BackendState state) {
        this.state = state;
    }

    @Override
    public void createExternalToken(ExternalTokenRequest request, StreamObserver<ExternalTokenResponse> observer) {
        BackendServer.answer(state, observer, () -> ExternalTokenResponse.newBuilder()
                .setToken(state.issueExternalToken(request.getAtakUid(), request.getCallSign(), request.getSecret()))
                .build());
    }

    @Override
    public void signOut(SignOutRequest request, StreamObserver<SignOutRequest> observer) {
        BackendServer.answer(state, observer, () -> {
            BackendServer.caller(state);
            state.revokeToken(BackendServer.TOKEN.get());
            return request;
        });
    }

    @Override
    public void joinWorkspace(JoinWorkspaceRequest request, StreamObserver<UserProto.WorkspaceResponse> observer) {
        BackendServer.answer(state, observer, () -> {
            BackendState.Account account = state.joinWorkspace(
                    BackendServer.caller(state), request.getName(), request.getSecret(), request.getOrganizationId());
            BackendServer.replyAccount(account);
            return BackendProtos.workspace(account);
        });
    }

    /** The caller's workspaces, and those of the known ids that the caller no longer belongs to. */
    @Override
    public void getWorkspaces(GetWorkspacesRequest request, StreamObserver<GetWorkspacesResponse> observer) {
        BackendServer.answer(state, observer, () -> {
            List<BackendState.Account> accounts = state.activeAccounts(BackendServer.caller(state));
            GetWorkspacesResponse.Builder response = GetWorkspacesResponse.newBuilder();
            List<String> current = new ArrayList<>();
            for (BackendState.Account account : accounts) {
                response.addWorkspaces(BackendProtos.workspace(account));
                current.add(String.valueOf(account.workspace.id));
            }
            for (String known : request.getKnownWorkspaceIdsList()) {
                if (!current.contains(known)) response.addDeletedWorkspaceIds(known);
            }
            return response.build();
        });
    }

    /** The members of the workspace of the caller's account, the caller too when include_self is set. */
    @Override
    public void getWorkspaceAccounts(GetWorkspaceAccountsRequest request, StreamObserver<UserProto.UserResponseList> observer) {
        BackendServer.answer(state, observer, () -> {
            BackendState.Account self = BackendServer.callerAccount(state, BackendServer.caller(state));
            UserProto.UserResponseList.Builder list = UserProto.UserResponseList.newBuilder();
            if (self == null) return list.build();
            for (BackendState.Account member : state.members(self.workspace)) {
                if (member == self && !request.getIncludeSelf()) continue;
                list.addResponses(BackendProtos.user(member));
            }
            return list.build();
        });
    }

    /** Identities and accounts of the members of the caller's workspace; members who left only with include_archived. */
    @Override
    public void getWorkspaceAssets(GetAssetsRequest request, StreamObserver<GetAssetsResponse> observer) {
        BackendServer.answer(state, observer, () -> {
            BackendState.Account self = BackendServer.callerAccount(state, BackendServer.caller(state));
            GetAssetsResponse.Builder response = GetAssetsResponse.newBuilder();
            if (self == null) return response.build();
            for (BackendState.Account member : state.members(self.workspace)) {
                if (member.left && !request.getIncludeArchived()) continue;
                response.addIdentities(BackendProtos.identity(member.identity))
                        .addAccounts(BackendProtos.account(member))
                        .addUsers(BackendProtos.user(member));
            }
            return response.build();
        });
    }

    @Override
    public void getWorkspaceDevices(GetWorkspaceDevicesRequest request, StreamObserver<DeviceProto.DeviceList> observer) {
        BackendServer.answer(state, observer, () -> {
            BackendState.Account self = BackendServer.callerAccount(state, BackendServer.caller(state));
            DeviceProto.DeviceList.Builder list = DeviceProto.DeviceList.newBuilder();
            if (self == null) return list.build();
            for (BackendState.Device device : state.workspaceDevices(self.workspace)) {
                list.addDevices(BackendProtos.deviceDto(device));
            }
            return list.build();
        });
    }
}
