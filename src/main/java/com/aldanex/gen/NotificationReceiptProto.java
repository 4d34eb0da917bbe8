package com.aldanex.gen;

@SuppressWarnings("all")
public final class NotificationReceiptProto {
  private NotificationReceiptProto() {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static final class NotificationReceipt extends
      com.google.protobuf.GeneratedMessageLite<
          NotificationReceipt, NotificationReceipt.Builder> implements
      NotificationReceiptOrBuilder {
    private NotificationReceipt() {
      id_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private java.lang.String id_;

    @Override
    public java.lang.String getId() {
      return id_;
    }

    @Override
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
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();

    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;

    @Override
    public int getTypeValue() {
      return type_;
    }

    private void setTypeValue(int value) {
        type_ = value;
    }

    @Override
    public NotificationType getType() {
      NotificationType result = NotificationType.forNumber(type_);
      return result == null ? NotificationType.UNRECOGNIZED : result;
    }
    private void setType(NotificationType value) {
      type_ = value.getNumber();

    }
    private void clearType() {

      type_ = 0;
    }

    public static NotificationReceipt parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NotificationReceipt parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NotificationReceipt parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NotificationReceipt parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NotificationReceipt parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NotificationReceipt parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NotificationReceipt parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NotificationReceipt parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NotificationReceipt parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static NotificationReceipt parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NotificationReceipt parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NotificationReceipt parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(NotificationReceipt prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          NotificationReceipt, Builder> implements
        NotificationReceiptOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public java.lang.String getId() {
        return instance.getId();
      }

      @Override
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

      @Override
      public int getTypeValue() {
        return instance.getTypeValue();
      }
      public Builder setTypeValue(int value) {
        copyOnWrite();
        instance.setTypeValue(value);
        return this;
      }

      @Override
      public NotificationType getType() {
        return instance.getType();
      }
      public Builder setType(NotificationType value) {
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
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new NotificationReceipt();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "id_",
            "type_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<NotificationReceipt> parser = PARSER;
          if (parser == null) {
            synchronized (NotificationReceipt.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<NotificationReceipt>(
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


    private static final NotificationReceipt DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new NotificationReceipt();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          NotificationReceipt.class, DEFAULT_INSTANCE);
    }

    public static NotificationReceipt getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<NotificationReceipt> PARSER;

    public static com.google.protobuf.Parser<NotificationReceipt> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface NotificationReceiptOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    java.lang.String getId();
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    com.google.protobuf.ByteString
        getIdBytes();

    /**
     * <code>NotificationType type = 2;</code>
     * @return The enum numeric value on the wire for type.
     */
    int getTypeValue();
    /**
     * <code>NotificationType type = 2;</code>
     * @return The type.
     */
    NotificationType getType();
  }

  public enum NotificationType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>NewMessageNotification = 0;</code>
     */
    NewMessageNotification(0),
    /**
     * <code>NewTrackingViewerNotification = 1;</code>
     */
    NewTrackingViewerNotification(1),
    /**
     * <code>NewWaypointNotification = 2;</code>
     */
    NewWaypointNotification(2),
    /**
     * <code>NewHealthActivityNotification = 3;</code>
     */
    NewHealthActivityNotification(3),
    /**
     * <code>NewSosSessionNotification = 4;</code>
     */
    NewSosSessionNotification(4),
    /**
     * <code>SosEventNotification = 5;</code>
     */
    SosEventNotification(5),
    /**
     * <code>SosSessionResolvedNotification = 6;</code>
     */
    SosSessionResolvedNotification(6),
    /**
     * <code>UpdateUserAccountNotification = 7;</code>
     */
    UpdateUserAccountNotification(7),
    /**
     * <code>NewUserAccountNotification = 8;</code>
     */
    NewUserAccountNotification(8),
    /**
     * <code>UpdateUserIdentityNotification = 9 [deprecated = true];</code>
     */
    @java.lang.Deprecated UpdateUserIdentityNotification(9),
    /**
     * <code>UpdateDeviceNotification = 10;</code>
     */
    UpdateDeviceNotification(10),
    /**
     * <code>NewDeviceSettingsEventNotification = 11;</code>
     */
    NewDeviceSettingsEventNotification(11),
    /**
     * <code>UpdateUserLocationsNotification = 12 [deprecated = true];</code>
     */
    @java.lang.Deprecated UpdateUserLocationsNotification(12),
    /**
     * <code>NewTrackingLocationNotification = 13;</code>
     */
    NewTrackingLocationNotification(13),
    /**
     * <code>RouteDeletedNotification = 14;</code>
     */
    RouteDeletedNotification(14),
    /**
     * <code>WaypointUpdatedNotification = 15;</code>
     */
    WaypointUpdatedNotification(15),
    /**
     * <code>OrganizationMembershipChangeNotification = 16;</code>
     */
    OrganizationMembershipChangeNotification(16),
    /**
     * <code>ArchiveWorkspaceNotification = 17;</code>
     */
    ArchiveWorkspaceNotification(17),
    /**
     * <code>UpdateWorkspaceNotification = 18;</code>
     */
    UpdateWorkspaceNotification(18),
    /**
     * <code>LicenseUsageChangeNotification = 19;</code>
     */
    LicenseUsageChangeNotification(19),
    /**
     * <code>GeofenceTraversalNotification = 20;</code>
     */
    GeofenceTraversalNotification(20),
    /**
     * <code>PingPongNotification = 21;</code>
     */
    PingPongNotification(21),
    /**
     * <code>PackageNotification = 22;</code>
     */
    PackageNotification(22),
    /**
     * <code>NewFileUploadedNotification = 23;</code>
     */
    NewFileUploadedNotification(23),
    /**
     * <code>UpdateIdentityNotification = 24;</code>
     */
    UpdateIdentityNotification(24),
    /**
     * <code>IntegrationConnectionNotification = 25;</code>
     */
    IntegrationConnectionNotification(25),
    /**
     * <code>NewShapeNotification = 26;</code>
     */
    NewShapeNotification(26),
    /**
     * <code>UpdateShapeNotification = 27;</code>
     */
    UpdateShapeNotification(27),
    /**
     * <code>DeleteShapeNotification = 28;</code>
     */
    DeleteShapeNotification(28),
    /**
     * <code>TrafficKeyReportReceivedNotification = 29;</code>
     */
    TrafficKeyReportReceivedNotification(29),
    /**
     * <code>TrafficKeyStampNotification = 30;</code>
     */
    TrafficKeyStampNotification(30),
    /**
     * <code>NewWorkspaceRadioChannelNotification = 31;</code>
     */
    NewWorkspaceRadioChannelNotification(31),
    /**
     * <code>UpdateWorkspaceRadioChannelNotification = 32;</code>
     */
    UpdateWorkspaceRadioChannelNotification(32),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>NewMessageNotification = 0;</code>
     */
    public static final int NewMessageNotification_VALUE = 0;
    /**
     * <code>NewTrackingViewerNotification = 1;</code>
     */
    public static final int NewTrackingViewerNotification_VALUE = 1;
    /**
     * <code>NewWaypointNotification = 2;</code>
     */
    public static final int NewWaypointNotification_VALUE = 2;
    /**
     * <code>NewHealthActivityNotification = 3;</code>
     */
    public static final int NewHealthActivityNotification_VALUE = 3;
    /**
     * <code>NewSosSessionNotification = 4;</code>
     */
    public static final int NewSosSessionNotification_VALUE = 4;
    /**
     * <code>SosEventNotification = 5;</code>
     */
    public static final int SosEventNotification_VALUE = 5;
    /**
     * <code>SosSessionResolvedNotification = 6;</code>
     */
    public static final int SosSessionResolvedNotification_VALUE = 6;
    /**
     * <code>UpdateUserAccountNotification = 7;</code>
     */
    public static final int UpdateUserAccountNotification_VALUE = 7;
    /**
     * <code>NewUserAccountNotification = 8;</code>
     */
    public static final int NewUserAccountNotification_VALUE = 8;
    /**
     * <code>UpdateUserIdentityNotification = 9 [deprecated = true];</code>
     */
    @java.lang.Deprecated public static final int UpdateUserIdentityNotification_VALUE = 9;
    /**
     * <code>UpdateDeviceNotification = 10;</code>
     */
    public static final int UpdateDeviceNotification_VALUE = 10;
    /**
     * <code>NewDeviceSettingsEventNotification = 11;</code>
     */
    public static final int NewDeviceSettingsEventNotification_VALUE = 11;
    /**
     * <code>UpdateUserLocationsNotification = 12 [deprecated = true];</code>
     */
    @java.lang.Deprecated public static final int UpdateUserLocationsNotification_VALUE = 12;
    /**
     * <code>NewTrackingLocationNotification = 13;</code>
     */
    public static final int NewTrackingLocationNotification_VALUE = 13;
    /**
     * <code>RouteDeletedNotification = 14;</code>
     */
    public static final int RouteDeletedNotification_VALUE = 14;
    /**
     * <code>WaypointUpdatedNotification = 15;</code>
     */
    public static final int WaypointUpdatedNotification_VALUE = 15;
    /**
     * <code>OrganizationMembershipChangeNotification = 16;</code>
     */
    public static final int OrganizationMembershipChangeNotification_VALUE = 16;
    /**
     * <code>ArchiveWorkspaceNotification = 17;</code>
     */
    public static final int ArchiveWorkspaceNotification_VALUE = 17;
    /**
     * <code>UpdateWorkspaceNotification = 18;</code>
     */
    public static final int UpdateWorkspaceNotification_VALUE = 18;
    /**
     * <code>LicenseUsageChangeNotification = 19;</code>
     */
    public static final int LicenseUsageChangeNotification_VALUE = 19;
    /**
     * <code>GeofenceTraversalNotification = 20;</code>
     */
    public static final int GeofenceTraversalNotification_VALUE = 20;
    /**
     * <code>PingPongNotification = 21;</code>
     */
    public static final int PingPongNotification_VALUE = 21;
    /**
     * <code>PackageNotification = 22;</code>
     */
    public static final int PackageNotification_VALUE = 22;
    /**
     * <code>NewFileUploadedNotification = 23;</code>
     */
    public static final int NewFileUploadedNotification_VALUE = 23;
    /**
     * <code>UpdateIdentityNotification = 24;</code>
     */
    public static final int UpdateIdentityNotification_VALUE = 24;
    /**
     * <code>IntegrationConnectionNotification = 25;</code>
     */
    public static final int IntegrationConnectionNotification_VALUE = 25;
    /**
     * <code>NewShapeNotification = 26;</code>
     */
    public static final int NewShapeNotification_VALUE = 26;
    /**
     * <code>UpdateShapeNotification = 27;</code>
     */
    public static final int UpdateShapeNotification_VALUE = 27;
    /**
     * <code>DeleteShapeNotification = 28;</code>
     */
    public static final int DeleteShapeNotification_VALUE = 28;
    /**
     * <code>TrafficKeyReportReceivedNotification = 29;</code>
     */
    public static final int TrafficKeyReportReceivedNotification_VALUE = 29;
    /**
     * <code>TrafficKeyStampNotification = 30;</code>
     */
    public static final int TrafficKeyStampNotification_VALUE = 30;
    /**
     * <code>NewWorkspaceRadioChannelNotification = 31;</code>
     */
    public static final int NewWorkspaceRadioChannelNotification_VALUE = 31;
    /**
     * <code>UpdateWorkspaceRadioChannelNotification = 32;</code>
     */
    public static final int UpdateWorkspaceRadioChannelNotification_VALUE = 32;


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
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static NotificationType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static NotificationType forNumber(int value) {
      switch (value) {
        case 0: return NewMessageNotification;
        case 1: return NewTrackingViewerNotification;
        case 2: return NewWaypointNotification;
        case 3: return NewHealthActivityNotification;
        case 4: return NewSosSessionNotification;
        case 5: return SosEventNotification;
        case 6: return SosSessionResolvedNotification;
        case 7: return UpdateUserAccountNotification;
        case 8: return NewUserAccountNotification;
        case 9: return UpdateUserIdentityNotification;
        case 10: return UpdateDeviceNotification;
        case 11: return NewDeviceSettingsEventNotification;
        case 12: return UpdateUserLocationsNotification;
        case 13: return NewTrackingLocationNotification;
        case 14: return RouteDeletedNotification;
        case 15: return WaypointUpdatedNotification;
        case 16: return OrganizationMembershipChangeNotification;
        case 17: return ArchiveWorkspaceNotification;
        case 18: return UpdateWorkspaceNotification;
        case 19: return LicenseUsageChangeNotification;
        case 20: return GeofenceTraversalNotification;
        case 21: return PingPongNotification;
        case 22: return PackageNotification;
        case 23: return NewFileUploadedNotification;
        case 24: return UpdateIdentityNotification;
        case 25: return IntegrationConnectionNotification;
        case 26: return NewShapeNotification;
        case 27: return UpdateShapeNotification;
        case 28: return DeleteShapeNotification;
        case 29: return TrafficKeyReportReceivedNotification;
        case 30: return TrafficKeyStampNotification;
        case 31: return NewWorkspaceRadioChannelNotification;
        case 32: return UpdateWorkspaceRadioChannelNotification;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<NotificationType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        NotificationType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<NotificationType>() {
            @java.lang.Override
            public NotificationType findValueByNumber(int number) {
              return NotificationType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return NotificationTypeVerifier.INSTANCE;
    }

    private static final class NotificationTypeVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier
          INSTANCE = new NotificationTypeVerifier();
      @java.lang.Override
      public boolean isInRange(int number) {
        return NotificationType.forNumber(number) != null;
      }
    };

    private final int value;

    private NotificationType(int value) {
      this.value = value;
    }
  }
}
