/*
 * Maps a gRPC Status to the shared GrpcResult.Status by passing the status code's numeric value to
 * fromCode.
 */
package com.garmevo.somewearcore.internal.service;

import com.garmevo.somewearshared.service.GrpcResult;

import io.grpc.Status;

public final class AldanexGrpcClientImplKt {

    private static final GrpcResult.Status adapt(Status status) {
        return GrpcResult.Status.Companion.fromCode(status.getCode().value());
    }
}
