/*
 * Models a gRPC call outcome as either Success, with data and an optional user account id, or
 * Error, with a raw status code; both keep the SharedEnvironmentInfo used for the call. transform
 * maps only a success payload and otherwise rebuilds the Error under the new type. Status mirrors
 * gRPC codes 0 to 16.
 */
package com.garmevo.somewearshared.service

sealed class GrpcResult<V> {
    abstract val environmentInfo: SharedEnvironmentInfo

    data class Success<V>(
        val data: V,
        val userAccountId: String?,
        override val environmentInfo: SharedEnvironmentInfo,
    ) : GrpcResult<V>()

    data class Error<V>(
        val statusCode: Int,
        override val environmentInfo: SharedEnvironmentInfo,
    ) : GrpcResult<V>() {
        val status: Status? = Status.fromCode(statusCode)
    }

    fun <T> transform(transformer: (V) -> T): GrpcResult<T> = when (this) {
        is Success -> Success(
            data = transformer(data),
            userAccountId = userAccountId,
            environmentInfo = environmentInfo,
        )
        is Error -> Error(
            statusCode = statusCode,
            environmentInfo = environmentInfo,
        )
    }

    class StatusException(
        message: String,
        code: Int,
    ) : RuntimeException(message) {
        val status: Status? = Status.fromCode(code)
    }

    enum class Status(val code: Int) {
        OK(0),
        CANCELLED(1),
        UNKNOWN(2),
        INVALID_ARGUMENT(3),
        DEADLINE_EXCEEDED(4),
        NOT_FOUND(5),
        ALREADY_EXISTS(6),
        PERMISSION_DENIED(7),
        RESOURCE_EXHAUSTED(8),
        FAILED_PRECONDITION(9),
        ABORTED(10),
        OUT_OF_RANGE(11),
        UNIMPLEMENTED(12),
        INTERNAL(13),
        UNAVAILABLE(14),
        DATA_LOSS(15),
        UNAUTHENTICATED(16),
        ;

        companion object {
            /**
             * Tries the ordinal first because entries are declared in code order, so 5 hits
             * NOT_FOUND directly; the fallback scan covers any mismatch, and unknown codes such as
             * 17 or -1 yield null.
             */
            fun fromCode(code: Int): Status? =
                enumValues<Status>()
                    .getOrNull(code)
                    ?.takeIf { it.code == code }
                    ?: enumValues<Status>().firstOrNull { it.code == code }
        }
    }
}
