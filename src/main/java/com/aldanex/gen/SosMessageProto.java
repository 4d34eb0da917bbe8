package com.aldanex.gen;

public final class SosMessageProto {
  private SosMessageProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * <pre>
   * Sos消息
   * </pre>
   */
  public  static final class SosMessageDto extends
      com.google.protobuf.GeneratedMessageLite<
          SosMessageDto, SosMessageDto.Builder> implements
      SosMessageDtoOrBuilder {
    private SosMessageDto() {
      gpsFix_ = "";
      gpsStatus_ = "";
    }
    public static final int LONGITUDE_FIELD_NUMBER = 1;
    private int longitude_;
    /**
     * <pre>
     * 经度
     * </pre>
     *
     * @return The longitude.
     */
    @Override
    public int getLongitude() {
      return longitude_;
    }
    /**
     * <pre>
     * 经度
     * </pre>
     *
     * @param value The longitude to set.
     */
    private void setLongitude(int value) {
      
      longitude_ = value;
    }
    /**
     * <pre>
     * 经度
     * </pre>
     */
    private void clearLongitude() {
      
      longitude_ = 0;
    }

    public static final int LATITUDE_FIELD_NUMBER = 2;
    private int latitude_;
    /**
     * <pre>
     * 纬度
     * </pre>
     *
     * @return The latitude.
     */
    @Override
    public int getLatitude() {
      return latitude_;
    }
    /**
     * <pre>
     * 纬度
     * </pre>
     *
     * @param value The latitude to set.
     */
    private void setLatitude(int value) {
      
      latitude_ = value;
    }
    /**
     * <pre>
     * 纬度
     * </pre>
     */
    private void clearLatitude() {
      
      latitude_ = 0;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    private int timestamp_;
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * @return The timestamp.
     */
    @Override
    public int getTimestamp() {
      return timestamp_;
    }
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * @param value The timestamp to set.
     */
    private void setTimestamp(int value) {
      
      timestamp_ = value;
    }
    /**
     * <pre>
     * 时间戳
     * </pre>
     */
    private void clearTimestamp() {
      
      timestamp_ = 0;
    }

    public static final int TYPE_FIELD_NUMBER = 4;
    private int type_;
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * @return The type.
     */
    @Override
    public SosMessageType getType() {
      SosMessageType result = SosMessageType.forNumber(type_);
      return result == null ? SosMessageType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * @return The enum numeric value on the wire for type.
     */
    @Override
    public int getTypeValue() {
      return type_;
    }
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * @param value The type to set.
     */
    private void setType(SosMessageType value) {
      type_ = value.getNumber();
      
    }
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * @param value The enum numeric value on the wire for type to set.
     */
    private void setTypeValue(int value) {
        type_ = value;
      
    }
    /**
     * <pre>
     * 类型
     * </pre>
     */
    private void clearType() {
      
      type_ = 0;
    }

    public static final int GPSFIX_FIELD_NUMBER = 5;
    private String gpsFix_;
    /**
     * <pre>
     * 定位方式
     * </pre>
     *
     * @return The gpsFix.
     */
    @Override
    public String getGpsFix() {
      return gpsFix_;
    }
    /**
     * <pre>
     * 定位方式
     * </pre>
     *
     * @return The bytes for gpsFix.
     */
    @Override
    public com.google.protobuf.ByteString
        getGpsFixBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(gpsFix_);
    }
    /**
     * <pre>
     * 定位方式
     * </pre>
     *
     * @param value The gpsFix to set.
     */
    private void setGpsFix(
        String value) {
      value.getClass();
  
      gpsFix_ = value;
    }
    /**
     * <pre>
     * 定位方式
     * </pre>
     */
    private void clearGpsFix() {
      
      gpsFix_ = getDefaultInstance().getGpsFix();
    }
    /**
     * <pre>
     * 定位方式
     * </pre>
     *
     * @param value The bytes for gpsFix to set.
     */
    private void setGpsFixBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      gpsFix_ = value.toStringUtf8();
      
    }

    public static final int GPSSTATUS_FIELD_NUMBER = 6;
    private String gpsStatus_;
    /**
     * <pre>
     * 定位状态
     * </pre>
     *
     * @return The gpsStatus.
     */
    @Override
    public String getGpsStatus() {
      return gpsStatus_;
    }
    /**
     * <pre>
     * 定位状态
     * </pre>
     *
     * @return The bytes for gpsStatus.
     */
    @Override
    public com.google.protobuf.ByteString
        getGpsStatusBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(gpsStatus_);
    }
    /**
     * <pre>
     * 定位状态
     * </pre>
     *
     * @param value The gpsStatus to set.
     */
    private void setGpsStatus(
        String value) {
      value.getClass();
  
      gpsStatus_ = value;
    }
    /**
     * <pre>
     * 定位状态
     * </pre>
     */
    private void clearGpsStatus() {
      
      gpsStatus_ = getDefaultInstance().getGpsStatus();
    }
    /**
     * <pre>
     * 定位状态
     * </pre>
     *
     * @param value The bytes for gpsStatus to set.
     */
    private void setGpsStatusBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      gpsStatus_ = value.toStringUtf8();
      
    }

    public static final int BATTERY_FIELD_NUMBER = 7;
    private int battery_;
    /**
     * <pre>
     * 电池
     * </pre>
     *
     * @return The battery.
     */
    @Override
    public int getBattery() {
      return battery_;
    }
    /**
     * <pre>
     * 电池
     * </pre>
     *
     * @param value The battery to set.
     */
    private void setBattery(int value) {
      
      battery_ = value;
    }
    /**
     * <pre>
     * 电池
     * </pre>
     */
    private void clearBattery() {
      
      battery_ = 0;
    }

    public static final int SESSION_ID_FIELD_NUMBER = 8;
    private long sessionId_;
    /**
     * <pre>
     * SessionId
     * </pre>
     *
     * @return The sessionId.
     */
    @Override
    public long getSessionId() {
      return sessionId_;
    }
    /**
     * <pre>
     * SessionId
     * </pre>
     *
     * @param value The sessionId to set.
     */
    private void setSessionId(long value) {
      
      sessionId_ = value;
    }
    /**
     * <pre>
     * SessionId
     * </pre>
     */
    private void clearSessionId() {
      
      sessionId_ = 0L;
    }

    public static final int INITIAL_TIME_FIELD_NUMBER = 9;
    private int initialTime_;
    /**
     * <pre>
     * 起始时间
     * </pre>
     *
     * @return The initialTime.
     */
    @Override
    public int getInitialTime() {
      return initialTime_;
    }
    /**
     * <pre>
     * 起始时间
     * </pre>
     *
     * @param value The initialTime to set.
     */
    private void setInitialTime(int value) {
      
      initialTime_ = value;
    }
    /**
     * <pre>
     * 起始时间
     * </pre>
     */
    private void clearInitialTime() {
      
      initialTime_ = 0;
    }

    public static final int SANDBOX_FIELD_NUMBER = 16;
    private boolean sandbox_;
    /**
     * <pre>
     * 沙盒
     * </pre>
     *
     * @return The sandbox.
     */
    @Override
    public boolean getSandbox() {
      return sandbox_;
    }
    /**
     * <pre>
     * 沙盒
     * </pre>
     *
     * @param value The sandbox to set.
     */
    private void setSandbox(boolean value) {
      
      sandbox_ = value;
    }
    /**
     * <pre>
     * 沙盒
     * </pre>
     */
    private void clearSandbox() {
      
      sandbox_ = false;
    }

    public static SosMessageDto parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SosMessageDto parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SosMessageDto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SosMessageDto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SosMessageDto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SosMessageDto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SosMessageDto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SosMessageDto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SosMessageDto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SosMessageDto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SosMessageDto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SosMessageDto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SosMessageDto prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Sos消息
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SosMessageDto, Builder> implements
        SosMessageDtoOrBuilder {
      // Construct using SosMessageDto.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 经度
       * </pre>
       *
       * @return The longitude.
       */
      @Override
      public int getLongitude() {
        return instance.getLongitude();
      }
      /**
       * <pre>
       * 经度
       * </pre>
       *
       * @param value The longitude to set.
       * @return This builder for chaining.
       */
      public Builder setLongitude(int value) {
        copyOnWrite();
        instance.setLongitude(value);
        return this;
      }
      /**
       * <pre>
       * 经度
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearLongitude() {
        copyOnWrite();
        instance.clearLongitude();
        return this;
      }

      /**
       * <pre>
       * 纬度
       * </pre>
       *
       * @return The latitude.
       */
      @Override
      public int getLatitude() {
        return instance.getLatitude();
      }
      /**
       * <pre>
       * 纬度
       * </pre>
       *
       * @param value The latitude to set.
       * @return This builder for chaining.
       */
      public Builder setLatitude(int value) {
        copyOnWrite();
        instance.setLatitude(value);
        return this;
      }
      /**
       * <pre>
       * 纬度
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearLatitude() {
        copyOnWrite();
        instance.clearLatitude();
        return this;
      }

      /**
       * <pre>
       * 时间戳
       * </pre>
       *
       * @return The timestamp.
       */
      @Override
      public int getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * <pre>
       * 时间戳
       * </pre>
       *
       * @param value The timestamp to set.
       * @return This builder for chaining.
       */
      public Builder setTimestamp(int value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      /**
       * <pre>
       * 时间戳
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      /**
       * <pre>
       * 类型
       * </pre>
       *
       * @return The type.
       */
      @Override
      public SosMessageType getType() {
        return instance.getType();
      }
      /**
       * <pre>
       * 类型
       * </pre>
       *
       * @return The enum numeric value on the wire for type.
       */
      @Override
      public int getTypeValue() {
        return instance.getTypeValue();
      }
      /**
       * <pre>
       * 类型
       * </pre>
       *
       * @param value The enum numeric value on the wire for type to set.
       * @return This builder for chaining.
       */
      public Builder setTypeValue(int value) {
        copyOnWrite();
        instance.setTypeValue(value);
        return this;
      }
      /**
       * <pre>
       * 类型
       * </pre>
       *
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(SosMessageType value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <pre>
       * 类型
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <pre>
       * 定位方式
       * </pre>
       *
       * @return The gpsFix.
       */
      @Override
      public String getGpsFix() {
        return instance.getGpsFix();
      }
      /**
       * <pre>
       * 定位方式
       * </pre>
       *
       * @return The bytes for gpsFix.
       */
      @Override
      public com.google.protobuf.ByteString
          getGpsFixBytes() {
        return instance.getGpsFixBytes();
      }
      /**
       * <pre>
       * 定位方式
       * </pre>
       *
       * @param value The gpsFix to set.
       * @return This builder for chaining.
       */
      public Builder setGpsFix(
          String value) {
        copyOnWrite();
        instance.setGpsFix(value);
        return this;
      }
      /**
       * <pre>
       * 定位方式
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearGpsFix() {
        copyOnWrite();
        instance.clearGpsFix();
        return this;
      }
      /**
       * <pre>
       * 定位方式
       * </pre>
       *
       * @param value The bytes for gpsFix to set.
       * @return This builder for chaining.
       */
      public Builder setGpsFixBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGpsFixBytes(value);
        return this;
      }

      /**
       * <pre>
       * 定位状态
       * </pre>
       *
       * @return The gpsStatus.
       */
      @Override
      public String getGpsStatus() {
        return instance.getGpsStatus();
      }
      /**
       * <pre>
       * 定位状态
       * </pre>
       *
       * @return The bytes for gpsStatus.
       */
      @Override
      public com.google.protobuf.ByteString
          getGpsStatusBytes() {
        return instance.getGpsStatusBytes();
      }
      /**
       * <pre>
       * 定位状态
       * </pre>
       *
       * @param value The gpsStatus to set.
       * @return This builder for chaining.
       */
      public Builder setGpsStatus(
          String value) {
        copyOnWrite();
        instance.setGpsStatus(value);
        return this;
      }
      /**
       * <pre>
       * 定位状态
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearGpsStatus() {
        copyOnWrite();
        instance.clearGpsStatus();
        return this;
      }
      /**
       * <pre>
       * 定位状态
       * </pre>
       *
       * @param value The bytes for gpsStatus to set.
       * @return This builder for chaining.
       */
      public Builder setGpsStatusBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGpsStatusBytes(value);
        return this;
      }

      /**
       * <pre>
       * 电池
       * </pre>
       *
       * @return The battery.
       */
      @Override
      public int getBattery() {
        return instance.getBattery();
      }
      /**
       * <pre>
       * 电池
       * </pre>
       *
       * @param value The battery to set.
       * @return This builder for chaining.
       */
      public Builder setBattery(int value) {
        copyOnWrite();
        instance.setBattery(value);
        return this;
      }
      /**
       * <pre>
       * 电池
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearBattery() {
        copyOnWrite();
        instance.clearBattery();
        return this;
      }

      /**
       * <pre>
       * SessionId
       * </pre>
       *
       * @return The sessionId.
       */
      @Override
      public long getSessionId() {
        return instance.getSessionId();
      }
      /**
       * <pre>
       * SessionId
       * </pre>
       *
       * @param value The sessionId to set.
       * @return This builder for chaining.
       */
      public Builder setSessionId(long value) {
        copyOnWrite();
        instance.setSessionId(value);
        return this;
      }
      /**
       * <pre>
       * SessionId
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearSessionId() {
        copyOnWrite();
        instance.clearSessionId();
        return this;
      }

      /**
       * <pre>
       * 起始时间
       * </pre>
       *
       * @return The initialTime.
       */
      @Override
      public int getInitialTime() {
        return instance.getInitialTime();
      }
      /**
       * <pre>
       * 起始时间
       * </pre>
       *
       * @param value The initialTime to set.
       * @return This builder for chaining.
       */
      public Builder setInitialTime(int value) {
        copyOnWrite();
        instance.setInitialTime(value);
        return this;
      }
      /**
       * <pre>
       * 起始时间
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearInitialTime() {
        copyOnWrite();
        instance.clearInitialTime();
        return this;
      }

      /**
       * <pre>
       * 沙盒
       * </pre>
       *
       * @return The sandbox.
       */
      @Override
      public boolean getSandbox() {
        return instance.getSandbox();
      }
      /**
       * <pre>
       * 沙盒
       * </pre>
       *
       * @param value The sandbox to set.
       * @return This builder for chaining.
       */
      public Builder setSandbox(boolean value) {
        copyOnWrite();
        instance.setSandbox(value);
        return this;
      }
      /**
       * <pre>
       * 沙盒
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearSandbox() {
        copyOnWrite();
        instance.clearSandbox();
        return this;
      }

    }
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SosMessageDto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "longitude_",
            "latitude_",
            "timestamp_",
            "type_",
            "gpsFix_",
            "gpsStatus_",
            "battery_",
            "sessionId_",
            "initialTime_",
            "sandbox_",
          };
          String info =
              "\u0000\n\u0000\u0000\u0001\u0010\n\u0000\u0000\u0000\u0001\u000f\u0002\u000f\u0003\u0006"
              + "\u0004\f\u0005\u0208\u0006\u0208\u0007\u000b\b\u0003\t\u000b\u0010\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SosMessageDto> parser = PARSER;
          if (parser == null) {
            synchronized (SosMessageDto.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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


    private static final SosMessageDto DEFAULT_INSTANCE;
    static {
      SosMessageDto defaultInstance = new SosMessageDto();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SosMessageDto.class, defaultInstance);
    }

    public static SosMessageDto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SosMessageDto> PARSER;

    public static com.google.protobuf.Parser<SosMessageDto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    public enum SosMessageType
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>Alarm = 0;</code>
       */
      Alarm(0),
      /**
       * <code>Cancel = 1;</code>
       */
      Cancel(1),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>Alarm = 0;</code>
       */
      public static final int Alarm_VALUE = 0;
      /**
       * <code>Cancel = 1;</code>
       */
      public static final int Cancel_VALUE = 1;


      @Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static SosMessageType valueOf(int value) {
        return forNumber(value);
      }

      public static SosMessageType forNumber(int value) {
        switch (value) {
          case 0: return Alarm;
          case 1: return Cancel;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<SosMessageType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          SosMessageType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<SosMessageType>() {
              @Override
              public SosMessageType findValueByNumber(int number) {
                return SosMessageType.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return SosMessageTypeVerifier.INSTANCE;
      }

      private static final class SosMessageTypeVerifier implements 
               com.google.protobuf.Internal.EnumVerifier { 
                  static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new SosMessageTypeVerifier();
                  @Override
                  public boolean isInRange(int number) {
                    return SosMessageType.forNumber(number) != null;
                  }
                };

      private final int value;

      private SosMessageType(int value) {
        this.value = value;
      }

    }



  }
  public interface SosMessageDtoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 经度
     * </pre>
     *
     * @return The longitude.
     */
    int getLongitude();

    /**
     * <pre>
     * 纬度
     * </pre>
     *
     * @return The latitude.
     */
    int getLatitude();

    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * @return The timestamp.
     */
    int getTimestamp();

    /**
     * <pre>
     * 类型
     * </pre>
     *
     * @return The enum numeric value on the wire for type.
     */
    int getTypeValue();
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * @return The type.
     */
    SosMessageDto.SosMessageType getType();

    /**
     * <pre>
     * 定位方式
     * </pre>
     *
     * @return The gpsFix.
     */
    String getGpsFix();
    /**
     * <pre>
     * 定位方式
     * </pre>
     *
     * @return The bytes for gpsFix.
     */
    com.google.protobuf.ByteString
        getGpsFixBytes();

    /**
     * <pre>
     * 定位状态
     * </pre>
     *
     * @return The gpsStatus.
     */
    String getGpsStatus();
    /**
     * <pre>
     * 定位状态
     * </pre>
     *
     * @return The bytes for gpsStatus.
     */
    com.google.protobuf.ByteString
        getGpsStatusBytes();

    /**
     * <pre>
     * 电池
     * </pre>
     *
     * @return The battery.
     */
    int getBattery();

    /**
     * <pre>
     * SessionId
     * </pre>
     *
     * @return The sessionId.
     */
    long getSessionId();

    /**
     * <pre>
     * 起始时间
     * </pre>
     *
     * @return The initialTime.
     */
    int getInitialTime();

    /**
     * <pre>
     * 沙盒
     * </pre>
     *
     * @return The sandbox.
     */
    boolean getSandbox();
  }
  public  static final class SosEventResponse extends
      com.google.protobuf.GeneratedMessageLite<
          SosEventResponse, SosEventResponse.Builder> implements
      SosEventResponseOrBuilder {
    private SosEventResponse() {
      sessionId_ = "";
      userId_ = "";
      workspaceId_ = "";
      id_ = "";
    }
    private int bitField0_;
    public static final int COORDINATE_FIELD_NUMBER = 1;
    private CoordinateProto.CoordinateDto coordinate_;
    /**
     * <pre>
     * 坐标
     * </pre>
     */
    @Override
    public boolean hasCoordinate() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * 坐标
     * </pre>
     */
    @Override
    public CoordinateProto.CoordinateDto getCoordinate() {
      return coordinate_ == null ? CoordinateProto.CoordinateDto.getDefaultInstance() : coordinate_;
    }
    /**
     * <pre>
     * 坐标
     * </pre>
     */
    private void setCoordinate(CoordinateProto.CoordinateDto value) {
      value.getClass();
      coordinate_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <pre>
     * 坐标
     * </pre>
     */
    private void mergeCoordinate(CoordinateProto.CoordinateDto value) {
      value.getClass();
  CoordinateProto.CoordinateDto cur = coordinate_;
      if (cur != null &&
          cur != CoordinateProto.CoordinateDto.getDefaultInstance()) {
        coordinate_ =
            CoordinateProto.CoordinateDto.newBuilder(cur).mergeFrom(value).buildPartial();
      } else {
        coordinate_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <pre>
     * 坐标
     * </pre>
     */
    private void clearCoordinate() {  coordinate_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    private TimestampProto.Timestamp timestamp_;
    /**
     * <pre>
     * 时间戳
     * </pre>
     */
    @Override
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * 时间戳
     * </pre>
     */
    @Override
    public TimestampProto.Timestamp getTimestamp() {
      return timestamp_ == null ? TimestampProto.Timestamp.getDefaultInstance() : timestamp_;
    }
    /**
     * <pre>
     * 时间戳
     * </pre>
     */
    private void setTimestamp(TimestampProto.Timestamp value) {
      value.getClass();
      timestamp_ = value;
      bitField0_ |= 0x00000002;
      }
    /**
     * <pre>
     * 时间戳
     * </pre>
     */
    private void mergeTimestamp(TimestampProto.Timestamp value) {
      value.getClass();
  TimestampProto.Timestamp cur = timestamp_;
      if (cur != null &&
          cur != TimestampProto.Timestamp.getDefaultInstance()) {
        timestamp_ =
            TimestampProto.Timestamp.newBuilder(cur).mergeFrom(value).buildPartial();
      } else {
        timestamp_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * <pre>
     * 时间戳
     * </pre>
     */
    private void clearTimestamp() {  timestamp_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_;
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * @return The enum numeric value on the wire for type.
     */
    @Override
    public int getTypeValue() {
      return type_;
    }
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * @return The type.
     */
    @Override
    public SosEventType getType() {
      SosEventType result = SosEventType.forNumber(type_);
      return result == null ? SosEventType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * @param value The enum numeric value on the wire for type to set.
     */
    private void setTypeValue(int value) {
        type_ = value;
    }
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * @param value The type to set.
     */
    private void setType(SosEventType value) {
      type_ = value.getNumber();
      
    }
    /**
     * <pre>
     * 类型
     * </pre>
     */
    private void clearType() {
      
      type_ = 0;
    }

    public static final int SESSION_ID_FIELD_NUMBER = 4;
    private String sessionId_;
    /**
     * <pre>
     * sessionId
     * </pre>
     *
     * @return The sessionId.
     */
    @Override
    public String getSessionId() {
      return sessionId_;
    }
    /**
     * <pre>
     * sessionId
     * </pre>
     *
     * @return The bytes for sessionId.
     */
    @Override
    public com.google.protobuf.ByteString
        getSessionIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sessionId_);
    }
    /**
     * <pre>
     * sessionId
     * </pre>
     *
     * @param value The sessionId to set.
     */
    private void setSessionId(
        String value) {
      value.getClass();
  
      sessionId_ = value;
    }
    /**
     * <pre>
     * sessionId
     * </pre>
     */
    private void clearSessionId() {
      
      sessionId_ = getDefaultInstance().getSessionId();
    }
    /**
     * <pre>
     * sessionId
     * </pre>
     *
     * @param value The bytes for sessionId to set.
     */
    private void setSessionIdBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      sessionId_ = value.toStringUtf8();
      
    }

    public static final int USER_ID_FIELD_NUMBER = 5;
    private String userId_;
    /**
     * <pre>
     * 用户 Id
     * </pre>
     *
     * @return The userId.
     */
    @Override
    public String getUserId() {
      return userId_;
    }
    /**
     * <pre>
     * 用户 Id
     * </pre>
     *
     * @return The bytes for userId.
     */
    @Override
    public com.google.protobuf.ByteString
        getUserIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }
    /**
     * <pre>
     * 用户 Id
     * </pre>
     *
     * @param value The userId to set.
     */
    private void setUserId(
        String value) {
      value.getClass();
  
      userId_ = value;
    }
    /**
     * <pre>
     * 用户 Id
     * </pre>
     */
    private void clearUserId() {
      
      userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <pre>
     * 用户 Id
     * </pre>
     *
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      userId_ = value.toStringUtf8();
      
    }

    public static final int WORKSPACE_ID_FIELD_NUMBER = 6;
    private String workspaceId_;
    /**
     * <pre>
     * 工作区 Id
     * </pre>
     *
     * @return The workspaceId.
     */
    @Override
    public String getWorkspaceId() {
      return workspaceId_;
    }
    /**
     * <pre>
     * 工作区 Id
     * </pre>
     *
     * @return The bytes for workspaceId.
     */
    @Override
    public com.google.protobuf.ByteString
        getWorkspaceIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(workspaceId_);
    }
    /**
     * <pre>
     * 工作区 Id
     * </pre>
     *
     * @param value The workspaceId to set.
     */
    private void setWorkspaceId(
        String value) {
      value.getClass();
  
      workspaceId_ = value;
    }
    /**
     * <pre>
     * 工作区 Id
     * </pre>
     */
    private void clearWorkspaceId() {
      
      workspaceId_ = getDefaultInstance().getWorkspaceId();
    }
    /**
     * <pre>
     * 工作区 Id
     * </pre>
     *
     * @param value The bytes for workspaceId to set.
     */
    private void setWorkspaceIdBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      workspaceId_ = value.toStringUtf8();
      
    }

    public static final int ID_FIELD_NUMBER = 7;
    private String id_;
    /**
     * <pre>
     * 事件 ID
     * </pre>
     *
     * @return The id.
     */
    @Override
    public String getId() {
      return id_;
    }
    /**
     * <pre>
     * 事件 ID
     * </pre>
     *
     * @return The bytes for id.
     */
    @Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <pre>
     * 事件 ID
     * </pre>
     *
     * @param value The id to set.
     */
    private void setId(
        String value) {
      value.getClass();
  
      id_ = value;
    }
    /**
     * <pre>
     * 事件 ID
     * </pre>
     */
    private void clearId() {
      
      id_ = getDefaultInstance().getId();
    }
    /**
     * <pre>
     * 事件 ID
     * </pre>
     *
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();
      
    }

    public static final int SESSION_INITIAL_TIME_FIELD_NUMBER = 8;
    private TimestampProto.Timestamp sessionInitialTime_;
    /**
     * <pre>
     * 起始时间
     * </pre>
     */
    @Override
    public boolean hasSessionInitialTime() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <pre>
     * 起始时间
     * </pre>
     */
    @Override
    public TimestampProto.Timestamp getSessionInitialTime() {
      return sessionInitialTime_ == null ? TimestampProto.Timestamp.getDefaultInstance() : sessionInitialTime_;
    }
    /**
     * <pre>
     * 起始时间
     * </pre>
     */
    private void setSessionInitialTime(TimestampProto.Timestamp value) {
      value.getClass();
      sessionInitialTime_ = value;
      bitField0_ |= 0x00000004;
      }
    /**
     * <pre>
     * 起始时间
     * </pre>
     */
    private void mergeSessionInitialTime(TimestampProto.Timestamp value) {
      value.getClass();
  TimestampProto.Timestamp cur = sessionInitialTime_;
      if (cur != null &&
          cur != TimestampProto.Timestamp.getDefaultInstance()) {
        sessionInitialTime_ =
            TimestampProto.Timestamp.newBuilder(cur).mergeFrom(value).buildPartial();
      } else {
        sessionInitialTime_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    /**
     * <pre>
     * 起始时间
     * </pre>
     */
    private void clearSessionInitialTime() {  sessionInitialTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static SosEventResponse parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SosEventResponse parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SosEventResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SosEventResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SosEventResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SosEventResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SosEventResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SosEventResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SosEventResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SosEventResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SosEventResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SosEventResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SosEventResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SosEventResponse, Builder> implements
        SosEventResponseOrBuilder {
      // Construct using SosEventResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 坐标
       * </pre>
       */
      @Override
      public boolean hasCoordinate() {
        return instance.hasCoordinate();
      }
      /**
       * <pre>
       * 坐标
       * </pre>
       */
      @Override
      public CoordinateProto.CoordinateDto getCoordinate() {
        return instance.getCoordinate();
      }
      /**
       * <pre>
       * 坐标
       * </pre>
       */
      public Builder setCoordinate(CoordinateProto.CoordinateDto value) {
        copyOnWrite();
        instance.setCoordinate(value);
        return this;
        }
      /**
       * <pre>
       * 坐标
       * </pre>
       */
      public Builder setCoordinate(
          CoordinateProto.CoordinateDto.Builder builderForValue) {
        copyOnWrite();
        instance.setCoordinate(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 坐标
       * </pre>
       */
      public Builder mergeCoordinate(CoordinateProto.CoordinateDto value) {
        copyOnWrite();
        instance.mergeCoordinate(value);
        return this;
      }
      /**
       * <pre>
       * 坐标
       * </pre>
       */
      public Builder clearCoordinate() {  copyOnWrite();
        instance.clearCoordinate();
        return this;
      }

      /**
       * <pre>
       * 时间戳
       * </pre>
       */
      @Override
      public boolean hasTimestamp() {
        return instance.hasTimestamp();
      }
      /**
       * <pre>
       * 时间戳
       * </pre>
       */
      @Override
      public TimestampProto.Timestamp getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * <pre>
       * 时间戳
       * </pre>
       */
      public Builder setTimestamp(TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
        }
      /**
       * <pre>
       * 时间戳
       * </pre>
       */
      public Builder setTimestamp(
          TimestampProto.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setTimestamp(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 时间戳
       * </pre>
       */
      public Builder mergeTimestamp(TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.mergeTimestamp(value);
        return this;
      }
      /**
       * <pre>
       * 时间戳
       * </pre>
       */
      public Builder clearTimestamp() {  copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      /**
       * <pre>
       * 类型
       * </pre>
       *
       * @return The enum numeric value on the wire for type.
       */
      @Override
      public int getTypeValue() {
        return instance.getTypeValue();
      }
      /**
       * <pre>
       * 类型
       * </pre>
       *
       * @param value The enum numeric value on the wire for type to set.
       * @return This builder for chaining.
       */
      public Builder setTypeValue(int value) {
        copyOnWrite();
        instance.setTypeValue(value);
        return this;
      }
      /**
       * <pre>
       * 类型
       * </pre>
       *
       * @return The type.
       */
      @Override
      public SosEventType getType() {
        return instance.getType();
      }
      /**
       * <pre>
       * 类型
       * </pre>
       *
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(SosEventType value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <pre>
       * 类型
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <pre>
       * sessionId
       * </pre>
       *
       * @return The sessionId.
       */
      @Override
      public String getSessionId() {
        return instance.getSessionId();
      }
      /**
       * <pre>
       * sessionId
       * </pre>
       *
       * @return The bytes for sessionId.
       */
      @Override
      public com.google.protobuf.ByteString
          getSessionIdBytes() {
        return instance.getSessionIdBytes();
      }
      /**
       * <pre>
       * sessionId
       * </pre>
       *
       * @param value The sessionId to set.
       * @return This builder for chaining.
       */
      public Builder setSessionId(
          String value) {
        copyOnWrite();
        instance.setSessionId(value);
        return this;
      }
      /**
       * <pre>
       * sessionId
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearSessionId() {
        copyOnWrite();
        instance.clearSessionId();
        return this;
      }
      /**
       * <pre>
       * sessionId
       * </pre>
       *
       * @param value The bytes for sessionId to set.
       * @return This builder for chaining.
       */
      public Builder setSessionIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSessionIdBytes(value);
        return this;
      }

      /**
       * <pre>
       * 用户 Id
       * </pre>
       *
       * @return The userId.
       */
      @Override
      public String getUserId() {
        return instance.getUserId();
      }
      /**
       * <pre>
       * 用户 Id
       * </pre>
       *
       * @return The bytes for userId.
       */
      @Override
      public com.google.protobuf.ByteString
          getUserIdBytes() {
        return instance.getUserIdBytes();
      }
      /**
       * <pre>
       * 用户 Id
       * </pre>
       *
       * @param value The userId to set.
       * @return This builder for chaining.
       */
      public Builder setUserId(
          String value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      /**
       * <pre>
       * 用户 Id
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }
      /**
       * <pre>
       * 用户 Id
       * </pre>
       *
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
       * <pre>
       * 工作区 Id
       * </pre>
       *
       * @return The workspaceId.
       */
      @Override
      public String getWorkspaceId() {
        return instance.getWorkspaceId();
      }
      /**
       * <pre>
       * 工作区 Id
       * </pre>
       *
       * @return The bytes for workspaceId.
       */
      @Override
      public com.google.protobuf.ByteString
          getWorkspaceIdBytes() {
        return instance.getWorkspaceIdBytes();
      }
      /**
       * <pre>
       * 工作区 Id
       * </pre>
       *
       * @param value The workspaceId to set.
       * @return This builder for chaining.
       */
      public Builder setWorkspaceId(
          String value) {
        copyOnWrite();
        instance.setWorkspaceId(value);
        return this;
      }
      /**
       * <pre>
       * 工作区 Id
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearWorkspaceId() {
        copyOnWrite();
        instance.clearWorkspaceId();
        return this;
      }
      /**
       * <pre>
       * 工作区 Id
       * </pre>
       *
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
       * <pre>
       * 事件 ID
       * </pre>
       *
       * @return The id.
       */
      @Override
      public String getId() {
        return instance.getId();
      }
      /**
       * <pre>
       * 事件 ID
       * </pre>
       *
       * @return The bytes for id.
       */
      @Override
      public com.google.protobuf.ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <pre>
       * 事件 ID
       * </pre>
       *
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
       * <pre>
       * 事件 ID
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      /**
       * <pre>
       * 事件 ID
       * </pre>
       *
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
       * <pre>
       * 起始时间
       * </pre>
       */
      @Override
      public boolean hasSessionInitialTime() {
        return instance.hasSessionInitialTime();
      }
      /**
       * <pre>
       * 起始时间
       * </pre>
       */
      @Override
      public TimestampProto.Timestamp getSessionInitialTime() {
        return instance.getSessionInitialTime();
      }
      /**
       * <pre>
       * 起始时间
       * </pre>
       */
      public Builder setSessionInitialTime(TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.setSessionInitialTime(value);
        return this;
        }
      /**
       * <pre>
       * 起始时间
       * </pre>
       */
      public Builder setSessionInitialTime(
          TimestampProto.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setSessionInitialTime(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 起始时间
       * </pre>
       */
      public Builder mergeSessionInitialTime(TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.mergeSessionInitialTime(value);
        return this;
      }
      /**
       * <pre>
       * 起始时间
       * </pre>
       */
      public Builder clearSessionInitialTime() {  copyOnWrite();
        instance.clearSessionInitialTime();
        return this;
      }

    }
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SosEventResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "bitField0_",
            "coordinate_",
            "timestamp_",
            "type_",
            "sessionId_",
            "userId_",
            "workspaceId_",
            "id_",
            "sessionInitialTime_",
          };
          String info =
              "\u0000\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003"
              + "\f\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u1009\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SosEventResponse> parser = PARSER;
          if (parser == null) {
            synchronized (SosEventResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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


    private static final SosEventResponse DEFAULT_INSTANCE;
    static {
      SosEventResponse defaultInstance = new SosEventResponse();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SosEventResponse.class, defaultInstance);
    }

    public static SosEventResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SosEventResponse> PARSER;

    public static com.google.protobuf.Parser<SosEventResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface SosEventResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 坐标
     * </pre>
     */
    boolean hasCoordinate();
    /**
     * <pre>
     * 坐标
     * </pre>
     */
    CoordinateProto.CoordinateDto getCoordinate();

    /**
     * <pre>
     * 时间戳
     * </pre>
     */
    boolean hasTimestamp();
    /**
     * <pre>
     * 时间戳
     * </pre>
     */
    TimestampProto.Timestamp getTimestamp();

    /**
     * <pre>
     * 类型
     * </pre>
     *
     * @return The enum numeric value on the wire for type.
     */
    int getTypeValue();
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * @return The type.
     */
    SosEventType getType();

    /**
     * <pre>
     * sessionId
     * </pre>
     *
     * @return The sessionId.
     */
    String getSessionId();
    /**
     * <pre>
     * sessionId
     * </pre>
     *
     * @return The bytes for sessionId.
     */
    com.google.protobuf.ByteString
        getSessionIdBytes();

    /**
     * <pre>
     * 用户 Id
     * </pre>
     *
     * @return The userId.
     */
    String getUserId();
    /**
     * <pre>
     * 用户 Id
     * </pre>
     *
     * @return The bytes for userId.
     */
    com.google.protobuf.ByteString
        getUserIdBytes();

    /**
     * <pre>
     * 工作区 Id
     * </pre>
     *
     * @return The workspaceId.
     */
    String getWorkspaceId();
    /**
     * <pre>
     * 工作区 Id
     * </pre>
     *
     * @return The bytes for workspaceId.
     */
    com.google.protobuf.ByteString
        getWorkspaceIdBytes();

    /**
     * <pre>
     * 事件 ID
     * </pre>
     *
     * @return The id.
     */
    String getId();
    /**
     * <pre>
     * 事件 ID
     * </pre>
     *
     * @return The bytes for id.
     */
    com.google.protobuf.ByteString
        getIdBytes();

    /**
     * <pre>
     * 起始时间
     * </pre>
     */
    boolean hasSessionInitialTime();
    /**
     * <pre>
     * 起始时间
     * </pre>
     */
    TimestampProto.Timestamp getSessionInitialTime();
  }
  public enum SosEventType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>SosEventTypeNone = 0;</code>
     */
    SosEventTypeNone(0),
    /**
     * <code>SosEventTypeAlarm = 1;</code>
     */
    SosEventTypeAlarm(1),
    /**
     * <code>SosEventTypeCancel = 2;</code>
     */
    SosEventTypeCancel(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>SosEventTypeNone = 0;</code>
     */
    public static final int SosEventTypeNone_VALUE = 0;
    /**
     * <code>SosEventTypeAlarm = 1;</code>
     */
    public static final int SosEventTypeAlarm_VALUE = 1;
    /**
     * <code>SosEventTypeCancel = 2;</code>
     */
    public static final int SosEventTypeCancel_VALUE = 2;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static SosEventType valueOf(int value) {
      return forNumber(value);
    }

    public static SosEventType forNumber(int value) {
      switch (value) {
        case 0: return SosEventTypeNone;
        case 1: return SosEventTypeAlarm;
        case 2: return SosEventTypeCancel;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SosEventType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        SosEventType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SosEventType>() {
            @Override
            public SosEventType findValueByNumber(int number) {
              return SosEventType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return SosEventTypeVerifier.INSTANCE;
    }

    private static final class SosEventTypeVerifier implements 
             com.google.protobuf.Internal.EnumVerifier { 
                static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new SosEventTypeVerifier();
                @Override
                public boolean isInRange(int number) {
                  return SosEventType.forNumber(number) != null;
                }
              };

    private final int value;

    private SosEventType(int value) {
      this.value = value;
    }

  }


}
