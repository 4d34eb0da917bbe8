/*
 * Holds a device message: its protocol package type, mutable routing info and delivery settings,
 * with the body supplied by subclasses through serializedData. Most properties read through to
 * routingInfo, so replacing it through setSourceUserId changes the values they report at once.
 * Equality and hashing use routing info, package type and body bytes by content, not timeout,
 * priority or retry. Subclasses build through the public constructor, which fills in defaults.
 */
package com.garmevo.somewearcore.api

import com.aldanex.gen.PackageProto.Package.PackageType
import com.garmevo.somewearcore.extension.getVerbose
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadRetry
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.core.api.PayloadInfo
import java.util.Date

/**
 * Base class for messages exchanged with the device.
 */
abstract class DevicePayload private constructor(
    /** core communication protocol message type */
    var packageType: PackageType,
    /** information which is relevant to fulfilling communication with the device */
    var routingInfo: PayloadInfo,
    val timeout: Int,
    val collapseKey: Int,
    val priority: Int,
    val retry: DevicePayloadRetry,
) {
    val channel: DevicePayloadChannel
        get() = routingInfo.channel

    var httpDelayInMillis: Long = 0

    /**
     * Null unless a subclass overrides it; traceId then uses 0 seconds.
     */
    open val timestamp: Date? = null

    val parcelId: Int
        get() = routingInfo.parcelId

    /** serialized payload body */
    abstract val serializedData: ByteArray

    open val sourceUserId: Long
        get() = routingInfo.sourceUserId

    val status: DevicePayloadStatus
        get() = routingInfo.channelStatus

    val statusTimestamp: Long
        get() = routingInfo.statusTimestamp

    val targetUserId: Long
        get() = routingInfo.targetUserId


    val workspaceId: Long
        get() = routingInfo.workspaceId

    val wrapsEmptyDto: Boolean
        get() = routingInfo.wrapsEmptyDto

    val isOutbound: Boolean
        get() = routingInfo.isOutbound

    /**
     * Computed on first read and cached, so a later setSourceUserId does not change it.
     */
    open val traceId: String by lazy { payloadTraceId(this) }

    /**
     * Builds a log line; timestamp goes through getVerbose only when non-null, else prints null,
     * and reading traceId here initializes the cached id.
     */
    val secureString: String
        get() = "packageType=$packageType; " +
                "routingInfo=$routingInfo; " +
                "timeout=$timeout; " +
                "collapseKey=$collapseKey; " +
                "priority=$priority; " +
                "retry=$retry; " +
                "isSelf=$isSelf; " +
                "traceId=$traceId; " +
                "timestamp=${timestamp?.getVerbose()};"

    val isSelf: Boolean
        get() = routingInfo.sourceUserIsSelf

    constructor(
        info: PayloadInfo,
        packageType: PackageType,
        timeout: Int = DefaultTimeout,
        collapseKey: Int = CollapseKeyNone,
        priority: Int = Priority.Default,
        retry: DevicePayloadRetry = DefaultRetry,
    ) : this(
        packageType = packageType,
        routingInfo = info,
        timeout = timeout,
        collapseKey = collapseKey,
        priority = priority,
        retry = retry,
    )

    /**
     * routingInfo is replaced with a copy rather than changed in place; equals and hashCode depend
     * on it, so their results change after this call.
     */
    open fun setSourceUserId(userId: Long) {
        this.routingInfo = this.routingInfo.copy(sourceUserId = userId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match: two different subclasses never compare equal, even with identical
        // fields.
        if (javaClass != other?.javaClass) return false

        other as DevicePayload
        if (routingInfo != other.routingInfo) return false
        if (packageType != other.packageType) return false
        // contentEquals compares bytes, whereas ByteArray equality would only compare references.
        if (!serializedData.contentEquals(other.serializedData)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = routingInfo.hashCode()
        result = 31 * result + packageType.hashCode()
        // contentHashCode keeps hashing consistent with the byte-wise equality above.
        result = 31 * result + serializedData.contentHashCode()
        return result
    }

    /**
     * Message and Waypoint share the value 12.
     */
    object Priority {
        const val Default = 11

        const val Message = 12

        const val Waypoint = 12

        const val Tracking = 10

        const val File = 14

        const val Sos = 100
    }

    companion object {
        val DefaultRetry: DevicePayloadRetry = DevicePayloadRetry.Never

        /**
         * Exposes DefaultRetry to Java as getDefaultRetryValue, avoiding a clash with the
         * getDefaultRetry getter generated for DefaultRetry.
         */
        @get:JvmName("getDefaultRetryValue")
        val defaultRetry: DevicePayloadRetry
            get() = DefaultRetry

        const val CollapseKeyNone = 0

        const val DefaultTimeout = 5 * 60 * 1000 // 5 minutes
    }
}
