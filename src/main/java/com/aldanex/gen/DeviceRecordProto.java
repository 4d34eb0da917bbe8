package com.aldanex.gen;

public final  class DeviceRecordProto {
  private DeviceRecordProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface DeviceRecordOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

     String getId();
     com.google.protobuf.ByteString
        getIdBytes();

     String getImei();
     com.google.protobuf.ByteString
        getImeiBytes();

     String getSerial();
     com.google.protobuf.ByteString
        getSerialBytes();

    int getGatewayValue();
     DeviceRecord.Gateway getGateway();

     String getWorkspaceId();
     com.google.protobuf.ByteString
        getWorkspaceIdBytes();

     String getUserAccountId();
     com.google.protobuf.ByteString
        getUserAccountIdBytes();

     String getIridiumAccountId();
     com.google.protobuf.ByteString
        getIridiumAccountIdBytes();

     String getOrganizationId();
     com.google.protobuf.ByteString
        getOrganizationIdBytes();

    int getModelValue();
     DeviceRecord.Model getModel();

    int getSatelliteRoutingStrategyValue();
     SatelliteRoutingStrategyProto.SatelliteRoutingStrategy getSatelliteRoutingStrategy();

     String getIdentityId();
     com.google.protobuf.ByteString
        getIdentityIdBytes();

     boolean getProxied();

     String getRedirectedDomainId();
     com.google.protobuf.ByteString
        getRedirectedDomainIdBytes();
  }
  public static final class DeviceRecord extends
      com.google.protobuf.GeneratedMessageLite<
          DeviceRecord, DeviceRecord.Builder> implements
      DeviceRecordOrBuilder {
    private DeviceRecord() {
      id_ = "";
      imei_ = "";
      serial_ = "";
      gateway_ = 0;
      workspaceId_ = "";
      userAccountId_ = "";
      iridiumAccountId_ = "";
      organizationId_ = "";
      model_ = 0;
      satelliteRoutingStrategy_ = 0;
      identityId_ = "";
      redirectedDomainId_ = "";
    }
    public enum Gateway
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>None = 0;</code>
       */
      None(0),
      /**
       * <code>Commercial = 1;</code>
       */
      Commercial(1),
      /**
       * <code>EMSS = 2;</code>
       */
      EMSS(2),
      /**
       * <code>Inmarsat = 3;</code>
       */
      Inmarsat(3),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>None = 0;</code>
       */
      public static final int None_VALUE = 0;
      /**
       * <code>Commercial = 1;</code>
       */
      public static final int Commercial_VALUE = 1;
      /**
       * <code>EMSS = 2;</code>
       */
      public static final int EMSS_VALUE = 2;
      /**
       * <code>Inmarsat = 3;</code>
       */
      public static final int Inmarsat_VALUE = 3;


      @Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Gateway valueOf(int value) {
        return forNumber(value);
      }

      public static Gateway forNumber(int value) {
        switch (value) {
          case 0: return None;
          case 1: return Commercial;
          case 2: return EMSS;
          case 3: return Inmarsat;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Gateway>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Gateway> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Gateway>() {
              public Gateway findValueByNumber(int number) {
                return Gateway.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return GatewayVerifier.INSTANCE;
      }

      private static final class GatewayVerifier implements
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new GatewayVerifier();
              @Override
              public boolean isInRange(int number) {
                return Gateway.forNumber(number) != null;
              }
            };

      private final int value;

      private Gateway(int value) {
        this.value = value;
      }
    }

    public enum Model
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>ModelNone = 0;</code>
       */
      ModelNone(0),
      /**
       * <code>SWL1 = 1;</code>
       */
      SWL1(1),
      /**
       * <code>ShoutNano = 2;</code>
       */
      ShoutNano(2),
      /**
       * <code>Node = 3;</code>
       */
      Node(3),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>ModelNone = 0;</code>
       */
      public static final int ModelNone_VALUE = 0;
      /**
       * <code>SWL1 = 1;</code>
       */
      public static final int SWL1_VALUE = 1;
      /**
       * <code>ShoutNano = 2;</code>
       */
      public static final int ShoutNano_VALUE = 2;
      /**
       * <code>Node = 3;</code>
       */
      public static final int Node_VALUE = 3;


      @Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Model valueOf(int value) {
        return forNumber(value);
      }

      public static Model forNumber(int value) {
        switch (value) {
          case 0: return ModelNone;
          case 1: return SWL1;
          case 2: return ShoutNano;
          case 3: return Node;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Model>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Model> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Model>() {
              public Model findValueByNumber(int number) {
                return Model.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return ModelVerifier.INSTANCE;
      }

      private static final class ModelVerifier implements
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ModelVerifier();
              @Override
              public boolean isInRange(int number) {
                return Model.forNumber(number) != null;
              }
            };

      private final int value;

      private Model(int value) {
        this.value = value;
      }
    }

    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    @Override
    public String getId() {
      return id_;
    }
    @Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    private void setId(
        String value) {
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

    public static final int IMEI_FIELD_NUMBER = 2;
    private String imei_;
    @Override
    public String getImei() {
      return imei_;
    }
    @Override
    public com.google.protobuf.ByteString
        getImeiBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(imei_);
    }
    private void setImei(
        String value) {
      value.getClass();
  
      imei_ = value;
    }
    private void clearImei() {
      
      imei_ = getDefaultInstance().getImei();
    }
    private void setImeiBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      imei_ = value.toStringUtf8();

    }

    public static final int SERIAL_FIELD_NUMBER = 3;
    private String serial_;
    @Override
    public String getSerial() {
      return serial_;
    }
    @Override
    public com.google.protobuf.ByteString
        getSerialBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(serial_);
    }
    private void setSerial(
        String value) {
      value.getClass();
  
      serial_ = value;
    }
    private void clearSerial() {
      
      serial_ = getDefaultInstance().getSerial();
    }
    private void setSerialBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      serial_ = value.toStringUtf8();

    }

    public static final int GATEWAY_FIELD_NUMBER = 4;
    private int gateway_;
    @Override
    public int getGatewayValue() {
      return gateway_;
    }
    @Override
    public DeviceRecord.Gateway getGateway() {
      DeviceRecord.Gateway result = DeviceRecord.Gateway.forNumber(gateway_);
      return result == null ? DeviceRecord.Gateway.UNRECOGNIZED : result;
    }
    private void setGatewayValue(int value) {
        gateway_ = value;
    }
    private void setGateway(DeviceRecord.Gateway value) {
      gateway_ = value.getNumber();
    }
    private void clearGateway() {
      gateway_ = 0;
    }

    public static final int WORKSPACE_ID_FIELD_NUMBER = 5;
    private String workspaceId_;
    @Override
    public String getWorkspaceId() {
      return workspaceId_;
    }
    @Override
    public com.google.protobuf.ByteString
        getWorkspaceIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(workspaceId_);
    }
    private void setWorkspaceId(
        String value) {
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

    public static final int USER_ACCOUNT_ID_FIELD_NUMBER = 6;
    private String userAccountId_;
    @Override
    public String getUserAccountId() {
      return userAccountId_;
    }
    @Override
    public com.google.protobuf.ByteString
        getUserAccountIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userAccountId_);
    }
    private void setUserAccountId(
        String value) {
      value.getClass();
  
      userAccountId_ = value;
    }
    private void clearUserAccountId() {
      
      userAccountId_ = getDefaultInstance().getUserAccountId();
    }
    private void setUserAccountIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      userAccountId_ = value.toStringUtf8();

    }

    public static final int IRIDIUM_ACCOUNT_ID_FIELD_NUMBER = 7;
    private String iridiumAccountId_;
    @Override
    public String getIridiumAccountId() {
      return iridiumAccountId_;
    }
    @Override
    public com.google.protobuf.ByteString
        getIridiumAccountIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(iridiumAccountId_);
    }
    private void setIridiumAccountId(
        String value) {
      value.getClass();
  
      iridiumAccountId_ = value;
    }
    private void clearIridiumAccountId() {
      
      iridiumAccountId_ = getDefaultInstance().getIridiumAccountId();
    }
    private void setIridiumAccountIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      iridiumAccountId_ = value.toStringUtf8();

    }

    public static final int ORGANIZATION_ID_FIELD_NUMBER = 8;
    private String organizationId_;
    @Override
    public String getOrganizationId() {
      return organizationId_;
    }
    @Override
    public com.google.protobuf.ByteString
        getOrganizationIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(organizationId_);
    }
    private void setOrganizationId(
        String value) {
      value.getClass();
  
      organizationId_ = value;
    }
    private void clearOrganizationId() {
      
      organizationId_ = getDefaultInstance().getOrganizationId();
    }
    private void setOrganizationIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      organizationId_ = value.toStringUtf8();

    }

    public static final int MODEL_FIELD_NUMBER = 9;
    private int model_;
    @Override
    public int getModelValue() {
      return model_;
    }
    @Override
    public DeviceRecord.Model getModel() {
      DeviceRecord.Model result = DeviceRecord.Model.forNumber(model_);
      return result == null ? DeviceRecord.Model.UNRECOGNIZED : result;
    }
    private void setModelValue(int value) {
        model_ = value;
    }
    private void setModel(DeviceRecord.Model value) {
      model_ = value.getNumber();
    }
    private void clearModel() {
      model_ = 0;
    }

    public static final int SATELLITE_ROUTING_STRATEGY_FIELD_NUMBER = 10;
    private int satelliteRoutingStrategy_;
    @Override
    public int getSatelliteRoutingStrategyValue() {
      return satelliteRoutingStrategy_;
    }
    @Override
    public SatelliteRoutingStrategyProto.SatelliteRoutingStrategy getSatelliteRoutingStrategy() {
      SatelliteRoutingStrategyProto.SatelliteRoutingStrategy result = SatelliteRoutingStrategyProto.SatelliteRoutingStrategy.forNumber(satelliteRoutingStrategy_);
      return result == null ? SatelliteRoutingStrategyProto.SatelliteRoutingStrategy.UNRECOGNIZED : result;
    }
    private void setSatelliteRoutingStrategyValue(int value) {
        satelliteRoutingStrategy_ = value;
    }
    private void setSatelliteRoutingStrategy(SatelliteRoutingStrategyProto.SatelliteRoutingStrategy value) {
      satelliteRoutingStrategy_ = value.getNumber();
    }
    private void clearSatelliteRoutingStrategy() {
      satelliteRoutingStrategy_ = 0;
    }

    public static final int IDENTITY_ID_FIELD_NUMBER = 11;
    private String identityId_;
    @Override
    public String getIdentityId() {
      return identityId_;
    }
    @Override
    public com.google.protobuf.ByteString
        getIdentityIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(identityId_);
    }
    private void setIdentityId(
        String value) {
      value.getClass();
  
      identityId_ = value;
    }
    private void clearIdentityId() {
      
      identityId_ = getDefaultInstance().getIdentityId();
    }
    private void setIdentityIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      identityId_ = value.toStringUtf8();

    }

    public static final int PROXIED_FIELD_NUMBER = 12;
    private boolean proxied_;
    @Override
    public boolean getProxied() {
      return proxied_;
    }
    private void setProxied(boolean value) {
      
      proxied_ = value;
    }
    private void clearProxied() {

      proxied_ = false;
    }

    public static final int REDIRECTED_DOMAIN_ID_FIELD_NUMBER = 13;
    private String redirectedDomainId_;
    @Override
    public String getRedirectedDomainId() {
      return redirectedDomainId_;
    }
    @Override
    public com.google.protobuf.ByteString
        getRedirectedDomainIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(redirectedDomainId_);
    }
    private void setRedirectedDomainId(
        String value) {
      value.getClass();
  
      redirectedDomainId_ = value;
    }
    private void clearRedirectedDomainId() {
      
      redirectedDomainId_ = getDefaultInstance().getRedirectedDomainId();
    }
    private void setRedirectedDomainIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      redirectedDomainId_ = value.toStringUtf8();

    }

    public static DeviceRecord parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceRecord parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceRecord parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceRecord parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceRecord parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceRecord parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceRecord parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DeviceRecord parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceRecord parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceRecord parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceRecord parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DeviceRecord parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DeviceRecord prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          DeviceRecord, Builder> implements
        DeviceRecordOrBuilder {
      // Construct using DeviceRecord.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public String getId() {
        return instance.getId();
      }
      @Override
      public com.google.protobuf.ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      public Builder setId(String value) {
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
      public String getImei() {
        return instance.getImei();
      }
      @Override
      public com.google.protobuf.ByteString
          getImeiBytes() {
        return instance.getImeiBytes();
      }
      public Builder setImei(String value) {
        copyOnWrite();
        instance.setImei(value);
        return this;
      }
      public Builder clearImei() {
        copyOnWrite();
        instance.clearImei();
        return this;
      }
      public Builder setImeiBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setImeiBytes(value);
        return this;
      }

      @Override
      public String getSerial() {
        return instance.getSerial();
      }
      @Override
      public com.google.protobuf.ByteString
          getSerialBytes() {
        return instance.getSerialBytes();
      }
      public Builder setSerial(String value) {
        copyOnWrite();
        instance.setSerial(value);
        return this;
      }
      public Builder clearSerial() {
        copyOnWrite();
        instance.clearSerial();
        return this;
      }
      public Builder setSerialBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSerialBytes(value);
        return this;
      }

      @Override
      public int getGatewayValue() {
        return instance.getGatewayValue();
      }
      public Builder setGatewayValue(int value) {
        copyOnWrite();
        instance.setGatewayValue(value);
        return this;
      }
      @Override
      public DeviceRecord.Gateway getGateway() {
        return instance.getGateway();
      }
      public Builder setGateway(DeviceRecord.Gateway value) {
        copyOnWrite();
        instance.setGateway(value);
        return this;
      }
      public Builder clearGateway() {
        copyOnWrite();
        instance.clearGateway();
        return this;
      }

      @Override
      public String getWorkspaceId() {
        return instance.getWorkspaceId();
      }
      @Override
      public com.google.protobuf.ByteString
          getWorkspaceIdBytes() {
        return instance.getWorkspaceIdBytes();
      }
      public Builder setWorkspaceId(String value) {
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

      @Override
      public String getUserAccountId() {
        return instance.getUserAccountId();
      }
      @Override
      public com.google.protobuf.ByteString
          getUserAccountIdBytes() {
        return instance.getUserAccountIdBytes();
      }
      public Builder setUserAccountId(String value) {
        copyOnWrite();
        instance.setUserAccountId(value);
        return this;
      }
      public Builder clearUserAccountId() {
        copyOnWrite();
        instance.clearUserAccountId();
        return this;
      }
      public Builder setUserAccountIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserAccountIdBytes(value);
        return this;
      }

      @Override
      public String getIridiumAccountId() {
        return instance.getIridiumAccountId();
      }
      @Override
      public com.google.protobuf.ByteString
          getIridiumAccountIdBytes() {
        return instance.getIridiumAccountIdBytes();
      }
      public Builder setIridiumAccountId(String value) {
        copyOnWrite();
        instance.setIridiumAccountId(value);
        return this;
      }
      public Builder clearIridiumAccountId() {
        copyOnWrite();
        instance.clearIridiumAccountId();
        return this;
      }
      public Builder setIridiumAccountIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIridiumAccountIdBytes(value);
        return this;
      }

      @Override
      public String getOrganizationId() {
        return instance.getOrganizationId();
      }
      @Override
      public com.google.protobuf.ByteString
          getOrganizationIdBytes() {
        return instance.getOrganizationIdBytes();
      }
      public Builder setOrganizationId(String value) {
        copyOnWrite();
        instance.setOrganizationId(value);
        return this;
      }
      public Builder clearOrganizationId() {
        copyOnWrite();
        instance.clearOrganizationId();
        return this;
      }
      public Builder setOrganizationIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOrganizationIdBytes(value);
        return this;
      }

      @Override
      public int getModelValue() {
        return instance.getModelValue();
      }
      public Builder setModelValue(int value) {
        copyOnWrite();
        instance.setModelValue(value);
        return this;
      }
      @Override
      public DeviceRecord.Model getModel() {
        return instance.getModel();
      }
      public Builder setModel(DeviceRecord.Model value) {
        copyOnWrite();
        instance.setModel(value);
        return this;
      }
      public Builder clearModel() {
        copyOnWrite();
        instance.clearModel();
        return this;
      }

      @Override
      public int getSatelliteRoutingStrategyValue() {
        return instance.getSatelliteRoutingStrategyValue();
      }
      public Builder setSatelliteRoutingStrategyValue(int value) {
        copyOnWrite();
        instance.setSatelliteRoutingStrategyValue(value);
        return this;
      }
      @Override
      public SatelliteRoutingStrategyProto.SatelliteRoutingStrategy getSatelliteRoutingStrategy() {
        return instance.getSatelliteRoutingStrategy();
      }
      public Builder setSatelliteRoutingStrategy(SatelliteRoutingStrategyProto.SatelliteRoutingStrategy value) {
        copyOnWrite();
        instance.setSatelliteRoutingStrategy(value);
        return this;
      }
      public Builder clearSatelliteRoutingStrategy() {
        copyOnWrite();
        instance.clearSatelliteRoutingStrategy();
        return this;
      }

      @Override
      public String getIdentityId() {
        return instance.getIdentityId();
      }
      @Override
      public com.google.protobuf.ByteString
          getIdentityIdBytes() {
        return instance.getIdentityIdBytes();
      }
      public Builder setIdentityId(String value) {
        copyOnWrite();
        instance.setIdentityId(value);
        return this;
      }
      public Builder clearIdentityId() {
        copyOnWrite();
        instance.clearIdentityId();
        return this;
      }
      public Builder setIdentityIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIdentityIdBytes(value);
        return this;
      }

      @Override
      public boolean getProxied() {
        return instance.getProxied();
      }
      public Builder setProxied(boolean value) {
        copyOnWrite();
        instance.setProxied(value);
        return this;
      }
      public Builder clearProxied() {  copyOnWrite();
        instance.clearProxied();
        return this;
      }

      @Override
      public String getRedirectedDomainId() {
        return instance.getRedirectedDomainId();
      }
      @Override
      public com.google.protobuf.ByteString
          getRedirectedDomainIdBytes() {
        return instance.getRedirectedDomainIdBytes();
      }
      public Builder setRedirectedDomainId(String value) {
        copyOnWrite();
        instance.setRedirectedDomainId(value);
        return this;
      }
      public Builder clearRedirectedDomainId() {
        copyOnWrite();
        instance.clearRedirectedDomainId();
        return this;
      }
      public Builder setRedirectedDomainIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRedirectedDomainIdBytes(value);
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
          return new DeviceRecord();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "id_",
            "imei_",
            "serial_",
            "gateway_",
            "workspaceId_",
            "userAccountId_",
            "iridiumAccountId_",
            "organizationId_",
            "model_",
            "satelliteRoutingStrategy_",
            "identityId_",
            "proxied_",
            "redirectedDomainId_",
          };
          // Encoded field layout read by the lite runtime
          String info =
              "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208" +
              "\u0004\f\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\f\n\f\u000b\u0208\f\u0007\r" +
              "\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<DeviceRecord> parser = PARSER;
          if (parser == null) {
            synchronized (DeviceRecord.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DeviceRecord>(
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


    private static final DeviceRecord DEFAULT_INSTANCE;
    static {
      DeviceRecord defaultInstance = new DeviceRecord();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        DeviceRecord.class, defaultInstance);
    }

    public static DeviceRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeviceRecord> PARSER;

    public static com.google.protobuf.Parser<DeviceRecord> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
