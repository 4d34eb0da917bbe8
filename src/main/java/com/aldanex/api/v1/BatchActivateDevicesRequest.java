package com.aldanex.api.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class BatchActivateDevicesRequest extends
    GeneratedMessageLite<
        BatchActivateDevicesRequest, BatchActivateDevicesRequest.Builder> implements
    BatchActivateDevicesRequestOrBuilder {
  private BatchActivateDevicesRequest() {
    requests_ = emptyProtobufList();
  }
  public static final int REQUESTS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<ActivateDeviceRequest> requests_;
  /**
   * <code>repeated .com.aldanex.api.v1.ActivateDeviceRequest requests = 1;</code>
   */
  @Override
  public List<ActivateDeviceRequest> getRequestsList() {
    return requests_;
  }
  /**
   * <code>repeated .com.aldanex.api.v1.ActivateDeviceRequest requests = 1;</code>
   */
  public List<? extends ActivateDeviceRequestOrBuilder> 
      getRequestsOrBuilderList() {
    return requests_;
  }
  /**
   * <code>repeated .com.aldanex.api.v1.ActivateDeviceRequest requests = 1;</code>
   */
  @Override
  public int getRequestsCount() {
    return requests_.size();
  }
  /**
   * <code>repeated .com.aldanex.api.v1.ActivateDeviceRequest requests = 1;</code>
   */
  @Override
  public ActivateDeviceRequest getRequests(int index) {
    return requests_.get(index);
  }
  /**
   * <code>repeated .com.aldanex.api.v1.ActivateDeviceRequest requests = 1;</code>
   */
  public ActivateDeviceRequestOrBuilder getRequestsOrBuilder(
      int index) {
    return requests_.get(index);
  }
  private void ensureRequestsIsMutable() {
    Internal.ProtobufList<ActivateDeviceRequest> tmp = requests_;
    if (!tmp.isModifiable()) {
      requests_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <code>repeated .com.aldanex.api.v1.ActivateDeviceRequest requests = 1;</code>
   */
  private void setRequests(
      int index, ActivateDeviceRequest value) {
    value.getClass();
  ensureRequestsIsMutable();
    requests_.set(index, value);
  }
  /**
   * <code>repeated .com.aldanex.api.v1.ActivateDeviceRequest requests = 1;</code>
   */
  private void addRequests(ActivateDeviceRequest value) {
    value.getClass();
  ensureRequestsIsMutable();
    requests_.add(value);
  }
  /**
   * <code>repeated .com.aldanex.api.v1.ActivateDeviceRequest requests = 1;</code>
   */
  private void addRequests(
      int index, ActivateDeviceRequest value) {
    value.getClass();
  ensureRequestsIsMutable();
    requests_.add(index, value);
  }
  /**
   * <code>repeated .com.aldanex.api.v1.ActivateDeviceRequest requests = 1;</code>
   */
  private void addAllRequests(
      Iterable<? extends ActivateDeviceRequest> values) {
    ensureRequestsIsMutable();
    AbstractMessageLite.addAll(
        values, requests_);
  }
  /**
   * <code>repeated .com.aldanex.api.v1.ActivateDeviceRequest requests = 1;</code>
   */
  private void clearRequests() {
    requests_ = emptyProtobufList();
  }
  /**
   * <code>repeated .com.aldanex.api.v1.ActivateDeviceRequest requests = 1;</code>
   */
  private void removeRequests(int index) {
    ensureRequestsIsMutable();
    requests_.remove(index);
  }

  public static BatchActivateDevicesRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static BatchActivateDevicesRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BatchActivateDevicesRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static BatchActivateDevicesRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BatchActivateDevicesRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static BatchActivateDevicesRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BatchActivateDevicesRequest parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static BatchActivateDevicesRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BatchActivateDevicesRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static BatchActivateDevicesRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BatchActivateDevicesRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static BatchActivateDevicesRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(BatchActivateDevicesRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        BatchActivateDevicesRequest, Builder> implements
      BatchActivateDevicesRequestOrBuilder {
    // Construct using com.aldanex.api.v1.BatchActivateDevicesRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated .com.aldanex.api.v1.ActivateDeviceRequest requests = 1;</code>
     */
    @Override
    public List<ActivateDeviceRequest> getRequestsList() {
      return Collections.unmodifiableList(
          instance.getRequestsList());
    }
    /**
     * <code>repeated .com.aldanex.api.v1.ActivateDeviceRequest requests = 1;</code>
     */
    @Override
    public int getRequestsCount() {
      return instance.getRequestsCount();
    }/**
     * <code>repeated .com.aldanex.api.v1.ActivateDeviceRequest requests = 1;</code>
     */
    @Override
    public ActivateDeviceRequest getRequests(int index) {
      return instance.getRequests(index);
    }
    /**
     * <code>repeated .com.aldanex.api.v1.ActivateDeviceRequest requests = 1;</code>
     */
    public Builder setRequests(
        int index, ActivateDeviceRequest value) {
      copyOnWrite();
      instance.setRequests(index, value);
      return this;
    }
    /**
     * <code>repeated .com.aldanex.api.v1.ActivateDeviceRequest requests = 1;</code>
     */
    public Builder setRequests(
        int index, ActivateDeviceRequest.Builder builderForValue) {
      copyOnWrite();
      instance.setRequests(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.aldanex.api.v1.ActivateDeviceRequest requests = 1;</code>
     */
    public Builder addRequests(ActivateDeviceRequest value) {
      copyOnWrite();
      instance.addRequests(value);
      return this;
    }
    /**
     * <code>repeated .com.aldanex.api.v1.ActivateDeviceRequest requests = 1;</code>
     */
    public Builder addRequests(
        int index, ActivateDeviceRequest value) {
      copyOnWrite();
      instance.addRequests(index, value);
      return this;
    }
    /**
     * <code>repeated .com.aldanex.api.v1.ActivateDeviceRequest requests = 1;</code>
     */
    public Builder addRequests(
        ActivateDeviceRequest.Builder builderForValue) {
      copyOnWrite();
      instance.addRequests(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.aldanex.api.v1.ActivateDeviceRequest requests = 1;</code>
     */
    public Builder addRequests(
        int index, ActivateDeviceRequest.Builder builderForValue) {
      copyOnWrite();
      instance.addRequests(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.aldanex.api.v1.ActivateDeviceRequest requests = 1;</code>
     */
    public Builder addAllRequests(
        Iterable<? extends ActivateDeviceRequest> values) {
      copyOnWrite();
      instance.addAllRequests(values);
      return this;
    }
    /**
     * <code>repeated .com.aldanex.api.v1.ActivateDeviceRequest requests = 1;</code>
     */
    public Builder clearRequests() {
      copyOnWrite();
      instance.clearRequests();
      return this;
    }
    /**
     * <code>repeated .com.aldanex.api.v1.ActivateDeviceRequest requests = 1;</code>
     */
    public Builder removeRequests(int index) {
      copyOnWrite();
      instance.removeRequests(index);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BatchActivateDevicesRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "requests_",
            ActivateDeviceRequest.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<BatchActivateDevicesRequest> parser = PARSER;
        if (parser == null) {
          synchronized (BatchActivateDevicesRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<BatchActivateDevicesRequest>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final BatchActivateDevicesRequest DEFAULT_INSTANCE;
  static {
    BatchActivateDevicesRequest defaultInstance = new BatchActivateDevicesRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      BatchActivateDevicesRequest.class, defaultInstance);
  }

  public static BatchActivateDevicesRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<BatchActivateDevicesRequest> PARSER;

  public static Parser<BatchActivateDevicesRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
