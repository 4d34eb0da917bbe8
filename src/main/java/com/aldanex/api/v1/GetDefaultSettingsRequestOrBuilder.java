/*
 * Read-only accessors shared by the settings request message and its builder for reading the
 * workspace id.
 */
package com.aldanex.api.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetDefaultSettingsRequestOrBuilder extends
    MessageLiteOrBuilder {

  String getWorkspaceId();
  /**
   * Returns the same workspace id encoded as UTF-8 bytes.
   */
  ByteString
      getWorkspaceIdBytes();
}
