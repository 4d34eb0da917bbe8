/*
 * Gives typed calls for system status, external token creation, token refresh, sign-in and sign-up
 * on top of a unary gRPC delegate. Each typed method encodes its request, names the service and
 * method, and passes these with a response adapter to makeCall on the wrapped delegate. The build
 * extension creates that delegate for an environment.
 */
package com.garmevo.somewearshared.service

import com.aldanex.api.v1.wire.ExternalTokenRequest
import com.aldanex.api.v1.wire.ExternalTokenResponse
import com.aldanex.api.v1.wire.RefreshAccessTokenRequest
import com.aldanex.api.v1.wire.SystemStatusResponse
import com.aldanex.wire.SignInRequest
import com.aldanex.wire.SignInResponse
import com.aldanex.wire.SignUpRequest

class SharedUnauthenticatedClient(
  val grpc: UnaryGrpcDelegate,
) : UnaryGrpcDelegate {
  /**
   * Passes no request bytes, so the body is whatever makeCall uses by default.
   */
  suspend fun checkSystemStatus(): GrpcResult<SystemStatusResponse> =
    grpc.makeCall(
      service = "Aldanex",
      method = "CheckSystemStatus",
      responseAdapter = SystemStatusResponse.ADAPTER,
    )

  suspend fun createExternalAccessToken(request: ExternalTokenRequest): GrpcResult<ExternalTokenResponse> =
    grpc.makeCall(
      service = "User",
      method = "CreateExternalToken",
      responseAdapter = ExternalTokenResponse.ADAPTER,
      bytes = request.encode(),
    )

  /**
   * Refresh, sign-in and sign-up all decode replies with the SignInResponse adapter, so they share
   * one result type.
   */
  suspend fun refreshAccessToken(request: RefreshAccessTokenRequest): GrpcResult<SignInResponse> =
    grpc.makeCall(
      service = "User",
      method = "RefreshAccessToken",
      responseAdapter = SignInResponse.ADAPTER,
      bytes = request.encode(),
    )

  suspend fun signIn(request: SignInRequest): GrpcResult<SignInResponse> =
    grpc.makeCall(
      service = "User",
      method = "SignIn",
      responseAdapter = SignInResponse.ADAPTER,
      bytes = request.encode(),
    )

  suspend fun signUp(request: SignUpRequest): GrpcResult<SignInResponse> =
    grpc.makeCall(
      service = "User",
      method = "SignUp",
      responseAdapter = SignInResponse.ADAPTER,
      bytes = request.encode(),
    )

  /**
   * Passes every argument unchanged to the wrapped delegate, so this client can stand in wherever
   * a UnaryGrpcDelegate is expected.
   */
  override suspend fun unaryCall(
    packageName: String,
    service: String,
    method: String,
    bytes: ByteArray,
    metadata: SharedGrpcDelegate.Metadata?,
  ): GrpcResult<ByteArray> = grpc.unaryCall(packageName, service, method, bytes, metadata)
}

/**
 * Wraps the environment's delegate in a new client on every call.
 */
fun UnauthenticatedClientFactory.build(environment: SharedEnvironmentInfo) =
  buildUnauthenticated(environment)
    .let { grpc ->
      SharedUnauthenticatedClient(
        grpc = grpc,
      )
    }
