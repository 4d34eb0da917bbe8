package com.aldanex.gen;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RadioChannelProto {
  private RadioChannelProto() {}

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }
  public interface RadioChannelOrBuilder extends
      // @@protoc_insertion_point(interface_extends:RadioChannel)
      MessageLiteOrBuilder {

    /**
     * <code>uint64 id = 1;</code>
     * @return The id.
     */
    long getId();

    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    String getName();
    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    com.google.protobuf.ByteString
        getNameBytes();

    /**
     * <code>.RadioRegion region = 3;</code>
     * @return The enum numeric value on the wire for region.
     */
    int getRegionValue();
    /**
     * <code>.RadioRegion region = 3;</code>
     * @return The region.
     */
    CommandPublicProto.RadioRegion getRegion();

    /**
     * <code>uint32 low_speed_frequency_hz = 4;</code>
     * @return The lowSpeedFrequencyHz.
     */
    int getLowSpeedFrequencyHz();

    /**
     * <code>uint32 high_speed_frequency_hz = 5;</code>
     * @return The highSpeedFrequencyHz.
     */
    int getHighSpeedFrequencyHz();

    /**
     * <code>.RadioDataRateParameters low_speed_data_rate_parameters = 6;</code>
     * @return Whether the lowSpeedDataRateParameters field is set.
     */
    boolean hasLowSpeedDataRateParameters();
    /**
     * <code>.RadioDataRateParameters low_speed_data_rate_parameters = 6;</code>
     * @return The lowSpeedDataRateParameters.
     */
    CommandPublicProto.RadioDataRateParameters getLowSpeedDataRateParameters();

    /**
     * <code>.RadioDataRateParameters high_speed_data_rate_parameters = 7;</code>
     * @return Whether the highSpeedDataRateParameters field is set.
     */
    boolean hasHighSpeedDataRateParameters();
    /**
     * <code>.RadioDataRateParameters high_speed_data_rate_parameters = 7;</code>
     * @return The highSpeedDataRateParameters.
     */
    CommandPublicProto.RadioDataRateParameters getHighSpeedDataRateParameters();

    /**
     * <code>bool is_archived = 9;</code>
     * @return The isArchived.
     */
    boolean getIsArchived();
  }
  /**
   * Protobuf type {@code RadioChannel}
   */
  public static final class RadioChannel extends
      GeneratedMessageLite<
          RadioChannel, RadioChannel.Builder> implements
      // @@protoc_insertion_point(message_implements:RadioChannel)
      RadioChannelOrBuilder {
    private RadioChannel() {
      name_ = "";
    }
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    /**
     * <code>uint64 id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public long getId() {
      return id_;
    }
    /**
     * <code>uint64 id = 1;</code>
     * @param value The id to set.
     */
    private void setId(long value) {
      
      id_ = value;
    }
    /**
     * <code>uint64 id = 1;</code>
     */
    private void clearId() {

      id_ = 0L;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;
    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    @java.lang.Override
    public String getName() {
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
        String value) {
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
      AbstractMessageLite.checkByteStringIsUtf8(value);
      name_ = value.toStringUtf8();

    }

    public static final int REGION_FIELD_NUMBER = 3;
    private int region_;
    /**
     * <code>.RadioRegion region = 3;</code>
     * @return The enum numeric value on the wire for region.
     */
    @java.lang.Override
    public int getRegionValue() {
      return region_;
    }
    /**
     * <code>.RadioRegion region = 3;</code>
     * @return The region.
     */
    @java.lang.Override
    public CommandPublicProto.RadioRegion getRegion() {
      CommandPublicProto.RadioRegion result = CommandPublicProto.RadioRegion.forNumber(region_);
      return result == null ? CommandPublicProto.RadioRegion.UNRECOGNIZED : result;
    }
    /**
     * <code>.RadioRegion region = 3;</code>
     * @param value The enum numeric value on the wire for region to set.
     */
    private void setRegionValue(int value) {
        region_ = value;
    }
    /**
     * <code>.RadioRegion region = 3;</code>
     * @param value The region to set.
     */
    private void setRegion(CommandPublicProto.RadioRegion value) {
      region_ = value.getNumber();
        
    }
    /**
     * <code>.RadioRegion region = 3;</code>
     */
    private void clearRegion() {
      region_ = 0;
    }

    public static final int LOW_SPEED_FREQUENCY_HZ_FIELD_NUMBER = 4;
    private int lowSpeedFrequencyHz_;
    /**
     * <code>uint32 low_speed_frequency_hz = 4;</code>
     * @return The lowSpeedFrequencyHz.
     */
    @java.lang.Override
    public int getLowSpeedFrequencyHz() {
      return lowSpeedFrequencyHz_;
    }
    /**
     * <code>uint32 low_speed_frequency_hz = 4;</code>
     * @param value The lowSpeedFrequencyHz to set.
     */
    private void setLowSpeedFrequencyHz(int value) {
      
      lowSpeedFrequencyHz_ = value;
    }
    /**
     * <code>uint32 low_speed_frequency_hz = 4;</code>
     */
    private void clearLowSpeedFrequencyHz() {

      lowSpeedFrequencyHz_ = 0;
    }

    public static final int HIGH_SPEED_FREQUENCY_HZ_FIELD_NUMBER = 5;
    private int highSpeedFrequencyHz_;
    /**
     * <code>uint32 high_speed_frequency_hz = 5;</code>
     * @return The highSpeedFrequencyHz.
     */
    @java.lang.Override
    public int getHighSpeedFrequencyHz() {
      return highSpeedFrequencyHz_;
    }
    /**
     * <code>uint32 high_speed_frequency_hz = 5;</code>
     * @param value The highSpeedFrequencyHz to set.
     */
    private void setHighSpeedFrequencyHz(int value) {
      
      highSpeedFrequencyHz_ = value;
    }
    /**
     * <code>uint32 high_speed_frequency_hz = 5;</code>
     */
    private void clearHighSpeedFrequencyHz() {

      highSpeedFrequencyHz_ = 0;
    }

    public static final int LOW_SPEED_DATA_RATE_PARAMETERS_FIELD_NUMBER = 6;
    private CommandPublicProto.RadioDataRateParameters lowSpeedDataRateParameters_;
    /**
     * <code>.RadioDataRateParameters low_speed_data_rate_parameters = 6;</code>
     */
    @java.lang.Override
    public boolean hasLowSpeedDataRateParameters() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.RadioDataRateParameters low_speed_data_rate_parameters = 6;</code>
     */
    @java.lang.Override
    public CommandPublicProto.RadioDataRateParameters getLowSpeedDataRateParameters() {
      return lowSpeedDataRateParameters_ == null ? CommandPublicProto.RadioDataRateParameters.getDefaultInstance() : lowSpeedDataRateParameters_;
    }
    /**
     * <code>.RadioDataRateParameters low_speed_data_rate_parameters = 6;</code>
     */
    private void setLowSpeedDataRateParameters(CommandPublicProto.RadioDataRateParameters value) {
      value.getClass();
  lowSpeedDataRateParameters_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>.RadioDataRateParameters low_speed_data_rate_parameters = 6;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeLowSpeedDataRateParameters(CommandPublicProto.RadioDataRateParameters value) {
      value.getClass();
  if (lowSpeedDataRateParameters_ != null &&
          lowSpeedDataRateParameters_ != CommandPublicProto.RadioDataRateParameters.getDefaultInstance()) {
        lowSpeedDataRateParameters_ =
          CommandPublicProto.RadioDataRateParameters.newBuilder(lowSpeedDataRateParameters_).mergeFrom(value).buildPartial();
      } else {
        lowSpeedDataRateParameters_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>.RadioDataRateParameters low_speed_data_rate_parameters = 6;</code>
     */
    private void clearLowSpeedDataRateParameters() {  lowSpeedDataRateParameters_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int HIGH_SPEED_DATA_RATE_PARAMETERS_FIELD_NUMBER = 7;
    private CommandPublicProto.RadioDataRateParameters highSpeedDataRateParameters_;
    /**
     * <code>.RadioDataRateParameters high_speed_data_rate_parameters = 7;</code>
     */
    @java.lang.Override
    public boolean hasHighSpeedDataRateParameters() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>.RadioDataRateParameters high_speed_data_rate_parameters = 7;</code>
     */
    @java.lang.Override
    public CommandPublicProto.RadioDataRateParameters getHighSpeedDataRateParameters() {
      return highSpeedDataRateParameters_ == null ? CommandPublicProto.RadioDataRateParameters.getDefaultInstance() : highSpeedDataRateParameters_;
    }
    /**
     * <code>.RadioDataRateParameters high_speed_data_rate_parameters = 7;</code>
     */
    private void setHighSpeedDataRateParameters(CommandPublicProto.RadioDataRateParameters value) {
      value.getClass();
  highSpeedDataRateParameters_ = value;
      bitField0_ |= 0x00000002;
      }
    /**
     * <code>.RadioDataRateParameters high_speed_data_rate_parameters = 7;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeHighSpeedDataRateParameters(CommandPublicProto.RadioDataRateParameters value) {
      value.getClass();
  if (highSpeedDataRateParameters_ != null &&
          highSpeedDataRateParameters_ != CommandPublicProto.RadioDataRateParameters.getDefaultInstance()) {
        highSpeedDataRateParameters_ =
          CommandPublicProto.RadioDataRateParameters.newBuilder(highSpeedDataRateParameters_).mergeFrom(value).buildPartial();
      } else {
        highSpeedDataRateParameters_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>.RadioDataRateParameters high_speed_data_rate_parameters = 7;</code>
     */
    private void clearHighSpeedDataRateParameters() {  highSpeedDataRateParameters_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int IS_ARCHIVED_FIELD_NUMBER = 9;
    private boolean isArchived_;
    /**
     * <code>bool is_archived = 9;</code>
     * @return The isArchived.
     */
    @java.lang.Override
    public boolean getIsArchived() {
      return isArchived_;
    }
    /**
     * <code>bool is_archived = 9;</code>
     * @param value The isArchived to set.
     */
    private void setIsArchived(boolean value) {
      
      isArchived_ = value;
    }
    /**
     * <code>bool is_archived = 9;</code>
     */
    private void clearIsArchived() {

      isArchived_ = false;
    }

    public static RadioChannel parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RadioChannel parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RadioChannel parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RadioChannel parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RadioChannel parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RadioChannel parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RadioChannel parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RadioChannel parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RadioChannel parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RadioChannel parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RadioChannel parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RadioChannel parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RadioChannel prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code RadioChannel}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          RadioChannel, Builder> implements
        // @@protoc_insertion_point(builder_implements:RadioChannel)
        RadioChannelOrBuilder {
      // Construct using RadioChannelProto.RadioChannel.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>uint64 id = 1;</code>
       * @return The id.
       */
      @java.lang.Override
      public long getId() {
        return instance.getId();
      }
      /**
       * <code>uint64 id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(long value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>uint64 id = 1;</code>
       * @return This builder for chaining.
       */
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
      public String getName() {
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
          String value) {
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
       * <code>.RadioRegion region = 3;</code>
       * @return The enum numeric value on the wire for region.
       */
      @java.lang.Override
      public int getRegionValue() {
        return instance.getRegionValue();
      }
      /**
       * <code>.RadioRegion region = 3;</code>
       * @param value The enum numeric value on the wire for region to set.
       * @return This builder for chaining.
       */
      public Builder setRegionValue(int value) {
        copyOnWrite();
        instance.setRegionValue(value);
        return this;
      }
      /**
       * <code>.RadioRegion region = 3;</code>
       * @return The region.
       */
      @java.lang.Override
      public CommandPublicProto.RadioRegion getRegion() {
        return instance.getRegion();
      }
      /**
       * <code>.RadioRegion region = 3;</code>
       * @param value The region to set.
       * @return This builder for chaining.
       */
      public Builder setRegion(CommandPublicProto.RadioRegion value) {
        copyOnWrite();
        instance.setRegion(value);
        return this;
      }
      /**
       * <code>.RadioRegion region = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearRegion() {
        copyOnWrite();
        instance.clearRegion();
        return this;
      }

      /**
       * <code>uint32 low_speed_frequency_hz = 4;</code>
       * @return The lowSpeedFrequencyHz.
       */
      @java.lang.Override
      public int getLowSpeedFrequencyHz() {
        return instance.getLowSpeedFrequencyHz();
      }
      /**
       * <code>uint32 low_speed_frequency_hz = 4;</code>
       * @param value The lowSpeedFrequencyHz to set.
       * @return This builder for chaining.
       */
      public Builder setLowSpeedFrequencyHz(int value) {
        copyOnWrite();
        instance.setLowSpeedFrequencyHz(value);
        return this;
      }
      /**
       * <code>uint32 low_speed_frequency_hz = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearLowSpeedFrequencyHz() {
        copyOnWrite();
        instance.clearLowSpeedFrequencyHz();
        return this;
      }

      /**
       * <code>uint32 high_speed_frequency_hz = 5;</code>
       * @return The highSpeedFrequencyHz.
       */
      @java.lang.Override
      public int getHighSpeedFrequencyHz() {
        return instance.getHighSpeedFrequencyHz();
      }
      /**
       * <code>uint32 high_speed_frequency_hz = 5;</code>
       * @param value The highSpeedFrequencyHz to set.
       * @return This builder for chaining.
       */
      public Builder setHighSpeedFrequencyHz(int value) {
        copyOnWrite();
        instance.setHighSpeedFrequencyHz(value);
        return this;
      }
      /**
       * <code>uint32 high_speed_frequency_hz = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearHighSpeedFrequencyHz() {
        copyOnWrite();
        instance.clearHighSpeedFrequencyHz();
        return this;
      }

      /**
       * <code>.RadioDataRateParameters low_speed_data_rate_parameters = 6;</code>
       */
      @java.lang.Override
      public boolean hasLowSpeedDataRateParameters() {
        return instance.hasLowSpeedDataRateParameters();
      }
      /**
       * <code>.RadioDataRateParameters low_speed_data_rate_parameters = 6;</code>
       */
      @java.lang.Override
      public CommandPublicProto.RadioDataRateParameters getLowSpeedDataRateParameters() {
        return instance.getLowSpeedDataRateParameters();
      }
      /**
       * <code>.RadioDataRateParameters low_speed_data_rate_parameters = 6;</code>
       */
      public Builder setLowSpeedDataRateParameters(CommandPublicProto.RadioDataRateParameters value) {
        copyOnWrite();
        instance.setLowSpeedDataRateParameters(value);
        return this;
        }
      /**
       * <code>.RadioDataRateParameters low_speed_data_rate_parameters = 6;</code>
       */
      public Builder setLowSpeedDataRateParameters(
          CommandPublicProto.RadioDataRateParameters.Builder builderForValue) {
        copyOnWrite();
        instance.setLowSpeedDataRateParameters(builderForValue.build());
        return this;
      }
      /**
       * <code>.RadioDataRateParameters low_speed_data_rate_parameters = 6;</code>
       */
      public Builder mergeLowSpeedDataRateParameters(CommandPublicProto.RadioDataRateParameters value) {
        copyOnWrite();
        instance.mergeLowSpeedDataRateParameters(value);
        return this;
      }
      /**
       * <code>.RadioDataRateParameters low_speed_data_rate_parameters = 6;</code>
       */
      public Builder clearLowSpeedDataRateParameters() {  copyOnWrite();
        instance.clearLowSpeedDataRateParameters();
        return this;
      }

      /**
       * <code>.RadioDataRateParameters high_speed_data_rate_parameters = 7;</code>
       */
      @java.lang.Override
      public boolean hasHighSpeedDataRateParameters() {
        return instance.hasHighSpeedDataRateParameters();
      }
      /**
       * <code>.RadioDataRateParameters high_speed_data_rate_parameters = 7;</code>
       */
      @java.lang.Override
      public CommandPublicProto.RadioDataRateParameters getHighSpeedDataRateParameters() {
        return instance.getHighSpeedDataRateParameters();
      }
      /**
       * <code>.RadioDataRateParameters high_speed_data_rate_parameters = 7;</code>
       */
      public Builder setHighSpeedDataRateParameters(CommandPublicProto.RadioDataRateParameters value) {
        copyOnWrite();
        instance.setHighSpeedDataRateParameters(value);
        return this;
        }
      /**
       * <code>.RadioDataRateParameters high_speed_data_rate_parameters = 7;</code>
       */
      public Builder setHighSpeedDataRateParameters(
          CommandPublicProto.RadioDataRateParameters.Builder builderForValue) {
        copyOnWrite();
        instance.setHighSpeedDataRateParameters(builderForValue.build());
        return this;
      }
      /**
       * <code>.RadioDataRateParameters high_speed_data_rate_parameters = 7;</code>
       */
      public Builder mergeHighSpeedDataRateParameters(CommandPublicProto.RadioDataRateParameters value) {
        copyOnWrite();
        instance.mergeHighSpeedDataRateParameters(value);
        return this;
      }
      /**
       * <code>.RadioDataRateParameters high_speed_data_rate_parameters = 7;</code>
       */
      public Builder clearHighSpeedDataRateParameters() {  copyOnWrite();
        instance.clearHighSpeedDataRateParameters();
        return this;
      }

      /**
       * <code>bool is_archived = 9;</code>
       * @return The isArchived.
       */
      @java.lang.Override
      public boolean getIsArchived() {
        return instance.getIsArchived();
      }
      /**
       * <code>bool is_archived = 9;</code>
       * @param value The isArchived to set.
       * @return This builder for chaining.
       */
      public Builder setIsArchived(boolean value) {
        copyOnWrite();
        instance.setIsArchived(value);
        return this;
      }
      /**
       * <code>bool is_archived = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearIsArchived() {
        copyOnWrite();
        instance.clearIsArchived();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:RadioChannel)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RadioChannel();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "bitField0_",
                "id_",
                "name_",
                "region_",
                "lowSpeedFrequencyHz_",
                "highSpeedFrequencyHz_",
                "lowSpeedDataRateParameters_",
                "highSpeedDataRateParameters_",
                "isArchived_",
            };
            String info =
                "\u0000\b\u0000\u0001\u0001\t\b\u0000\u0000\u0000\u0001\u0003\u0002\u0208\u0003" +
                "\f\u0004\u000b\u0005\u000b\u0006\u1009\u0000\u0007\u1009\u0001\t\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<RadioChannel> parser = PARSER;
          if (parser == null) {
            synchronized (RadioChannel.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<RadioChannel>(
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


    // @@protoc_insertion_point(class_scope:RadioChannel)
    private static final RadioChannel DEFAULT_INSTANCE;
    static {
      RadioChannel defaultInstance = new RadioChannel();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        RadioChannel.class, defaultInstance);
    }

    public static RadioChannel getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RadioChannel> PARSER;

    public static com.google.protobuf.Parser<RadioChannel> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface WorkspaceRadioChannelDtoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:WorkspaceRadioChannelDto)
      MessageLiteOrBuilder {

    /**
     * <code>string workspace_id = 1;</code>
     * @return The workspaceId.
     */
    String getWorkspaceId();
    /**
     * <code>string workspace_id = 1;</code>
     * @return The bytes for workspaceId.
     */
    com.google.protobuf.ByteString
        getWorkspaceIdBytes();

    /**
     * <code>.RadioChannel radio_channel = 2;</code>
     * @return Whether the radioChannel field is set.
     */
    boolean hasRadioChannel();
    /**
     * <code>.RadioChannel radio_channel = 2;</code>
     * @return The radioChannel.
     */
    RadioChannel getRadioChannel();
  }
  /**
   * Protobuf type {@code WorkspaceRadioChannelDto}
   */
  public static final class WorkspaceRadioChannelDto extends
      GeneratedMessageLite<
          WorkspaceRadioChannelDto, WorkspaceRadioChannelDto.Builder> implements
      // @@protoc_insertion_point(message_implements:WorkspaceRadioChannelDto)
      WorkspaceRadioChannelDtoOrBuilder {
    private WorkspaceRadioChannelDto() {
      workspaceId_ = "";
    }
    private int bitField0_;
    public static final int WORKSPACE_ID_FIELD_NUMBER = 1;
    private String workspaceId_;
    /**
     * <code>string workspace_id = 1;</code>
     * @return The workspaceId.
     */
    @java.lang.Override
    public String getWorkspaceId() {
      return workspaceId_;
    }
    /**
     * <code>string workspace_id = 1;</code>
     * @return The bytes for workspaceId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getWorkspaceIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(workspaceId_);
    }
    /**
     * <code>string workspace_id = 1;</code>
     * @param value The workspaceId to set.
     */
    private void setWorkspaceId(
        String value) {
      value.getClass();
  
      workspaceId_ = value;
    }
    /**
     * <code>string workspace_id = 1;</code>
     */
    private void clearWorkspaceId() {

      workspaceId_ = getDefaultInstance().getWorkspaceId();
    }
    /**
     * <code>string workspace_id = 1;</code>
     * @param value The bytes for workspaceId to set.
     */
    private void setWorkspaceIdBytes(
        com.google.protobuf.ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      workspaceId_ = value.toStringUtf8();

    }

    public static final int RADIO_CHANNEL_FIELD_NUMBER = 2;
    private RadioChannel radioChannel_;
    /**
     * <code>.RadioChannel radio_channel = 2;</code>
     */
    @java.lang.Override
    public boolean hasRadioChannel() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.RadioChannel radio_channel = 2;</code>
     */
    @java.lang.Override
    public RadioChannel getRadioChannel() {
      return radioChannel_ == null ? RadioChannel.getDefaultInstance() : radioChannel_;
    }
    /**
     * <code>.RadioChannel radio_channel = 2;</code>
     */
    private void setRadioChannel(RadioChannel value) {
      value.getClass();
  radioChannel_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>.RadioChannel radio_channel = 2;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeRadioChannel(RadioChannel value) {
      value.getClass();
  if (radioChannel_ != null &&
          radioChannel_ != RadioChannel.getDefaultInstance()) {
        radioChannel_ =
          RadioChannel.newBuilder(radioChannel_).mergeFrom(value).buildPartial();
      } else {
        radioChannel_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>.RadioChannel radio_channel = 2;</code>
     */
    private void clearRadioChannel() {  radioChannel_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static WorkspaceRadioChannelDto parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WorkspaceRadioChannelDto parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkspaceRadioChannelDto parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WorkspaceRadioChannelDto parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkspaceRadioChannelDto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WorkspaceRadioChannelDto parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkspaceRadioChannelDto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkspaceRadioChannelDto parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WorkspaceRadioChannelDto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkspaceRadioChannelDto parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WorkspaceRadioChannelDto parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkspaceRadioChannelDto parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(WorkspaceRadioChannelDto prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code WorkspaceRadioChannelDto}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          WorkspaceRadioChannelDto, Builder> implements
        // @@protoc_insertion_point(builder_implements:WorkspaceRadioChannelDto)
        WorkspaceRadioChannelDtoOrBuilder {
      // Construct using RadioChannelProto.WorkspaceRadioChannelDto.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string workspace_id = 1;</code>
       * @return The workspaceId.
       */
      @java.lang.Override
      public String getWorkspaceId() {
        return instance.getWorkspaceId();
      }
      /**
       * <code>string workspace_id = 1;</code>
       * @return The bytes for workspaceId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getWorkspaceIdBytes() {
        return instance.getWorkspaceIdBytes();
      }
      /**
       * <code>string workspace_id = 1;</code>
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
       * <code>string workspace_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearWorkspaceId() {
        copyOnWrite();
        instance.clearWorkspaceId();
        return this;
      }
      /**
       * <code>string workspace_id = 1;</code>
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
       * <code>.RadioChannel radio_channel = 2;</code>
       */
      @java.lang.Override
      public boolean hasRadioChannel() {
        return instance.hasRadioChannel();
      }
      /**
       * <code>.RadioChannel radio_channel = 2;</code>
       */
      @java.lang.Override
      public RadioChannel getRadioChannel() {
        return instance.getRadioChannel();
      }
      /**
       * <code>.RadioChannel radio_channel = 2;</code>
       */
      public Builder setRadioChannel(RadioChannel value) {
        copyOnWrite();
        instance.setRadioChannel(value);
        return this;
        }
      /**
       * <code>.RadioChannel radio_channel = 2;</code>
       */
      public Builder setRadioChannel(
          RadioChannel.Builder builderForValue) {
        copyOnWrite();
        instance.setRadioChannel(builderForValue.build());
        return this;
      }
      /**
       * <code>.RadioChannel radio_channel = 2;</code>
       */
      public Builder mergeRadioChannel(RadioChannel value) {
        copyOnWrite();
        instance.mergeRadioChannel(value);
        return this;
      }
      /**
       * <code>.RadioChannel radio_channel = 2;</code>
       */
      public Builder clearRadioChannel() {  copyOnWrite();
        instance.clearRadioChannel();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:WorkspaceRadioChannelDto)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new WorkspaceRadioChannelDto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "bitField0_",
                "workspaceId_",
                "radioChannel_",
            };
            String info =
                "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u1009\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<WorkspaceRadioChannelDto> parser = PARSER;
          if (parser == null) {
            synchronized (WorkspaceRadioChannelDto.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<WorkspaceRadioChannelDto>(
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


    // @@protoc_insertion_point(class_scope:WorkspaceRadioChannelDto)
    private static final WorkspaceRadioChannelDto DEFAULT_INSTANCE;
    static {
      WorkspaceRadioChannelDto defaultInstance = new WorkspaceRadioChannelDto();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        WorkspaceRadioChannelDto.class, defaultInstance);
    }

    public static WorkspaceRadioChannelDto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<WorkspaceRadioChannelDto> PARSER;

    public static com.google.protobuf.Parser<WorkspaceRadioChannelDto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface WorkspaceRadioChannelUpdatedDtoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:WorkspaceRadioChannelUpdatedDto)
      MessageLiteOrBuilder {

    /**
     * <code>string workspace_id = 1;</code>
     * @return The workspaceId.
     */
    String getWorkspaceId();
    /**
     * <code>string workspace_id = 1;</code>
     * @return The bytes for workspaceId.
     */
    com.google.protobuf.ByteString
        getWorkspaceIdBytes();

    /**
     * <code>uint64 radio_channel_id = 2;</code>
     * @return The radioChannelId.
     */
    long getRadioChannelId();

    /**
     * <code>.WorkspaceRadioChannelUpdatedDto.Status status = 3;</code>
     * @return The enum numeric value on the wire for status.
     */
    int getStatusValue();
    /**
     * <code>.WorkspaceRadioChannelUpdatedDto.Status status = 3;</code>
     * @return The status.
     */
    WorkspaceRadioChannelUpdatedDto.Status getStatus();
  }
  /**
   * Protobuf type {@code WorkspaceRadioChannelUpdatedDto}
   */
  public static final class WorkspaceRadioChannelUpdatedDto extends
      GeneratedMessageLite<
          WorkspaceRadioChannelUpdatedDto, WorkspaceRadioChannelUpdatedDto.Builder> implements
      // @@protoc_insertion_point(message_implements:WorkspaceRadioChannelUpdatedDto)
      WorkspaceRadioChannelUpdatedDtoOrBuilder {
    private WorkspaceRadioChannelUpdatedDto() {
      workspaceId_ = "";
    }
    /**
     * Protobuf enum {@code WorkspaceRadioChannelUpdatedDto.Status}
     */
    public enum Status
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>Unknown = 0;</code>
       */
      Unknown(0),
      /**
       * <code>Removed = 1;</code>
       */
      Removed(1),
      /**
       * <code>Archived = 2;</code>
       */
      Archived(2),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>Unknown = 0;</code>
       */
      public static final int Unknown_VALUE = 0;
      /**
       * <code>Removed = 1;</code>
       */
      public static final int Removed_VALUE = 1;
      /**
       * <code>Archived = 2;</code>
       */
      public static final int Archived_VALUE = 2;


      @java.lang.Override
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
      @java.lang.Deprecated
      public static Status valueOf(int value) {
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static Status forNumber(int value) {
        switch (value) {
          case 0: return Unknown;
          case 1: return Removed;
          case 2: return Archived;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Status>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Status> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Status>() {
              @java.lang.Override
              public Status findValueByNumber(int number) {
                return Status.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier
          internalGetVerifier() {
        return StatusVerifier.INSTANCE;
      }

      private static final class StatusVerifier implements
           com.google.protobuf.Internal.EnumVerifier {
              static final com.google.protobuf.Internal.EnumVerifier
                  INSTANCE = new StatusVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return Status.forNumber(number) != null;
              }
            };

      private final int value;

      private Status(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:WorkspaceRadioChannelUpdatedDto.Status)
    }

    public static final int WORKSPACE_ID_FIELD_NUMBER = 1;
    private String workspaceId_;
    /**
     * <code>string workspace_id = 1;</code>
     * @return The workspaceId.
     */
    @java.lang.Override
    public String getWorkspaceId() {
      return workspaceId_;
    }
    /**
     * <code>string workspace_id = 1;</code>
     * @return The bytes for workspaceId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getWorkspaceIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(workspaceId_);
    }
    /**
     * <code>string workspace_id = 1;</code>
     * @param value The workspaceId to set.
     */
    private void setWorkspaceId(
        String value) {
      value.getClass();
  
      workspaceId_ = value;
    }
    /**
     * <code>string workspace_id = 1;</code>
     */
    private void clearWorkspaceId() {

      workspaceId_ = getDefaultInstance().getWorkspaceId();
    }
    /**
     * <code>string workspace_id = 1;</code>
     * @param value The bytes for workspaceId to set.
     */
    private void setWorkspaceIdBytes(
        com.google.protobuf.ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      workspaceId_ = value.toStringUtf8();

    }

    public static final int RADIO_CHANNEL_ID_FIELD_NUMBER = 2;
    private long radioChannelId_;
    /**
     * <code>uint64 radio_channel_id = 2;</code>
     * @return The radioChannelId.
     */
    @java.lang.Override
    public long getRadioChannelId() {
      return radioChannelId_;
    }
    /**
     * <code>uint64 radio_channel_id = 2;</code>
     * @param value The radioChannelId to set.
     */
    private void setRadioChannelId(long value) {
      
      radioChannelId_ = value;
    }
    /**
     * <code>uint64 radio_channel_id = 2;</code>
     */
    private void clearRadioChannelId() {

      radioChannelId_ = 0L;
    }

    public static final int STATUS_FIELD_NUMBER = 3;
    private int status_;
    /**
     * <code>.WorkspaceRadioChannelUpdatedDto.Status status = 3;</code>
     * @return The enum numeric value on the wire for status.
     */
    @java.lang.Override
    public int getStatusValue() {
      return status_;
    }
    /**
     * <code>.WorkspaceRadioChannelUpdatedDto.Status status = 3;</code>
     * @return The status.
     */
    @java.lang.Override
    public WorkspaceRadioChannelUpdatedDto.Status getStatus() {
      WorkspaceRadioChannelUpdatedDto.Status result = WorkspaceRadioChannelUpdatedDto.Status.forNumber(status_);
      return result == null ? WorkspaceRadioChannelUpdatedDto.Status.UNRECOGNIZED : result;
    }
    /**
     * <code>.WorkspaceRadioChannelUpdatedDto.Status status = 3;</code>
     * @param value The enum numeric value on the wire for status to set.
     */
    private void setStatusValue(int value) {
        status_ = value;
    }
    /**
     * <code>.WorkspaceRadioChannelUpdatedDto.Status status = 3;</code>
     * @param value The status to set.
     */
    private void setStatus(WorkspaceRadioChannelUpdatedDto.Status value) {
      status_ = value.getNumber();
        
    }
    /**
     * <code>.WorkspaceRadioChannelUpdatedDto.Status status = 3;</code>
     */
    private void clearStatus() {
      status_ = 0;
    }

    public static WorkspaceRadioChannelUpdatedDto parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WorkspaceRadioChannelUpdatedDto parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkspaceRadioChannelUpdatedDto parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WorkspaceRadioChannelUpdatedDto parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkspaceRadioChannelUpdatedDto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WorkspaceRadioChannelUpdatedDto parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkspaceRadioChannelUpdatedDto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkspaceRadioChannelUpdatedDto parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WorkspaceRadioChannelUpdatedDto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkspaceRadioChannelUpdatedDto parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WorkspaceRadioChannelUpdatedDto parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkspaceRadioChannelUpdatedDto parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(WorkspaceRadioChannelUpdatedDto prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code WorkspaceRadioChannelUpdatedDto}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          WorkspaceRadioChannelUpdatedDto, Builder> implements
        // @@protoc_insertion_point(builder_implements:WorkspaceRadioChannelUpdatedDto)
        WorkspaceRadioChannelUpdatedDtoOrBuilder {
      // Construct using RadioChannelProto.WorkspaceRadioChannelUpdatedDto.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string workspace_id = 1;</code>
       * @return The workspaceId.
       */
      @java.lang.Override
      public String getWorkspaceId() {
        return instance.getWorkspaceId();
      }
      /**
       * <code>string workspace_id = 1;</code>
       * @return The bytes for workspaceId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getWorkspaceIdBytes() {
        return instance.getWorkspaceIdBytes();
      }
      /**
       * <code>string workspace_id = 1;</code>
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
       * <code>string workspace_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearWorkspaceId() {
        copyOnWrite();
        instance.clearWorkspaceId();
        return this;
      }
      /**
       * <code>string workspace_id = 1;</code>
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
       * <code>uint64 radio_channel_id = 2;</code>
       * @return The radioChannelId.
       */
      @java.lang.Override
      public long getRadioChannelId() {
        return instance.getRadioChannelId();
      }
      /**
       * <code>uint64 radio_channel_id = 2;</code>
       * @param value The radioChannelId to set.
       * @return This builder for chaining.
       */
      public Builder setRadioChannelId(long value) {
        copyOnWrite();
        instance.setRadioChannelId(value);
        return this;
      }
      /**
       * <code>uint64 radio_channel_id = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearRadioChannelId() {
        copyOnWrite();
        instance.clearRadioChannelId();
        return this;
      }

      /**
       * <code>.WorkspaceRadioChannelUpdatedDto.Status status = 3;</code>
       * @return The enum numeric value on the wire for status.
       */
      @java.lang.Override
      public int getStatusValue() {
        return instance.getStatusValue();
      }
      /**
       * <code>.WorkspaceRadioChannelUpdatedDto.Status status = 3;</code>
       * @param value The enum numeric value on the wire for status to set.
       * @return This builder for chaining.
       */
      public Builder setStatusValue(int value) {
        copyOnWrite();
        instance.setStatusValue(value);
        return this;
      }
      /**
       * <code>.WorkspaceRadioChannelUpdatedDto.Status status = 3;</code>
       * @return The status.
       */
      @java.lang.Override
      public WorkspaceRadioChannelUpdatedDto.Status getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>.WorkspaceRadioChannelUpdatedDto.Status status = 3;</code>
       * @param value The status to set.
       * @return This builder for chaining.
       */
      public Builder setStatus(WorkspaceRadioChannelUpdatedDto.Status value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <code>.WorkspaceRadioChannelUpdatedDto.Status status = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:WorkspaceRadioChannelUpdatedDto)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new WorkspaceRadioChannelUpdatedDto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "workspaceId_",
                "radioChannelId_",
                "status_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0003\u0003\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<WorkspaceRadioChannelUpdatedDto> parser = PARSER;
          if (parser == null) {
            synchronized (WorkspaceRadioChannelUpdatedDto.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<WorkspaceRadioChannelUpdatedDto>(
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


    // @@protoc_insertion_point(class_scope:WorkspaceRadioChannelUpdatedDto)
    private static final WorkspaceRadioChannelUpdatedDto DEFAULT_INSTANCE;
    static {
      WorkspaceRadioChannelUpdatedDto defaultInstance = new WorkspaceRadioChannelUpdatedDto();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        WorkspaceRadioChannelUpdatedDto.class, defaultInstance);
    }

    public static WorkspaceRadioChannelUpdatedDto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<WorkspaceRadioChannelUpdatedDto> PARSER;

    public static com.google.protobuf.Parser<WorkspaceRadioChannelUpdatedDto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
