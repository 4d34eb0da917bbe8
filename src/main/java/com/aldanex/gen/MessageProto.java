package com.aldanex.gen;

public final class MessageProto {

  private MessageProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public enum IntegrationType
      implements com.google.protobuf.Internal.EnumLite {
    IntegrationTypeNone(0),
    IntegrationTypeGeos(1),
    UNRECOGNIZED(-1),
    ;

    public static final int IntegrationTypeNone_VALUE = 0;
    public static final int IntegrationTypeGeos_VALUE = 1;


    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    @Deprecated
    public static IntegrationType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value, or null if there is none.
     */
    public static IntegrationType forNumber(int value) {
      switch (value) {
        case 0: return IntegrationTypeNone;
        case 1: return IntegrationTypeGeos;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<IntegrationType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        IntegrationType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<IntegrationType>() {
            public IntegrationType findValueByNumber(int number) {
              return IntegrationType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return IntegrationTypeVerifier.INSTANCE;
    }

    private static final class IntegrationTypeVerifier 
         implements com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new IntegrationTypeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return IntegrationType.forNumber(number) != null;
            }
          };

    private final int value;

    private IntegrationType(int value) {
      this.value = value;
    }
  }

  public interface MessageDtoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getEmail();
    com.google.protobuf.ByteString
        getEmailBytes();

    java.lang.String getPhoneNumber();
    com.google.protobuf.ByteString
        getPhoneNumberBytes();

    long getTimestamp();

    float getLongitude();

    float getLatitude();

    java.lang.String getContent();
    com.google.protobuf.ByteString
        getContentBytes();

    int getIntegrationTypeValue();
    IntegrationType getIntegrationType();

    java.lang.String getWebhookId();
    com.google.protobuf.ByteString
        getWebhookIdBytes();

    long getUserId();

    long getWorkspaceId();
  }
  public  static final class MessageDto extends
      com.google.protobuf.GeneratedMessageLite<
          MessageDto, MessageDto.Builder> implements
      MessageDtoOrBuilder {
    private MessageDto() {
      email_ = "";
      phoneNumber_ = "";
      content_ = "";
      webhookId_ = "";
    }
    public static final int EMAIL_FIELD_NUMBER = 1;
    private java.lang.String email_;
    @java.lang.Override
    public java.lang.String getEmail() {
      return email_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEmailBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(email_);
    }
    private void setEmail(
        java.lang.String value) {
      value.getClass();
  
      email_ = value;
    }
    private void clearEmail() {

      email_ = getDefaultInstance().getEmail();
    }
    private void setEmailBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      email_ = value.toStringUtf8();

    }

    public static final int PHONE_NUMBER_FIELD_NUMBER = 2;
    private java.lang.String phoneNumber_;
    @java.lang.Override
    public java.lang.String getPhoneNumber() {
      return phoneNumber_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPhoneNumberBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(phoneNumber_);
    }
    private void setPhoneNumber(
        java.lang.String value) {
      value.getClass();
  
      phoneNumber_ = value;
    }
    private void clearPhoneNumber() {

      phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }
    private void setPhoneNumberBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      phoneNumber_ = value.toStringUtf8();

    }

    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    private long timestamp_;
    @java.lang.Override
    public long getTimestamp() {
      return timestamp_;
    }
    private void setTimestamp(long value) {

      timestamp_ = value;
    }
    private void clearTimestamp() {

      timestamp_ = 0L;
    }

    public static final int LONGITUDE_FIELD_NUMBER = 4;
    private float longitude_;
    @java.lang.Override
    public float getLongitude() {
      return longitude_;
    }
    private void setLongitude(float value) {
  
      longitude_ = value;
    }
    private void clearLongitude() {

      longitude_ = 0F;
    }

    public static final int LATITUDE_FIELD_NUMBER = 5;
    private float latitude_;
    @java.lang.Override
    public float getLatitude() {
      return latitude_;
    }
    private void setLatitude(float value) {
  
      latitude_ = value;
    }
    private void clearLatitude() {

      latitude_ = 0F;
    }

    public static final int CONTENT_FIELD_NUMBER = 6;
    private java.lang.String content_;
    @java.lang.Override
    public java.lang.String getContent() {
      return content_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getContentBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }
    private void setContent(
        java.lang.String value) {
      value.getClass();
  
      content_ = value;
    }
    private void clearContent() {

      content_ = getDefaultInstance().getContent();
    }
    private void setContentBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      content_ = value.toStringUtf8();

    }

    public static final int INTEGRATIONTYPE_FIELD_NUMBER = 7;
    private int integrationType_;
    @java.lang.Override
    public int getIntegrationTypeValue() {
      return integrationType_;
    }
    @java.lang.Override
    public IntegrationType getIntegrationType() {
      IntegrationType result = IntegrationType.forNumber(integrationType_);
      return result == null ? IntegrationType.UNRECOGNIZED : result;
    }
    private void setIntegrationTypeValue(int value) {
        integrationType_ = value;
    }
    private void setIntegrationType(IntegrationType value) {
      integrationType_ = value.getNumber();
  
    }
    private void clearIntegrationType() {

      integrationType_ = 0;
    }

    public static final int WEBHOOK_ID_FIELD_NUMBER = 8;
    private java.lang.String webhookId_;
    @java.lang.Override
    public java.lang.String getWebhookId() {
      return webhookId_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getWebhookIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(webhookId_);
    }
    private void setWebhookId(
        java.lang.String value) {
      value.getClass();
  
      webhookId_ = value;
    }
    private void clearWebhookId() {

      webhookId_ = getDefaultInstance().getWebhookId();
    }
    private void setWebhookIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      webhookId_ = value.toStringUtf8();

    }

    public static final int USER_ID_FIELD_NUMBER = 9;
    private long userId_;
    @java.lang.Override
    public long getUserId() {
      return userId_;
    }
    private void setUserId(long value) {
  
      userId_ = value;
    }
    private void clearUserId() {

      userId_ = 0L;
    }

    public static final int WORKSPACE_ID_FIELD_NUMBER = 10;
    private long workspaceId_;
    @java.lang.Override
    public long getWorkspaceId() {
      return workspaceId_;
    }
    private void setWorkspaceId(long value) {

      workspaceId_ = value;
    }
    private void clearWorkspaceId() {

      workspaceId_ = 0L;
    }

    public static MessageDto parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageDto parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageDto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageDto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageDto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageDto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageDto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MessageDto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MessageDto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageDto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MessageDto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MessageDto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MessageDto prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MessageDto, Builder> implements
        MessageDtoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public java.lang.String getEmail() {
        return instance.getEmail();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getEmailBytes() {
        return instance.getEmailBytes();
      }
      public Builder setEmail(
          java.lang.String value) {
        copyOnWrite();
        instance.setEmail(value);
        return this;
      }
      public Builder clearEmail() {
        copyOnWrite();
        instance.clearEmail();
        return this;
      }
      public Builder setEmailBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setEmailBytes(value);
        return this;
      }

      @java.lang.Override
      public java.lang.String getPhoneNumber() {
        return instance.getPhoneNumber();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPhoneNumberBytes() {
        return instance.getPhoneNumberBytes();
      }
      public Builder setPhoneNumber(
          java.lang.String value) {
        copyOnWrite();
        instance.setPhoneNumber(value);
        return this;
      }
      public Builder clearPhoneNumber() {
        copyOnWrite();
        instance.clearPhoneNumber();
        return this;
      }
      public Builder setPhoneNumberBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPhoneNumberBytes(value);
        return this;
      }

      @java.lang.Override
      public long getTimestamp() {
        return instance.getTimestamp();
      }
      public Builder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      @java.lang.Override
      public float getLongitude() {
        return instance.getLongitude();
      }
      public Builder setLongitude(float value) {
        copyOnWrite();
        instance.setLongitude(value);
        return this;
      }
      public Builder clearLongitude() {
        copyOnWrite();
        instance.clearLongitude();
        return this;
      }

      @java.lang.Override
      public float getLatitude() {
        return instance.getLatitude();
      }
      public Builder setLatitude(float value) {
        copyOnWrite();
        instance.setLatitude(value);
        return this;
      }
      public Builder clearLatitude() {
        copyOnWrite();
        instance.clearLatitude();
        return this;
      }

      @java.lang.Override
      public java.lang.String getContent() {
        return instance.getContent();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getContentBytes() {
        return instance.getContentBytes();
      }
      public Builder setContent(
          java.lang.String value) {
        copyOnWrite();
        instance.setContent(value);
        return this;
      }
      public Builder clearContent() {
        copyOnWrite();
        instance.clearContent();
        return this;
      }
      public Builder setContentBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setContentBytes(value);
        return this;
      }

      @java.lang.Override
      public int getIntegrationTypeValue() {
        return instance.getIntegrationTypeValue();
      }
      public Builder setIntegrationTypeValue(int value) {
        copyOnWrite();
        instance.setIntegrationTypeValue(value);
        return this;
      }
      @java.lang.Override
      public IntegrationType getIntegrationType() {
        return instance.getIntegrationType();
      }
      public Builder setIntegrationType(IntegrationType value) {
        copyOnWrite();
        instance.setIntegrationType(value);
        return this;
      }
      public Builder clearIntegrationType() {
        copyOnWrite();
        instance.clearIntegrationType();
        return this;
      }

      @java.lang.Override
      public java.lang.String getWebhookId() {
        return instance.getWebhookId();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getWebhookIdBytes() {
        return instance.getWebhookIdBytes();
      }
      public Builder setWebhookId(
          java.lang.String value) {
        copyOnWrite();
        instance.setWebhookId(value);
        return this;
      }
      public Builder clearWebhookId() {
        copyOnWrite();
        instance.clearWebhookId();
        return this;
      }
      public Builder setWebhookIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setWebhookIdBytes(value);
        return this;
      }

      @java.lang.Override
      public long getUserId() {
        return instance.getUserId();
      }
      public Builder setUserId(long value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }

      @java.lang.Override
      public long getWorkspaceId() {
        return instance.getWorkspaceId();
      }
      public Builder setWorkspaceId(long value) {
        copyOnWrite();
        instance.setWorkspaceId(value);
        return this;
      }
      public Builder clearWorkspaceId() {
        copyOnWrite();
        instance.clearWorkspaceId();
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
          return new MessageDto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
            "email_",
            "phoneNumber_",
            "timestamp_",
            "longitude_",
            "latitude_",
            "content_",
            "integrationType_",
            "webhookId_",
            "userId_",
            "workspaceId_",
          };
          java.lang.String info =
              "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0003" +
              "\u0004\u0001\u0005\u0001\u0006\u0208\u0007\f\b\u0208\t\u0003\n\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<MessageDto> parser = PARSER;
          if (parser == null) {
            synchronized (MessageDto.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<MessageDto>(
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


    private static final MessageDto DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MessageDto();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        MessageDto.class, DEFAULT_INSTANCE);
    }

    public static MessageDto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MessageDto> PARSER;

    public static com.google.protobuf.Parser<MessageDto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MessageRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getConversationId();
    com.google.protobuf.ByteString
        getConversationIdBytes();

    boolean getOutgoing();

    boolean hasTimestamp();
    com.aldanex.gen.TimestampProto.Timestamp getTimestamp();

    java.lang.String getContent();
    com.google.protobuf.ByteString
        getContentBytes();

    boolean hasCoordinate();
    com.aldanex.gen.CoordinateProto.CoordinateDto getCoordinate();

    java.lang.String getWorkspaceId();
    com.google.protobuf.ByteString
        getWorkspaceIdBytes();
  }
  public  static final class MessageRequest extends
      com.google.protobuf.GeneratedMessageLite<
          MessageRequest, MessageRequest.Builder> implements
      MessageRequestOrBuilder {
    private MessageRequest() {
      conversationId_ = "";
      content_ = "";
      workspaceId_ = "";
    }
    private int bitField0_;
    public static final int CONVERSATION_ID_FIELD_NUMBER = 1;
    private java.lang.String conversationId_;
    @java.lang.Override
    public java.lang.String getConversationId() {
      return conversationId_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getConversationIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(conversationId_);
    }
    private void setConversationId(
        java.lang.String value) {
      value.getClass();
  
      conversationId_ = value;
    }
    private void clearConversationId() {

      conversationId_ = getDefaultInstance().getConversationId();
    }
    private void setConversationIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      conversationId_ = value.toStringUtf8();

    }

    public static final int OUTGOING_FIELD_NUMBER = 2;
    private boolean outgoing_;
    @java.lang.Override
    public boolean getOutgoing() {
      return outgoing_;
    }
    private void setOutgoing(boolean value) {
  
      outgoing_ = value;
    }
    private void clearOutgoing() {

      outgoing_ = false;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    private com.aldanex.gen.TimestampProto.Timestamp timestamp_;
    @java.lang.Override
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public com.aldanex.gen.TimestampProto.Timestamp getTimestamp() {
      return timestamp_ == null ? com.aldanex.gen.TimestampProto.Timestamp.getDefaultInstance() : timestamp_;
    }
    private void setTimestamp(com.aldanex.gen.TimestampProto.Timestamp value) {
      value.getClass();
      timestamp_ = value;
      bitField0_ |= 0x00000001;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeTimestamp(com.aldanex.gen.TimestampProto.Timestamp value) {
      value.getClass();
  if (timestamp_ != null &&
          timestamp_ != com.aldanex.gen.TimestampProto.Timestamp.getDefaultInstance()) {
        timestamp_ =
          com.aldanex.gen.TimestampProto.Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
      } else {
        timestamp_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearTimestamp() {  timestamp_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int CONTENT_FIELD_NUMBER = 4;
    private java.lang.String content_;
    @java.lang.Override
    public java.lang.String getContent() {
      return content_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getContentBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }
    private void setContent(
        java.lang.String value) {
      value.getClass();
  
      content_ = value;
    }
    private void clearContent() {

      content_ = getDefaultInstance().getContent();
    }
    private void setContentBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      content_ = value.toStringUtf8();

    }

    public static final int COORDINATE_FIELD_NUMBER = 5;
    private com.aldanex.gen.CoordinateProto.CoordinateDto coordinate_;
    @java.lang.Override
    public boolean hasCoordinate() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public com.aldanex.gen.CoordinateProto.CoordinateDto getCoordinate() {
      return coordinate_ == null ? com.aldanex.gen.CoordinateProto.CoordinateDto.getDefaultInstance() : coordinate_;
    }
    private void setCoordinate(com.aldanex.gen.CoordinateProto.CoordinateDto value) {
      value.getClass();
      coordinate_ = value;
      bitField0_ |= 0x00000002;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeCoordinate(com.aldanex.gen.CoordinateProto.CoordinateDto value) {
      value.getClass();
  if (coordinate_ != null &&
          coordinate_ != com.aldanex.gen.CoordinateProto.CoordinateDto.getDefaultInstance()) {
        coordinate_ =
          com.aldanex.gen.CoordinateProto.CoordinateDto.newBuilder(coordinate_).mergeFrom(value).buildPartial();
      } else {
        coordinate_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearCoordinate() {  coordinate_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int WORKSPACE_ID_FIELD_NUMBER = 6;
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
      value.getClass();
  
      workspaceId_ = value;
    }
    private void clearWorkspaceId() {

      workspaceId_ = getDefaultInstance().getWorkspaceId();
    }
    private void setWorkspaceIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      workspaceId_ = value.toStringUtf8();

    }

    public static MessageRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MessageRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MessageRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MessageRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MessageRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MessageRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MessageRequest, Builder> implements
        MessageRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public java.lang.String getConversationId() {
        return instance.getConversationId();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getConversationIdBytes() {
        return instance.getConversationIdBytes();
      }
      public Builder setConversationId(
          java.lang.String value) {
        copyOnWrite();
        instance.setConversationId(value);
        return this;
      }
      public Builder clearConversationId() {
        copyOnWrite();
        instance.clearConversationId();
        return this;
      }
      public Builder setConversationIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setConversationIdBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean getOutgoing() {
        return instance.getOutgoing();
      }
      public Builder setOutgoing(boolean value) {
        copyOnWrite();
        instance.setOutgoing(value);
        return this;
      }
      public Builder clearOutgoing() {
        copyOnWrite();
        instance.clearOutgoing();
        return this;
      }

      @java.lang.Override
      public boolean hasTimestamp() {
        return instance.hasTimestamp();
      }
      @java.lang.Override
      public com.aldanex.gen.TimestampProto.Timestamp getTimestamp() {
        return instance.getTimestamp();
      }
      public Builder setTimestamp(com.aldanex.gen.TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
        }
      public Builder setTimestamp(
          com.aldanex.gen.TimestampProto.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setTimestamp(builderForValue.build());
        return this;
      }
      public Builder mergeTimestamp(com.aldanex.gen.TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.mergeTimestamp(value);
        return this;
      }
      public Builder clearTimestamp() {  copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      @java.lang.Override
      public java.lang.String getContent() {
        return instance.getContent();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getContentBytes() {
        return instance.getContentBytes();
      }
      public Builder setContent(
          java.lang.String value) {
        copyOnWrite();
        instance.setContent(value);
        return this;
      }
      public Builder clearContent() {
        copyOnWrite();
        instance.clearContent();
        return this;
      }
      public Builder setContentBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setContentBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasCoordinate() {
        return instance.hasCoordinate();
      }
      @java.lang.Override
      public com.aldanex.gen.CoordinateProto.CoordinateDto getCoordinate() {
        return instance.getCoordinate();
      }
      public Builder setCoordinate(com.aldanex.gen.CoordinateProto.CoordinateDto value) {
        copyOnWrite();
        instance.setCoordinate(value);
        return this;
        }
      public Builder setCoordinate(
          com.aldanex.gen.CoordinateProto.CoordinateDto.Builder builderForValue) {
        copyOnWrite();
        instance.setCoordinate(builderForValue.build());
        return this;
      }
      public Builder mergeCoordinate(com.aldanex.gen.CoordinateProto.CoordinateDto value) {
        copyOnWrite();
        instance.mergeCoordinate(value);
        return this;
      }
      public Builder clearCoordinate() {  copyOnWrite();
        instance.clearCoordinate();
        return this;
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
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MessageRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "conversationId_",
            "outgoing_",
            "timestamp_",
            "content_",
            "coordinate_",
            "workspaceId_",
          };
          java.lang.String info =
              "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0007" +
              "\u0003\u1009\u0000\u0004\u0208\u0005\u1009\u0001\u0006\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<MessageRequest> parser = PARSER;
          if (parser == null) {
            synchronized (MessageRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<MessageRequest>(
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


    private static final MessageRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MessageRequest();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        MessageRequest.class, DEFAULT_INSTANCE);
    }

    public static MessageRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MessageRequest> PARSER;

    public static com.google.protobuf.Parser<MessageRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MessageResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getId();
    com.google.protobuf.ByteString
        getIdBytes();

    boolean hasUpdatedDate();
    com.aldanex.gen.TimestampProto.Timestamp getUpdatedDate();

    java.lang.String getConversationId();
    com.google.protobuf.ByteString
        getConversationIdBytes();

    boolean getOutgoing();

    boolean hasTimestamp();
    com.aldanex.gen.TimestampProto.Timestamp getTimestamp();

    java.lang.String getContent();
    com.google.protobuf.ByteString
        getContentBytes();

    boolean hasCoordinate();
    com.aldanex.gen.CoordinateProto.CoordinateDto getCoordinate();

    boolean getHasMedia();

    java.lang.String getWorkspaceId();
    com.google.protobuf.ByteString
        getWorkspaceIdBytes();

    java.lang.String getSenderId();
    com.google.protobuf.ByteString
        getSenderIdBytes();

    java.lang.String getSosSessionId();
    com.google.protobuf.ByteString
        getSosSessionIdBytes();

    int getSosEventTypeValue();
    com.aldanex.gen.SosMessageProto.SosEventType getSosEventType();

    int getGeofenceTraversalDirectionValue();
    com.aldanex.gen.ShapeProto.GeofenceTraversal.Direction getGeofenceTraversalDirection();

    java.lang.String getShapeId();
    com.google.protobuf.ByteString
        getShapeIdBytes();

    boolean hasSosSessionInitialTime();
    com.aldanex.gen.TimestampProto.Timestamp getSosSessionInitialTime();
  }
  public  static final class MessageResponse extends
      com.google.protobuf.GeneratedMessageLite<
          MessageResponse, MessageResponse.Builder> implements
      MessageResponseOrBuilder {
    private MessageResponse() {
      id_ = "";
      conversationId_ = "";
      content_ = "";
      workspaceId_ = "";
      senderId_ = "";
      sosSessionId_ = "";
      shapeId_ = "";
    }
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private java.lang.String id_;
    @java.lang.Override
    public java.lang.String getId() {
      return id_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    private void setId(
        java.lang.String value) {
      value.getClass();
  
      id_ = value;
    }
    private void clearId() {

      id_ = getDefaultInstance().getId();
    }
    private void setIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();

    }

    public static final int UPDATED_DATE_FIELD_NUMBER = 2;
    private com.aldanex.gen.TimestampProto.Timestamp updatedDate_;
    @java.lang.Override
    public boolean hasUpdatedDate() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public com.aldanex.gen.TimestampProto.Timestamp getUpdatedDate() {
      return updatedDate_ == null ? com.aldanex.gen.TimestampProto.Timestamp.getDefaultInstance() : updatedDate_;
    }
    private void setUpdatedDate(com.aldanex.gen.TimestampProto.Timestamp value) {
      value.getClass();
      updatedDate_ = value;
      bitField0_ |= 0x00000001;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeUpdatedDate(com.aldanex.gen.TimestampProto.Timestamp value) {
      value.getClass();
  if (updatedDate_ != null &&
          updatedDate_ != com.aldanex.gen.TimestampProto.Timestamp.getDefaultInstance()) {
        updatedDate_ =
          com.aldanex.gen.TimestampProto.Timestamp.newBuilder(updatedDate_).mergeFrom(value).buildPartial();
      } else {
        updatedDate_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearUpdatedDate() {  updatedDate_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int CONVERSATION_ID_FIELD_NUMBER = 3;
    private java.lang.String conversationId_;
    @java.lang.Override
    public java.lang.String getConversationId() {
      return conversationId_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getConversationIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(conversationId_);
    }
    private void setConversationId(
        java.lang.String value) {
      value.getClass();
  
      conversationId_ = value;
    }
    private void clearConversationId() {

      conversationId_ = getDefaultInstance().getConversationId();
    }
    private void setConversationIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      conversationId_ = value.toStringUtf8();

    }

    public static final int OUTGOING_FIELD_NUMBER = 4;
    private boolean outgoing_;
    @java.lang.Override
    public boolean getOutgoing() {
      return outgoing_;
    }
    private void setOutgoing(boolean value) {
  
      outgoing_ = value;
    }
    private void clearOutgoing() {

      outgoing_ = false;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 5;
    private com.aldanex.gen.TimestampProto.Timestamp timestamp_;
    @java.lang.Override
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public com.aldanex.gen.TimestampProto.Timestamp getTimestamp() {
      return timestamp_ == null ? com.aldanex.gen.TimestampProto.Timestamp.getDefaultInstance() : timestamp_;
    }
    private void setTimestamp(com.aldanex.gen.TimestampProto.Timestamp value) {
      value.getClass();
      timestamp_ = value;
      bitField0_ |= 0x00000002;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeTimestamp(com.aldanex.gen.TimestampProto.Timestamp value) {
      value.getClass();
  if (timestamp_ != null &&
          timestamp_ != com.aldanex.gen.TimestampProto.Timestamp.getDefaultInstance()) {
        timestamp_ =
          com.aldanex.gen.TimestampProto.Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
      } else {
        timestamp_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearTimestamp() {  timestamp_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int CONTENT_FIELD_NUMBER = 6;
    private java.lang.String content_;
    @java.lang.Override
    public java.lang.String getContent() {
      return content_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getContentBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }
    private void setContent(
        java.lang.String value) {
      value.getClass();
  
      content_ = value;
    }
    private void clearContent() {

      content_ = getDefaultInstance().getContent();
    }
    private void setContentBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      content_ = value.toStringUtf8();

    }

    public static final int COORDINATE_FIELD_NUMBER = 7;
    private com.aldanex.gen.CoordinateProto.CoordinateDto coordinate_;
    @java.lang.Override
    public boolean hasCoordinate() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @java.lang.Override
    public com.aldanex.gen.CoordinateProto.CoordinateDto getCoordinate() {
      return coordinate_ == null ? com.aldanex.gen.CoordinateProto.CoordinateDto.getDefaultInstance() : coordinate_;
    }
    private void setCoordinate(com.aldanex.gen.CoordinateProto.CoordinateDto value) {
      value.getClass();
      coordinate_ = value;
      bitField0_ |= 0x00000004;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeCoordinate(com.aldanex.gen.CoordinateProto.CoordinateDto value) {
      value.getClass();
  if (coordinate_ != null &&
          coordinate_ != com.aldanex.gen.CoordinateProto.CoordinateDto.getDefaultInstance()) {
        coordinate_ =
          com.aldanex.gen.CoordinateProto.CoordinateDto.newBuilder(coordinate_).mergeFrom(value).buildPartial();
      } else {
        coordinate_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    private void clearCoordinate() {  coordinate_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int HAS_MEDIA_FIELD_NUMBER = 8;
    private boolean hasMedia_;
    @java.lang.Override
    public boolean getHasMedia() {
      return hasMedia_;
    }
    private void setHasMedia(boolean value) {
  
      hasMedia_ = value;
    }
    private void clearHasMedia() {

      hasMedia_ = false;
    }

    public static final int WORKSPACE_ID_FIELD_NUMBER = 9;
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
      value.getClass();
  
      workspaceId_ = value;
    }
    private void clearWorkspaceId() {

      workspaceId_ = getDefaultInstance().getWorkspaceId();
    }
    private void setWorkspaceIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      workspaceId_ = value.toStringUtf8();

    }

    public static final int SENDER_ID_FIELD_NUMBER = 10;
    private java.lang.String senderId_;
    @java.lang.Override
    public java.lang.String getSenderId() {
      return senderId_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSenderIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(senderId_);
    }
    private void setSenderId(
        java.lang.String value) {
      value.getClass();
  
      senderId_ = value;
    }
    private void clearSenderId() {

      senderId_ = getDefaultInstance().getSenderId();
    }
    private void setSenderIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      senderId_ = value.toStringUtf8();

    }

    public static final int SOS_SESSION_ID_FIELD_NUMBER = 11;
    private java.lang.String sosSessionId_;
    @java.lang.Override
    public java.lang.String getSosSessionId() {
      return sosSessionId_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSosSessionIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sosSessionId_);
    }
    private void setSosSessionId(
        java.lang.String value) {
      value.getClass();
  
      sosSessionId_ = value;
    }
    private void clearSosSessionId() {

      sosSessionId_ = getDefaultInstance().getSosSessionId();
    }
    private void setSosSessionIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      sosSessionId_ = value.toStringUtf8();

    }

    public static final int SOS_EVENT_TYPE_FIELD_NUMBER = 12;
    private int sosEventType_;
    @java.lang.Override
    public int getSosEventTypeValue() {
      return sosEventType_;
    }
    @java.lang.Override
    public com.aldanex.gen.SosMessageProto.SosEventType getSosEventType() {
      com.aldanex.gen.SosMessageProto.SosEventType result = com.aldanex.gen.SosMessageProto.SosEventType.forNumber(sosEventType_);
      return result == null ? com.aldanex.gen.SosMessageProto.SosEventType.UNRECOGNIZED : result;
    }
    private void setSosEventTypeValue(int value) {
        sosEventType_ = value;
    }
    private void setSosEventType(com.aldanex.gen.SosMessageProto.SosEventType value) {
      sosEventType_ = value.getNumber();
  
    }
    private void clearSosEventType() {

      sosEventType_ = 0;
    }

    public static final int GEOFENCE_TRAVERSAL_DIRECTION_FIELD_NUMBER = 13;
    private int geofenceTraversalDirection_;
    @java.lang.Override
    public int getGeofenceTraversalDirectionValue() {
      return geofenceTraversalDirection_;
    }
    @java.lang.Override
    public com.aldanex.gen.ShapeProto.GeofenceTraversal.Direction getGeofenceTraversalDirection() {
      com.aldanex.gen.ShapeProto.GeofenceTraversal.Direction result = com.aldanex.gen.ShapeProto.GeofenceTraversal.Direction.forNumber(geofenceTraversalDirection_);
      return result == null ? com.aldanex.gen.ShapeProto.GeofenceTraversal.Direction.UNRECOGNIZED : result;
    }
    private void setGeofenceTraversalDirectionValue(int value) {
        geofenceTraversalDirection_ = value;
    }
    private void setGeofenceTraversalDirection(com.aldanex.gen.ShapeProto.GeofenceTraversal.Direction value) {
      geofenceTraversalDirection_ = value.getNumber();
  
    }
    private void clearGeofenceTraversalDirection() {

      geofenceTraversalDirection_ = 0;
    }

    public static final int SHAPE_ID_FIELD_NUMBER = 14;
    private java.lang.String shapeId_;
    @java.lang.Override
    public java.lang.String getShapeId() {
      return shapeId_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getShapeIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(shapeId_);
    }
    private void setShapeId(
        java.lang.String value) {
      value.getClass();
  
      shapeId_ = value;
    }
    private void clearShapeId() {

      shapeId_ = getDefaultInstance().getShapeId();
    }
    private void setShapeIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      shapeId_ = value.toStringUtf8();

    }

    public static final int SOS_SESSION_INITIAL_TIME_FIELD_NUMBER = 15;
    private com.aldanex.gen.TimestampProto.Timestamp sosSessionInitialTime_;
    @java.lang.Override
    public boolean hasSosSessionInitialTime() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @java.lang.Override
    public com.aldanex.gen.TimestampProto.Timestamp getSosSessionInitialTime() {
      return sosSessionInitialTime_ == null ? com.aldanex.gen.TimestampProto.Timestamp.getDefaultInstance() : sosSessionInitialTime_;
    }
    private void setSosSessionInitialTime(com.aldanex.gen.TimestampProto.Timestamp value) {
      value.getClass();
      sosSessionInitialTime_ = value;
      bitField0_ |= 0x00000008;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeSosSessionInitialTime(com.aldanex.gen.TimestampProto.Timestamp value) {
      value.getClass();
  if (sosSessionInitialTime_ != null &&
          sosSessionInitialTime_ != com.aldanex.gen.TimestampProto.Timestamp.getDefaultInstance()) {
        sosSessionInitialTime_ =
          com.aldanex.gen.TimestampProto.Timestamp.newBuilder(sosSessionInitialTime_).mergeFrom(value).buildPartial();
      } else {
        sosSessionInitialTime_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    private void clearSosSessionInitialTime() {  sosSessionInitialTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static MessageResponse parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageResponse parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MessageResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MessageResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MessageResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MessageResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MessageResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MessageResponse, Builder> implements
        MessageResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public java.lang.String getId() {
        return instance.getId();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      public Builder setId(
          java.lang.String value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      public Builder setIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasUpdatedDate() {
        return instance.hasUpdatedDate();
      }
      @java.lang.Override
      public com.aldanex.gen.TimestampProto.Timestamp getUpdatedDate() {
        return instance.getUpdatedDate();
      }
      public Builder setUpdatedDate(com.aldanex.gen.TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.setUpdatedDate(value);
        return this;
        }
      public Builder setUpdatedDate(
          com.aldanex.gen.TimestampProto.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setUpdatedDate(builderForValue.build());
        return this;
      }
      public Builder mergeUpdatedDate(com.aldanex.gen.TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.mergeUpdatedDate(value);
        return this;
      }
      public Builder clearUpdatedDate() {  copyOnWrite();
        instance.clearUpdatedDate();
        return this;
      }

      @java.lang.Override
      public java.lang.String getConversationId() {
        return instance.getConversationId();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getConversationIdBytes() {
        return instance.getConversationIdBytes();
      }
      public Builder setConversationId(
          java.lang.String value) {
        copyOnWrite();
        instance.setConversationId(value);
        return this;
      }
      public Builder clearConversationId() {
        copyOnWrite();
        instance.clearConversationId();
        return this;
      }
      public Builder setConversationIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setConversationIdBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean getOutgoing() {
        return instance.getOutgoing();
      }
      public Builder setOutgoing(boolean value) {
        copyOnWrite();
        instance.setOutgoing(value);
        return this;
      }
      public Builder clearOutgoing() {
        copyOnWrite();
        instance.clearOutgoing();
        return this;
      }

      @java.lang.Override
      public boolean hasTimestamp() {
        return instance.hasTimestamp();
      }
      @java.lang.Override
      public com.aldanex.gen.TimestampProto.Timestamp getTimestamp() {
        return instance.getTimestamp();
      }
      public Builder setTimestamp(com.aldanex.gen.TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
        }
      public Builder setTimestamp(
          com.aldanex.gen.TimestampProto.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setTimestamp(builderForValue.build());
        return this;
      }
      public Builder mergeTimestamp(com.aldanex.gen.TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.mergeTimestamp(value);
        return this;
      }
      public Builder clearTimestamp() {  copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      @java.lang.Override
      public java.lang.String getContent() {
        return instance.getContent();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getContentBytes() {
        return instance.getContentBytes();
      }
      public Builder setContent(
          java.lang.String value) {
        copyOnWrite();
        instance.setContent(value);
        return this;
      }
      public Builder clearContent() {
        copyOnWrite();
        instance.clearContent();
        return this;
      }
      public Builder setContentBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setContentBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasCoordinate() {
        return instance.hasCoordinate();
      }
      @java.lang.Override
      public com.aldanex.gen.CoordinateProto.CoordinateDto getCoordinate() {
        return instance.getCoordinate();
      }
      public Builder setCoordinate(com.aldanex.gen.CoordinateProto.CoordinateDto value) {
        copyOnWrite();
        instance.setCoordinate(value);
        return this;
        }
      public Builder setCoordinate(
          com.aldanex.gen.CoordinateProto.CoordinateDto.Builder builderForValue) {
        copyOnWrite();
        instance.setCoordinate(builderForValue.build());
        return this;
      }
      public Builder mergeCoordinate(com.aldanex.gen.CoordinateProto.CoordinateDto value) {
        copyOnWrite();
        instance.mergeCoordinate(value);
        return this;
      }
      public Builder clearCoordinate() {  copyOnWrite();
        instance.clearCoordinate();
        return this;
      }

      @java.lang.Override
      public boolean getHasMedia() {
        return instance.getHasMedia();
      }
      public Builder setHasMedia(boolean value) {
        copyOnWrite();
        instance.setHasMedia(value);
        return this;
      }
      public Builder clearHasMedia() {
        copyOnWrite();
        instance.clearHasMedia();
        return this;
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
      public java.lang.String getSenderId() {
        return instance.getSenderId();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSenderIdBytes() {
        return instance.getSenderIdBytes();
      }
      public Builder setSenderId(
          java.lang.String value) {
        copyOnWrite();
        instance.setSenderId(value);
        return this;
      }
      public Builder clearSenderId() {
        copyOnWrite();
        instance.clearSenderId();
        return this;
      }
      public Builder setSenderIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSenderIdBytes(value);
        return this;
      }

      @java.lang.Override
      public java.lang.String getSosSessionId() {
        return instance.getSosSessionId();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSosSessionIdBytes() {
        return instance.getSosSessionIdBytes();
      }
      public Builder setSosSessionId(
          java.lang.String value) {
        copyOnWrite();
        instance.setSosSessionId(value);
        return this;
      }
      public Builder clearSosSessionId() {
        copyOnWrite();
        instance.clearSosSessionId();
        return this;
      }
      public Builder setSosSessionIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSosSessionIdBytes(value);
        return this;
      }

      @java.lang.Override
      public int getSosEventTypeValue() {
        return instance.getSosEventTypeValue();
      }
      public Builder setSosEventTypeValue(int value) {
        copyOnWrite();
        instance.setSosEventTypeValue(value);
        return this;
      }
      @java.lang.Override
      public com.aldanex.gen.SosMessageProto.SosEventType getSosEventType() {
        return instance.getSosEventType();
      }
      public Builder setSosEventType(com.aldanex.gen.SosMessageProto.SosEventType value) {
        copyOnWrite();
        instance.setSosEventType(value);
        return this;
      }
      public Builder clearSosEventType() {
        copyOnWrite();
        instance.clearSosEventType();
        return this;
      }

      @java.lang.Override
      public int getGeofenceTraversalDirectionValue() {
        return instance.getGeofenceTraversalDirectionValue();
      }
      public Builder setGeofenceTraversalDirectionValue(int value) {
        copyOnWrite();
        instance.setGeofenceTraversalDirectionValue(value);
        return this;
      }
      @java.lang.Override
      public com.aldanex.gen.ShapeProto.GeofenceTraversal.Direction getGeofenceTraversalDirection() {
        return instance.getGeofenceTraversalDirection();
      }
      public Builder setGeofenceTraversalDirection(com.aldanex.gen.ShapeProto.GeofenceTraversal.Direction value) {
        copyOnWrite();
        instance.setGeofenceTraversalDirection(value);
        return this;
      }
      public Builder clearGeofenceTraversalDirection() {
        copyOnWrite();
        instance.clearGeofenceTraversalDirection();
        return this;
      }

      @java.lang.Override
      public java.lang.String getShapeId() {
        return instance.getShapeId();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getShapeIdBytes() {
        return instance.getShapeIdBytes();
      }
      public Builder setShapeId(
          java.lang.String value) {
        copyOnWrite();
        instance.setShapeId(value);
        return this;
      }
      public Builder clearShapeId() {
        copyOnWrite();
        instance.clearShapeId();
        return this;
      }
      public Builder setShapeIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setShapeIdBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasSosSessionInitialTime() {
        return instance.hasSosSessionInitialTime();
      }
      @java.lang.Override
      public com.aldanex.gen.TimestampProto.Timestamp getSosSessionInitialTime() {
        return instance.getSosSessionInitialTime();
      }
      public Builder setSosSessionInitialTime(com.aldanex.gen.TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.setSosSessionInitialTime(value);
        return this;
        }
      public Builder setSosSessionInitialTime(
          com.aldanex.gen.TimestampProto.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setSosSessionInitialTime(builderForValue.build());
        return this;
      }
      public Builder mergeSosSessionInitialTime(com.aldanex.gen.TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.mergeSosSessionInitialTime(value);
        return this;
      }
      public Builder clearSosSessionInitialTime() {  copyOnWrite();
        instance.clearSosSessionInitialTime();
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
          return new MessageResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "id_",
            "updatedDate_",
            "conversationId_",
            "outgoing_",
            "timestamp_",
            "content_",
            "coordinate_",
            "hasMedia_",
            "workspaceId_",
            "senderId_",
            "sosSessionId_",
            "sosEventType_",
            "geofenceTraversalDirection_",
            "shapeId_",
            "sosSessionInitialTime_",
          };
          java.lang.String info =
              "\u0000\u000f\u0000\u0001\u0001\u000f\u000f\u0000\u0000\u0000\u0001\u0208\u0002\u1009" +
              "\u0000\u0003\u0208\u0004\u0007\u0005\u1009\u0001\u0006\u0208\u0007\u1009\u0002\b" +
              "\u0007\t\u0208\n\u0208\u000b\u0208\f\f\r\f\u000e\u0208\u000f\u1009\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<MessageResponse> parser = PARSER;
          if (parser == null) {
            synchronized (MessageResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<MessageResponse>(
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


    private static final MessageResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MessageResponse();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        MessageResponse.class, DEFAULT_INSTANCE);
    }

    public static MessageResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MessageResponse> PARSER;

    public static com.google.protobuf.Parser<MessageResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MessageResponseListOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<MessageResponse> 
        getMessagesList();
    MessageResponse getMessages(int index);
    int getMessagesCount();
  }
  public  static final class MessageResponseList extends
      com.google.protobuf.GeneratedMessageLite<
          MessageResponseList, MessageResponseList.Builder> implements
      MessageResponseListOrBuilder {
    private MessageResponseList() {
      messages_ = emptyProtobufList();
    }
    public static final int MESSAGES_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<MessageResponse> messages_;
    @java.lang.Override
    public java.util.List<MessageResponse> getMessagesList() {
      return messages_;
    }
    public java.util.List<? extends MessageResponseOrBuilder> 
        getMessagesOrBuilderList() {
      return messages_;
    }
    @java.lang.Override
    public int getMessagesCount() {
      return messages_.size();
    }
    @java.lang.Override
    public MessageResponse getMessages(int index) {
      return messages_.get(index);
    }
    public MessageResponseOrBuilder getMessagesOrBuilder(
        int index) {
      return messages_.get(index);
    }
    private void ensureMessagesIsMutable() {
      com.google.protobuf.Internal.ProtobufList<MessageResponse> tmp = messages_;
      if (!tmp.isModifiable()) {
        messages_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setMessages(
        int index, MessageResponse value) {
      value.getClass();
  ensureMessagesIsMutable();
      messages_.set(index, value);
    }
    private void addMessages(MessageResponse value) {
      value.getClass();
  ensureMessagesIsMutable();
      messages_.add(value);
    }
    private void addMessages(
        int index, MessageResponse value) {
      value.getClass();
  ensureMessagesIsMutable();
      messages_.add(index, value);
    }
    private void addAllMessages(
        java.lang.Iterable<? extends MessageResponse> values) {
      ensureMessagesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, messages_);
    }
    private void clearMessages() {  messages_ = emptyProtobufList();
    }
    private void removeMessages(int index) {
      ensureMessagesIsMutable();
      messages_.remove(index);
    }

    public static MessageResponseList parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageResponseList parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageResponseList parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageResponseList parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageResponseList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageResponseList parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageResponseList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MessageResponseList parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MessageResponseList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageResponseList parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MessageResponseList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MessageResponseList parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MessageResponseList prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MessageResponseList, Builder> implements
        MessageResponseListOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public java.util.List<MessageResponse> getMessagesList() {
        return java.util.Collections.unmodifiableList(
            instance.getMessagesList());
      }
      @java.lang.Override
      public int getMessagesCount() {
        return instance.getMessagesCount();
      }
      @java.lang.Override
      public MessageResponse getMessages(int index) {
        return instance.getMessages(index);
      }
      public Builder setMessages(
          int index, MessageResponse value) {
        copyOnWrite();
        instance.setMessages(index, value);
        return this;
      }
      public Builder setMessages(
          int index, MessageResponse.Builder builderForValue) {
        copyOnWrite();
        instance.setMessages(index, builderForValue.build());
        return this;
      }
      public Builder addMessages(MessageResponse value) {
        copyOnWrite();
        instance.addMessages(value);
        return this;
      }
      public Builder addMessages(
          int index, MessageResponse value) {
        copyOnWrite();
        instance.addMessages(index, value);
        return this;
      }
      public Builder addMessages(
          MessageResponse.Builder builderForValue) {
        copyOnWrite();
        instance.addMessages(builderForValue.build());
        return this;
      }
      public Builder addMessages(
          int index, MessageResponse.Builder builderForValue) {
        copyOnWrite();
        instance.addMessages(index, builderForValue.build());
        return this;
      }
      public Builder addAllMessages(
          java.lang.Iterable<? extends MessageResponse> values) {
        copyOnWrite();
        instance.addAllMessages(values);
        return this;
      }
      public Builder clearMessages() {  copyOnWrite();
        instance.clearMessages();
        return this;
      }
      public Builder removeMessages(int index) {
        copyOnWrite();
        instance.removeMessages(index);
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
          return new MessageResponseList();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
            "messages_",
            MessageResponse.class,
          };
          java.lang.String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<MessageResponseList> parser = PARSER;
          if (parser == null) {
            synchronized (MessageResponseList.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<MessageResponseList>(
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


    private static final MessageResponseList DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MessageResponseList();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        MessageResponseList.class, DEFAULT_INSTANCE);
    }

    public static MessageResponseList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MessageResponseList> PARSER;

    public static com.google.protobuf.Parser<MessageResponseList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
