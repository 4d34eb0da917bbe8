package com.aldanex.gen;

public final class VitalsProto {
  private VitalsProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public enum VitalsType
      implements com.google.protobuf.Internal.EnumLite {
    VitalsTypeNone(0),
    VitalsTypeSatellite(1),
    VitalsTypeRadio(2),
    VitalsTypeGps(3),
    VitalsTypePower(4),
    VitalsTypeMotion(5),
    UNRECOGNIZED(-1),
    ;

    public static final int VitalsTypeNone_VALUE = 0;
    public static final int VitalsTypeSatellite_VALUE = 1;
    public static final int VitalsTypeRadio_VALUE = 2;
    public static final int VitalsTypeGps_VALUE = 3;
    public static final int VitalsTypePower_VALUE = 4;
    public static final int VitalsTypeMotion_VALUE = 5;


    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    @java.lang.Deprecated
    public static VitalsType valueOf(int value) {
      return forNumber(value);
    }

    public static VitalsType forNumber(int value) {
      switch (value) {
        case 0: return VitalsTypeNone;
        case 1: return VitalsTypeSatellite;
        case 2: return VitalsTypeRadio;
        case 3: return VitalsTypeGps;
        case 4: return VitalsTypePower;
        case 5: return VitalsTypeMotion;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<VitalsType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        VitalsType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<VitalsType>() {
            public VitalsType findValueByNumber(int number) {
              return VitalsType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return VitalsTypeVerifier.INSTANCE;
    }

    private static final class VitalsTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new VitalsTypeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return VitalsType.forNumber(number) != null;
            }
          };

    private final int value;

    private VitalsType(int value) {
      this.value = value;
    }
  }

  public static final class MotionVitals extends
      com.google.protobuf.GeneratedMessageLite<
          MotionVitals, MotionVitals.Builder> implements
      MotionVitalsOrBuilder {
    private MotionVitals() {
    }
    public static final int ACCELEROMETER_OK_FIELD_NUMBER = 1;
    private int accelerometerOk_;
    @java.lang.Override
    public int getAccelerometerOkValue() {
      return accelerometerOk_;
    }
    @java.lang.Override
    public PrimitiveProto.OptionalBool getAccelerometerOk() {
      PrimitiveProto.OptionalBool result = PrimitiveProto.OptionalBool.forNumber(accelerometerOk_);
      return result == null ? PrimitiveProto.OptionalBool.UNRECOGNIZED : result;
    }
    private void setAccelerometerOkValue(int value) {
        accelerometerOk_ = value;
    }
    private void setAccelerometerOk(PrimitiveProto.OptionalBool value) {
      accelerometerOk_ = value.getNumber();
      
    }
    private void clearAccelerometerOk() {
      accelerometerOk_ = 0;
    }

    public static MotionVitals parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MotionVitals parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MotionVitals parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MotionVitals parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MotionVitals parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MotionVitals parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MotionVitals parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MotionVitals parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MotionVitals parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MotionVitals parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MotionVitals parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MotionVitals parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MotionVitals prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MotionVitals, Builder> implements
        MotionVitalsOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public int getAccelerometerOkValue() {
        return instance.getAccelerometerOkValue();
      }
      public Builder setAccelerometerOkValue(int value) {
        copyOnWrite();
        instance.setAccelerometerOkValue(value);
        return this;
      }
      @java.lang.Override
      public PrimitiveProto.OptionalBool getAccelerometerOk() {
        return instance.getAccelerometerOk();
      }
      public Builder setAccelerometerOk(PrimitiveProto.OptionalBool value) {
        copyOnWrite();
        instance.setAccelerometerOk(value);
        return this;
      }
      public Builder clearAccelerometerOk() {
        copyOnWrite();
        instance.clearAccelerometerOk();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MotionVitals();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "accelerometerOk_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<MotionVitals> parser = PARSER;
          if (parser == null) {
            synchronized (MotionVitals.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<MotionVitals>(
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


    private static final MotionVitals DEFAULT_INSTANCE;
    static {
      MotionVitals defaultInstance = new MotionVitals();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        MotionVitals.class, defaultInstance);
    }

    public static MotionVitals getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MotionVitals> PARSER;

    public static com.google.protobuf.Parser<MotionVitals> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MotionVitalsOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    int getAccelerometerOkValue();
    PrimitiveProto.OptionalBool getAccelerometerOk();
  }

  public static final class PowerVitals extends
      com.google.protobuf.GeneratedMessageLite<
          PowerVitals, PowerVitals.Builder> implements
      PowerVitalsOrBuilder {
    private PowerVitals() {
    }
    public static final int CHARGER_OK_FIELD_NUMBER = 1;
    private int chargerOk_;
    @java.lang.Override
    public int getChargerOkValue() {
      return chargerOk_;
    }
    @java.lang.Override
    public PrimitiveProto.OptionalBool getChargerOk() {
      PrimitiveProto.OptionalBool result = PrimitiveProto.OptionalBool.forNumber(chargerOk_);
      return result == null ? PrimitiveProto.OptionalBool.UNRECOGNIZED : result;
    }
    private void setChargerOkValue(int value) {
        chargerOk_ = value;
    }
    private void setChargerOk(PrimitiveProto.OptionalBool value) {
      chargerOk_ = value.getNumber();
      
    }
    private void clearChargerOk() {
      chargerOk_ = 0;
    }

    public static final int FUEL_GAUGE_OK_FIELD_NUMBER = 2;
    private int fuelGaugeOk_;
    @java.lang.Override
    public int getFuelGaugeOkValue() {
      return fuelGaugeOk_;
    }
    @java.lang.Override
    public PrimitiveProto.OptionalBool getFuelGaugeOk() {
      PrimitiveProto.OptionalBool result = PrimitiveProto.OptionalBool.forNumber(fuelGaugeOk_);
      return result == null ? PrimitiveProto.OptionalBool.UNRECOGNIZED : result;
    }
    private void setFuelGaugeOkValue(int value) {
        fuelGaugeOk_ = value;
    }
    private void setFuelGaugeOk(PrimitiveProto.OptionalBool value) {
      fuelGaugeOk_ = value.getNumber();
      
    }
    private void clearFuelGaugeOk() {
      fuelGaugeOk_ = 0;
    }

    public static PowerVitals parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PowerVitals parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PowerVitals parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PowerVitals parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PowerVitals parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PowerVitals parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PowerVitals parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PowerVitals parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PowerVitals parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PowerVitals parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PowerVitals parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PowerVitals parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PowerVitals prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PowerVitals, Builder> implements
        PowerVitalsOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public int getChargerOkValue() {
        return instance.getChargerOkValue();
      }
      public Builder setChargerOkValue(int value) {
        copyOnWrite();
        instance.setChargerOkValue(value);
        return this;
      }
      @java.lang.Override
      public PrimitiveProto.OptionalBool getChargerOk() {
        return instance.getChargerOk();
      }
      public Builder setChargerOk(PrimitiveProto.OptionalBool value) {
        copyOnWrite();
        instance.setChargerOk(value);
        return this;
      }
      public Builder clearChargerOk() {
        copyOnWrite();
        instance.clearChargerOk();
        return this;
      }

      @java.lang.Override
      public int getFuelGaugeOkValue() {
        return instance.getFuelGaugeOkValue();
      }
      public Builder setFuelGaugeOkValue(int value) {
        copyOnWrite();
        instance.setFuelGaugeOkValue(value);
        return this;
      }
      @java.lang.Override
      public PrimitiveProto.OptionalBool getFuelGaugeOk() {
        return instance.getFuelGaugeOk();
      }
      public Builder setFuelGaugeOk(PrimitiveProto.OptionalBool value) {
        copyOnWrite();
        instance.setFuelGaugeOk(value);
        return this;
      }
      public Builder clearFuelGaugeOk() {
        copyOnWrite();
        instance.clearFuelGaugeOk();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PowerVitals();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "chargerOk_",
              "fuelGaugeOk_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PowerVitals> parser = PARSER;
          if (parser == null) {
            synchronized (PowerVitals.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PowerVitals>(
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


    private static final PowerVitals DEFAULT_INSTANCE;
    static {
      PowerVitals defaultInstance = new PowerVitals();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PowerVitals.class, defaultInstance);
    }

    public static PowerVitals getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PowerVitals> PARSER;

    public static com.google.protobuf.Parser<PowerVitals> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PowerVitalsOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    int getChargerOkValue();
    PrimitiveProto.OptionalBool getChargerOk();

    int getFuelGaugeOkValue();
    PrimitiveProto.OptionalBool getFuelGaugeOk();
  }

  public static final class GpsVitals extends
      com.google.protobuf.GeneratedMessageLite<
          GpsVitals, GpsVitals.Builder> implements
      GpsVitalsOrBuilder {
    private GpsVitals() {
    }
    public static final int IS_ON_FIELD_NUMBER = 1;
    private boolean isOn_;
    @java.lang.Override
    public boolean getIsOn() {
      return isOn_;
    }
    private void setIsOn(boolean value) {
      
      isOn_ = value;
    }
    private void clearIsOn() {
      
      isOn_ = false;
    }

    public static final int RECEIVED_TIME_FIELD_NUMBER = 2;
    private boolean receivedTime_;
    @java.lang.Override
    public boolean getReceivedTime() {
      return receivedTime_;
    }
    private void setReceivedTime(boolean value) {
      
      receivedTime_ = value;
    }
    private void clearReceivedTime() {
      
      receivedTime_ = false;
    }

    public static final int FIX_QUALITY_FIELD_NUMBER = 3;
    private int fixQuality_;
    @java.lang.Override
    public int getFixQuality() {
      return fixQuality_;
    }
    private void setFixQuality(int value) {
      
      fixQuality_ = value;
    }
    private void clearFixQuality() {
      
      fixQuality_ = 0;
    }

    public static final int NUM_SATELLITES_FIELD_NUMBER = 4;
    private int numSatellites_;
    @java.lang.Override
    public int getNumSatellites() {
      return numSatellites_;
    }
    private void setNumSatellites(int value) {
      
      numSatellites_ = value;
    }
    private void clearNumSatellites() {
      
      numSatellites_ = 0;
    }

    public static final int PDOP_FIELD_NUMBER = 5;
    private int pdop_;
    @java.lang.Override
    public int getPdop() {
      return pdop_;
    }
    private void setPdop(int value) {
      
      pdop_ = value;
    }
    private void clearPdop() {
      
      pdop_ = 0;
    }

    public static final int DID_OUTPUT_SENTENCE_FIELD_NUMBER = 6;
    private boolean didOutputSentence_;
    @java.lang.Override
    public boolean getDidOutputSentence() {
      return didOutputSentence_;
    }
    private void setDidOutputSentence(boolean value) {
      
      didOutputSentence_ = value;
    }
    private void clearDidOutputSentence() {
      
      didOutputSentence_ = false;
    }

    public static final int HAS_FIX_FIELD_NUMBER = 7;
    private boolean hasFix_;
    @java.lang.Override
    public boolean getHasFix() {
      return hasFix_;
    }
    private void setHasFix(boolean value) {
      
      hasFix_ = value;
    }
    private void clearHasFix() {
      
      hasFix_ = false;
    }

    public static GpsVitals parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GpsVitals parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GpsVitals parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GpsVitals parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GpsVitals parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GpsVitals parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GpsVitals parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GpsVitals parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GpsVitals parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GpsVitals parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GpsVitals parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GpsVitals parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GpsVitals prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GpsVitals, Builder> implements
        GpsVitalsOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public boolean getIsOn() {
        return instance.getIsOn();
      }
      public Builder setIsOn(boolean value) {
        copyOnWrite();
        instance.setIsOn(value);
        return this;
      }
      public Builder clearIsOn() {
        copyOnWrite();
        instance.clearIsOn();
        return this;
      }

      @java.lang.Override
      public boolean getReceivedTime() {
        return instance.getReceivedTime();
      }
      public Builder setReceivedTime(boolean value) {
        copyOnWrite();
        instance.setReceivedTime(value);
        return this;
      }
      public Builder clearReceivedTime() {
        copyOnWrite();
        instance.clearReceivedTime();
        return this;
      }

      @java.lang.Override
      public int getFixQuality() {
        return instance.getFixQuality();
      }
      public Builder setFixQuality(int value) {
        copyOnWrite();
        instance.setFixQuality(value);
        return this;
      }
      public Builder clearFixQuality() {
        copyOnWrite();
        instance.clearFixQuality();
        return this;
      }

      @java.lang.Override
      public int getNumSatellites() {
        return instance.getNumSatellites();
      }
      public Builder setNumSatellites(int value) {
        copyOnWrite();
        instance.setNumSatellites(value);
        return this;
      }
      public Builder clearNumSatellites() {
        copyOnWrite();
        instance.clearNumSatellites();
        return this;
      }

      @java.lang.Override
      public int getPdop() {
        return instance.getPdop();
      }
      public Builder setPdop(int value) {
        copyOnWrite();
        instance.setPdop(value);
        return this;
      }
      public Builder clearPdop() {
        copyOnWrite();
        instance.clearPdop();
        return this;
      }

      @java.lang.Override
      public boolean getDidOutputSentence() {
        return instance.getDidOutputSentence();
      }
      public Builder setDidOutputSentence(boolean value) {
        copyOnWrite();
        instance.setDidOutputSentence(value);
        return this;
      }
      public Builder clearDidOutputSentence() {
        copyOnWrite();
        instance.clearDidOutputSentence();
        return this;
      }

      @java.lang.Override
      public boolean getHasFix() {
        return instance.getHasFix();
      }
      public Builder setHasFix(boolean value) {
        copyOnWrite();
        instance.setHasFix(value);
        return this;
      }
      public Builder clearHasFix() {
        copyOnWrite();
        instance.clearHasFix();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GpsVitals();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "isOn_",
              "receivedTime_",
              "fixQuality_",
              "numSatellites_",
              "pdop_",
              "didOutputSentence_",
              "hasFix_",
            };
            String info =
                "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0007" +
                "\u0002\u0007\u0003\u0004\u0004\u0004\u0005\u000b\u0006\u0007\u0007\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GpsVitals> parser = PARSER;
          if (parser == null) {
            synchronized (GpsVitals.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GpsVitals>(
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


    private static final GpsVitals DEFAULT_INSTANCE;
    static {
      GpsVitals defaultInstance = new GpsVitals();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GpsVitals.class, defaultInstance);
    }

    public static GpsVitals getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GpsVitals> PARSER;

    public static com.google.protobuf.Parser<GpsVitals> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GpsVitalsOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean getIsOn();

    boolean getReceivedTime();

    int getFixQuality();

    int getNumSatellites();

    int getPdop();

    boolean getDidOutputSentence();

    boolean getHasFix();
  }

  public static final class RadioVitals extends
      com.google.protobuf.GeneratedMessageLite<
          RadioVitals, RadioVitals.Builder> implements
      RadioVitalsOrBuilder {
    private RadioVitals() {
      encryptionKeyHumanFriendlyName_ = "";
    }
    public enum RadioVitalsTrxResult
        implements com.google.protobuf.Internal.EnumLite {
      RadioVitalsTrxResultNone(0),
      RadioVitalsTrxResultSuccess(1),
      RadioVitalsTrxResultError(2),
      UNRECOGNIZED(-1),
      ;

      public static final int RadioVitalsTrxResultNone_VALUE = 0;
      public static final int RadioVitalsTrxResultSuccess_VALUE = 1;
      public static final int RadioVitalsTrxResultError_VALUE = 2;


      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      @java.lang.Deprecated
      public static RadioVitalsTrxResult valueOf(int value) {
        return forNumber(value);
      }

      public static RadioVitalsTrxResult forNumber(int value) {
        switch (value) {
          case 0: return RadioVitalsTrxResultNone;
          case 1: return RadioVitalsTrxResultSuccess;
          case 2: return RadioVitalsTrxResultError;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<RadioVitalsTrxResult>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          RadioVitalsTrxResult> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<RadioVitalsTrxResult>() {
              public RadioVitalsTrxResult findValueByNumber(int number) {
                return RadioVitalsTrxResult.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return RadioVitalsTrxResultVerifier.INSTANCE;
      }

      private static final class RadioVitalsTrxResultVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new RadioVitalsTrxResultVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return RadioVitalsTrxResult.forNumber(number) != null;
              }
            };

      private final int value;

      private RadioVitalsTrxResult(int value) {
        this.value = value;
      }
    }

    public enum RadioVitalsTrxError
        implements com.google.protobuf.Internal.EnumLite {
      RadioVitalsTrxErrorNone(0),
      RadioVitalsTrxErrorGeneral(1),
      RadioVitalsTrxErrorTimedOut(2),
      RadioVitalsTrxErrorNoMemory(3),
      RadioVitalsTrxErrorDisabled(4),
      UNRECOGNIZED(-1),
      ;

      public static final int RadioVitalsTrxErrorNone_VALUE = 0;
      public static final int RadioVitalsTrxErrorGeneral_VALUE = 1;
      public static final int RadioVitalsTrxErrorTimedOut_VALUE = 2;
      public static final int RadioVitalsTrxErrorNoMemory_VALUE = 3;
      public static final int RadioVitalsTrxErrorDisabled_VALUE = 4;


      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      @java.lang.Deprecated
      public static RadioVitalsTrxError valueOf(int value) {
        return forNumber(value);
      }

      public static RadioVitalsTrxError forNumber(int value) {
        switch (value) {
          case 0: return RadioVitalsTrxErrorNone;
          case 1: return RadioVitalsTrxErrorGeneral;
          case 2: return RadioVitalsTrxErrorTimedOut;
          case 3: return RadioVitalsTrxErrorNoMemory;
          case 4: return RadioVitalsTrxErrorDisabled;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<RadioVitalsTrxError>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          RadioVitalsTrxError> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<RadioVitalsTrxError>() {
              public RadioVitalsTrxError findValueByNumber(int number) {
                return RadioVitalsTrxError.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return RadioVitalsTrxErrorVerifier.INSTANCE;
      }

      private static final class RadioVitalsTrxErrorVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new RadioVitalsTrxErrorVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return RadioVitalsTrxError.forNumber(number) != null;
              }
            };

      private final int value;

      private RadioVitalsTrxError(int value) {
        this.value = value;
      }
    }

    public static final int HIGH_SPEED_TX_RESULT_FIELD_NUMBER = 1;
    private int highSpeedTxResult_;
    @java.lang.Override
    public int getHighSpeedTxResultValue() {
      return highSpeedTxResult_;
    }
    @java.lang.Override
    public RadioVitalsTrxResult getHighSpeedTxResult() {
      RadioVitalsTrxResult result = RadioVitalsTrxResult.forNumber(highSpeedTxResult_);
      return result == null ? RadioVitalsTrxResult.UNRECOGNIZED : result;
    }
    private void setHighSpeedTxResultValue(int value) {
        highSpeedTxResult_ = value;
    }
    private void setHighSpeedTxResult(RadioVitalsTrxResult value) {
      highSpeedTxResult_ = value.getNumber();
      
    }
    private void clearHighSpeedTxResult() {
      highSpeedTxResult_ = 0;
    }

    public static final int LOW_SPEED_TX_RESULT_FIELD_NUMBER = 2;
    private int lowSpeedTxResult_;
    @java.lang.Override
    public int getLowSpeedTxResultValue() {
      return lowSpeedTxResult_;
    }
    @java.lang.Override
    public RadioVitalsTrxResult getLowSpeedTxResult() {
      RadioVitalsTrxResult result = RadioVitalsTrxResult.forNumber(lowSpeedTxResult_);
      return result == null ? RadioVitalsTrxResult.UNRECOGNIZED : result;
    }
    private void setLowSpeedTxResultValue(int value) {
        lowSpeedTxResult_ = value;
    }
    private void setLowSpeedTxResult(RadioVitalsTrxResult value) {
      lowSpeedTxResult_ = value.getNumber();
      
    }
    private void clearLowSpeedTxResult() {
      lowSpeedTxResult_ = 0;
    }

    public static final int LOW_SPEED_ERROR_REASON_FIELD_NUMBER = 3;
    private int lowSpeedErrorReason_;
    @java.lang.Override
    public int getLowSpeedErrorReasonValue() {
      return lowSpeedErrorReason_;
    }
    @java.lang.Override
    public RadioVitalsTrxError getLowSpeedErrorReason() {
      RadioVitalsTrxError result = RadioVitalsTrxError.forNumber(lowSpeedErrorReason_);
      return result == null ? RadioVitalsTrxError.UNRECOGNIZED : result;
    }
    private void setLowSpeedErrorReasonValue(int value) {
        lowSpeedErrorReason_ = value;
    }
    private void setLowSpeedErrorReason(RadioVitalsTrxError value) {
      lowSpeedErrorReason_ = value.getNumber();
      
    }
    private void clearLowSpeedErrorReason() {
      lowSpeedErrorReason_ = 0;
    }

    public static final int HIGH_SPEED_ERROR_REASON_FIELD_NUMBER = 4;
    private int highSpeedErrorReason_;
    @java.lang.Override
    public int getHighSpeedErrorReasonValue() {
      return highSpeedErrorReason_;
    }
    @java.lang.Override
    public RadioVitalsTrxError getHighSpeedErrorReason() {
      RadioVitalsTrxError result = RadioVitalsTrxError.forNumber(highSpeedErrorReason_);
      return result == null ? RadioVitalsTrxError.UNRECOGNIZED : result;
    }
    private void setHighSpeedErrorReasonValue(int value) {
        highSpeedErrorReason_ = value;
    }
    private void setHighSpeedErrorReason(RadioVitalsTrxError value) {
      highSpeedErrorReason_ = value.getNumber();
      
    }
    private void clearHighSpeedErrorReason() {
      highSpeedErrorReason_ = 0;
    }

    public static final int HIGH_SPEED_POWER_AMP_OK_FIELD_NUMBER = 5;
    private boolean highSpeedPowerAmpOk_;
    @java.lang.Override
    public boolean getHighSpeedPowerAmpOk() {
      return highSpeedPowerAmpOk_;
    }
    private void setHighSpeedPowerAmpOk(boolean value) {
      
      highSpeedPowerAmpOk_ = value;
    }
    private void clearHighSpeedPowerAmpOk() {
      
      highSpeedPowerAmpOk_ = false;
    }

    public static final int LOW_SPEED_POWER_AMP_OK_FIELD_NUMBER = 6;
    private boolean lowSpeedPowerAmpOk_;
    @java.lang.Override
    public boolean getLowSpeedPowerAmpOk() {
      return lowSpeedPowerAmpOk_;
    }
    private void setLowSpeedPowerAmpOk(boolean value) {
      
      lowSpeedPowerAmpOk_ = value;
    }
    private void clearLowSpeedPowerAmpOk() {
      
      lowSpeedPowerAmpOk_ = false;
    }

    public static final int ENCRYPTION_KEY_LOADED_FIELD_NUMBER = 7;
    private int encryptionKeyLoaded_;
    @java.lang.Override
    public int getEncryptionKeyLoadedValue() {
      return encryptionKeyLoaded_;
    }
    @java.lang.Override
    public PrimitiveProto.OptionalBool getEncryptionKeyLoaded() {
      PrimitiveProto.OptionalBool result = PrimitiveProto.OptionalBool.forNumber(encryptionKeyLoaded_);
      return result == null ? PrimitiveProto.OptionalBool.UNRECOGNIZED : result;
    }
    private void setEncryptionKeyLoadedValue(int value) {
        encryptionKeyLoaded_ = value;
    }
    private void setEncryptionKeyLoaded(PrimitiveProto.OptionalBool value) {
      encryptionKeyLoaded_ = value.getNumber();
      
    }
    private void clearEncryptionKeyLoaded() {
      encryptionKeyLoaded_ = 0;
    }

    public static final int ENCRYPTION_KEY_HUMAN_FRIENDLY_NAME_FIELD_NUMBER = 8;
    private String encryptionKeyHumanFriendlyName_;
    @java.lang.Override
    public String getEncryptionKeyHumanFriendlyName() {
      return encryptionKeyHumanFriendlyName_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEncryptionKeyHumanFriendlyNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(encryptionKeyHumanFriendlyName_);
    }
    private void setEncryptionKeyHumanFriendlyName(
        String value) {
      value.getClass();
  
      encryptionKeyHumanFriendlyName_ = value;
    }
    private void clearEncryptionKeyHumanFriendlyName() {
      
      encryptionKeyHumanFriendlyName_ = getDefaultInstance().getEncryptionKeyHumanFriendlyName();
    }
    private void setEncryptionKeyHumanFriendlyNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      encryptionKeyHumanFriendlyName_ = value.toStringUtf8();
      
    }

    public static RadioVitals parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RadioVitals parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RadioVitals parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RadioVitals parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RadioVitals parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RadioVitals parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RadioVitals parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RadioVitals parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RadioVitals parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RadioVitals parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RadioVitals parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RadioVitals parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RadioVitals prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RadioVitals, Builder> implements
        RadioVitalsOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public int getHighSpeedTxResultValue() {
        return instance.getHighSpeedTxResultValue();
      }
      public Builder setHighSpeedTxResultValue(int value) {
        copyOnWrite();
        instance.setHighSpeedTxResultValue(value);
        return this;
      }
      @java.lang.Override
      public RadioVitalsTrxResult getHighSpeedTxResult() {
        return instance.getHighSpeedTxResult();
      }
      public Builder setHighSpeedTxResult(RadioVitalsTrxResult value) {
        copyOnWrite();
        instance.setHighSpeedTxResult(value);
        return this;
      }
      public Builder clearHighSpeedTxResult() {
        copyOnWrite();
        instance.clearHighSpeedTxResult();
        return this;
      }

      @java.lang.Override
      public int getLowSpeedTxResultValue() {
        return instance.getLowSpeedTxResultValue();
      }
      public Builder setLowSpeedTxResultValue(int value) {
        copyOnWrite();
        instance.setLowSpeedTxResultValue(value);
        return this;
      }
      @java.lang.Override
      public RadioVitalsTrxResult getLowSpeedTxResult() {
        return instance.getLowSpeedTxResult();
      }
      public Builder setLowSpeedTxResult(RadioVitalsTrxResult value) {
        copyOnWrite();
        instance.setLowSpeedTxResult(value);
        return this;
      }
      public Builder clearLowSpeedTxResult() {
        copyOnWrite();
        instance.clearLowSpeedTxResult();
        return this;
      }

      @java.lang.Override
      public int getLowSpeedErrorReasonValue() {
        return instance.getLowSpeedErrorReasonValue();
      }
      public Builder setLowSpeedErrorReasonValue(int value) {
        copyOnWrite();
        instance.setLowSpeedErrorReasonValue(value);
        return this;
      }
      @java.lang.Override
      public RadioVitalsTrxError getLowSpeedErrorReason() {
        return instance.getLowSpeedErrorReason();
      }
      public Builder setLowSpeedErrorReason(RadioVitalsTrxError value) {
        copyOnWrite();
        instance.setLowSpeedErrorReason(value);
        return this;
      }
      public Builder clearLowSpeedErrorReason() {
        copyOnWrite();
        instance.clearLowSpeedErrorReason();
        return this;
      }

      @java.lang.Override
      public int getHighSpeedErrorReasonValue() {
        return instance.getHighSpeedErrorReasonValue();
      }
      public Builder setHighSpeedErrorReasonValue(int value) {
        copyOnWrite();
        instance.setHighSpeedErrorReasonValue(value);
        return this;
      }
      @java.lang.Override
      public RadioVitalsTrxError getHighSpeedErrorReason() {
        return instance.getHighSpeedErrorReason();
      }
      public Builder setHighSpeedErrorReason(RadioVitalsTrxError value) {
        copyOnWrite();
        instance.setHighSpeedErrorReason(value);
        return this;
      }
      public Builder clearHighSpeedErrorReason() {
        copyOnWrite();
        instance.clearHighSpeedErrorReason();
        return this;
      }

      @java.lang.Override
      public boolean getHighSpeedPowerAmpOk() {
        return instance.getHighSpeedPowerAmpOk();
      }
      public Builder setHighSpeedPowerAmpOk(boolean value) {
        copyOnWrite();
        instance.setHighSpeedPowerAmpOk(value);
        return this;
      }
      public Builder clearHighSpeedPowerAmpOk() {
        copyOnWrite();
        instance.clearHighSpeedPowerAmpOk();
        return this;
      }

      @java.lang.Override
      public boolean getLowSpeedPowerAmpOk() {
        return instance.getLowSpeedPowerAmpOk();
      }
      public Builder setLowSpeedPowerAmpOk(boolean value) {
        copyOnWrite();
        instance.setLowSpeedPowerAmpOk(value);
        return this;
      }
      public Builder clearLowSpeedPowerAmpOk() {
        copyOnWrite();
        instance.clearLowSpeedPowerAmpOk();
        return this;
      }

      @java.lang.Override
      public int getEncryptionKeyLoadedValue() {
        return instance.getEncryptionKeyLoadedValue();
      }
      public Builder setEncryptionKeyLoadedValue(int value) {
        copyOnWrite();
        instance.setEncryptionKeyLoadedValue(value);
        return this;
      }
      @java.lang.Override
      public PrimitiveProto.OptionalBool getEncryptionKeyLoaded() {
        return instance.getEncryptionKeyLoaded();
      }
      public Builder setEncryptionKeyLoaded(PrimitiveProto.OptionalBool value) {
        copyOnWrite();
        instance.setEncryptionKeyLoaded(value);
        return this;
      }
      public Builder clearEncryptionKeyLoaded() {
        copyOnWrite();
        instance.clearEncryptionKeyLoaded();
        return this;
      }

      @java.lang.Override
      public String getEncryptionKeyHumanFriendlyName() {
        return instance.getEncryptionKeyHumanFriendlyName();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getEncryptionKeyHumanFriendlyNameBytes() {
        return instance.getEncryptionKeyHumanFriendlyNameBytes();
      }
      public Builder setEncryptionKeyHumanFriendlyName(
          String value) {
        copyOnWrite();
        instance.setEncryptionKeyHumanFriendlyName(value);
        return this;
      }
      public Builder clearEncryptionKeyHumanFriendlyName() {
        copyOnWrite();
        instance.clearEncryptionKeyHumanFriendlyName();
        return this;
      }
      public Builder setEncryptionKeyHumanFriendlyNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setEncryptionKeyHumanFriendlyNameBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RadioVitals();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "highSpeedTxResult_",
              "lowSpeedTxResult_",
              "lowSpeedErrorReason_",
              "highSpeedErrorReason_",
              "highSpeedPowerAmpOk_",
              "lowSpeedPowerAmpOk_",
              "encryptionKeyLoaded_",
              "encryptionKeyHumanFriendlyName_",
            };
            String info =
                "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\f\u0002\f\u0003\f" +
                "\u0004\f\u0005\u0007\u0006\u0007\u0007\f\b\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<RadioVitals> parser = PARSER;
          if (parser == null) {
            synchronized (RadioVitals.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<RadioVitals>(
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


    private static final RadioVitals DEFAULT_INSTANCE;
    static {
      RadioVitals defaultInstance = new RadioVitals();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        RadioVitals.class, defaultInstance);
    }

    public static RadioVitals getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RadioVitals> PARSER;

    public static com.google.protobuf.Parser<RadioVitals> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface RadioVitalsOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    int getHighSpeedTxResultValue();
    RadioVitals.RadioVitalsTrxResult getHighSpeedTxResult();

    int getLowSpeedTxResultValue();
    RadioVitals.RadioVitalsTrxResult getLowSpeedTxResult();

    int getLowSpeedErrorReasonValue();
    RadioVitals.RadioVitalsTrxError getLowSpeedErrorReason();

    int getHighSpeedErrorReasonValue();
    RadioVitals.RadioVitalsTrxError getHighSpeedErrorReason();

    boolean getHighSpeedPowerAmpOk();

    boolean getLowSpeedPowerAmpOk();

    int getEncryptionKeyLoadedValue();
    PrimitiveProto.OptionalBool getEncryptionKeyLoaded();

    String getEncryptionKeyHumanFriendlyName();
    com.google.protobuf.ByteString
        getEncryptionKeyHumanFriendlyNameBytes();
  }

  public static final class SatelliteVitals extends
      com.google.protobuf.GeneratedMessageLite<
          SatelliteVitals, SatelliteVitals.Builder> implements
      SatelliteVitalsOrBuilder {
    private SatelliteVitals() {
    }
    public enum SatelliteVitalsTrxResult
        implements com.google.protobuf.Internal.EnumLite {
      SatelliteVitalsTrxResultNone(0),
      SatelliteVitalsTrxResultSuccess(1),
      SatelliteVitalsTrxResultError(2),
      UNRECOGNIZED(-1),
      ;

      public static final int SatelliteVitalsTrxResultNone_VALUE = 0;
      public static final int SatelliteVitalsTrxResultSuccess_VALUE = 1;
      public static final int SatelliteVitalsTrxResultError_VALUE = 2;


      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      @java.lang.Deprecated
      public static SatelliteVitalsTrxResult valueOf(int value) {
        return forNumber(value);
      }

      public static SatelliteVitalsTrxResult forNumber(int value) {
        switch (value) {
          case 0: return SatelliteVitalsTrxResultNone;
          case 1: return SatelliteVitalsTrxResultSuccess;
          case 2: return SatelliteVitalsTrxResultError;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<SatelliteVitalsTrxResult>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          SatelliteVitalsTrxResult> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<SatelliteVitalsTrxResult>() {
              public SatelliteVitalsTrxResult findValueByNumber(int number) {
                return SatelliteVitalsTrxResult.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return SatelliteVitalsTrxResultVerifier.INSTANCE;
      }

      private static final class SatelliteVitalsTrxResultVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new SatelliteVitalsTrxResultVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return SatelliteVitalsTrxResult.forNumber(number) != null;
              }
            };

      private final int value;

      private SatelliteVitalsTrxResult(int value) {
        this.value = value;
      }
    }

    public enum SatelliteVitalsTrxError
        implements com.google.protobuf.Internal.EnumLite {
      SatelliteVitalsTrxErrorNone(0),
      SatelliteVitalsTrxErrorGeneral(1),
      SatelliteVitalsTrxErrorTimedOut(2),
      SatelliteVitalsTrxErrorIridiumTrafficManagementTryLater(3),
      SatelliteVitalsTrxErrorNoMemory(4),
      SatelliteVitalsTrxErrorDisabled(5),
      UNRECOGNIZED(-1),
      ;

      public static final int SatelliteVitalsTrxErrorNone_VALUE = 0;
      public static final int SatelliteVitalsTrxErrorGeneral_VALUE = 1;
      public static final int SatelliteVitalsTrxErrorTimedOut_VALUE = 2;
      public static final int SatelliteVitalsTrxErrorIridiumTrafficManagementTryLater_VALUE = 3;
      public static final int SatelliteVitalsTrxErrorNoMemory_VALUE = 4;
      public static final int SatelliteVitalsTrxErrorDisabled_VALUE = 5;


      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      @java.lang.Deprecated
      public static SatelliteVitalsTrxError valueOf(int value) {
        return forNumber(value);
      }

      public static SatelliteVitalsTrxError forNumber(int value) {
        switch (value) {
          case 0: return SatelliteVitalsTrxErrorNone;
          case 1: return SatelliteVitalsTrxErrorGeneral;
          case 2: return SatelliteVitalsTrxErrorTimedOut;
          case 3: return SatelliteVitalsTrxErrorIridiumTrafficManagementTryLater;
          case 4: return SatelliteVitalsTrxErrorNoMemory;
          case 5: return SatelliteVitalsTrxErrorDisabled;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<SatelliteVitalsTrxError>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          SatelliteVitalsTrxError> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<SatelliteVitalsTrxError>() {
              public SatelliteVitalsTrxError findValueByNumber(int number) {
                return SatelliteVitalsTrxError.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return SatelliteVitalsTrxErrorVerifier.INSTANCE;
      }

      private static final class SatelliteVitalsTrxErrorVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new SatelliteVitalsTrxErrorVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return SatelliteVitalsTrxError.forNumber(number) != null;
              }
            };

      private final int value;

      private SatelliteVitalsTrxError(int value) {
        this.value = value;
      }
    }

    public enum SatelliteVitalsEncryptionRefreshState
        implements com.google.protobuf.Internal.EnumLite {
      SatelliteVitalsEncryptionRefreshStateNone(0),
      SatelliteVitalsEncryptionRefreshStateUnknown(1),
      SatelliteVitalsEncryptionRefreshStateFailedToSend(2),
      SatelliteVitalsEncryptionRefreshStateInternalFailure(3),
      SatelliteVitalsEncryptionRefreshStateInProgress(4),
      SatelliteVitalsEncryptionRefreshStateSent(5),
      UNRECOGNIZED(-1),
      ;

      public static final int SatelliteVitalsEncryptionRefreshStateNone_VALUE = 0;
      public static final int SatelliteVitalsEncryptionRefreshStateUnknown_VALUE = 1;
      public static final int SatelliteVitalsEncryptionRefreshStateFailedToSend_VALUE = 2;
      public static final int SatelliteVitalsEncryptionRefreshStateInternalFailure_VALUE = 3;
      public static final int SatelliteVitalsEncryptionRefreshStateInProgress_VALUE = 4;
      public static final int SatelliteVitalsEncryptionRefreshStateSent_VALUE = 5;


      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      @java.lang.Deprecated
      public static SatelliteVitalsEncryptionRefreshState valueOf(int value) {
        return forNumber(value);
      }

      public static SatelliteVitalsEncryptionRefreshState forNumber(int value) {
        switch (value) {
          case 0: return SatelliteVitalsEncryptionRefreshStateNone;
          case 1: return SatelliteVitalsEncryptionRefreshStateUnknown;
          case 2: return SatelliteVitalsEncryptionRefreshStateFailedToSend;
          case 3: return SatelliteVitalsEncryptionRefreshStateInternalFailure;
          case 4: return SatelliteVitalsEncryptionRefreshStateInProgress;
          case 5: return SatelliteVitalsEncryptionRefreshStateSent;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<SatelliteVitalsEncryptionRefreshState>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          SatelliteVitalsEncryptionRefreshState> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<SatelliteVitalsEncryptionRefreshState>() {
              public SatelliteVitalsEncryptionRefreshState findValueByNumber(int number) {
                return SatelliteVitalsEncryptionRefreshState.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return SatelliteVitalsEncryptionRefreshStateVerifier.INSTANCE;
      }

      private static final class SatelliteVitalsEncryptionRefreshStateVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new SatelliteVitalsEncryptionRefreshStateVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return SatelliteVitalsEncryptionRefreshState.forNumber(number) != null;
              }
            };

      private final int value;

      private SatelliteVitalsEncryptionRefreshState(int value) {
        this.value = value;
      }
    }

    public static final int LAST_MO_RESULT_FIELD_NUMBER = 2;
    private int lastMoResult_;
    @java.lang.Override
    public int getLastMoResultValue() {
      return lastMoResult_;
    }
    @java.lang.Override
    public SatelliteVitalsTrxResult getLastMoResult() {
      SatelliteVitalsTrxResult result = SatelliteVitalsTrxResult.forNumber(lastMoResult_);
      return result == null ? SatelliteVitalsTrxResult.UNRECOGNIZED : result;
    }
    private void setLastMoResultValue(int value) {
        lastMoResult_ = value;
    }
    private void setLastMoResult(SatelliteVitalsTrxResult value) {
      lastMoResult_ = value.getNumber();
      
    }
    private void clearLastMoResult() {
      lastMoResult_ = 0;
    }

    public static final int LAST_MO_ERROR_REASON_FIELD_NUMBER = 3;
    private int lastMoErrorReason_;
    @java.lang.Override
    public int getLastMoErrorReasonValue() {
      return lastMoErrorReason_;
    }
    @java.lang.Override
    public SatelliteVitalsTrxError getLastMoErrorReason() {
      SatelliteVitalsTrxError result = SatelliteVitalsTrxError.forNumber(lastMoErrorReason_);
      return result == null ? SatelliteVitalsTrxError.UNRECOGNIZED : result;
    }
    private void setLastMoErrorReasonValue(int value) {
        lastMoErrorReason_ = value;
    }
    private void setLastMoErrorReason(SatelliteVitalsTrxError value) {
      lastMoErrorReason_ = value.getNumber();
      
    }
    private void clearLastMoErrorReason() {
      lastMoErrorReason_ = 0;
    }

    public static final int NUM_MODULE_COMMUNICATION_FAILS_FIELD_NUMBER = 4;
    private int numModuleCommunicationFails_;
    @java.lang.Override
    public int getNumModuleCommunicationFails() {
      return numModuleCommunicationFails_;
    }
    private void setNumModuleCommunicationFails(int value) {
      
      numModuleCommunicationFails_ = value;
    }
    private void clearNumModuleCommunicationFails() {
      
      numModuleCommunicationFails_ = 0;
    }

    public static final int ENCRYPTION_IS_ACTIVE_FIELD_NUMBER = 5;
    private int encryptionIsActive_;
    @java.lang.Override
    public int getEncryptionIsActiveValue() {
      return encryptionIsActive_;
    }
    @java.lang.Override
    public PrimitiveProto.OptionalBool getEncryptionIsActive() {
      PrimitiveProto.OptionalBool result = PrimitiveProto.OptionalBool.forNumber(encryptionIsActive_);
      return result == null ? PrimitiveProto.OptionalBool.UNRECOGNIZED : result;
    }
    private void setEncryptionIsActiveValue(int value) {
        encryptionIsActive_ = value;
    }
    private void setEncryptionIsActive(PrimitiveProto.OptionalBool value) {
      encryptionIsActive_ = value.getNumber();
      
    }
    private void clearEncryptionIsActive() {
      encryptionIsActive_ = 0;
    }

    public static final int ENCRYPTION_REFRESH_STATE_FIELD_NUMBER = 6;
    private int encryptionRefreshState_;
    @java.lang.Override
    public int getEncryptionRefreshStateValue() {
      return encryptionRefreshState_;
    }
    @java.lang.Override
    public SatelliteVitalsEncryptionRefreshState getEncryptionRefreshState() {
      SatelliteVitalsEncryptionRefreshState result = SatelliteVitalsEncryptionRefreshState.forNumber(encryptionRefreshState_);
      return result == null ? SatelliteVitalsEncryptionRefreshState.UNRECOGNIZED : result;
    }
    private void setEncryptionRefreshStateValue(int value) {
        encryptionRefreshState_ = value;
    }
    private void setEncryptionRefreshState(SatelliteVitalsEncryptionRefreshState value) {
      encryptionRefreshState_ = value.getNumber();
      
    }
    private void clearEncryptionRefreshState() {
      encryptionRefreshState_ = 0;
    }

    public static final int SECONDS_SINCE_REFRESH_STARTED_FIELD_NUMBER = 7;
    private int secondsSinceRefreshStarted_;
    @java.lang.Override
    public int getSecondsSinceRefreshStarted() {
      return secondsSinceRefreshStarted_;
    }
    private void setSecondsSinceRefreshStarted(int value) {
      
      secondsSinceRefreshStarted_ = value;
    }
    private void clearSecondsSinceRefreshStarted() {
      
      secondsSinceRefreshStarted_ = 0;
    }

    public static SatelliteVitals parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SatelliteVitals parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SatelliteVitals parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SatelliteVitals parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SatelliteVitals parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SatelliteVitals parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SatelliteVitals parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SatelliteVitals parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SatelliteVitals parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SatelliteVitals parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SatelliteVitals parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SatelliteVitals parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SatelliteVitals prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SatelliteVitals, Builder> implements
        SatelliteVitalsOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public int getLastMoResultValue() {
        return instance.getLastMoResultValue();
      }
      public Builder setLastMoResultValue(int value) {
        copyOnWrite();
        instance.setLastMoResultValue(value);
        return this;
      }
      @java.lang.Override
      public SatelliteVitalsTrxResult getLastMoResult() {
        return instance.getLastMoResult();
      }
      public Builder setLastMoResult(SatelliteVitalsTrxResult value) {
        copyOnWrite();
        instance.setLastMoResult(value);
        return this;
      }
      public Builder clearLastMoResult() {
        copyOnWrite();
        instance.clearLastMoResult();
        return this;
      }

      @java.lang.Override
      public int getLastMoErrorReasonValue() {
        return instance.getLastMoErrorReasonValue();
      }
      public Builder setLastMoErrorReasonValue(int value) {
        copyOnWrite();
        instance.setLastMoErrorReasonValue(value);
        return this;
      }
      @java.lang.Override
      public SatelliteVitalsTrxError getLastMoErrorReason() {
        return instance.getLastMoErrorReason();
      }
      public Builder setLastMoErrorReason(SatelliteVitalsTrxError value) {
        copyOnWrite();
        instance.setLastMoErrorReason(value);
        return this;
      }
      public Builder clearLastMoErrorReason() {
        copyOnWrite();
        instance.clearLastMoErrorReason();
        return this;
      }

      @java.lang.Override
      public int getNumModuleCommunicationFails() {
        return instance.getNumModuleCommunicationFails();
      }
      public Builder setNumModuleCommunicationFails(int value) {
        copyOnWrite();
        instance.setNumModuleCommunicationFails(value);
        return this;
      }
      public Builder clearNumModuleCommunicationFails() {
        copyOnWrite();
        instance.clearNumModuleCommunicationFails();
        return this;
      }

      @java.lang.Override
      public int getEncryptionIsActiveValue() {
        return instance.getEncryptionIsActiveValue();
      }
      public Builder setEncryptionIsActiveValue(int value) {
        copyOnWrite();
        instance.setEncryptionIsActiveValue(value);
        return this;
      }
      @java.lang.Override
      public PrimitiveProto.OptionalBool getEncryptionIsActive() {
        return instance.getEncryptionIsActive();
      }
      public Builder setEncryptionIsActive(PrimitiveProto.OptionalBool value) {
        copyOnWrite();
        instance.setEncryptionIsActive(value);
        return this;
      }
      public Builder clearEncryptionIsActive() {
        copyOnWrite();
        instance.clearEncryptionIsActive();
        return this;
      }

      @java.lang.Override
      public int getEncryptionRefreshStateValue() {
        return instance.getEncryptionRefreshStateValue();
      }
      public Builder setEncryptionRefreshStateValue(int value) {
        copyOnWrite();
        instance.setEncryptionRefreshStateValue(value);
        return this;
      }
      @java.lang.Override
      public SatelliteVitalsEncryptionRefreshState getEncryptionRefreshState() {
        return instance.getEncryptionRefreshState();
      }
      public Builder setEncryptionRefreshState(SatelliteVitalsEncryptionRefreshState value) {
        copyOnWrite();
        instance.setEncryptionRefreshState(value);
        return this;
      }
      public Builder clearEncryptionRefreshState() {
        copyOnWrite();
        instance.clearEncryptionRefreshState();
        return this;
      }

      @java.lang.Override
      public int getSecondsSinceRefreshStarted() {
        return instance.getSecondsSinceRefreshStarted();
      }
      public Builder setSecondsSinceRefreshStarted(int value) {
        copyOnWrite();
        instance.setSecondsSinceRefreshStarted(value);
        return this;
      }
      public Builder clearSecondsSinceRefreshStarted() {
        copyOnWrite();
        instance.clearSecondsSinceRefreshStarted();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SatelliteVitals();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "lastMoResult_",
              "lastMoErrorReason_",
              "numModuleCommunicationFails_",
              "encryptionIsActive_",
              "encryptionRefreshState_",
              "secondsSinceRefreshStarted_",
            };
            String info =
                "\u0000\u0006\u0000\u0000\u0002\u0007\u0006\u0000\u0000\u0000\u0002\f\u0003" +
                "\f\u0004\u0004\u0005\f\u0006\f\u0007\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SatelliteVitals> parser = PARSER;
          if (parser == null) {
            synchronized (SatelliteVitals.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SatelliteVitals>(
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


    private static final SatelliteVitals DEFAULT_INSTANCE;
    static {
      SatelliteVitals defaultInstance = new SatelliteVitals();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SatelliteVitals.class, defaultInstance);
    }

    public static SatelliteVitals getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SatelliteVitals> PARSER;

    public static com.google.protobuf.Parser<SatelliteVitals> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SatelliteVitalsOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    int getLastMoResultValue();
    SatelliteVitals.SatelliteVitalsTrxResult getLastMoResult();

    int getLastMoErrorReasonValue();
    SatelliteVitals.SatelliteVitalsTrxError getLastMoErrorReason();

    int getNumModuleCommunicationFails();

    int getEncryptionIsActiveValue();
    PrimitiveProto.OptionalBool getEncryptionIsActive();

    int getEncryptionRefreshStateValue();
    SatelliteVitals.SatelliteVitalsEncryptionRefreshState getEncryptionRefreshState();

    int getSecondsSinceRefreshStarted();
  }

  public static final class VitalsCheckStopCommand extends
      com.google.protobuf.GeneratedMessageLite<
          VitalsCheckStopCommand, VitalsCheckStopCommand.Builder> implements
      VitalsCheckStopCommandOrBuilder {
    private VitalsCheckStopCommand() {
    }
    public static final int VITALS_TYPE_FIELD_NUMBER = 1;
    private int vitalsType_;
    @java.lang.Override
    public int getVitalsTypeValue() {
      return vitalsType_;
    }
    @java.lang.Override
    public VitalsType getVitalsType() {
      VitalsType result = VitalsType.forNumber(vitalsType_);
      return result == null ? VitalsType.UNRECOGNIZED : result;
    }
    private void setVitalsTypeValue(int value) {
        vitalsType_ = value;
    }
    private void setVitalsType(VitalsType value) {
      vitalsType_ = value.getNumber();
      
    }
    private void clearVitalsType() {
      vitalsType_ = 0;
    }

    public static VitalsCheckStopCommand parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VitalsCheckStopCommand parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VitalsCheckStopCommand parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VitalsCheckStopCommand parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VitalsCheckStopCommand parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VitalsCheckStopCommand parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VitalsCheckStopCommand parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VitalsCheckStopCommand parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VitalsCheckStopCommand parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static VitalsCheckStopCommand parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VitalsCheckStopCommand parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VitalsCheckStopCommand parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(VitalsCheckStopCommand prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          VitalsCheckStopCommand, Builder> implements
        VitalsCheckStopCommandOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public int getVitalsTypeValue() {
        return instance.getVitalsTypeValue();
      }
      public Builder setVitalsTypeValue(int value) {
        copyOnWrite();
        instance.setVitalsTypeValue(value);
        return this;
      }
      @java.lang.Override
      public VitalsType getVitalsType() {
        return instance.getVitalsType();
      }
      public Builder setVitalsType(VitalsType value) {
        copyOnWrite();
        instance.setVitalsType(value);
        return this;
      }
      public Builder clearVitalsType() {
        copyOnWrite();
        instance.clearVitalsType();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new VitalsCheckStopCommand();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "vitalsType_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<VitalsCheckStopCommand> parser = PARSER;
          if (parser == null) {
            synchronized (VitalsCheckStopCommand.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<VitalsCheckStopCommand>(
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


    private static final VitalsCheckStopCommand DEFAULT_INSTANCE;
    static {
      VitalsCheckStopCommand defaultInstance = new VitalsCheckStopCommand();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        VitalsCheckStopCommand.class, defaultInstance);
    }

    public static VitalsCheckStopCommand getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<VitalsCheckStopCommand> PARSER;

    public static com.google.protobuf.Parser<VitalsCheckStopCommand> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface VitalsCheckStopCommandOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    int getVitalsTypeValue();
    VitalsType getVitalsType();
  }

  public static final class VitalsCheckUpdateCommand extends
      com.google.protobuf.GeneratedMessageLite<
          VitalsCheckUpdateCommand, VitalsCheckUpdateCommand.Builder> implements
      VitalsCheckUpdateCommandOrBuilder {
    private VitalsCheckUpdateCommand() {
    }
    public enum VitalsSessionStatus
        implements com.google.protobuf.Internal.EnumLite {
      VitalsSessionStatusNone(0),
      VitalsSessionStatusRunning(1),
      VitalsSessionStatusSuccess(2),
      VitalsSessionStatusError(3),
      UNRECOGNIZED(-1),
      ;

      public static final int VitalsSessionStatusNone_VALUE = 0;
      public static final int VitalsSessionStatusRunning_VALUE = 1;
      public static final int VitalsSessionStatusSuccess_VALUE = 2;
      public static final int VitalsSessionStatusError_VALUE = 3;


      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      @java.lang.Deprecated
      public static VitalsSessionStatus valueOf(int value) {
        return forNumber(value);
      }

      public static VitalsSessionStatus forNumber(int value) {
        switch (value) {
          case 0: return VitalsSessionStatusNone;
          case 1: return VitalsSessionStatusRunning;
          case 2: return VitalsSessionStatusSuccess;
          case 3: return VitalsSessionStatusError;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<VitalsSessionStatus>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          VitalsSessionStatus> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<VitalsSessionStatus>() {
              public VitalsSessionStatus findValueByNumber(int number) {
                return VitalsSessionStatus.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return VitalsSessionStatusVerifier.INSTANCE;
      }

      private static final class VitalsSessionStatusVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new VitalsSessionStatusVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return VitalsSessionStatus.forNumber(number) != null;
              }
            };

      private final int value;

      private VitalsSessionStatus(int value) {
        this.value = value;
      }
    }

    public enum VitalsCheckUpdateError
        implements com.google.protobuf.Internal.EnumLite {
      VitalsCheckUpdateErrorNone(0),
      VitalsCheckUpdateErrorAlready(1),
      VitalsCheckUpdateErrorReboot(2),
      VitalsCheckUpdateErrorWeCanceled(3),
      VitalsCheckUpdateErrorInvalidRequest(4),
      UNRECOGNIZED(-1),
      ;

      public static final int VitalsCheckUpdateErrorNone_VALUE = 0;
      public static final int VitalsCheckUpdateErrorAlready_VALUE = 1;
      public static final int VitalsCheckUpdateErrorReboot_VALUE = 2;
      public static final int VitalsCheckUpdateErrorWeCanceled_VALUE = 3;
      public static final int VitalsCheckUpdateErrorInvalidRequest_VALUE = 4;


      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      @java.lang.Deprecated
      public static VitalsCheckUpdateError valueOf(int value) {
        return forNumber(value);
      }

      public static VitalsCheckUpdateError forNumber(int value) {
        switch (value) {
          case 0: return VitalsCheckUpdateErrorNone;
          case 1: return VitalsCheckUpdateErrorAlready;
          case 2: return VitalsCheckUpdateErrorReboot;
          case 3: return VitalsCheckUpdateErrorWeCanceled;
          case 4: return VitalsCheckUpdateErrorInvalidRequest;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<VitalsCheckUpdateError>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          VitalsCheckUpdateError> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<VitalsCheckUpdateError>() {
              public VitalsCheckUpdateError findValueByNumber(int number) {
                return VitalsCheckUpdateError.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return VitalsCheckUpdateErrorVerifier.INSTANCE;
      }

      private static final class VitalsCheckUpdateErrorVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new VitalsCheckUpdateErrorVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return VitalsCheckUpdateError.forNumber(number) != null;
              }
            };

      private final int value;

      private VitalsCheckUpdateError(int value) {
        this.value = value;
      }
    }

    // Field number of the member currently held in vitals_, or 0 when none is set.
    private int vitalsCase_ = 0;
    private Object vitals_;
    public enum VitalsCase {
      SAT_VITALS(5),
      RADIO_VITALS(6),
      GPS_VITALS(7),
      POWER_VITALS(8),
      MOTION_VITALS(9),
      VITALS_NOT_SET(0);
      private final int value;
      private VitalsCase(int value) {
        this.value = value;
      }
      @java.lang.Deprecated
      public static VitalsCase valueOf(int value) {
        return forNumber(value);
      }

      public static VitalsCase forNumber(int value) {
        switch (value) {
          case 5: return SAT_VITALS;
          case 6: return RADIO_VITALS;
          case 7: return GPS_VITALS;
          case 8: return POWER_VITALS;
          case 9: return MOTION_VITALS;
          case 0: return VITALS_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    @java.lang.Override
    public VitalsCase
    getVitalsCase() {
      return VitalsCase.forNumber(
          vitalsCase_);
    }

    private void clearVitals() {
      vitalsCase_ = 0;
      vitals_ = null;
    }

    public static final int SESSION_ID_FIELD_NUMBER = 1;
    private long sessionId_;
    @java.lang.Override
    public long getSessionId() {
      return sessionId_;
    }
    private void setSessionId(long value) {
      
      sessionId_ = value;
    }
    private void clearSessionId() {
      
      sessionId_ = 0L;
    }

    public static final int VITALS_TYPE_FIELD_NUMBER = 2;
    private int vitalsType_;
    @java.lang.Override
    public int getVitalsTypeValue() {
      return vitalsType_;
    }
    @java.lang.Override
    public VitalsType getVitalsType() {
      VitalsType result = VitalsType.forNumber(vitalsType_);
      return result == null ? VitalsType.UNRECOGNIZED : result;
    }
    private void setVitalsTypeValue(int value) {
        vitalsType_ = value;
    }
    private void setVitalsType(VitalsType value) {
      vitalsType_ = value.getNumber();
      
    }
    private void clearVitalsType() {
      vitalsType_ = 0;
    }

    public static final int STATUS_FIELD_NUMBER = 3;
    private int status_;
    @java.lang.Override
    public int getStatusValue() {
      return status_;
    }
    @java.lang.Override
    public VitalsSessionStatus getStatus() {
      VitalsSessionStatus result = VitalsSessionStatus.forNumber(status_);
      return result == null ? VitalsSessionStatus.UNRECOGNIZED : result;
    }
    private void setStatusValue(int value) {
        status_ = value;
    }
    private void setStatus(VitalsSessionStatus value) {
      status_ = value.getNumber();
      
    }
    private void clearStatus() {
      status_ = 0;
    }

    public static final int ERROR_REASON_FIELD_NUMBER = 4;
    private int errorReason_;
    @java.lang.Override
    public int getErrorReasonValue() {
      return errorReason_;
    }
    @java.lang.Override
    public VitalsCheckUpdateError getErrorReason() {
      VitalsCheckUpdateError result = VitalsCheckUpdateError.forNumber(errorReason_);
      return result == null ? VitalsCheckUpdateError.UNRECOGNIZED : result;
    }
    private void setErrorReasonValue(int value) {
        errorReason_ = value;
    }
    private void setErrorReason(VitalsCheckUpdateError value) {
      errorReason_ = value.getNumber();
      
    }
    private void clearErrorReason() {
      errorReason_ = 0;
    }

    public static final int SAT_VITALS_FIELD_NUMBER = 5;
    @java.lang.Override
    public boolean hasSatVitals() {
      return vitalsCase_ == 5;
    }
    @java.lang.Override
    public SatelliteVitals getSatVitals() {
      if (vitalsCase_ == 5) {
        return (SatelliteVitals) vitals_;
      }
      return SatelliteVitals.getDefaultInstance();
    }
    private void setSatVitals(SatelliteVitals value) {
      value.getClass();
    vitals_ = value;
      vitalsCase_ = 5;
    }
    private void mergeSatVitals(SatelliteVitals value) {
      value.getClass();
    if (vitalsCase_ == 5 &&
            vitals_ != SatelliteVitals.getDefaultInstance()) {
        vitals_ = SatelliteVitals.newBuilder((SatelliteVitals) vitals_)
            .mergeFrom(value).buildPartial();
      } else {
        vitals_ = value;
      }
      vitalsCase_ = 5;
    }
    private void clearSatVitals() {
      if (vitalsCase_ == 5) {
        vitalsCase_ = 0;
        vitals_ = null;
      }
    }

    public static final int RADIO_VITALS_FIELD_NUMBER = 6;
    @java.lang.Override
    public boolean hasRadioVitals() {
      return vitalsCase_ == 6;
    }
    @java.lang.Override
    public RadioVitals getRadioVitals() {
      if (vitalsCase_ == 6) {
         return (RadioVitals) vitals_;
      }
      return RadioVitals.getDefaultInstance();
    }
    private void setRadioVitals(RadioVitals value) {
      value.getClass();
    vitals_ = value;
      vitalsCase_ = 6;
    }
    private void mergeRadioVitals(RadioVitals value) {
      value.getClass();
    if (vitalsCase_ == 6 &&
            vitals_ != RadioVitals.getDefaultInstance()) {
        vitals_ = RadioVitals.newBuilder((RadioVitals) vitals_)
            .mergeFrom(value).buildPartial();
      } else {
        vitals_ = value;
      }
      vitalsCase_ = 6;
    }
    private void clearRadioVitals() {
      if (vitalsCase_ == 6) {
        vitalsCase_ = 0;
        vitals_ = null;
      }
    }

    public static final int GPS_VITALS_FIELD_NUMBER = 7;
    @java.lang.Override
    public boolean hasGpsVitals() {
      return vitalsCase_ == 7;
    }
    @java.lang.Override
    public GpsVitals getGpsVitals() {
      if (vitalsCase_ == 7) {
         return (GpsVitals) vitals_;
      }
      return GpsVitals.getDefaultInstance();
    }
    private void setGpsVitals(GpsVitals value) {
      value.getClass();
    vitals_ = value;
      vitalsCase_ = 7;
    }
    private void mergeGpsVitals(GpsVitals value) {
      value.getClass();
    if (vitalsCase_ == 7 &&
            vitals_ != GpsVitals.getDefaultInstance()) {
        vitals_ = GpsVitals.newBuilder((GpsVitals) vitals_)
            .mergeFrom(value).buildPartial();
      } else {
        vitals_ = value;
      }
      vitalsCase_ = 7;
    }
    private void clearGpsVitals() {
      if (vitalsCase_ == 7) {
        vitalsCase_ = 0;
        vitals_ = null;
      }
    }

    public static final int POWER_VITALS_FIELD_NUMBER = 8;
    @java.lang.Override
    public boolean hasPowerVitals() {
      return vitalsCase_ == 8;
    }
    @java.lang.Override
    public PowerVitals getPowerVitals() {
      if (vitalsCase_ == 8) {
         return (PowerVitals) vitals_;
      }
      return PowerVitals.getDefaultInstance();
    }
    private void setPowerVitals(PowerVitals value) {
      value.getClass();
    vitals_ = value;
      vitalsCase_ = 8;
    }
    private void mergePowerVitals(PowerVitals value) {
      value.getClass();
    if (vitalsCase_ == 8 &&
            vitals_ != PowerVitals.getDefaultInstance()) {
        vitals_ = PowerVitals.newBuilder((PowerVitals) vitals_)
            .mergeFrom(value).buildPartial();
      } else {
        vitals_ = value;
      }
      vitalsCase_ = 8;
    }
    private void clearPowerVitals() {
      if (vitalsCase_ == 8) {
        vitalsCase_ = 0;
        vitals_ = null;
      }
    }

    public static final int MOTION_VITALS_FIELD_NUMBER = 9;
    @java.lang.Override
    public boolean hasMotionVitals() {
      return vitalsCase_ == 9;
    }
    @java.lang.Override
    public MotionVitals getMotionVitals() {
      if (vitalsCase_ == 9) {
         return (MotionVitals) vitals_;
      }
      return MotionVitals.getDefaultInstance();
    }
    private void setMotionVitals(MotionVitals value) {
      value.getClass();
    vitals_ = value;
      vitalsCase_ = 9;
    }
    private void mergeMotionVitals(MotionVitals value) {
      value.getClass();
    if (vitalsCase_ == 9 &&
            vitals_ != MotionVitals.getDefaultInstance()) {
        vitals_ = MotionVitals.newBuilder((MotionVitals) vitals_)
            .mergeFrom(value).buildPartial();
      } else {
        vitals_ = value;
      }
      vitalsCase_ = 9;
    }
    private void clearMotionVitals() {
      if (vitalsCase_ == 9) {
        vitalsCase_ = 0;
        vitals_ = null;
      }
    }

    public static VitalsCheckUpdateCommand parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VitalsCheckUpdateCommand parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VitalsCheckUpdateCommand parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VitalsCheckUpdateCommand parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VitalsCheckUpdateCommand parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VitalsCheckUpdateCommand parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VitalsCheckUpdateCommand parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VitalsCheckUpdateCommand parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VitalsCheckUpdateCommand parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static VitalsCheckUpdateCommand parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VitalsCheckUpdateCommand parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VitalsCheckUpdateCommand parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(VitalsCheckUpdateCommand prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          VitalsCheckUpdateCommand, Builder> implements
        VitalsCheckUpdateCommandOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public VitalsCase
          getVitalsCase() {
        return instance.getVitalsCase();
      }

      public Builder clearVitals() {
        copyOnWrite();
        instance.clearVitals();
        return this;
      }


      @java.lang.Override
      public long getSessionId() {
        return instance.getSessionId();
      }
      public Builder setSessionId(long value) {
        copyOnWrite();
        instance.setSessionId(value);
        return this;
      }
      public Builder clearSessionId() {
        copyOnWrite();
        instance.clearSessionId();
        return this;
      }

      @java.lang.Override
      public int getVitalsTypeValue() {
        return instance.getVitalsTypeValue();
      }
      public Builder setVitalsTypeValue(int value) {
        copyOnWrite();
        instance.setVitalsTypeValue(value);
        return this;
      }
      @java.lang.Override
      public VitalsType getVitalsType() {
        return instance.getVitalsType();
      }
      public Builder setVitalsType(VitalsType value) {
        copyOnWrite();
        instance.setVitalsType(value);
        return this;
      }
      public Builder clearVitalsType() {
        copyOnWrite();
        instance.clearVitalsType();
        return this;
      }

      @java.lang.Override
      public int getStatusValue() {
        return instance.getStatusValue();
      }
      public Builder setStatusValue(int value) {
        copyOnWrite();
        instance.setStatusValue(value);
        return this;
      }
      @java.lang.Override
      public VitalsSessionStatus getStatus() {
        return instance.getStatus();
      }
      public Builder setStatus(VitalsSessionStatus value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

      @java.lang.Override
      public int getErrorReasonValue() {
        return instance.getErrorReasonValue();
      }
      public Builder setErrorReasonValue(int value) {
        copyOnWrite();
        instance.setErrorReasonValue(value);
        return this;
      }
      @java.lang.Override
      public VitalsCheckUpdateError getErrorReason() {
        return instance.getErrorReason();
      }
      public Builder setErrorReason(VitalsCheckUpdateError value) {
        copyOnWrite();
        instance.setErrorReason(value);
        return this;
      }
      public Builder clearErrorReason() {
        copyOnWrite();
        instance.clearErrorReason();
        return this;
      }

      @java.lang.Override
      public boolean hasSatVitals() {
        return instance.hasSatVitals();
      }
      @java.lang.Override
      public SatelliteVitals getSatVitals() {
        return instance.getSatVitals();
      }
      public Builder setSatVitals(SatelliteVitals value) {
        copyOnWrite();
        instance.setSatVitals(value);
        return this;
        }
      public Builder setSatVitals(
          SatelliteVitals.Builder builderForValue) {
        copyOnWrite();
        instance.setSatVitals(builderForValue.build());
        return this;
      }
      public Builder mergeSatVitals(SatelliteVitals value) {
        copyOnWrite();
        instance.mergeSatVitals(value);
        return this;
      }
      public Builder clearSatVitals() {
        copyOnWrite();
        instance.clearSatVitals();
        return this;
      }

      @java.lang.Override
      public boolean hasRadioVitals() {
        return instance.hasRadioVitals();
      }
      @java.lang.Override
      public RadioVitals getRadioVitals() {
        return instance.getRadioVitals();
      }
      public Builder setRadioVitals(RadioVitals value) {
        copyOnWrite();
        instance.setRadioVitals(value);
        return this;
        }
      public Builder setRadioVitals(
          RadioVitals.Builder builderForValue) {
        copyOnWrite();
        instance.setRadioVitals(builderForValue.build());
        return this;
      }
      public Builder mergeRadioVitals(RadioVitals value) {
        copyOnWrite();
        instance.mergeRadioVitals(value);
        return this;
      }
      public Builder clearRadioVitals() {
        copyOnWrite();
        instance.clearRadioVitals();
        return this;
      }

      @java.lang.Override
      public boolean hasGpsVitals() {
        return instance.hasGpsVitals();
      }
      @java.lang.Override
      public GpsVitals getGpsVitals() {
        return instance.getGpsVitals();
      }
      public Builder setGpsVitals(GpsVitals value) {
        copyOnWrite();
        instance.setGpsVitals(value);
        return this;
        }
      public Builder setGpsVitals(
          GpsVitals.Builder builderForValue) {
        copyOnWrite();
        instance.setGpsVitals(builderForValue.build());
        return this;
      }
      public Builder mergeGpsVitals(GpsVitals value) {
        copyOnWrite();
        instance.mergeGpsVitals(value);
        return this;
      }
      public Builder clearGpsVitals() {
        copyOnWrite();
        instance.clearGpsVitals();
        return this;
      }

      @java.lang.Override
      public boolean hasPowerVitals() {
        return instance.hasPowerVitals();
      }
      @java.lang.Override
      public PowerVitals getPowerVitals() {
        return instance.getPowerVitals();
      }
      public Builder setPowerVitals(PowerVitals value) {
        copyOnWrite();
        instance.setPowerVitals(value);
        return this;
        }
      public Builder setPowerVitals(
          PowerVitals.Builder builderForValue) {
        copyOnWrite();
        instance.setPowerVitals(builderForValue.build());
        return this;
      }
      public Builder mergePowerVitals(PowerVitals value) {
        copyOnWrite();
        instance.mergePowerVitals(value);
        return this;
      }
      public Builder clearPowerVitals() {
        copyOnWrite();
        instance.clearPowerVitals();
        return this;
      }

      @java.lang.Override
      public boolean hasMotionVitals() {
        return instance.hasMotionVitals();
      }
      @java.lang.Override
      public MotionVitals getMotionVitals() {
        return instance.getMotionVitals();
      }
      public Builder setMotionVitals(MotionVitals value) {
        copyOnWrite();
        instance.setMotionVitals(value);
        return this;
        }
      public Builder setMotionVitals(
          MotionVitals.Builder builderForValue) {
        copyOnWrite();
        instance.setMotionVitals(builderForValue.build());
        return this;
      }
      public Builder mergeMotionVitals(MotionVitals value) {
        copyOnWrite();
        instance.mergeMotionVitals(value);
        return this;
      }
      public Builder clearMotionVitals() {
        copyOnWrite();
        instance.clearMotionVitals();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new VitalsCheckUpdateCommand();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "vitals_",
              "vitalsCase_",
              "sessionId_",
              "vitalsType_",
              "status_",
              "errorReason_",
              SatelliteVitals.class,
              RadioVitals.class,
              GpsVitals.class,
              PowerVitals.class,
              MotionVitals.class,
            };
            String info =
                "\u0000\t\u0001\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0003\u0002\f\u0003" +
                "\f\u0004\f\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<VitalsCheckUpdateCommand> parser = PARSER;
          if (parser == null) {
            synchronized (VitalsCheckUpdateCommand.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<VitalsCheckUpdateCommand>(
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


    private static final VitalsCheckUpdateCommand DEFAULT_INSTANCE;
    static {
      VitalsCheckUpdateCommand defaultInstance = new VitalsCheckUpdateCommand();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        VitalsCheckUpdateCommand.class, defaultInstance);
    }

    public static VitalsCheckUpdateCommand getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<VitalsCheckUpdateCommand> PARSER;

    public static com.google.protobuf.Parser<VitalsCheckUpdateCommand> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface VitalsCheckUpdateCommandOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    long getSessionId();

    int getVitalsTypeValue();
    VitalsType getVitalsType();

    int getStatusValue();
    VitalsCheckUpdateCommand.VitalsSessionStatus getStatus();

    int getErrorReasonValue();
    VitalsCheckUpdateCommand.VitalsCheckUpdateError getErrorReason();

    boolean hasSatVitals();
    SatelliteVitals getSatVitals();

    boolean hasRadioVitals();
    RadioVitals getRadioVitals();

    boolean hasGpsVitals();
    GpsVitals getGpsVitals();

    boolean hasPowerVitals();
    PowerVitals getPowerVitals();

    boolean hasMotionVitals();
    MotionVitals getMotionVitals();

    public VitalsCheckUpdateCommand.VitalsCase getVitalsCase();
  }

  public static final class VitalsCheckPeekCommand extends
      com.google.protobuf.GeneratedMessageLite<
          VitalsCheckPeekCommand, VitalsCheckPeekCommand.Builder> implements
      VitalsCheckPeekCommandOrBuilder {
    private VitalsCheckPeekCommand() {
    }
    public static final int VITALS_TYPE_FIELD_NUMBER = 1;
    private int vitalsType_;
    @java.lang.Override
    public int getVitalsTypeValue() {
      return vitalsType_;
    }
    @java.lang.Override
    public VitalsType getVitalsType() {
      VitalsType result = VitalsType.forNumber(vitalsType_);
      return result == null ? VitalsType.UNRECOGNIZED : result;
    }
    private void setVitalsTypeValue(int value) {
        vitalsType_ = value;
    }
    private void setVitalsType(VitalsType value) {
      vitalsType_ = value.getNumber();
      
    }
    private void clearVitalsType() {
      vitalsType_ = 0;
    }

    public static VitalsCheckPeekCommand parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VitalsCheckPeekCommand parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VitalsCheckPeekCommand parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VitalsCheckPeekCommand parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VitalsCheckPeekCommand parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VitalsCheckPeekCommand parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VitalsCheckPeekCommand parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VitalsCheckPeekCommand parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VitalsCheckPeekCommand parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static VitalsCheckPeekCommand parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VitalsCheckPeekCommand parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VitalsCheckPeekCommand parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(VitalsCheckPeekCommand prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          VitalsCheckPeekCommand, Builder> implements
        VitalsCheckPeekCommandOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public int getVitalsTypeValue() {
        return instance.getVitalsTypeValue();
      }
      public Builder setVitalsTypeValue(int value) {
        copyOnWrite();
        instance.setVitalsTypeValue(value);
        return this;
      }
      @java.lang.Override
      public VitalsType getVitalsType() {
        return instance.getVitalsType();
      }
      public Builder setVitalsType(VitalsType value) {
        copyOnWrite();
        instance.setVitalsType(value);
        return this;
      }
      public Builder clearVitalsType() {
        copyOnWrite();
        instance.clearVitalsType();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new VitalsCheckPeekCommand();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "vitalsType_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<VitalsCheckPeekCommand> parser = PARSER;
          if (parser == null) {
            synchronized (VitalsCheckPeekCommand.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<VitalsCheckPeekCommand>(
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


    private static final VitalsCheckPeekCommand DEFAULT_INSTANCE;
    static {
      VitalsCheckPeekCommand defaultInstance = new VitalsCheckPeekCommand();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        VitalsCheckPeekCommand.class, defaultInstance);
    }

    public static VitalsCheckPeekCommand getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<VitalsCheckPeekCommand> PARSER;

    public static com.google.protobuf.Parser<VitalsCheckPeekCommand> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface VitalsCheckPeekCommandOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    int getVitalsTypeValue();
    VitalsType getVitalsType();
  }

  public static final class VitalsCheckStartCommand extends
      com.google.protobuf.GeneratedMessageLite<
          VitalsCheckStartCommand, VitalsCheckStartCommand.Builder> implements
      VitalsCheckStartCommandOrBuilder {
    private VitalsCheckStartCommand() {
    }
    public static final int SESSION_ID_FIELD_NUMBER = 1;
    private long sessionId_;
    @java.lang.Override
    public long getSessionId() {
      return sessionId_;
    }
    private void setSessionId(long value) {
      
      sessionId_ = value;
    }
    private void clearSessionId() {
      
      sessionId_ = 0L;
    }

    public static final int VITALS_TYPE_FIELD_NUMBER = 2;
    private int vitalsType_;
    @java.lang.Override
    public int getVitalsTypeValue() {
      return vitalsType_;
    }
    @java.lang.Override
    public VitalsType getVitalsType() {
      VitalsType result = VitalsType.forNumber(vitalsType_);
      return result == null ? VitalsType.UNRECOGNIZED : result;
    }
    private void setVitalsTypeValue(int value) {
        vitalsType_ = value;
    }
    private void setVitalsType(VitalsType value) {
      vitalsType_ = value.getNumber();
      
    }
    private void clearVitalsType() {
      vitalsType_ = 0;
    }

    public static VitalsCheckStartCommand parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VitalsCheckStartCommand parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VitalsCheckStartCommand parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VitalsCheckStartCommand parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VitalsCheckStartCommand parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VitalsCheckStartCommand parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VitalsCheckStartCommand parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VitalsCheckStartCommand parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VitalsCheckStartCommand parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static VitalsCheckStartCommand parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VitalsCheckStartCommand parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VitalsCheckStartCommand parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(VitalsCheckStartCommand prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          VitalsCheckStartCommand, Builder> implements
        VitalsCheckStartCommandOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public long getSessionId() {
        return instance.getSessionId();
      }
      public Builder setSessionId(long value) {
        copyOnWrite();
        instance.setSessionId(value);
        return this;
      }
      public Builder clearSessionId() {
        copyOnWrite();
        instance.clearSessionId();
        return this;
      }

      @java.lang.Override
      public int getVitalsTypeValue() {
        return instance.getVitalsTypeValue();
      }
      public Builder setVitalsTypeValue(int value) {
        copyOnWrite();
        instance.setVitalsTypeValue(value);
        return this;
      }
      @java.lang.Override
      public VitalsType getVitalsType() {
        return instance.getVitalsType();
      }
      public Builder setVitalsType(VitalsType value) {
        copyOnWrite();
        instance.setVitalsType(value);
        return this;
      }
      public Builder clearVitalsType() {
        copyOnWrite();
        instance.clearVitalsType();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new VitalsCheckStartCommand();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "sessionId_",
              "vitalsType_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002" +
                "\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<VitalsCheckStartCommand> parser = PARSER;
          if (parser == null) {
            synchronized (VitalsCheckStartCommand.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<VitalsCheckStartCommand>(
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


    private static final VitalsCheckStartCommand DEFAULT_INSTANCE;
    static {
      VitalsCheckStartCommand defaultInstance = new VitalsCheckStartCommand();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        VitalsCheckStartCommand.class, defaultInstance);
    }

    public static VitalsCheckStartCommand getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<VitalsCheckStartCommand> PARSER;

    public static com.google.protobuf.Parser<VitalsCheckStartCommand> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface VitalsCheckStartCommandOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    long getSessionId();

    int getVitalsTypeValue();
    VitalsType getVitalsType();
  }
}
