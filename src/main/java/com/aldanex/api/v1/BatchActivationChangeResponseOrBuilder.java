package com.aldanex.api.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read view shared by the message and its Builder. Serials are stored as Strings, and
 * getSerialsBytes builds a new UTF-8 ByteString on every call. Indexes run from 0 to count minus
 * 1.
 */
public interface BatchActivationChangeResponseOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>repeated string serials = 1;</code>
   * @return A list containing the serials.
   */
  List<String>
      getSerialsList();
  /**
   * <code>repeated string serials = 1;</code>
   * @return The count of serials.
   */
  int getSerialsCount();
  /**
   * <code>repeated string serials = 1;</code>
   * @param index The index of the element to return.
   * @return The serials at the given index.
   */
  String getSerials(int index);
  /**
   * <code>repeated string serials = 1;</code>
   * @param index The index of the value to return.
   * @return The bytes of the serials at the given index.
   */
  ByteString
      getSerialsBytes(int index);
}
