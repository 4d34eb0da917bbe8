package com.aldanex.api.v1;

/**
 * Read-only view shared by the message and its Builder; getRefreshToken never returns null, unset
 * reads as empty.
 */
public interface RefreshAccessTokenRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string refresh_token = 1;</code>
   * @return The refreshToken.
   */
  java.lang.String getRefreshToken();
  /**
   * <code>string refresh_token = 1;</code>
   * @return The bytes for refreshToken.
   */
  com.google.protobuf.ByteString
      getRefreshTokenBytes();
}
