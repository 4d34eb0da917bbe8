package com.aldanex.api.v1;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read view shared by the message and its Builder. The Builder returns an unmodifiable list, so
 * requests change only through Builder methods.
 */
public interface BatchActivateDevicesRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>repeated .com.aldanex.api.v1.ActivateDeviceRequest requests = 1;</code>
   */
  List<ActivateDeviceRequest> 
      getRequestsList();
  /**
   * <code>repeated .com.aldanex.api.v1.ActivateDeviceRequest requests = 1;</code>
   */
  ActivateDeviceRequest getRequests(int index);
  /**
   * <code>repeated .com.aldanex.api.v1.ActivateDeviceRequest requests = 1;</code>
   */
  int getRequestsCount();
}
