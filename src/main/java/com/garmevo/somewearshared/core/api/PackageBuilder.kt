package com.garmevo.somewearshared.core.api

import okio.ByteString as UnknownFields
import com.aldanex.wire.Package

public object PackageBuilder {
  /**
   * Builds a wire Package with arguments in the constructor's positional order, so reordering
   * parameters here silently swaps fields of the same type.
   */
  public fun buildPackage(
    type: Package.PackageType,
    data: UnknownFields,
    isEncrypted: Boolean,
    packageId: Long,
    sourceUserId: Long,
    targetUserId: Long,
    workspaceId: Long,
    timestamp: Long,
    isCompressed: Boolean,
    count: Int,
    sequenceNumber: Long
  ): Package =
    Package(
      type,
      data,
      isEncrypted,
      packageId,
      sourceUserId,
      targetUserId,
      workspaceId,
      timestamp,
      isCompressed,
      count,
      sequenceNumber,
    )
}
