package com.aldanex.api.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by the message and its Builder so readers accept either; unset fields return empty
 * strings, and each Bytes getter returns its string's UTF-8 encoding.
 */
public interface IssueWorkspaceInviteTokenResponseOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string token = 1;</code>
   * @return The token.
   */
  String getToken();
  /**
   * <code>string token = 1;</code>
   * @return The bytes for token.
   */
  ByteString
      getTokenBytes();

  /**
   * <code>string workspace_name = 2;</code>
   * @return The workspaceName.
   */
  String getWorkspaceName();
  /**
   * <code>string workspace_name = 2;</code>
   * @return The bytes for workspaceName.
   */
  ByteString
      getWorkspaceNameBytes();

  /**
   * <code>string url = 3;</code>
   * @return The url.
   */
  String getUrl();
  /**
   * <code>string url = 3;</code>
   * @return The bytes for url.
   */
  ByteString
      getUrlBytes();
}
