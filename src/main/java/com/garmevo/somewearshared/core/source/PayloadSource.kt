/*
 * Exposes payload content and status storage by passing each call to CoreDatabase. A few methods
 * add logic of their own: combined content-then-status inserts, boolean results built from insert
 * results, and the set of parcels still in progress on this hotspot. The shared instance must be
 * assigned before anything reads it.
 */
package com.garmevo.somewearshared.core.source

import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.core.api.HotspotIdType
import com.garmevo.somewearshared.core.api.database.CoreDatabase
import com.garmevo.somewearshared.core.api.database.PayloadContent
import com.garmevo.somewearshared.core.api.database.PayloadContentSourceInterface
import com.garmevo.somewearshared.core.api.database.PayloadStatus
import com.garmevo.somewearshared.core.api.database.PayloadStatusSourceInterface
import com.garmevo.somewearshared.core.api.isTerminal
import com.garmevo.somewearshared.util.LoggerModule
import kotlinx.datetime.Instant

class PayloadSource(private val coreDb: CoreDatabase) :
    PayloadContentSourceInterface,
    PayloadStatusSourceInterface {

    companion object {
        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var instance: PayloadSource
    }

    override fun findStatusesOrderByCreatedDateDesc(parcelIds: List<Int>): List<PayloadStatus> {
        return coreDb.findStatusesOrderByCreatedDateDesc(parcelIds)
    }

    /**
     * Overload of the interface method that also filters by channel. By default it passes all four
     * listed channels.
     */
    fun findStatusesOrderByCreatedDateDesc(
        parcelIds: List<Int>,
        channels: List<DevicePayloadChannel> = arrayListOf(
            DevicePayloadChannel.Satellite,
            DevicePayloadChannel.Radio,
            DevicePayloadChannel.Cellular,
            DevicePayloadChannel.None,
        ),
    ): List<PayloadStatus> {
        return coreDb.findStatusesOrderByCreatedDateDesc(parcelIds, channels)
    }

    /**
     * The status row is only inserted after the content insert reports it was unique. The result
     * is true only when the status insert returns exactly one row. A duplicate content returns
     * false without writing a status.
     */
    fun addPayloadContentAndStatus(content: PayloadContent, status: PayloadStatus): Boolean {
        LoggerModule.provider(PayloadSource::class.simpleName ?: "").debug(
            "addPayloadContentAndStatus: will add row; content=$content; status=$status",
        )
        return if (addUniquePayloadContent(content)) {
            val sp = coreDb.insertPayloadStatuses(listOf(status))
            sp.size == 1
        } else {
            LoggerModule.provider(PayloadSource::class.simpleName ?: "").debug(
                "addPayloadContentAndStatus: " +
                    "failed to add because content wasn't unique; content.parcelId=${content.parcelId}",
            )
            false
        }
    }

    /**
     * Wraps the single record in a list. It succeeds when the batch insert returns at least one
     * row.
     */
    override fun addPayloadStatus(record: PayloadStatus): Boolean {
        val sp = addPayloadStatuses(listOf(record))
        return sp.isNotEmpty()
    }

    override fun addPayloadStatuses(records: List<PayloadStatus>): List<PayloadStatus> {
        return coreDb.insertPayloadStatuses(records)
    }

    override fun addUniquePayloadContent(content: PayloadContent): Boolean {
        return coreDb.insertUniquePayloadContent(content)
    }

    override fun deletePayloadStatuses(before: Instant): Boolean {
        return coreDb.deletePayloadStatusesBefore(before)
    }

    override fun deletePayloadStatusesByUuid(uuids: List<String>) {
        coreDb.deletePayloadStatusesByUuid(uuids)
    }

    override fun findCompositeInfo(parcelId: Int): CoreDatabase.CompositePayloadContent? {
        return coreDb.findCompositePayloads(parcelId)
    }

    /**
     * A parcel counts as in progress when it has at least one status outside the three early
     * states and none of those statuses is terminal. For example, if parcel 7 has a non-terminal
     * later status plus a terminal one, it is dropped. If parcel 8 has only non-terminal later
     * statuses, it is returned.
     */
    override fun findInProgressStatusesMyHotspot(channel: DevicePayloadChannel): Set<Int> {
        val coreStates = setOf(
            DevicePayloadStatus.None,
            DevicePayloadStatus.PendingTransfer,
            DevicePayloadStatus.Transferring,
        )
        // Only statuses for this channel that belong to this device's own hotspot are fetched. The
        // three early states are removed before both sets are built.
        val filtered =
            coreDb.findStatuses(listOf(channel), true, HotspotIdType.Mine)
                .filterNot { it.status in coreStates }
        val candidates =
            filtered
                .map { it.parcelId }
                .toSet()
        val terminal =
            filtered
                .filter { it.status.isTerminal }
                .map { it.parcelId }
                .toSet()
        // The set difference drops every parcel that has reached any terminal status, whatever
        // else it has.
        return candidates - terminal
    }

    override fun findPayload(parcelId: Int): PayloadContent? {
        return coreDb.findPayload(parcelId)
    }

    override fun findPayloadContentDuplicates(content: PayloadContent): List<PayloadContent> {
        val list: List<PayloadContent> = emptyList()
        val matches = coreDb.findPayloadContentDuplicates(content)
        // Logging only; the matches are returned unchanged either way.
        if (matches.isNotEmpty()) {
            LoggerModule.provider(PayloadSource::class.simpleName ?: "").debug(
                "isContentADuplicate: " +
                    "we found a content record in database with the same content " +
                    "under a different parcelId; current.parcelId=${content.parcelId}; " +
                    "matchingParcelIds=${matches.map { it.parcelId }}",
            )
        }
        return matches
    }

    override fun findPayloadContents(parcelIds: List<Int>): List<PayloadContent> {
        return coreDb.findPayloadContents(parcelIds)
    }

    override fun findPendingTransferStatusesForParcelId(
        parcelId: Int,
        filterChannels: Set<DevicePayloadChannel>,
    ): List<PayloadStatus> {
        return coreDb.findPendingTransferStatusesForParcelId(parcelId, filterChannels)
    }

    /**
     * Counts distinct parcel ids, not status rows, because it uses the set from the in-progress
     * query.
     */
    override fun numSatelliteTasksInMyHotspot(): Int {
        return findInProgressStatusesMyHotspot(DevicePayloadChannel.Satellite).size
    }

    override fun updateCompositePackageId(parcelId: Int, compositePackageId: Int) {
        coreDb.updatePayloadContentWithCompositePackageId(parcelId, compositePackageId)
    }
}
