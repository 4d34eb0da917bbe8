package com.aldanex.api.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Request to register a client.
 *
 * Protobuf type {@code RegisterClientRequest}
 */
public final class RegisterClientRequest extends
    com.google.protobuf.GeneratedMessageLite<
        RegisterClientRequest, RegisterClientRequest.Builder> implements
    RegisterClientRequestOrBuilder {
  private RegisterClientRequest() {
  }
  private int bitField0_;
  public static final int CLIENT_FIELD_NUMBER = 1;
  private com.aldanex.gen.ClientProto.Client client_;
  /**
   * <code>Client client = 1;</code>
   */
  @java.lang.Override
  public boolean hasClient() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>Client client = 1;</code>
   */
  @java.lang.Override
  public com.aldanex.gen.ClientProto.Client getClient() {
    return client_ == null ? com.aldanex.gen.ClientProto.Client.getDefaultInstance() : client_;
  }
  /**
   * <code>Client client = 1;</code>
   */
  private void setClient(com.aldanex.gen.ClientProto.Client value) {
    value.getClass();
  client_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>Client client = 1;</code>
   */
  private void mergeClient(com.aldanex.gen.ClientProto.Client value) {
    value.getClass();
  if (client_ != null &&
        client_ != com.aldanex.gen.ClientProto.Client.getDefaultInstance()) {
      client_ =
        com.aldanex.gen.ClientProto.Client.newBuilder(client_).mergeFrom(value).buildPartial();
    } else {
      client_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>Client client = 1;</code>
   */
  private void clearClient() {  client_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static RegisterClientRequest parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RegisterClientRequest parseFrom(ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RegisterClientRequest parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RegisterClientRequest parseFrom(ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RegisterClientRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RegisterClientRequest parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RegisterClientRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RegisterClientRequest parseFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RegisterClientRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RegisterClientRequest parseDelimitedFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RegisterClientRequest parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RegisterClientRequest parseFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RegisterClientRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Request to register a client.
   *
   * Protobuf type {@code RegisterClientRequest}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        RegisterClientRequest, Builder> implements
      RegisterClientRequestOrBuilder {
    // Construct using com.aldanex.api.v1.RegisterClientRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>Client client = 1;</code>
     */
    @java.lang.Override
    public boolean hasClient() {
      return instance.hasClient();
    }
    /**
     * <code>Client client = 1;</code>
     */
    @java.lang.Override
    public com.aldanex.gen.ClientProto.Client getClient() {
      return instance.getClient();
    }
    /**
     * <code>Client client = 1;</code>
     */
    public Builder setClient(com.aldanex.gen.ClientProto.Client value) {
      copyOnWrite();
      instance.setClient(value);
      return this;
      }
    /**
     * <code>Client client = 1;</code>
     */
    public Builder setClient(
        com.aldanex.gen.ClientProto.Client.Builder builderForValue) {
      copyOnWrite();
      instance.setClient(builderForValue.build());
      return this;
    }
    /**
     * <code>Client client = 1;</code>
     */
    public Builder mergeClient(com.aldanex.gen.ClientProto.Client value) {
      copyOnWrite();
      instance.mergeClient(value);
      return this;
    }
    /**
     * <code>Client client = 1;</code>
     */
    public Builder clearClient() {  copyOnWrite();
      instance.clearClient();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.aldanex.api.v1.RegisterClientRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "client_",
          };
          java.lang.String info =
              "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RegisterClientRequest> parser = PARSER;
        if (parser == null) {
          synchronized (RegisterClientRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RegisterClientRequest>(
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


  private static final RegisterClientRequest DEFAULT_INSTANCE;
  static {
    RegisterClientRequest defaultInstance = new RegisterClientRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      RegisterClientRequest.class, defaultInstance);
  }

  public static RegisterClientRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RegisterClientRequest> PARSER;

  public static com.google.protobuf.Parser<RegisterClientRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
