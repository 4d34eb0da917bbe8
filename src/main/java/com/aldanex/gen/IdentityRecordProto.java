package com.aldanex.gen;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class IdentityRecordProto {
  private IdentityRecordProto() {
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public interface IdentityRecordOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    String getId();
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    ByteString
        getIdBytes();

    /**
     * <code>string email = 2;</code>
     * @return The email.
     */
    String getEmail();
    /**
     * <code>string email = 2;</code>
     * @return The bytes for email.
     */
    ByteString
        getEmailBytes();

    /**
     * <code>string phoneNumber = 3;</code>
     * @return The phoneNumber.
     */
    String getPhoneNumber();
    /**
     * <code>string phoneNumber = 3;</code>
     * @return The bytes for phoneNumber.
     */
    ByteString
        getPhoneNumberBytes();

    /**
     * <code>string fullName = 4;</code>
     * @return The fullName.
     */
    String getFullName();
    /**
     * <code>string fullName = 4;</code>
     * @return The bytes for fullName.
     */
    ByteString
        getFullNameBytes();

    /**
     * <code>string username = 5;</code>
     * @return The username.
     */
    String getUsername();
    /**
     * <code>string username = 5;</code>
     * @return The bytes for username.
     */
    ByteString
        getUsernameBytes();

    /**
     * <code>.IdentityRecord.Type type = 6;</code>
     * @return The enum numeric value on the wire for type.
     */
    int getTypeValue();
    /**
     * <code>.IdentityRecord.Type type = 6;</code>
     * @return The type.
     */
    IdentityRecord.Type getType();

    /**
     * <code>string organizationId = 7;</code>
     * @return The organizationId.
     */
    String getOrganizationId();
    /**
     * <code>string organizationId = 7;</code>
     * @return The bytes for organizationId.
     */
    ByteString
        getOrganizationIdBytes();

    /**
     * <code>string firebaseUid = 8;</code>
     * @return The firebaseUid.
     */
    String getFirebaseUid();
    /**
     * <code>string firebaseUid = 8;</code>
     * @return The bytes for firebaseUid.
     */
    ByteString
        getFirebaseUidBytes();

    /**
     * <code>string extras = 9;</code>
     * @return The extras.
     */
    String getExtras();
    /**
     * <code>string extras = 9;</code>
     * @return The bytes for extras.
     */
    ByteString
        getExtrasBytes();

    /**
     * <code>.Timestamp createdDate = 10;</code>
     */
    boolean hasCreatedDate();
    /**
     * <code>.Timestamp createdDate = 10;</code>
     * @return The createdDate.
     */
    TimestampProto.Timestamp getCreatedDate();

    /**
     * <code>string externalId = 11;</code>
     * @return The externalId.
     */
    String getExternalId();
    /**
     * <code>string externalId = 11;</code>
     * @return The bytes for externalId.
     */
    ByteString
        getExternalIdBytes();

    /**
     * <code>.StyleSettings styleSettings = 12;</code>
     */
    boolean hasStyleSettings();
    /**
     * <code>.StyleSettings styleSettings = 12;</code>
     * @return The styleSettings.
     */
    StyleProto.StyleSettings getStyleSettings();

    /**
     * <code>string defaultWorkspaceId = 13;</code>
     * @return The defaultWorkspaceId.
     */
    String getDefaultWorkspaceId();
    /**
     * <code>string defaultWorkspaceId = 13;</code>
     * @return The bytes for defaultWorkspaceId.
     */
    ByteString
        getDefaultWorkspaceIdBytes();
  }
  /**
   * <pre>
   * User, Device, Resource, or Integration
   * </pre>
   *
   * Protobuf type {@code IdentityRecord}
   */
  public  static final class IdentityRecord extends
      GeneratedMessageLite<
          IdentityRecord, IdentityRecord.Builder> implements
      IdentityRecordOrBuilder {
    private int bitField0_;
    private IdentityRecord() {
      id_ = "";
      email_ = "";
      phoneNumber_ = "";
      fullName_ = "";
      username_ = "";
      organizationId_ = "";
      firebaseUid_ = "";
      extras_ = "";
      externalId_ = "";
      defaultWorkspaceId_ = "";
    }

    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @Override
    public String getId() {
      return id_;
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @Override
    public ByteString
        getIdBytes() {
      return ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    private void setId(
        String value) {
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
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();

    }

    public static final int EMAIL_FIELD_NUMBER = 2;
    private String email_;
    /**
     * <code>string email = 2;</code>
     * @return The email.
     */
    @Override
    public String getEmail() {
      return email_;
    }
    /**
     * <code>string email = 2;</code>
     * @return The bytes for email.
     */
    @Override
    public ByteString
        getEmailBytes() {
      return ByteString.copyFromUtf8(email_);
    }
    /**
     * <code>string email = 2;</code>
     * @param value The email to set.
     */
    private void setEmail(
        String value) {
      value.getClass();
  
      email_ = value;
    }
    /**
     * <code>string email = 2;</code>
     */
    private void clearEmail() {

      email_ = getDefaultInstance().getEmail();
    }
    /**
     * <code>string email = 2;</code>
     * @param value The bytes for email to set.
     */
    private void setEmailBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      email_ = value.toStringUtf8();

    }

    public static final int PHONE_NUMBER_FIELD_NUMBER = 3;
    private String phoneNumber_;
    /**
     * <code>string phoneNumber = 3;</code>
     * @return The phoneNumber.
     */
    @Override
    public String getPhoneNumber() {
      return phoneNumber_;
    }
    /**
     * <code>string phoneNumber = 3;</code>
     * @return The bytes for phoneNumber.
     */
    @Override
    public ByteString
        getPhoneNumberBytes() {
      return ByteString.copyFromUtf8(phoneNumber_);
    }
    /**
     * <code>string phoneNumber = 3;</code>
     * @param value The phoneNumber to set.
     */
    private void setPhoneNumber(
        String value) {
      value.getClass();
  
      phoneNumber_ = value;
    }
    /**
     * <code>string phoneNumber = 3;</code>
     */
    private void clearPhoneNumber() {

      phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }
    /**
     * <code>string phoneNumber = 3;</code>
     * @param value The bytes for phoneNumber to set.
     */
    private void setPhoneNumberBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      phoneNumber_ = value.toStringUtf8();

    }

    public static final int FULL_NAME_FIELD_NUMBER = 4;
    private String fullName_;
    /**
     * <code>string fullName = 4;</code>
     * @return The fullName.
     */
    @Override
    public String getFullName() {
      return fullName_;
    }
    /**
     * <code>string fullName = 4;</code>
     * @return The bytes for fullName.
     */
    @Override
    public ByteString
        getFullNameBytes() {
      return ByteString.copyFromUtf8(fullName_);
    }
    /**
     * <code>string fullName = 4;</code>
     * @param value The fullName to set.
     */
    private void setFullName(
        String value) {
      value.getClass();
  
      fullName_ = value;
    }
    /**
     * <code>string fullName = 4;</code>
     */
    private void clearFullName() {

      fullName_ = getDefaultInstance().getFullName();
    }
    /**
     * <code>string fullName = 4;</code>
     * @param value The bytes for fullName to set.
     */
    private void setFullNameBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      fullName_ = value.toStringUtf8();

    }

    public static final int USERNAME_FIELD_NUMBER = 5;
    private String username_;
    /**
     * <code>string username = 5;</code>
     * @return The username.
     */
    @Override
    public String getUsername() {
      return username_;
    }
    /**
     * <code>string username = 5;</code>
     * @return The bytes for username.
     */
    @Override
    public ByteString
        getUsernameBytes() {
      return ByteString.copyFromUtf8(username_);
    }
    /**
     * <code>string username = 5;</code>
     * @param value The username to set.
     */
    private void setUsername(
        String value) {
      value.getClass();
  
      username_ = value;
    }
    /**
     * <code>string username = 5;</code>
     */
    private void clearUsername() {

      username_ = getDefaultInstance().getUsername();
    }
    /**
     * <code>string username = 5;</code>
     * @param value The bytes for username to set.
     */
    private void setUsernameBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      username_ = value.toStringUtf8();

    }

    public static final int TYPE_FIELD_NUMBER = 6;
    private int type_;
    /**
     * <code>.IdentityRecord.Type type = 6;</code>
     * @return The enum numeric value on the wire for type.
     */
    @Override
    public int getTypeValue() {
      return type_;
    }
    /**
     * <code>.IdentityRecord.Type type = 6;</code>
     * @return The type.
     */
    @Override
    public IdentityRecord.Type getType() {
      IdentityRecord.Type result = IdentityRecord.Type.forNumber(type_);
      return result == null ? IdentityRecord.Type.UNRECOGNIZED : result;
    }
    /**
     * <code>.IdentityRecord.Type type = 6;</code>
     * @param value The enum numeric value on the wire for type to set.
     */
    private void setTypeValue(int value) {
        type_ = value;
    }
    /**
     * <code>.IdentityRecord.Type type = 6;</code>
     * @param value The type to set.
     */
    private void setType(IdentityRecord.Type value) {
      type_ = value.getNumber();
        
    }
    /**
     * <code>.IdentityRecord.Type type = 6;</code>
     */
    private void clearType() {
      
      type_ = 0;
    }

    public static final int ORGANIZATION_ID_FIELD_NUMBER = 7;
    private String organizationId_;
    /**
     * <code>string organizationId = 7;</code>
     * @return The organizationId.
     */
    @Override
    public String getOrganizationId() {
      return organizationId_;
    }
    /**
     * <code>string organizationId = 7;</code>
     * @return The bytes for organizationId.
     */
    @Override
    public ByteString
        getOrganizationIdBytes() {
      return ByteString.copyFromUtf8(organizationId_);
    }
    /**
     * <code>string organizationId = 7;</code>
     * @param value The organizationId to set.
     */
    private void setOrganizationId(
        String value) {
      value.getClass();
  
      organizationId_ = value;
    }
    /**
     * <code>string organizationId = 7;</code>
     */
    private void clearOrganizationId() {

      organizationId_ = getDefaultInstance().getOrganizationId();
    }
    /**
     * <code>string organizationId = 7;</code>
     * @param value The bytes for organizationId to set.
     */
    private void setOrganizationIdBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      organizationId_ = value.toStringUtf8();

    }

    public static final int FIREBASE_UID_FIELD_NUMBER = 8;
    private String firebaseUid_;
    /**
     * <code>string firebaseUid = 8;</code>
     * @return The firebaseUid.
     */
    @Override
    public String getFirebaseUid() {
      return firebaseUid_;
    }
    /**
     * <code>string firebaseUid = 8;</code>
     * @return The bytes for firebaseUid.
     */
    @Override
    public ByteString
        getFirebaseUidBytes() {
      return ByteString.copyFromUtf8(firebaseUid_);
    }
    /**
     * <code>string firebaseUid = 8;</code>
     * @param value The firebaseUid to set.
     */
    private void setFirebaseUid(
        String value) {
      value.getClass();
  
      firebaseUid_ = value;
    }
    /**
     * <code>string firebaseUid = 8;</code>
     */
    private void clearFirebaseUid() {

      firebaseUid_ = getDefaultInstance().getFirebaseUid();
    }
    /**
     * <code>string firebaseUid = 8;</code>
     * @param value The bytes for firebaseUid to set.
     */
    private void setFirebaseUidBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      firebaseUid_ = value.toStringUtf8();

    }

    public static final int EXTRAS_FIELD_NUMBER = 9;
    private String extras_;
    /**
     * <code>string extras = 9;</code>
     * @return The extras.
     */
    @Override
    public String getExtras() {
      return extras_;
    }
    /**
     * <code>string extras = 9;</code>
     * @return The bytes for extras.
     */
    @Override
    public ByteString
        getExtrasBytes() {
      return ByteString.copyFromUtf8(extras_);
    }
    /**
     * <code>string extras = 9;</code>
     * @param value The extras to set.
     */
    private void setExtras(
        String value) {
      value.getClass();
  
      extras_ = value;
    }
    /**
     * <code>string extras = 9;</code>
     */
    private void clearExtras() {

      extras_ = getDefaultInstance().getExtras();
    }
    /**
     * <code>string extras = 9;</code>
     * @param value The bytes for extras to set.
     */
    private void setExtrasBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      extras_ = value.toStringUtf8();

    }

    public static final int CREATED_DATE_FIELD_NUMBER = 10;
    private TimestampProto.Timestamp createdDate_;
    /**
     * <code>.Timestamp createdDate = 10;</code>
     */
    @Override
    public boolean hasCreatedDate() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.Timestamp createdDate = 10;</code>
     * @return The createdDate.
     */
    @Override
    public TimestampProto.Timestamp getCreatedDate() {
      return createdDate_ == null ? TimestampProto.Timestamp.getDefaultInstance() : createdDate_;
    }
    /**
     * <code>.Timestamp createdDate = 10;</code>
     */
    private void setCreatedDate(TimestampProto.Timestamp value) {
      value.getClass();
  createdDate_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>.Timestamp createdDate = 10;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeCreatedDate(TimestampProto.Timestamp value) {
      value.getClass();
  if (createdDate_ != null &&
          createdDate_ != TimestampProto.Timestamp.getDefaultInstance()) {
        createdDate_ =
          TimestampProto.Timestamp.newBuilder(createdDate_).mergeFrom(value).buildPartial();
      } else {
        createdDate_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>.Timestamp createdDate = 10;</code>
     */
    private void clearCreatedDate() {  createdDate_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int EXTERNAL_ID_FIELD_NUMBER = 11;
    private String externalId_;
    /**
     * <code>string externalId = 11;</code>
     * @return The externalId.
     */
    @Override
    public String getExternalId() {
      return externalId_;
    }
    /**
     * <code>string externalId = 11;</code>
     * @return The bytes for externalId.
     */
    @Override
    public ByteString
        getExternalIdBytes() {
      return ByteString.copyFromUtf8(externalId_);
    }
    /**
     * <code>string externalId = 11;</code>
     * @param value The externalId to set.
     */
    private void setExternalId(
        String value) {
      value.getClass();
  
      externalId_ = value;
    }
    /**
     * <code>string externalId = 11;</code>
     */
    private void clearExternalId() {

      externalId_ = getDefaultInstance().getExternalId();
    }
    /**
     * <code>string externalId = 11;</code>
     * @param value The bytes for externalId to set.
     */
    private void setExternalIdBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      externalId_ = value.toStringUtf8();

    }

    public static final int STYLE_SETTINGS_FIELD_NUMBER = 12;
    private StyleProto.StyleSettings styleSettings_;
    /**
     * <code>.StyleSettings styleSettings = 12;</code>
     */
    @Override
    public boolean hasStyleSettings() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>.StyleSettings styleSettings = 12;</code>
     * @return The styleSettings.
     */
    @Override
    public StyleProto.StyleSettings getStyleSettings() {
      return styleSettings_ == null ? StyleProto.StyleSettings.getDefaultInstance() : styleSettings_;
    }
    /**
     * <code>.StyleSettings styleSettings = 12;</code>
     */
    private void setStyleSettings(StyleProto.StyleSettings value) {
      value.getClass();
  styleSettings_ = value;
      bitField0_ |= 0x00000002;
      }
    /**
     * <code>.StyleSettings styleSettings = 12;</code>
     */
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
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>.StyleSettings styleSettings = 12;</code>
     */
    private void clearStyleSettings() {  styleSettings_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int DEFAULT_WORKSPACE_ID_FIELD_NUMBER = 13;
    private String defaultWorkspaceId_;
    /**
     * <code>string defaultWorkspaceId = 13;</code>
     * @return The defaultWorkspaceId.
     */
    @Override
    public String getDefaultWorkspaceId() {
      return defaultWorkspaceId_;
    }
    /**
     * <code>string defaultWorkspaceId = 13;</code>
     * @return The bytes for defaultWorkspaceId.
     */
    @Override
    public ByteString
        getDefaultWorkspaceIdBytes() {
      return ByteString.copyFromUtf8(defaultWorkspaceId_);
    }
    /**
     * <code>string defaultWorkspaceId = 13;</code>
     * @param value The defaultWorkspaceId to set.
     */
    private void setDefaultWorkspaceId(
        String value) {
      value.getClass();
  
      defaultWorkspaceId_ = value;
    }
    /**
     * <code>string defaultWorkspaceId = 13;</code>
     */
    private void clearDefaultWorkspaceId() {

      defaultWorkspaceId_ = getDefaultInstance().getDefaultWorkspaceId();
    }
    /**
     * <code>string defaultWorkspaceId = 13;</code>
     * @param value The bytes for defaultWorkspaceId to set.
     */
    private void setDefaultWorkspaceIdBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      defaultWorkspaceId_ = value.toStringUtf8();

    }

    public static IdentityRecord parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IdentityRecord parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IdentityRecord parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IdentityRecord parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IdentityRecord parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IdentityRecord parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IdentityRecord parseFrom(
        InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static IdentityRecord parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IdentityRecord parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static IdentityRecord parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IdentityRecord parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static IdentityRecord parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(IdentityRecord prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * User, Device, Resource, or Integration
     * </pre>
     *
     * Protobuf type {@code IdentityRecord}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          IdentityRecord, Builder> implements
        IdentityRecordOrBuilder {
      // Construct using IdentityRecord.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string id = 1;</code>
       * @return The id.
       */
      @Override
      public String getId() {
        return instance.getId();
      }
      /**
       * <code>string id = 1;</code>
       * @return The bytes for id.
       */
      @Override
      public ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <code>string id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(
          String value) {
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
          ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

      /**
       * <code>string email = 2;</code>
       * @return The email.
       */
      @Override
      public String getEmail() {
        return instance.getEmail();
      }
      /**
       * <code>string email = 2;</code>
       * @return The bytes for email.
       */
      @Override
      public ByteString
          getEmailBytes() {
        return instance.getEmailBytes();
      }
      /**
       * <code>string email = 2;</code>
       * @param value The email to set.
       * @return This builder for chaining.
       */
      public Builder setEmail(
          String value) {
        copyOnWrite();
        instance.setEmail(value);
        return this;
      }
      /**
       * <code>string email = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearEmail() {
        copyOnWrite();
        instance.clearEmail();
        return this;
      }
      /**
       * <code>string email = 2;</code>
       * @param value The bytes for email to set.
       * @return This builder for chaining.
       */
      public Builder setEmailBytes(
          ByteString value) {
        copyOnWrite();
        instance.setEmailBytes(value);
        return this;
      }

      /**
       * <code>string phoneNumber = 3;</code>
       * @return The phoneNumber.
       */
      @Override
      public String getPhoneNumber() {
        return instance.getPhoneNumber();
      }
      /**
       * <code>string phoneNumber = 3;</code>
       * @return The bytes for phoneNumber.
       */
      @Override
      public ByteString
          getPhoneNumberBytes() {
        return instance.getPhoneNumberBytes();
      }
      /**
       * <code>string phoneNumber = 3;</code>
       * @param value The phoneNumber to set.
       * @return This builder for chaining.
       */
      public Builder setPhoneNumber(
          String value) {
        copyOnWrite();
        instance.setPhoneNumber(value);
        return this;
      }
      /**
       * <code>string phoneNumber = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearPhoneNumber() {
        copyOnWrite();
        instance.clearPhoneNumber();
        return this;
      }
      /**
       * <code>string phoneNumber = 3;</code>
       * @param value The bytes for phoneNumber to set.
       * @return This builder for chaining.
       */
      public Builder setPhoneNumberBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPhoneNumberBytes(value);
        return this;
      }

      /**
       * <code>string fullName = 4;</code>
       * @return The fullName.
       */
      @Override
      public String getFullName() {
        return instance.getFullName();
      }
      /**
       * <code>string fullName = 4;</code>
       * @return The bytes for fullName.
       */
      @Override
      public ByteString
          getFullNameBytes() {
        return instance.getFullNameBytes();
      }
      /**
       * <code>string fullName = 4;</code>
       * @param value The fullName to set.
       * @return This builder for chaining.
       */
      public Builder setFullName(
          String value) {
        copyOnWrite();
        instance.setFullName(value);
        return this;
      }
      /**
       * <code>string fullName = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearFullName() {
        copyOnWrite();
        instance.clearFullName();
        return this;
      }
      /**
       * <code>string fullName = 4;</code>
       * @param value The bytes for fullName to set.
       * @return This builder for chaining.
       */
      public Builder setFullNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setFullNameBytes(value);
        return this;
      }

      /**
       * <code>string username = 5;</code>
       * @return The username.
       */
      @Override
      public String getUsername() {
        return instance.getUsername();
      }
      /**
       * <code>string username = 5;</code>
       * @return The bytes for username.
       */
      @Override
      public ByteString
          getUsernameBytes() {
        return instance.getUsernameBytes();
      }
      /**
       * <code>string username = 5;</code>
       * @param value The username to set.
       * @return This builder for chaining.
       */
      public Builder setUsername(
          String value) {
        copyOnWrite();
        instance.setUsername(value);
        return this;
      }
      /**
       * <code>string username = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearUsername() {
        copyOnWrite();
        instance.clearUsername();
        return this;
      }
      /**
       * <code>string username = 5;</code>
       * @param value The bytes for username to set.
       * @return This builder for chaining.
       */
      public Builder setUsernameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setUsernameBytes(value);
        return this;
      }

      /**
       * <code>.IdentityRecord.Type type = 6;</code>
       * @return The enum numeric value on the wire for type.
       */
      @Override
      public int getTypeValue() {
        return instance.getTypeValue();
      }
      /**
       * <code>.IdentityRecord.Type type = 6;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setTypeValue(int value) {
        copyOnWrite();
        instance.setTypeValue(value);
        return this;
      }
      /**
       * <code>.IdentityRecord.Type type = 6;</code>
       * @return The type.
       */
      @Override
      public IdentityRecord.Type getType() {
        return instance.getType();
      }
      /**
       * <code>.IdentityRecord.Type type = 6;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(IdentityRecord.Type value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>.IdentityRecord.Type type = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <code>string organizationId = 7;</code>
       * @return The organizationId.
       */
      @Override
      public String getOrganizationId() {
        return instance.getOrganizationId();
      }
      /**
       * <code>string organizationId = 7;</code>
       * @return The bytes for organizationId.
       */
      @Override
      public ByteString
          getOrganizationIdBytes() {
        return instance.getOrganizationIdBytes();
      }
      /**
       * <code>string organizationId = 7;</code>
       * @param value The organizationId to set.
       * @return This builder for chaining.
       */
      public Builder setOrganizationId(
          String value) {
        copyOnWrite();
        instance.setOrganizationId(value);
        return this;
      }
      /**
       * <code>string organizationId = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearOrganizationId() {
        copyOnWrite();
        instance.clearOrganizationId();
        return this;
      }
      /**
       * <code>string organizationId = 7;</code>
       * @param value The bytes for organizationId to set.
       * @return This builder for chaining.
       */
      public Builder setOrganizationIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setOrganizationIdBytes(value);
        return this;
      }

      /**
       * <code>string firebaseUid = 8;</code>
       * @return The firebaseUid.
       */
      @Override
      public String getFirebaseUid() {
        return instance.getFirebaseUid();
      }
      /**
       * <code>string firebaseUid = 8;</code>
       * @return The bytes for firebaseUid.
       */
      @Override
      public ByteString
          getFirebaseUidBytes() {
        return instance.getFirebaseUidBytes();
      }
      /**
       * <code>string firebaseUid = 8;</code>
       * @param value The firebaseUid to set.
       * @return This builder for chaining.
       */
      public Builder setFirebaseUid(
          String value) {
        copyOnWrite();
        instance.setFirebaseUid(value);
        return this;
      }
      /**
       * <code>string firebaseUid = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearFirebaseUid() {
        copyOnWrite();
        instance.clearFirebaseUid();
        return this;
      }
      /**
       * <code>string firebaseUid = 8;</code>
       * @param value The bytes for firebaseUid to set.
       * @return This builder for chaining.
       */
      public Builder setFirebaseUidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setFirebaseUidBytes(value);
        return this;
      }

      /**
       * <code>string extras = 9;</code>
       * @return The extras.
       */
      @Override
      public String getExtras() {
        return instance.getExtras();
      }
      /**
       * <code>string extras = 9;</code>
       * @return The bytes for extras.
       */
      @Override
      public ByteString
          getExtrasBytes() {
        return instance.getExtrasBytes();
      }
      /**
       * <code>string extras = 9;</code>
       * @param value The extras to set.
       * @return This builder for chaining.
       */
      public Builder setExtras(
          String value) {
        copyOnWrite();
        instance.setExtras(value);
        return this;
      }
      /**
       * <code>string extras = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearExtras() {
        copyOnWrite();
        instance.clearExtras();
        return this;
      }
      /**
       * <code>string extras = 9;</code>
       * @param value The bytes for extras to set.
       * @return This builder for chaining.
       */
      public Builder setExtrasBytes(
          ByteString value) {
        copyOnWrite();
        instance.setExtrasBytes(value);
        return this;
      }

      /**
       * <code>.Timestamp createdDate = 10;</code>
       */
      @Override
      public boolean hasCreatedDate() {
        return instance.hasCreatedDate();
      }
      /**
       * <code>.Timestamp createdDate = 10;</code>
       * @return The createdDate.
       */
      @Override
      public TimestampProto.Timestamp getCreatedDate() {
        return instance.getCreatedDate();
      }
      /**
       * <code>.Timestamp createdDate = 10;</code>
       */
      public Builder setCreatedDate(TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.setCreatedDate(value);
        return this;
        }
      /**
       * <code>.Timestamp createdDate = 10;</code>
       */
      public Builder setCreatedDate(
          TimestampProto.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setCreatedDate(builderForValue.build());
        return this;
      }
      /**
       * <code>.Timestamp createdDate = 10;</code>
       */
      public Builder mergeCreatedDate(TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.mergeCreatedDate(value);
        return this;
      }
      /**
       * <code>.Timestamp createdDate = 10;</code>
       */
      public Builder clearCreatedDate() {  copyOnWrite();
        instance.clearCreatedDate();
        return this;
      }

      /**
       * <code>string externalId = 11;</code>
       * @return The externalId.
       */
      @Override
      public String getExternalId() {
        return instance.getExternalId();
      }
      /**
       * <code>string externalId = 11;</code>
       * @return The bytes for externalId.
       */
      @Override
      public ByteString
          getExternalIdBytes() {
        return instance.getExternalIdBytes();
      }
      /**
       * <code>string externalId = 11;</code>
       * @param value The externalId to set.
       * @return This builder for chaining.
       */
      public Builder setExternalId(
          String value) {
        copyOnWrite();
        instance.setExternalId(value);
        return this;
      }
      /**
       * <code>string externalId = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearExternalId() {
        copyOnWrite();
        instance.clearExternalId();
        return this;
      }
      /**
       * <code>string externalId = 11;</code>
       * @param value The bytes for externalId to set.
       * @return This builder for chaining.
       */
      public Builder setExternalIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setExternalIdBytes(value);
        return this;
      }

      /**
       * <code>.StyleSettings styleSettings = 12;</code>
       */
      @Override
      public boolean hasStyleSettings() {
        return instance.hasStyleSettings();
      }
      /**
       * <code>.StyleSettings styleSettings = 12;</code>
       * @return The styleSettings.
       */
      @Override
      public StyleProto.StyleSettings getStyleSettings() {
        return instance.getStyleSettings();
      }
      /**
       * <code>.StyleSettings styleSettings = 12;</code>
       */
      public Builder setStyleSettings(StyleProto.StyleSettings value) {
        copyOnWrite();
        instance.setStyleSettings(value);
        return this;
        }
      /**
       * <code>.StyleSettings styleSettings = 12;</code>
       */
      public Builder setStyleSettings(
          StyleProto.StyleSettings.Builder builderForValue) {
        copyOnWrite();
        instance.setStyleSettings(builderForValue.build());
        return this;
      }
      /**
       * <code>.StyleSettings styleSettings = 12;</code>
       */
      public Builder mergeStyleSettings(StyleProto.StyleSettings value) {
        copyOnWrite();
        instance.mergeStyleSettings(value);
        return this;
      }
      /**
       * <code>.StyleSettings styleSettings = 12;</code>
       */
      public Builder clearStyleSettings() {  copyOnWrite();
        instance.clearStyleSettings();
        return this;
      }

      /**
       * <code>string defaultWorkspaceId = 13;</code>
       * @return The defaultWorkspaceId.
       */
      @Override
      public String getDefaultWorkspaceId() {
        return instance.getDefaultWorkspaceId();
      }
      /**
       * <code>string defaultWorkspaceId = 13;</code>
       * @return The bytes for defaultWorkspaceId.
       */
      @Override
      public ByteString
          getDefaultWorkspaceIdBytes() {
        return instance.getDefaultWorkspaceIdBytes();
      }
      /**
       * <code>string defaultWorkspaceId = 13;</code>
       * @param value The defaultWorkspaceId to set.
       * @return This builder for chaining.
       */
      public Builder setDefaultWorkspaceId(
          String value) {
        copyOnWrite();
        instance.setDefaultWorkspaceId(value);
        return this;
      }
      /**
       * <code>string defaultWorkspaceId = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearDefaultWorkspaceId() {
        copyOnWrite();
        instance.clearDefaultWorkspaceId();
        return this;
      }
      /**
       * <code>string defaultWorkspaceId = 13;</code>
       * @param value The bytes for defaultWorkspaceId to set.
       * @return This builder for chaining.
       */
      public Builder setDefaultWorkspaceIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDefaultWorkspaceIdBytes(value);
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
          return new IdentityRecord();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "id_",
              "email_",
              "phoneNumber_",
              "fullName_",
              "username_",
              "type_",
              "organizationId_",
              "firebaseUid_",
              "extras_",
              "createdDate_",
              "externalId_",
              "styleSettings_",
              "defaultWorkspaceId_",
            };
            String info =
                "\u0000\r\u0000\u0001\u0001\r\r\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
                "\u0208\u0004\u0208\u0005\u0208\u0006\f\u0007\u0208\b\u0208\t\u0208\n\u1009\u0000" +
                "\u000b\u0208\f\u1009\u0001\r\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<IdentityRecord> parser = PARSER;
          if (parser == null) {
            synchronized (IdentityRecord.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<IdentityRecord>(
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


    private static final IdentityRecord DEFAULT_INSTANCE;
    static {
      IdentityRecord defaultInstance = new IdentityRecord();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        IdentityRecord.class, defaultInstance);
    }

    public static IdentityRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<IdentityRecord> PARSER;

    public static com.google.protobuf.Parser<IdentityRecord> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <pre>
     * User, Device, Resource, or Integration
     * </pre>
     *
     * Protobuf enum {@code IdentityRecord.Type}
     */
    public enum Type
        implements Internal.EnumLite {
      /**
       * <code>None = 0;</code>
       */
      None(0),
      /**
       * <code>User = 1;</code>
       */
      User(1),
      /**
       * <code>Device = 2;</code>
       */
      Device(2),
      /**
       * <code>Integration = 3;</code>
       */
      Integration(3),
      /**
       * <code>Resource = 4;</code>
       */
      Resource(4),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>None = 0;</code>
       */
      public static final int None_VALUE = 0;
      /**
       * <code>User = 1;</code>
       */
      public static final int User_VALUE = 1;
      /**
       * <code>Device = 2;</code>
       */
      public static final int Device_VALUE = 2;
      /**
       * <code>Integration = 3;</code>
       */
      public static final int Integration_VALUE = 3;
      /**
       * <code>Resource = 4;</code>
       */
      public static final int Resource_VALUE = 4;


      @Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Type valueOf(int value) {
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static Type forNumber(int value) {
        switch (value) {
          case 0: return None;
          case 1: return User;
          case 2: return Device;
          case 3: return Integration;
          case 4: return Resource;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          Type> internalValueMap =
            new Internal.EnumLiteMap<Type>() {
              @Override
              public Type findValueByNumber(int number) {
                return Type.forNumber(number);
              }
            };

      public static Internal.EnumVerifier 
          internalGetVerifier() {
        return TypeVerifier.INSTANCE;
      }

      private static final class TypeVerifier implements 
           Internal.EnumVerifier { 
              static final Internal.EnumVerifier           INSTANCE = new TypeVerifier();
              @Override
              public boolean isInRange(int number) {
                return Type.forNumber(number) != null;
              }
            };

      private final int value;

      private Type(int value) {
        this.value = value;
      }
    }

  }
}
