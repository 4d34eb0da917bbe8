/*
 * Static-only holder whose registerAllExtensions hook leaves the given registry unchanged, since
 * it has no body.
 */
package com.aldanex.api.v1;

import com.google.protobuf.ExtensionRegistryLite;

public final class UserServiceProto {
  private UserServiceProto() {}

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }
}
