/*
 * Read-only accessors shared by the response message and its builder, so callers can read either
 * one: a list of workspace entries and a list of deleted workspace id strings.
 */
package com.aldanex.api.v1;

public interface GetWorkspacesResponseOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.util.List<com.aldanex.gen.UserProto.WorkspaceResponse> 
      getWorkspacesList();
  com.aldanex.gen.UserProto.WorkspaceResponse getWorkspaces(int index);
  int getWorkspacesCount();

  java.util.List<java.lang.String>
      getDeletedWorkspaceIdsList();
  int getDeletedWorkspaceIdsCount();
  java.lang.String getDeletedWorkspaceIds(int index);
  /**
   * Gives the id at the index encoded as UTF-8 bytes.
   */
  com.google.protobuf.ByteString
      getDeletedWorkspaceIdsBytes(int index);
}
