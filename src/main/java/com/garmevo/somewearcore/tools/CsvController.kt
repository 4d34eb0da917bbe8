/*
 * Creates named CSV logs, registers each in the shared CSVTools list, and in debug builds appends
 * rows to reports/name.csv under the app's files directory. Each append buffers the row and
 * flushes the buffer to the file at once under a per-instance lock, then clears the buffer.
 */
package com.garmevo.somewearcore.tools

import android.content.Context
import com.garmevo.somewearshared.tools.CSVTools
import com.garmevo.somewearshared.tools.ICsv
import com.garmevo.somewearshared.util.BuildConfig
import java.io.File

class CsvController(
    val context: Context
) {
    fun createCsv(
        name: String,
        header: String
    ): ICsv {
        val csv = Csv(name, header)
        CSVTools.INSTANCE.csvs.add(csv)
        return csv
    }

    inner class Csv(
        val name: String,
        val header: String,
    ) : ICsv {
        val shouldLog = BuildConfig.debug
        private val lock = Any()

        /**
         * The buffer starts with the header, so the header goes out with the first flushed row.
         * For example, append("a") writes "header\na\n" and a later append("b") writes only "b\n".
         */
        val sb by lazy { StringBuilder("$header\n") }

        override fun append(
            message: String
        ) {
            if (shouldLog) {
                synchronized(lock) {
                    sb.append(message).append('\n')
                    writeToFile()
                }
            }
        }

        fun writeToFile() {
            println("writing csv $name.csv")
            val dir = File(context.filesDir, "reports").apply {
                if (!exists()) mkdirs()
            }

            val f = File(dir, "$name.csv").apply {
            }

            // appendText keeps what earlier instances wrote, so a new Csv with the same name adds
            // its header again.
            f.appendText(sb.toString())

            sb.clear()
        }
    }
}
