package com.aldanex.api.v1;

public final class GetMeshTrafficKeyHistoryResponse extends
    com.google.protobuf.GeneratedMessageLite<
        GetMeshTrafficKeyHistoryResponse, GetMeshTrafficKeyHistoryResponse.Builder> implements
    GetMeshTrafficKeyHistoryResponseOrBuilder {
  private GetMeshTrafficKeyHistoryResponse() {
    workspaceId_ = "";
    events_ = emptyProtobufList();
    alteredEvents_ = emptyProtobufList();
  }
  public static final int WORKSPACE_ID_FIELD_NUMBER = 1;
  private java.lang.String workspaceId_;
  @java.lang.Override
  public java.lang.String getWorkspaceId() {
    return workspaceId_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getWorkspaceIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(workspaceId_);
  }
  private void setWorkspaceId(
      java.lang.String value) {
    value.getClass();  // throws on null

    workspaceId_ = value;
  }
  private void clearWorkspaceId() {
    workspaceId_ = getDefaultInstance().getWorkspaceId();
  }
  private void setWorkspaceIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    workspaceId_ = value.toStringUtf8();

  }

  public static final int EVENTS_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<MeshKeyRotationEvent> events_;
  @java.lang.Override
  public java.util.List<MeshKeyRotationEvent> getEventsList() {
    return events_;
  }
  public java.util.List<? extends MeshKeyRotationEventOrBuilder>
      getEventsOrBuilderList() {
    return events_;
  }
  @java.lang.Override
  public int getEventsCount() {
    return events_.size();
  }
  @java.lang.Override
  public MeshKeyRotationEvent getEvents(int index) {
    return events_.get(index);
  }
  public MeshKeyRotationEventOrBuilder getEventsOrBuilder(
      int index) {
    return events_.get(index);
  }
  private void ensureEventsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<MeshKeyRotationEvent> tmp =
        events_;
    if (!tmp.isModifiable()) {
      events_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setEvents(
      int index, MeshKeyRotationEvent value) {
    value.getClass();  // throws on null
    ensureEventsIsMutable();
    events_.set(index, value);
  }
  private void addEvents(MeshKeyRotationEvent value) {
    value.getClass();  // throws on null
    ensureEventsIsMutable();
    events_.add(value);
  }
  private void addEvents(
      int index, MeshKeyRotationEvent value) {
    value.getClass();  // throws on null
    ensureEventsIsMutable();
    events_.add(index, value);
  }
  private void addAllEvents(
      java.lang.Iterable<? extends MeshKeyRotationEvent> values) {
    ensureEventsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, events_);
  }
  private void clearEvents() {
    events_ = emptyProtobufList();
  }
  private void removeEvents(int index) {
    ensureEventsIsMutable();
    events_.remove(index);
  }

  public static final int ALTERED_EVENTS_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<MeshKeyScheduleAlteredEvent> alteredEvents_;
  @java.lang.Override
  public java.util.List<MeshKeyScheduleAlteredEvent> getAlteredEventsList() {
    return alteredEvents_;
  }
  public java.util.List<? extends MeshKeyScheduleAlteredEventOrBuilder>
      getAlteredEventsOrBuilderList() {
    return alteredEvents_;
  }
  @java.lang.Override
  public int getAlteredEventsCount() {
    return alteredEvents_.size();
  }
  @java.lang.Override
  public MeshKeyScheduleAlteredEvent getAlteredEvents(int index) {
    return alteredEvents_.get(index);
  }
  public MeshKeyScheduleAlteredEventOrBuilder getAlteredEventsOrBuilder(
      int index) {
    return alteredEvents_.get(index);
  }
  private void ensureAlteredEventsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<MeshKeyScheduleAlteredEvent> tmp =
        alteredEvents_;
    if (!tmp.isModifiable()) {
      alteredEvents_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setAlteredEvents(
      int index, MeshKeyScheduleAlteredEvent value) {
    value.getClass();  // throws on null
    ensureAlteredEventsIsMutable();
    alteredEvents_.set(index, value);
  }
  private void addAlteredEvents(MeshKeyScheduleAlteredEvent value) {
    value.getClass();  // throws on null
    ensureAlteredEventsIsMutable();
    alteredEvents_.add(value);
  }
  private void addAlteredEvents(
      int index, MeshKeyScheduleAlteredEvent value) {
    value.getClass();  // throws on null
    ensureAlteredEventsIsMutable();
    alteredEvents_.add(index, value);
  }
  private void addAllAlteredEvents(
      java.lang.Iterable<? extends MeshKeyScheduleAlteredEvent> values) {
    ensureAlteredEventsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, alteredEvents_);
  }
  private void clearAlteredEvents() {
    alteredEvents_ = emptyProtobufList();
  }
  private void removeAlteredEvents(int index) {
    ensureAlteredEventsIsMutable();
    alteredEvents_.remove(index);
  }

  public static GetMeshTrafficKeyHistoryResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetMeshTrafficKeyHistoryResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetMeshTrafficKeyHistoryResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetMeshTrafficKeyHistoryResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetMeshTrafficKeyHistoryResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetMeshTrafficKeyHistoryResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetMeshTrafficKeyHistoryResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetMeshTrafficKeyHistoryResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetMeshTrafficKeyHistoryResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetMeshTrafficKeyHistoryResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetMeshTrafficKeyHistoryResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetMeshTrafficKeyHistoryResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetMeshTrafficKeyHistoryResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetMeshTrafficKeyHistoryResponse, Builder> implements
      GetMeshTrafficKeyHistoryResponseOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public java.lang.String getWorkspaceId() {
      return instance.getWorkspaceId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getWorkspaceIdBytes() {
      return instance.getWorkspaceIdBytes();
    }
    public Builder setWorkspaceId(
        java.lang.String value) {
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
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setWorkspaceIdBytes(value);
      return this;
    }


    @java.lang.Override
    public java.util.List<MeshKeyRotationEvent> getEventsList() {
      return java.util.Collections.unmodifiableList(
          instance.getEventsList());
    }
    @java.lang.Override
    public int getEventsCount() {
      return instance.getEventsCount();
    }
    @java.lang.Override
    public MeshKeyRotationEvent getEvents(int index) {
      return instance.getEvents(index);
    }
    public Builder setEvents(
        int index, MeshKeyRotationEvent value) {
      copyOnWrite();
      instance.setEvents(index, value);
      return this;
    }
    public Builder setEvents(
        int index, MeshKeyRotationEvent.Builder builderForValue) {
      copyOnWrite();
      instance.setEvents(index, builderForValue.build());
      return this;
    }
    public Builder addEvents(MeshKeyRotationEvent value) {
      copyOnWrite();
      instance.addEvents(value);
      return this;
    }
    public Builder addEvents(
        int index, MeshKeyRotationEvent value) {
      copyOnWrite();
      instance.addEvents(index, value);
      return this;
    }
    public Builder addEvents(
        MeshKeyRotationEvent.Builder builderForValue) {
      copyOnWrite();
      instance.addEvents(builderForValue.build());
      return this;
    }
    public Builder addEvents(
        int index, MeshKeyRotationEvent.Builder builderForValue) {
      copyOnWrite();
      instance.addEvents(index, builderForValue.build());
      return this;
    }
    public Builder addAllEvents(
        java.lang.Iterable<? extends MeshKeyRotationEvent> values) {
      copyOnWrite();
      instance.addAllEvents(values);
      return this;
    }
    public Builder clearEvents() {
      copyOnWrite();
      instance.clearEvents();
      return this;
    }
    public Builder removeEvents(int index) {
      copyOnWrite();
      instance.removeEvents(index);
      return this;
    }

    @java.lang.Override
    public java.util.List<MeshKeyScheduleAlteredEvent> getAlteredEventsList() {
      return java.util.Collections.unmodifiableList(
          instance.getAlteredEventsList());
    }
    @java.lang.Override
    public int getAlteredEventsCount() {
      return instance.getAlteredEventsCount();
    }
    @java.lang.Override
    public MeshKeyScheduleAlteredEvent getAlteredEvents(int index) {
      return instance.getAlteredEvents(index);
    }
    public Builder setAlteredEvents(
        int index, MeshKeyScheduleAlteredEvent value) {
      copyOnWrite();
      instance.setAlteredEvents(index, value);
      return this;
    }
    public Builder setAlteredEvents(
        int index, MeshKeyScheduleAlteredEvent.Builder builderForValue) {
      copyOnWrite();
      instance.setAlteredEvents(index, builderForValue.build());
      return this;
    }
    public Builder addAlteredEvents(MeshKeyScheduleAlteredEvent value) {
      copyOnWrite();
      instance.addAlteredEvents(value);
      return this;
    }
    public Builder addAlteredEvents(
        int index, MeshKeyScheduleAlteredEvent value) {
      copyOnWrite();
      instance.addAlteredEvents(index, value);
      return this;
    }
    public Builder addAlteredEvents(
        MeshKeyScheduleAlteredEvent.Builder builderForValue) {
      copyOnWrite();
      instance.addAlteredEvents(builderForValue.build());
      return this;
    }
    public Builder addAlteredEvents(
        int index, MeshKeyScheduleAlteredEvent.Builder builderForValue) {
      copyOnWrite();
      instance.addAlteredEvents(index, builderForValue.build());
      return this;
    }
    public Builder addAllAlteredEvents(
        java.lang.Iterable<? extends MeshKeyScheduleAlteredEvent> values) {
      copyOnWrite();
      instance.addAllAlteredEvents(values);
      return this;
    }
    public Builder clearAlteredEvents() {
      copyOnWrite();
      instance.clearAlteredEvents();
      return this;
    }
    public Builder removeAlteredEvents(int index) {
      copyOnWrite();
      instance.removeAlteredEvents(index);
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
        return new GetMeshTrafficKeyHistoryResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "workspaceId_",
            "events_",
            MeshKeyRotationEvent.class,
            "alteredEvents_",
            MeshKeyScheduleAlteredEvent.class,
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u0208\u0002\u001b" +
              "\u0003\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GetMeshTrafficKeyHistoryResponse> parser = PARSER;
        if (parser == null) {
          synchronized (GetMeshTrafficKeyHistoryResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetMeshTrafficKeyHistoryResponse>(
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


  private static final GetMeshTrafficKeyHistoryResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetMeshTrafficKeyHistoryResponse();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GetMeshTrafficKeyHistoryResponse.class, DEFAULT_INSTANCE);
  }

  public static GetMeshTrafficKeyHistoryResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetMeshTrafficKeyHistoryResponse> PARSER;

  public static com.google.protobuf.Parser<GetMeshTrafficKeyHistoryResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
