/*
 * Read-only accessors shared by the response message and its Builder, giving a workspace id and
 * two indexed event lists.
 */
package com.aldanex.api.v1;

public interface GetMeshTrafficKeyHistoryResponseOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getWorkspaceId();
  /**
   * The message builds this from the stored string as UTF-8 on each call.
   */
  com.google.protobuf.ByteString
      getWorkspaceIdBytes();

  java.util.List<MeshKeyRotationEvent> 
      getEventsList();
  /**
   * Indexes outside zero to count minus one throw.
   */
  MeshKeyRotationEvent getEvents(int index);
  int getEventsCount();

  java.util.List<MeshKeyScheduleAlteredEvent> 
      getAlteredEventsList();
  MeshKeyScheduleAlteredEvent getAlteredEvents(int index);
  int getAlteredEventsCount();
}
