package com.aldanex.gen;

public final class RegistrationProto {
  private RegistrationProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public interface RegistrationRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>uint64 user_id = 1;</code>
     * @return The userId.
     */
    long getUserId();

    /**
     * <code>string imei = 2;</code>
     * @return The imei.
     */
    String getImei();
    /**
     * <code>string imei = 2;</code>
     * @return The bytes for imei.
     */
    com.google.protobuf.ByteString
        getImeiBytes();

    /**
     * <code>bytes application_client_id = 3;</code>
     * @return The applicationClientId.
     */
    com.google.protobuf.ByteString getApplicationClientId();

    /**
     * <code>uint32 client_package_api_version = 4;</code>
     * @return The clientPackageApiVersion.
     */
    int getClientPackageApiVersion();
  }
  public  static final class RegistrationRequest extends
      com.google.protobuf.GeneratedMessageLite<
          RegistrationRequest, RegistrationRequest.Builder> implements
      RegistrationRequestOrBuilder {
    private RegistrationRequest() {
      imei_ = "";
      applicationClientId_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int USER_ID_FIELD_NUMBER = 1;
    private long userId_;
    /**
     * <code>uint64 user_id = 1;</code>
     * @return The userId.
     */
    @java.lang.Override
    public long getUserId() {
      return userId_;
    }
    /**
     * <code>uint64 user_id = 1;</code>
     * @param value The userId to set.
     */
    private void setUserId(long value) {
      
      userId_ = value;
    }
    /**
     * <code>uint64 user_id = 1;</code>
     */
    private void clearUserId() {
      
      userId_ = 0L;
    }

    public static final int IMEI_FIELD_NUMBER = 2;
    private String imei_;
    /**
     * <code>string imei = 2;</code>
     * @return The imei.
     */
    @java.lang.Override
    public String getImei() {
      return imei_;
    }
    /**
     * <code>string imei = 2;</code>
     * @return The bytes for imei.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getImeiBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(imei_);
    }
    /**
     * <code>string imei = 2;</code>
     * @param value The imei to set.
     */
    private void setImei(
        String value) {
      value.getClass();
  
      imei_ = value;
    }
    /**
     * <code>string imei = 2;</code>
     */
    private void clearImei() {
      
      imei_ = getDefaultInstance().getImei();
    }
    /**
     * <code>string imei = 2;</code>
     * @param value The bytes for imei to set.
     */
    private void setImeiBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      imei_ = value.toStringUtf8();
      
    }

    public static final int APPLICATION_CLIENT_ID_FIELD_NUMBER = 3;
    private com.google.protobuf.ByteString applicationClientId_;
    /**
     * <code>bytes application_client_id = 3;</code>
     * @return The applicationClientId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getApplicationClientId() {
      return applicationClientId_;
    }
    /**
     * <code>bytes application_client_id = 3;</code>
     * @param value The applicationClientId to set.
     */
    private void setApplicationClientId(com.google.protobuf.ByteString value) {
      value.getClass();
  
      applicationClientId_ = value;
    }
    /**
     * <code>bytes application_client_id = 3;</code>
     */
    private void clearApplicationClientId() {
      
      applicationClientId_ = getDefaultInstance().getApplicationClientId();
    }

    public static final int CLIENT_PACKAGE_API_VERSION_FIELD_NUMBER = 4;
    private int clientPackageApiVersion_;
    /**
     * <code>uint32 client_package_api_version = 4;</code>
     * @return The clientPackageApiVersion.
     */
    @java.lang.Override
    public int getClientPackageApiVersion() {
      return clientPackageApiVersion_;
    }
    /**
     * <code>uint32 client_package_api_version = 4;</code>
     * @param value The clientPackageApiVersion to set.
     */
    private void setClientPackageApiVersion(int value) {
      
      clientPackageApiVersion_ = value;
    }
    /**
     * <code>uint32 client_package_api_version = 4;</code>
     */
    private void clearClientPackageApiVersion() {
      
      clientPackageApiVersion_ = 0;
    }

    public static RegistrationRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RegistrationRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RegistrationRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RegistrationRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RegistrationRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RegistrationRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RegistrationRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RegistrationRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RegistrationRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RegistrationRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RegistrationRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RegistrationRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RegistrationRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RegistrationRequest, Builder> implements
        RegistrationRequestOrBuilder {
      // Construct using com.aldanex.gen.RegistrationProto.RegistrationRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>uint64 user_id = 1;</code>
       * @return The userId.
       */
      @java.lang.Override
      public long getUserId() {
        return instance.getUserId();
      }
      /**
       * <code>uint64 user_id = 1;</code>
       * @param value The userId to set.
       * @return This builder for chaining.
       */
      public Builder setUserId(long value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      /**
       * <code>uint64 user_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }

      /**
       * <code>string imei = 2;</code>
       * @return The imei.
       */
      @java.lang.Override
      public String getImei() {
        return instance.getImei();
      }
      /**
       * <code>string imei = 2;</code>
       * @return The bytes for imei.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getImeiBytes() {
        return instance.getImeiBytes();
      }
      /**
       * <code>string imei = 2;</code>
       * @param value The imei to set.
       * @return This builder for chaining.
       */
      public Builder setImei(
          String value) {
        copyOnWrite();
        instance.setImei(value);
        return this;
      }
      /**
       * <code>string imei = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearImei() {
        copyOnWrite();
        instance.clearImei();
        return this;
      }
      /**
       * <code>string imei = 2;</code>
       * @param value The bytes for imei to set.
       * @return This builder for chaining.
       */
      public Builder setImeiBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setImeiBytes(value);
        return this;
      }

      /**
       * <code>bytes application_client_id = 3;</code>
       * @return The applicationClientId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getApplicationClientId() {
        return instance.getApplicationClientId();
      }
      /**
       * <code>bytes application_client_id = 3;</code>
       * @param value The applicationClientId to set.
       * @return This builder for chaining.
       */
      public Builder setApplicationClientId(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setApplicationClientId(value);
        return this;
      }
      /**
       * <code>bytes application_client_id = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearApplicationClientId() {
        copyOnWrite();
        instance.clearApplicationClientId();
        return this;
      }

      /**
       * <code>uint32 client_package_api_version = 4;</code>
       * @return The clientPackageApiVersion.
       */
      @java.lang.Override
      public int getClientPackageApiVersion() {
        return instance.getClientPackageApiVersion();
      }
      /**
       * <code>uint32 client_package_api_version = 4;</code>
       * @param value The clientPackageApiVersion to set.
       * @return This builder for chaining.
       */
      public Builder setClientPackageApiVersion(int value) {
        copyOnWrite();
        instance.setClientPackageApiVersion(value);
        return this;
      }
      /**
       * <code>uint32 client_package_api_version = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearClientPackageApiVersion() {
        copyOnWrite();
        instance.clearClientPackageApiVersion();
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RegistrationRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "userId_",
              "imei_",
              "applicationClientId_",
              "clientPackageApiVersion_",
            };
            String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0003\u0002" +
                "\u0208\u0003\n\u0004\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<RegistrationRequest> parser = PARSER;
          if (parser == null) {
            synchronized (RegistrationRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<RegistrationRequest>(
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

    private static final RegistrationRequest DEFAULT_INSTANCE;
    static {
      RegistrationRequest defaultInstance = new RegistrationRequest();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        RegistrationRequest.class, defaultInstance);
    }

    public static RegistrationRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RegistrationRequest> PARSER;

    public static com.google.protobuf.Parser<RegistrationRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
