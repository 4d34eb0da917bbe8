/*
 * Read accessors shared by the response message and its builder: an optional identity with a
 * presence check, plus indexed account and user lists.
 */
package com.aldanex.api.v1;

import com.aldanex.gen.AccountRecordProto;
import com.aldanex.gen.IdentityRecordProto;
import com.aldanex.gen.UserProto;

public interface GetSelfAccountsResponseOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasIdentity();
  /**
   * Returns the default record, not null, when unset.
   */
  IdentityRecordProto.IdentityRecord getIdentity();

  java.util.List<AccountRecordProto.AccountRecord> 
      getAccountsList();
  /**
   * Index must be below getAccountsCount().
   */
  AccountRecordProto.AccountRecord getAccounts(int index);
  int getAccountsCount();

  @java.lang.Deprecated
  java.util.List<UserProto.UserResponse> 
      getUsersList();
  @java.lang.Deprecated UserProto.UserResponse getUsers(int index);
  @java.lang.Deprecated int getUsersCount();
}
