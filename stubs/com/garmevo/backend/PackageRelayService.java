// Stand-in replacement of the plug-in's backend: the PackageService (a package sent by one client is
// relayed to the package streams of its recipients and kept for them until they confirm its delivery).
package com.garmevo.backend;

import com.aldanex.api.v1.ConfirmDeliveryRequest;
import com.aldanex.api.v1.PackageServiceGrpc;
import com.aldanex.api.v1.PackageStreamRequest;
import com.aldanex.api.v1.SendPackageResponse;
import com.aldanex.gen.PackageProto;

import io.grpc.StatusRuntimeException;
import io.grpc.stub.ServerCallStreamObserver;
import io.grpc.stub.StreamObserver;

import java.util.ArrayList;
import java.util.List;

final class PackageRelayService extends PackageServiceGrpc.PackageServiceImplBase {
    private final BackendState state;

    PackageRelayService(BackendState state) {
        this.state = state;
    }

    @Override
    public void sendPackage(PackageProto.Package request, StreamObserver<SendPackageResponse> observer) {
        BackendServer.answer(state, observer, () -> {
            BackendState.Identity sender = BackendServer.caller(state);
            state.relay(sender, BackendServer.callerAccount(state, sender), request);
            return SendPackageResponse.getDefaultInstance();
        });
    }

    /** Stays open: the caller's waiting packages first, then each package relayed to it while open. */
    @Override
    public void getPackageStream(PackageStreamRequest request, StreamObserver<PackageProto.Package> observer) {
        BackendState.Identity identity;
        try {
            identity = BackendServer.caller(state);
        } catch (StatusRuntimeException e) {
            observer.onError(e);
            return;
        }
        state.openStream(identity, (ServerCallStreamObserver<PackageProto.Package>) observer);
    }

    @Override
    public void confirmDelivery(ConfirmDeliveryRequest request, StreamObserver<ConfirmDeliveryRequest> observer) {
        BackendServer.answer(state, observer, () -> {
            List<Long> ids = new ArrayList<>(request.getPackageIdsList());
            if (request.getPackageId() != 0L) ids.add(request.getPackageId());
            state.confirmDelivery(BackendServer.caller(state), ids);
            return request;
        });
    }
}
