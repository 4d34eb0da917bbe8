package com.garmevo.somewearshared.core.internal.util

import okio.ByteString
import okio.ByteString.Companion.toByteString
import com.aldanex.wire.Package
import com.garmevo.somewearshared.core.api.database.HotspotMailContent
import com.garmevo.somewearshared.core.extension.chunked
import com.garmevo.somewearshared.core.extension.encodedSize
import com.garmevo.somewearshared.core.extension.payloadTraceId
import com.garmevo.somewearshared.core.util.IdProvider
import com.garmevo.somewearshared.util.LoggerModule

/**
 * Splits an encoded Package into Part-type HotspotMailContent chunks and joins such chunks back
 * into one Package.
 */
class CompositePackager(private val partIdProvider: IdProvider) {

    // Estimates the number of outbound transmissions needed to send the given content.
    fun approximateTransmissionCount(content: HotspotMailContent): Int {
        // convert HotspotMail content to Package so we can measure its encoded size
        val bigPackage = Package(
            content.type,
            content.data.toByteString(),
            content.encrypted,
            content.sourceUserId,
            content.targetUserId,
            content.packageId,
            content.workspaceId,
            content.targetIdentityId,
            content.sentByBackhaul,
            content.timestampSeconds.toInt(),
            content.imei,
        )
        return bigPackage.outboundTransmissionCount()
    }

    /**
     * Returns null until every index from 0 to the flagged last index is present. Each element
     * needs a non-null compositeChildIndex and compositeChildIsLastIndex, or this throws. For a
     * repeated index, only the first copy is kept.
     */
    fun combine(packages: List<HotspotMailContent>): Package? {
        // keep a single part per index
        val packageParts: List<HotspotMailContent> = packages
            .distinctBy { part -> part.compositeChildIndex!! }
            // sort parts in order
            .sortedBy { part -> part.compositeChildIndex!! }

        // An empty input list ends here.
        if (packageParts.isEmpty()) {
            LoggerModule.provider(CompositePackager::class.simpleName ?: "").debug(
                "combine: not ready to combine yet; we parsed zero parts; givenPackages.size=${packages.size}; packageParts.size=${packageParts.size}")
            return null
        }

        val lastPart = packageParts.last()

        // After sorting, the last part has the highest index, so if it lacks the last flag, the
        // final chunk has not arrived yet.
        val isValidComposite = lastPart.compositeChildIsLastIndex!!
        if (!isValidComposite) {
            // not yet ready
            LoggerModule.provider(CompositePackager::class.simpleName ?: "").debug("combine: not ready to combine yet; missing last part")
            return null
        }

        val lastIndex = lastPart.compositeChildIndex!!

        // Indices are distinct and no higher than lastIndex, so size == lastIndex + 1 means all
        // are present. Example: parts 0, 1 and 4 with 4 flagged last give size 3, so 2 are
        // missing.
        if (packageParts.size <= lastIndex) {
            // we have not yet collected all the parts for the composite message
            val missingPartsCount = lastIndex - packageParts.size + 1
            LoggerModule.provider(CompositePackager::class.simpleName ?: "").debug("combine: not ready to combine yet; missing ${missingPartsCount} parts; packageParts.size=${packageParts.size}; lastPart.index=${lastPart.compositeChildIndex}")
            return null
        } else {
            // merge the composite packages into a single package payload
            val fullPayload = packageParts.map { it.data }
                .reduce { acc, b ->
                    acc + b
                }

            // The parts are joined in index order, and the result must decode as a whole Package.
            val bigPackage: Package = Package.ADAPTER.decode(fullPayload)

            // all good, combine went well
            return bigPackage
        }
    }

    /**
     * packageId must fit in 16 bits, and the package must need more than one transmission.
     */
    fun split(bigPackage: Package, packageId: Int): List<HotspotMailContent> {
        require(packageId in 0..MaxPackageId)

        val chopCount = bigPackage.outboundTransmissionCount()
        require(chopCount > 1)

        val headerAndData = bigPackage.encode()
        // Each chunk leaves PackagePartHeaderSize bytes of room for the part header.
        val byteChunks = headerAndData.chunked(MaxOutboundByteCount - PackagePartHeaderSize)
        if (byteChunks.size > MaxChunkCount)
            throw IllegalArgumentException("Payload is too large")

        val finalIndex = byteChunks.lastIndex

        val list = byteChunks.withIndex().map { (index, bytes) ->
            val isLast = (index == finalIndex)
            // Each part's trace id is the parent's trace id followed by its own index.
            HotspotMailContent(
                // database identifier of the part
                partIdProvider.nextId(),
                Package.PackageType.Part,
                bytes,
                packageId,
                index,
                isLast,
                0L,
                bigPackage.source_user_id,
                bigPackage.workspace_id,
                bigPackage.target_user_id,
                bigPackage.target_identity_id,
                bigPackage.sent_by_backhaul,
                bigPackage.imei,
                bigPackage.encrypted,
                0L,
                "${bigPackage.payloadTraceId()}_${index}"
            )
        }
        return list

    }

    /**
     * Initializers run in declaration order, so reservedBytes must stay above
     * MaxOutboundByteCount, which reads it.
     */
    companion object {

        /**
         * Max package id, the largest unsigned 16-bit value.
         */
        const val MaxPackageId : Int = 0xFFFF // 65535

        /** The number of bytes in the header prefix added to each message chunk. */
        private const val PackagePartHeaderSize = 8

        /**
         * split rejects payloads that need more chunks than this.
         */
        private val MaxChunkCount = CompositeMetadata.indexMask

        /** The number of bytes in a short burst message (340 bytes maximum). */
        private const val shortBurstDataTotalBytes = 340

        /**
         * Computes the number of bytes that exist for a wire package, where the body is full of data.
         */
        private fun computePackageReservedBytes(): Int {
            // calculate the number of bytes that are used in the Package model beyond the body
            // use values that are as large as we would expect in normal use
            val fullyPackedBody = ByteArray(42) { 0xFF.toByte() }
            val nonDataBytes = Package(
                data_ = fullyPackedBody.toByteString(),
                encrypted = true,
                source_user_id = Int.MAX_VALUE.toLong(),
                target_user_id = Int.MAX_VALUE.toLong(),
                id = Int.MAX_VALUE.toLong(),
                workspace_id = Int.MAX_VALUE.toLong(),
                sent_by_backhaul = true,
                // filling up to 5 bytes for a varint
                timestamp = Int.MAX_VALUE,
            ).encodedSize - 32
            return nonDataBytes
        }

        /** The number of bytes reserved for the package prefix. */
        private val reservedBytes = computePackageReservedBytes()

        /** The maximum number of bytes in a part's body; each part is kept safely below the limit for a short data burst. */
        val MaxOutboundByteCount = shortBurstDataTotalBytes - reservedBytes

        /** The safe limit per chunk used to determine the number of chunks needed to transmit a full package. */
        val MaxOutboundByteCountDouble = MaxOutboundByteCount.toDouble()


    }
}
