/*
 * Read-only accessors for the three repeated fields, implemented by both GetAssetsResponse and its
 * Builder so callers can read either one the same way.
 */
package com.aldanex.api.v1;

import com.google.protobuf.MessageLiteOrBuilder;
import com.aldanex.gen.AccountRecordProto;
import com.aldanex.gen.IdentityRecordProto;
import com.aldanex.gen.UserProto;

import java.util.List;

public interface GetAssetsResponseOrBuilder extends
    MessageLiteOrBuilder {

  List<IdentityRecordProto.IdentityRecord> 
      getIdentitiesList();
  /**
   * Index must lie from zero to count minus one, as the underlying list's get rejects anything
   * else.
   */
  IdentityRecordProto.IdentityRecord getIdentities(int index);
  int getIdentitiesCount();

  List<AccountRecordProto.AccountRecord> 
      getAccountsList();
  AccountRecordProto.AccountRecord getAccounts(int index);
  int getAccountsCount();

  /**
   * The users field is deprecated on the message and builder too.
   */
  @java.lang.Deprecated
  List<UserProto.UserResponse> 
      getUsersList();
  @java.lang.Deprecated
  UserProto.UserResponse getUsers(int index);
  @java.lang.Deprecated
  int getUsersCount();
}
