/*
 * Read view shared by the response message and its builder; it declares no accessors.
 */
package com.aldanex.api.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UploadTicketResponseOrBuilder extends
    MessageLiteOrBuilder {
}
