// Stand-in replacement of the plug-in's backend: the in-memory records behind the gRPC services of
// BackendServer (identities and their tokens, workspaces, accounts, invite tokens, devices, clients,
// relayed packages waiting for delivery, uploaded logs and metric events). Nothing is persisted.
package com.garmevo.backend;

import com.aldanex.gen.ClientProto;
import com.aldanex.gen.DeviceRecordProto;
import com.aldanex.gen.FeatureProto;
import com.aldanex.gen.LogEventProto;
import com.aldanex.gen.MetricEventProto;
import com.aldanex.gen.PackageProto;
import com.aldanex.gen.UserProto;
import com.aldanex.gen.WorkspaceDefaultSettingsProto;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.ServerCallStreamObserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** All state of the stand-in backend; every member runs under the lock of this object. */
public final class BackendState {
    /** How long an issued invite token can be used to join. */
    static final long INVITE_TOKEN_LIFETIME_MILLIS = TimeUnit.DAYS.toMillis(7);

    static final class Identity {
        final long id;
        final String atakUid;
        final String secret;
        String callSign;
        /** The device the identity checked last; GetActiveDevice answers it. */
        Device activeDevice;

        Identity(long id, String atakUid, String secret, String callSign) {
            this.id = id;
            this.atakUid = atakUid;
            this.secret = secret;
            this.callSign = callSign;
        }
    }

    static final class Workspace {
        final long id;
        final String name;
        final String secret;
        final String organizationId;
        final byte[] meshKey;
        final long createdMillis;
        WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings defaultSettings =
                WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.getDefaultInstance();
        final List<Account> accounts = new ArrayList<>();
        int skippedTrafficKeyRotations;
        /** The workspace's system key. */
        final byte[] systemKey = new byte[32];
        /** The workspace's traffic key rotation schedule, or null when it has none. */
        com.aldanex.gen.MeshKeyProto.MeshKeyRotationSchedule trafficKeyRotationSchedule;

        Workspace(long id, String name, String secret, String organizationId, byte[] meshKey, long createdMillis) {
            this.id = id;
            this.name = name;
            this.secret = secret;
            this.organizationId = organizationId;
            this.meshKey = meshKey;
            this.createdMillis = createdMillis;
            new java.security.SecureRandom().nextBytes(systemKey);
        }
    }

    /** The membership of one identity in one workspace. */
    static final class Account {
        final long id;
        final Identity identity;
        final Workspace workspace;
        /** Number of the member inside its workspace, 1 for the first. */
        final int localId;
        boolean admin;
        boolean left;

        Account(long id, Identity identity, Workspace workspace, int localId, boolean admin) {
            this.id = id;
            this.identity = identity;
            this.workspace = workspace;
            this.localId = localId;
            this.admin = admin;
        }
    }

    static final class Device {
        final long id;
        final String imei;
        String serial;
        int modelValue;
        Identity identity;
        Account account;

        Device(long id, String imei) {
            this.id = id;
            this.imei = imei;
        }
    }

    static final class InviteToken {
        final Workspace workspace;
        final long expiresMillis;

        InviteToken(Workspace workspace, long expiresMillis) {
            this.workspace = workspace;
            this.expiresMillis = expiresMillis;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;

    private final Map<String, Identity> identitiesByUid = new HashMap<>();
    private final Map<Long, Identity> identitiesById = new HashMap<>();
    private final Map<String, Identity> identitiesByToken = new HashMap<>();
    private final Map<Long, Workspace> workspaces = new LinkedHashMap<>();
    private final Map<Long, Account> accounts = new HashMap<>();
    private final Map<String, InviteToken> inviteTokens = new HashMap<>();
    private final Map<String, Device> devicesByImei = new LinkedHashMap<>();
    private final Map<String, ClientProto.Client> clients = new HashMap<>();
    /** Packages relayed to an identity and not yet confirmed, by package id in arrival order. */
    private final Map<Long, LinkedHashMap<Long, PackageProto.Package>> pending = new HashMap<>();
    /** Open package streams of each identity. */
    private final Map<Long, List<ServerCallStreamObserver<PackageProto.Package>>> streams = new HashMap<>();
    /** Feature flags switched on (BackendServer.enableFeature); none by default. */
    final List<FeatureProto.FeatureInfo> features = new ArrayList<>();
    final List<LogEventProto.LogFileList> uploadedLogs = new ArrayList<>();
    final List<MetricEventProto.MetricEvent> metricEvents = new ArrayList<>();

    long newId() {
        return nextId++;
    }

    String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    static StatusRuntimeException error(Status status, String description) {
        return status.withDescription(description).asRuntimeException();
    }

    static long parseId(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return -1L;
        }
    }

    // region identities and tokens

    /** Issues a token for the ATAK identity; the first secret given for a uid is the one it keeps. */
    synchronized String issueExternalToken(String atakUid, String callSign, String secret) {
        if (atakUid.isEmpty() || secret.isEmpty()) {
            throw error(Status.INVALID_ARGUMENT, "uid and secret are required");
        }
        Identity identity = identitiesByUid.get(atakUid);
        if (identity == null) {
            identity = new Identity(newId(), atakUid, secret, callSign);
            identitiesByUid.put(atakUid, identity);
            identitiesById.put(identity.id, identity);
        } else if (!identity.secret.equals(secret)) {
            throw error(Status.INVALID_ARGUMENT, "secret does not match this uid");
        } else if (!callSign.isEmpty()) {
            identity.callSign = callSign;
        }
        String token = newToken();
        identitiesByToken.put(token, identity);
        return token;
    }

    synchronized Identity authenticate(String token) {
        Identity identity = token == null ? null : identitiesByToken.get(token);
        if (identity == null) throw error(Status.UNAUTHENTICATED, "missing or unknown token");
        return identity;
    }

    synchronized void revokeToken(String token) {
        identitiesByToken.remove(token);
    }

    /** The account named by the x-user-account-id header, which must be the caller's; null without a header. */
    synchronized Account accountOf(Identity identity, String header) {
        if (header == null || header.isEmpty() || header.equals("0")) return null;
        Account account = accounts.get(parseId(header));
        if (account == null || account.identity != identity) {
            throw error(Status.PERMISSION_DENIED, "account does not belong to the caller");
        }
        if (account.left) throw error(Status.PERMISSION_DENIED, "account has left its workspace");
        return account;
    }

    // endregion

    // region workspaces

    /** Joins the workspace of that name with its key; a name not taken yet makes a new workspace with the caller as admin. */
    synchronized Account joinWorkspace(Identity identity, String name, String secret, String organizationId) {
        if (name.trim().isEmpty() || secret.trim().isEmpty()) {
            throw error(Status.INVALID_ARGUMENT, "name and key are required");
        }
        for (Workspace workspace : workspaces.values()) {
            if (workspace.name.equals(name) && workspace.organizationId.equals(organizationId)) {
                if (!workspace.secret.equals(secret)) throw error(Status.INVALID_ARGUMENT, "wrong workspace key");
                return addMember(workspace, identity);
            }
        }
        byte[] meshKey = new byte[32];
        random.nextBytes(meshKey);
        Workspace workspace = new Workspace(newId(), name, secret, organizationId, meshKey, System.currentTimeMillis());
        workspaces.put(workspace.id, workspace);
        applyPlanned(workspace);
        Account account = addMember(workspace, identity);
        account.admin = true;
        return account;
    }

    private Account addMember(Workspace workspace, Identity identity) {
        for (Account account : workspace.accounts) {
            if (account.identity == identity) {
                account.left = false;
                return account;
            }
        }
        Account account = new Account(newId(), identity, workspace, workspace.accounts.size() + 1, false);
        workspace.accounts.add(account);
        accounts.put(account.id, account);
        return account;
    }

    synchronized Account memberAccount(Identity identity, String workspaceId) {
        Workspace workspace = workspaces.get(parseId(workspaceId));
        if (workspace != null) {
            for (Account account : workspace.accounts) {
                if (account.identity == identity && !account.left) return account;
            }
        }
        throw error(Status.PERMISSION_DENIED, "not a member of workspace " + workspaceId);
    }

    synchronized List<Account> activeAccounts(Identity identity) {
        List<Account> result = new ArrayList<>();
        for (Workspace workspace : workspaces.values()) {
            for (Account account : workspace.accounts) {
                if (account.identity == identity && !account.left) result.add(account);
            }
        }
        return result;
    }

    synchronized List<Account> members(Workspace workspace) {
        return new ArrayList<>(workspace.accounts);
    }

    synchronized String issueInviteToken(Account account) {
        String token = newToken();
        inviteTokens.put(token, new InviteToken(account.workspace, System.currentTimeMillis() + INVITE_TOKEN_LIFETIME_MILLIS));
        return token;
    }

    synchronized Account joinByInvite(Identity identity, String token) {
        InviteToken invite = inviteTokens.get(token);
        if (invite == null || invite.expiresMillis < System.currentTimeMillis()) {
            throw error(Status.INVALID_ARGUMENT, "unknown or expired invite token");
        }
        return addMember(invite.workspace, identity);
    }

    synchronized Account leaveWorkspace(Identity identity, String workspaceId) {
        Account account = memberAccount(identity, workspaceId);
        account.left = true;
        account.admin = false;
        return account;
    }

    /**
     * An admin ends the memberships of the given accounts of the admin's workspace; each removed member is
     * sent its closed account as a UserAccount package.
     */
    synchronized List<Account> removeMembers(Account admin, List<String> userIds) {
        if (!admin.admin) throw error(Status.PERMISSION_DENIED, "only an admin can remove members");
        List<Account> removed = new ArrayList<>();
        for (String userId : userIds) {
            Account account = accounts.get(parseId(userId));
            if (account == null || account.workspace != admin.workspace || account.left) {
                throw error(Status.NOT_FOUND, "no member account " + userId);
            }
            account.left = true;
            account.admin = false;
            removed.add(account);
            relay(admin.identity, admin, PackageProto.Package.newBuilder()
                    .setType(PackageProto.Package.PackageType.UserAccount)
                    .setData(BackendProtos.userAccount(account, UserProto.UserResponse.AccountStatus.Closed).toByteString())
                    .setTargetIdentityId(account.identity.id)
                    .build());
        }
        return removed;
    }

    /** Default settings set for workspaces by name, given to the workspace when it is made. */
    final Map<String, WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings> plannedDefaultSettings = new HashMap<>();
    /** Traffic key rotation schedules set for workspaces by name, given to the workspace when it is made. */
    final Map<String, com.aldanex.gen.MeshKeyProto.MeshKeyRotationSchedule> plannedSchedules = new HashMap<>();

    /** Gives the new workspace the default settings and schedule set for its name. */
    synchronized void applyPlanned(Workspace workspace) {
        if (plannedDefaultSettings.containsKey(workspace.name)) workspace.defaultSettings = plannedDefaultSettings.get(workspace.name);
        if (plannedSchedules.containsKey(workspace.name)) workspace.trafficKeyRotationSchedule = plannedSchedules.get(workspace.name);
    }

    /** The workspace of that name. */
    synchronized Workspace workspaceNamed(String name) {
        for (Workspace workspace : workspaces.values()) {
            if (workspace.name.equals(name)) return workspace;
        }
        throw error(Status.NOT_FOUND, "no workspace " + name);
    }

    synchronized void skipScheduledTrafficKeyRotation(Account account) {
        account.workspace.skippedTrafficKeyRotations++;
    }

    // endregion

    // region devices and clients

    /** Records the device as the caller's active device, in the workspace of the caller's account. */
    synchronized Device checkDevice(Identity identity, Account account, DeviceRecordProto.DeviceRecord record) {
        if (record.getImei().isEmpty()) throw error(Status.INVALID_ARGUMENT, "imei is required");
        Device device = devicesByImei.get(record.getImei());
        if (device == null) {
            device = new Device(newId(), record.getImei());
            devicesByImei.put(device.imei, device);
        }
        if (!record.getSerial().isEmpty()) device.serial = record.getSerial();
        device.modelValue = record.getModelValue();
        device.identity = identity;
        device.account = account;
        identity.activeDevice = device;
        return device;
    }

    synchronized List<Device> unregisterDevices(Identity identity) {
        List<Device> removed = new ArrayList<>();
        for (Device device : new ArrayList<>(devicesByImei.values())) {
            if (device.identity == identity) {
                devicesByImei.remove(device.imei);
                removed.add(device);
            }
        }
        identity.activeDevice = null;
        return removed;
    }

    synchronized List<Device> workspaceDevices(Workspace workspace) {
        List<Device> result = new ArrayList<>();
        for (Device device : devicesByImei.values()) {
            if (device.account != null && device.account.workspace == workspace && !device.account.left) {
                result.add(device);
            } else if (device.account == null && memberOf(device.identity, workspace)) {
                // A device its owner checked in before joining: a workspace lists its members' devices.
                result.add(device);
            }
        }
        return result;
    }

    private static boolean memberOf(Identity identity, Workspace workspace) {
        for (Account account : workspace.accounts) {
            if (account.identity == identity && !account.left) return true;
        }
        return false;
    }

    synchronized ClientProto.Client registerClient(Identity identity, ClientProto.Client client) {
        clients.put(identity.id + "/" + client.getApplicationClientId(), client);
        return client;
    }

    synchronized void addLogs(LogEventProto.LogFileList list) {
        uploadedLogs.add(list);
    }

    synchronized void addMetricEvents(MetricEventProto.MetricEventList list) {
        metricEvents.addAll(list.getEventsList());
    }

    // endregion

    // region packages

    /**
     * Stamps the package with a new id, the sending account and workspace and the time, and queues it for
     * every recipient: the target account, else the target identity, else every other member of the workspace.
     */
    synchronized PackageProto.Package relay(Identity sender, Account headerAccount, PackageProto.Package pkg) {
        Account source = headerAccount;
        if (source == null && pkg.getSourceUserId() != 0L) {
            // Packages forwarded by a hotspot's backhaul name their author but carry no account header.
            source = accounts.get(pkg.getSourceUserId());
            if (source == null || source.left) throw error(Status.INVALID_ARGUMENT, "unknown source account");
        }
        Workspace workspace = source != null ? source.workspace : null;
        if (pkg.getWorkspaceId() != 0L && (workspace == null || workspace.id != pkg.getWorkspaceId())) {
            throw error(Status.PERMISSION_DENIED, "sender is not a member of workspace " + pkg.getWorkspaceId());
        }
        List<Identity> recipients = new ArrayList<>();
        if (pkg.getTargetUserId() != 0L) {
            Account target = accounts.get(pkg.getTargetUserId());
            if (target == null || target.left || target.workspace != workspace) {
                throw error(Status.NOT_FOUND, "no member account " + pkg.getTargetUserId());
            }
            recipients.add(target.identity);
        } else if (pkg.getTargetIdentityId() != 0L) {
            Identity target = identitiesById.get(pkg.getTargetIdentityId());
            if (target == null) throw error(Status.NOT_FOUND, "no identity " + pkg.getTargetIdentityId());
            recipients.add(target);
        } else if (workspace != null) {
            for (Account member : workspace.accounts) {
                if (!member.left && member.identity != sender && !recipients.contains(member.identity)) {
                    recipients.add(member.identity);
                }
            }
        }
        PackageProto.Package.Builder stamped = pkg.toBuilder().setId(newId());
        if (source != null) stamped.setSourceUserId(source.id);
        if (workspace != null) stamped.setWorkspaceId(workspace.id);
        if (pkg.getTimestamp() == 0) stamped.setTimestamp((int) (System.currentTimeMillis() / 1000L));
        PackageProto.Package relayed = stamped.build();
        for (Identity recipient : recipients) {
            pending.computeIfAbsent(recipient.id, k -> new LinkedHashMap<>()).put(relayed.getId(), relayed);
            List<ServerCallStreamObserver<PackageProto.Package>> open = streams.get(recipient.id);
            if (open != null) {
                for (ServerCallStreamObserver<PackageProto.Package> stream : new ArrayList<>(open)) {
                    deliver(recipient, stream, relayed);
                }
            }
        }
        return relayed;
    }

    /** Opens a package stream of the identity and sends it every package still waiting for it. */
    synchronized void openStream(Identity identity, ServerCallStreamObserver<PackageProto.Package> stream) {
        streams.computeIfAbsent(identity.id, k -> new ArrayList<>()).add(stream);
        stream.setOnCancelHandler(() -> closeStream(identity, stream));
        LinkedHashMap<Long, PackageProto.Package> waiting = pending.get(identity.id);
        if (waiting != null) {
            for (PackageProto.Package pkg : new ArrayList<>(waiting.values())) deliver(identity, stream, pkg);
        }
    }

    synchronized void closeStream(Identity identity, ServerCallStreamObserver<PackageProto.Package> stream) {
        List<ServerCallStreamObserver<PackageProto.Package>> open = streams.get(identity.id);
        if (open != null) open.remove(stream);
    }

    private void deliver(Identity identity, ServerCallStreamObserver<PackageProto.Package> stream, PackageProto.Package pkg) {
        if (stream.isCancelled()) {
            closeStream(identity, stream);
            return;
        }
        stream.onNext(pkg);
        // Media parts ask for no delivery confirmation, so they are done once sent.
        if (pkg.getType() == PackageProto.Package.PackageType.MediaPart) {
            LinkedHashMap<Long, PackageProto.Package> waiting = pending.get(identity.id);
            if (waiting != null) waiting.remove(pkg.getId());
        }
    }

    /** Drops the confirmed packages from the caller's waiting packages. */
    synchronized void confirmDelivery(Identity identity, List<Long> packageIds) {
        LinkedHashMap<Long, PackageProto.Package> waiting = pending.get(identity.id);
        if (waiting == null) return;
        for (Long id : packageIds) waiting.remove(id);
    }

    // endregion
}
