/*
 * Read-only view of the usage event's fields, implemented by both the immutable message and its
 * builder, so callers can read either one.
 */
package com.aldanex.api.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.aldanex.gen.TimestampProto;

public interface DeviceUsageEventResponseOrBuilder extends MessageLiteOrBuilder {
    DeviceUsageEventResponse.EventType getEventType();

    /**
     * Returns the raw wire number, even one that getEventType reports as UNRECOGNIZED.
     */
    int getEventTypeValue();

    String getId();

    ByteString getIdBytes();

    String getSerial();

    ByteString getSerialBytes();

    TimestampProto.Timestamp getTimestamp();

    /**
     * When false, getTimestamp returns the default Timestamp rather than null.
     */
    boolean hasTimestamp();
}
