/*
 * Wraps a casevac CoT event as a gzip-compressed CasevacReport file payload with priority 99,
 * taken from CasevacPreviewPayload. The file text and timestamp come from the wrapped event, and
 * the routing info is the one given.
 */
package com.garmevo.ataklibs.model

import com.aldanex.gen.FileProto
import com.garmevo.somewearcore.api.FilePayload
import com.garmevo.somewearcore.util.CompressionType
import com.garmevo.somewearshared.core.api.PayloadInfo
import java.util.Date

class CasevacReportPayload(
    val cotEvent: CasevacCotWrapper,
    routingInfo: PayloadInfo
) : FilePayload(
    decompressedFileText = cotEvent.decompressedFile,
    fileType = FileProto.File.FileType.CasevacReport,
    compressionType = CompressionType.Gzip,
    priority = CasevacPreviewPayload.CasevacReportPriority,
    info = routingInfo,
) {

    companion object {}

    override val timestamp: Date = cotEvent.timestamp
}
