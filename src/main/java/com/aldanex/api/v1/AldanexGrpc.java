/*
 * Describes a gRPC service named by SERVICE_NAME with four RPCs: GetEventStream streams many
 * responses, and CheckSystemStatus, ClearDeviceQueue and SendData each return one response. Each
 * RPC's MethodDescriptor, which pairs its wire name and call type with protobuf-lite marshallers,
 * is built on first use and cached in a volatile static field under a lock on the class. Client
 * stubs and the server binding both fetch descriptors through the same getters, so the two sides
 * agree on names, call types and message types. Clients get async, blocking or future stubs from a
 * Channel. Servers implement AsyncService, and bindService routes each incoming call through
 * MethodHandlers by an integer id.
 */
package com.aldanex.api.v1;

import static io.grpc.MethodDescriptor.generateFullMethodName;

@io.grpc.stub.annotations.GrpcGenerated
public final class AldanexGrpc {

  /**
   * The constructor is private and every member is static, so the class is never instantiated.
   */
  private AldanexGrpc() {}

  /**
   * Fully qualified service name. Each method's wire name is this plus "/" plus the method name,
   * for example "aldanex.api.v1.Aldanex/SendData". Both client and server must agree on it.
   */
  public static final java.lang.String SERVICE_NAME = "aldanex.api.v1.Aldanex";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<EventProto.EventStreamRequest,
      EventProto.EventStreamPayload> getGetEventStreamMethod;

  /**
   * Returns the server-streaming descriptor, building it on the first call. A lock-free read is
   * tried first, then the field is read again under the class lock. Only one thread builds the
   * descriptor, and every caller gets the same instance. The volatile field ensures that a thread
   * seeing a non-null value also sees the fully built object.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetEventStream",
      requestType = EventProto.EventStreamRequest.class,
      responseType = EventProto.EventStreamPayload.class,
      methodType = io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
  public static io.grpc.MethodDescriptor<EventProto.EventStreamRequest,
      EventProto.EventStreamPayload> getGetEventStreamMethod() {
    // The local copy shadows the static field so the field is read once on the fast path and the
    // returned value cannot change between the check and the return.
    io.grpc.MethodDescriptor<EventProto.EventStreamRequest, EventProto.EventStreamPayload> getGetEventStreamMethod;
    if ((getGetEventStreamMethod = AldanexGrpc.getGetEventStreamMethod) == null) {
      synchronized (AldanexGrpc.class) {
        // This second check is needed because another thread may have built and stored the
        // descriptor while this one waited for the lock. Without it, a second instance would
        // replace the first.
        if ((getGetEventStreamMethod = AldanexGrpc.getGetEventStreamMethod) == null) {
          AldanexGrpc.getGetEventStreamMethod = getGetEventStreamMethod =
              io.grpc.MethodDescriptor.<EventProto.EventStreamRequest, EventProto.EventStreamPayload>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetEventStream"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  EventProto.EventStreamRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  EventProto.EventStreamPayload.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetEventStreamMethod;
  }

  /**
   * Cache for the CheckSystemStatus descriptor. It is filled lazily in the same way as the event
   * stream one and stays null until first requested.
   */
  private static volatile io.grpc.MethodDescriptor<SystemStatusRequest,
      SystemStatusResponse> getCheckSystemStatusMethod;

  /**
   * Returns the UNARY descriptor for CheckSystemStatus, using the same double-checked
   * initialisation under the AldanexGrpc.class lock that the other getters share.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "CheckSystemStatus",
      requestType = SystemStatusRequest.class,
      responseType = SystemStatusResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<SystemStatusRequest,
      SystemStatusResponse> getCheckSystemStatusMethod() {
    io.grpc.MethodDescriptor<SystemStatusRequest, SystemStatusResponse> getCheckSystemStatusMethod;
    if ((getCheckSystemStatusMethod = AldanexGrpc.getCheckSystemStatusMethod) == null) {
      synchronized (AldanexGrpc.class) {
        if ((getCheckSystemStatusMethod = AldanexGrpc.getCheckSystemStatusMethod) == null) {
          AldanexGrpc.getCheckSystemStatusMethod = getCheckSystemStatusMethod =
              io.grpc.MethodDescriptor.<SystemStatusRequest, SystemStatusResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "CheckSystemStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  SystemStatusRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  SystemStatusResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCheckSystemStatusMethod;
  }

  /**
   * Cache for the ClearDeviceQueue descriptor. Both its request and response marshallers use
   * ClearDeviceQueueRequest.
   */
  private static volatile io.grpc.MethodDescriptor<ClearDeviceQueueRequest,
      ClearDeviceQueueRequest> getClearDeviceQueueMethod;

  /**
   * Returns the UNARY descriptor for ClearDeviceQueue. The stubs and the server handler built on
   * it all use ClearDeviceQueueRequest as their response type.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ClearDeviceQueue",
      requestType = ClearDeviceQueueRequest.class,
      responseType = ClearDeviceQueueRequest.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ClearDeviceQueueRequest,
      ClearDeviceQueueRequest> getClearDeviceQueueMethod() {
    io.grpc.MethodDescriptor<ClearDeviceQueueRequest, ClearDeviceQueueRequest> getClearDeviceQueueMethod;
    if ((getClearDeviceQueueMethod = AldanexGrpc.getClearDeviceQueueMethod) == null) {
      synchronized (AldanexGrpc.class) {
        if ((getClearDeviceQueueMethod = AldanexGrpc.getClearDeviceQueueMethod) == null) {
          AldanexGrpc.getClearDeviceQueueMethod = getClearDeviceQueueMethod =
              io.grpc.MethodDescriptor.<ClearDeviceQueueRequest, ClearDeviceQueueRequest>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ClearDeviceQueue"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ClearDeviceQueueRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ClearDeviceQueueRequest.getDefaultInstance()))
              .build();
        }
      }
    }
    return getClearDeviceQueueMethod;
  }

  /**
   * Cache for the SendData descriptor. Both its request and response marshallers use
   * SendDataRequest.
   */
  private static volatile io.grpc.MethodDescriptor<SendDataRequest,
      SendDataRequest> getSendDataMethod;

  /**
   * Returns the UNARY descriptor for SendData, built once under the class lock in the same way as
   * the other getters.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SendData",
      requestType = SendDataRequest.class,
      responseType = SendDataRequest.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<SendDataRequest,
      SendDataRequest> getSendDataMethod() {
    io.grpc.MethodDescriptor<SendDataRequest, SendDataRequest> getSendDataMethod;
    if ((getSendDataMethod = AldanexGrpc.getSendDataMethod) == null) {
      synchronized (AldanexGrpc.class) {
        if ((getSendDataMethod = AldanexGrpc.getSendDataMethod) == null) {
          AldanexGrpc.getSendDataMethod = getSendDataMethod =
              io.grpc.MethodDescriptor.<SendDataRequest, SendDataRequest>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SendData"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  SendDataRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  SendDataRequest.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSendDataMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AldanexStub newStub(io.grpc.Channel channel) {
    // The factory lets AbstractStub construct the private AldanexStub constructor from outside the
    // class.
    io.grpc.stub.AbstractStub.StubFactory<AldanexStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AldanexStub>() {
        @java.lang.Override
        public AldanexStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AldanexStub(channel, callOptions);
        }
      };
    // The stub starts with default CallOptions. Later withX calls on the stub produce copies
    // through its build method.
    return AldanexStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static AldanexBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<AldanexBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AldanexBlockingStub>() {
        @java.lang.Override
        public AldanexBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AldanexBlockingStub(channel, callOptions);
        }
      };
    // Same construction as newStub, but it yields the blocking variant.
    return AldanexBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static AldanexFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<AldanexFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AldanexFutureStub>() {
        @java.lang.Override
        public AldanexFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AldanexFutureStub(channel, callOptions);
        }
      };
    // Same construction as newStub, but it yields the future variant, which offers only the three
    // unary RPCs.
    return AldanexFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side contract for the RPCs. Every method has a default body, so an implementation
   * overrides only the RPCs it serves; the others answer with an UNIMPLEMENTED status.
   */
  public interface AsyncService {

    /**
     * The unimplemented helper only sends an error status on the observer, so it fits this
     * streaming RPC as well as the unary ones.
     */
    default void getEventStream(EventProto.EventStreamRequest request, io.grpc.stub.StreamObserver<EventProto.EventStreamPayload> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetEventStreamMethod(), responseObserver);
    }

    default void checkSystemStatus(SystemStatusRequest request, io.grpc.stub.StreamObserver<SystemStatusResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCheckSystemStatusMethod(), responseObserver);
    }

    default void clearDeviceQueue(ClearDeviceQueueRequest request, io.grpc.stub.StreamObserver<ClearDeviceQueueRequest> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getClearDeviceQueueMethod(), responseObserver);
    }

    default void sendData(SendDataRequest request, io.grpc.stub.StreamObserver<SendDataRequest> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSendDataMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service Aldanex.
   */
  public static abstract class AldanexImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * This method is final so every subclass binds through the same static bindService, passing
     * itself as the AsyncService.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return AldanexGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service Aldanex.
   */
  public static final class AldanexStub
      extends io.grpc.stub.AbstractAsyncStub<AldanexStub> {
    /**
     * The constructor is private; instances come only from the factory in newStub or from build.
     */
    private AldanexStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when a withX method needs a copy carrying new CallOptions.
     */
    @java.lang.Override
    protected AldanexStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AldanexStub(channel, callOptions);
    }

    /**
     * Returns at once. Each streamed payload arrives through responseObserver.onNext, and the
     * stream ends with onCompleted or onError.
     */
    public void getEventStream(EventProto.EventStreamRequest request,
        io.grpc.stub.StreamObserver<EventProto.EventStreamPayload> responseObserver) {
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getGetEventStreamMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Returns at once. The single response arrives through onNext followed by onCompleted, or a
     * failure arrives through onError.
     */
    public void checkSystemStatus(SystemStatusRequest request,
        io.grpc.stub.StreamObserver<SystemStatusResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCheckSystemStatusMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Non-blocking call to ClearDeviceQueue; its response comes back through responseObserver as a
     * ClearDeviceQueueRequest message.
     */
    public void clearDeviceQueue(ClearDeviceQueueRequest request,
        io.grpc.stub.StreamObserver<ClearDeviceQueueRequest> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getClearDeviceQueueMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Non-blocking call to SendData; its response comes back through responseObserver as a
     * SendDataRequest message.
     */
    public void sendData(SendDataRequest request,
        io.grpc.stub.StreamObserver<SendDataRequest> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSendDataMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service Aldanex.
   */
  public static final class AldanexBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<AldanexBlockingStub> {
    /**
     * The constructor is private; instances come only from newBlockingStub or from build.
     */
    private AldanexBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AldanexBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AldanexBlockingStub(channel, callOptions);
    }

    /**
     * The call starts immediately. hasNext and next on the returned iterator block until the next
     * payload or the end of the stream, and a failed call surfaces from the iterator as a
     * StatusRuntimeException.
     */
    public java.util.Iterator<EventProto.EventStreamPayload> getEventStream(
        EventProto.EventStreamRequest request) {
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getGetEventStreamMethod(), getCallOptions(), request);
    }

    /**
     * Blocks the calling thread until the single response arrives. A non-OK status is thrown as
     * StatusRuntimeException.
     */
    public SystemStatusResponse checkSystemStatus(SystemStatusRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCheckSystemStatusMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until ClearDeviceQueue answers and returns its response message.
     */
    public ClearDeviceQueueRequest clearDeviceQueue(ClearDeviceQueueRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getClearDeviceQueueMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until SendData answers and returns its response message.
     */
    public SendDataRequest sendData(SendDataRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSendDataMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service Aldanex.
   */
  public static final class AldanexFutureStub
      extends io.grpc.stub.AbstractFutureStub<AldanexFutureStub> {
    /**
     * The constructor is private; instances come only from newFutureStub or from build.
     */
    private AldanexFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AldanexFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AldanexFutureStub(channel, callOptions);
    }

    /**
     * The returned future completes with the response or fails with the call's error status. No
     * GetEventStream method exists here, because this stub style covers only single-response
     * calls.
     */
    public com.google.common.util.concurrent.ListenableFuture<SystemStatusResponse> checkSystemStatus(
        SystemStatusRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCheckSystemStatusMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ClearDeviceQueueRequest> clearDeviceQueue(
        ClearDeviceQueueRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getClearDeviceQueueMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<SendDataRequest> sendData(
        SendDataRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSendDataMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids link each descriptor registered in bindService to a case in MethodHandlers.invoke. A
   * new RPC needs a unique id in both places, or the default branch throws.
   */
  private static final int METHODID_GET_EVENT_STREAM = 0;
  private static final int METHODID_CHECK_SYSTEM_STATUS = 1;
  private static final int METHODID_CLEAR_DEVICE_QUEUE = 2;
  private static final int METHODID_SEND_DATA = 3;

  /**
   * One class implements all four ServerCalls handler interfaces. The ServerCalls helper chosen in
   * bindService decides which invoke overload runs, and methodId picks the AsyncService method.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Handles unary and server-streaming calls. The unchecked casts match because bindService
     * builds each handler with type parameters equal to the request and response types of the
     * descriptor it is registered with.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET_EVENT_STREAM:
          serviceImpl.getEventStream((EventProto.EventStreamRequest) request,
              (io.grpc.stub.StreamObserver<EventProto.EventStreamPayload>) responseObserver);
          break;
        case METHODID_CHECK_SYSTEM_STATUS:
          serviceImpl.checkSystemStatus((SystemStatusRequest) request,
              (io.grpc.stub.StreamObserver<SystemStatusResponse>) responseObserver);
          break;
        case METHODID_CLEAR_DEVICE_QUEUE:
          serviceImpl.clearDeviceQueue((ClearDeviceQueueRequest) request,
              (io.grpc.stub.StreamObserver<ClearDeviceQueueRequest>) responseObserver);
          break;
        case METHODID_SEND_DATA:
          serviceImpl.sendData((SendDataRequest) request,
              (io.grpc.stub.StreamObserver<SendDataRequest>) responseObserver);
          break;
        // Reached only when a handler carries an id with no case above.
        default:
          throw new AssertionError();
      }
    }

    /**
     * This overload serves client-streaming and bidirectional calls. No RPC of this service has
     * those call types, so it only throws.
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
   * Builds the server definition for an implementation. Each descriptor is paired with a handler
   * whose ServerCalls wrapper matches its call type, for example asyncServerStreamingCall for
   * GetEventStream. The builder checks the added methods against the service descriptor, so any
   * RPC must be added both here and in getServiceDescriptor.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getGetEventStreamMethod(),
          io.grpc.stub.ServerCalls.asyncServerStreamingCall(
            new MethodHandlers<
              EventProto.EventStreamRequest,
              EventProto.EventStreamPayload>(
                service, METHODID_GET_EVENT_STREAM)))
        .addMethod(
          getCheckSystemStatusMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              SystemStatusRequest,
              SystemStatusResponse>(
                service, METHODID_CHECK_SYSTEM_STATUS)))
        .addMethod(
          getClearDeviceQueueMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              ClearDeviceQueueRequest,
              ClearDeviceQueueRequest>(
                service, METHODID_CLEAR_DEVICE_QUEUE)))
        .addMethod(
          getSendDataMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              SendDataRequest,
              SendDataRequest>(
                service, METHODID_SEND_DATA)))
        .build();
  }

  /**
   * Lazily built cache of the descriptor listing all four methods, guarded the same way as the
   * method descriptor fields.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked pattern as the method getters. Calling them while holding the
   * class lock cannot deadlock, because Java monitors are reentrant and they take the same lock.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (AldanexGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The descriptor is built from the cached method descriptors, so it refers to the same
          // instances that the stubs and bindService use.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetEventStreamMethod())
              .addMethod(getCheckSystemStatusMethod())
              .addMethod(getClearDeviceQueueMethod())
              .addMethod(getSendDataMethod())
              .build();
        }
      }
    }
    return result;
  }
}
