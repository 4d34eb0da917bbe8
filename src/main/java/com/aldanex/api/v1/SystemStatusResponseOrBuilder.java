package com.aldanex.api.v1;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder; getStatus maps unknown wire numbers to
 * UNRECOGNIZED, while getStatusValue keeps the raw number.
 */
public interface SystemStatusResponseOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>ServingStatus status = 1;</code>
     *
     * @return The status.
     */
    com.aldanex.api.v1.SystemStatusResponse.ServingStatus getStatus();

    /**
     * <code>ServingStatus status = 1;</code>
     *
     * @return The enum numeric value on the wire for status.
     */
    int getStatusValue();
}
