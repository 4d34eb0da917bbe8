/*
 * Describes the User remote service for gRPC and supplies both its client and server sides:
 * nineteen unary methods, each with a lazily built MethodDescriptor that fixes its path and its
 * request and response marshallers. Clients get one of three stub kinds from the static factories
 * (callback, blocking or ListenableFuture), and every stub method opens a fresh call on its
 * channel using that method's descriptor. A server implements AsyncService, for example by
 * extending UserImplBase, and registers it through bindService, which pairs each descriptor with a
 * MethodHandlers instance keyed by a METHODID constant. Every lazy field, the service descriptor
 * included, is built under the same class lock.
 */
package com.aldanex.api.v1;

import com.aldanex.gen.DeviceProto;
import com.aldanex.gen.StyleProto;
import com.aldanex.gen.UserProto;

/**
 * <pre>
 * User-Service
 * Interface to create and access accounts or workspaces.
 * </pre>
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class UserGrpc {

  /**
   * The class only holds static descriptors, factories and nested types, so the private
   * constructor keeps it from being instantiated; callers use the static methods directly.
   */
  private UserGrpc() {}

  /**
   * Part of every call path on the wire, for example "aldanex.api.v1.User/SignIn". Client and
   * server must agree on it exactly, so renaming it breaks calls between versions that disagree.
   */
  public static final String SERVICE_NAME = "aldanex.api.v1.User";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<ExternalTokenRequest,
      ExternalTokenResponse> getCreateExternalTokenMethod;

  /**
   * Returns the descriptor for CreateExternalToken, building it on the first call and returning
   * that same instance afterwards. The annotation repeats the path, the types and the unary kind
   * so that tools reading annotations can find the method without calling it; its fullMethodName
   * must stay equal to what generateFullMethodName produces below, which holds because both join
   * SERVICE_NAME and the method name with a slash.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "CreateExternalToken",
      requestType = ExternalTokenRequest.class,
      responseType = ExternalTokenResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ExternalTokenRequest,
      ExternalTokenResponse> getCreateExternalTokenMethod() {
    // The volatile field is copied into this local so the common path reads it exactly once;
    // returning the local guarantees that the caller gets the instance that was checked against
    // null and not a second, separate read of the field.
    io.grpc.MethodDescriptor<ExternalTokenRequest, ExternalTokenResponse> getCreateExternalTokenMethod;
    // Fast path: once any thread has published the descriptor, later calls return here without
    // taking the lock. The volatile field guarantees that a thread seeing a non-null reference
    // also sees the fully built descriptor.
    if ((getCreateExternalTokenMethod = UserGrpc.getCreateExternalTokenMethod) == null) {
      // The lock is the class object itself, which every descriptor getter and
      // getServiceDescriptor share. Java monitors are reentrant, so getServiceDescriptor can call
      // these getters while already holding this lock without deadlocking.
      synchronized (UserGrpc.class) {
        // Second check under the lock: two threads can both see null at the fast path, and without
        // this re-read the later one would build and publish a second descriptor, leaving callers
        // holding two different instances for the same method.
        if ((getCreateExternalTokenMethod = UserGrpc.getCreateExternalTokenMethod) == null) {
          // Builds the descriptor and stores it in both the field and the local in one chained
          // assignment. The protobuf-lite marshallers take default instances only to reach the
          // message parser; requests and responses are serialized to their wire bytes and parsed
          // back into new messages of those types. Sampling to local tracing marks the method for
          // local trace collection.
          UserGrpc.getCreateExternalTokenMethod = getCreateExternalTokenMethod =
              io.grpc.MethodDescriptor.<ExternalTokenRequest, ExternalTokenResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CreateExternalToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ExternalTokenRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ExternalTokenResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // On every path this is the published descriptor: either read at the fast path, re-read under
    // the lock, or freshly built.
    return getCreateExternalTokenMethod;
  }

  /**
   * Holds the CreateWorkspace descriptor; it stays null until getCreateWorkspaceMethod first runs
   * and is volatile so the reference published under the class lock is visible to threads that
   * read it without the lock.
   */
  private static volatile io.grpc.MethodDescriptor<CreateWorkspaceRequest,
      UserProto.WorkspaceResponse> getCreateWorkspaceMethod;

  /**
   * Descriptor getter for CreateWorkspace, following the same double-checked build as the one
   * above. Its response marshaller is built from the same WorkspaceResponse default instance as
   * JoinWorkspace, so a server handler for either method must complete with that message type.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "CreateWorkspace",
      requestType = CreateWorkspaceRequest.class,
      responseType = UserProto.WorkspaceResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<CreateWorkspaceRequest,
      UserProto.WorkspaceResponse> getCreateWorkspaceMethod() {
    // Local copy of the volatile field, read once on the fast path so the returned value is the
    // one tested against null.
    io.grpc.MethodDescriptor<CreateWorkspaceRequest, UserProto.WorkspaceResponse> getCreateWorkspaceMethod;
    if ((getCreateWorkspaceMethod = UserGrpc.getCreateWorkspaceMethod) == null) {
      synchronized (UserGrpc.class) {
        // Re-check under the shared lock; a concurrent caller may have published the descriptor
        // between the unlocked read and acquiring the lock.
        if ((getCreateWorkspaceMethod = UserGrpc.getCreateWorkspaceMethod) == null) {
          // Full path "aldanex.api.v1.User/CreateWorkspace". The response type is shared with
          // JoinWorkspace.
          UserGrpc.getCreateWorkspaceMethod = getCreateWorkspaceMethod =
              io.grpc.MethodDescriptor.<CreateWorkspaceRequest, UserProto.WorkspaceResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CreateWorkspace"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CreateWorkspaceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserProto.WorkspaceResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the single cached descriptor; stubs and bindService both call this getter, so client
    // and server see the same object within one process.
    return getCreateWorkspaceMethod;
  }

  /**
   * Cached GetWorkspaces descriptor, null until first requested and published under the class
   * lock.
   */
  private static volatile io.grpc.MethodDescriptor<GetWorkspacesRequest,
      GetWorkspacesResponse> getGetWorkspacesMethod;

  /**
   * Descriptor getter for GetWorkspaces. Both of its message types are declared in this package
   * and not in the imported proto classes, which is why they appear unqualified here and in the
   * stubs.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetWorkspaces",
      requestType = GetWorkspacesRequest.class,
      responseType = GetWorkspacesResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetWorkspacesRequest,
      GetWorkspacesResponse> getGetWorkspacesMethod() {
    io.grpc.MethodDescriptor<GetWorkspacesRequest, GetWorkspacesResponse> getGetWorkspacesMethod;
    if ((getGetWorkspacesMethod = UserGrpc.getGetWorkspacesMethod) == null) {
      synchronized (UserGrpc.class) {
        // Second null check inside the lock keeps the descriptor built at most once even when
        // several threads race on the first call.
        if ((getGetWorkspacesMethod = UserGrpc.getGetWorkspacesMethod) == null) {
          // Full path "aldanex.api.v1.User/GetWorkspaces".
          UserGrpc.getGetWorkspacesMethod = getGetWorkspacesMethod =
              io.grpc.MethodDescriptor.<GetWorkspacesRequest, GetWorkspacesResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetWorkspaces"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetWorkspacesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetWorkspacesResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetWorkspacesMethod;
  }

  /**
   * Cached GetWorkspaceAccounts descriptor; its response type is the UserResponseList message from
   * UserProto rather than a type in this package.
   */
  private static volatile io.grpc.MethodDescriptor<GetWorkspaceAccountsRequest,
      UserProto.UserResponseList> getGetWorkspaceAccountsMethod;

  /**
   * Descriptor getter for GetWorkspaceAccounts. The response marshaller parses
   * UserProto.UserResponseList, so a server handler must emit that message; emitting any other
   * type would not compile against the typed StreamObserver given to it.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetWorkspaceAccounts",
      requestType = GetWorkspaceAccountsRequest.class,
      responseType = UserProto.UserResponseList.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetWorkspaceAccountsRequest,
      UserProto.UserResponseList> getGetWorkspaceAccountsMethod() {
    io.grpc.MethodDescriptor<GetWorkspaceAccountsRequest, UserProto.UserResponseList> getGetWorkspaceAccountsMethod;
    if ((getGetWorkspaceAccountsMethod = UserGrpc.getGetWorkspaceAccountsMethod) == null) {
      synchronized (UserGrpc.class) {
        if ((getGetWorkspaceAccountsMethod = UserGrpc.getGetWorkspaceAccountsMethod) == null) {
          // Full path "aldanex.api.v1.User/GetWorkspaceAccounts". The response type comes from
          // UserProto.
          UserGrpc.getGetWorkspaceAccountsMethod = getGetWorkspaceAccountsMethod =
              io.grpc.MethodDescriptor.<GetWorkspaceAccountsRequest, UserProto.UserResponseList>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetWorkspaceAccounts"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetWorkspaceAccountsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserProto.UserResponseList.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetWorkspaceAccountsMethod;
  }

  /**
   * Cached GetWorkspaceDevices descriptor; its response is DeviceProto.DeviceList, making this the
   * only method of the service whose types come from DeviceProto.
   */
  private static volatile io.grpc.MethodDescriptor<GetWorkspaceDevicesRequest,
      DeviceProto.DeviceList> getGetWorkspaceDevicesMethod;

  /**
   * Descriptor getter for GetWorkspaceDevices, built lazily and once under the class lock like the
   * others.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetWorkspaceDevices",
      requestType = GetWorkspaceDevicesRequest.class,
      responseType = DeviceProto.DeviceList.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetWorkspaceDevicesRequest,
      DeviceProto.DeviceList> getGetWorkspaceDevicesMethod() {
    io.grpc.MethodDescriptor<GetWorkspaceDevicesRequest, DeviceProto.DeviceList> getGetWorkspaceDevicesMethod;
    if ((getGetWorkspaceDevicesMethod = UserGrpc.getGetWorkspaceDevicesMethod) == null) {
      synchronized (UserGrpc.class) {
        if ((getGetWorkspaceDevicesMethod = UserGrpc.getGetWorkspaceDevicesMethod) == null) {
          // Full path "aldanex.api.v1.User/GetWorkspaceDevices". The response type comes from
          // DeviceProto.
          UserGrpc.getGetWorkspaceDevicesMethod = getGetWorkspaceDevicesMethod =
              io.grpc.MethodDescriptor.<GetWorkspaceDevicesRequest, DeviceProto.DeviceList>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetWorkspaceDevices"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetWorkspaceDevicesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  DeviceProto.DeviceList.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetWorkspaceDevicesMethod;
  }

  /**
   * Cached JoinWorkspace descriptor. It is a separate instance from the CreateWorkspace descriptor
   * even though both answer with WorkspaceResponse, because the path differs.
   */
  private static volatile io.grpc.MethodDescriptor<JoinWorkspaceRequest,
      UserProto.WorkspaceResponse> getJoinWorkspaceMethod;

  /**
   * Descriptor getter for JoinWorkspace. The request type is distinct from CreateWorkspace's, so
   * the two methods cannot be confused on the wire: the server routes by path and then parses with
   * the matching request marshaller.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "JoinWorkspace",
      requestType = JoinWorkspaceRequest.class,
      responseType = UserProto.WorkspaceResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<JoinWorkspaceRequest,
      UserProto.WorkspaceResponse> getJoinWorkspaceMethod() {
    io.grpc.MethodDescriptor<JoinWorkspaceRequest, UserProto.WorkspaceResponse> getJoinWorkspaceMethod;
    if ((getJoinWorkspaceMethod = UserGrpc.getJoinWorkspaceMethod) == null) {
      synchronized (UserGrpc.class) {
        if ((getJoinWorkspaceMethod = UserGrpc.getJoinWorkspaceMethod) == null) {
          // Full path "aldanex.api.v1.User/JoinWorkspace". It uses the same response marshaller
          // type as CreateWorkspace.
          UserGrpc.getJoinWorkspaceMethod = getJoinWorkspaceMethod =
              io.grpc.MethodDescriptor.<JoinWorkspaceRequest, UserProto.WorkspaceResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "JoinWorkspace"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  JoinWorkspaceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserProto.WorkspaceResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getJoinWorkspaceMethod;
  }

  /**
   * Cached SignIn descriptor, with both its request and response types taken from UserProto.
   */
  private static volatile io.grpc.MethodDescriptor<UserProto.SignInRequest,
      UserProto.SignInResponse> getSignInMethod;

  /**
   * Descriptor getter for SignIn. Because SignUp and RefreshAccessToken declare the same
   * SignInResponse type, a caller can pass the results of all three methods to code that accepts a
   * single SignInResponse.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SignIn",
      requestType = UserProto.SignInRequest.class,
      responseType = UserProto.SignInResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<UserProto.SignInRequest,
      UserProto.SignInResponse> getSignInMethod() {
    io.grpc.MethodDescriptor<UserProto.SignInRequest, UserProto.SignInResponse> getSignInMethod;
    if ((getSignInMethod = UserGrpc.getSignInMethod) == null) {
      synchronized (UserGrpc.class) {
        if ((getSignInMethod = UserGrpc.getSignInMethod) == null) {
          // Full path "aldanex.api.v1.User/SignIn". SignUp and RefreshAccessToken answer with the
          // same SignInResponse type.
          UserGrpc.getSignInMethod = getSignInMethod =
              io.grpc.MethodDescriptor.<UserProto.SignInRequest, UserProto.SignInResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SignIn"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserProto.SignInRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserProto.SignInResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSignInMethod;
  }

  /**
   * Cached SignUp descriptor; SignUpRequest is its own type, so the server parses sign-up messages
   * separately from sign-in messages even though both answer alike.
   */
  private static volatile io.grpc.MethodDescriptor<UserProto.SignUpRequest,
      UserProto.SignInResponse> getSignUpMethod;

  /**
   * Descriptor getter for SignUp. Its response marshaller is built from the same SignInResponse
   * default instance as SignIn and RefreshAccessToken.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SignUp",
      requestType = UserProto.SignUpRequest.class,
      responseType = UserProto.SignInResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<UserProto.SignUpRequest,
      UserProto.SignInResponse> getSignUpMethod() {
    io.grpc.MethodDescriptor<UserProto.SignUpRequest, UserProto.SignInResponse> getSignUpMethod;
    if ((getSignUpMethod = UserGrpc.getSignUpMethod) == null) {
      synchronized (UserGrpc.class) {
        if ((getSignUpMethod = UserGrpc.getSignUpMethod) == null) {
          // Full path "aldanex.api.v1.User/SignUp". The request type differs from SignIn, but the
          // response type is the same.
          UserGrpc.getSignUpMethod = getSignUpMethod =
              io.grpc.MethodDescriptor.<UserProto.SignUpRequest, UserProto.SignInResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SignUp"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserProto.SignUpRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserProto.SignInResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSignUpMethod;
  }

  /**
   * Cached UpdateUserPassword descriptor, built on first use under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<UpdateUserPasswordRequest,
      UpdateUserPasswordResponse> getUpdateUserPasswordMethod;

  /**
   * Descriptor getter for UpdateUserPassword; both message types are local to this package and
   * unique to this method.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UpdateUserPassword",
      requestType = UpdateUserPasswordRequest.class,
      responseType = UpdateUserPasswordResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<UpdateUserPasswordRequest,
      UpdateUserPasswordResponse> getUpdateUserPasswordMethod() {
    io.grpc.MethodDescriptor<UpdateUserPasswordRequest, UpdateUserPasswordResponse> getUpdateUserPasswordMethod;
    if ((getUpdateUserPasswordMethod = UserGrpc.getUpdateUserPasswordMethod) == null) {
      synchronized (UserGrpc.class) {
        if ((getUpdateUserPasswordMethod = UserGrpc.getUpdateUserPasswordMethod) == null) {
          // Full path "aldanex.api.v1.User/UpdateUserPassword".
          UserGrpc.getUpdateUserPasswordMethod = getUpdateUserPasswordMethod =
              io.grpc.MethodDescriptor.<UpdateUserPasswordRequest, UpdateUserPasswordResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UpdateUserPassword"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UpdateUserPasswordRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UpdateUserPasswordResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateUserPasswordMethod;
  }

  /**
   * Cached RefreshAccessToken descriptor; the request is RefreshAccessTokenRequest and the
   * response is the SignInResponse shared with SignIn and SignUp.
   */
  private static volatile io.grpc.MethodDescriptor<RefreshAccessTokenRequest,
      UserProto.SignInResponse> getRefreshAccessTokenMethod;

  /**
   * Descriptor getter for RefreshAccessToken, with the same lazy, locked, build-once behaviour as
   * the other getters.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "RefreshAccessToken",
      requestType = RefreshAccessTokenRequest.class,
      responseType = UserProto.SignInResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RefreshAccessTokenRequest,
      UserProto.SignInResponse> getRefreshAccessTokenMethod() {
    io.grpc.MethodDescriptor<RefreshAccessTokenRequest, UserProto.SignInResponse> getRefreshAccessTokenMethod;
    if ((getRefreshAccessTokenMethod = UserGrpc.getRefreshAccessTokenMethod) == null) {
      synchronized (UserGrpc.class) {
        if ((getRefreshAccessTokenMethod = UserGrpc.getRefreshAccessTokenMethod) == null) {
          // Full path "aldanex.api.v1.User/RefreshAccessToken". It answers with SignInResponse,
          // like SignIn.
          UserGrpc.getRefreshAccessTokenMethod = getRefreshAccessTokenMethod =
              io.grpc.MethodDescriptor.<RefreshAccessTokenRequest, UserProto.SignInResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "RefreshAccessToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RefreshAccessTokenRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserProto.SignInResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRefreshAccessTokenMethod;
  }

  /**
   * Cached SignOut descriptor. Both type parameters are SignOutRequest, so the reply a client
   * receives is parsed as a SignOutRequest message.
   */
  private static volatile io.grpc.MethodDescriptor<SignOutRequest,
      SignOutRequest> getSignOutMethod;

  /**
   * Descriptor getter for SignOut. The two marshallers are separate objects built from the same
   * default instance, so the response is parsed with the same schema as the request.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SignOut",
      requestType = SignOutRequest.class,
      responseType = SignOutRequest.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<SignOutRequest,
      SignOutRequest> getSignOutMethod() {
    io.grpc.MethodDescriptor<SignOutRequest, SignOutRequest> getSignOutMethod;
    if ((getSignOutMethod = UserGrpc.getSignOutMethod) == null) {
      synchronized (UserGrpc.class) {
        if ((getSignOutMethod = UserGrpc.getSignOutMethod) == null) {
          // Full path "aldanex.api.v1.User/SignOut". The request and response marshallers both
          // use SignOutRequest.
          UserGrpc.getSignOutMethod = getSignOutMethod =
              io.grpc.MethodDescriptor.<SignOutRequest, SignOutRequest>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SignOut"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  SignOutRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  SignOutRequest.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSignOutMethod;
  }

  /**
   * Cached UpdateWorkspaceAccounts descriptor; its request type is UpdateWorkspaceAccountList,
   * whose name does not follow the Request suffix used by most other methods here.
   */
  private static volatile io.grpc.MethodDescriptor<UpdateWorkspaceAccountList,
      UpdateWorkspaceAccountsResponse> getUpdateWorkspaceAccountsMethod;

  /**
   * Descriptor getter for UpdateWorkspaceAccounts. The request class named in the annotation and
   * the marshaller must stay the same type, since the server parses the incoming bytes with this
   * marshaller before casting in MethodHandlers.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UpdateWorkspaceAccounts",
      requestType = UpdateWorkspaceAccountList.class,
      responseType = UpdateWorkspaceAccountsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<UpdateWorkspaceAccountList,
      UpdateWorkspaceAccountsResponse> getUpdateWorkspaceAccountsMethod() {
    io.grpc.MethodDescriptor<UpdateWorkspaceAccountList, UpdateWorkspaceAccountsResponse> getUpdateWorkspaceAccountsMethod;
    if ((getUpdateWorkspaceAccountsMethod = UserGrpc.getUpdateWorkspaceAccountsMethod) == null) {
      synchronized (UserGrpc.class) {
        if ((getUpdateWorkspaceAccountsMethod = UserGrpc.getUpdateWorkspaceAccountsMethod) == null) {
          // Full path "aldanex.api.v1.User/UpdateWorkspaceAccounts". The request type is
          // UpdateWorkspaceAccountList.
          UserGrpc.getUpdateWorkspaceAccountsMethod = getUpdateWorkspaceAccountsMethod =
              io.grpc.MethodDescriptor.<UpdateWorkspaceAccountList, UpdateWorkspaceAccountsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UpdateWorkspaceAccounts"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UpdateWorkspaceAccountList.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UpdateWorkspaceAccountsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateWorkspaceAccountsMethod;
  }

  /**
   * Cached GetOrganizations descriptor, null until first requested.
   */
  private static volatile io.grpc.MethodDescriptor<GetOrganizationsRequest,
      GetOrganizationsResponse> getGetOrganizationsMethod;

  /**
   * Descriptor getter for GetOrganizations, built once under the class lock.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetOrganizations",
      requestType = GetOrganizationsRequest.class,
      responseType = GetOrganizationsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetOrganizationsRequest,
      GetOrganizationsResponse> getGetOrganizationsMethod() {
    io.grpc.MethodDescriptor<GetOrganizationsRequest, GetOrganizationsResponse> getGetOrganizationsMethod;
    if ((getGetOrganizationsMethod = UserGrpc.getGetOrganizationsMethod) == null) {
      synchronized (UserGrpc.class) {
        if ((getGetOrganizationsMethod = UserGrpc.getGetOrganizationsMethod) == null) {
          // Full path "aldanex.api.v1.User/GetOrganizations".
          UserGrpc.getGetOrganizationsMethod = getGetOrganizationsMethod =
              io.grpc.MethodDescriptor.<GetOrganizationsRequest, GetOrganizationsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetOrganizations"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetOrganizationsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetOrganizationsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetOrganizationsMethod;
  }

  /**
   * Cached GetAssets descriptor. GetWorkspaceAssets uses exactly the same request and response
   * types, so only the path tells the two methods apart.
   */
  private static volatile io.grpc.MethodDescriptor<GetAssetsRequest,
      GetAssetsResponse> getGetAssetsMethod;

  /**
   * Descriptor getter for GetAssets. Its marshallers and those of GetWorkspaceAssets are separate
   * instances built from the same default instances.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetAssets",
      requestType = GetAssetsRequest.class,
      responseType = GetAssetsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetAssetsRequest,
      GetAssetsResponse> getGetAssetsMethod() {
    io.grpc.MethodDescriptor<GetAssetsRequest, GetAssetsResponse> getGetAssetsMethod;
    if ((getGetAssetsMethod = UserGrpc.getGetAssetsMethod) == null) {
      synchronized (UserGrpc.class) {
        if ((getGetAssetsMethod = UserGrpc.getGetAssetsMethod) == null) {
          // Full path "aldanex.api.v1.User/GetAssets".
          UserGrpc.getGetAssetsMethod = getGetAssetsMethod =
              io.grpc.MethodDescriptor.<GetAssetsRequest, GetAssetsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetAssets"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetAssetsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetAssetsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetAssetsMethod;
  }

  /**
   * Cached GetWorkspaceAssets descriptor, with the same type parameters as the GetAssets field
   * above but a different path.
   */
  private static volatile io.grpc.MethodDescriptor<GetAssetsRequest,
      GetAssetsResponse> getGetWorkspaceAssetsMethod;

  /**
   * Descriptor getter for GetWorkspaceAssets. Since its types match GetAssets, swapping the two
   * descriptors in a stub would still compile and parse cleanly but would send the call to the
   * other server method; the path string is the only distinguishing part.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetWorkspaceAssets",
      requestType = GetAssetsRequest.class,
      responseType = GetAssetsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetAssetsRequest,
      GetAssetsResponse> getGetWorkspaceAssetsMethod() {
    io.grpc.MethodDescriptor<GetAssetsRequest, GetAssetsResponse> getGetWorkspaceAssetsMethod;
    if ((getGetWorkspaceAssetsMethod = UserGrpc.getGetWorkspaceAssetsMethod) == null) {
      synchronized (UserGrpc.class) {
        if ((getGetWorkspaceAssetsMethod = UserGrpc.getGetWorkspaceAssetsMethod) == null) {
          // Full path "aldanex.api.v1.User/GetWorkspaceAssets".
          UserGrpc.getGetWorkspaceAssetsMethod = getGetWorkspaceAssetsMethod =
              io.grpc.MethodDescriptor.<GetAssetsRequest, GetAssetsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetWorkspaceAssets"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetAssetsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetAssetsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetWorkspaceAssetsMethod;
  }

  /**
   * Cached GetSelfAccounts descriptor, built on first use.
   */
  private static volatile io.grpc.MethodDescriptor<GetSelfAccountsRequest,
      GetSelfAccountsResponse> getGetSelfAccountsMethod;

  /**
   * Descriptor getter for GetSelfAccounts, following the same double-checked, class-locked
   * pattern.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetSelfAccounts",
      requestType = GetSelfAccountsRequest.class,
      responseType = GetSelfAccountsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetSelfAccountsRequest,
      GetSelfAccountsResponse> getGetSelfAccountsMethod() {
    io.grpc.MethodDescriptor<GetSelfAccountsRequest, GetSelfAccountsResponse> getGetSelfAccountsMethod;
    if ((getGetSelfAccountsMethod = UserGrpc.getGetSelfAccountsMethod) == null) {
      synchronized (UserGrpc.class) {
        if ((getGetSelfAccountsMethod = UserGrpc.getGetSelfAccountsMethod) == null) {
          // Full path "aldanex.api.v1.User/GetSelfAccounts".
          UserGrpc.getGetSelfAccountsMethod = getGetSelfAccountsMethod =
              io.grpc.MethodDescriptor.<GetSelfAccountsRequest, GetSelfAccountsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetSelfAccounts"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetSelfAccountsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetSelfAccountsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetSelfAccountsMethod;
  }

  /**
   * Cached AcceptTerms descriptor, null until the first call to its getter.
   */
  private static volatile io.grpc.MethodDescriptor<AcceptTermsRequest,
      AcceptTermsResponse> getAcceptTermsMethod;

  /**
   * Descriptor getter for AcceptTerms; both message types are local to this package.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "AcceptTerms",
      requestType = AcceptTermsRequest.class,
      responseType = AcceptTermsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<AcceptTermsRequest,
      AcceptTermsResponse> getAcceptTermsMethod() {
    io.grpc.MethodDescriptor<AcceptTermsRequest, AcceptTermsResponse> getAcceptTermsMethod;
    if ((getAcceptTermsMethod = UserGrpc.getAcceptTermsMethod) == null) {
      synchronized (UserGrpc.class) {
        if ((getAcceptTermsMethod = UserGrpc.getAcceptTermsMethod) == null) {
          // Full path "aldanex.api.v1.User/AcceptTerms".
          UserGrpc.getAcceptTermsMethod = getAcceptTermsMethod =
              io.grpc.MethodDescriptor.<AcceptTermsRequest, AcceptTermsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "AcceptTerms"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AcceptTermsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AcceptTermsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAcceptTermsMethod;
  }

  /**
   * Cached UpdateStyle descriptor. Its request type comes from StyleProto and its response from
   * UserProto, the only method mixing two imported proto classes.
   */
  private static volatile io.grpc.MethodDescriptor<StyleProto.UpdateStyleSettingsRequest,
      UserProto.UserIdentityResponse> getUpdateStyleMethod;

  /**
   * Descriptor getter for UpdateStyle; the server parses incoming bytes as
   * StyleProto.UpdateStyleSettingsRequest and answers with a UserProto.UserIdentityResponse.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UpdateStyle",
      requestType = StyleProto.UpdateStyleSettingsRequest.class,
      responseType = UserProto.UserIdentityResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<StyleProto.UpdateStyleSettingsRequest,
      UserProto.UserIdentityResponse> getUpdateStyleMethod() {
    io.grpc.MethodDescriptor<StyleProto.UpdateStyleSettingsRequest, UserProto.UserIdentityResponse> getUpdateStyleMethod;
    if ((getUpdateStyleMethod = UserGrpc.getUpdateStyleMethod) == null) {
      synchronized (UserGrpc.class) {
        if ((getUpdateStyleMethod = UserGrpc.getUpdateStyleMethod) == null) {
          // Full path "aldanex.api.v1.User/UpdateStyle". The request type comes from StyleProto
          // and the response type from UserProto.
          UserGrpc.getUpdateStyleMethod = getUpdateStyleMethod =
              io.grpc.MethodDescriptor.<StyleProto.UpdateStyleSettingsRequest, UserProto.UserIdentityResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UpdateStyle"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  StyleProto.UpdateStyleSettingsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserProto.UserIdentityResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateStyleMethod;
  }

  /**
   * Cached RenameAsset descriptor. As with SignOut, both type parameters are the request type, so
   * the reply is a RenameAssetRequest message.
   */
  private static volatile io.grpc.MethodDescriptor<RenameAssetRequest,
      RenameAssetRequest> getRenameAssetMethod;

  /**
   * Descriptor getter for RenameAsset, built lazily under the shared lock with one marshaller per
   * direction, both over RenameAssetRequest.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "RenameAsset",
      requestType = RenameAssetRequest.class,
      responseType = RenameAssetRequest.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RenameAssetRequest,
      RenameAssetRequest> getRenameAssetMethod() {
    io.grpc.MethodDescriptor<RenameAssetRequest, RenameAssetRequest> getRenameAssetMethod;
    if ((getRenameAssetMethod = UserGrpc.getRenameAssetMethod) == null) {
      synchronized (UserGrpc.class) {
        if ((getRenameAssetMethod = UserGrpc.getRenameAssetMethod) == null) {
          // Full path "aldanex.api.v1.User/RenameAsset". The request and response marshallers
          // both use RenameAssetRequest.
          UserGrpc.getRenameAssetMethod = getRenameAssetMethod =
              io.grpc.MethodDescriptor.<RenameAssetRequest, RenameAssetRequest>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "RenameAsset"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RenameAssetRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RenameAssetRequest.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRenameAssetMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static UserStub newStub(io.grpc.Channel channel) {
    // The anonymous factory lets the stub base class create UserStub instances with a given
    // channel and options without access to the private constructor from outside this class.
    io.grpc.stub.AbstractStub.StubFactory<UserStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UserStub>() {
        @java.lang.Override
        public UserStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          // Each factory call returns a new stub; stubs are not shared or cached here.
          return new UserStub(channel, options);
        }
      };
    // The base class hands the channel to the factory together with default call options, so the
    // returned stub starts with no deadline or other per-call settings until the caller derives a
    // copy with new options.
    return UserStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static UserBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Factory for blocking stubs, structured exactly like the async one; only the stub class it
    // constructs differs.
    io.grpc.stub.AbstractStub.StubFactory<UserBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UserBlockingStub>() {
        @java.lang.Override
        public UserBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new UserBlockingStub(channel, options);
        }
      };
    // Returns a blocking stub bound to the channel with default call options.
    return UserBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static UserFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Factory for future stubs, whose methods return a ListenableFuture per call.
    io.grpc.stub.AbstractStub.StubFactory<UserFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UserFutureStub>() {
        @java.lang.Override
        public UserFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new UserFutureStub(channel, options);
        }
      };
    // Returns a future stub bound to the channel with default call options.
    return UserFutureStub.newStub(factory, channel);
  }

  /**
   * <pre>
   * User-Service
   * Interface to create and access accounts or workspaces.
   * </pre>
   */
  public interface AsyncService {

    /**
     * Each default in this interface answers the call with an UNIMPLEMENTED status through the
     * response observer, so a server implementation only overrides the methods it serves and any
     * other path still gets a definite error instead of hanging. The descriptor passed in supplies
     * the full method name used in that error.
     */
    default void createExternalToken(ExternalTokenRequest request,
        io.grpc.stub.StreamObserver<ExternalTokenResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateExternalTokenMethod(), responseObserver);
    }

    /**
     * <pre>
     * Create a workspace.
     * </pre>
     */
    default void createWorkspace(CreateWorkspaceRequest request,
        io.grpc.stub.StreamObserver<UserProto.WorkspaceResponse> responseObserver) {
      // Default for CreateWorkspace: fetching the descriptor here may trigger its lazy build the
      // first time an unimplemented call arrives.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateWorkspaceMethod(), responseObserver);
    }

    /**
     * <pre>
     * Get all workspaces the (self) account has access to.
     * </pre>
     */
    default void getWorkspaces(GetWorkspacesRequest request,
        io.grpc.stub.StreamObserver<GetWorkspacesResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetWorkspacesMethod(), responseObserver);
    }

    /**
     * <pre>
     * Get accounts with access to a workspace.
     * </pre>
     */
    default void getWorkspaceAccounts(GetWorkspaceAccountsRequest request,
        io.grpc.stub.StreamObserver<UserProto.UserResponseList> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetWorkspaceAccountsMethod(), responseObserver);
    }

    /**
     * <pre>
     * Get devices linked to a workspace.
     * </pre>
     */
    default void getWorkspaceDevices(GetWorkspaceDevicesRequest request,
        io.grpc.stub.StreamObserver<DeviceProto.DeviceList> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetWorkspaceDevicesMethod(), responseObserver);
    }

    /**
     * <pre>
     * Join a workspace.
     * </pre>
     */
    default void joinWorkspace(JoinWorkspaceRequest request,
        io.grpc.stub.StreamObserver<UserProto.WorkspaceResponse> responseObserver) {
      // Default for JoinWorkspace; it reports UNIMPLEMENTED under the JoinWorkspace path even
      // though the response type is the same as CreateWorkspace's.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getJoinWorkspaceMethod(), responseObserver);
    }

    /**
     * <pre>
     * Sign in to an account.
     * </pre>
     */
    default void signIn(UserProto.SignInRequest request,
        io.grpc.stub.StreamObserver<UserProto.SignInResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSignInMethod(), responseObserver);
    }

    /**
     * <pre>
     * Sign up for an account.
     * </pre>
     */
    default void signUp(UserProto.SignUpRequest request,
        io.grpc.stub.StreamObserver<UserProto.SignInResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSignUpMethod(), responseObserver);
    }

    /**
     * <pre>
     * Update password of one specific account.
     * </pre>
     */
    default void updateUserPassword(UpdateUserPasswordRequest request,
        io.grpc.stub.StreamObserver<UpdateUserPasswordResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateUserPasswordMethod(), responseObserver);
    }

    /**
     * <pre>
     * Generate a new access token.
     * </pre>
     */
    default void refreshAccessToken(RefreshAccessTokenRequest request,
        io.grpc.stub.StreamObserver<UserProto.SignInResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRefreshAccessTokenMethod(), responseObserver);
    }

    /**
     * <pre>
     * Sign out of an account.
     * </pre>
     */
    default void signOut(SignOutRequest request,
        io.grpc.stub.StreamObserver<SignOutRequest> responseObserver) {
      // Default for SignOut; the observer is typed on SignOutRequest, so an override must reply
      // with that message.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSignOutMethod(), responseObserver);
    }

    /**
     * <pre>
     * Update the accounts of a workspace.
     * </pre>
     */
    default void updateWorkspaceAccounts(UpdateWorkspaceAccountList request,
        io.grpc.stub.StreamObserver<UpdateWorkspaceAccountsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateWorkspaceAccountsMethod(), responseObserver);
    }

    /**
     * <pre>
     * Get organizations.
     * </pre>
     */
    default void getOrganizations(GetOrganizationsRequest request,
        io.grpc.stub.StreamObserver<GetOrganizationsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetOrganizationsMethod(), responseObserver);
    }

    /**
     * <pre>
     * Get Assets across all workspaces.
     * </pre>
     */
    default void getAssets(GetAssetsRequest request,
        io.grpc.stub.StreamObserver<GetAssetsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAssetsMethod(), responseObserver);
    }

    /**
     * <pre>
     * Get Assets linked to a specific workspace.
     * </pre>
     */
    default void getWorkspaceAssets(GetAssetsRequest request,
        io.grpc.stub.StreamObserver<GetAssetsResponse> responseObserver) {
      // Default for GetWorkspaceAssets. It takes the same parameter types as getAssets, so a
      // server overriding only getAssets still returns UNIMPLEMENTED for this path.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetWorkspaceAssetsMethod(), responseObserver);
    }

    /**
     * <pre>
     * Get accounts linked to the (self) account.
     * </pre>
     */
    default void getSelfAccounts(GetSelfAccountsRequest request,
        io.grpc.stub.StreamObserver<GetSelfAccountsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetSelfAccountsMethod(), responseObserver);
    }

    /**
     * <pre>
     * Accept terms and conditions.
     * </pre>
     */
    default void acceptTerms(AcceptTermsRequest request,
        io.grpc.stub.StreamObserver<AcceptTermsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAcceptTermsMethod(), responseObserver);
    }

    /**
     * <pre>
     * Update style settings.
     * </pre>
     */
    default void updateStyle(StyleProto.UpdateStyleSettingsRequest request,
        io.grpc.stub.StreamObserver<UserProto.UserIdentityResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateStyleMethod(), responseObserver);
    }

    /**
     * <pre>
     * Renames an asset.
     * </pre>
     */
    default void renameAsset(RenameAssetRequest request,
        io.grpc.stub.StreamObserver<RenameAssetRequest> responseObserver) {
      // Default for RenameAsset; an override must reply with a RenameAssetRequest message on the
      // observer.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRenameAssetMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service User.
   * <pre>
   * User-Service
   * Interface to create and access accounts or workspaces.
   * </pre>
   */
  public static abstract class UserImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final so subclasses cannot change registration; it delegates to the static bindService with
     * this instance, which wires every descriptor to this object's overrides or to the
     * UNIMPLEMENTED defaults.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return UserGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service User.
   * <pre>
   * User-Service
   * Interface to create and access accounts or workspaces.
   * </pre>
   */
  public static final class UserStub extends io.grpc.stub.AbstractAsyncStub<UserStub> {
    /**
     * Private so stubs are only made through newStub and through build, which the base class calls
     * when deriving a copy with changed options.
     */
    private UserStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the stub base class whenever a caller derives a new stub, for example with a
     * deadline; it keeps the result a UserStub carrying the new options while the original stub is
     * left unchanged.
     */
    @java.lang.Override
    protected UserStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserStub(channel, callOptions);
    }

    /**
     * Starts the call and returns immediately. The observer later receives one onNext with the
     * response followed by onCompleted, or a single onError carrying the failure status.
     */
    public void createExternalToken(ExternalTokenRequest request,
        io.grpc.stub.StreamObserver<ExternalTokenResponse> responseObserver) {
      // A new ClientCall is created per invocation from the stub's channel and current options, so
      // options such as a deadline apply to this call alone; asyncUnaryCall sends the single
      // request and half-closes the call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateExternalTokenMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Create a workspace.
     * </pre>
     */
    public void createWorkspace(CreateWorkspaceRequest request,
        io.grpc.stub.StreamObserver<UserProto.WorkspaceResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateWorkspaceMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Get all workspaces the (self) account has access to.
     * </pre>
     */
    public void getWorkspaces(GetWorkspacesRequest request,
        io.grpc.stub.StreamObserver<GetWorkspacesResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetWorkspacesMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Get accounts with access to a workspace.
     * </pre>
     */
    public void getWorkspaceAccounts(GetWorkspaceAccountsRequest request,
        io.grpc.stub.StreamObserver<UserProto.UserResponseList> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetWorkspaceAccountsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Get devices linked to a workspace.
     * </pre>
     */
    public void getWorkspaceDevices(GetWorkspaceDevicesRequest request,
        io.grpc.stub.StreamObserver<DeviceProto.DeviceList> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetWorkspaceDevicesMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Join a workspace.
     * </pre>
     */
    public void joinWorkspace(JoinWorkspaceRequest request,
        io.grpc.stub.StreamObserver<UserProto.WorkspaceResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getJoinWorkspaceMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Sign in to an account.
     * </pre>
     */
    public void signIn(UserProto.SignInRequest request,
        io.grpc.stub.StreamObserver<UserProto.SignInResponse> responseObserver) {
      // SignIn through the callback stub; the observer receives the same SignInResponse type as
      // signUp and refreshAccessToken.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSignInMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Sign up for an account.
     * </pre>
     */
    public void signUp(UserProto.SignUpRequest request,
        io.grpc.stub.StreamObserver<UserProto.SignInResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSignUpMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Update password of one specific account.
     * </pre>
     */
    public void updateUserPassword(UpdateUserPasswordRequest request,
        io.grpc.stub.StreamObserver<UpdateUserPasswordResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateUserPasswordMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Generate a new access token.
     * </pre>
     */
    public void refreshAccessToken(RefreshAccessTokenRequest request,
        io.grpc.stub.StreamObserver<UserProto.SignInResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRefreshAccessTokenMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Sign out of an account.
     * </pre>
     */
    public void signOut(SignOutRequest request,
        io.grpc.stub.StreamObserver<SignOutRequest> responseObserver) {
      // SignOut through the callback stub; the observer receives a SignOutRequest message as the
      // reply.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSignOutMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Update the accounts of a workspace.
     * </pre>
     */
    public void updateWorkspaceAccounts(UpdateWorkspaceAccountList request,
        io.grpc.stub.StreamObserver<UpdateWorkspaceAccountsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateWorkspaceAccountsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Get organizations.
     * </pre>
     */
    public void getOrganizations(GetOrganizationsRequest request,
        io.grpc.stub.StreamObserver<GetOrganizationsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetOrganizationsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Get Assets across all workspaces.
     * </pre>
     */
    public void getAssets(GetAssetsRequest request,
        io.grpc.stub.StreamObserver<GetAssetsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAssetsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Get Assets linked to a specific workspace.
     * </pre>
     */
    public void getWorkspaceAssets(GetAssetsRequest request,
        io.grpc.stub.StreamObserver<GetAssetsResponse> responseObserver) {
      // GetWorkspaceAssets through the callback stub; identical in signature to getAssets, it
      // differs only in the descriptor and therefore the path.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetWorkspaceAssetsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Get accounts linked to the (self) account.
     * </pre>
     */
    public void getSelfAccounts(GetSelfAccountsRequest request,
        io.grpc.stub.StreamObserver<GetSelfAccountsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetSelfAccountsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Accept terms and conditions.
     * </pre>
     */
    public void acceptTerms(AcceptTermsRequest request,
        io.grpc.stub.StreamObserver<AcceptTermsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAcceptTermsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Update style settings.
     * </pre>
     */
    public void updateStyle(StyleProto.UpdateStyleSettingsRequest request,
        io.grpc.stub.StreamObserver<UserProto.UserIdentityResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateStyleMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Renames an asset.
     * </pre>
     */
    public void renameAsset(RenameAssetRequest request,
        io.grpc.stub.StreamObserver<RenameAssetRequest> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRenameAssetMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service User.
   * <pre>
   * User-Service
   * Interface to create and access accounts or workspaces.
   * </pre>
   */
  public static final class UserBlockingStub extends io.grpc.stub.AbstractBlockingStub<UserBlockingStub> {
    /**
     * Private for the same reason as the async stub: instances come only from newBlockingStub or
     * from build.
     */
    private UserBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets the base class derive blocking stubs with new call options, such as a deadline, while
     * keeping the concrete type.
     */
    @java.lang.Override
    protected UserBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the server replies. A non-OK status is raised as a
     * StatusRuntimeException instead of being returned.
     */
    public ExternalTokenResponse createExternalToken(ExternalTokenRequest request) {
      // blockingUnaryCall takes the channel itself rather than a ready ClientCall, creating the
      // call internally from the descriptor and this stub's options.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateExternalTokenMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Create a workspace.
     * </pre>
     */
    public UserProto.WorkspaceResponse createWorkspace(CreateWorkspaceRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateWorkspaceMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Get all workspaces the (self) account has access to.
     * </pre>
     */
    public GetWorkspacesResponse getWorkspaces(GetWorkspacesRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetWorkspacesMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Get accounts with access to a workspace.
     * </pre>
     */
    public UserProto.UserResponseList getWorkspaceAccounts(GetWorkspaceAccountsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetWorkspaceAccountsMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Get devices linked to a workspace.
     * </pre>
     */
    public DeviceProto.DeviceList getWorkspaceDevices(GetWorkspaceDevicesRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetWorkspaceDevicesMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Join a workspace.
     * </pre>
     */
    public UserProto.WorkspaceResponse joinWorkspace(JoinWorkspaceRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getJoinWorkspaceMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Sign in to an account.
     * </pre>
     */
    public UserProto.SignInResponse signIn(UserProto.SignInRequest request) {
      // Blocking SignIn; a failed sign-in surfaces as a thrown status exception, not as a null or
      // empty response.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSignInMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Sign up for an account.
     * </pre>
     */
    public UserProto.SignInResponse signUp(UserProto.SignUpRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSignUpMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Update password of one specific account.
     * </pre>
     */
    public UpdateUserPasswordResponse updateUserPassword(UpdateUserPasswordRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateUserPasswordMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Generate a new access token.
     * </pre>
     */
    public UserProto.SignInResponse refreshAccessToken(RefreshAccessTokenRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRefreshAccessTokenMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Sign out of an account.
     * </pre>
     */
    public SignOutRequest signOut(SignOutRequest request) {
      // Blocking SignOut; the value returned is the server's reply parsed as a SignOutRequest.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSignOutMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Update the accounts of a workspace.
     * </pre>
     */
    public UpdateWorkspaceAccountsResponse updateWorkspaceAccounts(UpdateWorkspaceAccountList request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateWorkspaceAccountsMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Get organizations.
     * </pre>
     */
    public GetOrganizationsResponse getOrganizations(GetOrganizationsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetOrganizationsMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Get Assets across all workspaces.
     * </pre>
     */
    public GetAssetsResponse getAssets(GetAssetsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetAssetsMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Get Assets linked to a specific workspace.
     * </pre>
     */
    public GetAssetsResponse getWorkspaceAssets(GetAssetsRequest request) {
      // Blocking GetWorkspaceAssets; same types as getAssets, routed to a different server method
      // by its descriptor's path.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetWorkspaceAssetsMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Get accounts linked to the (self) account.
     * </pre>
     */
    public GetSelfAccountsResponse getSelfAccounts(GetSelfAccountsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetSelfAccountsMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Accept terms and conditions.
     * </pre>
     */
    public AcceptTermsResponse acceptTerms(AcceptTermsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAcceptTermsMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Update style settings.
     * </pre>
     */
    public UserProto.UserIdentityResponse updateStyle(StyleProto.UpdateStyleSettingsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateStyleMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Renames an asset.
     * </pre>
     */
    public RenameAssetRequest renameAsset(RenameAssetRequest request) {
      // Blocking RenameAsset; the returned message is the server's reply parsed as a
      // RenameAssetRequest.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRenameAssetMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service User.
   * <pre>
   * User-Service
   * Interface to create and access accounts or workspaces.
   * </pre>
   */
  public static final class UserFutureStub extends io.grpc.stub.AbstractFutureStub<UserFutureStub> {
    /**
     * Private, so future stubs come only from newFutureStub or from build.
     */
    private UserFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a future stub with the new options, leaving the one it was derived from unchanged.
     */
    @java.lang.Override
    protected UserFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserFutureStub(channel, callOptions);
    }

    /**
     * Returns at once with a ListenableFuture that completes with the response or fails with the
     * call's status exception.
     */
    public com.google.common.util.concurrent.ListenableFuture<ExternalTokenResponse> createExternalToken(
        ExternalTokenRequest request) {
      // The call is started when this method runs, not when the future is first read; cancelling
      // the returned future cancels the underlying call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateExternalTokenMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Create a workspace.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<UserProto.WorkspaceResponse> createWorkspace(
        CreateWorkspaceRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateWorkspaceMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Get all workspaces the (self) account has access to.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<GetWorkspacesResponse> getWorkspaces(
        GetWorkspacesRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetWorkspacesMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Get accounts with access to a workspace.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<UserProto.UserResponseList> getWorkspaceAccounts(
        GetWorkspaceAccountsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetWorkspaceAccountsMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Get devices linked to a workspace.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<DeviceProto.DeviceList> getWorkspaceDevices(
        GetWorkspaceDevicesRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetWorkspaceDevicesMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Join a workspace.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<UserProto.WorkspaceResponse> joinWorkspace(
        JoinWorkspaceRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getJoinWorkspaceMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Sign in to an account.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<UserProto.SignInResponse> signIn(
        UserProto.SignInRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSignInMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Sign up for an account.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<UserProto.SignInResponse> signUp(
        UserProto.SignUpRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSignUpMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Update password of one specific account.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<UpdateUserPasswordResponse> updateUserPassword(
        UpdateUserPasswordRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateUserPasswordMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Generate a new access token.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<UserProto.SignInResponse> refreshAccessToken(
        RefreshAccessTokenRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRefreshAccessTokenMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Sign out of an account.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<SignOutRequest> signOut(
        SignOutRequest request) {
      // Future-style SignOut; the future completes with the reply parsed as a SignOutRequest.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSignOutMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Update the accounts of a workspace.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<UpdateWorkspaceAccountsResponse> updateWorkspaceAccounts(
        UpdateWorkspaceAccountList request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateWorkspaceAccountsMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Get organizations.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<GetOrganizationsResponse> getOrganizations(
        GetOrganizationsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetOrganizationsMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Get Assets across all workspaces.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<GetAssetsResponse> getAssets(
        GetAssetsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAssetsMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Get Assets linked to a specific workspace.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<GetAssetsResponse> getWorkspaceAssets(
        GetAssetsRequest request) {
      // Future-style GetWorkspaceAssets; only the descriptor distinguishes it from getAssets.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetWorkspaceAssetsMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Get accounts linked to the (self) account.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<GetSelfAccountsResponse> getSelfAccounts(
        GetSelfAccountsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetSelfAccountsMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Accept terms and conditions.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<AcceptTermsResponse> acceptTerms(
        AcceptTermsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAcceptTermsMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Update style settings.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<UserProto.UserIdentityResponse> updateStyle(
        StyleProto.UpdateStyleSettingsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateStyleMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Renames an asset.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<RenameAssetRequest> renameAsset(
        RenameAssetRequest request) {
      // Future-style RenameAsset; the future completes with a RenameAssetRequest message.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRenameAssetMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids select the branch in MethodHandlers.invoke. Each must be unique and must be given in
   * bindService together with the descriptor of the same method; the numbers themselves only need
   * to match the switch cases and are never sent over the wire.
   */
  private static final int METHODID_CREATE_EXTERNAL_TOKEN = 0;
  private static final int METHODID_CREATE_WORKSPACE = 1;
  private static final int METHODID_GET_WORKSPACES = 2;
  private static final int METHODID_GET_WORKSPACE_ACCOUNTS = 3;
  private static final int METHODID_GET_WORKSPACE_DEVICES = 4;
  private static final int METHODID_JOIN_WORKSPACE = 5;
  private static final int METHODID_SIGN_IN = 6;
  private static final int METHODID_SIGN_UP = 7;
  private static final int METHODID_UPDATE_USER_PASSWORD = 8;
  private static final int METHODID_REFRESH_ACCESS_TOKEN = 9;
  private static final int METHODID_SIGN_OUT = 10;
  private static final int METHODID_UPDATE_WORKSPACE_ACCOUNTS = 11;
  private static final int METHODID_GET_ORGANIZATIONS = 12;
  /**
   * GetAssets and GetWorkspaceAssets share their types, so pairing the GetAssets descriptor with
   * id 14 in bindService would still cast cleanly and run, but would dispatch GetAssets calls to
   * getWorkspaceAssets.
   */
  private static final int METHODID_GET_ASSETS = 13;
  /**
   * Id for GetWorkspaceAssets; see the note above on why its pairing with the right descriptor
   * matters more than for methods with unique types.
   */
  private static final int METHODID_GET_WORKSPACE_ASSETS = 14;
  private static final int METHODID_GET_SELF_ACCOUNTS = 15;
  private static final int METHODID_ACCEPT_TERMS = 16;
  private static final int METHODID_UPDATE_STYLE = 17;
  /**
   * Highest id; the nineteen ids run from 0 to 18 with no gaps, one per descriptor getter.
   */
  private static final int METHODID_RENAME_ASSET = 18;

  /**
   * One adapter class serves every method: each instance remembers the service and a method id,
   * and gRPC calls it through one of the four handler interfaces. Only the unary form is ever
   * registered by bindService.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation whose methods are dispatched to; one instance is shared by all nineteen
     * handlers that bindService creates for it.
     */
    private final AsyncService serviceImpl;
    /**
     * Fixed at construction and used to pick the switch branch on every call.
     */
    private final int methodId;

    /**
     * Package-private constructor; bindService is the only caller shown and always passes a
     * METHODID constant.
     */
    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary entry point. The casts are unchecked because Req and Resp are erased; they stay
     * correct only while each id is bound in bindService to the descriptor whose marshallers
     * produce exactly the cast request type.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // For example, with methodId 6 the request is cast to SignInRequest and passed to signIn,
      // whose implementation writes a SignInResponse to the observer.
      switch (methodId) {
        case METHODID_CREATE_EXTERNAL_TOKEN:
          serviceImpl.createExternalToken((ExternalTokenRequest) request,
              (io.grpc.stub.StreamObserver<ExternalTokenResponse>) responseObserver);
          break;
        case METHODID_CREATE_WORKSPACE:
          serviceImpl.createWorkspace((CreateWorkspaceRequest) request,
              (io.grpc.stub.StreamObserver<UserProto.WorkspaceResponse>) responseObserver);
          break;
        case METHODID_GET_WORKSPACES:
          serviceImpl.getWorkspaces((GetWorkspacesRequest) request,
              (io.grpc.stub.StreamObserver<GetWorkspacesResponse>) responseObserver);
          break;
        case METHODID_GET_WORKSPACE_ACCOUNTS:
          serviceImpl.getWorkspaceAccounts((GetWorkspaceAccountsRequest) request,
              (io.grpc.stub.StreamObserver<UserProto.UserResponseList>) responseObserver);
          break;
        case METHODID_GET_WORKSPACE_DEVICES:
          serviceImpl.getWorkspaceDevices((GetWorkspaceDevicesRequest) request,
              (io.grpc.stub.StreamObserver<DeviceProto.DeviceList>) responseObserver);
          break;
        case METHODID_JOIN_WORKSPACE:
          serviceImpl.joinWorkspace((JoinWorkspaceRequest) request,
              (io.grpc.stub.StreamObserver<UserProto.WorkspaceResponse>) responseObserver);
          break;
        case METHODID_SIGN_IN:
          serviceImpl.signIn((UserProto.SignInRequest) request,
              (io.grpc.stub.StreamObserver<UserProto.SignInResponse>) responseObserver);
          break;
        case METHODID_SIGN_UP:
          serviceImpl.signUp((UserProto.SignUpRequest) request,
              (io.grpc.stub.StreamObserver<UserProto.SignInResponse>) responseObserver);
          break;
        case METHODID_UPDATE_USER_PASSWORD:
          serviceImpl.updateUserPassword((UpdateUserPasswordRequest) request,
              (io.grpc.stub.StreamObserver<UpdateUserPasswordResponse>) responseObserver);
          break;
        case METHODID_REFRESH_ACCESS_TOKEN:
          serviceImpl.refreshAccessToken((RefreshAccessTokenRequest) request,
              (io.grpc.stub.StreamObserver<UserProto.SignInResponse>) responseObserver);
          break;
        // SignOut's observer is cast to a SignOutRequest observer, matching its descriptor's
        // response type.
        case METHODID_SIGN_OUT:
          serviceImpl.signOut((SignOutRequest) request,
              (io.grpc.stub.StreamObserver<SignOutRequest>) responseObserver);
          break;
        case METHODID_UPDATE_WORKSPACE_ACCOUNTS:
          serviceImpl.updateWorkspaceAccounts((UpdateWorkspaceAccountList) request,
              (io.grpc.stub.StreamObserver<UpdateWorkspaceAccountsResponse>) responseObserver);
          break;
        case METHODID_GET_ORGANIZATIONS:
          serviceImpl.getOrganizations((GetOrganizationsRequest) request,
              (io.grpc.stub.StreamObserver<GetOrganizationsResponse>) responseObserver);
          break;
        case METHODID_GET_ASSETS:
          serviceImpl.getAssets((GetAssetsRequest) request,
              (io.grpc.stub.StreamObserver<GetAssetsResponse>) responseObserver);
          break;
        // The GetWorkspaceAssets branch uses the same casts as GetAssets; only the method called
        // on the service differs.
        case METHODID_GET_WORKSPACE_ASSETS:
          serviceImpl.getWorkspaceAssets((GetAssetsRequest) request,
              (io.grpc.stub.StreamObserver<GetAssetsResponse>) responseObserver);
          break;
        case METHODID_GET_SELF_ACCOUNTS:
          serviceImpl.getSelfAccounts((GetSelfAccountsRequest) request,
              (io.grpc.stub.StreamObserver<GetSelfAccountsResponse>) responseObserver);
          break;
        case METHODID_ACCEPT_TERMS:
          serviceImpl.acceptTerms((AcceptTermsRequest) request,
              (io.grpc.stub.StreamObserver<AcceptTermsResponse>) responseObserver);
          break;
        case METHODID_UPDATE_STYLE:
          serviceImpl.updateStyle((StyleProto.UpdateStyleSettingsRequest) request,
              (io.grpc.stub.StreamObserver<UserProto.UserIdentityResponse>) responseObserver);
          break;
        case METHODID_RENAME_ASSET:
          serviceImpl.renameAsset((RenameAssetRequest) request,
              (io.grpc.stub.StreamObserver<RenameAssetRequest>) responseObserver);
          break;
        // Reached only for an id outside 0 to 18; since bindService passes only the defined
        // constants, this signals that an id and its case have fallen out of step.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point required by the other three handler interfaces. Every method here is
     * unary and registered with asyncUnaryCall, so no id has a branch and any call fails with an
     * AssertionError.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the server registration for any AsyncService. Registration is checked against
   * getServiceDescriptor when built, so every method listed there needs exactly one addMethod
   * here; a method added to one list but not the other makes build throw.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    // Each entry pairs a descriptor with a handler instance carrying the matching id, wrapped by
    // asyncUnaryCall so that gRPC reads one request, calls the unary invoke and expects one
    // response. The same service object backs every handler.
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getCreateExternalTokenMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              ExternalTokenRequest,
              ExternalTokenResponse>(
                service, METHODID_CREATE_EXTERNAL_TOKEN)))
        .addMethod(
          getCreateWorkspaceMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              CreateWorkspaceRequest,
              UserProto.WorkspaceResponse>(
                service, METHODID_CREATE_WORKSPACE)))
        .addMethod(
          getGetWorkspacesMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              GetWorkspacesRequest,
              GetWorkspacesResponse>(
                service, METHODID_GET_WORKSPACES)))
        .addMethod(
          getGetWorkspaceAccountsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              GetWorkspaceAccountsRequest,
              UserProto.UserResponseList>(
                service, METHODID_GET_WORKSPACE_ACCOUNTS)))
        .addMethod(
          getGetWorkspaceDevicesMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              GetWorkspaceDevicesRequest,
              DeviceProto.DeviceList>(
                service, METHODID_GET_WORKSPACE_DEVICES)))
        .addMethod(
          getJoinWorkspaceMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              JoinWorkspaceRequest,
              UserProto.WorkspaceResponse>(
                service, METHODID_JOIN_WORKSPACE)))
        .addMethod(
          getSignInMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              UserProto.SignInRequest,
              UserProto.SignInResponse>(
                service, METHODID_SIGN_IN)))
        .addMethod(
          getSignUpMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              UserProto.SignUpRequest,
              UserProto.SignInResponse>(
                service, METHODID_SIGN_UP)))
        .addMethod(
          getUpdateUserPasswordMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              UpdateUserPasswordRequest,
              UpdateUserPasswordResponse>(
                service, METHODID_UPDATE_USER_PASSWORD)))
        .addMethod(
          getRefreshAccessTokenMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              RefreshAccessTokenRequest,
              UserProto.SignInResponse>(
                service, METHODID_REFRESH_ACCESS_TOKEN)))
        .addMethod(
          getSignOutMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              SignOutRequest,
              SignOutRequest>(
                service, METHODID_SIGN_OUT)))
        .addMethod(
          getUpdateWorkspaceAccountsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              UpdateWorkspaceAccountList,
              UpdateWorkspaceAccountsResponse>(
                service, METHODID_UPDATE_WORKSPACE_ACCOUNTS)))
        .addMethod(
          getGetOrganizationsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              GetOrganizationsRequest,
              GetOrganizationsResponse>(
                service, METHODID_GET_ORGANIZATIONS)))
        .addMethod(
          getGetAssetsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              GetAssetsRequest,
              GetAssetsResponse>(
                service, METHODID_GET_ASSETS)))
        .addMethod(
          getGetWorkspaceAssetsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              GetAssetsRequest,
              GetAssetsResponse>(
                service, METHODID_GET_WORKSPACE_ASSETS)))
        .addMethod(
          getGetSelfAccountsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              GetSelfAccountsRequest,
              GetSelfAccountsResponse>(
                service, METHODID_GET_SELF_ACCOUNTS)))
        .addMethod(
          getAcceptTermsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              AcceptTermsRequest,
              AcceptTermsResponse>(
                service, METHODID_ACCEPT_TERMS)))
        .addMethod(
          getUpdateStyleMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              StyleProto.UpdateStyleSettingsRequest,
              UserProto.UserIdentityResponse>(
                service, METHODID_UPDATE_STYLE)))
        .addMethod(
          getRenameAssetMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              RenameAssetRequest,
              RenameAssetRequest>(
                service, METHODID_RENAME_ASSET)))
        .build();
  }

  /**
   * Holds the service descriptor once built; volatile for the same safe-publication reason as the
   * method descriptor fields.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the descriptor listing all nineteen methods under SERVICE_NAME, building it on first
   * use. bindService needs it, and its builder rejects a method whose service name differs from
   * SERVICE_NAME or whose name appears twice.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Single read of the volatile field for the unlocked fast path.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Same class lock as the method descriptor getters; the getters called inside re-enter it
      // without blocking because the thread already holds it.
      synchronized (UserGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The order of addMethod calls mirrors the METHODID order, though lookups are by name,
          // so this order does not affect routing.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getCreateExternalTokenMethod())
              .addMethod(getCreateWorkspaceMethod())
              .addMethod(getGetWorkspacesMethod())
              .addMethod(getGetWorkspaceAccountsMethod())
              .addMethod(getGetWorkspaceDevicesMethod())
              .addMethod(getJoinWorkspaceMethod())
              .addMethod(getSignInMethod())
              .addMethod(getSignUpMethod())
              .addMethod(getUpdateUserPasswordMethod())
              .addMethod(getRefreshAccessTokenMethod())
              .addMethod(getSignOutMethod())
              .addMethod(getUpdateWorkspaceAccountsMethod())
              .addMethod(getGetOrganizationsMethod())
              .addMethod(getGetAssetsMethod())
              .addMethod(getGetWorkspaceAssetsMethod())
              .addMethod(getGetSelfAccountsMethod())
              .addMethod(getAcceptTermsMethod())
              .addMethod(getUpdateStyleMethod())
              .addMethod(getRenameAssetMethod())
              .build();
        }
      }
    }
    // Returns the same descriptor instance on every call after the first.
    return result;
  }
}
