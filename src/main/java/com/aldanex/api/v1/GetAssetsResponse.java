package com.aldanex.api.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.aldanex.gen.AccountRecordProto;
import com.aldanex.gen.IdentityRecordProto;
import com.aldanex.gen.UserProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class GetAssetsResponse extends
    GeneratedMessageLite<GetAssetsResponse, GetAssetsResponse.Builder> implements
    GetAssetsResponseOrBuilder {
  private GetAssetsResponse() {
    identities_ = emptyProtobufList();
    accounts_ = emptyProtobufList();
    users_ = emptyProtobufList();
  }
  public static final int IDENTITIES_FIELD_NUMBER = 1;
  private Internal.ProtobufList<IdentityRecordProto.IdentityRecord> identities_;
  @Override
  public List<IdentityRecordProto.IdentityRecord> getIdentitiesList() {
    return identities_;
  }
  public List<? extends IdentityRecordProto.IdentityRecordOrBuilder> 
      getIdentitiesOrBuilderList() {
    return identities_;
  }
  @Override
  public int getIdentitiesCount() {
    return identities_.size();
  }
  @Override
  public IdentityRecordProto.IdentityRecord getIdentities(int index) {
    return identities_.get(index);
  }
  public IdentityRecordProto.IdentityRecordOrBuilder getIdentitiesOrBuilder(
      int index) {
    return identities_.get(index);
  }
  private void ensureIdentitiesIsMutable() {
    Internal.ProtobufList<IdentityRecordProto.IdentityRecord> tmp = identities_;
    if (!tmp.isModifiable()) {
      identities_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setIdentities(
      int index, IdentityRecordProto.IdentityRecord value) {
    value.getClass();
  ensureIdentitiesIsMutable();
    identities_.set(index, value);
  }
  private void addIdentities(IdentityRecordProto.IdentityRecord value) {
    value.getClass();
  ensureIdentitiesIsMutable();
    identities_.add(value);
  }
  private void addIdentities(
      int index, IdentityRecordProto.IdentityRecord value) {
    value.getClass();
  ensureIdentitiesIsMutable();
    identities_.add(index, value);
  }
  private void addAllIdentities(
      Iterable<? extends IdentityRecordProto.IdentityRecord> values) {
    ensureIdentitiesIsMutable();
    AbstractMessageLite.addAll(
        values, identities_);
  }
  private void clearIdentities() {
    identities_ = emptyProtobufList();
  }
  private void removeIdentities(int index) {
    ensureIdentitiesIsMutable();
    identities_.remove(index);
  }

  public static final int ACCOUNTS_FIELD_NUMBER = 2;
  private Internal.ProtobufList<AccountRecordProto.AccountRecord> accounts_;
  @Override
  public List<AccountRecordProto.AccountRecord> getAccountsList() {
    return accounts_;
  }
  public List<? extends AccountRecordProto.AccountRecordOrBuilder> 
      getAccountsOrBuilderList() {
    return accounts_;
  }
  @Override
  public int getAccountsCount() {
    return accounts_.size();
  }
  @Override
  public AccountRecordProto.AccountRecord getAccounts(int index) {
    return accounts_.get(index);
  }
  public AccountRecordProto.AccountRecordOrBuilder getAccountsOrBuilder(
      int index) {
    return accounts_.get(index);
  }
  private void ensureAccountsIsMutable() {
    Internal.ProtobufList<AccountRecordProto.AccountRecord> tmp = accounts_;
    if (!tmp.isModifiable()) {
      accounts_ = GeneratedMessageLite.mutableCopy(tmp);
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
    AbstractMessageLite.addAll(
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
  private Internal.ProtobufList<UserProto.UserResponse> users_;
  @Override
  @java.lang.Deprecated
  public List<UserProto.UserResponse> getUsersList() {
    return users_;
  }
  @java.lang.Deprecated
  public List<? extends UserProto.UserResponseOrBuilder> 
      getUsersOrBuilderList() {
    return users_;
  }
  @Override
  @java.lang.Deprecated
  public int getUsersCount() {
    return users_.size();
  }
  @Override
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
    Internal.ProtobufList<UserProto.UserResponse> tmp = users_;
    if (!tmp.isModifiable()) {
      users_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setUsers(
      int index, UserProto.UserResponse value) {
    value.getClass();
  ensureUsersIsMutable();
    users_.set(index, value);
  }
  private void addUsers(UserProto.UserResponse value) {
    value.getClass();
  ensureUsersIsMutable();
    users_.add(value);
  }
  private void addUsers(
      int index, UserProto.UserResponse value) {
    value.getClass();
  ensureUsersIsMutable();
    users_.add(index, value);
  }
  private void addAllUsers(
      Iterable<? extends UserProto.UserResponse> values) {
    ensureUsersIsMutable();
    AbstractMessageLite.addAll(
        values, users_);
  }
  private void clearUsers() {
    users_ = emptyProtobufList();
  }
  private void removeUsers(int index) {
    ensureUsersIsMutable();
    users_.remove(index);
  }

  public static GetAssetsResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetAssetsResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetAssetsResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetAssetsResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetAssetsResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetAssetsResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetAssetsResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetAssetsResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetAssetsResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetAssetsResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetAssetsResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetAssetsResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetAssetsResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetAssetsResponse, Builder>
      implements
      GetAssetsResponseOrBuilder {
    // Construct using com.aldanex.api.v1.GetAssetsResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public List<IdentityRecordProto.IdentityRecord> getIdentitiesList() {
      return Collections.unmodifiableList(
          instance.getIdentitiesList());
    }
    @Override
    public int getIdentitiesCount() {
      return instance.getIdentitiesCount();
    }
    @Override
    public IdentityRecordProto.IdentityRecord getIdentities(int index) {
      return instance.getIdentities(index);
    }
    public Builder setIdentities(
        int index, IdentityRecordProto.IdentityRecord value) {
      copyOnWrite();
      instance.setIdentities(index, value);
      return this;
    }
    public Builder setIdentities(
        int index, IdentityRecordProto.IdentityRecord.Builder builderForValue) {
      copyOnWrite();
      instance.setIdentities(index, builderForValue.build());
      return this;
    }
    public Builder addIdentities(IdentityRecordProto.IdentityRecord value) {
      copyOnWrite();
      instance.addIdentities(value);
      return this;
    }
    public Builder addIdentities(
        int index, IdentityRecordProto.IdentityRecord value) {
      copyOnWrite();
      instance.addIdentities(index, value);
      return this;
    }
    public Builder addIdentities(
        IdentityRecordProto.IdentityRecord.Builder builderForValue) {
      copyOnWrite();
      instance.addIdentities(builderForValue.build());
      return this;
    }
    public Builder addIdentities(
        int index, IdentityRecordProto.IdentityRecord.Builder builderForValue) {
      copyOnWrite();
      instance.addIdentities(index, builderForValue.build());
      return this;
    }
    public Builder addAllIdentities(
        Iterable<? extends IdentityRecordProto.IdentityRecord> values) {
      copyOnWrite();
      instance.addAllIdentities(values);
      return this;
    }
    public Builder clearIdentities() {
      copyOnWrite();
      instance.clearIdentities();
      return this;
    }
    public Builder removeIdentities(int index) {
      copyOnWrite();
      instance.removeIdentities(index);
      return this;
    }

    @Override
    public List<AccountRecordProto.AccountRecord> getAccountsList() {
      return Collections.unmodifiableList(
          instance.getAccountsList());
    }
    @Override
    public int getAccountsCount() {
      return instance.getAccountsCount();
    }
    @Override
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

    @java.lang.Deprecated
    @Override
    public List<UserProto.UserResponse> getUsersList() {
      return Collections.unmodifiableList(
          instance.getUsersList());
    }
    @java.lang.Deprecated
    @Override
    public int getUsersCount() {
      return instance.getUsersCount();
    }
    @java.lang.Deprecated
    @Override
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
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetAssetsResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "identities_",
            IdentityRecordProto.IdentityRecord.class,
            "accounts_",
            AccountRecordProto.AccountRecord.class,
            "users_",
            UserProto.UserResponse.class,
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0003\u0000\u0001\u001b\u0002\u001b" +
              "\u0003\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetAssetsResponse> parser = PARSER;
        if (parser == null) {
          synchronized (GetAssetsResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser = 
                  new DefaultInstanceBasedParser<GetAssetsResponse>(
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


  private static final GetAssetsResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetAssetsResponse();
    GeneratedMessageLite.registerDefaultInstance(
      GetAssetsResponse.class, DEFAULT_INSTANCE);
  }

  public static GetAssetsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetAssetsResponse> PARSER;

  public static Parser<GetAssetsResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
