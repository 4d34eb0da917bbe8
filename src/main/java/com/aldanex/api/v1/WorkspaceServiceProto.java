/*
 * Cannot be instantiated; its registerAllExtensions method has an empty body and adds nothing to
 * the registry.
 */
package com.aldanex.api.v1;

import com.google.protobuf.ExtensionRegistryLite;

public final class WorkspaceServiceProto {
  private WorkspaceServiceProto() {}

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }
}
