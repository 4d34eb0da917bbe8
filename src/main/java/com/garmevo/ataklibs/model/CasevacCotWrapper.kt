package com.garmevo.ataklibs.model

import java.util.Date

/**
 * Read-only view of a casevac CoT item with uid, decompressed file, timestamp and title.
 */
interface CasevacCotWrapper {
    val uid: String?

    val decompressedFile: String

    val timestamp: Date

    val title: String?
}
