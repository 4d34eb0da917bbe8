/*
 * Declares reads and writes for PayloadContent records keyed by package id. It also covers
 * duplicate search and composite-package bookkeeping keyed by parcel id.
 */
package com.garmevo.somewearshared.core.api.database;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public interface PayloadContentSourceInterface {

    @NotNull
    List<PayloadContent> findPayloadContentDuplicates(@NotNull PayloadContent content);

    /**
     * Nullable, so callers must handle a package id that has no stored content.
     */
    @Nullable
    PayloadContent findPayload(int packageId);

    @NotNull
    List<PayloadContent> findPayloadContents(@NotNull List<Integer> packageIds);

    boolean addUniquePayloadContent(@NotNull PayloadContent content);

    /**
     * Returns CoreDatabase's nested CompositePayloadContent type, or null.
     */
    @Nullable
    CoreDatabase.CompositePayloadContent findCompositeInfo(int parcelId);

    void updateCompositePackageId(
      int parcelId,
      int compositePackageId
    );
}
