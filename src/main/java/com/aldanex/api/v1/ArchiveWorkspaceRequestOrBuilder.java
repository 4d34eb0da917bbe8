/*
 * Id accessors, as text or UTF-8 bytes, for request and builder.
 */
package com.aldanex.api.v1;

public interface ArchiveWorkspaceRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    String getId();

    com.google.protobuf.ByteString
    getIdBytes();
}
