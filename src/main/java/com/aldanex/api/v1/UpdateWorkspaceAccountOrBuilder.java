/*
 * Read-only accessors for one account update: id and full name, each as a String or ByteString,
 * plus a long timestamp.
 */
package com.aldanex.api.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpdateWorkspaceAccountOrBuilder extends
                MessageLiteOrBuilder {

    String getId();

    ByteString getIdBytes();

    String getFullName();

    com.google.protobuf.ByteString getFullNameBytes();

    long getTimestamp();
}
