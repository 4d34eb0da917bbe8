/*
 * Reads the workspace id as a String or as UTF-8 bytes, for both message and builder.
 */
package com.aldanex.api.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface IssueWorkspaceInviteTokenRequestOrBuilder extends MessageLiteOrBuilder {
   String getWorkspaceId();

   ByteString getWorkspaceIdBytes();
}
