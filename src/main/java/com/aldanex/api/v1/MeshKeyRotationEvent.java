package com.aldanex.api.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.aldanex.gen.TimestampProto;

public  final class MeshKeyRotationEvent extends
    GeneratedMessageLite<MeshKeyRotationEvent, MeshKeyRotationEvent.Builder> implements
    MeshKeyRotationEventOrBuilder {
  private MeshKeyRotationEvent() {
    id_ = "";
    meshKeyPhrase_ = "";
    createdById_ = "";
    accountReports_ = emptyProtobufList();
  }
  public enum MeshKeyType
      implements Internal.EnumLite {
    Unspecified(0),
    System(1),
    Traffic(2),
    UNRECOGNIZED(-1);

    public static final int Unspecified_VALUE = 0;
    public static final int System_VALUE = 1;
    public static final int Traffic_VALUE = 2;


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
    public static MeshKeyType valueOf(int value) {
      return forNumber(value);
    }

    public static MeshKeyType forNumber(int value) {
      switch (value) {
        case 0: return Unspecified;
        case 1: return System;
        case 2: return Traffic;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<MeshKeyType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        MeshKeyType> internalValueMap =
          new Internal.EnumLiteMap<MeshKeyType>() {
            public MeshKeyType findValueByNumber(int number) {
              return MeshKeyType.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return MeshKeyTypeVerifier.INSTANCE;
    }

    private static final class MeshKeyTypeVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier           INSTANCE = new MeshKeyTypeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return MeshKeyType.forNumber(number) != null;
            }
          };

    private final int value;

    private MeshKeyType(int value) {
      this.value = value;
    }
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

  public static final int TYPE_FIELD_NUMBER = 2;
  private int type_;
  @java.lang.Override
  public int getTypeValue() {
    return type_;
  }
  @java.lang.Override
  public MeshKeyType getType() {
    MeshKeyType result = MeshKeyType.forNumber(type_);
    return result == null ? MeshKeyType.UNRECOGNIZED : result;
  }
  private void setTypeValue(int value) {
      type_ = value;
  }
  private void setType(MeshKeyType value) {
    type_ = value.getNumber();
      
  }
  private void clearType() {
    
    type_ = 0;
  }

  public static final int MESH_KEY_PHRASE_FIELD_NUMBER = 3;
  private java.lang.String meshKeyPhrase_;
  @java.lang.Override
  public java.lang.String getMeshKeyPhrase() {
    return meshKeyPhrase_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMeshKeyPhraseBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(meshKeyPhrase_);
  }
  private void setMeshKeyPhrase(
      java.lang.String value) {
    value.getClass();
  
    meshKeyPhrase_ = value;
  }
  private void clearMeshKeyPhrase() {
    
    meshKeyPhrase_ = getDefaultInstance().getMeshKeyPhrase();
  }
  private void setMeshKeyPhraseBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    meshKeyPhrase_ = value.toStringUtf8();
    
  }

  public static final int CREATED_BY_ID_FIELD_NUMBER = 4;
  private java.lang.String createdById_;
  @java.lang.Override
  public java.lang.String getCreatedById() {
    return createdById_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCreatedByIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(createdById_);
  }
  private void setCreatedById(
      java.lang.String value) {
    value.getClass();
  
    createdById_ = value;
  }
  private void clearCreatedById() {
    
    createdById_ = getDefaultInstance().getCreatedById();
  }
  private void setCreatedByIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    createdById_ = value.toStringUtf8();
    
  }

  public static final int REQUESTED_TIME_FIELD_NUMBER = 5;
  private TimestampProto.Timestamp requestedTime_;
  @java.lang.Override
  public boolean hasRequestedTime() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @java.lang.Override
  public TimestampProto.Timestamp getRequestedTime() {
    return requestedTime_ == null ? TimestampProto.Timestamp.getDefaultInstance() : requestedTime_;
  }
  private void setRequestedTime(TimestampProto.Timestamp value) {
    value.getClass();
  requestedTime_ = value;
    bitField0_ |= 0x00000001;
    }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeRequestedTime(TimestampProto.Timestamp value) {
    value.getClass();
  if (requestedTime_ != null &&
        requestedTime_ != TimestampProto.Timestamp.getDefaultInstance()) {
      requestedTime_ =
        TimestampProto.Timestamp.newBuilder(requestedTime_).mergeFrom(value).buildPartial();
    } else {
      requestedTime_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  private void clearRequestedTime() {  requestedTime_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int ACCOUNT_REPORTS_FIELD_NUMBER = 6;
  private com.google.protobuf.Internal.ProtobufList<MeshKeyRotationAccountReports> accountReports_;
  @java.lang.Override
  public java.util.List<MeshKeyRotationAccountReports> getAccountReportsList() {
    return accountReports_;
  }
  public java.util.List<? extends MeshKeyRotationAccountReportsOrBuilder> 
      getAccountReportsOrBuilderList() {
    return accountReports_;
  }
  @java.lang.Override
  public int getAccountReportsCount() {
    return accountReports_.size();
  }
  @java.lang.Override
  public MeshKeyRotationAccountReports getAccountReports(int index) {
    return accountReports_.get(index);
  }
  public MeshKeyRotationAccountReportsOrBuilder getAccountReportsOrBuilder(
      int index) {
    return accountReports_.get(index);
  }
  private void ensureAccountReportsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<MeshKeyRotationAccountReports> tmp = accountReports_;
    if (!tmp.isModifiable()) {
      accountReports_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setAccountReports(
      int index, MeshKeyRotationAccountReports value) {
    value.getClass();
  ensureAccountReportsIsMutable();
    accountReports_.set(index, value);
  }
  private void addAccountReports(MeshKeyRotationAccountReports value) {
    value.getClass();
  ensureAccountReportsIsMutable();
    accountReports_.add(value);
  }
  private void addAccountReports(
      int index, MeshKeyRotationAccountReports value) {
    value.getClass();
  ensureAccountReportsIsMutable();
    accountReports_.add(index, value);
  }
  private void addAllAccountReports(
      java.lang.Iterable<? extends MeshKeyRotationAccountReports> values) {
    ensureAccountReportsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, accountReports_);
  }
  private void clearAccountReports() {
    accountReports_ = emptyProtobufList();
  }
  private void removeAccountReports(int index) {
    ensureAccountReportsIsMutable();
    accountReports_.remove(index);
  }

  public static final int CREATED_BY_SERVER_FIELD_NUMBER = 7;
  private boolean createdByServer_;
  @java.lang.Override
  public boolean getCreatedByServer() {
    return createdByServer_;
  }
  private void setCreatedByServer(boolean value) {
    
    createdByServer_ = value;
  }
  private void clearCreatedByServer() {
    
    createdByServer_ = false;
  }

  public static MeshKeyRotationEvent parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MeshKeyRotationEvent parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MeshKeyRotationEvent parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MeshKeyRotationEvent parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MeshKeyRotationEvent parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MeshKeyRotationEvent parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MeshKeyRotationEvent parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MeshKeyRotationEvent parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MeshKeyRotationEvent parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MeshKeyRotationEvent parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MeshKeyRotationEvent parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MeshKeyRotationEvent parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MeshKeyRotationEvent prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        MeshKeyRotationEvent, Builder> implements
      MeshKeyRotationEventOrBuilder {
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
    public int getTypeValue() {
      return instance.getTypeValue();
    }
    public Builder setTypeValue(int value) {
      copyOnWrite();
      instance.setTypeValue(value);
      return this;
    }
    @java.lang.Override
    public MeshKeyType getType() {
      return instance.getType();
    }
    public Builder setType(MeshKeyType value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    @java.lang.Override
    public java.lang.String getMeshKeyPhrase() {
      return instance.getMeshKeyPhrase();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMeshKeyPhraseBytes() {
      return instance.getMeshKeyPhraseBytes();
    }
    public Builder setMeshKeyPhrase(
        java.lang.String value) {
      copyOnWrite();
      instance.setMeshKeyPhrase(value);
      return this;
    }
    public Builder clearMeshKeyPhrase() {
      copyOnWrite();
      instance.clearMeshKeyPhrase();
      return this;
    }
    public Builder setMeshKeyPhraseBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMeshKeyPhraseBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getCreatedById() {
      return instance.getCreatedById();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCreatedByIdBytes() {
      return instance.getCreatedByIdBytes();
    }
    public Builder setCreatedById(
        java.lang.String value) {
      copyOnWrite();
      instance.setCreatedById(value);
      return this;
    }
    public Builder clearCreatedById() {
      copyOnWrite();
      instance.clearCreatedById();
      return this;
    }
    public Builder setCreatedByIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCreatedByIdBytes(value);
      return this;
    }

    @java.lang.Override
    public boolean hasRequestedTime() {
      return instance.hasRequestedTime();
    }
    @java.lang.Override
    public TimestampProto.Timestamp getRequestedTime() {
      return instance.getRequestedTime();
    }
    public Builder setRequestedTime(TimestampProto.Timestamp value) {
      copyOnWrite();
      instance.setRequestedTime(value);
      return this;
      }
    public Builder setRequestedTime(
        TimestampProto.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setRequestedTime(builderForValue.build());
      return this;
    }
    public Builder mergeRequestedTime(TimestampProto.Timestamp value) {
      copyOnWrite();
      instance.mergeRequestedTime(value);
      return this;
    }
    public Builder clearRequestedTime() {  copyOnWrite();
      instance.clearRequestedTime();
      return this;
    }

    @java.lang.Override
    public java.util.List<MeshKeyRotationAccountReports> getAccountReportsList() {
      return java.util.Collections.unmodifiableList(
          instance.getAccountReportsList());
    }
    @java.lang.Override
    public int getAccountReportsCount() {
      return instance.getAccountReportsCount();
    }
    @java.lang.Override
    public MeshKeyRotationAccountReports getAccountReports(int index) {
      return instance.getAccountReports(index);
    }
    public Builder setAccountReports(
        int index, MeshKeyRotationAccountReports value) {
      copyOnWrite();
      instance.setAccountReports(index, value);
      return this;
    }
    public Builder setAccountReports(
        int index, MeshKeyRotationAccountReports.Builder builderForValue) {
      copyOnWrite();
      instance.setAccountReports(index,
          builderForValue.build());
      return this;
    }
    public Builder addAccountReports(MeshKeyRotationAccountReports value) {
      copyOnWrite();
      instance.addAccountReports(value);
      return this;
    }
    public Builder addAccountReports(
        int index, MeshKeyRotationAccountReports value) {
      copyOnWrite();
      instance.addAccountReports(index, value);
      return this;
    }
    public Builder addAccountReports(
        MeshKeyRotationAccountReports.Builder builderForValue) {
      copyOnWrite();
      instance.addAccountReports(builderForValue.build());
      return this;
    }
    public Builder addAccountReports(
        int index, MeshKeyRotationAccountReports.Builder builderForValue) {
      copyOnWrite();
      instance.addAccountReports(index,
          builderForValue.build());
      return this;
    }
    public Builder addAllAccountReports(
        java.lang.Iterable<? extends MeshKeyRotationAccountReports> values) {
      copyOnWrite();
      instance.addAllAccountReports(values);
      return this;
    }
    public Builder clearAccountReports() {
      copyOnWrite();
      instance.clearAccountReports();
      return this;
    }
    public Builder removeAccountReports(int index) {
      copyOnWrite();
      instance.removeAccountReports(index);
      return this;
    }

    @java.lang.Override
    public boolean getCreatedByServer() {
      return instance.getCreatedByServer();
    }
    public Builder setCreatedByServer(boolean value) {
      copyOnWrite();
      instance.setCreatedByServer(value);
      return this;
    }
    public Builder clearCreatedByServer() {
      copyOnWrite();
      instance.clearCreatedByServer();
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
        return new MeshKeyRotationEvent();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names in schema order, followed by the encoded message layout.
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "id_",
            "type_",
            "meshKeyPhrase_",
            "createdById_",
            "requestedTime_",
            "accountReports_",
            MeshKeyRotationAccountReports.class,
            "createdByServer_",
          };
          java.lang.String info =
              "\0\u0007\0\u0001\u0001\u0007\u0007\0\u0001\0\u0001\u0208\u0002\f\u0003\u0208\u0004\u0208\u0005\u1009\0\u0006\u001b\u0007\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<MeshKeyRotationEvent> parser = PARSER;
        if (parser == null) {
          synchronized (MeshKeyRotationEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MeshKeyRotationEvent>(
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


  private static final MeshKeyRotationEvent DEFAULT_INSTANCE;
  static {
    MeshKeyRotationEvent defaultInstance = new MeshKeyRotationEvent();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      MeshKeyRotationEvent.class, defaultInstance);
  }

  public static MeshKeyRotationEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MeshKeyRotationEvent> PARSER;

  public static com.google.protobuf.Parser<MeshKeyRotationEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
