/*
 * Builds a wire Package from its eleven fields by passing each argument positionally, in the order
 * received, to the Package constructor; the data bytes are an okio ByteString imported under the
 * alias UnknownFields.
 */
package com.garmevo.somewearshared.core.api

import okio.ByteString as UnknownFields
import com.aldanex.wire.Package

public object PackageBuilder {
  public fun buildPackage(
    type: Package.PackageType,
    data: UnknownFields,
    encrypted: Boolean,
    sourceUserId: Long,
    targetUserId: Long,
    id: Long,
    workspaceId: Long,
    targetIdentityId: Long,
    sentByBackhaul: Boolean,
    timestamp: Int,
    imei: Long
  ): Package =
    Package(
      type,
      data,
      encrypted,
      sourceUserId,
      targetUserId,
      id,
      workspaceId,
      targetIdentityId,
      sentByBackhaul,
      timestamp,
      imei,
    )
}
