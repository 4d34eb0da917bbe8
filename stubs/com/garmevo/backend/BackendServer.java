// Stand-in replacement of the plug-in's backend: a small in-memory gRPC server on the loopback address
// that serves the methods the plug-in's clients call (User, Workspace, Device, PackageService, Client,
// FeatureService, System). The plug-in reaches it through its own custom-environment setting: host
// 127.0.0.1, the server's port, plaintext.
package com.garmevo.backend;

import com.aldanex.gen.FeatureProto;

import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.ForwardingServerCall;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class BackendServer {
    static final Metadata.Key<String> AUTHORIZATION = Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER);
    static final Metadata.Key<String> USER_ACCOUNT_ID = Metadata.Key.of("x-user-account-id", Metadata.ASCII_STRING_MARSHALLER);

    /** The token of the Authorization header ("Token ..."), or null. */
    static final Context.Key<String> TOKEN = Context.key("token");
    /** The x-user-account-id header of the call, or null. */
    static final Context.Key<String> ACCOUNT_HEADER = Context.key("account-header");
    /** The account id sent back in the x-user-account-id response header; a service may replace it. */
    static final Context.Key<AtomicReference<String>> REPLY_ACCOUNT = Context.key("reply-account");

    private final BackendState state = new BackendState();
    private final Server server;

    /** A server on 127.0.0.1 and the given port; 0 picks a free port. */
    public BackendServer(int port) {
        ServerInterceptor headers = new HeaderInterceptor();
        server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", port))
                .addService(ServerInterceptors.intercept(new UserService(state), headers))
                .addService(ServerInterceptors.intercept(new WorkspaceService(state), headers))
                .addService(ServerInterceptors.intercept(new DeviceService(state), headers))
                .addService(ServerInterceptors.intercept(new PackageRelayService(state), headers))
                .addService(ServerInterceptors.intercept(new SupportServices.Client(state), headers))
                .addService(ServerInterceptors.intercept(new SupportServices.Features(state), headers))
                .addService(ServerInterceptors.intercept(new SupportServices.SystemService(state), headers))
                .addService(ServerInterceptors.intercept(new SupportServices.SystemStatus(state), headers))
                .build();
    }

    public BackendServer start() throws IOException {
        server.start();
        return this;
    }

    public int getPort() {
        return server.getPort();
    }

    /** Switches the feature flag of this name on for every caller, as the backend's operators do. */
    public void enableFeature(String name) {
        synchronized (state) {
            state.features.add(FeatureProto.FeatureInfo.newBuilder().setNameText(name).setTreatmentBoolean(true).build());
        }
    }

    /**
     * Sets the default device settings of the workspace of that name, made from now on (its first
     * member's join makes it), as its admins do on the backend.
     */
    public void setWorkspaceDefaultSettings(String workspaceName, com.aldanex.gen.WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings settings) {
        synchronized (state) {
            state.plannedDefaultSettings.put(workspaceName, settings);
        }
    }

    /**
     * Sets the traffic key rotation schedule of the workspace of that name, made from now on (its
     * first member's join makes it), as its admins do on the backend.
     */
    public void setTrafficKeyRotationSchedule(String workspaceName, com.aldanex.gen.MeshKeyProto.MeshKeyRotationSchedule schedule) {
        synchronized (state) {
            state.plannedSchedules.put(workspaceName, schedule);
        }
    }

    /** How many times members of the workspace of that name asked to skip its next scheduled traffic key rotation. */
    public int skippedTrafficKeyRotations(String workspaceName) {
        synchronized (state) {
            return state.workspaceNamed(workspaceName).skippedTrafficKeyRotations;
        }
    }

    public void stop() throws InterruptedException {
        server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }

    /** The log file lists the plug-in uploaded (System/UploadLogFiles), in arrival order. */
    public List<com.aldanex.gen.LogEventProto.LogFileList> uploadedLogs() {
        synchronized (state) {
            return new ArrayList<>(state.uploadedLogs);
        }
    }

    /** The metric events the plug-in sent (System/SendMetricEvents), in arrival order. */
    public List<com.aldanex.gen.MetricEventProto.MetricEvent> metricEvents() {
        synchronized (state) {
            return new ArrayList<>(state.metricEvents);
        }
    }

    /** Runs the server until the process ends: {@code BackendServer [port]} (default 9090). */
    public static void main(String[] args) throws Exception {
        BackendServer backend = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 9090).start();
        System.out.println("backend listening on 127.0.0.1:" + backend.getPort());
        backend.server.awaitTermination();
    }

    /** Answers one unary call: the value of the body, run under the lock of the state, or the status it threw. */
    static <T> void answer(BackendState state, StreamObserver<T> observer, Supplier<T> body) {
        T value;
        try {
            synchronized (state) {
                value = body.get();
            }
        } catch (StatusRuntimeException e) {
            observer.onError(e);
            return;
        }
        observer.onNext(value);
        observer.onCompleted();
    }

    /** The identity of the call's token; UNAUTHENTICATED without a valid one. */
    static BackendState.Identity caller(BackendState state) {
        return state.authenticate(TOKEN.get());
    }

    /** The caller's account named by the call's x-user-account-id header, or null without one. */
    static BackendState.Account callerAccount(BackendState state, BackendState.Identity identity) {
        return state.accountOf(identity, ACCOUNT_HEADER.get());
    }

    static void replyAccount(BackendState.Account account) {
        REPLY_ACCOUNT.get().set(String.valueOf(account.id));
    }

    /** Reads the token and account headers into the call's context and returns the account in the response headers. */
    private static final class HeaderInterceptor implements ServerInterceptor {
        @Override
        public <ReqT, RespT> ServerCall.Listener<ReqT> interceptCall(
                ServerCall<ReqT, RespT> call, Metadata headers, ServerCallHandler<ReqT, RespT> next) {
            String authorization = headers.get(AUTHORIZATION);
            String token = authorization != null && authorization.startsWith("Token ")
                    ? authorization.substring("Token ".length()) : null;
            String account = headers.get(USER_ACCOUNT_ID);
            AtomicReference<String> reply = new AtomicReference<>(account);
            Context context = Context.current()
                    .withValue(TOKEN, token)
                    .withValue(ACCOUNT_HEADER, account)
                    .withValue(REPLY_ACCOUNT, reply);
            ServerCall<ReqT, RespT> withAccountHeader = new ForwardingServerCall.SimpleForwardingServerCall<ReqT, RespT>(call) {
                @Override
                public void sendHeaders(Metadata responseHeaders) {
                    String replyAccount = reply.get();
                    if (replyAccount != null && !replyAccount.isEmpty()) responseHeaders.put(USER_ACCOUNT_ID, replyAccount);
                    super.sendHeaders(responseHeaders);
                }
            };
            return Contexts.interceptCall(context, withAccountHeader, headers, next);
        }
    }
}
