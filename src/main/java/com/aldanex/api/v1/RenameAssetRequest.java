package com.aldanex.api.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RenameAssetRequest extends
    GeneratedMessageLite<RenameAssetRequest, RenameAssetRequest.Builder> implements
    RenameAssetRequestOrBuilder {
  private RenameAssetRequest() {
    identityId_ = "";
    fullName_ = "";
  }
  public static final int IDENTITY_ID_FIELD_NUMBER = 1;
  private String identityId_;
  /**
   * <code>string identity_id = 1;</code>
   * @return The identityId.
   */
  @java.lang.Override
  public String getIdentityId() {
    return identityId_;
  }
  /**
   * <code>string identity_id = 1;</code>
   * @return The bytes for identityId.
   */
  @java.lang.Override
  public ByteString
      getIdentityIdBytes() {
    return ByteString.copyFromUtf8(identityId_);
  }
  /**
   * <code>string identity_id = 1;</code>
   * @param value The identityId to set.
   */
  private void setIdentityId(
      String value) {
    value.getClass();
  identityId_ = value;
  }
  /**
   * <code>string identity_id = 1;</code>
   */
  private void clearIdentityId() {
    identityId_ = getDefaultInstance().getIdentityId();
  }
  /**
   * <code>string identity_id = 1;</code>
   * @param value The bytes for identityId to set.
   */
  private void setIdentityIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    identityId_ = value.toStringUtf8();

  }

  public static final int FULL_NAME_FIELD_NUMBER = 2;
  private String fullName_;
  /**
   * <code>string full_name = 2;</code>
   * @return The fullName.
   */
  @java.lang.Override
  public String getFullName() {
    return fullName_;
  }
  /**
   * <code>string full_name = 2;</code>
   * @return The bytes for fullName.
   */
  @java.lang.Override
  public ByteString
      getFullNameBytes() {
    return ByteString.copyFromUtf8(fullName_);
  }
  /**
   * <code>string full_name = 2;</code>
   * @param value The fullName to set.
   */
  private void setFullName(
      String value) {
    value.getClass();
  fullName_ = value;
  }
  /**
   * <code>string full_name = 2;</code>
   */
  private void clearFullName() {
    fullName_ = getDefaultInstance().getFullName();
  }
  /**
   * <code>string full_name = 2;</code>
   * @param value The bytes for fullName to set.
   */
  private void setFullNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    fullName_ = value.toStringUtf8();

  }

  public static RenameAssetRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RenameAssetRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RenameAssetRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RenameAssetRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RenameAssetRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RenameAssetRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RenameAssetRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RenameAssetRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RenameAssetRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RenameAssetRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RenameAssetRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RenameAssetRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RenameAssetRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RenameAssetRequest, Builder> implements
      RenameAssetRequestOrBuilder {
    // Construct using RenameAssetRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string identity_id = 1;</code>
     * @return The identityId.
     */
    @java.lang.Override
    public String getIdentityId() {
      return instance.getIdentityId();
    }
    /**
     * <code>string identity_id = 1;</code>
     * @return The bytes for identityId.
     */
    @java.lang.Override
    public ByteString
        getIdentityIdBytes() {
      return instance.getIdentityIdBytes();
    }
    /**
     * <code>string identity_id = 1;</code>
     * @param value The identityId to set.
     * @return This builder for chaining.
     */
    public Builder setIdentityId(
        String value) {
      copyOnWrite();
      instance.setIdentityId(value);
      return this;
    }
    /**
     * <code>string identity_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearIdentityId() {
      copyOnWrite();
      instance.clearIdentityId();
      return this;
    }
    /**
     * <code>string identity_id = 1;</code>
     * @param value The bytes for identityId to set.
     * @return This builder for chaining.
     */
    public Builder setIdentityIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setIdentityIdBytes(value);
      return this;
    }

    /**
     * <code>string full_name = 2;</code>
     * @return The fullName.
     */
    @java.lang.Override
    public String getFullName() {
      return instance.getFullName();
    }
    /**
     * <code>string full_name = 2;</code>
     * @return The bytes for fullName.
     */
    @java.lang.Override
    public ByteString
        getFullNameBytes() {
      return instance.getFullNameBytes();
    }
    /**
     * <code>string full_name = 2;</code>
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
     * <code>string full_name = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearFullName() {
      copyOnWrite();
      instance.clearFullName();
      return this;
    }
    /**
     * <code>string full_name = 2;</code>
     * @param value The bytes for fullName to set.
     * @return This builder for chaining.
     */
    public Builder setFullNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setFullNameBytes(value);
      return this;
    }

  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RenameAssetRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "identityId_",
            "fullName_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RenameAssetRequest> parser = PARSER;
        if (parser == null) {
          synchronized (RenameAssetRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RenameAssetRequest>(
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


  private static final RenameAssetRequest DEFAULT_INSTANCE;
  static {
    RenameAssetRequest defaultInstance = new RenameAssetRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      RenameAssetRequest.class, defaultInstance);
  }

  public static RenameAssetRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RenameAssetRequest> PARSER;

  public static com.google.protobuf.Parser<RenameAssetRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
