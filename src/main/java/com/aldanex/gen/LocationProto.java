package com.aldanex.gen;

public final class LocationProto {

    private LocationProto() { }

    public interface LocationResponseOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        
        String getId();
        
        com.google.protobuf.ByteString
            getIdBytes();

        
        boolean hasUpdatedDate();

        TimestampProto.Timestamp getUpdatedDate();

        boolean hasTimestamp();

        TimestampProto.Timestamp getTimestamp();
        
        boolean hasCoordinate();

        CoordinateProto.CoordinateDto getCoordinate();

        
        String getUserId();
        
        com.google.protobuf.ByteString
            getUserIdBytes();

        
        float getAltitude();

        
        String getRouteId();
        
        com.google.protobuf.ByteString
            getRouteIdBytes();

        
        float getSpeedOverGround();

        
        float getCourseOverGround();

        
        String getDeviceId();
        
        com.google.protobuf.ByteString
            getDeviceIdBytes();

    }
    
    public static final class LocationResponse extends
        com.google.protobuf.GeneratedMessageLite<
            LocationResponse, LocationResponse.Builder> implements
        LocationResponseOrBuilder {
      private LocationResponse() {
        id_ = "";
        userId_ = "";
        routeId_ = "";
        deviceId_ = "";
      }
      public static final int ID_FIELD_NUMBER = 1;
      private java.lang.String id_;
      @Override
      public java.lang.String getId() {
        return id_;
      }
      
      public com.google.protobuf.ByteString
          getIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(id_);
      }
      
      private void setId(String value) {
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
      private TimestampProto.Timestamp updatedDate_;
      @Override
      public TimestampProto.Timestamp getUpdatedDate() {
        return updatedDate_ == null ? TimestampProto.Timestamp.getDefaultInstance() : updatedDate_;
      }
      private void setUpdatedDate(TimestampProto.Timestamp value) {
        value.getClass();
    updatedDate_ = value;
          bitField0_ |= 0x00000001;
        }
      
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

      public static final int COORDINATE_FIELD_NUMBER = 3;
      private CoordinateProto.CoordinateDto coordinate_;
      @Override
      public CoordinateProto.CoordinateDto getCoordinate() {
        return coordinate_ == null ? CoordinateProto.CoordinateDto.getDefaultInstance() : coordinate_;
      }
      private void setCoordinate(CoordinateProto.CoordinateDto value) {
        value.getClass();
    coordinate_ = value;
          bitField0_ |= 0x00000002;
        }
      
    private void mergeCoordinate(CoordinateProto.CoordinateDto value) {
        value.getClass();
        if (coordinate_ != null &&
            coordinate_ != CoordinateProto.CoordinateDto.getDefaultInstance()) {
          coordinate_ =
            CoordinateProto.CoordinateDto.newBuilder(coordinate_).mergeFrom(value).buildPartial();
        } else {
          coordinate_ = value;
        }
        bitField0_ |= 0x00000002;
      }
      
      private void clearCoordinate() {  coordinate_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
      }

      public static final int TIMESTAMP_FIELD_NUMBER = 4;
      private TimestampProto.Timestamp timestamp_;
      @Override
      public TimestampProto.Timestamp getTimestamp() {
        return timestamp_ == null ? TimestampProto.Timestamp.getDefaultInstance() : timestamp_;
      }
      private void setTimestamp(TimestampProto.Timestamp value) {
        value.getClass();
    timestamp_ = value;
          bitField0_ |= 0x00000004;
        }
      
    private void mergeTimestamp(TimestampProto.Timestamp value) {
        value.getClass();
        if (timestamp_ != null &&
            timestamp_ != TimestampProto.Timestamp.getDefaultInstance()) {
          timestamp_ =
            TimestampProto.Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
        } else {
          timestamp_ = value;
        }
        bitField0_ |= 0x00000004;
      }
      
      private void clearTimestamp() {  timestamp_ = null;
        bitField0_ = (bitField0_ & ~0x00000004);
      }

      public static final int USER_ID_FIELD_NUMBER = 5;
      private java.lang.String userId_;
      @Override
      public java.lang.String getUserId() {
        return userId_;
      }
      
      public com.google.protobuf.ByteString
          getUserIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userId_);
      }
      
      private void setUserId(String value) {
        value.getClass();
  
        userId_ = value;
      }
      
      private void clearUserId() {
        
        userId_ = getDefaultInstance().getUserId();
      }
      
      
      private void setUserIdBytes(
          com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();
        
      }

      public static final int ALTITUDE_FIELD_NUMBER = 6;
      private float altitude_;
      @Override
      public float getAltitude() {
        return altitude_;
      }
      private void setAltitude(float value) {
        
        altitude_ = value;
      }
      
      private void clearAltitude() {
        
        altitude_ = 0F;
      }

      public static final int ROUTE_ID_FIELD_NUMBER = 7;
      private java.lang.String routeId_;
      @Override
      public java.lang.String getRouteId() {
        return routeId_;
      }
      
      public com.google.protobuf.ByteString
          getRouteIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(routeId_);
      }
      
      private void setRouteId(String value) {
        value.getClass();
  
        routeId_ = value;
      }
      
      private void clearRouteId() {
        
        routeId_ = getDefaultInstance().getRouteId();
      }
      
      
      private void setRouteIdBytes(
          com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        routeId_ = value.toStringUtf8();
        
      }

      public static final int SPEED_OVER_GROUND_FIELD_NUMBER = 8;
      private float speedOverGround_;
      @Override
      public float getSpeedOverGround() {
        return speedOverGround_;
      }
      private void setSpeedOverGround(float value) {
        
        speedOverGround_ = value;
      }
      
      private void clearSpeedOverGround() {
        
        speedOverGround_ = 0F;
      }

      public static final int COURSE_OVER_GROUND_FIELD_NUMBER = 9;
      private float courseOverGround_;
      @Override
      public float getCourseOverGround() {
        return courseOverGround_;
      }
      private void setCourseOverGround(float value) {
        
        courseOverGround_ = value;
      }
      
      private void clearCourseOverGround() {
        
        courseOverGround_ = 0F;
      }

      public static final int DEVICE_ID_FIELD_NUMBER = 10;
      private java.lang.String deviceId_;
      @Override
      public java.lang.String getDeviceId() {
        return deviceId_;
      }
      
      public com.google.protobuf.ByteString
          getDeviceIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
      }
      
      private void setDeviceId(String value) {
        value.getClass();
  
        deviceId_ = value;
      }
      
      private void clearDeviceId() {
        
        deviceId_ = getDefaultInstance().getDeviceId();
      }
      
      
      private void setDeviceIdBytes(
          com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        deviceId_ = value.toStringUtf8();
        
      }

      public static LocationResponse parseFrom(
              java.nio.ByteBuffer data)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data);
              }
            public static LocationResponse parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static LocationResponse parseFrom(
                    com.google.protobuf.ByteString data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                      DEFAULT_INSTANCE, data);
                  }
                  public static LocationResponse parseFrom(
                    com.google.protobuf.ByteString data,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                  return com.google.protobuf.GeneratedMessageLite.parseFrom(
                      DEFAULT_INSTANCE, data, extensionRegistry);
                }
                public static LocationResponse parseFrom(byte[] data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                  return com.google.protobuf.GeneratedMessageLite.parseFrom(
                      DEFAULT_INSTANCE, data);
                }
                public static LocationResponse parseFrom(
                    byte[] data,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                  return com.google.protobuf.GeneratedMessageLite.parseFrom(
                      DEFAULT_INSTANCE, data, extensionRegistry);
                }
          public static LocationResponse parseFrom(java.io.InputStream input)
          throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
            }
            public static LocationResponse parseFrom(
                    java.io.InputStream input,
                      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                          throws java.io.IOException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                      DEFAULT_INSTANCE, input, extensionRegistry);
               }
          public static LocationResponse parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static LocationResponse parseDelimitedFrom(
              java.io.InputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static LocationResponse parseFrom(
              com.google.protobuf.CodedInputStream input)
              throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
            }
        public static LocationResponse parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input, extensionRegistry);
               }
          
          public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
          }
          public static Builder newBuilder(LocationResponse prototype) {
          return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        
        public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
              LocationResponse, Builder> implements
            LocationResponseOrBuilder {
          // Construct using LocationResponse.newBuilder()
          private Builder() {
            super(DEFAULT_INSTANCE);
          }

                public String getId() {
                  return instance.getId();
                }public com.google.protobuf.ByteString
                            getIdBytes() {
                          return instance.getIdBytes();
                        }public Builder setId(
                  String value) {
                  copyOnWrite();
                  instance.setId(value);
                  return this;
                }public Builder clearId() {
                  copyOnWrite();
                  instance.clearId();
                  return this;
                }public Builder setIdBytes(
                            com.google.protobuf.ByteString value) {
                          copyOnWrite();
                          instance.setIdBytes(value);
                          return this;
                        }public TimestampProto.Timestamp getUpdatedDate() { return instance.getUpdatedDate(); }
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
                }public Builder clearUpdatedDate() { copyOnWrite();
                  instance.clearUpdatedDate();
              return this;}public CoordinateProto.CoordinateDto getCoordinate() { return instance.getCoordinate(); }
                            public Builder setCoordinate(CoordinateProto.CoordinateDto value) {
                  copyOnWrite();
                  instance.setCoordinate(value);
                  return this;
                }
              public Builder setCoordinate(
                      CoordinateProto.CoordinateDto.Builder builderForValue) {
                  copyOnWrite();
                  instance.setCoordinate(builderForValue.build());
                  return this;
                }
                public Builder mergeCoordinate(CoordinateProto.CoordinateDto value) {
                  copyOnWrite();
                  instance.mergeCoordinate(value);
                  return this;
                }public Builder clearCoordinate() { copyOnWrite();
                  instance.clearCoordinate();
              return this;}public TimestampProto.Timestamp getTimestamp() { return instance.getTimestamp(); }
                        public Builder setTimestamp(TimestampProto.Timestamp value) {
                  copyOnWrite();
                  instance.setTimestamp(value);
                  return this;
                }
              public Builder setTimestamp(
                      TimestampProto.Timestamp.Builder builderForValue) {
                  copyOnWrite();
                  instance.setTimestamp(builderForValue.build());
                  return this;
                }
                public Builder mergeTimestamp(TimestampProto.Timestamp value) {
                  copyOnWrite();
                  instance.mergeTimestamp(value);
                  return this;
                }public Builder clearTimestamp() { copyOnWrite();
                  instance.clearTimestamp();
              return this;}public String getUserId() {
                  return instance.getUserId();
                }public com.google.protobuf.ByteString
                            getUserIdBytes() {
                          return instance.getUserIdBytes();
                        }public Builder setUserId(
                  String value) {
                  copyOnWrite();
                  instance.setUserId(value);
                  return this;
                }public Builder clearUserId() {
                  copyOnWrite();
                  instance.clearUserId();
                  return this;
                }public Builder setUserIdBytes(
                            com.google.protobuf.ByteString value) {
                          copyOnWrite();
                          instance.setUserIdBytes(value);
                          return this;
                        }public float getAltitude() {
                  return instance.getAltitude();
                }public Builder setAltitude(float value) {
                  copyOnWrite();
                  instance.setAltitude(value);
                  return this;
                }public Builder clearAltitude() {
                  copyOnWrite();
                  instance.clearAltitude();
                  return this;
                }public String getRouteId() {
                  return instance.getRouteId();
                }public com.google.protobuf.ByteString
                            getRouteIdBytes() {
                          return instance.getRouteIdBytes();
                        }public Builder setRouteId(
                  String value) {
                  copyOnWrite();
                  instance.setRouteId(value);
                  return this;
                }public Builder clearRouteId() {
                  copyOnWrite();
                  instance.clearRouteId();
                  return this;
                }public Builder setRouteIdBytes(
                            com.google.protobuf.ByteString value) {
                          copyOnWrite();
                          instance.setRouteIdBytes(value);
                          return this;
                        }public float getSpeedOverGround() {
                  return instance.getSpeedOverGround();
                }public Builder setSpeedOverGround(float value) {
                  copyOnWrite();
                  instance.setSpeedOverGround(value);
                  return this;
                }public Builder clearSpeedOverGround() {
                  copyOnWrite();
                  instance.clearSpeedOverGround();
                  return this;
                }public float getCourseOverGround() {
                  return instance.getCourseOverGround();
                }public Builder setCourseOverGround(float value) {
                  copyOnWrite();
                  instance.setCourseOverGround(value);
                  return this;
                }public Builder clearCourseOverGround() {
                  copyOnWrite();
                  instance.clearCourseOverGround();
                  return this;
                }public String getDeviceId() {
                  return instance.getDeviceId();
                }public com.google.protobuf.ByteString
                            getDeviceIdBytes() {
                          return instance.getDeviceIdBytes();
                        }public Builder setDeviceId(
                  String value) {
                  copyOnWrite();
                  instance.setDeviceId(value);
                  return this;
                }public Builder clearDeviceId() {
                  copyOnWrite();
                  instance.clearDeviceId();
                  return this;
                }public Builder setDeviceIdBytes(
                            com.google.protobuf.ByteString value) {
                          copyOnWrite();
                          instance.setDeviceIdBytes(value);
                          return this;
                        }
              @Override
              public boolean hasCoordinate() {
                  return instance.hasCoordinate();
                }
              @Override
              public boolean hasTimestamp() {
                  return instance.hasTimestamp();
                }
              @Override
              public boolean hasUpdatedDate() {
                  return instance.hasUpdatedDate();
                }
            }
          @Override
          public boolean hasUpdatedDate() {
                  return ((bitField0_ & 0x00000001) != 0);
                }
              @Override
              public boolean hasCoordinate() {
                  return ((bitField0_ & 0x00000002) != 0);
                }
              @Override
              public boolean hasTimestamp() {
                  return ((bitField0_ & 0x00000004) != 0);
                }
              @Override
          @SuppressWarnings({"unchecked", "fallthrough"})
          protected final Object dynamicMethod(
                  com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
              switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                  return new LocationResponse();
                }
                case NEW_BUILDER: {
                  return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                  Object[] objects = new Object[]{
                      "bitField0_",
                          "id_",
                          "updatedDate_",
                          "coordinate_",
                          "timestamp_",
                          "userId_",
                          "altitude_",
                          "routeId_",
                          "speedOverGround_",
                          "courseOverGround_",
                          "deviceId_",
                    };
                  String info =
                      "\u0000\n\u0000\u0001\u0001\n\n\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000\u0003\u1009"
                      + "\u0001\u0004\u1009\u0002\u0005\u0208\u0006\u0001\u0007\u0208\b\u0001\t\u0001\n\u0208"
                      + "";
                  return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                  return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                  com.google.protobuf.Parser<LocationResponse> parser = PARSER;
                  if (parser == null) {
                    synchronized (LocationResponse.class) {
                      parser = PARSER;
                      if (parser == null) {
                        parser =
                            new DefaultInstanceBasedParser<LocationResponse>(DEFAULT_INSTANCE);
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
            private static volatile com.google.protobuf.Parser<LocationResponse> PARSER;
        
        private static final LocationResponse DEFAULT_INSTANCE;
        static {
          DEFAULT_INSTANCE = new LocationResponse();
          com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                            LocationResponse.class, DEFAULT_INSTANCE);
                      }
              private int bitField0_;
            public static LocationResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
          }

          public static com.google.protobuf.Parser<LocationResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
          }
            }

    public interface LocationResponseListOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        
        java.util.List<LocationResponse> 
        getLocationsList();
        
        LocationResponse getLocations(int index);
        
        int getLocationsCount();
    }
    
    public static final class LocationResponseList extends
            com.google.protobuf.GeneratedMessageLite<
                    LocationResponseList, LocationResponseList.Builder> implements
            LocationResponseListOrBuilder {
      private LocationResponseList() {
        locations_ = emptyProtobufList();
      }
      public static final int LOCATIONS_FIELD_NUMBER = 1;
      private com.google.protobuf.Internal.ProtobufList<LocationResponse> locations_;
      @Override
      public java.util.List<LocationResponse> getLocationsList() {
        return locations_;
      }
      public java.util.List<? extends LocationResponseOrBuilder> 
      getLocationsOrBuilderList() {
        return locations_;
      }
      @Override
      public int getLocationsCount() {
        return locations_.size();
      }
      @Override
      public LocationResponse getLocations(int index) {
        return locations_.get(index);
      }
      public LocationResponseOrBuilder getLocationsOrBuilder(
              int index) {
        return locations_.get(index);
      }
      private void ensureLocationsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<LocationResponse> tmp = locations_;
        if (!tmp.isModifiable()) {
          locations_ =
              com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
         }
      }
      private void setLocations(
              int index, LocationResponse value) {
        value.getClass();
        ensureLocationsIsMutable();
        locations_.set(index, value);
      }
      private void addLocations(LocationResponse value) {
        value.getClass();
        ensureLocationsIsMutable();
        locations_.add(value);
      }
      private void addLocations(
              int index, LocationResponse value) {
        value.getClass();
        ensureLocationsIsMutable();
        locations_.add(index, value);
      }
      private void addAllLocations(
              Iterable<? extends LocationResponse> values) {
        ensureLocationsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, locations_);
      }
      private void clearLocations() {
        locations_ = emptyProtobufList();
      }
      private void removeLocations(int index) {
        ensureLocationsIsMutable();
        locations_.remove(index);
      }

      public static LocationResponseList parseFrom(
              java.nio.ByteBuffer data)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static LocationResponseList parseFrom(
              java.nio.ByteBuffer data,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static LocationResponseList parseFrom(
              com.google.protobuf.ByteString data)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static LocationResponseList parseFrom(
              com.google.protobuf.ByteString data,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static LocationResponseList parseFrom(byte[] data)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static LocationResponseList parseFrom(
              byte[] data,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static LocationResponseList parseFrom(java.io.InputStream input)
              throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static LocationResponseList parseFrom(
              java.io.InputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static LocationResponseList parseDelimitedFrom(java.io.InputStream input)
              throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static LocationResponseList parseDelimitedFrom(
              java.io.InputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static LocationResponseList parseFrom(
              com.google.protobuf.CodedInputStream input)
              throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static LocationResponseList parseFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(LocationResponseList prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }


      public static final class Builder extends
              com.google.protobuf.GeneratedMessageLite.Builder<
                      LocationResponseList, Builder>
              implements LocationResponseListOrBuilder {
        // Construct using LocationResponseList.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }
        @Override
        public java.util.List<LocationResponse> getLocationsList() {
          return java.util.Collections.unmodifiableList(
                  instance.getLocationsList());
        }
        @Override
        public int getLocationsCount() {
          return instance.getLocationsCount();
        }
        @Override
        public LocationResponse getLocations(int index) {
          return instance.getLocations(index);
        }
        public Builder setLocations(
                int index, LocationResponse value) {
          copyOnWrite();
          instance.setLocations(index, value);
          return this;
        }
        public Builder setLocations(
                int index, LocationResponse.Builder builderForValue) {
          copyOnWrite();
          instance.setLocations(index,
                  builderForValue.build());
          return this;
        }
        public Builder addLocations(LocationResponse value) {
          copyOnWrite();
          instance.addLocations(value);
          return this;
        }
        public Builder addLocations(
                int index, LocationResponse value) {
          copyOnWrite();
          instance.addLocations(index, value);
          return this;
        }
        public Builder addLocations(
                LocationResponse.Builder builderForValue) {
          copyOnWrite();
          instance.addLocations(builderForValue.build());
          return this;
        }
        public Builder addLocations(
                int index, LocationResponse.Builder builderForValue) {
          copyOnWrite();
          instance.addLocations(index,
                  builderForValue.build());
          return this;
        }
        public Builder addAllLocations(
                Iterable<? extends LocationResponse> values) {
          copyOnWrite();
          instance.addAllLocations(values);
          return this;
        }
        public Builder clearLocations() {
          copyOnWrite();
          instance.clearLocations();
          return this;
        }
        public Builder removeLocations(int index) {
          copyOnWrite();
          instance.removeLocations(index);
          return this;
        }
      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
              com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
              Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new LocationResponseList();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[]{
                "locations_",
                    LocationResponse.class,
              };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<LocationResponseList> parser = PARSER;
            if (parser == null) {
              synchronized (LocationResponseList.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                          new DefaultInstanceBasedParser<LocationResponseList>(DEFAULT_INSTANCE);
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
      private static volatile com.google.protobuf.Parser<LocationResponseList> PARSER;

    private static final LocationResponseList DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new LocationResponseList();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                      LocationResponseList.class, DEFAULT_INSTANCE);
    }

    public static LocationResponseList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<LocationResponseList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    }


    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
