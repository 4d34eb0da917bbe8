/*
 * Parses an invite URI into the host, port, token, optional workspace name and plaintext flag.
 * Host and port come from the URI and otherwise fall back to the default environment's gRPC
 * endpoint. Token, name and plaintext come from query parameters, and a missing token or any
 * thrown exception yields null after a warning.
 */
package com.garmevo.somewearcore.workspace

import android.net.Uri

import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearshared.service.SharedEnvironmentInfo

data class WorkspaceInviteToken(
    val host: String,
    val port: Int,
    val token: String,
    val workspaceName: String?,
    val plaintext: Boolean,
) {
    companion object {
        fun parse(uriString: String): WorkspaceInviteToken? {
            return try {
                val uri = Uri.parse(uriString)
                val defaultInfo = SharedEnvironmentInfo.default()
                val host = uri.host?.takeIf { it.isNotEmpty() } ?: defaultInfo.grpcHost
                // Uri.port is -1 when the URI has no explicit port, so a URI without a port uses
                // the default gRPC port.
                val port = uri.port.takeIf { it != -1 } ?: defaultInfo.grpcPort
                val name = uri.getQueryParameter("name")
                val token = uri.getQueryParameter("token")
                // Only the exact value "true" turns plaintext on; "TRUE", "1" or no parameter all
                // give false.
                val plaintext = uri.getQueryParameter("plaintext") == "true"

                if (token == null) {
                    val logger = LogModule.logger(Companion::class.java.simpleName)
                    logger.warn("parse: You must provide a valid token: $uriString")
                    return null
                }

                WorkspaceInviteToken(host, port, token, name, plaintext)
            } catch (e: Exception) {
                val logger = LogModule.logger(Companion::class.java.simpleName)
                logger.warn("parse: You must provide a valid uri: $uriString")
                null
            }
        }
    }
}
