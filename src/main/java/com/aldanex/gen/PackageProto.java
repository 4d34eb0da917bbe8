package com.aldanex.gen;

public final class PackageProto {
  private PackageProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public static final class RawPackageList extends
      com.google.protobuf.GeneratedMessageLite<
          RawPackageList, RawPackageList.Builder> implements
      RawPackageListOrBuilder {
    private RawPackageList() {
      packages_ = emptyProtobufList();
    }
    public static final int PACKAGES_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<Package> packages_;
    @java.lang.Override
    public java.util.List<Package> getPackagesList() {
      return packages_;
    }
    public java.util.List<? extends PackageOrBuilder>
        getPackagesOrBuilderList() {
      return packages_;
    }
    @java.lang.Override
    public int getPackagesCount() {
      return packages_.size();
    }
    @java.lang.Override
    public Package getPackages(int index) {
      return packages_.get(index);
    }
    public PackageOrBuilder getPackagesOrBuilder(
        int index) {
      return packages_.get(index);
    }
    private void ensurePackagesIsMutable() {
      com.google.protobuf.Internal.ProtobufList<Package> tmp = packages_;
      if (!tmp.isModifiable()) {
        packages_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setPackages(
        int index, Package value) {
      value.getClass();  // minimal bytecode null check
      ensurePackagesIsMutable();
      packages_.set(index, value);
    }
    private void addPackages(Package value) {
      value.getClass();  // minimal bytecode null check
      ensurePackagesIsMutable();
      packages_.add(value);
    }
    private void addPackages(
        int index, Package value) {
      value.getClass();  // minimal bytecode null check
      ensurePackagesIsMutable();
      packages_.add(index, value);
    }
    private void addAllPackages(
        java.lang.Iterable<? extends Package> values) {
      ensurePackagesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, packages_);
    }
    private void clearPackages() {
      packages_ = emptyProtobufList();
    }
    private void removePackages(int index) {
      ensurePackagesIsMutable();
      packages_.remove(index);
    }

    public static RawPackageList parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RawPackageList parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RawPackageList parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RawPackageList parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RawPackageList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RawPackageList parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RawPackageList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RawPackageList parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RawPackageList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RawPackageList parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RawPackageList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RawPackageList parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RawPackageList prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RawPackageList, Builder> implements
        RawPackageListOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public java.util.List<Package> getPackagesList() {
        return java.util.Collections.unmodifiableList(
            instance.getPackagesList());
      }
      @java.lang.Override
      public int getPackagesCount() {
        return instance.getPackagesCount();
      }
      @java.lang.Override

      public Package getPackages(int index) {
        return instance.getPackages(index);
      }
      public Builder setPackages(
          int index, Package value) {
        copyOnWrite();
        instance.setPackages(index, value);
        return this;
      }
      public Builder setPackages(
          int index, Package.Builder builderForValue) {
        copyOnWrite();
        instance.setPackages(index,
            builderForValue.build());
        return this;
      }
      public Builder addPackages(Package value) {
        copyOnWrite();
        instance.addPackages(value);
        return this;
      }
      public Builder addPackages(
          int index, Package value) {
        copyOnWrite();
        instance.addPackages(index, value);
        return this;
      }
      public Builder addPackages(
          Package.Builder builderForValue) {
        copyOnWrite();
        instance.addPackages(builderForValue.build());
        return this;
      }
      public Builder addPackages(
          int index, Package.Builder builderForValue) {
        copyOnWrite();
        instance.addPackages(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllPackages(
          java.lang.Iterable<? extends Package> values) {
        copyOnWrite();
        instance.addAllPackages(values);
        return this;
      }
      public Builder clearPackages() {
        copyOnWrite();
        instance.clearPackages();
        return this;
      }
      public Builder removePackages(int index) {
        copyOnWrite();
        instance.removePackages(index);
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
          return new RawPackageList();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "packages_",
              Package.class,
            };
            // Field layout descriptor read by the protobuf lite runtime
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<RawPackageList> parser = PARSER;
          if (parser == null) {
            synchronized (RawPackageList.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<RawPackageList>(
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


    private static final RawPackageList DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RawPackageList();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        RawPackageList.class, DEFAULT_INSTANCE);
    }

    public static RawPackageList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RawPackageList> PARSER;

    public static com.google.protobuf.Parser<RawPackageList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface RawPackageListOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<Package> 
        getPackagesList();
    Package getPackages(int index);
    int getPackagesCount();
  }
  public static final class PackageList extends
      com.google.protobuf.GeneratedMessageLite<
          PackageList, PackageList.Builder> implements
      PackageListOrBuilder {
    private PackageList() {
      packages_ = emptyProtobufList();
    }
    public static final int PACKAGES_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<Package> packages_;
    @java.lang.Override
    public java.util.List<Package> getPackagesList() {
      return packages_;
    }
    public java.util.List<? extends PackageOrBuilder>
        getPackagesOrBuilderList() {
      return packages_;
    }
    @java.lang.Override
    public int getPackagesCount() {
      return packages_.size();
    }
    @java.lang.Override
    public Package getPackages(int index) {
      return packages_.get(index);
    }
    public PackageOrBuilder getPackagesOrBuilder(
        int index) {
      return packages_.get(index);
    }
    private void ensurePackagesIsMutable() {
      com.google.protobuf.Internal.ProtobufList<Package> tmp = packages_;
      if (!tmp.isModifiable()) {
        packages_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setPackages(
        int index, Package value) {
      value.getClass();  // minimal bytecode null check
      ensurePackagesIsMutable();
      packages_.set(index, value);
    }
    private void addPackages(Package value) {
      value.getClass();  // minimal bytecode null check
      ensurePackagesIsMutable();
      packages_.add(value);
    }
    private void addPackages(
        int index, Package value) {
      value.getClass();  // minimal bytecode null check
      ensurePackagesIsMutable();
      packages_.add(index, value);
    }
    private void addAllPackages(
        java.lang.Iterable<? extends Package> values) {
      ensurePackagesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, packages_);
    }
    private void clearPackages() {
      packages_ = emptyProtobufList();
    }
    private void removePackages(int index) {
      ensurePackagesIsMutable();
      packages_.remove(index);
    }

    public static PackageList parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PackageList parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PackageList parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PackageList parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PackageList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PackageList parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PackageList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PackageList parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PackageList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PackageList parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PackageList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PackageList parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PackageList prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PackageList, Builder> implements
        PackageListOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public java.util.List<Package> getPackagesList() {
        return java.util.Collections.unmodifiableList(
            instance.getPackagesList());
      }
      @java.lang.Override
      public int getPackagesCount() {
        return instance.getPackagesCount();
      }
      @java.lang.Override

      public Package getPackages(int index) {
        return instance.getPackages(index);
      }
      public Builder setPackages(
          int index, Package value) {
        copyOnWrite();
        instance.setPackages(index, value);
        return this;
      }
      public Builder setPackages(
          int index, Package.Builder builderForValue) {
        copyOnWrite();
        instance.setPackages(index,
            builderForValue.build());
        return this;
      }
      public Builder addPackages(Package value) {
        copyOnWrite();
        instance.addPackages(value);
        return this;
      }
      public Builder addPackages(
          int index, Package value) {
        copyOnWrite();
        instance.addPackages(index, value);
        return this;
      }
      public Builder addPackages(
          Package.Builder builderForValue) {
        copyOnWrite();
        instance.addPackages(builderForValue.build());
        return this;
      }
      public Builder addPackages(
          int index, Package.Builder builderForValue) {
        copyOnWrite();
        instance.addPackages(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllPackages(
          java.lang.Iterable<? extends Package> values) {
        copyOnWrite();
        instance.addAllPackages(values);
        return this;
      }
      public Builder clearPackages() {
        copyOnWrite();
        instance.clearPackages();
        return this;
      }
      public Builder removePackages(int index) {
        copyOnWrite();
        instance.removePackages(index);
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
          return new PackageList();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "packages_",
              Package.class,
            };
            // Field layout descriptor read by the protobuf lite runtime
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PackageList> parser = PARSER;
          if (parser == null) {
            synchronized (PackageList.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PackageList>(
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


    private static final PackageList DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PackageList();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PackageList.class, DEFAULT_INSTANCE);
    }

    public static PackageList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PackageList> PARSER;

    public static com.google.protobuf.Parser<PackageList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PackageListOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<Package> 
        getPackagesList();
    Package getPackages(int index);
    int getPackagesCount();
  }
  public static final class Package extends
      com.google.protobuf.GeneratedMessageLite<
          Package, Package.Builder> implements
      PackageOrBuilder {
    private Package() {
      data_ = com.google.protobuf.ByteString.EMPTY;
    }
    public enum PackageType
        implements com.google.protobuf.Internal.EnumLite {
      Message(0),
      Raw(1),
      Part(2),
      Forecast(3),
      ForecastRequest(4),
      SosMessage(5),
      TrackingSession(6),
      TrackingLocation(7),
      PackageList(8),
      TrackingDelta(9),
      CreateWaypoint(10),
      Waypoint(11),
      EncryptedPackage(12),
      EncryptionRequest(13),
      DeleteRoute(14),
      Media(15),
      TakShape(16),
      TakMessage(17),
      CreateExternalUser(18),
      RegistrationRequest(19),
      TrackingAltitudeDelta(20),
      CreateHealthActivity(21),
      HealthActivity(22),
      DeviceStatus(23),
      SettingsRequest(24),
      MediaPart(25),
      UpdateUserAccount(26),
      UserAccount(27),
      UserIdentity(28),
      SensorData(29),
      RoutedRawData(30),
      TrackingAltitudeSpeedCourseDelta(31),
      TrackingSpeedCourseDelta(32),
      MessageReaction(33),
      LogCommand(34),
      TrackingLocationCollection(35),
      DeviceSettingsSync(36),
      CasevacPreview(37),
      File(38),
      Workspace(39),
      RequestLogUpload(40),
      Cot(41),
      FileMetadata(42),
      BlockChunkData(43),
      MeshPacket(44),
      Telemetry(45),
      SensorStatus(46),
      DeviceForward(47),
      HardwareFactoryReset(48),
      RegistrationInvoke(49),
      RegistrationUpdated(50),
      Ping(51),
      DeviceSettingsSyncCollection(52),
      UDPDatagram(53),
      MAVLink(54),
      IPv4Datagram(55),
      TrafficKeyRotationRequest(56),
      TrafficKeyReport(57),
      PeerTunnelDiscovery(58),
      SystemKeyReport(59),
      UpdateSystemKeyMaterial(60),
      UpdateTrafficKeyMaterial(61),
      GetTrafficKeyReport(62),
      WorkspaceRadioChannel(63),
      WorkspaceRadioChannelUpdate(64),
      UNRECOGNIZED(-1),
      ;

      public static final int Message_VALUE = 0;
      public static final int Raw_VALUE = 1;
      public static final int Part_VALUE = 2;
      public static final int Forecast_VALUE = 3;
      public static final int ForecastRequest_VALUE = 4;
      public static final int SosMessage_VALUE = 5;
      public static final int TrackingSession_VALUE = 6;
      public static final int TrackingLocation_VALUE = 7;
      public static final int PackageList_VALUE = 8;
      public static final int TrackingDelta_VALUE = 9;
      public static final int CreateWaypoint_VALUE = 10;
      public static final int Waypoint_VALUE = 11;
      public static final int EncryptedPackage_VALUE = 12;
      public static final int EncryptionRequest_VALUE = 13;
      public static final int DeleteRoute_VALUE = 14;
      public static final int Media_VALUE = 15;
      public static final int TakShape_VALUE = 16;
      public static final int TakMessage_VALUE = 17;
      public static final int CreateExternalUser_VALUE = 18;
      public static final int RegistrationRequest_VALUE = 19;
      public static final int TrackingAltitudeDelta_VALUE = 20;
      public static final int CreateHealthActivity_VALUE = 21;
      public static final int HealthActivity_VALUE = 22;
      public static final int DeviceStatus_VALUE = 23;
      public static final int SettingsRequest_VALUE = 24;
      public static final int MediaPart_VALUE = 25;
      public static final int UpdateUserAccount_VALUE = 26;
      public static final int UserAccount_VALUE = 27;
      public static final int UserIdentity_VALUE = 28;
      public static final int SensorData_VALUE = 29;
      public static final int RoutedRawData_VALUE = 30;
      public static final int TrackingAltitudeSpeedCourseDelta_VALUE = 31;
      public static final int TrackingSpeedCourseDelta_VALUE = 32;
      public static final int MessageReaction_VALUE = 33;
      public static final int LogCommand_VALUE = 34;
      public static final int TrackingLocationCollection_VALUE = 35;
      public static final int DeviceSettingsSync_VALUE = 36;
      public static final int CasevacPreview_VALUE = 37;
      public static final int File_VALUE = 38;
      public static final int Workspace_VALUE = 39;
      public static final int RequestLogUpload_VALUE = 40;
      public static final int Cot_VALUE = 41;
      public static final int FileMetadata_VALUE = 42;
      public static final int BlockChunkData_VALUE = 43;
      public static final int MeshPacket_VALUE = 44;
      public static final int Telemetry_VALUE = 45;
      public static final int SensorStatus_VALUE = 46;
      public static final int DeviceForward_VALUE = 47;
      public static final int HardwareFactoryReset_VALUE = 48;
      public static final int RegistrationInvoke_VALUE = 49;
      public static final int RegistrationUpdated_VALUE = 50;
      public static final int Ping_VALUE = 51;
      public static final int DeviceSettingsSyncCollection_VALUE = 52;
      public static final int UDPDatagram_VALUE = 53;
      public static final int MAVLink_VALUE = 54;
      public static final int IPv4Datagram_VALUE = 55;
      public static final int TrafficKeyRotationRequest_VALUE = 56;
      public static final int TrafficKeyReport_VALUE = 57;
      public static final int PeerTunnelDiscovery_VALUE = 58;
      public static final int SystemKeyReport_VALUE = 59;
      public static final int UpdateSystemKeyMaterial_VALUE = 60;
      public static final int UpdateTrafficKeyMaterial_VALUE = 61;
      public static final int GetTrafficKeyReport_VALUE = 62;
      public static final int WorkspaceRadioChannel_VALUE = 63;
      public static final int WorkspaceRadioChannelUpdate_VALUE = 64;


      @java.lang.Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static PackageType valueOf(int value) {
        return forNumber(value);
      }

      public static PackageType forNumber(int value) {
        switch (value) {
          case 0: return Message;
          case 1: return Raw;
          case 2: return Part;
          case 3: return Forecast;
          case 4: return ForecastRequest;
          case 5: return SosMessage;
          case 6: return TrackingSession;
          case 7: return TrackingLocation;
          case 8: return PackageList;
          case 9: return TrackingDelta;
          case 10: return CreateWaypoint;
          case 11: return Waypoint;
          case 12: return EncryptedPackage;
          case 13: return EncryptionRequest;
          case 14: return DeleteRoute;
          case 15: return Media;
          case 16: return TakShape;
          case 17: return TakMessage;
          case 18: return CreateExternalUser;
          case 19: return RegistrationRequest;
          case 20: return TrackingAltitudeDelta;
          case 21: return CreateHealthActivity;
          case 22: return HealthActivity;
          case 23: return DeviceStatus;
          case 24: return SettingsRequest;
          case 25: return MediaPart;
          case 26: return UpdateUserAccount;
          case 27: return UserAccount;
          case 28: return UserIdentity;
          case 29: return SensorData;
          case 30: return RoutedRawData;
          case 31: return TrackingAltitudeSpeedCourseDelta;
          case 32: return TrackingSpeedCourseDelta;
          case 33: return MessageReaction;
          case 34: return LogCommand;
          case 35: return TrackingLocationCollection;
          case 36: return DeviceSettingsSync;
          case 37: return CasevacPreview;
          case 38: return File;
          case 39: return Workspace;
          case 40: return RequestLogUpload;
          case 41: return Cot;
          case 42: return FileMetadata;
          case 43: return BlockChunkData;
          case 44: return MeshPacket;
          case 45: return Telemetry;
          case 46: return SensorStatus;
          case 47: return DeviceForward;
          case 48: return HardwareFactoryReset;
          case 49: return RegistrationInvoke;
          case 50: return RegistrationUpdated;
          case 51: return Ping;
          case 52: return DeviceSettingsSyncCollection;
          case 53: return UDPDatagram;
          case 54: return MAVLink;
          case 55: return IPv4Datagram;
          case 56: return TrafficKeyRotationRequest;
          case 57: return TrafficKeyReport;
          case 58: return PeerTunnelDiscovery;
          case 59: return SystemKeyReport;
          case 60: return UpdateSystemKeyMaterial;
          case 61: return UpdateTrafficKeyMaterial;
          case 62: return GetTrafficKeyReport;
          case 63: return WorkspaceRadioChannel;
          case 64: return WorkspaceRadioChannelUpdate;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<PackageType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          PackageType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PackageType>() {
              @java.lang.Override
              public PackageType findValueByNumber(int number) {
                return PackageType.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return PackageTypeVerifier.INSTANCE;
      }

      private static final class PackageTypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PackageTypeVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return PackageType.forNumber(number) != null;
              }
            };

      private final int value;

      private PackageType(int value) {
        this.value = value;
      }

    }

    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    @java.lang.Override
    public PackageType getType() {
      PackageType result = PackageType.forNumber(type_);
      return result == null ? PackageType.UNRECOGNIZED : result;
    }
    @java.lang.Override
    public int getTypeValue() {
      return type_;
    }
    private void setType(PackageType value) {
      type_ = value.getNumber();
      
    }
    private void setTypeValue(int value) {
        type_ = value;
    }
    private void clearType() {
      
      type_ = 0;
    }

    public static final int DATA_FIELD_NUMBER = 2;
    private com.google.protobuf.ByteString data_;
    @java.lang.Override
    public com.google.protobuf.ByteString getData() {
      return data_;
    }
    private void setData(com.google.protobuf.ByteString value) {
      value.getClass();
  
      data_ = value;
    }
    private void clearData() {
      
      data_ = getDefaultInstance().getData();
    }

    public static final int ENCRYPTED_FIELD_NUMBER = 3;
    private boolean encrypted_;
    @java.lang.Override
    public boolean getEncrypted() {
      return encrypted_;
    }
    private void setEncrypted(boolean value) {
      
      encrypted_ = value;
    }
    private void clearEncrypted() {
      
      encrypted_ = false;
    }

    public static final int SOURCE_USER_ID_FIELD_NUMBER = 4;
    private long sourceUserId_;
    @java.lang.Override
    public long getSourceUserId() {
      return sourceUserId_;
    }
    private void setSourceUserId(long value) {
      
      sourceUserId_ = value;
    }
    private void clearSourceUserId() {

      sourceUserId_ = 0L;
    }

    public static final int TARGET_USER_ID_FIELD_NUMBER = 5;
    private long targetUserId_;
    @java.lang.Override
    public long getTargetUserId() {
      return targetUserId_;
    }
    private void setTargetUserId(long value) {
      
      targetUserId_ = value;
    }
    private void clearTargetUserId() {

      targetUserId_ = 0L;
    }

    public static final int ID_FIELD_NUMBER = 6;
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

    public static final int WORKSPACE_ID_FIELD_NUMBER = 7;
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

    public static final int TARGET_IDENTITY_ID_FIELD_NUMBER = 8;
    private long targetIdentityId_;
    @java.lang.Override
    public long getTargetIdentityId() {
      return targetIdentityId_;
    }
    private void setTargetIdentityId(long value) {
      
      targetIdentityId_ = value;
    }
    private void clearTargetIdentityId() {

      targetIdentityId_ = 0L;
    }

    public static final int SENT_BY_BACKHAUL_FIELD_NUMBER = 9;
    private boolean sentByBackhaul_;
    @java.lang.Override
    public boolean getSentByBackhaul() {
      return sentByBackhaul_;
    }
    private void setSentByBackhaul(boolean value) {
      
      sentByBackhaul_ = value;
    }
    private void clearSentByBackhaul() {

      sentByBackhaul_ = false;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 10;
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

    public static final int IMEI_FIELD_NUMBER = 11;
    private long imei_;
    @java.lang.Override
    public long getImei() {
      return imei_;
    }
    private void setImei(long value) {
      
      imei_ = value;
    }
    private void clearImei() {

      imei_ = 0L;
    }

    public static Package getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<Package> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    private static final Package DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Package();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Package.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Package prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Package parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Package parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Package parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Package parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Package parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Package parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Package parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Package parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Package parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Package parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Package parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Package parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Package, Builder> implements
        PackageOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public PackageType getType() {
        return instance.getType();
      }
      @java.lang.Override
      public int getTypeValue() {
        return instance.getTypeValue();
      }
      public Builder setType(PackageType value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      public Builder setTypeValue(int value) {
        copyOnWrite();
        instance.setTypeValue(value);
        return this;
      }
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.ByteString getData() {
        return instance.getData();
      }
      public Builder setData(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setData(value);
        return this;
      }
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
        return this;
      }

      @java.lang.Override
      public boolean getEncrypted() {
        return instance.getEncrypted();
      }
      public Builder setEncrypted(boolean value) {
        copyOnWrite();
        instance.setEncrypted(value);
        return this;
      }
      public Builder clearEncrypted() {
        copyOnWrite();
        instance.clearEncrypted();
        return this;
      }

      @java.lang.Override
      public long getSourceUserId() {
        return instance.getSourceUserId();
      }
      public Builder setSourceUserId(long value) {
        copyOnWrite();
        instance.setSourceUserId(value);
        return this;
      }
      public Builder clearSourceUserId() {
        copyOnWrite();
        instance.clearSourceUserId();
        return this;
      }

      @java.lang.Override
      public long getTargetUserId() {
        return instance.getTargetUserId();
      }
      public Builder setTargetUserId(long value) {
        copyOnWrite();
        instance.setTargetUserId(value);
        return this;
      }
      public Builder clearTargetUserId() {
        copyOnWrite();
        instance.clearTargetUserId();
        return this;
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

      @java.lang.Override
      public long getTargetIdentityId() {
        return instance.getTargetIdentityId();
      }
      public Builder setTargetIdentityId(long value) {
        copyOnWrite();
        instance.setTargetIdentityId(value);
        return this;
      }
      public Builder clearTargetIdentityId() {
        copyOnWrite();
        instance.clearTargetIdentityId();
        return this;
      }

      @java.lang.Override
      public boolean getSentByBackhaul() {
        return instance.getSentByBackhaul();
      }
      public Builder setSentByBackhaul(boolean value) {
        copyOnWrite();
        instance.setSentByBackhaul(value);
        return this;
      }
      public Builder clearSentByBackhaul() {
        copyOnWrite();
        instance.clearSentByBackhaul();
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
      public long getImei() {
        return instance.getImei();
      }
      public Builder setImei(long value) {
        copyOnWrite();
        instance.setImei(value);
        return this;
      }
      public Builder clearImei() {
        copyOnWrite();
        instance.clearImei();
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
          return new Package();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "type_",
              "data_",
              "encrypted_",
              "sourceUserId_",
              "targetUserId_",
              "id_",
              "workspaceId_",
              "targetIdentityId_",
              "sentByBackhaul_",
              "timestamp_",
              "imei_",
            };
            // Field layout descriptor read by the protobuf lite runtime
            java.lang.String info =
                "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\f\u0002\n"
                + "\u0003\u0007\u0004\u0003\u0005\u0003\u0006\u0003\u0007\u0003\b\u0003\t\u0007\n"
                + "\u0006\u000b\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Package> parser = PARSER;
          if (parser == null) {
            synchronized (Package.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Package>(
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


    private static volatile com.google.protobuf.Parser<Package> PARSER;

  }
  public interface PackageOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    Package.PackageType getType();
    int getTypeValue();

    com.google.protobuf.ByteString getData();

    boolean getEncrypted();

    long getSourceUserId();

    long getTargetUserId();

    long getId();

    long getWorkspaceId();

    long getTargetIdentityId();

    boolean getSentByBackhaul();

    int getTimestamp();

    long getImei();
  }
}
