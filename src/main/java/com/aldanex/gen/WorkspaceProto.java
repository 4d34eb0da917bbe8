package com.aldanex.gen;

public final class WorkspaceProto {
  private WorkspaceProto() {}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static final class WorkspaceDto extends
      com.google.protobuf.GeneratedMessageLite<
          WorkspaceDto, WorkspaceDto.Builder> implements
      WorkspaceDtoOrBuilder {
    private WorkspaceDto() {
      name_ = "";
    }
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    @java.lang.Override
    public long getId() {
      return id_;
    }
    private void setId(long value) {
      
      id_ = value;
    }
    private void clearId() {

      id_ = 0L;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private java.lang.String name_;
    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    @java.lang.Override
    public java.lang.String getName() {
      return name_;
    }
    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 2;</code>
     * @param value The name to set.
     */
    private void setName(
        java.lang.String value) {
      value.getClass();
  
      name_ = value;
    }
    /**
     * <code>string name = 2;</code>
     */
    private void clearName() {

      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 2;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      name_ = value.toStringUtf8();

    }

    public static final int STYLE_SETTINGS_FIELD_NUMBER = 3;
    private StyleProto.StyleSettings styleSettings_;
    @java.lang.Override
    public boolean hasStyleSettings() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public StyleProto.StyleSettings getStyleSettings() {
      return styleSettings_ == null ? StyleProto.StyleSettings.getDefaultInstance() : styleSettings_;
    }
    @SuppressWarnings("ReferenceEquality")
    private void setStyleSettings(StyleProto.StyleSettings value) {
      value.getClass();
    styleSettings_ = value;
      bitField0_ |= 0x00000001;
      }
    private void clearStyleSettings() {  styleSettings_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeStyleSettings(StyleProto.StyleSettings value) {
      value.getClass();
    if (styleSettings_ != null &&
          styleSettings_ != StyleProto.StyleSettings.getDefaultInstance()) {
        styleSettings_ =
          StyleProto.StyleSettings.newBuilder(styleSettings_).mergeFrom(value).buildPartial();
      } else {
        styleSettings_ = value;
      }
      bitField0_ |= 0x00000001;
    }

    public static final int TRAFFIC_KEY_ROTATION_SCHEDULE_FIELD_NUMBER = 4;
    private com.aldanex.gen.MeshKeyProto.MeshKeyRotationSchedule trafficKeyRotationSchedule_;
    @java.lang.Override
    public boolean hasTrafficKeyRotationSchedule() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public com.aldanex.gen.MeshKeyProto.MeshKeyRotationSchedule getTrafficKeyRotationSchedule() {
      return trafficKeyRotationSchedule_ == null ? com.aldanex.gen.MeshKeyProto.MeshKeyRotationSchedule.getDefaultInstance() : trafficKeyRotationSchedule_;
    }
    @SuppressWarnings("ReferenceEquality")
    private void setTrafficKeyRotationSchedule(com.aldanex.gen.MeshKeyProto.MeshKeyRotationSchedule value) {
      value.getClass();
    trafficKeyRotationSchedule_ = value;
      bitField0_ |= 0x00000002;
      }
    private void clearTrafficKeyRotationSchedule() {  trafficKeyRotationSchedule_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeTrafficKeyRotationSchedule(com.aldanex.gen.MeshKeyProto.MeshKeyRotationSchedule value) {
      value.getClass();
    if (trafficKeyRotationSchedule_ != null &&
          trafficKeyRotationSchedule_ != com.aldanex.gen.MeshKeyProto.MeshKeyRotationSchedule.getDefaultInstance()) {
        trafficKeyRotationSchedule_ =
          com.aldanex.gen.MeshKeyProto.MeshKeyRotationSchedule.newBuilder(trafficKeyRotationSchedule_).mergeFrom(value).buildPartial();
      } else {
        trafficKeyRotationSchedule_ = value;
      }
      bitField0_ |= 0x00000002;
    }

    public static final int DEFAULT_SETTINGS_FIELD_NUMBER = 5;
    private com.aldanex.gen.WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings defaultSettings_;
    @java.lang.Override
    public boolean hasDefaultSettings() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @java.lang.Override
    public com.aldanex.gen.WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings getDefaultSettings() {
      return defaultSettings_ == null ? com.aldanex.gen.WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.getDefaultInstance() : defaultSettings_;
    }
    @SuppressWarnings("ReferenceEquality")
    private void setDefaultSettings(com.aldanex.gen.WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings value) {
      value.getClass();
    defaultSettings_ = value;
      bitField0_ |= 0x00000004;
      }
    private void clearDefaultSettings() {  defaultSettings_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeDefaultSettings(com.aldanex.gen.WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings value) {
      value.getClass();
    if (defaultSettings_ != null &&
          defaultSettings_ != com.aldanex.gen.WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.getDefaultInstance()) {
        defaultSettings_ =
          com.aldanex.gen.WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.newBuilder(defaultSettings_).mergeFrom(value).buildPartial();
      } else {
        defaultSettings_ = value;
      }
      bitField0_ |= 0x00000004;
    }

    public static com.aldanex.gen.WorkspaceProto.WorkspaceDto parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.WorkspaceProto.WorkspaceDto parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.WorkspaceProto.WorkspaceDto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.WorkspaceProto.WorkspaceDto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.WorkspaceProto.WorkspaceDto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.WorkspaceProto.WorkspaceDto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.WorkspaceProto.WorkspaceDto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.WorkspaceProto.WorkspaceDto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.WorkspaceProto.WorkspaceDto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.WorkspaceProto.WorkspaceDto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static com.aldanex.gen.WorkspaceProto.WorkspaceDto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.WorkspaceProto.WorkspaceDto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.aldanex.gen.WorkspaceProto.WorkspaceDto prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.aldanex.gen.WorkspaceProto.WorkspaceDto, Builder> implements
        com.aldanex.gen.WorkspaceProto.WorkspaceDtoOrBuilder {
      // Construct using com.aldanex.gen.WorkspaceProto.WorkspaceDto.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public long getId() {
        return instance.getId();
      }
      public Builder setId(long value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }

      /**
       * <code>string name = 2;</code>
       * @return The name.
       */
      @java.lang.Override
      public java.lang.String getName() {
        return instance.getName();
      }
      /**
       * <code>string name = 2;</code>
       * @return The bytes for name.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>string name = 2;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
          java.lang.String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <code>string name = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <code>string name = 2;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasStyleSettings() {
        return instance.hasStyleSettings();
      }
      @java.lang.Override
      public StyleProto.StyleSettings getStyleSettings() {
        return instance.getStyleSettings();
      }
      public Builder setStyleSettings(StyleProto.StyleSettings value) {
        copyOnWrite();
        instance.setStyleSettings(value);
        return this;
        }
      public Builder setStyleSettings(
          StyleProto.StyleSettings.Builder builderForValue) {
        copyOnWrite();
        instance.setStyleSettings(builderForValue.build());
        return this;
      }
      public Builder mergeStyleSettings(StyleProto.StyleSettings value) {
        copyOnWrite();
        instance.mergeStyleSettings(value);
        return this;
      }
      public Builder clearStyleSettings() {  copyOnWrite();
        instance.clearStyleSettings();
        return this;
      }

      @java.lang.Override
      public boolean hasTrafficKeyRotationSchedule() {
        return instance.hasTrafficKeyRotationSchedule();
      }
      @java.lang.Override
      public com.aldanex.gen.MeshKeyProto.MeshKeyRotationSchedule getTrafficKeyRotationSchedule() {
        return instance.getTrafficKeyRotationSchedule();
      }
      public Builder setTrafficKeyRotationSchedule(com.aldanex.gen.MeshKeyProto.MeshKeyRotationSchedule value) {
        copyOnWrite();
        instance.setTrafficKeyRotationSchedule(value);
        return this;
        }
      public Builder setTrafficKeyRotationSchedule(
          com.aldanex.gen.MeshKeyProto.MeshKeyRotationSchedule.Builder builderForValue) {
        copyOnWrite();
        instance.setTrafficKeyRotationSchedule(builderForValue.build());
        return this;
      }
      public Builder mergeTrafficKeyRotationSchedule(com.aldanex.gen.MeshKeyProto.MeshKeyRotationSchedule value) {
        copyOnWrite();
        instance.mergeTrafficKeyRotationSchedule(value);
        return this;
      }
      public Builder clearTrafficKeyRotationSchedule() {  copyOnWrite();
        instance.clearTrafficKeyRotationSchedule();
        return this;
      }

      @java.lang.Override
      public boolean hasDefaultSettings() {
        return instance.hasDefaultSettings();
      }
      @java.lang.Override
      public com.aldanex.gen.WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings getDefaultSettings() {
        return instance.getDefaultSettings();
      }
      public Builder setDefaultSettings(com.aldanex.gen.WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings value) {
        copyOnWrite();
        instance.setDefaultSettings(value);
        return this;
        }
      public Builder setDefaultSettings(
          com.aldanex.gen.WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder builderForValue) {
        copyOnWrite();
        instance.setDefaultSettings(builderForValue.build());
        return this;
      }
      public Builder mergeDefaultSettings(com.aldanex.gen.WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings value) {
        copyOnWrite();
        instance.mergeDefaultSettings(value);
        return this;
      }
      public Builder clearDefaultSettings() {  copyOnWrite();
        instance.clearDefaultSettings();
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.aldanex.gen.WorkspaceProto.WorkspaceDto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "id_",
              "name_",
              "styleSettings_",
              "trafficKeyRotationSchedule_",
              "defaultSettings_",
            };
            java.lang.String info =
                "\0\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u0003\u0002\u0208\u0003\u1009\0\u0004\u1009\u0001\u0005\u1009\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.aldanex.gen.WorkspaceProto.WorkspaceDto> parser = PARSER;
          if (parser == null) {
            synchronized (com.aldanex.gen.WorkspaceProto.WorkspaceDto.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.aldanex.gen.WorkspaceProto.WorkspaceDto>(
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


    private static final com.aldanex.gen.WorkspaceProto.WorkspaceDto DEFAULT_INSTANCE;
    static {
      WorkspaceDto defaultInstance = new WorkspaceDto();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        WorkspaceDto.class, defaultInstance);
    }

    public static com.aldanex.gen.WorkspaceProto.WorkspaceDto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<WorkspaceDto> PARSER;

    public static com.google.protobuf.Parser<WorkspaceDto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface WorkspaceDtoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    long getId();

    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    java.lang.String getName();
    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    com.google.protobuf.ByteString
        getNameBytes();

    boolean hasStyleSettings();
    StyleProto.StyleSettings getStyleSettings();

    boolean hasTrafficKeyRotationSchedule();
    com.aldanex.gen.MeshKeyProto.MeshKeyRotationSchedule getTrafficKeyRotationSchedule();

    boolean hasDefaultSettings();
    com.aldanex.gen.WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings getDefaultSettings();
  }

  public static final class WorkspaceRecord extends
      com.google.protobuf.GeneratedMessageLite<
          WorkspaceRecord, WorkspaceRecord.Builder> implements
      WorkspaceRecordOrBuilder {
    private WorkspaceRecord() {
      id_ = "";
      name_ = "";
      organizationId_ = "";
    }
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private java.lang.String id_;
    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public java.lang.String getId() {
      return id_;
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    private void setId(
        java.lang.String value) {
      value.getClass();
  
      id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {

      id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();

    }

    public static final int NAME_FIELD_NUMBER = 2;
    private java.lang.String name_;
    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    @java.lang.Override
    public java.lang.String getName() {
      return name_;
    }
    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 2;</code>
     * @param value The name to set.
     */
    private void setName(
        java.lang.String value) {
      value.getClass();
  
      name_ = value;
    }
    /**
     * <code>string name = 2;</code>
     */
    private void clearName() {

      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 2;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      name_ = value.toStringUtf8();

    }

    public static final int ORGANIZATION_ID_FIELD_NUMBER = 3;
    private java.lang.String organizationId_;
    /**
     * <code>string organization_id = 3;</code>
     * @return The organizationId.
     */
    @java.lang.Override
    public java.lang.String getOrganizationId() {
      return organizationId_;
    }
    /**
     * <code>string organization_id = 3;</code>
     * @return The bytes for organizationId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOrganizationIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(organizationId_);
    }
    /**
     * <code>string organization_id = 3;</code>
     * @param value The organizationId to set.
     */
    private void setOrganizationId(
        java.lang.String value) {
      value.getClass();
  
      organizationId_ = value;
    }
    /**
     * <code>string organization_id = 3;</code>
     */
    private void clearOrganizationId() {

      organizationId_ = getDefaultInstance().getOrganizationId();
    }
    /**
     * <code>string organization_id = 3;</code>
     * @param value The bytes for organizationId to set.
     */
    private void setOrganizationIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      organizationId_ = value.toStringUtf8();

    }

    public static final int STYLE_SETTINGS_FIELD_NUMBER = 4;
    private StyleProto.StyleSettings styleSettings_;
    @java.lang.Override
    public boolean hasStyleSettings() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public StyleProto.StyleSettings getStyleSettings() {
      return styleSettings_ == null ? StyleProto.StyleSettings.getDefaultInstance() : styleSettings_;
    }
    @SuppressWarnings("ReferenceEquality")
    private void setStyleSettings(StyleProto.StyleSettings value) {
      value.getClass();
    styleSettings_ = value;
      bitField0_ |= 0x00000001;
      }
    private void clearStyleSettings() {  styleSettings_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeStyleSettings(StyleProto.StyleSettings value) {
      value.getClass();
    if (styleSettings_ != null &&
          styleSettings_ != StyleProto.StyleSettings.getDefaultInstance()) {
        styleSettings_ =
          StyleProto.StyleSettings.newBuilder(styleSettings_).mergeFrom(value).buildPartial();
      } else {
        styleSettings_ = value;
      }
      bitField0_ |= 0x00000001;
    }

    public static com.aldanex.gen.WorkspaceProto.WorkspaceRecord parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.WorkspaceProto.WorkspaceRecord parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.WorkspaceProto.WorkspaceRecord parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.WorkspaceProto.WorkspaceRecord parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.WorkspaceProto.WorkspaceRecord parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.WorkspaceProto.WorkspaceRecord parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.WorkspaceProto.WorkspaceRecord parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.WorkspaceProto.WorkspaceRecord parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.WorkspaceProto.WorkspaceRecord parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.WorkspaceProto.WorkspaceRecord parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static com.aldanex.gen.WorkspaceProto.WorkspaceRecord parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.WorkspaceProto.WorkspaceRecord parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.aldanex.gen.WorkspaceProto.WorkspaceRecord prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.aldanex.gen.WorkspaceProto.WorkspaceRecord, Builder> implements
        com.aldanex.gen.WorkspaceProto.WorkspaceRecordOrBuilder {
      // Construct using com.aldanex.gen.WorkspaceProto.WorkspaceRecord.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string id = 1;</code>
       * @return The id.
       */
      @java.lang.Override
      public java.lang.String getId() {
        return instance.getId();
      }
      /**
       * <code>string id = 1;</code>
       * @return The bytes for id.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <code>string id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(
          java.lang.String value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @param value The bytes for id to set.
       * @return This builder for chaining.
       */
      public Builder setIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

      /**
       * <code>string name = 2;</code>
       * @return The name.
       */
      @java.lang.Override
      public java.lang.String getName() {
        return instance.getName();
      }
      /**
       * <code>string name = 2;</code>
       * @return The bytes for name.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>string name = 2;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
          java.lang.String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <code>string name = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <code>string name = 2;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <code>string organization_id = 3;</code>
       * @return The organizationId.
       */
      @java.lang.Override
      public java.lang.String getOrganizationId() {
        return instance.getOrganizationId();
      }
      /**
       * <code>string organization_id = 3;</code>
       * @return The bytes for organizationId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOrganizationIdBytes() {
        return instance.getOrganizationIdBytes();
      }
      /**
       * <code>string organization_id = 3;</code>
       * @param value The organizationId to set.
       * @return This builder for chaining.
       */
      public Builder setOrganizationId(
          java.lang.String value) {
        copyOnWrite();
        instance.setOrganizationId(value);
        return this;
      }
      /**
       * <code>string organization_id = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearOrganizationId() {
        copyOnWrite();
        instance.clearOrganizationId();
        return this;
      }
      /**
       * <code>string organization_id = 3;</code>
       * @param value The bytes for organizationId to set.
       * @return This builder for chaining.
       */
      public Builder setOrganizationIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOrganizationIdBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasStyleSettings() {
        return instance.hasStyleSettings();
      }
      @java.lang.Override
      public StyleProto.StyleSettings getStyleSettings() {
        return instance.getStyleSettings();
      }
      public Builder setStyleSettings(StyleProto.StyleSettings value) {
        copyOnWrite();
        instance.setStyleSettings(value);
        return this;
        }
      public Builder setStyleSettings(
          StyleProto.StyleSettings.Builder builderForValue) {
        copyOnWrite();
        instance.setStyleSettings(builderForValue.build());
        return this;
      }
      public Builder mergeStyleSettings(StyleProto.StyleSettings value) {
        copyOnWrite();
        instance.mergeStyleSettings(value);
        return this;
      }
      public Builder clearStyleSettings() {  copyOnWrite();
        instance.clearStyleSettings();
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.aldanex.gen.WorkspaceProto.WorkspaceRecord();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "id_",
              "name_",
              "organizationId_",
              "styleSettings_",
            };
            java.lang.String info =
                "\0\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u1009\0";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.aldanex.gen.WorkspaceProto.WorkspaceRecord> parser = PARSER;
          if (parser == null) {
            synchronized (com.aldanex.gen.WorkspaceProto.WorkspaceRecord.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.aldanex.gen.WorkspaceProto.WorkspaceRecord>(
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


    private static final com.aldanex.gen.WorkspaceProto.WorkspaceRecord DEFAULT_INSTANCE;
    static {
      WorkspaceRecord defaultInstance = new WorkspaceRecord();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        WorkspaceRecord.class, defaultInstance);
    }

    public static com.aldanex.gen.WorkspaceProto.WorkspaceRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<WorkspaceRecord> PARSER;

    public static com.google.protobuf.Parser<WorkspaceRecord> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface WorkspaceRecordOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    java.lang.String getId();
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    com.google.protobuf.ByteString
        getIdBytes();

    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    java.lang.String getName();
    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    com.google.protobuf.ByteString
        getNameBytes();

    /**
     * <code>string organization_id = 3;</code>
     * @return The organizationId.
     */
    java.lang.String getOrganizationId();
    /**
     * <code>string organization_id = 3;</code>
     * @return The bytes for organizationId.
     */
    com.google.protobuf.ByteString
        getOrganizationIdBytes();

    boolean hasStyleSettings();
    StyleProto.StyleSettings getStyleSettings();
  }
}
