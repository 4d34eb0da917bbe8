// Stand-in replacement of the plug-in's backend: the Client service (registering the app client), the
// FeatureService (the feature flags of the caller) and the System service (log files and metric events
// uploaded by the plug-in, kept in memory).
package com.garmevo.backend;

import com.aldanex.api.v1.AldanexGrpc;
import com.aldanex.api.v1.ClientGrpc;
import com.aldanex.api.v1.FeatureServiceGrpc;
import com.aldanex.api.v1.GetFeaturesRequest;
import com.aldanex.api.v1.GetFeaturesResponse;
import com.aldanex.api.v1.RegisterClientRequest;
import com.aldanex.api.v1.SendMetricEventsResponse;
import com.aldanex.api.v1.SystemGrpc;
import com.aldanex.api.v1.SystemStatusRequest;
import com.aldanex.api.v1.SystemStatusResponse;
import com.aldanex.api.v1.UploadLogFileResponse;
import com.aldanex.gen.LogEventProto;
import com.aldanex.gen.MetricEventProto;

import io.grpc.stub.StreamObserver;

final class SupportServices {
    private SupportServices() {}

    static final class Client extends ClientGrpc.ClientImplBase {
        private final BackendState state;

        Client(BackendState state) {
            this.state = state;
        }

        @Override
        public void registerClient(RegisterClientRequest request, StreamObserver<RegisterClientRequest> observer) {
            BackendServer.answer(state, observer, () -> RegisterClientRequest.newBuilder()
                    .setClient(state.registerClient(BackendServer.caller(state), request.getClient()))
                    .build());
        }
    }

    /** The feature flags switched on with BackendServer.enableFeature; none by default. */
    static final class Features extends FeatureServiceGrpc.FeatureServiceImplBase {
        private final BackendState state;

        Features(BackendState state) {
            this.state = state;
        }

        @Override
        public void getFeatures(GetFeaturesRequest request, StreamObserver<GetFeaturesResponse> observer) {
            BackendServer.answer(state, observer, () -> {
                BackendServer.caller(state);
                return GetFeaturesResponse.newBuilder().addAllFeatures(state.features).build();
            });
        }
    }

    /** The Aldanex service's system status, which the environment picker checks before switching servers. */
    static final class SystemStatus extends AldanexGrpc.AldanexImplBase {
        private final BackendState state;

        SystemStatus(BackendState state) {
            this.state = state;
        }

        @Override
        public void checkSystemStatus(SystemStatusRequest request, StreamObserver<SystemStatusResponse> observer) {
            BackendServer.answer(state, observer, () -> SystemStatusResponse.newBuilder()
                    .setStatus(SystemStatusResponse.ServingStatus.Up)
                    .build());
        }
    }

    static final class SystemService extends SystemGrpc.SystemImplBase {
        private final BackendState state;

        SystemService(BackendState state) {
            this.state = state;
        }

        @Override
        public void uploadLogFiles(LogEventProto.LogFileList request, StreamObserver<UploadLogFileResponse> observer) {
            BackendServer.answer(state, observer, () -> {
                BackendServer.caller(state);
                state.addLogs(request);
                return UploadLogFileResponse.getDefaultInstance();
            });
        }

        @Override
        public void sendMetricEvents(MetricEventProto.MetricEventList request, StreamObserver<SendMetricEventsResponse> observer) {
            BackendServer.answer(state, observer, () -> {
                BackendServer.caller(state);
                state.addMetricEvents(request);
                return SendMetricEventsResponse.getDefaultInstance();
            });
        }
    }
}
