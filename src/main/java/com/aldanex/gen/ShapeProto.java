package com.aldanex.gen;

public final class ShapeProto {
  private ShapeProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public  static final class GeofenceTraversal extends
      com.google.protobuf.GeneratedMessageLite<
          GeofenceTraversal, GeofenceTraversal.Builder> implements
      GeofenceTraversalOrBuilder {
    private GeofenceTraversal() {
      shapeId_ = "";
    }
    public enum Direction
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>Unknown = 0;</code>
       */
      Unknown(0),
      /**
       * <code>Entering = 1;</code>
       */
      Entering(1),
      /**
       * <code>Exiting = 2;</code>
       */
      Exiting(2),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>Unknown = 0;</code>
       */
      public static final int Unknown_VALUE = 0;
      /**
       * <code>Entering = 1;</code>
       */
      public static final int Entering_VALUE = 1;
      /**
       * <code>Exiting = 2;</code>
       */
      public static final int Exiting_VALUE = 2;


      @java.lang.Override
      public final int getNumber() {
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
      public static Direction valueOf(int value) {
        return forNumber(value);
      }

      public static Direction forNumber(int value) {
        switch (value) {
          case 0: return Unknown;
          case 1: return Entering;
          case 2: return Exiting;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Direction>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Direction> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Direction>() {
              @java.lang.Override
              public Direction findValueByNumber(int number) {
                return Direction.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return DirectionVerifier.INSTANCE;
      }

      private static final class DirectionVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new DirectionVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return Direction.forNumber(number) != null;
              }
            };

      private final int value;

      private Direction(int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    public static final int SHAPE_ID_FIELD_NUMBER = 1;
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

    public static final int TRAVERSAL_LOCATION_FIELD_NUMBER = 2;
    private com.aldanex.gen.LocationProto.LocationResponse traversalLocation_;
    @java.lang.Override
    public boolean hasTraversalLocation() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public com.aldanex.gen.LocationProto.LocationResponse getTraversalLocation() {
      return traversalLocation_ == null ? com.aldanex.gen.LocationProto.LocationResponse.getDefaultInstance() : traversalLocation_;
    }
    private void setTraversalLocation(com.aldanex.gen.LocationProto.LocationResponse value) {
      value.getClass();
    traversalLocation_ = value;
      bitField0_ |= 0x00000001;
      }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeTraversalLocation(com.aldanex.gen.LocationProto.LocationResponse value) {
      value.getClass();
    if (traversalLocation_ != null &&
          traversalLocation_ != com.aldanex.gen.LocationProto.LocationResponse.getDefaultInstance()) {
        traversalLocation_ =
          com.aldanex.gen.LocationProto.LocationResponse.newBuilder(traversalLocation_).mergeFrom(value).buildPartial();
      } else {
        traversalLocation_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearTraversalLocation() {  traversalLocation_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int DIRECTION_FIELD_NUMBER = 3;
    private int direction_;
    @java.lang.Override
    public int getDirectionValue() {
      return direction_;
    }
    @java.lang.Override
    public com.aldanex.gen.ShapeProto.GeofenceTraversal.Direction getDirection() {
      com.aldanex.gen.ShapeProto.GeofenceTraversal.Direction result = com.aldanex.gen.ShapeProto.GeofenceTraversal.Direction.forNumber(direction_);
      return result == null ? com.aldanex.gen.ShapeProto.GeofenceTraversal.Direction.UNRECOGNIZED : result;
    }
    private void setDirectionValue(int value) {
        direction_ = value;
    }
    private void setDirection(com.aldanex.gen.ShapeProto.GeofenceTraversal.Direction value) {
      direction_ = value.getNumber();
      
    }
    private void clearDirection() {
      
      direction_ = 0;
    }

    public static com.aldanex.gen.ShapeProto.GeofenceTraversal parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.ShapeProto.GeofenceTraversal parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.ShapeProto.GeofenceTraversal parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.ShapeProto.GeofenceTraversal parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.ShapeProto.GeofenceTraversal parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.ShapeProto.GeofenceTraversal parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.ShapeProto.GeofenceTraversal parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.ShapeProto.GeofenceTraversal parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.ShapeProto.GeofenceTraversal parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.ShapeProto.GeofenceTraversal parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.ShapeProto.GeofenceTraversal parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.ShapeProto.GeofenceTraversal parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.aldanex.gen.ShapeProto.GeofenceTraversal prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.aldanex.gen.ShapeProto.GeofenceTraversal, Builder> implements
        com.aldanex.gen.ShapeProto.GeofenceTraversalOrBuilder {
      // Construct using com.aldanex.gen.ShapeProto.GeofenceTraversal.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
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
      public boolean hasTraversalLocation() {
        return instance.hasTraversalLocation();
      }
      @java.lang.Override
      public com.aldanex.gen.LocationProto.LocationResponse getTraversalLocation() {
        return instance.getTraversalLocation();
      }
      public Builder setTraversalLocation(com.aldanex.gen.LocationProto.LocationResponse value) {
        copyOnWrite();
        instance.setTraversalLocation(value);
        return this;
        }
      public Builder setTraversalLocation(
          com.aldanex.gen.LocationProto.LocationResponse.Builder builderForValue) {
        copyOnWrite();
        instance.setTraversalLocation(builderForValue.build());
        return this;
      }
      public Builder mergeTraversalLocation(com.aldanex.gen.LocationProto.LocationResponse value) {
        copyOnWrite();
        instance.mergeTraversalLocation(value);
        return this;
      }
      public Builder clearTraversalLocation() {  copyOnWrite();
        instance.clearTraversalLocation();
        return this;
      }

      @java.lang.Override
      public int getDirectionValue() {
        return instance.getDirectionValue();
      }
      public Builder setDirectionValue(int value) {
        copyOnWrite();
        instance.setDirectionValue(value);
        return this;
      }
      @java.lang.Override
      public com.aldanex.gen.ShapeProto.GeofenceTraversal.Direction getDirection() {
        return instance.getDirection();
      }
      public Builder setDirection(com.aldanex.gen.ShapeProto.GeofenceTraversal.Direction value) {
        copyOnWrite();
        instance.setDirection(value);
        return this;
      }
      public Builder clearDirection() {
        copyOnWrite();
        instance.clearDirection();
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
          return new com.aldanex.gen.ShapeProto.GeofenceTraversal();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "shapeId_",
              "traversalLocation_",
              "direction_",
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u1009\u0000\u0003\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.aldanex.gen.ShapeProto.GeofenceTraversal> parser = PARSER;
          if (parser == null) {
            synchronized (com.aldanex.gen.ShapeProto.GeofenceTraversal.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.aldanex.gen.ShapeProto.GeofenceTraversal>(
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


    private static final com.aldanex.gen.ShapeProto.GeofenceTraversal DEFAULT_INSTANCE;
    static {
      GeofenceTraversal defaultInstance = new GeofenceTraversal();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GeofenceTraversal.class, defaultInstance);
    }

    public static com.aldanex.gen.ShapeProto.GeofenceTraversal getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GeofenceTraversal> PARSER;

    public static com.google.protobuf.Parser<GeofenceTraversal> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GeofenceTraversalOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getShapeId();
    com.google.protobuf.ByteString
        getShapeIdBytes();

    boolean hasTraversalLocation();
    com.aldanex.gen.LocationProto.LocationResponse getTraversalLocation();

    int getDirectionValue();
    com.aldanex.gen.ShapeProto.GeofenceTraversal.Direction getDirection();
  }

  public  static final class Geofence extends
      com.google.protobuf.GeneratedMessageLite<
          Geofence, Geofence.Builder> implements
      GeofenceOrBuilder {
    private Geofence() {
    }
    public enum NotificationTarget
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>Unknown = 0;</code>
       */
      Unknown(0),
      /**
       * <code>WorkspaceAdmin = 1;</code>
       */
      WorkspaceAdmin(1),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>Unknown = 0;</code>
       */
      public static final int Unknown_VALUE = 0;
      /**
       * <code>WorkspaceAdmin = 1;</code>
       */
      public static final int WorkspaceAdmin_VALUE = 1;


      @java.lang.Override
      public final int getNumber() {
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
      public static NotificationTarget valueOf(int value) {
        return forNumber(value);
      }

      public static NotificationTarget forNumber(int value) {
        switch (value) {
          case 0: return Unknown;
          case 1: return WorkspaceAdmin;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<NotificationTarget>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          NotificationTarget> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<NotificationTarget>() {
              @java.lang.Override
              public NotificationTarget findValueByNumber(int number) {
                return NotificationTarget.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return NotificationTargetVerifier.INSTANCE;
      }

      private static final class NotificationTargetVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new NotificationTargetVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return NotificationTarget.forNumber(number) != null;
              }
            };

      private final int value;

      private NotificationTarget(int value) {
        this.value = value;
      }
    }

    public enum NotificationStrategy
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>None = 0;</code>
       */
      None(0),
      /**
       * <code>Entrance = 1;</code>
       */
      Entrance(1),
      /**
       * <code>Exit = 2;</code>
       */
      Exit(2),
      /**
       * <code>EntranceAndExit = 3;</code>
       */
      EntranceAndExit(3),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>None = 0;</code>
       */
      public static final int None_VALUE = 0;
      /**
       * <code>Entrance = 1;</code>
       */
      public static final int Entrance_VALUE = 1;
      /**
       * <code>Exit = 2;</code>
       */
      public static final int Exit_VALUE = 2;
      /**
       * <code>EntranceAndExit = 3;</code>
       */
      public static final int EntranceAndExit_VALUE = 3;


      @java.lang.Override
      public final int getNumber() {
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
      public static NotificationStrategy valueOf(int value) {
        return forNumber(value);
      }

      public static NotificationStrategy forNumber(int value) {
        switch (value) {
          case 0: return None;
          case 1: return Entrance;
          case 2: return Exit;
          case 3: return EntranceAndExit;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<NotificationStrategy>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          NotificationStrategy> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<NotificationStrategy>() {
              @java.lang.Override
              public NotificationStrategy findValueByNumber(int number) {
                return NotificationStrategy.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return NotificationStrategyVerifier.INSTANCE;
      }

      private static final class NotificationStrategyVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new NotificationStrategyVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return NotificationStrategy.forNumber(number) != null;
              }
            };

      private final int value;

      private NotificationStrategy(int value) {
        this.value = value;
      }
    }

    public static final int NOTIFICATION_TARGET_FIELD_NUMBER = 1;
    private int notificationTarget_;
    @java.lang.Override
    public int getNotificationTargetValue() {
      return notificationTarget_;
    }
    @java.lang.Override
    public com.aldanex.gen.ShapeProto.Geofence.NotificationTarget getNotificationTarget() {
      com.aldanex.gen.ShapeProto.Geofence.NotificationTarget result = com.aldanex.gen.ShapeProto.Geofence.NotificationTarget.forNumber(notificationTarget_);
      return result == null ? com.aldanex.gen.ShapeProto.Geofence.NotificationTarget.UNRECOGNIZED : result;
    }
    private void setNotificationTargetValue(int value) {
        notificationTarget_ = value;
    }
    private void setNotificationTarget(com.aldanex.gen.ShapeProto.Geofence.NotificationTarget value) {
      notificationTarget_ = value.getNumber();
      
    }
    private void clearNotificationTarget() {
      
      notificationTarget_ = 0;
    }

    public static final int NOTIFICATION_STRATEGY_FIELD_NUMBER = 2;
    private int notificationStrategy_;
    @java.lang.Override
    public int getNotificationStrategyValue() {
      return notificationStrategy_;
    }
    @java.lang.Override
    public com.aldanex.gen.ShapeProto.Geofence.NotificationStrategy getNotificationStrategy() {
      com.aldanex.gen.ShapeProto.Geofence.NotificationStrategy result = com.aldanex.gen.ShapeProto.Geofence.NotificationStrategy.forNumber(notificationStrategy_);
      return result == null ? com.aldanex.gen.ShapeProto.Geofence.NotificationStrategy.UNRECOGNIZED : result;
    }
    private void setNotificationStrategyValue(int value) {
        notificationStrategy_ = value;
    }
    private void setNotificationStrategy(com.aldanex.gen.ShapeProto.Geofence.NotificationStrategy value) {
      notificationStrategy_ = value.getNumber();
      
    }
    private void clearNotificationStrategy() {
      
      notificationStrategy_ = 0;
    }

    public static final int ENABLED_FIELD_NUMBER = 3;
    private boolean enabled_;
    @java.lang.Override
    public boolean getEnabled() {
      return enabled_;
    }
    private void setEnabled(boolean value) {
      
      enabled_ = value;
    }
    private void clearEnabled() {
      
      enabled_ = false;
    }

    public static com.aldanex.gen.ShapeProto.Geofence parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.ShapeProto.Geofence parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.ShapeProto.Geofence parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.ShapeProto.Geofence parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.ShapeProto.Geofence parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.ShapeProto.Geofence parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.ShapeProto.Geofence parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.ShapeProto.Geofence parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.ShapeProto.Geofence parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.ShapeProto.Geofence parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.ShapeProto.Geofence parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.ShapeProto.Geofence parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.aldanex.gen.ShapeProto.Geofence prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.aldanex.gen.ShapeProto.Geofence, Builder> implements
        com.aldanex.gen.ShapeProto.GeofenceOrBuilder {
      // Construct using com.aldanex.gen.ShapeProto.Geofence.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public int getNotificationTargetValue() {
        return instance.getNotificationTargetValue();
      }
      public Builder setNotificationTargetValue(int value) {
        copyOnWrite();
        instance.setNotificationTargetValue(value);
        return this;
      }
      @java.lang.Override
      public com.aldanex.gen.ShapeProto.Geofence.NotificationTarget getNotificationTarget() {
        return instance.getNotificationTarget();
      }
      public Builder setNotificationTarget(com.aldanex.gen.ShapeProto.Geofence.NotificationTarget value) {
        copyOnWrite();
        instance.setNotificationTarget(value);
        return this;
      }
      public Builder clearNotificationTarget() {
        copyOnWrite();
        instance.clearNotificationTarget();
        return this;
      }

      @java.lang.Override
      public int getNotificationStrategyValue() {
        return instance.getNotificationStrategyValue();
      }
      public Builder setNotificationStrategyValue(int value) {
        copyOnWrite();
        instance.setNotificationStrategyValue(value);
        return this;
      }
      @java.lang.Override
      public com.aldanex.gen.ShapeProto.Geofence.NotificationStrategy getNotificationStrategy() {
        return instance.getNotificationStrategy();
      }
      public Builder setNotificationStrategy(com.aldanex.gen.ShapeProto.Geofence.NotificationStrategy value) {
        copyOnWrite();
        instance.setNotificationStrategy(value);
        return this;
      }
      public Builder clearNotificationStrategy() {
        copyOnWrite();
        instance.clearNotificationStrategy();
        return this;
      }

      @java.lang.Override
      public boolean getEnabled() {
        return instance.getEnabled();
      }
      public Builder setEnabled(boolean value) {
        copyOnWrite();
        instance.setEnabled(value);
        return this;
      }
      public Builder clearEnabled() {
        copyOnWrite();
        instance.clearEnabled();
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
          return new com.aldanex.gen.ShapeProto.Geofence();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "notificationTarget_",
              "notificationStrategy_",
              "enabled_",
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\f\u0003" +
                "\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.aldanex.gen.ShapeProto.Geofence> parser = PARSER;
          if (parser == null) {
            synchronized (com.aldanex.gen.ShapeProto.Geofence.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.aldanex.gen.ShapeProto.Geofence>(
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


    private static final com.aldanex.gen.ShapeProto.Geofence DEFAULT_INSTANCE;
    static {
      Geofence defaultInstance = new Geofence();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Geofence.class, defaultInstance);
    }

    public static com.aldanex.gen.ShapeProto.Geofence getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Geofence> PARSER;

    public static com.google.protobuf.Parser<Geofence> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GeofenceOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    int getNotificationTargetValue();
    com.aldanex.gen.ShapeProto.Geofence.NotificationTarget getNotificationTarget();

    int getNotificationStrategyValue();
    com.aldanex.gen.ShapeProto.Geofence.NotificationStrategy getNotificationStrategy();

    boolean getEnabled();
  }

  public  static final class Shape extends
      com.google.protobuf.GeneratedMessageLite<
          Shape, Shape.Builder> implements
      ShapeOrBuilder {
    private Shape() {
      id_ = "";
      name_ = "";
      notes_ = "";
      workspaceId_ = "";
    }
    public interface PolygonOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {


      java.util.List<com.aldanex.gen.CoordinateProto.CoordinateDto> 
          getPerimeterList();
      com.aldanex.gen.CoordinateProto.CoordinateDto getPerimeter(int index);
      int getPerimeterCount();

      int getTypeValue();
      com.aldanex.gen.ShapeProto.Shape.Polygon.Type getType();
    }
    public  static final class Polygon extends
        com.google.protobuf.GeneratedMessageLite<
            Polygon, Polygon.Builder> implements
        PolygonOrBuilder {
      private Polygon() {
        perimeter_ = emptyProtobufList();
      }
      public enum Type
          implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>Unknown = 0;</code>
         */
        Unknown(0),
        /**
         * <code>Rectangle = 1;</code>
         */
        Rectangle(1),
        /**
         * <code>Freeform = 2;</code>
         */
        Freeform(2),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>Unknown = 0;</code>
         */
        public static final int Unknown_VALUE = 0;
        /**
         * <code>Rectangle = 1;</code>
         */
        public static final int Rectangle_VALUE = 1;
        /**
         * <code>Freeform = 2;</code>
         */
        public static final int Freeform_VALUE = 2;


        @java.lang.Override
        public final int getNumber() {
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
        public static Type valueOf(int value) {
          return forNumber(value);
        }

        public static Type forNumber(int value) {
          switch (value) {
            case 0: return Unknown;
            case 1: return Rectangle;
            case 2: return Freeform;
            default: return null;
          }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<Type>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
            Type> internalValueMap =
              new com.google.protobuf.Internal.EnumLiteMap<Type>() {
                @java.lang.Override
                public Type findValueByNumber(int number) {
                  return Type.forNumber(number);
                }
              };

        public static com.google.protobuf.Internal.EnumVerifier 
            internalGetVerifier() {
          return TypeVerifier.INSTANCE;
        }

        private static final class TypeVerifier implements 
             com.google.protobuf.Internal.EnumVerifier { 
                static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new TypeVerifier();
                @java.lang.Override
                public boolean isInRange(int number) {
                  return Type.forNumber(number) != null;
                }
              };

        private final int value;

        private Type(int value) {
          this.value = value;
        }
      }

      public static final int PERIMETER_FIELD_NUMBER = 1;
      private com.google.protobuf.Internal.ProtobufList<com.aldanex.gen.CoordinateProto.CoordinateDto> perimeter_;
      @java.lang.Override
      public java.util.List<com.aldanex.gen.CoordinateProto.CoordinateDto> getPerimeterList() {
        return perimeter_;
      }
      public java.util.List<? extends com.aldanex.gen.CoordinateProto.CoordinateDtoOrBuilder> 
          getPerimeterOrBuilderList() {
        return perimeter_;
      }
      @java.lang.Override
      public int getPerimeterCount() {
        return perimeter_.size();
      }
      @java.lang.Override
      public com.aldanex.gen.CoordinateProto.CoordinateDto getPerimeter(int index) {
        return perimeter_.get(index);
      }
      public com.aldanex.gen.CoordinateProto.CoordinateDtoOrBuilder getPerimeterOrBuilder(
          int index) {
        return perimeter_.get(index);
      }
      private void ensurePerimeterIsMutable() {
        com.google.protobuf.Internal.ProtobufList<com.aldanex.gen.CoordinateProto.CoordinateDto> tmp = perimeter_;
        if (!tmp.isModifiable()) {
          perimeter_ =
              com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
         }
      }

      private void setPerimeter(
          int index, com.aldanex.gen.CoordinateProto.CoordinateDto value) {
        value.getClass();
      ensurePerimeterIsMutable();
        perimeter_.set(index, value);
      }
      private void addPerimeter(com.aldanex.gen.CoordinateProto.CoordinateDto value) {
        value.getClass();
      ensurePerimeterIsMutable();
        perimeter_.add(value);
      }
      private void addPerimeter(
          int index, com.aldanex.gen.CoordinateProto.CoordinateDto value) {
        value.getClass();
      ensurePerimeterIsMutable();
        perimeter_.add(index, value);
      }
      private void addAllPerimeter(
          java.lang.Iterable<? extends com.aldanex.gen.CoordinateProto.CoordinateDto> values) {
        ensurePerimeterIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, perimeter_);
      }
      private void clearPerimeter() {
        perimeter_ = emptyProtobufList();
      }
      private void removePerimeter(int index) {
        ensurePerimeterIsMutable();
        perimeter_.remove(index);
      }

      public static final int TYPE_FIELD_NUMBER = 2;
      private int type_;
      @java.lang.Override
      public int getTypeValue() {
        return type_;
      }
      @java.lang.Override
      public com.aldanex.gen.ShapeProto.Shape.Polygon.Type getType() {
        com.aldanex.gen.ShapeProto.Shape.Polygon.Type result = com.aldanex.gen.ShapeProto.Shape.Polygon.Type.forNumber(type_);
        return result == null ? com.aldanex.gen.ShapeProto.Shape.Polygon.Type.UNRECOGNIZED : result;
      }
      private void setTypeValue(int value) {
          type_ = value;
      }
      private void setType(com.aldanex.gen.ShapeProto.Shape.Polygon.Type value) {
        type_ = value.getNumber();
        
      }
      private void clearType() {
        
        type_ = 0;
      }

      public static com.aldanex.gen.ShapeProto.Shape.Polygon parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.aldanex.gen.ShapeProto.Shape.Polygon parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.aldanex.gen.ShapeProto.Shape.Polygon parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.aldanex.gen.ShapeProto.Shape.Polygon parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.aldanex.gen.ShapeProto.Shape.Polygon parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.aldanex.gen.ShapeProto.Shape.Polygon parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.aldanex.gen.ShapeProto.Shape.Polygon parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.aldanex.gen.ShapeProto.Shape.Polygon parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static com.aldanex.gen.ShapeProto.Shape.Polygon parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static com.aldanex.gen.ShapeProto.Shape.Polygon parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static com.aldanex.gen.ShapeProto.Shape.Polygon parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.aldanex.gen.ShapeProto.Shape.Polygon parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(com.aldanex.gen.ShapeProto.Shape.Polygon prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.aldanex.gen.ShapeProto.Shape.Polygon, Builder> implements
          com.aldanex.gen.ShapeProto.Shape.PolygonOrBuilder {
        // Construct using com.aldanex.gen.ShapeProto.Shape.Polygon.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public java.util.List<com.aldanex.gen.CoordinateProto.CoordinateDto> getPerimeterList() {
          return java.util.Collections.unmodifiableList(
              instance.getPerimeterList());
        }
        @java.lang.Override
        public int getPerimeterCount() {
          return instance.getPerimeterCount();
        }
        @java.lang.Override
        public com.aldanex.gen.CoordinateProto.CoordinateDto getPerimeter(int index) {
          return instance.getPerimeter(index);
        }
        public Builder setPerimeter(
            int index, com.aldanex.gen.CoordinateProto.CoordinateDto value) {
          copyOnWrite();
          instance.setPerimeter(index, value);
          return this;
        }
        public Builder setPerimeter(
            int index, com.aldanex.gen.CoordinateProto.CoordinateDto.Builder builderForValue) {
          copyOnWrite();
          instance.setPerimeter(index,
              builderForValue.build());
          return this;
        }
        public Builder addPerimeter(com.aldanex.gen.CoordinateProto.CoordinateDto value) {
          copyOnWrite();
          instance.addPerimeter(value);
          return this;
        }
        public Builder addPerimeter(
            int index, com.aldanex.gen.CoordinateProto.CoordinateDto value) {
          copyOnWrite();
          instance.addPerimeter(index, value);
          return this;
        }
        public Builder addPerimeter(
            com.aldanex.gen.CoordinateProto.CoordinateDto.Builder builderForValue) {
          copyOnWrite();
          instance.addPerimeter(builderForValue.build());
          return this;
        }
        public Builder addPerimeter(
            int index, com.aldanex.gen.CoordinateProto.CoordinateDto.Builder builderForValue) {
          copyOnWrite();
          instance.addPerimeter(index,
              builderForValue.build());
          return this;
        }
        public Builder addAllPerimeter(
            java.lang.Iterable<? extends com.aldanex.gen.CoordinateProto.CoordinateDto> values) {
          copyOnWrite();
          instance.addAllPerimeter(values);
          return this;
        }
        public Builder clearPerimeter() {
          copyOnWrite();
          instance.clearPerimeter();
          return this;
        }
        public Builder removePerimeter(int index) {
          copyOnWrite();
          instance.removePerimeter(index);
          return this;
        }

        @java.lang.Override
        public int getTypeValue() {
          return instance.getTypeValue();
        }
        public Builder setTypeValue(int value) {
          copyOnWrite();
          instance.setTypeValue(value);
          return this;
        }
        @java.lang.Override
        public com.aldanex.gen.ShapeProto.Shape.Polygon.Type getType() {
          return instance.getType();
        }
        public Builder setType(com.aldanex.gen.ShapeProto.Shape.Polygon.Type value) {
          copyOnWrite();
          instance.setType(value);
          return this;
        }
        public Builder clearType() {
          copyOnWrite();
          instance.clearType();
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
            return new com.aldanex.gen.ShapeProto.Shape.Polygon();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "perimeter_",
                com.aldanex.gen.CoordinateProto.CoordinateDto.class,
                "type_",
              };
              java.lang.String info =
                  "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002" +
                  "\f";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<com.aldanex.gen.ShapeProto.Shape.Polygon> parser = PARSER;
            if (parser == null) {
              synchronized (com.aldanex.gen.ShapeProto.Shape.Polygon.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<com.aldanex.gen.ShapeProto.Shape.Polygon>(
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


      private static final com.aldanex.gen.ShapeProto.Shape.Polygon DEFAULT_INSTANCE;
      static {
        Polygon defaultInstance = new Polygon();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          Polygon.class, defaultInstance);
      }

      public static com.aldanex.gen.ShapeProto.Shape.Polygon getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<Polygon> PARSER;

      public static com.google.protobuf.Parser<Polygon> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface CircleOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      boolean hasCenter();
      com.aldanex.gen.CoordinateProto.CoordinateDto getCenter();

      int getRadius();
    }
    public  static final class Circle extends
        com.google.protobuf.GeneratedMessageLite<
            Circle, Circle.Builder> implements
        CircleOrBuilder {
      private Circle() {
      }
      private int bitField0_;
      public static final int CENTER_FIELD_NUMBER = 1;
      private com.aldanex.gen.CoordinateProto.CoordinateDto center_;
      @java.lang.Override
      public boolean hasCenter() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @java.lang.Override
      public com.aldanex.gen.CoordinateProto.CoordinateDto getCenter() {
        return center_ == null ? com.aldanex.gen.CoordinateProto.CoordinateDto.getDefaultInstance() : center_;
      }
      private void setCenter(com.aldanex.gen.CoordinateProto.CoordinateDto value) {
        value.getClass();
      center_ = value;
        bitField0_ |= 0x00000001;
        }
      @java.lang.SuppressWarnings({"ReferenceEquality"})
      private void mergeCenter(com.aldanex.gen.CoordinateProto.CoordinateDto value) {
        value.getClass();
      if (center_ != null &&
            center_ != com.aldanex.gen.CoordinateProto.CoordinateDto.getDefaultInstance()) {
          center_ =
            com.aldanex.gen.CoordinateProto.CoordinateDto.newBuilder(center_).mergeFrom(value).buildPartial();
        } else {
          center_ = value;
        }
        bitField0_ |= 0x00000001;
      }
      private void clearCenter() {  center_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
      }

      public static final int RADIUS_FIELD_NUMBER = 2;
      private int radius_;
      @java.lang.Override
      public int getRadius() {
        return radius_;
      }
      private void setRadius(int value) {
        
        radius_ = value;
      }
      private void clearRadius() {
        
        radius_ = 0;
      }

      public static com.aldanex.gen.ShapeProto.Shape.Circle parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.aldanex.gen.ShapeProto.Shape.Circle parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.aldanex.gen.ShapeProto.Shape.Circle parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.aldanex.gen.ShapeProto.Shape.Circle parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.aldanex.gen.ShapeProto.Shape.Circle parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.aldanex.gen.ShapeProto.Shape.Circle parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.aldanex.gen.ShapeProto.Shape.Circle parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.aldanex.gen.ShapeProto.Shape.Circle parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static com.aldanex.gen.ShapeProto.Shape.Circle parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static com.aldanex.gen.ShapeProto.Shape.Circle parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static com.aldanex.gen.ShapeProto.Shape.Circle parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.aldanex.gen.ShapeProto.Shape.Circle parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(com.aldanex.gen.ShapeProto.Shape.Circle prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.aldanex.gen.ShapeProto.Shape.Circle, Builder> implements
          com.aldanex.gen.ShapeProto.Shape.CircleOrBuilder {
        // Construct using com.aldanex.gen.ShapeProto.Shape.Circle.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public boolean hasCenter() {
          return instance.hasCenter();
        }
        @java.lang.Override
        public com.aldanex.gen.CoordinateProto.CoordinateDto getCenter() {
          return instance.getCenter();
        }
        public Builder setCenter(com.aldanex.gen.CoordinateProto.CoordinateDto value) {
          copyOnWrite();
          instance.setCenter(value);
          return this;
          }
        public Builder setCenter(
            com.aldanex.gen.CoordinateProto.CoordinateDto.Builder builderForValue) {
          copyOnWrite();
          instance.setCenter(builderForValue.build());
          return this;
        }
        public Builder mergeCenter(com.aldanex.gen.CoordinateProto.CoordinateDto value) {
          copyOnWrite();
          instance.mergeCenter(value);
          return this;
        }
        public Builder clearCenter() {  copyOnWrite();
          instance.clearCenter();
          return this;
        }

        @java.lang.Override
        public int getRadius() {
          return instance.getRadius();
        }
        public Builder setRadius(int value) {
          copyOnWrite();
          instance.setRadius(value);
          return this;
        }
        public Builder clearRadius() {
          copyOnWrite();
          instance.clearRadius();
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
            return new com.aldanex.gen.ShapeProto.Shape.Circle();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "center_",
                "radius_",
              };
              java.lang.String info =
                  "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000" +
                  "\u0002\u0004";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<com.aldanex.gen.ShapeProto.Shape.Circle> parser = PARSER;
            if (parser == null) {
              synchronized (com.aldanex.gen.ShapeProto.Shape.Circle.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<com.aldanex.gen.ShapeProto.Shape.Circle>(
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


      private static final com.aldanex.gen.ShapeProto.Shape.Circle DEFAULT_INSTANCE;
      static {
        Circle defaultInstance = new Circle();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          Circle.class, defaultInstance);
      }

      public static com.aldanex.gen.ShapeProto.Shape.Circle getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<Circle> PARSER;

      public static com.google.protobuf.Parser<Circle> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    private int bitField0_;
    private int shapeCase_ = 0;
    private java.lang.Object shape_;
    public enum ShapeCase {
      CIRCLE(6),
      POLYGON(7),
      SHAPE_NOT_SET(0);
      private final int value;
      private ShapeCase(int value) {
        this.value = value;
      }
      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static ShapeCase valueOf(int value) {
        return forNumber(value);
      }

      public static ShapeCase forNumber(int value) {
        switch (value) {
          case 6: return CIRCLE;
          case 7: return POLYGON;
          case 0: return SHAPE_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    @java.lang.Override
    public ShapeCase
    getShapeCase() {
      return ShapeCase.forNumber(
          shapeCase_);
    }

    private void clearShape() {
      shapeCase_ = 0;
      shape_ = null;
    }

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

    public static final int NAME_FIELD_NUMBER = 2;
    private java.lang.String name_;
    @java.lang.Override
    public java.lang.String getName() {
      return name_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    private void setName(
        java.lang.String value) {
      value.getClass();
  
      name_ = value;
    }
    private void clearName() {
      
      name_ = getDefaultInstance().getName();
    }
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      name_ = value.toStringUtf8();
      
    }

    public static final int NOTES_FIELD_NUMBER = 3;
    private java.lang.String notes_;
    @java.lang.Override
    public java.lang.String getNotes() {
      return notes_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNotesBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(notes_);
    }
    private void setNotes(
        java.lang.String value) {
      value.getClass();
  
      notes_ = value;
    }
    private void clearNotes() {
      
      notes_ = getDefaultInstance().getNotes();
    }
    private void setNotesBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      notes_ = value.toStringUtf8();
      
    }

    public static final int GEOFENCE_FIELD_NUMBER = 4;
    private com.aldanex.gen.ShapeProto.Geofence geofence_;
    @java.lang.Override
    public boolean hasGeofence() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public com.aldanex.gen.ShapeProto.Geofence getGeofence() {
      return geofence_ == null ? com.aldanex.gen.ShapeProto.Geofence.getDefaultInstance() : geofence_;
    }
    private void setGeofence(com.aldanex.gen.ShapeProto.Geofence value) {
      value.getClass();
    geofence_ = value;
      bitField0_ |= 0x00000001;
      }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeGeofence(com.aldanex.gen.ShapeProto.Geofence value) {
      value.getClass();
    if (geofence_ != null &&
          geofence_ != com.aldanex.gen.ShapeProto.Geofence.getDefaultInstance()) {
        geofence_ =
          com.aldanex.gen.ShapeProto.Geofence.newBuilder(geofence_).mergeFrom(value).buildPartial();
      } else {
        geofence_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearGeofence() {  geofence_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int WORKSPACE_ID_FIELD_NUMBER = 5;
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

    public static final int CIRCLE_FIELD_NUMBER = 6;
    @java.lang.Override
    public boolean hasCircle() {
      return shapeCase_ == 6;
    }
    @java.lang.Override
    public com.aldanex.gen.ShapeProto.Shape.Circle getCircle() {
      if (shapeCase_ == 6) {
         return (com.aldanex.gen.ShapeProto.Shape.Circle) shape_;
      }
      return com.aldanex.gen.ShapeProto.Shape.Circle.getDefaultInstance();
    }
    private void setCircle(com.aldanex.gen.ShapeProto.Shape.Circle value) {
      value.getClass();
    shape_ = value;
      shapeCase_ = 6;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeCircle(com.aldanex.gen.ShapeProto.Shape.Circle value) {
      value.getClass();
    if (shapeCase_ == 6 &&
          shape_ != com.aldanex.gen.ShapeProto.Shape.Circle.getDefaultInstance()) {
        shape_ = com.aldanex.gen.ShapeProto.Shape.Circle.newBuilder((com.aldanex.gen.ShapeProto.Shape.Circle) shape_)
            .mergeFrom(value).buildPartial();
      } else {
        shape_ = value;
      }
      shapeCase_ = 6;
    }
    private void clearCircle() {
      if (shapeCase_ == 6) {
        shapeCase_ = 0;
        shape_ = null;
      }
    }

    public static final int POLYGON_FIELD_NUMBER = 7;
    @java.lang.Override
    public boolean hasPolygon() {
      return shapeCase_ == 7;
    }
    @java.lang.Override
    public com.aldanex.gen.ShapeProto.Shape.Polygon getPolygon() {
      if (shapeCase_ == 7) {
         return (com.aldanex.gen.ShapeProto.Shape.Polygon) shape_;
      }
      return com.aldanex.gen.ShapeProto.Shape.Polygon.getDefaultInstance();
    }
    private void setPolygon(com.aldanex.gen.ShapeProto.Shape.Polygon value) {
      value.getClass();
    shape_ = value;
      shapeCase_ = 7;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergePolygon(com.aldanex.gen.ShapeProto.Shape.Polygon value) {
      value.getClass();
    if (shapeCase_ == 7 &&
          shape_ != com.aldanex.gen.ShapeProto.Shape.Polygon.getDefaultInstance()) {
        shape_ = com.aldanex.gen.ShapeProto.Shape.Polygon.newBuilder((com.aldanex.gen.ShapeProto.Shape.Polygon) shape_)
            .mergeFrom(value).buildPartial();
      } else {
        shape_ = value;
      }
      shapeCase_ = 7;
    }
    private void clearPolygon() {
      if (shapeCase_ == 7) {
        shapeCase_ = 0;
        shape_ = null;
      }
    }

    public static com.aldanex.gen.ShapeProto.Shape parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.ShapeProto.Shape parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.ShapeProto.Shape parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.ShapeProto.Shape parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.ShapeProto.Shape parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.aldanex.gen.ShapeProto.Shape parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.aldanex.gen.ShapeProto.Shape parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.ShapeProto.Shape parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.ShapeProto.Shape parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.ShapeProto.Shape parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.aldanex.gen.ShapeProto.Shape parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.aldanex.gen.ShapeProto.Shape parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.aldanex.gen.ShapeProto.Shape prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.aldanex.gen.ShapeProto.Shape, Builder> implements
        com.aldanex.gen.ShapeProto.ShapeOrBuilder {
      // Construct using com.aldanex.gen.ShapeProto.Shape.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public ShapeCase
      getShapeCase() {
        return instance.getShapeCase();
      }

      public Builder clearShape() {
        copyOnWrite();
        instance.clearShape();
        return this;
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
      public java.lang.String getName() {
        return instance.getName();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      public Builder setName(
          java.lang.String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      @java.lang.Override
      public java.lang.String getNotes() {
        return instance.getNotes();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNotesBytes() {
        return instance.getNotesBytes();
      }
      public Builder setNotes(
          java.lang.String value) {
        copyOnWrite();
        instance.setNotes(value);
        return this;
      }
      public Builder clearNotes() {
        copyOnWrite();
        instance.clearNotes();
        return this;
      }
      public Builder setNotesBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNotesBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasGeofence() {
        return instance.hasGeofence();
      }
      @java.lang.Override
      public com.aldanex.gen.ShapeProto.Geofence getGeofence() {
        return instance.getGeofence();
      }
      public Builder setGeofence(com.aldanex.gen.ShapeProto.Geofence value) {
        copyOnWrite();
        instance.setGeofence(value);
        return this;
        }
      public Builder setGeofence(
          com.aldanex.gen.ShapeProto.Geofence.Builder builderForValue) {
        copyOnWrite();
        instance.setGeofence(builderForValue.build());
        return this;
      }
      public Builder mergeGeofence(com.aldanex.gen.ShapeProto.Geofence value) {
        copyOnWrite();
        instance.mergeGeofence(value);
        return this;
      }
      public Builder clearGeofence() {  copyOnWrite();
        instance.clearGeofence();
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
      public boolean hasCircle() {
        return instance.hasCircle();
      }
      @java.lang.Override
      public com.aldanex.gen.ShapeProto.Shape.Circle getCircle() {
        return instance.getCircle();
      }
      public Builder setCircle(com.aldanex.gen.ShapeProto.Shape.Circle value) {
        copyOnWrite();
        instance.setCircle(value);
        return this;
        }
      public Builder setCircle(
          com.aldanex.gen.ShapeProto.Shape.Circle.Builder builderForValue) {
        copyOnWrite();
        instance.setCircle(builderForValue.build());
        return this;
      }
      public Builder mergeCircle(com.aldanex.gen.ShapeProto.Shape.Circle value) {
        copyOnWrite();
        instance.mergeCircle(value);
        return this;
      }
      public Builder clearCircle() {  copyOnWrite();
        instance.clearCircle();
        return this;
      }

      @java.lang.Override
      public boolean hasPolygon() {
        return instance.hasPolygon();
      }
      @java.lang.Override
      public com.aldanex.gen.ShapeProto.Shape.Polygon getPolygon() {
        return instance.getPolygon();
      }
      public Builder setPolygon(com.aldanex.gen.ShapeProto.Shape.Polygon value) {
        copyOnWrite();
        instance.setPolygon(value);
        return this;
        }
      public Builder setPolygon(
          com.aldanex.gen.ShapeProto.Shape.Polygon.Builder builderForValue) {
        copyOnWrite();
        instance.setPolygon(builderForValue.build());
        return this;
      }
      public Builder mergePolygon(com.aldanex.gen.ShapeProto.Shape.Polygon value) {
        copyOnWrite();
        instance.mergePolygon(value);
        return this;
      }
      public Builder clearPolygon() {  copyOnWrite();
        instance.clearPolygon();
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
          return new com.aldanex.gen.ShapeProto.Shape();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "shape_",
              "shapeCase_",
              "bitField0_",
              "id_",
              "name_",
              "notes_",
              "geofence_",
              "workspaceId_",
              com.aldanex.gen.ShapeProto.Shape.Circle.class,
              com.aldanex.gen.ShapeProto.Shape.Polygon.class,
            };
            java.lang.String info =
                "\u0000\u0007\u0001\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0208\u0004\u1009\u0000\u0005\u0208\u0006<\u0000\u0007<\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.aldanex.gen.ShapeProto.Shape> parser = PARSER;
          if (parser == null) {
            synchronized (com.aldanex.gen.ShapeProto.Shape.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.aldanex.gen.ShapeProto.Shape>(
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


    private static final com.aldanex.gen.ShapeProto.Shape DEFAULT_INSTANCE;
    static {
      Shape defaultInstance = new Shape();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Shape.class, defaultInstance);
    }

    public static com.aldanex.gen.ShapeProto.Shape getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Shape> PARSER;

    public static com.google.protobuf.Parser<Shape> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ShapeOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getId();
    com.google.protobuf.ByteString
        getIdBytes();

    java.lang.String getName();
    com.google.protobuf.ByteString
        getNameBytes();

    java.lang.String getNotes();
    com.google.protobuf.ByteString
        getNotesBytes();

    boolean hasGeofence();
    com.aldanex.gen.ShapeProto.Geofence getGeofence();

    java.lang.String getWorkspaceId();
    com.google.protobuf.ByteString
        getWorkspaceIdBytes();

    boolean hasCircle();
    com.aldanex.gen.ShapeProto.Shape.Circle getCircle();

    boolean hasPolygon();
    com.aldanex.gen.ShapeProto.Shape.Polygon getPolygon();

    public com.aldanex.gen.ShapeProto.Shape.ShapeCase getShapeCase();
  }
}
