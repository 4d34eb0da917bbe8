/*
 * Provides the client and server wiring for a gRPC service named aldanex.api.v1.Device with twelve
 * RPCs: one server-streaming and eleven unary. Each RPC has a MethodDescriptor that is built on
 * first use and then cached; it fixes the RPC's wire name, call type and protobuf-lite
 * marshallers. The three client stubs, the server binding and the service descriptor all reach the
 * descriptors through those getters, so each RPC has exactly one descriptor instance. A client
 * wraps a Channel in an async, blocking or future stub, and each stub call opens a new ClientCall
 * with the stub's CallOptions. A server implements AsyncService or extends DeviceImplBase, and
 * bindService sends each incoming call through MethodHandlers, using an integer method id to reach
 * the matching service method.
 */
package com.aldanex.api.v1;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * The class is only a namespace for static members and nested types. All of its shared state is in
 * static volatile fields that are filled lazily under the DeviceGrpc class monitor.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class DeviceGrpc {

  /**
   * The constructor is private, so the class cannot be instantiated and every entry point is
   * static.
   */
  private DeviceGrpc() {}

  /**
   * Every full method name is built from this value, for example
   * "aldanex.api.v1.Device/GetDeviceEventStream". Changing it changes the wire path, and both
   * client and server must agree on it.
   */
  public static final java.lang.String SERVICE_NAME = "aldanex.api.v1.Device";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.DeviceEventStreamRequest,
      com.aldanex.gen.DeviceProto.DeviceEventResponseList> getGetDeviceEventStreamMethod;

  /**
   * The annotation records the same full name, request class, response class and call type that
   * the getter below builds into its descriptor. Tools that read the annotation and code that uses
   * the descriptor therefore see one definition, and editing only one of them would make the two
   * disagree.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetDeviceEventStream",
      requestType = com.aldanex.api.v1.DeviceEventStreamRequest.class,
      responseType = com.aldanex.gen.DeviceProto.DeviceEventResponseList.class,
      methodType = io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.DeviceEventStreamRequest,
      com.aldanex.gen.DeviceProto.DeviceEventResponseList> getGetDeviceEventStreamMethod() {
    // The volatile field is read into this local once, so the fast path makes a single volatile
    // read and returns that same reference instead of reading the field again after the null
    // check.
    io.grpc.MethodDescriptor<com.aldanex.api.v1.DeviceEventStreamRequest, com.aldanex.gen.DeviceProto.DeviceEventResponseList> getGetDeviceEventStreamMethod;
    // This is the fast path: once the descriptor has been published, callers return it without
    // taking any lock.
    if ((getGetDeviceEventStreamMethod = DeviceGrpc.getGetDeviceEventStreamMethod) == null) {
      // The lock is the DeviceGrpc class monitor. Every descriptor getter and getServiceDescriptor
      // share it, so at most one thread builds any of this lazy state at a time.
      synchronized (DeviceGrpc.class) {
        // The check is repeated under the lock because another thread may have built and published
        // the descriptor between the unlocked check and acquiring the monitor. Without it, two
        // distinct descriptor instances could be created and handed out.
        if ((getGetDeviceEventStreamMethod = DeviceGrpc.getGetDeviceEventStreamMethod) == null) {
          // This builds a SERVER_STREAMING descriptor named
          // aldanex.api.v1.Device/GetDeviceEventStream and stores it in both the static field and
          // the local. Each marshaller uses its message type's default instance as the prototype
          // for parsing bytes from the wire. Because the field is volatile, a thread that later
          // sees it as non-null also sees the fully built descriptor.
          DeviceGrpc.getGetDeviceEventStreamMethod = getGetDeviceEventStreamMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.DeviceEventStreamRequest, com.aldanex.gen.DeviceProto.DeviceEventResponseList>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetDeviceEventStream"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.DeviceEventStreamRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.gen.DeviceProto.DeviceEventResponseList.getDefaultInstance()))
              .build();
        }
      }
    }
    // The local holds either the value read on the fast path or the one found or built under the
    // lock, so it is never null here.
    return getGetDeviceEventStreamMethod;
  }

  /**
   * This field caches the GetActiveDevice descriptor. It is null until the first call to its
   * getter and then stays the same for the life of the loaded class.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.GetActiveDeviceRequest,
      com.aldanex.gen.DeviceProto.DeviceDto> getGetActiveDeviceMethod;

  /**
   * The call type is UNARY: one GetActiveDeviceRequest in, one DeviceDto out. This type must match
   * the ServerCalls adapter that bindService chooses for the method, asyncUnaryCall.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetActiveDevice",
      requestType = com.aldanex.api.v1.GetActiveDeviceRequest.class,
      responseType = com.aldanex.gen.DeviceProto.DeviceDto.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.GetActiveDeviceRequest,
      com.aldanex.gen.DeviceProto.DeviceDto> getGetActiveDeviceMethod() {
    // This is the local snapshot of the volatile cache, with the same single-read purpose as in
    // the stream getter.
    io.grpc.MethodDescriptor<com.aldanex.api.v1.GetActiveDeviceRequest, com.aldanex.gen.DeviceProto.DeviceDto> getGetActiveDeviceMethod;
    if ((getGetActiveDeviceMethod = DeviceGrpc.getGetActiveDeviceMethod) == null) {
      synchronized (DeviceGrpc.class) {
        if ((getGetActiveDeviceMethod = DeviceGrpc.getGetActiveDeviceMethod) == null) {
          // The build is the same double-checked one as for the stream RPC, but with
          // MethodType.UNARY and the path aldanex.api.v1.Device/GetActiveDevice. The request
          // marshaller parses GetActiveDeviceRequest and the response marshaller parses DeviceDto.
          DeviceGrpc.getGetActiveDeviceMethod = getGetActiveDeviceMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.GetActiveDeviceRequest, com.aldanex.gen.DeviceProto.DeviceDto>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetActiveDevice"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.GetActiveDeviceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.gen.DeviceProto.DeviceDto.getDefaultInstance()))
              .build();
        }
      }
    }
    // The same cached instance is returned to every stub, to bindService and to
    // getServiceDescriptor.
    return getGetActiveDeviceMethod;
  }

  /**
   * This field caches the UnregisterDevices descriptor. The wire path comes from the string passed
   * to generateFullMethodName, not from the request class name, so renaming
   * UnregisterDeviceRequest would not change the path.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.UnregisterDeviceRequest,
      com.aldanex.gen.DeviceProto.DeviceList> getUnregisterDevicesMethod;

  /**
   * The call type is UNARY. The reply is a single DeviceList message.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UnregisterDevices",
      requestType = com.aldanex.api.v1.UnregisterDeviceRequest.class,
      responseType = com.aldanex.gen.DeviceProto.DeviceList.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.UnregisterDeviceRequest,
      com.aldanex.gen.DeviceProto.DeviceList> getUnregisterDevicesMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.UnregisterDeviceRequest, com.aldanex.gen.DeviceProto.DeviceList> getUnregisterDevicesMethod;
    if ((getUnregisterDevicesMethod = DeviceGrpc.getUnregisterDevicesMethod) == null) {
      // Shares the class-wide monitor with every other descriptor getter.
      synchronized (DeviceGrpc.class) {
        if ((getUnregisterDevicesMethod = DeviceGrpc.getUnregisterDevicesMethod) == null) {
          // Publishes the descriptor for aldanex.api.v1.Device/UnregisterDevices. Once it is set,
          // the async, blocking and future stubs and bindService all use this one instance.
          DeviceGrpc.getUnregisterDevicesMethod = getUnregisterDevicesMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.UnregisterDeviceRequest, com.aldanex.gen.DeviceProto.DeviceList>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UnregisterDevices"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.UnregisterDeviceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.gen.DeviceProto.DeviceList.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUnregisterDevicesMethod;
  }

  /**
   * This field caches the GetDevices descriptor. Its request class is GetIdentityDevicesRequest
   * and its response class is GetDevicesResponse; both are named independently of the RPC name.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.GetIdentityDevicesRequest,
      com.aldanex.api.v1.GetDevicesResponse> getGetDevicesMethod;

  /**
   * The call type is UNARY, and the wire path is aldanex.api.v1.Device/GetDevices.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetDevices",
      requestType = com.aldanex.api.v1.GetIdentityDevicesRequest.class,
      responseType = com.aldanex.api.v1.GetDevicesResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.GetIdentityDevicesRequest,
      com.aldanex.api.v1.GetDevicesResponse> getGetDevicesMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.GetIdentityDevicesRequest, com.aldanex.api.v1.GetDevicesResponse> getGetDevicesMethod;
    if ((getGetDevicesMethod = DeviceGrpc.getGetDevicesMethod) == null) {
      synchronized (DeviceGrpc.class) {
        if ((getGetDevicesMethod = DeviceGrpc.getGetDevicesMethod) == null) {
          // The descriptor is built at most once even when several threads race here, because the
          // assignment happens inside the monitor after the second null check.
          DeviceGrpc.getGetDevicesMethod = getGetDevicesMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.GetIdentityDevicesRequest, com.aldanex.api.v1.GetDevicesResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetDevices"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.GetIdentityDevicesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.GetDevicesResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetDevicesMethod;
  }

  /**
   * This field caches the GetDevicesSummary descriptor, whose reply type is
   * DeviceSummaryResponseList.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.GetDevicesSummaryRequest,
      com.aldanex.gen.DeviceProto.DeviceSummaryResponseList> getGetDevicesSummaryMethod;

  /**
   * The call type is UNARY: one GetDevicesSummaryRequest yields one DeviceSummaryResponseList.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetDevicesSummary",
      requestType = com.aldanex.api.v1.GetDevicesSummaryRequest.class,
      responseType = com.aldanex.gen.DeviceProto.DeviceSummaryResponseList.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.GetDevicesSummaryRequest,
      com.aldanex.gen.DeviceProto.DeviceSummaryResponseList> getGetDevicesSummaryMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.GetDevicesSummaryRequest, com.aldanex.gen.DeviceProto.DeviceSummaryResponseList> getGetDevicesSummaryMethod;
    if ((getGetDevicesSummaryMethod = DeviceGrpc.getGetDevicesSummaryMethod) == null) {
      synchronized (DeviceGrpc.class) {
        if ((getGetDevicesSummaryMethod = DeviceGrpc.getGetDevicesSummaryMethod) == null) {
          // Builds and publishes the aldanex.api.v1.Device/GetDevicesSummary descriptor with lite
          // marshallers for its request and response types.
          DeviceGrpc.getGetDevicesSummaryMethod = getGetDevicesSummaryMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.GetDevicesSummaryRequest, com.aldanex.gen.DeviceProto.DeviceSummaryResponseList>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetDevicesSummary"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.GetDevicesSummaryRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.gen.DeviceProto.DeviceSummaryResponseList.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetDevicesSummaryMethod;
  }

  /**
   * This field caches the UpdateDevicesSettings descriptor. It shares the response type
   * DeviceEventResponseList with GetDeviceEventStream, but here that type arrives as exactly one
   * unary reply rather than as a sequence of streamed messages.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.gen.DeviceProto.DeviceSettingsRequestList,
      com.aldanex.gen.DeviceProto.DeviceEventResponseList> getUpdateDevicesSettingsMethod;

  /**
   * The call type is UNARY, unlike GetDeviceEventStream, which uses the same response class with
   * SERVER_STREAMING. The request is a DeviceSettingsRequestList.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UpdateDevicesSettings",
      requestType = com.aldanex.gen.DeviceProto.DeviceSettingsRequestList.class,
      responseType = com.aldanex.gen.DeviceProto.DeviceEventResponseList.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.gen.DeviceProto.DeviceSettingsRequestList,
      com.aldanex.gen.DeviceProto.DeviceEventResponseList> getUpdateDevicesSettingsMethod() {
    io.grpc.MethodDescriptor<com.aldanex.gen.DeviceProto.DeviceSettingsRequestList, com.aldanex.gen.DeviceProto.DeviceEventResponseList> getUpdateDevicesSettingsMethod;
    if ((getUpdateDevicesSettingsMethod = DeviceGrpc.getUpdateDevicesSettingsMethod) == null) {
      synchronized (DeviceGrpc.class) {
        if ((getUpdateDevicesSettingsMethod = DeviceGrpc.getUpdateDevicesSettingsMethod) == null) {
          // Builds the descriptor for aldanex.api.v1.Device/UpdateDevicesSettings. The response
          // marshaller is built from the same default instance that the stream RPC uses.
          DeviceGrpc.getUpdateDevicesSettingsMethod = getUpdateDevicesSettingsMethod =
              io.grpc.MethodDescriptor.<com.aldanex.gen.DeviceProto.DeviceSettingsRequestList, com.aldanex.gen.DeviceProto.DeviceEventResponseList>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UpdateDevicesSettings"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.gen.DeviceProto.DeviceSettingsRequestList.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.gen.DeviceProto.DeviceEventResponseList.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateDevicesSettingsMethod;
  }

  /**
   * This field caches the AssignDevice descriptor, which pairs AssignDeviceRequest with
   * AssignDeviceResponse.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.AssignDeviceRequest,
      com.aldanex.api.v1.AssignDeviceResponse> getAssignDeviceMethod;

  /**
   * The call type is UNARY, and the wire path is aldanex.api.v1.Device/AssignDevice.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "AssignDevice",
      requestType = com.aldanex.api.v1.AssignDeviceRequest.class,
      responseType = com.aldanex.api.v1.AssignDeviceResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.AssignDeviceRequest,
      com.aldanex.api.v1.AssignDeviceResponse> getAssignDeviceMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.AssignDeviceRequest, com.aldanex.api.v1.AssignDeviceResponse> getAssignDeviceMethod;
    if ((getAssignDeviceMethod = DeviceGrpc.getAssignDeviceMethod) == null) {
      synchronized (DeviceGrpc.class) {
        if ((getAssignDeviceMethod = DeviceGrpc.getAssignDeviceMethod) == null) {
          // Publishes the AssignDevice descriptor under the class monitor. Later reads take the
          // lock-free path at the first null check.
          DeviceGrpc.getAssignDeviceMethod = getAssignDeviceMethod =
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
   * This field caches the UnassignDevice descriptor, which pairs UnassignDeviceRequest with
   * UnassignDeviceResponse.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.UnassignDeviceRequest,
      com.aldanex.api.v1.UnassignDeviceResponse> getUnassignDeviceMethod;

  /**
   * The call type is UNARY, and the wire path is aldanex.api.v1.Device/UnassignDevice.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UnassignDevice",
      requestType = com.aldanex.api.v1.UnassignDeviceRequest.class,
      responseType = com.aldanex.api.v1.UnassignDeviceResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.UnassignDeviceRequest,
      com.aldanex.api.v1.UnassignDeviceResponse> getUnassignDeviceMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.UnassignDeviceRequest, com.aldanex.api.v1.UnassignDeviceResponse> getUnassignDeviceMethod;
    if ((getUnassignDeviceMethod = DeviceGrpc.getUnassignDeviceMethod) == null) {
      synchronized (DeviceGrpc.class) {
        if ((getUnassignDeviceMethod = DeviceGrpc.getUnassignDeviceMethod) == null) {
          // Builds the UnassignDevice descriptor. sampled-to-local-tracing is set for this RPC, as
          // it is for every other RPC here.
          DeviceGrpc.getUnassignDeviceMethod = getUnassignDeviceMethod =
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
   * This field caches the BatchDisableDevices descriptor. This RPC, BatchSuspendDevices and
   * BatchActivateDevices all reply with BatchActivationChangeResponse, so the three calls share
   * one response type while each has its own request type.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.BatchDisableDevicesRequest,
      com.aldanex.api.v1.BatchActivationChangeResponse> getBatchDisableDevicesMethod;

  /**
   * The call type is UNARY. The request is BatchDisableDevicesRequest and the response is the
   * shared BatchActivationChangeResponse.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "BatchDisableDevices",
      requestType = com.aldanex.api.v1.BatchDisableDevicesRequest.class,
      responseType = com.aldanex.api.v1.BatchActivationChangeResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.BatchDisableDevicesRequest,
      com.aldanex.api.v1.BatchActivationChangeResponse> getBatchDisableDevicesMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.BatchDisableDevicesRequest, com.aldanex.api.v1.BatchActivationChangeResponse> getBatchDisableDevicesMethod;
    if ((getBatchDisableDevicesMethod = DeviceGrpc.getBatchDisableDevicesMethod) == null) {
      synchronized (DeviceGrpc.class) {
        if ((getBatchDisableDevicesMethod = DeviceGrpc.getBatchDisableDevicesMethod) == null) {
          // Builds the aldanex.api.v1.Device/BatchDisableDevices descriptor and caches it for all
          // later callers.
          DeviceGrpc.getBatchDisableDevicesMethod = getBatchDisableDevicesMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.BatchDisableDevicesRequest, com.aldanex.api.v1.BatchActivationChangeResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "BatchDisableDevices"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.BatchDisableDevicesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.BatchActivationChangeResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getBatchDisableDevicesMethod;
  }

  /**
   * This field caches the BatchSuspendDevices descriptor, which has the same response type as the
   * other two batch RPCs.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.BatchSuspendDevicesRequest,
      com.aldanex.api.v1.BatchActivationChangeResponse> getBatchSuspendDevicesMethod;

  /**
   * The call type is UNARY, and the wire path is aldanex.api.v1.Device/BatchSuspendDevices.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "BatchSuspendDevices",
      requestType = com.aldanex.api.v1.BatchSuspendDevicesRequest.class,
      responseType = com.aldanex.api.v1.BatchActivationChangeResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.BatchSuspendDevicesRequest,
      com.aldanex.api.v1.BatchActivationChangeResponse> getBatchSuspendDevicesMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.BatchSuspendDevicesRequest, com.aldanex.api.v1.BatchActivationChangeResponse> getBatchSuspendDevicesMethod;
    if ((getBatchSuspendDevicesMethod = DeviceGrpc.getBatchSuspendDevicesMethod) == null) {
      synchronized (DeviceGrpc.class) {
        if ((getBatchSuspendDevicesMethod = DeviceGrpc.getBatchSuspendDevicesMethod) == null) {
          // Builds and publishes the BatchSuspendDevices descriptor with a request marshaller for
          // BatchSuspendDevicesRequest.
          DeviceGrpc.getBatchSuspendDevicesMethod = getBatchSuspendDevicesMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.BatchSuspendDevicesRequest, com.aldanex.api.v1.BatchActivationChangeResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "BatchSuspendDevices"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.BatchSuspendDevicesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.BatchActivationChangeResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getBatchSuspendDevicesMethod;
  }

  /**
   * This field caches the BatchActivateDevices descriptor, the third RPC that replies with
   * BatchActivationChangeResponse.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.BatchActivateDevicesRequest,
      com.aldanex.api.v1.BatchActivationChangeResponse> getBatchActivateDevicesMethod;

  /**
   * The call type is UNARY, and the wire path is aldanex.api.v1.Device/BatchActivateDevices.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "BatchActivateDevices",
      requestType = com.aldanex.api.v1.BatchActivateDevicesRequest.class,
      responseType = com.aldanex.api.v1.BatchActivationChangeResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.BatchActivateDevicesRequest,
      com.aldanex.api.v1.BatchActivationChangeResponse> getBatchActivateDevicesMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.BatchActivateDevicesRequest, com.aldanex.api.v1.BatchActivationChangeResponse> getBatchActivateDevicesMethod;
    if ((getBatchActivateDevicesMethod = DeviceGrpc.getBatchActivateDevicesMethod) == null) {
      synchronized (DeviceGrpc.class) {
        if ((getBatchActivateDevicesMethod = DeviceGrpc.getBatchActivateDevicesMethod) == null) {
          // Builds and publishes the BatchActivateDevices descriptor with a request marshaller for
          // BatchActivateDevicesRequest.
          DeviceGrpc.getBatchActivateDevicesMethod = getBatchActivateDevicesMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.BatchActivateDevicesRequest, com.aldanex.api.v1.BatchActivationChangeResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "BatchActivateDevices"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.BatchActivateDevicesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.BatchActivationChangeResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getBatchActivateDevicesMethod;
  }

  /**
   * This field caches the CheckDevice descriptor, the last of the twelve RPCs. Its id is 11 in the
   * METHODID constants and it is the last entry in getServiceDescriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.CheckDeviceRequest,
      com.aldanex.api.v1.CheckDeviceResponse> getCheckDeviceMethod;

  /**
   * The call type is UNARY: CheckDeviceRequest in, CheckDeviceResponse out.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "CheckDevice",
      requestType = com.aldanex.api.v1.CheckDeviceRequest.class,
      responseType = com.aldanex.api.v1.CheckDeviceResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.CheckDeviceRequest,
      com.aldanex.api.v1.CheckDeviceResponse> getCheckDeviceMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.CheckDeviceRequest, com.aldanex.api.v1.CheckDeviceResponse> getCheckDeviceMethod;
    if ((getCheckDeviceMethod = DeviceGrpc.getCheckDeviceMethod) == null) {
      synchronized (DeviceGrpc.class) {
        if ((getCheckDeviceMethod = DeviceGrpc.getCheckDeviceMethod) == null) {
          // Builds the aldanex.api.v1.Device/CheckDevice descriptor under the shared monitor.
          DeviceGrpc.getCheckDeviceMethod = getCheckDeviceMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.CheckDeviceRequest, com.aldanex.api.v1.CheckDeviceResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "CheckDevice"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.CheckDeviceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.CheckDeviceResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // The return value is never null. It is either the cached descriptor or the one just built.
    return getCheckDeviceMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static DeviceStub newStub(io.grpc.Channel channel) {
    // The factory tells AbstractStub how to create this concrete stub type from a channel and a
    // set of CallOptions.
    io.grpc.stub.AbstractStub.StubFactory<DeviceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<DeviceStub>() {
        @java.lang.Override
        public DeviceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          // The private DeviceStub constructor is reachable here because this anonymous class is
          // nested inside DeviceGrpc.
          return new DeviceStub(channel, callOptions);
        }
      };
    // AbstractStub.newStub invokes the factory with default CallOptions. Deadlines, compression
    // and similar options are applied afterwards through the stub's with* methods, each of which
    // derives a new stub through build.
    return DeviceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static DeviceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The factory produces the synchronous stub type; otherwise this works the same way as
    // newStub.
    io.grpc.stub.AbstractStub.StubFactory<DeviceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<DeviceBlockingStub>() {
        @java.lang.Override
        public DeviceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new DeviceBlockingStub(channel, callOptions);
        }
      };
    // The returned stub starts with default CallOptions. Its calls block the calling thread.
    return DeviceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static DeviceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // The factory produces the future-returning stub type for the same channel.
    io.grpc.stub.AbstractStub.StubFactory<DeviceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<DeviceFutureStub>() {
        @java.lang.Override
        public DeviceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new DeviceFutureStub(channel, callOptions);
        }
      };
    // The returned stub has default CallOptions until a with* call derives a changed copy.
    return DeviceFutureStub.newStub(factory, channel);
  }

  /**
   * This is the server-side contract: one method per RPC, each taking the decoded request and a
   * StreamObserver for replies. Every method has a default that fails the call with status
   * UNIMPLEMENTED, so an implementation overrides only the RPCs it supports.
   */
  public interface AsyncService {

    /**
     * This default serves the server-streaming RPC. It reports UNIMPLEMENTED through
     * responseObserver without sending any message. An override may call onNext any number of
     * times, including zero, and then must finish with onCompleted or onError.
     */
    default void getDeviceEventStream(com.aldanex.api.v1.DeviceEventStreamRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.gen.DeviceProto.DeviceEventResponseList> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetDeviceEventStreamMethod(), responseObserver);
    }

    /**
     * This default fails with UNIMPLEMENTED. An override must end the call by calling onNext
     * exactly once and then onCompleted, or by calling onError.
     */
    default void getActiveDevice(com.aldanex.api.v1.GetActiveDeviceRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.gen.DeviceProto.DeviceDto> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetActiveDeviceMethod(), responseObserver);
    }

    /**
     * This default fails with UNIMPLEMENTED. An override replies with a single DeviceList.
     */
    default void unregisterDevices(com.aldanex.api.v1.UnregisterDeviceRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.gen.DeviceProto.DeviceList> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUnregisterDevicesMethod(), responseObserver);
    }

    /**
     * This default fails with UNIMPLEMENTED. An override replies with a single GetDevicesResponse.
     */
    default void getDevices(com.aldanex.api.v1.GetIdentityDevicesRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.GetDevicesResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetDevicesMethod(), responseObserver);
    }

    /**
     * This default fails with UNIMPLEMENTED. An override replies with a single
     * DeviceSummaryResponseList.
     */
    default void getDevicesSummary(com.aldanex.api.v1.GetDevicesSummaryRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.gen.DeviceProto.DeviceSummaryResponseList> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetDevicesSummaryMethod(), responseObserver);
    }

    /**
     * This default fails with UNIMPLEMENTED. An override sends one DeviceEventResponseList, not a
     * stream, because this RPC is unary.
     */
    default void updateDevicesSettings(com.aldanex.gen.DeviceProto.DeviceSettingsRequestList request,
        io.grpc.stub.StreamObserver<com.aldanex.gen.DeviceProto.DeviceEventResponseList> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateDevicesSettingsMethod(), responseObserver);
    }

    /**
     * This default fails with UNIMPLEMENTED. An override replies with a single
     * AssignDeviceResponse.
     */
    default void assignDevice(com.aldanex.api.v1.AssignDeviceRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.AssignDeviceResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAssignDeviceMethod(), responseObserver);
    }

    /**
     * This default fails with UNIMPLEMENTED. An override replies with a single
     * UnassignDeviceResponse.
     */
    default void unassignDevice(com.aldanex.api.v1.UnassignDeviceRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.UnassignDeviceResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUnassignDeviceMethod(), responseObserver);
    }

    /**
     * This default fails with UNIMPLEMENTED. The reply type is shared with the suspend and
     * activate batch RPCs.
     */
    default void batchDisableDevices(com.aldanex.api.v1.BatchDisableDevicesRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.BatchActivationChangeResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getBatchDisableDevicesMethod(), responseObserver);
    }

    /**
     * This default fails with UNIMPLEMENTED. An override replies with one
     * BatchActivationChangeResponse.
     */
    default void batchSuspendDevices(com.aldanex.api.v1.BatchSuspendDevicesRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.BatchActivationChangeResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getBatchSuspendDevicesMethod(), responseObserver);
    }

    /**
     * This default fails with UNIMPLEMENTED. An override replies with one
     * BatchActivationChangeResponse.
     */
    default void batchActivateDevices(com.aldanex.api.v1.BatchActivateDevicesRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.BatchActivationChangeResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getBatchActivateDevicesMethod(), responseObserver);
    }

    /**
     * This default fails with UNIMPLEMENTED. An override replies with a single
     * CheckDeviceResponse.
     */
    default void checkDevice(com.aldanex.api.v1.CheckDeviceRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.CheckDeviceResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCheckDeviceMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service Device.
   */
  public static abstract class DeviceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * The method is final, so subclasses cannot change how the service is registered. It passes
     * this instance to the static bindService, which wires every RPC to the methods this subclass
     * inherits or overrides.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return DeviceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service Device.
   */
  public static final class DeviceStub
      extends io.grpc.stub.AbstractAsyncStub<DeviceStub> {
    /**
     * The constructor is private: instances come only from DeviceGrpc.newStub or from build when a
     * with* call derives a copy.
     */
    private DeviceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when it derives a stub with changed CallOptions. Returning the
     * concrete type keeps the RPC methods available on the derived stub.
     */
    @java.lang.Override
    protected DeviceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new DeviceStub(channel, callOptions);
    }

    /**
     * Starts a server-streaming call and returns at once. responseObserver receives each
     * DeviceEventResponseList through onNext, then onCompleted or onError. A new ClientCall is
     * created for each invocation from the stub's channel and current CallOptions.
     */
    public void getDeviceEventStream(com.aldanex.api.v1.DeviceEventStreamRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.gen.DeviceProto.DeviceEventResponseList> responseObserver) {
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getGetDeviceEventStreamMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * This is a non-blocking unary call. The single DeviceDto, or the failure status, is delivered
     * to responseObserver after the method returns.
     */
    public void getActiveDevice(com.aldanex.api.v1.GetActiveDeviceRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.gen.DeviceProto.DeviceDto> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetActiveDeviceMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Sends one UnregisterDeviceRequest without blocking. The observer gets one DeviceList or an
     * error.
     */
    public void unregisterDevices(com.aldanex.api.v1.UnregisterDeviceRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.gen.DeviceProto.DeviceList> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUnregisterDevicesMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Sends one GetIdentityDevicesRequest without blocking. The observer gets one
     * GetDevicesResponse or an error.
     */
    public void getDevices(com.aldanex.api.v1.GetIdentityDevicesRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.GetDevicesResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetDevicesMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Sends one GetDevicesSummaryRequest without blocking. The observer gets one summary list or
     * an error.
     */
    public void getDevicesSummary(com.aldanex.api.v1.GetDevicesSummaryRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.gen.DeviceProto.DeviceSummaryResponseList> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetDevicesSummaryMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Even though the response class is the one the stream RPC uses, this call is unary: the
     * observer sees at most one onNext.
     */
    public void updateDevicesSettings(com.aldanex.gen.DeviceProto.DeviceSettingsRequestList request,
        io.grpc.stub.StreamObserver<com.aldanex.gen.DeviceProto.DeviceEventResponseList> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateDevicesSettingsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Sends one AssignDeviceRequest without blocking. The observer gets one AssignDeviceResponse
     * or an error.
     */
    public void assignDevice(com.aldanex.api.v1.AssignDeviceRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.AssignDeviceResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAssignDeviceMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Sends one UnassignDeviceRequest without blocking. The observer gets one
     * UnassignDeviceResponse or an error.
     */
    public void unassignDevice(com.aldanex.api.v1.UnassignDeviceRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.UnassignDeviceResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUnassignDeviceMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Non-blocking unary call. The observer is typed for the shared BatchActivationChangeResponse.
     */
    public void batchDisableDevices(com.aldanex.api.v1.BatchDisableDevicesRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.BatchActivationChangeResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getBatchDisableDevicesMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Non-blocking unary call that uses the BatchSuspendDevices descriptor.
     */
    public void batchSuspendDevices(com.aldanex.api.v1.BatchSuspendDevicesRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.BatchActivationChangeResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getBatchSuspendDevicesMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Non-blocking unary call that uses the BatchActivateDevices descriptor.
     */
    public void batchActivateDevices(com.aldanex.api.v1.BatchActivateDevicesRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.BatchActivationChangeResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getBatchActivateDevicesMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Non-blocking unary call. The observer gets one CheckDeviceResponse or an error.
     */
    public void checkDevice(com.aldanex.api.v1.CheckDeviceRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.CheckDeviceResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCheckDeviceMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service Device.
   */
  public static final class DeviceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<DeviceBlockingStub> {
    /**
     * The constructor is private: instances come from newBlockingStub or from build.
     */
    private DeviceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Derives a blocking stub with new CallOptions, for example after withDeadlineAfter.
     */
    @java.lang.Override
    protected DeviceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new DeviceBlockingStub(channel, callOptions);
    }

    /**
     * The returned Iterator blocks on hasNext or next until the next DeviceEventResponseList
     * arrives. A non-OK status is thrown from the iterator as a StatusRuntimeException. An
     * iterator that is not read to the end keeps the call open.
     */
    public java.util.Iterator<com.aldanex.gen.DeviceProto.DeviceEventResponseList> getDeviceEventStream(
        com.aldanex.api.v1.DeviceEventStreamRequest request) {
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getGetDeviceEventStreamMethod(), getCallOptions(), request);
    }

    /**
     * Blocks the calling thread until the DeviceDto arrives. A non-OK status is thrown as a
     * StatusRuntimeException instead of being returned.
     */
    public com.aldanex.gen.DeviceProto.DeviceDto getActiveDevice(com.aldanex.api.v1.GetActiveDeviceRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetActiveDeviceMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until the DeviceList reply arrives or a StatusRuntimeException is thrown.
     */
    public com.aldanex.gen.DeviceProto.DeviceList unregisterDevices(com.aldanex.api.v1.UnregisterDeviceRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUnregisterDevicesMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until the GetDevicesResponse arrives or a StatusRuntimeException is thrown.
     */
    public com.aldanex.api.v1.GetDevicesResponse getDevices(com.aldanex.api.v1.GetIdentityDevicesRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetDevicesMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until the DeviceSummaryResponseList arrives or a StatusRuntimeException is thrown.
     */
    public com.aldanex.gen.DeviceProto.DeviceSummaryResponseList getDevicesSummary(com.aldanex.api.v1.GetDevicesSummaryRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetDevicesSummaryMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for the single DeviceEventResponseList that this unary RPC returns.
     */
    public com.aldanex.gen.DeviceProto.DeviceEventResponseList updateDevicesSettings(com.aldanex.gen.DeviceProto.DeviceSettingsRequestList request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateDevicesSettingsMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until the AssignDeviceResponse arrives or a StatusRuntimeException is thrown.
     */
    public com.aldanex.api.v1.AssignDeviceResponse assignDevice(com.aldanex.api.v1.AssignDeviceRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAssignDeviceMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until the UnassignDeviceResponse arrives or a StatusRuntimeException is thrown.
     */
    public com.aldanex.api.v1.UnassignDeviceResponse unassignDevice(com.aldanex.api.v1.UnassignDeviceRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUnassignDeviceMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until the BatchActivationChangeResponse for the disable request arrives.
     */
    public com.aldanex.api.v1.BatchActivationChangeResponse batchDisableDevices(com.aldanex.api.v1.BatchDisableDevicesRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getBatchDisableDevicesMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until the BatchActivationChangeResponse for the suspend request arrives.
     */
    public com.aldanex.api.v1.BatchActivationChangeResponse batchSuspendDevices(com.aldanex.api.v1.BatchSuspendDevicesRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getBatchSuspendDevicesMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until the BatchActivationChangeResponse for the activate request arrives.
     */
    public com.aldanex.api.v1.BatchActivationChangeResponse batchActivateDevices(com.aldanex.api.v1.BatchActivateDevicesRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getBatchActivateDevicesMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until the CheckDeviceResponse arrives or a StatusRuntimeException is thrown.
     */
    public com.aldanex.api.v1.CheckDeviceResponse checkDevice(com.aldanex.api.v1.CheckDeviceRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCheckDeviceMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service Device.
   */
  public static final class DeviceFutureStub
      extends io.grpc.stub.AbstractFutureStub<DeviceFutureStub> {
    /**
     * The constructor is private: instances come from newFutureStub or from build.
     */
    private DeviceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Derives a future stub with new CallOptions.
     */
    @java.lang.Override
    protected DeviceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new DeviceFutureStub(channel, callOptions);
    }

    /**
     * Returns a ListenableFuture that completes with the DeviceDto or fails with a
     * StatusRuntimeException, and cancelling the future cancels the RPC. This stub has no
     * getDeviceEventStream, because one future cannot carry a stream of replies.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.gen.DeviceProto.DeviceDto> getActiveDevice(
        com.aldanex.api.v1.GetActiveDeviceRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetActiveDeviceMethod(), getCallOptions()), request);
    }

    /**
     * The future completes with one DeviceList or fails with the call's status.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.gen.DeviceProto.DeviceList> unregisterDevices(
        com.aldanex.api.v1.UnregisterDeviceRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUnregisterDevicesMethod(), getCallOptions()), request);
    }

    /**
     * The future completes with one GetDevicesResponse or fails with the call's status.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.api.v1.GetDevicesResponse> getDevices(
        com.aldanex.api.v1.GetIdentityDevicesRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetDevicesMethod(), getCallOptions()), request);
    }

    /**
     * The future completes with one DeviceSummaryResponseList or fails with the call's status.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.gen.DeviceProto.DeviceSummaryResponseList> getDevicesSummary(
        com.aldanex.api.v1.GetDevicesSummaryRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetDevicesSummaryMethod(), getCallOptions()), request);
    }

    /**
     * The future completes with the single DeviceEventResponseList of this unary RPC.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.gen.DeviceProto.DeviceEventResponseList> updateDevicesSettings(
        com.aldanex.gen.DeviceProto.DeviceSettingsRequestList request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateDevicesSettingsMethod(), getCallOptions()), request);
    }

    /**
     * The future completes with one AssignDeviceResponse or fails with the call's status.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.api.v1.AssignDeviceResponse> assignDevice(
        com.aldanex.api.v1.AssignDeviceRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAssignDeviceMethod(), getCallOptions()), request);
    }

    /**
     * The future completes with one UnassignDeviceResponse or fails with the call's status.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.api.v1.UnassignDeviceResponse> unassignDevice(
        com.aldanex.api.v1.UnassignDeviceRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUnassignDeviceMethod(), getCallOptions()), request);
    }

    /**
     * The future completes with the BatchActivationChangeResponse for the disable batch.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.api.v1.BatchActivationChangeResponse> batchDisableDevices(
        com.aldanex.api.v1.BatchDisableDevicesRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getBatchDisableDevicesMethod(), getCallOptions()), request);
    }

    /**
     * The future completes with the BatchActivationChangeResponse for the suspend batch.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.api.v1.BatchActivationChangeResponse> batchSuspendDevices(
        com.aldanex.api.v1.BatchSuspendDevicesRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getBatchSuspendDevicesMethod(), getCallOptions()), request);
    }

    /**
     * The future completes with the BatchActivationChangeResponse for the activate batch.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.api.v1.BatchActivationChangeResponse> batchActivateDevices(
        com.aldanex.api.v1.BatchActivateDevicesRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getBatchActivateDevicesMethod(), getCallOptions()), request);
    }

    /**
     * The future completes with one CheckDeviceResponse or fails with the call's status.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.api.v1.CheckDeviceResponse> checkDevice(
        com.aldanex.api.v1.CheckDeviceRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCheckDeviceMethod(), getCallOptions()), request);
    }
  }

  /**
   * These method ids are what MethodHandlers switches on to pick a service method. Each id must be
   * distinct and must match the id that bindService passes for the same RPC. For example, id 5
   * reaches updateDevicesSettings.
   */
  private static final int METHODID_GET_DEVICE_EVENT_STREAM = 0;
  private static final int METHODID_GET_ACTIVE_DEVICE = 1;
  private static final int METHODID_UNREGISTER_DEVICES = 2;
  private static final int METHODID_GET_DEVICES = 3;
  private static final int METHODID_GET_DEVICES_SUMMARY = 4;
  private static final int METHODID_UPDATE_DEVICES_SETTINGS = 5;
  private static final int METHODID_ASSIGN_DEVICE = 6;
  private static final int METHODID_UNASSIGN_DEVICE = 7;
  private static final int METHODID_BATCH_DISABLE_DEVICES = 8;
  private static final int METHODID_BATCH_SUSPEND_DEVICES = 9;
  private static final int METHODID_BATCH_ACTIVATE_DEVICES = 10;
  /**
   * The highest id is 11, which gives twelve ids from 0 to 11, one per descriptor registered in
   * getServiceDescriptor.
   */
  private static final int METHODID_CHECK_DEVICE = 11;

  /**
   * One adapter class serves every RPC. It implements all four ServerCalls handler interfaces, so
   * the same type can be passed to asyncUnaryCall or asyncServerStreamingCall, and the stored
   * methodId chooses the target method when a call arrives.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * This is the user's service implementation, which receives every dispatched call.
     */
    private final AsyncService serviceImpl;
    /**
     * One of the METHODID constants. It is fixed per instance, so each registered RPC gets its own
     * MethodHandlers object.
     */
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Handles calls that carry exactly one request message, which covers the unary RPCs and
     * GetDeviceEventStream. The casts are unchecked, and they hold because bindService pairs each
     * id with the descriptor whose marshallers produce exactly these types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        // For the server-streaming RPC, the implementation may write any number of responses to
        // the observer before completing it.
        case METHODID_GET_DEVICE_EVENT_STREAM:
          serviceImpl.getDeviceEventStream((com.aldanex.api.v1.DeviceEventStreamRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.gen.DeviceProto.DeviceEventResponseList>) responseObserver);
          break;
        case METHODID_GET_ACTIVE_DEVICE:
          serviceImpl.getActiveDevice((com.aldanex.api.v1.GetActiveDeviceRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.gen.DeviceProto.DeviceDto>) responseObserver);
          break;
        case METHODID_UNREGISTER_DEVICES:
          serviceImpl.unregisterDevices((com.aldanex.api.v1.UnregisterDeviceRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.gen.DeviceProto.DeviceList>) responseObserver);
          break;
        case METHODID_GET_DEVICES:
          serviceImpl.getDevices((com.aldanex.api.v1.GetIdentityDevicesRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.api.v1.GetDevicesResponse>) responseObserver);
          break;
        case METHODID_GET_DEVICES_SUMMARY:
          serviceImpl.getDevicesSummary((com.aldanex.api.v1.GetDevicesSummaryRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.gen.DeviceProto.DeviceSummaryResponseList>) responseObserver);
          break;
        case METHODID_UPDATE_DEVICES_SETTINGS:
          serviceImpl.updateDevicesSettings((com.aldanex.gen.DeviceProto.DeviceSettingsRequestList) request,
              (io.grpc.stub.StreamObserver<com.aldanex.gen.DeviceProto.DeviceEventResponseList>) responseObserver);
          break;
        case METHODID_ASSIGN_DEVICE:
          serviceImpl.assignDevice((com.aldanex.api.v1.AssignDeviceRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.api.v1.AssignDeviceResponse>) responseObserver);
          break;
        case METHODID_UNASSIGN_DEVICE:
          serviceImpl.unassignDevice((com.aldanex.api.v1.UnassignDeviceRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.api.v1.UnassignDeviceResponse>) responseObserver);
          break;
        case METHODID_BATCH_DISABLE_DEVICES:
          serviceImpl.batchDisableDevices((com.aldanex.api.v1.BatchDisableDevicesRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.api.v1.BatchActivationChangeResponse>) responseObserver);
          break;
        case METHODID_BATCH_SUSPEND_DEVICES:
          serviceImpl.batchSuspendDevices((com.aldanex.api.v1.BatchSuspendDevicesRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.api.v1.BatchActivationChangeResponse>) responseObserver);
          break;
        case METHODID_BATCH_ACTIVATE_DEVICES:
          serviceImpl.batchActivateDevices((com.aldanex.api.v1.BatchActivateDevicesRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.api.v1.BatchActivationChangeResponse>) responseObserver);
          break;
        case METHODID_CHECK_DEVICE:
          serviceImpl.checkDevice((com.aldanex.api.v1.CheckDeviceRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.api.v1.CheckDeviceResponse>) responseObserver);
          break;
        default:
          // Reached only if a handler were built with an id outside the cases above; bindService
          // passes only the listed constants.
          throw new AssertionError();
      }
    }

    /**
     * This is the entry point for client-streaming and bidirectional calls, where the handler
     * returns an observer for incoming requests. The service defines no such RPCs and bindService
     * never registers this path, so every id falls to the default.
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
   * Builds the server definition from getServiceDescriptor and attaches a handler to each of the
   * twelve descriptors. GetDeviceEventStream is wrapped with asyncServerStreamingCall and every
   * other RPC with asyncUnaryCall. The wrapper must match the descriptor's MethodType, and the set
   * of methods added must equal the set in the service descriptor.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getGetDeviceEventStreamMethod(),
          io.grpc.stub.ServerCalls.asyncServerStreamingCall(
            new MethodHandlers<
              com.aldanex.api.v1.DeviceEventStreamRequest,
              com.aldanex.gen.DeviceProto.DeviceEventResponseList>(
                service, METHODID_GET_DEVICE_EVENT_STREAM)))
        .addMethod(
          getGetActiveDeviceMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.GetActiveDeviceRequest,
              com.aldanex.gen.DeviceProto.DeviceDto>(
                service, METHODID_GET_ACTIVE_DEVICE)))
        .addMethod(
          getUnregisterDevicesMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.UnregisterDeviceRequest,
              com.aldanex.gen.DeviceProto.DeviceList>(
                service, METHODID_UNREGISTER_DEVICES)))
        .addMethod(
          getGetDevicesMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.GetIdentityDevicesRequest,
              com.aldanex.api.v1.GetDevicesResponse>(
                service, METHODID_GET_DEVICES)))
        .addMethod(
          getGetDevicesSummaryMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.GetDevicesSummaryRequest,
              com.aldanex.gen.DeviceProto.DeviceSummaryResponseList>(
                service, METHODID_GET_DEVICES_SUMMARY)))
        .addMethod(
          getUpdateDevicesSettingsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.gen.DeviceProto.DeviceSettingsRequestList,
              com.aldanex.gen.DeviceProto.DeviceEventResponseList>(
                service, METHODID_UPDATE_DEVICES_SETTINGS)))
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
          getBatchDisableDevicesMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.BatchDisableDevicesRequest,
              com.aldanex.api.v1.BatchActivationChangeResponse>(
                service, METHODID_BATCH_DISABLE_DEVICES)))
        .addMethod(
          getBatchSuspendDevicesMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.BatchSuspendDevicesRequest,
              com.aldanex.api.v1.BatchActivationChangeResponse>(
                service, METHODID_BATCH_SUSPEND_DEVICES)))
        .addMethod(
          getBatchActivateDevicesMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.BatchActivateDevicesRequest,
              com.aldanex.api.v1.BatchActivationChangeResponse>(
                service, METHODID_BATCH_ACTIVATE_DEVICES)))
        .addMethod(
          getCheckDeviceMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.CheckDeviceRequest,
              com.aldanex.api.v1.CheckDeviceResponse>(
                service, METHODID_CHECK_DEVICE)))
        .build();
  }

  /**
   * This field caches the ServiceDescriptor listing every RPC under SERVICE_NAME. bindService and
   * getServiceDescriptor's other callers share it.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked lazy build as the per-RPC descriptor getters.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // A single volatile read serves the fast path.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // The descriptor getters called inside this block lock the same monitor. Java monitors are
      // reentrant, so the nested locking cannot deadlock the thread that already holds it.
      synchronized (DeviceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Adds the twelve descriptors in the same order as the METHODID constants.
          // ServiceDescriptor checks that each method's full name belongs to SERVICE_NAME and that
          // no name appears twice.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetDeviceEventStreamMethod())
              .addMethod(getGetActiveDeviceMethod())
              .addMethod(getUnregisterDevicesMethod())
              .addMethod(getGetDevicesMethod())
              .addMethod(getGetDevicesSummaryMethod())
              .addMethod(getUpdateDevicesSettingsMethod())
              .addMethod(getAssignDeviceMethod())
              .addMethod(getUnassignDeviceMethod())
              .addMethod(getBatchDisableDevicesMethod())
              .addMethod(getBatchSuspendDevicesMethod())
              .addMethod(getBatchActivateDevicesMethod())
              .addMethod(getCheckDeviceMethod())
              .build();
        }
      }
    }
    // The result is never null on return: it is either the cached descriptor or the one just
    // built.
    return result;
  }
}
