package com.garmevo.somewearshared.service

interface SharedGrpcDelegate : UnaryGrpcDelegate, StreamGrpcDelegate {
    /**
     * Every field has a default: no account id, no request id, and authentication required.
     */
    class Metadata(
        val userAccountId: String? = null,
        val requestId: Int? = null,
        val requiresAuth: Boolean = true,
    )
    fun start()
    companion object {
        /**
         * Being zero-length, the shared array has no elements to change.
         */
        val EmptyBytes = ByteArray(0x0)
    }
}
