package com.aldanex.api.v1;

import com.aldanex.gen.AccountRecordProto;
import com.aldanex.gen.IdentityRecordProto;
import com.aldanex.gen.UserProto;

public  final class GetSelfAccountsResponse extends
    com.google.protobuf.GeneratedMessageLite<
        GetSelfAccountsResponse, GetSelfAccountsResponse.Builder> implements
    GetSelfAccountsResponseOrBuilder {
  private GetSelfAccountsResponse() {
    accounts_ = emptyProtobufList();
    users_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int IDENTITY_FIELD_NUMBER = 1;
  private IdentityRecordProto.IdentityRecord identity_;
  @java.lang.Override
  public boolean hasIdentity() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @java.lang.Override
  public IdentityRecordProto.IdentityRecord getIdentity() {
    return identity_ == null ? IdentityRecordProto.IdentityRecord.getDefaultInstance() : identity_;
  }
  private void setIdentity(IdentityRecordProto.IdentityRecord value) {
    value.getClass();
  identity_ = value;
    bitField0_ |= 0x00000001;
    }
  @SuppressWarnings("ReferenceEquality")
  private void mergeIdentity(IdentityRecordProto.IdentityRecord value) {
    value.getClass();
  if (identity_ != null &&
        identity_ != IdentityRecordProto.IdentityRecord.getDefaultInstance()) {
      identity_ =
        IdentityRecordProto.IdentityRecord.newBuilder(identity_).mergeFrom(value).buildPartial();
    } else {
      identity_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  private void clearIdentity() {  identity_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int ACCOUNTS_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<AccountRecordProto.AccountRecord> accounts_;
  @java.lang.Override
  public java.util.List<AccountRecordProto.AccountRecord> getAccountsList() {
    return accounts_;
  }
  public java.util.List<? extends AccountRecordProto.AccountRecordOrBuilder> 
      getAccountsOrBuilderList() {
    return accounts_;
  }
  @java.lang.Override
  public int getAccountsCount() {
    return accounts_.size();
  }
  @java.lang.Override
  public AccountRecordProto.AccountRecord getAccounts(int index) {
    return accounts_.get(index);
  }
  public AccountRecordProto.AccountRecordOrBuilder getAccountsOrBuilder(
      int index) {
    return accounts_.get(index);
  }
  private void ensureAccountsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<AccountRecordProto.AccountRecord> tmp = accounts_;
    if (!tmp.isModifiable()) {
      accounts_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setAccounts(
      int index, AccountRecordProto.AccountRecord value) {
    value.getClass();
  ensureAccountsIsMutable();
    accounts_.set(index, value);
  }
  private void addAccounts(AccountRecordProto.AccountRecord value) {
    value.getClass();
  ensureAccountsIsMutable();
    accounts_.add(value);
  }
  private void addAccounts(
      int index, AccountRecordProto.AccountRecord value) {
    value.getClass();
  ensureAccountsIsMutable();
    accounts_.add(index, value);
  }
  private void addAllAccounts(
      Iterable<? extends AccountRecordProto.AccountRecord> values) {
    ensureAccountsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, accounts_);
  }
  private void clearAccounts() {
    accounts_ = emptyProtobufList();
  }
  private void removeAccounts(int index) {
    ensureAccountsIsMutable();
    accounts_.remove(index);
  }

  public static final int USERS_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<UserProto.UserResponse> users_;
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.List<UserProto.UserResponse> getUsersList() {
    return users_;
  }
  @java.lang.Deprecated
  public java.util.List<? extends UserProto.UserResponseOrBuilder> 
      getUsersOrBuilderList() {
    return users_;
  }
  @java.lang.Override
  @java.lang.Deprecated
  public int getUsersCount() {
    return users_.size();
  }
  @java.lang.Override
  @java.lang.Deprecated
  public UserProto.UserResponse getUsers(int index) {
    return users_.get(index);
  }
  @java.lang.Deprecated
  public UserProto.UserResponseOrBuilder getUsersOrBuilder(
      int index) {
    return users_.get(index);
  }
  private void ensureUsersIsMutable() {
    com.google.protobuf.Internal.ProtobufList<UserProto.UserResponse> tmp = users_;
    if (!tmp.isModifiable()) {
      users_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  @java.lang.Deprecated
  private void setUsers(
      int index, UserProto.UserResponse value) {
    value.getClass();
  ensureUsersIsMutable();
    users_.set(index, value);
  }
  @java.lang.Deprecated
  private void addUsers(UserProto.UserResponse value) {
    value.getClass();
  ensureUsersIsMutable();
    users_.add(value);
  }
  @java.lang.Deprecated
  private void addUsers(
      int index, UserProto.UserResponse value) {
    value.getClass();
  ensureUsersIsMutable();
    users_.add(index, value);
  }
  @java.lang.Deprecated
  private void addAllUsers(
      Iterable<? extends UserProto.UserResponse> values) {
    ensureUsersIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, users_);
  }
  @java.lang.Deprecated
  private void clearUsers() {
    users_ = emptyProtobufList();
  }
  @java.lang.Deprecated
  private void removeUsers(int index) {
    ensureUsersIsMutable();
    users_.remove(index);
  }

  public static GetSelfAccountsResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetSelfAccountsResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetSelfAccountsResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetSelfAccountsResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetSelfAccountsResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetSelfAccountsResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetSelfAccountsResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetSelfAccountsResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetSelfAccountsResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetSelfAccountsResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetSelfAccountsResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetSelfAccountsResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetSelfAccountsResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetSelfAccountsResponse, Builder> implements
      GetSelfAccountsResponseOrBuilder {
    // Construct using com.aldanex.api.v1.GetSelfAccountsResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public boolean hasIdentity() {
      return instance.hasIdentity();
    }
    @java.lang.Override
    public IdentityRecordProto.IdentityRecord getIdentity() {
      return instance.getIdentity();
    }
    public Builder setIdentity(IdentityRecordProto.IdentityRecord value) {
      copyOnWrite();
      instance.setIdentity(value);
      return this;
      }
    public Builder setIdentity(
        IdentityRecordProto.IdentityRecord.Builder builderForValue) {
      copyOnWrite();
      instance.setIdentity(builderForValue.build());
      return this;
    }
    public Builder mergeIdentity(IdentityRecordProto.IdentityRecord value) {
      copyOnWrite();
      instance.mergeIdentity(value);
      return this;
    }
    public Builder clearIdentity() {  copyOnWrite();
      instance.clearIdentity();
      return this;
    }

    @java.lang.Override
    public java.util.List<AccountRecordProto.AccountRecord> getAccountsList() {
      return java.util.Collections.unmodifiableList(
          instance.getAccountsList());
    }
    @java.lang.Override
    public int getAccountsCount() {
      return instance.getAccountsCount();
    }
    @java.lang.Override
    public AccountRecordProto.AccountRecord getAccounts(int index) {
      return instance.getAccounts(index);
    }
    public Builder setAccounts(
        int index, AccountRecordProto.AccountRecord value) {
      copyOnWrite();
      instance.setAccounts(index, value);
      return this;
    }
    public Builder setAccounts(
        int index, AccountRecordProto.AccountRecord.Builder builderForValue) {
      copyOnWrite();
      instance.setAccounts(index, builderForValue.build());
      return this;
    }
    public Builder addAccounts(AccountRecordProto.AccountRecord value) {
      copyOnWrite();
      instance.addAccounts(value);
      return this;
    }
    public Builder addAccounts(
        int index, AccountRecordProto.AccountRecord value) {
      copyOnWrite();
      instance.addAccounts(index, value);
      return this;
    }
    public Builder addAccounts(
        AccountRecordProto.AccountRecord.Builder builderForValue) {
      copyOnWrite();
      instance.addAccounts(builderForValue.build());
      return this;
    }
    public Builder addAccounts(
        int index, AccountRecordProto.AccountRecord.Builder builderForValue) {
      copyOnWrite();
      instance.addAccounts(index, builderForValue.build());
      return this;
    }
    public Builder addAllAccounts(
        Iterable<? extends AccountRecordProto.AccountRecord> values) {
      copyOnWrite();
      instance.addAllAccounts(values);
      return this;
    }
    public Builder clearAccounts() {
      copyOnWrite();
      instance.clearAccounts();
      return this;
    }
    public Builder removeAccounts(int index) {
      copyOnWrite();
      instance.removeAccounts(index);
      return this;
    }

    @java.lang.Override
    @java.lang.Deprecated
    public java.util.List<UserProto.UserResponse> getUsersList() {
      return java.util.Collections.unmodifiableList(
          instance.getUsersList());
    }
    @java.lang.Override
    @java.lang.Deprecated
    public int getUsersCount() {
      return instance.getUsersCount();
    }
    @java.lang.Override
    @java.lang.Deprecated
    public UserProto.UserResponse getUsers(int index) {
      return instance.getUsers(index);
    }
    @java.lang.Deprecated
    public Builder setUsers(
        int index, UserProto.UserResponse value) {
      copyOnWrite();
      instance.setUsers(index, value);
      return this;
    }
    @java.lang.Deprecated
    public Builder setUsers(
        int index, UserProto.UserResponse.Builder builderForValue) {
      copyOnWrite();
      instance.setUsers(index, builderForValue.build());
      return this;
    }
    @java.lang.Deprecated
    public Builder addUsers(UserProto.UserResponse value) {
      copyOnWrite();
      instance.addUsers(value);
      return this;
    }
    @java.lang.Deprecated
    public Builder addUsers(
        int index, UserProto.UserResponse value) {
      copyOnWrite();
      instance.addUsers(index, value);
      return this;
    }
    @java.lang.Deprecated
    public Builder addUsers(
        UserProto.UserResponse.Builder builderForValue) {
      copyOnWrite();
      instance.addUsers(builderForValue.build());
      return this;
    }
    @java.lang.Deprecated
    public Builder addUsers(
        int index, UserProto.UserResponse.Builder builderForValue) {
      copyOnWrite();
      instance.addUsers(index, builderForValue.build());
      return this;
    }
    @java.lang.Deprecated
    public Builder addAllUsers(
        Iterable<? extends UserProto.UserResponse> values) {
      copyOnWrite();
      instance.addAllUsers(values);
      return this;
    }
    @java.lang.Deprecated
    public Builder clearUsers() {
      copyOnWrite();
      instance.clearUsers();
      return this;
    }
    @java.lang.Deprecated
    public Builder removeUsers(int index) {
      copyOnWrite();
      instance.removeUsers(index);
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
        return new GetSelfAccountsResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names and element classes described by the encoded layout string below
          Object[] objects = new Object[] {
            "bitField0_",
            "identity_",
            "accounts_",
            AccountRecordProto.AccountRecord.class,
            "users_",
            UserProto.UserResponse.class,
          };
          String info =
              "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u1009\u0000\u0002" +
              "\u001b\u0003\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GetSelfAccountsResponse> parser = PARSER;
        if (parser == null) {
          synchronized (GetSelfAccountsResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetSelfAccountsResponse>(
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


  private static final GetSelfAccountsResponse DEFAULT_INSTANCE;
  static {
    GetSelfAccountsResponse defaultInstance = new GetSelfAccountsResponse();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GetSelfAccountsResponse.class, defaultInstance);
  }

  public static GetSelfAccountsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetSelfAccountsResponse> PARSER;

  public static com.google.protobuf.Parser<GetSelfAccountsResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
