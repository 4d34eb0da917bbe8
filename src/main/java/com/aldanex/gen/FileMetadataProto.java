package com.aldanex.gen;

public final class FileMetadataProto {
  private FileMetadataProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code FileMetadata}
   */
  public  static final class FileMetadata extends
      com.google.protobuf.GeneratedMessageLite<
          FileMetadata, FileMetadata.Builder> implements
      FileMetadataOrBuilder {
    private FileMetadata() {
      id_ = "";
      name_ = "";
      mimeType_ = "";
      workspaceId_ = "";
      userId_ = "";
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
  
    public static final int MIME_TYPE_FIELD_NUMBER = 3;
    private java.lang.String mimeType_;
    /**
     * <code>string mime_type = 3;</code>
     * @return The mimeType.
     */
    @java.lang.Override
    public java.lang.String getMimeType() {
      return mimeType_;
    }
    /**
     * <code>string mime_type = 3;</code>
     * @return The bytes for mimeType.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMimeTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(mimeType_);
    }
    /**
     * <code>string mime_type = 3;</code>
     * @param value The mimeType to set.
     */
    private void setMimeType(
        java.lang.String value) {
      value.getClass();
  
      mimeType_ = value;
    }
    /**
     * <code>string mime_type = 3;</code>
     */
    private void clearMimeType() {
      
      mimeType_ = getDefaultInstance().getMimeType();
    }
    /**
     * <code>string mime_type = 3;</code>
     * @param value The bytes for mimeType to set.
     */
    private void setMimeTypeBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      mimeType_ = value.toStringUtf8();
      
    }
  
    public static final int CREATED_TIMESTAMP_FIELD_NUMBER = 4;
    private com.aldanex.gen.TimestampProto.Timestamp createdTimestamp_;
    /**
     * <code>Timestamp created_timestamp = 4;</code>
     */
    @java.lang.Override
    public boolean hasCreatedTimestamp() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>Timestamp created_timestamp = 4;</code>
     */
    @java.lang.Override
    public com.aldanex.gen.TimestampProto.Timestamp getCreatedTimestamp() {
      return createdTimestamp_ == null ? com.aldanex.gen.TimestampProto.Timestamp.getDefaultInstance() : createdTimestamp_;
    }
    /**
     * <code>Timestamp created_timestamp = 4;</code>
     */
    private void setCreatedTimestamp(com.aldanex.gen.TimestampProto.Timestamp value) {
      value.getClass();
    createdTimestamp_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>Timestamp created_timestamp = 4;</code>
     */
  
    private void mergeCreatedTimestamp(com.aldanex.gen.TimestampProto.Timestamp value) {
      value.getClass();
    if (createdTimestamp_ != null &&
        createdTimestamp_ != com.aldanex.gen.TimestampProto.Timestamp.getDefaultInstance()) {
      createdTimestamp_ =
        com.aldanex.gen.TimestampProto.Timestamp.newBuilder(createdTimestamp_).mergeFrom(value).buildPartial();
    } else {
      createdTimestamp_ = value;
    }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>Timestamp created_timestamp = 4;</code>
     */
    private void clearCreatedTimestamp() {  createdTimestamp_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }
  
    public static final int UPLOADED_TIMESTAMP_FIELD_NUMBER = 5;
    private com.aldanex.gen.TimestampProto.Timestamp uploadedTimestamp_;
    /**
     * <code>Timestamp uploaded_timestamp = 5;</code>
     */
    @java.lang.Override
    public boolean hasUploadedTimestamp() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>Timestamp uploaded_timestamp = 5;</code>
     */
    @java.lang.Override
    public com.aldanex.gen.TimestampProto.Timestamp getUploadedTimestamp() {
      return uploadedTimestamp_ == null ? com.aldanex.gen.TimestampProto.Timestamp.getDefaultInstance() : uploadedTimestamp_;
    }
    /**
     * <code>Timestamp uploaded_timestamp = 5;</code>
     */
    private void setUploadedTimestamp(com.aldanex.gen.TimestampProto.Timestamp value) {
      value.getClass();
    uploadedTimestamp_ = value;
      bitField0_ |= 0x00000002;
      }
    /**
     * <code>Timestamp uploaded_timestamp = 5;</code>
     */
  
    private void mergeUploadedTimestamp(com.aldanex.gen.TimestampProto.Timestamp value) {
      value.getClass();
    if (uploadedTimestamp_ != null &&
        uploadedTimestamp_ != com.aldanex.gen.TimestampProto.Timestamp.getDefaultInstance()) {
      uploadedTimestamp_ =
        com.aldanex.gen.TimestampProto.Timestamp.newBuilder(uploadedTimestamp_).mergeFrom(value).buildPartial();
    } else {
      uploadedTimestamp_ = value;
    }
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>Timestamp uploaded_timestamp = 5;</code>
     */
    private void clearUploadedTimestamp() {  uploadedTimestamp_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }
  
    public static final int WORKSPACE_ID_FIELD_NUMBER = 6;
    private java.lang.String workspaceId_;
    /**
     * <code>string workspace_id = 6;</code>
     * @return The workspaceId.
     */
    @java.lang.Override
    public java.lang.String getWorkspaceId() {
      return workspaceId_;
    }
    /**
     * <code>string workspace_id = 6;</code>
     * @return The bytes for workspaceId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getWorkspaceIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(workspaceId_);
    }
    /**
     * <code>string workspace_id = 6;</code>
     * @param value The workspaceId to set.
     */
    private void setWorkspaceId(
        java.lang.String value) {
      value.getClass();
  
      workspaceId_ = value;
    }
    /**
     * <code>string workspace_id = 6;</code>
     */
    private void clearWorkspaceId() {
      
      workspaceId_ = getDefaultInstance().getWorkspaceId();
    }
    /**
     * <code>string workspace_id = 6;</code>
     * @param value The bytes for workspaceId to set.
     */
    private void setWorkspaceIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      workspaceId_ = value.toStringUtf8();
      
    }
  
    public static final int USER_ID_FIELD_NUMBER = 7;
    private java.lang.String userId_;
    /**
     * <code>string user_id = 7;</code>
     * @return The userId.
     */
    @java.lang.Override
    public java.lang.String getUserId() {
      return userId_;
    }
    /**
     * <code>string user_id = 7;</code>
     * @return The bytes for userId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUserIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }
    /**
     * <code>string user_id = 7;</code>
     * @param value The userId to set.
     */
    private void setUserId(
        java.lang.String value) {
      value.getClass();
  
      userId_ = value;
    }
    /**
     * <code>string user_id = 7;</code>
     */
    private void clearUserId() {
      
      userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <code>string user_id = 7;</code>
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      userId_ = value.toStringUtf8();
      
    }
  
    public static final int FILE_SIZE_FIELD_NUMBER = 8;
    private long fileSize_;
    /**
     * <code>uint64 file_size = 8;</code>
     * @return The fileSize.
     */
    @java.lang.Override
    public long getFileSize() {
      return fileSize_;
    }
    /**
     * <code>uint64 file_size = 8;</code>
     * @param value The fileSize to set.
     */
    private void setFileSize(long value) {
      
      fileSize_ = value;
    }
    /**
     * <code>uint64 file_size = 8;</code>
     */
    private void clearFileSize() {
      
      fileSize_ = 0L;
    }
  
    public static com.aldanex.gen.FileMetadataProto.FileMetadata parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.FileMetadataProto.FileMetadata parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.FileMetadataProto.FileMetadata parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.FileMetadataProto.FileMetadata parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.FileMetadataProto.FileMetadata parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.FileMetadataProto.FileMetadata parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.FileMetadataProto.FileMetadata parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.FileMetadataProto.FileMetadata parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.FileMetadataProto.FileMetadata parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.FileMetadataProto.FileMetadata parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.FileMetadataProto.FileMetadata parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.FileMetadataProto.FileMetadata parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
  
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.aldanex.gen.FileMetadataProto.FileMetadata prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
  
    /**
     * Protobuf type {@code FileMetadata}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.aldanex.gen.FileMetadataProto.FileMetadata, Builder> implements
        com.aldanex.gen.FileMetadataProto.FileMetadataOrBuilder {
      // Construct using FileMetadata.newBuilder()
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
       * <code>string mime_type = 3;</code>
       * @return The mimeType.
       */
      @java.lang.Override
      public java.lang.String getMimeType() {
        return instance.getMimeType();
      }
      /**
       * <code>string mime_type = 3;</code>
       * @return The bytes for mimeType.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMimeTypeBytes() {
        return instance.getMimeTypeBytes();
      }
      /**
       * <code>string mime_type = 3;</code>
       * @param value The mimeType to set.
       * @return This builder for chaining.
       */
      public Builder setMimeType(
          java.lang.String value) {
        copyOnWrite();
        instance.setMimeType(value);
        return this;
      }
      /**
       * <code>string mime_type = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearMimeType() {
        copyOnWrite();
        instance.clearMimeType();
        return this;
      }
      /**
       * <code>string mime_type = 3;</code>
       * @param value The bytes for mimeType to set.
       * @return This builder for chaining.
       */
      public Builder setMimeTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMimeTypeBytes(value);
        return this;
      }
  
      /**
       * <code>Timestamp created_timestamp = 4;</code>
       */
      @java.lang.Override
      public boolean hasCreatedTimestamp() {
        return instance.hasCreatedTimestamp();
      }
      /**
       * <code>Timestamp created_timestamp = 4;</code>
       */
      @java.lang.Override
      public com.aldanex.gen.TimestampProto.Timestamp getCreatedTimestamp() {
        return instance.getCreatedTimestamp();
      }
      /**
       * <code>Timestamp created_timestamp = 4;</code>
       */
      public Builder setCreatedTimestamp(com.aldanex.gen.TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.setCreatedTimestamp(value);
        return this;
        }
      /**
       * <code>Timestamp created_timestamp = 4;</code>
       */
      public Builder setCreatedTimestamp(
          com.aldanex.gen.TimestampProto.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setCreatedTimestamp(builderForValue.build());
        return this;
      }
      /**
       * <code>Timestamp created_timestamp = 4;</code>
       */
      public Builder mergeCreatedTimestamp(com.aldanex.gen.TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.mergeCreatedTimestamp(value);
        return this;
      }
      /**
       * <code>Timestamp created_timestamp = 4;</code>
       */
      public Builder clearCreatedTimestamp() { copyOnWrite();
        instance.clearCreatedTimestamp();
        return this;
      }
  
      /**
       * <code>Timestamp uploaded_timestamp = 5;</code>
       */
      @java.lang.Override
      public boolean hasUploadedTimestamp() {
        return instance.hasUploadedTimestamp();
      }
      /**
       * <code>Timestamp uploaded_timestamp = 5;</code>
       */
      @java.lang.Override
      public com.aldanex.gen.TimestampProto.Timestamp getUploadedTimestamp() {
        return instance.getUploadedTimestamp();
      }
      /**
       * <code>Timestamp uploaded_timestamp = 5;</code>
       */
      public Builder setUploadedTimestamp(com.aldanex.gen.TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.setUploadedTimestamp(value);
        return this;
        }
      /**
       * <code>Timestamp uploaded_timestamp = 5;</code>
       */
      public Builder setUploadedTimestamp(
          com.aldanex.gen.TimestampProto.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setUploadedTimestamp(builderForValue.build());
        return this;
      }
      /**
       * <code>Timestamp uploaded_timestamp = 5;</code>
       */
      public Builder mergeUploadedTimestamp(com.aldanex.gen.TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.mergeUploadedTimestamp(value);
        return this;
      }
      /**
       * <code>Timestamp uploaded_timestamp = 5;</code>
       */
      public Builder clearUploadedTimestamp() { copyOnWrite();
        instance.clearUploadedTimestamp();
        return this;
      }
  
      /**
       * <code>string workspace_id = 6;</code>
       * @return The workspaceId.
       */
      @java.lang.Override
      public java.lang.String getWorkspaceId() {
        return instance.getWorkspaceId();
      }
      /**
       * <code>string workspace_id = 6;</code>
       * @return The bytes for workspaceId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getWorkspaceIdBytes() {
        return instance.getWorkspaceIdBytes();
      }
      /**
       * <code>string workspace_id = 6;</code>
       * @param value The workspaceId to set.
       * @return This builder for chaining.
       */
      public Builder setWorkspaceId(
          java.lang.String value) {
        copyOnWrite();
        instance.setWorkspaceId(value);
        return this;
      }
      /**
       * <code>string workspace_id = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearWorkspaceId() {
        copyOnWrite();
        instance.clearWorkspaceId();
        return this;
      }
      /**
       * <code>string workspace_id = 6;</code>
       * @param value The bytes for workspaceId to set.
       * @return This builder for chaining.
       */
      public Builder setWorkspaceIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setWorkspaceIdBytes(value);
        return this;
      }
  
      /**
       * <code>string user_id = 7;</code>
       * @return The userId.
       */
      @java.lang.Override
      public java.lang.String getUserId() {
        return instance.getUserId();
      }
      /**
       * <code>string user_id = 7;</code>
       * @return The bytes for userId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUserIdBytes() {
        return instance.getUserIdBytes();
      }
      /**
       * <code>string user_id = 7;</code>
       * @param value The userId to set.
       * @return This builder for chaining.
       */
      public Builder setUserId(
          java.lang.String value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      /**
       * <code>string user_id = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }
      /**
       * <code>string user_id = 7;</code>
       * @param value The bytes for userId to set.
       * @return This builder for chaining.
       */
      public Builder setUserIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserIdBytes(value);
        return this;
      }
  
      /**
       * <code>uint64 file_size = 8;</code>
       * @return The fileSize.
       */
      @java.lang.Override
      public long getFileSize() {
        return instance.getFileSize();
      }
      /**
       * <code>uint64 file_size = 8;</code>
       * @param value The fileSize to set.
       * @return This builder for chaining.
       */
      public Builder setFileSize(long value) {
        copyOnWrite();
        instance.setFileSize(value);
        return this;
      }
      /**
       * <code>uint64 file_size = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearFileSize() {
        copyOnWrite();
        instance.clearFileSize();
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
          return new com.aldanex.gen.FileMetadataProto.FileMetadata();
        }
        case NEW_BUILDER: {
          return new com.aldanex.gen.FileMetadataProto.FileMetadata.Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "id_",
              "name_",
              "mimeType_",
              "createdTimestamp_",
              "uploadedTimestamp_",
              "workspaceId_",
              "userId_",
              "fileSize_",
            };
            java.lang.String info =
                "\u0000\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
                "\u0208\u0004\u1009\u0000\u0005\u1009\u0001\u0006\u0208\u0007\u0208\b\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.aldanex.gen.FileMetadataProto.FileMetadata> parser = PARSER;
          if (parser == null) {
            synchronized (com.aldanex.gen.FileMetadataProto.FileMetadata.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.aldanex.gen.FileMetadataProto.FileMetadata>(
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
  
  
    private static final com.aldanex.gen.FileMetadataProto.FileMetadata DEFAULT_INSTANCE;
    static {
      FileMetadata defaultInstance = new FileMetadata();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        FileMetadata.class, defaultInstance);
    }
  
    public static com.aldanex.gen.FileMetadataProto.FileMetadata getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  
    private static volatile com.google.protobuf.Parser<FileMetadata> PARSER;
  
    public static com.google.protobuf.Parser<FileMetadata> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface FileMetadataOrBuilder extends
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
     * <code>string mime_type = 3;</code>
     * @return The mimeType.
     */
    java.lang.String getMimeType();
    /**
     * <code>string mime_type = 3;</code>
     * @return The bytes for mimeType.
     */
    com.google.protobuf.ByteString
        getMimeTypeBytes();

    /**
     * <code>Timestamp created_timestamp = 4;</code>
     */
    boolean hasCreatedTimestamp();
    /**
     * <code>Timestamp created_timestamp = 4;</code>
     */
    com.aldanex.gen.TimestampProto.Timestamp getCreatedTimestamp();

    /**
     * <code>Timestamp uploaded_timestamp = 5;</code>
     */
    boolean hasUploadedTimestamp();
    /**
     * <code>Timestamp uploaded_timestamp = 5;</code>
     */
    com.aldanex.gen.TimestampProto.Timestamp getUploadedTimestamp();

    /**
     * <code>string workspace_id = 6;</code>
     * @return The workspaceId.
     */
    java.lang.String getWorkspaceId();
    /**
     * <code>string workspace_id = 6;</code>
     * @return The bytes for workspaceId.
     */
    com.google.protobuf.ByteString
        getWorkspaceIdBytes();

    /**
     * <code>string user_id = 7;</code>
     * @return The userId.
     */
    java.lang.String getUserId();
    /**
     * <code>string user_id = 7;</code>
     * @return The bytes for userId.
     */
    com.google.protobuf.ByteString
        getUserIdBytes();

    /**
     * <code>uint64 file_size = 8;</code>
     * @return The fileSize.
     */
    long getFileSize();
  }
  /**
   * Protobuf type {@code FileMetadataDto}
   */
  public  static final class FileMetadataDto extends
      com.google.protobuf.GeneratedMessageLite<
          FileMetadataDto, FileMetadataDto.Builder> implements
      FileMetadataDtoOrBuilder {
    private FileMetadataDto() {
      id_ = "";
      name_ = "";
      mimeType_ = "";
      workspaceId_ = "";
      userId_ = "";
    }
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
  
    public static final int MIME_TYPE_FIELD_NUMBER = 3;
    private java.lang.String mimeType_;
    /**
     * <code>string mime_type = 3;</code>
     * @return The mimeType.
     */
    @java.lang.Override
    public java.lang.String getMimeType() {
      return mimeType_;
    }
    /**
     * <code>string mime_type = 3;</code>
     * @return The bytes for mimeType.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMimeTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(mimeType_);
    }
    /**
     * <code>string mime_type = 3;</code>
     * @param value The mimeType to set.
     */
    private void setMimeType(
        java.lang.String value) {
      value.getClass();
  
      mimeType_ = value;
    }
    /**
     * <code>string mime_type = 3;</code>
     */
    private void clearMimeType() {
      
      mimeType_ = getDefaultInstance().getMimeType();
    }
    /**
     * <code>string mime_type = 3;</code>
     * @param value The bytes for mimeType to set.
     */
    private void setMimeTypeBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      mimeType_ = value.toStringUtf8();
      
    }
  
    public static final int CREATED_TIMESTAMP_FIELD_NUMBER = 4;
    private int createdTimestamp_;
    /**
     * <code>fixed32 created_timestamp = 4;</code>
     * @return The createdTimestamp.
     */
    @java.lang.Override
    public int getCreatedTimestamp() {
      return createdTimestamp_;
    }
    /**
     * <code>fixed32 created_timestamp = 4;</code>
     * @param value The createdTimestamp to set.
     */
    private void setCreatedTimestamp(int value) {
      
      createdTimestamp_ = value;
    }
    /**
     * <code>fixed32 created_timestamp = 4;</code>
     */
    private void clearCreatedTimestamp() {
      
      createdTimestamp_ = 0;
    }
  
    public static final int UPLOADED_TIMESTAMP_FIELD_NUMBER = 5;
    private int uploadedTimestamp_;
    /**
     * <code>fixed32 uploaded_timestamp = 5;</code>
     * @return The uploadedTimestamp.
     */
    @java.lang.Override
    public int getUploadedTimestamp() {
      return uploadedTimestamp_;
    }
    /**
     * <code>fixed32 uploaded_timestamp = 5;</code>
     * @param value The uploadedTimestamp to set.
     */
    private void setUploadedTimestamp(int value) {
      
      uploadedTimestamp_ = value;
    }
    /**
     * <code>fixed32 uploaded_timestamp = 5;</code>
     */
    private void clearUploadedTimestamp() {
      
      uploadedTimestamp_ = 0;
    }
  
    public static final int WORKSPACE_ID_FIELD_NUMBER = 6;
    private java.lang.String workspaceId_;
    /**
     * <code>string workspace_id = 6;</code>
     * @return The workspaceId.
     */
    @java.lang.Override
    public java.lang.String getWorkspaceId() {
      return workspaceId_;
    }
    /**
     * <code>string workspace_id = 6;</code>
     * @return The bytes for workspaceId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getWorkspaceIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(workspaceId_);
    }
    /**
     * <code>string workspace_id = 6;</code>
     * @param value The workspaceId to set.
     */
    private void setWorkspaceId(
        java.lang.String value) {
      value.getClass();
  
      workspaceId_ = value;
    }
    /**
     * <code>string workspace_id = 6;</code>
     */
    private void clearWorkspaceId() {
      
      workspaceId_ = getDefaultInstance().getWorkspaceId();
    }
    /**
     * <code>string workspace_id = 6;</code>
     * @param value The bytes for workspaceId to set.
     */
    private void setWorkspaceIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      workspaceId_ = value.toStringUtf8();
      
    }
  
    public static final int USER_ID_FIELD_NUMBER = 7;
    private java.lang.String userId_;
    /**
     * <code>string user_id = 7;</code>
     * @return The userId.
     */
    @java.lang.Override
    public java.lang.String getUserId() {
      return userId_;
    }
    /**
     * <code>string user_id = 7;</code>
     * @return The bytes for userId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUserIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }
    /**
     * <code>string user_id = 7;</code>
     * @param value The userId to set.
     */
    private void setUserId(
        java.lang.String value) {
      value.getClass();
  
      userId_ = value;
    }
    /**
     * <code>string user_id = 7;</code>
     */
    private void clearUserId() {
      
      userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <code>string user_id = 7;</code>
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      userId_ = value.toStringUtf8();
      
    }
  
    public static final int FILE_SIZE_FIELD_NUMBER = 8;
    private long fileSize_;
    /**
     * <code>uint64 file_size = 8;</code>
     * @return The fileSize.
     */
    @java.lang.Override
    public long getFileSize() {
      return fileSize_;
    }
    /**
     * <code>uint64 file_size = 8;</code>
     * @param value The fileSize to set.
     */
    private void setFileSize(long value) {
      
      fileSize_ = value;
    }
    /**
     * <code>uint64 file_size = 8;</code>
     */
    private void clearFileSize() {
      
      fileSize_ = 0L;
    }
  
    public static com.aldanex.gen.FileMetadataProto.FileMetadataDto parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.FileMetadataProto.FileMetadataDto parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.FileMetadataProto.FileMetadataDto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.FileMetadataProto.FileMetadataDto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.FileMetadataProto.FileMetadataDto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.FileMetadataProto.FileMetadataDto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.FileMetadataProto.FileMetadataDto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.FileMetadataProto.FileMetadataDto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.FileMetadataProto.FileMetadataDto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.FileMetadataProto.FileMetadataDto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.FileMetadataProto.FileMetadataDto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.FileMetadataProto.FileMetadataDto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
  
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.aldanex.gen.FileMetadataProto.FileMetadataDto prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
  
    /**
     * Protobuf type {@code FileMetadataDto}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.aldanex.gen.FileMetadataProto.FileMetadataDto, Builder> implements
        com.aldanex.gen.FileMetadataProto.FileMetadataDtoOrBuilder {
      // Construct using FileMetadataDto.newBuilder()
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
       * <code>string mime_type = 3;</code>
       * @return The mimeType.
       */
      @java.lang.Override
      public java.lang.String getMimeType() {
        return instance.getMimeType();
      }
      /**
       * <code>string mime_type = 3;</code>
       * @return The bytes for mimeType.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMimeTypeBytes() {
        return instance.getMimeTypeBytes();
      }
      /**
       * <code>string mime_type = 3;</code>
       * @param value The mimeType to set.
       * @return This builder for chaining.
       */
      public Builder setMimeType(
          java.lang.String value) {
        copyOnWrite();
        instance.setMimeType(value);
        return this;
      }
      /**
       * <code>string mime_type = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearMimeType() {
        copyOnWrite();
        instance.clearMimeType();
        return this;
      }
      /**
       * <code>string mime_type = 3;</code>
       * @param value The bytes for mimeType to set.
       * @return This builder for chaining.
       */
      public Builder setMimeTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMimeTypeBytes(value);
        return this;
      }
  
      /**
       * <code>fixed32 created_timestamp = 4;</code>
       * @return The createdTimestamp.
       */
      @java.lang.Override
      public int getCreatedTimestamp() {
        return instance.getCreatedTimestamp();
      }
      /**
       * <code>fixed32 created_timestamp = 4;</code>
       * @param value The createdTimestamp to set.
       * @return This builder for chaining.
       */
      public Builder setCreatedTimestamp(int value) {
        copyOnWrite();
        instance.setCreatedTimestamp(value);
        return this;
      }
      /**
       * <code>fixed32 created_timestamp = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearCreatedTimestamp() {
        copyOnWrite();
        instance.clearCreatedTimestamp();
        return this;
      }
  
      /**
       * <code>fixed32 uploaded_timestamp = 5;</code>
       * @return The uploadedTimestamp.
       */
      @java.lang.Override
      public int getUploadedTimestamp() {
        return instance.getUploadedTimestamp();
      }
      /**
       * <code>fixed32 uploaded_timestamp = 5;</code>
       * @param value The uploadedTimestamp to set.
       * @return This builder for chaining.
       */
      public Builder setUploadedTimestamp(int value) {
        copyOnWrite();
        instance.setUploadedTimestamp(value);
        return this;
      }
      /**
       * <code>fixed32 uploaded_timestamp = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearUploadedTimestamp() {
        copyOnWrite();
        instance.clearUploadedTimestamp();
        return this;
      }
  
      /**
       * <code>string workspace_id = 6;</code>
       * @return The workspaceId.
       */
      @java.lang.Override
      public java.lang.String getWorkspaceId() {
        return instance.getWorkspaceId();
      }
      /**
       * <code>string workspace_id = 6;</code>
       * @return The bytes for workspaceId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getWorkspaceIdBytes() {
        return instance.getWorkspaceIdBytes();
      }
      /**
       * <code>string workspace_id = 6;</code>
       * @param value The workspaceId to set.
       * @return This builder for chaining.
       */
      public Builder setWorkspaceId(
          java.lang.String value) {
        copyOnWrite();
        instance.setWorkspaceId(value);
        return this;
      }
      /**
       * <code>string workspace_id = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearWorkspaceId() {
        copyOnWrite();
        instance.clearWorkspaceId();
        return this;
      }
      /**
       * <code>string workspace_id = 6;</code>
       * @param value The bytes for workspaceId to set.
       * @return This builder for chaining.
       */
      public Builder setWorkspaceIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setWorkspaceIdBytes(value);
        return this;
      }
  
      /**
       * <code>string user_id = 7;</code>
       * @return The userId.
       */
      @java.lang.Override
      public java.lang.String getUserId() {
        return instance.getUserId();
      }
      /**
       * <code>string user_id = 7;</code>
       * @return The bytes for userId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUserIdBytes() {
        return instance.getUserIdBytes();
      }
      /**
       * <code>string user_id = 7;</code>
       * @param value The userId to set.
       * @return This builder for chaining.
       */
      public Builder setUserId(
          java.lang.String value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      /**
       * <code>string user_id = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }
      /**
       * <code>string user_id = 7;</code>
       * @param value The bytes for userId to set.
       * @return This builder for chaining.
       */
      public Builder setUserIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserIdBytes(value);
        return this;
      }
  
      /**
       * <code>uint64 file_size = 8;</code>
       * @return The fileSize.
       */
      @java.lang.Override
      public long getFileSize() {
        return instance.getFileSize();
      }
      /**
       * <code>uint64 file_size = 8;</code>
       * @param value The fileSize to set.
       * @return This builder for chaining.
       */
      public Builder setFileSize(long value) {
        copyOnWrite();
        instance.setFileSize(value);
        return this;
      }
      /**
       * <code>uint64 file_size = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearFileSize() {
        copyOnWrite();
        instance.clearFileSize();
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
          return new com.aldanex.gen.FileMetadataProto.FileMetadataDto();
        }
        case NEW_BUILDER: {
          return new com.aldanex.gen.FileMetadataProto.FileMetadataDto.Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "id_",
              "name_",
              "mimeType_",
              "createdTimestamp_",
              "uploadedTimestamp_",
              "workspaceId_",
              "userId_",
              "fileSize_",
            };
            java.lang.String info =
                "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
                "\u0208\u0004\u0006\u0005\u0006\u0006\u0208\u0007\u0208\b\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.aldanex.gen.FileMetadataProto.FileMetadataDto> parser = PARSER;
          if (parser == null) {
            synchronized (com.aldanex.gen.FileMetadataProto.FileMetadataDto.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.aldanex.gen.FileMetadataProto.FileMetadataDto>(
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
  
  
    private static final com.aldanex.gen.FileMetadataProto.FileMetadataDto DEFAULT_INSTANCE;
    static {
      FileMetadataDto defaultInstance = new FileMetadataDto();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        FileMetadataDto.class, defaultInstance);
    }
  
    public static com.aldanex.gen.FileMetadataProto.FileMetadataDto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  
    private static volatile com.google.protobuf.Parser<FileMetadataDto> PARSER;
  
    public static com.google.protobuf.Parser<FileMetadataDto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface FileMetadataDtoOrBuilder extends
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
     * <code>string mime_type = 3;</code>
     * @return The mimeType.
     */
    java.lang.String getMimeType();
    /**
     * <code>string mime_type = 3;</code>
     * @return The bytes for mimeType.
     */
    com.google.protobuf.ByteString
        getMimeTypeBytes();

    /**
     * <code>fixed32 created_timestamp = 4;</code>
     * @return The createdTimestamp.
     */
    int getCreatedTimestamp();

    /**
     * <code>fixed32 uploaded_timestamp = 5;</code>
     * @return The uploadedTimestamp.
     */
    int getUploadedTimestamp();

    /**
     * <code>string workspace_id = 6;</code>
     * @return The workspaceId.
     */
    java.lang.String getWorkspaceId();
    /**
     * <code>string workspace_id = 6;</code>
     * @return The bytes for workspaceId.
     */
    com.google.protobuf.ByteString
        getWorkspaceIdBytes();

    /**
     * <code>string user_id = 7;</code>
     * @return The userId.
     */
    java.lang.String getUserId();
    /**
     * <code>string user_id = 7;</code>
     * @return The bytes for userId.
     */
    com.google.protobuf.ByteString
        getUserIdBytes();

    /**
     * <code>uint64 file_size = 8;</code>
     * @return The fileSize.
     */
    long getFileSize();
  }
}
