package com.aldanex.gen;

public final class ConversationProto {
  private ConversationProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface ConversationResponseOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ConversationResponse)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * string id = 1;
     * @return The id.
     */
    java.lang.String getId();
    /**
     * string id = 1;
     * @return The bytes for id.
     */
    com.google.protobuf.ByteString
        getIdBytes();

    /**
     * .Timestamp updated_date = 2;
     * @return Whether the updatedDate field is set.
     */
    boolean hasUpdatedDate();
    /**
     * .Timestamp updated_date = 2;
     * @return The updatedDate.
     */
    com.aldanex.gen.TimestampProto.Timestamp getUpdatedDate();

    /**
     * string participant_id = 3;
     * @return The participantId.
     */
    java.lang.String getParticipantId();
    /**
     * string participant_id = 3;
     * @return The bytes for participantId.
     */
    com.google.protobuf.ByteString
        getParticipantIdBytes();

    /**
     * string participant_email = 4;
     * @return The participantEmail.
     */
    java.lang.String getParticipantEmail();
    /**
     * string participant_email = 4;
     * @return The bytes for participantEmail.
     */
    com.google.protobuf.ByteString
        getParticipantEmailBytes();

    /**
     * string participant_full_name = 5;
     * @return The participantFullName.
     */
    java.lang.String getParticipantFullName();
    /**
     * string participant_full_name = 5;
     * @return The bytes for participantFullName.
     */
    com.google.protobuf.ByteString
        getParticipantFullNameBytes();

    /**
     * string participant_phone = 6;
     * @return The participantPhone.
     */
    java.lang.String getParticipantPhone();
    /**
     * string participant_phone = 6;
     * @return The bytes for participantPhone.
     */
    com.google.protobuf.ByteString
        getParticipantPhoneBytes();

    /**
     * string workspace_id = 7;
     * @return The workspaceId.
     */
    java.lang.String getWorkspaceId();
    /**
     * string workspace_id = 7;
     * @return The bytes for workspaceId.
     */
    com.google.protobuf.ByteString
        getWorkspaceIdBytes();

    /**
     * string participant_identity_id = 8;
     * @return The participantIdentityId.
     */
    java.lang.String getParticipantIdentityId();
    /**
     * string participant_identity_id = 8;
     * @return The bytes for participantIdentityId.
     */
    com.google.protobuf.ByteString
        getParticipantIdentityIdBytes();

    /**
     * string participant_username = 9;
     * @return The participantUsername.
     */
    java.lang.String getParticipantUsername();
    /**
     * string participant_username = 9;
     * @return The bytes for participantUsername.
     */
    com.google.protobuf.ByteString
        getParticipantUsernameBytes();
  }
  /**
   * Protobuf type {@code ConversationResponse}
   */
  public static final class ConversationResponse extends
      com.google.protobuf.GeneratedMessageLite<
          ConversationResponse, ConversationResponse.Builder> implements
      // @@protoc_insertion_point(message_implements:ConversationResponse)
      ConversationResponseOrBuilder {
    private ConversationResponse() {
      id_ = "";
      participantId_ = "";
      participantEmail_ = "";
      participantFullName_ = "";
      participantPhone_ = "";
      workspaceId_ = "";
      participantIdentityId_ = "";
      participantUsername_ = "";
    }
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private java.lang.String id_;
    /**
     * string id = 1;
     * @return The id.
     */
    @java.lang.Override
    public java.lang.String getId() {
      return id_;
    }
    /**
     * string id = 1;
     * @return The bytes for id.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * string id = 1;
     * @param value The id to set.
     */
    private void setId(
        java.lang.String value) {
      value.getClass();
  
      id_ = value;
    }
    /**
     * string id = 1;
     */
    private void clearId() {
      
      id_ = getDefaultInstance().getId();
    }
    /**
     * string id = 1;
     * @param value The bytes for id to set.
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void setIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();
      
    }

    public static final int UPDATED_DATE_FIELD_NUMBER = 2;
    private com.aldanex.gen.TimestampProto.Timestamp updatedDate_;
    /**
     * .Timestamp updated_date = 2;
     * @return Whether the updatedDate field is set.
     */
    @java.lang.Override
    public boolean hasUpdatedDate() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * .Timestamp updated_date = 2;
     * @return The updatedDate.
     */
    @java.lang.Override
    public com.aldanex.gen.TimestampProto.Timestamp getUpdatedDate() {
      return updatedDate_ == null ? com.aldanex.gen.TimestampProto.Timestamp.getDefaultInstance() : updatedDate_;
    }
    /**
     * .Timestamp updated_date = 2;
     * @param value The updatedDate to set.
     */
    private void setUpdatedDate(com.aldanex.gen.TimestampProto.Timestamp value) {
      value.getClass();  // minimal sanity check
      updatedDate_ = value;
      bitField0_ |= 0x00000001;
    }
    /**
     * .Timestamp updated_date = 2;
     */
    private void clearUpdatedDate() {  updatedDate_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }
    /**
     * .Timestamp updated_date = 2;
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeUpdatedDate(com.aldanex.gen.TimestampProto.Timestamp value) {
      value.getClass();  // minimal sanity check
      if (updatedDate_ != null &&
          updatedDate_ != com.aldanex.gen.TimestampProto.Timestamp.getDefaultInstance()) {
        updatedDate_ =
          com.aldanex.gen.TimestampProto.Timestamp.newBuilder(updatedDate_).mergeFrom(value).buildPartial();
      } else {
        updatedDate_ = value;
      }
      bitField0_ |= 0x00000001;
    }

    public static final int PARTICIPANT_ID_FIELD_NUMBER = 3;
    private java.lang.String participantId_;
    /**
     * string participant_id = 3;
     * @return The participantId.
     */
    @java.lang.Override
    public java.lang.String getParticipantId() {
      return participantId_;
    }
    /**
     * string participant_id = 3;
     * @return The bytes for participantId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getParticipantIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(participantId_);
    }
    /**
     * string participant_id = 3;
     * @param value The participantId to set.
     */
    private void setParticipantId(
        java.lang.String value) {
      value.getClass();
  
      participantId_ = value;
    }
    /**
     * string participant_id = 3;
     */
    private void clearParticipantId() {
      
      participantId_ = getDefaultInstance().getParticipantId();
    }
    /**
     * string participant_id = 3;
     * @param value The bytes for participantId to set.
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void setParticipantIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      participantId_ = value.toStringUtf8();
      
    }

    public static final int PARTICIPANT_EMAIL_FIELD_NUMBER = 4;
    private java.lang.String participantEmail_;
    /**
     * string participant_email = 4;
     * @return The participantEmail.
     */
    @java.lang.Override
    public java.lang.String getParticipantEmail() {
      return participantEmail_;
    }
    /**
     * string participant_email = 4;
     * @return The bytes for participantEmail.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getParticipantEmailBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(participantEmail_);
    }
    /**
     * string participant_email = 4;
     * @param value The participantEmail to set.
     */
    private void setParticipantEmail(
        java.lang.String value) {
      value.getClass();
  
      participantEmail_ = value;
    }
    /**
     * string participant_email = 4;
     */
    private void clearParticipantEmail() {
      
      participantEmail_ = getDefaultInstance().getParticipantEmail();
    }
    /**
     * string participant_email = 4;
     * @param value The bytes for participantEmail to set.
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void setParticipantEmailBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      participantEmail_ = value.toStringUtf8();
      
    }

    public static final int PARTICIPANT_FULL_NAME_FIELD_NUMBER = 5;
    private java.lang.String participantFullName_;
    /**
     * string participant_full_name = 5;
     * @return The participantFullName.
     */
    @java.lang.Override
    public java.lang.String getParticipantFullName() {
      return participantFullName_;
    }
    /**
     * string participant_full_name = 5;
     * @return The bytes for participantFullName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getParticipantFullNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(participantFullName_);
    }
    /**
     * string participant_full_name = 5;
     * @param value The participantFullName to set.
     */
    private void setParticipantFullName(
        java.lang.String value) {
      value.getClass();
  
      participantFullName_ = value;
    }
    /**
     * string participant_full_name = 5;
     */
    private void clearParticipantFullName() {
      
      participantFullName_ = getDefaultInstance().getParticipantFullName();
    }
    /**
     * string participant_full_name = 5;
     * @param value The bytes for participantFullName to set.
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void setParticipantFullNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      participantFullName_ = value.toStringUtf8();
      
    }

    public static final int PARTICIPANT_PHONE_FIELD_NUMBER = 6;
    private java.lang.String participantPhone_;
    /**
     * string participant_phone = 6;
     * @return The participantPhone.
     */
    @java.lang.Override
    public java.lang.String getParticipantPhone() {
      return participantPhone_;
    }
    /**
     * string participant_phone = 6;
     * @return The bytes for participantPhone.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getParticipantPhoneBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(participantPhone_);
    }
    /**
     * string participant_phone = 6;
     * @param value The participantPhone to set.
     */
    private void setParticipantPhone(
        java.lang.String value) {
      value.getClass();
  
      participantPhone_ = value;
    }
    /**
     * string participant_phone = 6;
     */
    private void clearParticipantPhone() {
      
      participantPhone_ = getDefaultInstance().getParticipantPhone();
    }
    /**
     * string participant_phone = 6;
     * @param value The bytes for participantPhone to set.
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void setParticipantPhoneBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      participantPhone_ = value.toStringUtf8();
      
    }

    public static final int WORKSPACE_ID_FIELD_NUMBER = 7;
    private java.lang.String workspaceId_;
    /**
     * string workspace_id = 7;
     * @return The workspaceId.
     */
    @java.lang.Override
    public java.lang.String getWorkspaceId() {
      return workspaceId_;
    }
    /**
     * string workspace_id = 7;
     * @return The bytes for workspaceId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getWorkspaceIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(workspaceId_);
    }
    /**
     * string workspace_id = 7;
     * @param value The workspaceId to set.
     */
    private void setWorkspaceId(
        java.lang.String value) {
      value.getClass();
  
      workspaceId_ = value;
    }
    /**
     * string workspace_id = 7;
     */
    private void clearWorkspaceId() {
      
      workspaceId_ = getDefaultInstance().getWorkspaceId();
    }
    /**
     * string workspace_id = 7;
     * @param value The bytes for workspaceId to set.
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void setWorkspaceIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      workspaceId_ = value.toStringUtf8();
      
    }

    public static final int PARTICIPANT_IDENTITY_ID_FIELD_NUMBER = 8;
    private java.lang.String participantIdentityId_;
    /**
     * string participant_identity_id = 8;
     * @return The participantIdentityId.
     */
    @java.lang.Override
    public java.lang.String getParticipantIdentityId() {
      return participantIdentityId_;
    }
    /**
     * string participant_identity_id = 8;
     * @return The bytes for participantIdentityId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getParticipantIdentityIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(participantIdentityId_);
    }
    /**
     * string participant_identity_id = 8;
     * @param value The participantIdentityId to set.
     */
    private void setParticipantIdentityId(
        java.lang.String value) {
      value.getClass();
  
      participantIdentityId_ = value;
    }
    /**
     * string participant_identity_id = 8;
     */
    private void clearParticipantIdentityId() {
      
      participantIdentityId_ = getDefaultInstance().getParticipantIdentityId();
    }
    /**
     * string participant_identity_id = 8;
     * @param value The bytes for participantIdentityId to set.
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void setParticipantIdentityIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      participantIdentityId_ = value.toStringUtf8();
      
    }

    public static final int PARTICIPANT_USERNAME_FIELD_NUMBER = 9;
    private java.lang.String participantUsername_;
    /**
     * string participant_username = 9;
     * @return The participantUsername.
     */
    @java.lang.Override
    public java.lang.String getParticipantUsername() {
      return participantUsername_;
    }
    /**
     * string participant_username = 9;
     * @return The bytes for participantUsername.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getParticipantUsernameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(participantUsername_);
    }
    /**
     * string participant_username = 9;
     * @param value The participantUsername to set.
     */
    private void setParticipantUsername(
        java.lang.String value) {
      value.getClass();
  
      participantUsername_ = value;
    }
    /**
     * string participant_username = 9;
     */
    private void clearParticipantUsername() {
      
      participantUsername_ = getDefaultInstance().getParticipantUsername();
    }
    /**
     * string participant_username = 9;
     * @param value The bytes for participantUsername to set.
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void setParticipantUsernameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      participantUsername_ = value.toStringUtf8();
      
    }

    public static com.aldanex.gen.ConversationProto.ConversationResponse parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponse parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.aldanex.gen.ConversationProto.ConversationResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ConversationResponse}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.aldanex.gen.ConversationProto.ConversationResponse, Builder> implements
        // @@protoc_insertion_point(builder_implements:ConversationResponse)
        com.aldanex.gen.ConversationProto.ConversationResponseOrBuilder {
      // Construct using com.aldanex.gen.ConversationProto.ConversationResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * string id = 1;
       * @return The id.
       */
      @java.lang.Override
      public java.lang.String getId() {
        return instance.getId();
      }
      /**
       * string id = 1;
       * @return The bytes for id.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * string id = 1;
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
       * string id = 1;
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      /**
       * string id = 1;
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
       * .Timestamp updated_date = 2;
       * @return Whether the updatedDate field is set.
       */
      @java.lang.Override
      public boolean hasUpdatedDate() {
        return instance.hasUpdatedDate();
      }
      /**
       * .Timestamp updated_date = 2;
       * @return The updatedDate.
       */
      @java.lang.Override
      public com.aldanex.gen.TimestampProto.Timestamp getUpdatedDate() {
        return instance.getUpdatedDate();
      }
      /**
       * .Timestamp updated_date = 2;
       * @param value The updatedDate to set.
       * @return This builder for chaining.
       */
      public Builder setUpdatedDate(com.aldanex.gen.TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.setUpdatedDate(value);
        return this;
        }
      /**
       * .Timestamp updated_date = 2;
       * @param builderForValue The builder to set.
       * @return This builder for chaining.
       */
      public Builder setUpdatedDate(
          com.aldanex.gen.TimestampProto.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setUpdatedDate(builderForValue.build());
        return this;
      }
      /**
       * .Timestamp updated_date = 2;
       * @param value The updatedDate to merge.
       * @return This builder for chaining.
       */
      public Builder mergeUpdatedDate(com.aldanex.gen.TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.mergeUpdatedDate(value);
        return this;
      }
      /**
       * .Timestamp updated_date = 2;
       * @return This builder for chaining.
       */
      public Builder clearUpdatedDate() {  copyOnWrite();
        instance.clearUpdatedDate();
        return this;
      }

      /**
       * string participant_id = 3;
       * @return The participantId.
       */
      @java.lang.Override
      public java.lang.String getParticipantId() {
        return instance.getParticipantId();
      }
      /**
       * string participant_id = 3;
       * @return The bytes for participantId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getParticipantIdBytes() {
        return instance.getParticipantIdBytes();
      }
      /**
       * string participant_id = 3;
       * @param value The participantId to set.
       * @return This builder for chaining.
       */
      public Builder setParticipantId(
          java.lang.String value) {
        copyOnWrite();
        instance.setParticipantId(value);
        return this;
      }
      /**
       * string participant_id = 3;
       * @return This builder for chaining.
       */
      public Builder clearParticipantId() {
        copyOnWrite();
        instance.clearParticipantId();
        return this;
      }
      /**
       * string participant_id = 3;
       * @param value The bytes for participantId to set.
       * @return This builder for chaining.
       */
      public Builder setParticipantIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setParticipantIdBytes(value);
        return this;
      }

      /**
       * string participant_email = 4;
       * @return The participantEmail.
       */
      @java.lang.Override
      public java.lang.String getParticipantEmail() {
        return instance.getParticipantEmail();
      }
      /**
       * string participant_email = 4;
       * @return The bytes for participantEmail.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getParticipantEmailBytes() {
        return instance.getParticipantEmailBytes();
      }
      /**
       * string participant_email = 4;
       * @param value The participantEmail to set.
       * @return This builder for chaining.
       */
      public Builder setParticipantEmail(
          java.lang.String value) {
        copyOnWrite();
        instance.setParticipantEmail(value);
        return this;
      }
      /**
       * string participant_email = 4;
       * @return This builder for chaining.
       */
      public Builder clearParticipantEmail() {
        copyOnWrite();
        instance.clearParticipantEmail();
        return this;
      }
      /**
       * string participant_email = 4;
       * @param value The bytes for participantEmail to set.
       * @return This builder for chaining.
       */
      public Builder setParticipantEmailBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setParticipantEmailBytes(value);
        return this;
      }

      /**
       * string participant_full_name = 5;
       * @return The participantFullName.
       */
      @java.lang.Override
      public java.lang.String getParticipantFullName() {
        return instance.getParticipantFullName();
      }
      /**
       * string participant_full_name = 5;
       * @return The bytes for participantFullName.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getParticipantFullNameBytes() {
        return instance.getParticipantFullNameBytes();
      }
      /**
       * string participant_full_name = 5;
       * @param value The participantFullName to set.
       * @return This builder for chaining.
       */
      public Builder setParticipantFullName(
          java.lang.String value) {
        copyOnWrite();
        instance.setParticipantFullName(value);
        return this;
      }
      /**
       * string participant_full_name = 5;
       * @return This builder for chaining.
       */
      public Builder clearParticipantFullName() {
        copyOnWrite();
        instance.clearParticipantFullName();
        return this;
      }
      /**
       * string participant_full_name = 5;
       * @param value The bytes for participantFullName to set.
       * @return This builder for chaining.
       */
      public Builder setParticipantFullNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setParticipantFullNameBytes(value);
        return this;
      }

      /**
       * string participant_phone = 6;
       * @return The participantPhone.
       */
      @java.lang.Override
      public java.lang.String getParticipantPhone() {
        return instance.getParticipantPhone();
      }
      /**
       * string participant_phone = 6;
       * @return The bytes for participantPhone.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getParticipantPhoneBytes() {
        return instance.getParticipantPhoneBytes();
      }
      /**
       * string participant_phone = 6;
       * @param value The participantPhone to set.
       * @return This builder for chaining.
       */
      public Builder setParticipantPhone(
          java.lang.String value) {
        copyOnWrite();
        instance.setParticipantPhone(value);
        return this;
      }
      /**
       * string participant_phone = 6;
       * @return This builder for chaining.
       */
      public Builder clearParticipantPhone() {
        copyOnWrite();
        instance.clearParticipantPhone();
        return this;
      }
      /**
       * string participant_phone = 6;
       * @param value The bytes for participantPhone to set.
       * @return This builder for chaining.
       */
      public Builder setParticipantPhoneBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setParticipantPhoneBytes(value);
        return this;
      }

      /**
       * string workspace_id = 7;
       * @return The workspaceId.
       */
      @java.lang.Override
      public java.lang.String getWorkspaceId() {
        return instance.getWorkspaceId();
      }
      /**
       * string workspace_id = 7;
       * @return The bytes for workspaceId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getWorkspaceIdBytes() {
        return instance.getWorkspaceIdBytes();
      }
      /**
       * string workspace_id = 7;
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
       * string workspace_id = 7;
       * @return This builder for chaining.
       */
      public Builder clearWorkspaceId() {
        copyOnWrite();
        instance.clearWorkspaceId();
        return this;
      }
      /**
       * string workspace_id = 7;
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
       * string participant_identity_id = 8;
       * @return The participantIdentityId.
       */
      @java.lang.Override
      public java.lang.String getParticipantIdentityId() {
        return instance.getParticipantIdentityId();
      }
      /**
       * string participant_identity_id = 8;
       * @return The bytes for participantIdentityId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getParticipantIdentityIdBytes() {
        return instance.getParticipantIdentityIdBytes();
      }
      /**
       * string participant_identity_id = 8;
       * @param value The participantIdentityId to set.
       * @return This builder for chaining.
       */
      public Builder setParticipantIdentityId(
          java.lang.String value) {
        copyOnWrite();
        instance.setParticipantIdentityId(value);
        return this;
      }
      /**
       * string participant_identity_id = 8;
       * @return This builder for chaining.
       */
      public Builder clearParticipantIdentityId() {
        copyOnWrite();
        instance.clearParticipantIdentityId();
        return this;
      }
      /**
       * string participant_identity_id = 8;
       * @param value The bytes for participantIdentityId to set.
       * @return This builder for chaining.
       */
      public Builder setParticipantIdentityIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setParticipantIdentityIdBytes(value);
        return this;
      }

      /**
       * string participant_username = 9;
       * @return The participantUsername.
       */
      @java.lang.Override
      public java.lang.String getParticipantUsername() {
        return instance.getParticipantUsername();
      }
      /**
       * string participant_username = 9;
       * @return The bytes for participantUsername.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getParticipantUsernameBytes() {
        return instance.getParticipantUsernameBytes();
      }
      /**
       * string participant_username = 9;
       * @param value The participantUsername to set.
       * @return This builder for chaining.
       */
      public Builder setParticipantUsername(
          java.lang.String value) {
        copyOnWrite();
        instance.setParticipantUsername(value);
        return this;
      }
      /**
       * string participant_username = 9;
       * @return This builder for chaining.
       */
      public Builder clearParticipantUsername() {
        copyOnWrite();
        instance.clearParticipantUsername();
        return this;
      }
      /**
       * string participant_username = 9;
       * @param value The bytes for participantUsername to set.
       * @return This builder for chaining.
       */
      public Builder setParticipantUsernameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setParticipantUsernameBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ConversationResponse)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.aldanex.gen.ConversationProto.ConversationResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "id_",
              "updatedDate_",
              "participantId_",
              "participantEmail_",
              "participantFullName_",
              "participantPhone_",
              "workspaceId_",
              "participantIdentityId_",
              "participantUsername_",
            };
            java.lang.String info =
                "\u0000\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000\u0003" +
                "\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.aldanex.gen.ConversationProto.ConversationResponse> parser = PARSER;
          if (parser == null) {
            synchronized (com.aldanex.gen.ConversationProto.ConversationResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.aldanex.gen.ConversationProto.ConversationResponse>(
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


    // @@protoc_insertion_point(class_scope:ConversationResponse)
    private static final com.aldanex.gen.ConversationProto.ConversationResponse DEFAULT_INSTANCE;
    static {
      ConversationResponse defaultInstance = new ConversationResponse();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ConversationResponse.class, defaultInstance);
    }

    public static com.aldanex.gen.ConversationProto.ConversationResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ConversationResponse> PARSER;

    public static com.google.protobuf.Parser<ConversationResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ConversationResponseListOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ConversationResponseList)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * repeated .ConversationResponse conversations = 1;
     */
    java.util.List<com.aldanex.gen.ConversationProto.ConversationResponse> 
        getConversationsList();
    /**
     * repeated .ConversationResponse conversations = 1;
     */
    com.aldanex.gen.ConversationProto.ConversationResponse getConversations(int index);
    /**
     * repeated .ConversationResponse conversations = 1;
     */
    int getConversationsCount();
  }
  /**
   * Protobuf type {@code ConversationResponseList}
   */
  public static final class ConversationResponseList extends
      com.google.protobuf.GeneratedMessageLite<
          ConversationResponseList, ConversationResponseList.Builder> implements
      // @@protoc_insertion_point(message_implements:ConversationResponseList)
      ConversationResponseListOrBuilder {
    private ConversationResponseList() {
      conversations_ = emptyProtobufList();
    }
    public static final int CONVERSATIONS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.aldanex.gen.ConversationProto.ConversationResponse> conversations_;
    /**
     * repeated .ConversationResponse conversations = 1;
     */
    @java.lang.Override
    public java.util.List<com.aldanex.gen.ConversationProto.ConversationResponse> getConversationsList() {
      return conversations_;
    }
    /**
     * repeated .ConversationResponse conversations = 1;
     */
    public java.util.List<? extends com.aldanex.gen.ConversationProto.ConversationResponseOrBuilder> 
        getConversationsOrBuilderList() {
      return conversations_;
    }
    /**
     * repeated .ConversationResponse conversations = 1;
     */
    @java.lang.Override
    public int getConversationsCount() {
      return conversations_.size();
    }
    /**
     * repeated .ConversationResponse conversations = 1;
     */
    @java.lang.Override
    public com.aldanex.gen.ConversationProto.ConversationResponse getConversations(int index) {
      return conversations_.get(index);
    }
    /**
     * repeated .ConversationResponse conversations = 1;
     */
    public com.aldanex.gen.ConversationProto.ConversationResponseOrBuilder getConversationsOrBuilder(
        int index) {
      return conversations_.get(index);
    }
    private void ensureConversationsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.aldanex.gen.ConversationProto.ConversationResponse> tmp = conversations_;
      if (!tmp.isModifiable()) {
        conversations_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * repeated .ConversationResponse conversations = 1;
     */
    private void setConversations(
        int index, com.aldanex.gen.ConversationProto.ConversationResponse value) {
      value.getClass();  // minimal sanity check
      ensureConversationsIsMutable();
      conversations_.set(index, value);
    }
    /**
     * repeated .ConversationResponse conversations = 1;
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void addConversations(com.aldanex.gen.ConversationProto.ConversationResponse value) {
      value.getClass();  // minimal sanity check
      ensureConversationsIsMutable();
      conversations_.add(value);
    }
    /**
     * repeated .ConversationResponse conversations = 1;
     */
    private void addConversations(
        int index, com.aldanex.gen.ConversationProto.ConversationResponse value) {
      value.getClass();  // minimal sanity check
      ensureConversationsIsMutable();
      conversations_.add(index, value);
    }
    /**
     * repeated .ConversationResponse conversations = 1;
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void addAllConversations(
        java.lang.Iterable<? extends com.aldanex.gen.ConversationProto.ConversationResponse> values) {
      ensureConversationsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, conversations_);
    }
    /**
     * repeated .ConversationResponse conversations = 1;
     */
    private void clearConversations() {
      conversations_ = emptyProtobufList();
    }
    /**
     * repeated .ConversationResponse conversations = 1;
     */
    private void removeConversations(int index) {
      ensureConversationsIsMutable();
      conversations_.remove(index);
    }

    public static com.aldanex.gen.ConversationProto.ConversationResponseList parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseList parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseList parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseList parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseList parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseList parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseList parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseList parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.aldanex.gen.ConversationProto.ConversationResponseList prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ConversationResponseList}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.aldanex.gen.ConversationProto.ConversationResponseList, Builder> implements
        // @@protoc_insertion_point(builder_implements:ConversationResponseList)
        com.aldanex.gen.ConversationProto.ConversationResponseListOrBuilder {
      // Construct using com.aldanex.gen.ConversationProto.ConversationResponseList.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * repeated .ConversationResponse conversations = 1;
       */
      @java.lang.Override
      public java.util.List<com.aldanex.gen.ConversationProto.ConversationResponse> getConversationsList() {
        return java.util.Collections.unmodifiableList(
            instance.getConversationsList());
      }
      /**
       * repeated .ConversationResponse conversations = 1;
       */
      @java.lang.Override
      public int getConversationsCount() {
        return instance.getConversationsCount();
      }/**
       * repeated .ConversationResponse conversations = 1;
       */
      @java.lang.Override
      public com.aldanex.gen.ConversationProto.ConversationResponse getConversations(int index) {
        return instance.getConversations(index);
      }
      /**
       * repeated .ConversationResponse conversations = 1;
       */
      public Builder setConversations(
          int index, com.aldanex.gen.ConversationProto.ConversationResponse value) {
        copyOnWrite();
        instance.setConversations(index, value);
        return this;
      }
      /**
       * repeated .ConversationResponse conversations = 1;
       */
      public Builder setConversations(
          int index, com.aldanex.gen.ConversationProto.ConversationResponse.Builder builderForValue) {
        copyOnWrite();
        instance.setConversations(index,
            builderForValue.build());
        return this;
      }
      /**
       * repeated .ConversationResponse conversations = 1;
       */
      public Builder addConversations(com.aldanex.gen.ConversationProto.ConversationResponse value) {
        copyOnWrite();
        instance.addConversations(value);
        return this;
      }
      /**
       * repeated .ConversationResponse conversations = 1;
       */
      public Builder addConversations(
          int index, com.aldanex.gen.ConversationProto.ConversationResponse value) {
        copyOnWrite();
        instance.addConversations(index, value);
        return this;
      }
      /**
       * repeated .ConversationResponse conversations = 1;
       */
      public Builder addConversations(
          com.aldanex.gen.ConversationProto.ConversationResponse.Builder builderForValue) {
        copyOnWrite();
        instance.addConversations(builderForValue.build());
        return this;
      }
      /**
       * repeated .ConversationResponse conversations = 1;
       */
      public Builder addConversations(
          int index, com.aldanex.gen.ConversationProto.ConversationResponse.Builder builderForValue) {
        copyOnWrite();
        instance.addConversations(index,
            builderForValue.build());
        return this;
      }
      /**
       * repeated .ConversationResponse conversations = 1;
       */
      public Builder addAllConversations(
          java.lang.Iterable<? extends com.aldanex.gen.ConversationProto.ConversationResponse> values) {
        copyOnWrite();
        instance.addAllConversations(values);
        return this;
      }
      /**
       * repeated .ConversationResponse conversations = 1;
       */
      public Builder clearConversations() {
        copyOnWrite();
        instance.clearConversations();
        return this;
      }
      /**
       * repeated .ConversationResponse conversations = 1;
       */
      public Builder removeConversations(int index) {
        copyOnWrite();
        instance.removeConversations(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ConversationResponseList)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.aldanex.gen.ConversationProto.ConversationResponseList();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "conversations_",
              com.aldanex.gen.ConversationProto.ConversationResponse.class,
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.aldanex.gen.ConversationProto.ConversationResponseList> parser = PARSER;
          if (parser == null) {
            synchronized (com.aldanex.gen.ConversationProto.ConversationResponseList.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.aldanex.gen.ConversationProto.ConversationResponseList>(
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


    // @@protoc_insertion_point(class_scope:ConversationResponseList)
    private static final com.aldanex.gen.ConversationProto.ConversationResponseList DEFAULT_INSTANCE;
    static {
      ConversationResponseList defaultInstance = new ConversationResponseList();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ConversationResponseList.class, defaultInstance);
    }

    public static com.aldanex.gen.ConversationProto.ConversationResponseList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ConversationResponseList> PARSER;

    public static com.google.protobuf.Parser<ConversationResponseList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ConversationResponseWithMessageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ConversationResponseWithMessage)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * .ConversationResponse conversation = 1;
     * @return Whether the conversation field is set.
     */
    boolean hasConversation();
    /**
     * .ConversationResponse conversation = 1;
     * @return The conversation.
     */
    com.aldanex.gen.ConversationProto.ConversationResponse getConversation();

    /**
     * .MessageResponse most_recent_message = 2;
     * @return Whether the mostRecentMessage field is set.
     */
    boolean hasMostRecentMessage();
    /**
     * .MessageResponse most_recent_message = 2;
     * @return The mostRecentMessage.
     */
    com.aldanex.gen.MessageProto.MessageResponse getMostRecentMessage();
  }
  /**
   * Protobuf type {@code ConversationResponseWithMessage}
   */
  public static final class ConversationResponseWithMessage extends
      com.google.protobuf.GeneratedMessageLite<
          ConversationResponseWithMessage, ConversationResponseWithMessage.Builder> implements
      // @@protoc_insertion_point(message_implements:ConversationResponseWithMessage)
      ConversationResponseWithMessageOrBuilder {
    private ConversationResponseWithMessage() {
    }
    private int bitField0_;
    public static final int CONVERSATION_FIELD_NUMBER = 1;
    private com.aldanex.gen.ConversationProto.ConversationResponse conversation_;
    /**
     * .ConversationResponse conversation = 1;
     */
    @java.lang.Override
    public boolean hasConversation() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * .ConversationResponse conversation = 1;
     */
    @java.lang.Override
    public com.aldanex.gen.ConversationProto.ConversationResponse getConversation() {
      return conversation_ == null ? com.aldanex.gen.ConversationProto.ConversationResponse.getDefaultInstance() : conversation_;
    }
    /**
     * .ConversationResponse conversation = 1;
     */
    private void setConversation(com.aldanex.gen.ConversationProto.ConversationResponse value) {
      value.getClass();  // minimal sanity check
      conversation_ = value;
      bitField0_ |= 0x00000001;
    }
    /**
     * .ConversationResponse conversation = 1;
     */
    private void clearConversation() {  conversation_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }
    /**
     * .ConversationResponse conversation = 1;
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeConversation(com.aldanex.gen.ConversationProto.ConversationResponse value) {
      value.getClass();  // minimal sanity check
      if (conversation_ != null &&
          conversation_ != com.aldanex.gen.ConversationProto.ConversationResponse.getDefaultInstance()) {
        conversation_ =
          com.aldanex.gen.ConversationProto.ConversationResponse.newBuilder(conversation_).mergeFrom(value).buildPartial();
      } else {
        conversation_ = value;
      }
      bitField0_ |= 0x00000001;
    }

    public static final int MOST_RECENT_MESSAGE_FIELD_NUMBER = 2;
    private com.aldanex.gen.MessageProto.MessageResponse mostRecentMessage_;
    /**
     * .MessageResponse most_recent_message = 2;
     * @return Whether the mostRecentMessage field is set.
     */
    @java.lang.Override
    public boolean hasMostRecentMessage() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * .MessageResponse most_recent_message = 2;
     * @return The mostRecentMessage.
     */
    @java.lang.Override
    public com.aldanex.gen.MessageProto.MessageResponse getMostRecentMessage() {
      return mostRecentMessage_ == null ? com.aldanex.gen.MessageProto.MessageResponse.getDefaultInstance() : mostRecentMessage_;
    }
    /**
     * .MessageResponse most_recent_message = 2;
     */
    private void setMostRecentMessage(com.aldanex.gen.MessageProto.MessageResponse value) {
      value.getClass();  // minimal sanity check
      mostRecentMessage_ = value;
      bitField0_ |= 0x00000002;
    }
    /**
     * .MessageResponse most_recent_message = 2;
     */
    private void clearMostRecentMessage() {  mostRecentMessage_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }
    /**
     * .MessageResponse most_recent_message = 2;
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeMostRecentMessage(com.aldanex.gen.MessageProto.MessageResponse value) {
      value.getClass();  // minimal sanity check
      if (mostRecentMessage_ != null &&
          mostRecentMessage_ != com.aldanex.gen.MessageProto.MessageResponse.getDefaultInstance()) {
        mostRecentMessage_ =
          com.aldanex.gen.MessageProto.MessageResponse.newBuilder(mostRecentMessage_).mergeFrom(value).buildPartial();
      } else {
        mostRecentMessage_ = value;
      }
      bitField0_ |= 0x00000002;
    }

    public static com.aldanex.gen.ConversationProto.ConversationResponseWithMessage parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseWithMessage parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseWithMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseWithMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseWithMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseWithMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseWithMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseWithMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseWithMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseWithMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseWithMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseWithMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.aldanex.gen.ConversationProto.ConversationResponseWithMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ConversationResponseWithMessage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.aldanex.gen.ConversationProto.ConversationResponseWithMessage, Builder> implements
        // @@protoc_insertion_point(builder_implements:ConversationResponseWithMessage)
        com.aldanex.gen.ConversationProto.ConversationResponseWithMessageOrBuilder {
      // Construct using com.aldanex.gen.ConversationProto.ConversationResponseWithMessage.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * .ConversationResponse conversation = 1;
       */
      @java.lang.Override
      public boolean hasConversation() {
        return instance.hasConversation();
      }
      /**
       * .ConversationResponse conversation = 1;
       */
      @java.lang.Override
      public com.aldanex.gen.ConversationProto.ConversationResponse getConversation() {
        return instance.getConversation();
      }
      /**
       * .ConversationResponse conversation = 1;
       */
      public Builder setConversation(com.aldanex.gen.ConversationProto.ConversationResponse value) {
        copyOnWrite();
        instance.setConversation(value);
        return this;
        }
      /**
       * .ConversationResponse conversation = 1;
       */
      public Builder setConversation(
          com.aldanex.gen.ConversationProto.ConversationResponse.Builder builderForValue) {
        copyOnWrite();
        instance.setConversation(builderForValue.build());
        return this;
      }
      /**
       * .ConversationResponse conversation = 1;
       */
      public Builder mergeConversation(com.aldanex.gen.ConversationProto.ConversationResponse value) {
        copyOnWrite();
        instance.mergeConversation(value);
        return this;
      }
      /**
       * .ConversationResponse conversation = 1;
       */
      public Builder clearConversation() {  copyOnWrite();
        instance.clearConversation();
        return this;
      }

      /**
       * .MessageResponse most_recent_message = 2;
       */
      @java.lang.Override
      public boolean hasMostRecentMessage() {
        return instance.hasMostRecentMessage();
      }
      /**
       * .MessageResponse most_recent_message = 2;
       */
      @java.lang.Override
      public com.aldanex.gen.MessageProto.MessageResponse getMostRecentMessage() {
        return instance.getMostRecentMessage();
      }
      /**
       * .MessageResponse most_recent_message = 2;
       */
      public Builder setMostRecentMessage(com.aldanex.gen.MessageProto.MessageResponse value) {
        copyOnWrite();
        instance.setMostRecentMessage(value);
        return this;
        }
      /**
       * .MessageResponse most_recent_message = 2;
       */
      public Builder setMostRecentMessage(
          com.aldanex.gen.MessageProto.MessageResponse.Builder builderForValue) {
        copyOnWrite();
        instance.setMostRecentMessage(builderForValue.build());
        return this;
      }
      /**
       * .MessageResponse most_recent_message = 2;
       */
      public Builder mergeMostRecentMessage(com.aldanex.gen.MessageProto.MessageResponse value) {
        copyOnWrite();
        instance.mergeMostRecentMessage(value);
        return this;
      }
      /**
       * .MessageResponse most_recent_message = 2;
       */
      public Builder clearMostRecentMessage() {  copyOnWrite();
        instance.clearMostRecentMessage();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ConversationResponseWithMessage)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.aldanex.gen.ConversationProto.ConversationResponseWithMessage();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "conversation_",
              "mostRecentMessage_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000" +
                "\u0002\u1009\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.aldanex.gen.ConversationProto.ConversationResponseWithMessage> parser = PARSER;
          if (parser == null) {
            synchronized (com.aldanex.gen.ConversationProto.ConversationResponseWithMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.aldanex.gen.ConversationProto.ConversationResponseWithMessage>(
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


    // @@protoc_insertion_point(class_scope:ConversationResponseWithMessage)
    private static final com.aldanex.gen.ConversationProto.ConversationResponseWithMessage DEFAULT_INSTANCE;
    static {
      ConversationResponseWithMessage defaultInstance = new ConversationResponseWithMessage();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ConversationResponseWithMessage.class, defaultInstance);
    }

    public static com.aldanex.gen.ConversationProto.ConversationResponseWithMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ConversationResponseWithMessage> PARSER;

    public static com.google.protobuf.Parser<ConversationResponseWithMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ConversationResponseWithMessageListOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ConversationResponseWithMessageList)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * repeated .ConversationResponseWithMessage conversations = 1;
     */
    java.util.List<com.aldanex.gen.ConversationProto.ConversationResponseWithMessage> 
        getConversationsList();
    /**
     * repeated .ConversationResponseWithMessage conversations = 1;
     */
    com.aldanex.gen.ConversationProto.ConversationResponseWithMessage getConversations(int index);
    /**
     * repeated .ConversationResponseWithMessage conversations = 1;
     */
    int getConversationsCount();
  }
  /**
   * Protobuf type {@code ConversationResponseWithMessageList}
   */
  public static final class ConversationResponseWithMessageList extends
      com.google.protobuf.GeneratedMessageLite<
          ConversationResponseWithMessageList, ConversationResponseWithMessageList.Builder> implements
      // @@protoc_insertion_point(message_implements:ConversationResponseWithMessageList)
      ConversationResponseWithMessageListOrBuilder {
    private ConversationResponseWithMessageList() {
      conversations_ = emptyProtobufList();
    }
    public static final int CONVERSATIONS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.aldanex.gen.ConversationProto.ConversationResponseWithMessage> conversations_;
    /**
     * repeated .ConversationResponseWithMessage conversations = 1;
     */
    @java.lang.Override
    public java.util.List<com.aldanex.gen.ConversationProto.ConversationResponseWithMessage> getConversationsList() {
      return conversations_;
    }
    /**
     * repeated .ConversationResponseWithMessage conversations = 1;
     */
    public java.util.List<? extends com.aldanex.gen.ConversationProto.ConversationResponseWithMessageOrBuilder> 
        getConversationsOrBuilderList() {
      return conversations_;
    }
    /**
     * repeated .ConversationResponseWithMessage conversations = 1;
     */
    @java.lang.Override
    public int getConversationsCount() {
      return conversations_.size();
    }
    /**
     * repeated .ConversationResponseWithMessage conversations = 1;
     */
    @java.lang.Override
    public com.aldanex.gen.ConversationProto.ConversationResponseWithMessage getConversations(int index) {
      return conversations_.get(index);
    }
    /**
     * repeated .ConversationResponseWithMessage conversations = 1;
     */
    public com.aldanex.gen.ConversationProto.ConversationResponseWithMessageOrBuilder getConversationsOrBuilder(
        int index) {
      return conversations_.get(index);
    }
    private void ensureConversationsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.aldanex.gen.ConversationProto.ConversationResponseWithMessage> tmp = conversations_;
      if (!tmp.isModifiable()) {
        conversations_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * repeated .ConversationResponseWithMessage conversations = 1;
     */
    private void setConversations(
        int index, com.aldanex.gen.ConversationProto.ConversationResponseWithMessage value) {
      value.getClass();  // minimal sanity check
      ensureConversationsIsMutable();
      conversations_.set(index, value);
    }
    /**
     * repeated .ConversationResponseWithMessage conversations = 1;
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void addConversations(com.aldanex.gen.ConversationProto.ConversationResponseWithMessage value) {
      value.getClass();  // minimal sanity check
      ensureConversationsIsMutable();
      conversations_.add(value);
    }
    /**
     * repeated .ConversationResponseWithMessage conversations = 1;
     */
    private void addConversations(
        int index, com.aldanex.gen.ConversationProto.ConversationResponseWithMessage value) {
      value.getClass();  // minimal sanity check
      ensureConversationsIsMutable();
      conversations_.add(index, value);
    }
    /**
     * repeated .ConversationResponseWithMessage conversations = 1;
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void addAllConversations(
        java.lang.Iterable<? extends com.aldanex.gen.ConversationProto.ConversationResponseWithMessage> values) {
      ensureConversationsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, conversations_);
    }
    /**
     * repeated .ConversationResponseWithMessage conversations = 1;
     */
    private void clearConversations() {
      conversations_ = emptyProtobufList();
    }
    /**
     * repeated .ConversationResponseWithMessage conversations = 1;
     */
    private void removeConversations(int index) {
      ensureConversationsIsMutable();
      conversations_.remove(index);
    }

    public static com.aldanex.gen.ConversationProto.ConversationResponseWithMessageList parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseWithMessageList parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseWithMessageList parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseWithMessageList parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseWithMessageList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseWithMessageList parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseWithMessageList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseWithMessageList parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseWithMessageList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseWithMessageList parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseWithMessageList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.ConversationProto.ConversationResponseWithMessageList parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.aldanex.gen.ConversationProto.ConversationResponseWithMessageList prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ConversationResponseWithMessageList}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.aldanex.gen.ConversationProto.ConversationResponseWithMessageList, Builder> implements
        // @@protoc_insertion_point(builder_implements:ConversationResponseWithMessageList)
        com.aldanex.gen.ConversationProto.ConversationResponseWithMessageListOrBuilder {
      // Construct using com.aldanex.gen.ConversationProto.ConversationResponseWithMessageList.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * repeated .ConversationResponseWithMessage conversations = 1;
       */
      @java.lang.Override
      public java.util.List<com.aldanex.gen.ConversationProto.ConversationResponseWithMessage> getConversationsList() {
        return java.util.Collections.unmodifiableList(
            instance.getConversationsList());
      }
      /**
       * repeated .ConversationResponseWithMessage conversations = 1;
       */
      @java.lang.Override
      public int getConversationsCount() {
        return instance.getConversationsCount();
      }/**
       * repeated .ConversationResponseWithMessage conversations = 1;
       */
      @java.lang.Override
      public com.aldanex.gen.ConversationProto.ConversationResponseWithMessage getConversations(int index) {
        return instance.getConversations(index);
      }
      /**
       * repeated .ConversationResponseWithMessage conversations = 1;
       */
      public Builder setConversations(
          int index, com.aldanex.gen.ConversationProto.ConversationResponseWithMessage value) {
        copyOnWrite();
        instance.setConversations(index, value);
        return this;
      }
      /**
       * repeated .ConversationResponseWithMessage conversations = 1;
       */
      public Builder setConversations(
          int index, com.aldanex.gen.ConversationProto.ConversationResponseWithMessage.Builder builderForValue) {
        copyOnWrite();
        instance.setConversations(index,
            builderForValue.build());
        return this;
      }
      /**
       * repeated .ConversationResponseWithMessage conversations = 1;
       */
      public Builder addConversations(com.aldanex.gen.ConversationProto.ConversationResponseWithMessage value) {
        copyOnWrite();
        instance.addConversations(value);
        return this;
      }
      /**
       * repeated .ConversationResponseWithMessage conversations = 1;
       */
      public Builder addConversations(
          int index, com.aldanex.gen.ConversationProto.ConversationResponseWithMessage value) {
        copyOnWrite();
        instance.addConversations(index, value);
        return this;
      }
      /**
       * repeated .ConversationResponseWithMessage conversations = 1;
       */
      public Builder addConversations(
          com.aldanex.gen.ConversationProto.ConversationResponseWithMessage.Builder builderForValue) {
        copyOnWrite();
        instance.addConversations(builderForValue.build());
        return this;
      }
      /**
       * repeated .ConversationResponseWithMessage conversations = 1;
       */
      public Builder addConversations(
          int index, com.aldanex.gen.ConversationProto.ConversationResponseWithMessage.Builder builderForValue) {
        copyOnWrite();
        instance.addConversations(index,
            builderForValue.build());
        return this;
      }
      /**
       * repeated .ConversationResponseWithMessage conversations = 1;
       */
      public Builder addAllConversations(
          java.lang.Iterable<? extends com.aldanex.gen.ConversationProto.ConversationResponseWithMessage> values) {
        copyOnWrite();
        instance.addAllConversations(values);
        return this;
      }
      /**
       * repeated .ConversationResponseWithMessage conversations = 1;
       */
      public Builder clearConversations() {
        copyOnWrite();
        instance.clearConversations();
        return this;
      }
      /**
       * repeated .ConversationResponseWithMessage conversations = 1;
       */
      public Builder removeConversations(int index) {
        copyOnWrite();
        instance.removeConversations(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ConversationResponseWithMessageList)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.aldanex.gen.ConversationProto.ConversationResponseWithMessageList();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "conversations_",
              com.aldanex.gen.ConversationProto.ConversationResponseWithMessage.class,
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.aldanex.gen.ConversationProto.ConversationResponseWithMessageList> parser = PARSER;
          if (parser == null) {
            synchronized (com.aldanex.gen.ConversationProto.ConversationResponseWithMessageList.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.aldanex.gen.ConversationProto.ConversationResponseWithMessageList>(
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


    // @@protoc_insertion_point(class_scope:ConversationResponseWithMessageList)
    private static final com.aldanex.gen.ConversationProto.ConversationResponseWithMessageList DEFAULT_INSTANCE;
    static {
      ConversationResponseWithMessageList defaultInstance = new ConversationResponseWithMessageList();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ConversationResponseWithMessageList.class, defaultInstance);
    }

    public static com.aldanex.gen.ConversationProto.ConversationResponseWithMessageList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ConversationResponseWithMessageList> PARSER;

    public static com.google.protobuf.Parser<ConversationResponseWithMessageList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  // @@protoc_insertion_point(outer_class_scope)
}
