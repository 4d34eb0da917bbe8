/*
 * Coordinates one conversation's message screen by merging three inputs into list requests on the
 * view model: Realm messages loaded page by page or as they change, per-channel payload status
 * updates, and callsign changes. All three go through a shared MessageCacheImpl keyed by parcel
 * id. That cache holds both the ChatMessage objects and their latest per-channel statuses, so a
 * status can arrive before or after its message and still be applied. User actions from the
 * messages activity arrive through the delegate overrides and are forwarded to the conversation
 * source, the map view or the view model. Teardown cancels both coroutine scopes and closes the
 * Realm opened in init.
 */
package com.garmevo.ataklibs.message

import android.content.pm.PackageManager
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.core.api.PayloadInfo
import com.garmevo.uicomponent.R
import android.content.Context
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy as observeChanges
import com.aldanex.gen.MediaProto
import com.aldanex.wire.OptionalBool
import com.garmevo.ataklibs.contact.ContactSource
import com.garmevo.ataklibs.conversation.ConversationSource
import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.extension.safeClose
import com.garmevo.ataklibs.extension.useRealm
import com.garmevo.ataklibs.model.Contact
import com.garmevo.ataklibs.model.Conversation
import com.garmevo.ataklibs.model.Message
import com.garmevo.ataklibs.model.MessageType
import com.garmevo.ataklibs.model.findConversation
import com.garmevo.ataklibs.model.findMessageByParcelId
import com.garmevo.ataklibs.model.findUnreadMessagesInConversation
import com.garmevo.ataklibs.notification.HasNotificationSource
import com.garmevo.ataklibs.service.TakRouter
import com.garmevo.ataklibs.tracking.TrackingSource
import com.garmevo.ataklibs.user.HasUserRegistry
import com.garmevo.ataklibs.util.HasAldanexDevice
import com.garmevo.ataklibs.util.RealmContainer
import com.garmevo.ataklibs.util.RealmContainerImpl
import com.garmevo.ataklibs.util.Scopes
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.config.AppContainer
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.core.api.SendOptions
import com.garmevo.somewearshared.core.api.database.HasCoreDatabase
import com.garmevo.somewearshared.core.util.HasDeviceUtil
import com.garmevo.somewearshared.util.logger
import com.garmevo.somewearshared.workspace.WorkspaceSource
import com.garmevo.uicomponent.util.HasLifecycleContainerRegistry
import com.garmevo.uicomponent.util.RecordingState
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import io.realm.rx.CollectionChange
import java.util.Date
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Renders each channel as "Name:Status", comma separated, and returns null for a null map.
 */
fun debugString(map: Map<DevicePayloadChannel, PayloadInfo>?): String? = map?.keys?.joinToString {
    it.name + ":" + map[it]?.channelStatus?.name
}

private fun Collection<DevicePayloadStatus>.debugString(): String = joinToString { it.name }

private fun ArrayList<ChannelUiState>.debugString(): String = joinToString { it.devicePayloadChannel.name + ":" + it.devicePayloadStatus.name }

/**
 * True only when the receiver equals PackageManager.PERMISSION_GRANTED.
 */
private fun Int.didGrantPermissions() = this == PackageManager.PERMISSION_GRANTED

/**
 * Satellite and Radio have their own drawables; every other channel, Cellular included, falls back
 * to the cell tower icon.
 */
fun DevicePayloadChannel.getIcon(): Int = when (this) {
    DevicePayloadChannel.Satellite -> R.drawable.swui_sat_sky
    DevicePayloadChannel.Radio -> R.drawable.swui_mesh
    else -> R.drawable.swui_cell_tower
}

/**
 * The colour is chosen per status and then replaced by tertiaryOnSurfaceDark when isSelf is false,
 * so only self messages get white or error tints. For example, Error on Satellite gives error and
 * Error on Radio gives tertiaryOnSurfaceDark. Delivered on any channel gives white.
 */
fun DevicePayloadStatus.tintList(channel: DevicePayloadChannel, isSelf: Boolean): Int = when (this) {
    in setOf(
        DevicePayloadStatus.None,
        DevicePayloadStatus.Sending,
        DevicePayloadStatus.Queued,
        DevicePayloadStatus.Connecting) -> com.garmevo.ataklibs.R.color.tertiaryOnSurfaceDark

    DevicePayloadStatus.Delivered -> com.garmevo.ataklibs.R.color.white
    DevicePayloadStatus.Error -> {
        if (channel == DevicePayloadChannel.Radio) {
            com.garmevo.ataklibs.R.color.tertiaryOnSurfaceDark
        } else {
            com.garmevo.ataklibs.R.color.error
        }
    }
    else -> com.garmevo.ataklibs.R.color.tertiaryOnSurfaceDark
}.takeIf { isSelf } ?: com.garmevo.ataklibs.R.color.tertiaryOnSurfaceDark

/**
 * Extension function to update the status of the chat message
 * @param isSelf true when the message was generated locally or false when it was received
 * @param messageStatuses The status information about the message, by channel
 */
internal fun ChatMessage.updatePayloadStatus(
    isSelf: Boolean,
    messageStatuses: HashMap<DevicePayloadChannel, PayloadInfo>,
) {
    // The actual icon and status work happens in computeStatusUiState; this wrapper only passes
    // the direction flag and the channel map through.
    computeStatusUiState(
        isSelf,
        messageStatuses,
    )
}

/**
 * Used by MessageCacheImpl both as the LinkedHashMap's initial capacity and as its eviction
 * threshold. Adding a 101st message evicts the least recently accessed one and drops its cached
 * statuses.
 */
@Suppress("MagicNumber")
const val MAX_CACHE_SIZE = 100

/**
 * Acts as the MessageController's delegate and as the data source for MessageViewModel, pushing
 * MessagesRequest values into viewModel.messagesSubject. Construction starts observation at once,
 * so it must happen on a thread where Realm may be opened.
 */
class MessageCoordinator(
    val conversationId: String,
    val viewModel: MessageViewModel,
    private val scopeProvider: ScopeProvider = Scopes,
    val contactSource: ContactSource,
    val workspaceSource: WorkspaceSource,
    val userContextUtil: UserContextUtil,
    val conversationSource: ConversationSource,
    val trackingSource: TrackingSource,
    val takRouter: TakRouter,
    val context: Context,
    val appContainer: AppContainer,
) : MessagesActivityDelegate,
    HasLifecycleContainerRegistry,
    HasNotificationSource,
    HasRealm,
    HasAldanexDevice,
    HasCoreDatabase,
    HasDeviceUtil,
    HasUserRegistry {
    /**
     * Built from the same sources as this coordinator; it receives this instance as its delegate
     * at the end of init, and the delegate is cleared again on teardown.
     */
    val messageController: MessageController =
        MessageController(
            viewModel,
            contactSource,
            workspaceSource,
            userContextUtil,
            conversationSource,
            trackingSource,
            appContainer,
        )

    /**
     * Lazily resolves the Conversation with this id; value and transactionAsync run their blocks
     * against it.
     */
    private val conversation: RealmContainer<Conversation> =
        RealmContainerImpl(conversationId, Conversation::class.java, this)
    /**
     * Captured once at construction; updateSelfCallsignInMessages compares every new callsign
     * against this value, not against the previous one.
     */
    private val initialCallsign = userRegistry.selfCallsign

    /**
     * Main-scope jobs (flows, paging, PTT) are cancelled by both teardown paths, as is the payload
     * scope.
     */
    private val mainScope = scopeProvider.main()
    private val payloadScope = scopeProvider.payload()
    /**
     * Disposed only in onDestroy; the Realm changeset subscription is added to
     * viewModel.disposable instead.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val messageCache = MessageCacheImpl()
    /**
     * Paging state: offset counts messages already emitted by lazy loading, limit is the page size
     * requested each time, and lastMessageDatetime is the createdAt of the first message of the
     * last non-empty page.
     */
    private var offset = 0
    private val limit = 30
    private var lastMessageDatetime: Date? = null
    /**
     * Message ids in dateSent descending order from the previous changeset emission; deletion
     * indices are resolved against this list.
     */
    private var previousMessageCollectionIds: List<String>? = null

    /**
     * Held open so the changeset observable on its results stays alive; closed by both teardown
     * paths.
     */
    private var openRealm: Realm? = null

    init {
        logger.debug("init messages coordinator: $conversationId;")

        // Status updates run on the payload scope. The status is always stored first, even when no
        // message is cached, so a later convertToChatMessage picks it up.
        conversationSource.messageUpdates
            .onEach { messageStatus ->
                logger.debug("processing update for parcelId=${messageStatus.parcelId}")
                val message =
                    messageCache.getAndUpdateCachedMessage(messageStatus.payloadInfo!!)
                // Non-null only when the message is already cached, so only known messages get an
                // UpdateMessage.
                if (message != null) {
                    viewModel.messagesSubject.onNext(
                        MessagesRequest.UpdateMessage(
                            message,
                        ),
                    )
                }
                // Returns at once for cached messages; otherwise it loads the message from Realm
                // and adds it if it belongs to this conversation.
                createViewStateFromMessageUpdate(messageStatus.parcelId)
            }.launchIn(payloadScope)

        // Backhaul counts as enabled only when the optional bool's value equals OptionalBoolTrue's
        // value; unset or false values both emit false.
        deviceUtil.settingsCommand.onEach { device ->
            viewModel.isBackhaulEnabled.onNext(device.backhaul_enabled.value == OptionalBool.OptionalBoolTrue.value)
        }.launchIn(mainScope)

        // Null contacts are skipped; others have their callsign rewritten in cached messages.
        contactSource.getContactUpdateFlow().onEach { contact ->
            if (contact == null) return@onEach
            updateContactCallsignInMessages(contact)
        }.launchIn(mainScope)

        openRealm = realm()
        // When the conversation is not found, no title, input text or message observation is set
        // up.
        openRealm?.findConversation(conversationId)?.let { conversation ->
            viewModel.conversationTitle.onNext(conversation.title)
            viewModel.conversationSubtitle.onNext("")
            // Restores an unsent draft from the companion map, which outlives this coordinator; an
            // empty string is used when none is stored.
            viewModel.inputText.onNext(inputTextCache[conversationId] ?: "")

            val messages = conversation.messages
            if (messages == null) {
                logger.error("init: messages is null")
            } else {
                // distinctUntilChanged drops repeated identical metadata, so the cache is
                // rewritten only when the metadata changes.
                userRegistry.selfMetadataFlow.distinctUntilChanged().onEach { metadata ->
                    updateSelfCallsignInMessages(metadata.callsign)
                }.launchIn(mainScope)

                // The sort order here must match previousMessageCollectionIds, because deletion
                // indices refer to positions in this sorted collection.
                messages
                    .sort("dateSent", Sort.DESCENDING)
                    .asChangesetObservable()
                    .observeChanges(
                        onNext = ::onCollectionChanged,
                    )
                    .addTo(viewModel.disposable)
            }
        }

        messageController.delegate = this
        clearNotifications()
    }

    private fun clearNotifications() {
        notificationSource.clearNotificationsForConversation(conversation.realmId)
    }

    /**
     * The order matters. The message is upserted first, so each getAndUpdateCachedMessage call
     * finds it and applies the Cellular, Radio and Satellite statuses to it; the reverse order
     * would store the statuses but log a missing message.
     */
    private fun convertToChatMessage(message: Message): ChatMessage {
        messageCache.upsertMessage(message.parcelId, message.toChatMessage())
        coreDatabase.findMostRecentStatuses(
            message.parcelId,
            arrayListOf(
                DevicePayloadChannel.Cellular,
                DevicePayloadChannel.Radio,
                DevicePayloadChannel.Satellite,
            ),
        ).map {
            // map is used only for its side effect; each call records one channel's status and
            // updates the cached message in place.
            messageCache.getAndUpdateCachedMessage(it.value)
        }
        // The entry was just upserted and is the most recently accessed, so size-based eviction
        // removes a different one.
        return messageCache.getMessage(message.parcelId)!!
    }

    private fun createViewStateFromMessageUpdate(parcelId: Int) {
        logger.debug("createViewStateFromMessageUpdate: start; parcelId=$parcelId conversationId: $conversationId")

        // A cached message was already refreshed by the status update path, so nothing more is
        // emitted.
        val cachedMessage = messageCache.containsKey(parcelId)
        if (cachedMessage) return
        logger.debug(
            "createViewStateFromMessageUpdate: start; parcelId=$parcelId existed in cached",
        )

        useRealm {
            it.findMessageByParcelId(parcelId)?.let { message ->
                logger.debug(
                    "createViewStateFromMessageUpdate: parcelId=$parcelId message.conversation?.id=${message.conversation?.id} conversationId=$conversationId",
                )
                // Messages from other conversations are ignored, even if the status update
                // referred to them.
                if (message.conversation?.id == conversationId) {
                    val chatMessage = convertToChatMessage(message)
                    viewModel.messagesSubject.onNext(
                        MessagesRequest.AddMessage(
                            chatMessage,
                        ),
                    )
                }
            }
        }
    }

    private fun deleteMessage(message: ChatMessage) {
        // A null result from useRealm is logged as false; this method emits no list request
        // itself.
        val didDelete =
            useRealm {
                conversationSource.deleteMessageWithId(
                    message.id,
                    realm = it,
                )
            }
                ?: false
        logger.debug("deleteMessage: finished; didDelete=$didDelete")
    }

    /**
     * Deletions are reported as indices into the previous snapshot. With previous ids [c, b, a]
     * and deletion index 1, a DeleteMessage for b is emitted. Indices outside the snapshot,
     * including any on the first emission, are ignored.
     */
    fun onCollectionChanged(changes: CollectionChange<RealmResults<Message>>) {
        changes.changeset?.deletions?.forEach { index ->
            previousMessageCollectionIds?.getOrNull(index)?.let { id ->
                viewModel.messagesSubject.onNext(MessagesRequest.DeleteMessage(ChatMessage.emptyWithIdOnly(id)))
            }
        }
        // The snapshot is refreshed on every emission, including the initial one, so the stored ids
        // always match the ordering that the next deletion indices refer to (dateSent, descending).
        changes.collection.let {
            val newList = changes.collection.map { message -> message.id }
            previousMessageCollectionIds = newList
        }
    }

    /**
     * Runs on the main scope for each loadConversation call and always ends by calling
     * onLoadingComplete, even after an empty page or a caught exception.
     */
    private suspend fun lazyLoadConversationMessages(onLoadingComplete: (() -> Unit)) {
        try {
            val messages =
                conversationSource.findConversationMessages(
                    conversationId,
                    offset,
                    limit,
                    lastMessageDatetime,
                )

            // Messages with empty preview text and messages already in the cache are dropped, so
            // reloading never duplicates list entries.
            val filteredMessages =
                messages.orEmpty()
                    .filter {
                        it
                            .toPreviewText(context, userRegistry.selfCallsign)
                            .isNotEmpty()
                    }.filter { !messageCache.containsKey(it.parcelId) }

            val chatMessages =
                filteredMessages.map {
                    convertToChatMessage(it)
                }

            if (chatMessages.isNotEmpty()) {
                viewModel.messagesSubject.onNext(MessagesRequest.AddMessagesList(chatMessages))
                // offset grows only by the messages actually emitted, not by the number fetched.
                offset += chatMessages.size
                lastMessageDatetime = chatMessages[0].createdAt
                log.debug(
                    "lazyLoadConversationMessages: Loaded ${chatMessages.size} messages, updated offset=$offset",
                )
            } else {
                log.debug("lazyLoadConversationMessages: No new messages to load")
            }
        } catch (e: Exception) {
            log.error("lazyLoadConversationMessages: Failed to load messages", e)
        } finally {
            onLoadingComplete()
        }
    }

    /**
     * Runs only if the conversation resolves; the source resends by message id within that
     * conversation.
     */
    private fun resendMessage(
        message: ChatMessage,
        sendOptions: SendOptions,
    ) {
        conversation.value { conversation ->
            conversationSource.resendMessage(message.id, conversation, sendOptions)
        }
    }

    /**
     * Only logs the workspace id and starts recording through the view model; the target, context
     * and codec arguments are not read here.
     */
    private suspend fun sendAudioRecording(
        context: Context,
        targetUserId: String?,
        workspaceId: String?,
        codec: MediaProto.AudioCodec,
    ) {
        logger.debug("PTTX sendAudioRecording: target workspace id: $workspaceId")
        viewModel.startRecording()
    }

    /**
     * The new message goes to the cache, then to the list as AddMessage, and finally to the
     * conversation source's cache. The block returns the Message to the container.
     */
    private fun sendMessage(
        content: String,
        sendOptions: SendOptions,
    ) {
        conversation.value { conversation ->
            val message =
                conversationSource.sendMessage(
                    content,
                    conversation,
                    sendOptions,
                )

            // convertToChatMessage has already upserted this object, so this second upsert stores
            // the same instance again and reapplies its statuses.
            val chatMessage =
                messageCache.upsertMessage(
                    message.parcelId,
                    convertToChatMessage(message),
                )

            viewModel.messagesSubject.onNext(
                MessagesRequest.AddMessage(chatMessage),
            )
            conversationSource.addMessageToCache(message)
            message
        }
    }

    /**
     * didTapEdit is true only for Shape messages whose uid resolves to a map item that is not a
     * marker. The title prefers markerTitle and falls back to that map item's title.
     */
    private fun Message.toChatMessage(): ChatMessage {
        var didTapEdit = false
        val msg = this
        val mapItem = msg.uid?.let { viewModel.mapView.mapItemForUid(it) }
        if (msg.type == MessageType.Shape && mapItem != null && !mapItem.isMarker) {
            didTapEdit = true
        }
        val title = msg.markerTitle ?: mapItem?.title

        // A message without a sender is treated as the local user's and gets the current self
        // callsign.
        val sender =
            if (msg.sender == null) {
                ChatUser.self(userRegistry.selfCallsign)
            } else {
                ChatUser(
                    id = msg.sender!!.uidOrDefault,
                    userAccountId = msg.sender!!.userAccountId,
                    name = msg.sender!!.callsign,
                )
            }

        return ChatMessage(
            msg.parcelId,
            msg.id,
            msg.dateSent,
            sender,
            msg.type,
            msg.text,
            msg.state,
            msg.sentByChannel,
            title,
            msg.uid,
            didTapEdit,
            msg.casevacPreviewCoordinate,
        )
    }

    /**
     * Replacements are collected first and upserted afterwards. upsertMessage writes to the
     * access-ordered LinkedHashMap being iterated, which would otherwise raise
     * ConcurrentModificationException.
     */
    private fun updateContactCallsignInMessages(contact: Contact) {
        val userAccountId = contact.userAccountId
        if (userAccountId == null) {
            logger.debug("updateContactCallsignInMessages: skip – contact has no userAccountId")
            return
        }

        if (messageCache.isEmpty()) {
            logger.debug("updateContactCallsignInMessages: skip – cache is empty")
            return
        }

        val filteredMessages = LinkedHashMap<Int, ChatMessage>()
        messageCache.messages.forEach { (parcelId, key) ->
            if (key.user.userAccountId == userAccountId) {
                val newMessage =
                    key.copy(
                        user = ChatUser(
                            id = contact.uidOrDefault,
                            userAccountId = userAccountId,
                            name = contact.callsign,
                        ),
                    )
                // Keyed by the message's own parcelId rather than the cache key; the two match
                // because messages are upserted under their parcelId.
                filteredMessages[key.parcelId!!] = newMessage
            }
        }

        filteredMessages.forEach { (parcelId, message) ->
            messageCache.upsertMessage(parcelId, message)
            viewModel.messagesSubject.onNext(
                MessagesRequest.UpdateMessage(message),
            )
        }
    }

    /**
     * All unread messages in the conversation get the same timestamp, and they are written inside
     * an async transaction on the conversation.
     */
    private fun updateReadDate() {
        val readDate = Date()
        conversation.transactionAsync { _, conversation ->
            useRealm { realm ->
                realm.findUnreadMessagesInConversation(
                    conversation,
                )
            }?.forEach { it.readDate = readDate }
        }
    }

    /**
     * Skips when the cache is empty or the callsign equals the one at construction; otherwise each
     * self message gets a copy with a new self user, emitted as UpdateMessage.
     */
    private fun updateSelfCallsignInMessages(callsign: String) {
        if (messageCache.isEmpty()) {
            logger.debug("updateSelfCallsignInMessages: skip – cache is empty")
            return
        }

        if (callsign == initialCallsign) {
            logger.debug("updateSelfCallsignInMessages: skip – callsign is the same as initial")
            return
        }

        val filteredMessages = LinkedHashMap<Int, ChatMessage>()
        messageCache.messages.forEach { (parcelId, key) ->
            if (key.user.isSelf()) {
                val newMessage = key.copy(user = ChatUser.self(callsign))
                filteredMessages[key.parcelId!!] = newMessage
            }
        }

        filteredMessages.forEach { (parcelId, message) ->
            messageCache.upsertMessage(parcelId, message)
            viewModel.messagesSubject.onNext(
                MessagesRequest.UpdateMessage(message),
            )
        }
    }

    /**
     * Each call loads the next page from the current offset; overlapping calls share the same
     * paging fields.
     */
    override fun loadConversation(onLoadingComplete: (() -> Unit)) {
        mainScope.launch {
            lazyLoadConversationMessages(onLoadingComplete)
        }
    }

    override fun messagesActivityDidRead() {
        logger.debug("messagesActivityDidRead: start")
        updateReadDate()
    }

    /**
     * Null ids are ignored; both jump requests use the same map call with the given id.
     */
    override fun messagesActivityDidRequestJumpToMapItem(mapItemId: String?) {
        if (mapItemId == null) return
        messageController.mapView.jumpToMapItem(mapItemId)
    }

    override fun messagesActivityDidRequestJumpToUser(senderUid: String?) {
        if (senderUid == null) return
        messageController.mapView.jumpToMapItem(senderUid)
    }

    /**
     * Runs only if the conversation resolves.
     */
    override fun messagesActivityDidRequestMessageCancel(message: ChatMessage) {
        conversation.value { conversation ->
            conversationSource.cancelMessage(message.id, conversation)
        }
    }

    override fun messagesActivityDidRequestMessageDelete(message: ChatMessage) {
        logger.debug("messagesActivityDidRequestMessageDelete: start")
        deleteMessage(message)
    }

    override fun messagesActivityDidRequestMessageResend(
        message: ChatMessage,
        sendOptions: SendOptions,
    ) {
        logger.debug("messagesActivityDidRequestMessageResend: start")
        resendMessage(message, sendOptions)
    }

    override fun messagesActivityDidRequestMessageSend(
        content: String,
        sendOptions: SendOptions,
    ) {
        logger.debug("messagesActivityDidRequestMessageSend: start")
        sendMessage(content, sendOptions)
    }

    override fun messagesActivityDidRequestPTTStart(
        context: Context,
        sendOptions: SendOptions,
    ) {
        conversation.value { conversation ->
            val workspaceId = conversation.workspace?.workspaceId
            val targetUserId = conversation.recipient?.userAccountId
            mainScope.launch {
                sendAudioRecording(
                    context,
                    targetUserId,
                    workspaceId,
                    codec = MediaProto.AudioCodec.AudioCodecOpus,
                )
            }
        }
    }

    /**
     * Stopping is skipped unless the view model reports RecordingState.Recording, so a stop
     * without a start does nothing.
     */
    override fun messagesActivityDidRequestPTTStop(
        context: Context,
        sendOptions: SendOptions,
    ) {
        mainScope.launch {
            logger.debug("messagesActivityDidRequestMessageResend: stop")
            if (viewModel.recordingState.value == RecordingState.Recording) {
                viewModel.stopPtt()
            }
        }
    }

    /**
     * Stored in the companion map so init can restore the draft when the conversation is opened
     * again.
     */
    override fun messagesActivityDidUpdateInput(text: String) {
        inputTextCache[conversation.realmId] = text
    }

    /**
     * Cancels both scopes so no flow or page load runs after removal, detaches the controller and
     * closes the Realm. Unlike onDestroy, it keeps the message cache and disposables.
     */
    override fun onControllerPoppedFromStack() {
        payloadScope.cancel()
        mainScope.cancel()
        messageController.delegate = null
        viewModel.clear()
        openRealm?.safeClose()
    }

    /**
     * Full teardown; it also disposes subscriptions, empties the message cache and clears the
     * conversation source's cache.
     */
    fun onDestroy() {
        messageController.delegate = null
        viewModel.clear()
        openRealm?.safeClose()
        payloadScope.cancel()
        mainScope.cancel()
        disposables.dispose()
        messageCache.destroy()
        conversationSource.clearCache()
    }

    /**
     * Supplies the log used by the paging code. The draft map is shared by every coordinator and
     * is not cleared on teardown.
     */
    companion object : Log() {
        private val inputTextCache: MutableMap<String, String> = mutableMapOf()
    }
}
