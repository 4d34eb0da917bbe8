/*
 * Getters shared by GetDeviceUsageResponse and its Builder: a device serial, its UTF-8 bytes,
 * bytes used and bytes included.
 */
package com.aldanex.api.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetDeviceUsageResponseOrBuilder extends
        MessageLiteOrBuilder {

    String getSerial();

    ByteString
    getSerialBytes();

    long getBytesUsed();

    int getBytesIncluded();
}
