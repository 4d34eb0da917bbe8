/*
 * Adds okData, which returns a Success result's data, else null.
 */
@file:JvmName("AldanexGrpcClientKt")

package com.garmevo.somewearcore.api

import com.garmevo.somewearshared.service.GrpcResult

fun <V> GrpcResult<V>.okData(): V? = (this as? GrpcResult.Success)?.data
