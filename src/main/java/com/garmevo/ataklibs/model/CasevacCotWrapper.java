package com.garmevo.ataklibs.model;

import atak.core.aqp;
import atak.core.aqq;

import java.util.Date;

/**
 * Read-only view of a casevac CoT item with uid, decompressed file, timestamp and title.
 */
public interface CasevacCotWrapper {
   @aqq
   String getUid();

   @aqp
   String getDecompressedFile();

   @aqp
   Date getTimestamp();

   @aqq
   String getTitle();
}
