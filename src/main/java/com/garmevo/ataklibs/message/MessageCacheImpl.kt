package com.garmevo.ataklibs.message

import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.core.api.PayloadInfo
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule

/**
 * An implementation of the [MessageCache] interface.
 * This class is responsible for managing a cache of messages and their statuses.
 */
class MessageCacheImpl : MessageCache {

    /**
     * Statuses are keyed by parcel ID and then by channel, so each channel keeps one status per
     * message.
     */
    private val messageStatusCache: HashMap<Int, HashMap<DevicePayloadChannel, PayloadInfo>> = HashMap()

    // an access-ordered LinkedHashMap is used to track the most recently accessed items
    private val cachedMessagesByParcelId: LinkedHashMap<Int, ChatMessage> = object : LinkedHashMap<Int, ChatMessage>(
        MAX_CACHE_SIZE,
        0.75f,
        true,
    ) {
        // This runs after every insert; returning true drops the least recently accessed message
        // once the size passes MAX_CACHE_SIZE.
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Int, ChatMessage>?): Boolean {
            val shouldRemove = size > MAX_CACHE_SIZE
            eldest?.let { (parcelId, _) ->
                if (shouldRemove) {
                    val logger: Logger = LoggerModule.provider(this::class.simpleName ?: "")
                    logger.debug("MessageCoordinator: Evicting parcelId=$parcelId from cache due to size limit.")
                    // The statuses of an evicted message are dropped with it so the two maps do
                    // not drift apart.
                    messageStatusCache.remove(parcelId)
                }
            }
            return shouldRemove
        }
    }

    /**
     * With no cached statuses the message is returned unchanged.
     */
    fun applyPayloadStatusToMessage(parcelId: Int, chatMessage: ChatMessage): ChatMessage {
        val statuses = messageStatusCache[parcelId]
        val isSelf = chatMessage.user.isSelf()
        statuses?.let {
            chatMessage.updatePayloadStatus(isSelf, it)
        }
        return chatMessage
    }

    /**
     * Checks if the `cachedMessagesByParcelId` contains the specified 'parcelId'.
     * This method provides a way to check for the existence of a cache entry
     * without retrieving the value itself.
     *
     * @param parcelId The ID of the message to check.
     * @return `true` if an entry with the given `parcelId`
     * exists in the cache, `false` otherwise.
     */
    override fun containsKey(parcelId: Int): Boolean {
        // containsKey does not count as an access, so it leaves the recency order unchanged.
        return cachedMessagesByParcelId.containsKey(parcelId)
    }

    override fun destroy() {
        messageStatusCache.clear()
        cachedMessagesByParcelId.clear()
    }

    /**
     * Retrieves a [ChatMessage] from the cache by its payload ID and updates its status.
     * @param payloadStatus The [PayloadInfo] containing the parcel ID to look up.
     * @return The updated [ChatMessage], or `null` if it is not found.
     */
    override fun getAndUpdateCachedMessage(payloadStatus: PayloadInfo): ChatMessage? {
        val logger: Logger = LoggerModule.provider(MessageCacheImpl::class.simpleName ?: "")
        if (logger.isDebugEnabled) {
            logger.debug("getAndUpdateCachedMessage: start; status=$payloadStatus")
        }
        // Statuses may arrive before their message is cached; they are stored anyway and applied
        // when the message is upserted.
        if (!messageStatusCache.containsKey(payloadStatus.parcelId)) {
            messageStatusCache[payloadStatus.parcelId] = hashMapOf(payloadStatus.channel to payloadStatus)
        } else {
            val mapStatus = messageStatusCache[payloadStatus.parcelId]!!

            val existingStatus = mapStatus[payloadStatus.channel]
            // Once a channel reports Delivered, later statuses for that channel are ignored, so
            // delivery is never downgraded.
            if (existingStatus?.channelStatus != DevicePayloadStatus.Delivered) {
                mapStatus[payloadStatus.channel] = payloadStatus
            }
        }

        // This read counts as an access and moves the message to most recently used.
        val message = cachedMessagesByParcelId[payloadStatus.parcelId]
        // With no cached message the status stays stored, but null is returned.
        return message?.let { applyPayloadStatusToMessage(payloadStatus.parcelId, it) } ?: run {
            LoggerModule.provider(MessageCacheImpl::class.simpleName ?: "")
                .error("MessageCoordinator: handlePayloadStatusUpdates: no message found for ${payloadStatus.parcelId}")
            null
        }
    }

    /**
     * Retrieves a [ChatMessage] from the cache using its parcel ID.
     *
     * This method performs a direct lookup in the underlying message cache.
     *
     * @param parcelId The unique identifier of the message to retrieve.
     * @return The corresponding [ChatMessage] if found in the cache, or `null` if it does not exist.
     */
    override fun getMessage(parcelId: Int): ChatMessage? = cachedMessagesByParcelId[parcelId]

    /**
     * This returns the live map rather than a copy, and reading through it reorders entries.
     */
    override fun getMessages(): LinkedHashMap<Int, ChatMessage> = cachedMessagesByParcelId

    /**
     * Retrieves the current delivery statuses associated with a message from the cache,
     * as a map from [DevicePayloadChannel] to [PayloadInfo].
     *
     * @param parcelId The unique identifier of the message for which to retrieve status information.
     * @return A `HashMap<DevicePayloadChannel, PayloadInfo>` if status entries are found for the given ID,
     * or `null` if no statuses are cached for this message.
     */
    override fun getStatus(parcelId: Int): HashMap<DevicePayloadChannel, PayloadInfo>? = messageStatusCache[parcelId]

    override fun isEmpty(): Boolean = cachedMessagesByParcelId.isEmpty()

    /**
     * Adds or updates a [ChatMessage] in the cache and applies the current payload status.
     *
     * @param parcelId The unique identifier of the message.
     * @param message The [ChatMessage] object to upsert into the cache.
     * @return The [ChatMessage] with its status updated.
     */
    override fun upsertMessage(parcelId: Int, message: ChatMessage): ChatMessage {
        val logger: Logger = LoggerModule.provider(MessageCacheImpl::class.simpleName ?: "")
        if (logger.isDebugEnabled) {
            logger.debug("upsertMessage: start; parcelId=$parcelId")
        }

        // upsert message and apply status
        cachedMessagesByParcelId[parcelId] = message
        return applyPayloadStatusToMessage(parcelId, message)
    }

}
