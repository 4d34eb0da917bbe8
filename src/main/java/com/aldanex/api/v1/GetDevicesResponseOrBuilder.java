package com.aldanex.api.v1;

import com.google.protobuf.MessageLiteOrBuilder;
import com.aldanex.gen.DeviceRecordProto;

import java.util.List;

/**
 * Getters shared by GetDevicesResponse and its Builder for one repeated device-record field; the
 * Builder returns the list wrapped as unmodifiable.
 */
public interface GetDevicesResponseOrBuilder extends
        MessageLiteOrBuilder {

    List<DeviceRecordProto.DeviceRecord>
    getDeviceList();

    /**
     * The index must lie from 0 to getDeviceCount() minus one.
     */
    DeviceRecordProto.DeviceRecord getDevice(int index);

    int getDeviceCount();
}
