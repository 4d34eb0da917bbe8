package com.aldanex.gen;

public final class ClientProto {
  private ClientProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public  static final class Client extends
      com.google.protobuf.GeneratedMessageLite<
          Client, Client.Builder> implements
      ClientOrBuilder {
    private Client() {
      token_ = "";
      applicationClientId_ = "";
      appVersion_ = "";
      osVersion_ = "";
      manufacturer_ = "";
      model_ = "";
    }
    public enum ClientType
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>Web = 0;</code>
       */
      Web(0),
      /**
       * <code>iOS = 1;</code>
       */
      iOS(1),
      /**
       * <code>Android = 2;</code>
       */
      Android(2),
      /**
       * <code>ATAK = 3;</code>
       */
      ATAK(3),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>Web = 0;</code>
       */
      public static final int Web_VALUE = 0;
      /**
       * <code>iOS = 1;</code>
       */
      public static final int iOS_VALUE = 1;
      /**
       * <code>Android = 2;</code>
       */
      public static final int Android_VALUE = 2;
      /**
       * <code>ATAK = 3;</code>
       */
      public static final int ATAK_VALUE = 3;


      @java.lang.Override
      public int getNumber() {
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
      public static ClientType valueOf(int value) {
        return forNumber(value);
      }

      public static ClientType forNumber(int value) {
        switch (value) {
          case 0: return Web;
          case 1: return iOS;
          case 2: return Android;
          case 3: return ATAK;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<ClientType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          ClientType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<ClientType>() {
              @java.lang.Override
              public ClientType findValueByNumber(int number) {
                return ClientType.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return ClientTypeVerifier.INSTANCE;
      }

      private static final class ClientTypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ClientTypeVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return ClientType.forNumber(number) != null;
              }
            };

      private final int value;

      private ClientType(int value) {
        this.value = value;
      }
    }

    public static final int TOKEN_FIELD_NUMBER = 1;
    private java.lang.String token_;
    /**
     * <code>string token = 1;</code>
     */
    public java.lang.String getToken() {
      return token_;
    }
    /**
     * <code>string token = 1;</code>
     */
    public com.google.protobuf.ByteString
        getTokenBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(token_);
    }
    /**
     * <code>string token = 1;</code>
     */
    private void setToken(
        java.lang.String value) {
      value.getClass();
  
      token_ = value;
    }
    /**
     * <code>string token = 1;</code>
     */
    private void clearToken() {

      token_ = getDefaultInstance().getToken();
    }
    /**
     * <code>string token = 1;</code>
     */
    private void setTokenBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      token_ = value.toStringUtf8();
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    /**
     * <code>ClientType type = 2;</code>
     */
    @java.lang.Override
    public int getTypeValue() {
      return type_;
    }
    /**
     * <code>ClientType type = 2;</code>
     */
    @java.lang.Override
    public com.aldanex.gen.ClientProto.Client.ClientType getType() {
      com.aldanex.gen.ClientProto.Client.ClientType result = com.aldanex.gen.ClientProto.Client.ClientType.forNumber(type_);
      return result == null ? com.aldanex.gen.ClientProto.Client.ClientType.UNRECOGNIZED : result;
    }
    /**
     * <code>ClientType type = 2;</code>
     */
    private void setTypeValue(int value) {
      type_ = value;
    }
    /**
     * <code>ClientType type = 2;</code>
     */
    private void setType(com.aldanex.gen.ClientProto.Client.ClientType value) {
      type_ = value.getNumber();
      
    }
    /**
     * <code>ClientType type = 2;</code>
     */
    private void clearType() {
      
      type_ = 0;
    }

    public static final int APPLICATION_CLIENT_ID_FIELD_NUMBER = 3;
    private java.lang.String applicationClientId_;
    /**
     * <code>string applicationClientId = 3;</code>
     */
    public java.lang.String getApplicationClientId() {
      return applicationClientId_;
    }
    /**
     * <code>string applicationClientId = 3;</code>
     */
    public com.google.protobuf.ByteString
        getApplicationClientIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(applicationClientId_);
    }
    /**
     * <code>string applicationClientId = 3;</code>
     */
    private void setApplicationClientId(
        java.lang.String value) {
      value.getClass();
  
      applicationClientId_ = value;
    }
    /**
     * <code>string applicationClientId = 3;</code>
     */
    private void clearApplicationClientId() {

      applicationClientId_ = getDefaultInstance().getApplicationClientId();
    }
    /**
     * <code>string applicationClientId = 3;</code>
     */
    private void setApplicationClientIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      applicationClientId_ = value.toStringUtf8();
    }

    public static final int PACKAGE_API_VERSION_FIELD_NUMBER = 4;
    private int packageApiVersion_;
    /**
     * <code>uint32 packageApiVersion = 4;</code>
     */
    @java.lang.Override
    public int getPackageApiVersion() {
      return packageApiVersion_;
    }
    /**
     * <code>uint32 packageApiVersion = 4;</code>
     */
    private void setPackageApiVersion(int value) {
      
      packageApiVersion_ = value;
    }
    /**
     * <code>uint32 packageApiVersion = 4;</code>
     */
    private void clearPackageApiVersion() {
      
      packageApiVersion_ = 0;
    }

    public static final int APP_VERSION_FIELD_NUMBER = 5;
    private java.lang.String appVersion_;
    /**
     * <code>string appVersion = 5;</code>
     */
    public java.lang.String getAppVersion() {
      return appVersion_;
    }
    /**
     * <code>string appVersion = 5;</code>
     */
    public com.google.protobuf.ByteString
        getAppVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appVersion_);
    }
    /**
     * <code>string appVersion = 5;</code>
     */
    private void setAppVersion(
        java.lang.String value) {
      value.getClass();
  
      appVersion_ = value;
    }
    /**
     * <code>string appVersion = 5;</code>
     */
    private void clearAppVersion() {

      appVersion_ = getDefaultInstance().getAppVersion();
    }
    /**
     * <code>string appVersion = 5;</code>
     */
    private void setAppVersionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      appVersion_ = value.toStringUtf8();
    }

    public static final int OS_VERSION_FIELD_NUMBER = 6;
    private java.lang.String osVersion_;
    /**
     * <code>string osVersion = 6;</code>
     */
    public java.lang.String getOsVersion() {
      return osVersion_;
    }
    /**
     * <code>string osVersion = 6;</code>
     */
    public com.google.protobuf.ByteString
        getOsVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(osVersion_);
    }
    /**
     * <code>string osVersion = 6;</code>
     */
    private void setOsVersion(
        java.lang.String value) {
      value.getClass();
  
      osVersion_ = value;
    }
    /**
     * <code>string osVersion = 6;</code>
     */
    private void clearOsVersion() {

      osVersion_ = getDefaultInstance().getOsVersion();
    }
    /**
     * <code>string osVersion = 6;</code>
     */
    private void setOsVersionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      osVersion_ = value.toStringUtf8();
    }

    public static final int MANUFACTURER_FIELD_NUMBER = 7;
    private java.lang.String manufacturer_;
    /**
     * <code>string manufacturer = 7;</code>
     */
    public java.lang.String getManufacturer() {
      return manufacturer_;
    }
    /**
     * <code>string manufacturer = 7;</code>
     */
    public com.google.protobuf.ByteString
        getManufacturerBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(manufacturer_);
    }
    /**
     * <code>string manufacturer = 7;</code>
     */
    private void setManufacturer(
        java.lang.String value) {
      value.getClass();
  
      manufacturer_ = value;
    }
    /**
     * <code>string manufacturer = 7;</code>
     */
    private void clearManufacturer() {

      manufacturer_ = getDefaultInstance().getManufacturer();
    }
    /**
     * <code>string manufacturer = 7;</code>
     */
    private void setManufacturerBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      manufacturer_ = value.toStringUtf8();
    }

    public static final int MODEL_FIELD_NUMBER = 8;
    private java.lang.String model_;
    /**
     * <code>string model = 8;</code>
     */
    public java.lang.String getModel() {
      return model_;
    }
    /**
     * <code>string model = 8;</code>
     */
    public com.google.protobuf.ByteString
        getModelBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(model_);
    }
    /**
     * <code>string model = 8;</code>
     */
    private void setModel(
        java.lang.String value) {
      value.getClass();
  
      model_ = value;
    }
    /**
     * <code>string model = 8;</code>
     */
    private void clearModel() {

      model_ = getDefaultInstance().getModel();
    }
    /**
     * <code>string model = 8;</code>
     */
    private void setModelBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      model_ = value.toStringUtf8();
    }

    public static com.aldanex.gen.ClientProto.Client parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.ClientProto.Client parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.ClientProto.Client parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.ClientProto.Client parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.ClientProto.Client parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.ClientProto.Client parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.ClientProto.Client parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.ClientProto.Client parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.ClientProto.Client parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.ClientProto.Client parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.ClientProto.Client parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.ClientProto.Client parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.aldanex.gen.ClientProto.Client prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.aldanex.gen.ClientProto.Client, Builder> implements
        com.aldanex.gen.ClientProto.ClientOrBuilder {
      // Construct using com.aldanex.gen.ClientProto.Client.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string token = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getToken() {
        return instance.getToken();
      }
      /**
       * <code>string token = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTokenBytes() {
        return instance.getTokenBytes();
      }
      /**
       * <code>string token = 1;</code>
       */
      public Builder setToken(
          java.lang.String value) {
        copyOnWrite();
        instance.setToken(value);
        return this;
      }
      /**
       * <code>string token = 1;</code>
       */
      public Builder clearToken() {
        copyOnWrite();
        instance.clearToken();
        return this;
      }
      /**
       * <code>string token = 1;</code>
       */
      public Builder setTokenBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTokenBytes(value);
        return this;
      }

      /**
       * <code>ClientType type = 2;</code>
       */
      @java.lang.Override
      public int getTypeValue() {
        return instance.getTypeValue();
      }
      /**
       * <code>ClientType type = 2;</code>
       */
      public Builder setTypeValue(int value) {
        copyOnWrite();
        instance.setTypeValue(value);
        return this;
      }
      /**
       * <code>ClientType type = 2;</code>
       */
      @java.lang.Override
      public com.aldanex.gen.ClientProto.Client.ClientType getType() {
        return instance.getType();
      }
      /**
       * <code>ClientType type = 2;</code>
       */
      public Builder setType(com.aldanex.gen.ClientProto.Client.ClientType value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>ClientType type = 2;</code>
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <code>string applicationClientId = 3;</code>
       */
      @java.lang.Override
      public java.lang.String getApplicationClientId() {
        return instance.getApplicationClientId();
      }
      /**
       * <code>string applicationClientId = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getApplicationClientIdBytes() {
        return instance.getApplicationClientIdBytes();
      }
      /**
       * <code>string applicationClientId = 3;</code>
       */
      public Builder setApplicationClientId(
          java.lang.String value) {
        copyOnWrite();
        instance.setApplicationClientId(value);
        return this;
      }
      /**
       * <code>string applicationClientId = 3;</code>
       */
      public Builder clearApplicationClientId() {
        copyOnWrite();
        instance.clearApplicationClientId();
        return this;
      }
      /**
       * <code>string applicationClientId = 3;</code>
       */
      public Builder setApplicationClientIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setApplicationClientIdBytes(value);
        return this;
      }

      /**
       * <code>uint32 packageApiVersion = 4;</code>
       */
      @java.lang.Override
      public int getPackageApiVersion() {
        return instance.getPackageApiVersion();
      }
      /**
       * <code>uint32 packageApiVersion = 4;</code>
       */
      public Builder setPackageApiVersion(int value) {
        copyOnWrite();
        instance.setPackageApiVersion(value);
        return this;
      }
      /**
       * <code>uint32 packageApiVersion = 4;</code>
       */
      public Builder clearPackageApiVersion() {
        copyOnWrite();
        instance.clearPackageApiVersion();
        return this;
      }

      /**
       * <code>string appVersion = 5;</code>
       */
      @java.lang.Override
      public java.lang.String getAppVersion() {
        return instance.getAppVersion();
      }
      /**
       * <code>string appVersion = 5;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAppVersionBytes() {
        return instance.getAppVersionBytes();
      }
      /**
       * <code>string appVersion = 5;</code>
       */
      public Builder setAppVersion(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppVersion(value);
        return this;
      }
      /**
       * <code>string appVersion = 5;</code>
       */
      public Builder clearAppVersion() {
        copyOnWrite();
        instance.clearAppVersion();
        return this;
      }
      /**
       * <code>string appVersion = 5;</code>
       */
      public Builder setAppVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppVersionBytes(value);
        return this;
      }

      /**
       * <code>string osVersion = 6;</code>
       */
      @java.lang.Override
      public java.lang.String getOsVersion() {
        return instance.getOsVersion();
      }
      /**
       * <code>string osVersion = 6;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOsVersionBytes() {
        return instance.getOsVersionBytes();
      }
      /**
       * <code>string osVersion = 6;</code>
       */
      public Builder setOsVersion(
          java.lang.String value) {
        copyOnWrite();
        instance.setOsVersion(value);
        return this;
      }
      /**
       * <code>string osVersion = 6;</code>
       */
      public Builder clearOsVersion() {
        copyOnWrite();
        instance.clearOsVersion();
        return this;
      }
      /**
       * <code>string osVersion = 6;</code>
       */
      public Builder setOsVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOsVersionBytes(value);
        return this;
      }

      /**
       * <code>string manufacturer = 7;</code>
       */
      @java.lang.Override
      public java.lang.String getManufacturer() {
        return instance.getManufacturer();
      }
      /**
       * <code>string manufacturer = 7;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getManufacturerBytes() {
        return instance.getManufacturerBytes();
      }
      /**
       * <code>string manufacturer = 7;</code>
       */
      public Builder setManufacturer(
          java.lang.String value) {
        copyOnWrite();
        instance.setManufacturer(value);
        return this;
      }
      /**
       * <code>string manufacturer = 7;</code>
       */
      public Builder clearManufacturer() {
        copyOnWrite();
        instance.clearManufacturer();
        return this;
      }
      /**
       * <code>string manufacturer = 7;</code>
       */
      public Builder setManufacturerBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setManufacturerBytes(value);
        return this;
      }

      /**
       * <code>string model = 8;</code>
       */
      @java.lang.Override
      public java.lang.String getModel() {
        return instance.getModel();
      }
      /**
       * <code>string model = 8;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getModelBytes() {
        return instance.getModelBytes();
      }
      /**
       * <code>string model = 8;</code>
       */
      public Builder setModel(
          java.lang.String value) {
        copyOnWrite();
        instance.setModel(value);
        return this;
      }
      /**
       * <code>string model = 8;</code>
       */
      public Builder clearModel() {
        copyOnWrite();
        instance.clearModel();
        return this;
      }
      /**
       * <code>string model = 8;</code>
       */
      public Builder setModelBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setModelBytes(value);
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
          return new com.aldanex.gen.ClientProto.Client();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "token_",
              "type_",
              "applicationClientId_",
              "packageApiVersion_",
              "appVersion_",
              "osVersion_",
              "manufacturer_",
              "model_",
            };
            java.lang.String info =
                "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\f\u0003\u0208\u0004" +
                "\u000b\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.aldanex.gen.ClientProto.Client> parser = PARSER;
          if (parser == null) {
            synchronized (com.aldanex.gen.ClientProto.Client.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.aldanex.gen.ClientProto.Client>(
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


    private static final com.aldanex.gen.ClientProto.Client DEFAULT_INSTANCE;
    static {
      Client defaultInstance = new Client();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Client.class, defaultInstance);
    }

    public static com.aldanex.gen.ClientProto.Client getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Client> PARSER;

    public static com.google.protobuf.Parser<Client> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  public interface ClientOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string token = 1;</code>
     */
    java.lang.String getToken();
    /**
     * <code>string token = 1;</code>
     */
    com.google.protobuf.ByteString
        getTokenBytes();

    /**
     * <code>ClientType type = 2;</code>
     */
    int getTypeValue();
    /**
     * <code>ClientType type = 2;</code>
     */
    com.aldanex.gen.ClientProto.Client.ClientType getType();

    /**
     * <code>string applicationClientId = 3;</code>
     */
    java.lang.String getApplicationClientId();
    /**
     * <code>string applicationClientId = 3;</code>
     */
    com.google.protobuf.ByteString
        getApplicationClientIdBytes();

    /**
     * <code>uint32 packageApiVersion = 4;</code>
     */
    int getPackageApiVersion();

    /**
     * <code>string appVersion = 5;</code>
     */
    java.lang.String getAppVersion();
    /**
     * <code>string appVersion = 5;</code>
     */
    com.google.protobuf.ByteString
        getAppVersionBytes();

    /**
     * <code>string osVersion = 6;</code>
     */
    java.lang.String getOsVersion();
    /**
     * <code>string osVersion = 6;</code>
     */
    com.google.protobuf.ByteString
        getOsVersionBytes();

    /**
     * <code>string manufacturer = 7;</code>
     */
    java.lang.String getManufacturer();
    /**
     * <code>string manufacturer = 7;</code>
     */
    com.google.protobuf.ByteString
        getManufacturerBytes();

    /**
     * <code>string model = 8;</code>
     */
    java.lang.String getModel();
    /**
     * <code>string model = 8;</code>
     */
    com.google.protobuf.ByteString
        getModelBytes();
  }
}
