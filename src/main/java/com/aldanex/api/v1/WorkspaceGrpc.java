/*
 * Declares the client and server wiring for the unary RPCs of the service named by SERVICE_NAME.
 * Each RPC gets one lazily built MethodDescriptor, shared by three client stub styles that send
 * requests through a Channel. The AsyncService interface has default handlers that reply
 * UNIMPLEMENTED. On the server side, bindService pairs every descriptor with a MethodHandlers
 * instance whose integer id selects the AsyncService method to call. Descriptors and the
 * ServiceDescriptor are built once, on first use, under the WorkspaceGrpc class lock, so stubs,
 * handlers and the service definition all agree on names and marshallers.
 */
package com.aldanex.api.v1;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * A static holder. Every member is static or a nested type, and the private constructor stops
 * instances. Callers reach it through newStub, newBlockingStub, newFutureStub, bindService or the
 * descriptor getters.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class WorkspaceGrpc {

  /**
   * Blocks instantiation. The class keeps no per-instance state, only static descriptor caches
   * that every caller in the class loader shares.
   */
  private WorkspaceGrpc() {}

  /**
   * Prefix of every full method name built below, and the name given to the ServiceDescriptor.
   * Client and server must use the same value: a server bound under another name answers these
   * calls with UNIMPLEMENTED. The RpcMethod annotations repeat it, so they stay in step with the
   * builders.
   */
  public static final String SERVICE_NAME = "aldanex.api.v1.Workspace";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.ArchiveMembersRequest,
      com.aldanex.api.v1.ArchiveMembersResponse> getArchiveMembersMethod;

  /**
   * Returns the ArchiveMembers descriptor and builds it on first call with double-checked locking.
   * It reads the volatile cache without a lock, then re-reads it under the lock so two racing
   * threads build only one instance. The volatile write publishes the finished descriptor to later
   * readers. The other 22 getters follow this same pattern, each with its own field and message
   * types.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ArchiveMembers",
      requestType = com.aldanex.api.v1.ArchiveMembersRequest.class,
      responseType = com.aldanex.api.v1.ArchiveMembersResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.ArchiveMembersRequest,
      com.aldanex.api.v1.ArchiveMembersResponse> getArchiveMembersMethod() {
    // Local copy, so the fast path reads the volatile field once and returns exactly the value it
    // tested.
    io.grpc.MethodDescriptor<com.aldanex.api.v1.ArchiveMembersRequest, com.aldanex.api.v1.ArchiveMembersResponse> getArchiveMembersMethod;
    // Fast path: once the descriptor exists, no lock is taken, and a later call costs one volatile
    // read.
    if ((getArchiveMembersMethod = WorkspaceGrpc.getArchiveMembersMethod) == null) {
      // Shares the WorkspaceGrpc class monitor with every other getter and with
      // getServiceDescriptor. Java monitors are reentrant, so getServiceDescriptor can call these
      // getters while it already holds this lock.
      synchronized (WorkspaceGrpc.class) {
        // Re-check under the lock. A thread that waited here while another built the descriptor
        // picks up that instance instead of building a second one.
        if ((getArchiveMembersMethod = WorkspaceGrpc.getArchiveMembersMethod) == null) {
          // Builds a UNARY descriptor whose full name is SERVICE_NAME, a slash and ArchiveMembers,
          // which matches the annotation above. Local tracing sampling is on. Both marshallers
          // come from ProtoLiteUtils, with the message default instance as the prototype for
          // parsing. The field is assigned only after build() returns, so readers never see a
          // half-built descriptor.
          WorkspaceGrpc.getArchiveMembersMethod = getArchiveMembersMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.ArchiveMembersRequest, com.aldanex.api.v1.ArchiveMembersResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ArchiveMembers"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.ArchiveMembersRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.ArchiveMembersResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Never null here: it is either the cached descriptor or the one just built.
    return getArchiveMembersMethod;
  }

  /**
   * Cache for the ArchiveWorkspace descriptor. Its response type, UpdateWorkspaceAccessResponse,
   * is shared with DeleteWorkspace, so a change to that message alters the wire format of both
   * RPCs.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.ArchiveWorkspaceRequest,
      com.aldanex.api.v1.UpdateWorkspaceAccessResponse> getArchiveWorkspaceMethod;

  /**
   * Lazily builds and returns the ArchiveWorkspace descriptor, with the same unlocked check, class
   * lock and re-check as getArchiveMembersMethod.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ArchiveWorkspace",
      requestType = com.aldanex.api.v1.ArchiveWorkspaceRequest.class,
      responseType = com.aldanex.api.v1.UpdateWorkspaceAccessResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.ArchiveWorkspaceRequest,
      com.aldanex.api.v1.UpdateWorkspaceAccessResponse> getArchiveWorkspaceMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.ArchiveWorkspaceRequest, com.aldanex.api.v1.UpdateWorkspaceAccessResponse> getArchiveWorkspaceMethod;
    if ((getArchiveWorkspaceMethod = WorkspaceGrpc.getArchiveWorkspaceMethod) == null) {
      synchronized (WorkspaceGrpc.class) {
        if ((getArchiveWorkspaceMethod = WorkspaceGrpc.getArchiveWorkspaceMethod) == null) {
          // The response marshaller is built from UpdateWorkspaceAccessResponse, not from a type
          // named after this RPC, so clients decode ArchiveWorkspace replies with that message's
          // parser.
          WorkspaceGrpc.getArchiveWorkspaceMethod = getArchiveWorkspaceMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.ArchiveWorkspaceRequest, com.aldanex.api.v1.UpdateWorkspaceAccessResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ArchiveWorkspace"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.ArchiveWorkspaceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.UpdateWorkspaceAccessResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getArchiveWorkspaceMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.AssignDeviceRequest,
      com.aldanex.api.v1.AssignDeviceResponse> getAssignDeviceMethod;

  /**
   * Returns the AssignDevice descriptor, built once under the class lock. Stubs call this on every
   * invocation, so after the first call the cost is one volatile read.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "AssignDevice",
      requestType = com.aldanex.api.v1.AssignDeviceRequest.class,
      responseType = com.aldanex.api.v1.AssignDeviceResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.AssignDeviceRequest,
      com.aldanex.api.v1.AssignDeviceResponse> getAssignDeviceMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.AssignDeviceRequest, com.aldanex.api.v1.AssignDeviceResponse> getAssignDeviceMethod;
    if ((getAssignDeviceMethod = WorkspaceGrpc.getAssignDeviceMethod) == null) {
      synchronized (WorkspaceGrpc.class) {
        if ((getAssignDeviceMethod = WorkspaceGrpc.getAssignDeviceMethod) == null) {
          // Marshallers use the AssignDeviceRequest and AssignDeviceResponse default instances.
          // ProtoLiteUtils reports bytes that fail to parse as an INTERNAL status, so a malformed
          // message ends the call instead of reaching a handler or observer.
          WorkspaceGrpc.getAssignDeviceMethod = getAssignDeviceMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.AssignDeviceRequest, com.aldanex.api.v1.AssignDeviceResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "AssignDevice"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.AssignDeviceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.AssignDeviceResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAssignDeviceMethod;
  }

  /**
   * Cache for the CreateResourceAccount descriptor. It is null until
   * getCreateResourceAccountMethod first runs, then fixed for the life of the class.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.CreateResourceAccountRequest,
      com.aldanex.api.v1.CreateResourceAccountResponse> getCreateResourceAccountMethod;

  /**
   * Returns the CreateResourceAccount descriptor through the shared lazy pattern. The RpcMethod
   * annotation records the same name, types and UNARY kind as the builder below, so keep both in
   * step if either changes.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "CreateResourceAccount",
      requestType = com.aldanex.api.v1.CreateResourceAccountRequest.class,
      responseType = com.aldanex.api.v1.CreateResourceAccountResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.CreateResourceAccountRequest,
      com.aldanex.api.v1.CreateResourceAccountResponse> getCreateResourceAccountMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.CreateResourceAccountRequest, com.aldanex.api.v1.CreateResourceAccountResponse> getCreateResourceAccountMethod;
    if ((getCreateResourceAccountMethod = WorkspaceGrpc.getCreateResourceAccountMethod) == null) {
      synchronized (WorkspaceGrpc.class) {
        if ((getCreateResourceAccountMethod = WorkspaceGrpc.getCreateResourceAccountMethod) == null) {
          WorkspaceGrpc.getCreateResourceAccountMethod = getCreateResourceAccountMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.CreateResourceAccountRequest, com.aldanex.api.v1.CreateResourceAccountResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "CreateResourceAccount"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.CreateResourceAccountRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.CreateResourceAccountResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCreateResourceAccountMethod;
  }

  /**
   * Cache for the CreateWorkspaceKey descriptor. Its message types carry an Api suffix,
   * CreateWorkspaceKeyApiRequest and CreateWorkspaceKeyApiResponse, that the RPC name does not.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.CreateWorkspaceKeyApiRequest,
      com.aldanex.api.v1.CreateWorkspaceKeyApiResponse> getCreateWorkspaceKeyMethod;

  /**
   * Returns the CreateWorkspaceKey descriptor. The route comes only from the CreateWorkspaceKey
   * string, so renaming the message classes leaves the route unchanged, while changing the string
   * breaks calls against servers still bound to the old name.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "CreateWorkspaceKey",
      requestType = com.aldanex.api.v1.CreateWorkspaceKeyApiRequest.class,
      responseType = com.aldanex.api.v1.CreateWorkspaceKeyApiResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.CreateWorkspaceKeyApiRequest,
      com.aldanex.api.v1.CreateWorkspaceKeyApiResponse> getCreateWorkspaceKeyMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.CreateWorkspaceKeyApiRequest, com.aldanex.api.v1.CreateWorkspaceKeyApiResponse> getCreateWorkspaceKeyMethod;
    if ((getCreateWorkspaceKeyMethod = WorkspaceGrpc.getCreateWorkspaceKeyMethod) == null) {
      synchronized (WorkspaceGrpc.class) {
        if ((getCreateWorkspaceKeyMethod = WorkspaceGrpc.getCreateWorkspaceKeyMethod) == null) {
          WorkspaceGrpc.getCreateWorkspaceKeyMethod = getCreateWorkspaceKeyMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.CreateWorkspaceKeyApiRequest, com.aldanex.api.v1.CreateWorkspaceKeyApiResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "CreateWorkspaceKey"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.CreateWorkspaceKeyApiRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.CreateWorkspaceKeyApiResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCreateWorkspaceKeyMethod;
  }

  /**
   * Cache for the DeleteWorkspace descriptor. It answers with UpdateWorkspaceAccessResponse, just
   * as ArchiveWorkspace does, so handlers of both RPCs fill the same message.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.DeleteWorkspaceRequest,
      com.aldanex.api.v1.UpdateWorkspaceAccessResponse> getDeleteWorkspaceMethod;

  /**
   * Returns the DeleteWorkspace descriptor using the double-checked pattern. The request side
   * parses DeleteWorkspaceRequest, which is the only type this RPC does not share.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DeleteWorkspace",
      requestType = com.aldanex.api.v1.DeleteWorkspaceRequest.class,
      responseType = com.aldanex.api.v1.UpdateWorkspaceAccessResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.DeleteWorkspaceRequest,
      com.aldanex.api.v1.UpdateWorkspaceAccessResponse> getDeleteWorkspaceMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.DeleteWorkspaceRequest, com.aldanex.api.v1.UpdateWorkspaceAccessResponse> getDeleteWorkspaceMethod;
    if ((getDeleteWorkspaceMethod = WorkspaceGrpc.getDeleteWorkspaceMethod) == null) {
      synchronized (WorkspaceGrpc.class) {
        if ((getDeleteWorkspaceMethod = WorkspaceGrpc.getDeleteWorkspaceMethod) == null) {
          WorkspaceGrpc.getDeleteWorkspaceMethod = getDeleteWorkspaceMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.DeleteWorkspaceRequest, com.aldanex.api.v1.UpdateWorkspaceAccessResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DeleteWorkspace"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.DeleteWorkspaceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.UpdateWorkspaceAccessResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDeleteWorkspaceMethod;
  }

  /**
   * Cache for the GetDefaultSettings descriptor. Its response type, GetDefaultSettingsResponse, is
   * also the reply type of UpdateDefaultSettings.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.GetDefaultSettingsRequest,
      com.aldanex.api.v1.GetDefaultSettingsResponse> getGetDefaultSettingsMethod;

  /**
   * Returns the GetDefaultSettings descriptor. It is built on first use, then reused by the stubs,
   * by bindService and by getServiceDescriptor, so all of them see one object.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetDefaultSettings",
      requestType = com.aldanex.api.v1.GetDefaultSettingsRequest.class,
      responseType = com.aldanex.api.v1.GetDefaultSettingsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.GetDefaultSettingsRequest,
      com.aldanex.api.v1.GetDefaultSettingsResponse> getGetDefaultSettingsMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.GetDefaultSettingsRequest, com.aldanex.api.v1.GetDefaultSettingsResponse> getGetDefaultSettingsMethod;
    if ((getGetDefaultSettingsMethod = WorkspaceGrpc.getGetDefaultSettingsMethod) == null) {
      synchronized (WorkspaceGrpc.class) {
        if ((getGetDefaultSettingsMethod = WorkspaceGrpc.getGetDefaultSettingsMethod) == null) {
          WorkspaceGrpc.getGetDefaultSettingsMethod = getGetDefaultSettingsMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.GetDefaultSettingsRequest, com.aldanex.api.v1.GetDefaultSettingsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetDefaultSettings"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.GetDefaultSettingsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.GetDefaultSettingsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetDefaultSettingsMethod;
  }

  /**
   * Cache for the GetMeshTrafficKeyHistory descriptor. It is written once under the class lock and
   * read without the lock afterwards.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.GetMeshTrafficKeyHistoryRequest,
      com.aldanex.api.v1.GetMeshTrafficKeyHistoryResponse> getGetMeshTrafficKeyHistoryMethod;

  /**
   * Returns the GetMeshTrafficKeyHistory descriptor. Like every RPC here it is UNARY, so one
   * request yields either one response message or an error status, never a stream.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetMeshTrafficKeyHistory",
      requestType = com.aldanex.api.v1.GetMeshTrafficKeyHistoryRequest.class,
      responseType = com.aldanex.api.v1.GetMeshTrafficKeyHistoryResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.GetMeshTrafficKeyHistoryRequest,
      com.aldanex.api.v1.GetMeshTrafficKeyHistoryResponse> getGetMeshTrafficKeyHistoryMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.GetMeshTrafficKeyHistoryRequest, com.aldanex.api.v1.GetMeshTrafficKeyHistoryResponse> getGetMeshTrafficKeyHistoryMethod;
    if ((getGetMeshTrafficKeyHistoryMethod = WorkspaceGrpc.getGetMeshTrafficKeyHistoryMethod) == null) {
      synchronized (WorkspaceGrpc.class) {
        if ((getGetMeshTrafficKeyHistoryMethod = WorkspaceGrpc.getGetMeshTrafficKeyHistoryMethod) == null) {
          WorkspaceGrpc.getGetMeshTrafficKeyHistoryMethod = getGetMeshTrafficKeyHistoryMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.GetMeshTrafficKeyHistoryRequest, com.aldanex.api.v1.GetMeshTrafficKeyHistoryResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetMeshTrafficKeyHistory"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.GetMeshTrafficKeyHistoryRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.GetMeshTrafficKeyHistoryResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetMeshTrafficKeyHistoryMethod;
  }

  /**
   * The response type comes from the com.aldanex.gen.UserProto classes rather than this package,
   * so changes to that proto also change this method's wire format.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.GetWorkspacesRequest,
      com.aldanex.gen.UserProto.WorkspaceResponseList> getGetWorkspacesMethod;

  /**
   * Returns the GetWorkspaces descriptor. The response marshaller is built from the
   * WorkspaceResponseList default instance in UserProto, so replies are decoded by that message's
   * parser.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetWorkspaces",
      requestType = com.aldanex.api.v1.GetWorkspacesRequest.class,
      responseType = com.aldanex.gen.UserProto.WorkspaceResponseList.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.GetWorkspacesRequest,
      com.aldanex.gen.UserProto.WorkspaceResponseList> getGetWorkspacesMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.GetWorkspacesRequest, com.aldanex.gen.UserProto.WorkspaceResponseList> getGetWorkspacesMethod;
    if ((getGetWorkspacesMethod = WorkspaceGrpc.getGetWorkspacesMethod) == null) {
      synchronized (WorkspaceGrpc.class) {
        if ((getGetWorkspacesMethod = WorkspaceGrpc.getGetWorkspacesMethod) == null) {
          // The request type still comes from this package while the response type does not, so
          // the two sides of this RPC can change through different message definitions.
          WorkspaceGrpc.getGetWorkspacesMethod = getGetWorkspacesMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.GetWorkspacesRequest, com.aldanex.gen.UserProto.WorkspaceResponseList>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetWorkspaces"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.GetWorkspacesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.gen.UserProto.WorkspaceResponseList.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetWorkspacesMethod;
  }

  /**
   * Cache for the InviteMembers descriptor. InviteMembers has method id 0 in the server dispatch
   * and is listed first in both bindService and getServiceDescriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.InviteMembersRequest,
      com.aldanex.api.v1.InviteMembersResponse> getInviteMembersMethod;

  /**
   * Returns the InviteMembers descriptor. When bindService runs, it evaluates getServiceDescriptor
   * first, and that getter calls this one before any other, because its list follows method-id
   * order.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "InviteMembers",
      requestType = com.aldanex.api.v1.InviteMembersRequest.class,
      responseType = com.aldanex.api.v1.InviteMembersResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.InviteMembersRequest,
      com.aldanex.api.v1.InviteMembersResponse> getInviteMembersMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.InviteMembersRequest, com.aldanex.api.v1.InviteMembersResponse> getInviteMembersMethod;
    if ((getInviteMembersMethod = WorkspaceGrpc.getInviteMembersMethod) == null) {
      synchronized (WorkspaceGrpc.class) {
        if ((getInviteMembersMethod = WorkspaceGrpc.getInviteMembersMethod) == null) {
          WorkspaceGrpc.getInviteMembersMethod = getInviteMembersMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.InviteMembersRequest, com.aldanex.api.v1.InviteMembersResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "InviteMembers"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.InviteMembersRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.InviteMembersResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getInviteMembersMethod;
  }

  /**
   * Cache for the IssueWorkspaceInviteToken descriptor, which is method id 9 in the MethodHandlers
   * switch.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.IssueWorkspaceInviteTokenRequest,
      com.aldanex.api.v1.IssueWorkspaceInviteTokenResponse> getIssueWorkspaceInviteTokenMethod;

  /**
   * Returns the IssueWorkspaceInviteToken descriptor. The full name built by
   * generateFullMethodName is the key the server looks up when a call arrives, so it must equal
   * the name the server bound.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "IssueWorkspaceInviteToken",
      requestType = com.aldanex.api.v1.IssueWorkspaceInviteTokenRequest.class,
      responseType = com.aldanex.api.v1.IssueWorkspaceInviteTokenResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.IssueWorkspaceInviteTokenRequest,
      com.aldanex.api.v1.IssueWorkspaceInviteTokenResponse> getIssueWorkspaceInviteTokenMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.IssueWorkspaceInviteTokenRequest, com.aldanex.api.v1.IssueWorkspaceInviteTokenResponse> getIssueWorkspaceInviteTokenMethod;
    if ((getIssueWorkspaceInviteTokenMethod = WorkspaceGrpc.getIssueWorkspaceInviteTokenMethod) == null) {
      synchronized (WorkspaceGrpc.class) {
        if ((getIssueWorkspaceInviteTokenMethod = WorkspaceGrpc.getIssueWorkspaceInviteTokenMethod) == null) {
          WorkspaceGrpc.getIssueWorkspaceInviteTokenMethod = getIssueWorkspaceInviteTokenMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.IssueWorkspaceInviteTokenRequest, com.aldanex.api.v1.IssueWorkspaceInviteTokenResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "IssueWorkspaceInviteToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.IssueWorkspaceInviteTokenRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.IssueWorkspaceInviteTokenResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getIssueWorkspaceInviteTokenMethod;
  }

  /**
   * Cache for the JoinWorkspaceByInvite descriptor, which is method id 10 in the server dispatch.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.JoinWorkspaceByInviteRequest,
      com.aldanex.api.v1.JoinWorkspaceByInviteResponse> getJoinWorkspaceByInviteMethod;

  /**
   * Returns the JoinWorkspaceByInvite descriptor. As with the other getters, a thread whose first
   * call finds the field null may wait on the class lock while getServiceDescriptor builds its
   * list.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "JoinWorkspaceByInvite",
      requestType = com.aldanex.api.v1.JoinWorkspaceByInviteRequest.class,
      responseType = com.aldanex.api.v1.JoinWorkspaceByInviteResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.JoinWorkspaceByInviteRequest,
      com.aldanex.api.v1.JoinWorkspaceByInviteResponse> getJoinWorkspaceByInviteMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.JoinWorkspaceByInviteRequest, com.aldanex.api.v1.JoinWorkspaceByInviteResponse> getJoinWorkspaceByInviteMethod;
    if ((getJoinWorkspaceByInviteMethod = WorkspaceGrpc.getJoinWorkspaceByInviteMethod) == null) {
      synchronized (WorkspaceGrpc.class) {
        if ((getJoinWorkspaceByInviteMethod = WorkspaceGrpc.getJoinWorkspaceByInviteMethod) == null) {
          WorkspaceGrpc.getJoinWorkspaceByInviteMethod = getJoinWorkspaceByInviteMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.JoinWorkspaceByInviteRequest, com.aldanex.api.v1.JoinWorkspaceByInviteResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "JoinWorkspaceByInvite"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.JoinWorkspaceByInviteRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.JoinWorkspaceByInviteResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getJoinWorkspaceByInviteMethod;
  }

  /**
   * Cache for the LeaveWorkspace descriptor. It replies with ArchiveMembersResponse, the same
   * message as ArchiveMembers, so handlers for both RPCs fill one type.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.LeaveWorkspaceRequest,
      com.aldanex.api.v1.ArchiveMembersResponse> getLeaveWorkspaceMethod;

  /**
   * Returns the LeaveWorkspace descriptor. The response marshaller parses ArchiveMembersResponse,
   * so clients of LeaveWorkspace and ArchiveMembers read replies through one message definition.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "LeaveWorkspace",
      requestType = com.aldanex.api.v1.LeaveWorkspaceRequest.class,
      responseType = com.aldanex.api.v1.ArchiveMembersResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.LeaveWorkspaceRequest,
      com.aldanex.api.v1.ArchiveMembersResponse> getLeaveWorkspaceMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.LeaveWorkspaceRequest, com.aldanex.api.v1.ArchiveMembersResponse> getLeaveWorkspaceMethod;
    if ((getLeaveWorkspaceMethod = WorkspaceGrpc.getLeaveWorkspaceMethod) == null) {
      synchronized (WorkspaceGrpc.class) {
        if ((getLeaveWorkspaceMethod = WorkspaceGrpc.getLeaveWorkspaceMethod) == null) {
          WorkspaceGrpc.getLeaveWorkspaceMethod = getLeaveWorkspaceMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.LeaveWorkspaceRequest, com.aldanex.api.v1.ArchiveMembersResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "LeaveWorkspace"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.LeaveWorkspaceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.ArchiveMembersResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getLeaveWorkspaceMethod;
  }

  /**
   * Cache for the RemoveMembers descriptor, which is method id 2 in the dispatch switch.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.RemoveMembersRequest,
      com.aldanex.api.v1.RemoveMembersResponse> getRemoveMembersMethod;

  /**
   * Returns the RemoveMembers descriptor under the shared class lock. The request and response
   * types are specific to this RPC.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "RemoveMembers",
      requestType = com.aldanex.api.v1.RemoveMembersRequest.class,
      responseType = com.aldanex.api.v1.RemoveMembersResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.RemoveMembersRequest,
      com.aldanex.api.v1.RemoveMembersResponse> getRemoveMembersMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.RemoveMembersRequest, com.aldanex.api.v1.RemoveMembersResponse> getRemoveMembersMethod;
    if ((getRemoveMembersMethod = WorkspaceGrpc.getRemoveMembersMethod) == null) {
      synchronized (WorkspaceGrpc.class) {
        if ((getRemoveMembersMethod = WorkspaceGrpc.getRemoveMembersMethod) == null) {
          WorkspaceGrpc.getRemoveMembersMethod = getRemoveMembersMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.RemoveMembersRequest, com.aldanex.api.v1.RemoveMembersResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "RemoveMembers"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.RemoveMembersRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.RemoveMembersResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRemoveMembersMethod;
  }

  /**
   * Cache for the SkipScheduledTrafficKeyRotation descriptor, which is method id 21 in the
   * dispatch switch.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.SkipScheduledTrafficKeyRotationRequest,
      com.aldanex.api.v1.SkipScheduledTrafficKeyRotationResponse> getSkipScheduledTrafficKeyRotationMethod;

  /**
   * Returns the SkipScheduledTrafficKeyRotation descriptor. Its full name is SERVICE_NAME, a slash
   * and SkipScheduledTrafficKeyRotation, exactly as the annotation states.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SkipScheduledTrafficKeyRotation",
      requestType = com.aldanex.api.v1.SkipScheduledTrafficKeyRotationRequest.class,
      responseType = com.aldanex.api.v1.SkipScheduledTrafficKeyRotationResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.SkipScheduledTrafficKeyRotationRequest,
      com.aldanex.api.v1.SkipScheduledTrafficKeyRotationResponse> getSkipScheduledTrafficKeyRotationMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.SkipScheduledTrafficKeyRotationRequest, com.aldanex.api.v1.SkipScheduledTrafficKeyRotationResponse> getSkipScheduledTrafficKeyRotationMethod;
    if ((getSkipScheduledTrafficKeyRotationMethod = WorkspaceGrpc.getSkipScheduledTrafficKeyRotationMethod) == null) {
      synchronized (WorkspaceGrpc.class) {
        if ((getSkipScheduledTrafficKeyRotationMethod = WorkspaceGrpc.getSkipScheduledTrafficKeyRotationMethod) == null) {
          WorkspaceGrpc.getSkipScheduledTrafficKeyRotationMethod = getSkipScheduledTrafficKeyRotationMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.SkipScheduledTrafficKeyRotationRequest, com.aldanex.api.v1.SkipScheduledTrafficKeyRotationResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SkipScheduledTrafficKeyRotation"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.SkipScheduledTrafficKeyRotationRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.SkipScheduledTrafficKeyRotationResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSkipScheduledTrafficKeyRotationMethod;
  }

  /**
   * Cache for the ToggleWorkspaceIntegration descriptor. Its response is UserProto.UserResponse,
   * so this RPC's reply changes whenever that message changes.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.ToggleWorkspaceIntegrationRequest,
      com.aldanex.gen.UserProto.UserResponse> getToggleWorkspaceIntegrationMethod;

  /**
   * Returns the ToggleWorkspaceIntegration descriptor. The request is parsed as
   * ToggleWorkspaceIntegrationRequest and the reply as UserProto.UserResponse.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ToggleWorkspaceIntegration",
      requestType = com.aldanex.api.v1.ToggleWorkspaceIntegrationRequest.class,
      responseType = com.aldanex.gen.UserProto.UserResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.ToggleWorkspaceIntegrationRequest,
      com.aldanex.gen.UserProto.UserResponse> getToggleWorkspaceIntegrationMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.ToggleWorkspaceIntegrationRequest, com.aldanex.gen.UserProto.UserResponse> getToggleWorkspaceIntegrationMethod;
    if ((getToggleWorkspaceIntegrationMethod = WorkspaceGrpc.getToggleWorkspaceIntegrationMethod) == null) {
      synchronized (WorkspaceGrpc.class) {
        if ((getToggleWorkspaceIntegrationMethod = WorkspaceGrpc.getToggleWorkspaceIntegrationMethod) == null) {
          WorkspaceGrpc.getToggleWorkspaceIntegrationMethod = getToggleWorkspaceIntegrationMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.ToggleWorkspaceIntegrationRequest, com.aldanex.gen.UserProto.UserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ToggleWorkspaceIntegration"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.ToggleWorkspaceIntegrationRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.gen.UserProto.UserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getToggleWorkspaceIntegrationMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.TransferDevicesRequest,
      com.aldanex.api.v1.TransferDevicesResponse> getTransferDevicesMethod;

  /**
   * Returns the TransferDevices descriptor. Deprecation marks only the Java methods; the
   * descriptor itself is built and listed like every other one.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "TransferDevices",
      requestType = com.aldanex.api.v1.TransferDevicesRequest.class,
      responseType = com.aldanex.api.v1.TransferDevicesResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.TransferDevicesRequest,
      com.aldanex.api.v1.TransferDevicesResponse> getTransferDevicesMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.TransferDevicesRequest, com.aldanex.api.v1.TransferDevicesResponse> getTransferDevicesMethod;
    if ((getTransferDevicesMethod = WorkspaceGrpc.getTransferDevicesMethod) == null) {
      synchronized (WorkspaceGrpc.class) {
        if ((getTransferDevicesMethod = WorkspaceGrpc.getTransferDevicesMethod) == null) {
          WorkspaceGrpc.getTransferDevicesMethod = getTransferDevicesMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.TransferDevicesRequest, com.aldanex.api.v1.TransferDevicesResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "TransferDevices"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.TransferDevicesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.TransferDevicesResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getTransferDevicesMethod;
  }

  /**
   * Cache for the TriggerTrafficKeyRotation descriptor. Its id, 22, is the highest, and it is
   * added last in both bindService and getServiceDescriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.TriggerTrafficKeyRotationRequest,
      com.aldanex.api.v1.TriggerTrafficKeyRotationResponse> getTriggerTrafficKeyRotationMethod;

  /**
   * Returns the TriggerTrafficKeyRotation descriptor using the shared double-checked locking.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "TriggerTrafficKeyRotation",
      requestType = com.aldanex.api.v1.TriggerTrafficKeyRotationRequest.class,
      responseType = com.aldanex.api.v1.TriggerTrafficKeyRotationResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.TriggerTrafficKeyRotationRequest,
      com.aldanex.api.v1.TriggerTrafficKeyRotationResponse> getTriggerTrafficKeyRotationMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.TriggerTrafficKeyRotationRequest, com.aldanex.api.v1.TriggerTrafficKeyRotationResponse> getTriggerTrafficKeyRotationMethod;
    if ((getTriggerTrafficKeyRotationMethod = WorkspaceGrpc.getTriggerTrafficKeyRotationMethod) == null) {
      synchronized (WorkspaceGrpc.class) {
        if ((getTriggerTrafficKeyRotationMethod = WorkspaceGrpc.getTriggerTrafficKeyRotationMethod) == null) {
          WorkspaceGrpc.getTriggerTrafficKeyRotationMethod = getTriggerTrafficKeyRotationMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.TriggerTrafficKeyRotationRequest, com.aldanex.api.v1.TriggerTrafficKeyRotationResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "TriggerTrafficKeyRotation"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.TriggerTrafficKeyRotationRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.TriggerTrafficKeyRotationResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getTriggerTrafficKeyRotationMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.UnassignDeviceRequest,
      com.aldanex.api.v1.UnassignDeviceResponse> getUnassignDeviceMethod;

  /**
   * Returns the UnassignDevice descriptor, id 15 in the server dispatch.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UnassignDevice",
      requestType = com.aldanex.api.v1.UnassignDeviceRequest.class,
      responseType = com.aldanex.api.v1.UnassignDeviceResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.UnassignDeviceRequest,
      com.aldanex.api.v1.UnassignDeviceResponse> getUnassignDeviceMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.UnassignDeviceRequest, com.aldanex.api.v1.UnassignDeviceResponse> getUnassignDeviceMethod;
    if ((getUnassignDeviceMethod = WorkspaceGrpc.getUnassignDeviceMethod) == null) {
      synchronized (WorkspaceGrpc.class) {
        if ((getUnassignDeviceMethod = WorkspaceGrpc.getUnassignDeviceMethod) == null) {
          WorkspaceGrpc.getUnassignDeviceMethod = getUnassignDeviceMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.UnassignDeviceRequest, com.aldanex.api.v1.UnassignDeviceResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UnassignDevice"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.UnassignDeviceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.UnassignDeviceResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUnassignDeviceMethod;
  }

  /**
   * Cache for the UpdateDefaultSettings descriptor. It replies with GetDefaultSettingsResponse, so
   * an update returns the same message shape that GetDefaultSettings reads.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.UpdateDefaultSettingsRequest,
      com.aldanex.api.v1.GetDefaultSettingsResponse> getUpdateDefaultSettingsMethod;

  /**
   * Returns the UpdateDefaultSettings descriptor. Its response marshaller decodes
   * GetDefaultSettingsResponse, matching the observer type that MethodHandlers casts to for id 18.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UpdateDefaultSettings",
      requestType = com.aldanex.api.v1.UpdateDefaultSettingsRequest.class,
      responseType = com.aldanex.api.v1.GetDefaultSettingsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.UpdateDefaultSettingsRequest,
      com.aldanex.api.v1.GetDefaultSettingsResponse> getUpdateDefaultSettingsMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.UpdateDefaultSettingsRequest, com.aldanex.api.v1.GetDefaultSettingsResponse> getUpdateDefaultSettingsMethod;
    if ((getUpdateDefaultSettingsMethod = WorkspaceGrpc.getUpdateDefaultSettingsMethod) == null) {
      synchronized (WorkspaceGrpc.class) {
        if ((getUpdateDefaultSettingsMethod = WorkspaceGrpc.getUpdateDefaultSettingsMethod) == null) {
          WorkspaceGrpc.getUpdateDefaultSettingsMethod = getUpdateDefaultSettingsMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.UpdateDefaultSettingsRequest, com.aldanex.api.v1.GetDefaultSettingsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UpdateDefaultSettings"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.UpdateDefaultSettingsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.GetDefaultSettingsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateDefaultSettingsMethod;
  }

  /**
   * Cache for the UpdateScheduledTrafficKeyRotation descriptor, which is method id 20.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.UpdateScheduledTrafficKeyRotationRequest,
      com.aldanex.api.v1.UpdateScheduledTrafficKeyRotationResponse> getUpdateScheduledTrafficKeyRotationMethod;

  /**
   * Returns the UpdateScheduledTrafficKeyRotation descriptor with its own request and response
   * types and the usual lazy build.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UpdateScheduledTrafficKeyRotation",
      requestType = com.aldanex.api.v1.UpdateScheduledTrafficKeyRotationRequest.class,
      responseType = com.aldanex.api.v1.UpdateScheduledTrafficKeyRotationResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.UpdateScheduledTrafficKeyRotationRequest,
      com.aldanex.api.v1.UpdateScheduledTrafficKeyRotationResponse> getUpdateScheduledTrafficKeyRotationMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.UpdateScheduledTrafficKeyRotationRequest, com.aldanex.api.v1.UpdateScheduledTrafficKeyRotationResponse> getUpdateScheduledTrafficKeyRotationMethod;
    if ((getUpdateScheduledTrafficKeyRotationMethod = WorkspaceGrpc.getUpdateScheduledTrafficKeyRotationMethod) == null) {
      synchronized (WorkspaceGrpc.class) {
        if ((getUpdateScheduledTrafficKeyRotationMethod = WorkspaceGrpc.getUpdateScheduledTrafficKeyRotationMethod) == null) {
          WorkspaceGrpc.getUpdateScheduledTrafficKeyRotationMethod = getUpdateScheduledTrafficKeyRotationMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.UpdateScheduledTrafficKeyRotationRequest, com.aldanex.api.v1.UpdateScheduledTrafficKeyRotationResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UpdateScheduledTrafficKeyRotation"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.UpdateScheduledTrafficKeyRotationRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.UpdateScheduledTrafficKeyRotationResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateScheduledTrafficKeyRotationMethod;
  }

  /**
   * Cache for the UpdateStyle descriptor. Both its message types come from outside this package:
   * the request from StyleProto and the response, WorkspaceResponse, from UserProto.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.gen.StyleProto.UpdateStyleSettingsRequest,
      com.aldanex.gen.UserProto.WorkspaceResponse> getUpdateStyleMethod;

  /**
   * Returns the UpdateStyle descriptor. Its marshallers use StyleProto.UpdateStyleSettingsRequest
   * and UserProto.WorkspaceResponse default instances, so changes to those messages change this
   * RPC on the wire.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UpdateStyle",
      requestType = com.aldanex.gen.StyleProto.UpdateStyleSettingsRequest.class,
      responseType = com.aldanex.gen.UserProto.WorkspaceResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.gen.StyleProto.UpdateStyleSettingsRequest,
      com.aldanex.gen.UserProto.WorkspaceResponse> getUpdateStyleMethod() {
    io.grpc.MethodDescriptor<com.aldanex.gen.StyleProto.UpdateStyleSettingsRequest, com.aldanex.gen.UserProto.WorkspaceResponse> getUpdateStyleMethod;
    if ((getUpdateStyleMethod = WorkspaceGrpc.getUpdateStyleMethod) == null) {
      synchronized (WorkspaceGrpc.class) {
        if ((getUpdateStyleMethod = WorkspaceGrpc.getUpdateStyleMethod) == null) {
          WorkspaceGrpc.getUpdateStyleMethod = getUpdateStyleMethod =
              io.grpc.MethodDescriptor.<com.aldanex.gen.StyleProto.UpdateStyleSettingsRequest, com.aldanex.gen.UserProto.WorkspaceResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UpdateStyle"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.gen.StyleProto.UpdateStyleSettingsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.gen.UserProto.WorkspaceResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateStyleMethod;
  }

  /**
   * Cache for the UpdateWorkspaceRole descriptor, which is method id 5 in the dispatch switch.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.UpdateWorkspaceRoleRequest,
      com.aldanex.api.v1.UpdateWorkspaceRoleResponse> getUpdateWorkspaceRoleMethod;

  /**
   * Returns the UpdateWorkspaceRole descriptor, which is the last getter and follows the same
   * locking as all the others.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UpdateWorkspaceRole",
      requestType = com.aldanex.api.v1.UpdateWorkspaceRoleRequest.class,
      responseType = com.aldanex.api.v1.UpdateWorkspaceRoleResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.UpdateWorkspaceRoleRequest,
      com.aldanex.api.v1.UpdateWorkspaceRoleResponse> getUpdateWorkspaceRoleMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.UpdateWorkspaceRoleRequest, com.aldanex.api.v1.UpdateWorkspaceRoleResponse> getUpdateWorkspaceRoleMethod;
    if ((getUpdateWorkspaceRoleMethod = WorkspaceGrpc.getUpdateWorkspaceRoleMethod) == null) {
      synchronized (WorkspaceGrpc.class) {
        if ((getUpdateWorkspaceRoleMethod = WorkspaceGrpc.getUpdateWorkspaceRoleMethod) == null) {
          WorkspaceGrpc.getUpdateWorkspaceRoleMethod = getUpdateWorkspaceRoleMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.UpdateWorkspaceRoleRequest, com.aldanex.api.v1.UpdateWorkspaceRoleResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UpdateWorkspaceRole"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.UpdateWorkspaceRoleRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.UpdateWorkspaceRoleResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateWorkspaceRoleMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static WorkspaceStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub calls the factory with the given channel and default CallOptions. The
    // anonymous factory can reach WorkspaceStub's private constructor because both sit inside
    // WorkspaceGrpc.
    return WorkspaceStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<WorkspaceStub>() {
          // Invoked by AbstractStub.newStub. The channel and options it receives go straight to
          // the private constructor with no extra setup.
          @java.lang.Override
          public WorkspaceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new WorkspaceStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static WorkspaceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory route as newStub, but each call on the resulting stub holds the calling thread
    // until the response or error arrives.
    return WorkspaceBlockingStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<WorkspaceBlockingStub>() {
          // Factory hook for the blocking stub. Like the others, it only forwards channel and
          // options to the private constructor.
          @java.lang.Override
          public WorkspaceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new WorkspaceBlockingStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static WorkspaceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory route again. Calls on this stub return a ListenableFuture at once instead of
    // blocking or taking an observer.
    return WorkspaceFutureStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<WorkspaceFutureStub>() {
          // Factory hook for the future stub, forwarding channel and options unchanged.
          @java.lang.Override
          public WorkspaceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new WorkspaceFutureStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Server-side contract with one default method per RPC. Each default replies UNIMPLEMENTED
   * through asyncUnimplementedUnaryCall until an implementation overrides it, so a partial
   * implementation still binds all 23 methods.
   */
  public interface AsyncService {

    default void archiveMembers(com.aldanex.api.v1.ArchiveMembersRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.ArchiveMembersResponse> responseObserver) {
      // Sends an UNIMPLEMENTED status naming the ArchiveMembers full method to responseObserver
      // and ignores the request. An override must finish the observer with exactly one onNext then
      // onCompleted, or with onError.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getArchiveMembersMethod(), responseObserver);
    }

    default void archiveWorkspace(com.aldanex.api.v1.ArchiveWorkspaceRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.UpdateWorkspaceAccessResponse> responseObserver) {
      // Default for ArchiveWorkspace. It reports UNIMPLEMENTED against the ArchiveWorkspace
      // descriptor, so the client sees that method's name in the status.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getArchiveWorkspaceMethod(), responseObserver);
    }

    @java.lang.Deprecated
    default void assignDevice(com.aldanex.api.v1.AssignDeviceRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.AssignDeviceResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAssignDeviceMethod(), responseObserver);
    }

    default void createResourceAccount(com.aldanex.api.v1.CreateResourceAccountRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.CreateResourceAccountResponse> responseObserver) {
      // Default for CreateResourceAccount. Taking the descriptor from the getter may trigger its
      // lazy build on this first use.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateResourceAccountMethod(), responseObserver);
    }

    default void createWorkspaceKey(com.aldanex.api.v1.CreateWorkspaceKeyApiRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.CreateWorkspaceKeyApiResponse> responseObserver) {
      // Default for CreateWorkspaceKey. The observer's type is CreateWorkspaceKeyApiResponse,
      // matching the descriptor's response marshaller.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateWorkspaceKeyMethod(), responseObserver);
    }

    default void deleteWorkspace(com.aldanex.api.v1.DeleteWorkspaceRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.UpdateWorkspaceAccessResponse> responseObserver) {
      // Default for DeleteWorkspace. The observer type is UpdateWorkspaceAccessResponse, the same
      // type ArchiveWorkspace uses.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteWorkspaceMethod(), responseObserver);
    }

    default void getDefaultSettings(com.aldanex.api.v1.GetDefaultSettingsRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.GetDefaultSettingsResponse> responseObserver) {
      // Default for GetDefaultSettings, which replies UNIMPLEMENTED until overridden.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetDefaultSettingsMethod(), responseObserver);
    }

    default void getMeshTrafficKeyHistory(com.aldanex.api.v1.GetMeshTrafficKeyHistoryRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.GetMeshTrafficKeyHistoryResponse> responseObserver) {
      // Default for GetMeshTrafficKeyHistory, which replies UNIMPLEMENTED until overridden.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetMeshTrafficKeyHistoryMethod(), responseObserver);
    }

    default void getWorkspaces(com.aldanex.api.v1.GetWorkspacesRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.gen.UserProto.WorkspaceResponseList> responseObserver) {
      // Default for GetWorkspaces. An override replies with a UserProto.WorkspaceResponseList on
      // the observer.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetWorkspacesMethod(), responseObserver);
    }

    default void inviteMembers(com.aldanex.api.v1.InviteMembersRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.InviteMembersResponse> responseObserver) {
      // Default for InviteMembers, which is method id 0 in the dispatch.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getInviteMembersMethod(), responseObserver);
    }

    default void issueWorkspaceInviteToken(
        com.aldanex.api.v1.IssueWorkspaceInviteTokenRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.IssueWorkspaceInviteTokenResponse> responseObserver) {
      // Default for IssueWorkspaceInviteToken, which replies UNIMPLEMENTED until overridden.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getIssueWorkspaceInviteTokenMethod(), responseObserver);
    }

    default void joinWorkspaceByInvite(com.aldanex.api.v1.JoinWorkspaceByInviteRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.JoinWorkspaceByInviteResponse> responseObserver) {
      // Default for JoinWorkspaceByInvite, which replies UNIMPLEMENTED until overridden.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getJoinWorkspaceByInviteMethod(), responseObserver);
    }

    default void leaveWorkspace(com.aldanex.api.v1.LeaveWorkspaceRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.ArchiveMembersResponse> responseObserver) {
      // Default for LeaveWorkspace. An override replies with an ArchiveMembersResponse, not a
      // LeaveWorkspace-specific type.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getLeaveWorkspaceMethod(), responseObserver);
    }

    default void removeMembers(com.aldanex.api.v1.RemoveMembersRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.RemoveMembersResponse> responseObserver) {
      // Default for RemoveMembers, which replies UNIMPLEMENTED until overridden.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRemoveMembersMethod(), responseObserver);
    }

    default void skipScheduledTrafficKeyRotation(
        com.aldanex.api.v1.SkipScheduledTrafficKeyRotationRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.SkipScheduledTrafficKeyRotationResponse> responseObserver) {
      // Default for SkipScheduledTrafficKeyRotation, which replies UNIMPLEMENTED until overridden.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSkipScheduledTrafficKeyRotationMethod(), responseObserver);
    }

    default void toggleWorkspaceIntegration(com.aldanex.api.v1.ToggleWorkspaceIntegrationRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.gen.UserProto.UserResponse> responseObserver) {
      // Default for ToggleWorkspaceIntegration. An override replies with a UserProto.UserResponse.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getToggleWorkspaceIntegrationMethod(), responseObserver);
    }

    /**
     * Deprecated like AssignDevice, but still reached through METHODID_TRANSFER_DEVICES whenever a
     * client calls TransferDevices.
     */
    @java.lang.Deprecated
    default void transferDevices(com.aldanex.api.v1.TransferDevicesRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.TransferDevicesResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getTransferDevicesMethod(), responseObserver);
    }

    default void triggerTrafficKeyRotation(com.aldanex.api.v1.TriggerTrafficKeyRotationRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.TriggerTrafficKeyRotationResponse> responseObserver) {
      // Default for TriggerTrafficKeyRotation, which replies UNIMPLEMENTED until overridden.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getTriggerTrafficKeyRotationMethod(), responseObserver);
    }

    /**
     * Deprecated, yet bound and dispatched under METHODID_UNASSIGN_DEVICE like any other RPC.
     */
    @java.lang.Deprecated
    default void unassignDevice(com.aldanex.api.v1.UnassignDeviceRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.UnassignDeviceResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUnassignDeviceMethod(), responseObserver);
    }

    default void updateDefaultSettings(com.aldanex.api.v1.UpdateDefaultSettingsRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.GetDefaultSettingsResponse> responseObserver) {
      // Default for UpdateDefaultSettings. An override replies with a GetDefaultSettingsResponse.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateDefaultSettingsMethod(), responseObserver);
    }

    default void updateScheduledTrafficKeyRotation(
        com.aldanex.api.v1.UpdateScheduledTrafficKeyRotationRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.UpdateScheduledTrafficKeyRotationResponse> responseObserver) {
      // Default for UpdateScheduledTrafficKeyRotation, which replies UNIMPLEMENTED until
      // overridden.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateScheduledTrafficKeyRotationMethod(), responseObserver);
    }

    default void updateStyle(com.aldanex.gen.StyleProto.UpdateStyleSettingsRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.gen.UserProto.WorkspaceResponse> responseObserver) {
      // Default for UpdateStyle. The request is a StyleProto.UpdateStyleSettingsRequest, and an
      // override replies with a UserProto.WorkspaceResponse.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateStyleMethod(), responseObserver);
    }

    default void updateWorkspaceRole(com.aldanex.api.v1.UpdateWorkspaceRoleRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.UpdateWorkspaceRoleResponse> responseObserver) {
      // Default for UpdateWorkspaceRole, which replies UNIMPLEMENTED until overridden.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateWorkspaceRoleMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service Workspace.
   */
  public static abstract class WorkspaceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * This method is final, so subclasses cannot change how they are bound. It hands the subclass
     * instance to the static bindService, which wraps it in one MethodHandlers per RPC.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // Passing this registers the subclass's overrides. Any RPC the subclass leaves alone falls
      // back to its AsyncService default.
      return WorkspaceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service Workspace.
   */
  public static final class WorkspaceStub
      extends io.grpc.stub.AbstractAsyncStub<WorkspaceStub> {
    /**
     * Private, so instances come only from newStub or from build, and channel handling stays in
     * AbstractAsyncStub.
     */
    private WorkspaceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build when a with-method, such as a deadline, executor or interceptor
     * change, needs a copy carrying new CallOptions. It must return WorkspaceStub so those methods
     * keep their type.
     */
    @java.lang.Override
    protected WorkspaceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new WorkspaceStub(channel, callOptions);
    }

    /**
     * Starts ArchiveMembers without blocking. A fresh ClientCall is made from the channel with
     * this stub's CallOptions and the request is sent. The single response, or the error, arrives
     * later on responseObserver, possibly on another thread.
     */
    public void archiveMembers(com.aldanex.api.v1.ArchiveMembersRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.ArchiveMembersResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getArchiveMembersMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async ArchiveWorkspace call. The observer receives an UpdateWorkspaceAccessResponse or
     * onError with the call's status.
     */
    public void archiveWorkspace(com.aldanex.api.v1.ArchiveWorkspaceRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.UpdateWorkspaceAccessResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getArchiveWorkspaceMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Deprecated client entry for AssignDevice. It still sends the call exactly like the
     * non-deprecated methods.
     */
    @java.lang.Deprecated
    public void assignDevice(com.aldanex.api.v1.AssignDeviceRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.AssignDeviceResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAssignDeviceMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async CreateResourceAccount call. Each invocation creates a new ClientCall, so one stub can
     * run many calls at once.
     */
    public void createResourceAccount(com.aldanex.api.v1.CreateResourceAccountRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.CreateResourceAccountResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateResourceAccountMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async CreateWorkspaceKey call, which delivers a CreateWorkspaceKeyApiResponse to the
     * observer.
     */
    public void createWorkspaceKey(com.aldanex.api.v1.CreateWorkspaceKeyApiRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.CreateWorkspaceKeyApiResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateWorkspaceKeyMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async DeleteWorkspace call, which delivers an UpdateWorkspaceAccessResponse, the same type
     * as ArchiveWorkspace.
     */
    public void deleteWorkspace(com.aldanex.api.v1.DeleteWorkspaceRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.UpdateWorkspaceAccessResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteWorkspaceMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetDefaultSettings call, which uses the CallOptions captured when this stub was built.
     */
    public void getDefaultSettings(com.aldanex.api.v1.GetDefaultSettingsRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.GetDefaultSettingsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetDefaultSettingsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetMeshTrafficKeyHistory call, whose response goes to the supplied observer.
     */
    public void getMeshTrafficKeyHistory(com.aldanex.api.v1.GetMeshTrafficKeyHistoryRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.GetMeshTrafficKeyHistoryResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetMeshTrafficKeyHistoryMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetWorkspaces call. The observer receives a UserProto.WorkspaceResponseList.
     */
    public void getWorkspaces(com.aldanex.api.v1.GetWorkspacesRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.gen.UserProto.WorkspaceResponseList> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetWorkspacesMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async InviteMembers call, whose response or failure status goes to the observer.
     */
    public void inviteMembers(com.aldanex.api.v1.InviteMembersRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.InviteMembersResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getInviteMembersMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async IssueWorkspaceInviteToken call, whose response goes to the observer.
     */
    public void issueWorkspaceInviteToken(com.aldanex.api.v1.IssueWorkspaceInviteTokenRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.IssueWorkspaceInviteTokenResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getIssueWorkspaceInviteTokenMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async JoinWorkspaceByInvite call, whose response goes to the observer.
     */
    public void joinWorkspaceByInvite(com.aldanex.api.v1.JoinWorkspaceByInviteRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.JoinWorkspaceByInviteResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getJoinWorkspaceByInviteMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async LeaveWorkspace call. The observer receives an ArchiveMembersResponse.
     */
    public void leaveWorkspace(com.aldanex.api.v1.LeaveWorkspaceRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.ArchiveMembersResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getLeaveWorkspaceMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async RemoveMembers call, whose response goes to the observer.
     */
    public void removeMembers(com.aldanex.api.v1.RemoveMembersRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.RemoveMembersResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRemoveMembersMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async SkipScheduledTrafficKeyRotation call, whose response goes to the observer.
     */
    public void skipScheduledTrafficKeyRotation(com.aldanex.api.v1.SkipScheduledTrafficKeyRotationRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.SkipScheduledTrafficKeyRotationResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSkipScheduledTrafficKeyRotationMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async ToggleWorkspaceIntegration call. The observer receives a UserProto.UserResponse.
     */
    public void toggleWorkspaceIntegration(com.aldanex.api.v1.ToggleWorkspaceIntegrationRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.gen.UserProto.UserResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getToggleWorkspaceIntegrationMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Deprecated async TransferDevices call. It still sends the call like any other method.
     */
    @java.lang.Deprecated
    public void transferDevices(com.aldanex.api.v1.TransferDevicesRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.TransferDevicesResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getTransferDevicesMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async TriggerTrafficKeyRotation call, whose response goes to the observer.
     */
    public void triggerTrafficKeyRotation(com.aldanex.api.v1.TriggerTrafficKeyRotationRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.TriggerTrafficKeyRotationResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getTriggerTrafficKeyRotationMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Deprecated async UnassignDevice call. It still sends the call like any other method.
     */
    @java.lang.Deprecated
    public void unassignDevice(com.aldanex.api.v1.UnassignDeviceRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.UnassignDeviceResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUnassignDeviceMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async UpdateDefaultSettings call. The observer receives a GetDefaultSettingsResponse.
     */
    public void updateDefaultSettings(com.aldanex.api.v1.UpdateDefaultSettingsRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.GetDefaultSettingsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateDefaultSettingsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async UpdateScheduledTrafficKeyRotation call, whose response goes to the observer.
     */
    public void updateScheduledTrafficKeyRotation(com.aldanex.api.v1.UpdateScheduledTrafficKeyRotationRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.UpdateScheduledTrafficKeyRotationResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateScheduledTrafficKeyRotationMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async UpdateStyle call, which sends a StyleProto request and delivers a
     * UserProto.WorkspaceResponse.
     */
    public void updateStyle(com.aldanex.gen.StyleProto.UpdateStyleSettingsRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.gen.UserProto.WorkspaceResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateStyleMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async UpdateWorkspaceRole call, the last method of this stub.
     */
    public void updateWorkspaceRole(com.aldanex.api.v1.UpdateWorkspaceRoleRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.UpdateWorkspaceRoleResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateWorkspaceRoleMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service Workspace.
   */
  public static final class WorkspaceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<WorkspaceBlockingStub> {
    /**
     * Private, so only newBlockingStub and build create blocking stubs.
     */
    private WorkspaceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets AbstractStub's with-methods return a WorkspaceBlockingStub carrying changed
     * CallOptions, such as a deadline.
     */
    @java.lang.Override
    protected WorkspaceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new WorkspaceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the caller until ArchiveMembers completes and returns its response. A non-OK status
     * is thrown as StatusRuntimeException instead of being returned, so callers catch it rather
     * than test for null.
     */
    public com.aldanex.api.v1.ArchiveMembersResponse archiveMembers(com.aldanex.api.v1.ArchiveMembersRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getArchiveMembersMethod(), getCallOptions(), request);
    }

    /**
     * Blocking ArchiveWorkspace call that returns an UpdateWorkspaceAccessResponse or throws on
     * failure.
     */
    public com.aldanex.api.v1.UpdateWorkspaceAccessResponse archiveWorkspace(com.aldanex.api.v1.ArchiveWorkspaceRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getArchiveWorkspaceMethod(), getCallOptions(), request);
    }

    /**
     * Deprecated blocking AssignDevice call. It still performs the call and waits for the result.
     */
    @java.lang.Deprecated
    public com.aldanex.api.v1.AssignDeviceResponse assignDevice(com.aldanex.api.v1.AssignDeviceRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAssignDeviceMethod(), getCallOptions(), request);
    }

    /**
     * Blocking CreateResourceAccount call. The wait ends at the deadline in CallOptions, if one
     * was set.
     */
    public com.aldanex.api.v1.CreateResourceAccountResponse createResourceAccount(com.aldanex.api.v1.CreateResourceAccountRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateResourceAccountMethod(), getCallOptions(), request);
    }

    /**
     * Blocking CreateWorkspaceKey call that returns a CreateWorkspaceKeyApiResponse.
     */
    public com.aldanex.api.v1.CreateWorkspaceKeyApiResponse createWorkspaceKey(com.aldanex.api.v1.CreateWorkspaceKeyApiRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateWorkspaceKeyMethod(), getCallOptions(), request);
    }

    /**
     * Blocking DeleteWorkspace call that returns an UpdateWorkspaceAccessResponse.
     */
    public com.aldanex.api.v1.UpdateWorkspaceAccessResponse deleteWorkspace(com.aldanex.api.v1.DeleteWorkspaceRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteWorkspaceMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetDefaultSettings call.
     */
    public com.aldanex.api.v1.GetDefaultSettingsResponse getDefaultSettings(com.aldanex.api.v1.GetDefaultSettingsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetDefaultSettingsMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetMeshTrafficKeyHistory call.
     */
    public com.aldanex.api.v1.GetMeshTrafficKeyHistoryResponse getMeshTrafficKeyHistory(com.aldanex.api.v1.GetMeshTrafficKeyHistoryRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetMeshTrafficKeyHistoryMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetWorkspaces call that returns a UserProto.WorkspaceResponseList.
     */
    public com.aldanex.gen.UserProto.WorkspaceResponseList getWorkspaces(com.aldanex.api.v1.GetWorkspacesRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetWorkspacesMethod(), getCallOptions(), request);
    }

    /**
     * Blocking InviteMembers call.
     */
    public com.aldanex.api.v1.InviteMembersResponse inviteMembers(com.aldanex.api.v1.InviteMembersRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getInviteMembersMethod(), getCallOptions(), request);
    }

    /**
     * Blocking IssueWorkspaceInviteToken call.
     */
    public com.aldanex.api.v1.IssueWorkspaceInviteTokenResponse issueWorkspaceInviteToken(com.aldanex.api.v1.IssueWorkspaceInviteTokenRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getIssueWorkspaceInviteTokenMethod(), getCallOptions(), request);
    }

    /**
     * Blocking JoinWorkspaceByInvite call.
     */
    public com.aldanex.api.v1.JoinWorkspaceByInviteResponse joinWorkspaceByInvite(com.aldanex.api.v1.JoinWorkspaceByInviteRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getJoinWorkspaceByInviteMethod(), getCallOptions(), request);
    }

    /**
     * Blocking LeaveWorkspace call that returns an ArchiveMembersResponse.
     */
    public com.aldanex.api.v1.ArchiveMembersResponse leaveWorkspace(com.aldanex.api.v1.LeaveWorkspaceRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getLeaveWorkspaceMethod(), getCallOptions(), request);
    }

    /**
     * Blocking RemoveMembers call.
     */
    public com.aldanex.api.v1.RemoveMembersResponse removeMembers(com.aldanex.api.v1.RemoveMembersRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRemoveMembersMethod(), getCallOptions(), request);
    }

    /**
     * Blocking SkipScheduledTrafficKeyRotation call.
     */
    public com.aldanex.api.v1.SkipScheduledTrafficKeyRotationResponse skipScheduledTrafficKeyRotation(com.aldanex.api.v1.SkipScheduledTrafficKeyRotationRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSkipScheduledTrafficKeyRotationMethod(), getCallOptions(), request);
    }

    /**
     * Blocking ToggleWorkspaceIntegration call that returns a UserProto.UserResponse.
     */
    public com.aldanex.gen.UserProto.UserResponse toggleWorkspaceIntegration(com.aldanex.api.v1.ToggleWorkspaceIntegrationRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getToggleWorkspaceIntegrationMethod(), getCallOptions(), request);
    }

    /**
     * Deprecated blocking TransferDevices call, still fully functional.
     */
    @java.lang.Deprecated
    public com.aldanex.api.v1.TransferDevicesResponse transferDevices(com.aldanex.api.v1.TransferDevicesRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getTransferDevicesMethod(), getCallOptions(), request);
    }

    /**
     * Blocking TriggerTrafficKeyRotation call.
     */
    public com.aldanex.api.v1.TriggerTrafficKeyRotationResponse triggerTrafficKeyRotation(com.aldanex.api.v1.TriggerTrafficKeyRotationRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getTriggerTrafficKeyRotationMethod(), getCallOptions(), request);
    }

    /**
     * Deprecated blocking UnassignDevice call, still fully functional.
     */
    @java.lang.Deprecated
    public com.aldanex.api.v1.UnassignDeviceResponse unassignDevice(com.aldanex.api.v1.UnassignDeviceRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUnassignDeviceMethod(), getCallOptions(), request);
    }

    /**
     * Blocking UpdateDefaultSettings call that returns a GetDefaultSettingsResponse.
     */
    public com.aldanex.api.v1.GetDefaultSettingsResponse updateDefaultSettings(com.aldanex.api.v1.UpdateDefaultSettingsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateDefaultSettingsMethod(), getCallOptions(), request);
    }

    /**
     * Blocking UpdateScheduledTrafficKeyRotation call.
     */
    public com.aldanex.api.v1.UpdateScheduledTrafficKeyRotationResponse updateScheduledTrafficKeyRotation(com.aldanex.api.v1.UpdateScheduledTrafficKeyRotationRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateScheduledTrafficKeyRotationMethod(), getCallOptions(), request);
    }

    /**
     * Blocking UpdateStyle call that returns a UserProto.WorkspaceResponse.
     */
    public com.aldanex.gen.UserProto.WorkspaceResponse updateStyle(com.aldanex.gen.StyleProto.UpdateStyleSettingsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateStyleMethod(), getCallOptions(), request);
    }

    /**
     * Blocking UpdateWorkspaceRole call.
     */
    public com.aldanex.api.v1.UpdateWorkspaceRoleResponse updateWorkspaceRole(com.aldanex.api.v1.UpdateWorkspaceRoleRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateWorkspaceRoleMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service Workspace.
   */
  public static final class WorkspaceFutureStub
      extends io.grpc.stub.AbstractFutureStub<WorkspaceFutureStub> {
    /**
     * Private, so only newFutureStub and build create future stubs.
     */
    private WorkspaceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets AbstractStub's with-methods return a WorkspaceFutureStub that carries the changed
     * CallOptions.
     */
    @java.lang.Override
    protected WorkspaceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new WorkspaceFutureStub(channel, callOptions);
    }

    /**
     * Returns at once with a ListenableFuture. The future completes with the
     * ArchiveMembersResponse or fails with the call's status, and cancelling it cancels the
     * underlying call.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.api.v1.ArchiveMembersResponse> archiveMembers(
        com.aldanex.api.v1.ArchiveMembersRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getArchiveMembersMethod(), getCallOptions()), request);
    }

    /**
     * Future-based ArchiveWorkspace call that completes with an UpdateWorkspaceAccessResponse.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.api.v1.UpdateWorkspaceAccessResponse> archiveWorkspace(
        com.aldanex.api.v1.ArchiveWorkspaceRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getArchiveWorkspaceMethod(), getCallOptions()), request);
    }

    /**
     * Deprecated future-based AssignDevice call, still sent like the others.
     */
    @java.lang.Deprecated
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.api.v1.AssignDeviceResponse> assignDevice(
        com.aldanex.api.v1.AssignDeviceRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAssignDeviceMethod(), getCallOptions()), request);
    }

    /**
     * Future-based CreateResourceAccount call. A new ClientCall is created for each invocation.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.api.v1.CreateResourceAccountResponse> createResourceAccount(
        com.aldanex.api.v1.CreateResourceAccountRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateResourceAccountMethod(), getCallOptions()), request);
    }

    /**
     * Future-based CreateWorkspaceKey call that completes with a CreateWorkspaceKeyApiResponse.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.api.v1.CreateWorkspaceKeyApiResponse> createWorkspaceKey(
        com.aldanex.api.v1.CreateWorkspaceKeyApiRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateWorkspaceKeyMethod(), getCallOptions()), request);
    }

    /**
     * Future-based DeleteWorkspace call that completes with an UpdateWorkspaceAccessResponse.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.api.v1.UpdateWorkspaceAccessResponse> deleteWorkspace(
        com.aldanex.api.v1.DeleteWorkspaceRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteWorkspaceMethod(), getCallOptions()), request);
    }

    /**
     * Future-based GetDefaultSettings call.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.api.v1.GetDefaultSettingsResponse> getDefaultSettings(
        com.aldanex.api.v1.GetDefaultSettingsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetDefaultSettingsMethod(), getCallOptions()), request);
    }

    /**
     * Future-based GetMeshTrafficKeyHistory call.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.api.v1.GetMeshTrafficKeyHistoryResponse> getMeshTrafficKeyHistory(
        com.aldanex.api.v1.GetMeshTrafficKeyHistoryRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetMeshTrafficKeyHistoryMethod(), getCallOptions()), request);
    }

    /**
     * Future-based GetWorkspaces call that completes with a UserProto.WorkspaceResponseList.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.gen.UserProto.WorkspaceResponseList> getWorkspaces(
        com.aldanex.api.v1.GetWorkspacesRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetWorkspacesMethod(), getCallOptions()), request);
    }

    /**
     * Future-based InviteMembers call.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.api.v1.InviteMembersResponse> inviteMembers(
        com.aldanex.api.v1.InviteMembersRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getInviteMembersMethod(), getCallOptions()), request);
    }

    /**
     * Future-based IssueWorkspaceInviteToken call.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.api.v1.IssueWorkspaceInviteTokenResponse> issueWorkspaceInviteToken(
        com.aldanex.api.v1.IssueWorkspaceInviteTokenRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getIssueWorkspaceInviteTokenMethod(), getCallOptions()), request);
    }

    /**
     * Future-based JoinWorkspaceByInvite call.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.api.v1.JoinWorkspaceByInviteResponse> joinWorkspaceByInvite(
        com.aldanex.api.v1.JoinWorkspaceByInviteRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getJoinWorkspaceByInviteMethod(), getCallOptions()), request);
    }

    /**
     * Future-based LeaveWorkspace call that completes with an ArchiveMembersResponse.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.api.v1.ArchiveMembersResponse> leaveWorkspace(
        com.aldanex.api.v1.LeaveWorkspaceRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getLeaveWorkspaceMethod(), getCallOptions()), request);
    }

    /**
     * Future-based RemoveMembers call.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.api.v1.RemoveMembersResponse> removeMembers(
        com.aldanex.api.v1.RemoveMembersRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRemoveMembersMethod(), getCallOptions()), request);
    }

    /**
     * Future-based SkipScheduledTrafficKeyRotation call.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.api.v1.SkipScheduledTrafficKeyRotationResponse> skipScheduledTrafficKeyRotation(
        com.aldanex.api.v1.SkipScheduledTrafficKeyRotationRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSkipScheduledTrafficKeyRotationMethod(), getCallOptions()), request);
    }

    /**
     * Future-based ToggleWorkspaceIntegration call that completes with a UserProto.UserResponse.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.gen.UserProto.UserResponse> toggleWorkspaceIntegration(
        com.aldanex.api.v1.ToggleWorkspaceIntegrationRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getToggleWorkspaceIntegrationMethod(), getCallOptions()), request);
    }

    /**
     * Deprecated future-based TransferDevices call, still sent normally.
     */
    @java.lang.Deprecated
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.api.v1.TransferDevicesResponse> transferDevices(
        com.aldanex.api.v1.TransferDevicesRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getTransferDevicesMethod(), getCallOptions()), request);
    }

    /**
     * Future-based TriggerTrafficKeyRotation call.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.api.v1.TriggerTrafficKeyRotationResponse> triggerTrafficKeyRotation(
        com.aldanex.api.v1.TriggerTrafficKeyRotationRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getTriggerTrafficKeyRotationMethod(), getCallOptions()), request);
    }

    /**
     * Deprecated future-based UnassignDevice call, still sent normally.
     */
    @java.lang.Deprecated
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.api.v1.UnassignDeviceResponse> unassignDevice(
        com.aldanex.api.v1.UnassignDeviceRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUnassignDeviceMethod(), getCallOptions()), request);
    }

    /**
     * Future-based UpdateDefaultSettings call that completes with a GetDefaultSettingsResponse.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.api.v1.GetDefaultSettingsResponse> updateDefaultSettings(
        com.aldanex.api.v1.UpdateDefaultSettingsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateDefaultSettingsMethod(), getCallOptions()), request);
    }

    /**
     * Future-based UpdateScheduledTrafficKeyRotation call.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.api.v1.UpdateScheduledTrafficKeyRotationResponse> updateScheduledTrafficKeyRotation(
        com.aldanex.api.v1.UpdateScheduledTrafficKeyRotationRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateScheduledTrafficKeyRotationMethod(), getCallOptions()), request);
    }

    /**
     * Future-based UpdateStyle call that completes with a UserProto.WorkspaceResponse.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.gen.UserProto.WorkspaceResponse> updateStyle(
        com.aldanex.gen.StyleProto.UpdateStyleSettingsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateStyleMethod(), getCallOptions()), request);
    }

    /**
     * Future-based UpdateWorkspaceRole call.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.api.v1.UpdateWorkspaceRoleResponse> updateWorkspaceRole(
        com.aldanex.api.v1.UpdateWorkspaceRoleRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateWorkspaceRoleMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dispatch ids for MethodHandlers. Each value must be unique and appear in exactly one case of
   * the unary invoke switch, or a call hits the default and throws AssertionError. The numbering
   * follows registration order in bindService and getServiceDescriptor, not the alphabetical order
   * of the getters.
   */
  private static final int METHODID_INVITE_MEMBERS = 0;
  private static final int METHODID_ARCHIVE_MEMBERS = 1;
  private static final int METHODID_REMOVE_MEMBERS = 2;
  private static final int METHODID_CREATE_WORKSPACE_KEY = 3;
  private static final int METHODID_CREATE_RESOURCE_ACCOUNT = 4;
  /**
   * Id 5 routes to updateWorkspaceRole, even though that getter comes last alphabetically.
   */
  private static final int METHODID_UPDATE_WORKSPACE_ROLE = 5;
  private static final int METHODID_ARCHIVE_WORKSPACE = 6;
  private static final int METHODID_DELETE_WORKSPACE = 7;
  /**
   * Id 8, LeaveWorkspace, is dispatched with an ArchiveMembersResponse observer.
   */
  private static final int METHODID_LEAVE_WORKSPACE = 8;
  private static final int METHODID_ISSUE_WORKSPACE_INVITE_TOKEN = 9;
  private static final int METHODID_JOIN_WORKSPACE_BY_INVITE = 10;
  /**
   * Ids 11 and 12 belong to the two RPCs whose replies are UserProto messages.
   */
  private static final int METHODID_TOGGLE_WORKSPACE_INTEGRATION = 11;
  private static final int METHODID_GET_WORKSPACES = 12;
  private static final int METHODID_TRANSFER_DEVICES = 13;
  private static final int METHODID_ASSIGN_DEVICE = 14;
  private static final int METHODID_UNASSIGN_DEVICE = 15;
  /**
   * Id 16, UpdateStyle, is the only RPC whose request type comes from StyleProto.
   */
  private static final int METHODID_UPDATE_STYLE = 16;
  private static final int METHODID_GET_DEFAULT_SETTINGS = 17;
  private static final int METHODID_UPDATE_DEFAULT_SETTINGS = 18;
  private static final int METHODID_GET_MESH_TRAFFIC_KEY_HISTORY = 19;
  private static final int METHODID_UPDATE_SCHEDULED_TRAFFIC_KEY_ROTATION = 20;
  private static final int METHODID_SKIP_SCHEDULED_TRAFFIC_KEY_ROTATION = 21;
  /**
   * The highest id. Adding an RPC needs a new id, a new case in invoke, and a matching descriptor
   * added in both bindService and getServiceDescriptor.
   */
  private static final int METHODID_TRIGGER_TRAFFIC_KEY_ROTATION = 22;

  /**
   * Adapter from gRPC's ServerCalls callback interfaces to AsyncService. bindService creates one
   * per RPC with a fixed methodId. Each incoming call runs invoke, which switches on that id,
   * casts the generic request and observer, and calls the matching service method.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service whose methods receive calls. All 23 handlers made in one bindService call share
     * it.
     */
    private final AsyncService serviceImpl;
    /**
     * Selects the switch case. It is fixed at construction, so a handler always routes to the same
     * RPC.
     */
    private final int methodId;

    /**
     * Stores the pair without checks. A null serviceImpl would surface as a NullPointerException
     * on the first call, not here.
     */
    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary entry point that asyncUnaryCall uses for every RPC here. Example: a handler built with
     * METHODID_LEAVE_WORKSPACE, which is 8, casts the request to LeaveWorkspaceRequest and the
     * observer to one of ArchiveMembersResponse, then calls leaveWorkspace.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because bindService pairs each id with the descriptor whose
      // marshaller parses that request type. Pairing an id with the wrong descriptor would raise
      // ClassCastException when a call arrives.
      switch (methodId) {
        case METHODID_INVITE_MEMBERS:
          serviceImpl.inviteMembers((com.aldanex.api.v1.InviteMembersRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.api.v1.InviteMembersResponse>) responseObserver);
          // Each case ends with break. Falling through would also run the next RPC's method for
          // the same call and observer.
          break;
        case METHODID_ARCHIVE_MEMBERS:
          serviceImpl.archiveMembers((com.aldanex.api.v1.ArchiveMembersRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.api.v1.ArchiveMembersResponse>) responseObserver);
          break;
        case METHODID_REMOVE_MEMBERS:
          serviceImpl.removeMembers((com.aldanex.api.v1.RemoveMembersRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.api.v1.RemoveMembersResponse>) responseObserver);
          break;
        case METHODID_CREATE_WORKSPACE_KEY:
          serviceImpl.createWorkspaceKey((com.aldanex.api.v1.CreateWorkspaceKeyApiRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.api.v1.CreateWorkspaceKeyApiResponse>) responseObserver);
          break;
        // Id 4 forwards to createResourceAccount with request and observer types matching that
        // RPC's descriptor.
        case METHODID_CREATE_RESOURCE_ACCOUNT:
          serviceImpl.createResourceAccount((com.aldanex.api.v1.CreateResourceAccountRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.api.v1.CreateResourceAccountResponse>) responseObserver);
          break;
        case METHODID_UPDATE_WORKSPACE_ROLE:
          serviceImpl.updateWorkspaceRole((com.aldanex.api.v1.UpdateWorkspaceRoleRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.api.v1.UpdateWorkspaceRoleResponse>) responseObserver);
          break;
        // ArchiveWorkspace and DeleteWorkspace, ids 6 and 7, both cast the observer to
        // UpdateWorkspaceAccessResponse.
        case METHODID_ARCHIVE_WORKSPACE:
          serviceImpl.archiveWorkspace((com.aldanex.api.v1.ArchiveWorkspaceRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.api.v1.UpdateWorkspaceAccessResponse>) responseObserver);
          break;
        case METHODID_DELETE_WORKSPACE:
          serviceImpl.deleteWorkspace((com.aldanex.api.v1.DeleteWorkspaceRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.api.v1.UpdateWorkspaceAccessResponse>) responseObserver);
          break;
        // LeaveWorkspace replies through an ArchiveMembersResponse observer, matching its
        // descriptor rather than a LeaveWorkspace-named type.
        case METHODID_LEAVE_WORKSPACE:
          serviceImpl.leaveWorkspace((com.aldanex.api.v1.LeaveWorkspaceRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.api.v1.ArchiveMembersResponse>) responseObserver);
          break;
        case METHODID_ISSUE_WORKSPACE_INVITE_TOKEN:
          serviceImpl.issueWorkspaceInviteToken((com.aldanex.api.v1.IssueWorkspaceInviteTokenRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.api.v1.IssueWorkspaceInviteTokenResponse>) responseObserver);
          break;
        case METHODID_JOIN_WORKSPACE_BY_INVITE:
          serviceImpl.joinWorkspaceByInvite((com.aldanex.api.v1.JoinWorkspaceByInviteRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.api.v1.JoinWorkspaceByInviteResponse>) responseObserver);
          break;
        // The observer is cast to UserProto.UserResponse, the response type of the
        // ToggleWorkspaceIntegration descriptor.
        case METHODID_TOGGLE_WORKSPACE_INTEGRATION:
          serviceImpl.toggleWorkspaceIntegration((com.aldanex.api.v1.ToggleWorkspaceIntegrationRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.gen.UserProto.UserResponse>) responseObserver);
          break;
        // The observer is cast to UserProto.WorkspaceResponseList for GetWorkspaces.
        case METHODID_GET_WORKSPACES:
          serviceImpl.getWorkspaces((com.aldanex.api.v1.GetWorkspacesRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.gen.UserProto.WorkspaceResponseList>) responseObserver);
          break;
        // The deprecated TransferDevices method is still called here for every incoming
        // TransferDevices request.
        case METHODID_TRANSFER_DEVICES:
          serviceImpl.transferDevices((com.aldanex.api.v1.TransferDevicesRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.api.v1.TransferDevicesResponse>) responseObserver);
          break;
        case METHODID_ASSIGN_DEVICE:
          serviceImpl.assignDevice((com.aldanex.api.v1.AssignDeviceRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.api.v1.AssignDeviceResponse>) responseObserver);
          break;
        case METHODID_UNASSIGN_DEVICE:
          serviceImpl.unassignDevice((com.aldanex.api.v1.UnassignDeviceRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.api.v1.UnassignDeviceResponse>) responseObserver);
          break;
        // The request is cast to StyleProto.UpdateStyleSettingsRequest and the observer to
        // UserProto.WorkspaceResponse, as the UpdateStyle descriptor declares.
        case METHODID_UPDATE_STYLE:
          serviceImpl.updateStyle((com.aldanex.gen.StyleProto.UpdateStyleSettingsRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.gen.UserProto.WorkspaceResponse>) responseObserver);
          break;
        case METHODID_GET_DEFAULT_SETTINGS:
          serviceImpl.getDefaultSettings((com.aldanex.api.v1.GetDefaultSettingsRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.api.v1.GetDefaultSettingsResponse>) responseObserver);
          break;
        // updateDefaultSettings receives a GetDefaultSettingsResponse observer, the same type
        // GetDefaultSettings uses at id 17.
        case METHODID_UPDATE_DEFAULT_SETTINGS:
          serviceImpl.updateDefaultSettings((com.aldanex.api.v1.UpdateDefaultSettingsRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.api.v1.GetDefaultSettingsResponse>) responseObserver);
          break;
        case METHODID_GET_MESH_TRAFFIC_KEY_HISTORY:
          serviceImpl.getMeshTrafficKeyHistory((com.aldanex.api.v1.GetMeshTrafficKeyHistoryRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.api.v1.GetMeshTrafficKeyHistoryResponse>) responseObserver);
          break;
        case METHODID_UPDATE_SCHEDULED_TRAFFIC_KEY_ROTATION:
          serviceImpl.updateScheduledTrafficKeyRotation((com.aldanex.api.v1.UpdateScheduledTrafficKeyRotationRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.api.v1.UpdateScheduledTrafficKeyRotationResponse>) responseObserver);
          break;
        case METHODID_SKIP_SCHEDULED_TRAFFIC_KEY_ROTATION:
          serviceImpl.skipScheduledTrafficKeyRotation((com.aldanex.api.v1.SkipScheduledTrafficKeyRotationRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.api.v1.SkipScheduledTrafficKeyRotationResponse>) responseObserver);
          break;
        // Id 22, the last case, forwards to triggerTrafficKeyRotation.
        case METHODID_TRIGGER_TRAFFIC_KEY_ROTATION:
          serviceImpl.triggerTrafficKeyRotation((com.aldanex.api.v1.TriggerTrafficKeyRotationRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.api.v1.TriggerTrafficKeyRotationResponse>) responseObserver);
          break;
        // Reached only with an id that no case handles, which the constructor does not rule out.
        // AssertionError turns that into an immediate failure of the call.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point required by the client, server and bidi streaming interfaces. No RPC
     * in this service streams, and bindService wraps every handler with asyncUnaryCall, so those
     * registrations never invoke this form.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // No cases here: any id that reaches this switch throws AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the server definition. getServiceDescriptor is evaluated first, which builds all 23
   * descriptors. Each addMethod then pairs a descriptor with asyncUnaryCall over a MethodHandlers
   * carrying the matching id. The library checks the bound methods against the service descriptor
   * in build(), so a method present in one list but not the other fails at bind time.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    // Any AsyncService works here, not only WorkspaceImplBase. Methods the service does not
    // override are still bound and reply UNIMPLEMENTED.
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getInviteMembersMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.InviteMembersRequest,
              com.aldanex.api.v1.InviteMembersResponse>(
                service, METHODID_INVITE_MEMBERS)))
        .addMethod(
          getArchiveMembersMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.ArchiveMembersRequest,
              com.aldanex.api.v1.ArchiveMembersResponse>(
                service, METHODID_ARCHIVE_MEMBERS)))
        .addMethod(
          getRemoveMembersMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.RemoveMembersRequest,
              com.aldanex.api.v1.RemoveMembersResponse>(
                service, METHODID_REMOVE_MEMBERS)))
        .addMethod(
          getCreateWorkspaceKeyMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.CreateWorkspaceKeyApiRequest,
              com.aldanex.api.v1.CreateWorkspaceKeyApiResponse>(
                service, METHODID_CREATE_WORKSPACE_KEY)))
        .addMethod(
          getCreateResourceAccountMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.CreateResourceAccountRequest,
              com.aldanex.api.v1.CreateResourceAccountResponse>(
                service, METHODID_CREATE_RESOURCE_ACCOUNT)))
        .addMethod(
          getUpdateWorkspaceRoleMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.UpdateWorkspaceRoleRequest,
              com.aldanex.api.v1.UpdateWorkspaceRoleResponse>(
                service, METHODID_UPDATE_WORKSPACE_ROLE)))
        .addMethod(
          getArchiveWorkspaceMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.ArchiveWorkspaceRequest,
              com.aldanex.api.v1.UpdateWorkspaceAccessResponse>(
                service, METHODID_ARCHIVE_WORKSPACE)))
        .addMethod(
          getDeleteWorkspaceMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.DeleteWorkspaceRequest,
              com.aldanex.api.v1.UpdateWorkspaceAccessResponse>(
                service, METHODID_DELETE_WORKSPACE)))
        .addMethod(
          getLeaveWorkspaceMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.LeaveWorkspaceRequest,
              com.aldanex.api.v1.ArchiveMembersResponse>(
                service, METHODID_LEAVE_WORKSPACE)))
        .addMethod(
          getIssueWorkspaceInviteTokenMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.IssueWorkspaceInviteTokenRequest,
              com.aldanex.api.v1.IssueWorkspaceInviteTokenResponse>(
                service, METHODID_ISSUE_WORKSPACE_INVITE_TOKEN)))
        .addMethod(
          getJoinWorkspaceByInviteMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.JoinWorkspaceByInviteRequest,
              com.aldanex.api.v1.JoinWorkspaceByInviteResponse>(
                service, METHODID_JOIN_WORKSPACE_BY_INVITE)))
        .addMethod(
          getToggleWorkspaceIntegrationMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.ToggleWorkspaceIntegrationRequest,
              com.aldanex.gen.UserProto.UserResponse>(
                service, METHODID_TOGGLE_WORKSPACE_INTEGRATION)))
        .addMethod(
          getGetWorkspacesMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.GetWorkspacesRequest,
              com.aldanex.gen.UserProto.WorkspaceResponseList>(
                service, METHODID_GET_WORKSPACES)))
        .addMethod(
          getTransferDevicesMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.TransferDevicesRequest,
              com.aldanex.api.v1.TransferDevicesResponse>(
                service, METHODID_TRANSFER_DEVICES)))
        .addMethod(
          getAssignDeviceMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.AssignDeviceRequest,
              com.aldanex.api.v1.AssignDeviceResponse>(
                service, METHODID_ASSIGN_DEVICE)))
        .addMethod(
          getUnassignDeviceMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.UnassignDeviceRequest,
              com.aldanex.api.v1.UnassignDeviceResponse>(
                service, METHODID_UNASSIGN_DEVICE)))
        .addMethod(
          getUpdateStyleMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.gen.StyleProto.UpdateStyleSettingsRequest,
              com.aldanex.gen.UserProto.WorkspaceResponse>(
                service, METHODID_UPDATE_STYLE)))
        .addMethod(
          getGetDefaultSettingsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.GetDefaultSettingsRequest,
              com.aldanex.api.v1.GetDefaultSettingsResponse>(
                service, METHODID_GET_DEFAULT_SETTINGS)))
        .addMethod(
          getUpdateDefaultSettingsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.UpdateDefaultSettingsRequest,
              com.aldanex.api.v1.GetDefaultSettingsResponse>(
                service, METHODID_UPDATE_DEFAULT_SETTINGS)))
        .addMethod(
          getGetMeshTrafficKeyHistoryMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.GetMeshTrafficKeyHistoryRequest,
              com.aldanex.api.v1.GetMeshTrafficKeyHistoryResponse>(
                service, METHODID_GET_MESH_TRAFFIC_KEY_HISTORY)))
        .addMethod(
          getUpdateScheduledTrafficKeyRotationMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.UpdateScheduledTrafficKeyRotationRequest,
              com.aldanex.api.v1.UpdateScheduledTrafficKeyRotationResponse>(
                service, METHODID_UPDATE_SCHEDULED_TRAFFIC_KEY_ROTATION)))
        .addMethod(
          getSkipScheduledTrafficKeyRotationMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.SkipScheduledTrafficKeyRotationRequest,
              com.aldanex.api.v1.SkipScheduledTrafficKeyRotationResponse>(
                service, METHODID_SKIP_SCHEDULED_TRAFFIC_KEY_ROTATION)))
        .addMethod(
          getTriggerTrafficKeyRotationMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.TriggerTrafficKeyRotationRequest,
              com.aldanex.api.v1.TriggerTrafficKeyRotationResponse>(
                service, METHODID_TRIGGER_TRAFFIC_KEY_ROTATION)))
        .build();
  }

  /**
   * Cache for the ServiceDescriptor. It is written once under the WorkspaceGrpc class lock and
   * read without the lock afterwards.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the descriptor listing all 23 methods in method-id order, building it on first call
   * with the same double-checked locking as the method getters.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // A single volatile read into a local, so the fast path returns exactly the value it tested.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // While holding this lock it calls the 23 method getters, which take the same monitor again;
      // reentrancy lets that nesting proceed without deadlock. A thread whose first getter call
      // finds its field still null waits here until the whole list is built.
      synchronized (WorkspaceGrpc.class) {
        // Re-read after acquiring the lock, in case another thread built the descriptor while this
        // one waited.
        result = serviceDescriptor;
        if (result == null) {
          // ServiceDescriptor.newBuilder takes SERVICE_NAME, and the library rejects a method
          // whose full name belongs to another service or repeats a name already added. So every
          // getter must keep using SERVICE_NAME, and no RPC name may appear twice.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getInviteMembersMethod())
              .addMethod(getArchiveMembersMethod())
              .addMethod(getRemoveMembersMethod())
              .addMethod(getCreateWorkspaceKeyMethod())
              .addMethod(getCreateResourceAccountMethod())
              .addMethod(getUpdateWorkspaceRoleMethod())
              .addMethod(getArchiveWorkspaceMethod())
              .addMethod(getDeleteWorkspaceMethod())
              .addMethod(getLeaveWorkspaceMethod())
              .addMethod(getIssueWorkspaceInviteTokenMethod())
              .addMethod(getJoinWorkspaceByInviteMethod())
              .addMethod(getToggleWorkspaceIntegrationMethod())
              .addMethod(getGetWorkspacesMethod())
              .addMethod(getTransferDevicesMethod())
              .addMethod(getAssignDeviceMethod())
              .addMethod(getUnassignDeviceMethod())
              .addMethod(getUpdateStyleMethod())
              .addMethod(getGetDefaultSettingsMethod())
              .addMethod(getUpdateDefaultSettingsMethod())
              .addMethod(getGetMeshTrafficKeyHistoryMethod())
              .addMethod(getUpdateScheduledTrafficKeyRotationMethod())
              .addMethod(getSkipScheduledTrafficKeyRotationMethod())
              .addMethod(getTriggerTrafficKeyRotationMethod())
              .build();
        }
      }
    }
    // Returns the cached or newly built descriptor, which is never null at this point.
    return result;
  }
}
