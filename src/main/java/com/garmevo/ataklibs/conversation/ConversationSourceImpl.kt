/*
 * Stores conversation messages in Realm and connects them to a TakRouter in both directions. On
 * the way out, sendMessage builds a Message, stamps its state and date in Realm, turns it into a
 * device payload, narrows the send channels and hands it to takRouter.send. On the way in, start
 * subscribes to takRouter.payload and launches each RouterPayload on the coroutine scope;
 * handleTakRouterPayload sends it by payload type to a handler. Each handler finds a stored
 * message by parcel id and time range, or builds one after resolving sender, workspace and
 * conversation, then calls handleMessageUpdate, which writes the state and emits a MessageUpdate.
 * The shared cachedMessages set lets findConversationMessages page by excluding messages it has
 * already returned.
 */
package com.garmevo.ataklibs.conversation

import android.content.Context
import android.content.Intent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Observable as ReactiveStream
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy as subscribeTo

import com.aldanex.gen.SosMessageProto
import com.garmevo.ataklibs.contact.ContactSource
import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.extension.toBpInstant
import com.garmevo.ataklibs.extension.useRealm
import com.garmevo.somewearcore.extension.verbose
import com.garmevo.ataklibs.extension.writeIfValid
import com.garmevo.ataklibs.message.TakMessagePayload
import com.garmevo.ataklibs.message.toDevicePayload
import com.garmevo.ataklibs.message.toMessage
import com.garmevo.ataklibs.model.CasevacPreviewPayload
import com.garmevo.ataklibs.model.CasevacReportPayload
import com.garmevo.ataklibs.model.Contact
import com.garmevo.ataklibs.model.Conversation
import com.garmevo.ataklibs.model.Message
import com.garmevo.ataklibs.model.MessageRules
import com.garmevo.ataklibs.model.MessageState
import com.garmevo.ataklibs.model.MessageType
import com.garmevo.ataklibs.model.SosEventType
import com.garmevo.ataklibs.model.TakShapePayload
import com.garmevo.ataklibs.model.findConversation
import com.garmevo.ataklibs.model.findMatchingSosMessage
import com.garmevo.ataklibs.model.findMessage
import com.garmevo.ataklibs.model.findMessageByConversationAndContent
import com.garmevo.ataklibs.model.findMessageByConversationAndUid
import com.garmevo.ataklibs.model.findMessageByParcelIdAndTimeRange
import com.garmevo.ataklibs.model.findWorkspaceBySelfUserAccountId
import com.garmevo.ataklibs.model.findWorkspaceByWorkspaceId
import com.garmevo.ataklibs.model.findWorkspaceConversation
import com.garmevo.ataklibs.notification.HasNotificationSource
import com.garmevo.ataklibs.notification.NotificationInfo
import com.garmevo.ataklibs.service.TakRouter
import com.garmevo.ataklibs.user.Workspace
import com.garmevo.ataklibs.user.updateWorkspace
import com.garmevo.ataklibs.util.HasUserRecords
import com.garmevo.somewearcore.api.DevicePayload
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.MessagePayload
import com.garmevo.somewearcore.api.RouterPayload
import com.garmevo.somewearcore.api.SosMessagePayload
import com.garmevo.somewearcore.util.RandomIdProvider
import com.garmevo.somewearcore.util.TimeUtil
import com.garmevo.somewearcore.util.genericMetric
import com.garmevo.somewearcore.util.protoTransform
import com.garmevo.somewearshared.auth.HasUserContextUtil
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.core.api.HotspotId
import com.garmevo.somewearshared.core.api.PayloadInfo
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.core.api.SendOptions
import com.garmevo.somewearshared.core.api.database.HasCoreDatabase
import com.garmevo.somewearshared.core.api.debugString
import com.garmevo.somewearshared.core.api.isTerminal
import com.garmevo.somewearshared.core.util.HasMetricUtil
import com.garmevo.somewearshared.core.util.MetricType
import com.garmevo.somewearshared.tools.CSVTools
import com.garmevo.somewearshared.util.Scopes

import io.realm.Realm
import io.realm.Sort

import java.util.Collections
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ConversationSourceImpl(
	val context: Context,
	scopeProvider: ScopeProvider = Scopes,
	val contactSource: ContactSource,
	val userSource: UserContextUtil,
	val takRouter: TakRouter
) : ConversationSource,
	HasCoreDatabase,
	HasNotificationSource,
	HasMetricUtil,
	HasRealm,
	HasUserRecords,
	HasUserContextUtil {
	companion object : Log()

	/**
	 * Every emit and every router payload handler is launched on this scope. Because it is a var,
	 * it can be replaced after construction, and each launch uses whatever value it holds at that
	 * moment.
	 */
	var scope: CoroutineScope = scopeProvider.payload()
	/**
	 * Holds the router subscription made in start; once destroy disposes it, no further payloads
	 * are handled.
	 */
	private val disposable = CompositeDisposable()

	/**
	 * Snapshot that handleMessageUpdate emits after it writes a state; parcelId is the key that
	 * ties router traffic to stored rows.
	 */
	data class MessageUpdate(
		val parcelId: Int,
		val state: MessageState,
		val sentByChannel: DevicePayloadChannel,
		val hotspotId: HotspotId,
		val payloadInfo: PayloadInfo? = null
	)

	/**
	 * This is a MutableSharedFlow with default settings, so nothing is replayed, an emit with no
	 * subscribers is dropped, and an emit with subscribers suspends until they take it. That is
	 * why every emit is wrapped in scope.launch.
	 */
	override val messageUpdates = MutableSharedFlow<MessageUpdate>()

	/**
	 * Carries the external-message intents built by broadcastMessage.
	 */
	override val atakBroadcastUpdates = MutableSharedFlow<Intent>()

	/**
	 * Serialises saveSosMessage, so that two payloads handled concurrently cannot both pass the
	 * existence check for the same SOS event and both insert it.
	 */
	private val lock = Any()

	/**
	 * Messages already handed out by findConversationMessages or added through addMessageToCache;
	 * later page queries exclude them. The wrapper makes single calls atomic, but iterating over
	 * it (map, none) still needs the synchronized blocks used below.
	 */
	private val cachedMessages =
		Collections.synchronizedSet(mutableSetOf<Message>())

	/**
	 * Locks the set itself, the same monitor the synchronized wrapper uses, so this add is ordered
	 * with the iterating blocks in findConversationMessages.
	 */
	override fun addMessageToCache(message: Message) {
		synchronized(cachedMessages) {
			cachedMessages.add(message)
		}
	}

	/**
	 * Marks the message Canceling and sets userInitiatedCancel before asking the router to cancel.
	 * The flag makes handleMessageUpdate delete the row when a Canceled status arrives, instead of
	 * storing that status. The conversation argument is used only in the log line.
	 */
	override fun cancelMessage(
		messageRealmId: String,
		conversation: Conversation
	) {
		log.debug("cancelMessage: start; message.id=$messageRealmId; conversation.id=${conversation.id}; conversation.conversationId=${conversation.conversationId}")
		useRealm(this) { realm ->
			val message = realm.findMessage(messageRealmId) ?: run {
				log.warn("cancelMessage: skip - message not found; id=$messageRealmId")
				return@useRealm
			}
			// For types that do not support cancel, the row is left untouched and the router is
			// not called.
			if (!MessageRules.supportsCancel(message.type)) {
				log.warn("cancelMessage: skip; this type does not support canceling; messageType=${message.type}; parcelId=${message.parcelId}")
				return@useRealm
			}

			log.debug("cancelMessage: updating state from -> ${message.state} -> Canceling; parcelId=${message.parcelId}")

			// This write comes before takRouter.cancel, so a Canceled status that comes back
			// afterwards already finds the flag set.
			realm.executeTransaction {
				message.userInitiatedCancel = true
				message.state = MessageState.Canceling
				it.copyToRealmOrUpdate(message)
			}

			takRouter.cancel(message.parcelId)
		}
	}

	/**
	 * With the cache empty, the next findConversationMessages call starts again from the newest
	 * messages.
	 */
	override fun clearCache() {
		cachedMessages.clear()
	}

	/**
	 * Returns false if no row has this id. The method opens its own write transaction on the
	 * caller's realm, so it must be called outside executeTransaction, because Realm rejects
	 * nested write transactions.
	 */
	override fun deleteMessageWithId(
		messageId: String,
		realm: Realm
	): Boolean {
		val message = realm.findMessage(messageId)

		if (message == null) {
			log.warn("deleteMessageWithId: message not found; id=$messageId")
			return false
		}

		realm.executeTransaction {
			message.deleteFromRealm()
		}

		return true
	}

	override fun destroy() {
		log.debug("destroy: start")
		disposable.dispose()
	}

	/**
	 * Pages by exclusion rather than by offset. It sorts the conversation's messages newest first
	 * by dateSent, optionally keeps only those strictly older than lastDate, drops ids already
	 * cached, applies limit, copies the rows out, then adds them to the cache. For example, with
	 * limit 20 and an empty cache the first call returns the 20 newest; the second call excludes
	 * those 20 and returns the next 20.
	 */
	override suspend fun findConversationMessages(
		contactId: String,
		startIndex: Int,
		limit: Int,
		lastDate: Date?
	): List<Message> {
		val queriedMessages = useRealm(this) { realm ->
			val conversation = realm.findConversation(contactId) ?: return@useRealm emptyList()
			// When the conversation has no message list, queryExt is null and the result falls
			// through to an empty list.
			val queryExt = conversation.messages?.where()?.sort("dateSent", Sort.DESCENDING)
			if (queryExt != null) {
				if (lastDate != null) {
					// The comparison is strict, so a message whose dateSent equals lastDate is not
					// returned.
					queryExt.lessThan("dateSent", lastDate)
				}
				if (cachedMessages.isNotEmpty()) {
					// The id array is a snapshot taken under the lock; the query then applies NOT
					// IN over it.
					val idArr = synchronized(cachedMessages){
						cachedMessages.map { it.id }.toTypedArray()
					}
					queryExt.not().`in`("id", idArr)
				}
			}
			val result = queryExt?.limit(limit.toLong())?.findAll()
			// copyFromRealm makes unmanaged objects, which stay usable after useRealm closes the
			// realm.
			val realmCopied = result?.let { realm.copyFromRealm(it) } ?: emptyList()
			// A second check against the live cache drops anything another thread cached after the
			// id snapshot was taken.
			val cachedCopied = synchronized(cachedMessages) {
				realmCopied.filter { message ->
					cachedMessages.none { it.id == message.id }
				}
			}
			Companion.log.debug("findConversationMessages: found ${cachedCopied.size} messages for callsign=$contactId and ${cachedMessages.size} cached messages.")
			synchronized(cachedMessages) {
				cachedMessages.addAll(cachedCopied)
			}
			return@useRealm cachedCopied
		}
		// A null result from useRealm is turned into an empty list.
		if (queriedMessages == null) {
			return emptyList()
		}
		return queriedMessages
	}


	/**
	 * Returns a cold Observable: each subscription runs the core database query for Cellular,
	 * Radio and Satellite on the subscribing thread, emits one map and completes. RxJava's create
	 * routes an exception thrown in the lambda to onError.
	 */
	override fun findMostRecentStatuses(days: Int): ReactiveStream<Map<DevicePayloadChannel, PayloadInfo>> {
		return ReactiveStream.create<Map<DevicePayloadChannel, PayloadInfo>> { emitter ->  emitter.onNext(coreDatabase.findMostRecentStatuses(days, arrayListOf(
			DevicePayloadChannel.Cellular, DevicePayloadChannel.Radio, DevicePayloadChannel.Satellite))); emitter.onComplete() }
	}

	/**
	 * Returns the id of the direct conversation for this callsign, or null when no contact can be
	 * found or created.
	 */
	override fun findOrCreateDirectConversation(callsign: String): String? {
		return useRealm(this) { realm ->
			findOrCreateDirectConversation(realm, userAccountId = null, callsign = callsign)?.id
		}
	}

	/**
	 * Looks up by account id instead, passing an empty callsign.
	 */
	override fun findOrCreateDirectConversationByUserAccountId(userAccountId: String?): String? {
		return useRealm(this) { realm ->
			findOrCreateDirectConversation(realm, userAccountId = userAccountId, callsign = "")?.id
		}
	}

	/**
	 * Returns null when the workspace is not stored in Realm.
	 */
	override fun findOrCreateWorkspaceConversation(workspaceId: String): String? {
		return useRealm(this) { realm ->
			findOrCreateWorkspaceConversation(realm, workspaceId)?.id
		}
	}


	/**
	 * Replaces the stored message with a fresh send of its text only; the new message gets a newly
	 * generated parcel id. If the id is not found, nothing is deleted or sent.
	 */
	override fun resendMessage(id: String, conversation: Conversation, sendOptions: SendOptions) {
		useRealm(this) { realm ->
			log.debug("resendMessage: start.")

			val message = realm.findMessage(id) ?: run {
				return@useRealm null
			}

			// The text is read before the delete, because deleteFromRealm invalidates the managed
			// object.
			val content = message.text

			deleteMessageWithId(message.id, realm)

			sendMessage(content, conversation, sendOptions)
		}
	}

	/**
	 * Handles shape payloads. It reuses a message matched by parcel id and time; otherwise it
	 * builds one from the payload and stores it, unless the conversation already holds a message
	 * with the same uid and sender. Either way the routing status is then applied through
	 * handleMessageUpdate.
	 */
	override fun saveShapeMessage(payload: TakShapePayload) {
		useRealm(this) { realm ->
			val parcelId = payload.parcelId
			val channelStatus = payload.routingInfo.channelStatus
			val channel = payload.routingInfo.channel
			log.debug("saveShapeMessage: will save; parcelId=$parcelId; $payload; status=$channelStatus; channel=$channel")

			var message: Message? =
				realm.findMessageByParcelIdAndTimeRange(payload.parcelId, payload.timestamp)

			if (message == null) {
				val dependencies = resolveDependenciesFromSourceUser(realm, payload.routingInfo)

				// If the sender, workspace or conversation is missing, nothing is stored and no
				// update is emitted.
				if (dependencies.anyMissing()) {
					log.error("saveShapeMessage: failed to resolve dependencies; parcelId=$parcelId; dependencies=$dependencies")
					return@useRealm
				}

				// An outbound shape is stored with a null sender, which is how self-authored
				// messages are marked.
				message = payload.toMessage(dependencies.sender!!.orNullForSelf())

				val existingMessage = realm.findMessageByConversationAndUid(
					conversationId = dependencies.conversation!!.id,
					uid = message.uid!!,
					contact = message.sender)
				if (existingMessage != null) {
					log.debug("saveShapeMessage: did find existing message; id=${existingMessage.id}")

				} else {
					realm.executeTransaction {
						message.conversation = dependencies.conversation
						it.writeIfValid(message)
					}

					log.debug("saveShapeMessage: did create message; id=${message.id}")
				}
			}

			handleMessageUpdate(realm, message, payload.routingInfo)
		}
	}

	/**
	 * Posts an external notification's text into the active workspace conversation. It keeps the
	 * notification's parcel id, so router statuses for that parcel match this message.
	 */
	override fun sendExternalMessage(message: NotificationInfo.ExternalMessage) {
		val conversation = useRealm(this) { realm ->
			upsertActiveWorkspaceConversation(realm)
		}
		// This is null when there is no active workspace, or when that workspace is not stored in
		// Realm.
		if (conversation == null) {
			log.warn("sendExternalMessage: skip \u2013 no active workspace found")
			return
		}

		this.sendMessage(message.content, conversation, message.parcelId)
	}

	/**
	 * Passes a null parcel id, so sendMessage draws a random one.
	 */
	override fun sendMessage(text: String, conversation: Conversation, sendOptions: SendOptions): Message {
		return sendMessage(text, conversation, null, sendOptions)
	}

	/**
	 * Order matters here. The row is persisted with Connecting state and a date before
	 * internalSend, so status payloads for this parcel id can find it.
	 */
	override fun sendMessage(text: String, conversation: Conversation, parcelId: Int?, sendOptions: SendOptions): Message {
		val message = Message()
		message.text = text
		message.parcelId = parcelId ?: RandomIdProvider.nextId()
		prepareMessageForSend(message, conversation)
		internalSend(message, conversation, sendOptions)
		return message
	}

	/**
	 * Each payload is handled in its own coroutine, so handlers can run concurrently; this is why
	 * saveSosMessage locks. Each call to start adds another subscription, so a payload is handled
	 * once per call.
	 */
	override fun start() {
		log.debug("start")
		takRouter.payload.subscribeTo { payload ->
			scope.launch {
				handleTakRouterPayload(payload)
			}
		}.addTo(disposable)
	}


	/**
	 * Gets or creates the contact within the active workspace, or with an empty workspace id when
	 * no workspace is active. It then reuses that contact's conversation, or creates one with the
	 * contact as recipient, attached to the contact's workspace.
	 */
	private fun findOrCreateDirectConversation(
		realm: Realm,
		userAccountId: String?,
		callsign: String?,
	): Conversation? {
		val contact = contactSource.findOrCreateContact(realm, userAccountId, callsign, userSource.activeWorkspaceOrNull?.id ?: "") ?: return null
		var conversation = contact.conversation

		if (conversation == null) {
			conversation = Conversation()
			conversation.recipient = contact
			conversation.updateWorkspace(contact.workspace)

			realm.executeTransaction {
				it.copyToRealmOrUpdate(conversation)
			}
		}

		return conversation
	}

	/**
	 * Returns null, with an error logged, when the workspace id is not stored.
	 */
	private fun findOrCreateWorkspaceConversation(
		realm: Realm,
		workspaceId: String
	): Conversation? {
		val workspace = realm.findWorkspaceByWorkspaceId(workspaceId)
		if (workspace == null) {
			log.error("findOrCreateWorkspaceConversation: workspace not found; workspaceId=$workspaceId")
			return null
		}

		return findOrCreateWorkspaceConversation(realm, workspace)
	}
	/**
	 * Returns the existing conversation for the workspace, so repeated calls do not create
	 * duplicates; otherwise it creates and stores one.
	 */
	private fun findOrCreateWorkspaceConversation(
		realm: Realm,
		workspace: Workspace
	): Conversation {
		val existingConvo = realm.findWorkspaceConversation(workspace)
		if (existingConvo != null) {
			return existingConvo
		}

		val conversation = Conversation()
		conversation.updateWorkspace(workspace)

		realm.executeTransaction {
			it.copyToRealmOrUpdate(conversation)
		}

		log.debug("findOrCreateWorkspaceConversation: created new workspace conversation; workspace.id=${workspace.id}; workspace.workspaceId=${workspace.workspaceId}; conversationId=${conversation.id}; conversation.conversationId=${conversation.conversationId}")

		return conversation
	}

	/**
	 * Broadcasts only when all three conditions hold: the user record flag is exactly true, the
	 * conversation is a workspace conversation, and the message is either inbound or outbound with
	 * a terminal status. For example, an outbound message at Connecting is not broadcast, but the
	 * same message at a terminal status is. An inbound message is broadcast on every update.
	 */
	private fun broadcastMessage(message: Message, isWorkspaceConversation: Boolean, payloadStatus: DevicePayloadStatus) {
		val shouldBroadcastIntent = getUserRecords().broadcastInboundMessageIntents.value == true && isWorkspaceConversation && (!message.outgoing || payloadStatus.isTerminal)
		if (shouldBroadcastIntent) {
			log.debug("didReceiveMessagePayload: will broadcast message intent; parcelId=${message.parcelId}; isOutbound=${message.outgoing}; status=${message.state}")
			val intent = NotificationInfo.ExternalMessage(
				parcelId = message.parcelId,
				status = payloadStatus,
				content = message.text,
				timestamp = message.dateSent.toBpInstant()
			).toBroadcastIntent(message.outgoing)
			scope.launch {
				atakBroadcastUpdates.emit(intent)
			}
		}
	}

	/**
	 * Builds an unmanaged message and does not write it; it is written later by writeIfValid
	 * inside handleMessageUpdate. Returns null when any dependency is missing.
	 */
	private fun createCasevacPreviewMessage(
		payload: CasevacPreviewPayload,
		realm: Realm
	): Message? {
		log.debug("createCasevacPreviewMessage: start; parcelId=${payload.parcelId}")

		val dependencies = resolveDependenciesFromSourceUser(realm, payload.routingInfo)

		if (dependencies.anyMissing()) {
			log.debug("createCasevacPreviewMessage: failed - missing dependencies; parcelId=${payload.parcelId}; dependencies=$dependencies")
			return null
		}

		val message = Message()

		message.parcelId = payload.parcelId
		message.type = MessageType.CasevacPreview
		message.markerTitle = payload.markerTitle
		message.uid = payload.markerUid.toString()
		message.conversation = dependencies.conversation!!
		message.sender = dependencies.sender!!.orNullForSelf()
		// Starts from the routing status; handleMessageUpdate then writes the same mapping again.
		message.state = payload.routingInfo.channelStatus.toMessageState()
		message.dateSent = payload.timestamp
		message.casevacPreviewCoordinate = payload.coordinate

		return message
	}

	/**
	 * Builds an unmanaged report message, taking title, uid and date from the wrapped CoT event
	 * rather than from the payload fields. Like the preview, it is written later by
	 * handleMessageUpdate.
	 */
	private fun createCasevacReportMessage(
		payload: CasevacReportPayload,
		realm: Realm
	): Message? {
		log.debug("initCasevacReportMessage: start; parcelId=${payload.parcelId}")

		val dependencies = resolveDependenciesFromSourceUser(realm, payload.routingInfo)
		if (dependencies.anyMissing()) {
			log.error("initCasevacReportMessage: failed to resolve dependencies; dependencies=$dependencies")
			return null
		}

		val cotWrapper = payload.cotEvent
		val markerUid = cotWrapper.uid

		val message = Message()

		message.parcelId = payload.parcelId
		message.type = MessageType.CasevacReport
		message.markerTitle = cotWrapper.title
		message.uid = markerUid
		message.conversation = dependencies.conversation!!
		message.sender = dependencies.sender!!.orNullForSelf()
		message.state = payload.routingInfo.channelStatus.toMessageState()
		message.dateSent = cotWrapper.timestamp

		return message
	}

	/**
	 * Attaches the conversation but does not persist the message; the caller writes it. Self
	 * payloads get a null sender whatever contact was passed in.
	 */
	private fun createMessageFromPayload(
		payload: MessagePayload,
		conversation: Conversation,
		senderContact: Contact?,
	): Message {
		// A zero id means absent, so it is turned into null for the log line.
		val userAccountId = payload.sourceUserId.takeIf { it != 0L }?.toString()
		val targetUserId = payload.targetUserId.takeIf { it != 0L }?.toString()
		val workspaceId = payload.workspaceId.takeIf { it != 0L }?.toString()
		log.debug("createMessageFromUnrecognizedPayload: sourceUserId=$userAccountId; targetUserId=$targetUserId; workspaceId=$workspaceId")

		val sender = if (payload.isSelf) null else senderContact

		return payload.toMessage(sender).apply {
			this.conversation = conversation
		}
	}

	/**
	 * Returns the message matched by parcel id and time if one exists. Otherwise it needs a
	 * non-zero source user id and resolved dependencies, then stores a new SOS message in the
	 * workspace conversation. Returns null when either is missing.
	 */
	private fun createSosMessageInWorkspaceConversation(
		realm: Realm,
		payload: SosMessagePayload
	) :Message? {
		val parcelId = payload.parcelId
		val isOutbound = payload.isOutbound

		val userAccountId = payload.sourceUserId.takeIf { it != 0L }?.toString()
		val sosType = payload.type
		val timestamp = payload.timestamp.verbose

		log.debug("createSosMessageInWorkspaceConversation: start; parcelId=$parcelId; sosType=$sosType; isOutbound=$isOutbound; userAccountId=$userAccountId; sosPayloadSessionId=${payload.sessionId}; timestamp=$timestamp")

		var message = realm.findMessageByParcelIdAndTimeRange(parcelId, payload.timestamp)
		log.debug("createSosMessageInWorkspaceConversation: found message by parcel id? ${message != null}; parcelId=$parcelId; sosType=$sosType; timestamp=$timestamp")

		if (message == null) {
			if (userAccountId == null) {
				log.error("createSosMessageInWorkspaceConversation: failed to handle SOS message payload - sourceUserId missing; parcelId=$parcelId; sosType=$sosType; isOutbound=${payload.isOutbound}, status=${payload.status}; timestamp=$timestamp")
				return null
			}

			val dependencies = resolveDependenciesFromSourceUser(realm, payload.routingInfo)
			if (dependencies.anyMissing()) {
				log.debug("createCasevacPreviewMessage: failed - missing dependencies; parcelId=$parcelId; dependencies=$dependencies")
				return null
			}
			val sender = dependencies.sender!!
			message = payload.toMessage(sender.orNullForSelf())

			message.conversation = dependencies.conversation!!
			realm.executeTransaction {
				it.copyToRealmOrUpdate(message)
			}
			val messageId = message.id
			log.debug("createSosMessageInWorkspaceConversation: did create message; parcelId=$parcelId; sosType=$sosType; messageId=$messageId; timestamp=$timestamp")
		}

		return message
	}

	/**
	 * Main inbound path for text messages. It matches by parcel id and time, picks a direct or
	 * workspace conversation, and falls back to matching on conversation, timestamp, text and
	 * sender. A message from another user that matches nothing is created with the summary status.
	 * Any message found or created then gets its routing status written and may be broadcast.
	 */
	private fun didReceiveMessagePayload(payload: MessagePayload, status: DevicePayloadStatus) {
		val parcelId = payload.parcelId
		val userAccountId = payload.sourceUserId.takeIf { it != 0L }?.toString()
		val isOutbound = payload.isOutbound
		val workspaceId = payload.workspaceId.takeIf { it != 0L }?.toString()

		log.trace(
			"didReceiveMessagePayload: start; parcelId=${parcelId.debugString}, " +
			"isOutbound=$isOutbound, sourceUserAccountId=$userAccountId, isSelf=${payload.isSelf}; " +
			"messagePayload.userId=${payload.userId}; timestamp=${payload.timestamp.verbose}; payload=${payload.secureString}"
		)

		useRealm(this) { realm ->
			realm.refresh()
			val foundMessage = realm.findMessageByParcelIdAndTimeRange(parcelId, payload.timestamp)
			// A payload that wraps an empty data object is only useful as an update to a message
			// already stored; with no match it is dropped.
			if (foundMessage == null && payload.wrapsEmptyDto) {
				log.error("didReceiveMessagePayload: skip - payload wraps empty data object and could not be found by parcel id; parcelId=${payload.parcelId.debugString}")
				return@useRealm
			}
			val conversation: Conversation
			val senderContact : Contact?
			if(workspaceId == null) {
				conversation  = findOrCreateDirectConversation(realm, userAccountId, null) ?: return@useRealm
				senderContact = if (payload.isOutbound) {
					null
				} else {
					conversation.recipient
				}
			}else{
				conversation = findOrCreateWorkspaceConversation(realm, workspaceId) ?: return@useRealm
				senderContact  = contactSource.findOrCreateContact(realm, userAccountId, null, workspaceId)
			}
			var message = foundMessage ?: realm.findMessageByConversationAndContent(
				conversationId = conversation.id,
				timestamp = payload.timestamp,
				text = payload.content,
				contact = senderContact
			)

			if (message == null) {
				// A new message needs at least one of account id, phone number or email; without
				// any, nothing is stored.
				if (userAccountId == null && payload.phoneNumber == null && payload.email == null) {
					log.error("didReceiveMessagePayload: skip processing message - received payload with no sender info; parcelId=${payload.parcelId.debugString}")
					return@useRealm
				}
				// A payload from the current user's own account is not stored; message stays null
				// and processing ends at the check below.
				if (senderContact?.userAccountId == userSource.userAccountIdProto.toString()) {
					log.debug("didReceiveMessagePayload: skip - message is from self; parcelId=$parcelId; senderId=${senderContact?.id}")
				} else {
					log.debug("didReceiveMessagePayload: will create; parcelId=${parcelId.debugString}; sourceUserId=$userAccountId; hotspotId=${payload.routingInfo.hotspotId}")

					val newMessage = createMessageFromPayload(payload, conversation, senderContact)

					if (newMessage == null) {
						log.error("didReceiveMessagePayload: unable to create message; parcelId=$parcelId")
						return@useRealm
					}
					log.debug(
						"${MetricType.MESSAGE_LATENCY}:${parcelId} ${newMessage.latencyLogMessage()}"
					)
					// The row is appended only when the lifecycle CSV exists; it holds current
					// millis, the metric type and the latency.
					CSVTools.lifecycleCsv?.append(
						"${System.currentTimeMillis()},${MetricType.MESSAGE_LATENCY},${newMessage.latency()}"
					)
					newMessage.state = status.toMessageState()
					realm.executeTransaction {
						it.copyToRealmOrUpdate(newMessage)
					}
					message = newMessage
				}
			}

			// When nothing was found or created, processing stops here: no update is emitted and
			// nothing is broadcast.
			message = message  ?: return@useRealm
			handleMessageUpdate(realm, message, payload.routingInfo)

			// Whether the conversation is a workspace conversation comes from the stored
			// conversation; a missing conversation counts as false, so nothing is broadcast.
			broadcastMessage(message, message.conversation?.isWorkspaceConversation ?: false, status)
		}
	}

	/**
	 * Follows the same steps as didReceiveMessagePayload, with these differences. A zero source
	 * user id is only logged. The callsign is passed to contact creation. The duplicate check runs
	 * after the message is built. Any throwable is caught and logged, so it does not reach the
	 * coroutine launched in start.
	 */
	@Deprecated("include in code util we no longer are able to receive TakMessages fromt the server")
	private fun didReceiveTakMessagePayload(payload: TakMessagePayload, status: DevicePayloadStatus) {
		val parcelId = payload.parcelId
		val channelStatus = payload.routingInfo.channelStatus
		val channel = payload.routingInfo.channel

		log.debug("didReceiveTakMessagePayload: start; parcelId=${parcelId.debugString}; timestamp=${payload.timestamp};  payload.routingInfo.errorReason=${payload.routingInfo.errorReason};  channel=${channel};  channelStatus=${channelStatus};")

		try {
			useRealm(this) { realm ->
				var message: Message? =
					realm.findMessageByParcelIdAndTimeRange(payload.parcelId, payload.timestamp)
				// Starts from the matched message's conversation; the workspace branch below sets
				// it to true for new messages.
				var isWorkspaceConversation = message?.conversation?.isWorkspaceConversation ?: false

				if (message == null) {
					val workspaceId = payload.takMessage.workspaceId.takeIf { it != 0L }
					val userAccountId = payload.sourceUserId.takeIf { it != 0L }
					val callsign = payload.takMessage.userCallsign
					log.debug("didReceiveTakMessagePayload: parcelId=${parcelId}; sourceUserId=$userAccountId; workspaceId=$workspaceId;")

					if (userAccountId == null) {
						log.error("didReceiveTakMessagePayload: parcelId=${parcelId}; sourceUserId is null")
					}

					val conversation: Conversation
					val senderContact: Contact?
					if (workspaceId == null) {
						conversation = findOrCreateDirectConversation(realm, userAccountId?.toString(), null) ?: return@useRealm
						senderContact = if (payload.isOutbound) {
							null
						} else {
							conversation.recipient
						}
					} else {
						conversation = findOrCreateWorkspaceConversation(realm, workspaceId.toString()) ?: return@useRealm
						senderContact = contactSource.findOrCreateContact(
							realm,
							userAccountId?.toString(),
							callsign,
							workspaceId.toString()
						)
						isWorkspaceConversation = true
					}

					message = payload.toMessage(senderContact)

					log.debug("${MetricType.MESSAGE_LATENCY}:${parcelId} ${message.latencyLogMessage()}")
					CSVTools.lifecycleCsv?.append("${System.currentTimeMillis()},${MetricType.MESSAGE_LATENCY},${message.latency()}")

					val existingMessage = realm.findMessageByConversationAndContent(
						conversationId = conversation.id,
						timestamp = message.dateSent,
						text = message.text,
						contact = message.sender
					)
					if (existingMessage != null) {
						log.debug("didReceiveTakMessagePayload: did find existing message; parcelId=$parcelId; id=${existingMessage.id}")

					} else if (senderContact?.userAccountId == userSource.userAccountIdProto.toString()) {
							log.debug("didReceiveTakMessagePayload: skip - message is from self; parcelId=$parcelId; senderId=${senderContact?.id}")
					} else {
						realm.executeTransaction {
							message.conversation = conversation
							realm.copyToRealmOrUpdate(message)
						}

						log.debug("didReceiveTakMessagePayload: did create message; parcelId=$parcelId; id=${message.id}")
					}
				}

				// At this point message is non-null, either matched above or built from the
				// payload.
				val msg = message
				val senderId = msg!!.sender?.id
				val userAccountId = msg.sender?.userAccountId
				val conversation = msg.conversation
				log.debug("didReceiveTakMessagePayload; parcelId=$parcelId; sender: id=$senderId; userAccountId=$userAccountId; conversation=${conversation?.conversationId}")

				handleMessageUpdate(realm, message, payload.routingInfo)

				broadcastMessage(message, isWorkspaceConversation, status)
			}
		} catch (e: Throwable) {
			log.error("didReceiveTakMessagePayload: failed; parcelId=${parcelId};", e)
		}
	}

	/**
	 * The mesh channel, Radio, needs a workspace or target user id. Without either, an empty
	 * channel intent counts as all channels and Radio is removed from it. If nothing is left,
	 * Cellular and Satellite are used. For example, {Radio, Cellular} becomes {Cellular}, and
	 * {Radio} becomes {Cellular, Satellite}. A rebuilt SendOptions carries only channelIntent; its
	 * other fields take their defaults.
	 */
	private fun editSendOptions(payload: DevicePayload, options: SendOptions): SendOptions {
		val parcelId = payload.parcelId
		val canSendOverMesh = payload.workspaceId != 0L || payload.targetUserId != 0L
		if (!canSendOverMesh) {
			val intents = (options.channelIntent.ifEmpty { SendOptions.allChannels }) - DevicePayloadChannel.Radio
			if (intents.isEmpty()) {
				log.warn("editSendOptions: skip - payload lacks a workspace and target user ID and thus cannot be sent over mesh; parcelId=$parcelId;")
				return SendOptions(
					channelIntent = setOf(DevicePayloadChannel.Cellular, DevicePayloadChannel.Satellite)
				)
			}

			log.warn("editSendOptions: removing mesh channel (if specified) because payload lacks a workspace and target user ID; parcelId=$parcelId; options=$options")

			return SendOptions(
				channelIntent = intents,
			)
		}

		return options
	}

	/**
	 * Central write of delivery state. A Canceled status on a message the user cancelled deletes
	 * the row, and no MessageUpdate is emitted. Otherwise state and channel are written and a
	 * MessageUpdate is emitted. The method opens its own write transaction, so callers must not be
	 * inside one.
	 */
	private fun handleMessageUpdate(realm: Realm, message: Message, info: PayloadInfo) {
		val channelStatus = info.channelStatus
		val channel = info.channel
		val hotspotId = info.hotspotId

		log.debug("handleMessageUpdate: updating message state; parcelId=${message.parcelId}; channel=$channel; channelStatus=$channelStatus; oldState=${message.state}; userInitiatedCancel=${message.userInitiatedCancel}")

		if (channelStatus == DevicePayloadStatus.Canceled && message.userInitiatedCancel) {
			deleteMessageWithId(message.id, realm)
			return
		}

		realm.executeTransaction {
			message.state = channelStatus.toMessageState()
			message.sentByChannel = channel
			realm.writeIfValid(message)
		}

		// Built after the transaction, so it carries the newly written state.
		val messageUpdate = MessageUpdate(message.parcelId, message.state, channel, hotspotId, info)
		scope.launch {
			messageUpdates.emit(messageUpdate)
		}

		log.debug("handleMessageUpdate: did save message; parcelId=${message.parcelId}; channel=$channel; state=${message.state};")
	}

	/**
	 * Message and SOS handlers receive the summary status, while the casevac handlers use only
	 * each payload's routing info. Payload types not listed here are ignored.
	 */
	internal fun handleTakRouterPayload(payload: RouterPayload) {
		val status = payload.summaryStatus

		when (val payload = payload.payload) {
			is TakMessagePayload -> didReceiveTakMessagePayload(payload, status) // deprecated
			is MessagePayload -> didReceiveMessagePayload(payload, status)
			is SosMessagePayload -> saveSosMessage(payload, status)
			is CasevacPreviewPayload -> updateCasevacPreviewMessage(payload)
			is CasevacReportPayload -> updateCasevacReportMessage(payload)
		}
	}

	/**
	 * Converts the message, validates the channels, records a metric and then sends. In the
	 * metric, parcelId is reported as unsigned, so -1 shows as 4294967295, and only the first 8
	 * characters of the text go in the internal map.
	 */
	private fun internalSend(message: Message, conversation: Conversation, unvalidatedOptions: SendOptions) {
		log.debug("sendMessage: will send message; parcelId=${message.parcelId}; unvalidatedOptions=$unvalidatedOptions")

		val payload = message.toDevicePayload(conversation)
		val options = editSendOptions(payload, unvalidatedOptions)


		genericMetric("SendMessage") {
			extras = mapOf(
				"parcelId" to message.parcelId.toUInt(),
				"payloadTraceId" to payload.traceId,
				"conversationId" to conversation.conversationId,
			)
			internal = {
				mapOf(
					"content" to message.text.take(8)
				)
			}
			workspaceId = conversation.workspace?.workspaceId
		}

		takRouter.send(payload, options)
	}

	/**
	 * Writes the Connecting state, the send date and the conversation in a single transaction on
	 * its own realm before anything is sent.
	 */
	private fun prepareMessageForSend(message: Message, conversation: Conversation) {
		useRealm(this) { realm ->
			realm.executeTransaction {
				message.state = DevicePayloadStatus.Connecting.toMessageState()
				val now = TimeUtil.instance.now()
				// truncate to whole seconds
				val date = Date(now.time / 1000 * 1000)
				log.debug("prepareMessageForSend: inserting message with date $date ms ${date.time}")
				message.dateSent = date
				// A conversation already set on the message is kept.
				if (message.conversation == null) {
					message.conversation = conversation
				}
				it.writeIfValid(message)
			}
		}
	}

	/**
	 * Fills sender, workspace and conversation in that order and stops at the first one that is
	 * missing; callers check anyMissing. If the source id converts to null, all three stay empty.
	 * An outbound payload is attributed to Self, with the workspace looked up by the user's own
	 * account id. An inbound payload is attributed to a contact created in the active workspace.
	 * The conversation is always the workspace conversation, never a direct one.
	 */
	private fun resolveDependenciesFromSourceUser(realm: Realm, info: PayloadInfo): Dependencies {
		val dependencies = Dependencies()

		val sourceUserId = protoTransform<String?> {
			protoIdAsNullableString(info.sourceUserId)
		} ?: return dependencies

		if (info.isOutbound) {
			dependencies.sender = Sender.Self
			dependencies.workspace = realm.findWorkspaceBySelfUserAccountId(sourceUserId)
		} else {
			val contact = contactSource.findOrCreateContact(
				realm = realm,
				userAccountId = sourceUserId,
				callsign = null,
				workspaceId = userSource.activeWorkspaceOrNull?.id ?: ""
			)
			dependencies.sender = contact?.let { Sender.User(it) }
			dependencies.workspace = contact?.workspace
		}

		if (dependencies.sender == null) {
			log.error("resolveDependencies: missing sender; sourceUserId=$sourceUserId")
			return dependencies
		}

		if (dependencies.workspace == null) {
			log.error("resolveDependencies: missing sender's workspace; sourceUserId=$sourceUserId")
			return dependencies
		}

		dependencies.conversation = findOrCreateWorkspaceConversation(realm, dependencies.workspace!!)

		return dependencies
	}

	/**
	 * Handles three cases under the lock. An Alarm whose routing status is Canceled while the
	 * summary status is Connecting deletes the stored event for that session and type, if there is
	 * one. If an event already exists for that session and type, nothing happens, so duplicates
	 * are judged by session rather than parcel id. Otherwise the event is created and updated.
	 * SosEventType.valueOf throws when no constant has the payload type's name.
	 */
	private fun saveSosMessage(payload: SosMessagePayload, status: DevicePayloadStatus) {
		synchronized(lock) {
			useRealm(this) { realm ->
				val channelStatus = payload.routingInfo.channelStatus
				val sos_session_id = payload.sessionId

				if (channelStatus == DevicePayloadStatus.Canceled && status == DevicePayloadStatus.Connecting && payload.type == SosMessageProto.SosMessageDto.SosMessageType.Alarm) {
					val parcelId = payload.parcelId
					log.debug("saveSosMessage: received an SOS alarm with status cancelled; parcelId=${parcelId.debugString}")
					val sosMessage = realm.findMatchingSosMessage(payload.sessionId, SosEventType.valueOf(payload.type.name)) ?: return@useRealm
					log.debug("saveSosMessage: deleting cancelled message from database; parcelId=${parcelId.debugString}")
					realm.executeTransaction {
						sosMessage.deleteFromRealm()
					}
				} else if (realm.findMatchingSosMessage(sos_session_id, SosEventType.valueOf(payload.type.name)) != null) {
					Companion.log.debug("saveSosMessage: skip - sos event already exists; sessionId=${payload.sessionId}")
				} else {
					log.debug("saveSosMessage: will save; parcelId=${payload.parcelId.debugString} sessionId=${payload.sessionId} payloadType=${payload.type.name};")
					val message = createSosMessageInWorkspaceConversation(realm, payload)
					if (message == null) {
						log.warn("saveSosMessage: did not create sos message; parcelId=${payload.parcelId.debugString};")
						return@useRealm
					}

					handleMessageUpdate(realm, message, payload.routingInfo)
				}
			}
		}
	}

	/**
	 * Uses the message matched by parcel id and time, or builds one; handleMessageUpdate then
	 * writes it. When dependencies are missing, nothing happens.
	 */
	private fun updateCasevacPreviewMessage(payload: CasevacPreviewPayload) {
		log.debug("updateCasevacPreviewMessage: start; parcelId=${payload.parcelId}; title=${payload.markerTitle}; timestamp=${payload.timestamp}")

		useRealm(this) { realm ->
			var message = realm.findMessageByParcelIdAndTimeRange(payload.parcelId, payload.timestamp)

			if (message != null) {
				log.debug("updateCasevacPreviewMessage: found existing message; parcelId=${payload.parcelId}")
			}

			if (message == null) {
				message = createCasevacPreviewMessage(payload, realm) ?: return@useRealm
			}

			handleMessageUpdate(realm, message, payload.routingInfo)
		}
	}

	/**
	 * Same flow as the preview handler, for casevac reports.
	 */
	private fun updateCasevacReportMessage(payload: CasevacReportPayload) {
		log.debug("updateCasevacReportMessage: start; parcelId=${payload.parcelId}")

		useRealm(this) { realm ->
			var message = realm.findMessageByParcelIdAndTimeRange(payload.parcelId, payload.timestamp)

			if (message != null) {
				log.debug("updateCasevacReportMessage: found existing message; parcelId=${payload.parcelId}")
			}

			if (message == null) {
				message = createCasevacReportMessage(payload, realm) ?: return@useRealm
			}

			handleMessageUpdate(realm, message, payload.routingInfo)
		}
	}

	/**
	 * Returns null when there is no active workspace or it is not stored; otherwise it finds or
	 * creates that workspace's conversation.
	 */
	private fun upsertActiveWorkspaceConversation(realm: Realm): Conversation? {
		var conversation: Conversation? = null
		userSource.activeWorkspaceOrNull?.let { workspace ->
			realm.findWorkspaceByWorkspaceId(workspace.id)?.let { workspaceInDb ->
				conversation = findOrCreateWorkspaceConversation(realm, workspaceInDb)
			}
		}
		return conversation
	}

	/**
	 * Mutable holder filled by resolveDependenciesFromSourceUser. Callers use !! on its fields
	 * only after anyMissing returns false.
	 */
	private class Dependencies {
		var sender: Sender? = null
		var workspace: Workspace? = null
		var conversation: Conversation? = null

		fun allPresent() = sender != null && workspace != null && conversation != null
		fun anyMissing() = !allPresent()

		override fun toString() = "Dependencies(sender=(id=$sender, workspace=${workspace?.workspaceId}, conversation=${conversation?.conversationId})"
	}

	/**
	 * Separates the current user from another contact. orNullForSelf maps Self to null, since
	 * self-authored messages are stored with a null sender.
	 */
	private sealed class Sender {
		object Self : Sender()
		data class User(val contact: Contact) : Sender()

		fun orNullForSelf() = when (this) {
			is Self -> null
			is User -> contact
		}

		override fun toString(): String = when (this) {
			is Self -> "Self"
			is User -> "OtherUser(contact.id=${contact.id}; contact.userAccountId=${contact.userAccountId})"
		}
	}
}
