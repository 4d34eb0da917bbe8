package com.aldanex.api.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by RenameAssetRequest and its Builder. Unset fields read as empty strings, and the bytes
 * getters re-encode UTF-8 on each call.
 */
public interface RenameAssetRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string identity_id = 1;</code>
   * @return The identityId.
   */
  String getIdentityId();
  /**
   * <code>string identity_id = 1;</code>
   * @return The bytes for identityId.
   */
  ByteString
      getIdentityIdBytes();

  /**
   * <code>string full_name = 2;</code>
   * @return The fullName.
   */
  String getFullName();
  /**
   * <code>string full_name = 2;</code>
   * @return The bytes for fullName.
   */
  ByteString
      getFullNameBytes();
}
