/*
 * Creates one directory under the app's files directory; mkdir makes no missing parents and its
 * result is ignored.
 */
package com.garmevo.somewearcore.tools.fragments

import android.content.Context
import java.io.File

internal object FileTools {
    fun createFileDir(context: Context, dirName: String) {
        // Create the directory
        File(context.filesDir, dirName).mkdir()
    }
}
