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

public final class BatchActivationChangeResponse extends
    GeneratedMessageLite<
        BatchActivationChangeResponse, BatchActivationChangeResponse.Builder> implements
    BatchActivationChangeResponseOrBuilder {
  private BatchActivationChangeResponse() {
    serials_ = emptyProtobufList();
  }
  public static final int SERIALS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<String> serials_;
  /**
   * <code>repeated string serials = 1;</code>
   * @return A list containing the serials.
   */
  @Override
  public List<String>
      getSerialsList() {
    return serials_;
  }
  /**
   * <code>repeated string serials = 1;</code>
   * @return The count of serials.
   */
  @Override
  public int getSerialsCount() {
    return serials_.size();
  }
  /**
   * <code>repeated string serials = 1;</code>
   * @param index The index of the element to return.
   * @return The serials at the given index.
   */
  @Override
  public String getSerials(int index) {
    return serials_.get(index);
  }
  /**
   * <code>repeated string serials = 1;</code>
   * @param index The index of the value to return.
   * @return The bytes of the serials at the given index.
   */
  @Override
  public ByteString
      getSerialsBytes(int index) {
    return ByteString.copyFromUtf8(
        serials_.get(index));
  }
  private void ensureSerialsIsMutable() {
    Internal.ProtobufList<String> tmp = serials_;
    if (!tmp.isModifiable()) {
      serials_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <code>repeated string serials = 1;</code>
   * @param index The index to set the value at.
   * @param value The serials to set.
   */
  private void setSerials(
      int index, String value) {
    value.getClass();
    ensureSerialsIsMutable();
    serials_.set(index, value);
  }
  /**
   * <code>repeated string serials = 1;</code>
   * @param value The serials to add.
   */
  private void addSerials(
      String value) {
    value.getClass();
    ensureSerialsIsMutable();
    serials_.add(value);
  }
  /**
   * <code>repeated string serials = 1;</code>
   * @param values The serials to add.
   */
  private void addAllSerials(
      Iterable<String> values) {
    ensureSerialsIsMutable();
    AbstractMessageLite.addAll(
        values, serials_);
  }
  /**
   * <code>repeated string serials = 1;</code>
   */
  private void clearSerials() {
    serials_ = emptyProtobufList();
  }
  /**
   * <code>repeated string serials = 1;</code>
   * @param value The bytes of the serials to add.
   */
  private void addSerialsBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureSerialsIsMutable();
    serials_.add(value.toStringUtf8());
  }

  public static BatchActivationChangeResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static BatchActivationChangeResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BatchActivationChangeResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static BatchActivationChangeResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BatchActivationChangeResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static BatchActivationChangeResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BatchActivationChangeResponse parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static BatchActivationChangeResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BatchActivationChangeResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static BatchActivationChangeResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BatchActivationChangeResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static BatchActivationChangeResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(BatchActivationChangeResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        BatchActivationChangeResponse, Builder> implements
      BatchActivationChangeResponseOrBuilder {
    // Construct using com.aldanex.api.v1.BatchActivationChangeResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated string serials = 1;</code>
     * @return A list containing the serials.
     */
    @Override
    public List<String>
        getSerialsList() {
      return Collections.unmodifiableList(
          instance.getSerialsList());
    }
    /**
     * <code>repeated string serials = 1;</code>
     * @return The count of serials.
     */
    @Override
    public int getSerialsCount() {
      return instance.getSerialsCount();
    }/**
     * <code>repeated string serials = 1;</code>
     * @param index The index of the element to return.
     * @return The serials at the given index.
     */
    @Override
    public String getSerials(int index) {
      return instance.getSerials(index);
    }
    /**
     * <code>repeated string serials = 1;</code>
     * @param index The index of the value to return.
     * @return The bytes of the serials at the given index.
     */
    @Override
    public ByteString
        getSerialsBytes(int index) {
      return instance.getSerialsBytes(index);
    }
    /**
     * <code>repeated string serials = 1;</code>
     * @param index The index to set the value at.
     * @param value The serials to set.
     * @return This builder for chaining.
     */
    public Builder setSerials(
        int index, String value) {
      copyOnWrite();
      instance.setSerials(index, value);
      return this;
    }
    /**
     * <code>repeated string serials = 1;</code>
     * @param value The serials to add.
     * @return This builder for chaining.
     */
    public Builder addSerials(
        String value) {
      copyOnWrite();
      instance.addSerials(value);
      return this;
    }
    /**
     * <code>repeated string serials = 1;</code>
     * @param values The serials to add.
     * @return This builder for chaining.
     */
    public Builder addAllSerials(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllSerials(values);
      return this;
    }
    /**
     * <code>repeated string serials = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearSerials() {
      copyOnWrite();
      instance.clearSerials();
      return this;
    }
    /**
     * <code>repeated string serials = 1;</code>
     * @param value The bytes of the serials to add.
     * @return This builder for chaining.
     */
    public Builder addSerialsBytes(
        ByteString value) {
      copyOnWrite();
      instance.addSerialsBytes(value);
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
        return new BatchActivationChangeResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "serials_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<BatchActivationChangeResponse> parser = PARSER;
        if (parser == null) {
          synchronized (BatchActivationChangeResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<BatchActivationChangeResponse>(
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


  private static final BatchActivationChangeResponse DEFAULT_INSTANCE;
  static {
    BatchActivationChangeResponse defaultInstance = new BatchActivationChangeResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      BatchActivationChangeResponse.class, defaultInstance);
  }

  public static BatchActivationChangeResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<BatchActivationChangeResponse> PARSER;

  public static Parser<BatchActivationChangeResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
