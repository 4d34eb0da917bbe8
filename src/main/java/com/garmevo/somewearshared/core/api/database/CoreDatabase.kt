package com.garmevo.somewearshared.core.api.database

import com.garmevo.somewearshared.auth.UserContext
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.HotspotIdType
import com.garmevo.somewearshared.core.api.PayloadInfo
import com.garmevo.somewearshared.util.Singleton
import kotlinx.datetime.Instant

/**
 * Extends HotspotOutboundMailQueueSource, so the pending-status and delete-by-UUID overrides below
 * must keep that interface's contract for the mail queue as well as for direct callers.
 */
interface CoreDatabase : HotspotOutboundMailQueueSource {
    // region Hotspot Mail Send Strategies

    /**
     * Fetch the hotspot mail send strategies for the given IDs.
     *
     * @param adapterIds The IDs to look up.
     *
     * @return The mail send strategies that were fetched by ID.
     */
    fun findHotspotMailSendStrategies(adapterIds: List<Int>): List<HotspotMailSendStrategy>

    /**
     * Insert multiple new hotspot mail strategies.
     *
     * @param hotspotMailSendStrategies The hotspot mail strategies.
     *
     * @return The successfully inserted strategies.
     */
    fun insertHotspotMailSendStrategies(hotspotMailSendStrategies: List<HotspotMailSendStrategy>): List<HotspotMailSendStrategy>

    /**
     * Update multiple hotspot mail strategies.
     *
     * @param hotspotMailSendStrategies The hotspot mail strategies.
     *
     * @return The successfully updated strategies.
     */
    fun updateHotspotMailSendStrategies(hotspotMailSendStrategies: List<HotspotMailSendStrategy>): List<HotspotMailSendStrategy>

    // endregion

    // region Payload Status
    override fun findPendingTransferStatusesForChannels(channels: Set<DevicePayloadChannel>): List<PayloadStatus>

    /**
     * Filters by one parcel and a set of channels; an empty set is passed through to the
     * implementation unchanged.
     */
    override fun findPendingTransferStatusesForParcelId(
        parcelId: Int,
        statusSources: Set<DevicePayloadChannel>
    ): List<PayloadStatus>

    /**
     * Find payload statuses for the given payload channels.
     *
     * @param payloadChannels The payload channels to look up statuses for.
     * @param statusOrigin The type of identities allowed to send messages.
     * @param statusReporter The status reporter.
     *
     * @return Statuses for the given payload channels.
     */
    fun findStatuses(
        payloadChannels: List<DevicePayloadChannel>,
        retrieveAll: Boolean,
        statusOrigin: HotspotIdType,
        statusReporter: StatusReporter
    ): List<PayloadStatus>

    /**
     * Returns at most one PayloadInfo per channel, since the result is keyed by
     * DevicePayloadChannel.
     */
    fun findMostRecentStatuses(parcelId: Int, uplink: ArrayList<DevicePayloadChannel>): HashMap<DevicePayloadChannel, PayloadInfo>

    /**
     * Overload without a StatusReporter; callers picking between the two must pass the reporter
     * explicitly to get the reporter-filtered form.
     */
    fun findStatuses(
        payloadChannels: List<DevicePayloadChannel>,
        retrieveAll: Boolean,
        statusOrigin: HotspotIdType
    ): List<PayloadStatus>

    /**
     * Find payload statuses for all the given parcel ID's, newest first.
     *
     * @param parcelIds The parcel IDs to look up statuses for.
     * @param preferredPayloadChannels The payload channels to include.
     *
     * @return Statuses for the given parcel IDs.
     */
    fun findStatusesOrderByCreatedDateDesc(
        parcelIds: List<Int>,
        preferredPayloadChannels: List<DevicePayloadChannel> =
            arrayListOf(DevicePayloadChannel.Radio, DevicePayloadChannel.Cellular, DevicePayloadChannel.Satellite, DevicePayloadChannel.None)
    ): List<PayloadStatus>

    /**
     * Insert multiple payload statuses.
     *
     * @param statuses The payload statuses.
     *
     * @return The successfully inserted statuses.
     */
    fun insertPayloadStatuses(statuses: List<PayloadStatus>): List<PayloadStatus>

    /**
     * Delete payload statuses by UUID.
     *
     * @param uuids The UUIDs to delete statuses for.
     */
    override fun deletePayloadStatusesByUuid(uuids: List<String>)

    /**
     * Links the parcel's stored content to a composite package, which findCompositePayloads later
     * groups by compositePackageId.
     */
    fun updatePayloadContentWithCompositePackageId(parcelId: Int, compositePackageId: Int)

    /**
     * These counts cover the whole table, not only the active user context.
     */
    val totalStatusCount: Int
    val totalPayloadCount: Int

    val trackingLocationCount: Int
    // endregion

    // region Payload Contents

    /**
     * Finds all exact payload duplicates in the database for the given content.
     */
    fun findPayloadContentDuplicates(content: PayloadContent): List<PayloadContent>

    /**
     * Insert multiple payload contents.
     *
     * @param contents The payload contents.
     */
    fun insertUniquePayloadContent(contents: List<PayloadContent>): Boolean

    /**
     * Insert payload content.
     *
     * @param content The payload content.
     */
    fun insertUniquePayloadContent(content: PayloadContent): Boolean

    /**
     * Finds the payload content for the given parcel ID.
     */
    fun findPayload(parcelId: Int): PayloadContent?

    fun findPayloadContents(parcelIds: List<Int>): List<PayloadContent>

    /**
     * Null when the parcel has no composite; parent is nullable separately, so children may be
     * returned without their parent content.
     */
    fun findCompositePayloads(parcelId: Int): CompositePayloadContent?

    fun deleteWorkspacedRelations(userAccountIds: List<Long?>, workspaceId: String)

    // endregion

    /**
     * User Handling
     */

    fun activateUserContext(userContext: UserContext)

    /**
     * The Boolean result reports the outcome of the delete, not a count of removed rows.
     */
    fun deletePayloadStatusesBefore(date: Instant): Boolean

    data class CompositePayloadContent(
        val compositePackageId: Int,
        val parent: PayloadContent?,
        val parentStatuses: List<PayloadStatus>,
        val children: List<PayloadContent>,
        val childStatuses: List<PayloadStatus>
    )

    /**
     * Set instanceProvider before first use; reading a lateinit property before assignment throws
     * UninitializedPropertyAccessException.
     */
    companion object : Singleton<CoreDatabase>() {
        override lateinit var instanceProvider: () -> CoreDatabase
    }
}
