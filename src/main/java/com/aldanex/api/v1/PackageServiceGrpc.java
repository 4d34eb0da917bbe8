/*
 * Describes the five calls of the PackageService gRPC service and connects them to client stubs
 * and to a server implementation. Each call has a lazily built, cached MethodDescriptor that sets
 * its full name and its call type (one server-streaming, four unary), and attaches protobuf-lite
 * marshallers for its request and response messages. Client code gets one of three stub styles
 * from a Channel: async callbacks, blocking, or ListenableFuture. Each stub method passes the
 * matching descriptor and the stub's CallOptions to ClientCalls. On the server side, an
 * AsyncService implementation goes to bindService, which pairs every descriptor with a
 * MethodHandlers instance that routes by integer id back into that implementation. All
 * descriptors, and the ServiceDescriptor that groups them, are static state shared by every caller
 * and built under the class lock.
 */
package com.aldanex.api.v1;

@io.grpc.stub.annotations.GrpcGenerated
public final class PackageServiceGrpc {

  /**
   * Private constructor: the class holds only static members and nested types, so it is never
   * instantiated.
   */
  private PackageServiceGrpc() {}

  /**
   * Every full method name is this value, a slash and the call name, so SendPackage is addressed
   * as SERVICE_NAME + "/SendPackage"; changing it changes every call's wire name.
   */
  public static final java.lang.String SERVICE_NAME = "aldanex.api.v1.PackageService";

  /**
   * Cache for the GetPackageStream descriptor. It is volatile so that a thread which sees a
   * non-null value on the unlocked check also sees a fully built descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.PackageStreamRequest,
      com.aldanex.gen.PackageProto.Package> getGetPackageStreamMethod;

  /**
   * The annotation states the same name, message types and call type that the builder below sets,
   * so an edit to one belongs in the other.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetPackageStream",
      requestType = com.aldanex.api.v1.PackageStreamRequest.class,
      responseType = com.aldanex.gen.PackageProto.Package.class,
      methodType = io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.PackageStreamRequest,
      com.aldanex.gen.PackageProto.Package> getGetPackageStreamMethod() {
    // The local copy lets the fast path read the volatile field only once.
    io.grpc.MethodDescriptor<com.aldanex.api.v1.PackageStreamRequest, com.aldanex.gen.PackageProto.Package> getGetPackageStreamMethod;
    // Unlocked first check: once the descriptor exists, callers return it without taking the class
    // lock.
    if ((getGetPackageStreamMethod = PackageServiceGrpc.getGetPackageStreamMethod) == null) {
      // This is the same class-wide lock used by the other descriptor getters and by
      // getServiceDescriptor, so only one thread builds any of them at a time.
      synchronized (PackageServiceGrpc.class) {
        // Second check inside the lock: another thread may have built the descriptor between the
        // first check and taking the lock. Without it, a second, separate descriptor could be
        // built and overwrite the first.
        if ((getGetPackageStreamMethod = PackageServiceGrpc.getGetPackageStreamMethod) == null) {
          // Built once and stored in both the static field and the local. SERVER_STREAMING means
          // one PackageStreamRequest yields zero or more Package messages. Each marshaller is made
          // from the message type's default instance, which gives ProtoLiteUtils the parser for
          // that type. setSampledToLocalTracing(true) lets calls of this method be sampled into
          // local tracing.
          PackageServiceGrpc.getGetPackageStreamMethod = getGetPackageStreamMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.PackageStreamRequest, com.aldanex.gen.PackageProto.Package>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetPackageStream"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.PackageStreamRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.gen.PackageProto.Package.getDefaultInstance()))
              .build();
        }
      }
    }
    // After the first build, every call returns the same instance.
    return getGetPackageStreamMethod;
  }

  /**
   * Cache for SendPackage, a unary call that sends one Package and gets back one
   * SendPackageResponse.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.gen.PackageProto.Package,
      com.aldanex.api.v1.SendPackageResponse> getSendPackageMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SendPackage",
      requestType = com.aldanex.gen.PackageProto.Package.class,
      responseType = com.aldanex.api.v1.SendPackageResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.gen.PackageProto.Package,
      com.aldanex.api.v1.SendPackageResponse> getSendPackageMethod() {
    io.grpc.MethodDescriptor<com.aldanex.gen.PackageProto.Package, com.aldanex.api.v1.SendPackageResponse> getSendPackageMethod;
    if ((getSendPackageMethod = PackageServiceGrpc.getSendPackageMethod) == null) {
      synchronized (PackageServiceGrpc.class) {
        if ((getSendPackageMethod = PackageServiceGrpc.getSendPackageMethod) == null) {
          // Same double-checked build as getGetPackageStreamMethod, but with UNARY: exactly one
          // request message and one response message per call.
          PackageServiceGrpc.getSendPackageMethod = getSendPackageMethod =
              io.grpc.MethodDescriptor.<com.aldanex.gen.PackageProto.Package, com.aldanex.api.v1.SendPackageResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SendPackage"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.gen.PackageProto.Package.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.SendPackageResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSendPackageMethod;
  }

  /**
   * Cache for ConfirmDelivery. Its request and its response are both ConfirmDeliveryRequest.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.ConfirmDeliveryRequest,
      com.aldanex.api.v1.ConfirmDeliveryRequest> getConfirmDeliveryMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ConfirmDelivery",
      requestType = com.aldanex.api.v1.ConfirmDeliveryRequest.class,
      responseType = com.aldanex.api.v1.ConfirmDeliveryRequest.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.ConfirmDeliveryRequest,
      com.aldanex.api.v1.ConfirmDeliveryRequest> getConfirmDeliveryMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.ConfirmDeliveryRequest, com.aldanex.api.v1.ConfirmDeliveryRequest> getConfirmDeliveryMethod;
    if ((getConfirmDeliveryMethod = PackageServiceGrpc.getConfirmDeliveryMethod) == null) {
      synchronized (PackageServiceGrpc.class) {
        if ((getConfirmDeliveryMethod = PackageServiceGrpc.getConfirmDeliveryMethod) == null) {
          // Both marshallers are built from ConfirmDeliveryRequest, so replies are parsed as that
          // message type, matching the declared response type.
          PackageServiceGrpc.getConfirmDeliveryMethod = getConfirmDeliveryMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.ConfirmDeliveryRequest, com.aldanex.api.v1.ConfirmDeliveryRequest>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ConfirmDelivery"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.ConfirmDeliveryRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.ConfirmDeliveryRequest.getDefaultInstance()))
              .build();
        }
      }
    }
    return getConfirmDeliveryMethod;
  }

  /**
   * Cache for ClearQueue, whose request and response are both ClearQueueRequest.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.ClearQueueRequest,
      com.aldanex.api.v1.ClearQueueRequest> getClearQueueMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ClearQueue",
      requestType = com.aldanex.api.v1.ClearQueueRequest.class,
      responseType = com.aldanex.api.v1.ClearQueueRequest.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.ClearQueueRequest,
      com.aldanex.api.v1.ClearQueueRequest> getClearQueueMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.ClearQueueRequest, com.aldanex.api.v1.ClearQueueRequest> getClearQueueMethod;
    if ((getClearQueueMethod = PackageServiceGrpc.getClearQueueMethod) == null) {
      synchronized (PackageServiceGrpc.class) {
        if ((getClearQueueMethod = PackageServiceGrpc.getClearQueueMethod) == null) {
          // Same once-only unary build; both directions use the ClearQueueRequest marshaller.
          PackageServiceGrpc.getClearQueueMethod = getClearQueueMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.ClearQueueRequest, com.aldanex.api.v1.ClearQueueRequest>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ClearQueue"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.ClearQueueRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.ClearQueueRequest.getDefaultInstance()))
              .build();
        }
      }
    }
    return getClearQueueMethod;
  }

  /**
   * Cache for FlushIdentityQueue, whose request and response are both FlushIdentityQueueRequest.
   */
  private static volatile io.grpc.MethodDescriptor<com.aldanex.api.v1.FlushIdentityQueueRequest,
      com.aldanex.api.v1.FlushIdentityQueueRequest> getFlushIdentityQueueMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "FlushIdentityQueue",
      requestType = com.aldanex.api.v1.FlushIdentityQueueRequest.class,
      responseType = com.aldanex.api.v1.FlushIdentityQueueRequest.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.aldanex.api.v1.FlushIdentityQueueRequest,
      com.aldanex.api.v1.FlushIdentityQueueRequest> getFlushIdentityQueueMethod() {
    io.grpc.MethodDescriptor<com.aldanex.api.v1.FlushIdentityQueueRequest, com.aldanex.api.v1.FlushIdentityQueueRequest> getFlushIdentityQueueMethod;
    if ((getFlushIdentityQueueMethod = PackageServiceGrpc.getFlushIdentityQueueMethod) == null) {
      synchronized (PackageServiceGrpc.class) {
        if ((getFlushIdentityQueueMethod = PackageServiceGrpc.getFlushIdentityQueueMethod) == null) {
          // Same once-only unary build; both directions use the FlushIdentityQueueRequest
          // marshaller.
          PackageServiceGrpc.getFlushIdentityQueueMethod = getFlushIdentityQueueMethod =
              io.grpc.MethodDescriptor.<com.aldanex.api.v1.FlushIdentityQueueRequest, com.aldanex.api.v1.FlushIdentityQueueRequest>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "FlushIdentityQueue"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.FlushIdentityQueueRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.aldanex.api.v1.FlushIdentityQueueRequest.getDefaultInstance()))
              .build();
        }
      }
    }
    return getFlushIdentityQueueMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static PackageServiceStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub calls this factory with the channel and default CallOptions to make the
    // first stub. Later variants, such as one made with withDeadline, go through the stub's build
    // method instead.
    io.grpc.stub.AbstractStub.StubFactory<PackageServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PackageServiceStub>() {
        @java.lang.Override
        public PackageServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PackageServiceStub(channel, callOptions);
        }
      };
    return PackageServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static PackageServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub, producing a blocking stub that starts with default
    // CallOptions.
    io.grpc.stub.AbstractStub.StubFactory<PackageServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PackageServiceBlockingStub>() {
        @java.lang.Override
        public PackageServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PackageServiceBlockingStub(channel, callOptions);
        }
      };
    return PackageServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static PackageServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern, producing a future stub that starts with default CallOptions.
    io.grpc.stub.AbstractStub.StubFactory<PackageServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PackageServiceFutureStub>() {
        @java.lang.Override
        public PackageServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PackageServiceFutureStub(channel, callOptions);
        }
      };
    return PackageServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side contract: an implementation overrides the calls it supports. Any call left at its
   * default answers the client with an UNIMPLEMENTED status through asyncUnimplementedUnaryCall,
   * which is used for the streaming call as well.
   */
  public interface AsyncService {

    /**
     * An override may call responseObserver.onNext any number of times, including zero, and ends
     * the stream with onCompleted or onError.
     */
    default void getPackageStream(com.aldanex.api.v1.PackageStreamRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.gen.PackageProto.Package> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPackageStreamMethod(), responseObserver);
    }

    /**
     * A unary override sends a single onNext followed by onCompleted, or ends with onError.
     */
    default void sendPackage(com.aldanex.gen.PackageProto.Package request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.SendPackageResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSendPackageMethod(), responseObserver);
    }

    /**
     * The reply passed to onNext is a ConfirmDeliveryRequest, because that is this call's declared
     * response type.
     */
    default void confirmDelivery(com.aldanex.api.v1.ConfirmDeliveryRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.ConfirmDeliveryRequest> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getConfirmDeliveryMethod(), responseObserver);
    }

    /**
     * The reply is a ClearQueueRequest, matching the response type in the descriptor.
     */
    default void clearQueue(com.aldanex.api.v1.ClearQueueRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.ClearQueueRequest> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getClearQueueMethod(), responseObserver);
    }

    /**
     * The reply is a FlushIdentityQueueRequest, matching the response type in the descriptor.
     */
    default void flushIdentityQueue(com.aldanex.api.v1.FlushIdentityQueueRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.FlushIdentityQueueRequest> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getFlushIdentityQueueMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service PackageService.
   */
  public static abstract class PackageServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Declared final so subclasses cannot change how the service is registered. It hands this
     * instance to the static bindService as the implementation.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return PackageServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service PackageService.
   */
  public static final class PackageServiceStub
      extends io.grpc.stub.AbstractAsyncStub<PackageServiceStub> {
    /**
     * Private constructor: instances come only from newStub or build.
     */
    private PackageServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build to make copies with changed CallOptions, for example after
     * withDeadline, so each copy keeps this stub type.
     */
    @java.lang.Override
    protected PackageServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new PackageServiceStub(channel, callOptions);
    }

    /**
     * Returns at once. Packages arrive through responseObserver.onNext, then onCompleted or
     * onError. Each invocation opens a new ClientCall on the channel with this stub's CallOptions.
     */
    public void getPackageStream(com.aldanex.api.v1.PackageStreamRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.gen.PackageProto.Package> responseObserver) {
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getGetPackageStreamMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Non-blocking unary call: responseObserver receives one SendPackageResponse and then
     * onCompleted, or receives onError.
     */
    public void sendPackage(com.aldanex.gen.PackageProto.Package request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.SendPackageResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSendPackageMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Non-blocking unary call whose single reply is a ConfirmDeliveryRequest.
     */
    public void confirmDelivery(com.aldanex.api.v1.ConfirmDeliveryRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.ConfirmDeliveryRequest> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getConfirmDeliveryMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Non-blocking unary call; its reply type is ClearQueueRequest.
     */
    public void clearQueue(com.aldanex.api.v1.ClearQueueRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.ClearQueueRequest> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getClearQueueMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Non-blocking unary call; its reply type is FlushIdentityQueueRequest.
     */
    public void flushIdentityQueue(com.aldanex.api.v1.FlushIdentityQueueRequest request,
        io.grpc.stub.StreamObserver<com.aldanex.api.v1.FlushIdentityQueueRequest> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getFlushIdentityQueueMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service PackageService.
   */
  public static final class PackageServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<PackageServiceBlockingStub> {
    /**
     * Private constructor: instances come only from newBlockingStub or build.
     */
    private PackageServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used for copies with changed CallOptions; each copy stays a blocking stub.
     */
    @java.lang.Override
    protected PackageServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new PackageServiceBlockingStub(channel, callOptions);
    }

    /**
     * Returns an iterator whose hasNext and next block until the next Package arrives or the
     * stream ends. A failed call surfaces from the iterator as a StatusRuntimeException.
     */
    public java.util.Iterator<com.aldanex.gen.PackageProto.Package> getPackageStream(
        com.aldanex.api.v1.PackageStreamRequest request) {
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getGetPackageStreamMethod(), getCallOptions(), request);
    }

    /**
     * Blocks the calling thread until the server replies. A non-OK status is thrown as a
     * StatusRuntimeException.
     */
    public com.aldanex.api.v1.SendPackageResponse sendPackage(com.aldanex.gen.PackageProto.Package request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSendPackageMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary call that returns the server's ConfirmDeliveryRequest reply.
     */
    public com.aldanex.api.v1.ConfirmDeliveryRequest confirmDelivery(com.aldanex.api.v1.ConfirmDeliveryRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getConfirmDeliveryMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary call that returns the ClearQueueRequest reply.
     */
    public com.aldanex.api.v1.ClearQueueRequest clearQueue(com.aldanex.api.v1.ClearQueueRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getClearQueueMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary call that returns the FlushIdentityQueueRequest reply.
     */
    public com.aldanex.api.v1.FlushIdentityQueueRequest flushIdentityQueue(com.aldanex.api.v1.FlushIdentityQueueRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getFlushIdentityQueueMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service PackageService.
   */
  public static final class PackageServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<PackageServiceFutureStub> {
    /**
     * Private constructor: instances come only from newFutureStub or build.
     */
    private PackageServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used for copies with changed CallOptions; each copy stays a future stub.
     */
    @java.lang.Override
    protected PackageServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new PackageServiceFutureStub(channel, callOptions);
    }

    /**
     * This stub offers only the four unary calls; GetPackageStream has no future form. The
     * returned future completes with the response, or fails with the call's status.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.api.v1.SendPackageResponse> sendPackage(
        com.aldanex.gen.PackageProto.Package request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSendPackageMethod(), getCallOptions()), request);
    }

    /**
     * The future completes with a ConfirmDeliveryRequest reply.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.api.v1.ConfirmDeliveryRequest> confirmDelivery(
        com.aldanex.api.v1.ConfirmDeliveryRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getConfirmDeliveryMethod(), getCallOptions()), request);
    }

    /**
     * The future completes with a ClearQueueRequest reply.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.api.v1.ClearQueueRequest> clearQueue(
        com.aldanex.api.v1.ClearQueueRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getClearQueueMethod(), getCallOptions()), request);
    }

    /**
     * The future completes with a FlushIdentityQueueRequest reply.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.aldanex.api.v1.FlushIdentityQueueRequest> flushIdentityQueue(
        com.aldanex.api.v1.FlushIdentityQueueRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getFlushIdentityQueueMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids tell MethodHandlers which service method to run. Each id is passed once in
   * bindService, and each must be unique and must have a matching case in invoke.
   */
  private static final int METHODID_GET_PACKAGE_STREAM = 0;
  private static final int METHODID_SEND_PACKAGE = 1;
  private static final int METHODID_CONFIRM_DELIVERY = 2;
  private static final int METHODID_CLEAR_QUEUE = 3;
  private static final int METHODID_FLUSH_IDENTITY_QUEUE = 4;

  /**
   * One handler object is made for each registered call. It implements every ServerCalls method
   * interface, so the same class can be passed to asyncUnaryCall or asyncServerStreamingCall, and
   * methodId chooses which AsyncService method runs.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * This implementation is shared by all five handlers created in a single bindService call.
     */
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Handles unary and server-streaming calls. The unchecked casts hold because bindService pairs
     * each id with the descriptor whose message types match that case.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET_PACKAGE_STREAM:
          serviceImpl.getPackageStream((com.aldanex.api.v1.PackageStreamRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.gen.PackageProto.Package>) responseObserver);
          break;
        case METHODID_SEND_PACKAGE:
          serviceImpl.sendPackage((com.aldanex.gen.PackageProto.Package) request,
              (io.grpc.stub.StreamObserver<com.aldanex.api.v1.SendPackageResponse>) responseObserver);
          break;
        case METHODID_CONFIRM_DELIVERY:
          serviceImpl.confirmDelivery((com.aldanex.api.v1.ConfirmDeliveryRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.api.v1.ConfirmDeliveryRequest>) responseObserver);
          break;
        case METHODID_CLEAR_QUEUE:
          serviceImpl.clearQueue((com.aldanex.api.v1.ClearQueueRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.api.v1.ClearQueueRequest>) responseObserver);
          break;
        case METHODID_FLUSH_IDENTITY_QUEUE:
          serviceImpl.flushIdentityQueue((com.aldanex.api.v1.FlushIdentityQueueRequest) request,
              (io.grpc.stub.StreamObserver<com.aldanex.api.v1.FlushIdentityQueueRequest>) responseObserver);
          break;
        // An id without a case here means bindService and this switch disagree. The AssertionError
        // surfaces that on the first call of the method.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Entry point for client-streaming and bidirectional calls. The service defines none, so every
     * id falls to the default and throws.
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
   * Builds what a server registers: the service descriptor, plus each method descriptor paired
   * with a call handler. GetPackageStream is wrapped by asyncServerStreamingCall and the other
   * four by asyncUnaryCall, matching each descriptor's type. A new call needs a descriptor, an id,
   * a case in invoke, and an entry both here and in getServiceDescriptor.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getGetPackageStreamMethod(),
          io.grpc.stub.ServerCalls.asyncServerStreamingCall(
            new MethodHandlers<
              com.aldanex.api.v1.PackageStreamRequest,
              com.aldanex.gen.PackageProto.Package>(
                service, METHODID_GET_PACKAGE_STREAM)))
        .addMethod(
          getSendPackageMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.gen.PackageProto.Package,
              com.aldanex.api.v1.SendPackageResponse>(
                service, METHODID_SEND_PACKAGE)))
        .addMethod(
          getConfirmDeliveryMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.ConfirmDeliveryRequest,
              com.aldanex.api.v1.ConfirmDeliveryRequest>(
                service, METHODID_CONFIRM_DELIVERY)))
        .addMethod(
          getClearQueueMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.ClearQueueRequest,
              com.aldanex.api.v1.ClearQueueRequest>(
                service, METHODID_CLEAR_QUEUE)))
        .addMethod(
          getFlushIdentityQueueMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.aldanex.api.v1.FlushIdentityQueueRequest,
              com.aldanex.api.v1.FlushIdentityQueueRequest>(
                service, METHODID_FLUSH_IDENTITY_QUEUE)))
        .build();
  }

  /**
   * Cache for the grouped descriptor. It is volatile for the same reason as the method descriptor
   * caches.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Groups all five method descriptors under SERVICE_NAME. ServerServiceDefinition checks that the
   * handlers added in bindService cover exactly these methods, so the two lists must agree.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // This is the same lock the descriptor getters take while this block calls them; that works
      // because Java monitors are reentrant.
      synchronized (PackageServiceGrpc.class) {
        result = serviceDescriptor;
        // Second check under the lock, so only one ServiceDescriptor is ever stored.
        if (result == null) {
          // Descriptors are added in the same order as the method ids, 0 through 4.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetPackageStreamMethod())
              .addMethod(getSendPackageMethod())
              .addMethod(getConfirmDeliveryMethod())
              .addMethod(getClearQueueMethod())
              .addMethod(getFlushIdentityQueueMethod())
              .build();
        }
      }
    }
    // After the first build, every call returns the same ServiceDescriptor.
    return result;
  }
}
