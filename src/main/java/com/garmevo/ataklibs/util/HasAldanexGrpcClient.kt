package com.garmevo.ataklibs.util

import com.garmevo.somewearcore.api.AldanexGrpcClient

/**
 * The default getter throws if AldanexGrpcClient.instance has not been set.
 */
interface HasAldanexGrpcClient {
    val grpcClient: AldanexGrpcClient
        get() = AldanexGrpcClient.instance!!
}
