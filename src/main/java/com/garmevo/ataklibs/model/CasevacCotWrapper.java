package com.garmevo.ataklibs.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

/**
 * Read-only view of a casevac CoT item with uid, decompressed file, timestamp and title.
 */
public interface CasevacCotWrapper {
   @Nullable
   String getUid();

   @NonNull
   String getDecompressedFile();

   @NonNull
   Date getTimestamp();

   @Nullable
   String getTitle();
}
