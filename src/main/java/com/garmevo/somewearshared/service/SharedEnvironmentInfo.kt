package com.garmevo.somewearshared.service

import com.garmevo.somewearshared.core.util.Environment

/**
 * @property grpcHost The host of the GRPC server without the port
 * @property restUrl The URL, including the protocol
 * @property plaintext Flag for determining if the host uses SSL or not.
 * @property encodedUrl Lazy property that encodes everything into a URL string. This will always have an https protocol when it is not in plaintext mode.
 */
data class SharedEnvironmentInfo(
    val grpcHost: String,
    val grpcPort: Int,
    val restUrl: String,
    val plaintext: Boolean,
) {
    val encodedUrl: String by lazy {
        val prot = if (plaintext) "http" else "https"
        "$prot://$grpcHost:$grpcPort"
    }

    /**
     * Default hosts give an empty domain, which fromDomain maps back to default().
     */
    val domain: String
        get() {
            if (isDefault) return ""
            return grpcHost
        }

    /**
     * Any production alias counts as default, not just the host default() uses.
     */
    val isDefault: Boolean get() = prodHosts.contains(grpcHost)

    val isGov: Boolean get() = grpcHost == govHost

    fun toEnvironment(): Environment {
        if (isDefault) return Environment.Default
        if (isGov) return Environment.Gov
        return Environment.Custom
    }

    companion object {
        private val prodHosts = setOf(
            "api.service.example",
            "api.service-app.example",
            "service-app.example",
        )
        private val prodRestUrl = "https://service.example"
        private val govHost = "api.gov-service.example"

        fun default(): SharedEnvironmentInfo = SharedEnvironmentInfo(
            grpcHost = "api.service.example",
            grpcPort = 443,
            restUrl = prodRestUrl,
            plaintext = false,
        )

        fun gov(): SharedEnvironmentInfo =
            SharedEnvironmentInfo(
                grpcHost = govHost,
                grpcPort = 443,
                restUrl = "https://api.gov-service.example",
                plaintext = false,
            )

        fun fromDomain(domain: String): SharedEnvironmentInfo {
            // Empty or any production alias yields the canonical default host.
            if (domain.isEmpty() || prodHosts.contains(domain)) return default()

            if (domain == govHost) return gov()

            // Custom domains always assume port 443 over TLS.
            return SharedEnvironmentInfo(
                grpcHost = domain,
                grpcPort = 443,
                restUrl = "https://$domain",
                plaintext = false,
            )
        }

        fun fromUrl(url: String): SharedEnvironmentInfo? {
            if (url.isEmpty()) return null

            // Needs exactly one "://" separator, otherwise null.
            val parts = url.split("://")
            if (parts.size != 2) return null
            val scheme = parts[0]

            val hostParts = parts[1].split(":")
            val domain = hostParts[0]
            // Missing port defaults to 443; a non-numeric port throws NumberFormatException.
            val port = hostParts.getOrNull(1)?.toInt() ?: 443

            return SharedEnvironmentInfo(
                grpcHost = domain,
                grpcPort = port,
                restUrl = if (prodHosts.contains(domain)) prodRestUrl else "https://$domain",
                plaintext = scheme != "https",
            )
        }
    }

    /**
     * Only the host is printed; port and scheme are omitted.
     */
    override fun toString(): String = grpcHost
}
