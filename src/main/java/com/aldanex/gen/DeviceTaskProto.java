package com.aldanex.gen;

public final class DeviceTaskProto {
  private DeviceTaskProto() {}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Enum DeviceTaskSource
   */
  public enum DeviceTaskSource
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>DeviceTaskSourceApp = 0;</code>
     */
    DeviceTaskSourceApp(0),
    /**
     * <code>DeviceTaskSourceFirmware = 1;</code>
     */
    DeviceTaskSourceFirmware(1),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>DeviceTaskSourceApp = 0;</code>
     */
    public static final int DeviceTaskSourceApp_VALUE = 0;
    /**
     * <code>DeviceTaskSourceFirmware = 1;</code>
     */
    public static final int DeviceTaskSourceFirmware_VALUE = 1;


    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static DeviceTaskSource valueOf(int value) {
      return forNumber(value);
    }

    public static DeviceTaskSource forNumber(int value) {
      switch (value) {
        case 0: return DeviceTaskSourceApp;
        case 1: return DeviceTaskSourceFirmware;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<DeviceTaskSource>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        DeviceTaskSource> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<DeviceTaskSource>() {
            public DeviceTaskSource findValueByNumber(int number) {
              return DeviceTaskSource.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return DeviceTaskSourceVerifier.INSTANCE;
    }

    private static final class DeviceTaskSourceVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new DeviceTaskSourceVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return DeviceTaskSource.forNumber(number) != null;
            }
          };

    private final int value;

    private DeviceTaskSource(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:DeviceTaskSource)
  }

  /**
   * Protobuf type {@code DeviceTaskList}
   */
  public static final class DeviceTaskList extends
      com.google.protobuf.GeneratedMessageLite<
          DeviceTaskList, DeviceTaskList.Builder> implements
      // @@protoc_insertion_point(message_implements:DeviceTaskList)
      DeviceTaskListOrBuilder {
    private DeviceTaskList() {
      tasks_ = emptyProtobufList();
    }
    public static final int TASKS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<DeviceTask> tasks_;
    /**
     * <code>repeated .DeviceTask tasks = 1;</code>
     */
    public java.util.List<DeviceTask> getTasksList() {
      return tasks_;
    }
    /**
     * <code>repeated .DeviceTask tasks = 1;</code>
     */
    public java.util.List<? extends DeviceTaskOrBuilder> 
        getTasksOrBuilderList() {
      return tasks_;
    }
    /**
     * <code>repeated .DeviceTask tasks = 1;</code>
     */
    public int getTasksCount() {
      return tasks_.size();
    }
    /**
     * <code>repeated .DeviceTask tasks = 1;</code>
     */
    public DeviceTask getTasks(int index) {
      return tasks_.get(index);
    }
    /**
     * <code>repeated .DeviceTask tasks = 1;</code>
     */
    public DeviceTaskOrBuilder getTasksOrBuilder(
        int index) {
      return tasks_.get(index);
    }
    private void ensureTasksIsMutable() {
      com.google.protobuf.Internal.ProtobufList<DeviceTask> tmp = tasks_;
      if (!tmp.isModifiable()) {
        tasks_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated .DeviceTask tasks = 1;</code>
     */
    private void setTasks(
        int index, DeviceTask value) {
      value.getClass();  // minimal bytecode null check
      ensureTasksIsMutable();
      tasks_.set(index, value);
    }
    /**
     * <code>repeated .DeviceTask tasks = 1;</code>
     */
    private void addTasks(DeviceTask value) {
      value.getClass();  // minimal bytecode null check
      ensureTasksIsMutable();
      tasks_.add(value);
    }
    /**
     * <code>repeated .DeviceTask tasks = 1;</code>
     */
    private void addTasks(
        int index, DeviceTask value) {
      value.getClass();  // minimal bytecode null check
      ensureTasksIsMutable();
      tasks_.add(index, value);
    }
    /**
     * <code>repeated .DeviceTask tasks = 1;</code>
     */
    private void addAllTasks(
        java.lang.Iterable<? extends DeviceTask> values) {
      ensureTasksIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, tasks_);
    }
    /**
     * <code>repeated .DeviceTask tasks = 1;</code>
     */
    private void clearTasks() {
      tasks_ = emptyProtobufList();
    }
    /**
     * <code>repeated .DeviceTask tasks = 1;</code>
     */
    private void removeTasks(
        int index) {
      ensureTasksIsMutable();
      tasks_.remove(index);
    }

    public static DeviceTaskList parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceTaskList parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceTaskList parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceTaskList parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceTaskList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceTaskList parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceTaskList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DeviceTaskList parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceTaskList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceTaskList parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceTaskList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DeviceTaskList parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DeviceTaskList prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code DeviceTaskList}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          DeviceTaskList, Builder> implements
        // @@protoc_insertion_point(builder_implements:DeviceTaskList)
        DeviceTaskListOrBuilder {
      // Construct using DeviceTaskList.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .DeviceTask tasks = 1;</code>
       */
      public java.util.List<DeviceTask> getTasksList() {
        return java.util.Collections.unmodifiableList(
            instance.getTasksList());
      }
      /**
       * <code>repeated .DeviceTask tasks = 1;</code>
       */
      public int getTasksCount() {
        return instance.getTasksCount();
      }/**
       * <code>repeated .DeviceTask tasks = 1;</code>
       */
      public DeviceTask getTasks(int index) {
        return instance.getTasks(index);
      }
      /**
       * <code>repeated .DeviceTask tasks = 1;</code>
       */
      public Builder setTasks(
          int index, DeviceTask value) {
        copyOnWrite();
        instance.setTasks(index, value);
        return this;
      }
      /**
       * <code>repeated .DeviceTask tasks = 1;</code>
       */
      public Builder setTasks(
          int index, DeviceTask.Builder builderForValue) {
        copyOnWrite();
        instance.setTasks(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .DeviceTask tasks = 1;</code>
       */
      public Builder addTasks(DeviceTask value) {
        copyOnWrite();
        instance.addTasks(value);
        return this;
      }
      /**
       * <code>repeated .DeviceTask tasks = 1;</code>
       */
      public Builder addTasks(
          int index, DeviceTask value) {
        copyOnWrite();
        instance.addTasks(index, value);
        return this;
      }
      /**
       * <code>repeated .DeviceTask tasks = 1;</code>
       */
      public Builder addTasks(
          DeviceTask.Builder builderForValue) {
        copyOnWrite();
        instance.addTasks(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .DeviceTask tasks = 1;</code>
       */
      public Builder addTasks(
          int index, DeviceTask.Builder builderForValue) {
        copyOnWrite();
        instance.addTasks(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .DeviceTask tasks = 1;</code>
       */
      public Builder addAllTasks(
          java.lang.Iterable<? extends DeviceTask> values) {
        copyOnWrite();
        instance.addAllTasks(values);
        return this;
      }
      /**
       * <code>repeated .DeviceTask tasks = 1;</code>
       */
      public Builder clearTasks() {
        copyOnWrite();
        instance.clearTasks();
        return this;
      }
      /**
       * <code>repeated .DeviceTask tasks = 1;</code>
       */
      public Builder removeTasks(int index) {
        copyOnWrite();
        instance.removeTasks(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:DeviceTaskList)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DeviceTaskList();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "tasks_",
              DeviceTask.class,
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<DeviceTaskList> parser = PARSER;
          if (parser == null) {
            synchronized (DeviceTaskList.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DeviceTaskList>(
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


    // @@protoc_insertion_point(class_scope:DeviceTaskList)
    private static final DeviceTaskList DEFAULT_INSTANCE;
    static {
      DeviceTaskList defaultInstance = new DeviceTaskList();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          DeviceTaskList.class, defaultInstance);
    }

    public static DeviceTaskList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeviceTaskList> PARSER;

    public static com.google.protobuf.Parser<DeviceTaskList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DeviceTaskListOrBuilder extends
      // @@protoc_insertion_point(interface_extends:DeviceTaskList)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .DeviceTask tasks = 1;</code>
     */
    java.util.List<DeviceTask> 
        getTasksList();
    /**
     * <code>repeated .DeviceTask tasks = 1;</code>
     */
    DeviceTask getTasks(int index);
    /**
     * <code>repeated .DeviceTask tasks = 1;</code>
     */
    int getTasksCount();
  }
  /**
   * Protobuf type {@code DeviceTask}
   */
  public static final class DeviceTask extends
      com.google.protobuf.GeneratedMessageLite<
          DeviceTask, DeviceTask.Builder> implements
      // @@protoc_insertion_point(message_implements:DeviceTask)
      DeviceTaskOrBuilder {
    private DeviceTask() {
    }
    public static final int PARCEL_ID_FIELD_NUMBER = 1;
    private int parcelId_;
    /**
     * <code>uint32 parcelId = 1;</code>
     */
    public int getParcelId() {
      return parcelId_;
    }
    /**
     * <code>uint32 parcelId = 1;</code>
     */
    private void setParcelId(int value) {
      
      parcelId_ = value;
    }
    /**
     * <code>uint32 parcelId = 1;</code>
     */
    private void clearParcelId() {
      
      parcelId_ = 0;
    }

    public static final int CREATED_DATE_FIELD_NUMBER = 2;
    private long createdDate_;
    /**
     * <code>int64 createdDate = 2;</code>
     */
    public long getCreatedDate() {
      return createdDate_;
    }
    /**
     * <code>int64 createdDate = 2;</code>
     */
    private void setCreatedDate(long value) {
      
      createdDate_ = value;
    }
    /**
     * <code>int64 createdDate = 2;</code>
     */
    private void clearCreatedDate() {
      
      createdDate_ = 0L;
    }

    public static final int TIMEOUT_FIELD_NUMBER = 3;
    private int timeout_;
    /**
     * <code>uint32 timeout = 3;</code>
     */
    public int getTimeout() {
      return timeout_;
    }
    /**
     * <code>uint32 timeout = 3;</code>
     */
    private void setTimeout(int value) {
      
      timeout_ = value;
    }
    /**
     * <code>uint32 timeout = 3;</code>
     */
    private void clearTimeout() {
      
      timeout_ = 0;
    }

    public static final int COLLAPSE_KEY_FIELD_NUMBER = 4;
    private int collapseKey_;
    /**
     * <code>uint32 collapseKey = 4;</code>
     */
    public int getCollapseKey() {
      return collapseKey_;
    }
    /**
     * <code>uint32 collapseKey = 4;</code>
     */
    private void setCollapseKey(int value) {
      
      collapseKey_ = value;
    }
    /**
     * <code>uint32 collapseKey = 4;</code>
     */
    private void clearCollapseKey() {
      
      collapseKey_ = 0;
    }

    public static final int PRIORITY_FIELD_NUMBER = 5;
    private int priority_;
    /**
     * <code>uint32 priority = 5;</code>
     */
    public int getPriority() {
      return priority_;
    }
    /**
     * <code>uint32 priority = 5;</code>
     */
    private void setPriority(int value) {
      
      priority_ = value;
    }
    /**
     * <code>uint32 priority = 5;</code>
     */
    private void clearPriority() {
      
      priority_ = 0;
    }

    public static final int SOURCE_FIELD_NUMBER = 6;
    private int source_;
    /**
     * <code>.DeviceTaskSource source = 6;</code>
     */
    public int getSourceValue() {
      return source_;
    }
    /**
     * <code>.DeviceTaskSource source = 6;</code>
     */
    public DeviceTaskSource getSource() {
      DeviceTaskSource result = DeviceTaskSource.forNumber(source_);
      return result == null ? DeviceTaskSource.UNRECOGNIZED : result;
    }
    /**
     * <code>.DeviceTaskSource source = 6;</code>
     */
    private void setSourceValue(int value) {
      source_ = value;
    }
    /**
     * <code>.DeviceTaskSource source = 6;</code>
     */
    private void setSource(DeviceTaskSource value) {
      source_ = value.getNumber();
      
    }
    /**
     * <code>.DeviceTaskSource source = 6;</code>
     */
    private void clearSource() {
      
      source_ = 0;
    }

    public static final int DID_TRANSFER_FIELD_NUMBER = 7;
    private boolean didTransfer_;
    /**
     * <code>bool didTransfer = 7;</code>
     */
    public boolean getDidTransfer() {
      return didTransfer_;
    }
    /**
     * <code>bool didTransfer = 7;</code>
     */
    private void setDidTransfer(boolean value) {
      
      didTransfer_ = value;
    }
    /**
     * <code>bool didTransfer = 7;</code>
     */
    private void clearDidTransfer() {
      
      didTransfer_ = false;
    }

    public static final int TRANSFER_COMPLETE_DATE_FIELD_NUMBER = 8;
    private long transferCompleteDate_;
    /**
     * <code>uint64 transferCompleteDate = 8;</code>
     */
    public long getTransferCompleteDate() {
      return transferCompleteDate_;
    }
    /**
     * <code>uint64 transferCompleteDate = 8;</code>
     */
    private void setTransferCompleteDate(long value) {
      
      transferCompleteDate_ = value;
    }
    /**
     * <code>uint64 transferCompleteDate = 8;</code>
     */
    private void clearTransferCompleteDate() {
      
      transferCompleteDate_ = 0L;
    }

    public static final int REGISTERED_USER_ID_FIELD_NUMBER = 9;
    private long registeredUserId_;
    /**
     * deprecated
     *
     * <code>uint64 registeredUserId = 9 [deprecated = true];</code>
     */
    @java.lang.Deprecated   public long getRegisteredUserId() {
      return registeredUserId_;
    }
    /**
     * deprecated
     *
     * <code>uint64 registeredUserId = 9 [deprecated = true];</code>
     */
    private void setRegisteredUserId(long value) {
      
      registeredUserId_ = value;
    }
    /**
     * deprecated
     *
     * <code>uint64 registeredUserId = 9 [deprecated = true];</code>
     */
    private void clearRegisteredUserId() {
      
      registeredUserId_ = 0L;
    }

    public static final int PACKAGE_TYPE_FIELD_NUMBER = 10;
    private int packageType_;
    /**
     * <code>int32 packageType = 10;</code>
     */
    public int getPackageType() {
      return packageType_;
    }
    /**
     * <code>int32 packageType = 10;</code>
     */
    private void setPackageType(int value) {
      
      packageType_ = value;
    }
    /**
     * <code>int32 packageType = 10;</code>
     */
    private void clearPackageType() {
      
      packageType_ = 0;
    }

    public static DeviceTask parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceTask parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceTask parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceTask parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceTask parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceTask parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceTask parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DeviceTask parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceTask parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceTask parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceTask parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DeviceTask parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DeviceTask prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code DeviceTask}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          DeviceTask, Builder> implements
        // @@protoc_insertion_point(builder_implements:DeviceTask)
        DeviceTaskOrBuilder {
      // Construct using DeviceTask.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>uint32 parcelId = 1;</code>
       */
      public int getParcelId() {
        return instance.getParcelId();
      }
      /**
       * <code>uint32 parcelId = 1;</code>
       */
      public Builder setParcelId(int value) {
        copyOnWrite();
        instance.setParcelId(value);
        return this;
      }
      /**
       * <code>uint32 parcelId = 1;</code>
       */
      public Builder clearParcelId() {
        copyOnWrite();
        instance.clearParcelId();
        return this;
      }

      /**
       * <code>int64 createdDate = 2;</code>
       */
      public long getCreatedDate() {
        return instance.getCreatedDate();
      }
      /**
       * <code>int64 createdDate = 2;</code>
       */
      public Builder setCreatedDate(long value) {
        copyOnWrite();
        instance.setCreatedDate(value);
        return this;
      }
      /**
       * <code>int64 createdDate = 2;</code>
       */
      public Builder clearCreatedDate() {
        copyOnWrite();
        instance.clearCreatedDate();
        return this;
      }

      /**
       * <code>uint32 timeout = 3;</code>
       */
      public int getTimeout() {
        return instance.getTimeout();
      }
      /**
       * <code>uint32 timeout = 3;</code>
       */
      public Builder setTimeout(int value) {
        copyOnWrite();
        instance.setTimeout(value);
        return this;
      }
      /**
       * <code>uint32 timeout = 3;</code>
       */
      public Builder clearTimeout() {
        copyOnWrite();
        instance.clearTimeout();
        return this;
      }

      /**
       * <code>uint32 collapseKey = 4;</code>
       */
      public int getCollapseKey() {
        return instance.getCollapseKey();
      }
      /**
       * <code>uint32 collapseKey = 4;</code>
       */
      public Builder setCollapseKey(int value) {
        copyOnWrite();
        instance.setCollapseKey(value);
        return this;
      }
      /**
       * <code>uint32 collapseKey = 4;</code>
       */
      public Builder clearCollapseKey() {
        copyOnWrite();
        instance.clearCollapseKey();
        return this;
      }

      /**
       * <code>uint32 priority = 5;</code>
       */
      public int getPriority() {
        return instance.getPriority();
      }
      /**
       * <code>uint32 priority = 5;</code>
       */
      public Builder setPriority(int value) {
        copyOnWrite();
        instance.setPriority(value);
        return this;
      }
      /**
       * <code>uint32 priority = 5;</code>
       */
      public Builder clearPriority() {
        copyOnWrite();
        instance.clearPriority();
        return this;
      }

      /**
       * <code>.DeviceTaskSource source = 6;</code>
       */
      public int getSourceValue() {
        return instance.getSourceValue();
      }
      /**
       * <code>.DeviceTaskSource source = 6;</code>
       */
      public Builder setSourceValue(int value) {
        copyOnWrite();
        instance.setSourceValue(value);
        return this;
      }
      /**
       * <code>.DeviceTaskSource source = 6;</code>
       */
      public DeviceTaskSource getSource() {
        return instance.getSource();
      }
      /**
       * <code>.DeviceTaskSource source = 6;</code>
       */
      public Builder setSource(DeviceTaskSource value) {
        copyOnWrite();
        instance.setSource(value);
        return this;
      }
      /**
       * <code>.DeviceTaskSource source = 6;</code>
       */
      public Builder clearSource() {
        copyOnWrite();
        instance.clearSource();
        return this;
      }

      /**
       * <code>bool didTransfer = 7;</code>
       */
      public boolean getDidTransfer() {
        return instance.getDidTransfer();
      }
      /**
       * <code>bool didTransfer = 7;</code>
       */
      public Builder setDidTransfer(boolean value) {
        copyOnWrite();
        instance.setDidTransfer(value);
        return this;
      }
      /**
       * <code>bool didTransfer = 7;</code>
       */
      public Builder clearDidTransfer() {
        copyOnWrite();
        instance.clearDidTransfer();
        return this;
      }

      /**
       * <code>uint64 transferCompleteDate = 8;</code>
       */
      public long getTransferCompleteDate() {
        return instance.getTransferCompleteDate();
      }
      /**
       * <code>uint64 transferCompleteDate = 8;</code>
       */
      public Builder setTransferCompleteDate(long value) {
        copyOnWrite();
        instance.setTransferCompleteDate(value);
        return this;
      }
      /**
       * <code>uint64 transferCompleteDate = 8;</code>
       */
      public Builder clearTransferCompleteDate() {
        copyOnWrite();
        instance.clearTransferCompleteDate();
        return this;
      }

      /**
       * deprecated
       *
       * <code>uint64 registeredUserId = 9 [deprecated = true];</code>
       */
      @java.lang.Deprecated       public long getRegisteredUserId() {
        return instance.getRegisteredUserId();
      }
      /**
       * deprecated
       *
       * <code>uint64 registeredUserId = 9 [deprecated = true];</code>
       */
      @java.lang.Deprecated       public Builder setRegisteredUserId(long value) {
        copyOnWrite();
        instance.setRegisteredUserId(value);
        return this;
      }
      /**
       * deprecated
       *
       * <code>uint64 registeredUserId = 9 [deprecated = true];</code>
       */
      @java.lang.Deprecated       public Builder clearRegisteredUserId() {
        copyOnWrite();
        instance.clearRegisteredUserId();
        return this;
      }

      /**
       * <code>int32 packageType = 10;</code>
       */
      public int getPackageType() {
        return instance.getPackageType();
      }
      /**
       * <code>int32 packageType = 10;</code>
       */
      public Builder setPackageType(int value) {
        copyOnWrite();
        instance.setPackageType(value);
        return this;
      }
      /**
       * <code>int32 packageType = 10;</code>
       */
      public Builder clearPackageType() {
        copyOnWrite();
        instance.clearPackageType();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:DeviceTask)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DeviceTask();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "parcelId_",
              "createdDate_",
              "timeout_",
              "collapseKey_",
              "priority_",
              "source_",
              "didTransfer_",
              "transferCompleteDate_",
              "registeredUserId_",
              "packageType_",
            };
            String info =
                "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u000b\u0002\u0002\u0003" +
                "\u000b\u0004\u000b\u0005\u000b\u0006\f\u0007\u0007\b\u0003\t\u0003\n\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<DeviceTask> parser = PARSER;
          if (parser == null) {
            synchronized (DeviceTask.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DeviceTask>(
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


    // @@protoc_insertion_point(class_scope:DeviceTask)
    private static final DeviceTask DEFAULT_INSTANCE;
    static {
      DeviceTask defaultInstance = new DeviceTask();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          DeviceTask.class, defaultInstance);
    }

    public static DeviceTask getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeviceTask> PARSER;

    public static com.google.protobuf.Parser<DeviceTask> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DeviceTaskOrBuilder extends
      // @@protoc_insertion_point(interface_extends:DeviceTask)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>uint32 parcelId = 1;</code>
     */
    int getParcelId();

    /**
     * <code>int64 createdDate = 2;</code>
     */
    long getCreatedDate();

    /**
     * <code>uint32 timeout = 3;</code>
     */
    int getTimeout();

    /**
     * <code>uint32 collapseKey = 4;</code>
     */
    int getCollapseKey();

    /**
     * <code>uint32 priority = 5;</code>
     */
    int getPriority();

    /**
     * <code>.DeviceTaskSource source = 6;</code>
     */
    int getSourceValue();
    /**
     * <code>.DeviceTaskSource source = 6;</code>
     */
    DeviceTaskSource getSource();

    /**
     * <code>bool didTransfer = 7;</code>
     */
    boolean getDidTransfer();

    /**
     * <code>uint64 transferCompleteDate = 8;</code>
     */
    long getTransferCompleteDate();

    /**
     * deprecated
     *
     * <code>uint64 registeredUserId = 9 [deprecated = true];</code>
     */
    @java.lang.Deprecated     long getRegisteredUserId();

    /**
     * <code>int32 packageType = 10;</code>
     */
    int getPackageType();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
