package com.aldanex.api.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by SendDataRequest and its Builder. Unset fields read as empty strings. payload is field
 * 4 on the wire, and renumbering it breaks reading of data already encoded.
 */
public interface SendDataRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string user_id = 1;</code>
   * @return The userId.
   */
  String getUserId();
  /**
   * <code>string user_id = 1;</code>
   * @return The bytes for userId.
   */
  ByteString
      getUserIdBytes();

  /**
   * <code>string device_id = 2;</code>
   * @return The deviceId.
   */
  String getDeviceId();
  /**
   * <code>string device_id = 2;</code>
   * @return The bytes for deviceId.
   */
  ByteString
      getDeviceIdBytes();

  /**
   * <code>string payload = 4;</code>
   * @return The payload.
   */
  String getPayload();
  /**
   * <code>string payload = 4;</code>
   * @return The bytes for payload.
   */
  ByteString
      getPayloadBytes();
}
