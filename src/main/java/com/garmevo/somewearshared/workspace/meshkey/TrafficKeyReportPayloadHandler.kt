/*
 * Decodes a payload's raw bytes as a TrafficKeyReport with its Wire adapter and passes the result,
 * with the payload info, to handleTrafficKeyReport.
 */
package com.garmevo.somewearshared.workspace.meshkey

import com.aldanex.wire.TrafficKeyReport
import com.garmevo.somewearshared.core.api.PayloadInfo
import com.garmevo.somewearshared.core.api.database.PayloadContentInterface

suspend fun WorkspaceMeshKeySourceImpl.handleTrafficKeyReportPayload(
    payloadContent: PayloadContentInterface,
    payloadInfo: PayloadInfo
) {
    // If the bytes are malformed, decode throws and the report handler is never reached.
    val report = TrafficKeyReport.ADAPTER.decode(
        payloadContent.data
    )
    handleTrafficKeyReport(
        report = report,
        info = payloadInfo
    )
}
