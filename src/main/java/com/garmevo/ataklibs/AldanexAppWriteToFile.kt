package com.garmevo.ataklibs

import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearshared.core.internal.service.DebugTools
import java.io.File
import kotlinx.coroutines.CoroutineScope

private fun AldanexApp.writeToFile(type: DebugTools.Type, filename: String?, json: String) {
  /**
   * Get the files directory of the app
   * Check if there is a directory for the type provided
   * Create it if needed
   * */
  val dir = File(appOptions.appContext.filesDir, type.name)
  LogModule.logger(CoroutineScope::class.java.simpleName).debug("writing log file to to ${dir.absolutePath}")
  // mkdirs also creates any missing parents under filesDir.
  if(!dir.exists()) {
    dir.mkdirs()
  }
  LogModule.logger(CoroutineScope::class.java.simpleName).debug("writing log file to ${dir.exists()}")
  /**
   * Write the text to the file
   * */
  val path = File(dir, "${System.currentTimeMillis()}_${filename ?: ""}.json")
  path.appendText(json)
}
