package com.aldanex.gen;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.aldanex.gen.SubscriptionProto.SubscriptionRequest.Plan;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class OrganizationProto {
  private OrganizationProto() {
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public interface OrganizationRecordOrBuilder extends MessageLiteOrBuilder {
    String getId();

    ByteString getIdBytes();

    String getName();

    ByteString getNameBytes();

    String getRecurlyAccountCode();

    ByteString getRecurlyAccountCodeBytes();

    int getSatelliteRoutingStrategyValue();

    SatelliteRoutingStrategyProto.SatelliteRoutingStrategy getSatelliteRoutingStrategy();

    boolean hasExtras();

    String getExtras();

    ByteString getExtrasBytes();

    boolean hasExtrasRecord();

    OrganizationExtrasRecord getExtrasRecord();

    String getQbCustomerId();

    ByteString getQbCustomerIdBytes();

    OrganizationRecord.OrganizationExtrasCase getOrganizationExtrasCase();
  }

  public static final class OrganizationRecord extends GeneratedMessageLite<OrganizationRecord, OrganizationRecord.Builder> implements OrganizationRecordOrBuilder {
    private static final OrganizationRecord DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;
    public static final int RECURLY_ACCOUNT_CODE_FIELD_NUMBER = 3;
    private String recurlyAccountCode_;
    public static final int SATELLITE_ROUTING_STRATEGY_FIELD_NUMBER = 4;
    private int satelliteRoutingStrategy_;
    public static final int EXTRAS_FIELD_NUMBER = 5;
    public static final int EXTRAS_RECORD_FIELD_NUMBER = 6;
    public static final int QB_CUSTOMER_ID_FIELD_NUMBER = 7;
    private String qbCustomerId_;
    private Object organizationExtras_;
    private int organizationExtrasCase_ = 0;
    private static volatile Parser<OrganizationRecord> PARSER;

    private OrganizationRecord() {
      this.id_ = "";
      this.name_ = "";
      this.recurlyAccountCode_ = "";
      this.qbCustomerId_ = "";
    }

    @Override
    public String getId() {
      return this.id_;
    }

    @Override
    public ByteString getIdBytes() {
      return ByteString.copyFromUtf8(this.id_);
    }

    private void setId(String value) {
      value.getClass();
      this.id_ = value;
    }

    private void clearId() {
      this.id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.id_ = value.toStringUtf8();
    }

    @Override
    public String getName() {
      return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
      return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
      value.getClass();
      this.name_ = value;
    }

    private void clearName() {
      this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.name_ = value.toStringUtf8();
    }

    @Override
    public String getRecurlyAccountCode() {
      return this.recurlyAccountCode_;
    }

    @Override
    public ByteString getRecurlyAccountCodeBytes() {
      return ByteString.copyFromUtf8(this.recurlyAccountCode_);
    }

    private void setRecurlyAccountCode(String value) {
      value.getClass();
      this.recurlyAccountCode_ = value;
    }

    private void clearRecurlyAccountCode() {
      this.recurlyAccountCode_ = getDefaultInstance().getRecurlyAccountCode();
    }

    private void setRecurlyAccountCodeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.recurlyAccountCode_ = value.toStringUtf8();
    }

    @Override
    public int getSatelliteRoutingStrategyValue() {
      return this.satelliteRoutingStrategy_;
    }

    @Override
    public SatelliteRoutingStrategyProto.SatelliteRoutingStrategy getSatelliteRoutingStrategy() {
      SatelliteRoutingStrategyProto.SatelliteRoutingStrategy result = SatelliteRoutingStrategyProto.SatelliteRoutingStrategy.forNumber(this.satelliteRoutingStrategy_);
      return result == null ? SatelliteRoutingStrategyProto.SatelliteRoutingStrategy.UNRECOGNIZED : result;
    }

    private void setSatelliteRoutingStrategyValue(int value) {
      this.satelliteRoutingStrategy_ = value;
    }

    private void setSatelliteRoutingStrategy(SatelliteRoutingStrategyProto.SatelliteRoutingStrategy value) {
      this.satelliteRoutingStrategy_ = value.getNumber();
    }

    private void clearSatelliteRoutingStrategy() {
      this.satelliteRoutingStrategy_ = 0;
    }

    @Override
    public String getExtras() {
      return this.organizationExtrasCase_ == 5 ? (String)this.organizationExtras_ : "";
    }

    @Override
    public ByteString getExtrasBytes() {
      return ByteString.copyFromUtf8(this.organizationExtrasCase_ == 5 ? (String)this.organizationExtras_ : "");
    }

    @Override
    public boolean hasExtrasRecord() {
      return this.organizationExtrasCase_ == 6;
    }

    @Override
    public OrganizationExtrasRecord getExtrasRecord() {
      return this.organizationExtrasCase_ == 6 ? (OrganizationExtrasRecord)this.organizationExtras_ : OrganizationExtrasRecord.getDefaultInstance();
    }

    @Override
    public String getQbCustomerId() {
      return this.qbCustomerId_;
    }

    @Override
    public ByteString getQbCustomerIdBytes() {
      return ByteString.copyFromUtf8(this.qbCustomerId_);
    }

    @Override
    public OrganizationExtrasCase getOrganizationExtrasCase() {
      return OrganizationExtrasCase.forNumber(this.organizationExtrasCase_);
    }

    private void clearOrganizationExtras() {
      this.organizationExtrasCase_ = 0;
      this.organizationExtras_ = null;
    }

    @Override
    public boolean hasExtras() {
      return this.organizationExtrasCase_ == 5;
    }

    private void setExtras(String value) {
      value.getClass();
      this.organizationExtrasCase_ = 5;
      this.organizationExtras_ = value;
    }

    private void clearExtras() {
      if (this.organizationExtrasCase_ == 5) {
        this.organizationExtrasCase_ = 0;
        this.organizationExtras_ = null;
      }

    }

    private void setExtrasBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.organizationExtras_ = value.toStringUtf8();
      this.organizationExtrasCase_ = 5;
    }

    private void setExtrasRecord(OrganizationExtrasRecord value) {
      value.getClass();
      this.organizationExtras_ = value;
      this.organizationExtrasCase_ = 6;
    }

    private void mergeExtrasRecord(OrganizationExtrasRecord value) {
      value.getClass();
      if (this.organizationExtrasCase_ == 6 && this.organizationExtras_ != OrganizationExtrasRecord.getDefaultInstance()) {
        this.organizationExtras_ = ((OrganizationExtrasRecord.Builder)OrganizationExtrasRecord.newBuilder((OrganizationExtrasRecord)this.organizationExtras_).mergeFrom(value)).buildPartial();
      } else {
        this.organizationExtras_ = value;
      }

      this.organizationExtrasCase_ = 6;
    }

    private void clearExtrasRecord() {
      if (this.organizationExtrasCase_ == 6) {
        this.organizationExtrasCase_ = 0;
        this.organizationExtras_ = null;
      }

    }

    private void setQbCustomerId(String value) {
      value.getClass();
      this.qbCustomerId_ = value;
    }

    private void clearQbCustomerId() {
      this.qbCustomerId_ = getDefaultInstance().getQbCustomerId();
    }

    private void setQbCustomerIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.qbCustomerId_ = value.toStringUtf8();
    }

    public static OrganizationRecord parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrganizationRecord parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrganizationRecord parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrganizationRecord parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrganizationRecord parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrganizationRecord parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrganizationRecord parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OrganizationRecord parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OrganizationRecord parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OrganizationRecord parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OrganizationRecord parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OrganizationRecord parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OrganizationRecord prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static OrganizationRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<OrganizationRecord> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    static {
      DEFAULT_INSTANCE = new OrganizationRecord();
      GeneratedMessageLite.registerDefaultInstance(OrganizationRecord.class, DEFAULT_INSTANCE);
    }

    public enum OrganizationExtrasCase {
      EXTRAS(5),
      EXTRAS_RECORD(6),
      ORGANIZATIONEXTRAS_NOT_SET(0);

      private final int value;

      private OrganizationExtrasCase(int value) {
        this.value = value;
      }

      @Deprecated
      public static OrganizationExtrasCase valueOf(int value) {
        return forNumber(value);
      }

      public static OrganizationExtrasCase forNumber(int value) {
        switch (value) {
          case 0:
            return ORGANIZATIONEXTRAS_NOT_SET;
          case 5:
            return EXTRAS;
          case 6:
            return EXTRAS_RECORD;
          default:
            return null;
        }
      }

      public int getNumber() {
        return this.value;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new OrganizationRecord();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          Object[] objects = new Object[]{"organizationExtras_", "organizationExtrasCase_", "id_", "name_", "recurlyAccountCode_", "satelliteRoutingStrategy_", OrganizationExtrasRecord.class, "qbCustomerId_"};
          return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0001\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\f\u0005\u023b\u0000\u0006<\u0000\u0007\u0208", objects);
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<OrganizationRecord> parser = PARSER;
          if (parser == null) {
            synchronized(OrganizationRecord.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }

          return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    static OrganizationRecord defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    static void setIdOf(OrganizationRecord record, String value) {
      record.setId(value);
    }

    static void clearIdOf(OrganizationRecord record) {
      record.clearId();
    }

    static void setIdBytesOf(OrganizationRecord record, ByteString value) {
      record.setIdBytes(value);
    }

    static void setNameOf(OrganizationRecord record, String value) {
      record.setName(value);
    }

    static void clearNameOf(OrganizationRecord record) {
      record.clearName();
    }

    static void setNameBytesOf(OrganizationRecord record, ByteString value) {
      record.setNameBytes(value);
    }

    static void setRecurlyAccountCodeOf(OrganizationRecord record, String value) {
      record.setRecurlyAccountCode(value);
    }

    static void clearRecurlyAccountCodeOf(OrganizationRecord record) {
      record.clearRecurlyAccountCode();
    }

    static void setRecurlyAccountCodeBytesOf(OrganizationRecord record, ByteString value) {
      record.setRecurlyAccountCodeBytes(value);
    }

    static void setSatelliteRoutingStrategyValueOf(OrganizationRecord record, int value) {
      record.setSatelliteRoutingStrategyValue(value);
    }

    static void setSatelliteRoutingStrategyOf(OrganizationRecord record, SatelliteRoutingStrategyProto.SatelliteRoutingStrategy value) {
      record.setSatelliteRoutingStrategy(value);
    }

    static void clearSatelliteRoutingStrategyOf(OrganizationRecord record) {
      record.clearSatelliteRoutingStrategy();
    }

    static void clearOrganizationExtrasOf(OrganizationRecord record) {
      record.clearOrganizationExtras();
    }

    static void clearExtrasOf(OrganizationRecord record) {
      record.clearExtras();
    }

    static void setExtrasOf(OrganizationRecord record, String value) {
      record.setExtras(value);
    }

    static void setExtrasBytesOf(OrganizationRecord record, ByteString value) {
      record.setExtrasBytes(value);
    }

    static void clearExtrasRecordOf(OrganizationRecord record) {
      record.clearExtrasRecord();
    }

    static void setExtrasRecordOf(OrganizationRecord record, OrganizationExtrasRecord value) {
      record.setExtrasRecord(value);
    }

    static void mergeExtrasRecordOf(OrganizationRecord record, OrganizationExtrasRecord value) {
      record.mergeExtrasRecord(value);
    }

    static void clearQbCustomerIdOf(OrganizationRecord record) {
      record.clearQbCustomerId();
    }

    static void setQbCustomerIdOf(OrganizationRecord record, String value) {
      record.setQbCustomerId(value);
    }

    static void setQbCustomerIdBytesOf(OrganizationRecord record, ByteString value) {
      record.setQbCustomerIdBytes(value);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<OrganizationRecord, Builder> implements OrganizationRecordOrBuilder {
      private Builder() {
        super(OrganizationRecord.defaultInstance());
      }

      @Override
      public String getId() {
        return this.instance.getId();
      }

      @Override
      public ByteString getIdBytes() {
        return this.instance.getIdBytes();
      }

      public Builder setId(String value) {
        this.copyOnWrite();
        OrganizationRecord.setIdOf(this.instance, value);
        return this;
      }

      public Builder clearId() {
        this.copyOnWrite();
        OrganizationRecord.clearIdOf(this.instance);
        return this;
      }

      public Builder setIdBytes(ByteString value) {
        this.copyOnWrite();
        OrganizationRecord.setIdBytesOf(this.instance, value);
        return this;
      }

      @Override
      public String getName() {
        return this.instance.getName();
      }

      @Override
      public ByteString getNameBytes() {
        return this.instance.getNameBytes();
      }

      public Builder setName(String value) {
        this.copyOnWrite();
        OrganizationRecord.setNameOf(this.instance, value);
        return this;
      }

      public Builder clearName() {
        this.copyOnWrite();
        OrganizationRecord.clearNameOf(this.instance);
        return this;
      }

      public Builder setNameBytes(ByteString value) {
        this.copyOnWrite();
        OrganizationRecord.setNameBytesOf(this.instance, value);
        return this;
      }

      @Override
      public String getRecurlyAccountCode() {
        return this.instance.getRecurlyAccountCode();
      }

      @Override
      public ByteString getRecurlyAccountCodeBytes() {
        return this.instance.getRecurlyAccountCodeBytes();
      }

      public Builder setRecurlyAccountCode(String value) {
        this.copyOnWrite();
        OrganizationRecord.setRecurlyAccountCodeOf(this.instance, value);
        return this;
      }

      public Builder clearRecurlyAccountCode() {
        this.copyOnWrite();
        OrganizationRecord.clearRecurlyAccountCodeOf(this.instance);
        return this;
      }

      public Builder setRecurlyAccountCodeBytes(ByteString value) {
        this.copyOnWrite();
        OrganizationRecord.setRecurlyAccountCodeBytesOf(this.instance, value);
        return this;
      }

      @Override
      public int getSatelliteRoutingStrategyValue() {
        return this.instance.getSatelliteRoutingStrategyValue();
      }

      public Builder setSatelliteRoutingStrategyValue(int value) {
        this.copyOnWrite();
        OrganizationRecord.setSatelliteRoutingStrategyValueOf(this.instance, value);
        return this;
      }

      @Override
      public SatelliteRoutingStrategyProto.SatelliteRoutingStrategy getSatelliteRoutingStrategy() {
        return this.instance.getSatelliteRoutingStrategy();
      }

      public Builder setSatelliteRoutingStrategy(SatelliteRoutingStrategyProto.SatelliteRoutingStrategy value) {
        this.copyOnWrite();
        OrganizationRecord.setSatelliteRoutingStrategyOf(this.instance, value);
        return this;
      }

      public Builder clearSatelliteRoutingStrategy() {
        this.copyOnWrite();
        OrganizationRecord.clearSatelliteRoutingStrategyOf(this.instance);
        return this;
      }

      @Override
      public OrganizationExtrasCase getOrganizationExtrasCase() {
        return this.instance.getOrganizationExtrasCase();
      }

      public Builder clearOrganizationExtras() {
        this.copyOnWrite();
        OrganizationRecord.clearOrganizationExtrasOf(this.instance);
        return this;
      }

      @Override
      public boolean hasExtras() {
        return this.instance.hasExtras();
      }

      @Override
      public String getExtras() {
        return this.instance.getExtras();
      }

      @Override
      public ByteString getExtrasBytes() {
        return this.instance.getExtrasBytes();
      }

      public Builder setExtras(String value) {
        this.copyOnWrite();
        OrganizationRecord.setExtrasOf(this.instance, value);
        return this;
      }

      public Builder clearExtras() {
        this.copyOnWrite();
        OrganizationRecord.clearExtrasOf(this.instance);
        return this;
      }

      public Builder setExtrasBytes(ByteString value) {
        this.copyOnWrite();
        OrganizationRecord.setExtrasBytesOf(this.instance, value);
        return this;
      }

      @Override
      public boolean hasExtrasRecord() {
        return this.instance.hasExtrasRecord();
      }

      @Override
      public OrganizationExtrasRecord getExtrasRecord() {
        return this.instance.getExtrasRecord();
      }

      public Builder setExtrasRecord(OrganizationExtrasRecord value) {
        this.copyOnWrite();
        OrganizationRecord.setExtrasRecordOf(this.instance, value);
        return this;
      }

      public Builder setExtrasRecord(OrganizationExtrasRecord.Builder builderForValue) {
        this.copyOnWrite();
        OrganizationRecord.setExtrasRecordOf(this.instance, builderForValue.build());
        return this;
      }

      public Builder mergeExtrasRecord(OrganizationExtrasRecord value) {
        this.copyOnWrite();
        OrganizationRecord.mergeExtrasRecordOf(this.instance, value);
        return this;
      }

      public Builder clearExtrasRecord() {
        this.copyOnWrite();
        OrganizationRecord.clearExtrasRecordOf(this.instance);
        return this;
      }

      @Override
      public String getQbCustomerId() {
        return this.instance.getQbCustomerId();
      }

      @Override
      public ByteString getQbCustomerIdBytes() {
        return this.instance.getQbCustomerIdBytes();
      }

      public Builder setQbCustomerId(String value) {
        this.copyOnWrite();
        OrganizationRecord.setQbCustomerIdOf(this.instance, value);
        return this;
      }

      public Builder clearQbCustomerId() {
        this.copyOnWrite();
        OrganizationRecord.clearQbCustomerIdOf(this.instance);
        return this;
      }

      public Builder setQbCustomerIdBytes(ByteString value) {
        this.copyOnWrite();
        OrganizationRecord.setQbCustomerIdBytesOf(this.instance, value);
        return this;
      }
    }
  }

  public interface OrganizationExtrasRecordOrBuilder extends MessageLiteOrBuilder {
    boolean hasRecurlySettings();

    OrganizationRecurlySettingsRecord getRecurlySettings();
  }

  public static final class OrganizationExtrasRecord extends GeneratedMessageLite<OrganizationExtrasRecord, OrganizationExtrasRecord.Builder> implements OrganizationExtrasRecordOrBuilder {
    private int bitField0_;
    public static final int RECURLY_SETTINGS_FIELD_NUMBER = 1;
    private OrganizationRecurlySettingsRecord recurlySettings_;
    private static final OrganizationExtrasRecord DEFAULT_INSTANCE;
    private static volatile Parser<OrganizationExtrasRecord> PARSER;

    private OrganizationExtrasRecord() {
    }

    @Override
    public boolean hasRecurlySettings() {
      return (this.bitField0_ & 1) != 0;
    }

    @Override
    public OrganizationRecurlySettingsRecord getRecurlySettings() {
      return this.recurlySettings_ == null ? OrganizationRecurlySettingsRecord.getDefaultInstance() : this.recurlySettings_;
    }

    private void setRecurlySettings(OrganizationRecurlySettingsRecord recurlySettings) {
      recurlySettings.getClass();
      this.recurlySettings_ = recurlySettings;
      this.bitField0_ |= 1;
    }

    private void mergeRecurlySettings(OrganizationRecurlySettingsRecord recurlySettings) {
      recurlySettings.getClass();
      if (this.recurlySettings_ != null && this.recurlySettings_ != OrganizationRecurlySettingsRecord.getDefaultInstance()) {
        this.recurlySettings_ = OrganizationRecurlySettingsRecord.newBuilder(this.recurlySettings_).mergeFrom(recurlySettings).buildPartial();
      } else {
        this.recurlySettings_ = recurlySettings;
      }

      this.bitField0_ |= 1;
    }

    private void clearRecurlySettings() {
      this.recurlySettings_ = null;
      this.bitField0_ &= -2;
    }

    public static OrganizationExtrasRecord parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrganizationExtrasRecord parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrganizationExtrasRecord parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrganizationExtrasRecord parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrganizationExtrasRecord parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrganizationExtrasRecord parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrganizationExtrasRecord parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OrganizationExtrasRecord parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OrganizationExtrasRecord parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OrganizationExtrasRecord parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OrganizationExtrasRecord parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OrganizationExtrasRecord parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OrganizationExtrasRecord prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static OrganizationExtrasRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<OrganizationExtrasRecord> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    static {
      DEFAULT_INSTANCE = new OrganizationExtrasRecord();
      GeneratedMessageLite.registerDefaultInstance(OrganizationExtrasRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new OrganizationExtrasRecord();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          Object[] objects = new Object[]{"bitField0_", "recurlySettings_"};
          return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<OrganizationExtrasRecord> parser = PARSER;
          if (parser == null) {
            synchronized(OrganizationExtrasRecord.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }

          return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    static OrganizationExtrasRecord defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    static void setRecurlySettingsOf(OrganizationExtrasRecord record, OrganizationRecurlySettingsRecord value) {
      record.setRecurlySettings(value);
    }

    static void mergeRecurlySettingsOf(OrganizationExtrasRecord record, OrganizationRecurlySettingsRecord value) {
      record.mergeRecurlySettings(value);
    }

    static void clearRecurlySettingsOf(OrganizationExtrasRecord record) {
      record.clearRecurlySettings();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<OrganizationExtrasRecord, Builder> implements OrganizationExtrasRecordOrBuilder {
      private Builder() {
        super(OrganizationExtrasRecord.defaultInstance());
      }

      @Override
      public boolean hasRecurlySettings() {
        return this.instance.hasRecurlySettings();
      }

      @Override
      public OrganizationRecurlySettingsRecord getRecurlySettings() {
        return this.instance.getRecurlySettings();
      }

      public Builder setRecurlySettings(OrganizationRecurlySettingsRecord value) {
        this.copyOnWrite();
        OrganizationExtrasRecord.setRecurlySettingsOf(this.instance, value);
        return this;
      }

      public Builder setRecurlySettings(OrganizationRecurlySettingsRecord.Builder builderForValue) {
        this.copyOnWrite();
        OrganizationExtrasRecord.setRecurlySettingsOf(this.instance, builderForValue.build());
        return this;
      }

      public Builder mergeRecurlySettings(OrganizationRecurlySettingsRecord value) {
        this.copyOnWrite();
        OrganizationExtrasRecord.mergeRecurlySettingsOf(this.instance, value);
        return this;
      }

      public Builder clearRecurlySettings() {
        this.copyOnWrite();
        OrganizationExtrasRecord.clearRecurlySettingsOf(this.instance);
        return this;
      }
    }
  }

  public interface OrganizationRecurlySettingsRecordOrBuilder extends MessageLiteOrBuilder {
    boolean hasManualPaymentCollection();

    boolean getManualPaymentCollection();

    boolean hasDefaultSubscriptionPlan();

    int getDefaultSubscriptionPlanValue();

    Plan getDefaultSubscriptionPlan();
  }

  public static final class OrganizationRecurlySettingsRecord extends GeneratedMessageLite<OrganizationRecurlySettingsRecord, OrganizationRecurlySettingsRecord.Builder> implements OrganizationRecurlySettingsRecordOrBuilder {
    private int bitField0_;
    public static final int MANUAL_PAYMENT_COLLECTION_FIELD_NUMBER = 1;
    private boolean manualPaymentCollection_;
    public static final int DEFAULT_SUBSCRIPTION_PLAN_FIELD_NUMBER = 3;
    private int defaultSubscriptionPlan_;
    private static final OrganizationRecurlySettingsRecord DEFAULT_INSTANCE;
    private static volatile Parser<OrganizationRecurlySettingsRecord> PARSER;

    private OrganizationRecurlySettingsRecord() {
    }

    @Override
    public boolean hasManualPaymentCollection() {
      return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean getManualPaymentCollection() {
      return this.manualPaymentCollection_;
    }

    private void setManualPaymentCollection(boolean value) {
      this.bitField0_ |= 1;
      this.manualPaymentCollection_ = value;
    }

    private void clearManualPaymentCollection() {
      this.bitField0_ &= -2;
      this.manualPaymentCollection_ = false;
    }

    @Override
    public boolean hasDefaultSubscriptionPlan() {
      return (this.bitField0_ & 2) != 0;
    }

    @Override
    public int getDefaultSubscriptionPlanValue() {
      return this.defaultSubscriptionPlan_;
    }

    @Override
    public Plan getDefaultSubscriptionPlan() {
      Plan result = Plan.forNumber(this.defaultSubscriptionPlan_);
      return result == null ? Plan.UNRECOGNIZED : result;
    }

    private void setDefaultSubscriptionPlanValue(int value) {
      this.bitField0_ |= 2;
      this.defaultSubscriptionPlan_ = value;
    }

    private void setDefaultSubscriptionPlan(Plan value) {
      this.defaultSubscriptionPlan_ = value.getNumber();
      this.bitField0_ |= 2;
    }

    private void clearDefaultSubscriptionPlan() {
      this.bitField0_ &= -3;
      this.defaultSubscriptionPlan_ = 0;
    }

    public static OrganizationRecurlySettingsRecord parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrganizationRecurlySettingsRecord parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrganizationRecurlySettingsRecord parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrganizationRecurlySettingsRecord parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrganizationRecurlySettingsRecord parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrganizationRecurlySettingsRecord parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrganizationRecurlySettingsRecord parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OrganizationRecurlySettingsRecord parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OrganizationRecurlySettingsRecord parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OrganizationRecurlySettingsRecord parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OrganizationRecurlySettingsRecord parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OrganizationRecurlySettingsRecord parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OrganizationRecurlySettingsRecord prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static OrganizationRecurlySettingsRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<OrganizationRecurlySettingsRecord> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    static {
      DEFAULT_INSTANCE = new OrganizationRecurlySettingsRecord();
      GeneratedMessageLite.registerDefaultInstance(OrganizationRecurlySettingsRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new OrganizationRecurlySettingsRecord();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          Object[] objects = new Object[]{"bitField0_", "manualPaymentCollection_", "defaultSubscriptionPlan_"};
          return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0003\u100c\u0001", objects);
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<OrganizationRecurlySettingsRecord> parser = PARSER;
          if (parser == null) {
            synchronized(OrganizationRecurlySettingsRecord.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }

          return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    static OrganizationRecurlySettingsRecord defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    static void setManualPaymentCollectionOf(OrganizationRecurlySettingsRecord record, boolean value) {
      record.setManualPaymentCollection(value);
    }

    static void clearManualPaymentCollectionOf(OrganizationRecurlySettingsRecord record) {
      record.clearManualPaymentCollection();
    }

    static void setDefaultSubscriptionPlanValueOf(OrganizationRecurlySettingsRecord record, int value) {
      record.setDefaultSubscriptionPlanValue(value);
    }

    static void setDefaultSubscriptionPlanOf(OrganizationRecurlySettingsRecord record, Plan value) {
      record.setDefaultSubscriptionPlan(value);
    }

    static void clearDefaultSubscriptionPlanOf(OrganizationRecurlySettingsRecord record) {
      record.clearDefaultSubscriptionPlan();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<OrganizationRecurlySettingsRecord, Builder> implements OrganizationRecurlySettingsRecordOrBuilder {
      private Builder() {
        super(OrganizationRecurlySettingsRecord.defaultInstance());
      }

      @Override
      public boolean hasManualPaymentCollection() {
        return this.instance.hasManualPaymentCollection();
      }

      @Override
      public boolean getManualPaymentCollection() {
        return this.instance.getManualPaymentCollection();
      }

      public Builder setManualPaymentCollection(boolean value) {
        this.copyOnWrite();
        OrganizationRecurlySettingsRecord.setManualPaymentCollectionOf(this.instance, value);
        return this;
      }

      public Builder clearManualPaymentCollection() {
        this.copyOnWrite();
        OrganizationRecurlySettingsRecord.clearManualPaymentCollectionOf(this.instance);
        return this;
      }

      @Override
      public boolean hasDefaultSubscriptionPlan() {
        return this.instance.hasDefaultSubscriptionPlan();
      }

      @Override
      public int getDefaultSubscriptionPlanValue() {
        return this.instance.getDefaultSubscriptionPlanValue();
      }

      public Builder setDefaultSubscriptionPlanValue(int value) {
        this.copyOnWrite();
        OrganizationRecurlySettingsRecord.setDefaultSubscriptionPlanValueOf(this.instance, value);
        return this;
      }

      @Override
      public Plan getDefaultSubscriptionPlan() {
        return this.instance.getDefaultSubscriptionPlan();
      }

      public Builder setDefaultSubscriptionPlan(Plan value) {
        this.copyOnWrite();
        OrganizationRecurlySettingsRecord.setDefaultSubscriptionPlanOf(this.instance, value);
        return this;
      }

      public Builder clearDefaultSubscriptionPlan() {
        this.copyOnWrite();
        OrganizationRecurlySettingsRecord.clearDefaultSubscriptionPlanOf(this.instance);
        return this;
      }
    }
  }
}
