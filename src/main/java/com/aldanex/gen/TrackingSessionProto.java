package com.aldanex.gen;

public final class TrackingSessionProto {
  private TrackingSessionProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static final class TrackingLocationDto extends
      com.google.protobuf.GeneratedMessageLite<
          TrackingLocationDto, TrackingLocationDto.Builder> implements
      TrackingLocationDtoOrBuilder {
    private TrackingLocationDto() {
    }
    public static final int LONGITUDE_FIELD_NUMBER = 1;
    private int longitude_;
    @java.lang.Override
    public int getLongitude() {
      return longitude_;
    }
    private void setLongitude(int value) {
      
      longitude_ = value;
    }
    private void clearLongitude() {
      
      longitude_ = 0;
    }

    public static final int LATITUDE_FIELD_NUMBER = 2;
    private int latitude_;
    @java.lang.Override
    public int getLatitude() {
      return latitude_;
    }
    private void setLatitude(int value) {
      
      latitude_ = value;
    }
    private void clearLatitude() {
      
      latitude_ = 0;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    private int timestamp_;
    @java.lang.Override
    public int getTimestamp() {
      return timestamp_;
    }
    private void setTimestamp(int value) {
      
      timestamp_ = value;
    }
    private void clearTimestamp() {
      
      timestamp_ = 0;
    }

    public static final int ALTITUDE_FIELD_NUMBER = 4;
    private int altitude_;
    @java.lang.Override
    public int getAltitude() {
      return altitude_;
    }
    private void setAltitude(int value) {
      
      altitude_ = value;
    }
    private void clearAltitude() {
      
      altitude_ = 0;
    }

    public static final int SPEEDOVERGROUND_FIELD_NUMBER = 5;
    private int speedOverGround_;
    @java.lang.Override
    public int getSpeedOverGround() {
      return speedOverGround_;
    }
    private void setSpeedOverGround(int value) {
      
      speedOverGround_ = value;
    }
    private void clearSpeedOverGround() {
      
      speedOverGround_ = 0;
    }

    public static final int COURSEOVERGROUND_FIELD_NUMBER = 6;
    private int courseOverGround_;
    @java.lang.Override
    public int getCourseOverGround() {
      return courseOverGround_;
    }
    private void setCourseOverGround(int value) {
      
      courseOverGround_ = value;
    }
    private void clearCourseOverGround() {
      
      courseOverGround_ = 0;
    }

    public static TrackingLocationDto parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TrackingLocationDto parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TrackingLocationDto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TrackingLocationDto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TrackingLocationDto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TrackingLocationDto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TrackingLocationDto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TrackingLocationDto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TrackingLocationDto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TrackingLocationDto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TrackingLocationDto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TrackingLocationDto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TrackingLocationDto prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TrackingLocationDto, Builder> implements
        TrackingLocationDtoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public int getLongitude() {
        return instance.getLongitude();
      }
      public Builder setLongitude(int value) {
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
      public int getLatitude() {
        return instance.getLatitude();
      }
      public Builder setLatitude(int value) {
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
      public int getTimestamp() {
        return instance.getTimestamp();
      }
      public Builder setTimestamp(int value) {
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
      public int getAltitude() {
        return instance.getAltitude();
      }
      public Builder setAltitude(int value) {
        copyOnWrite();
        instance.setAltitude(value);
        return this;
      }
      public Builder clearAltitude() {
        copyOnWrite();
        instance.clearAltitude();
        return this;
      }

      @java.lang.Override
      public int getSpeedOverGround() {
        return instance.getSpeedOverGround();
      }
      public Builder setSpeedOverGround(int value) {
        copyOnWrite();
        instance.setSpeedOverGround(value);
        return this;
      }
      public Builder clearSpeedOverGround() {
        copyOnWrite();
        instance.clearSpeedOverGround();
        return this;
      }

      @java.lang.Override
      public int getCourseOverGround() {
        return instance.getCourseOverGround();
      }
      public Builder setCourseOverGround(int value) {
        copyOnWrite();
        instance.setCourseOverGround(value);
        return this;
      }
      public Builder clearCourseOverGround() {
        copyOnWrite();
        instance.clearCourseOverGround();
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
          return new TrackingLocationDto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and the encoded schema read by the lite runtime
            java.lang.Object[] objects = new java.lang.Object[] {
              "longitude_",
              "latitude_",
              "timestamp_",
              "altitude_",
              "speedOverGround_",
              "courseOverGround_",
            };
            java.lang.String info =
                "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u000f\u0002" +
                "\u000f\u0003\u0006\u0004\u000f\u0005\u000b\u0006\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TrackingLocationDto> parser = PARSER;
          if (parser == null) {
            synchronized (TrackingLocationDto.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TrackingLocationDto>(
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


    private static final TrackingLocationDto DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TrackingLocationDto();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        TrackingLocationDto.class, DEFAULT_INSTANCE);
    }

    public static TrackingLocationDto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TrackingLocationDto> PARSER;

    public static com.google.protobuf.Parser<TrackingLocationDto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TrackingLocationDtoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    int getLongitude();

    int getLatitude();

    int getTimestamp();

    int getAltitude();

    int getSpeedOverGround();

    int getCourseOverGround();
  }

  public static final class TrackingLocationDeltaList extends
      com.google.protobuf.GeneratedMessageLite<
          TrackingLocationDeltaList, TrackingLocationDeltaList.Builder> implements
      TrackingLocationDeltaListOrBuilder {
    private TrackingLocationDeltaList() {
      deltas_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int BASELOCATION_FIELD_NUMBER = 1;
    private com.aldanex.gen.TrackingSessionProto.TrackingLocationDto baseLocation_;
    @java.lang.Override
    public boolean hasBaseLocation() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public com.aldanex.gen.TrackingSessionProto.TrackingLocationDto getBaseLocation() {
      return baseLocation_ == null ? com.aldanex.gen.TrackingSessionProto.TrackingLocationDto.getDefaultInstance() : baseLocation_;
    }
    private void setBaseLocation(com.aldanex.gen.TrackingSessionProto.TrackingLocationDto value) {
      value.getClass();
      baseLocation_ = value;
      bitField0_ |= 0x00000001;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeBaseLocation(com.aldanex.gen.TrackingSessionProto.TrackingLocationDto value) {
      value.getClass();
      if (baseLocation_ != null &&
          baseLocation_ != com.aldanex.gen.TrackingSessionProto.TrackingLocationDto.getDefaultInstance()) {
        baseLocation_ =
          com.aldanex.gen.TrackingSessionProto.TrackingLocationDto.newBuilder(baseLocation_).mergeFrom(value).buildPartial();
      } else {
        baseLocation_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearBaseLocation() {  baseLocation_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int DELTAS_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta> deltas_;
    @java.lang.Override
    public java.util.List<com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta> getDeltasList() {
      return deltas_;
    }
    public java.util.List<? extends com.aldanex.gen.TrackingSessionProto.TrackingLocationDeltaOrBuilder>
        getDeltasOrBuilderList() {
      return deltas_;
    }
    @java.lang.Override
    public int getDeltasCount() {
      return deltas_.size();
    }
    @java.lang.Override
    public com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta getDeltas(int index) {
      return deltas_.get(index);
    }
    public com.aldanex.gen.TrackingSessionProto.TrackingLocationDeltaOrBuilder getDeltasOrBuilder(
        int index) {
      return deltas_.get(index);
    }
    private void ensureDeltasIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta> tmp = deltas_;
      if (!tmp.isModifiable()) {
        deltas_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setDeltas(
        int index, com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta value) {
      value.getClass();
      ensureDeltasIsMutable();
      deltas_.set(index, value);
    }
    private void addDeltas(com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta value) {
      value.getClass();
      ensureDeltasIsMutable();
      deltas_.add(value);
    }
    private void addDeltas(
        int index, com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta value) {
      value.getClass();
      ensureDeltasIsMutable();
      deltas_.add(index, value);
    }
    private void addAllDeltas(
        java.lang.Iterable<? extends com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta> values) {
      ensureDeltasIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, deltas_);
    }
    private void clearDeltas() {
      deltas_ = emptyProtobufList();
    }
    private void removeDeltas(int index) {
      ensureDeltasIsMutable();
      deltas_.remove(index);
    }

    public static com.aldanex.gen.TrackingSessionProto.TrackingLocationDeltaList parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingLocationDeltaList parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingLocationDeltaList parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingLocationDeltaList parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingLocationDeltaList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingLocationDeltaList parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingLocationDeltaList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingLocationDeltaList parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingLocationDeltaList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingLocationDeltaList parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingLocationDeltaList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingLocationDeltaList parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.aldanex.gen.TrackingSessionProto.TrackingLocationDeltaList prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TrackingLocationDeltaList, Builder> implements
        TrackingLocationDeltaListOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public boolean hasBaseLocation() {
        return instance.hasBaseLocation();
      }
      @java.lang.Override
      public com.aldanex.gen.TrackingSessionProto.TrackingLocationDto getBaseLocation() {
        return instance.getBaseLocation();
      }
      public Builder setBaseLocation(com.aldanex.gen.TrackingSessionProto.TrackingLocationDto value) {
        copyOnWrite();
        instance.setBaseLocation(value);
        return this;
        }
      public Builder setBaseLocation(
          com.aldanex.gen.TrackingSessionProto.TrackingLocationDto.Builder builderForValue) {
        copyOnWrite();
        instance.setBaseLocation(builderForValue.build());
        return this;
      }
      public Builder mergeBaseLocation(com.aldanex.gen.TrackingSessionProto.TrackingLocationDto value) {
        copyOnWrite();
        instance.mergeBaseLocation(value);
        return this;
      }
      public Builder clearBaseLocation() {  copyOnWrite();
        instance.clearBaseLocation();
        return this;
      }

      @java.lang.Override
      public java.util.List<com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta> getDeltasList() {
        return java.util.Collections.unmodifiableList(
            instance.getDeltasList());
      }
      @java.lang.Override
      public int getDeltasCount() {
        return instance.getDeltasCount();
      }
      @java.lang.Override
      public com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta getDeltas(int index) {
        return instance.getDeltas(index);
      }
      public Builder setDeltas(
          int index, com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta value) {
        copyOnWrite();
        instance.setDeltas(index, value);
        return this;
      }
      public Builder setDeltas(
          int index, com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta.Builder builderForValue) {
        copyOnWrite();
        instance.setDeltas(index, builderForValue.build());
        return this;
      }
      public Builder addDeltas(com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta value) {
        copyOnWrite();
        instance.addDeltas(value);
        return this;
      }
      public Builder addDeltas(
          int index, com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta value) {
        copyOnWrite();
        instance.addDeltas(index, value);
        return this;
      }
      public Builder addDeltas(
          com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta.Builder builderForValue) {
        copyOnWrite();
        instance.addDeltas(builderForValue.build());
        return this;
      }
      public Builder addDeltas(
          int index, com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta.Builder builderForValue) {
        copyOnWrite();
        instance.addDeltas(index, builderForValue.build());
        return this;
      }
      public Builder addAllDeltas(
          java.lang.Iterable<? extends com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta> values) {
        copyOnWrite();
        instance.addAllDeltas(values);
        return this;
      }
      public Builder clearDeltas() {
        copyOnWrite();
        instance.clearDeltas();
        return this;
      }
      public Builder removeDeltas(int index) {
        copyOnWrite();
        instance.removeDeltas(index);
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
          return new TrackingLocationDeltaList();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and the encoded schema read by the lite runtime
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "baseLocation_",
              "deltas_",
              com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta.class,
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1009\u0000" +
                "\u0002\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TrackingLocationDeltaList> parser = PARSER;
          if (parser == null) {
            synchronized (TrackingLocationDeltaList.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TrackingLocationDeltaList>(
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


    private static final TrackingLocationDeltaList DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TrackingLocationDeltaList();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        TrackingLocationDeltaList.class, DEFAULT_INSTANCE);
    }

    public static TrackingLocationDeltaList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TrackingLocationDeltaList> PARSER;

    public static com.google.protobuf.Parser<TrackingLocationDeltaList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TrackingLocationDeltaListOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasBaseLocation();
    com.aldanex.gen.TrackingSessionProto.TrackingLocationDto getBaseLocation();

    java.util.List<com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta> 
        getDeltasList();
    com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta getDeltas(int index);
    int getDeltasCount();
  }

  public static final class TrackingLocationDelta extends
      com.google.protobuf.GeneratedMessageLite<
          TrackingLocationDelta, TrackingLocationDelta.Builder> implements
      TrackingLocationDeltaOrBuilder {
    private TrackingLocationDelta() {
    }
    public static final int LONGITUDEDELTA_FIELD_NUMBER = 1;
    private int longitudeDelta_;
    @java.lang.Override
    public int getLongitudeDelta() {
      return longitudeDelta_;
    }
    private void setLongitudeDelta(int value) {
      
      longitudeDelta_ = value;
    }
    private void clearLongitudeDelta() {
      
      longitudeDelta_ = 0;
    }

    public static final int LATITUDEDELTA_FIELD_NUMBER = 2;
    private int latitudeDelta_;
    @java.lang.Override
    public int getLatitudeDelta() {
      return latitudeDelta_;
    }
    private void setLatitudeDelta(int value) {
      
      latitudeDelta_ = value;
    }
    private void clearLatitudeDelta() {
      
      latitudeDelta_ = 0;
    }

    public static final int TIMESTAMPDELTA_FIELD_NUMBER = 3;
    private int timestampDelta_;
    @java.lang.Override
    public int getTimestampDelta() {
      return timestampDelta_;
    }
    private void setTimestampDelta(int value) {
      
      timestampDelta_ = value;
    }
    private void clearTimestampDelta() {
      
      timestampDelta_ = 0;
    }

    public static final int ALTITUDEDELTA_FIELD_NUMBER = 4;
    private int altitudeDelta_;
    @java.lang.Override
    public int getAltitudeDelta() {
      return altitudeDelta_;
    }
    private void setAltitudeDelta(int value) {
      
      altitudeDelta_ = value;
    }
    private void clearAltitudeDelta() {
      
      altitudeDelta_ = 0;
    }

    public static final int SPEEDOVERGROUNDDELTA_FIELD_NUMBER = 5;
    private int speedOverGroundDelta_;
    @java.lang.Override
    public int getSpeedOverGroundDelta() {
      return speedOverGroundDelta_;
    }
    private void setSpeedOverGroundDelta(int value) {
      
      speedOverGroundDelta_ = value;
    }
    private void clearSpeedOverGroundDelta() {
      
      speedOverGroundDelta_ = 0;
    }

    public static final int COURSEOVERGROUNDDELTA_FIELD_NUMBER = 6;
    private int courseOverGroundDelta_;
    @java.lang.Override
    public int getCourseOverGroundDelta() {
      return courseOverGroundDelta_;
    }
    private void setCourseOverGroundDelta(int value) {
      
      courseOverGroundDelta_ = value;
    }
    private void clearCourseOverGroundDelta() {
      
      courseOverGroundDelta_ = 0;
    }

    public static com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TrackingLocationDelta, Builder> implements
        TrackingLocationDeltaOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public int getLongitudeDelta() {
        return instance.getLongitudeDelta();
      }
      public Builder setLongitudeDelta(int value) {
        copyOnWrite();
        instance.setLongitudeDelta(value);
        return this;
      }
      public Builder clearLongitudeDelta() {
        copyOnWrite();
        instance.clearLongitudeDelta();
        return this;
      }

      @java.lang.Override
      public int getLatitudeDelta() {
        return instance.getLatitudeDelta();
      }
      public Builder setLatitudeDelta(int value) {
        copyOnWrite();
        instance.setLatitudeDelta(value);
        return this;
      }
      public Builder clearLatitudeDelta() {
        copyOnWrite();
        instance.clearLatitudeDelta();
        return this;
      }

      @java.lang.Override
      public int getTimestampDelta() {
        return instance.getTimestampDelta();
      }
      public Builder setTimestampDelta(int value) {
        copyOnWrite();
        instance.setTimestampDelta(value);
        return this;
      }
      public Builder clearTimestampDelta() {
        copyOnWrite();
        instance.clearTimestampDelta();
        return this;
      }

      @java.lang.Override
      public int getAltitudeDelta() {
        return instance.getAltitudeDelta();
      }
      public Builder setAltitudeDelta(int value) {
        copyOnWrite();
        instance.setAltitudeDelta(value);
        return this;
      }
      public Builder clearAltitudeDelta() {
        copyOnWrite();
        instance.clearAltitudeDelta();
        return this;
      }

      @java.lang.Override
      public int getSpeedOverGroundDelta() {
        return instance.getSpeedOverGroundDelta();
      }
      public Builder setSpeedOverGroundDelta(int value) {
        copyOnWrite();
        instance.setSpeedOverGroundDelta(value);
        return this;
      }
      public Builder clearSpeedOverGroundDelta() {
        copyOnWrite();
        instance.clearSpeedOverGroundDelta();
        return this;
      }

      @java.lang.Override
      public int getCourseOverGroundDelta() {
        return instance.getCourseOverGroundDelta();
      }
      public Builder setCourseOverGroundDelta(int value) {
        copyOnWrite();
        instance.setCourseOverGroundDelta(value);
        return this;
      }
      public Builder clearCourseOverGroundDelta() {
        copyOnWrite();
        instance.clearCourseOverGroundDelta();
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
          return new TrackingLocationDelta();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and the encoded schema read by the lite runtime
            java.lang.Object[] objects = new java.lang.Object[] {
              "longitudeDelta_",
              "latitudeDelta_",
              "timestampDelta_",
              "altitudeDelta_",
              "speedOverGroundDelta_",
              "courseOverGroundDelta_",
            };
            java.lang.String info =
                "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u000f\u0002" +
                "\u000f\u0003\u000f\u0004\u000f\u0005\u000f\u0006\u000f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TrackingLocationDelta> parser = PARSER;
          if (parser == null) {
            synchronized (TrackingLocationDelta.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TrackingLocationDelta>(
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


    private static final TrackingLocationDelta DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TrackingLocationDelta();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        TrackingLocationDelta.class, DEFAULT_INSTANCE);
    }

    public static TrackingLocationDelta getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TrackingLocationDelta> PARSER;

    public static com.google.protobuf.Parser<TrackingLocationDelta> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TrackingLocationDeltaOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    int getLongitudeDelta();

    int getLatitudeDelta();

    int getTimestampDelta();

    int getAltitudeDelta();

    int getSpeedOverGroundDelta();

    int getCourseOverGroundDelta();
  }

  public static final class TrackingSessionDto extends
      com.google.protobuf.GeneratedMessageLite<
          TrackingSessionDto, TrackingSessionDto.Builder> implements
      TrackingSessionDtoOrBuilder {
    private TrackingSessionDto() {
      viewersToAdd_ = emptyProtobufList();
      viewersToRemove_ = emptyProtobufList();
      viewers_ = emptyProtobufList();
    }
    public static final int VIEWERSTOADD_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.aldanex.gen.TrackingSessionProto.TrackingViewerDto> viewersToAdd_;
    @java.lang.Override
    public java.util.List<com.aldanex.gen.TrackingSessionProto.TrackingViewerDto> getViewersToAddList() {
      return viewersToAdd_;
    }
    public java.util.List<? extends com.aldanex.gen.TrackingSessionProto.TrackingViewerDtoOrBuilder>
        getViewersToAddOrBuilderList() {
      return viewersToAdd_;
    }
    @java.lang.Override
    public int getViewersToAddCount() {
      return viewersToAdd_.size();
    }
    @java.lang.Override
    public com.aldanex.gen.TrackingSessionProto.TrackingViewerDto getViewersToAdd(int index) {
      return viewersToAdd_.get(index);
    }
    public com.aldanex.gen.TrackingSessionProto.TrackingViewerDtoOrBuilder getViewersToAddOrBuilder(
        int index) {
      return viewersToAdd_.get(index);
    }
    private void ensureViewersToAddIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.aldanex.gen.TrackingSessionProto.TrackingViewerDto> tmp = viewersToAdd_;
      if (!tmp.isModifiable()) {
        viewersToAdd_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setViewersToAdd(
        int index, com.aldanex.gen.TrackingSessionProto.TrackingViewerDto value) {
      value.getClass();
      ensureViewersToAddIsMutable();
      viewersToAdd_.set(index, value);
    }
    private void addViewersToAdd(com.aldanex.gen.TrackingSessionProto.TrackingViewerDto value) {
      value.getClass();
      ensureViewersToAddIsMutable();
      viewersToAdd_.add(value);
    }
    private void addViewersToAdd(
        int index, com.aldanex.gen.TrackingSessionProto.TrackingViewerDto value) {
      value.getClass();
      ensureViewersToAddIsMutable();
      viewersToAdd_.add(index, value);
    }
    private void addAllViewersToAdd(
        java.lang.Iterable<? extends com.aldanex.gen.TrackingSessionProto.TrackingViewerDto> values) {
      ensureViewersToAddIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, viewersToAdd_);
    }
    private void clearViewersToAdd() {
      viewersToAdd_ = emptyProtobufList();
    }
    private void removeViewersToAdd(int index) {
      ensureViewersToAddIsMutable();
      viewersToAdd_.remove(index);
    }

    public static final int VIEWERSTOREMOVE_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<com.aldanex.gen.TrackingSessionProto.TrackingViewerDto> viewersToRemove_;
    @java.lang.Override
    public java.util.List<com.aldanex.gen.TrackingSessionProto.TrackingViewerDto> getViewersToRemoveList() {
      return viewersToRemove_;
    }
    public java.util.List<? extends com.aldanex.gen.TrackingSessionProto.TrackingViewerDtoOrBuilder>
        getViewersToRemoveOrBuilderList() {
      return viewersToRemove_;
    }
    @java.lang.Override
    public int getViewersToRemoveCount() {
      return viewersToRemove_.size();
    }
    @java.lang.Override
    public com.aldanex.gen.TrackingSessionProto.TrackingViewerDto getViewersToRemove(int index) {
      return viewersToRemove_.get(index);
    }
    public com.aldanex.gen.TrackingSessionProto.TrackingViewerDtoOrBuilder getViewersToRemoveOrBuilder(
        int index) {
      return viewersToRemove_.get(index);
    }
    private void ensureViewersToRemoveIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.aldanex.gen.TrackingSessionProto.TrackingViewerDto> tmp = viewersToRemove_;
      if (!tmp.isModifiable()) {
        viewersToRemove_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setViewersToRemove(
        int index, com.aldanex.gen.TrackingSessionProto.TrackingViewerDto value) {
      value.getClass();
      ensureViewersToRemoveIsMutable();
      viewersToRemove_.set(index, value);
    }
    private void addViewersToRemove(com.aldanex.gen.TrackingSessionProto.TrackingViewerDto value) {
      value.getClass();
      ensureViewersToRemoveIsMutable();
      viewersToRemove_.add(value);
    }
    private void addViewersToRemove(
        int index, com.aldanex.gen.TrackingSessionProto.TrackingViewerDto value) {
      value.getClass();
      ensureViewersToRemoveIsMutable();
      viewersToRemove_.add(index, value);
    }
    private void addAllViewersToRemove(
        java.lang.Iterable<? extends com.aldanex.gen.TrackingSessionProto.TrackingViewerDto> values) {
      ensureViewersToRemoveIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, viewersToRemove_);
    }
    private void clearViewersToRemove() {
      viewersToRemove_ = emptyProtobufList();
    }
    private void removeViewersToRemove(int index) {
      ensureViewersToRemoveIsMutable();
      viewersToRemove_.remove(index);
    }

    public static final int LONGITUDE_FIELD_NUMBER = 3;
    private int longitude_;
    @java.lang.Override
    public int getLongitude() {
      return longitude_;
    }
    private void setLongitude(int value) {
      
      longitude_ = value;
    }
    private void clearLongitude() {
      
      longitude_ = 0;
    }

    public static final int LATITUDE_FIELD_NUMBER = 4;
    private int latitude_;
    @java.lang.Override
    public int getLatitude() {
      return latitude_;
    }
    private void setLatitude(int value) {
      
      latitude_ = value;
    }
    private void clearLatitude() {
      
      latitude_ = 0;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 5;
    private int timestamp_;
    @java.lang.Override
    public int getTimestamp() {
      return timestamp_;
    }
    private void setTimestamp(int value) {
      
      timestamp_ = value;
    }
    private void clearTimestamp() {
      
      timestamp_ = 0;
    }

    public static final int EVENT_FIELD_NUMBER = 6;
    private int event_;
    @java.lang.Override
    public int getEventValue() {
      return event_;
    }
    @java.lang.Override
    public com.aldanex.gen.TrackingSessionProto.TrackingSessionEvent getEvent() {
      com.aldanex.gen.TrackingSessionProto.TrackingSessionEvent result = com.aldanex.gen.TrackingSessionProto.TrackingSessionEvent.forNumber(event_);
      return result == null ? com.aldanex.gen.TrackingSessionProto.TrackingSessionEvent.UNRECOGNIZED : result;
    }
    private void setEventValue(int value) {
        event_ = value;
    }
    private void setEvent(com.aldanex.gen.TrackingSessionProto.TrackingSessionEvent value) {
      event_ = value.getNumber();
    }
    private void clearEvent() {
      
      event_ = 0;
    }

    public static final int VIEWERS_FIELD_NUMBER = 7;
    private com.google.protobuf.Internal.ProtobufList<com.aldanex.gen.TrackingSessionProto.TrackingViewerDto> viewers_;
    @java.lang.Override
    public java.util.List<com.aldanex.gen.TrackingSessionProto.TrackingViewerDto> getViewersList() {
      return viewers_;
    }
    public java.util.List<? extends com.aldanex.gen.TrackingSessionProto.TrackingViewerDtoOrBuilder>
        getViewersOrBuilderList() {
      return viewers_;
    }
    @java.lang.Override
    public int getViewersCount() {
      return viewers_.size();
    }
    @java.lang.Override
    public com.aldanex.gen.TrackingSessionProto.TrackingViewerDto getViewers(int index) {
      return viewers_.get(index);
    }
    public com.aldanex.gen.TrackingSessionProto.TrackingViewerDtoOrBuilder getViewersOrBuilder(
        int index) {
      return viewers_.get(index);
    }
    private void ensureViewersIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.aldanex.gen.TrackingSessionProto.TrackingViewerDto> tmp = viewers_;
      if (!tmp.isModifiable()) {
        viewers_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setViewers(
        int index, com.aldanex.gen.TrackingSessionProto.TrackingViewerDto value) {
      value.getClass();
      ensureViewersIsMutable();
      viewers_.set(index, value);
    }
    private void addViewers(com.aldanex.gen.TrackingSessionProto.TrackingViewerDto value) {
      value.getClass();
      ensureViewersIsMutable();
      viewers_.add(value);
    }
    private void addViewers(
        int index, com.aldanex.gen.TrackingSessionProto.TrackingViewerDto value) {
      value.getClass();
      ensureViewersIsMutable();
      viewers_.add(index, value);
    }
    private void addAllViewers(
        java.lang.Iterable<? extends com.aldanex.gen.TrackingSessionProto.TrackingViewerDto> values) {
      ensureViewersIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, viewers_);
    }
    private void clearViewers() {
      viewers_ = emptyProtobufList();
    }
    private void removeViewers(int index) {
      ensureViewersIsMutable();
      viewers_.remove(index);
    }

    public static final int ALTITUDE_FIELD_NUMBER = 8;
    private int altitude_;
    @java.lang.Override
    public int getAltitude() {
      return altitude_;
    }
    private void setAltitude(int value) {
      
      altitude_ = value;
    }
    private void clearAltitude() {
      
      altitude_ = 0;
    }

    public static com.aldanex.gen.TrackingSessionProto.TrackingSessionDto parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingSessionDto parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingSessionDto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingSessionDto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingSessionDto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingSessionDto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingSessionDto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingSessionDto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingSessionDto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingSessionDto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingSessionDto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingSessionDto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.aldanex.gen.TrackingSessionProto.TrackingSessionDto prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TrackingSessionDto, Builder> implements
        TrackingSessionDtoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public java.util.List<com.aldanex.gen.TrackingSessionProto.TrackingViewerDto> getViewersToAddList() {
        return java.util.Collections.unmodifiableList(
            instance.getViewersToAddList());
      }
      @java.lang.Override
      public int getViewersToAddCount() {
        return instance.getViewersToAddCount();
      }
      @java.lang.Override
      public com.aldanex.gen.TrackingSessionProto.TrackingViewerDto getViewersToAdd(int index) {
        return instance.getViewersToAdd(index);
      }
      public Builder setViewersToAdd(
          int index, com.aldanex.gen.TrackingSessionProto.TrackingViewerDto value) {
        copyOnWrite();
        instance.setViewersToAdd(index, value);
        return this;
      }
      public Builder setViewersToAdd(
          int index, com.aldanex.gen.TrackingSessionProto.TrackingViewerDto.Builder builderForValue) {
        copyOnWrite();
        instance.setViewersToAdd(index, builderForValue.build());
        return this;
      }
      public Builder addViewersToAdd(com.aldanex.gen.TrackingSessionProto.TrackingViewerDto value) {
        copyOnWrite();
        instance.addViewersToAdd(value);
        return this;
      }
      public Builder addViewersToAdd(
          int index, com.aldanex.gen.TrackingSessionProto.TrackingViewerDto value) {
        copyOnWrite();
        instance.addViewersToAdd(index, value);
        return this;
      }
      public Builder addViewersToAdd(
          com.aldanex.gen.TrackingSessionProto.TrackingViewerDto.Builder builderForValue) {
        copyOnWrite();
        instance.addViewersToAdd(builderForValue.build());
        return this;
      }
      public Builder addViewersToAdd(
          int index, com.aldanex.gen.TrackingSessionProto.TrackingViewerDto.Builder builderForValue) {
        copyOnWrite();
        instance.addViewersToAdd(index, builderForValue.build());
        return this;
      }
      public Builder addAllViewersToAdd(
          java.lang.Iterable<? extends com.aldanex.gen.TrackingSessionProto.TrackingViewerDto> values) {
        copyOnWrite();
        instance.addAllViewersToAdd(values);
        return this;
      }
      public Builder clearViewersToAdd() {
        copyOnWrite();
        instance.clearViewersToAdd();
        return this;
      }
      public Builder removeViewersToAdd(int index) {
        copyOnWrite();
        instance.removeViewersToAdd(index);
        return this;
      }

      @java.lang.Override
      public java.util.List<com.aldanex.gen.TrackingSessionProto.TrackingViewerDto> getViewersToRemoveList() {
        return java.util.Collections.unmodifiableList(
            instance.getViewersToRemoveList());
      }
      @java.lang.Override
      public int getViewersToRemoveCount() {
        return instance.getViewersToRemoveCount();
      }
      @java.lang.Override
      public com.aldanex.gen.TrackingSessionProto.TrackingViewerDto getViewersToRemove(int index) {
        return instance.getViewersToRemove(index);
      }
      public Builder setViewersToRemove(
          int index, com.aldanex.gen.TrackingSessionProto.TrackingViewerDto value) {
        copyOnWrite();
        instance.setViewersToRemove(index, value);
        return this;
      }
      public Builder setViewersToRemove(
          int index, com.aldanex.gen.TrackingSessionProto.TrackingViewerDto.Builder builderForValue) {
        copyOnWrite();
        instance.setViewersToRemove(index, builderForValue.build());
        return this;
      }
      public Builder addViewersToRemove(com.aldanex.gen.TrackingSessionProto.TrackingViewerDto value) {
        copyOnWrite();
        instance.addViewersToRemove(value);
        return this;
      }
      public Builder addViewersToRemove(
          int index, com.aldanex.gen.TrackingSessionProto.TrackingViewerDto value) {
        copyOnWrite();
        instance.addViewersToRemove(index, value);
        return this;
      }
      public Builder addViewersToRemove(
          com.aldanex.gen.TrackingSessionProto.TrackingViewerDto.Builder builderForValue) {
        copyOnWrite();
        instance.addViewersToRemove(builderForValue.build());
        return this;
      }
      public Builder addViewersToRemove(
          int index, com.aldanex.gen.TrackingSessionProto.TrackingViewerDto.Builder builderForValue) {
        copyOnWrite();
        instance.addViewersToRemove(index, builderForValue.build());
        return this;
      }
      public Builder addAllViewersToRemove(
          java.lang.Iterable<? extends com.aldanex.gen.TrackingSessionProto.TrackingViewerDto> values) {
        copyOnWrite();
        instance.addAllViewersToRemove(values);
        return this;
      }
      public Builder clearViewersToRemove() {
        copyOnWrite();
        instance.clearViewersToRemove();
        return this;
      }
      public Builder removeViewersToRemove(int index) {
        copyOnWrite();
        instance.removeViewersToRemove(index);
        return this;
      }

      @java.lang.Override
      public int getLongitude() {
        return instance.getLongitude();
      }
      public Builder setLongitude(int value) {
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
      public int getLatitude() {
        return instance.getLatitude();
      }
      public Builder setLatitude(int value) {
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
      public int getTimestamp() {
        return instance.getTimestamp();
      }
      public Builder setTimestamp(int value) {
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
      public int getEventValue() {
        return instance.getEventValue();
      }
      public Builder setEventValue(int value) {
        copyOnWrite();
        instance.setEventValue(value);
        return this;
      }
      @java.lang.Override
      public com.aldanex.gen.TrackingSessionProto.TrackingSessionEvent getEvent() {
        return instance.getEvent();
      }
      public Builder setEvent(com.aldanex.gen.TrackingSessionProto.TrackingSessionEvent value) {
        copyOnWrite();
        instance.setEvent(value);
        return this;
      }
      public Builder clearEvent() {
        copyOnWrite();
        instance.clearEvent();
        return this;
      }

      @java.lang.Override
      public java.util.List<com.aldanex.gen.TrackingSessionProto.TrackingViewerDto> getViewersList() {
        return java.util.Collections.unmodifiableList(
            instance.getViewersList());
      }
      @java.lang.Override
      public int getViewersCount() {
        return instance.getViewersCount();
      }
      @java.lang.Override
      public com.aldanex.gen.TrackingSessionProto.TrackingViewerDto getViewers(int index) {
        return instance.getViewers(index);
      }
      public Builder setViewers(
          int index, com.aldanex.gen.TrackingSessionProto.TrackingViewerDto value) {
        copyOnWrite();
        instance.setViewers(index, value);
        return this;
      }
      public Builder setViewers(
          int index, com.aldanex.gen.TrackingSessionProto.TrackingViewerDto.Builder builderForValue) {
        copyOnWrite();
        instance.setViewers(index, builderForValue.build());
        return this;
      }
      public Builder addViewers(com.aldanex.gen.TrackingSessionProto.TrackingViewerDto value) {
        copyOnWrite();
        instance.addViewers(value);
        return this;
      }
      public Builder addViewers(
          int index, com.aldanex.gen.TrackingSessionProto.TrackingViewerDto value) {
        copyOnWrite();
        instance.addViewers(index, value);
        return this;
      }
      public Builder addViewers(
          com.aldanex.gen.TrackingSessionProto.TrackingViewerDto.Builder builderForValue) {
        copyOnWrite();
        instance.addViewers(builderForValue.build());
        return this;
      }
      public Builder addViewers(
          int index, com.aldanex.gen.TrackingSessionProto.TrackingViewerDto.Builder builderForValue) {
        copyOnWrite();
        instance.addViewers(index, builderForValue.build());
        return this;
      }
      public Builder addAllViewers(
          java.lang.Iterable<? extends com.aldanex.gen.TrackingSessionProto.TrackingViewerDto> values) {
        copyOnWrite();
        instance.addAllViewers(values);
        return this;
      }
      public Builder clearViewers() {
        copyOnWrite();
        instance.clearViewers();
        return this;
      }
      public Builder removeViewers(int index) {
        copyOnWrite();
        instance.removeViewers(index);
        return this;
      }

      @java.lang.Override
      public int getAltitude() {
        return instance.getAltitude();
      }
      public Builder setAltitude(int value) {
        copyOnWrite();
        instance.setAltitude(value);
        return this;
      }
      public Builder clearAltitude() {
        copyOnWrite();
        instance.clearAltitude();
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
          return new TrackingSessionDto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and the encoded schema read by the lite runtime
            java.lang.Object[] objects = new java.lang.Object[] {
              "viewersToAdd_",
              com.aldanex.gen.TrackingSessionProto.TrackingViewerDto.class,
              "viewersToRemove_",
              com.aldanex.gen.TrackingSessionProto.TrackingViewerDto.class,
              "longitude_",
              "latitude_",
              "timestamp_",
              "event_",
              "viewers_",
              com.aldanex.gen.TrackingSessionProto.TrackingViewerDto.class,
              "altitude_",
            };
            java.lang.String info =
                "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0003\u0000\u0001\u001b\u0002\u001b\u0003" +
                "\u000f\u0004\u000f\u0005\u0006\u0006\f\u0007\u001b\b\u000f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TrackingSessionDto> parser = PARSER;
          if (parser == null) {
            synchronized (TrackingSessionDto.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TrackingSessionDto>(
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


    private static final TrackingSessionDto DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TrackingSessionDto();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        TrackingSessionDto.class, DEFAULT_INSTANCE);
    }

    public static TrackingSessionDto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TrackingSessionDto> PARSER;

    public static com.google.protobuf.Parser<TrackingSessionDto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TrackingSessionDtoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<com.aldanex.gen.TrackingSessionProto.TrackingViewerDto> 
        getViewersToAddList();
    com.aldanex.gen.TrackingSessionProto.TrackingViewerDto getViewersToAdd(int index);
    int getViewersToAddCount();

    java.util.List<com.aldanex.gen.TrackingSessionProto.TrackingViewerDto> 
        getViewersToRemoveList();
    com.aldanex.gen.TrackingSessionProto.TrackingViewerDto getViewersToRemove(int index);
    int getViewersToRemoveCount();

    int getLongitude();

    int getLatitude();

    int getTimestamp();

    int getEventValue();
    com.aldanex.gen.TrackingSessionProto.TrackingSessionEvent getEvent();

    java.util.List<com.aldanex.gen.TrackingSessionProto.TrackingViewerDto> 
        getViewersList();
    com.aldanex.gen.TrackingSessionProto.TrackingViewerDto getViewers(int index);
    int getViewersCount();

    int getAltitude();
  }

  public static final class TrackingSyncResponse extends
      com.google.protobuf.GeneratedMessageLite<
          TrackingSyncResponse, TrackingSyncResponse.Builder> implements
      TrackingSyncResponseOrBuilder {
    private TrackingSyncResponse() {
      viewers_ = emptyProtobufList();
      nextCursor_ = "";
    }
    public static final int VIEWERS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse> viewers_;
    @java.lang.Override
    public java.util.List<com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse> getViewersList() {
      return viewers_;
    }
    public java.util.List<? extends com.aldanex.gen.TrackingSessionProto.TrackingViewerResponseOrBuilder>
        getViewersOrBuilderList() {
      return viewers_;
    }
    @java.lang.Override
    public int getViewersCount() {
      return viewers_.size();
    }
    @java.lang.Override
    public com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse getViewers(int index) {
      return viewers_.get(index);
    }
    public com.aldanex.gen.TrackingSessionProto.TrackingViewerResponseOrBuilder getViewersOrBuilder(
        int index) {
      return viewers_.get(index);
    }
    private void ensureViewersIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse> tmp = viewers_;
      if (!tmp.isModifiable()) {
        viewers_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setViewers(
        int index, com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse value) {
      value.getClass();
      ensureViewersIsMutable();
      viewers_.set(index, value);
    }
    private void addViewers(com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse value) {
      value.getClass();
      ensureViewersIsMutable();
      viewers_.add(value);
    }
    private void addViewers(
        int index, com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse value) {
      value.getClass();
      ensureViewersIsMutable();
      viewers_.add(index, value);
    }
    private void addAllViewers(
        java.lang.Iterable<? extends com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse> values) {
      ensureViewersIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, viewers_);
    }
    private void clearViewers() {
      viewers_ = emptyProtobufList();
    }
    private void removeViewers(int index) {
      ensureViewersIsMutable();
      viewers_.remove(index);
    }

    public static final int NEXTCURSOR_FIELD_NUMBER = 2;
    private java.lang.String nextCursor_;
    @java.lang.Override
    public java.lang.String getNextCursor() {
      return nextCursor_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNextCursorBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(nextCursor_);
    }
    private void setNextCursor(
        java.lang.String value) {
      value.getClass();
  
      nextCursor_ = value;
    }
    private void clearNextCursor() {
      
      nextCursor_ = getDefaultInstance().getNextCursor();
    }
    private void setNextCursorBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      nextCursor_ = value.toStringUtf8();
      
    }

    public static final int HASMORE_FIELD_NUMBER = 3;
    private boolean hasMore_;
    @java.lang.Override
    public boolean getHasMore() {
      return hasMore_;
    }
    private void setHasMore(boolean value) {
      
      hasMore_ = value;
    }
    private void clearHasMore() {
      
      hasMore_ = false;
    }

    public static com.aldanex.gen.TrackingSessionProto.TrackingSyncResponse parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingSyncResponse parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingSyncResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingSyncResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingSyncResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingSyncResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingSyncResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingSyncResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingSyncResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingSyncResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingSyncResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingSyncResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.aldanex.gen.TrackingSessionProto.TrackingSyncResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TrackingSyncResponse, Builder> implements
        TrackingSyncResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public java.util.List<com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse> getViewersList() {
        return java.util.Collections.unmodifiableList(
            instance.getViewersList());
      }
      @java.lang.Override
      public int getViewersCount() {
        return instance.getViewersCount();
      }
      @java.lang.Override
      public com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse getViewers(int index) {
        return instance.getViewers(index);
      }
      public Builder setViewers(
          int index, com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse value) {
        copyOnWrite();
        instance.setViewers(index, value);
        return this;
      }
      public Builder setViewers(
          int index, com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse.Builder builderForValue) {
        copyOnWrite();
        instance.setViewers(index, builderForValue.build());
        return this;
      }
      public Builder addViewers(com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse value) {
        copyOnWrite();
        instance.addViewers(value);
        return this;
      }
      public Builder addViewers(
          int index, com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse value) {
        copyOnWrite();
        instance.addViewers(index, value);
        return this;
      }
      public Builder addViewers(
          com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse.Builder builderForValue) {
        copyOnWrite();
        instance.addViewers(builderForValue.build());
        return this;
      }
      public Builder addViewers(
          int index, com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse.Builder builderForValue) {
        copyOnWrite();
        instance.addViewers(index, builderForValue.build());
        return this;
      }
      public Builder addAllViewers(
          java.lang.Iterable<? extends com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse> values) {
        copyOnWrite();
        instance.addAllViewers(values);
        return this;
      }
      public Builder clearViewers() {
        copyOnWrite();
        instance.clearViewers();
        return this;
      }
      public Builder removeViewers(int index) {
        copyOnWrite();
        instance.removeViewers(index);
        return this;
      }

      @java.lang.Override
      public java.lang.String getNextCursor() {
        return instance.getNextCursor();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNextCursorBytes() {
        return instance.getNextCursorBytes();
      }
      public Builder setNextCursor(
          java.lang.String value) {
        copyOnWrite();
        instance.setNextCursor(value);
        return this;
      }
      public Builder clearNextCursor() {
        copyOnWrite();
        instance.clearNextCursor();
        return this;
      }
      public Builder setNextCursorBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNextCursorBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean getHasMore() {
        return instance.getHasMore();
      }
      public Builder setHasMore(boolean value) {
        copyOnWrite();
        instance.setHasMore(value);
        return this;
      }
      public Builder clearHasMore() {
        copyOnWrite();
        instance.clearHasMore();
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
          return new TrackingSyncResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and the encoded schema read by the lite runtime
            java.lang.Object[] objects = new java.lang.Object[] {
              "viewers_",
              com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse.class,
              "nextCursor_",
              "hasMore_",
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002" +
                "\u0208\u0003\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TrackingSyncResponse> parser = PARSER;
          if (parser == null) {
            synchronized (TrackingSyncResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TrackingSyncResponse>(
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


    private static final TrackingSyncResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TrackingSyncResponse();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        TrackingSyncResponse.class, DEFAULT_INSTANCE);
    }

    public static TrackingSyncResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TrackingSyncResponse> PARSER;

    public static com.google.protobuf.Parser<TrackingSyncResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TrackingSyncResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse> 
        getViewersList();
    com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse getViewers(int index);
    int getViewersCount();

    java.lang.String getNextCursor();
    com.google.protobuf.ByteString
        getNextCursorBytes();

    boolean getHasMore();
  }

  public static final class TrackingViewerResponse extends
      com.google.protobuf.GeneratedMessageLite<
          TrackingViewerResponse, TrackingViewerResponse.Builder> implements
      TrackingViewerResponseOrBuilder {
    private TrackingViewerResponse() {
      id_ = "";
      email_ = "";
      phoneNumber_ = "";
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

    public static final int UPDATEDDATE_FIELD_NUMBER = 2;
    private TimestampProto.Timestamp updatedDate_;
    @java.lang.Override
    public boolean hasUpdatedDate() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public TimestampProto.Timestamp getUpdatedDate() {
      return updatedDate_ == null ? TimestampProto.Timestamp.getDefaultInstance() : updatedDate_;
    }
    private void setUpdatedDate(TimestampProto.Timestamp value) {
      value.getClass();
      updatedDate_ = value;
      bitField0_ |= 0x00000001;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeUpdatedDate(TimestampProto.Timestamp value) {
      value.getClass();
      if (updatedDate_ != null &&
          updatedDate_ != TimestampProto.Timestamp.getDefaultInstance()) {
        updatedDate_ =
          TimestampProto.Timestamp.newBuilder(updatedDate_).mergeFrom(value).buildPartial();
      } else {
        updatedDate_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearUpdatedDate() {  updatedDate_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int EMAIL_FIELD_NUMBER = 3;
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

    public static final int PHONENUMBER_FIELD_NUMBER = 4;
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

    public static com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.aldanex.gen.TrackingSessionProto.TrackingViewerResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TrackingViewerResponse, Builder> implements
        TrackingViewerResponseOrBuilder {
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
      public TimestampProto.Timestamp getUpdatedDate() {
        return instance.getUpdatedDate();
      }
      public Builder setUpdatedDate(TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.setUpdatedDate(value);
        return this;
        }
      public Builder setUpdatedDate(
          TimestampProto.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setUpdatedDate(builderForValue.build());
        return this;
      }
      public Builder mergeUpdatedDate(TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.mergeUpdatedDate(value);
        return this;
      }
      public Builder clearUpdatedDate() {  copyOnWrite();
        instance.clearUpdatedDate();
        return this;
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
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TrackingViewerResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and the encoded schema read by the lite runtime
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "id_",
              "updatedDate_",
              "email_",
              "phoneNumber_",
            };
            java.lang.String info =
                "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u1009\u0000\u0003\u0208\u0004\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TrackingViewerResponse> parser = PARSER;
          if (parser == null) {
            synchronized (TrackingViewerResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TrackingViewerResponse>(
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


    private static final TrackingViewerResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TrackingViewerResponse();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        TrackingViewerResponse.class, DEFAULT_INSTANCE);
    }

    public static TrackingViewerResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TrackingViewerResponse> PARSER;

    public static com.google.protobuf.Parser<TrackingViewerResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TrackingViewerResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getId();
    com.google.protobuf.ByteString
        getIdBytes();

    boolean hasUpdatedDate();
    TimestampProto.Timestamp getUpdatedDate();

    java.lang.String getEmail();
    com.google.protobuf.ByteString
        getEmailBytes();

    java.lang.String getPhoneNumber();
    com.google.protobuf.ByteString
        getPhoneNumberBytes();
  }

  public static final class TrackingViewerDto extends
      com.google.protobuf.GeneratedMessageLite<
          TrackingViewerDto, TrackingViewerDto.Builder> implements
      TrackingViewerDtoOrBuilder {
    private TrackingViewerDto() {
      email_ = "";
      phoneNumber_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    @java.lang.Override
    public long getId() {
      return id_;
    }
    private void setId(long value) {
      
      id_ = value;
    }
    private void clearId() {
      
      id_ = 0L;
    }

    public static final int EMAIL_FIELD_NUMBER = 2;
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

    public static final int PHONENUMBER_FIELD_NUMBER = 3;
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

    public static com.aldanex.gen.TrackingSessionProto.TrackingViewerDto parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingViewerDto parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingViewerDto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingViewerDto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingViewerDto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingViewerDto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingViewerDto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingViewerDto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingViewerDto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingViewerDto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingViewerDto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.TrackingSessionProto.TrackingViewerDto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.aldanex.gen.TrackingSessionProto.TrackingViewerDto prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TrackingViewerDto, Builder> implements
        TrackingViewerDtoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public long getId() {
        return instance.getId();
      }
      public Builder setId(long value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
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
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TrackingViewerDto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and the encoded schema read by the lite runtime
            java.lang.Object[] objects = new java.lang.Object[] {
              "id_",
              "email_",
              "phoneNumber_",
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002" +
                "\u0208\u0003\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TrackingViewerDto> parser = PARSER;
          if (parser == null) {
            synchronized (TrackingViewerDto.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TrackingViewerDto>(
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


    private static final TrackingViewerDto DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TrackingViewerDto();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        TrackingViewerDto.class, DEFAULT_INSTANCE);
    }

    public static TrackingViewerDto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TrackingViewerDto> PARSER;

    public static com.google.protobuf.Parser<TrackingViewerDto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TrackingViewerDtoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    long getId();

    java.lang.String getEmail();
    com.google.protobuf.ByteString
        getEmailBytes();

    java.lang.String getPhoneNumber();
    com.google.protobuf.ByteString
        getPhoneNumberBytes();
  }

  public enum TrackingSessionEvent
      implements com.google.protobuf.Internal.EnumLite {
    TrackingSessionEventNone(0),
    TrackingSessionEventEnable(1),
    TrackingSessionEventDisable(2),
    UNRECOGNIZED(-1),
    ;

    public static final int TrackingSessionEventNone_VALUE = 0;
    public static final int TrackingSessionEventEnable_VALUE = 1;
    public static final int TrackingSessionEventDisable_VALUE = 2;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    @java.lang.Deprecated
    public static TrackingSessionEvent valueOf(int value) {
      return forNumber(value);
    }

    public static TrackingSessionEvent forNumber(int value) {
      switch (value) {
        case 0: return TrackingSessionEventNone;
        case 1: return TrackingSessionEventEnable;
        case 2: return TrackingSessionEventDisable;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TrackingSessionEvent>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        TrackingSessionEvent> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<TrackingSessionEvent>() {
            @java.lang.Override
            public TrackingSessionEvent findValueByNumber(int number) {
              return TrackingSessionEvent.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return TrackingSessionEventVerifier.INSTANCE;
    }

    private static final class TrackingSessionEventVerifier implements
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new TrackingSessionEventVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return TrackingSessionEvent.forNumber(number) != null;
            }
          };

    private final int value;

    private TrackingSessionEvent(int value) {
      this.value = value;
    }
  }
}
