/*
 * Read-only view shared by a mesh key rotation event and its builder. The fields are strings with
 * Bytes twins, an enum as a raw int plus a typed value, one timestamp, a repeated list of account
 * reports and one flag.
 */
package com.aldanex.api.v1;

import com.aldanex.gen.TimestampProto;

/**
 * The accessors that MeshKeyRotationEvent and its Builder share (fields 1 to 7).
 */
public interface MeshKeyRotationEventOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getId();
  com.google.protobuf.ByteString getIdBytes();

  int getTypeValue();
  MeshKeyRotationEvent.MeshKeyType getType();

  java.lang.String getMeshKeyPhrase();
  com.google.protobuf.ByteString getMeshKeyPhraseBytes();

  java.lang.String getCreatedById();
  com.google.protobuf.ByteString getCreatedByIdBytes();

  boolean hasRequestedTime();
  TimestampProto.Timestamp getRequestedTime();

  /**
   * The list, the indexed getter and the count all describe the same repeated field. An index must
   * lie between 0 and the count minus one.
   */
  java.util.List<MeshKeyRotationAccountReports> getAccountReportsList();
  MeshKeyRotationAccountReports getAccountReports(int index);
  int getAccountReportsCount();

  /**
   * This field has no has-method, so an unset flag reads as false.
   */
  boolean getCreatedByServer();
}
