package com.aldanex.api.v1;

/**
 * Read-only view shared by the message and its Builder, so code that only reads can take either.
 * Unset lists read as empty and the unset flag reads false, never null. Index getters throw on an
 * index outside zero to count minus one. Each Bytes getter builds a fresh UTF-8 copy of the string
 * on every call.
 */
public interface InviteMembersRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>repeated string emails = 1;</code>
   */
  java.util.List<java.lang.String>
      getEmailsList();
  /**
   * <code>repeated string emails = 1;</code>
   */
  int getEmailsCount();
  /**
   * <code>repeated string emails = 1;</code>
   */
  java.lang.String getEmails(int index);
  /**
   * <code>repeated string emails = 1;</code>
   */
  com.google.protobuf.ByteString
      getEmailsBytes(int index);

  /**
   * <code>bool invite_to_organization = 2;</code>
   */
  boolean getInviteToOrganization();

  /**
   * <code>repeated string identity_ids = 3;</code>
   */
  java.util.List<java.lang.String>
      getIdentityIdsList();
  /**
   * <code>repeated string identity_ids = 3;</code>
   */
  int getIdentityIdsCount();
  /**
   * <code>repeated string identity_ids = 3;</code>
   */
  java.lang.String getIdentityIds(int index);
  /**
   * <code>repeated string identity_ids = 3;</code>
   */
  com.google.protobuf.ByteString
      getIdentityIdsBytes(int index);

  /**
   * <code>repeated string usernames = 4;</code>
   */
  java.util.List<java.lang.String>
      getUsernamesList();
  /**
   * <code>repeated string usernames = 4;</code>
   */
  int getUsernamesCount();
  /**
   * <code>repeated string usernames = 4;</code>
   */
  java.lang.String getUsernames(int index);
  /**
   * <code>repeated string usernames = 4;</code>
   */
  com.google.protobuf.ByteString
      getUsernamesBytes(int index);
}
