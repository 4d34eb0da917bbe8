// Stand-in replacement of the plug-in's backend: the Workspace service (invite tokens, joining by invite,
// leaving, the workspace's default device settings, skipping a scheduled traffic key rotation).
package com.garmevo.backend;

import com.aldanex.api.v1.ArchiveMembersResponse;
import com.aldanex.api.v1.GetDefaultSettingsRequest;
import com.aldanex.api.v1.GetDefaultSettingsResponse;
import com.aldanex.api.v1.IssueWorkspaceInviteTokenRequest;
import com.aldanex.api.v1.IssueWorkspaceInviteTokenResponse;
import com.aldanex.api.v1.JoinWorkspaceByInviteRequest;
import com.aldanex.api.v1.JoinWorkspaceByInviteResponse;
import com.aldanex.api.v1.LeaveWorkspaceRequest;
import com.aldanex.api.v1.RemoveMembersRequest;
import com.aldanex.api.v1.RemoveMembersResponse;
import com.aldanex.api.v1.SkipScheduledTrafficKeyRotationRequest;
import com.aldanex.api.v1.SkipScheduledTrafficKeyRotationResponse;
import com.aldanex.api.v1.WorkspaceGrpc;
import com.aldanex.gen.TimestampProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;

import java.io.IOException;

final class WorkspaceService extends WorkspaceGrpc.WorkspaceImplBase {
    /** Field of JoinWorkspaceByInviteResponse that carries the joined workspace (a WorkspaceResponse). */
    static final int JOINED_WORKSPACE_FIELD = 1;

    private final BackendState state;

    WorkspaceService(BackendState state) {
        this.state = state;
    }

    @Override
    public void issueWorkspaceInviteToken(IssueWorkspaceInviteTokenRequest request, StreamObserver<IssueWorkspaceInviteTokenResponse> observer) {
        BackendServer.answer(state, observer, () -> {
            BackendState.Account member = state.memberAccount(BackendServer.caller(state), request.getWorkspaceId());
            return IssueWorkspaceInviteTokenResponse.newBuilder()
                    .setToken(state.issueInviteToken(member))
                    .setWorkspaceName(member.workspace.name)
                    .build();
        });
    }

    @Override
    public void joinWorkspaceByInvite(JoinWorkspaceByInviteRequest request, StreamObserver<JoinWorkspaceByInviteResponse> observer) {
        BackendServer.answer(state, observer, () -> {
            BackendState.Account account = state.joinByInvite(BackendServer.caller(state), request.getToken());
            BackendServer.replyAccount(account);
            // Written field by field, so the workspace travels whether or not the message class declares its field.
            try {
                ByteString.Output bytes = ByteString.newOutput();
                CodedOutputStream out = CodedOutputStream.newInstance(bytes);
                out.writeMessage(JOINED_WORKSPACE_FIELD, BackendProtos.workspace(account));
                out.flush();
                return JoinWorkspaceByInviteResponse.parseFrom(bytes.toByteString());
            } catch (IOException e) {
                throw Status.INTERNAL.withCause(e).asRuntimeException();
            }
        });
    }

    /** Ends the caller's membership; the answer lists the account that left. */
    @Override
    public void leaveWorkspace(LeaveWorkspaceRequest request, StreamObserver<ArchiveMembersResponse> observer) {
        BackendServer.answer(state, observer, () -> ArchiveMembersResponse.newBuilder()
                .addUsers(BackendProtos.user(state.leaveWorkspace(BackendServer.caller(state), request.getId())))
                .build());
    }

    /** An admin removes members of the workspace of the admin's account (the x-user-account-id header). */
    @Override
    public void removeMembers(RemoveMembersRequest request, StreamObserver<RemoveMembersResponse> observer) {
        BackendServer.answer(state, observer, () -> {
            BackendState.Identity caller = BackendServer.caller(state);
            BackendState.Account admin = BackendServer.callerAccount(state, caller);
            if (admin == null) throw Status.PERMISSION_DENIED.withDescription("no account header").asRuntimeException();
            RemoveMembersResponse.Builder response = RemoveMembersResponse.newBuilder();
            for (BackendState.Account removed : state.removeMembers(admin, request.getUserIdsList())) {
                response.addUsers(BackendProtos.user(removed));
            }
            return response.build();
        });
    }

    @Override
    public void getDefaultSettings(GetDefaultSettingsRequest request, StreamObserver<GetDefaultSettingsResponse> observer) {
        BackendServer.answer(state, observer, () -> {
            BackendState.Account member = state.memberAccount(BackendServer.caller(state), request.getWorkspaceId());
            return GetDefaultSettingsResponse.newBuilder()
                    .setWorkspace(BackendProtos.workspace(member))
                    .setSettings(member.workspace.defaultSettings)
                    .setLastUpdated(TimestampProto.Timestamp.newBuilder().setSeconds(member.workspace.createdMillis / 1000L).build())
                    .build();
        });
    }

    @Override
    public void skipScheduledTrafficKeyRotation(SkipScheduledTrafficKeyRotationRequest request, StreamObserver<SkipScheduledTrafficKeyRotationResponse> observer) {
        BackendServer.answer(state, observer, () -> {
            state.skipScheduledTrafficKeyRotation(state.memberAccount(BackendServer.caller(state), request.getWorkspaceId()));
            return SkipScheduledTrafficKeyRotationResponse.getDefaultInstance();
        });
    }
}
