/*
 * Provides a static extension registration hook that adds nothing to the registry passed in.
 */
package com.aldanex.api.v1;

public final class AldanexProto {
  private AldanexProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
