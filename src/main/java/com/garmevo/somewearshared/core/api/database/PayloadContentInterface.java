package com.garmevo.somewearshared.core.api.database;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.datetime.Instant;

/**
 * Read view of a stored payload and the ids that route it.
 */
public interface PayloadContentInterface {
    boolean getEncrypted();

    @NotNull
    byte[] getData();

    @NotNull
    String getTraceId();

    int getParcelId();

    long getPackageId();

    @NotNull
    com.aldanex.wire.Package.PackageType getType();

    /**
     * May be null, so callers must not assume a timestamp exists.
     */
    @Nullable
    Instant getTimestamp();

    long getSourceUserId();

    long getTargetUserId();

    long getTargetIdentityId();

    long getWorkspaceId();

    long getImei();

    boolean getSentByBackhaul();

    int getCompositePackageId();

    /**
     * Null when the payload is not a child of a composite package.
     */
    @Nullable
    Integer getCompositeChildIndex();
}
