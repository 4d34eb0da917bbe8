/*
 * Turns a generic FilePayload into a typed payload chosen by its fileType. Only CasevacReport is
 * mapped: its decompressed text and routingInfo are wrapped in a CasevacReportPayload. Every other
 * file type yields null.
 */
package com.garmevo.ataklibs.service

import com.aldanex.gen.FileProto
import com.garmevo.ataklibs.model.CasevacCotWrapper
import com.garmevo.ataklibs.model.CasevacReportPayload
import com.garmevo.somewearcore.api.FilePayload
import java.util.Date

internal fun FilePayload.extractFileType(): FilePayload? {
    return when (fileType) {
        FileProto.File.FileType.CasevacReport -> {
            CasevacReportPayload(
                object : CasevacCotWrapper {
                    override val decompressedFile
                        get() = decompressedFileText
                    // A new Date is built on every read, so the timestamp is the time of access
                    // and can differ between two reads.
                    override val timestamp
                        get() = Date()
                    // There is no title or uid to give here, so both stay null for every mapped
                    // report.
                    override val title: String?
                        get() = null
                    override val uid: String?
                        get() = null
                },
                routingInfo
            )
        }
        else -> {
            null
        }
    }
}
