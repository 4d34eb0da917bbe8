package com.aldanex.api.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetDefaultSettingsRequest extends GeneratedMessageLite<
    GetDefaultSettingsRequest, GetDefaultSettingsRequest.Builder> implements GetDefaultSettingsRequestOrBuilder {
  private GetDefaultSettingsRequest() {
  }
  public static final int WORKSPACE_ID_FIELD_NUMBER = 1;
  private String workspaceId_ = "";
  @Override
  public String getWorkspaceId() {
    return workspaceId_;
  }
  @Override
  public ByteString
      getWorkspaceIdBytes() {
    return ByteString.copyFromUtf8(workspaceId_);
  }
  private void setWorkspaceId(
      String value) {
    value.getClass();
  workspaceId_ = value;
  }
  private void clearWorkspaceId() {

    workspaceId_ = getDefaultInstance().getWorkspaceId();
  }
  private void setWorkspaceIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    workspaceId_ = value.toStringUtf8();
  }

  public static GetDefaultSettingsRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetDefaultSettingsRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetDefaultSettingsRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetDefaultSettingsRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetDefaultSettingsRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetDefaultSettingsRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetDefaultSettingsRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetDefaultSettingsRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetDefaultSettingsRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetDefaultSettingsRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetDefaultSettingsRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetDefaultSettingsRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetDefaultSettingsRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetDefaultSettingsRequest, Builder> implements
      GetDefaultSettingsRequestOrBuilder {
    // Construct using com.aldanex.api.v1.GetDefaultSettingsRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public String getWorkspaceId() {
      return instance.getWorkspaceId();
    }
    @Override
    public ByteString
        getWorkspaceIdBytes() {
      return instance.getWorkspaceIdBytes();
    }
    public Builder setWorkspaceId(
        String value) {
      copyOnWrite();
      instance.setWorkspaceId(value);
      return this;
    }
    public Builder clearWorkspaceId() {
      copyOnWrite();
      instance.clearWorkspaceId();
      return this;
    }
    public Builder setWorkspaceIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setWorkspaceIdBytes(value);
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
        return new GetDefaultSettingsRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "workspaceId_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GetDefaultSettingsRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GetDefaultSettingsRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetDefaultSettingsRequest>(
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


  private static final GetDefaultSettingsRequest DEFAULT_INSTANCE;
  static {
    GetDefaultSettingsRequest defaultInstance = new GetDefaultSettingsRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetDefaultSettingsRequest.class, defaultInstance);
  }

  public static GetDefaultSettingsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetDefaultSettingsRequest> PARSER;

  public static com.google.protobuf.Parser<GetDefaultSettingsRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
