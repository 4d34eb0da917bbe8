/*
 * A gRPC StreamObserver that also receives a call's header Metadata through onHeaders.
 */
package com.garmevo.somewearcore.internal.service;

import org.jetbrains.annotations.NotNull;

import io.grpc.Metadata;
import io.grpc.stub.StreamObserver;

public interface MetadataStreamObserver<V> extends StreamObserver<V> {
    void onHeaders(@NotNull Metadata headers);
}
