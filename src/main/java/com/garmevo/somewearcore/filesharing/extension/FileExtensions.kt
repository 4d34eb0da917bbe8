/*
 * Looks up a file's MIME type from the extension after the last dot, ignoring case.
 */
package com.garmevo.somewearcore.filesharing.extension

import android.webkit.MimeTypeMap
import java.io.File

fun File.getMimeType(): String? {
    // For "photo.TAR.GZ" only "GZ" is taken; a path with no dot gives an empty string and a null
    // result.
    val extension = this.path.substringAfterLast('.', "")
    if (extension.isNotEmpty()) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
    }
    return null
}
