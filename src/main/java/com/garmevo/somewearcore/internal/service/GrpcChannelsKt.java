/*
 * Adds string key-value pairs to gRPC Metadata as ASCII-marshalled headers, in argument order.
 * Metadata.put appends, so a repeated key keeps every value.
 */
package com.garmevo.somewearcore.internal.service;

import io.grpc.Metadata;

import kotlin.Pair;

public final class GrpcChannelsKt {

    private static final void put(Metadata metadata, String str, String str2) {
        metadata.put(Metadata.Key.of(str, Metadata.ASCII_STRING_MARSHALLER), str2);
    }

    static final void putAll(Metadata metadata, Pair<String, String>... values) {
        for (Pair<String, String> pair : values) {
            put(metadata, pair.getFirst(), pair.getSecond());
        }
    }
}
