package com.aldanex.api.v1;

public final class GetWorkspacesResponse extends
    com.google.protobuf.GeneratedMessageLite<
        GetWorkspacesResponse, GetWorkspacesResponse.Builder> implements
    GetWorkspacesResponseOrBuilder {
  private GetWorkspacesResponse() {
    workspaces_ = emptyProtobufList();
    deletedWorkspaceIds_ = emptyProtobufList();
  }
  public static final int WORKSPACES_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<com.aldanex.gen.UserProto.WorkspaceResponse> workspaces_;
  @java.lang.Override
  public java.util.List<com.aldanex.gen.UserProto.WorkspaceResponse> getWorkspacesList() {
    return workspaces_;
  }
  public java.util.List<? extends com.aldanex.gen.UserProto.WorkspaceResponseOrBuilder> 
      getWorkspacesOrBuilderList() {
    return workspaces_;
  }
  @java.lang.Override
  public int getWorkspacesCount() {
    return workspaces_.size();
  }
  @java.lang.Override
  public com.aldanex.gen.UserProto.WorkspaceResponse getWorkspaces(int index) {
    return workspaces_.get(index);
  }
  public com.aldanex.gen.UserProto.WorkspaceResponseOrBuilder getWorkspacesOrBuilder(
      int index) {
    return workspaces_.get(index);
  }
  private void ensureWorkspacesIsMutable() {
    com.google.protobuf.Internal.ProtobufList<com.aldanex.gen.UserProto.WorkspaceResponse> tmp = workspaces_;
    if (!tmp.isModifiable()) {
      workspaces_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setWorkspaces(
      int index, com.aldanex.gen.UserProto.WorkspaceResponse value) {
    value.getClass();
  ensureWorkspacesIsMutable();
    workspaces_.set(index, value);
  }
  private void addWorkspaces(com.aldanex.gen.UserProto.WorkspaceResponse value) {
    value.getClass();
  ensureWorkspacesIsMutable();
    workspaces_.add(value);
  }
  private void addWorkspaces(
      int index, com.aldanex.gen.UserProto.WorkspaceResponse value) {
    value.getClass();
  ensureWorkspacesIsMutable();
    workspaces_.add(index, value);
  }
  private void addAllWorkspaces(
      java.lang.Iterable<? extends com.aldanex.gen.UserProto.WorkspaceResponse> values) {
    ensureWorkspacesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, workspaces_);
  }
  private void clearWorkspaces() {
    workspaces_ = emptyProtobufList();
  }
  private void removeWorkspaces(int index) {
    ensureWorkspacesIsMutable();
    workspaces_.remove(index);
  }

  public static final int DELETED_WORKSPACE_IDS_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<java.lang.String> deletedWorkspaceIds_;
  @java.lang.Override
  public java.util.List<java.lang.String>
      getDeletedWorkspaceIdsList() {
    return deletedWorkspaceIds_;
  }
  @java.lang.Override
  public int getDeletedWorkspaceIdsCount() {
    return deletedWorkspaceIds_.size();
  }
  @java.lang.Override
  public java.lang.String getDeletedWorkspaceIds(int index) {
    return deletedWorkspaceIds_.get(index);
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDeletedWorkspaceIdsBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        deletedWorkspaceIds_.get(index));
  }
  private void ensureDeletedWorkspaceIdsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = deletedWorkspaceIds_;
    if (!tmp.isModifiable()) {
      deletedWorkspaceIds_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setDeletedWorkspaceIds(
      int index, java.lang.String value) {
    value.getClass();
  ensureDeletedWorkspaceIdsIsMutable();
    deletedWorkspaceIds_.set(index, value);
  }
  private void addDeletedWorkspaceIds(
      java.lang.String value) {
    value.getClass();
  ensureDeletedWorkspaceIdsIsMutable();
    deletedWorkspaceIds_.add(value);
  }
  private void addAllDeletedWorkspaceIds(
      java.lang.Iterable<java.lang.String> values) {
    ensureDeletedWorkspaceIdsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, deletedWorkspaceIds_);
  }
  private void clearDeletedWorkspaceIds() {
    deletedWorkspaceIds_ = emptyProtobufList();
  }
  private void addDeletedWorkspaceIdsBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureDeletedWorkspaceIdsIsMutable();
    deletedWorkspaceIds_.add(value.toStringUtf8());
  }

  public static com.aldanex.api.v1.GetWorkspacesResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.aldanex.api.v1.GetWorkspacesResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.aldanex.api.v1.GetWorkspacesResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.aldanex.api.v1.GetWorkspacesResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.aldanex.api.v1.GetWorkspacesResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.aldanex.api.v1.GetWorkspacesResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.aldanex.api.v1.GetWorkspacesResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.aldanex.api.v1.GetWorkspacesResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.aldanex.api.v1.GetWorkspacesResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.aldanex.api.v1.GetWorkspacesResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.aldanex.api.v1.GetWorkspacesResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.aldanex.api.v1.GetWorkspacesResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.aldanex.api.v1.GetWorkspacesResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.aldanex.api.v1.GetWorkspacesResponse, Builder> implements
      com.aldanex.api.v1.GetWorkspacesResponseOrBuilder {
    // Construct using com.aldanex.api.v1.GetWorkspacesResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public java.util.List<com.aldanex.gen.UserProto.WorkspaceResponse> getWorkspacesList() {
      return java.util.Collections.unmodifiableList(
          instance.getWorkspacesList());
    }
    @java.lang.Override
    public int getWorkspacesCount() {
      return instance.getWorkspacesCount();
    }
    @java.lang.Override
    public com.aldanex.gen.UserProto.WorkspaceResponse getWorkspaces(int index) {
      return instance.getWorkspaces(index);
    }
    public Builder setWorkspaces(
        int index, com.aldanex.gen.UserProto.WorkspaceResponse value) {
      copyOnWrite();
      instance.setWorkspaces(index, value);
      return this;
    }
    public Builder setWorkspaces(
        int index, com.aldanex.gen.UserProto.WorkspaceResponse.Builder builderForValue) {
      copyOnWrite();
      instance.setWorkspaces(index,
          builderForValue.build());
      return this;
    }
    public Builder addWorkspaces(com.aldanex.gen.UserProto.WorkspaceResponse value) {
      copyOnWrite();
      instance.addWorkspaces(value);
      return this;
    }
    public Builder addWorkspaces(
        int index, com.aldanex.gen.UserProto.WorkspaceResponse value) {
      copyOnWrite();
      instance.addWorkspaces(index, value);
      return this;
    }
    public Builder addWorkspaces(
        com.aldanex.gen.UserProto.WorkspaceResponse.Builder builderForValue) {
      copyOnWrite();
      instance.addWorkspaces(builderForValue.build());
      return this;
    }
    public Builder addWorkspaces(
        int index, com.aldanex.gen.UserProto.WorkspaceResponse.Builder builderForValue) {
      copyOnWrite();
      instance.addWorkspaces(index, builderForValue.build());
      return this;
    }
    public Builder addAllWorkspaces(
        java.lang.Iterable<? extends com.aldanex.gen.UserProto.WorkspaceResponse> values) {
      copyOnWrite();
      instance.addAllWorkspaces(values);
      return this;
    }
    public Builder clearWorkspaces() {
      copyOnWrite();
      instance.clearWorkspaces();
      return this;
    }
    public Builder removeWorkspaces(int index) {
      copyOnWrite();
      instance.removeWorkspaces(index);
      return this;
    }

    @java.lang.Override
    public java.util.List<java.lang.String>
        getDeletedWorkspaceIdsList() {
      return java.util.Collections.unmodifiableList(
          instance.getDeletedWorkspaceIdsList());
    }
    @java.lang.Override
    public int getDeletedWorkspaceIdsCount() {
      return instance.getDeletedWorkspaceIdsCount();
    }
    @java.lang.Override
    public java.lang.String getDeletedWorkspaceIds(int index) {
      return instance.getDeletedWorkspaceIds(index);
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeletedWorkspaceIdsBytes(int index) {
      return instance.getDeletedWorkspaceIdsBytes(index);
    }
    public Builder setDeletedWorkspaceIds(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setDeletedWorkspaceIds(index, value);
      return this;
    }
    public Builder addDeletedWorkspaceIds(
        java.lang.String value) {
      copyOnWrite();
      instance.addDeletedWorkspaceIds(value);
      return this;
    }
    public Builder addAllDeletedWorkspaceIds(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllDeletedWorkspaceIds(values);
      return this;
    }
    public Builder clearDeletedWorkspaceIds() {
      copyOnWrite();
      instance.clearDeletedWorkspaceIds();
      return this;
    }
    public Builder addDeletedWorkspaceIdsBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addDeletedWorkspaceIdsBytes(value);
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
        return new com.aldanex.api.v1.GetWorkspacesResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "workspaces_",
            com.aldanex.gen.UserProto.WorkspaceResponse.class,
            "deletedWorkspaceIds_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002\u021a"
              +
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.aldanex.api.v1.GetWorkspacesResponse> parser = PARSER;
        if (parser == null) {
          synchronized (com.aldanex.api.v1.GetWorkspacesResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                new DefaultInstanceBasedParser<com.aldanex.api.v1.GetWorkspacesResponse>(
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


  private static final com.aldanex.api.v1.GetWorkspacesResponse DEFAULT_INSTANCE;
  static {
    GetWorkspacesResponse defaultInstance = new GetWorkspacesResponse();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GetWorkspacesResponse.class, defaultInstance);
  }

  public static com.aldanex.api.v1.GetWorkspacesResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetWorkspacesResponse> PARSER;

  public static com.google.protobuf.Parser<GetWorkspacesResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
