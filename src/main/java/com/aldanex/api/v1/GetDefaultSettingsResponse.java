package com.aldanex.api.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.aldanex.gen.TimestampProto;
import com.aldanex.gen.UserProto;
import com.aldanex.gen.WorkspaceDefaultSettingsProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetDefaultSettingsResponse extends GeneratedMessageLite<
    GetDefaultSettingsResponse, GetDefaultSettingsResponse.Builder> implements GetDefaultSettingsResponseOrBuilder {
  private GetDefaultSettingsResponse() {
  }
  private int bitField0_;
  public static final int WORKSPACE_FIELD_NUMBER = 1;
  private UserProto.WorkspaceResponse workspace_;
  @Override
  public boolean hasWorkspace() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @Override
  public UserProto.WorkspaceResponse getWorkspace() {
    return workspace_ == null ? UserProto.WorkspaceResponse.getDefaultInstance() : workspace_;
  }
  private void setWorkspace(UserProto.WorkspaceResponse value) {
    value.getClass();
  workspace_ = value;
    bitField0_ |= 0x00000001;
    }
  private void mergeWorkspace(UserProto.WorkspaceResponse value) {
    value.getClass();
  if (workspace_ != null &&
        workspace_ != UserProto.WorkspaceResponse.getDefaultInstance()) {
      workspace_ =
        UserProto.WorkspaceResponse.newBuilder(workspace_).mergeFrom(value).buildPartial();
    } else {
      workspace_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  private void clearWorkspace() {  workspace_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int SETTINGS_FIELD_NUMBER = 2;
  private WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings settings_;
  @Override
  public boolean hasSettings() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @Override
  public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings getSettings() {
    return settings_ == null ? WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.getDefaultInstance() : settings_;
  }
  private void setSettings(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings value) {
    value.getClass();
  settings_ = value;
    bitField0_ |= 0x00000002;
    }
  private void mergeSettings(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings value) {
    value.getClass();
  if (settings_ != null &&
        settings_ != WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.getDefaultInstance()) {
      settings_ =
        WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.newBuilder(settings_).mergeFrom(value).buildPartial();
    } else {
      settings_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  private void clearSettings() {  settings_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int LAST_UPDATED_FIELD_NUMBER = 3;
  private TimestampProto.Timestamp lastUpdated_;
  @Override
  public boolean hasLastUpdated() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @Override
  public TimestampProto.Timestamp getLastUpdated() {
    return lastUpdated_ == null ? TimestampProto.Timestamp.getDefaultInstance() : lastUpdated_;
  }
  private void setLastUpdated(TimestampProto.Timestamp value) {
    value.getClass();
  lastUpdated_ = value;
    bitField0_ |= 0x00000004;
    }
  private void mergeLastUpdated(TimestampProto.Timestamp value) {
    value.getClass();
  if (lastUpdated_ != null &&
        lastUpdated_ != TimestampProto.Timestamp.getDefaultInstance()) {
      lastUpdated_ =
        TimestampProto.Timestamp.newBuilder(lastUpdated_).mergeFrom(value).buildPartial();
    } else {
      lastUpdated_ = value;
    }
    bitField0_ |= 0x00000004;
  }
  private void clearLastUpdated() {  lastUpdated_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static GetDefaultSettingsResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetDefaultSettingsResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetDefaultSettingsResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetDefaultSettingsResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetDefaultSettingsResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetDefaultSettingsResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetDefaultSettingsResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetDefaultSettingsResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetDefaultSettingsResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetDefaultSettingsResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetDefaultSettingsResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetDefaultSettingsResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetDefaultSettingsResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetDefaultSettingsResponse, Builder> implements
      GetDefaultSettingsResponseOrBuilder {
    // Construct using com.aldanex.api.v1.GetDefaultSettingsResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasWorkspace() {
      return instance.hasWorkspace();
    }
    @Override
    public UserProto.WorkspaceResponse getWorkspace() {
      return instance.getWorkspace();
    }
    public Builder setWorkspace(UserProto.WorkspaceResponse value) {
      copyOnWrite();
      instance.setWorkspace(value);
      return this;
      }
    public Builder setWorkspace(
        UserProto.WorkspaceResponse.Builder builderForValue) {
      copyOnWrite();
      instance.setWorkspace(builderForValue.build());
      return this;
    }
    public Builder mergeWorkspace(UserProto.WorkspaceResponse value) {
      copyOnWrite();
      instance.mergeWorkspace(value);
      return this;
    }
    public Builder clearWorkspace() {  copyOnWrite();
      instance.clearWorkspace();
      return this;
    }

    @Override
    public boolean hasSettings() {
      return instance.hasSettings();
    }
    @Override
    public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings getSettings() {
      return instance.getSettings();
    }
    public Builder setSettings(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings value) {
      copyOnWrite();
      instance.setSettings(value);
      return this;
      }
    public Builder setSettings(
        WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder builderForValue) {
      copyOnWrite();
      instance.setSettings(builderForValue.build());
      return this;
    }
    public Builder mergeSettings(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings value) {
      copyOnWrite();
      instance.mergeSettings(value);
      return this;
    }
    public Builder clearSettings() {  copyOnWrite();
      instance.clearSettings();
      return this;
    }

    @Override
    public boolean hasLastUpdated() {
      return instance.hasLastUpdated();
    }
    @Override
    public TimestampProto.Timestamp getLastUpdated() {
      return instance.getLastUpdated();
    }
    public Builder setLastUpdated(TimestampProto.Timestamp value) {
      copyOnWrite();
      instance.setLastUpdated(value);
      return this;
      }
    public Builder setLastUpdated(
        TimestampProto.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setLastUpdated(builderForValue.build());
      return this;
    }
    public Builder mergeLastUpdated(TimestampProto.Timestamp value) {
      copyOnWrite();
      instance.mergeLastUpdated(value);
      return this;
    }
    public Builder clearLastUpdated() {  copyOnWrite();
      instance.clearLastUpdated();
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
        return new GetDefaultSettingsResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "workspace_",
            "settings_",
            "lastUpdated_",
          };
          String info =
              "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000" +
              "\u0002\u1009\u0001\u0003\u1009\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GetDefaultSettingsResponse> parser = PARSER;
        if (parser == null) {
          synchronized (GetDefaultSettingsResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetDefaultSettingsResponse>(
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


  private static final GetDefaultSettingsResponse DEFAULT_INSTANCE;
  static {
    GetDefaultSettingsResponse defaultInstance = new GetDefaultSettingsResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetDefaultSettingsResponse.class, defaultInstance);
  }

  public static GetDefaultSettingsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetDefaultSettingsResponse> PARSER;

  public static com.google.protobuf.Parser<GetDefaultSettingsResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
