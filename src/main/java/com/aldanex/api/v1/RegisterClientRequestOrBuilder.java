package com.aldanex.api.v1;

/**
 * Check hasClient first: getClient returns a default Client when unset.
 */
public interface RegisterClientRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>Client client = 1;</code>
   */
  boolean hasClient();
  /**
   * <code>Client client = 1;</code>
   */
  com.aldanex.gen.ClientProto.Client getClient();
}
